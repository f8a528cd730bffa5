/*
 * Renders the detail section of a sale page inside a RecyclerView row. The constructor looks up
 * the row's views, wires the category button and makes sure a shared category list is being
 * fetched. bind then rebuilds three dynamic lists from the bound SalePageItem: an id header,
 * sub-description bullets and non-key properties. Each list is cleared and refilled on every bind
 * that carries a sale page, so a recycled row never keeps rows from a previous page. The
 * sub-description and property labels are hidden whenever their list ends up empty.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePage;
import com.torlanix.retrofit.TorlaNixApiClient;

public final class SalePageDetailHolder extends BaseViewHolder {

    private Context context;
    private LinearLayout categoryContainer;
    private TextView subDescriptLabel;
    private LinearLayout subDescriptContainer;
    /**
     * Package-visible copy of the click listener passed to the constructor.
     */
    View.OnClickListener clickListener;
    /**
     * Category id of the most recently bound page; it stays on the holder after bind returns.
     */
    private int shopCategoryId;
    private TextView categoryText;
    private TextView propertyLabel;
    private LinearLayout propertyContainer;

    public SalePageDetailHolder(Context context, View itemView,
                                boolean hideView,
                                View.OnClickListener clickListener) {
        super(context, itemView);
        this.context = context;
        this.clickListener = clickListener;
        categoryContainer = (LinearLayout) itemView.findViewById(R.id.line_major_views);
        subDescriptLabel = (TextView) itemView.findViewById(R.id.product_layout_text2);
        subDescriptContainer = (LinearLayout) itemView.findViewById(R.id.layout_note_views);
        // CategoryListHolder.instance is a shared, lazily created cache. A fetch is started only
        // while its category list is still empty, so every holder built before the first response
        // arrives issues its own request. The RecommendSubscriber is handed the shared holder so
        // the result lands in the cache.
        if (CategoryListHolder.instance == null) {
            CategoryListHolder.instance = new CategoryListHolder();
        }
        if (CategoryListHolder.instance.categories.size() == 0) {
            if (CategoryListHolder.instance == null) {
                CategoryListHolder.instance = new CategoryListHolder();
            }
            CategoryListHolder categoryListHolder = CategoryListHolder.instance;
            TorlaNixApiClient.getShopCategoryList(357)
                    .subscribe(new RecommendSubscriber(categoryListHolder));
        }

        View categoryButton = itemView.findViewById(R.id.layout_action_category);
        categoryButton.setOnClickListener(new CategoryClickListener(this));
        // hideView removes the category button from layout entirely (GONE), rather than just
        // making it invisible.
        if (hideView) {
            categoryButton.setVisibility(View.GONE);
        } else {
            categoryButton.setVisibility(View.VISIBLE);
        }
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        DrawableHelper.setSelectorBackground(categoryButton, 0xFF20AFEA, 0xFFFCFCFC);
        categoryText = ((TextView) itemView.findViewById(R.id.product_detail_category_text));
        propertyLabel = ((TextView) itemView.findViewById(R.id.product_property_title));
        // Fake bold is applied on the Paint, so the property heading renders bold without needing
        // a bold typeface.
        propertyLabel.getPaint().setFakeBoldText(true);
        propertyContainer = ((LinearLayout) itemView.findViewById(R.id.line_key_views));
    }

    @Override
    public void bind(Object data, int position) {
        super.bind(data, position);
        SalePageActivity.SalePageItem salePageItem = (SalePageActivity.SalePageItem) data;
        // When the item has no sale page, nothing below runs, and the row keeps whatever the
        // previous bind showed.
        if (salePageItem.salePage != null) {
            SalePage salePage = salePageItem.salePage;
            shopCategoryId = salePage.data.ShopCategoryId;
            categoryText.setText(salePage.data.CategoryText);

            categoryContainer.removeAllViews();
            // Shared params give the id header an 8dp top margin converted to pixels. For example,
            // at density 2.0 that is round(16.0), or 16px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginPixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    TorlaNixApplication.getAppResources().getDisplayMetrics()));
            layoutParams.setMargins(0, marginPixel, 0, 0);

            // Rows are inflated without a parent, so the layout file's own root params are dropped
            // and the params passed to addView apply instead.
            View item = LayoutInflater.from(context).inflate(R.layout.item_order_title_content, null);
            TextView title = ((TextView) item.findViewById(R.id.textView_order_title));
            title.setText("商品編號\ufe30" + salePage.data.Id);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.getPaint().setFakeBoldText(true);
            item.findViewById(R.id.textView_order_content).setVisibility(View.GONE);
            // Inserting at index 0 keeps the id header first in the container. The content text of
            // this row is hidden, so only the title line shows.
            categoryContainer.addView(item, 0, layoutParams);

            // SubDescript must be non-null, since replace is called on it directly. Stripping the
            // list tags and splitting on closing item tags turns "<ul><li>A</li><li>B</li></ul>"
            // into "A</li>B</li>", which split gives as ["A","B"]. Trailing empty strings are
            // dropped by split.
            String subDesc = salePage.data.SubDescript;
            subDesc = subDesc.replace("<ul>", "");
            subDesc = subDesc.replace("</ul>", "");
            subDesc = subDesc.replace("<li>", "");
            String[] subDescs = subDesc.split("</li>");
            subDescriptContainer.removeAllViews();
            for (int i = 0; i < subDescs.length; i++) {
                // Empty pieces, such as the one between two adjacent closing tags, produce no row.
                if (subDescs[i].length() > 0) {
                    View descView = LayoutInflater.from(context).inflate(R.layout.item_content, null);
                    TextView descText = ((TextView) descView.findViewById(R.id.productdetail_desec));
                    descText.setText(subDescs[i]);
                    descText.setTextColor(0xFF333333);
                    descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    subDescriptContainer.addView(descView);
                }
            }
            // The label follows the child count, so a description made only of tags hides its
            // heading.
            if (subDescriptContainer.getChildCount() == 0) {
                subDescriptLabel.setVisibility(View.GONE);
            } else {
                subDescriptLabel.setVisibility(View.VISIBLE);
            }

            StringBuilder builder;
            int propertyCount;
            int i;
            View propertyItem;
            TextView propertyTitle;
            String[] propertyValues;
            TextView propertyValue;
            // NotKeyPropertyList must be non-null. A size of 0 takes the else branch and hides
            // both the container and its label.
            propertyCount = salePage.data.NotKeyPropertyList.size();
            propertyContainer.removeAllViews();
            if (propertyCount != 0) {
                // A single builder is reused across properties. It is emptied after each value is
                // read, so values never carry over to the next row.
                builder = new StringBuilder();
                for (i = 0; i < propertyCount; i++) {
                    propertyItem = LayoutInflater.from(context).inflate(
                            R.layout.item_product_property, null);
                    propertyTitle = (TextView) propertyItem.findViewById(R.id.product_property_title);
                    propertyTitle.setText(salePage.data.NotKeyPropertyList.get(i).Title);
                    propertyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    propertyTitle.setTextColor(0xFF333333);
                    propertyValues = salePage.data.NotKeyPropertyList.get(i).ContentList;
                    // Content entries are joined with no separator. For example, ContentList
                    // ["Red","Blue"] displays as "RedBlue".
                    for (String value : propertyValues) {
                        builder.append(value);
                    }
                    propertyValue = (TextView) propertyItem.findViewById(R.id.product_property_title2);
                    propertyValue.setText(builder.toString());
                    builder.delete(0, builder.length());
                    propertyValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    propertyValue.setTextColor(0xFF333333);
                    propertyContainer.addView(propertyItem);
                }
                propertyContainer.setVisibility(View.VISIBLE);
                propertyLabel.setVisibility(View.VISIBLE);
            } else {
                propertyContainer.setVisibility(View.GONE);
                propertyLabel.setVisibility(View.GONE);
            }
        }
    }
}
