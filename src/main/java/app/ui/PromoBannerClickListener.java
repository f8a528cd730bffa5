package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.torlanix.data.model.salepage.SalePage;

/**
 * A tap on the header's pay-type icons lists the pay types the sale page takes.
 */
final class PromoBannerClickListener implements View.OnClickListener {
    private final SalePageHeaderHolder holder;
    private final SalePage salePage;

    PromoBannerClickListener(SalePageHeaderHolder holder, SalePage salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.showMessage(view.getContext(), view.getContext().getString(R.string.sale_page_pay_types),
                TextUtils.join("\n", salePage.data.PayTypeDefList), true, null);
    }
}
