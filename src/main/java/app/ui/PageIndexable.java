/*
 * Lets the pager adapter tell a page its pager position.
 */
package app.ui;

public interface PageIndexable {

    void setPageIndex(int pageIndex);
}
