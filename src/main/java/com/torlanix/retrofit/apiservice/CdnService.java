/*
 * Declares the read-only HTTP GET calls a Retrofit client makes for shop content: announcements,
 * info modules, layout templates, categories, sale pages, shop settings and promotions. Retrofit
 * fills each path's placeholders from the @Path arguments and appends @Query and @QueryMap
 * arguments as query parameters. Every call returns an RxJava Observable, so results reach callers
 * through subscription rather than as return values. The methods share no state and need no call
 * order, so any sequencing, such as loading a promotion list before one promotion's detail, is up
 * to the callers.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.category.SalePageListReturnCode;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.promotion.PromotionListReturnCode;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.shopapp.ShopContractSetting;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations. The Retrofit instance must
 * therefore have an RxJava call adapter registered, or Retrofit rejects these methods because it
 * cannot adapt their Observable return type. With that adapter, the request is sent when the
 * Observable is subscribed, not when the method is called, and each new subscription sends it
 * again. Paths that start with a slash resolve against the host root of the base URL. The
 * promotion list path has no leading slash, so it resolves under the base URL's own path: with a
 * base URL ending in /api/, it lands beneath /api/ instead of at the host root.
 */
public interface CdnService {

    /**
     * 取得活動公告資訊
     */
    @GET("/webapi/AppAnnouncement/GetAppAnnouncementList/{shopId}/{platform}")
    Observable<Announcement> getAppAnnouncementList(@Path("shopId") int shopId,
                                                    @Path("platform") String platform,
                                                    @Query("appVersion") String appVersion,
                                                    @Query("osVersion") String osVersion);

    /**
     * 取得店家訊息列表
     */
    @GET("/webapi/Official/GetInfoModuleForApp/{shopId}")
    Observable<ArrayList<InfoModuleItemOfficial>> getInfoModuleOfficial(
            @Path("shopId") int shopId,
            @QueryMap Map<String, String> pramaters);

    /**
     * promote HomeLayoutTemplate data by code
     *
     * @param layoutTemplateCode layout template code
     */
    @GET("/webapi/LayoutTemplateData/GetLayoutTemplateData/{shopId}/{adCode}")
    Observable<ArrayList<LayoutTemplateData>> getLayoutTemplateData(
            @Path("shopId") int shopId,
            @Path("adCode") String layoutTemplateCode);

    /**
     * 根據 productCategoryId 取得 shop 的 promotion 列表
     */
    @GET("/webapi/ShopCategory/GetPromotionList/{shopId}/{shopCategoryId}")
    Observable<PromotionListReturnCode> getPromotionList(
            @Path("shopId") int shopId,
            @Path("shopCategoryId") int productCategoryId);

    /**
     * 推薦商品列表
     */
    @GET("/webapi/SalePage/GetOfficialRecommendSalePageList/{shopId}")
    Observable<RecommendSalePageListReturnCode> getRecommendSalePageList(
            @Path("shopId") int shopId,
            @QueryMap Map<String, String> pramaters);

    /**
     * Get product detail.
     *
     * @param id product id.
     */
    @GET("/webapi/SalePage/GetSalePage/{id}")
    Observable<SalePage> getSalePage(
            @Path("id") int id);

    /**
     * Get hot items.
     *
     * @param sid     productCategoryId.
     * @param orderBy order item.
     */
    @GET("/webapi/SalePage/GetSalePageHotListByShopCategoryId/{categoryId}")
    Observable<SalePageHotList> getSalePageHotListByShopCategoryId(
            @Path("categoryId") int sid,
            @Query("o") String orderBy,
            @Query("sid") int maxResults);

    /**
     * 取得以子分類為單位的推薦商品清單
     *
     * @param sid productCategoryId
     */
    @GET("/webapi/ShopCategory/GetSalePageList/{shopId}/{shopCategoryId}")
    Observable<SalePageListReturnCode> getSalePageListByShopCategory(
            @Path("shopId") int shopId,
            @Path("shopCategoryId") int sid,
            @Query("maxCount") int maxResultsNumPerPage,
            @Query("order") String orderBy,
            @Query("startIndex") int startResultsNumber,
            @Query("isCuratorable") boolean isClassification);

    /**
     * Retrofit URL-encodes productId and places it in the path, and the call sends no query
     * parameters. The converter configured on the Retrofit instance turns the response body into a
     * SalePageMoreInfo. A non-2xx status or a conversion failure reaches the subscriber through
     * onError rather than as an empty object.
     */
    @GET("/webapi/SalePage/GetSalePageMoreInfo/{productId}")
    Observable<SalePageMoreInfo> getSalePageMoreInfo(@Path("productId") int productId);

    /**
     * get HomeLayoutTemplate data
     */
    @GET("/webapi/LayoutTemplateData/GetShopHomeAllLoayoutTemplateData/{shopId}")
    Observable<ArrayList<LayoutTemplateCodeAndData>> getShopAllHomeLayoutTemplate(
            @Path("shopId") int shopId);

    /**
     * 取得 shop category 列表
     */
    @GET("/webapi/Shop/GetShopCategoryListV2/{shopId}")
    Observable<ShopCategoryList> getShopCategoryList(@Path("shopId") int shopId);

    /**
     * 取得 shop contract setting
     */
    @GET("/WebAPI/Shop/GetShopContractSetting/{shopId}")
    Observable<ShopContractSetting> getShopContractSetting(@Path("shopId") int shopId);

    /**
     * 取得 shop info detail
     */
    @GET("/webapi/Shop/GetShopintroduction/{shopId}")
    Observable<ShopIntroduction> getShopIntroduction(@Path("shopId") int shopId);

    /*  #################### PromotionV2 ####################  */

    /**
     * 取得優惠活動資訊
     */
    @GET("/WebAPI/PromotionV2/GetDetail/{promotionId}")
    Observable<PromotionV2Detail> getPromotionDetailV2(@Path("promotionId") int promotionId);

    /**
     * 取得活動商品列表
     *
     * @param categoryId 子類別id
     */
    @GET("/WebAPI/PromotionV2/GetSalePageList/{shopId}/{promoteId}")
    Observable<PromoteSalePage> getPromoteSalePageList(
            @Path("shopId") int shopId,
            @Path("promoteId") int promotionId,
            @Query("categoryId") int categoryId,
            @Query("startIndex") int startResultsNum,
            @Query("maxCount") int maxResultsNum);

    /**
     * 取得活動列表
     */
    @GET("WebAPI/PromotionV2/GetList/{shopId}")
    Observable<PromotionDiscount> getShopPromotionDiscountList(
            @Path("shopId") int shopId,
            @Query("orderBy") String orderBy,
            @Query("startIndex") int startResultsNum,
            @Query("maxCount") int maxResultsNum,
            @Query("typeDef") String typeDef);

}
