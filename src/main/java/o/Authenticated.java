/*
 * Declares an empty final class that holds no state and has no behavior.
 */
package o;

public final class Authenticated {
}
