package app.ui;

/**
 * Promotion types that a promotion list can be limited to.
 */
public enum PromotionTypeDef2 {
    CrmMemberTierTotalPrice
}
