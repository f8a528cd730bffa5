/*
 * Wraps six service interfaces behind static methods that each make one server call and return it
 * as an RxJava Observable composed with a new AsyncSchedulerTransformer. init must run before any
 * other static method, because every method reads the shared instance and one of its service
 * fields at call time; setCdnService can later replace only the CDN service. Most methods pass
 * their arguments straight to one service method, but many send the literal 357 where the caller
 * supplies a shop or site id, and some also fix a count, a page size or a flag. A few build the
 * request body themselves: registerNotify encrypts and signs a JSON payload, getInfoModuleOfficial
 * and getRecommendSalePageList flatten lists into indexed form keys, and two methods turn an
 * integer list into a comma-separated string.
 */
package com.torlanix.retrofit;

import com.torlanix.data.aes.CipherData;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.activity.ActivityList;
import com.torlanix.data.model.apirequest.InfoModuleOfficialValues;
import com.torlanix.data.model.apirequest.RecommendSalePageListValue;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.appmain.Announcement;
import com.torlanix.data.model.category.SalePageListReturnCode;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.ecoupon.ECouponMemberList;
import com.torlanix.data.model.ecoupon.ECouponShopECouponList;
import com.torlanix.data.model.ecoupon.ECouponStatusList;
import com.torlanix.data.model.fanpage.FBContainer;
import com.torlanix.data.model.fanpage.FBLogin;
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.infomodule.InfoModuleRecommandation;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.locationwizard.LocationWizardBeaconInfoRoot;
import com.torlanix.data.model.locationwizard.LocationWizardMemberInfoRoot;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot;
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
import com.torlanix.data.model.notify.NotifyRegister;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.openapp.AppNotificationData;
import com.torlanix.data.model.openapp.AppProfile;
import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.data.model.php.PhpCouponTakeStatus;
import com.torlanix.data.model.php.PhpCouponUseStatus;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.PromotionListReturnCode;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.referee.RefereeLocationList;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageListByIds;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.salepage.SalePagePrice;
import com.torlanix.data.model.salepage.SalePageRealTimeDatum;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.search.SearchTerm;
import com.torlanix.data.model.search.ShopCategoryListBySearch;
import com.torlanix.data.model.search.ShopHotKeywordList;
import com.torlanix.data.model.search.ShopPayTypeAndShippingTypeList;
import com.torlanix.data.model.search.ShopSalePageBySearch;
import com.torlanix.data.model.shopapp.ShopContractSetting;
import com.torlanix.data.model.shopapp.ShopStatus;
import com.torlanix.data.model.shopinfo.ShopIntroduction;
import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.trace.TraceSalePageList;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.ECouponService;
import com.torlanix.retrofit.apiservice.FacebookApiService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.WebApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.AsyncSchedulerTransformer;
import common.CipherUtil;
import app.ui.GsonHolder;
import app.ui.MemberZoneItem;

import retrofit2.http.Query;

import rx.Observable;

/**
 * Every public method is static and reads the services through the one private instance. No
 * request state is kept between calls, so two calls never share data beyond the service references
 * stored by init or setCdnService.
 */
public class TorlaNixApiClient {

    /**
     * Stays null until init first runs. Before that, any static method, including setCdnService,
     * throws a NullPointerException when it dereferences this field.
     */
    private static TorlaNixApiClient instance;

    /**
     * The CDN service handles the promotion list, promotion discount, promote sale page, sale
     * page, layout template, info module, category, announcement, shop introduction and contract
     * setting reads. Both init and setCdnService write it.
     */
    private CdnService cdnService;

    /**
     * Replaces only the CDN service and leaves the other five in place. Each method reads the
     * field when it is called, so Observables returned earlier still hold requests built from the
     * previous service object.
     */
    public static void setCdnService(CdnService cdnService) {
        instance.cdnService = cdnService;
    }

    /**
     * Backs most methods: cart, notification registration, search, location lists, member zone,
     * referee, VIP, reward point, content list and email setting calls.
     */
    private WebApiService webApiService;
    /**
     * Used only by the coupon methods returning Php* models: list, detail, take, use, serial
     * number and my-coupon lookups.
     */
    private Api2Service api2Service;
    /**
     * Used for the member e-coupon list, detail, status, claim-by-id, first-download,
     * claim-by-code and shop e-coupon list calls.
     */
    private ECouponService eCouponService;
    /**
     * Used only by the three Facebook methods: token, page data and photos.
     */
    private FacebookApiService facebookApiService;
    /**
     * Used for registration, login, verification code, phone dial verification, password reset and
     * change, and third-party auth calls.
     */
    private LoginApiService loginApiService;

    /**
     * Private, so instances can only be made by init, and the class keeps a single shared object.
     */
    private TorlaNixApiClient() {
    }

    /**
     * The instance is created on the first call only. Every call then overwrites all six services,
     * so a later init also replaces a CDN service that setCdnService set earlier. A null argument
     * is stored as given and causes a NullPointerException only when a method that uses that
     * service is called.
     */
    public static void init(WebApiService webApiService, Api2Service api2Service, ECouponService
            eCouponService, CdnService cdnService, FacebookApiService facebookApiService,
                            LoginApiService
            loginApiService) {
        // Repeated init calls reuse the existing object rather than replacing it, so code that has
        // already called init sees the new services.
        if (instance == null) {
            instance = new TorlaNixApiClient();
        }
        // These assignments run on every init call, not only on the first one, so the newest set
        // of services always wins.
        instance.webApiService = webApiService;
        instance.api2Service = api2Service;
        instance.eCouponService = eCouponService;
        instance.cdnService = cdnService;
        instance.facebookApiService = facebookApiService;
        instance.loginApiService = loginApiService;
    }

    /**
     * Takes no arguments. The service method alone decides what to fetch, and the parsed
     * AppNotificationData is returned through the transformer.
     */
    public static Observable<AppNotificationData> getAppNotification() {
        return instance.webApiService.getAppNotification().compose(new AsyncSchedulerTransformer
                <AppNotificationData>());
    }

    /**
     * The sId argument is not used; 357 is sent instead, so every caller gets the same settings
     * whatever id it passes.
     */
    public static Observable<AppProfile> getAppSettings(int sId) {
        return instance.webApiService.getAppSettings(357).compose(new
                AsyncSchedulerTransformer<AppProfile>());
    }

    /**
     * sId is not used and 357 is sent. cartData goes through unchanged, and the response comes
     * back as a raw String that callers must parse themselves.
     */
    public static Observable<String> getShoppingCart(int sId, String cartData) {
        return instance.webApiService.getShoppingCart(357,
                cartData).compose(new AsyncSchedulerTransformer<String>());
    }

    /**
     * The cart data string is forwarded as is. Unlike getShoppingCart, the reply is parsed into a
     * ReturnCode rather than returned as a raw string.
     */
    public static Observable<ReturnCode> updateShoppingCartQty(String cartData) {
        return instance.webApiService.updateShoppingCartQty(cartData).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Both ints are turned into decimal strings before forwarding. For example, sId 7 and
     * salepageId 1234 become "7" and "1234". sId is passed through here rather than replaced with
     * 357.
     */
    public static Observable<String> getTraceSalePageInsertItem(int sId, int salepageId) {
        return instance.webApiService.getTraceSalePageInsertItem(String.valueOf(sId), String
                .valueOf(salepageId)).compose(new AsyncSchedulerTransformer<String>());
    }

    /** Takes a sale page off the member's trace list. */
    public static Observable<String> deleteTraceSalePageItem(int sId, int salepageId) {
        // Uses the same int-to-string conversion as getTraceSalePageInsertItem, so an item added
        // with a given pair of ids is removed by passing the same pair.
        return instance.webApiService.deleteTraceSalePageItem(String.valueOf(sId), String
                .valueOf(salepageId)).compose(new AsyncSchedulerTransformer<String>());
    }

    /**
     * All four ints, including shopId and sId, go to the service unchanged and in declared order.
     * Nothing is replaced with 357 here.
     */
    public static Observable<String> getShoppingCartRemoveItem(int shopId, int sId, int
            salepageId, int count) {
        return instance.webApiService.getShoppingCartRemoveItem(shopId, sId, salepageId, count)
                .compose(new AsyncSchedulerTransformer<String>());
    }

    /**
     * sId is sent as a decimal string, so 12 becomes "12". The count comes back as a String, which
     * callers must convert to a number.
     */
    public static Observable<String> getShoppingCartItemCount(int sId) {
        return instance.webApiService.getShoppingCartItemCount(String.valueOf(sId)).compose(new
                AsyncSchedulerTransformer<String>());
    }

    /**
     * The cart data and the coupon list data are forwarded in that order, and the calculated
     * result is returned as a raw String.
     */
    public static Observable<String> calculateShoppingCart(String cartData, String
            couponListData) {
        return instance.webApiService.calculateShoppingCart(cartData,
                couponListData).compose(new AsyncSchedulerTransformer<String>());
    }

    /**
     * The pay string is forwarded without changes. Success or failure is reported through the
     * returned ReturnCode.
     */
    public static Observable<ReturnCode> requestPayProcess(String pay) {
        return instance.webApiService.requestPayProcess(pay).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Builds the registration body itself. The shopId argument is not used (ShopID is always 357),
     * and platformID is always "Android". The JSON form of the body is encrypted and signed, and
     * the three results are sent as a string map.
     */
    public static Observable<ReturnCode> registerNotify(String UDID, int shopId, String token) {
        NotifyRegister notifyRegister = new NotifyRegister();
        notifyRegister.UDID = UDID;
        notifyRegister.ShopID = 357;
        notifyRegister.platformID = "Android";
        notifyRegister.token = token;

        // The JSON comes from the shared static Gson in GsonHolder, and encryption uses the
        // CipherUtil held by GsonHolder.getInstance(). Both must already be set up before this
        // method runs.
        String request = GsonHolder.gson.toJson(notifyRegister);
        CipherUtil cipherUtil = GsonHolder.getInstance().cipherUtil;
        CipherData cd = new CipherData();
        // Despite its name, cipherSalt holds the encrypted JSON. In the same way, cipherKey holds
        // the timestamp and cipherIv holds the signature.
        cd.cipherSalt = cipherUtil.encrypt(request);
        // unix time in seconds shifted by 8 hours (28800 s)
        cd.cipherKey = Long.toString(System.currentTimeMillis() / 1000 + 28800L);
        // Signing needs both the timestamp string and the ciphertext, so it must come after both
        // are set. For example, if currentTimeMillis returns 1000000, the timestamp is 1000 +
        // 28800 = "29800", and that exact string is both signed and sent.
        cd.cipherIv = cipherUtil.sign(cd.cipherKey, cd.cipherSalt);

        // Three entries are sent: timeStamp takes cipherKey, cipherText takes cipherSalt, and
        // signature takes cipherIv. Each one must be the same value used when signing.
        HashMap<String, String> param = new HashMap<>();
        param.put("timeStamp", cd.cipherKey);
        param.put("cipherText", cd.cipherSalt);
        param.put("signature", cd.cipherIv);

        // The whole request travels as this map; the UDID and token reach the service only inside
        // the encrypted text.
        return instance.webApiService.getNotifyRegisterRequest(param).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * The new token comes first and the old registered token second, the same order the service
     * method takes them.
     */
    public static Observable<ReturnCode> updateNotifyToken(String newToken, String
            oldRegisterToken) {
        return instance.webApiService.getNotifyUpdateTokenRequest(newToken, oldRegisterToken)
                .compose(new AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * shopId is forwarded unchanged, not replaced with 357. The coupon list is returned as a raw
     * String.
     */
    public static Observable<String> getMemberECouponListByUsingDateTime(int shopId) {
        return instance.eCouponService.getMemberECouponListByUsingDateTime(shopId).compose(new
                AsyncSchedulerTransformer<String>());
    }

    /**
     * sId is not used and 357 is sent. pageIndex goes to the CDN service as given.
     */
    public static Observable<PromotionListReturnCode> getPromotionList(int sId, int pageIndex) {
        return instance.cdnService.getPromotionList(357, pageIndex)
                .compose(new AsyncSchedulerTransformer<PromotionListReturnCode>());
    }

    /**
     * shopId is forwarded. index and pageSize are boxed Integer values, so a caller may pass null,
     * and it is handed on unchanged.
     */
    public static Observable<PromotionDetail> getPromotionDetail(int shopId, Integer index,
                                                                 Integer pageSize) {
        return instance.webApiService.getPromotionDetailList(shopId, index, pageSize).compose(new
                AsyncSchedulerTransformer<PromotionDetail>());
    }

    public static Observable<LocationListForPickup> getShoppingCartLocationList(int shopId,
                                                                                int offset, int
                                                                                        maxCount) {
        // offset is forwarded, but shopId and maxCount are not. The call always sends 357, a fixed
        // 50 and an empty string.
        return instance.webApiService.getShoppingCartLocationList(357, offset, 50, "").compose(new
                        AsyncSchedulerTransformer<LocationListForPickup>());
    }

    /**
     * shopId is not used and 357 is sent. isRefresh is forwarded as given.
     */
    public static Observable<VipMemberDataRoot> getVipInfo(int shopId, boolean isRefresh){
        return instance.webApiService.getVipInfo(357, isRefresh)
                .compose(new AsyncSchedulerTransformer<VipMemberDataRoot>());
    }

    /**
     * Neither argument reaches the service. The local shopId1 is 357, and the count is always 12,
     * so any count from the caller is dropped.
     */
    public static Observable<ShopHotKeywordList> getShopHotKeywordList(int shopId, final int count) {
        final int shopId1 = 357;
        return instance.webApiService.getShopHotKeywordList(shopId1, 12)
                .compose(new AsyncSchedulerTransformer<ShopHotKeywordList>());
    }

    /**
     * The keyword is sent first and the shop id second. The shopId argument is not used, and 357
     * takes its place.
     */
    public static Observable<ArrayList<SearchTerm>> getSearchTermsByKeyword(final String
                                                                                    keyword, int
                                                                                    shopId) {
        return instance.webApiService.getShopSalePageTermListByKeyword(keyword,
                357).compose(new
                        AsyncSchedulerTransformer<ArrayList<SearchTerm>>());
    }

    /**
     * shopId is not used and 357 is sent. area is forwarded unchanged.
     */
    public static Observable<ShopPayTypeAndShippingTypeList> getShopPayTypeAndShippingTypeList
            (final int shopId, final String area) {
        return instance.webApiService.getShopPayTypeAndShippingTypeList(357, area).compose(new
                        AsyncSchedulerTransformer<ShopPayTypeAndShippingTypeList>());
    }

    /**
     * All thirteen arguments, shopId included, reach the service unchanged and in the same order.
     * A reordering here would shift values into the wrong service parameters without any compile
     * error wherever two neighbouring parameters share a type.
     */
    public static Observable<ShopSalePageBySearch> getShopSalePageBySearch(final int shopId,
                                                                           final String keyword,
                                                                           final String
                                                                                   filterOptions,
                                                                           final int startIndex,
                                                                           final int maxCount,
                                                                           final boolean orderby,
                                                                           final String taxonomy,
                                                                           final String
                                                                                   longStrings,
                                                                           final String
                                                                                   isCaseDiscount,
                                                                           final String
                                                                                   isPickup,
                                                                           final String ispayOne,
                                                                           final double searched
                                                                                   ,
                                                                           final boolean
                                                                                   ispaypalReady) {
        return instance.webApiService.getShopSalePageBySearch(shopId, keyword, filterOptions,
                startIndex, maxCount, orderby, taxonomy, longStrings, isCaseDiscount, isPickup,
                ispayOne, searched, ispaypalReady).compose(new
                        AsyncSchedulerTransformer<ShopSalePageBySearch>());
    }

    /**
     * Forwards eight arguments in declared order, shopId included. Here ispayOne is a boolean,
     * while getShopSalePageBySearch takes ispayOne as a String and adds a separate boolean
     * ispaypalReady.
     */
    public static Observable<ShopCategoryListBySearch> getShopCategoryListBySearch(
            final int shopId, final String filterOptions, final String keyword, final String
            longStrings,
            final String isCaseDiscount, final String isPickup, final double searched, final
    boolean ispayOne) {
        return instance.webApiService.getShopCategoryListBySearch(shopId, filterOptions, keyword,
                longStrings, isCaseDiscount, isPickup, searched, ispayOne).compose(new
                        AsyncSchedulerTransformer<ShopCategoryListBySearch>());
    }

    /**
     * shopId is not used and 357 goes to the CDN service. dateTime, index, count and area are
     * forwarded in that order.
     */
    public static Observable<PromotionDiscount> getShopPromotionDiscountList(final int shopId,
                                                                             final String
                                                                                     dateTime, int
                                                                                     index, int
                                                                                     count,
                                                                             final String area) {
        return instance.cdnService.getShopPromotionDiscountList(357,
                dateTime, index, count, area).compose(new
                        AsyncSchedulerTransformer<PromotionDiscount>());
    }

    /**
     * sId is forwarded to the CDN service unchanged. This sets it apart from getPromotionList,
     * which replaces its sId with 357.
     */
    public static Observable<PromotionV2Detail> getPromotionDetailV2(final int sId) {
        return instance.cdnService.getPromotionDetailV2(sId).compose(new
                AsyncSchedulerTransformer<PromotionV2Detail>());
    }

    /**
     * sId and maxCount are not used. For example, a call with (1, 0, 20, 0, 500) sends (357, 0,
     * 20, 0, 100), passing startIndex, pageSize and zero as given.
     */
    public static Observable<PromoteSalePage> getPromoteSalePageList(final int sId, final
    int startIndex, final int pageSize, final int zero, final int maxCount) {
        return instance.cdnService.getPromoteSalePageList(357,
                startIndex, pageSize, zero, 100).compose(new
                        AsyncSchedulerTransformer<PromoteSalePage>());
    }

    /**
     * The sale page id goes straight to the CDN service, and the parsed SalePage is returned.
     */
    public static Observable<SalePage> getSalePage(final int id) {
        return instance.cdnService.getSalePage(id).compose(new AsyncSchedulerTransformer<SalePage>
                ());
    }

    /**
     * The basket string and the coupon id string are forwarded in that order. The recalculated
     * result is parsed into a Basket.
     */
    public static Observable<Basket> getBasketListAfterCalculate(final String basket, final String
            couponIds) {
        return instance.webApiService.getBasketListAfterCalculate(basket, couponIds).compose(new
                AsyncSchedulerTransformer<Basket>());
    }

    /**
     * All four values are forwarded, with sId kept as given. salepageId and skuId are long, while
     * sId and qty are int.
     */
    public static Observable<ReturnCode> addToShoppingCart(final int sId, final long salepageId,
                                                           final long skuId, final int qty) {
        return instance.webApiService.getAddToShoppingCart(sId, salepageId, skuId, qty)
                .compose(new AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * shopId is not used; the CDN service receives 357 and returns every home layout template code
     * with its data.
     */
    public static Observable<ArrayList<LayoutTemplateCodeAndData>>
    getShopAllHomeLayoutTemplate(final int shopId) {
        return instance.cdnService.getShopAllHomeLayoutTemplate(357)
                .compose(new AsyncSchedulerTransformer<ArrayList<LayoutTemplateCodeAndData>>());
    }

    /**
     * Turns the client list into indexed form fields, because the service takes a flat string map
     * rather than the InfoModuleOfficialValues object.
     */
    public static Observable<ArrayList<InfoModuleItemOfficial>> getInfoModuleOfficial(
            final InfoModuleOfficialValues request) {
        // A LinkedHashMap keeps the insertion order, so the fields go out index by index, three
        // per client, in list order.
        Map<String, String> requestData = new LinkedHashMap<>();
        // Example: two clients produce six entries, from infos[0].InfoModuleId to infos[1].Order.
        // An empty list produces an empty map, so only the shop id is sent. A null list throws a
        // NullPointerException here.
        int requestCount = request.infoModuleClients.size();
        for (int i = 0; i < requestCount; i++) {
            InfoModuleClientOfficial clientOfficial = request.infoModuleClients.get(i);
            requestData.put("infos[" + i + "].InfoModuleId", clientOfficial.InfoModuleId);
            requestData.put("infos[" + i + "].InfoModuleType", clientOfficial.InfoModuleType);
            // Order passes through String.valueOf, while InfoModuleId and InfoModuleType are put
            // in directly, because the map holds only strings.
            requestData.put("infos[" + i + "].Order", String.valueOf(clientOfficial.Order));
        }

        // This call uses request.shopId rather than 357, so the caller's shop id is respected
        // here.
        return instance.cdnService.getInfoModuleOfficial(request.shopId, requestData).compose(new
                AsyncSchedulerTransformer<ArrayList<InfoModuleItemOfficial>>());
    }

    /**
     * shopId is not used and 357 is sent. maxCount and type are forwarded unchanged.
     */
    public static Observable<SaleRanking> getHotSaleRanking(final int shopId,
                                                            final int maxCount,
                                                            final String type) {
        return instance.webApiService.getHotSaleRanking(357, maxCount,
                type).compose(new AsyncSchedulerTransformer<SaleRanking>());
    }

    /**
     * Flattens the cid list into indexed keys and appends three scalar keys. The result is sent to
     * the CDN service as a string map.
     */
    public static Observable<RecommendSalePageListReturnCode> getRecommendSalePageList(
            final RecommendSalePageListValue request) {
        Map<String, String> requestData = new LinkedHashMap<>();
        // Each cid is converted with toString, so a null element in cidList throws a
        // NullPointerException. A null list fails on size().
        for (int i = 0; i < request.cidList.size(); i++) {
            requestData.put("cidList[" + i + "]", request.cidList.get(i).toString());
        }
        // Example: cidList [5, 9], maxCount 20, orderby "Sales" and startIndex 0 give
        // cidList[0]=5, cidList[1]=9, maxCount=20, orderBy=sales and startIndex=0, in that order.
        requestData.put("maxCount", String.valueOf(request.maxCount));
        // The order is lowercased before sending, so "Sales" and "SALES" both become "sales". A
        // null orderby throws a NullPointerException.
        requestData.put("orderBy", String.valueOf(request.orderby.toLowerCase()));
        requestData.put("startIndex", String.valueOf(request.startIndex));

        // Like getInfoModuleOfficial, this uses the shop id from the request object instead of
        // 357.
        return instance.cdnService.getRecommendSalePageList(request.shopId,
                requestData).compose(
                new AsyncSchedulerTransformer<RecommendSalePageListReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. The template code gets the "MobileHome_" prefix, so
     * "Default" becomes "MobileHome_Default" and a null code becomes "MobileHome_null".
     */
    public static Observable<ArrayList<LayoutTemplateData>>
    getLayoutTemplateData(final int shopId, final String templateCode) {
        String templateCodeK = "MobileHome_" + templateCode;
        return instance.cdnService.getLayoutTemplateData(357,
                templateCodeK).compose(
                new AsyncSchedulerTransformer<ArrayList<LayoutTemplateData>>());
    }

    /**
     * shopId is not used and 357 is sent. startIndex, maxCount, the cidList string, the int
     * isOrderAscending and isRecommend are forwarded in order.
     */
    public static Observable<SalePageListReturnCode> getSalePageListByShopCategory(
            final int shopId,
            final int startIndex,
            final int maxCount, final String cidList, final int isOrderAscending, final boolean
                                                               isRecommend) {
        return instance.cdnService.getSalePageListByShopCategory(357, startIndex,
                maxCount,
                cidList,
                isOrderAscending, isRecommend).compose(new
                AsyncSchedulerTransformer<SalePageListReturnCode>());
    }

    /**
     * shopId is not used; the service always receives 357.
     */
    public static Observable<InfoModuleRecommandation> getInfoModuleRecommandation(final int
                                                                                           shopId) {
        return instance.webApiService.getInfoModuleRecommandation(357).compose(new
                        AsyncSchedulerTransformer<InfoModuleRecommandation>());
    }

    /**
     * fbApi and appId are forwarded, and the third argument is always the string
     * "client_credentials".
     */
    public static Observable<FBLogin> getFacebookToken(final String fbApi, final String appId) {
        return instance.facebookApiService.getFBToken(fbApi, appId,
                "client_credentials").compose(new
                        AsyncSchedulerTransformer<FBLogin>());
    }

    /**
     * fbApi and the account id are forwarded in order. The reply is parsed into an FBContainer.
     */
    public static Observable<FBContainer> getFacebookData(final String fbApi, final String
            fbAccountId) {
        return instance.facebookApiService.getFBData(fbApi, fbAccountId).compose(new
                AsyncSchedulerTransformer<FBContainer>());
    }

    /**
     * The account id and photo key are forwarded, and the photos come back as a raw String for the
     * caller to parse.
     */
    public static Observable<String> getFacebookPhotos(final String fbAccountId, final String
            photoKey) {
        return instance.facebookApiService.getFBPhotos(fbAccountId, photoKey).compose(new
                AsyncSchedulerTransformer<String>());
    }

    /**
     * Calls the two-argument getShopCategoryListBySearch on the web service, passing 357 and
     * shippingTypes, and receives a ShopShipping. It is a different service method from the
     * eight-argument one used by getShopCategoryListBySearch above.
     */
    public static Observable<ShopShipping> getShopShipping(final int shopId, final String
            shippingTypes) {
        return instance.webApiService.getShopCategoryListBySearch(357, shippingTypes).compose(new
                        AsyncSchedulerTransformer<ShopShipping>());
    }

    /**
     * sId is forwarded unchanged. It is not replaced with 357 in this group of location calls.
     */
    public static Observable<CityAreaListRoot> getCityAreaList(final int sId) {
        return instance.webApiService.getCityAreaList(sId).compose(new AsyncSchedulerTransformer<
                CityAreaListRoot>());

    }

    /**
     * latitude and longitude are boxed Double values, so null is accepted and forwarded unchanged
     * together with sId.
     */
    public static Observable<LocationListRoot> getLocationList(final int sId, Double latitude,
                                                               Double longitude) {
        return instance.webApiService.getLocationList(sId, latitude, longitude).compose(new
                AsyncSchedulerTransformer<LocationListRoot>());
    }

    /**
     * Forwards sId, the city id, the area id and geoType in that order.
     */
    public static Observable<LocationListByCityRoot> getLocationListByArea(final int sId, int
            cityIds, int areaId, int geoType) {
        return instance.webApiService.getLocationListByArea(sId, cityIds, areaId, geoType).compose
                (new AsyncSchedulerTransformer<LocationListByCityRoot>());
    }

    /**
     * Takes no area id, unlike getLocationListByArea. It forwards sId, the city id and geoType.
     */
    public static Observable<LocationListByCityRoot> getOverseaLocationList(final int sId, int
            cityIds, int geoType) {
        return instance.webApiService.getOverseaLocationList(sId, cityIds, geoType).compose(new
                AsyncSchedulerTransformer<LocationListByCityRoot>());
    }

    /**
     * Forwards sId, the city id, the area id and geoType. The argument order is the same as in
     * getLocationListByArea, but it calls a different service method.
     */
    public static Observable<LocationListByCityRoot> getLocationListByCity(final int sId,
                                                                           int cityIds, int
                                                                                   areaIds, int
                                                                                   geoType) {
        return instance.webApiService.getLocationListByCity(sId, cityIds, areaIds, geoType)
                .compose(new AsyncSchedulerTransformer<LocationListByCityRoot>());
    }

    /**
     * shopId is not used; the CDN service receives 357.
     */
    public static Observable<ShopIntroduction> getShopIntroduction(final int shopId) {
        return instance.cdnService.getShopIntroduction(357).compose(new
                AsyncSchedulerTransformer<ShopIntroduction>());
    }

    /**
     * The device id is forwarded to getAllAppPhshProfileDataV2, and the profiles come back in a
     * NotifyProfileReturnCode.
     */
    public static Observable<NotifyProfileReturnCode> getAllAppPushProfile(final String deviceId) {
        return instance.webApiService.getAllAppPhshProfileDataV2(deviceId).compose(new
                AsyncSchedulerTransformer<NotifyProfileReturnCode>());
    }

    /**
     * Reads the profile list from the object getAllAppPushProfile returned and sends it inside a
     * new NotifyProfileInputData.
     */
    public static Observable<ReturnCode> setAppPushProfile(final NotifyProfileReturnCode notify) {
        NotifyProfileInputData inputData = new NotifyProfileInputData();
        // A null notify or a null notify.Data throws a NullPointerException. The input data refers
        // to the same list object, so changes made to it before the request is serialized are sent
        // too.
        inputData.appPushProfileDataEntites = notify.Data.APPPushProfileList;
        return instance.webApiService.setAPPPushProfileDataV2(inputData).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. timezone and selectedDate are forwarded, and the short
     * version string is prefixed before sending.
     */
    public static Observable<Announcement> getAppAnnouncementList(final int shopId, final String
            timezone, String selectedDate, final String appVersionShort) {
        // The "Android_" prefix is added to whatever is passed, so a null version becomes
        // "Android_null".
        String newAppVersionShort = "Android_" + appVersionShort;

        return instance.cdnService.getAppAnnouncementList(357, timezone,
                selectedDate,
                newAppVersionShort).compose(new AsyncSchedulerTransformer<Announcement>());
    }

    /**
     * 357 is sent in place of shopId, and the Channel string is forwarded.
     */
    public static Observable<ShopStatus> checkAppIsEnable(final int shopId, final String Channel) {
        return instance.webApiService.checkAppIsEnable(357,
                Channel).compose(new AsyncSchedulerTransformer<ShopStatus>());
    }

    /**
     * shopId is not used. The reply is a single Integer, unlike getDataList, which returns the
     * full TraceSalePageList.
     */
    public static Observable<Integer> traceSalePageList(final int shopId) {
        return instance.webApiService.traceSalePageList(357)
                .compose(new AsyncSchedulerTransformer<Integer>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<ActivityList> getActivityList(final int shopId) {
        return instance.webApiService.getActivityList(357)
                .compose(new AsyncSchedulerTransformer<ActivityList>());
    }

    /**
     * shopId is forwarded unchanged, so this member zone list follows the caller's shop id.
     */
    public static Observable<ArrayList<MemberZoneItem>> getMemberZoneList(final int shopId) {
        return instance.webApiService.getMemberZoneList(shopId)
                .compose(new AsyncSchedulerTransformer<ArrayList<MemberZoneItem>>());
    }

    /**
     * shopId is not used; the CDN service receives 357.
     */
    public static Observable<ShopCategoryList> getShopCategoryList(final int shopId) {
        return instance.cdnService.getShopCategoryList(357)
                .compose(new AsyncSchedulerTransformer<ShopCategoryList>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<LocationRefereeSetting> getAppRefereeProfile(final int shopId) {
        return instance.webApiService.getAppRefereeProfile(357)
                .compose(new AsyncSchedulerTransformer<LocationRefereeSetting>());
    }

    /**
     * Goes through api2Service, and shopId is forwarded unchanged.
     */
    public static Observable<PhpCouponList> getPhpCouponList(final int shopId) {
        return instance.api2Service.couponList(shopId)
                .compose(new AsyncSchedulerTransformer<PhpCouponList>());
    }

    /**
     * The sale page id is forwarded to the web service, not the CDN service that getSalePage uses.
     */
    public static Observable<SalePageRealTimeDatum> getSalePageRealTimeData(int
                                                                                    salepageId) {
        return instance.webApiService.getSalePageRealTimeData(salepageId)
                .compose(new AsyncSchedulerTransformer<SalePageRealTimeDatum>());
    }

    /**
     * sId, rule and shopCategoryId are all forwarded to the CDN service unchanged.
     */
    public static Observable<SalePageHotList>
    getSalePageHotListByShopCategoryId(final int sId, String rule, int
            shopCategoryId) {
        return instance.cdnService.getSalePageHotListByShopCategoryId(sId, rule, shopCategoryId)
                .compose(new AsyncSchedulerTransformer<SalePageHotList>());
    }

    /**
     * The sale page id goes to the CDN service.
     */
    public static Observable<SalePageMoreInfo> getSalePageMoreInfo(final int salepageId) {
        return instance.cdnService.getSalePageMoreInfo(salepageId).compose(new
                AsyncSchedulerTransformer<SalePageMoreInfo>());
    }

    /**
     * Sends the ids as a single comma-separated string instead of a list.
     */
    public static Observable<SalePageListByIds> getSalepageDataByIds(final ArrayList<Integer>
                                                                             miscellaneousFavData) {
        // The regex removes whitespace and brackets from the list's toString. For example, [101,
        // 202, 303] becomes "101,202,303", an empty list becomes an empty string, and a null
        // element shows up as "null".
        return instance.webApiService.getSalepageDataByIds(miscellaneousFavData.toString()
                .replaceAll("[\\s\\[\\]]", "")).compose(new
                AsyncSchedulerTransformer<SalePageListByIds>());
    }

    /**
     * The detail id is forwarded unchanged.
     */
    public static Observable<RewardPointDetailRoot> getRewardPointDetail(final int
                                                                                 rewardPointDetailId) {
        return instance.webApiService.getRewardPointDetail(rewardPointDetailId).compose(new
                AsyncSchedulerTransformer<RewardPointDetailRoot>());
    }

    /**
     * shopId is forwarded, not replaced with 357.
     */
    public static Observable<MemberRewardPointRoot> getMemberRewardPoint(final int shopId) {
        return instance.webApiService.getMemberRewardPoint(shopId).compose(new
                AsyncSchedulerTransformer<MemberRewardPointRoot>());
    }

    /**
     * The device id, session token and shopId are forwarded in that order. None of them is
     * replaced.
     */
    public static Observable<LoginReturnCode> createFacebookMemberRegister(String devicesId,
                                                                           String
                                                                                   authSessionToken,
                                                                           int shopId) {
        return instance.loginApiService.createFacebookMemberRegisterRequest(devicesId,
                authSessionToken, shopId).compose
                (new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * The device id and shopId are forwarded unchanged.
     */
    public static Observable<LoginReturnCode> createTorlaNixMemberRegister(String
                                                                                 devicesId, int
                                                                                 shopId) {
        return instance.loginApiService.createTorlaNixMemberRegisterRequest(devicesId,
                shopId).compose
                (new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * The session token and shopId are forwarded unchanged.
     */
    public static Observable<LoginReturnCode> getFacebookMemberRegisterStatus(String
                                                                                      authSessionToken,
                                                                              int shopId) {
        return instance.loginApiService.getFacebookMemberRegisterStatus(authSessionToken,
                shopId).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * The device id and shopId are forwarded unchanged.
     */
    public static Observable<LoginReturnCode> getTorlaNixMemberRegisterStatus(String devicesId,
                                                                            int shopId) {
        return instance.loginApiService.getTorlaNixMemberRegisterStatus(devicesId,
                shopId).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * All five values, shopId included, are forwarded in declared order: token, shopId, source,
     * device and version.
     */
    public static Observable<LoginReturnCode> loginFacebookMember(@Query("token") String
                                                                          authSessionToken,
                                                                  @Query("shopId")
                                                                  int shopId, @Query("source") String
                                                                          source,
                                                                  @Query("device") String
                                                                          deviceNodeId,
                                                                  @Query("appVer") String appVer) {
        return instance.loginApiService.loginFacebookMember(authSessionToken,
                shopId,
                source,
                deviceNodeId,
                appVer).compose(new
                AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * Takes no arguments, and the merge result comes back as a raw String.
     */
    public static Observable<String> mergeMemberFavorites() {
        return instance.webApiService.mergeMemberFavorites().compose(new
                AsyncSchedulerTransformer<String>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<TraceSalePageList> getDataList(final int shopId) {
        return instance.webApiService.getDataList(357)
                .compose(new AsyncSchedulerTransformer<TraceSalePageList>());
    }

    /**
     * loginId, password and shopId are forwarded in order, with shopId not replaced.
     */
    public static Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(
            @Query("loginId") String loginId,
            @Query("password") String password,
            @Query("shopId") int shopId) {
        return instance.loginApiService.getThirdpartyMemberRegisterStatus(loginId, password,
                shopId).compose(
                new AsyncSchedulerTransformer<LoginThirdPartyReturnCode>());
    }

    /**
     * The session token, phone number and shopId are forwarded in order.
     */
    public static Observable<ReturnCode> createThirdpartyMemberRegisterRequest(@Query
                                                                                       ("authSessionToken") String
                                                                                       authSessionToken,
                                                                               @Query("cellPhone")
                                                                               String
                                                                                       cellPhone,
                                                                               @Query("shopId")
                                                                                       int shopId) {
        return instance.loginApiService.createThirdpartyMemberRegisterRequest(authSessionToken,
                cellPhone, shopId)
                .compose(new
                        AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Calls createTorlaNixMemberResetPasswordRequest with the phone number first and id second.
     */
    public static Observable<LoginReturnCode> resetTorlaNixMemberPassword(String cellPhone,
                                                                        int id) {
        return instance.loginApiService.createTorlaNixMemberResetPasswordRequest(cellPhone,
                id)
                .compose(new
                        AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is forwarded here, not replaced with 357. Note the argument order of the service call
     * below.
     */
    public static Observable<LoginReturnCode>
    loginTorlaNixMember(@Query("cellPhone") String cellPhone,
                      @Query("password") String password,
                      @Query("shopId") int shopId, @Query("source") String source, @Query
                              ("device") String deviceNodeId, @Query("appVer") String appVer) {
        // The service receives shopId before password, which is not the order this method
        // declares. Any change to either signature must keep each value in its matching service
        // slot.
        return instance.loginApiService.loginTorlaNixMember(cellPhone,
                shopId,
                password, source,
                deviceNodeId,
                appVer).compose(new
                AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * Only the session token is sent.
     */
    public static Observable<LoginReturnCode> getPhoneDialVerifyStatus(String
                                                                               authSessionToken) {
        return instance.loginApiService.getPhoneDialVerifyStatus(authSessionToken)
                .compose(new
                        AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. thirdpartyId is forwarded.
     */
    public static Observable<ThirdPartyAuthInfoRoot> getShopThirdpartyAuthInfo(int shopId,
                                                                               String thirdpartyId) {
        return instance.loginApiService.getShopThirdpartyAuthInfo(357, thirdpartyId)
                .compose(new AsyncSchedulerTransformer<ThirdPartyAuthInfoRoot>());
    }

    /**
     * The parameter s is not used; 357 is always sent.
     */
    public static Observable<VipMemberBenefitsModel> getVipMemberBenefits(int s) {
        return instance.webApiService.getVipMemberBenefits(357).compose(new
                AsyncSchedulerTransformer<VipMemberBenefitsModel>());
    }

    /**
     * shopId is not used and 357 is sent. The token is forwarded.
     */
    public static Observable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatusWithToken(
            int shopId, String token) {
        return instance.loginApiService.getThirdpartyMemberRegisterStatusWithToken(357, token).compose(
                new AsyncSchedulerTransformer<LoginThirdPartyReturnCode>());
    }

    /**
     * sid is not used and 357 is sent. Unlike loginTorlaNixMember, no source value is passed, and
     * password follows the shop id.
     */
    public static Observable<LoginReturnCode> loginThirdpartyMember(final String cellPhoneNumber,
                                                                    int sid, String password,
                                                                    String deviceNodeId, String
                                                                            appVer) {
        return instance.loginApiService.loginThirdpartyMember(cellPhoneNumber,
                357,
                password,
                deviceNodeId,
                appVer)
                .compose(new AsyncSchedulerTransformer<LoginReturnCode>());

    }

    /**
     * shopId is not used and 357 is sent. The token, device id and verification type are
     * forwarded.
     */
    public static Observable<LoginReturnCode> resendVerifyCode(String authSessionToken, int shopId,
                                                               String deviceNodeId, String
                                                                       verificationType) {
        return instance.loginApiService.resendVerifyCode(authSessionToken,
                357,
                deviceNodeId,
                verificationType).compose(
                new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. The other six values are forwarded in declared order.
     */
    public static Observable<LoginReturnCode> confirmFacebookMemberVerifyCode(
            String authSessionToken,
            int shopId,
            String deviceNodeId,
            String source,
            String verificationCode,
            String userName,
            String password) {
        return instance.loginApiService.confirmFacebookMemberVerifyCode(authSessionToken,
                357, deviceNodeId, source, verificationCode, userName,
                password).compose(
                new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. Compared with confirmFacebookMemberVerifyCode, this call
     * has no verification code.
     */
    public static Observable<LoginReturnCode> confirmFacebookMemberPhoneDialVerify(
            String authSessionToken,
            int shopId,
            String deviceNodeId,
            String source,
            String userName,
            String password) {
        return instance.loginApiService.confirmFacebookMemberPhoneDialVerify(authSessionToken,
                357, deviceNodeId, source, userName, password).compose
                (new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. The token, device id and verification code are
     * forwarded.
     */
    public static Observable<LoginReturnCode> confirmTorlaNixMemberVerifyCode(String authSessionToken,
                                                                            int shopId, String
                                                                                    deviceNodeId,
                                                                            String
                                                                                    verificationCode)
    {
        return instance.loginApiService.confirmTorlaNixMemberVerifyCode(authSessionToken,
                357, deviceNodeId, verificationCode).compose(new
                AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. Only the token and device id go with it.
     */
    public static Observable<LoginReturnCode> confirmTorlaNixMemberPhoneDialVerify(String
                                                                                         authSessionToken,
                                                                                 int shopId, String
                                                                                         deviceNodeId)
    {
        return instance.loginApiService.confirmTorlaNixMemberPhoneDialVerify(authSessionToken,
                357, deviceNodeId).compose(new
                AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. This has the same argument order as the Facebook verify
     * code call, but it goes to the third-party service method.
     */
    public static Observable<LoginReturnCode> confirmThirdpartyMemberVerifyCode(
            String authSessionToken,
            int shopId,
            String deviceNodeId,
            String source,
            String verificationCode,
            String userName,
            String password) {
        return instance.loginApiService.confirmThirdpartyMemberVerifyCode(
                authSessionToken, 357, deviceNodeId,
                source, verificationCode, userName, password
        ).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. The token, device, source, user name and password are
     * forwarded.
     */
    public static Observable<LoginReturnCode> confirmThirdpartyMemberPhoneDialVerify(
            String authSessionToken,
            int shopId,
            String deviceNodeId,
            String source,
            String userName,
            String password
    ) {
        return instance.loginApiService.confirmThirdpartyMemberPhoneDialVerify(
                authSessionToken,
                357,
                deviceNodeId,
                source,
                userName,
                password
        ).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. source comes before deviceNodeId, and newPassword comes
     * last.
     */
    public static Observable<LoginReturnCode> finishTorlaNixMemberResetPassword(
            String authSessionToken,
            int shopId,
            String source,
            String deviceNodeId,
            String verificationCode,
            String newPassword
    ) {
        return instance.loginApiService.finishTorlaNixMemberResetPassword(authSessionToken,
                357,
                source,
                deviceNodeId,
                verificationCode,
                newPassword
        ).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used; 357 is sent. source comes before deviceNodeId, as in
     * finishTorlaNixMemberResetPassword.
     */
    public static Observable<LoginReturnCode> finishTorlaNixMemberRegister(
            String authSessionToken,
            int shopId,
            String source,
            String deviceNodeId,
            String verificationCode,
            String email
    ) {
        return instance.loginApiService.finishTorlaNixMemberRegister(authSessionToken,
                357,
                source,
                deviceNodeId,
                verificationCode,
                email
        ).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent. locationId is forwarded.
     */
    public static Observable<RefereeEmployeeList> getLocationEmployeeList(final int shopId,
                                                                          final int
                                                                                  locationId) {
        return instance.webApiService.getLocationEmployeeList(357,
                locationId)
                .compose(new AsyncSchedulerTransformer<RefereeEmployeeList>());
    }

    /**
     * shopId is not used and 357 is sent. locationId is a boxed Integer, so a null location is
     * forwarded unchanged.
     */
    public static Observable<RefereeInsert> insertAppReferee(final String referenceNumber, final
    int shopId, final int orderSource, final Integer locationId, final boolean showLatestUi) {
        return instance.webApiService.insertAppReferee(referenceNumber,
                357, orderSource, locationId, showLatestUi).compose(new
                AsyncSchedulerTransformer<RefereeInsert>());
    }

    /**
     * shopId is not used; the e-coupon service receives 357.
     */
    public static Observable<ECouponMemberList> getMemberECouponList(int shopId){
        return instance.eCouponService.getMemberECouponList(357).compose(new
                AsyncSchedulerTransformer<ECouponMemberList>());
    }

    /**
     * The e-coupon id is forwarded unchanged.
     */
    public static Observable<ECouponIncludeDetail> getECouponDetail(@Query("id") int id) {
        return instance.eCouponService.getECouponDetail(id)
                .compose(new AsyncSchedulerTransformer<ECouponIncludeDetail>());
    }

    /**
     * The session token and UDID are forwarded in that order.
     */
    public static Observable<ECouponStatusList> getMemberECouponStatusList(String
                                                                                   authSessionToken,
                                                                           String UDID) {
        return instance.eCouponService.getMemberECouponStatusList(authSessionToken,
                UDID).compose
                (new AsyncSchedulerTransformer<ECouponStatusList>());
    }

    /**
     * The e-coupon id comes first and the session token second.
     */
    public static Observable<ReturnCode> setMemberECouponByECouponId(int id,
                                                                     String authSessionToken) {
        return instance.eCouponService.setMemberECouponByECouponId(id,
                authSessionToken).compose
                (new AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Takes the same argument order as setMemberECouponByECouponId but calls the first-download
     * service method.
     */
    public static Observable<ReturnCode> setMemberFirstDownloadECouponByECouponId(int id,
                                                                                  String
                                                                                          authSessionToken) {
        return instance.eCouponService.setMemberFirstDownloadECouponByECouponId(id,
                authSessionToken).compose
                (new AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Takes no arguments, and the member info is returned as a LocationWizardMemberInfoRoot.
     */
    public static Observable<LocationWizardMemberInfoRoot> getMemberInfo() {
        return instance.webApiService.getMemberInfo()
                .compose(new AsyncSchedulerTransformer<LocationWizardMemberInfoRoot>());
    }

    /**
     * All eight values are forwarded in declared order. uuid, major, minor and rssi are passed as
     * strings, so callers convert any numbers before the call.
     */
    public static Observable<LocationWizardBeaconInfoRoot> addLocationMemberRequest(
            String uuid,
            String major,
            String minor,
            String rssi,
            String memberCode,
            String action,
            int aoid,
            int aoidx
    ) {
        return instance.webApiService.addLocationMemberRequest(
                uuid,
                major,
                minor,
                rssi,
                memberCode,
                action,
                aoid,
                aoidx
        ).compose(new AsyncSchedulerTransformer<LocationWizardBeaconInfoRoot>());
    }

    /**
     * The activity id is forwarded, while shopId is not used and 357 is sent.
     */
    public static Observable<ActivityDetail> getActivityDetail(int id, int shopId) {
        return instance.webApiService.getActivityDetail(id, 357)
                .compose(new AsyncSchedulerTransformer<ActivityDetail>());
    }

    /**
     * Both shopId and rewardPointId are forwarded unchanged. The result is a raw String.
     */
    public static Observable<String> deleteItem(final int shopId, final int rewardPointId) {
        return instance.webApiService.deleteItem(shopId, rewardPointId)
                .compose(new AsyncSchedulerTransformer<String>());
    }

    /**
     * The article id is forwarded to the article detail service method.
     */
    public static Observable<InfoModuleArticleDetail> getArticleDetail(final int articleId){
        return instance.webApiService.getArticleDetail(articleId)
                .compose(new AsyncSchedulerTransformer<InfoModuleArticleDetail>());
    }

    /**
     * The parameter named articleId is passed as the album id to getAlbumDetail.
     */
    public static Observable<InfoModuleAlbumDetail> getAlbumDetail(final int articleId){
        return instance.webApiService.getAlbumDetail(articleId)
                .compose(new AsyncSchedulerTransformer<InfoModuleAlbumDetail>());
    }

    /**
     * The parameter named articleId is passed as the video id to getVideoDetail.
     */
    public static Observable<InfoModuleVideoDetail> getVideoDetail(final int articleId){
        return instance.webApiService.getVideoDetail(articleId)
                .compose(new AsyncSchedulerTransformer<InfoModuleVideoDetail>());
    }

    /**
     * The VipMemberPostData object is handed to the service unchanged.
     */
    public static Observable<ReturnCode> bindingShopLocationVIPMember(final VipMemberPostData vipMemberData){
        return instance.webApiService.bindingShopLocationVIPMember(vipMemberData)
                .compose(new AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Goes through api2Service, and the coupon id is forwarded.
     */
    public static Observable<PhpCouponList> getCouponDetail(int couponId){
        return instance.api2Service.couponDetail(couponId)
                .compose(new AsyncSchedulerTransformer<PhpCouponList>());
    }

    /**
     * The coupon id is forwarded, and the outcome is parsed into a PhpCouponTakeStatus.
     */
    public static Observable<PhpCouponTakeStatus> takeCoupon(int couponId){
        return instance.api2Service.takeCoupon(couponId)
                .compose(new AsyncSchedulerTransformer<PhpCouponTakeStatus>());
    }

    /**
     * latitude and longitude are boxed Double values, so null is forwarded unchanged.
     */
    public static Observable<PhpCouponUseStatus> useCoupon(int couponId, Double latitude,Double longitude){
        return instance.api2Service.useCoupon(couponId,latitude,longitude)
                .compose(new AsyncSchedulerTransformer<PhpCouponUseStatus>());
    }

    /**
     * sId is not used and 357 is sent. The session token and entered code are forwarded.
     */
    public static Observable<ReturnCode> setMemberECouponByCode(final int sId,
                                                                final String authSessionToken,
                                                                final String couponCodeInput) {
        return instance.eCouponService.setMemberECouponByCode(357,
                authSessionToken,
                couponCodeInput).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * sId is not used and 357 is sent. userId, status and startDate are forwarded, and the fifth
     * argument is always true.
     */
    public static Observable<VipMemberItemData> getVIPMemberItem(final int sId,
                                                             final long userId,
                                                             final int status,
                                                             final String startDate){

        return instance.webApiService.getVIPMemberItem(357,
                userId,
                status,
                startDate,
                true).compose(new
                AsyncSchedulerTransformer<VipMemberItemData>());
    }

    /**
     * shopid is not used and 357 is sent.
     */
    public static Observable<ThirdPartyTradeOrderRoot> getThirdPartyTradesOrderConfiguration(final int shopid) {
        return instance.webApiService.getThirdPartyTradesOrderConfiguration(357)
                .compose(new AsyncSchedulerTransformer<ThirdPartyTradeOrderRoot>());
    }

    /**
     * sId is not used and 357 is sent with the verify code.
     */
    public static Observable<PresentStatus> getNonVIPOpenCardPresentStatus(final int sId, final String verifyCode) {
        return instance.webApiService.getNonVIPOpenCardPresentStatus(357, verifyCode)
                .compose(new AsyncSchedulerTransformer<PresentStatus>());
    }

    /**
     * sId is not used and 357 is sent with the access token.
     */
    public static Observable<PresentStatus> getOpenCardPresentStatus(final int sId, String accessToken) {
        return instance.webApiService.getOpenCardPresentStatus(357, accessToken)
                .compose(new AsyncSchedulerTransformer<PresentStatus>());
    }

    /**
     * sId is not used and 357 is sent with the access token, as in getOpenCardPresentStatus.
     */
    public static Observable<PresentStatus> getBirthdayPresentStatus(final int sId, String accessToken) {
        return instance.webApiService.getBirthdayPresentStatus(357, accessToken)
                .compose(new AsyncSchedulerTransformer<PresentStatus>());
    }

    /**
     * shopId is not used, and 357 is sent as the third argument after the token and the new
     * password.
     */
    public static Observable<LoginReturnCode> changeTorlaNixMemberPassword(String authSessionToken, String newPassword, int shopId){
        return instance.loginApiService.changeTorlaNixMemberPassword(
                authSessionToken,
                newPassword,
                357
        ).compose(new AsyncSchedulerTransformer<LoginReturnCode>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<VipShopInfo> getVipShopInfo(final int shopId) {
        return instance.webApiService.getVipShopInfo(357).compose(new
                AsyncSchedulerTransformer<VipShopInfo>());
    }

    /**
     * The VIP member data is forwarded unchanged to the register call.
     */
    public static Observable<ReturnCode> registerVIPMember(final VipMemberPostData vipMemberData){
        return instance.webApiService.registerVIPMember(vipMemberData).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * Takes the same body type as registerVIPMember but calls the insert-or-update service method.
     */
    public static Observable<ReturnCode> insertOrUpdateVIPMember(final VipMemberPostData vipMemberData){
        return instance.webApiService.insertOrUpdateVIPMember(vipMemberData).compose(new
                AsyncSchedulerTransformer<ReturnCode>());
    }

    /**
     * sId is not used and 357 is sent. The page number and page size are forwarded.
     */
    public static Observable<ArticleModule> getArticleList(final int sId,final int pNo,final int pSize){
        return instance.webApiService.getArticleList(357, pNo, pSize)
                .compose(new AsyncSchedulerTransformer<ArticleModule>());
    }

    /**
     * sId is not used and 357 is sent. The page number and page size are forwarded.
     */
    public static Observable<AlbumModule> getAlbumList(final int sId,final int pNo,final int pSize){
        return instance.webApiService.getAlbumList(357, pNo, pSize)
                .compose(new AsyncSchedulerTransformer<AlbumModule>());
    }

    /**
     * sId is not used and 357 is sent. The page number and page size are forwarded.
     */
    public static Observable<VideoModule> getVideoList(final int sId,final int pNo,final int pSize){
        return instance.webApiService.getVideoList(357, pNo, pSize)
                .compose(new AsyncSchedulerTransformer<VideoModule>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<RefereeLocationList> getAppRefereeLocationList(final int shopId) {
        return instance.webApiService.getAppRefereeLocationList(357)
                .compose(new AsyncSchedulerTransformer<RefereeLocationList>());
    }

    /**
     * The sale page id is forwarded. The reply is parsed into a FreeGiftSalePage.
     */
    public static Observable<FreeGiftSalePage> getIsGiftSalePage(final int id){
        return instance.webApiService.getIsGiftSalePage(id)
                .compose(new AsyncSchedulerTransformer<FreeGiftSalePage>());
    }

    /**
     * The sale page id is forwarded to the web service.
     */
    public static Observable<SalePagePrice> getSalePagePrice(int salePageId) {
        return instance.webApiService.getSalePagePrice(salePageId)
                .compose(new AsyncSchedulerTransformer<SalePagePrice>());
    }

    /**
     * Builds the same comma-separated id string as getSalepageDataByIds, so [3, 4] becomes "3,4",
     * then wraps it in a SkuPostRawData body.
     */
    public static Observable<ArrayList<SellingQty>> getSellingQtyList(final ArrayList<Integer> sales) {
        SkuPostRawData salePageData = new SkuPostRawData(sales.toString()
                .replaceAll("[\\s\\[\\]]", ""));
        return instance.webApiService.getSellingQtyListNew(salePageData)
                .compose(new AsyncSchedulerTransformer<ArrayList<SellingQty>>());
    }

    /**
     * sId is not used and 357 is sent. latitude and longitude are boxed and forwarded unchanged.
     */
    public static Observable<DONETLbsList> getLbsList(final int sId,Double latitude,Double longitude){
        return instance.webApiService.getLbsList(357, latitude,longitude)
                .compose(new AsyncSchedulerTransformer<DONETLbsList>());
    }

    /**
     * sId is not used; the e-coupon service receives 357.
     */
    public static Observable<ECouponShopECouponList> getECouponListWithoutCode(final int sId) {
        return instance.eCouponService.getECouponListWithoutCode(357)
                .compose(new AsyncSchedulerTransformer<ECouponShopECouponList>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<RewardPointRoot> getRewardPointList(final int shopId) {

        return instance.webApiService.getRewardPointList(357)
                .compose(new AsyncSchedulerTransformer<RewardPointRoot>());
    }

    /**
     * shopId is not used and 357 is sent. The reply is a single Integer.
     */
    public static Observable<Integer> getFrontendCount(final int shopId){
        return instance.webApiService.getFrontendCount(357)
                .compose(new AsyncSchedulerTransformer<Integer>());
    }

    /**
     * shopId and pageSize are not used. 357 and 0 are sent in their place, and pageNumber is
     * forwarded.
     */
    public static Observable<ArrayList<NotifyMessage>> getFrontendList(final int shopId,int pageSize , int pageNumber){
        return instance.webApiService.getFrontendList(357, 0 , pageNumber)
                .compose(new AsyncSchedulerTransformer<ArrayList<NotifyMessage>>());
    }

    /**
     * Goes through api2Service with the coupon id forwarded.
     */
    public static Observable<PhpCouponUseStatus> getCouponSerialNumber(int id) {
        return instance.api2Service.getCouponSerialNumber(id)
                .compose(new AsyncSchedulerTransformer<PhpCouponUseStatus>());
    }

    /**
     * Goes through api2Service with the id forwarded, and the reply is a PhpCouponList.
     */
    public static Observable<PhpCouponList> getMyCoupon(int id) {
        return instance.api2Service.getMyCoupon(id)
                .compose(new AsyncSchedulerTransformer<PhpCouponList>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<CrmMemberTierData> getCrmMemberTier(final int shopId)
    {
        return instance.webApiService.getCrmMemberTier(357)
                .compose(new AsyncSchedulerTransformer<CrmMemberTierData>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<CrmShopMemberCard>  getCrmShopMemberCardInfo(final int shopId)
    {
        return instance.webApiService.getCrmShopMemberCardInfo(357)
                .compose(new AsyncSchedulerTransformer<CrmShopMemberCard>());
    }

    /**
     * shopId is not used; the CDN service receives 357.
     */
    public static Observable<ShopContractSetting> getShopContractSetting(final int shopId)
    {
        return instance.cdnService.getShopContractSetting(357)
                .compose(new AsyncSchedulerTransformer<ShopContractSetting>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<EmailNotification> getEmailNotificationSetting(final int shopId)
    {
        return instance.webApiService.getEmailNotificationSetting(357)
                .compose(new AsyncSchedulerTransformer<EmailNotification>());
    }

    /**
     * shopId is not used. 357 is sent with the EmailNotificationData body.
     */
    public static Observable<UpdateEmailNotification> updateEmailNotificationSetting(
            int shopId,
            EmailNotificationData data)
    {
        return instance.webApiService.updateEmailNotificationSetting(357,data)
                .compose(new AsyncSchedulerTransformer<UpdateEmailNotification>());
    }

    /**
     * shopId is not used and 357 is sent. deviceType is forwarded.
     */
    public static Observable<ShopInformation> getShopInformation(
            int shopId,
            String deviceType)
    {
        return instance.webApiService.getShopInformation(357,deviceType)
                .compose(new AsyncSchedulerTransformer<ShopInformation>());
    }

    /**
     * shopId is not used and 357 is sent. memberTierId is forwarded.
     */
    public static Observable<PromotionDiscount> getListForCrmMemberTier(final int shopId,int memberTierId){
        return instance.webApiService.getListForCrmMemberTier(357,memberTierId)
                .compose(new AsyncSchedulerTransformer<PromotionDiscount>());
    }

    /**
     * shopId is not used and 357 is sent.
     */
    public static Observable<ShippingStatus>  getShippingStatusForUser(int shopId)
    {
        return instance.webApiService.getShippingStatusForUser(357)
                .compose(new AsyncSchedulerTransformer<ShippingStatus>());
    }
}
