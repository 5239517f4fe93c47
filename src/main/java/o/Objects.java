/*
 * Null-tolerant equality and varargs hashing helpers, plus ToStringHelper, which collects
 * name=value entries and renders them as SimpleClassName{entries}. The separator between entries
 * is not a literal. toString gets it from decode, which maps input values through a character
 * table and subtracts a key. The conversion, key and step methods used there are found by
 * reflection and cached in ReflectionCache.methods under fixed int ids. decodeName builds the
 * names for those lookups.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Objects {
    /**
     * True when both are the same reference, including both null; false when only o1 is null;
     * otherwise the result of o1.equals(o2), so a null o2 is left to o1's equals.
     */
    public static boolean equal(Object o1, Object o2) {
        boolean z = true;
        if (o1 != o2) {
            if (o1 != null) {
                if (!o1.equals(o2)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    public static ToStringHelper of(Object obj) {
        return new ToStringHelper(obj);
    }

    /**
     * Gives the same result as Arrays.hashCode over the argument array, so element order matters
     * and a null array hashes to 0.
     */
    public static int hash(Object... objArr) {
        return Arrays.hashCode(objArr);
    }

    public static final class ToStringHelper {
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED = 197;
        /**
         * decode reads alphabet, alphabetKey and both flags on every call, so changing them
         * changes every separator produced.
         */
        private static char[] alphabet = {'\u1d00', '\u1cf4'};
        private static int alphabetKey = -1975575340;
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;

        /**
         * Holds pre-formatted "name=value" strings in insertion order; repeated names are kept.
         */
        private final List entries;
        private final Object value;

        ToStringHelper(Object obj) {
            // The wrapped object must be non-null, because toString calls value.getClass().
            NullChecks.checkNotNull(obj);
            this.value = obj;
            this.entries = new ArrayList();
        }

        public ToStringHelper add(String str, Object obj) {
            NullChecks.checkNotNull((Object) str);
            // String.valueOf turns a null value into the text "null", so null values are accepted
            // while null names are rejected.
            this.entries.add(str + "=" + String.valueOf(obj));
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.value.getClass().getSimpleName());
            sb.append('{');
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.entries.get(i));
                // The separator goes only between entries, so one entry gives Name{a=1} and no
                // entries give Name{}.
                if (i < size - 1) {
                    Object[] separator = new Object[1];
                    // Each call passes offset 127 and a two-byte input, so the separator is two
                    // characters long. intern() returns the canonical instance of that string.
                    decode(null, 127, null, new byte[]{-126, -127}, separator);
                    sb.append(((String) separator[0]).intern());
                }
            }
            sb.append('}');
            return sb.toString();
        }

        // Rebuilds an obfuscated string from indices into the decoded alphabet.
        private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
            // Runs in three phases. First, every alphabet char goes through a cached reflective
            // int-to-char method to build table. Next, an int key is fetched from alphabetKey
            // through a second cached method. Last, the result is filled from the input read back
            // to front, each char being table[b + offset] for bytes or table[c - offset] for chars
            // and ints, minus key.
            try {
                DecodeState state = new DecodeState();
                char[] source = alphabet;
                char[] table;
                if (source != null) {
                    int length = source.length;
                    table = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Cached under a fixed id, so resolving the class, building the name and
                        // calling getMethod happen only on the first lookup; later iterations and
                        // calls reuse the Method.
                        Object convert = ReflectionCache.methods.get(678113782);
                        if (convert == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            convert = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, convert);
                        }
                        table[i] = (Character) ((Method) convert).invoke(null, new Object[]{(int) source[i]});
                    }
                } else {
                    table = source;
                }
                Object keyMethod = ReflectionCache.methods.get(1899903855);
                if (keyMethod == null) {
                    Class type = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 1, (byte) 0, name);
                    keyMethod = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, keyMethod);
                }
                int key = (Integer) ((Method) keyMethod).invoke(null, new Object[]{alphabetKey});
                // useByteInput is true, so this branch runs and byteInput must be non-null. The
                // char and int branches run only if the flags are changed.
                if (useByteInput) {
                    state.length = byteInput.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        // Input is read from its end. For length 2, result[0] comes from
                        // byteInput[1] and result[1] from byteInput[0].
                        result[state.position] = (char) (table[byteInput[state.length - 1 - state.position] + offset] - key);
                        Object step = ReflectionCache.methods.get(-1584789702);
                        if (step == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte count = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, count, (byte) (count - 4), name);
                            step = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, step);
                        }
                        ((Method) step).invoke(null, new Object[]{state, state});
                    }
                    out[0] = new String(result);
                } else if (useCharInput) {
                    state.length = charInput.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        result[state.position] = (char) (table[charInput[state.length - 1 - state.position] - offset] - key);
                        Object step = ReflectionCache.methods.get(-1584789702);
                        if (step == null) {
                            Class type = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                            byte count = (byte) NAME_BYTES.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, count, (byte) (count - 4), name);
                            step = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, step);
                        }
                        ((Method) step).invoke(null, new Object[]{state, state});
                    }
                    out[0] = new String(result);
                } else {
                    state.length = intInput.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        result[state.position] = (char) (table[intInput[state.length - 1 - state.position] - offset] - key);
                        // Only this int branch advances position directly, without a reflective
                        // step.
                        state.position++;
                    }
                    out[0] = new String(result);
                }
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when there is one. rethrow lets checked throwables escape without
                // wrapping or declaring them.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }

        // Builds a member name for the reflective lookups from NAME_BYTES.
        private static void decodeName(int seed, short shift, short offset, Object[] out) {
            // Writes 1 - 2*seed bytes: the first is 101 - shift, and each later byte subtracts the
            // next source entry, starting at index 4 - 4*offset. Every call here passes seed 0, so
            // the name is one byte long and source is never read.
            int index = 4 - offset * 4;
            byte[] source = NAME_BYTES;
            int value = 101 - shift;
            int length = 1 - seed * 2;
            byte[] result = new byte[length];
            int count = 0;
            int position = index;
            // A null source moves the start index forward by one and lowers the first value by
            // index.
            if (source == null) {
                position++;
                value -= index;
            }
            while (true) {
                int next = count + 1;
                result[count] = (byte) value;
                if (next == length) {
                    // The hibyte constructor makes each char from the byte's low 8 bits with a
                    // zero high byte, so bytes map to chars 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = source[position];
                count = next;
                position++;
                value -= step;
            }
        }

        /**
         * The cast to T is erased, so the original throwable is thrown unchanged. The
         * RuntimeException return type only lets callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
