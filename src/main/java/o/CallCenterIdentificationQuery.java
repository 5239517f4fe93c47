/*
 * Supplies a query's text by decoding a slice of the static character table at run time.
 * createQuery passes the flag and parameter arrays to decodeChars and interns the result.
 * decodeChars first converts every table character through a reflectively loaded helper. It then
 * copies params[1] characters from offset params[0] and, unless flags is null, maps each through
 * one of two helpers chained on the previous output. Finally it rotates left by params[3],
 * reverses when asked and subtracts params[2]. Helpers are cached in DynamicLoader.methodCache,
 * and the static counters only take part in parity checks.
 */
package o;

import java.lang.reflect.Method;

final class CallCenterIdentificationQuery extends BaseQuery {
    final CallCenterIdentificationDao module;

    CallCenterIdentificationQuery(CallCenterIdentificationDao moduleArg, final QueryDatabase dbArg) {
        super(dbArg);
        module = moduleArg;
    }

    @Override
    public String createQuery() {
        // callStep starts at 0, so step is 119 and callState becomes 119; the trailing update then
        // stores (119 + 121) % 128, which is 112, into callStep.
        int step = callStep + 119;
        callState = step % 128;
        byte[] flags = new byte[]{};
        int[] params = new int[]{};
        Object[] result = new Object[1];
        // reverse is true, so the slice is reversed before the shift is applied.
        decodeChars(true, flags, params, result);
        String query = ((String) result[0]).intern();
        int nextStep = callState + 121;
        callStep = nextStep % 128;
        return query;
    }

    // Builds a string from a slice of the character table: per-character transform,
    // rotation, optional reversal and a constant shift.
    private static void decodeChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            // state.index is the loop position that the reflective advance helper increments.
            errorCatchingUnPacker state = new errorCatchingUnPacker();
            // params must hold at least four entries: offset, length, shift and rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = chars;
            // Each character is replaced by the single-int helper's Character result, but only
            // when the table is non-null.
            if (table != null) {
                int step = decodeStep + 51;
                decodeState = step % 128;
                char[] converted = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char c = table[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = DynamicLoader.methodCache.get(26989468);
                        if (method == null) {
                            Class type = (Class) DynamicLoader.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeString((short) 0, 0, 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                table = converted;
            }
            char[] buf = new char[length];
            // arraycopy throws IndexOutOfBoundsException when offset plus length runs past the
            // table.
            System.arraycopy(table, offset, buf, 0, length);
            char[] data;
            // A null flags array leaves the copied slice unchanged.
            if (flags == null) {
                data = buf;
            } else {
                int step = decodeStep + 89;
                decodeState = step % 128;
                data = new char[length];
                // previous starts at '\0', so the first character is transformed against zero;
                // afterwards it holds the last output character, chaining each result to the one
                // before.
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    int position = state.index;
                    char current = buf[state.index];
                    char value;
                    // A flag of exactly 1 picks the first helper; any other flag value picks the
                    // second.
                    if (flags[state.index] == 1) {
                        int branch = decodeStep + 97;
                        decodeState = branch % 128;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = DynamicLoader.methodCache.get(1317125068);
                            if (method == null) {
                                Class type = (Class) DynamicLoader.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                // The byte table's length is passed as the third seed, which
                                // lowers the start value below 111.
                                decodeString((short) 0, 0, (byte) nameBytes.length, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                DynamicLoader.methodCache.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        data[position] = value;
                        if (branch % 2 != 0) {
                            // always throws a NullPointerException
                            int unusedLength = ((Object[]) null).length;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = DynamicLoader.methodCache.get(253592377);
                            if (method == null) {
                                Class type = (Class) DynamicLoader.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeString((short) 0, 0, 3, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                DynamicLoader.methodCache.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        data[position] = value;
                    }
                    // The output character, not the input, becomes the predecessor for the next
                    // position.
                    previous = data[state.index];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Left rotation: the first rotation characters move to the end, so "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                int step = decodeState + 63;
                decodeStep = step % 128;
                char[] copy = new char[length];
                System.arraycopy(data, 0, copy, 0, length);
                System.arraycopy(copy, 0, data, length - rotation, rotation);
                System.arraycopy(copy, rotation, data, 0, length - rotation);
                int nextStep = decodeStep + 117;
                decodeState = nextStep % 128;
            }
            char[] result;
            // Reversal writes characters from the end, so "abc" becomes "cba".
            if (reverse) {
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = data[length - state.index - 1];
                    state.index++;
                }
            } else {
                result = data;
            }
            // Each character is lowered by the shift, e.g. shift 3 turns 'd' into 'a'; params[2]
            // is the same value as shift.
            if (shift > 0) {
                int step = decodeStep + 75;
                decodeState = step % 128;
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeString(short indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        // With seeds 0, 0, 0 this gives value 111, index 4 and count 1, so one byte is stored and
        // the method returns without reading the source.
        int value = 111 - valueSeed;
        int index = indexSeed * 2 + 4;
        int count = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        byte[] buf = new byte[count];
        int last = count - 1;
        int i = 0;
        if (source == null) {
            // A null table adds the index to the start value and skips one position.
            value = index + value;
            index++;
        }
        while (true) {
            buf[i] = (byte) value;
            if (i == last) {
                out[0] = new String(buf, 0);
                return;
            }
            byte b = source[index];
            i++;
            // Unlike the subtraction in the sibling binder, each byte here is added to the running
            // value.
            value += b;
            index++;
        }
    }

    /**
     * The unchecked cast lets checked throwables propagate without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final int KEY_SEED = 145;
    private static int decodeState = 0;
    private static int decodeStep = 1;
    private static int callStep = 0;
    private static int callState = 1;

    /**
     * 145 ^ 145 is 0, so the table starts out empty.
     */
    private static char[] chars = new char[145 ^ 145];
    private static final byte[] nameBytes = new byte[]{};
}
