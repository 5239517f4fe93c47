/*
 * Supplies two dependency-injection modules for the terms-and-conditions view model: BindsModule
 * maps it to the ViewModel type, and KeyModule builds a string at runtime. KeyModule.provide hands
 * a char array and fixed length, rotation and offset to decodeChars. decodeChars shifts each char
 * by the offset and replaces it with the result of a reflected two-int method called with
 * keyValue. It then optionally rotates the array left and reverses it. The string comes back
 * through a one-element array. Each reflected Method is fetched once and kept in
 * ReflectionCache.methodCache under its integer id, and decodeString builds the name of the first
 * one from encodedBytes.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;

/**
 * Static-only holder for the two nested modules; the private constructor keeps it from being
 * instantiated.
 */
public final class BtPayKidsTermsAndConditionsViewModel_HiltModules {

    private BtPayKidsTermsAndConditionsViewModel_HiltModules() {
    }

    /**
     * Never instantiated; only the abstract binds signature matters, declaring that the concrete
     * view model is supplied wherever ViewModel is requested.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BtPayKidsTermsAndConditionsViewModel viewModel);
    }

    /**
     * Holds only static members, so every caller of provide shares the same static fields.
     */
    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Delta table for decodeString: after the first output byte, each entry read is added to
         * the running value.
         */
        private static final byte[] encodedBytes = {};
        private static final int seedLength = 14;
        private static int stepA = 0;
        private static int stepB = 1;
        private static int rotateA = 0;
        private static int rotateB = 1;
        /**
         * Passed as the second int argument to the per-character reflected method, so the same key
         * is applied to every char.
         */
        private static int keyValue = 661538568;

        /**
         * Builds a string of length chars from buffer, adding offset to each char, mapping it
         * through a reflected method, rotating left by shift when shift is positive, and reversing
         * it when reverse is set; the result goes into result[0].
         */
        private static void decodeChars(boolean reverse, int shift, char[] buffer, int length, int offset, Object[] result) {
            try {
                CharDecodeState state = new CharDecodeState();
                char[] temp = new char[length];
                state.index = 0;

                while (state.index < length) {
                    state.current = buffer[state.index];
                    // The char cast keeps only the low 16 bits, so the sum wraps instead of
                    // overflowing; for example 65 plus an offset of 146 gives 211.
                    char transformed = (char) (state.current + offset);
                    temp[state.index] = transformed;

                    int position = state.index;
                    char current = temp[position];
                    int lookup = keyValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = lookup;
                        arguments[0] = (int) current;
                        // method is looked up reflectively once, then cached by id
                        Object method = ReflectionCache.methodCache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2055536084, method);
                        }
                        // The reflected method must return a Character, otherwise the cast throws
                        // ClassCastException; its value overwrites the shifted char at the same
                        // position.
                        current = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so its cause
                        // is rethrown to surface the real exception, and the outer catch passes it
                        // on unchanged through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[position] = current;

                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        // Nothing else in this loop changes state.index, so the loop ends only if
                        // this reflected call, which receives the shared state object, advances
                        // it.
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    stepA = (stepB + 55) % 128;
                    if ((stepB + 55) % 2 != 0) {
                    }
                }

                // Left rotation by shift; for "abcde" with shift 2, the first copy puts "ab" at
                // positions 3 and 4 and the second puts "cde" at 0 to 2, giving "cdeab". shift
                // must not exceed length or arraycopy throws IndexOutOfBoundsException.
                if (shift > 0) {
                    stepA = (stepB + 95) % 128;
                    if ((stepB + 95) % 2 != 0) {
                    }

                    // rotate the decoded characters by the shift
                    state.rotation = shift;
                    // A separate snapshot is needed because both copies write into temp, which
                    // would otherwise overwrite chars before they are read.
                    char[] snapshot = new char[length];
                    System.arraycopy(temp, 0, snapshot, 0, length);
                    System.arraycopy(snapshot, 0, temp, length - state.rotation, state.rotation);
                    System.arraycopy(snapshot, state.rotation, temp, 0, length - state.rotation);
                }

                char[] source;
                // Reversal reads temp from the end, so "cdeab" becomes "baedc"; state.index again
                // advances only through the reflected call inside the loop.
                if (reverse) {
                    source = new char[length];
                    state.index = 0;

                    while (state.index < length) {
                        stepB = (stepA + 63) % 128;
                        if ((stepA + 63) % 2 == 0) {
                        }

                        source[state.index] = temp[length - state.index - 1];

                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    source = temp;
                }

                result[0] = new String(source);
            } catch (Throwable thrown) {
                // rethrow lets checked exceptions leave this method without a throws clause, and
                // the caller sees the original exception type.
                throw rethrow(thrown);
            }
        }

        /**
         * Decodes with reverse set, rotation 45, length 66 and offset 146, then interns the result
         * so equal strings from repeated calls share one instance.
         */
        public static String provide() {
            rotateB = (rotateA + 63) % 128;
            if ((rotateA + 63) % 2 == 0) {
            }

            char[] source = new char[]{};
            Object[] buffer = new Object[1];
            decodeChars(true, 45, source, 66, 146, buffer);
            String decoded = ((String) buffer[0]).intern();

            rotateA = (rotateB + 3) % 128;
            if ((rotateB + 3) % 2 != 0) {
            }

            return decoded;
        }

        /**
         * Builds a byte string of length 1 - 3 * shift, starting from 122 + 3 * stride and adding
         * encodedBytes entries read from index 4 - 3 * offset; with all three arguments zero, as
         * in the call above, length is 1 and the table is never read.
         */
        private static void decodeString(int offset, byte shift, int stride, Object[] result) {
            int index = 4 - (offset * 3);
            int base = 122 + (stride * 3);
            byte[] source = encodedBytes;
            int length = 1 - (shift * 3);
            byte[] target = new byte[length];
            int i = 0;

            if (source == null) {
                index++;
                base += length;
            }

            while (true) {
                int writeIndex = i;
                i++;
                target[writeIndex] = (byte) base;

                // The byte is written before this check, so length must be at least 1: zero fails
                // on the first write and a negative value fails when the array is allocated.
                if (i == length) {
                    break;
                }

                byte delta = source[index];
                index++;
                base += delta;
            }

            // This String constructor builds each char from a high byte of 0 and the unsigned low
            // byte, so every byte maps to a char from 0 to 255.
            String decoded = new String(target, 0);
            result[0] = decoded;
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
            // the RuntimeException return type is never produced and only lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
