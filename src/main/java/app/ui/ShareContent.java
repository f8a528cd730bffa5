/*
 * Groups plain holders for the things the app can share, each a nested subclass of one abstract
 * base. Only the sale-page variant produces text itself, by formatting page fields and a link from
 * ShareLinkBuilder into one message.
 */
package app.ui;

import com.torlanix.data.model.ecoupon.ECouponIncludeDetail;
import com.torlanix.data.model.php.PhpCouponItem;
import com.torlanix.data.model.salepage.SalePage;

public abstract class ShareContent {

	/**
	 * Product Content
	 */
	static final class ProductShareContent extends ShareContent {

		public InfoModuleItem product;
		public InfoModuleType info;

		public ProductShareContent(InfoModuleItem item) {
			this.product = item;
			// Reads owner eagerly, so a null item throws NullPointerException at construction.
			this.info = this.product.owner;
		}

	}

	/**
	 * PHP Coupon Content
	 */
	static final class CouponShareContent extends ShareContent {

		public PhpCouponItem coupon;

		public CouponShareContent(PhpCouponItem item) {
			this.coupon = item;
		}
	}

	/**
	 * ECoupon Content
	 */
	static final class ECouponShareContent extends ShareContent {

		public ECouponIncludeDetail eCoupon;

		public ECouponShareContent(ECouponIncludeDetail eCouponInclude) {
			this.eCoupon = eCouponInclude;
		}
	}

	/**
	 * SalePage Content
	 */
	static final class SalePageShareContent extends ShareContent {

		public SalePage salePage;

		public SalePageShareContent(SalePage salePage) {
			this.salePage = salePage;
		}

		public final String getShareText() {

			TorlaNixApplication.getInstance();

			// Prices use %.0f, which rounds half up to whole numbers: a SuggestPrice of 1299.0 and
			// a Price of 999.5 print as 1299 and 1000. Fields are read when this is called, not at
			// construction.
			return String.format("我在「%1$s」手機購物商城逛到了這個好東西，分享給你！\n\n%2$s\n原價$%3$.0f 特價$%4$.0f\n%5$s", new Object[] { this.salePage.data.ShopName, this.salePage.data.Title, Double.valueOf(this.salePage.data.SuggestPrice), Double.valueOf(this.salePage.data.Price), ShareLinkBuilder.buildUrl("SalePage", this.salePage.data.Id)});
		}
	}

	/**
	 * Empty Content
	 */
	static final class EmptyShareContent extends ShareContent {

	}

}
