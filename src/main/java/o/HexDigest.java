/*
 * Models a fixed digest of bytes that compares by length and content, hashes either from a
 * subclass-supplied int or by packing its raw bytes, and prints as lowercase hex. Subclasses
 * supply the abstract accessors and rawBytes, and the final equals, hashCode and toString are
 * built only on those.
 */
package o;

public abstract class HexDigest {
    public static final int DIGEST_ZERO = 0;
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    HexDigest() {
    }

    public abstract byte[] bytes();

    public abstract int length();

    public abstract int intValue();

    abstract boolean sameBytes(HexDigest digest);

    // Subclasses override this; the base version throws.
    byte[] rawBytes() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HexDigest)) {
            return false;
        }
        HexDigest other = (HexDigest) obj;
        if (length() != other.length() || !sameBytes(other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // Shorter digests pack bytes little-endian: {0x01, 0x02} gives 0x0201 = 513. Java masks
        // shift counts to five bits, so a fifth byte ORs into bits 0–7 again.
        if (length() >= 32) {
            hash = intValue();
        } else {
            byte[] bytes = rawBytes();
            hash = bytes[0] & 255;
            for (int i = 1; i < bytes.length; i++) {
                hash |= (bytes[i] & 255) << (i * 8);
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        byte[] bytes = rawBytes();
        int digits = bytes.length;
        StringBuilder hex = new StringBuilder(digits + digits);
        for (int i = 0; i < digits; i++) {
            byte b = bytes[i];
            // Each byte yields two digits, high nibble first; the & 15 drops sign extension, so
            // byte -1 prints as ff.
            hex.append(HEX_DIGITS[(b >> 4) & 15]);
            hex.append(HEX_DIGITS[b & 15]);
        }
        return hex.toString();
    }
}
