/*
 * Hilt binding and key modules for TravelInsuranceSummaryPolicyViewModel. BindsModule only
 * declares that the view model binds as a ViewModel. KeyModule.provide produces the key string by
 * running a fixed char array through decrypt. decrypt is a 16-round pairwise block transform whose
 * round function and pair-advance step are methods looked up by reflection and cached in
 * ReflectionCache.methods under integer ids. decodeMethodName builds a reflective method name, and
 * sneakyThrow rethrows any failure unchecked.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockCipherState;
import o.ReflectionCache;

public final class TravelInsuranceSummaryPolicyViewModel_HiltModules {

    private TravelInsuranceSummaryPolicyViewModel_HiltModules() {
    }

    /**
     * Abstract with a private constructor, so it is never instantiated; it only declares the
     * binding of the concrete view model to the ViewModel type.
     */
    public static abstract class BindsModule {
        public abstract ViewModel binds(TravelInsuranceSummaryPolicyViewModel vm);

        private BindsModule() {
        }
    }

    /**
     * Holds only static members; provide is the single public entry point, and decrypt,
     * decodeMethodName and sneakyThrow serve it.
     */
    public static final class KeyModule {
        /**
         * Read by decodeMethodName as per-step deltas; with the all-zero seeds used here the name
         * length is 1, so the loop returns before the table is ever indexed.
         */
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed = 12;
        /**
         * Static counters that decrypt cross-updates modulo 128 on every round, so each stays in
         * 0..127; provideCounter and provideToggle play the same role for provide.
         */
        private static int cipherCounter = 0;
        private static int cipherToggle = 1;
        private static int provideCounter = 0;
        private static int provideToggle = 1;
        /**
         * Each mask key is XORed with a 64-bit constant and cut to its low 16 bits by the char
         * cast before being added into a half-round mix; the mix keys go to the reflective round
         * function as its fourth argument.
         */
        private static char secondMaskKey = '\u93f9';
        private static char secondMixKey = '\u1f4f';
        private static char firstMaskKey = '\uecc6';
        private static char firstMixKey = '\u5b38';

        private KeyModule() {
        }

        // Decrypts pairs of chars in 16 rounds; each half-round and the step to the next pair run through reflectively loaded methods.
        private static void decrypt(char[] encrypted, int length, Object[] out) {
            // Any failure inside, including the target exception unwrapped from a reflective call,
            // ends in sneakyThrow, so callers see the original throwable unchecked.
            try {
                // state.index is the shared cursor over encrypted; only the reflective step after
                // each pair moves it.
                BlockCipherState state = new BlockCipherState();
                char[] decrypted = new char[encrypted.length];
                state.index = 0;
                // Holds the current pair, so encrypted must have an even length, or reading
                // encrypted[state.index + 1] goes past the end.
                char[] block = new char[2];
                while (state.index < encrypted.length) {
                    block[0] = encrypted[state.index];
                    block[1] = encrypted[state.index + 1];
                    // Starts at 58224 and drops by 40503 each round, so every round mixes a
                    // different constant: 58224, then 17721, then -22782, and so on for 16 rounds.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        int counter = cipherToggle + 29;
                        cipherCounter = counter % 128;
                        if (counter % 2 != 0) {
                        }
                        char right = block[1];
                        // Additive operators bind tighter than shift and XOR, so this is (left +
                        // sum) XOR ((left << 4) + masked key).
                        int mixed = block[0] + sum ^ (block[0] << 4)
                                + (char) (int) (firstMaskKey ^ 0xbe1ed7534af03308L);
                        // Unsigned shift of a char value, which is never negative.
                        int shifted = block[0] >>> 5;
                        char mixKey = firstMixKey;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            // Arguments are the right half, the mix, the shifted left half and the
                            // key; the char returned becomes the new right half.
                            args[3] = (int) mixKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // On a cache miss the class is loaded and the method looked up once,
                            // then stored, so later rounds and pairs skip reflection lookup.
                            Object method = ReflectionCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(1430812162, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The updated right half feeds the second half-round straight away, so the
                        // two half-rounds cannot be swapped.
                        block[1] = newRight;
                        char left = block[0];
                        // Mirror of the first half-round, mixing the new right half with the
                        // second key pair to produce the new left half.
                        int mixedRight = block[1] + sum
                                ^ (block[1] << 4) + (char) (int) (secondMaskKey ^ 0xbe1ed7534af03308L);
                        int shiftedRight = block[1] >>> 5;
                        char secondKey = secondMixKey;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) left;
                            Object method = ReflectionCache.methods.get(1430812162);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(1430812162, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        int nextCounter = cipherCounter + 41;
                        cipherToggle = nextCounter % 128;
                        if (nextCounter % 2 == 0) {
                        }
                    }
                    // Only the result after all 16 rounds is stored back, at the same two
                    // positions the pair was read from.
                    decrypted[state.index] = block[0];
                    decrypted[state.index + 1] = block[1];
                    // Nothing else in the while loop changes state.index, so the loop ends only if
                    // this step advances it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1313859182);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // All-zero seeds give decodeMethodName a one-byte name; see its index,
                            // length and value setup.
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1313859182, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // length trims the output, so a 72-char decryption with length 70 drops the last
                // two chars, the padding needed to fill whole pairs.
                out[0] = new String(decrypted, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Each call decrypts afresh from the fixed array with an output length of 70.
         */
        public static String provide() {
            int i = provideToggle + 27;
            provideCounter = i % 128;
            if (i % 2 != 0) {
            }
            char[] encrypted = {};
            Object[] out = new Object[1];
            decrypt(encrypted, 70, out);
            // Interning makes every call return the same canonical String instance for equal
            // content.
            String key = ((String) out[0]).intern();
            int i2 = provideCounter + 115;
            provideToggle = i2 % 128;
            if (i2 % 2 == 0) {
            }
            return key;
        }

        // Builds a method name from running differences stored in methodNameBytes.
        private static void decodeMethodName(short valueSeed, int indexSeed, short lengthSeed, Object[] out) {
            // The seeds scale the start index, length and first value; with all zeros, index is 4,
            // nameLength is 1 and value is 72.
            int index = 4 - indexSeed * 3;
            int nameLength = 1 - lengthSeed * 2;
            byte[] table = methodNameBytes;
            int value = 72 - valueSeed * 3;
            byte[] nameBytes = new byte[nameLength];
            int lastIndex = nameLength - 1;
            int position;
            // methodNameBytes is final and initialized, so table is never null here and the first
            // branch is not taken.
            if (table == null) {
                position = 0;
                value += -index;
                index++;
            } else {
                position = 0;
            }
            // Each pass writes the current value, then subtracts the next table byte: a start of
            // 10 with deltas 3 and -1 gives bytes 10, 7, 8.
            while (true) {
                nameBytes[position] = (byte) value;
                int next = position + 1;
                if (position == lastIndex) {
                    // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                    out[0] = new String(nameBytes, 0);
                    return;
                }
                byte delta = table[index];
                position = next;
                value += -delta;
                index++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown unchanged while the compiler
            // treats it as unchecked; the return type lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
