/*
 * Defines the Hilt module pieces for AddMoneySelectAccountViewModel. BindsModule declares the
 * binding of that view model as a ViewModel, and KeyModule.provide returns a String key. provide
 * picks an index offset from a parity test on its counters and calls decode. decode builds a
 * character table from alphabet and an integer shift from offsetKey, using methods looked up by
 * reflection, then maps an index array into characters in reverse order. Resolved Method objects
 * are stored in ReflectionCache.methodCache under fixed integer keys, so later calls reuse them;
 * their names come from decodeName.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * The private constructor keeps this holder from being instantiated; only its nested modules carry
 * declarations.
 */
public final class AddMoneySelectAccountViewModel_HiltModules {
    private AddMoneySelectAccountViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * The abstract signature maps the concrete view model to the ViewModel type, so the
         * binding needs no method body.
         */
        public abstract ViewModel binds(AddMoneySelectAccountViewModel addMoneySelectAccountViewModel);
    }

    public static final class KeyModule {
        private static final byte[] nameBytes = {};
        private static final int nameSeed = 90;
        /**
         * These counters are updated mod 128 on each pass and only feed parity tests; they do not
         * change the decoded characters.
         */
        private static int decodeCounter = 0;
        private static int decodeSeed = 1;
        private static int provideCounter = 0;
        private static int provideSeed = 1;
        private static char[] alphabet = {};
        /**
         * Passed to a reflectively resolved helper whose integer result becomes the shift
         * subtracted from every output character.
         */
        private static int offsetKey = -1975575364;
        /**
         * The flags select the index array: byteMode true uses byteIndices, otherwise charMode
         * true uses charIndices, and both false uses intIndices.
         */
        private static boolean charMode = true;
        private static boolean byteMode = true;

        private KeyModule() {
        }

        // Rebuilds a string from the alphabet; the index source depends on byteMode and charMode.
        private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
            // Any failure reaches the outer catch and is rethrown unchanged through sneakyThrow,
            // so checked exceptions from reflection leave without a throws clause.
            try {
                DecodeState state = new DecodeState();
                char[] source = alphabet;
                Throwable failure;
                // A break out of this labeled block skips to the code after it with failure set,
                // where the underlying cause is rethrown.
                decoding: {
                    char[] table;
                    // A null alphabet leaves table null; otherwise each character is passed
                    // through a reflective helper into a new array of the same length, leaving
                    // alphabet unmodified.
                    switch (source != null ? 0 : 1) {
                        case 1:
                            table = source;
                            break;
                        default:
                            {
                                int length = source.length;
                                table = new char[length];
                                for (int index = 0; index < length; index++) {
                                    char value = source[index];
                                    char decoded;
                                    try {
                                        Object[] args = {(int) value};
                                        // The lookup is cached under this key, so the class load
                                        // and the getMethod call run only while the cache has no
                                        // entry for it.
                                        Object method = ReflectionCache.methodCache.get(678113782);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte nameIndex = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, nameIndex, (byte) nameIndex, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(678113782, method);
                                        }
                                        // A return value that is not a Character throws
                                        // ClassCastException, which the catch below turns into
                                        // failure.
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    table[index] = decoded;
                                }
                                break;
                            }
                    }
                    int key = offsetKey;
                    int shift;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(1899903855);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                            byte zero = (byte) 0;
                            byte nameIndex = (byte) zero;
                            Object[] name = new Object[1];
                            // This name lookup differs from the table lookup only in its base
                            // argument, nameIndex + 1, which gives decodeName a different starting
                            // value.
                            decodeName(zero, nameIndex, (byte) (nameIndex + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1899903855, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    if (!byteMode) {
                        if (charMode) {
                            int branch;
                            Exception error;
                            try {
                                // Both branch values lead to identical setup, so the parity result
                                // only updates decodeSeed; for example, decodeCounter 0 gives tick
                                // 23, decodeSeed 23 and branch 40.
                                int tick = decodeCounter + 23;
                                decodeSeed = tick % 128;
                                branch = tick % 2 == 0 ? 81 : 40;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            char[] output;
                            switch (branch) {
                                case 81:
                                    state.length = charIndices.length;
                                    output = new char[state.length];
                                    state.index = 0;
                                    break;
                                default:
                                    state.length = charIndices.length;
                                    output = new char[state.length];
                                    state.index = 0;
                                    break;
                            }
                            int tick = decodeSeed + 119;
                            decodeCounter = tick % 128;
                            if (tick % 2 != 0) {
                            }
                            while (true) {
                                switch (state.index < state.length ? 36 : 76) {
                                    case 76:
                                        result[0] = new String(output);
                                        return;
                                    default:
                                        try {
                                            // Characters are written in reverse order: with length
                                            // 3, output[0] reads charIndices[2], and each index
                                            // has offset subtracted before indexing table.
                                            output[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset]
                                                    - shift);
                                            // Advances state.index through a reflectively resolved helper.
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte zero = (byte) 0;
                                                    byte nameIndex = (byte) nameBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, (byte) zero, nameIndex, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // The loop condition is checked again after the
                                                // helper updates state.
                                                continue;
                                            } catch (Throwable e) {
                                                // Method.invoke wraps exceptions thrown by the
                                                // helper, so the wrapped cause is rethrown to
                                                // surface the helper's own exception.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            throw error;
                                        }
                                }
                            }
                        }
                        // Without the reflective helper, this int path advances state.index
                        // directly.
                        state.length = intIndices.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (true) {
                            switch (state.index < state.length ? 0 : 1) {
                                case 1:
                                    result[0] = new String(output);
                                    return;
                                default:
                                    output[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset]
                                            - shift);
                                    state.index++;
                                    continue;
                            }
                        }
                    }
                    int tick = decodeSeed + 33;
                    decodeCounter = tick % 128;
                    if (tick % 2 != 0) {
                    }
                    // With both flags at their initial true, this byte path is the one taken.
                    state.length = byteIndices.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    // The loop ends only when state.index reaches state.length, so it depends on
                    // the reflective call below advancing state.
                    while (state.index < state.length) {
                        int step = decodeSeed + 91;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                        }
                        // Unlike the other paths, offset is added here: with offset 40 and a last
                        // byte of 5, output[0] is table[45] - shift.
                        output[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, nameIndex, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        int next = decodeSeed + 95;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Failures arrive here from break decoding, with the helper's cause preferred over
                // the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The offset chosen by parity is the only difference between the two decode calls, and
         * both pass null for the int and char index arrays.
         */
        public static String provide() {
            // With provideSeed at its initial 1, step is 60, which is even, so case 27 runs with
            // offset 127 and provideCounter becomes 60.
            int step = provideSeed + 59;
            provideCounter = step % 128;
            String value;
            switch (step % 2 != 0 ? 13 : 27) {
                case 27:
                    {
                        byte[] indices = {};
                        Object[] result = new Object[1];
                        decode(null, 127, null, indices, result);
                        // Interning makes equal keys share one String instance.
                        value = ((String) result[0]).intern();
                        break;
                    }
                default:
                    {
                        byte[] indices = {};
                        Object[] result = new Object[1];
                        decode(null, 40, null, indices, result);
                        value = ((String) result[0]).intern();
                        break;
                    }
            }
            // This second counter update has no effect on the returned value.
            int next = provideSeed + 97;
            provideCounter = next % 128;
            if (next % 2 != 0) {
            }
            return value;
        }

        // Decodes a method name from nameBytes.
        private static void decodeName(int halfLength, byte start, short base, Object[] result) {
            // Reads nameBytes from position start * 4 + 4 and produces halfLength * 2 + 1 bytes,
            // each equal to the previous one minus the next source byte.
            int position = start * 4 + 4;
            int value = 101 - base;
            byte[] source = nameBytes;
            int size = halfLength * 2 + 1;
            byte[] output = new byte[size];
            int index;
            // With a null source, the starting value is lowered by size and position moves up by
            // one.
            if (source == null) {
                value += -size;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int nextIndex = index + 1;
                output[index] = (byte) value;
                // The check comes before the next source read, so with halfLength 0 only the first
                // byte, 101 - base, is written and source is never read.
                if (nextIndex == size) {
                    // The hibyte constructor with 0 turns each byte into a char with a zero high
                    // byte.
                    result[0] = new String(output, 0);
                    return;
                }
                value += -source[position];
                position++;
                index = nextIndex;
            }
        }

        /**
         * The cast to T is erased, so a checked Throwable passes without a throws clause;
         * declaring RuntimeException lets callers write throw sneakyThrow(e), although it never
         * returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
