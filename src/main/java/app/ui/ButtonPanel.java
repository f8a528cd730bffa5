package app.ui;

import android.view.View;

/**
 * The member buttons of the side menu's header. The header shows the member, home and notifications
 * buttons; those of the cart, trace list and wish list come with their screens.
 */
public final class ButtonPanel {
    private ButtonPanel() {
    }

    /** Hands each button of the header to its action. */
    static void bind(View header, final ButtonPanelListener listener) {
        header.findViewById(R.id.sidebar_member_button).setOnClickListener(view -> listener.onClickMember());
        header.findViewById(R.id.sidebar_home_button).setOnClickListener(view -> listener.onClickHome());
        header.findViewById(R.id.sidebar_notify_button).setOnClickListener(view -> listener.onClickOrders());
    }

    /** The actions of the header's buttons. */
    public interface ButtonPanelListener {
        void onClickHome();

        void onClickCart();

        void onClickMember();

        void onClickCoupon();

        void onClickOrders();

        void onClickWishlist();
    }
}
