/*
 * Declares an empty final class that holds no state or behavior.
 */
package o;

public final class ChildViewAdded {
}
