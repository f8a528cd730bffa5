/*
 * Fragment that shows a shop's shopping notice. It reads ShopShoppingNoticeData from its
 * arguments, under the key that createShoppingNoticeArguments in ShopInformationFragment uses, and
 * fills the payment, shipping and change-return text views. When the data is missing, the three
 * views keep whatever text the layout gives them.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.shopintroduction.ShopShoppingNoticeData;

public class ShoppingNoticeFragment extends BaseFragment {
    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_shopping_notice, viewGroup, false);
        final TextView textView = (TextView)inflate.findViewById(R.id.shopping_notice_payment);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.shopping_notice_shipping);
        final TextView textView3 = (TextView)inflate.findViewById(R.id.shopping_notice_change_return);
        // getArguments must not be null or this line throws; only a missing key is tolerated.
        final ShopShoppingNoticeData shopShoppingNoticeData = (ShopShoppingNoticeData)this.getArguments().getParcelable("com.torlanix.shopintroduction.shopping.introduction");
        if (shopShoppingNoticeData != null) {
            textView.setText((CharSequence)shopShoppingNoticeData.getPaymentContent());
            textView2.setText((CharSequence)shopShoppingNoticeData.getShippingContent());
            textView3.setText((CharSequence)shopShoppingNoticeData.getChangeReturnContent());
        }
        return inflate;
    }
}
