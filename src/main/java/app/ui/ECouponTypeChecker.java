/*
 * Classifies coupon type strings, ignoring case, against fixed name lists. The downloadable list
 * is the special list plus firstdownload and code.
 */
package app.ui;

/**
 * 優惠券類別確認者
 */
public final class ECouponTypeChecker {
    /**
     * @return 是否為抽獎，開卡，生日等特殊活動禮金
     */
    public static boolean isSpecialPromotion(String type) {
        return type.toLowerCase().equals("drawout") || type.toLowerCase().equals("opencard") || type.toLowerCase().equals("birthday");
    }
    /**
     * A null type throws NullPointerException from toLowerCase; for example, Birthday and CODE
     * both return true here.
     */
    public static boolean isDownloadablePromotion(String type) {
        return type.toLowerCase().equals("drawout") || type.toLowerCase().equals("opencard") || type.toLowerCase().equals("birthday") || type.toLowerCase().equals("firstdownload") || type.toLowerCase().equals("code");
    }

}
