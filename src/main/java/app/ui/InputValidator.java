package app.ui;

/**
 * Checks of the phone verification page's inputs.
 */
final class InputValidator {
    private InputValidator() {
    }

    static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }

    /** A Taiwan mobile number: 09 and eight digits. */
    static boolean isValid(String phone) {
        return StringUtils.isValidMobile(phone, null);
    }
}
