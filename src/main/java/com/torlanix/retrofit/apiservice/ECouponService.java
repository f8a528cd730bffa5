package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ECouponService {

    /**
     * 取得會員可用的折價券 (依使用時間)
     */
    @GET("/webapi/ECoupon/GetMemberECouponListByUsingDateTime/{shopId}")
    Observable<String> getMemberECouponListByUsingDateTime(@Path("shopId") int shopId);

    /**
     * 取得會員折價券列表
     */
    @GET("/webapi/ECoupon/GetMemberECouponList/{shopId}")
    Observable<ECouponMemberList> getMemberECouponList(@Path("shopId") int shopId);

    /**
     * 取得折價券內容
     */
    @GET("/webapi/ECoupon/GetECouponDetail")
    Observable<ECouponIncludeDetail> getECouponDetail(@Query("id") int id);

    /**
     * 取得會員折價券領取狀態
     */
    @GET("/webapi/ECoupon/GetMemberECouponStatusList")
    Observable<ECouponStatusList> getMemberECouponStatusList(
            @Query("authSessionToken") String authSessionToken,
            @Query("UDID") String UDID);

    /**
     * 取得不需序號的折價券列表
     */
    @GET("/webapi/ECoupon/GetECouponListWithoutCode/{shopId}")
    Observable<ECouponShopECouponList> getECouponListWithoutCode(@Path("shopId") int shopId);

    /**
     * 領取折價券
     */
    @FormUrlEncoded
    @POST("/webapi/ECoupon/SetMemberECouponByECouponId")
    Observable<ReturnCode> setMemberECouponByECouponId(
            @Field("id") int id,
            @Field("authSessionToken") String authSessionToken);

    /**
     * 領取首次下載折價券
     */
    @FormUrlEncoded
    @POST("/webapi/ECoupon/SetMemberFirstDownloadECouponByECouponId")
    Observable<ReturnCode> setMemberFirstDownloadECouponByECouponId(
            @Field("id") int id,
            @Field("authSessionToken") String authSessionToken);

    /**
     * 以序號領取折價券
     */
    @FormUrlEncoded
    @POST("/webapi/ECoupon/SetMemberECouponByCode/{shopId}")
    Observable<ReturnCode> setMemberECouponByCode(
            @Path("shopId") int shopId,
            @Field("authSessionToken") String authSessionToken,
            @Field("couponCode") String couponCode);

}
