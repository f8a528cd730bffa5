package routing;

/** The screens that a push message can lead to. */
public enum NotifyTargetType {
    MallHome, ShopHome, SalePage
}
