package app.ui;

/**
 * The shop home's tabs and the pager adapter that shows them.
 */
public class HomeTabHelper {
    HomePagerAdapter pagerAdapter;

    /** The tab keys of FeatureFlags.homeTabs. */
    public enum Tab {
        Home, SalePageList, HotSaleRanking, InfoModule, Layout, Location, PromotionList
    }
}
