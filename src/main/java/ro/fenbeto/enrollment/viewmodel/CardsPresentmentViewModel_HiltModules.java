/*
 * Declares a ViewModel binding for CardsPresentmentViewModel and a key module whose provide()
 * returns an interned String built by a char decoder. The decoder works on copies of its table and
 * key arrays. For each input char it calls three static helpers through reflection, each Method
 * cached in ReflectionHelper.methodCache under a fixed int id, and passes them a shared
 * KeyStreamState to pick a table slot and a key slot and refresh them. It then XORs the input char
 * with the refreshed key. Failures from the reflective calls are unwrapped to their cause, and
 * every Throwable leaves through rethrow.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.KeyStreamState;
import o.ReflectionHelper;

public final class CardsPresentmentViewModel_HiltModules {
    private CardsPresentmentViewModel_HiltModules() {
    }

    /**
     * Abstract binding that exposes a CardsPresentmentViewModel as a plain ViewModel; the private
     * constructor keeps it from being instantiated.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardsPresentmentViewModel viewModel);
    }

    /**
     * Holds static counters and XOR constants that every call of decode and provide reads and
     * updates; no access to them is synchronized.
     */
    public static final class KeyModule {
        /**
         * Source of the per-step deltas for decodeName, which starts reading at index start * 3 +
         * 4 and reads only when the requested name is longer than one byte.
         */
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED = 162;
        /**
         * Step counters that decode keeps in 0..127 through its % 128 updates; each one writes the
         * other.
         */
        private static int decodeCounter = 0;
        private static int decodeCounterNext = 1;
        /**
         * provideCounter is only read in this class; provide writes provideCounterNext.
         */
        private static int provideCounter = 0;
        private static int provideCounterNext = 1;
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant and folded into
         * every output char; only their low 16 bits survive the final char cast.
         */
        private static long longKey = 3025999817899851821L;
        private static int intKey = 1657103114;
        private static char charKey = '\u630a';

        private KeyModule() {
        }

        // Decodes an encoded string and stores it in result[0].
        private static void decode(char[] table, int tableShift, char[] input, char keyMask, char[] initialKeys, Object[] result) {
            // Any Throwable, checked or not, reaches the outer catch and leaves through rethrow,
            // so decode needs no throws clause.
            try {
                KeyStreamState state = new KeyStreamState();
                char[] keys = new char[initialKeys.length];
                char[] shuffled = new char[table.length];
                // The loop writes into keys and shuffled, so copying first leaves the caller's
                // arrays untouched.
                System.arraycopy(initialKeys, 0, keys, 0, keys.length);
                System.arraycopy(table, 0, shuffled, 0, shuffled.length);
                // The first key slot is XORed with keyMask and the third table slot is shifted by
                // tableShift. The two provide branches differ only in tableShift, so they start
                // from different table contents.
                keys[0] ^= keyMask;
                shuffled[2] += (char) tableShift;
                int length = input.length;
                char[] output = new char[length];
                state.index = 0;
                // Trace: the counter moves by 41 here and by 33 at the end, 74 modulo 128 per call
                // in total. Starting at 0, decodeCounter stays even, so counter is odd at this
                // point.
                int counter = decodeCounter + 41;
                decodeCounterNext = counter % 128;
                if (counter % 2 == 0) {
                }
                while (true) {
                    // The loop runs until state.index reaches the input length; state.index is
                    // advanced only at the end of a step that succeeded.
                    switch (state.index < length ? 1 : 0) {
                        case 0: {
                            // Every position is filled, so the output array becomes the String
                            // handed back through result[0].
                            String decoded = new String(output);
                            int branch;
                            try {
                                // decodeCounter runs 0, 74, 20, 94, ... and stays even, so
                                // nextCounter is always even and branch is 87.
                                int nextCounter = decodeCounterNext + 33;
                                decodeCounter = nextCounter % 128;
                                branch = nextCounter % 2 != 0 ? 86 : 87;
                            } catch (Exception e) {
                                throw e;
                            }
                            switch (branch) {
                                case 86:
                                    try {
                                        int unused = ((Object[]) null).length;
                                        result[0] = decoded;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    result[0] = decoded;
                                    break;
                            }
                            return;
                        }
                        default: {
                            Throwable failure;
                            calls:
                            {
                                int tableIndex;
                                int keyIndex;
                                try {
                                    Object[] indexArgs = {state};
                                    // Resolved once per id: methodCache is checked by a fixed int
                                    // key. When it is empty, the class from
                                    // ReflectionHelper.loadClass is searched for a
                                    // one-Object-parameter method named by decodeName, and the
                                    // result is cached.
                                    Object method = ReflectionHelper.methodCache.get(-818761910);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionHelper.loadClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = helperClass.getMethod((String) name[0], Object.class);
                                        ReflectionHelper.methodCache.put(-818761910, method);
                                    }
                                    // The first two helpers each take the shared state and return
                                    // the table slot and the key slot used for this step.
                                    tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = ReflectionHelper.methodCache.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) ReflectionHelper.loadClass('\0', 109, 14)).getMethod("", Object.class);
                                        ReflectionHelper.methodCache.put(-1356573093, keyMethod);
                                    }
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break calls;
                                }
                                // Cycles through the first four key slots by state.index % 4 and
                                // scales the value by 32718 as an int. The product and the current
                                // table char then go to the update helper together with the state.
                                int mixed = keys[state.index % 4] * 32718;
                                char tableChar = shuffled[tableIndex];
                                try {
                                    Object[] updateArgs = new Object[3];
                                    updateArgs[2] = (int) tableChar;
                                    updateArgs[1] = mixed;
                                    updateArgs[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                                        ReflectionHelper.methodCache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, updateArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break calls;
                                }
                                // Same scaling for the slot the helper picked. The returned char
                                // replaces the table slot at keyIndex, and that key slot takes
                                // state.nextKey as it stands after these calls.
                                int keyMixed = keys[keyIndex] * 32718;
                                char nextTableChar = shuffled[tableIndex];
                                char charValue;
                                try {
                                    Object[] charArgs = new Object[2];
                                    charArgs[1] = (int) nextTableChar;
                                    charArgs[0] = keyMixed;
                                    Object method = ReflectionHelper.methodCache.get(-1139470247);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionHelper.loadClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionHelper.methodCache.put(-1139470247, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break calls;
                                }
                                shuffled[keyIndex] = charValue;
                                keys[keyIndex] = state.nextKey;
                                // The input char is XORed with the refreshed key and the three
                                // masked constants; the char cast keeps the low 16 bits of the
                                // long result.
                                output[state.index] = (char) (int) (input[state.index]
                                        ^ keys[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                continue;
                            }
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so throwing its cause surfaces the
                            // helper's own exception. Lookup or access failures have no cause and
                            // are thrown as they are.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * provideCounter is 0 and never reassigned here, so counter is 47, which is odd. The
         * default branch therefore calls decode with a table shift of 0. Interning lets equal
         * results share one String instance.
         */
        public static String provide() {
            int counter = provideCounter + 47;
            provideCounterNext = counter % 128;
            String key;
            switch (counter % 2 == 0 ? 1 : 0) {
                case 1: {
                    char[] table = {};
                    char[] input = {};
                    char[] initialKeys = {};
                    Object[] result = new Object[1];
                    decode(table, 1, input, '\uec90', initialKeys, result);
                    key = ((String) result[0]).intern();
                    break;
                }
                default: {
                    char[] table = {};
                    char[] input = {};
                    char[] initialKeys = {};
                    Object[] result = new Object[1];
                    decode(table, 0, input, '\uec90', initialKeys, result);
                    key = ((String) result[0]).intern();
                    break;
                }
            }
            return key;
        }

        // Builds a method name for reflective lookup from NAME_BYTES.
        private static void decodeName(int start, byte lengthSeed, int valueSeed, Object[] result) {
            // Example: decodeName(0, 0, 0) gives length 1 and position 4, so the first byte is
            // written, index equals last, and the method returns without reading NAME_BYTES. A
            // lengthSeed of 1 would give 4 bytes and read NAME_BYTES[4..6].
            int length = lengthSeed * 3 + 1;
            byte[] source = NAME_BYTES;
            int value = valueSeed * 7 + 114;
            int position = start * 3 + 4;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int index;
            // With no source array, the start is shifted: position moves one further and value
            // becomes last minus value.
            if (source == null) {
                index = 0;
                position++;
                value = last + -value;
            } else {
                index = 0;
            }
            while (true) {
                // Each byte is written before the end check, so a one-byte name needs no source
                // bytes; each later byte subtracts the next source entry from the running value.
                bytes[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                    // unsigned value of its byte.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[position];
                index++;
                position++;
                value += -delta;
            }
        }

        /**
         * The unchecked cast to T lets any Throwable escape without a throws clause. The
         * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
         * that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
