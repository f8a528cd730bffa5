/*
 * Mirrors ShareContent with shorter holders. Only SalePageShortShareContent builds text, giving
 * the title, sale price and link without the shop name or original price.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.salepage.SalePage;

public abstract class ShortShareContent
{
	static final class CouponShortShareContent extends ShortShareContent
	{
		public PhpCouponItem coupon;

		public CouponShortShareContent(PhpCouponItem coupon)
		{
			this.coupon = coupon;
		}
	}

	static final class ECouponShortShareContent extends ShortShareContent
	{
		public ECouponIncludeDetail eCoupon;

		public ECouponShortShareContent(ECouponIncludeDetail eCoupon)
		{
			this.eCoupon = eCoupon;
		}
	}

	static final class EmptyShortShareContent extends ShortShareContent
	{
	}

	static final class ProductShortShareContent extends ShortShareContent
	{
		public InfoModuleItem product;
		public InfoModuleType info;

		public ProductShortShareContent(InfoModuleItem product)
		{
			this.product = product;
			// As in the long form, owner is read at construction, so a null product throws
			// NullPointerException.
			this.info = this.product.owner;
		}
	}

	static final class SalePageShortShareContent extends ShortShareContent
	{
		private SalePage salePage;

		public SalePageShortShareContent(SalePage salePage)
		{
			this.salePage = salePage;
		}

		public final String getShareText()
		{
			TorlaNixApplication.getInstance();
			// The price is formatted with %.0f, rounding half up: a Price of 49.4 prints as 49 and
			// 49.5 as 50. The link is built from the page Id by ShareLinkBuilder.
			return String.format("%1$s 特價$%2$.0f\n%3$s", new Object[] { this.salePage.data.Title, Double.valueOf(this.salePage.data.Price), ShareLinkBuilder.buildUrl("SalePage", this.salePage.data.Id) });
		}
	}
}
