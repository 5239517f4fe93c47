/*
 * Declares a contract for objects that report an integer code.
 */
package o;

public abstract interface AccessibleCaptureResult {
    public abstract int getCode();
}
