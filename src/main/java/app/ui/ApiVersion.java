/*
 * Holds one mutable static string naming the API version in use.
 */
package app.ui;

public final class ApiVersion
{
    public static String apiVersion = "API3261";
}
