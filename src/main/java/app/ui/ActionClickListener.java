package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the description row's picture opens the description full screen, as a tap on its text
 * does.
 */
final class ActionClickListener implements View.OnClickListener {
    private final ProductPlusViewHolder holder;

    ActionClickListener(ProductPlusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isBlank(holder.htmlContent)) {
            view.getContext().startActivity(new Intent(view.getContext(), ProductPlusWebViewActivity.class)
                    .putExtra("com.torlanix.product.productplus.webviewContent", holder.htmlContent));
        }
    }
}
