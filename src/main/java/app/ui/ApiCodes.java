/*
 * Holds five API code strings as public static fields; they are not final, so any code can
 * reassign them.
 */
package app.ui;

/**
 * API 代號 {@code <String>}
 */
public final class ApiCodes
{
    public static String apiCode3231 = "API3231";

    public static String apiCode3232 = "API3232";

    public static String apiCode3233 = "API3233";

    public static String apiCode3234 = "API3234";

    public static String apiCode3239 = "API3239";
}
