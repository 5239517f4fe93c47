/*
 * Callback contract: implementations receive one ECBinary value on each handleBinary call.
 */
package o;

public interface BinaryHandler {
    void handleBinary(ECBinary binary);
}
