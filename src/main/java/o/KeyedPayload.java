/*
 * Pairs a string key with a byte array payload, read through two getters.
 */
package o;

public interface KeyedPayload {
    String getKey();

    byte[] getPayload();
}
