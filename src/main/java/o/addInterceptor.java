/*
 * Tink Aead built on ChaCha20-Poly1305 that takes its nonce from the caller. encrypt draws a fresh
 * random 12-byte nonce for each message and stores it ahead of the ciphertext, and decrypt reads
 * it back from there.
 */
package o;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.subtle.Random;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class addInterceptor implements Aead {
    /**
     * This cipher does not choose nonces itself, so every encrypt call must supply a new one.
     */
    private final InsecureNonceChaCha20Poly1305 cipher;

    public addInterceptor(byte[] key) throws GeneralSecurityException {
        this.cipher = new InsecureNonceChaCha20Poly1305(key);
    }

    // Output is the 12-byte nonce followed by the sealed data; 28 = nonce plus 16 bytes of overhead.
    @Override
    public final byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        // Worked example: a 100-byte input gives a 128-byte buffer made of 12 nonce bytes, 100
        // ciphertext bytes and the 16-byte Poly1305 tag.
        ByteBuffer allocate = ByteBuffer.allocate(data.length + 28);
        byte[] nonce = Random.randBytes(12);
        allocate.put(nonce);
        // The buffer position is already 12 after the nonce is written, so the ciphertext and tag
        // follow directly after it.
        this.cipher.encrypt(allocate, nonce, data, associatedData);
        return allocate.array();
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than 28 bytes cannot hold both a nonce and a tag, so it is rejected before
        // decryption. Exactly 28 bytes decrypts to empty plaintext.
        if (ciphertext.length >= 28) {
            byte[] nonce = Arrays.copyOf(ciphertext, 12);
            // The wrapped view starts after the nonce, and the cipher checks the tag before it
            // returns any plaintext.
            ByteBuffer wrap = ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12);
            return this.cipher.decrypt(wrap, nonce, associatedData);
        }
        throw new GeneralSecurityException("ciphertext too short");
    }
}
