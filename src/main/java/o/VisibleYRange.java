/*
 * An empty final class without fields, constructors or methods.
 */
package o;

public final class VisibleYRange {
}
