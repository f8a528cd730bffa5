package app.ui;

import android.view.View;

/**
 * The member buttons of the side menu's header. The header shows the home, member and notifications
 * buttons; those of the cart, trace list and wish list come with their screens.
 */
public final class ButtonPanel {
    /** The panel's action for each button, in the order of ButtonPanelListener. */
    ActionListener actionListener;

    private ButtonPanel() {
    }

    /** Hands each button of the header to its action. */
    static void bind(View header, final ButtonPanelListener listener) {
        ButtonPanel panel = new ButtonPanel();
        panel.actionListener = new ActionListener() {
            public void onFirstAction() { listener.onClickHome(); }
            public void onSecondAction() { listener.onClickCart(); }
            public void onThirdAction() { listener.onClickMember(); }
            public void onFourthAction() { listener.onClickCoupon(); }
            public void onFifthAction() { listener.onClickOrders(); }
            public void onSixthAction() { listener.onClickWishlist(); }
        };
        header.findViewById(R.id.sidebar_home_button).setOnClickListener(new FirstActionClickListener(panel));
        header.findViewById(R.id.sidebar_member_button).setOnClickListener(new ThirdActionClickListener(panel));
        header.findViewById(R.id.sidebar_notify_button).setOnClickListener(new FifthActionClickListener(panel));
    }

    /** The actions of the panel's six buttons. */
    interface ActionListener {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();

        void onFourthAction();

        void onFifthAction();

        void onSixthAction();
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
