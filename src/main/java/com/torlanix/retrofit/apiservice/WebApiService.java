package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.infomodule.InfoModuleRecommandation;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.locationwizard.LocationWizardBeaconInfoRoot;
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;
import com.torlanix.data.model.login.VipMemberBenefitsModel;
import com.torlanix.data.model.memberzone.CrmMemberTierData;
import com.torlanix.data.model.memberzone.CrmShopMemberCard;
import com.torlanix.data.model.memberzone.PresentStatus;
import com.torlanix.data.model.memberzone.ShippingStatus;
import com.torlanix.data.model.memberzone.ThirdPartyTradeOrderRoot;
import com.torlanix.data.model.memberzone.VipMemberDataRoot;
import com.torlanix.data.model.memberzone.VipMemberItemData;
import com.torlanix.data.model.memberzone.VipMemberPostData;
import com.torlanix.data.model.memberzone.VipShopInfo;
import com.torlanix.data.model.newlbs.DONETLbsList;
import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.data.model.newo2o.LocationListByCityRoot;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.openapp.AppNotificationData;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.SalePageListByIds;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.search.SearchTerm;
import com.torlanix.data.model.search.ShopCategoryListBySearch;
import com.torlanix.data.model.search.ShopHotKeywordList;
import com.torlanix.data.model.search.ShopPayTypeAndShippingTypeList;
import com.torlanix.data.model.search.ShopSalePageBySearch;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.trace.TraceSalePageList;

import java.util.ArrayList;

import app.ui.MemberZoneItem;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WebApiService {

    /*  #################### App ####################  */

    /**
     * 取得 App 通知設定
     */
    @GET("/webapi/AppNotification/GetAppNotification")
    Observable<AppNotificationData> getAppNotification();

    /**
     * 取得 App 設定 (CDN domain 等)
     */
    @GET("/webapi/ShopApp/GetAppSettings/{shopId}")
    Observable<AppProfile> getAppSettings(@Path("shopId") int shopId);

    /**
     * 檢查 App 是否啟用
     */
    @GET("/webapi/ShopApp/CheckAppIsEnable/{shopId}")
    Observable<ShopStatus> checkAppIsEnable(@Path("shopId") int shopId,
                                            @Query("channel") String channel);

    /*  #################### ShoppingCart ####################  */

    /**
     * 以購物車資料取得購物車內容
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/GetShoppingCart/{shopId}")
    Observable<String> getShoppingCart(@Path("shopId") int shopId,
                                       @Field("cartData") String cartData);

    /**
     * 更新購物車商品數量
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/UpdateShoppingCartQty")
    Observable<ReturnCode> updateShoppingCartQty(@Field("cartData") String cartData);

    /**
     * 移除購物車商品
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/RemoveItem/{shopId}")
    Observable<String> getShoppingCartRemoveItem(@Path("shopId") int shopId,
                                                 @Field("sId") int sId,
                                                 @Field("salePageId") int salePageId,
                                                 @Field("count") int count);

    /**
     * 取得購物車商品數量
     */
    @GET("/webapi/ShoppingCart/GetShoppingCartItemCount/{shopId}")
    Observable<String> getShoppingCartItemCount(@Path("shopId") String shopId);

    /**
     * 計算購物車金額
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/CalculateShoppingCart")
    Observable<String> calculateShoppingCart(@Field("cartData") String cartData,
                                             @Field("couponListData") String couponListData);

    /**
     * 計算後的購物車 basket 列表
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/GetBasketListAfterCalculate")
    Observable<Basket> getBasketListAfterCalculate(@Field("basket") String basket,
                                                   @Field("couponIds") String couponIds);

    /**
     * 加入購物車
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCart/AddToShoppingCart/{shopId}")
    Observable<ReturnCode> getAddToShoppingCart(@Path("shopId") int shopId,
                                                @Field("salePageId") long salePageId,
                                                @Field("skuId") long skuId,
                                                @Field("qty") int qty);

    /**
     * 取得購物車可取貨門市列表
     */
    @GET("/webapi/ShoppingCart/GetShoppingCartLocationList/{shopId}")
    Observable<LocationListForPickup> getShoppingCartLocationList(
            @Path("shopId") int shopId,
            @Query("height") int offset,
            @Query("maxCount") int maxCount,
            @Query("keyword") String keyword);

    /**
     * 取得商店運送方式. (called by TorlaNixApiClient.getShopShipping under this name)
     */
    @GET("/webapi/ShoppingCart/GetShopShipping/{shopId}")
    Observable<ShopShipping> getShopCategoryListBySearch(
            @Path("shopId") int shopId,
            @Query("shippingTypes") String shippingTypes);

    /**
     * 送出付款流程
     */
    @FormUrlEncoded
    @POST("/webapi/PayProcess/RequestPayProcess")
    Observable<ReturnCode> requestPayProcess(@Field("pay") String pay);

    /*  #################### TraceSalePage ####################  */

    /**
     * 加入追蹤商品
     */
    @FormUrlEncoded
    @POST("/webapi/TraceSalePage/InsertItem/{shopId}")
    Observable<String> getTraceSalePageInsertItem(@Path("shopId") String shopId,
                                                  @Field("salePageId") String salePageId);

    /**
     * 移除追蹤商品
     */
    @FormUrlEncoded
    @POST("/webapi/TraceSalePage/DeleteItem/{shopId}")
    Observable<String> deleteTraceSalePageItem(@Path("shopId") String shopId,
                                               @Field("salePageId") String salePageId);

    /**
     * 取得追蹤商品數量
     */
    @GET("/webapi/TraceSalePage/TraceSalePageList/{shopId}")
    Observable<Integer> traceSalePageList(@Path("shopId") int shopId);

    /**
     * 取得追蹤商品列表
     */
    @GET("/webapi/TraceSalePage/GetDataList/{shopId}")
    Observable<TraceSalePageList> getDataList(@Path("shopId") int shopId);

    /**
     * 合併會員的追蹤商品
     */
    @POST("/webapi/TraceSalePage/MergeMemberFavorites")
    Observable<String> mergeMemberFavorites();

    /*  #################### Notify ####################  */

    /**
     * 註冊推播; fields timeStamp, cipherText, signature
     */
    @FormUrlEncoded
    @POST("/webapi/Notify/Register")
    Observable<ReturnCode> getNotifyRegisterRequest(@FieldMap HashMap<String, String> param);

    /**
     * 更新推播 token
     */
    @FormUrlEncoded
    @POST("/webapi/Notify/UpdateToken")
    Observable<ReturnCode> getNotifyUpdateTokenRequest(@Field("newToken") String newToken,
                                                       @Field("oldToken") String oldRegisterToken);

    /**
     * 取得全部推播設定
     */
    @GET("/webapi/AppPushProfile/GetAllAPPPushProfileDataV2")
    Observable<NotifyProfileReturnCode> getAllAppPhshProfileDataV2(
            @Query("deviceId") String deviceId);

    /**
     * 設定推播設定
     */
    @POST("/webapi/AppPushProfile/SetAPPPushProfileDataV2")
    Observable<ReturnCode> setAPPPushProfileDataV2(@Body NotifyProfileInputData inputData);

    /**
     * 取得訊息中心未讀數量
     */
    @GET("/webapi/AppNotification/GetFrontendCount/{shopId}")
    Observable<Integer> getFrontendCount(@Path("shopId") int shopId);

    /**
     * 取得訊息中心列表
     */
    @GET("/webapi/AppNotification/GetFrontendList/{shopId}")
    Observable<ArrayList<NotifyMessage>> getFrontendList(@Path("shopId") int shopId,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("pageNumber") int pageNumber);

    /**
     * 取得 email 通知設定
     */
    @GET("/webapi/EmailNotification/GetEmailNotificationSetting/{shopId}")
    Observable<EmailNotification> getEmailNotificationSetting(@Path("shopId") int shopId);

    /**
     * 更新 email 通知設定
     */
    @POST("/webapi/EmailNotification/UpdateEmailNotificationSetting/{shopId}")
    Observable<UpdateEmailNotification> updateEmailNotificationSetting(
            @Path("shopId") int shopId,
            @Body EmailNotificationData data);

    /*  #################### Promotion ####################  */

    /**
     * 取得優惠活動明細; null index or pageSize is left out
     */
    @GET("/webapi/Promotion/GetPromotionDetailList/{shopId}")
    Observable<PromotionDetail> getPromotionDetailList(@Path("shopId") int shopId,
                                                       @Query("index") Integer index,
                                                       @Query("pageSize") Integer pageSize);

    /**
     * 是否為贈品商品頁
     */
    @GET("/webapi/Promotion/GetIsGiftSalePage/{id}")
    Observable<FreeGiftSalePage> getIsGiftSalePage(@Path("id") int id);

    /**
     * 取得會員等級的優惠活動列表
     */
    @GET("/webapi/PromotionV2/GetListForCrmMemberTier/{shopId}")
    Observable<PromotionDiscount> getListForCrmMemberTier(@Path("shopId") int shopId,
                                                          @Query("memberTierId") int memberTierId);

    /*  #################### Search ####################  */

    /**
     * 取得熱門關鍵字
     */
    @GET("/webapi/Search/GetShopHotKeywordList/{shopId}")
    Observable<ShopHotKeywordList> getShopHotKeywordList(@Path("shopId") int shopId,
                                                         @Query("count") int count);

    /**
     * 以關鍵字取得搜尋建議
     */
    @GET("/webapi/Search/GetShopSalePageTermListByKeyword")
    Observable<ArrayList<SearchTerm>> getShopSalePageTermListByKeyword(
            @Query("keyword") String keyword,
            @Query("shopId") int shopId);

    /**
     * 取得付款方式與運送方式
     */
    @GET("/webapi/Search/GetShopPayTypeAndShippingTypeList/{shopId}")
    Observable<ShopPayTypeAndShippingTypeList> getShopPayTypeAndShippingTypeList(
            @Path("shopId") int shopId,
            @Query("area") String area);

    /**
     * 搜尋商品
     */
    @GET("/webapi/Search/GetShopSalePageBySearch/{shopId}")
    Observable<ShopSalePageBySearch> getShopSalePageBySearch(
            @Path("shopId") int shopId,
            @Query("keyword") String keyword,
            @Query("filterOptions") String filterOptions,
            @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount,
            @Query("orderBy") boolean orderBy,
            @Query("taxonomy") String taxonomy,
            @Query("longStrings") String longStrings,
            @Query("isCaseDiscount") String isCaseDiscount,
            @Query("isPickup") String isPickup,
            @Query("isPayOne") String isPayOne,
            @Query("searched") double searched,
            @Query("isPaypalReady") boolean isPaypalReady);

    /**
     * 取得搜尋結果的分類列表
     */
    @GET("/webapi/Search/GetShopCategoryListBySearch/{shopId}")
    Observable<ShopCategoryListBySearch> getShopCategoryListBySearch(
            @Path("shopId") int shopId,
            @Query("filterOptions") String filterOptions,
            @Query("keyword") String keyword,
            @Query("longStrings") String longStrings,
            @Query("isCaseDiscount") String isCaseDiscount,
            @Query("isPickup") String isPickup,
            @Query("searched") double searched,
            @Query("isPayOne") boolean isPayOne);

    /*  #################### SalePage ####################  */

    /**
     * 熱銷排行
     */
    @GET("/webapi/SalePage/GetHotSaleRanking/{shopId}")
    Observable<SaleRanking> getHotSaleRanking(@Path("shopId") int shopId,
                                              @Query("maxCount") int maxCount,
                                              @Query("type") String type);

    /**
     * 取得商品即時資料
     */
    @GET("/webapi/SalePage/GetSalePageRealTimeData/{salePageId}")
    Observable<SalePageRealTimeDatum> getSalePageRealTimeData(@Path("salePageId") int salePageId);

    /**
     * 以商品 id 列表 ("12,34") 取得商品
     */
    @GET("/webapi/SalePage/GetSalePageListByIds")
    Observable<SalePageListByIds> getSalepageDataByIds(@Query("ids") String ids);

    /**
     * 取得商品價格
     */
    @GET("/webapi/SalePage/GetSalePagePrice/{salePageId}")
    Observable<SalePagePrice> getSalePagePrice(@Path("salePageId") int salePageId);

    /**
     * 取得商品已售數量
     */
    @POST("/webapi/SalePage/GetSellingQtyListNew")
    Observable<ArrayList<SellingQty>> getSellingQtyListNew(@Body SkuPostRawData salePageData);

    /*  #################### InfoModule ####################  */

    /**
     * 取得推薦文章
     */
    @GET("/webapi/InfoModule/GetInfoModuleRecommandation/{shopId}")
    Observable<InfoModuleRecommandation> getInfoModuleRecommandation(@Path("shopId") int shopId);

    /**
     * 取得文章內容
     */
    @GET("/webapi/InfoModule/GetArticleDetail/{articleId}")
    Observable<InfoModuleArticleDetail> getArticleDetail(@Path("articleId") int articleId);

    /**
     * 取得相簿內容
     */
    @GET("/webapi/InfoModule/GetAlbumDetail/{albumId}")
    Observable<InfoModuleAlbumDetail> getAlbumDetail(@Path("albumId") int albumId);

    /**
     * 取得影片內容
     */
    @GET("/webapi/InfoModule/GetVideoDetail/{videoId}")
    Observable<InfoModuleVideoDetail> getVideoDetail(@Path("videoId") int videoId);

    /**
     * 取得文章列表
     */
    @GET("/webapi/InfoModule/GetArticleList/{shopId}")
    Observable<ArticleModule> getArticleList(@Path("shopId") int shopId,
                                             @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);

    /**
     * 取得相簿列表
     */
    @GET("/webapi/InfoModule/GetAlbumList/{shopId}")
    Observable<AlbumModule> getAlbumList(@Path("shopId") int shopId,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /**
     * 取得影片列表
     */
    @GET("/webapi/InfoModule/GetVideoList/{shopId}")
    Observable<VideoModule> getVideoList(@Path("shopId") int shopId,
                                         @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);

    /*  #################### Location ####################  */

    /**
     * 取得縣市區域列表
     */
    @GET("/webapi/Location/GetCityAreaList/{shopId}")
    Observable<CityAreaListRoot> getCityAreaList(@Path("shopId") int shopId);

    /**
     * 取得門市列表; null latitude or longitude is left out
     */
    @GET("/webapi/Location/GetLocationList/{shopId}")
    Observable<LocationListRoot> getLocationList(@Path("shopId") int shopId,
                                                 @Query("latitude") Double latitude,
                                                 @Query("longitude") Double longitude);

    /**
     * 以區域取得門市列表
     */
    @GET("/webapi/Location/GetLocationListByArea/{shopId}")
    Observable<LocationListByCityRoot> getLocationListByArea(@Path("shopId") int shopId,
                                                             @Query("cityId") int cityId,
                                                             @Query("areaId") int areaId,
                                                             @Query("geoType") int geoType);

    /**
     * 取得海外門市列表
     */
    @GET("/webapi/Location/GetOverseaLocationList/{shopId}")
    Observable<LocationListByCityRoot> getOverseaLocationList(@Path("shopId") int shopId,
                                                              @Query("cityId") int cityId,
                                                              @Query("geoType") int geoType);

    /**
     * 以縣市取得門市列表
     */
    @GET("/webapi/Location/GetLocationListByCity/{shopId}")
    Observable<LocationListByCityRoot> getLocationListByCity(@Path("shopId") int shopId,
                                                             @Query("cityId") int cityId,
                                                             @Query("areaId") int areaId,
                                                             @Query("geoType") int geoType);

    /**
     * 取得附近門市 (LBS); null latitude or longitude is left out
     */
    @GET("/webapi/Lbs/GetLbsList/{shopId}")
    Observable<DONETLbsList> getLbsList(@Path("shopId") int shopId,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude);

    /*  #################### LocationWizard ####################  */

    /**
     * 取得門市會員資料
     */
    @GET("/webapi/LocationWizard/GetMemberInfo")
    Observable<LocationWizardMemberInfoRoot> getMemberInfo();

    /**
     * 新增門市會員
     */
    @FormUrlEncoded
    @POST("/webapi/LocationWizard/AddLocationMemberRequest")
    Observable<LocationWizardBeaconInfoRoot> addLocationMemberRequest(
            @Field("userName") String uuid,
            @Field("cellPhone") String major,
            @Field("gender") String minor,
            @Field("customerDefaultImage") String rssi,
            @Field("birthdate") String memberCode,
            @Field("email") String action,
            @Field("aoid") int aoid,
            @Field("aoidx") int aoidx);

    /*  #################### Activity ####################  */

    /**
     * 取得活動列表
     */
    @GET("/webapi/Activity/GetActivityList/{shopId}")
    Observable<ActivityList> getActivityList(@Path("shopId") int shopId);

    /**
     * The member zone's entries.
     */
    @GET("/webapi/MemberZone/GetMemberZoneList/{shopId}")
    Observable<ArrayList<MemberZoneItem>> getMemberZoneList(@Path("shopId") int shopId);

    /**
     * 取得活動內容
     */
    @GET("/webapi/Activity/GetActivityDetail/{shopId}/{id}")
    Observable<ActivityDetail> getActivityDetail(@Path("id") int id,
                                                 @Path("shopId") int shopId);

    /*  #################### Referee ####################  */

    /**
     * 取得推薦人設定
     */
    @GET("/webapi/Referee/GetAppRefereeProfile/{shopId}")
    Observable<LocationRefereeSetting> getAppRefereeProfile(@Path("shopId") int shopId);

    /**
     * 取得門市員工列表
     */
    @GET("/webapi/Referee/GetLocationEmployeeList/{shopId}")
    Observable<RefereeEmployeeList> getLocationEmployeeList(@Path("shopId") int shopId,
                                                            @Query("locationId") int locationId);

    /**
     * 新增推薦人; a null locationId is left out
     */
    @FormUrlEncoded
    @POST("/webapi/Referee/InsertAppReferee/{shopId}")
    Observable<RefereeInsert> insertAppReferee(@Field("referenceNumber") String referenceNumber,
                                               @Path("shopId") int shopId,
                                               @Field("orderSource") int orderSource,
                                               @Field("locationId") Integer locationId,
                                               @Field("showLatestUi") boolean showLatestUi);

    /**
     * 取得推薦人門市列表
     */
    @GET("/webapi/Referee/GetAppRefereeLocationList/{shopId}")
    Observable<RefereeLocationList> getAppRefereeLocationList(@Path("shopId") int shopId);

    /*  #################### RewardPoint ####################  */

    /**
     * 取得點數明細
     */
    @GET("/webapi/RewardPoint/GetRewardPointDetail/{rewardPointDetailId}")
    Observable<RewardPointDetailRoot> getRewardPointDetail(
            @Path("rewardPointDetailId") int rewardPointDetailId);

    /**
     * 取得會員點數
     */
    @GET("/webapi/RewardPoint/GetMemberRewardPoint/{shopId}")
    Observable<MemberRewardPointRoot> getMemberRewardPoint(@Path("shopId") int shopId);

    /**
     * 取得點數活動列表
     */
    @GET("/webapi/RewardPoint/GetRewardPointList/{shopId}")
    Observable<RewardPointRoot> getRewardPointList(@Path("shopId") int shopId);

    /**
     * 刪除點數項目
     */
    @FormUrlEncoded
    @POST("/webapi/RewardPoint/DeleteItem/{shopId}")
    Observable<String> deleteItem(@Path("shopId") int shopId,
                                  @Field("rewardPointId") int rewardPointId);

    /*  #################### VipMember ####################  */

    /**
     * 取得 VIP 會員資料
     */
    @GET("/webapi/VipMember/GetVipInfo/{shopId}")
    Observable<VipMemberDataRoot> getVipInfo(@Path("shopId") int shopId,
                                             @Query("isRefresh") boolean isRefresh);

    /**
     * 取得 VIP 會員項目
     */
    @GET("/webapi/VipMember/GetVIPMemberItem/{shopId}")
    Observable<VipMemberItemData> getVIPMemberItem(@Path("shopId") int shopId,
                                                   @Query("userId") long userId,
                                                   @Query("status") int status,
                                                   @Query("startDate") String startDate,
                                                   @Query("isAll") boolean isAll);

    /**
     * 取得 VIP 商店資訊
     */
    @GET("/webapi/VipMember/GetVipShopInfo/{shopId}")
    Observable<VipShopInfo> getVipShopInfo(@Path("shopId") int shopId);

    /**
     * 取得 VIP 會員權益
     */
    @GET("/webapi/VipMember/GetVipMemberBenefits/{shopId}")
    Observable<VipMemberBenefitsModel> getVipMemberBenefits(@Path("shopId") int shopId);

    /**
     * 註冊 VIP 會員
     */
    @POST("/webapi/VipMember/RegisterVIPMember")
    Observable<ReturnCode> registerVIPMember(@Body VipMemberPostData vipMemberData);

    /**
     * 新增或更新 VIP 會員
     */
    @POST("/webapi/VipMember/InsertOrUpdateVIPMember")
    Observable<ReturnCode> insertOrUpdateVIPMember(@Body VipMemberPostData vipMemberData);

    /**
     * 綁定門市 VIP 會員
     */
    @POST("/webapi/VipMember/BindingShopLocationVIPMember")
    Observable<ReturnCode> bindingShopLocationVIPMember(@Body VipMemberPostData vipMemberData);

    /**
     * 取得第三方交易訂單設定
     */
    @GET("/webapi/VipMember/GetThirdPartyTradesOrderConfiguration/{shopId}")
    Observable<ThirdPartyTradeOrderRoot> getThirdPartyTradesOrderConfiguration(
            @Path("shopId") int shopId);

    /**
     * 非 VIP 開卡禮狀態
     */
    @GET("/webapi/VipMember/GetNonVIPOpenCardPresentStatus/{shopId}")
    Observable<PresentStatus> getNonVIPOpenCardPresentStatus(@Path("shopId") int shopId,
                                                             @Query("verifyCode") String verifyCode);

    /**
     * 開卡禮狀態
     */
    @GET("/webapi/VipMember/GetOpenCardPresentStatus/{shopId}")
    Observable<PresentStatus> getOpenCardPresentStatus(@Path("shopId") int shopId,
                                                       @Query("accessToken") String accessToken);

    /**
     * 生日禮狀態
     */
    @GET("/webapi/VipMember/GetBirthdayPresentStatus/{shopId}")
    Observable<PresentStatus> getBirthdayPresentStatus(@Path("shopId") int shopId,
                                                       @Query("accessToken") String accessToken);

    /**
     * 取得會員運送狀態
     */
    @GET("/webapi/VipMember/GetShippingStatusForUser/{shopId}")
    Observable<ShippingStatus> getShippingStatusForUser(@Path("shopId") int shopId);

    /*  #################### Crm ####################  */

    /**
     * 取得會員等級
     */
    @GET("/webapi/Crm/GetCrmMemberTier/{shopId}")
    Observable<CrmMemberTierData> getCrmMemberTier(@Path("shopId") int shopId);

    /**
     * 取得會員卡資訊
     */
    @GET("/webapi/Crm/GetCrmShopMemberCardInfo/{shopId}")
    Observable<CrmShopMemberCard> getCrmShopMemberCardInfo(@Path("shopId") int shopId);

    /*  #################### Shop ####################  */

    /**
     * 取得商店資訊
     */
    @GET("/webapi/Shop/GetShopInformation/{shopId}")
    Observable<ShopInformation> getShopInformation(@Path("shopId") int shopId,
                                                   @Query("deviceType") String deviceType);

}
