/*
 * Same shape as the limits module, but for the block-card view model. binds exposes it as a
 * ViewModel, and KeyModule.provide() decodes and interns a string through the same 16-round pair
 * routine. It uses the same two reflected methods, cached under ids 1430812162 and -1313859182. It
 * differs in the name builder, which subtracts table entries, and in provide, which picks the
 * decoded length from a counter's parity.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class BtKidsSettingsBlockCardViewModel_HiltModules {
    private BtKidsSettingsBlockCardViewModel_HiltModules() {
    }

    /**
     * Only the abstract binds method, taking the concrete view model and returning it as
     * ViewModel; the private constructor blocks instances outside the enclosing class.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BtKidsSettingsBlockCardViewModel btKidsSettingsBlockCardViewModel);
    }

    public static final class KeyModule {
        private static final byte[] ENCODED_BYTES = {};
        private static final int KEY_SEED = 215;
        /**
         * Both rolling indices are rewritten from each other inside every round, stay in 0..127,
         * and are not read by the decoding math.
         */
        private static int rollingIndexA = 0;
        private static int rollingIndexB = 1;
        /**
         * keyCharC and keyCharA are XORed with a 64-bit constant and narrowed to char inside the
         * round sums; keyCharD and keyCharB go to the reflected method as its fourth argument.
         */
        private static char keyCharA = '\u27c8';
        private static char keyCharB = '\u61f2';
        private static char keyCharC = '\u5a43';
        private static char keyCharD = '\u11bf';
        private static int counterC = 0;
        private static int counterD = 1;

        private KeyModule() {
        }

        // Builds the name of the cursor-advancing method from ENCODED_BYTES.
        private static void buildMethodName(short base, byte offset, int count, Object[] result) {
            // written starts at -1 and is incremented before each store, so the loop stops once
            // index last = count * 2 is filled. Table entries are subtracted, starting at offset +
            // 5. decryptString passes base 0, offset -1 and count 0: size is 1 and last is 0, so
            // the first store ends the loop and the table is never read.
            int written = -1;
            int value = base * 2 + 72;
            int size = count * 2 + 1;
            byte[] table = ENCODED_BYTES;
            int index = offset + 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            if (table == null) {
                value += -index;
            }
            while (true) {
                written++;
                bytes[written] = (byte) value;
                if (written == last) {
                    // With hibyte 0, each byte b becomes the char b & 0xff.
                    result[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value += -table[index];
            }
        }

        // Decodes the chars pair by pair in 16 rounds; each half-round runs through a method
        // that is looked up by reflection and cached.
        private static void decryptString(char[] encoded, int length, Object[] result) {
            // encoded must have an even length, since each step reads position + 1, and length
            // must not exceed encoded.length; any failure leaves result[0] unset and is rethrown
            // unchecked.
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] decoded = new char[encoded.length];
                cursor.position = 0;
                char[] pair = new char[2];
                while (true) {
                    // The flag is 1 while unread chars remain; otherwise the else branch returns
                    // the decoded string.
                    char more = cursor.position < encoded.length ? (char) 1 : (char) 0;
                    if (more != 0) {
                        pair[0] = encoded[cursor.position];
                        pair[1] = encoded[cursor.position + 1];
                        // delta falls by 40503 per round: 58224, then 17721, then -22782, and so
                        // on.
                        int delta = 58224;
                        for (int round = 0; round < 16; round++) {
                            int roundCounter = rollingIndexB + 19;
                            rollingIndexA = roundCounter % 128;
                            char right = pair[1];
                            // This is (pair[0] + delta) ^ ((pair[0] << 4) + k), because + binds
                            // tighter than ^; k is the low 16 bits of keyCharC XOR the constant.
                            int leftSum = pair[0] + delta ^ (pair[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
                            int leftShift = pair[0] >>> 5;
                            char firstKey = keyCharD;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = leftShift;
                                args[1] = leftSum;
                                args[0] = (int) right;
                                // Looked up once and then reused from the cache; the null receiver
                                // requires a static method.
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                pair[1] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Rethrows the invoked method's own exception rather than the
                                // reflection wrapper, or the wrapper itself when there is no
                                // cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            char left = pair[0];
                            // Second half-step: it mixes the new right half with keyCharA, and its
                            // result replaces the left half.
                            int rightSum = pair[1] + delta ^ (pair[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
                            int rightShift = pair[1] >>> 5;
                            char secondKey = keyCharB;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = rightShift;
                                args[1] = rightSum;
                                args[0] = (int) left;
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                pair[0] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            delta -= 40503;
                            // Here the rolling index update closes each round; its empty parity
                            // test changes nothing.
                            int nextCounter = rollingIndexA + 53;
                            rollingIndexB = nextCounter % 128;
                            if (nextCounter % 2 != 0) {
                            }
                        }
                        // The pair returns to its original positions after all 16 rounds.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        // Advancing the cursor here is the only thing that lets the flag above
                        // reach 0.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1313859182);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                // This gives buildMethodName base 0, offset -1 and count 0.
                                byte start = (byte) 0;
                                byte offset = (byte) (start - 1);
                                Object[] name = new Object[1];
                                buildMethodName(start, offset, (byte) (offset + 1), name);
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
                    } else {
                        // Keeps only the first length chars.
                        result[0] = new String(decoded, 0, length);
                        return;
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        public static String provide() {
            String str;
            // counterC is never written in this class, so counter is 0 + 77 = 77 on every call. 77
            // is odd, so the ternary yields '7' and the else branch decodes with length 59;
            // counterD becomes 77 each time.
            int counter = counterC + 77;
            counterD = counter % 128;
            if ((counter % 2 == 0 ? (char) 4 : (char) '7') != '7') {
                char[] encoded = {};
                Object[] result = new Object[1];
                decryptString(encoded, 45, result);
                // Interning makes equal results share one String instance.
                str = ((String) result[0]).intern();
            } else {
                char[] encoded = {};
                Object[] result = new Object[1];
                decryptString(encoded, 59, result);
                str = ((String) result[0]).intern();
            }
            return str;
        }

        /**
         * The erased unchecked cast lets any Throwable escape without a throws clause on the
         * callers.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
