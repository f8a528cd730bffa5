/*
 * Two kinds of trade sum: TradesSum and OneDayTradesSum.
 */
package app.ui;

public enum TradesSumType {
    TradesSum,
    OneDayTradesSum
}
