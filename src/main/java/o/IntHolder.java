/*
 * A mutable box for one int, read and written through its public field.
 */
package o;

public final class IntHolder {
    public int value;
}
