/*
 * Hands out one shared Object instance, the same one on every call to sentinel().
 */
package o;

public final class SentinelHolder {

    private static final Object SENTINEL = new Object();

    public static final Object sentinel() {
        return SENTINEL;
    }


}
