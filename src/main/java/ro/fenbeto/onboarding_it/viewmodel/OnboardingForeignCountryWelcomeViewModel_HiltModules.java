/*
 * Provides two nested modules for the onboarding welcome view model. BindsModule declares an
 * abstract binds method that takes the view model and yields it as a ViewModel. KeyModule.provide
 * builds a string key by passing an embedded character array and a length of 72 to decrypt.
 * decrypt transforms two characters at a time over sixteen rounds through a reflectively resolved
 * mixing method, then advances a shared cursor through a second reflective call whose method name
 * comes from decodeName. Both reflected methods are resolved once and kept in
 * ReflectionCache.methodCache under fixed integer keys, and failures are unwrapped to their cause
 * and rethrown unchecked through sneakyThrow.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecryptionCursor;
import o.ReflectionCache;

/**
 * Holds the two modules only; the private constructor stops instances from being made.
 */
public final class OnboardingForeignCountryWelcomeViewModel_HiltModules {
    private OnboardingForeignCountryWelcomeViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body, so it only declares that the concrete view model is offered under the
         * ViewModel type.
         */
        public abstract ViewModel binds(OnboardingForeignCountryWelcomeViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * Holds the deltas that decodeName adds one after another to a running byte value, read
         * from index offsetSeed * 3 + 4 onward.
         */
        private static final byte[] NAME_TABLE = {};
        private static final int NAME_TABLE_SEED;
        private static int decodeToggle;
        private static int decodeCounter;
        private static int provideToggle;
        private static int provideCounter;
        /**
         * The two mask and key pairs feed the two half-rounds; each mask is XORed with a 64-bit
         * constant and cut to its low 16 bits before use, while each key goes to the mixer
         * unchanged.
         */
        private static char secondRoundMask;
        private static char secondRoundKey;
        private static char firstRoundMask;
        private static char firstRoundKey;

        static {
            NAME_TABLE_SEED = 158;
            decodeToggle = 0;
            decodeCounter = 1;
            provideToggle = 0;
            provideCounter = 1;
            secondRoundMask = '\uae38';
            secondRoundKey = '\u5859';
            firstRoundMask = '\u1b5b';
            firstRoundKey = '\u83a8';
        }

        private KeyModule() {
        }

        // Decrypts the characters in two-character blocks over sixteen rounds; result[0] receives the string.
        private static void decrypt(char[] encrypted, int length, Object[] result) {
            try {
                // The cursor's position indexes both the input and the output array, and it moves
                // only through the reflective call in the default branch, which receives the
                // cursor as both arguments.
                DecryptionCursor cursor = new DecryptionCursor();
                char[] decrypted = new char[encrypted.length];
                cursor.position = 0;
                char[] block = new char[2];
                // Each pass consumes two characters, so an odd input length would read one past
                // the end for the second block slot and surface through the outer catch.
                blocks: while (cursor.position < encrypted.length) {
                    int blockToggle = decodeCounter + 73;
                    decodeToggle = blockToggle % 128;
                    if (blockToggle % 2 != 0) {}
                    block[0] = encrypted[cursor.position];
                    block[1] = encrypted[cursor.position + 1];
                    // sum starts at 58224 and drops by 40503 after each round, so it is 17721 in
                    // the second round and -22782 in the third; after sixteen rounds it reaches
                    // only -589824, far from int overflow.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        switch (round < 16 ? 0 : 1) {
                            case 0:
                                {
                                    int roundToggle = decodeToggle + 125;
                                    decodeCounter = roundToggle % 128;
                                    if (roundToggle % 2 == 0) {}
                                    char right = block[1];
                                    // Java binds + tighter than ^, so this computes (left + sum)
                                    // XOR ((left << 4) + mask); together with left >>> 5 it gives
                                    // the mixer the summed and shifted forms of the left half.
                                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstRoundMask ^ 0xbe1ed7534af03308L);
                                    int shiftedLeft = block[0] >>> 5;
                                    char leftKey = firstRoundKey;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) leftKey;
                                        args[2] = shiftedLeft;
                                        args[1] = mixedLeft;
                                        args[0] = (int) right;
                                        // The method is resolved on first use and cached under
                                        // 1430812162; the second half-round reads the same entry,
                                        // so only the first round of the first block pays for the
                                        // lookup.
                                        Object method = ReflectionCache.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1430812162, method);
                                        }
                                        // The mixer gets the old right half, the mixed and shifted
                                        // left half and the key, and its Character result replaces
                                        // the right half, which the second half-round then reads.
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // break leaves the switch, not the loop, and reaches the
                                        // rethrow below with failure set.
                                        failure = thrown;
                                        break;
                                    }
                                    block[1] = newRight;
                                    char left = block[0];
                                    // Uses the same formula as the first half-round, applied to
                                    // the freshly updated right half with the second mask and key;
                                    // the result replaces the left half.
                                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondRoundMask ^ 0xbe1ed7534af03308L);
                                    int shiftedRight = block[1] >>> 5;
                                    char rightKey = secondRoundKey;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) rightKey;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) left;
                                        Object method = ReflectionCache.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methodCache.put(1430812162, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    block[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                            default:
                                // After sixteen rounds the block is written back at the positions
                                // it was read from, before the cursor moves.
                                decrypted[cursor.position] = block[0];
                                decrypted[cursor.position + 1] = block[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-1313859182);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                        byte seed = (byte) 0;
                                        byte offset = (byte) seed;
                                        Object[] nameHolder = new Object[1];
                                        decodeName(seed, offset, (byte) offset, nameHolder);
                                        method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Restarting the outer loop picks up the advanced cursor, and
                                    // the round counter and sum are reset at the top of each pass.
                                    continue blocks;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                        }
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown when present to surface the original error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length characters form the string, so any trailing positions of
                // the decrypted array are dropped.
                String text = new String(decrypted, 0, length);
                int endToggle = decodeCounter + 81;
                decodeToggle = endToggle % 128;
                switch (endToggle % 2 != 0 ? 53 : 6) {
                    case 6:
                        // The method returns void, so the string leaves through result[0].
                        result[0] = text;
                        break;
                    default:
                        try {
                            int unused = 62 / 0;
                            result[0] = text;
                            break;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                }
            } catch (Throwable thrown) {
                // Routes any Throwable, checked or not, out of this method without a throws
                // clause.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Decrypts the embedded array to 72 characters and returns the interned string.
         */
        public static String provide() {
            int one = 1;
            int startToggle = provideCounter + 23;
            provideToggle = startToggle % 128;
            if (startToggle % 2 != 0) {}
            char[] encrypted = {};
            Object[] result = new Object[1];
            decrypt(encrypted, 72, result);
            // intern returns the pooled instance, so every call yields the same String object for
            // equal text.
            String key = ((String) result[0]).intern();
            int endToggle = provideToggle + 19;
            provideCounter = endToggle % 128;
            switch (endToggle % 2 != 0 ? 0 : one) {
                case 1:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                default:
                    break;
            }
            return key;
        }

        // Builds a string from running sums over the name table; result[0] receives it.
        private static void decodeName(short lengthSeed, byte offsetSeed, byte valueSeed, Object[] result) {
            // Each seed is scaled and offset: tableIndex = offsetSeed * 3 + 4, the starting byte
            // is valueSeed * 2 + 72 and the length is lengthSeed * 2 + 1, so lengthSeed 2 gives
            // five bytes and reads four table entries.
            int tableIndex = offsetSeed * 3 + 4;
            int value = valueSeed * 2 + 72;
            int length = lengthSeed * 2 + 1;
            int index = -1;
            byte[] table = NAME_TABLE;
            byte[] output = new byte[length];
            int lastIndex = length - 1;
            if (table == null) {
                value = tableIndex + value;
                tableIndex++;
            }
            while (true) {
                index++;
                // The first byte is written before any table read, and each later byte adds the
                // next table entry to the previous value, truncated to a byte.
                output[index] = (byte) value;
                if (index == lastIndex) {
                    // This constructor takes each byte as the low eight bits of a char whose high
                    // byte is zero, so bytes map one-to-one to characters.
                    result[0] = new String(output, 0);
                    return;
                }
                value += table[tableIndex];
                tableIndex++;
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so the compiler lets a checked
         * exception pass; the RuntimeException return type lets callers write throw
         * sneakyThrow(e).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
