package app.ui;

/**
 * An album row of the info module lists.
 */
public interface AlbumItemModel {
    String getTitle();

    String getSubtitle();

    String getPublishDate();

    String getType();

    String getDescription();

    String getImageUrl();

    int getId();

    String getVideoId();
}
