/*
 * Adapts a layout template's data to a list entry. The picture URL and height are read from the
 * template data on every call, and the data itself is returned as the entry's payload.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;

public final class LayoutTemplateItem<T extends LayoutTemplateData> implements ListItem {
    private int templateId;
    private String name;
    public LayoutTemplateData templateData;

    @Override
    public final String getPicUrl() {
        // Throws NullPointerException if templateData or its PicturePath is null.
        return templateData.PicturePath.FullUrl;
    }

    @Override
    public final int getPicHeight() {
        return templateData.PicHeight;
    }

    @Override
    public final Object getData() {
        return templateData;
    }

    public LayoutTemplateItem(int templateId, String name, final T templateData) {
        this.templateId = templateId;
        this.name = name;
        this.templateData = templateData;
    }
}
