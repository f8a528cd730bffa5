/*
 * Binds a home-layout ad entry to a single title row and reports clicks on it. bind casts the
 * item, lets the base holder bind it, then colours, fills and tags the title from the template
 * data. onClick logs an analytics event and then hands off to the base holder's click handling.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class AdItemViewHolder extends BaseViewHolderAdapter.ViewHolder implements View.OnClickListener {

    private TextView titleView;

    public AdItemViewHolder(View itemView, HomeLayoutAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(this);

        titleView = (TextView) this.itemView.findViewById(R.id.ad_full_item_title);
    }

    @Override
    public final void bind(HomeItem item) {

        // Any item other than an ImageTemplateItem fails here with a ClassCastException.
        ImageTemplateItem templateItem = (ImageTemplateItem) item;

        super.bind(templateItem);

        LayoutTemplateItem layoutTemplateItem = templateItem.data;

        // Only a DisplayDef of exactly "HighLight" gets the highlight colour; any other value,
        // including one with different casing, takes the grey branch, and a null DisplayDef
        // throws.
        if (layoutTemplateItem.templateData.DisplayDef.equals("HighLight")) {
            TorlaNixApplication.getAppResources();
            // orange
            titleView.setTextColor(-26317);
        } else {
            titleView.setTextColor(Color.parseColor("#4a4e5c"));
        }

        titleView.setText(layoutTemplateItem.templateData.Title);
        titleView.setTag(layoutTemplateItem.templateData);
    }

    @Override
    public final void onClick(View v) {

        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();

        AnalyticsTracker.trackEvent(
            "\u9996\u9801\u7248\u4f4d",
            "ad_click",
            TrackingLabelFormatter.format(item.getName()));

        handleItemClick();
    }


}
