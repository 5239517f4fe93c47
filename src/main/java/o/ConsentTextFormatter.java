/*
 * Builds text strings from session data. The first format joins project id, visitor id, session
 * number and a consents string, with separator pieces produced by decodeString between them. The
 * second format joins two longs around one such piece. describe returns a code for tracking
 * permission and sampling, followed by a code for the tracking level. decodeString turns a slice
 * of encodedChars into a String through three static methods that it looks up reflectively and
 * caches in ReflectionCache.methodCache, and decodeName builds those methods' names. The static
 * step counters are shared by every instance and rewritten by each of these methods.
 */
package o;

import java.lang.reflect.Method;

final class ConsentTextFormatter {

    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // step counters updated on every call
    private static int decodeStepCount;
    private static int decodeStepParity;
    private static int stepCount;
    private static int stepParity;
    /**
     * Source characters for decodeString, read at cursor.index + offset, so offset + length must
     * not exceed its size or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Passed on every decoded character as the third argument of the second reflective call.
     */
    private static long decodeKey;

    static {
        NAME_SEED = 111;
        decodeStepCount = 0;
        decodeStepParity = 1;
        stepCount = 0;
        stepParity = 1;
        encodedChars = new char[]{};
        decodeKey = -844860596553105405L;
    }

    /**
     * Output order is projectId, the piece at offset 0, visitorId, the piece at offset 1,
     * sessionNumber, the piece at offset 0 again, then consents; prefixed and builder are the same
     * object because StringBuilder.append returns this.
     */
    String format(SessionState state, String consents) {
        StringBuilder builder = new StringBuilder();
        StringBuilder prefixed = builder.append(state.projectId);
        Object[] separator = new Object[1];
        decodeString(1, '\0', 0, separator);
        prefixed.append(((String) separator[0]).intern());
        builder.append(state.visitorId);
        Object[] middleSeparator = new Object[1];
        decodeString(1, '\0', 1, middleSeparator);
        builder.append(((String) middleSeparator[0]).intern()).append(state.sessionNumber);
        Object[] lastSeparator = new Object[1];
        decodeString(1, '\0', 0, lastSeparator);
        builder.append(((String) lastSeparator[0]).intern());
        builder.append(consents).append("");
        String format = builder.toString();
        // The modulo keeps the counter in 0..127; for example stepCount 0 gives 25.
        int step = stepCount + 25;
        stepParity = step % 128;
        if (step % 2 == 0) {}
        return format;
    }

    /**
     * Example: tracking allowed, sampled, samplingRate 50 and level PERFORMANCE give "0_mul_50"
     * followed by "3".
     */
    String describe(SessionState state) {
        StringBuilder sb = new StringBuilder("");

        if (!state.isTrackingAllowed()) {
            // Example: if stepParity is 1, step is 112, which is stored as stepCount and is even.
            int step = stepParity + 111;
            stepCount = step % 128;
            sb.append("2");
            if (step % 2 != 0) {
                // throws ArithmeticException on odd steps
                int quotient = 9 / 0;
            }
        } else if (!state.isSampled()) {
            sb.append("1");
        } else {
            sb.append("0_mul_");
            sb.append(state.samplingRate);
        }

        sb.append("");

        // A null level would make the enum switch throw NullPointerException.
        TrackingLevel level = state.getConfig().getTrackingConfig().getLevel();
        switch (level) {
            case PERFORMANCE:
                sb.append("3");
                break;
            default: {
                int step = stepCount + 69;
                stepParity = step % 128;
                // USER_BEHAVIOR yields the decoded piece only when stepCount + 69 is odd:
                // stepCount 0 gives 69 and the piece, while stepCount 1 gives 70 and "2"; every
                // level other than PERFORMANCE and USER_BEHAVIOR gives "2".
                if (step % 2 == 0 || level != TrackingLevel.USER_BEHAVIOR) {
                    sb.append("2");
                    break;
                }
                Object[] decoded = new Object[1];
                decodeString(1, '\u6087', 2, decoded);
                sb.append(((String) decoded[0]).intern());
                int next = stepParity + 103;
                stepCount = next % 128;
                if (next % 2 != 0) {}
                break;
            }
        }

        return sb.toString();
    }

    // Decodes `length` chars of encodedChars starting at `offset` into out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            try {
                cursor.index = 0;
            } catch (Exception e) {
                throw e;
            }
            int step = decodeStepCount + 3;
            decodeStepParity = step % 128;
            if (step % 2 == 0) {}
            while (true) {
                Throwable failure;
                // Case 1 runs while cursor.index is below length and leaves the switch only on
                // failure; otherwise it restarts the loop with continue, so the loop ends only if
                // the cursor call advances cursor.index.
                decode: switch (cursor.index < length ? 1 : 0) {
                    case 1:
                        {
                            int innerStep = decodeStepCount + 91;
                            decodeStepParity = innerStep % 128;
                            if (innerStep % 2 == 0) {}
                            int position = cursor.index;
                            char encoded = encodedChars[cursor.index + offset];
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                // On a cache miss the class is loaded, the method name is built by
                                // decodeName, and the Method is stored so later characters skip
                                // the lookup.
                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1906896943, method);
                                }
                                // invoke with a null receiver means a static method; its boxed
                                // Long result is unboxed.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            long index = cursor.index;
                            long keyValue = ConsentTextFormatter.decodeKey;
                            long result;
                            try {
                                // The argument order is the first call's result, the cursor index,
                                // decodeKey, and the char key widened to int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = index;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1618389283, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            // position was captured before the calls, so the slot written matches
                            // the character that was read.
                            decoded[position] = result;
                            try {
                                Object[] args = new Object[2];
                                // The same cursor is passed as both arguments.
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    default:
                        {
                            char[] chars = new char[decoded.length];
                            cursor.index = 0;
                            while (true) {
                                switch (cursor.index < length ? 96 : 53) {
                                    case 96:
                                        // Narrowing keeps the low 16 bits, so 65 becomes 'A' and
                                        // 65601 also becomes 'A'.
                                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, same, (byte) same, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            // Leaves the outer switch so the failure handling
                                            // below runs.
                                            break decode;
                                        }
                                    default:
                                        out[0] = new String(chars);
                                        return;
                                }
                            }
                        }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown; a failure without a cause
                // is thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw of its return value never runs, and checked
            // throwables escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: 5 and 7 give "5", then the piece at offset 0, then "7".
     */
    String format(long first, long second) {
        StringBuilder builder = new StringBuilder().append(first);
        Object[] separator = new Object[1];
        decodeString(1, '\0', 0, separator);
        String format = builder.append(((String) separator[0]).intern()).append(second).toString();
        int step = stepParity + 41;
        stepCount = step % 128;
        if (step % 2 != 0) {}
        return format;
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void decodeName(byte start, byte base, short count, Object[] out) {
        int position = start * 4 + 4;
        int value = 116 - base * 4;
        byte[] source = NAME_BYTES;
        int size = count * 2 + 1;
        byte[] name = new byte[size];
        int written;
        // For a null source, value drops by size and position moves one ahead.
        if (source == null) {
            value += -size;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            name[written] = (byte) value;
            if (next == size) {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(name, 0);
                return;
            }
            value += -source[position];
            position++;
            written = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged whether or not it
     * is checked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
