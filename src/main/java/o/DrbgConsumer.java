/*
 * Callback interface whose single method receives an HMacSP800DRBG instance.
 */
package o;

public interface DrbgConsumer {
    void consume(HMacSP800DRBG drbg);
}
