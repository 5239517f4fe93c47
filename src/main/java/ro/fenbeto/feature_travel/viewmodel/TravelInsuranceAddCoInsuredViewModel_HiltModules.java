/*
 * Supplies two Hilt pieces for the co-insured travel view model: an abstract binding that exposes
 * it as a ViewModel, and a key module whose provide() yields a string. provide() calls decode(),
 * which runs 16 rounds over each pair of chars through mix() and then steps to the next pair with
 * advance(). mix() and advance() look up their target methods reflectively and keep them in
 * ReflectionCache.methods under fixed integer ids, so only the first call pays for the lookup.
 * advance() builds its method name with buildName(). The module's counters and keys are static, so
 * every call shares them.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherCursor;
import o.ReflectionCache;

public final class TravelInsuranceAddCoInsuredViewModel_HiltModules {

    private TravelInsuranceAddCoInsuredViewModel_HiltModules() {}

    /**
     * The private constructor stops any outside class from creating or extending this module;
     * binds() only declares that the view model is handed out as a ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(TravelInsuranceAddCoInsuredViewModel vm);
    }

    public static final class KeyModule {
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeRemainder;
        private static int provideCounter;
        private static int provideRemainder;
        /**
         * The four key chars are fed to each mix() call, two per half-round, and two of them also
         * feed the sum term.
         */
        private static char key2;
        private static char key3;
        private static char key0;
        private static char key1;

        static {
            nameSeed = 220;
            decodeCounter = 0;
            decodeRemainder = 1;
            provideCounter = 0;
            provideRemainder = 1;
            key2 = '\u6a83';
            key3 = '\uba77';
            key0 = '\u7af5';
            key1 = '\ub850';
        }

        private KeyModule() {}

        // Decodes pairs of chars with 16 Feistel-like rounds whose round function is resolved by reflection,
        // then stores the first length chars in out[0].
        private static void decode(char[] data, int length, Object[] out) {
            try {
                CipherCursor cursor = new CipherCursor();
                char[] result = new char[data.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // Each pass consumes two chars at data[index] and data[index + 1], so data must
                // have an even length or the second read goes out of bounds.
                while (cursor.index < data.length) {
                    decodeRemainder = (decodeCounter + 117) % 128;
                    pair[0] = data[cursor.index];
                    pair[1] = data[cursor.index + 1];
                    // Sum starts at 58224 and drops by 40503 after each of the 16 rounds, using
                    // plain int arithmetic.
                    int sum = 58224;
                    decodeRemainder = (decodeCounter + 115) % 128;
                    for (int round = 0; round < 16; round++) {
                        // The second char is updated from the first, and then the first from the
                        // new second; swapping these two steps would change every output char.
                        pair[1] = mix(pair[1],
                                (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L)),
                                pair[0] >>> 5, key1);
                        pair[0] = mix(pair[0],
                                (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L)),
                                pair[1] >>> 5, key3);
                        sum -= 40503;
                    }
                    result[cursor.index] = pair[0];
                    result[cursor.index + 1] = pair[1];
                    advance(cursor);
                }
                // The length must not exceed data.length, or the String constructor throws, and
                // that exception reaches the caller through sneakyThrow.
                String text = new String(result, 0, length);
                decodeCounter = (decodeRemainder + 89) % 128;
                out[0] = text;
            } catch (Throwable e) {
                // Checked exceptions from mix() or advance() leave decode() unwrapped and
                // undeclared.
                throw sneakyThrow(e);
            }
        }

        // Calls the cached round function; reflection wrappers are unwrapped to their cause.
        private static char mix(int value, int sumTerm, int shiftTerm, int key) throws Throwable {
            try {
                // The lookup is a check followed by a put, so later calls skip resolveClass and
                // getMethod and reuse the cached Method.
                Object method = ReflectionCache.methods.get(1430812162);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                            .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(1430812162, method);
                }
                // The target is invoked as a static method with a null receiver, and its result is
                // unboxed from Character.
                return (Character) ((Method) method).invoke(null, value, sumTerm, shiftTerm, key);
            } catch (Throwable e) {
                // Any caught throwable that has a cause is replaced by that cause, not only
                // invocation wrappers; a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        // Moves the cursor to the next pair through the cached reflective method.
        private static void advance(CipherCursor cursor) throws Throwable {
            try {
                Object method = ReflectionCache.methods.get(-1313859182);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                    Object[] name = new Object[1];
                    // With count 0 the name is one byte long, so buildName writes a single byte
                    // taken from the seed and returns before it reads the table.
                    buildName((short) -1, (byte) 0, (short) 0, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-1313859182, method);
                }
                ((Method) method).invoke(null, cursor, cursor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        // Returns the decoded key string.
        public static String provide() {
            // With provideCounter at its initial 0, counter is 71, which is odd, so the else
            // branch decodes with length 69.
            int counter = provideCounter + 71;
            provideRemainder = counter % 128;
            String key;
            if (counter % 2 == 0) {
                char[] data = {};
                Object[] out = new Object[1];
                decode(data, 79, out);
                key = ((String) out[0]).intern();
            } else {
                char[] data = {};
                Object[] out = new Object[1];
                decode(data, 69, out);
                key = ((String) out[0]).intern();
            }
            return key;
        }

        // Builds a method name from the byte table by running differences.
        private static void buildName(short offset, byte count, short seed, Object[] out) {
            // Position starts at offset + 4, the first byte is seed * 4 + 72, and the output
            // length is count * 4 + 1.
            int position = offset + 4;
            byte[] table = nameBytes;
            int value = seed * 4 + 72;
            int size = count * 4 + 1;
            byte[] bytes = new byte[size];
            int written = 0;
            // The table is read only after the first byte is written, so a missing table would not
            // fail here; the first value is shifted down by size instead.
            if (table == null) {
                value -= size;
            }
            while (true) {
                int next = written + 1;
                position++;
                bytes[written] = (byte) value;
                if (next == size) {
                    // The hibyte form of the String constructor maps each byte to a char with a
                    // zero high byte, so bytes above 127 become chars 128 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each following byte is the previous value minus the next table entry, so the
                // table holds running differences.
                value -= table[position];
                written = next;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked, and T is inferred as RuntimeException at the call site, so
            // checked throwables pass without a throws clause; the method never returns normally.
            throw (T) thrown;
        }
    }
}
