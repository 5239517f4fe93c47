/*
 * Combines a cipher and a MAC into authenticated encryption: encrypt appends a tag to the cipher
 * output, and decrypt checks that tag before decrypting. The MAC input is the associated data,
 * then the cipher output, then the associated data's length in bits as an 8-byte big-endian
 * number. Null associated data is treated as empty in both directions.
 */
package o;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.IndCpaCipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements Aead {
    private final IndCpaCipher cipher;
    private final Mac mac;
    private final int tagSize;

    public EncryptThenMacAead(IndCpaCipher cipher, Mac mac, int tagSizeInBytes) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSizeInBytes;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // Example: 5 bytes of associated data give a length field of 40, from 5 << 3.
        byte[] output = ByteArrays.concat(ciphertext, this.mac.computeMac(ByteArrays.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(((long) associatedData.length) << 3).array(), 8))));
        return output;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than the tag cannot hold one; exactly tagSize bytes leaves an empty cipher
        // part, which is still verified.
        if (ciphertext.length < this.tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // Holds the cipher output, meaning every byte before the trailing tag.
        byte[] tagBytes = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - this.tagSize);
        byte[] storedTag = Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagSize, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // verifyMac throws on a mismatch, so the cipher only decrypts input whose tag has been
        // checked.
        this.mac.verifyMac(storedTag, ByteArrays.concat(associatedData, tagBytes, Arrays.copyOf(ByteBuffer.allocate(8).putLong(((long) associatedData.length) << 3).array(), 8)));
        return this.cipher.decrypt(tagBytes);
    }
}
