/*
 * Offers static, predicate-driven helpers over raw ArrayLists (remove, find first, count, filter),
 * taking the nested Predicate as their callback. Alongside these, an instance accumulates ListItem
 * objects in its public items list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public class ListHelper {

    public ArrayList<ListItem> items = new ArrayList<>();

    public static ListHelper instance;

    public interface Predicate<T> {

        boolean test(T t);
    }

    public interface Mapper<I, O> {

        O transform(I input);
    }


    /**
     * Removes through the iterator so the list can shrink mid-loop without a
     * ConcurrentModificationException. A null list is ignored.
     */
    public static void removeIf(ArrayList source, Predicate predicate) {
        if (source != null) {
            for (Iterator iterator = source.iterator(); iterator.hasNext();) {
                Object item = iterator.next();
                if (predicate.test(item)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns null both for a null list and when nothing matches, so a matching null element
     * cannot be told apart from no match.
     */
    public static Object findFirst(ArrayList source, Predicate predicate) {
        if (source != null) {
            for (Object item : source) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }

        return null;
    }

    public static int countMatching(ArrayList source, Predicate condition) {

        int count = 0;

        if (source != null) {
            for (Object item : source) {
                if (condition.test(item)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Unlike the other helpers, this needs a non-null source, because its size is read to presize
     * the result. The source list itself is left unchanged.
     */
    public static ArrayList filter(ArrayList source, Predicate filter) {
        ArrayList result = new ArrayList(source.size());
        for (Object item : source) {
            if (filter.test(item)) {
                result.add(item);
            }
        }

        return result;
    }

    public void clear() {
        items.clear();
    }

    public void add(ListItem item) {
        items.add(item);
    }

    /**
     * Returns the live list, so changes made by the caller show up in this helper.
     */
    public ArrayList<ListItem> getItems() {
        return items;
    }
}
