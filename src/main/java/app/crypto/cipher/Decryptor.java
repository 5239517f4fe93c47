package app.crypto.cipher;

public interface Decryptor {
    /**
     * Decrypts the contents of the provided buffer.
     *
     * @param buffer The buffer containing the data to decrypt.
     * @param offset The starting position in the buffer.
     * @param length The number of bytes to decrypt.
     * @return The number of bytes decrypted.
     */
    int decrypt(byte[] buffer, int offset, int length);
}
