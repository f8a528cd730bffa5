/*
 * Base for shop home screens that build a list of home items from a server layout. loadLayout
 * chains the layout template request through further RxJava steps into a subscriber. buildSections
 * walks the cached home template's components in order, turns each recognised component name into
 * items with a ShopHomeItemBuilder, and hands the list to onSectionsBuilt. Recommended sale pages
 * are requested page by page with startIndex and cidList, and appendRecommendSalePages adds them.
 * onRefresh resets the sections and paging and reloads from the start.
 */
package app.ui;

import android.os.Bundle;

import com.torlanix.data.model.apirequest.InfoModuleOfficialValues;
import com.torlanix.data.model.apirequest.RecommendSalePageListValue;
import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity;
import com.torlanix.data.model.shopinfo.ShopIntroduction;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Common methods for the shop home fragments.
 */
public abstract class ShopHomeBaseFragment extends PagedRecyclerFragment
        implements ShopHomeEventHandler.RefreshListener {
    /**
     * Set in onCreate from the ShopIntroduction parcelable in the arguments; only its
     * ShopIntroduceEntity_2 is kept.
     */
    ShopIntroduceEntity shopIntroduce;
    /**
     * Must be set before buildSections runs, because buildLayoutMap iterates it directly.
     */
    ArrayList<LayoutTemplateCodeAndData> layoutTemplates;
    RecommendSalePageListReturnCode recommendResult;
    SaleRanking saleRanking;
    /**
     * Position of the recommend section header in the built items, or 0 when there is none.
     */
    int sectionHeaderIndex;
    List<InfoModuleItemOfficial> infoModuleItems;
    ShopHomeItemBuilder componentBuilder;
    /**
     * Paging offset sent with each recommend request; reset to 0 on refresh and when the view is
     * destroyed.
     */
    protected int startIndex;
    /**
     * Mapped target ids sent as the request's cidList; updateCidList clears and refills this same
     * list.
     */
    ArrayList cidList = new ArrayList<>();

    /**
     * Rebuilds cidList with one TargetIdMapper value per Data entry, in entry order. The clear
     * runs first, so a null template or null Data leaves the list empty rather than stale.
     */
    static void updateCidList(ShopHomeBaseFragment fragment, LayoutTemplateCodeAndData templateCodeAndData) {
        fragment.cidList.clear();
        if (templateCodeAndData != null) {
            Collection source = templateCodeAndData.Data;
            ListHelper.Mapper mapper = new TargetIdMapper(fragment);
            Collection target = fragment.cidList;
            if (source == null || target == null) {
                return;
            }
            // fill cidList with the mapped layout entries
            for (Object item : source) {
                target.add(mapper.transform(item));
            }
        }
    }

    /**
     * Builds the info module request with one InfoModuleClientOfficial per Data entry, in list
     * order, copying its target id, target type and Order. For example, three Data entries give
     * three clients in the same order. Data and each entry's TargetInfo must be non-null.
     */
    static InfoModuleOfficialValues buildInfoModuleValues(ShopHomeBaseFragment fragment,
            LayoutTemplateCodeAndData templateCodeAndData) {
        final InfoModuleOfficialValues values = new InfoModuleOfficialValues();
        values.shopId = 357;
        int size = templateCodeAndData.Data.size();
        for (int i = 0; i < size; i++) {
            LayoutTemplateData templateData = templateCodeAndData.Data.get(i);
            InfoModuleClientOfficial official = new InfoModuleClientOfficial();
            official.InfoModuleId = templateData.TargetInfo.TargetId;
            official.InfoModuleType = templateData.TargetInfo.TargetType;
            official.Order = templateData.Order;
            values.infoModuleClients.add(official);
        }
        return values;
    }

    /**
     * Replaces componentBuilder with one built from the fragment's current data, then adds items
     * for each component of the cached home template in template order. Unknown component names
     * add nothing. sectionHeaderIndex is recomputed and onSectionsBuilt is called even when no
     * template is cached.
     */
    static void buildSections(ShopHomeBaseFragment fragment) {
        ShopHomeTemplate template = TorlaNixApplication.getHomeCache().shopHomeTemplate;
        // A new builder on every call, so later appends in appendRecommendSalePages go to the
        // builder of the latest build.
        fragment.componentBuilder = new ShopHomeItemBuilder(fragment.shopIntroduce, fragment.infoModuleItems,
                fragment.saleRanking, fragment.recommendResult, fragment.buildLayoutMap());
        if (template != null) {
            for (ShopHomeTemplateComponent component : template.ComponentList) {
                ShopHomeItemBuilder builder = fragment.componentBuilder;
                // Names are compared exactly, and ComponentName must be non-null because equals
                // and matches are called on it.
                String componentName = component.ComponentName;
                if (componentName.equals("PromotionFlipper")) {
                    ShopIntroduceEntity entity = builder.introduce;
                    ArrayList<ECouponDetail> coupons = new ArrayList<>();
                    ArrayList<Promotion> extraPromotions = new ArrayList<>();
                    ArrayList<Promotion> promotions = new ArrayList<>();
                    // collect fills the three lists, and its boolean alone decides whether the
                    // flipper item is added.
                    if (new PromotionCollector().collect(entity, coupons, promotions, extraPromotions)) {
                        CategoryItem2 viewType = new CategoryItem2(component);
                        ECouponListItem flipperData = new ECouponListItem(coupons, promotions, extraPromotions);
                        builder.items.add(new SimpleTemplateItem(flipperData, viewType));
                    }
                    continue;
                }
                if (componentName.equals("SpBlog")) {
                    builder.addInfoModuleItems(component, builder.infoModuleItems);
                    continue;
                }
                if (componentName.equals("HotSaleRank")) {
                    builder.addSaleRankingItems(component, builder.saleRanking);
                    continue;
                }
                if (componentName.equals("SpRcmdCatOfficial")) {
                    builder.addSalePageItems(component, builder.recommendCode);
                    continue;
                }
                if (componentName.equals("SpCarousel")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    String adCode = component.AdCode;
                    ArrayList<LayoutTemplateData> ads;
                    // Ads are looked up only for a non-blank AdCode that is a key in the layout
                    // map; a missing or empty list adds no banner.
                    if (adCode != null && !"".equals(adCode.trim()) && layoutMap.containsKey(adCode)) {
                        ads = layoutMap.get(adCode);
                    } else {
                        ads = null;
                    }
                    if (ads != null && !ads.isEmpty()) {
                        BannerItem viewType = new BannerItem(component);
                        BannerItemModel adData = new BannerItemModel(357, "", ads);
                        builder.items.add(new BannerTemplateItem(adData, viewType));
                    }
                    continue;
                }
                // matches needs the whole name to fit and \w is one word character, so SpTheme1Ad
                // and SpThemeBAd match but SpTheme12Ad does not.
                if (componentName.matches("SpTheme\\wAd")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    HomeItemFactory sectionType = new HomeItemFactory.TitleTemplateFactory();
                    String adCode = component.AdCode;
                    ArrayList<LayoutTemplateData> ads;
                    if (adCode != null && !"".equals(adCode.trim()) && layoutMap.containsKey(adCode)) {
                        ads = layoutMap.get(adCode);
                    } else {
                        ads = null;
                    }
                    // only the first theme section gets a header
                    if (ads != null && !ads.isEmpty() && !builder.themeHeaderAdded) {
                        builder.themeHeaderAdded = true;
                        builder.addSectionHeader(component, R.string.home_theme_header, 2131624302, false, true);
                    }
                    // Called whether or not ads were found; the lookup above only decides the
                    // shared theme header.
                    builder.addLayoutTemplateItems(sectionType, component, layoutMap);
                    continue;
                }
                // Ad and Pd theme sections share themeHeaderAdded, so only the first non-empty
                // theme section of either kind gets the header.
                if (componentName.matches("SpTheme\\wPd")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    HomeItemFactory sectionType = new HomeItemFactory.SaleTemplateFactory();
                    String adCode = component.AdCode;
                    ArrayList<LayoutTemplateData> ads;
                    if (adCode != null && !"".equals(adCode.trim()) && layoutMap.containsKey(adCode)) {
                        ads = layoutMap.get(adCode);
                    } else {
                        ads = null;
                    }
                    if (ads != null && !ads.isEmpty() && !builder.themeHeaderAdded) {
                        builder.themeHeaderAdded = true;
                        builder.addSectionHeader(component, R.string.home_theme_header, 2131624302, false, true);
                    }
                    builder.addLayoutTemplateItems(sectionType, component, layoutMap);
                    continue;
                }
                if (componentName.matches("SpHotSpot\\wAd")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    HomeItemFactory sectionType = new HomeItemFactory.ProductTemplateFactory();
                    String adCode = component.AdCode;
                    ArrayList<LayoutTemplateData> ads;
                    if (adCode != null && !"".equals(adCode.trim()) && layoutMap.containsKey(adCode)) {
                        ads = layoutMap.get(adCode);
                    } else {
                        ads = null;
                    }
                    // only the first hot spot section gets a header
                    if (ads != null && !ads.isEmpty() && !builder.hotSpotHeaderAdded) {
                        builder.hotSpotHeaderAdded = true;
                        builder.addSectionHeader(component, R.string.home_hot_spot_header, 2131624302, false, true);
                    }
                    builder.addLayoutTemplateItems(sectionType, component, layoutMap);
                    continue;
                }
                // Text hot spot sections share hotSpotHeaderAdded with the Ad ones, so one header
                // covers both kinds.
                if (componentName.matches("SpHotSpot\\wText")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    HomeItemFactory sectionType = new HomeItemFactory.ImageTemplateFactory();
                    String adCode = component.AdCode;
                    ArrayList<LayoutTemplateData> ads;
                    if (adCode != null && !"".equals(adCode.trim()) && layoutMap.containsKey(adCode)) {
                        ads = layoutMap.get(adCode);
                    } else {
                        ads = null;
                    }
                    if (ads != null && !ads.isEmpty() && !builder.hotSpotHeaderAdded) {
                        builder.hotSpotHeaderAdded = true;
                        builder.addSectionHeader(component, R.string.home_hot_spot_header, 2131624302, false, true);
                    }
                    builder.addLayoutTemplateItems(sectionType, component, layoutMap);
                    continue;
                }
                // Banner and image components add items with no header check.
                if (componentName.equals("SpBanner")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    builder.addLayoutTemplateItems(new HomeItemFactory.ListTemplateFactory(), component, layoutMap);
                    continue;
                }
                if (componentName.equals("SpImage")) {
                    HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = builder.layoutTemplates;
                    builder.addLayoutTemplateItems(new HomeItemFactory.ProductDetailFactory(), component, layoutMap);
                }
            }
        }
        ArrayList<HomeItem> items = fragment.componentBuilder.items;
        // Recomputed after every build so it points into the current items list.
        fragment.sectionHeaderIndex = indexOfSectionHeader(items);
        fragment.onSectionsBuilt(items);
    }

    /**
     * Adds one PicItem per sale page, using the recommend component saved on the builder, then
     * calls updateRecommendList in every case, even for a null or empty result. Nothing is added
     * when the builder has no recommend component, and componentBuilder must already exist from
     * buildSections.
     */
    static void appendRecommendSalePages(ShopHomeBaseFragment fragment, RecommendSalePageListReturnCode result) {
        ShopHomeItemBuilder builder = fragment.componentBuilder;
        if (builder.recommendComponent != null && result != null && result.Data != null && !result.Data.isEmpty()) {
            for (SalePageShort salePage : result.Data) {
                SalePageItem viewType = new SalePageItem(builder.recommendComponent);
                SalePageItemModel salePageData = new SalePageItemModel<>(salePage, "");
                builder.items.add(new PicItem(salePageData, viewType));
            }
        }
        fragment.updateRecommendList();
    }

    /**
     * onErrorResumeNext comes before flatMap, so a failed ranking request is swapped for the
     * EmptyResultFunc fallback and SaleRankingFunc then runs on that fallback instead of the chain
     * failing.
     */
    static Observable loadSaleRanking(ShopHomeBaseFragment fragment) {
        return TorlaNixApiClient.getHotSaleRanking(357, 4, "weekly")
                .onErrorResumeNext(new EmptyResultFunc(fragment))
                .flatMap(new SaleRankingFunc(fragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopIntroduce = ((ShopIntroduction) getArguments()
                .getParcelable("com.torlanix.extra.shopIntroduction")).ShopIntroduceEntity_2;
    }

    /**
     * Step order sets error handling: failures from the template request or LayoutTemplateFunc
     * switch to the NullResultFunc fallback, while failures in StoreListFunc are not caught here
     * and reach the subscriber.
     */
    protected final void loadLayout() {
        Subscription subscription = TorlaNixApiClient.getShopAllHomeLayoutTemplate(357)
                .flatMap(new LayoutTemplateFunc(this))
                .onErrorResumeNext(new NullResultFunc(this))
                .flatMap(new StoreListFunc(this))
                .subscribe(new RecommendSalePageSubscriber(this));
        addSubscription(subscription);
    }

    @Override
    public void onDestroyView() {
        // Paging starts again from the first page when the view is recreated.
        startIndex = 0;
        super.onDestroyView();
    }

    /**
     * Returns the position of the first item named SectionHeader_SpRcmdCatOfficial, or 0 with no
     * match; for items named A, B, SectionHeader_SpRcmdCatOfficial it returns 2. Each getName must
     * be non-null.
     */
    static int indexOfSectionHeader(ArrayList<HomeItem> items) {
        for (int i = 0; i < items.size(); i++) {
            final String name = items.get(i).getName();
            if (name.equals("SectionHeader_SpRcmdCatOfficial")) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps each template's Code to its Data list; when a Code repeats, the later template's Data
     * replaces the earlier one.
     */
    final HashMap<String, ArrayList<LayoutTemplateData>> buildLayoutMap() {
        final HashMap<String, ArrayList<LayoutTemplateData>> layoutMap = new HashMap<>();
        for (LayoutTemplateCodeAndData templateCodeAndData : layoutTemplates) {
            layoutMap.put(templateCodeAndData.Code, templateCodeAndData.Data);
        }
        return layoutMap;
    }

    /**
     * Clears sections and rewinds paging before reloading, so the reload asks for the first
     * recommend page; the swipe spinner stops right away, not when loading ends.
     */
    @Override public void onRefresh() {
        resetSections();
        startIndex = 0;
        swipeRefresh.setRefreshing(false);
        loadLayout();
    }

    @Override
    public final void loadRecommendSalePages() {
        // Uses the current startIndex and cidList; RecommendSalePageAppendSubscriber handles the
        // returned page.
        Subscription subscription = TorlaNixApiClient.getRecommendSalePageList(buildRecommendRequest())
                .subscribe(new RecommendSalePageAppendSubscriber(this));
        addSubscription(subscription);
    }

    /**
     * Asks for up to 50 newest entries from startIndex, filtered by cidList. The request holds the
     * fragment's own cidList object, so a later updateCidList changes it too.
     */
    final RecommendSalePageListValue buildRecommendRequest() {
        final RecommendSalePageListValue request = new RecommendSalePageListValue();
        request.shopId = 357;
        request.orderby = "Newest";
        request.startIndex = startIndex;
        request.maxCount = 50;
        request.cidList = cidList;
        return request;
    }

    /**
     * Called by onRefresh before the reload so subclasses can clear what they show.
     */
    protected abstract void resetSections();

    /**
     * Called at the end of every appendRecommendSalePages, whether or not items were added.
     */
    protected abstract void updateRecommendList();

    /**
     * Receives the freshly built items after sectionHeaderIndex has been updated.
     */
    protected abstract void onSectionsBuilt(ArrayList<HomeItem> sections);
}
