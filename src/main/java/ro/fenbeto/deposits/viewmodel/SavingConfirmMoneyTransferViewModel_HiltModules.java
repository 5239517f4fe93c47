/*
 * Groups two nested modules for the money-transfer confirmation view model: one declares an
 * abstract binding of that view model to ViewModel, and one produces a String key at run time.
 * KeyModule.provide picks a shift from a rotating static counter and calls decode. decode walks
 * the input one character at a time, getting two indexes and new key and table values from methods
 * resolved by reflection around a shared CipherState, then XORs each input character with the
 * current key and fixed constants. Resolved methods are cached in ReflectionCache.methodCache
 * under integer ids, and failures are unwrapped and rethrown unchecked.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

/**
 * A holder only: the private constructor stops instantiation, and all behaviour lives in the
 * nested classes.
 */
public final class SavingConfirmMoneyTransferViewModel_HiltModules {
    private SavingConfirmMoneyTransferViewModel_HiltModules() {
    }

    /**
     * Has no concrete members; binds only declares that a SavingConfirmMoneyTransferViewModel can
     * stand where a ViewModel is expected, and the private constructor keeps the class from being
     * created or subclassed outside this top-level class.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SavingConfirmMoneyTransferViewModel viewModel);
    }

    /**
     * Holds static state shared by decode and provide: the counters move on every call, and the
     * three numeric keys feed into every decoded character.
     */
    public static final class KeyModule {
        /**
         * Byte source for decodeName: after the first byte, each byte of a name is the previous
         * one plus the next entry here, read as a delta.
         */
        private static final byte[] nameBytes = {};
        /**
         * Read only as nameSeed & 3, which gives the start argument of the first reflective name
         * lookup (13 & 3 = 1).
         */
        private static final int nameSeed;
        /**
         * decodeState and decodeCounter take turns: each is derived from the other modulo 128 on
         * every character that decode handles.
         */
        private static int decodeState;
        private static int decodeCounter;
        /**
         * provideState and provideCounter form the same kind of rotating pair, updated once per
         * provide call.
         */
        private static int provideState;
        private static int provideCounter;
        /**
         * longKey, intKey and charKey are each XORed with one 64-bit constant inside decode before
         * being folded into every output character.
         */
        private static long longKey;
        private static int intKey;
        private static char charKey;

        static {
            nameSeed = 13;
            decodeState = 0;
            decodeCounter = 1;
            provideState = 0;
            provideCounter = 1;
            longKey = 9091969481185780490L;
            intKey = 1657103114;
            charKey = '\u67b8';
        }

        private KeyModule() {
        }

        // Decodes an obfuscated character array into out[0]; the mixing steps are resolved by reflection and cached.
        private static void decode(char[] table, int shift, char[] input, char mask, char[] seed, Object[] out) {
            // Works on copies of seed and table, so the caller's arrays are left unchanged; the
            // result goes back through out[0] rather than a return value.
            try {
                CipherState state = new CipherState();
                char[] keys = new char[seed.length];
                char[] values = new char[table.length];
                System.arraycopy(seed, 0, keys, 0, keys.length);
                System.arraycopy(table, 0, values, 0, values.length);
                // Only the first key is changed by mask and only the third table entry by shift,
                // so the same table and seed give different output for different mask or shift
                // values.
                keys[0] ^= mask;
                values[2] += (char) shift;
                int length = input.length;
                char[] decoded = new char[length];
                // state.index is the cursor shared with the reflective helpers: the same state
                // object is passed to each of them, and state.result is read back after them.
                state.index = 0;
                while (true) {
                    // Case 0 handles one character and always ends in continue or a throw, so it
                    // never falls into default; default runs once, after the last character.
                    switch (state.index < length ? 0 : 1) {
                        case 0:
                            {
                                // With decodeCounter at its initial 1, step is 70, so decodeState
                                // becomes 70 and parity is 0.
                                int step = decodeCounter + 69;
                                decodeState = step % 128;
                                int parity = step % 2;
                                Throwable e;
                                // Any failure in the reflective calls leaves this labelled block
                                // with e set and reaches the unwrapping code after it.
                                failed: {
                                    int firstIndex;
                                    int secondIndex;
                                    try {
                                        Object[] args = {state};
                                        // Checks the cache first and only on a miss loads the
                                        // class, builds the name and stores the method, so later
                                        // characters skip the lookup.
                                        Object method = ReflectionCache.methodCache.get(-818761910);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                            // 13 & 3 gives start 1, then length 0 and offset -1,
                                            // so decodeName is asked for a 2 * 0 + 1 = 1 byte
                                            // name.
                                            byte nameStart = (byte) (nameSeed & 3);
                                            byte nameLength = (byte) (nameStart - 1);
                                            Object[] name = new Object[1];
                                            decodeName(nameStart, nameLength, (byte) (nameLength - 1), name);
                                            method = owner.getMethod((String) name[0], Object.class);
                                            ReflectionCache.methodCache.put(-818761910, method);
                                        }
                                        // Invoked as a static method with a null receiver; the
                                        // Integer it returns picks which table entry is read.
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        Object[] secondArgs = {state};
                                        Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                                        if (secondMethod == null) {
                                            // Same cache-then-resolve pattern under another id,
                                            // with the name passed directly instead of built by
                                            // decodeName.
                                            secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                    .getMethod("", Object.class);
                                            ReflectionCache.methodCache.put(-1356573093, secondMethod);
                                        }
                                        // secondIndex picks the key slot and the table slot that
                                        // are replaced at the end of this step.
                                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                                    } catch (Throwable ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    // Keys are read in a cycle by index % 4, so characters 0, 4, 8
                                    // and so on all start from whatever keys[0] holds at that
                                    // moment.
                                    int mixed = keys[state.index % 4] * 32718;
                                    char current = values[firstIndex];
                                    try {
                                        Object[] mixArgs = new Object[3];
                                        // The slots are filled from the last one down, but the
                                        // call receives them in the order state, mixed, current,
                                        // matching the (Object, int, int) signature looked up
                                        // below.
                                        mixArgs[2] = (int) current;
                                        mixArgs[1] = mixed;
                                        mixArgs[0] = state;
                                        Object mixMethod = ReflectionCache.methodCache.get(1813657188);
                                        if (mixMethod == null) {
                                            mixMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1813657188, mixMethod);
                                        }
                                        ((Method) mixMethod).invoke(null, mixArgs);
                                    } catch (Throwable ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    // Uses the slot that is about to be overwritten, so each
                                    // step's new values depend on the key they replace.
                                    int keyProduct = keys[secondIndex] * 32718;
                                    char next = values[firstIndex];
                                    char charValue;
                                    try {
                                        Object[] charArgs = new Object[2];
                                        charArgs[1] = (int) next;
                                        charArgs[0] = keyProduct;
                                        Object charMethod = ReflectionCache.methodCache.get(-1139470247);
                                        if (charMethod == null) {
                                            // Built from start 0 and length 0, so this name is
                                            // also a single byte.
                                            Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                            byte nameStart = (byte) 0;
                                            byte nameLength = (byte) nameStart;
                                            Object[] name = new Object[1];
                                            decodeName(nameStart, nameLength, (byte) (nameLength - 1), name);
                                            charMethod = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-1139470247, charMethod);
                                        }
                                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                                    } catch (Throwable ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    // Writes the new table character back and takes the next key
                                    // from state.result as the preceding calls left it.
                                    values[secondIndex] = charValue;
                                    keys[secondIndex] = state.result;
                                    // The XOR is done in long because longKey is a long, then cast
                                    // to int and to char, which keeps only the low 16 bits; a
                                    // combined value of 0x12345 would be stored as 0x2345.
                                    decoded[state.index] = (char) (int) (input[state.index]
                                            ^ keys[secondIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                    // The cursor moves only after the character is written, so
                                    // decoded and input stay aligned by index.
                                    state.index++;
                                    int branch;
                                    try {
                                        // decodeState plus 19 becomes the next decodeCounter, e.g.
                                        // 70 + 19 = 89; both branches of the switch below continue
                                        // the loop.
                                        int nextStep = decodeState + 19;
                                        decodeCounter = nextStep % 128;
                                        branch = nextStep % 2 == 0 ? 0 : 1;
                                    } catch (Exception ex) {
                                        throw ex;
                                    }
                                    switch (branch) {
                                        default:
                                            continue;
                                    }
                                }
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when
                                // present; other failures, such as a missing method, are thrown as
                                // they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        default:
                            // Reached only once every input character has been decoded.
                            out[0] = new String(decoded);
                            return;
                    }
                }
            } catch (Throwable thrown) {
                // rethrow lets checked reflection exceptions escape without a throws clause on
                // decode.
                throw rethrow(thrown);
            }
        }

        /**
         * The parity of step picks the shift for decode: from the initial provideState 0, step is
         * 115, which is odd, so the block with shift 0 runs and provideCounter becomes 115.
         */
        public static String provide() {
            int step = provideState + 115;
            provideCounter = step % 128;
            String key;
            switch (step % 2 == 0 ? 1 : 0) {
                case 1:
                    {
                        char[] table = {};
                        char[] input = {};
                        char[] seed = {};
                        Object[] out = new Object[1];
                        decode(table, 1, input, '\0', seed, out);
                        // intern returns the pooled instance, so equal keys from separate calls
                        // are the same String reference.
                        key = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] table = {};
                        char[] input = {};
                        char[] seed = {};
                        Object[] out = new Object[1];
                        decode(table, 0, input, '\0', seed, out);
                        key = ((String) out[0]).intern();
                        break;
                    }
            }
            // Moves the state on for the next call: 115 + 89 = 204, and 204 % 128 = 76.
            int nextStep = provideCounter + 89;
            provideState = nextStep % 128;
            if (nextStep % 2 != 0) {}
            return key;
        }

        // Builds a reflective method name from the encoded byte table.
        private static void decodeName(short start, byte length, byte offset, Object[] out) {
            // A length of n gives 2n + 1 bytes, e.g. 2 gives 5; last is the index of the final
            // byte.
            int size = length * 2 + 1;
            int current = 121 - start * 7;
            byte[] source = nameBytes;
            // position is incremented before each read, so the first delta comes from
            // nameBytes[offset + 5].
            int position = offset + 4;
            byte[] result = new byte[size];
            int last = size - 1;
            int written;
            if (source == null) {
                written = 0;
                current = last + position;
            } else {
                written = 0;
            }
            while (true) {
                position++;
                result[written] = (byte) current;
                // Stops right after writing the final byte, so the delta array is read size - 1
                // times.
                if (written == last) {
                    // String(byte[], int) uses 0 as the high byte of every char, so each byte
                    // becomes one char in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                written++;
                current += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so any throwable passes through unchanged;
            // the RuntimeException return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
