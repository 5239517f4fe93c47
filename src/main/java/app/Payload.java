/*
 * Immutable carrier for a byte array and two strings, all set at construction.
 */
package app;

public final class Payload {
    final byte[] data;
    final String name;
    final String value;

    Payload(byte[] data, String name, String value) {
        this.data = data;
        this.name = name;
        this.value = value;
    }
}
