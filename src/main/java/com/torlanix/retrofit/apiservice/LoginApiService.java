package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApiService {

    /*  #################### Status ####################  */

    /**
     * 取得 Facebook 會員註冊狀態
     */
    @GET("/webapi/Login/GetFacebookMemberRegisterStatus")
    Observable<LoginReturnCode> getFacebookMemberRegisterStatus(
            @Query("authSessionToken") String authSessionToken,
            @Query("shopId") int shopId);

    /**
     * 取得 TorlaNix 會員註冊狀態
     */
    @GET("/webapi/Login/GetTorlaNixMemberRegisterStatus")
    Observable<LoginReturnCode> getTorlaNixMemberRegisterStatus(
            @Query("device") String devicesId,
            @Query("shopId") int shopId);

    /**
     * 取得第三方會員註冊狀態
     */
    @FormUrlEncoded
    @POST("/webapi/Login/GetThirdpartyMemberRegisterStatus")
    Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(
            @Field("loginId") String loginId,
            @Field("password") String password,
            @Field("shopId") int shopId);

    /**
     * 以 token 取得第三方會員註冊狀態
     */
    @GET("/webapi/Login/GetThirdpartyMemberRegisterStatusWithToken")
    Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatusWithToken(
            @Query("shopId") int shopId,
            @Query("token") String token);

    /**
     * 取得電話語音驗證狀態
     */
    @GET("/webapi/Login/GetPhoneDialVerifyStatus")
    Observable<LoginReturnCode> getPhoneDialVerifyStatus(
            @Query("authSessionToken") String authSessionToken);

    /**
     * 取得商店第三方登入設定
     */
    @GET("/webapi/Login/GetShopThirdpartyAuthInfo")
    Observable<ThirdPartyAuthInfoRoot> getShopThirdpartyAuthInfo(
            @Query("shopId") int shopId,
            @Query("thirdpartyId") String thirdpartyId);

    /*  #################### Register ####################  */

    /**
     * 建立 Facebook 會員註冊
     */
    @FormUrlEncoded
    @POST("/webapi/Login/CreateFacebookMemberRegisterRequest")
    Observable<LoginReturnCode> createFacebookMemberRegisterRequest(
            @Field("device") String devicesId,
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId);

    /**
     * 建立 TorlaNix 會員註冊
     */
    @FormUrlEncoded
    @POST("/webapi/Login/CreateTorlaNixMemberRegisterRequest")
    Observable<LoginReturnCode> createTorlaNixMemberRegisterRequest(
            @Field("device") String devicesId,
            @Field("shopId") int shopId);

    /**
     * 建立第三方會員註冊
     */
    @FormUrlEncoded
    @POST("/webapi/Login/CreateThirdpartyMemberRegisterRequest")
    Observable<ReturnCode> createThirdpartyMemberRegisterRequest(
            @Field("authSessionToken") String authSessionToken,
            @Field("cellPhone") String cellPhone,
            @Field("shopId") int shopId);

    /**
     * 完成 TorlaNix 會員註冊
     */
    @FormUrlEncoded
    @POST("/webapi/Login/FinishTorlaNixMemberRegister")
    Observable<LoginReturnCode> finishTorlaNixMemberRegister(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("source") String source,
            @Field("device") String deviceNodeId,
            @Field("verificationCode") String verificationCode,
            @Field("email") String email);

    /*  #################### Login ####################  */

    /**
     * Facebook 會員登入
     */
    @FormUrlEncoded
    @POST("/webapi/Login/LoginFacebookMember")
    Observable<LoginReturnCode> loginFacebookMember(
            @Field("token") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("source") String source,
            @Field("device") String deviceNodeId,
            @Field("appVer") String appVer);

    /**
     * TorlaNix 會員登入
     */
    @FormUrlEncoded
    @POST("/webapi/Login/LoginTorlaNixMember")
    Observable<LoginReturnCode> loginTorlaNixMember(
            @Field("cellPhone") String cellPhone,
            @Field("shopId") int shopId,
            @Field("password") String password,
            @Field("source") String source,
            @Field("device") String deviceNodeId,
            @Field("appVer") String appVer);

    /**
     * 第三方會員登入
     */
    @FormUrlEncoded
    @POST("/webapi/Login/LoginThirdpartyMember")
    Observable<LoginReturnCode> loginThirdpartyMember(
            @Field("cellPhone") String cellPhone,
            @Field("shopId") int shopId,
            @Field("password") String password,
            @Field("device") String deviceNodeId,
            @Field("appVer") String appVer);

    /*  #################### Verify ####################  */

    /**
     * 重送驗證碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ResendVerifyCode")
    Observable<LoginReturnCode> resendVerifyCode(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("verificationType") String verificationType);

    /**
     * 確認 Facebook 會員簡訊驗證碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmFacebookMemberVerifyCode")
    Observable<LoginReturnCode> confirmFacebookMemberVerifyCode(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("source") String source,
            @Field("verificationCode") String verificationCode,
            @Field("userName") String userName,
            @Field("password") String password);

    /**
     * 確認 Facebook 會員電話語音驗證
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmFacebookMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmFacebookMemberPhoneDialVerify(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("source") String source,
            @Field("userName") String userName,
            @Field("password") String password);

    /**
     * 確認 TorlaNix 會員簡訊驗證碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmTorlaNixMemberVerifyCode")
    Observable<LoginReturnCode> confirmTorlaNixMemberVerifyCode(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("verificationCode") String verificationCode);

    /**
     * 確認 TorlaNix 會員電話語音驗證
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmTorlaNixMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmTorlaNixMemberPhoneDialVerify(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId);

    /**
     * 確認第三方會員簡訊驗證碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmThirdpartyMemberVerifyCode")
    Observable<LoginReturnCode> confirmThirdpartyMemberVerifyCode(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("source") String source,
            @Field("verificationCode") String verificationCode,
            @Field("userName") String userName,
            @Field("password") String password);

    /**
     * 確認第三方會員電話語音驗證
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ConfirmThirdpartyMemberPhoneDialVerify")
    Observable<LoginReturnCode> confirmThirdpartyMemberPhoneDialVerify(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("device") String deviceNodeId,
            @Field("source") String source,
            @Field("userName") String userName,
            @Field("password") String password);

    /*  #################### Password ####################  */

    /**
     * 申請重設 TorlaNix 會員密碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/CreateTorlaNixMemberResetPasswordRequest")
    Observable<LoginReturnCode> createTorlaNixMemberResetPasswordRequest(
            @Field("cellPhone") String cellPhone,
            @Field("shopId") int shopId);

    /**
     * 完成重設 TorlaNix 會員密碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/FinishTorlaNixMemberResetPassword")
    Observable<LoginReturnCode> finishTorlaNixMemberResetPassword(
            @Field("authSessionToken") String authSessionToken,
            @Field("shopId") int shopId,
            @Field("source") String source,
            @Field("device") String deviceNodeId,
            @Field("verificationCode") String verificationCode,
            @Field("newPassword") String newPassword);

    /**
     * 變更 TorlaNix 會員密碼
     */
    @FormUrlEncoded
    @POST("/webapi/Login/ChangeTorlaNixMemberPassword")
    Observable<LoginReturnCode> changeTorlaNixMemberPassword(
            @Field("authSessionToken") String authSessionToken,
            @Field("newPassword") String newPassword,
            @Field("shopId") int shopId);

}
