/*
 * Declares a final subclass of o.BaseVariant that adds no members of its own.
 */
package app;

public final class EmptyVariant extends o.BaseVariant {
}
