/*
 * Groups two nested holders for AccountStatementsEmptyViewModel. BindsModule declares the view
 * model as a ViewModel binding. KeyModule.provide() produces a String by running fixed parameters
 * through decodeChars(). decodeChars() shifts each char, maps it through a method loaded by
 * reflection and cached in ReflectionCache.methods, then may rotate and reverse the result. Static
 * counters in KeyModule persist between calls, and their parity chooses branches, so results can
 * depend on how many calls came before. decodeBytes() builds the reflective method name that
 * decodeChars() looks up.
 */
package ro.fenbeto.account_statements.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class AccountStatementsEmptyViewModel_HiltModules {
    private AccountStatementsEmptyViewModel_HiltModules() {
    }

    /**
     * Has only an abstract method with no body and a private constructor, so nothing here creates
     * or subclasses it; it exists only as a declaration of the binding.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountStatementsEmptyViewModel viewModel);
    }

    public static final class KeyModule {
        private static final byte[] decodeTable = {};
        private static final int decodeSeed = 78;
        /**
         * The four counters are updated as (counter + constant) % 128, so they stay within 0..127
         * across calls. Their parity picks branches in provide() and decodeChars().
         */
        private static int cipherCounterA = 0;
        private static int cipherCounterB = 1;
        private static int readCursor = 0;
        private static int writeCursor = 1;
        /**
         * Passed as the second int argument to the per-char reflective method in decodeChars().
         */
        private static int cipherKey = 661538746;

        private KeyModule() {
        }

        // Decodes an obfuscated character array into result[0].
        private static void decodeChars(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
            // Every reflective failure ends in rethrow(), which passes the original Throwable on
            // unchanged, checked or not, without declaring it.
            try {
                CipherState state = new CipherState();
                char[] output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    try {
                        state.current = input[state.index];
                        // Adding offset and casting to char wraps modulo 65536. The shifted value
                        // is then replaced by the reflective method's result for (char,
                        // cipherKey).
                        output[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        char shifted = output[position];
                        int key = cipherKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) shifted;
                            // The Method is resolved once, with its name built by decodeBytes(),
                            // and stored under a fixed key. Later chars and later calls reuse the
                            // cached entry.
                            Object method = ReflectionCache.methods.get(2055536084);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeBytes(seed, seedCopy, (byte) seedCopy, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2055536084, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps exceptions in an InvocationTargetException.
                            // Throwing its cause brings back the callee's own exception, and the
                            // wrapper itself is thrown only when it has no cause.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        output[position] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                // Nothing else in this loop changes state.index, so moving on to
                                // the next char depends on this call, which receives the state
                                // object.
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" is
                // copied so that output[3..4] get "ab" and output[0..2] get "cde", which gives
                // "cdeab".
                if (rotation > 0) {
                    int step = cipherCounterA + 83;
                    cipherCounterB = step % 128;
                    if (step % 2 == 0) {
                    }
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                    int nextStep = cipherCounterA + 87;
                    cipherCounterB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                    }
                }
                // Writes the chars in reverse order into a new array. The start index, 0 or 1,
                // follows the parity of cipherCounterB + 123, and the loop again relies on the
                // reflective call to advance state.index.
                if (reverse) {
                    int step = cipherCounterB + 123;
                    cipherCounterA = step % 128;
                    char[] reversed = new char[length];
                    if (step % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < length) {
                        reversed[state.index] = output[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        int nextStep = cipherCounterB + 79;
                        cipherCounterA = nextStep % 128;
                    }
                    output = reversed;
                }
                // The caller reads the string from result[0], since the method returns void.
                result[0] = new String(output);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Picks one of two fixed parameter sets for decodeChars() by parity. On the first call,
         * readCursor is 0, so i is 81, which is odd and selects the default branch. writeCursor
         * then becomes 81, and readCursor becomes (81 + 103) % 128 = 56.
         */
        public static String provide() {
            char[] cArr;
            String str;
            int i = readCursor + 81;
            writeCursor = i % 128;
            int i2 = i % 2;
            switch (i2) {
                case 0:
                    cArr = new char[]{};
                    Object[] objArr = new Object[1];
                    decodeChars(true, 11, cArr, 109, 13411, objArr);
                    // intern() makes equal decoded strings share one canonical instance.
                    str = ((String) objArr[0]).intern();
                    break;
                default:
                    cArr = new char[]{};
                    Object[] objArr2 = new Object[1];
                    decodeChars(true, 58, cArr, 68, 258, objArr2);
                    str = ((String) objArr2[0]).intern();
                    break;
            }
            // The if block that follows is empty. Only the update to readCursor takes effect, and
            // it changes which branch the next call chooses.
            int i3 = writeCursor + 103;
            readCursor = i3 % 128;
            if (i3 % 2 != 0) {
            }
            return str;
        }

        // Decodes an obfuscated byte sequence into result[0].
        private static void decodeBytes(short lengthSeed, short valueSeed, byte indexSeed, Object[] result) {
            // The output length is 1 - lengthSeed * 3. The first byte is the starting value, and
            // each later byte subtracts the next decodeTable entry from the running value, reading
            // from index + 1 onward.
            int value = 122 - valueSeed * 2;
            byte[] table = decodeTable;
            int length = 1 - lengthSeed * 3;
            int index = 3 - indexSeed * 3;
            byte[] output = new byte[length];
            int position;
            if (table == null) {
                position = 0;
                value = length + -index;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                output[position] = (byte) value;
                if (next == length) {
                    // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns
                    // each byte into a char whose upper 8 bits are zero.
                    result[0] = new String(output, 0);
                    return;
                }
                index++;
                byte delta = table[index];
                position = next;
                value += -delta;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
