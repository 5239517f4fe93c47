/*
 * Supplies the injection bindings for the PDF loading view model: an abstract bind that exposes
 * the view model as a ViewModel, and a key module whose provide method builds a String with
 * decodeString. decodeString maps each stored char through a reflectively found method and copies
 * a slice. It can combine each char with the previous output through one of two reflective methods
 * picked per position by a mask, then rotates, optionally reverses and subtracts a shift. Method
 * objects are cached in ReflectionRegistry.methodCache under fixed integer keys, and the static
 * phase counters are shared by all calls.
 */
package ro.fenbeto.account_statements.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionRegistry;

/**
 * Has no state; the private constructor stops instantiation, so the class only groups the two
 * nested modules.
 */
public final class AccountStatementsPdfLoadingViewModel_HiltModules {
    private AccountStatementsPdfLoadingViewModel_HiltModules() {
    }

    /**
     * Declares a binding from AccountStatementsPdfLoadingViewModel to ViewModel through its method
     * signature alone; nothing here has a body to run.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountStatementsPdfLoadingViewModel vm);
    }

    /**
     * All members are static, so every caller of provide shares the same phase counters and the
     * same method cache.
     */
    public static final class KeyModule {
        /**
         * Byte table that buildName reads as running deltas; decodeString derives the buildName
         * arguments from its element 1.
         */
        private static final byte[] encodedBytes = {};
        private static final int key = 212;
        // Counters that are advanced on every call and only select branches.
        private static int phaseA = 0;
        private static int phaseB = 1;
        private static int nextPhase = 0;
        private static int currentPhase = 1;
        /**
         * Source table for decodeString; its chars pass through a reflective converter before any
         * slice is taken.
         */
        private static char[] encodedChars = {};

        private KeyModule() {
        }

        /**
         * Advances the phase counters, decodes with reverse set and no mask, and returns the
         * interned result.
         */
        public static String provide() {
            int i = currentPhase + 93;
            nextPhase = i % 128;
            if (i % 2 != 0) {
            }
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(true, null, params, out);
            // intern returns the pooled instance, so equal decoded strings from repeated calls are
            // the same object.
            String value = ((String) out[0]).intern();
            int i2 = currentPhase + 77;
            nextPhase = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        /**
         * Decodes a slice of encodedChars into out[0]; params holds offset, length, shift and rotation.
         */
        private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
            // One outer try covers the whole decode, so any Throwable, including unwrapped
            // reflective causes, leaves through rethrow without a throws clause.
            try {
                // The mask loop never increments cursor.read itself; only the reflective call that
                // receives the cursor can change it.
                DecodeCursor cursor = new DecodeCursor();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                // Conversion writes into a new array, so the static encodedChars table is never
                // modified.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    int step = phaseB + 109;
                    phaseA = step % 128;
                    if (step % 2 != 0) {
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        char value = source[index];
                        try {
                            // Looks up the converter under a fixed key. On a miss it loads the
                            // owner class, builds the name with buildName and caches the Method,
                            // so later chars and later calls skip the lookup.
                            Object method = ReflectionRegistry.methodCache.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte first = (byte) (encodedBytes[1] - 1);
                                byte second = first;
                                Object[] name = new Object[1];
                                buildName(first, second, second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(26989468, method);
                            }
                            // The method is static (null receiver), takes the char as an int and
                            // returns a boxed Character that is unboxed into converted.
                            converted[index] = (Character) ((Method) method).invoke(null, (int) value);
                        } catch (Throwable e) {
                            // Reflective failures arrive wrapped in InvocationTargetException;
                            // rethrowing the cause surfaces the real error, while throwables with
                            // no cause are rethrown as they are.
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                    source = converted;
                }
                char[] selected = new char[length];
                // Copies length chars starting at offset; offset 3 with length 5 needs at least 8
                // chars, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, offset, selected, 0, length);
                char[] result;
                // With a mask, each output char depends on its input char and the previous output
                // char, chaining the slice. Mask value 1 picks one combiner and any other value
                // picks the second.
                if (mask != null) {
                    int step = phaseB + 51;
                    phaseA = step % 128;
                    if (step % 2 != 0) {
                    }
                    result = new char[length];
                    // Starting at '\0' means the first position is combined with zero.
                    char previous = '\0';
                    cursor.read = 0;
                    while (cursor.read < length) {
                        if (mask[cursor.read] == 1) {
                            int position = cursor.read;
                            char current = selected[cursor.read];
                            try {
                                Object method = ReflectionRegistry.methodCache.get(1317125068);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 1962, 56);
                                    byte first = (byte) (encodedBytes[1] - 1);
                                    byte second = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second - 4), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1317125068, method);
                                }
                                result[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            step = phaseA + 119;
                            phaseB = step % 128;
                            if (step % 2 == 0) {
                            }
                        } else {
                            int position = cursor.read;
                            char current = selected[cursor.read];
                            try {
                                Object method = ReflectionRegistry.methodCache.get(253592377);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\ufcc6', 1160, 42);
                                    byte first = (byte) (encodedBytes[1] - 1);
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second - 3), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(253592377, method);
                                }
                                result[position] = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                        }
                        // previous takes the value just written, so the next position sees this
                        // step's output rather than its input.
                        previous = result[cursor.read];
                        try {
                            // Resolved and cached like the converters, then invoked with the
                            // cursor as both arguments.
                            Object method = ReflectionRegistry.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionRegistry.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, cursor, cursor);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                } else {
                    // No copy is made here, so the rotation and shift below write straight into
                    // selected.
                    result = selected;
                }
                // Rotates left by rotation places: length 5, rotation 2 turns ABCDE into CDEAB.
                // The copy is needed because source and target overlap, and rotation must not
                // exceed length or arraycopy gets a negative length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }
                char[] output;
                // Writes result back to front into a new array, so CDEAB becomes BAEDC.
                if (reverse) {
                    int step = phaseA + 83;
                    phaseB = step % 128;
                    if (step % 2 == 0) {
                    }
                    output = new char[length];
                    cursor.read = 0;
                    while (cursor.read < length) {
                        output[cursor.read] = result[length - cursor.read - 1];
                        cursor.read++;
                    }
                } else {
                    output = result;
                }
                // Subtracts params[2], the same value as shift, from each char; with shift 3, 'F'
                // becomes 'C'. When the phase step is even the loop starts at index 1 and leaves
                // the first char unshifted.
                if (shift > 0) {
                    int step = phaseA + 69;
                    phaseB = step % 128;
                    if (step % 2 == 0) {
                        cursor.read = 1;
                    } else {
                        cursor.read = 0;
                    }
                    while (cursor.read < length) {
                        output[cursor.read] = (char) (output[cursor.read] - params[2]);
                        cursor.read++;
                    }
                }
                // new String copies the chars, so later changes to output cannot alter the result.
                out[0] = new String(output);
            } catch (Throwable thrown) {
                // rethrow never returns normally; its return type only lets this line be written
                // as a throw that ends the method.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a name from running sums over encodedBytes into out[0].
         */
        private static void buildName(byte lengthFactor, int base, int startFactor, Object[] out) {
            byte[] deltas = encodedBytes;
            int index = -1;
            // size is 1 - 4 * lengthFactor, so lengthFactor must be zero or negative; -2 gives 9
            // bytes.
            int size = 1 - lengthFactor * 4;
            // Start index into deltas: startFactor -1 gives 8.
            int position = 4 - startFactor * 4;
            // The first byte is 111 - base and each later byte adds the next delta; base 10 with
            // deltas 2 and -1 gives 101, 103, 102.
            int value = 111 - base;
            byte[] bytes = new byte[size];
            int last = size - 1;
            if (deltas == null) {
                value = last + position;
                position++;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                // The check comes before the next delta is added, so exactly size bytes are
                // written and no delta past the last byte is read.
                if (index == last) {
                    // This String constructor puts each byte in the low 8 bits of a char with a
                    // zero high byte, so no charset is involved.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += deltas[position];
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable, checked or not,
            // propagates unchanged.
            throw (T) thrown;
        }
    }
}
