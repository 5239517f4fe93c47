/*
 * Keeps one string from construction in a final field, readable through getValue.
 */
package o;

public final class MD5HashMac {
    private final String value;

    public MD5HashMac(String key) {
        this.value = key;
    }

    public final String getValue() {
        return this.value;
    }
}
