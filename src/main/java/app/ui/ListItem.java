package app.ui;

/**
 * The data of a shop home entry: its picture and the model behind it.
 */
public interface ListItem {
    String getPicUrl();

    int getPicHeight();

    Object getData();
}
