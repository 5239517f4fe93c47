/*
 * Returns the system wall-clock time in milliseconds through one static method.
 */
package o;

public final class OnGloballyPositionedElement {
    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
