/*
 * Holds one public mutable boolean that callers read and set directly.
 */
package o;

public final class BooleanFlag {
    public boolean value;
}
