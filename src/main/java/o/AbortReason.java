/*
 * An empty public final class with no fields or methods, only the implicit no-argument
 * constructor.
 */
package o;

public final class AbortReason {
}
