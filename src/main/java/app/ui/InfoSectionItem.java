package app.ui;

/**
 * A section of an info module page that shows text: a title with its subtitle (view type 1) or an
 * HTML body (view type 4).
 */
final class InfoSectionItem implements CountProvider {
    final int viewType;
    final String title;
    final String text;

    InfoSectionItem(int viewType, String title, String text) {
        this.viewType = viewType;
        this.title = title;
        this.text = text;
    }

    @Override
    public int getCount() {
        return viewType;
    }
}
