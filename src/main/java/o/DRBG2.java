/*
 * Declares one read callback that takes a NonceIVSpec argument.
 */
package o;

public interface DRBG2 {
    void read(NonceIVSpec nonceIVSpec);
}
