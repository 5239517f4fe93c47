/*
 * Holds a customer number in one public mutable field that callers set and read directly.
 */
package o;

public final class CustomerNumberHolder {
    public static final int $stable = 8;
    public String customerNumber;
}
