/*
 * Holds a digest as a byte array and implements HexDigest's accessors over it: a copied byte
 * array, a little-endian int read from the first four bytes, a full byte comparison and a length
 * in bits.
 */
package o;

import java.io.Serializable;

// Hash code backed by a byte array.
final class ByteArrayHash extends HexDigest implements Serializable {
    final byte[] bytes;

    ByteArrayHash(byte[] bytesToWrap) {
        // Calling getClass on a null array throws NullPointerException, so null is rejected at
        // construction.
        bytesToWrap.getClass();
        bytes = bytesToWrap;
    }

    @Override
    public final byte[] bytes() {
        return bytes.clone();
    }

    @Override
    public final int intValue() {
        byte[] bytes = this.bytes;
        if (bytes.length >= 4) {
            byte b = bytes[0];
            byte b2 = bytes[1];
            byte b3 = bytes[2];
            byte b4 = bytes[3];
            // Assembles the bytes little-endian, so bytes 01 02 03 04 give 0x04030201.
            return (b & 255) | ((b2 & 255) << 8) | ((b3 & 255) << 16) | ((b4 & 255) << 24);
        }
        Object[] objArr = {bytes.length};
        throw new IllegalStateException(MessageFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).",
                objArr));
    }

    @Override
    final boolean sameBytes(HexDigest hexDigest) {
        if (this.bytes.length != hexDigest.rawBytes().length) {
            return false;
        }
        boolean z = true;
        int i = 0;
        while (true) {
            byte[] bArr = this.bytes;
            if (i >= bArr.length) {
                return z;
            }
            // Accumulates the result instead of returning early, so every byte is compared
            // wherever a mismatch falls.
            z &= bArr[i] == hexDigest.rawBytes()[i];
            i = i + 1;
        }
    }

    @Override
    final byte[] rawBytes() {
        return bytes;
    }

    @Override
    public final int length() {
        // Reports the length in bits, so a 32-byte array gives 256.
        return this.bytes.length * 8;
    }
}
