package app.ui;

/**
 * An entry of a ListHelper's list.
 */
public class ListItem2 {
}
