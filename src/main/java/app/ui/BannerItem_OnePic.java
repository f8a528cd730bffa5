package app.ui;

/**
 * The shop's picture in the side menu.
 */
public class BannerItem_OnePic extends NavItem {
    public BannerItem_OnePic() {
        super(null, null, null);
    }
}
