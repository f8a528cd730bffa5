/*
 * Collects home list entries into one list, with one add method for each kind of section. The info
 * module, ranking and sale page methods each add a header wrapped in ToggleTemplateItem and then
 * one entry per data element. The order of entries in the list is therefore the order in which the
 * methods are called. Ranking and sale page sections are skipped when their data is null or empty,
 * while info modules are skipped only when null. Layout template entries are looked up by the
 * component's ad code and get no header. The constructor stores the loaded data, but every add
 * method takes its data as an argument.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendSalePageListReturnCode;
import com.torlanix.data.model.ranking.SaleRanking;
import com.torlanix.data.model.ranking.SaleRankingData;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ShopHomeItemBuilder {
    /**
     * Output list, created empty by the constructor and appended to in call order.
     */
    ArrayList<HomeItem> items;
    HashMap<String, ArrayList<LayoutTemplateData>> layoutTemplates;
    /**
     * Set by addSalePageItems on every call, even when no entries are added.
     */
    ShopHomeTemplateComponent recommendComponent;
    boolean themeHeaderAdded = false;
    boolean hotSpotHeaderAdded = false;
    SaleRanking saleRanking;
    RecommendSalePageListReturnCode recommendCode;
    ShopIntroduceEntity introduce;
    List<InfoModuleItemOfficial> infoModuleItems;

    public ShopHomeItemBuilder(ShopIntroduceEntity introduce, List<InfoModuleItemOfficial> infoModuleItems, SaleRanking saleRanking, RecommendSalePageListReturnCode recommendCode, HashMap<String, ArrayList<LayoutTemplateData>> layoutTemplates) {
        this.introduce = introduce;
        this.infoModuleItems = infoModuleItems;
        this.saleRanking = saleRanking;
        this.recommendCode = recommendCode;
        this.layoutTemplates = layoutTemplates;
        this.items = new ArrayList<>();
    }

    /**
     * Adds a section header and then one info module entry per item, all sharing the given
     * component.
     */
    void addInfoModuleItems(ShopHomeTemplateComponent component, List<InfoModuleItemOfficial> infoItems) {
        if (infoItems != null) {
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            SectionHeaderItem header = new SectionHeaderItem(component, "主題推薦", -986896, true, false);
            this.items.add(new ToggleTemplateItem(null, header));

            // An empty list still adds the header above, unlike the ranking and sale page methods,
            // which check for emptiness first.
            for (InfoModuleItemOfficial official : infoItems) {
                InfoModuleItem2 item = new InfoModuleItem2(component);
                InfoModuleItemModel model = new InfoModuleItemModel<>(official, "");
                this.items.add(new RecommendPageItem(model, item));
            }
        }

    }

    /**
     * Adds a ranking header and then one hot-sale entry per ranking row, each paired with a rank
     * icon.
     */
    void addSaleRankingItems(ShopHomeTemplateComponent component, SaleRanking ranking) {
        if (ranking != null && ranking.data != null && !ranking.data.isEmpty()) {
            TorlaNixApplication.getAppResources();
            TorlaNixApplication.getAppResources();
            SectionHeaderItem header = new SectionHeaderItem(component, "熱銷排行榜", -986896, true, false);
            this.items.add(new ToggleTemplateItem(null, header));
            // Icon i goes with rank i, so this array needs at least as many entries as
            // ranking.data.
            TypedArray rankIcons = TorlaNixApplication.getAppResources().obtainTypedArray(R.array.shop_item_ranking_resid_arr);

            for (int i = 0; i < ranking.data.size(); ++i) {
                RankingItem item = new RankingItem(component);
                SaleRankingData data = ranking.data.get(i);
                Drawable icon = rankIcons.getDrawable(i);
                RankingItemModel model = new RankingItemModel<>(data, icon);
                this.items.add(new HotSaleItem(model, item));
            }

            // Recycled after the loop to release the array; it must not be read after this.
            rankIcons.recycle();
        }

    }

    /**
     * Adds a header without a divider and then one picture entry per recommended sale page.
     */
    void addSalePageItems(ShopHomeTemplateComponent component, RecommendSalePageListReturnCode code) {
        // The component is remembered before the data check, so it is kept even when nothing is
        // added.
        this.recommendComponent = component;
        TorlaNixApplication.getAppResources();
        if (code != null && code.Data != null && !code.Data.isEmpty()) {
            TorlaNixApplication.getAppResources();
            SectionHeaderItem header = new SectionHeaderItem(component, "最新推薦商品", -986896, false, false);
            this.items.add(new ToggleTemplateItem(null, header));

            for (SalePageShort salePage : code.Data) {
                SalePageItem item = new SalePageItem(component);
                SalePageItemModel model = new SalePageItemModel<>(salePage, "");
                this.items.add(new PicItem(model, item));
            }
        }

    }

    /**
     * Adds one factory-built entry per template stored under the component's ad code, with no
     * header; a blank ad code, a missing key or an empty list adds nothing.
     */
    void addLayoutTemplateItems(HomeItemFactory factory, ShopHomeTemplateComponent component, HashMap<String, ArrayList<LayoutTemplateData>> templates) {
        ArrayList<LayoutTemplateData> templateList = null;
        String adCode = component.AdCode;

        // An AdCode made only of spaces trims to empty and is skipped, the same as null.
        if (!(adCode == null || "".equals(adCode.trim()))) {
            if (templates.containsKey(adCode)) {
                templateList = templates.get(adCode);
            }
        }

        if (templateList != null) {
            if (!templateList.isEmpty()) {
                for (LayoutTemplateData data : templateList) {
                    this.items.add(factory.createItem(component, data));
                }
            }
        }
    }

    /**
     * Adds only a sticky header without a divider, whose text comes from the string resource and
     * whose background is the gray01 color.
     */
    void addSectionHeader(ShopHomeTemplateComponent component, int titleResId, int unusedInt, boolean unusedFlag, boolean unusedFlag2) {
        Resources resources;
        SectionHeaderItem header = new SectionHeaderItem(component, (resources = TorlaNixApplication.getAppResources()).getString(titleResId), resources.getColor(R.color.gray01), false, true);
        this.items.add(new ToggleTemplateItem(null, header));
    }
}
