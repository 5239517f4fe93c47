/*
 * Rejects entries whose key or value is null by throwing NullPointerException, and otherwise
 * returns without effect. The message for a null value is built inline, while the one for a null
 * key comes from decodeChars. decodeChars takes a slice of the encodedChars table and passes it
 * through copy, per-character mapping, rotation, reversal and subtraction steps. The per-character
 * steps call static methods found by reflection, whose names come from decodeString, and the
 * Method objects are kept in ReflectionCache.methodCache under integer keys. Static counters are
 * advanced modulo 128 on each call, so all calls share that state.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.ReflectionCache;

final class EntryChecks {
    /**
     * Source of the per-byte deltas that decodeString adds after the first byte of a name.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 189;
    /**
     * stateA and stateB are counters that decodeChars keeps in the range 0 to 127; their parity
     * picks branches there.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * writeCounter and readCounter are updated only by checkEntry, each kept below 128 by the
     * modulo.
     */
    private static int writeCounter = 0;
    private static int readCounter = 1;
    /**
     * Packed character table; decodeChars maps every char through a reflected method before
     * slicing it.
     */
    private static char[] encodedChars = {};

    /**
     * On the first call readCounter is 1, so next is 14, writeCounter becomes 14 and the even
     * branch runs; with a non-null key and value, writeCounter then becomes 58 and readCounter 167
     * % 128 = 39.
     */
    static void checkEntry(Object key, Object value) {
        int next = readCounter + 13;
        writeCounter = next % 128;
        boolean nullKey;
        if (next % 2 != 0) {
            // Always fails with an ArithmeticException.
            int unused = 9 / 0;
            nullKey = key == null;
        } else {
            nullKey = key == null;
        }
        if (!nullKey) {
            int next1 = readCounter + 57;
            writeCounter = next1 % 128;
            if (value == null) {
                // The message names the key through toString, so key "a" gives "null value in
                // entry: a=null".
                String message = "null value in entry: " + key.toString() + "=null";
                throw new NullPointerException(message);
            }
            int next2 = writeCounter + 109;
            readCounter = next2 % 128;
            if (next2 % 2 == 0) {
                Object temp = null;
                temp.hashCode();
            }
            return;
        }
        // For a null key, decodeChars writes its result into out[0], and the String.valueOf text
        // of the value is appended to it to form the exception message.
        Object[] out = new Object[1];
        decodeChars(false, new byte[0], new int[0], out);
        String message = ((String) out[0]).intern().concat(String.valueOf(String.valueOf(value)));
        throw new NullPointerException(message);
    }

    // Builds a string from a slice of the packed character table.
    private static void decodeChars(boolean reverse, byte[] mask, int[] params, Object[] results) {
        // params holds the offset, length, subtract amount and rotation count in that order; the
        // result goes into results[0] rather than being returned.
        try {
            // holder.read serves as the loop index in the later steps and is also handed to a
            // reflected method.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int subtractFlagCount = params[2];
            int rotate = params[3];
            char[] data = encodedChars;
            if (data != null) {
                int step = stateA + 115;
                stateB = step % 128;
                // Every char of the whole table is mapped first, and the slice is cut afterwards
                // from the mapped copy.
                int charCount = data.length;
                char[] decoded = new char[charCount];
                int index = 0;
                while (index < charCount) {
                    int marker = stateB + 65;
                    stateA = marker % 128;
                    char value;
                    try {
                        Object[] args = {(int) data[index]};
                        // Lookups are cached by integer key, so the reflective class load and
                        // getMethod run only when the cache has no entry for that key.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, which the outer catch passes on through sneakyThrow.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = value;
                    if (marker % 2 != 0) {
                        index /= 1;
                    } else {
                        index++;
                    }
                }
                int itFlag = stateA + 15;
                stateB = itFlag % 128;
                data = decoded;
            }
            char[] mix = new char[length];
            // Copies length chars starting at offset; offset + length must not exceed the table
            // length, or arraycopy throws.
            System.arraycopy(data, offset, mix, 0, length);
            // At each position, a mask value of 1 selects one two-argument mapping and any other
            // value selects a second one. Both receive the current char and the previous output
            // char, so each result depends on the one before it.
            if (mask != null) {
                char[] scratch = new char[length];
                char previous = '\0';
                holder.read = 0;
                while (holder.read < length) {
                    if (mask[holder.read] == 1) {
                        int advance = stateA + 31;
                        stateB = advance % 128;
                        int shift = holder.read;
                        char current = mix[holder.read];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte zero = (byte) 0;
                                byte size = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) zero, size, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        scratch[shift] = value;
                        if (advance % 2 == 0) {
                            // Always fails with an ArithmeticException.
                            int unused = 89 / 0;
                        }
                    } else {
                        int idx = holder.read;
                        char current = mix[holder.read];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, same, (byte) (same + 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        scratch[idx] = value;
                    }
                    // previous now holds this position's output, which feeds the mapping at the
                    // next position.
                    previous = scratch[holder.read];
                    // holder.read is not incremented in this loop body, so moving to the next
                    // position relies on this reflected call, which receives the holder.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                mix = scratch;
            }
            // Rotates left by rotate positions: for length 5, rotate 2 and "abcde", the first two
            // chars move to the end, giving "cdeab". rotate must not exceed length.
            if (rotate > 0) {
                char[] scratch = new char[length];
                System.arraycopy(mix, 0, scratch, 0, length);
                System.arraycopy(scratch, 0, mix, length - rotate, rotate);
                System.arraycopy(scratch, rotate, mix, 0, length - rotate);
            }
            // Reverses the chars through the separate rev array, so "abc" becomes "cba".
            if (reverse) {
                int step = stateA + 117;
                stateB = step % 128;
                char[] rev = new char[length];
                if (step % 2 == 0) {
                    holder.read = 1;
                } else {
                    holder.read = 0;
                }
                while (holder.read < length) {
                    rev[holder.read] = mix[length - holder.read - 1];
                    ++holder.read;
                }
                mix = rev;
            }
            // Lowers every char by params[2]; with 3, 'd' becomes 'a'.
            if (subtractFlagCount > 0) {
                int i = stateB + 3;
                stateA = i % 128;
                holder.read = 0;
                while (holder.read < length) {
                    mix[holder.read] = (char) (mix[holder.read] - params[2]);
                    ++holder.read;
                }
            }
            results[0] = new String(mix);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves the method without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name of 1 - offset * 3 bytes. The first byte is 111 - lengthDelta, and each later
     * byte adds the next delta from encodedBytes, starting at index 4 - startOffset * 2.
     */
    private static void decodeString(int startOffset, byte offset, byte lengthDelta, Object[] results) {
        int size = 1 - offset * 3;
        byte[] source = encodedBytes;
        int sum = 4 - startOffset * 2;
        int sub = 111 - lengthDelta;
        byte[] data = new byte[size];
        int index = 0;
        int position = sum;
        // With no byte table, the start index moves on by one and sum is also added to the first
        // byte.
        if (source == null) {
            position++;
            sub = sum + sub;
        }
        while (true) {
            int next = index + 1;
            data[index] = (byte) sub;
            // With offset 0 the size is 1, so the loop stores one byte and returns before reading
            // source; a lengthDelta of 3 gives the byte 108.
            if (next == size) {
                // The String(byte[], int) constructor makes each char from a zero high byte plus
                // the stored byte.
                results[0] = new String(data, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            position++;
            sub += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a code
        // path.
        throw (T) thrown;
    }
}
