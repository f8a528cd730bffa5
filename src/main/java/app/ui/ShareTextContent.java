/*
 * Mirrors the share payload family as text variants: one nested subclass per item kind holding the
 * source record, plus an empty one. Only SalePageTextContent produces text, putting title and
 * whole-number price on one line and a SalePage link from ShareLinkBuilder on the next.
 */
package app.ui;

import com.torlanix.data.model.activity.ActivityDetailData;
import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.salepage.SalePage;

public abstract class ShareTextContent
{

    static final class ActivityTextContent extends ShareTextContent
    {

        public ActivityDetailData data;

        public ActivityTextContent(ActivityDetailData data)
        {
            this.data = data;
        }
    }

    static final class EmptyTextContent extends ShareTextContent {

    }

    static final class OrderTextContent extends ShareTextContent
    {

        public InfoModuleItem source;
        public InfoModuleType type;

        public OrderTextContent(InfoModuleItem source)
        {
            this.source = source;
            // type is taken from source.owner once, when the object is built.
            this.type = this.source.owner;
        }
    }

    static final class PhpCouponTextContent extends ShareTextContent
    {

        public PhpCouponItem item;

        public PhpCouponTextContent(PhpCouponItem item)
        {
            this.item = item;
        }
    }

    static final class SalePageTextContent extends ShareTextContent
    {

        /**
         * Private here, unlike the other variants, so the page is only used through getText.
         */
        private SalePage page;

        public SalePageTextContent(SalePage page)
        {
            this.page = page;
        }

        public final String getText()
        {
            TorlaNixApplication.getInstance();
            // For a title Mug with price 120 this gives the line "Mug 特價$120" followed by the link
            // built from the page id.
            return String.format("%1$s 特價$%2$.0f\n%3$s", new Object[] {
                page.data.Title, Double.valueOf(page.data.Price), ShareLinkBuilder.buildUrl("SalePage", page.data.Id)
            });
        }
    }

    static final class ECouponTextContent extends ShareTextContent {

        public ECouponIncludeDetail detail;

        public ECouponTextContent(ECouponIncludeDetail detail)
        {
            this.detail = detail;
        }

    }

}
