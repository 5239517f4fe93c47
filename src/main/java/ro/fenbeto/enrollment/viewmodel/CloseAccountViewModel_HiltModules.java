/*
 * Declares a ViewModel binding for CloseAccountViewModel and a key module whose provide() decodes
 * a String and interns it. decode gets a char array from BlockDecodeState.prepare using the stored
 * key XORed with a constant, and treats the first four chars as a header. Every later char is
 * rewritten by a reflectively looked-up helper that takes a mixed value, its payload position and
 * the key. A second helper then receives the shared state. The result is the text after the
 * header, and failures are unwrapped and rethrown through rethrow.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.BlockDecodeState;
import o.ReflectionHelper;

public final class CloseAccountViewModel_HiltModules {
    private CloseAccountViewModel_HiltModules() {
    }

    /**
     * Abstract binding that exposes CloseAccountViewModel as a plain ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CloseAccountViewModel viewModel);
    }

    public static final class KeyModule {
        /**
         * decodeCounter is never reassigned in this class, so decode always computes 67 and 39
         * from it; the results are only written to decodeCounterNext.
         */
        private static int decodeCounter = 0;
        private static int decodeCounterNext = 1;
        private static int provideCounter = 0;
        private static int provideCounterNext = 1;
        /**
         * Module key: XORed with a constant before prepare, but passed unchanged to the per-char
         * helper.
         */
        private static long key = -7965107052681930470L;

        private KeyModule() {
        }

        // Decodes an encoded string and stores it in result[0].
        private static void decode(char[] input, int offset, Object[] result) {
            try {
                BlockDecodeState state = new BlockDecodeState();
                char[] chars;
                Exception error;
                try {
                    // prepare supplies the working chars, and state.index starts at 4, so the loop
                    // skips the four header chars.
                    chars = BlockDecodeState.prepare(key ^ 0xc2633718d77256e4L, input, offset);
                    state.index = 4;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                while (true) {
                    // Nothing in this method changes state.index, so the loop ends only if the
                    // state helper called at the end of each step advances it to chars.length.
                    switch (state.index < chars.length ? 1 : 0) {
                        case 1: {
                            int counter = decodeCounter + 67;
                            decodeCounterNext = counter % 128;
                            if (counter % 2 == 0) {
                            }
                            // offset is the payload position; for example, index 4 is offset 0 and
                            // index 9 is offset 5.
                            state.offset = state.index - 4;
                            int current = state.index;
                            // XORs the current char with a header char chosen by index % 4, so
                            // header chars 0 to 3 repeat as a rotating mask. The value is widened
                            // to long for the helper.
                            long mixed = chars[state.index] ^ chars[state.index % 4];
                            long position = state.offset;
                            long currentKey = key;
                            Throwable failure;
                            calls:
                            {
                                char charValue;
                                try {
                                    Object[] charArgs = new Object[3];
                                    charArgs[2] = currentKey;
                                    charArgs[1] = position;
                                    charArgs[0] = mixed;
                                    // The lookup is cached under a fixed int id; the helper takes
                                    // mixed value, position and key as three longs and returns the
                                    // decoded char.
                                    Object method = ReflectionHelper.methodCache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                                        ReflectionHelper.methodCache.put(-1783642377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break calls;
                                }
                                // The write uses the index saved before the calls, so the decoded
                                // char lands at the position that was read.
                                chars[current] = charValue;
                                try {
                                    // The same state object is passed as both arguments of the
                                    // second helper.
                                    Object[] stateArgs = new Object[2];
                                    stateArgs[1] = state;
                                    stateArgs[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionHelper.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, stateArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break calls;
                                }
                                try {
                                    int nextCounter = decodeCounter + 39;
                                    decodeCounterNext = nextCounter % 128;
                                    int parity = nextCounter % 2;
                                    continue;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                            }
                            // A helper's exception arrives wrapped by Method.invoke; its cause is
                            // thrown when present, and otherwise the failure itself is thrown.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        default:
                            // Drops the four header chars; for example, 10 prepared chars give a
                            // 6-char result.
                            result[0] = new String(chars, 4, chars.length - 4);
                            return;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static String provide() {
            // On the first call provideCounter is 0, so counter is 125; the later update then sets
            // provideCounter to (125 + 9) % 128 = 6 for the next call.
            int counter = provideCounter + 125;
            provideCounterNext = counter % 128;
            if (counter % 2 == 0) {
            }
            char[] input = {};
            Object[] result = new Object[1];
            decode(input, 0, result);
            // decode builds a new String on every call, so interning makes repeated results share
            // one instance.
            String decoded = ((String) result[0]).intern();
            int nextCounter = provideCounterNext + 9;
            provideCounter = nextCounter % 128;
            if (nextCounter % 2 != 0) {
            }
            return decoded;
        }

        /**
         * The unchecked cast to T lets any Throwable leave without a throws clause, and the return
         * type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
