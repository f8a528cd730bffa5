package app.ui;

/** What an add-to-cart button reports: the add confirmed, or dismissed. */
interface ButtonStateListener {
    void onDismiss();

    void onConfirm();
}
