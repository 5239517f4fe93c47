/*
 * Declares one write callback that takes a DRBG1 argument.
 */
package o;

public interface DRBG3 {
    void write(DRBG1 drbg);
}
