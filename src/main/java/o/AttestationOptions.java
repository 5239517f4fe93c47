/*
 * Exposes a single long bit-flag value to callers through getFlags.
 */
package o;

public interface AttestationOptions {
    long getFlags();
}
