/*
 * Callback contract whose one method receives a Bouncy Castle OFB-mode block cipher.
 */
package o;

import org.bouncycastle.crypto.modes.OFBBlockCipher;

public interface CipherReader {
    void read(OFBBlockCipher cipher);
}
