/*
 * Empty final class with no members; subclassing is not allowed.
 */
package o;

public final class PlaceholderB {
}
