/*
 * Mutable holder for a single uuid string, null until assigned.
 */
package o;

public final class UuidHolder {
    public static final int $stable = 8;

    public String uuid;
}
