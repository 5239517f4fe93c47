/*
 * computeTag takes a 32-byte key and a message in an Object array and returns a 16-byte tag. Key
 * bytes 0 to 15 give the clamped multiplier r, and bytes 16 to 31 give the value s added at the
 * end. prepareBlock feeds the message in 16-byte blocks, which are accumulated and multiplied
 * modulo 2^130-5 in 26-bit limbs, then fully reduced, added to s and written out by writeLe32.
 * computeMac returns this tag, and verifyMac recomputes it and compares it with
 * MessageDigest.isEqual. decodeChars and decodeName build the message for a wrong key length.
 */
package o;

import shared.CharPairState;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Poly1305 one-time authenticator computed over 26-bit limbs.
 */
public final class Poly1305Mac {

    private static final byte[] decodeTable = {};
    private static final int DECODE_SEED;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * branchCounter and branchState are rewritten modulo 128 by the helpers. readMasked and
     * prepareBlock choose between two computations by the parity of one of them plus a constant.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * charTable is the alphabet grid that decodeChars maps char by char; charKey, after the same
     * mapping, gives the grid width.
     */
    private static char[] charTable;
    private static char charKey;

    static {
        DECODE_SEED = 72;
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        charTable = new char[]{};
        charKey = '\u54b1';
    }

    /**
     * args[0] must be the 32-byte key and args[1] the message. For an empty message the block loop
     * is skipped and h stays 0, so the tag equals key bytes 16 to 31.
     */
    public static Object computeTag(Object[] args, int d, int e, int f) {
        int h = (d * 765) + (e * -1527) + ((~(~f | d) | e) * 764) + ((~(~d | e) | ~(~f | e)) * -1528) + ((~(~d | e) | ~(~e | d) | ~(~f | d)) * 764);
        byte[] key = (byte[]) args[0];
        byte[] message = (byte[]) args[1];
        // Any key length other than 32 raises IllegalArgumentException, with text built at run
        // time by decodeChars.
        if (key.length != 32) {
            Object[] text = new Object[1];
            decodeChars((byte) 41, 35, new char[]{}, text);
            throw new IllegalArgumentException(((String) text[0]).intern());
        } else {
            branchState = (branchCounter + 7) % 128;
            // Clamped r split into five 26-bit limbs
            long r0 = readMasked(key, 0, 0) & 0x3FFFFFF;
            // Limbs read 4 bytes at offsets 0, 3, 6, 9 and 12, shifted by 0, 2, 4, 6 and 8 bits,
            // so each starts 26 bits after the last. The masks also apply the Poly1305 clamp; for
            // example, 0x3FFFF03 clears bits 2 to 7 of limb 1.
            long r1 = readMasked(key, 3, 2) & 0x3FFFF03;
            long r2 = readMasked(key, 6, 4) & 0x3FFC0FF;
            long r3 = readMasked(key, 9, 6) & 0x3F03FFF;
            long r4 = readMasked(key, 12, 8) & 0xFFFFF;

            // Since 2^130 is congruent to 5 modulo 2^130-5, product terms whose limb positions add
            // up past 4 wrap around multiplied by 5. Premultiplying gives s1 to s4.
            long s1 = r1 * 5;
            long s2 = r2 * 5;
            long s3 = r3 * 5;
            long s4 = r4 * 5;

            long h0 = 0;
            long h1 = 0;
            long h2 = 0;
            long h3 = 0;
            long h4 = 0;

            // Seventeen bytes hold a full block plus the 0x01 byte at index 16.
            byte[] block = new byte[17];
            // A final partial block still counts once; for example, 33 bytes give blocks of 16, 16
            // and 1.
            for (int offset = 0; offset < message.length; offset += 16) {
                branchState = (branchCounter + 45) % 128;
                prepareBlock(block, message, offset);

                h0 += readMasked(block, 0, 0);
                h1 += readMasked(block, 3, 2);
                h2 += readMasked(block, 6, 4);
                h3 += readMasked(block, 9, 6);
                // block[16] is 1 only for a full block, adding 2^128 through bit 24 of the top
                // limb. For a short block, the marker sits among the low bytes instead.
                h4 += readMasked(block, 12, 8) | (block[16] << 24);

                // Product h*r modulo 2^130-5, limb by limb. Each sum adds the carry of the
                // previous one, and terms stay near 2^55, well inside a long.
                long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
                long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 >> 26);
                long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 >> 26);
                long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 >> 26);
                long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 >> 26);

                // A carry out of the top limb is worth 2^130, so it re-enters the bottom limb
                // multiplied by 5.
                h0 = (d0 & 0x3FFFFFF) + (d4 >> 26) * 5;
                h1 = (d1 & 0x3FFFFFF) + (h0 >> 26);
                h2 = d2 & 0x3FFFFFF;
                h3 = d3 & 0x3FFFFFF;
                h4 = d4 & 0x3FFFFFF;
                h0 = h0 & 0x3FFFFFF;
            }

            // Final carry propagation
            long t2 = h2 + (h1 >> 26);
            // Carries run from limb 1 up to limb 4, then wrap into limb 0 times 5, leaving each
            // limb within 26 bits except a possible small carry in h1.
            h2 = t2 & 0x3FFFFFF;
            long t3 = (t2 >> 26) + h3;
            h3 = t3 & 0x3FFFFFF;
            long t4 = (t3 >> 26) + h4;
            h4 = t4 & 0x3FFFFFF;
            long t0 = (t4 >> 26) * 5 + h0;
            h0 = t0 & 0x3FFFFFF;
            h1 = (t0 >> 26) + (h1 & 0x3FFFFFF);

            // g = h + 5 - 2^130; keep h when g is negative, g otherwise
            long g0 = 5 + h0;
            long g1 = (g0 >> 26) + h1;
            long g2 = (g1 >> 26) + h2;
            long g3 = (g2 >> 26) + h3;
            long g4 = (g3 >> 26) + h4 - (1L << 26);

            // g4 is negative exactly when h is below 2^130-5. mask is then all ones and h is kept;
            // otherwise mask is zero and g, which is h minus the modulus, is taken. No branch
            // depends on the data.
            long mask = g4 >> 63;
            long mask2 = ~mask;
            h1 = h1 & mask | g1 & 0x3FFFFFF & mask2;
            h2 = h2 & mask | g2 & 0x3FFFFFF & mask2;
            h3 = h3 & mask | g3 & 0x3FFFFFF & mask2;

            // Add s and serialize as four little-endian words
            long w0 = ((h0 & mask | g0 & 0x3FFFFFF & mask2 | h1 << 26) & 0xFFFFFFFFL) + readLe32(key, 16);
            // Each word takes 32 bits of the 130-bit value from adjacent limbs, plus the matching
            // s word from key bytes 16 to 31. Bits above 32 carry into the next word through >>
            // 32.
            long w1 = ((h1 >> 6 | h2 << 20) & 0xFFFFFFFFL) + readLe32(key, 20) + (w0 >> 32);
            long w2 = ((h2 >> 12 | h3 << 14) & 0xFFFFFFFFL) + readLe32(key, 24) + (w1 >> 32);
            long w3 = readLe32(key, 28);

            byte[] out = new byte[16];
            writeLe32(out, w0 & 0xFFFFFFFFL, 0);
            writeLe32(out, w1 & 0xFFFFFFFFL, 4);
            writeLe32(out, 0xFFFFFFFFL & w2, 8);
            // Top word joins limbs 3 and 4 with the last s word and the carry; masking to 32 bits
            // drops everything from bit 128 up, giving the sum modulo 2^128.
            writeLe32(out, (w3 + ((h3 >> 18 | (g4 & mask2 | h4 & mask) << 8) & 0xFFFFFFFFL) + (w2 >> 32)) & 0xFFFFFFFFL, 12);
            branchState = (branchCounter + 65) % 128;
            return out;
        }
    }

    /**
     * Throws GeneralSecurityException when the recomputed tag differs from mac. This includes a
     * mac whose length is not 16, since isEqual returns false for unequal lengths.
     */
    public static void verifyMac(byte[] key, byte[] input_data, byte[] mac) throws GeneralSecurityException {
        branchState = (branchCounter + 79) % 128;
        byte[] computedMac = (byte[]) computeTag(new Object[]{key, input_data}, -202360419, 202360419, (int) System.currentTimeMillis());
        if (!java.security.MessageDigest.isEqual(computedMac, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
        int next = branchCounter + 91;
        branchState = next % 128;
        if (next % 2 == 0) {
            // Faults on even counter values
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wraps key and message for computeTag and casts back the byte[] it returns; the key must be
     * 32 bytes.
     */
    public static byte[] computeMac(byte[] key, byte[] input_data) {
        return (byte[]) computeTag(new Object[]{key, input_data}, -202360419, 202360419, (int) System.currentTimeMillis());
    }

    /**
     * Little-endian 32-bit read returned as a non-negative long; bytes 01 00 00 80 give
     * 0x80000001. The final mask undoes the sign extension caused by shifting the top byte into
     * bit 31. offset+3 must lie inside data.
     */
    private static long readLe32(byte[] data, int offset) {
        branchState = (branchCounter + 97) % 128;
        long value = ((data[offset] & 0xFF) |
                ((data[offset + 1] & 0xFF) << 8) |
                ((data[offset + 2] & 0xFF) << 16) |
                ((data[offset + 3] & 0xFF) << 24))
                & 0xFFFFFFFFL;
        branchState = (branchCounter + 59) % 128;
        return value;
    }

    /**
     * On the odd-parity path, returns 26 bits of the word starting shift bits in; for example,
     * shift 2 keeps bits 2 to 27.
     */
    private static long readMasked(byte[] data, int offset, int shift) {
        int next = branchCounter + 59;
        branchState = next % 128;
        long value = (next % 2 == 0)
                ? readLe32(data, offset) >>> shift ^ 0x3FFFFFF
                : (readLe32(data, offset) >> shift) & 0x3FFFFFF;
        branchCounter = (branchState + 45) % 128;
        return value;
    }

    /**
     * Writes the low 32 bits of value as four little-endian bytes from offset to offset+3; higher
     * bits are ignored.
     */
    private static void writeLe32(byte[] data, long value, int offset) {
        branchCounter = (branchState + 119) % 128;
        branchState = (branchCounter + 61) % 128;
        int n = 0;
        while (n < 4) {
            data[offset + n] = (byte) (value & 0xFF);
            value >>= 8;
            ++n;
            branchState = (branchCounter + 37) % 128;
        }
    }

    // Copies up to 16 bytes, appends the 0x01 marker and zero-pads a short final block
    private static void prepareBlock(byte[] block, byte[] input_data, int offset) {
        branchCounter = (branchState + 65) % 128;
        // Limiting the copy to 16 bytes lets the last block take only what remains. offset is
        // always below input_data.length because of the loop condition in computeTag.
        int length = Math.min(16, input_data.length - offset);
        System.arraycopy(input_data, offset, block, 0, length);
        // The marker follows the data, so a 5-byte tail puts it at block[5].
        block[length] = (byte) 1;
        // Bytes left from the previous block are cleared so they are not absorbed into this one.
        if (length != 16) {
            int next = branchCounter + 67;
            branchState = next % 128;
            if (next % 2 == 0) {
                Arrays.fill(block, length >>> 1, block.length, (byte) 0);
            } else {
                Arrays.fill(block, length + 1, block.length, (byte) 0);
            }
            branchCounter = (branchState + 117) % 128;
        }
    }

    /**
     * Rebuilds a string from pairs of encoded chars, using the mapped charTable as a grid
     * gridWidth columns wide. Each output char is then XORed with 0x359a, and the result is stored
     * in args[0].
     */
    private static void decodeChars(byte group, int length, char[] encodedChars, Object[] args) {
        try {
            CharPairState state = new CharPairState();
            char[] table = charTable;
            char[] alphabet;
            // Each alphabet entry is the table char passed through the cached one-argument method;
            // a null table is used as it is.
            if (table != null) {
                int size = table.length;
                alphabet = new char[size];
                for (int index = 0; index < size; index++) {
                    char mapped;
                    try {
                        // The Method is looked up once, under a name from decodeName, and kept in
                        // ReflectionCache.methodCache under a fixed key.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, new Object[]{(int) table[index]});
                    } catch (Throwable e) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    alphabet[index] = mapped;
                }
            } else {
                alphabet = table;
            }

            char gridWidth;
            try {
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, new Object[]{(int) charKey});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] important = new char[length];
            // On the odd-parity path, the last char of an odd length is decoded alone by
            // subtracting group. length then drops by one, so the pair loop sees an even count.
            if (length % 2 != 0) {
                int next = decodeCounter + 57;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    length += 100;
                    important[length] = (char) (encodedChars[length] >> group);
                } else {
                    length--;
                    important[length] = (char) (encodedChars[length] - group);
                }
                decodeState = (decodeCounter + 41) % 128;
            }

            // Characters are decoded in pairs over a grid of gridWidth columns
            if (length > 1) {
                decodeCounter = (decodeState + 39) % 128;
                for (state.index = 0; state.index < length; state.index += 2) {
                    decodeCounter = (decodeState + 29) % 128;
                    state.first = encodedChars[state.index];
                    state.second = encodedChars[state.index + 1];
                    // Two identical chars are only shifted down by group; with group 41, two 100s
                    // become two 59s.
                    if (state.first == state.second) {
                        decodeState = (decodeCounter + 5) % 128;
                        important[state.index] = (char) (state.first - group);
                        important[state.index + 1] = (char) (state.second - group);
                        decodeCounter = (decodeState + 79) % 128;
                    } else {
                        int position;
                        try {
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0x35, (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            // The returned position selects the case. A match with
                            // state.secondColumn leads to the index returned by a second
                            // reflective call.
                            position = (Integer) ((Method) method).invoke(null, new Object[]{
                                    state, state, (int) gridWidth, state, state, (int) gridWidth, state,
                                    state, (int) gridWidth, state, state, (int) gridWidth, state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (position == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0x33, (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{
                                        state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            important[state.index] = alphabet[firstIndex];
                            important[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left with wraparound; with
                            // gridWidth 5, column 0 becomes 4. Each index is row * gridWidth +
                            // column.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            important[state.index] = alphabet[firstIndex];
                            important[state.index + 1] = alphabet[secondIndex];
                            decodeState = (decodeCounter + 39) % 128;
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows, like
                            // opposite corners of a rectangle in the grid.
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            important[state.index] = alphabet[firstIndex];
                            important[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                }
            }

            // The XOR runs over every slot, including the one filled for an odd tail.
            for (int count = 0; count < important.length; count++) {
                important[count] ^= 0x359a;
            }
            args[0] = new String(important);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds lengthSeed*4+1 bytes. The first is 118 - valueSeed, and each next one subtracts a
     * decodeTable byte read from index offsetSeed*3+4 onward. Every call here passes lengthSeed 0,
     * so one byte is written and the table is never read.
     */
    private static void decodeName(short lengthSeed, short valueSeed, short offsetSeed, Object[] result) {
        int value = 118 - valueSeed;
        int size = lengthSeed * 4 + 1;
        byte[] table = decodeTable;
        int start = offsetSeed * 3 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        int tableIndex;
        if (table == null) {
            position = 0;
            tableIndex = start;
            tableIndex++;
            value = start + -value;
        } else {
            position = 0;
            tableIndex = start;
        }
        while (true) {
            out[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[tableIndex];
            position = nextPosition;
            tableIndex++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
