/*
 * Keeps at most one top-spacing decoration on a list by replacing the previous decoration on each
 * apply. It also holds a spacing value that setPageIndex writes.
 */
package app.ui;

public final class SpacingDecorationHolder {
    //  Spacing decoration holder
    private TopSpacingItemDecoration decoration;
    int spacing;
    public SpacingDecorationHolder() {
        // Stays 0 until setPageIndex runs.
        this.spacing = 0;
    }

    public final void applySpacing(TabRecyclerView target, int skipCount) {
        // remove old one if exist
        if (this.decoration != null) {
            // Removal uses the stored instance, so repeated calls do not stack decorations.
            target.removeItemDecoration(this.decoration);
        }

        // add new decoration
        this.decoration = new TopSpacingItemDecoration(0, skipCount);
        // The new decoration always uses a top offset of 0 and covers the first skipCount
        // positions.
        target.addItemDecoration(this.decoration);
    }
}
