/*
 * Holds a single boolean flag, and equality and hashing depend on that flag alone. toString builds
 * its text from a prefix and a suffix produced by decode. decode takes a slice of the static chars
 * table and can remap each char through static methods. It finds these by reflection and caches
 * them in ReflectionCache.methodCache. It then applies a mask-driven per-char transform, a left
 * rotation, an optional reversal and a subtraction. The static counters are shared by all
 * instances and rewritten, modulo 128, by toString, hashCode, equals and isBtSalary. unpackKey
 * builds method names for the reflective lookups from the DATA bytes.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class BtSalaryState {
    public static final int $stable = 0;
    private final boolean btSalary;
    private static int counter10 = 0;
    private static int counter11 = 1;
    /**
     * Each update adds a constant to one index and stores the sum mod 128 in the other, so both
     * stay in 0..127 and their parity picks later branches.
     */
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Source table for decode; prefix and suffix are slices copied from it by offset and length.
     */
    private static char[] chars = new char[]{};
    /**
     * Running byte deltas read by unpackKey; decode also uses its length as a seed for one lookup.
     */
    private static final byte[] DATA = {};
    private static final int SEED = 141;

    public BtSalaryState(boolean btSalary)
    {
        this.btSalary = btSalary;
    }

    @Override
    public String toString()
    {
        boolean btSalary = this.btSalary;
        byte[] prefixMask = new byte[]{};
        int[] prefixParams = new int[]{};
        Object[] prefixOut = new Object[1];
        // decode writes into prefixOut[0]; intern returns the pooled instance of that string.
        decode(true, prefixMask, prefixParams, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = (new StringBuilder(prefix)).append(btSalary);
        // A 1 in the mask makes decode transform the first character with the mask-1 method rather
        // than the other one.
        byte[] suffixMask = new byte[]{(byte) 1};
        int[] suffixParams = new int[0];
        Object[] suffixOut = new Object[1];
        decode(true, suffixMask, suffixParams, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        // Only the shared counter changes here; the empty branch leaves text as built.
        int counter = writeIndex + 109;
        readIndex = counter % 128;
        if (counter % 2 != 0) {
        }

        return text;
    }

    @Override
    public int hashCode()
    {
        int counter = writeIndex + 47;
        readIndex = counter % 128;
        int hash;
        if (counter % 2 != 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash takes one of
            // only two values.
            hash = Boolean.hashCode(btSalary);
            int length = ((Object[]) null).length;
        } else {
            hash = Boolean.hashCode(btSalary);
        }

        int next = writeIndex + 117;
        readIndex = next % 128;
        if (next % 2 != 0) {
        }

        return hash;
    }

    public final boolean isBtSalary()
    {
        int counter = writeIndex + 125;
        readIndex = counter % 128;
        boolean value = btSalary;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    @Override
    public boolean equals(Object other)
    {
        int counter = readIndex + 81;
        writeIndex = counter % 128;
        if (counter % 2 == 0) {
        }

        boolean result;
        if (this == other) {
            int next = writeIndex + 35;
            readIndex = next % 128;
            if (next % 2 != 0) {
                result = false;
            } else {
                result = true;
            }

            return result;
        } else if (!(other instanceof BtSalaryState)) {
            return false;
        } else {
            BtSalaryState state = (BtSalaryState) other;
            // Equal flags make two states equal, in line with hashCode, which also reads only the
            // flag.
            if (btSalary != state.btSalary) {
                result = false;
            } else {
                result = true;
            }

            if (!result) {
                int next = readIndex + 67;
                writeIndex = next % 128;
                if (next % 2 == 0) {
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fills out[0] with a string of length 1 - 3*lengthStep. The first byte is 111 - seed, and
     * each later byte adds the next DATA entry to the running value, reading from index 4 -
     * 4*offsetStep. For example, seed 0 with both steps 0 gives offset 4 and length 1. One byte is
     * stored and the loop returns before DATA is read.
     */
    private static void unpackKey(byte seed, short offsetStep, short lengthStep, Object[] out) {
        int value = 111 - seed;
        byte[] data = DATA;
        int offset = 4 - offsetStep * 4;
        int length = 1 - lengthStep * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        int position;
        // With no DATA table, reading starts one past offset and offset is added to the starting
        // value.
        if (data == null) {
            index = 0;
            position = offset;
            position++;
            value = offset + value;
        } else {
            index = 0;
            position = offset;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is 0, so every char falls in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }

            byte next = data[position];
            index++;
            position++;
            value += next;
        }
    }

    // Builds a string from the shared char table and writes it to out[0].
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // Any throwable raised by the steps below is rethrown unchanged and unchecked through
        // sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params layout: [0] start offset into chars, [1] slice length, [2] amount subtracted
            // from each char, [3] left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            // Remaps every char of the whole table, not only the slice. Each char goes as an int
            // to a cached static method, and its Character result replaces it. The method is found
            // once by key and stored in methodCache for later calls.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char value;
                    try {
                        Object[] args = {(int) source[i]};
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte seed = (byte) 0;
                            byte step = (byte) seed;
                            Object[] name = new Object[1];
                            unpackKey(seed, step, (byte) step, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[i] = value;
                }
                source = mapped;
            }

            char[] result = new char[length];
            // Throws IndexOutOfBoundsException when offset + length runs past the table.
            System.arraycopy(source, offset, result, 0, length);
            // Rewrites each char with one of two methods taking (current, previous), chosen by
            // whether mask[i] is 1. previous is the already transformed char before it, '\0' for
            // the first, so each output depends on the chain before it. mask needs at least length
            // entries.
            if (mask != null) {
                char[] masked = new char[length];
                char previous = '\0';
                cursor.index = 0;

                while (cursor.index < length) {
                    int position = cursor.index;
                    char current = result[cursor.index];
                    char value;
                    if (mask[cursor.index] == 1) {
                        int counter = counter10 + 51;
                        counter11 = counter % 128;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte seed = (byte) DATA.length;
                                byte step = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                unpackKey(seed, step, (byte) step, name);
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
                        masked[position] = value;
                        if (counter % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte seed = (byte) 3;
                                byte step = (byte) (seed - 3);
                                Object[] name = new Object[1];
                                unpackKey(seed, step, (byte) step, name);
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
                        masked[position] = value;
                    }

                    // The loop body has no increment of its own, so progress depends on this
                    // reflective call changing cursor.index.
                    previous = masked[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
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

                result = masked;
            }

            // Rotates left by rotation: for "abcde" with rotation 2, copy[0..1] "ab" goes to
            // result[3..4] and copy[2..4] "cde" to result[0..2], giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }

            char[] output;
            if (reverse) {
                output = new char[length];
                cursor.index = 0;
                int counter = counter10 + 71;
                counter11 = counter % 128;
                if (counter % 2 == 0) {
                }

                // Writes result back to front into a new array, so "abc" becomes "cba" and result
                // itself is untouched.
                while (cursor.index < length) {
                    output[cursor.index] = result[length - cursor.index - 1];
                    ++cursor.index;
                }
            } else {
                output = result;
            }

            if (shift > 0) {
                cursor.index = 0;

                while (cursor.index < length) {
                    output[cursor.index] = (char) (output[cursor.index] - params[2]);
                    ++cursor.index;
                }
            }

            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
