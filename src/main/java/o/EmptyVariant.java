/*
 * A final BaseVariant subtype with no members of its own.
 */
package o;

public final class EmptyVariant extends BaseVariant {
}
