/*
 * Holds one shared instance whose value() returns a string that the static initializer builds once
 * by running decode over a built-in character table and interning the result. decode passes table
 * characters through a reflectively loaded one-argument method and copies the slice chosen by its
 * params array. It can then chain each character with the previous output through one of two
 * two-argument methods, picked per position by a flags array, before rotating, reversing and
 * shifting the slice. decodeName builds the names of those methods from keyBytes, and the Method
 * objects found are kept in getDg9.methodCache under fixed integer keys so later calls skip the
 * lookup. The static counters cursor, nextCursor, flag and flagB are shared by all methods and
 * only steer branches.
 */
package o;

import java.lang.reflect.Method;

public final class documentPickerlambda1 extends getLegacyConfigannotations {
    /**
     * Character table read by decode; initChars must fill it before decode runs.
     */
    private static char[] chars;
    /**
     * Bytes that decodeName walks to build method names; their length is also passed as the base
     * for one of those names.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed = 219;
    /**
     * These counters are rewritten as (other counter + constant) % 128, so from non-negative
     * starts they stay in 0..127 and only their parity is tested.
     */
    private static int cursor = 0;
    private static int nextCursor = 1;
    private static int flag = 0;
    private static int flagB = 1;
    public static final documentPickerlambda1 INSTANCE;
    /**
     * Set once in the static block and returned unchanged by every call to value().
     */
    private static final String text;

    @Override
    public String value() {
        try {
            int first = flagB + 77;
            flag = first % 128;
            try {
                String str = text;
                try {
                    int second = flagB + 21;
                    flag = second % 128;
                    boolean z = second % 2 != 0;
                    if (!z) {
                        return str;
                    }
                    int length = ((Object[]) null).length;
                    return str;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    static {
        // Must come before decode, which reads chars.
        initChars();
        INSTANCE = new documentPickerlambda1();
        Object[] objArr = new Object[1];
        int[] iArr = {};
        // decode hands back its string through objArr[0] rather than a return value.
        decode(true, new byte[0], iArr, objArr);
        // Interning lets equal strings elsewhere share this one instance.
        text = ((String) objArr[0]).intern();
        int next = flag + 67;
        flagB = next % 128;
        if (next % 2 == 0) {
            try {
                int crash = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private documentPickerlambda1() {
    }

    static void initChars() {
        chars = new char[]{};
    }

    // Builds a string from the key bytes, starting at the given offset.
    private static void decodeName(byte halfLength, int offset, short base, Object[] out) {
        // Output byte i is value minus the sum of the source bytes read so far, since each step
        // subtracts the next byte. For example, base 100 gives a first byte of 11, and a following
        // source byte of 3 makes the second byte 8.
        int value = 111 - base;
        // offset picks the first key byte in steps of three, counting from index 4.
        int start = offset * 3 + 4;
        byte[] source = keyBytes;
        // halfLength n yields 2n+1 bytes, so 0 yields a one-byte name.
        int size = halfLength * 2 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        int position;
        if (source == null) {
            index = 0;
            position = start;
            position++;
            value = last + -start;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            result[index] = (byte) value;
            // The end check comes before the next read, so the final byte consumes no source byte
            // and 2n source bytes are read in all.
            if (index == last) {
                // The hibyte constructor turns each byte into a char with high byte 0.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value += -delta;
        }
    }

    // Decodes an entry of the encoded character table into out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            // CipherState.position is the loop index shared by the chaining, reversal and shift
            // passes.
            CipherState errorHandlerhandleError21 = new CipherState();
            // params holds offset, length, shift and rotation at indices 0 to 3; the shift pass
            // also reads params[5].
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            char[] mapped;
            if (source != null) {
                int sourceLength = source.length;
                char[] converted = new char[sourceLength];
                int index = 0;
                // The parity of each counter step decides whether index moves forward or is
                // halved.
                while (index < sourceLength) {
                    int step = cursor + 51;
                    nextCursor = step % 128;
                    char charValue;
                    try {
                        // The Method is looked up and cached only on the first miss for this key;
                        // later passes reuse it.
                        Object method = getDg9.methodCache.get(26989468);
                        if (method == null) {
                            Class cls = (Class) getDg9.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, zeroCopy, name);
                            method = cls.getMethod((String) name[0], int.class);
                            getDg9.methodCache.put(26989468, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, (int) source[index]);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    converted[index] = charValue;
                    if (step % 2 == 0) {
                        index >>= 1;
                    } else {
                        index++;
                    }
                }
                mapped = converted;
            } else {
                mapped = source;
            }
            char[] copy = new char[length];
            // arraycopy throws if offset + length runs past the mapped table.
            System.arraycopy(mapped, offset, copy, 0, length);
            char[] chained;
            // Each output character depends on the current input and the previous output
            // character, which starts at 0; flags[i] == 1 selects one transform and any other
            // value selects the other.
            if (flags != null) {
                chained = new char[length];
                char previous = 0;
                errorHandlerhandleError21.position = 0;
                int step = nextCursor + 13;
                cursor = step % 128;
                while (errorHandlerhandleError21.position < length) {
                    int index = errorHandlerhandleError21.position;
                    char current = copy[errorHandlerhandleError21.position];
                    char charValue;
                    if (flags[errorHandlerhandleError21.position] == 1) {
                        try {
                            Object method = getDg9.methodCache.get(1317125068);
                            if (method == null) {
                                Class cls = (Class) getDg9.loadClass('\0', 1962, 56);
                                byte zero = (byte) 0;
                                byte keyLength = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, keyLength, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                getDg9.methodCache.put(1317125068, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    } else {
                        try {
                            Object method = getDg9.methodCache.get(253592377);
                            if (method == null) {
                                Class cls = (Class) getDg9.loadClass('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                getDg9.methodCache.put(253592377, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    chained[index] = charValue;
                    // Read back from chained so that the next position sees this position's
                    // output.
                    previous = chained[errorHandlerhandleError21.position];
                    try {
                        // The third cached method receives the CipherState for both arguments;
                        // this loop has no other step that advances position.
                        Object method = getDg9.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            getDg9.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, errorHandlerhandleError21, errorHandlerhandleError21);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
            } else {
                chained = copy;
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] rotated = new char[length];
                System.arraycopy(chained, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chained, length - rotation, rotation);
                System.arraycopy(rotated, rotation, chained, 0, length - rotation);
                int step = cursor + 23;
                nextCursor = step % 128;
            }
            char[] result;
            if (reverse) {
                int step = cursor + 11;
                nextCursor = step % 128;
                // When step is even the loop starts at 1, so result[0] keeps its default value of
                // zero.
                if (step % 2 == 0) {
                    result = new char[length];
                    errorHandlerhandleError21.position = 1;
                } else {
                    result = new char[length];
                    errorHandlerhandleError21.position = 0;
                }
                while (errorHandlerhandleError21.position < length) {
                    result[errorHandlerhandleError21.position] = chained[length - errorHandlerhandleError21.position - 1];
                    errorHandlerhandleError21.position++;
                }
            } else {
                result = chained;
            }
            // On the even-counter branch params[2] is subtracted from the character and position
            // advances; on the odd branch params[5] is added and position is reset to 0.
            if (shift > 0) {
                errorHandlerhandleError21.position = 0;
                while (errorHandlerhandleError21.position < length) {
                    int step = nextCursor + 27;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        result[errorHandlerhandleError21.position] = (char) (result[errorHandlerhandleError21.position] + params[5]);
                        errorHandlerhandleError21.position *= 0;
                    } else {
                        result[errorHandlerhandleError21.position] = (char) (result[errorHandlerhandleError21.position] - params[2]);
                        errorHandlerhandleError21.position++;
                    }
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
