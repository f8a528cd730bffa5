/*
 * Stores a coupon list as JSON under one key in the default shared preferences and compares a
 * newly fetched list against it. save writes the list, and load reads it back or returns null when
 * nothing is stored. hasNewCoupon combines load with buildCouponMap to tell whether any incoming
 * coupon id is missing from the stored set.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.ecoupon.ECouponShopECoupon;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;

import java.util.HashMap;

public final class PreferenceStore2 {
    public PreferenceStore2(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.cacheStore = new ECouponTypeChecker();
    }

    public SharedPreferences preferences;
    private ECouponTypeChecker cacheStore;

    // 儲存優惠券資料
    public final void save(ECouponShopECouponList safeData) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("com.ecouponshare.promotion", GsonHolder.gson.toJson(safeData));
        // commit writes synchronously, so a later load on this store sees the new JSON.
        editor.commit();
    }

    // 從 SharedPreferences 讀取 ECoupon 資料
    public final ECouponShopECouponList load() {
        if (this.preferences.contains("com.ecouponshare.promotion")) {
            String json = this.preferences.getString("com.ecouponshare.promotion", "");
            return GsonHolder.gson.fromJson(json, ECouponShopECouponList.class);
        }
        return null;
    }

    // 檢查目前是否有最新的優惠券資料
    public final boolean hasNewCoupon(ECouponShopECouponList eCouponList) {
        ECouponShopECouponList safeList = load();
        if ( safeList == null ) {
            // With nothing stored yet, every incoming list counts as new.
            return true;
        }
        else {
            HashMap<String, Integer> cashedCoupons = buildCouponMap(safeList);
            for ( ECouponShopECoupon i : eCouponList.ShopECouponList ) {
                for ( ECouponDetail j : i.ECouponList ) {
                    // Only additions count: coupons that were dropped from the incoming list never
                    // make this return true.
                    if ( cashedCoupons.containsKey( String.valueOf( j.Id ) ) == false ) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // 建立 Coupons Map
    static HashMap<String, Integer> buildCouponMap( ECouponShopECouponList safeList ) {
        HashMap<String, Integer> safeMap = new HashMap<>();
        for ( ECouponShopECoupon i : safeList.ShopECouponList ) {
            for ( ECouponDetail j : i.ECouponList ) {
                // The key is the id as text, so a repeated id just overwrites the same entry.
                safeMap.put( String.valueOf( j.Id ), j.Id );
            }
        }
        return safeMap;
    }
}
