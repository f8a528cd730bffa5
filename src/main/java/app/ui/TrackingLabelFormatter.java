package app.ui;

/**
 * The analytics label of a shop home entry: the name of its section.
 */
public class TrackingLabelFormatter {
    public static String format(String name) {
        return name != null ? name.replaceFirst("^Sp", "") : "";
    }
}
