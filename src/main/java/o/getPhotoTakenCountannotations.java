/*
 * Supplies one fixed string through write(), which is built during class initialisation by decode.
 * decode can first map every char of the static table through a reflective one-argument method. It
 * then copies a window of size chars and combines each one with the previous output char, using
 * one of two reflective methods chosen by the mask. Finally it rotates the result by pad, can
 * reverse it, and subtracts params[2] from each char when that value is positive. Method names for
 * these lookups come from decodeString over encodedBytes, and the resolved Methods are cached in
 * getDg9.methodCache. initTable must run before decode.
 */
package o;

import java.lang.reflect.Method;

public final class getPhotoTakenCountannotations extends getLegacyConfigannotations {

    /**
     * Source chars for decode. Assigned only by initTable, so it is null until initTable has run.
     */
    private static char[] table;

    private static final byte[] encodedBytes = {};
    private static final int    keyConstant  = 86;
    private static int cursorA   = 0;
    private static int cursorB   = 1;
    private static int savedCursor = 0;
    private static int cursorSeed  = 1;

    public static final getPhotoTakenCountannotations INSTANCE;
    private static final String decodedName;

    static {
        // Must come before decode, which reads table.
        initTable();
        INSTANCE = new getPhotoTakenCountannotations();
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        decode(false, mask, params, out);
        // Interned, so write() returns the same pooled reference each time.
        decodedName = ((String) out[0]).intern();

        // With cursorSeed 1, tick is 120 and even, so the switch takes the default branch and
        // savedCursor becomes 120.
        int tick = cursorSeed + 119;
        savedCursor = tick % 128;
        switch (tick % 2 != 0 ? 0 : 1) {
            case 0:
                int length = 23 / 0; // throws ArithmeticException
                break;
            default:
                break;
        }
    }

    private getPhotoTakenCountannotations() {
    }

    /**
     * params holds four values: start index, window size, amount subtracted per char, and rotation
     * count. A null mask skips the combining pass, and reverse flips the final order.
     */
    private static void decode(boolean reverse,
                                byte[] mask,
                                int[] params,
                                Object[] out) {
        CipherState holder = new CipherState();
        int start = params[0];
        int size = params[1];
        int offset = params[2];
        int pad = params[3];
        // A local copy, so replacing it with the mapped chars leaves the static field unchanged,
        // and each call maps from the original.
        char[] table = getPhotoTakenCountannotations.table;

        try {
            if (table != null) {
                int tick = cursorB + 57;
                cursorA = tick % 128;
                if (tick % 2 != 0) {
                }
                int length = table.length;
                char[] plain = new char[length];
                int index = 0;
                while (index < length) {
                    char c = table[index];
                    Object method = getDg9.methodCache.get(26989468);
                    if (method == null) {
                        Class owner = (Class) getDg9.resolveClass('\0', 2057, 20);
                        byte count = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeString((byte) 0, count, (byte) (count - 4), name);
                        // Cached under its key after the first lookup. The method name comes from
                        // decodeString.
                        method = owner.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(26989468, method);
                    }
                    plain[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                    index++;
                    int step = cursorA + 113;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                    }
                }
                table = plain;
            }

            char[] result = new char[size];
            // Requires start + size to be no larger than table.length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, result, 0, size);

            char[] chars;
            if (mask != null) {
                chars = new char[size];
                // The first char is combined with '\0'. Each later char is combined with the
                // previous output char, so the outputs chain.
                char prev = '\0';
                holder.read = 0;
                while (holder.read < size) {
                    int index = holder.read;
                    char curr = result[holder.read];
                    Object method;
                    // A mask byte of 1 selects one combiner, and any other value selects the
                    // other.
                    if (mask[holder.read] == 1) {
                        method = getDg9.methodCache.get(1317125068);
                        if (method == null) {
                            Class owner = (Class) getDg9.resolveClass('\0', 1962, 56);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, (byte) same, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            getDg9.methodCache.put(1317125068, method);
                        }
                    } else {
                        method = getDg9.methodCache.get(253592377);
                        if (method == null) {
                            Class owner = (Class) getDg9.resolveClass('\ufcc6', 1160, 42);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeString(zero, one, (byte) (one - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            getDg9.methodCache.put(253592377, method);
                        }
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) curr, (int) prev});
                    prev = chars[holder.read];

                    // moves holder.read to the next position
                    Object advance = getDg9.methodCache.get(-1571968791);
                    if (advance == null) {
                        advance = ((Class) getDg9.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-1571968791, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{holder, holder});
                }
            } else {
                chars = result;
            }

            // Rotates left by pad, which requires pad <= size. For "abcde" with pad 2, "ab" moves
            // to positions 3–4 and "cde" to 0–2, giving "cdeab".
            boolean needShift = pad > 0;
            if (needShift) {
                char[] tmp = new char[size];
                System.arraycopy(chars, 0, tmp, 0, size);
                System.arraycopy(tmp, 0, chars, size - pad, pad);
                System.arraycopy(tmp, pad, chars, 0, size - pad);

                int tick = cursorA + 67;
                cursorB = tick % 128;
                if (tick % 2 == 0) {
                }
            }

            if (reverse) {
                int tick = cursorB + 91;
                cursorA = tick % 128;
                if (tick % 2 != 0) {
                }
                char[] reversed = new char[size];
                holder.read = 0;
                while (holder.read < size) {
                    // Example: with size 3, position 0 takes chars[2] and position 2 takes
                    // chars[0].
                    reversed[holder.read] = chars[size - holder.read - 1];
                    holder.read++;
                }
                chars = reversed;
            }

            // offset is params[2], so this is the same amount subtracted in the loop.
            if (offset > 0) {
                int tick = cursorB + 69;
                cursorA = tick % 128;
                if (tick % 2 != 0) {
                }
                holder.read = 0;
                while (holder.read < size) {
                    int step = cursorA + 43;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                    }
                    // The char arithmetic wraps modulo 65536. For example, 'd' (100) minus 3 gives
                    // 'a' (97).
                    chars[holder.read] = (char) (chars[holder.read] - params[2]);
                    holder.read++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    static void initTable() {
        table = new char[]{};
    }

    @Override
    public final String write() {
        // savedCursor is 120 after initialisation and write does not change it, so tick is 217 and
        // step is 197. Both are odd, so the switch takes the default branch and returns name.
        int tick = savedCursor + 97;
        cursorSeed = tick % 128;
        if (tick % 2 == 0) {
        }
        String name = getPhotoTakenCountannotations.decodedName;

        int step = savedCursor + 77;
        cursorSeed = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
            {
                int dummy = ((Object[]) null).length; // throws NullPointerException
                break;
            }
            default:
                break;
        }
        return name;
    }

    /**
     * Builds count * 2 + 1 bytes. The first byte is seed + 107, and each following byte subtracts
     * encodedBytes entries read from index 4 - position * 4 onward. Example: count 0 gives a
     * single byte of seed + 107 and returns before source is read.
     */
    private static void decodeString(byte count, int seed, short position, Object[] out) {
        int offset = 3 - position * 4;
        int j = seed + 107;
        int length = count * 2 + 1;
        byte[] source = encodedBytes;
        int counter = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            j = last + -j;
        }

        while (true) {
            offset++;
            counter++;
            bytes[counter] = (byte) j;
            if (counter == last) {
                // The deprecated String(byte[], int hibyte) constructor forms each char as (hibyte
                // << 8) | (b & 0xff). With hibyte 0, each byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            j += -source[offset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
