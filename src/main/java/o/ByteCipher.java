/*
 * Declares symmetric byte-array encryption and decryption; both calls may throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    byte[] encrypt(byte[] in) throws GeneralSecurityException;
    byte[] decrypt(byte[] in) throws GeneralSecurityException;
}
