/*
 * Groups share payloads as nested subclasses of one abstract base, one per kind of shared item
 * (activity, info module, coupon item, sale page, e-coupon) plus an empty variant. Most only carry
 * the source record in public fields; SalePageShareContent also builds an image URL and share text
 * from its page.
 */
package app.ui;

import com.torlanix.data.model.activity.ActivityDetailData;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.salepage.SalePage;

public abstract class ShareContent2
{
    static final class ActivityShareContent extends ShareContent2
    {
        public ActivityDetailData data;
        public String text;

        public ActivityShareContent(ActivityDetailData data, String text)
        {
            this.data = data;
            this.text = text;
        }
    }

    static final class EmptyShareContent extends ShareContent2 {

    }

    static final class OrderShareContent extends ShareContent2
    {
        public InfoModuleItem source;
        public InfoModuleType type;

        /**
         * Each order payload starts with its own RecyclerViewState instance.
         */
        public ImageUrlUtil.RecyclerViewState state = new ImageUrlUtil.RecyclerViewState();

        public OrderShareContent(InfoModuleItem source)
        {
            this.source = source;
            // type is copied from source.owner at construction, so later changes to owner are not
            // reflected.
            this.type = source.owner;
        }
    }

    static final class PhpCouponShareContent extends ShareContent2
    {
        public PhpCouponItem item;

        public PhpCouponShareContent(PhpCouponItem item)
        {
            this.item = item;
        }
    }

    static final class SalePageShareContent extends ShareContent2
    {
        public SalePage page;

        public SalePageShareContent(SalePage page)
        {
            this.page = page;
        }

        public final String getImageUrl()
        {
            return "https:" + page.data.ImageList.get(0).PicUrl + ".png";
        }

        public final String getShareText()
        {
            TorlaNixApplication.getInstance();
            // Fills shop name, price with no decimals and title into the share sentence; %.0f
            // rounds half up, so a price of 199.5 prints as 200.
            return String.format("我在【%1$sAPP】發現了一個好東西 ►► //特價$%2$.0f//%3$s", new Object[] {
                    page.data.ShopName, Double.valueOf(page.data.Price), page.data.Title
            });
        }
    }

    static final class ECouponShareContent extends ShareContent2
    {
        public ECouponIncludeDetail detail;

        public ECouponShareContent(ECouponIncludeDetail detail)
        {
            this.detail = detail;
        }
    }
}
