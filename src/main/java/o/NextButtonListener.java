/*
 * Empty final class with no members; only the type itself can be referenced.
 */
package o;

public final class NextButtonListener {
}
