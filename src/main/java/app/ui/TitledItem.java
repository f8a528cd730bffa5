package app.ui;

/**
 * Interface for things with a title.
 */
public interface TitledItem {
    /**
     * Object already supplies toString, so declaring it here adds no requirement.
     */
    String toString();
    String getTitle();
    String getSubtitle();
}
