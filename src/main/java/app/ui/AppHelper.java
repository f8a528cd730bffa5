/*
 * Collects app-level helpers: a User-Agent string that is built lazily and then cached, and coupon
 * checks that classify a PhpCouponItem by its lowercased kind or test whether the current time
 * falls inside its start/end window. getUserAgent is the only way to reach buildUserAgent, and it
 * stores the result in a static field, so the string is built once per process. isCouponValid
 * reads the current time from the shared ECouponPolicy.instance and creates that instance first if
 * it is null.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.torlanix.data.model.php.PhpCouponItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AppHelper {

    /**
     * Cached result of buildUserAgent; it stays null until the first getUserAgent call.
     */
    private static String userAgent;

    /**
     * Synchronized so that concurrent first calls cannot build the string twice. A null context is
     * rejected even when a cached value already exists.
     */
    public static synchronized String getUserAgent(TorlaNixApplication context) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }

        if (userAgent == null) {
            userAgent = buildUserAgent(context);
        }

        return userAgent;
    }

    /**
     * Produces a browser-style string. For example, release 9, locale en_US, model M1, build ID
     * ABC and version code 42 give "Mozilla/5.0 (Linux; U; Android9; en_US; M1; Build/ABC)
     * <package>/42", with no space after "Android".
     */
    private static String buildUserAgent(Context context) {
        StringBuilder sb = new StringBuilder();

        sb.append("Mozilla/5.0").append(" ");
        sb.append("(").append("Linux").append("; ").append("U").append("; ");
        sb.append("Android").append(Build.VERSION.RELEASE);
        sb.append("; ").append(Locale.getDefault().toString());
        String model = Build.MODEL;
        // The model and build ID segments are left out entirely when empty, so no stray "; "
        // remains.
        if (!TextUtils.isEmpty(model)) {
            sb.append("; ").append(model);
        }

        String id = Build.ID;
        if (!TextUtils.isEmpty(id)) {
            sb.append("; Build/").append(id);
        }

        sb.append(") ");

        String packageName = context.getPackageName();
        // Stays 0 when the package lookup fails, so the suffix still ends in a number.
        int versionNumber = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            versionNumber = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        sb.append(packageName).append("/").append(versionNumber);
        return sb.toString();
    }

    /**
     * Returns true only for the kinds opencard, birthday, vip and locationwizard, compared
     * case-insensitively by lowercasing. An item with no coupon is not a card coupon.
     */
    public static boolean isCardCoupon(PhpCouponItem couponItem) {
        boolean isCard = false;
        if (couponItem.getCoupon() != null) {
            String s = couponItem.getCoupon().kind.toLowerCase();
            isCard = s.equals("opencard") || s.equals("birthday") || s.equals("vip")
                    || s.equals("locationwizard");
        }

        return isCard;
    }

    /**
     * Valid means the current time lies within the parsed window, inclusive at both ends. An
     * unparsable start or end date makes the result false rather than throwing.
     */
    public static boolean isCouponValid(PhpCouponItem couponItem) {
        boolean isCouponValid = false;

        try {
            if(ECouponPolicy.instance == null){
                ECouponPolicy.instance = new ECouponPolicy();
            }
            long todayL = ECouponPolicy.instance.getNowMillis();

            TorlaNixApplication.getAppResources();
            // Both dates are parsed in the device's default time zone, so the same strings map to
            // different instants on devices set to different zones.
            Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(couponItem.start_date);
            TorlaNixApplication.getAppResources();
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(couponItem.end_date);

            long startL = startDate.getTime();
            long endL = endDate.getTime();

            if (todayL >= startL && todayL <= endL) {
                isCouponValid = true;
            }
        } catch (ParseException e) {
            e.getStackTrace();
        }
        return isCouponValid;
    }

    /**
     * 如果抓到 appfirstdownload 的優惠券 就要 return 出來
     */
    public PhpCouponItem findAppFirstDownloadCoupon(
            ArrayList<PhpCouponItem> couponList) {
        // A null list yields null. Otherwise the first matching item is returned, so later matches
        // are ignored.
        if (couponList != null) {
            for (PhpCouponItem couponItem : couponList) {
                String couponKind = couponItem.getCoupon().kind.toLowerCase();
                if (couponKind.equals("appfirstdownload")) {
                    return couponItem;
                }
            }
        }
        return null;
    }

    /**
     * Lowercases the kind before each comparison, so any casing of the five listed kinds counts as
     * not regular.
     */
    public boolean isRegularCouponKind(String kind) {
        return !kind.toLowerCase().equals("torlanix") &&
               !kind.toLowerCase().equals("shop") &&
               !kind.toLowerCase().equals("familyfamiport") &&
               !kind.toLowerCase().equals("familycoupon") &&
               !kind.toLowerCase().equals("shopsinglecode");
    }
}
