/*
 * Declares a package-private class with no members, so it carries no data or behaviour.
 */
package app.ui;

final class EmptyHolder {
}
