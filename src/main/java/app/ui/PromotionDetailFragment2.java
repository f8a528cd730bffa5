/*
 * Shows one promotion's full detail. It reads a parcelled PromotionDetail from the fragment
 * arguments and fills the title, the date range and the description. It then adds an inflated
 * block that joins the bulleted rules, coloured red, with a plain fixed footer. The options menu
 * hides its items, and a toast appears once the activity is created if the fragment is still
 * added.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.promotion.PromotionDetail;

public class PromotionDetailFragment2 extends BaseFragment {

    private LinearLayout ruleContainer;
    private TextView titleText;
    private TextView detailText;
    private TextView dateText;
    private TextView footerText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null root, any layout params on the layout's root view are ignored; the view is
        // returned as is.
        View view = inflater.inflate(R.layout.fragment_promotion_detail, null);

        // The fragment must be created with arguments holding a PromotionDetail under this key,
        // because every field below is read from it.
        PromotionDetail promotionDetail = getArguments()
                .getParcelable("com.torlanix.shoppingcart.reachqty.promote.rule");

        titleText = (TextView) view.findViewById(R.id.rule_title);
        TorlaNixApplication.getAppResources();
        titleText.setTextColor(0xFF20AFEA);
        dateText = (TextView) view.findViewById(R.id.rule_date);
        detailText = (TextView) view.findViewById(R.id.rule_detail);
        ruleContainer = (LinearLayout) view.findViewById(R.id.rule_container);
        footerText = (TextView) view.findViewById(R.id.rule_footer);

        titleText.setText(promotionDetail.PromotionDetail.Title);

        String startTime = ApiTokenProvider.formatDate(
                promotionDetail.PromotionDetail.StartTime.getTime(),
                promotionDetail.PromotionDetail.StartTime.getTimezone());

        String endTime = ApiTokenProvider.formatDate(
                promotionDetail.PromotionDetail.EndTime.getTime(),
                promotionDetail.PromotionDetail.EndTime.getTimezone());

        dateText.setText(String.format(getString(R.string.promotion_activity_date), startTime, endTime));

        detailText.setText(promotionDetail.PromotionDetail.Detail);

        // Passing ruleContainer with attachToRoot false gives the view the container's layout
        // params without attaching it; it is added explicitly further down.
        TextView separateText =
                (TextView) inflater.inflate(R.layout.view_promotion_separate, ruleContainer, false);

        StringBuilder builder = new StringBuilder();

        // Each rule becomes a bullet line, and only lines after the first get a newline first:
        // rules A and B give bullet A, newline, bullet B. No rules give empty text.
        for (String rule : promotionDetail.PromotionDetail.Rules) {

            if (builder.length() == 0) {
                builder.append(getString(R.string.bullet)).append(" ");
                builder.append(rule);
            } else {
                getContext();
                builder.append("\n");
                builder.append(getString(R.string.bullet)).append(" ");
                builder.append(rule);
            }
        }

        String rulesText = builder.toString();
        PlainText rulesPlain = new PlainText(rulesText);
        ColoredText rules = new ColoredText(rulesPlain, Color.parseColor("#FF5353"));

        // This local string shadows the footerText field, which is why the TextView is reached as
        // this.footerText below.
        String footerText = getString(R.string.promotion_category_text_desc)
                + getString(R.string.bullet)
                + " "
                + getString(R.string.promotion_no_rule);

        PlainText footerPlain = new PlainText(footerText);

        // Joins the red rules and the plain footer into one styled CharSequence, keeping each
        // part's spans.
        separateText.setText(TextUtils.concat(rules.build(), footerPlain.build()));

        ruleContainer.addView(separateText);

        // The recommend string is parsed as HTML, so markup in that resource is rendered rather
        // than shown.
        this.footerText.setText(Html.fromHtml(getString(R.string.promotion_recommend)));

        return view;
    }

    @Override
    public final PanelListener createMenuWrapper(Menu menu) {
        // Wraps the options menu in a MenuHelperCallback, which serves as this fragment's
        // PanelListener.
        return new MenuHelper.MenuHelperCallback(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Passes false for both flags right after the base class sets up the menu.
        menuHelper.setItemsVisible(false, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String message = getString(R.string.promotion_detail_message);

        // The toast is skipped if the fragment is no longer added to its activity.
        if (isAdded()) {
            ToastHelper.show(message, activity);
        }
    }
}
