/*
 * Declares an empty final class with no declared fields or methods.
 */
package o;

public final class FormattedCodeHolder {
}
