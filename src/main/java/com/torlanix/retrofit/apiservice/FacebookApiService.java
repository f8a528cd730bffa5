package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.fanpage.FBContainer;
import com.torlanix.data.model.fanpage.FBLogin;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Facebook Graph API; paths are relative to the Graph API base url.
 */
public interface FacebookApiService {

    /**
     * 取得 app access token (grant_type client_credentials)
     */
    @GET("oauth/access_token")
    Observable<FBLogin> getFBToken(@Query("client_secret") String fbApi,
                                   @Query("client_id") String appId,
                                   @Query("grant_type") String grantType);

    /**
     * 取得粉絲團動態
     */
    @GET("{pageId}/feed")
    Observable<FBContainer> getFBData(@Path("pageId") String pageId,
                                      @Query("access_token") String accessToken);

    /**
     * 取得粉絲團相片
     */
    @GET("{accountId}/photos")
    Observable<String> getFBPhotos(@Path("accountId") String fbAccountId,
                                   @Query("access_token") String photoKey);

}
