/*
 * Binds ShowAllCardsViewModel to the ViewModel type and supplies a String key that is rebuilt from
 * stored tables at runtime. KeyModule.provide calls decryptChars, which first maps every char of
 * encodedChars through a static method found by reflection. It then copies a slice and may remap
 * each char together with the previous output char. It may also rotate, reverse and shift that
 * slice before returning it as a String. decodeString builds the method names for those lookups
 * from encodedData, and the static counters stateA, stateB, cacheIndex and nextSlot are rewritten
 * by every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class ShowAllCardsViewModel_HiltModules {

    /**
     * binds has no body; it only declares that a ShowAllCardsViewModel maps to ViewModel, and the
     * private constructor keeps the class from being instantiated.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ShowAllCardsViewModel showAllCardsViewModel);
    }

    /**
     * The outer class only groups the nested modules, so it is never instantiated.
     */
    private ShowAllCardsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        /**
         * Byte table that decodeString walks for name bytes; its length is also the third
         * decodeString argument on the key[i] == 1 path.
         */
        private static final byte[] encodedData = {};
        private static final int decodeKey = 116;
        /**
         * Written and read back by the loops in decryptChars; the only effect they have there is
         * the branch on parity that controls the index step of the first loop.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * provide writes cacheIndex from nextSlot, but nextSlot itself is never changed here.
         */
        private static int cacheIndex = 0;
        private static int nextSlot = 1;
        /**
         * Char table that decryptChars maps and slices; when it is null the mapping pass is
         * skipped and the slice is taken from it unchanged.
         */
        private static char[] encodedChars = {};

        private KeyModule() {
        }

        /**
         * Both branches of the parity test make the same call, so the result does not depend on
         * it. With nextSlot at 1 the counter is 118, which is even, so the else branch runs. The
         * String is interned, so equal results share one instance.
         */
        public static String provide() {
            int counter = nextSlot + 117;
            cacheIndex = counter % 128;
            String decoded;
            if (counter % 2 != 0) {
                byte[] key = {};
                int[] params = {};
                Object[] out = new Object[1];
                // true turns on the reversal step; params is read as slice start, slice length,
                // shift amount and rotation stride.
                decryptChars(true, key, params, out);
                decoded = ((String) out[0]).intern();
            } else {
                byte[] key = {};
                int[] params = {};
                Object[] out = new Object[1];
                decryptChars(true, key, params, out);
                decoded = ((String) out[0]).intern();
            }
            return decoded;
        }

        // Decodes a slice of the obfuscated character table into dst[0].
        private static void decryptChars(
                boolean constructorDone,
                byte[] key,
                int[] offset,
                Object[] dst) {
            try {
                DecodeCursor cursor = new DecodeCursor();
                // offset[2] both enables the subtraction pass (when positive) and is the amount
                // subtracted; offset[3] is the rotation stride and must not exceed length.
                int start = offset[0];
                int length = offset[1];
                int numChars = offset[2];
                int characterStride = offset[3];
                char[] encryptedChars = encodedChars;
                // The mapped copy replaces only the local reference, so the static encodedChars
                // keeps its stored contents between calls.
                if (encryptedChars != null) {
                    int encryptedLength = encryptedChars.length;
                    char[] decodedChars = new char[encryptedLength];
                    int i = 0;
                    while (i < encryptedLength) {
                        int counter = stateA + 27;
                        stateB = counter % 128;
                        char c = encryptedChars[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // Methods are cached under a fixed int key, so the class lookup, name
                            // building and getMethod run only when that key is not yet in the
                            // cache.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                                byte b = (byte) 0;
                                byte b2 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                // With a count of 0, decodeString yields a one-byte name and does
                                // not read encodedData.
                                decodeString(b, b2, (byte) (b2 + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            throw cause != null ? cause : thrown;
                        }
                        decodedChars[i] = mapped;
                        if (counter % 2 == 0) {
                            i *= 0;
                        } else {
                            i++;
                        }
                    }
                    encryptedChars = decodedChars;
                }
                // Copies length chars starting at start; arraycopy throws if start + length runs
                // past the table.
                char[] selected = new char[length];
                System.arraycopy(encryptedChars, start, selected, 0, length);
                char[] result;
                // With a null key the slice passes through unchanged. Otherwise each char is
                // remapped with the previous output char, and key[i] == 1 picks which of two
                // static methods does the mapping.
                if (key != null) {
                    result = new char[length];
                    char previous = '\0';
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int counter = stateB + 55;
                        stateA = counter % 128;
                        if (key[cursor.position] != 1) {
                            int index = cursor.position;
                            char current = selected[cursor.position];
                            char mapped;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeString(b, b2, (byte) (b2 + 4), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            result[index] = mapped;
                        } else {
                            int counter2 = stateA + 1;
                            stateB = counter2 % 128;
                            int index = cursor.position;
                            char current = selected[cursor.position];
                            char mapped;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                                    byte b = (byte) 0;
                                    byte dataLength = (byte) encodedData.length;
                                    Object[] name = new Object[1];
                                    decodeString(b, (byte) (b - 1), dataLength, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                throw cause != null ? cause : thrown;
                            }
                            result[index] = mapped;
                            if (counter2 % 2 == 0) {
                                int trap = 86 / 0;
                            }
                        }
                        // The mapped output, not the input char, becomes previous, so each
                        // position's result feeds the mapping of the next.
                        previous = result[cursor.position];
                        try {
                            // The loop never increments cursor.position itself; it moves on only
                            // if this reflected call changes the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            throw cause != null ? cause : thrown;
                        }
                    }
                } else {
                    result = selected;
                }
                // Rotates left by the stride: for length 5, stride 2 and "ABCDE", the first two
                // chars move to the end, giving "CDEAB".
                if (characterStride > 0) {
                    int counter = stateA + 99;
                    stateB = counter % 128;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - characterStride, characterStride);
                    System.arraycopy(copy, characterStride, result, 0, length - characterStride);
                }
                char[] output;
                // Reverses the chars, so "CDEAB" becomes "BAEDC". When false, output is the same
                // array as result, and the shift below edits it in place.
                if (constructorDone) {
                    output = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        output[cursor.position] = result[length - cursor.position - 1];
                        cursor.position++;
                        int counter = stateB + 49;
                        stateA = counter % 128;
                    }
                } else {
                    output = result;
                }
                // char arithmetic wraps modulo 65536, so subtracting 1 turns 'B' (66) into 'A'
                // (65).
                if (numChars > 0) {
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int counter = stateA + 103;
                        stateB = counter % 128;
                        output[cursor.position] = (char) (output[cursor.position] - offset[2]);
                        cursor.position++;
                    }
                }
                dst[0] = new String(output);
            } catch (Throwable thrown) {
                // Passes any Throwable, checked ones included, on unchanged instead of wrapping
                // it.
                throw rethrow(thrown);
            }
        }

        /**
         * Produces 1 - 2 * count bytes, so count must be at most 0. The first byte is 111 -
         * offset, and each later byte adds encodedData[start + 5], then [start + 6] and so on to a
         * running value. String(byte[], int) with high byte 0 turns each byte into one char from 0
         * to 255.
         */
        private static void decodeString(short count, byte start, short offset, Object[] dst) {
            int position = start + 4;
            int value = 111 - offset;
            byte[] data = encodedData;
            int size = 1 - count * 2;
            byte[] bytes = new byte[size];
            int written;
            if (data == null) {
                written = 0;
                value = position + size;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) value;
                if (next == size) {
                    dst[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte delta = data[position];
                written = next;
                value += delta;
            }
        }

        /**
         * The unchecked cast to a type variable lets a checked Throwable escape without being
         * declared. The RuntimeException return type only lets callers write throw rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
