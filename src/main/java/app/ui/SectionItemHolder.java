package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An article's head: title, date, picture and introduction.
 */
final class SectionItemHolder extends SectionViewHolder {
    private final TextView title;
    private final TextView date;
    private final ImageView image;
    private final TextView introduction;
    SectionAdapter2.AdapterCallback listener;

    SectionItemHolder(View view, SectionAdapter2.AdapterCallback listener) {
        super(view);
        this.listener = listener;
        title = view.findViewById(R.id.cvl_item_title);
        date = view.findViewById(R.id.cvl_item_date);
        image = view.findViewById(R.id.cvl_item_image);
        introduction = view.findViewById(R.id.cvl_item_introduction);
    }

    @Override
    public void bind(CountProvider item, int position) {
        ArticleDetailItem article = (ArticleDetailItem) item;
        title.setText(article.getTitle());
        date.setText(article.getPublishedDate());
        introduction.setText(StringUtils.emptyIfBlank(article.getIntroduction()));
        ImageLoader.getInstance(itemView.getContext()).display(article.getImageUrl(), image);
    }
}
