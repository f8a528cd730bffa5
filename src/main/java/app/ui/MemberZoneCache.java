/*
 * Reads member zone data cached on the device: JSON strings in one private SharedPreferences file
 * and a member card image in a private directory. hasCachedData checks that four expected keys
 * exist, getCrmMemberTier parses one of them through getCachedString, and loadMemberCardImage
 * decodes the saved PNG.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torlanix.data.model.memberzone.CrmMemberTierData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MemberZoneCache {

    public final boolean hasCachedData() {

        SharedPreferences sharedPreferences = TorlaNixApplication.getInstance().getSharedPreferences(
                "com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE);

        // Only presence is checked, so a stored value that is empty or unparsable still counts as
        // cached.
        return sharedPreferences.contains("com.torlanix.memberzone.v2.memberzonedatasaver.vipmemberbenefitsmedel")
                && sharedPreferences.contains("com.torlanix.memberzone.v2.memberzonedatasaver.vipmemberdataroot")
                && sharedPreferences.contains("com.torlanix.memberzone.v2.memberzonedatasaver.crmmembertierdata")
                && sharedPreferences.contains("com.torlanix.memberzone.v2.memberzonedatasaver.thirdpartytradeorderroot");
    }

    public final Bitmap loadMemberCardImage() {

        FileInputStream fis = null;
        try {
            File directory = TorlaNixApplication.getInstance().getDir("imageDir", Context.MODE_PRIVATE);
            File file = new File(directory, "membercard.png");
            fis = new FileInputStream(file);

            // BitmapFactory returns null when the bytes cannot be decoded, so callers get null
            // both for an undecodable file and for a missing one.
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed whether decoding succeeds or not; a failure to close is only
            // printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final CrmMemberTierData getCrmMemberTier() {
        String json = getCachedString("com.torlanix.memberzone.v2.memberzonedatasaver.crmmembertierdata");
        CrmMemberTierData crmMemberTierData;
        // An absent key yields null without calling Gson; malformed JSON is left to Gson, which
        // throws.
        if (json != null) {
            crmMemberTierData = GsonHolder.gson.fromJson(json, CrmMemberTierData.class);
        } else {
            crmMemberTierData = null;
        }
        return crmMemberTierData;
    }

    String getCachedString(String key) {

        SharedPreferences sharedPreferences = TorlaNixApplication.getInstance().getSharedPreferences(
                "com.torlanix.memberzone.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE);

        // The contains check makes an absent key return null; a value stored under the key with a
        // non-String type would make getString throw ClassCastException.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getString(key, null);
        }

        return null;
    }


}
