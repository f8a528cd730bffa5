package app.ui;

import android.view.View;

/**
 * Hides the card's tier and renew links while the card shows its barcode side.
 */
final class CardRotateListener {
    private final MemberCardViewHolder holder;

    CardRotateListener(MemberCardViewHolder holder) {
        this.holder = holder;
    }

    void onRotate(boolean showingBarcode) {
        int visibility = showingBarcode ? View.INVISIBLE : View.VISIBLE;
        holder.tierContainer.setVisibility(visibility);
        holder.renewText.setVisibility(visibility);
    }
}
