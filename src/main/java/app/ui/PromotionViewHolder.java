/*
 * Binds a PromotionDetail to a list row: the title, the rules as bullet lines, and a start to end
 * date range formatted with each time's own timezone. Only the image reacts to taps. It hands the
 * bound detail to a PromotionClickListener, which calls the listener field given at construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.promotion.PromotionDetail;

public final class PromotionViewHolder extends BaseViewHolder {

    private TextView titleText;
    private TextView rulesText;
    private TextView dateRangeText;
    private ImageView imageView;

    OnPromotionClickListener listener;

    @Override
    public final void bind(Object object) {

        PromotionDetail detail = (PromotionDetail) object;

        titleText.setText(detail.PromotionDetail.Title);

        StringBuilder builder = new StringBuilder();

        // Builds the same bullet text as the detail screen, but with a literal bullet: rules X and
        // Y give a bullet and X, a newline, then a bullet and Y.
        for (String rule : detail.PromotionDetail.Rules) {

            if (builder.length() == 0) {
                itemView.getContext();
                builder.append("\u2022 ");
                builder.append(rule);
            } else {
                itemView.getContext();
                builder.append("\n");
                itemView.getContext();
                builder.append("\u2022 ");
                builder.append(rule);
            }
        }

        rulesText.setText(builder.toString());

        String startTime = DialogHelper.formatDateTimeText(
                detail.PromotionDetail.StartTime.getTime(),
                detail.PromotionDetail.StartTime.getTimezone());

        String endTime = DialogHelper.formatDateTimeText(
                detail.PromotionDetail.EndTime.getTime(),
                detail.PromotionDetail.EndTime.getTimezone());

        itemView.getContext();
        // Joins the two formatted times with a tilde, for example "start ~ end".
        dateRangeText.setText(String.format("%1$s ~ %2$s", startTime, endTime));

        // A new click listener is set on every bind, so a recycled row always reports the detail
        // it currently shows.
        imageView.setOnClickListener(new PromotionClickListener(this, detail));
    }

    public interface OnPromotionClickListener {

        void onPromotionClick(PromotionDetail detail);
    }

    public PromotionViewHolder(View itemView, OnPromotionClickListener listener) {
        super(itemView);

        this.listener = listener;

        titleText = (TextView) itemView.findViewById(R.id.promotion_title);
        rulesText = (TextView) itemView.findViewById(R.id.promotion_rules);
        dateRangeText = (TextView) itemView.findViewById(R.id.promotion_date_range);
        imageView = (ImageView) itemView.findViewById(R.id.promotion_image);
    }
}
