/*
 * Carries a 64-bit value that packs two 32-bit ints, with the high int in the upper half and the
 * low int in the lower half. Static helpers work on the raw long: combine packs the two halves,
 * highInt/extractHigh and lowInt unpack them, and hashOf, valueEquals and describe supply the
 * hash, equality and text that the instance methods pass this.value to. Nearly every method also
 * rewrites the shared static counters, so they are not free of side effects. describe gets its
 * fixed pieces of text from decodeWords, a 16-round Feistel decoder whose key is built by passing
 * gapSlots through a reflectively loaded method held in ReflectionCache.
 */
package o;

import java.lang.reflect.Method;

/**
 * Instances only wrap the long in value; all the real work is in the static methods, which take
 * the long directly.
 */
@kotlin.jvm.JvmInline
public final class EncodedLong {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 250;
    /**
     * The packed pair; upper 32 bits are the high int, lower 32 bits the low int.
     */
    public long value;
    // Opaque counters updated on every call.
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Source of the key for decodeWords: each entry is passed through a reflected int-to-int
     * method, and the results become the round keys.
     */
    private static int[] gapSlots = {};

    /**
     * Unboxes the Integer from extractHigh; the key constants and time seed do not affect the
     * result.
     */
    public static final int highInt(long value) {
        return ((Integer) extractHigh(new Object[]{Long.valueOf(value)}, 1071257920, -1071257920, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Returns true only when other is another EncodedLong whose stored long is exactly
     * packedValue; null or any other type gives false.
     */
    public static boolean valueEquals(long packedValue, Object other) {
        boolean equal = false;
        int step = stepA + 91;
        stepB = step % 128;
        if (other instanceof EncodedLong) {
            if (packedValue == ((EncodedLong) other).getValue()) {
                equal = true;
            } else {
                int next = stepB + 59;
                stepA = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        } else {
            int next = stepA + 89;
            stepB = next % 128;
        }
        return equal;
    }

    /**
     * Reads the packed long while advancing the shared counters.
     */
    public final long getValue() {
        int step = stepB + 125;
        stepA = step % 128;
        long result = (step % 2 != 0 ? 'T' : 17) != 'T' ? this.value : ((Object[]) null).length;
        int next = stepA + 123;
        stepB = next % 128;
        return result;
    }

    /**
     * Packs two ints into one long, with high shifted into the upper half.
     */
    public static long combine(int high, int low) {
        int step = stepB + 107;
        stepA = step % 128;
        char c = step % 2 == 0 ? '+' : '@';
        // Masking low with 0xffffffffL keeps its sign bits from spilling into the high half:
        // combine(1, -1) gives 0x1_FFFFFFFF, not -1.
        long identity = identity(c == '+' ? ((long) high << 32) | (low & 0xffffffffL) : low % 4294967295L % ((long) high >>> 48));
        int next = stepB + 23;
        stepA = next % 128;
        return identity;
    }

    /**
     * Returns the argument unchanged.
     */
    public static long identity(long packedValue) {
        int step = stepA + 63;
        stepB = step % 128;
        int next = stepA + 49;
        stepB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return packedValue;
    }

    /**
     * Long.hashCode folds both halves together as (int)(v ^ (v >>> 32)), so 0x0000000100000001
     * hashes to 0.
     */
    public static int hashOf(long packedValue) {
        int step = stepA + 63;
        stepB = step % 128;
        int hashCode = Long.hashCode(packedValue);
        int next = stepB + 105;
        stepA = next % 128;
        if (next % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        String describe;
        int step = stepB + 87;
        stepA = step % 128;
        switch (step % 2 == 0 ? '`' : ' ') {
            case ' ':
                describe = describe(this.value);
                int trap = 52 / 0;
                break;
            default:
                describe = describe(this.value);
                break;
        }
        return describe;
    }

    /**
     * Builds text from a decoded prefix, the high int, a decoded separator, the low int and a
     * closing parenthesis.
     */
    public static String describe(long packedValue) {
        Object[] prefix = new Object[1];
        // The length argument 1 keeps only the first decoded char, even though the pair of ints
        // decodes to four.
        decodeWords(new int[]{-1941491867, 769556561}, 1, prefix);
        StringBuilder sb = new StringBuilder(((String) prefix[0]).intern())
                .append(((Integer) extractHigh(new Object[]{Long.valueOf(packedValue)}, 1071257920, -1071257920,
                        (int) System.currentTimeMillis())).intValue());
        Object[] separator = new Object[1];
        // Keeps the first two decoded chars as the separator.
        decodeWords(new int[]{1481382346, 1501750474}, 2, separator);
        String result = sb.append(((String) separator[0]).intern()).append(lowInt(packedValue)).append(')').toString();
        int step = stepA + 35;
        stepB = step % 128;
        return result;
    }

    /**
     * Casting to int drops the upper 32 bits: 0x00000005FFFFFFFE gives -2.
     */
    public static final int lowInt(long packedValue) {
        int step = stepA + 69;
        stepB = step % 128;
        switch (step % 2 == 0 ? '<' : (char) 25) {
            case 25:
                break;
            default:
                Object nothing = null;
                nothing.hashCode();
                break;
        }
        return (int) packedValue;
    }

    // The key arguments only feed an unused mixing value; the result is the high 32 bits.
    public static Object extractHigh(Object[] args, int key1, int key2, int seed) {
        // The shift is arithmetic, but the cast to int keeps only the upper 32 bits, so sign
        // extension does not matter: 0x0000000700000003 yields 7, and 0xFFFFFFFF00000000 yields
        // -1.
        int mixed = key1 * -751 + key2 * -751 + (~(~key1 | ~key2) | ~(~key1 | seed)) * 1504
                + ~(~key1 | key2 | seed) * -1504 + (~(~key1 | key2) | ~(~key2 | key1)) * 752;
        long longValue = ((Number) args[0]).longValue();
        int step = stepB + 67;
        stepA = step % 128;
        int high = (int) (longValue >> 32);
        int next = stepB + 9;
        stepA = next % 128;
        return high;
    }

    @Override
    public int hashCode() {
        int step = stepB + 117;
        stepA = step % 128;
        int hashOf = hashOf(this.value);
        int next = stepB + 117;
        stepA = next % 128;
        return hashOf;
    }

    @Override
    public boolean equals(Object other) {
        int step = stepB + 21;
        stepA = step % 128;
        boolean valueEquals = valueEquals(this.value, other);
        int next = stepB + 103;
        stepA = next % 128;
        if (next % 2 != 0) {
            int trap = 17 / 0;
        }
        return valueEquals;
    }

    // Decodes a string packed as pairs of ints through a 16-round Feistel network.
    private static void decodeWords(int[] encodedWords, int length, Object[] destination) {
        // Every Throwable from reflection or decoding is rethrown unchanged through sneakyThrow,
        // so callers see the original exception unwrapped.
        try {
            CipherBlock decoder = new CipherBlock();
            char[] buffer = new char[4];
            char[] decodedChars = new char[encodedWords.length * 2];
            int[] names = gapSlots;
            int[] unpacked;
            // A null gapSlots passes through as a null key source instead of failing here.
            if (names == null) {
                unpacked = names;
            } else {
                int count = names.length;
                unpacked = new int[count];
                int index = 0;
                while (index < count) {
                    int slot = names[index];
                    int slotValue;
                    try {
                        // The reflected method is looked up once, then served from
                        // ReflectionCache.methodCache under a fixed int key; later calls skip
                        // class loading and name decoding.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            byte offset = zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, offset, (byte) (offset - 1), methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        slotValue = (Integer) ((Method) method).invoke(null, new Object[]{slot});
                    } catch (Throwable th) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's own exception instead.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unpacked[index] = slotValue;
                    index++;
                    int step = counterA + 81;
                    counterB = step % 128;
                }
            }
            // The key has one int per gapSlots entry; the rounds read indices 0 to 15, and the
            // final step reads 16 and 17.
            int[] longKey = new int[unpacked.length];
            int[] source = gapSlots;
            if (source != null) {
                int count = source.length;
                int[] transformed = new int[count];
                int index = 0;
                while (index < count) {
                    int step = counterB + 111;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int slot = source[index];
                        int slotValue;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte offset = zero;
                                Object[] methodName = new Object[1];
                                decodeString(zero, offset, (byte) (offset - 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            slotValue = (Integer) ((Method) method).invoke(null, new Object[]{slot});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        transformed[index] = slotValue;
                        index += 0;
                    } else {
                        // Maps one slot through the reflected method and moves to the next entry.
                        int slot = source[index];
                        int slotValue;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte offset = zero;
                                Object[] methodName = new Object[1];
                                decodeString(zero, offset, (byte) (offset - 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            slotValue = (Integer) ((Method) method).invoke(null, new Object[]{slot});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        transformed[index] = slotValue;
                        index++;
                    }
                }
                source = transformed;
            }
            // Copies the transformed table into longKey, the array that the rounds and processKey
            // use.
            System.arraycopy(source, 0, longKey, 0, longKey.length);
            decoder.index = 0;
            while (decoder.index < encodedWords.length) {
                // Splits the two 32-bit words into four 16-bit chars, then rebuilds them as left
                // and right halves of the block.
                buffer[0] = (char) (encodedWords[decoder.index] >> 16);
                buffer[1] = (char) encodedWords[decoder.index];
                buffer[2] = (char) (encodedWords[decoder.index + 1] >> 16);
                buffer[3] = (char) encodedWords[decoder.index + 1];
                decoder.left = (buffer[0] << 16) + buffer[1];
                decoder.right = (buffer[2] << 16) + buffer[3];
                // Prepares the key before this block's rounds; it is called again after the block
                // is written out.
                CipherBlock.processKey(longKey);
                int roundIndex = 0;
                // Each round XORs left with that round's key, mixes it through roundFunction and
                // the reflected combiner, then shifts right into left and the result into right.
                while (roundIndex < 16) {
                    int step = counterB + 13;
                    counterA = step % 128;
                    decoder.left ^= longKey[roundIndex];
                    int mixed = CipherBlock.roundFunction(decoder.left);
                    int roundResult;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, new Object[]{decoder, mixed, decoder, decoder});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoder.left = decoder.right;
                    decoder.right = roundResult;
                    roundIndex++;
                    int next = counterB + 41;
                    counterA = next % 128;
                }
                // Undoes the last round's swap, then XORs in key words 16 and 17 as final
                // whitening.
                int temp = decoder.left;
                decoder.left = decoder.right;
                decoder.right = temp;
                decoder.right ^= longKey[16];
                decoder.left ^= longKey[17];
                int[] processed = {decoder.left, decoder.right};
                buffer[0] = (char) (decoder.left >>> 16);
                buffer[1] = (char) decoder.left;
                buffer[2] = (char) (decoder.right >>> 16);
                buffer[3] = (char) decoder.right;
                CipherBlock.processKey(longKey);
                // Each block fills four consecutive chars starting at index*2 of the output.
                decodedChars[decoder.index * 2] = buffer[0];
                decodedChars[(decoder.index * 2) + 1] = buffer[1];
                decodedChars[(decoder.index * 2) + 2] = buffer[2];
                decodedChars[(decoder.index * 2) + 3] = buffer[3];
                try {
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decoder, decoder});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, so the caller decides how much of the decoded
            // text is used.
            destination[0] = new String(decodedChars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from a running sum over the encoded byte table.
    private static void decodeString(int initialResult, short paramOffset, byte paramStep, Object[] destination) {
        // Output length is 1 - paramOffset*4, and the running value starts at initialResult*4 +
        // 103. With paramOffset 0 one byte is written and the method returns before it reads the
        // table.
        byte[] bytes = encodedBytes;
        int byteIndex = paramStep + 4;
        int outputIndex = 1 - (paramOffset * 4);
        int result = initialResult * 4 + 103;
        int decodeIndex = -1;
        byte[] output = new byte[outputIndex];
        int lastIndex = outputIndex - 1;
        if (bytes == null) {
            result += byteIndex;
        }
        while (true) {
            decodeIndex += 1;
            output[decodeIndex] = (byte) result;
            if (decodeIndex == lastIndex) {
                // This String constructor sets each char's high byte from the second argument, so
                // with 0 each char is just the unsigned byte.
                destination[0] = new String(output, 0);
                return;
            } else {
                byteIndex += 1;
                result += bytes[byteIndex];
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables escape
        // without a throws clause; the declared return only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
