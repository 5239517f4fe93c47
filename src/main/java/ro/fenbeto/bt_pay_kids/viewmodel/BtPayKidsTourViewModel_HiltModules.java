/*
 * Supplies the binding of the tour view model to ViewModel and a KeyModule whose provide builds a
 * string at runtime. decodeChars maps every keyChars char through a reflected one-int method into
 * a new array. It obtains a shift by passing keySeed to another reflected method. It then fills
 * the output by reading an index array from its last element to its first, looking up the mapped
 * chars and subtracting the shift. The keyed and forward flags select the order, material or
 * indices array as that index source, and reflected Methods are cached by integer id in
 * ReflectionCache.methodCache.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.IndexDecodeState;
import o.ReflectionCache;

public final class BtPayKidsTourViewModel_HiltModules {

    private BtPayKidsTourViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BtPayKidsTourViewModel viewModel);
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Delta table for decodeString: after the first output byte, each entry read is subtracted
         * from the running value.
         */
        private static final byte[] encodedBytes = {};
        private static final int seedLength = 207;
        private static int stepA = 0;
        private static int stepB = 1;
        private static int indexA = 0;
        private static int indexB = 1;
        /**
         * Source chars that decodeChars maps one by one through a reflected method before any
         * lookup by index.
         */
        private static char[] keyChars = new char[]{};
        /**
         * Sole argument to the reflected method whose Integer result is the shift subtracted from
         * every output char.
         */
        private static int keySeed = -1975575531;
        /**
         * Checked only when keyed is false: true selects the material branch, false selects the
         * indices branch.
         */
        private static boolean forward = true;
        private static boolean keyed = true;

        /**
         * Writes into result[0] a string built from expanded keyChars, reading order, material or
         * indices backwards; order entries are added to offset, while material and indices entries
         * have offset subtracted.
         */
        private static void decodeChars(int[] indices, int offset, char[] material, byte[] order, Object[] result) {
            try {
                IndexDecodeState state = new IndexDecodeState();
                char[] seed = KeyModule.keyChars;
                char[] expanded = seed;

                // When keyChars is null, expanded stays null, and any branch loop that then runs
                // fails with NullPointerException on its first lookup.
                if (seed != null) {
                    stepB = (stepA + 33) % 128;
                    if ((stepA + 33) % 2 == 0) {
                    }

                    int size = seed.length;
                    // A fresh array is filled on every call, so keyChars itself is never changed
                    // and the mapping is redone each time.
                    expanded = new char[size];

                    int i = 0;
                    while (i < size) {
                        stepA = (stepB + 71) % 128;
                        if ((stepB + 71) % 2 != 0) {
                        }

                        char c = seed[i];
                        char value;
                        try {
                            Object[] arguments = {(int) c};
                            // method is looked up reflectively once, then cached by id
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            // The reflected method must return a Character, otherwise the cast
                            // throws ClassCastException.
                            value = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        expanded[i] = value;

                        i++;
                        stepA = (stepB + 53) % 128;
                        if ((stepB + 53) % 2 != 0) {
                        }
                    }
                }

                int keyValue = keySeed;
                int shift;
                try {
                    Object[] arguments = {keyValue};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        // seedLength is 207, which is odd, so first is 1 and second is 0 when the
                        // method name is built.
                        byte first = (byte) (seedLength & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    // The reflected method must return an Integer; that value is subtracted from
                    // each looked-up char in whichever branch runs.
                    shift = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (keyed) {
                    stepA = (stepB + 95) % 128;
                    if ((stepB + 95) % 2 != 0) {
                    }

                    // Output length equals order.length; for order {2, 0}, offset 1 and shift 3,
                    // position 0 reads order[1] = 0 giving expanded[1] - 3, and position 1 reads
                    // order[0] = 2 giving expanded[3] - 3.
                    state.length = order.length;
                    char[] builder = new char[state.length];
                    state.index = 0;

                    while (state.index < state.length) {
                        int destination = state.index;
                        int sourceIndex = state.length - 1 - state.index;
                        // order holds signed bytes from -128 to 127, and each one plus offset must
                        // fall inside expanded, or ArrayIndexOutOfBoundsException is thrown.
                        builder[destination] = (char) (expanded[order[sourceIndex] + offset] - shift);

                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            // state.index is not incremented here, so this loop ends only if the
                            // reflected call, which is given the shared state, advances it.
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte first = (byte) encodedBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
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

                    String decoded = new String(builder);
                    result[0] = decoded;
                    // The early return means the forward and indices branches run only when keyed
                    // is false.
                    return;
                }

                if (forward) {
                    state.length = material.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;

                    while (true) {

                        // The bound is checked before each write, so an empty material array
                        // yields an empty string.
                        if (state.index >= state.length) {
                            String finalized = new String(decoded);
                            result[0] = finalized;
                            return;
                        }

                        stepA = (stepB + 39) % 128;
                        if ((stepB + 39) % 2 != 0) {
                        }

                        int write = state.index;
                        int inner = state.length - 1 - state.index;
                        // material[inner] - offset must be a valid index into expanded; values
                        // below offset give a negative index and throw.
                        int lookup = material[inner] - offset;

                        decoded[write] = (char) (expanded[lookup] - shift);

                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte first = (byte) encodedBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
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
                }

                // This fallback loop advances state.index itself, unlike the other two branches,
                // which depend on the reflected call to advance it.
                state.length = indices.length;
                char[] decoded = new char[state.length];
                state.index = 0;

                stepB = (stepA + 61) % 128;
                if ((stepA + 61) % 2 == 0) {
                }

                while (state.index < state.length) {
                    stepA = (stepB + 5) % 128;
                    if ((stepB + 5) % 2 != 0) {
                    }

                    int write = state.index;
                    int inner = state.length - 1 - state.index;
                    // Reads indices from last to first; for indices {5, 4}, offset 4 and shift 1,
                    // the output is expanded[0] - 1 followed by expanded[1] - 1.
                    int lookup = indices[inner] - offset;

                    decoded[write] = (char) (expanded[lookup] - shift);
                    state.index++;

                    stepB = (stepA + 69) % 128;
                    if ((stepA + 69) % 2 == 0) {
                    }
                }

                String repeated = new String(decoded);
                result[0] = repeated;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static String provide() {
            indexB = (indexA + 23) % 128;

            if ((indexA + 23) % 2 == 0) {
            }

            byte[] emptyBytes = {};
            Object[] raw = new Object[1];
            // With keyed set, only order and offset are read, so the null arrays passed for
            // indices and material are not dereferenced on that path.
            decodeChars(null, 127, null, emptyBytes, raw);
            // Interned so that equal strings from repeated calls share one instance.
            String decoded = ((String) raw[0]).intern();

            indexB = (indexA + 109) % 128;
            if ((indexA + 109) % 2 == 0) {
            }

            return decoded;
        }

        /**
         * Builds a byte string of length 1 + 3 * stride, starting from 101 - offset and
         * subtracting encodedBytes entries read from index 4 - 4 * base; a stride of 1 gives 4
         * bytes.
         */
        private static void decodeString(byte offset, short stride, int base, Object[] result) {
            int length = 1 + (stride * 3);
            int value = 101 - offset;
            int position = -1;
            byte[] bytes = encodedBytes;
            int offsetIndex = 4 - (base * 4);
            byte[] buffer = new byte[length];
            int mark = length - 1;
            int readIndex;

            if (bytes == null) {
                readIndex = offsetIndex;
                readIndex++;
                value = mark + -offsetIndex;
            } else {
                readIndex = offsetIndex;
            }

            while (true) {
                position++;
                buffer[position] = (byte) value;

                // The byte is written before this check, so length must be at least 1; a negative
                // length fails when the array is allocated.
                if (position == mark) {
                    // With a high byte of 0, each byte becomes the char with its unsigned value
                    // from 0 to 255.
                    String decoded = new String(buffer, 0);
                    result[0] = decoded;
                    return;
                }

                byte delta = bytes[readIndex];
                readIndex++;
                value += -delta;
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The erased cast throws the original throwable unchanged; the RuntimeException return
            // type is never produced and only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
