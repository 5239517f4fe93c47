/*
 * Single-method callback interface that receives one string.
 */
package o;

public interface PassportNfcExtractionStateConnectionLost {
    void write(String str);
}
