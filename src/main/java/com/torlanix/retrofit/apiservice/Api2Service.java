package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.data.model.php.PhpCouponTakeStatus;
import com.torlanix.data.model.php.PhpCouponUseStatus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface Api2Service {

    /**
     * 取得商店優惠券列表
     */
    @GET("/api2/Coupon/GetList/{shopId}")
    Observable<PhpCouponList> couponList(@Path("shopId") int shopId);

    /**
     * 取得優惠券內容
     */
    @GET("/api2/Coupon/GetDetail/{couponId}")
    Observable<PhpCouponList> couponDetail(@Path("couponId") int couponId);

    /**
     * 領取優惠券
     */
    @FormUrlEncoded
    @POST("/api2/Coupon/Take")
    Observable<PhpCouponTakeStatus> takeCoupon(@Field("couponId") int couponId);

    /**
     * 使用優惠券; null latitude or longitude is left out
     */
    @FormUrlEncoded
    @POST("/api2/Coupon/Use")
    Observable<PhpCouponUseStatus> useCoupon(@Field("couponId") int couponId,
                                             @Field("latitude") Double latitude,
                                             @Field("longitude") Double longitude);

    /**
     * 取得優惠券序號
     */
    @GET("/api2/Coupon/GetSerialNumber/{couponId}")
    Observable<PhpCouponUseStatus> getCouponSerialNumber(@Path("couponId") int couponId);

    /**
     * 取得我的優惠券
     */
    @GET("/api2/Coupon/GetMyCoupon/{id}")
    Observable<PhpCouponList> getMyCoupon(@Path("id") int id);

}
