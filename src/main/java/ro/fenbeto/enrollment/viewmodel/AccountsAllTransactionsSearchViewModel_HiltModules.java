/*
 * Builds bindings for AccountsAllTransactionsSearchViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule.provide() returns a String key. provide() chooses one of two argument
 * sets from the parity of a shared counter and passes it to decodeString. decodeString shifts each
 * character, maps it through a reflectively found method, then rotates the result and can reverse
 * it. Reflective methods are cached in ReflectionCache.methodCache under integer ids, and some of
 * their names are built by decodeShorts.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class AccountsAllTransactionsSearchViewModel_HiltModules {
    private AccountsAllTransactionsSearchViewModel_HiltModules() {
    }

    /**
     * Only a declaration; binds names the concrete view model as satisfying a ViewModel request.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AccountsAllTransactionsSearchViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Bytes read by decodeShorts; the reflective lookup in decodeString also reads its first
         * entry as a seed.
         */
        private static final byte[] encodedData = {};
        private static final int seed = 212;
        private static int phaseA = 0;
        private static int phaseB = 1;
        private static int indexA = 0;
        private static int indexB = 1;
        /**
         * Passed as the second argument of every per-character mapping call in decodeString.
         */
        private static int keyValue = 661538568;

        private KeyModule() {
        }

        /**
         * The argument set used depends on whether indexB + 5 is odd, so the counter state left by
         * earlier calls decides which branch runs.
         */
        public static String provide() {
            int i = indexB + 5;
            indexA = i % 128;
            String str;
            if (i % 2 != 0) {
                char[] input = {};
                Object[] objArr = new Object[1];
                decodeString(true, 70, input, 71, 9712, objArr);
                // Interning returns a canonical instance for equal decoded text.
                str = ((String) objArr[0]).intern();
            } else {
                char[] input = {};
                Object[] objArr = new Object[1];
                decodeString(true, 20, input, 67, 147, objArr);
                str = ((String) objArr[0]).intern();
            }
            int i2 = indexA + 21;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                // This branch always fails with a NullPointerException
                int length = ((Object[]) null).length;
            }
            return str;
        }

        /**
         * Decodes length characters from input and returns the String in out[0]. input must hold
         * at least length characters, and rotation must not exceed length, or the array copies
         * below throw.
         */
        private static void decodeString(boolean reverse, int rotation, char[] input, int length, int offset,
                Object[] out) {
            try {
                DecodeState decodeState = new DecodeState();
                char[] chars = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    char c = input[decodeState.index];
                    decodeState.current = c;
                    // The offset is added before the reflective mapping, and the sum is truncated
                    // to a char.
                    chars[decodeState.index] = (char) (decodeState.current + offset);
                    int position = decodeState.index;
                    char shifted = chars[position];
                    int key = keyValue;
                    char decoded;
                    // Reflective targets are resolved once and cached by id
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // The method is resolved on first use, with its name built by
                        // decodeShorts, and then reused from the cache on every later character.
                        Object method = ReflectionCache.methodCache.get(2055536084);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) encodedData[0];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeShorts(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2055536084, method);
                        }
                        // The mapped character replaces the shifted one at the same position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        // The loop itself never increments decodeState.index, so the loop can end
                        // only through this reflective call, which receives decodeState.
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Rotate the decoded characters left by the given amount
                if (rotation > 0) {
                    decodeState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - decodeState.rotation, decodeState.rotation);
                    System.arraycopy(copy, decodeState.rotation, chars, 0, length - decodeState.rotation);
                }
                if (reverse) {
                    // Writes the shared counters only; the decoded characters do not depend on
                    // them.
                    int step = phaseB + 119;
                    phaseA = step % 128;
                    if (step % 2 != 0) {
                    }
                    char[] reversed = new char[length];
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        int loopStep = phaseB + 89;
                        phaseA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                        }
                        // Fills from the end: with length 5, position 0 takes chars[4], so "cdeab"
                        // becomes "baedc".
                        reversed[decodeState.index] = chars[length - decodeState.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            // This is the same cached method as in the first loop; here, too, it
                            // is the only way decodeState.index advances.
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int nextStep = phaseB + 95;
                        phaseA = nextStep % 128;
                    }
                    chars = reversed;
                }
                // The rotation and reversal both act on chars, so out[0] receives the combined
                // result.
                out[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Writes 1 - lengthSeed * 4 bytes, so lengthSeed must be zero or negative. The first byte
         * is valueSeed * 3 + 122, and each later byte adds encodedData[index], starting at 4 -
         * indexSeed * 4. For example, lengthSeed -1 gives five bytes and reads four entries.
         */
        private static void decodeShorts(byte valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
            int value = valueSeed * 3 + 122;
            int length = 1 - lengthSeed * 4;
            int index = 4 - indexSeed * 4;
            byte[] data = encodedData;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value = last + index;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                // The loop stops after writing the last position, so it reads one fewer data entry
                // than it writes bytes.
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[index];
                position++;
                value += delta;
                index++;
            }
        }

        /**
         * This throws any Throwable unchecked through erased generics. The return type exists only
         * so callers can write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
