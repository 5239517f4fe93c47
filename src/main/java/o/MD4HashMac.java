/*
 * Stores the given key string in a final field that has no accessor.
 */
package o;

public final class MD4HashMac {
    private final String value;

    public MD4HashMac(String key) {
        this.value = key;
    }
}
