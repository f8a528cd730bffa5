/*
 * Holds two public, non-final static string tags, each set to its own field name.
 */
package app.ui;

public final class ApiTags {

	@SuppressWarnings("SpellCheckingInspection")
	public static String API3251 = "API3251";
	@SuppressWarnings("SpellCheckingInspection")
	public static String API3259 = "API3259";

}
