/*
 * Enumerates three payment types: two credit card modes and Shop.
 */
package app.ui;

public enum PaymentType {
    CreditCardOnce,
    CreditCardInstallment,
    Shop
}
