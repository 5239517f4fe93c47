/*
 * Supplies the Hilt bindings for the negotiated-history view model: an abstract binds method
 * exposes it as a ViewModel, and KeyModule.provide returns a String built at runtime by decode.
 * decode resolves helper methods by reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed int key, so decodeName rebuilds a method name only on
 * a cache miss. It first finds a character count, then walks the byte or short table backwards,
 * building each char from the one before it, and writes the text into a one-element out array. Any
 * failure is unwrapped to its cause and thrown on unchecked through rethrow.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

/**
 * Holder for the two nested modules; the private constructor means it is never instantiated.
 */
public final class FxNegotiatedHistoryViewModel_HiltModules {
    private FxNegotiatedHistoryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps the concrete view model to the ViewModel type, with no body to run.
         */
        public abstract ViewModel binds(FxNegotiatedHistoryViewModel viewModel);
    }

    /**
     * Keeps the static tables and int keys that decode reads; every member is static, so all calls
     * share them.
     */
    public static final class KeyModule {
        /**
         * Read only when encodedBytes is null, as the source table for both the count and the
         * characters.
         */
        private static short[] encodedShorts;
        private static final byte[] nameData = {};
        private static final int nameSeed = 238;
        private static int loopState = 0;
        private static int loopStateNext = 1;
        private static int provideState = 0;
        private static int provideStateNext = 1;
        /**
         * XORed with the long constant and narrowed to int, this gives the base index that is
         * added to the offset argument.
         */
        private static int offsetKey = -462084446;
        private static int lengthKey = -178376934;
        /**
         * Passed as the third argument of the helper that produces the first character.
         */
        private static int charKey = 297538425;
        private static byte[] encodedBytes = new byte[]{};

        private KeyModule() {
        }

        public static String provide() {
            provideStateNext = (provideState + 65) % 128;
            Object[] out = new Object[1];
            decode(454935627, (byte) 0, -288033276, (short) 0, -10, out);
            // decode sets out[0] on every normal return, so the cast holds; intern returns the
            // canonical instance, so equal results share one reference.
            String value = ((String) out[0]).intern();
            int step = provideState + 107;
            provideStateNext = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            return value;
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decode(int seed, byte mask, int offset, short shift, int encodedLength, Object[] out) {
            // Every Throwable, checked or not, ends in rethrow, which is why decode declares no
            // throws clause.
            try {
                DecoderState state = new DecoderState();
                StringBuilder builder = new StringBuilder();
                int key = lengthKey;
                Throwable failure;
                // Each break out of this block carries the caught Throwable in failure to the
                // unwrapping code below it.
                failed: {
                    int adjust;
                    int length;
                    // Leaving this block by break means the helper gave a usable count and adjust
                    // is 0; falling out of its end means the count came from the tables and adjust
                    // is 1.
                    lengthResolved: {
                        try {
                            Object[] lengthArgs = new Object[2];
                            lengthArgs[1] = key;
                            lengthArgs[0] = encodedLength;
                            // Uses the same cache key as the index lookup further down, so both
                            // steps share one cached (int, int) Method.
                            Object lengthMethod = ReflectionCache.methodCache.get(-2013912985);
                            if (lengthMethod == null) {
                                Class<?> lengthClass = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte start = (byte) (nameData[0] - 1);
                                byte size = (byte) nameData.length;
                                Object[] name = new Object[1];
                                decodeName(start, start, size, name);
                                lengthMethod = lengthClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, lengthMethod);
                            }
                            // Invoked with a null receiver, so the resolved method has to be
                            // static.
                            length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                            // A result of -1 marks that the count must be read from the tables.
                            // For example, a result of 5 gives adjust 0 and length 5, and control
                            // skips the table read.
                            adjust = length == -1 ? 1 : 0;
                            if (adjust == 0) {
                                break lengthResolved;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        byte[] bytes = encodedBytes;
                        // Each byte passes through a one-int helper (cache key 26780931) into a
                        // new array; afterward only whether bytes is null is checked.
                        if (bytes != null) {
                            loopStateNext = (loopState + 35) % 128;
                            int count = bytes.length;
                            byte[] converted = new byte[count];
                            int index = 0;
                            while (index < count) {
                                byte value;
                                try {
                                    Object[] byteArgs = {(int) bytes[index]};
                                    Object byteMethod = ReflectionCache.methodCache.get(26780931);
                                    if (byteMethod == null) {
                                        Class<?> byteClass = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte start = (byte) (nameData[0] - 1);
                                        byte size = start;
                                        Object[] name = new Object[1];
                                        decodeName(start, size, (byte) (size + 3), name);
                                        byteMethod = byteClass.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26780931, byteMethod);
                                    }
                                    value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                converted[index] = value;
                                index++;
                                loopState = (loopStateNext + 91) % 128;
                            }
                            loopState = (loopStateNext + 91) % 128;
                            bytes = converted;
                        }
                        // With a byte table, the count byte sits at an index that the shared (int,
                        // int) helper derives from offset and offsetKey; otherwise it is read from
                        // encodedShorts at offset plus the masked offsetKey.
                        if (bytes != null) {
                            loopState = (loopStateNext + 111) % 128;
                            byte[] source = encodedBytes;
                            int offsetValue = offsetKey;
                            int sourceIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetValue;
                                indexArgs[0] = offset;
                                Object indexMethod = ReflectionCache.methodCache.get(-2013912985);
                                if (indexMethod == null) {
                                    Class<?> indexClass = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                    byte start = (byte) (nameData[0] - 1);
                                    byte size = (byte) nameData.length;
                                    Object[] name = new Object[1];
                                    decodeName(start, start, size, name);
                                    indexMethod = indexClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-2013912985, indexMethod);
                                }
                                sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // The XOR with the long keeps only the low 8 bits once cast to byte,
                            // and the outer byte cast wraps the sum into -128..127.
                            length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        } else {
                            // The same scheme as the byte case, but with 16-bit short narrowing.
                            length = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                                    ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        }
                    }
                    // A count of zero or less appends nothing, so out[0] gets the empty builder's
                    // text.
                    if (length > 0) {
                        // Starts at the last entry of the run and moves down. For example, offset
                        // 10, length 4, a masked offsetKey of 0 and adjust 0 give 12, so the loop
                        // reads 12, 11, then 10.
                        state.position = adjust + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                        int firstKey = charKey;
                        Object result;
                        try {
                            Object[] firstArgs = new Object[4];
                            firstArgs[3] = builder;
                            firstArgs[2] = firstKey;
                            firstArgs[1] = seed;
                            firstArgs[0] = state;
                            // The four-argument helper puts the first char into state.current and
                            // returns the builder that the char is appended to.
                            Object firstMethod = ReflectionCache.methodCache.get(-225920088);
                            if (firstMethod == null) {
                                Class<?> firstClass = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte start = (byte) (nameData[0] - 1);
                                byte size = start;
                                Object[] name = new Object[1];
                                decodeName(start, size, size, name);
                                firstMethod = firstClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-225920088, firstMethod);
                            }
                            result = ((Method) firstMethod).invoke(null, firstArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        ((StringBuilder) result).append(state.current);
                        // Seeds the running value; each following char is computed relative to the
                        // previous one.
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        byte[] unmasked;
                        if (bytes != null) {
                            int count = bytes.length;
                            unmasked = new byte[count];
                            for (int index = 0; index < count; index++) {
                                unmasked[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                            }
                        } else {
                            unmasked = bytes;
                        }
                        // The unmasked copy only decides this flag; the loop below still indexes
                        // encodedBytes directly.
                        boolean useBytes = unmasked != null;
                        // Starts at 1 because the first char was already appended, so the loop
                        // adds length - 1 more.
                        state.count = 1;
                        while (state.count < length) {
                            if (useBytes) {
                                // Each char is the table entry XOR-masked, plus shift, narrowed to
                                // byte, XORed with mask, and then added to the previous char.
                                // Because of that dependency the entries must be read in this
                                // order.
                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.position--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            } else {
                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException; throwing
                // getCause lets the caller see the helper's own exception, and other failures are
                // thrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rebuilds a reflective member name from nameData into out[0].
        private static void decodeName(int start, byte size, int base, Object[] out) {
            // The output holds size*3+1 bytes; for example, size 2 gives 7 bytes, which means 6
            // reads from data.
            int length = size * 3 + 1;
            // The first byte is 110 - 2*base; each later byte adds the next data value to a
            // running sum.
            int value = 110 - base * 2;
            byte[] data = nameData;
            // Reading from data starts at start*4+4 and moves forward one entry per output byte.
            int index = start * 4 + 4;
            byte[] result = new byte[length];
            int last = length - 1;
            int position = 0;
            if (data == null) {
                value += last;
                index++;
            }
            // The current value is written before the end check, so the last slot is filled before
            // the method returns.
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    // This constructor uses 0 as the high byte, so each output char equals its
                    // byte read unsigned, from 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += data[index];
                index++;
            }
        }

        /**
         * The cast to T is erased, so a checked Throwable escapes without being declared; the
         * RuntimeException return type lets callers write throw rethrow(...), although the method
         * never returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
