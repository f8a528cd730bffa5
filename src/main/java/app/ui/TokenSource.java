package app.ui;

/**
 * Verification with the login session's token, followed by the registration page.
 */
final class TokenSource extends VerifyRequest {
    TokenSource(String token) {
        super(token, "Register");
    }
}
