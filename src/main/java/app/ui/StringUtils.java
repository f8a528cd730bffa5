/*
 * Groups string helpers for display and input checks: ellipsizing, blank tests, decimal
 * formatting, regex validation of email, mobile, ID and account strings, and HTML bullet lists.
 * truncateAfterSixDigits and ellipsize work as a pair: the first chooses a cut position just after
 * the sixth digit, and the second makes the cut and appends an ellipsis.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.util.List;

public final class StringUtils {


    public final static String DOLLAR_SIGN;

    static {
        TorlaNixApplication.getAppResources();
        DOLLAR_SIGN = "$";
    }

    /**
     * The cut falls just after the sixth digit. For example, "12-34-56-78" has its sixth digit at
     * index 7, so it becomes "12-34-56…". Strings of six characters or fewer, or with fewer than
     * six digits, come back whole.
     */
    public static String truncateAfterSixDigits(String iGiveUpAt, int maxLength) {
        String maxString = iGiveUpAt.toString();
        int numOfDigits = 0;
        int truncationPos = 6;
        if (maxString.length() > 6) {
            for (int i = 0; i < maxString.length(); ++i) {
                if (TextUtils.isDigitsOnly(Character.toString(maxString.charAt(i)))) {
                    numOfDigits++;
                }
                truncationPos = i + 1;
                if (numOfDigits == 6) {
                    break;
                }
            }
        }
        return ellipsize(iGiveUpAt, truncationPos, null);
    }

    /**
     * A null input or a zero limit gives an empty string. The trailer defaults to a single
     * ellipsis character and is added after the first maxLength characters, so the result can be
     * longer than the limit.
     */
    public static String ellipsize(Object iGiveUpAt, int maxLength, String trailer) {
        if (iGiveUpAt == null || maxLength == 0) {
            return "";
        }
        String s = iGiveUpAt.toString();
        if (s.length() <= maxLength) {
            return s;
        }
        if (trailer == null) {
            TorlaNixApplication.getAppResources();
            trailer = "…";
        }
        return s.substring(0, maxLength) + trailer;
    }

    public static boolean isBlank(String s) {
        return s == null || "".equals(s.trim());
    }

    /**
     * Uses DecimalFormat's default half-even rounding and the default locale's decimal separator,
     * e.g. 3.14159 gives "3.1" and 0.04 gives "0.0".
     */
    public static String formatOneDecimal(Double d) {
        return formatWithPattern(d, "0.0");
    }

    public static String formatWithPattern(Object d, String pattern) {
        return new DecimalFormat(pattern).format(d);
    }

    public static String defaultIfBlank(String s, String fallback) {
        return isBlank(s) ? fallback : s;
    }

    public static String emptyIfBlank(String s) {
        return isBlank(s) ? "" : s;
    }

    /**
     * s2 must be non-null; a null s1 simply yields false.
     */
    public static boolean isEqual(String s1, String s2) {
        return s2.equals(s1);
    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public final static boolean isValidMobile(CharSequence target, Context context) {
        if (target == null) {
            return false;
        }

        String s = target.toString();
        // Accepts exactly ten digits starting with 09, e.g. "0912345678".
        String pattern = "^09\\d{8}$";

        return s.matches(pattern);
    }

    public final static boolean isValidNationalId(CharSequence target) {
        if (target == null) {
            return false;
        }
        String s = target.toString();
        // matches() requires the whole string to fit, so the input must be exactly one letter
        // followed by nine digits, e.g. "A123456789".
        String pattern = "[a-zA-Z]{1}\\d{9}";
        return s.matches(pattern);
    }

    public final static boolean isValidAccount(String target) {
        if (target == null) {
            return false;
        } else {
            String account = target.toString();
            return account.matches("[A-Za-z0-9]{6,20}");
        }
    }

    /**
     * Each entry gets a bullet entity, two spaces and a trailing line break. Entries are inserted
     * as HTML without escaping, so any markup inside them is rendered, and an empty list gives
     * empty text.
     */
    public static Spanned toHtmlList(List<String> list) {
        String s = "";
        for (int i = 0; i < list.size(); ++i) {
            s += "&#8226;  ";
            s += list.get(i);
            s += "<br/>";
        }
        return Html.fromHtml(s);
    }

    /**
     * Unlike isBlank, this treats whitespace-only strings as non-empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
