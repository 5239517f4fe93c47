/*
 * Immutable holder of three strings set at construction; the constructor takes key, then read,
 * then value.
 */
package o;

public final class PassportNfcReader {
    private final String key;
    private final String value;
    private final String read;

    public PassportNfcReader(String key, String read, String value) {
        this.key = key;
        this.read = read;
        this.value = value;
    }

    public String read() {
        return this.read;
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }
}
