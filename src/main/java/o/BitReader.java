/*
 * Reads bit fields of 1 to 32 bits from a byte array, most significant bit first. The cursor is
 * bytePos plus bitOffset, where bitOffset counts bits already consumed in the current byte. Each
 * readBits call moves the cursor forward. For example, with data {0xB4}, readBits(3) returns 5
 * (binary 101) and leaves bitOffset at 3. A following readBits(5) returns 20 (binary 10100) and
 * moves the cursor to byte 1, offset 0.
 */
package o;

public final class BitReader {
    private int bitOffset;
    private int bytePos;
    private final byte[] data;

    public BitReader(byte[] bytes) {
        this.data = bytes;
    }

    public int readBits(int numBits) {
        int result = 0;

        // Rejects counts outside 1 to 32, and reads that would run past the end of the array.
        if (numBits <= 0 || numBits > 32 || numBits > remainingBits()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }

        // Read partial byte if we're not byte-aligned
        if (bitOffset > 0) {
            int bitsRemaining = 8 - bitOffset;
            int bitsToRead = Math.min(numBits, bitsRemaining);
            int shift = bitsRemaining - bitsToRead;
            byte b = data[bytePos];
            // Selects the bitsToRead bits just after the consumed ones; the mask also drops the
            // sign extension of the negative byte.
            int mask = (0xFF >> (8 - bitsToRead)) << shift;
            result = (mask & b) >> shift;
            numBits -= bitsToRead;
            bitOffset += bitsToRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                bytePos++;
            }
        }

        if (numBits > 0) {
            // Read full bytes
            while (numBits >= 8) {
                result = (result << 8) | (data[bytePos] & 0xFF);
                bytePos++;
                numBits -= 8;
            }

            // Read remaining bits
            if (numBits > 0) {
                int shift = 8 - numBits;
                // Keeps only the top numBits bits of the next byte, which are then shifted down
                // and appended to the result.
                int mask = (0xFF >> shift) << shift;
                int b = data[bytePos] & mask;
                result = (result << numBits) | (b >> shift);
                bitOffset += numBits;
            }
        }

        return result;
    }

    public int remainingBits() {
        // Counts unread bits; for example, length 2, bytePos 0 and bitOffset 3 give 16 - 3 = 13.
        return ((data.length - bytePos) << 3) - bitOffset;
    }

    public int getBytePos() {
        return bytePos;
    }

    public int getBitOffset() {
        return bitOffset;
    }
}
