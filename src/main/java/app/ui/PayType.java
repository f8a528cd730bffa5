package app.ui;

/**
 * Pay types that a sale page may accept (PayTypeDefList).
 */
public enum PayType {
    CreditCardOnce, Family, SevenEleven, ATM
}
