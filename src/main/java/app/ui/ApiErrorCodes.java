/*
 * Holds five public, mutable static strings, each an API error code value.
 */
package app.ui;

public final class ApiErrorCodes {

	public static String apiCode3211 = "API3211";
	public static String apiCode3212 = "API3212";
	public static String apiCode3213 = "API3213";
	public static String apiCode3214 = "API3214";
	public static String apiCode3219 = "API3219";

}
