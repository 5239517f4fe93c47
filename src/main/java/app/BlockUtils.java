package app;

import java.util.Arrays;

public final class BlockUtils {
    // Shifts a 16-byte block left by one bit, folding the carried-out bit back in as 0x87.
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (result[i] | (block[i] << 1));
            if (i < 15) {
                result[i] = (byte) (result[i] | ((block[i + 1] >> 7) & 1));
            }
        }
        result[15] = (byte) ((((block[0] >> 7) & 1) * 135) ^ result[15]);
        return result;
    }

    // Pads a partial block to 16 bytes with 0x80 followed by zeros.
    public static byte[] padBlock(byte[] block) {
        if (block.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] padded = Arrays.copyOf(block, 16);
        padded[block.length] = Byte.MIN_VALUE;
        return padded;
    }
}
