package app.ui;

/**
 * What brought the member in: a registration, a password reset or a login.
 */
public enum RegistrationType {
    FacebookRegist, TorlaNixRegist, TorlaNixReset, TorlaNixLogin
}
