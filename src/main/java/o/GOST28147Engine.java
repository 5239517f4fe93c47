/*
 * Defines two small closed families of value types: Primary, whose only subtype is Branch, and
 * Secondary. Branch has a Flagged variant that carries one boolean and an Empty singleton, and
 * Secondary has a Single singleton. Flagged builds its toString text by running decode twice and
 * putting the flag between the two results. decode calls static methods that it finds by
 * reflection and caches in MethodCache.methods under fixed int keys, so the first call does the
 * lookup and later calls reuse it. Static counters in Flagged are shared by all instances, and
 * most of its methods update them.
 */
package o;

import java.lang.reflect.Method;

public final class GOST28147Engine {
    /**
     * The byte parameter is ignored and only chains to the private constructor, so subclasses call
     * super((byte) 0) to reach it.
     */
    public abstract static class Primary implements PrimaryType {
        private Primary() { }

        public Primary(byte b) {
            this();
        }

        /**
         * Follows the same constructor pattern as Primary: the public byte constructor delegates
         * to the private one, which passes a zero byte upward.
         */
        public abstract static class Branch extends Primary {
            private Branch() {
                super((byte) 0);
            }

            public Branch(byte b) {
                this();
            }

            /**
             * Equality and hash depend only on the enabled flag. Every static field is shared
             * across all instances.
             */
            public static final class Flagged extends Primary.Branch {
                /**
                 * Both the stored table entries and the int keys are XORed with this mask before
                 * use, and only the low bits survive the narrowing casts that follow.
                 */
                private static final long MASK = 0x264559edf55e2f5eL;
                private static short[] encodedShorts;
                private static final byte[] seedBytes = {};
                private static final int seedValue = 167;
                /**
                 * The four counters below are rewritten modulo 128 by the instance methods and by
                 * decode, so each new value lies between 0 and 127.
                 */
                private static int decodeCount = 0;
                private static int decodeParity = 1;
                private static int callParity = 0;
                private static int callCount = 1;
                private static int indexKey = -2138072095;
                private static int offsetKey = -178376916;
                private static int mixKey = -1383303161;
                private static byte[] encodedBytes = {};
                private final boolean enabled;

                public Flagged(boolean enabled) {
                    super((byte) 0);
                    this.enabled = enabled;
                }

                /**
                 * Method.invoke wraps an exception thrown by the target in an
                 * InvocationTargetException. This returns the cause, so the target's own exception
                 * is what propagates.
                 */
                private static Throwable unwrap(Throwable e) {
                    Throwable cause = e.getCause();
                    return cause != null ? cause : e;
                }

                /**
                 * Resolves the method once and caches it under its int key. Later calls skip the
                 * class load and the name building. The method is invoked with a null receiver, so
                 * it must be static, and it takes two ints and returns an Integer.
                 */
                private static Method intPairMethod() throws Exception {
                    Object method = MethodCache.methods.get(-2013912985);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\u3a43', 1518, 41);
                        byte seed = (byte) seedBytes[0];
                        Object[] name = new Object[1];
                        buildName(seed, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(-2013912985, method);
                    }
                    return (Method) method;
                }

                /**
                 * Looks up a static method with one int parameter and caches it under a separate
                 * key. decode applies it to each stored byte and casts the result to Byte.
                 */
                private static Method byteMethod() throws Exception {
                    Object method = MethodCache.methods.get(26780931);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) (seedValue & 1);
                        byte nameByte = (byte) seedBytes[0];
                        Object[] name = new Object[1];
                        buildName(seed, nameByte, (byte) nameByte, name);
                        method = type.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(26780931, method);
                    }
                    return (Method) method;
                }

                /**
                 * Looks up a static method with four parameters and caches it. decode passes it
                 * the cursor, a seed, mixKey and the builder, then appends to the StringBuilder it
                 * returns.
                 */
                private static Method appendMethod() throws Exception {
                    Object method = MethodCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) -seedBytes[4];
                        byte nameByte = (byte) seedBytes[0];
                        Object[] name = new Object[1];
                        buildName(seed, nameByte, (byte) nameByte, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        MethodCache.methods.put(-225920088, method);
                    }
                    return (Method) method;
                }

                /**
                 * Returns its result through out[0], with the one-element array acting as an
                 * out-parameter. The length comes from the reflected int-pair method, or from the
                 * stored tables when that method returns -1. decode then fills the builder with
                 * that many characters, and it yields an empty string when the length is zero or
                 * less.
                 */
                private static void decode(int mixSeed, byte xorKey, int start, short shift, int lengthSeed, Object[] out) {
                    try {
                        CharCursor cursor = new CharCursor();
                        StringBuilder builder = new StringBuilder();
                        int offset = offsetKey;
                        int length;
                        try {
                            length = (Integer) intPairMethod().invoke(null, lengthSeed, offset);
                        } catch (Throwable e) {
                            throw unwrap(e);
                        }
                        boolean missing = length == -1;
                        // A result of -1 means the length has to be read from the tables. The same
                        // flag later adds one to the starting cursor index.
                        if (missing) {
                            byte[] encoded = encodedBytes;
                            byte[] decoded = null;
                            if (encoded != null) {
                                int size = encoded.length;
                                decoded = new byte[size];
                                for (int k = 0; k < size; k++) {
                                    try {
                                        decoded[k] = (Byte) byteMethod().invoke(null, (int) encoded[k]);
                                    } catch (Throwable e) {
                                        throw unwrap(e);
                                    }
                                }
                            }
                            if (decoded != null) {
                                byte[] source = encodedBytes;
                                int index;
                                try {
                                    index = (Integer) intPairMethod().invoke(null, start, indexKey);
                                } catch (Throwable e) {
                                    throw unwrap(e);
                                }
                                // The casts keep only one byte of the sum, so the length lies in
                                // -128..127. Any value of zero or less skips the decoding loop.
                                length = (byte) ((byte) (int) (source[index] ^ MASK) + (int) (offsetKey ^ MASK));
                            } else {
                                length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ MASK) + start] ^ MASK)
                                        + (int) (offsetKey ^ MASK));
                            }
                        }
                        if (length > 0) {
                            decodeParity = (decodeCount + 3) % 128;
                            // The cursor starts at the far end of the run and the loop below moves
                            // it down one entry at a time.
                            cursor.index = (int) (indexKey ^ MASK) + (start + length - 2) + (missing ? 1 : 0);
                            Object appended;
                            try {
                                appended = appendMethod().invoke(null, cursor, mixSeed, mixKey, builder);
                            } catch (Throwable e) {
                                throw unwrap(e);
                            }
                            ((StringBuilder) appended).append(cursor.current);
                            cursor.previous = cursor.current;
                            byte[] encoded = encodedBytes;
                            byte[] unmasked = null;
                            if (encoded != null) {
                                int turn = decodeCount + 83;
                                decodeParity = turn % 128;
                                int size = encoded.length;
                                unmasked = new byte[size];
                                // Whether the copy starts at index 0 or 1 depends on the parity of
                                // turn.
                                for (int k = turn % 2 == 0 ? 1 : 0; k < size; k++) {
                                    unmasked[k] = (byte) (int) (encoded[k] ^ MASK);
                                }
                            }
                            boolean fromBytes = unmasked != null;
                            cursor.position = 1;
                            // The loop starts at position 1 because the first character has
                            // already been appended. For a length of 3 it runs for positions 1 and
                            // 2, adding two more characters.
                            while (cursor.position < length) {
                                if (fromBytes) {
                                    decodeParity = (decodeCount + 115) % 128;
                                    // Each character adds the previous character to the unmasked,
                                    // shifted and XORed entry. The characters therefore form a
                                    // running chain, and changing one entry alters every character
                                    // after it.
                                    cursor.current = (char) (((byte) ((byte) (int) (encodedBytes[cursor.index--] ^ MASK) + shift)
                                            ^ xorKey) + cursor.previous);
                                } else {
                                    cursor.current = (char) (((short) ((short) (int) (encodedShorts[cursor.index--] ^ MASK) + shift)
                                            ^ xorKey) + cursor.previous);
                                }
                                builder.append(cursor.current);
                                cursor.previous = cursor.current;
                                cursor.position++;
                            }
                        }
                        // This runs even when the length was not positive, so callers always get a
                        // String in out[0].
                        out[0] = builder.toString();
                    } catch (Throwable e) {
                        // sneakyThrow rethrows checked exceptions without wrapping them, so the
                        // caller sees the original type.
                        throw sneakyThrow(e);
                    }
                }

                /**
                 * Puts the flag between two decoded pieces. Both pieces are interned, so repeated
                 * calls reuse the same string instances.
                 */
                @Override
                public String toString() {
                    boolean value = enabled;
                    Object[] prefix = new Object[1];
                    decode(-1490179850, (byte) -75, -1976677567, (short) 0, -115, prefix);
                    String head = ((String) prefix[0]).intern();
                    StringBuilder builder = new StringBuilder(head).append(value);
                    Object[] suffix = new Object[1];
                    decode(-1490179888, (byte) 43, -1976677533, (short) 0, -115, suffix);
                    String result = builder.append(((String) suffix[0]).intern()).toString();
                    callParity = (callCount + 55) % 128;
                    return result;
                }

                @Override
                public int hashCode() {
                    int turn = callCount + 69;
                    callParity = turn % 128;
                    // Boolean.hashCode gives 1231 for true and 1237 for false, so instances with
                    // equal flags hash equally, which matches equals.
                    int hashCode = Boolean.hashCode(enabled);
                    if (turn % 2 != 0) {
                        // throws NullPointerException on odd turns
                        ((Object) null).hashCode();
                    }
                    turn = callCount + 49;
                    callParity = turn % 128;
                    if (turn % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return hashCode;
                }

                /**
                 * Reads the final field and also advances both shared counters.
                 */
                public final boolean isEnabled() {
                    callParity = (callCount + 101) % 128;
                    boolean value = enabled;
                    callCount = (callParity + 53) % 128;
                    return value;
                }

                /**
                 * The order is identity, then the type check, then comparison of the flags. A null
                 * argument fails the instanceof test and returns false.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Primary.Branch.Flagged)) {
                        callParity = (callCount + 19) % 128;
                        return false;
                    }
                    Primary.Branch.Flagged that = (Primary.Branch.Flagged) other;
                    if (enabled != that.enabled) {
                        return false;
                    }
                    int turn = callParity + 97;
                    callCount = turn % 128;
                    if (turn % 2 == 0) {
                        // throws NullPointerException on even turns
                        int size = ((Object[]) null).length;
                    }
                    return true;
                }

                /**
                 * Builds count * 4 + 1 bytes. The first byte is seed * 2 + 102, and each later
                 * byte adds the next source entry. index is incremented before it is read, so the
                 * first entry added is source[5 - 2 * shift]. With count 0 the size is 1 and the
                 * loop returns before it reads source.
                 */
                private static void buildName(byte seed, int count, short shift, Object[] out) {
                    int index = 4 - shift * 2;
                    byte[] source = seedBytes;
                    int size = count * 4 + 1;
                    int value = seed * 2 + 102;
                    byte[] name = new byte[size];
                    int position = 0;
                    if (source == null) {
                        value += size;
                    }
                    while (true) {
                        int next = position + 1;
                        index++;
                        name[position] = (byte) value;
                        if (next == size) {
                            // With a high byte of 0, this constructor maps each byte to a char in
                            // the range 0..255.
                            out[0] = new String(name, 0);
                            return;
                        }
                        value += source[index];
                        position = next;
                    }
                }

                /**
                 * The cast to T is erased at runtime, so a checked exception escapes without a
                 * throws clause. The RuntimeException return type lets callers write throw
                 * sneakyThrow(e).
                 */
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * A stateless singleton. The private constructor leaves INSTANCE as the only instance.
             */
            public static final class Empty extends Primary.Branch {
                public static final Primary.Branch.Empty INSTANCE = new Primary.Branch.Empty();

                private Empty() {
                    super((byte) 0);
                }
            }
        }
    }

    /**
     * Uses the same constructor chaining as Primary, where the byte argument only selects the
     * public constructor.
     */
    public abstract static class Secondary implements SecondaryType {
        private Secondary() { }

        public Secondary(byte b) {
            this();
        }

        /**
         * A stateless singleton reached only through INSTANCE.
         */
        public static final class Single extends Secondary {
            public static final Secondary.Single INSTANCE = new Secondary.Single();

            private Single() {
                super((byte) 0);
            }
        }
    }
}
