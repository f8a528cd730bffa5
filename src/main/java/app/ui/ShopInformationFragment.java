/*
 * Fragment that shows a shop's information: on view creation it binds the tab strip, pager and
 * progress bar, requests the shop information, and hands the reply to a ShopInfoObserver whose
 * subscription is registered with addSubscription. Each create*Arguments helper wraps one part of
 * ShopInformationData in a Bundle under its own key. ShopIntroductionWebFragment and
 * ShoppingNoticeFragment read back the introduction and notice keys.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torlanix.data.model.shopintroduction.ShopInformationData;
import com.torlanix.retrofit.TorlaNixApiClient;

public class ShopInformationFragment extends SubscriptionFragment {
    /**
     * Only the entries at indices 4 to 8 are read, as steps for the six-byte argument built in
     * onCreateView.
     */
    private static final byte[] ENCODED_BYTES = new byte[]{(byte) 0x7F, (byte) 0xCA, (byte) 0x42, (byte) 0x18, (byte) 0xFD, (byte) 0x04, (byte) 0x09, (byte) 0xF6, (byte) 0x09};
    /**
     * The three views are bound in onCreateView and stay null until it runs.
     */
    SlidingTabLayout shopCustomerView;
    ProgressBar progressBar;
    ViewPager viewPager;

    /**
     * The customer service part of the data goes under its own key; the other two helpers follow
     * the same pattern with different parts and keys.
     */
    Bundle createCustomerServiceArguments(final ShopInformationData data) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.torlanix.shopintroduction.customer", data.getShopCustomerServiceData());
        return bundle;
    }

    Bundle createShopIntroductionArguments(final ShopInformationData data) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.torlanix.shopintroduction.shop.introduction", data.getShopIntroduceData());
        return bundle;
    }

    Bundle createShoppingNoticeArguments(final ShopInformationData data) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.torlanix.shopintroduction.shopping.introduction", data.getShopShoppingNoticeData());
        return bundle;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title toast is shown only while the fragment is attached to its activity.
        if (this.isAdded()) {
            ActionBarHelper.showToast(this.activity.getString(R.string.shop_information_title), this.activity);
        }
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_shop_information, viewGroup, false);
        shopCustomerView = (SlidingTabLayout) inflate.findViewById(R.id.shop_information_tabs);
        viewPager = (ViewPager) inflate.findViewById(R.id.shop_information_pager);
        progressBar = (ProgressBar) inflate.findViewById(R.id.shop_information_progress);
        // Decode the obfuscated string argument
        int offset = 0x32;
        byte[] decodedBytes = new byte[6];
        // Each byte takes the running offset, which starts at 0x32 and is cut to its low 8 bits.
        // After each of the first five bytes the offset adds the next table entry, from index 4
        // on, and then drops by one. No step follows the sixth byte, so exactly five entries are
        // read.
        for (int i = 0, j = 4; i < 6; i++) {
            decodedBytes[i] = (byte) offset;
            if (i + 1 < 6) {
                offset += ENCODED_BYTES[j++];
                offset--;
            }
        }
        // new String(bytes, 0) is the hibyte constructor, so each char is the byte's value from 0
        // to 255. intern returns the pooled copy of the string.
        addSubscription(TorlaNixApiClient.getShopInformation(357, new String(decodedBytes, 0).intern())
                .subscribe(new ShopInfoObserver(ShopInformationFragment.this)));
        return inflate;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Each time the options menu is built, the panel listener is told false for both of its
        // flags.
        panelListener.onStateChanged(false, false);
    }
}
