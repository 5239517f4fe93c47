/*
 * Groups two nested holders for CallCenterIdentificationViewModel. BindsModule declares an
 * abstract binds method with no body that relates the view model to the ViewModel type.
 * KeyModule's provide method produces a string at run time by passing character arrays, an offset
 * and a mask to decryptString. decryptString runs a per-character loop whose steps are methods
 * fetched by reflection, kept in ReflectionCache.methodCache under integer keys, with a
 * CipherState object carrying the position and current key between those calls. unpackString
 * builds short method names from keyBytes, and rethrow lets checked throwables escape undeclared.
 * The static seed counters are rewritten during calls, so all calls share that state.
 */
package ro.fenbeto.sca.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class CallCenterIdentificationViewModel_HiltModules {
    /**
     * Private and empty, so the outer class serves only as a namespace for the two nested classes.
     */
    private CallCenterIdentificationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        /**
         * A private constructor on an abstract class, so no subclass or instance can be created
         * outside this class.
         */
        private BindsModule() {
        }

        public abstract ViewModel binds(CallCenterIdentificationViewModel vm);
    }

    public static final class KeyModule {
        private static final byte[] keyBytes = {};
        private static final int keyMask;
        private static int decodeSeed;
        private static int decodeSeedNext;
        private static int provideSeedNext;
        private static int provideSeed;
        private static long keyLong;
        private static int keyInt;
        private static char keyChar;

        static {
            // These are the starting values of the counters. provide and decryptString then
            // advance them modulo 128.
            keyMask = 248;
            decodeSeed = 0;
            decodeSeedNext = 1;
            provideSeedNext = 0;
            provideSeed = 1;
            // These three values are each combined with the same fixed constant and XORed into
            // every output character, so changing any one of them changes every decoded character.
            keyLong = 9091969481185780490L;
            keyInt = 1657103114;
            keyChar = '\u8621';
        }

        private KeyModule() {
        }

        // Decodes the masked characters into a string; the helper methods it needs are
        // looked up reflectively and cached by numeric key.
        private static void decryptString(char[] seed, int offset, char[] input, char mask, char[] key,
                Object[] result) {
            // Works on copies of key and seed, so the caller's arrays stay unchanged. Only the
            // copies receive the mask, the offset and the per-character updates.
            try {
                CipherState state = new CipherState();
                char[] keyCopy = new char[key.length];
                char[] seedCopy = new char[seed.length];
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                // The mask changes only the first key character, and the offset changes only the
                // third seed character. Both changes happen before any character is decoded.
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) offset;
                int length = input.length;
                char[] output = new char[length];
                // CipherState carries the read position and the current key between the reflected
                // calls. The position is reset here and advanced once per output character.
                state.position = 0;
                decodeLoop: while (true) {
                    int counter;
                    try {
                        // Yields 15 while characters remain and 78 at the end. 78 leaves the loop,
                        // and any other value goes on to decode one character.
                        switch (state.position < length ? 15 : 78) {
                            case 78:
                                break decodeLoop;
                            default:
                                counter = decodeSeed;
                                break;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    // This step is bookkeeping only. With decodeSeed at 0, it stores 37 into
                    // decodeSeedNext, and that value does not enter the decoded characters.
                    int next = counter + 37;
                    int nextMod = next % 128;
                    try {
                        decodeSeedNext = nextMod;
                        int parity = next % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    Throwable failure;
                    invocation: {
                        int seedIndex;
                        int keyIndex;
                        try {
                            Object[] stateArgs = {state};
                            // Looked up by integer key. On a miss, the class is loaded, the method
                            // is found by name and stored, so later characters and later calls
                            // reuse the same Method object.
                            Object method = ReflectionCache.methodCache.get(-818761910);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                unpackString(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class);
                                ReflectionCache.methodCache.put(-818761910, method);
                            }
                            // Each of the two reflected calls takes the CipherState and returns an
                            // int. Both results are then used as indexes into the seed and key
                            // copies below.
                            seedIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                            Object[] keyArgs = {state};
                            Object keyMethod = ReflectionCache.methodCache.get(-1356573093);
                            if (keyMethod == null) {
                                keyMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class);
                                ReflectionCache.methodCache.put(-1356573093, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invocation;
                        }
                        // Uses the position modulo 4, so it cycles through the first four key
                        // characters; at position 5 it reads index 1.
                        int scrambled = keyCopy[state.position % 4] * 32718;
                        char seedChar = seedCopy[seedIndex];
                        try {
                            Object[] updateArgs = new Object[3];
                            updateArgs[2] = (int) seedChar;
                            updateArgs[1] = scrambled;
                            updateArgs[0] = state;
                            // The update method is called for its effect on state, and its return
                            // value is ignored. It receives the state, the scrambled key value and
                            // the seed character, in slots 0 to 2.
                            Object method = ReflectionCache.methodCache.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, updateArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invocation;
                        }
                        int scrambledKey = keyCopy[keyIndex] * 32718;
                        char nextSeedChar = seedCopy[seedIndex];
                        char mixed;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) nextSeedChar;
                            mixArgs[0] = scrambledKey;
                            Object method = ReflectionCache.methodCache.get(-1139470247);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                unpackString(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1139470247, method);
                            }
                            // The mix method returns a boxed Character, which is unboxed here. It
                            // is then written back into the seed copy, so later characters see the
                            // changed seed.
                            mixed = (Character) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invocation;
                        }
                        seedCopy[keyIndex] = mixed;
                        keyCopy[keyIndex] = state.currentKey;
                        // The output character is the input character at the same position XORed
                        // with the key entry just replaced and with the three fixed key fields.
                        output[state.position] = (char) (int) (input[state.position] ^ keyCopy[keyIndex]
                                ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.position++;
                        int after = decodeSeed + 99;
                        decodeSeedNext = after % 128;
                        if (after % 2 == 0) {}
                        continue;
                    }
                    // Method.invoke wraps an exception thrown inside the called method in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the original error. A failure without a cause, such as a lookup error, is
                    // rethrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The result goes into the first slot of the caller's array instead of being
                // returned.
                result[0] = new String(output);
            } catch (Throwable undeclared) {
                // Passes through rethrow, so checked throwables leave this method, which declares
                // none, unchanged and unwrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * Public entry point: it passes fixed arrays, an offset and a mask to decryptString and
         * returns the string that call stores in result.
         */
        public static String provide() {
            // With provideSeed at 1, this stores 22 into provideSeedNext. The counter does not
            // affect the returned string.
            int next = provideSeed + 21;
            provideSeedNext = next % 128;
            if (next % 2 != 0) {}
            char[] seed = {};
            char[] input = {};
            char[] key = {};
            Object[] result = new Object[1];
            decryptString(seed, 44631962, input, '\u5117', key, result);
            // intern returns the pooled instance, so equal results from repeated calls are the
            // same String object.
            String value = ((String) result[0]).intern();
            // Continuing the trace, 22 plus 103 is 125, which is stored modulo 128 as provideSeed.
            // 125 is odd, so the switch takes case 1 and the value is returned.
            int after = provideSeedNext + 103;
            provideSeed = after % 128;
            switch (after % 2 == 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return value;
        }

        // Builds a short string from the key bytes, starting at the given seeds.
        private static void unpackString(int lenByte, short marker, int token, Object[] ref) {
            // Reads the static keyBytes table. The bytes == null branch only shifts the start
            // value and otherwise runs the same loop.
            byte[] bytes = keyBytes;
            // The output length comes from marker and the start index from lenByte. With marker 0
            // the length is 1, so the loop writes the start value and returns before reading any
            // table byte; both calls in decryptString pass 0 for both arguments.
            int size = 1 - marker * 2;
            int index = 3 - lenByte * 4;
            int value = token * 7 + 114;
            byte[] out = new byte[size];
            int written;
            if (bytes == null) {
                written = 0;
                value = index + -value;
            } else {
                written = 0;
            }
            while (true) {
                int nextWritten = written + 1;
                index++;
                // Each value is truncated to a byte when stored, and each further value is the
                // previous one minus the next table entry.
                out[written] = (byte) value;
                if (nextWritten == size) {
                    // The String(byte[], int) constructor with high byte 0 maps each byte to a
                    // char from 0 to 255.
                    ref[0] = new String(out, 0);
                    return;
                }
                byte delta = bytes[index];
                written = nextWritten;
                value += -delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at each call site and the cast is erased, so the
            // original throwable is thrown unchanged. The RuntimeException return type lets
            // callers write throw rethrow(x), so the compiler treats that path as ending.
            throw (T) thrown;
        }
    }
}
