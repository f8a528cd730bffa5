package app.ui;

/**
 * Turns the member settings' submit button on once the member edits the form.
 */
final class PresenterListener {
    private final MemberzoneSettingFragment fragment;

    PresenterListener(MemberzoneSettingFragment fragment) {
        this.fragment = fragment;
    }

    void onFormChanged() {
        fragment.submitButton.setClickable(true);
    }
}
