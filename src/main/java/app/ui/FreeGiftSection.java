package app.ui;

/**
 * The free gifts that come with a sale page.
 */
public final class FreeGiftSection {

    /** Told which gift was chosen, by its sale page id. */
    public interface OnFreeGiftSelectedListener {
        void onFreeGiftSelected(int giftSalepageId);
    }
}
