package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A title with its subtitle.
 */
final class SectionTitleHolder extends SectionViewHolder {
    private final TextView title;
    private final TextView subtitle;

    SectionTitleHolder(View view) {
        super(view);
        title = view.findViewById(R.id.cvl_title_text);
        subtitle = view.findViewById(R.id.cvl_title_subtitle);
    }

    @Override
    public void bind(CountProvider item, int position) {
        InfoSectionItem section = (InfoSectionItem) item;
        title.setText(StringUtils.emptyIfBlank(section.title));
        subtitle.setText(StringUtils.emptyIfBlank(section.text));
    }
}
