/*
 * Subscriber that fills a sale price view from a price result. The suggested price goes through
 * the shared formatter, while the price is shown as a bold, 20-dip span prefixed with a dollar
 * sign.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePagePrice;

final class SalePriceSubscriber extends BaseSubscriber {

    private SalePriceView owner;

    SalePriceSubscriber(SalePriceView owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object result) {
        SalePagePrice salePagePrice = (SalePagePrice) result;
        owner.suggestPriceText.setText(PriceFormatter.format(salePagePrice.SuggestPrice));
        TextView priceView = owner.priceText;
        double price = salePagePrice.Price;
        TorlaNixApplication.getAppResources();
        // %,.0f rounds half up to whole units and adds grouping, so 1234.5 becomes $1,235 in an
        // English locale.
        SpannableString priceSpan = new SpannableString("$" + String.format("%,.0f", price));
        // The true flag makes 20 a dip size, so the text scales with screen density. Both spans
        // cover the whole string.
        priceSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, priceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, priceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceView.setText(priceSpan);
    }

}
