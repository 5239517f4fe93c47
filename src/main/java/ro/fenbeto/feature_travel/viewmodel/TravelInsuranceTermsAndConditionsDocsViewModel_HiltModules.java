/*
 * Hilt binding and key modules for TravelInsuranceTermsAndConditionsDocsViewModel.
 * KeyModule.provide obtains the key string by passing fixed key, state and data arrays to decrypt.
 * decrypt works char by char: per position, reflective methods give a state index and a key index,
 * update the shared StreamCipherState, and compute a new state char. Each output char is the input
 * XORed with the refreshed key char and three masked constants. Reflective methods are cached in
 * ReflectionCache.methods by integer id, and some of their names come from decodeMethodName.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.StreamCipherState;

public final class TravelInsuranceTermsAndConditionsDocsViewModel_HiltModules {

    private TravelInsuranceTermsAndConditionsDocsViewModel_HiltModules() {
    }

    /**
     * Abstract with a private constructor; it only declares the binding of the concrete view model
     * as a ViewModel.
     */
    public static abstract class BindsModule {
        public abstract ViewModel binds(TravelInsuranceTermsAndConditionsDocsViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Running-sum table for decodeMethodName; with the seeds used, the name length is 1 and
         * the table is never indexed.
         */
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed = 57;
        /**
         * Cross-updated modulo 128 in decrypt and provide, so each stays in 0..127.
         */
        private static int cipherCounter = 0;
        private static int cipherToggle = 1;
        private static int provideCounter = 0;
        private static int provideToggle = 1;
        /**
         * Three constants each XORed with the same 64-bit mask; their low 16 bits end up in every
         * output char.
         */
        private static long longKey = 2365765477793941425L;
        private static int intKey = 1657103114;
        private static char charKey = '\u630a';

        private KeyModule() {
        }

        // Decrypts a string char by char; the key and state updates run through reflectively loaded methods.
        private static void decrypt(char[] stateSeed, int stateOffset, char[] encrypted, char keyMask, char[] keySeed, Object[] out) {
            // Failures, including unwrapped reflective target exceptions, are rethrown unchecked
            // through sneakyThrow.
            try {
                StreamCipherState cipher = new StreamCipherState();
                // Working copies keep the caller's seed arrays unchanged while key and state are
                // rewritten below.
                char[] key = new char[keySeed.length];
                char[] state = new char[stateSeed.length];
                System.arraycopy(keySeed, 0, key, 0, key.length);
                System.arraycopy(stateSeed, 0, state, 0, state.length);
                // keySeed needs at least four chars, because key[cipher.index % 4] reads indexes 0
                // to 3, and stateSeed at least three for state[2].
                key[0] ^= keyMask;
                // The int offset is narrowed to char, so only its low 16 bits count: 1663745754
                // adds 48858 modulo 65536.
                state[2] += (char) stateOffset;
                int length = encrypted.length;
                char[] decrypted = new char[length];
                cipher.index = 0;
                while (cipher.index < length) {
                    int counter = cipherToggle + 119;
                    cipherCounter = counter % 128;
                    int parity = counter % 2;
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cipher};
                        Object method = ReflectionCache.methods.get(-818761910);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, method);
                        }
                        // The state index and key index are both computed reflectively from the
                        // shared cipher object before the key and state arrays are touched.
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {cipher};
                        Object nextMethod = ReflectionCache.methods.get(-1356573093);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, nextMethod);
                        }
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A char times 32718 is at most 65535 × 32718 = 2144174130, which still fits
                    // in an int.
                    int scaledKey = key[cipher.index % 4] * 32718;
                    char stateChar = state[stateIndex];
                    // Receives the shared cipher object, the scaled key and the state char, and
                    // returns nothing; its effect is read back through cipher.carry below.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = cipher;
                        Object method = ReflectionCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledIndexedKey = key[keyIndex] * 32718;
                    char indexedState = state[stateIndex];
                    char nextState;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedState;
                        args[0] = scaledIndexedKey;
                        Object method = ReflectionCache.methods.get(-1139470247);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, one, (byte) (one - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, method);
                        }
                        // The char returned replaces state[keyIndex], so later positions see the
                        // updated state.
                        nextState = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state[keyIndex] = nextState;
                    // The key slot takes the carry from the shared cipher object after the
                    // reflective update, so each position uses a freshly refreshed key char.
                    key[keyIndex] = cipher.carry;
                    // The whole expression is long because of longKey, and the char cast keeps
                    // only the low 16 bits of the XOR.
                    decrypted[cipher.index] = (char) (int) (encrypted[cipher.index]
                            ^ key[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    // Advancing here is what ends the while loop after encrypted.length positions.
                    cipher.index++;
                }
                String result = new String(decrypted);
                int counter = cipherCounter + 43;
                cipherToggle = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                out[0] = result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Returns an interned String, so repeated calls yield the same instance for equal content.
         */
        public static String provide() {
            int i = provideToggle + 25;
            provideCounter = i % 128;
            if (i % 2 != 0) {
            }
            char[] stateSeed = {};
            char[] encrypted = {};
            char[] keySeed = {};
            Object[] out = new Object[1];
            decrypt(stateSeed, 1663745754, encrypted, '\ubff1', keySeed, out);
            String key = ((String) out[0]).intern();
            int i2 = provideToggle + 77;
            provideCounter = i2 % 128;
            if (i2 % 2 != 0) {
            }
            return key;
        }

        // Builds a method name from running sums of the bytes in methodNameBytes.
        private static void decodeMethodName(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
            // Seeds (0,0,0) give index 3, length 1, value 114; seeds (0,1,0) give value 121.
            int index = 3 - indexSeed * 3;
            int nameLength = 1 - lengthSeed * 3;
            int value = valueSeed * 7 + 114;
            byte[] table = methodNameBytes;
            byte[] nameBytes = new byte[nameLength];
            int position;
            // methodNameBytes is final and initialized, so this null branch is never taken.
            if (table == null) {
                position = 0;
                value += index;
            } else {
                position = 0;
            }
            // Index moves before each write, so the first table byte read is at index + 1.
            while (true) {
                index++;
                nameBytes[position] = (byte) value;
                position++;
                if (position == nameLength) {
                    out[0] = new String(nameBytes, 0);
                    return;
                }
                // Running sum: a start of 10 with table bytes 3 and -1 gives bytes 10, 13, 12.
                value += table[index];
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erased cast lets any checked throwable escape undeclared; callers write throw
            // sneakyThrow(...) to satisfy flow analysis.
            throw (T) thrown;
        }
    }
}
