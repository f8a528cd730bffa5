package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * A tap on a recommended product's card opens that product's page.
 */
final class SalePageCardClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        SalePageActivity.RecommendItem item = (SalePageActivity.RecommendItem) view.getTag();
        if (item != null) {
            view.getContext().startActivity(new Intent(view.getContext(), SalePageActivity.class)
                    .putExtras(SalePageActivity.createArguments(item.salePageShort.SalePageId, item.categoryId, null, null)));
        }
    }
}
