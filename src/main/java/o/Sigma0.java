/*
 * Defines a chain of abstract classes that ends in the singleton Decoder, whose toString builds
 * its text at run time from a char table. decodeString reads a range of writekey and passes each
 * char through one reflectively found static method. It then passes the result to a second method
 * that mixes it with the char's index, the seed writevalue and a char key, and narrows each result
 * to a char. Methods are looked up once and kept in ReflectionCache.methods under fixed int keys.
 * Their names come from decodeName, which reads encodedNames. The static block must call removeKey
 * before any decoding so the table and seed are set.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class Sigma0 {
    /**
     * The private constructor is reachable only through the public byte constructor, whose
     * argument is ignored.
     */
    public static abstract class Base implements Sigma0Type {
        private Base() {
        }

        public Base(byte b) {
            this();
        }

        /**
         * Follows the same pattern as Base, passing a zero byte up to Base's public constructor.
         */
        public static abstract class Intermediate extends Base {
            private Intermediate() {
                super((byte) 0);
            }

            public Intermediate(byte b) {
                this();
            }

            /**
             * The private constructor means INSTANCE, built in the static block, is the only
             * Decoder.
             */
            public static final class Decoder extends Intermediate {
                /**
                 * Long seed passed as the third argument of the mixing method for every char;
                 * assigned in removeKey.
                 */
                private static long writevalue;
                /**
                 * Char table that decodeString indexes as writekey[cursor.index + offset];
                 * assigned in removeKey.
                 */
                private static char[] writekey;
                /**
                 * Byte table read by decodeName when a name longer than one byte is built.
                 */
                private static final byte[] encodedNames = {};
                private static final int encodedSeed;
                private static int decodeSeed;
                /**
                 * decodeState, callState and callSeed are each assigned a sum taken mod 128. They
                 * are updated on every call but never change a returned value.
                 */
                private static int decodeState;
                private static int callState;
                private static int callSeed;
                public static final Decoder INSTANCE;

                private Decoder() {
                    super((byte) 0);
                }

                static {
                    // These seeds are set first, because the counter step at the end of this block
                    // reads callSeed.
                    encodedSeed = 97;
                    decodeSeed = 0;
                    decodeState = 1;
                    callState = 0;
                    callSeed = 1;
                    // Runs before INSTANCE exists, so writekey and writevalue are set before
                    // toString can decode.
                    removeKey();
                    INSTANCE = new Decoder();
                    // With callSeed at 1, step is 1 + 123 = 124, and 124 % 128 leaves 124 in
                    // callState.
                    int step = callSeed + 123;
                    callState = step % 128;
                }

                // Builds a string from the key table through cached reflective helpers.
                private static void decodeString(int length, char key, int offset, Object[] result) {
                    // Two passes share one cursor: the first fills a long per char, and the second
                    // narrows each long to a char.
                    try {
                        // The loops never change cursor.index themselves; they finish only because
                        // the reflectively invoked advance method moves it forward.
                        IndexHolder cursor = new IndexHolder();
                        long[] values = new long[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = decodeSeed + 63;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                            }
                            // The slot index is taken at the start of the pass, before the cursor
                            // is handed to the advance method.
                            int position = cursor.index;
                            char encoded = writekey[cursor.index + offset];
                            Object[] charArgs = {(int) encoded};
                            // The first call looks the method up and caches it; later chars and
                            // later calls reuse the cached Method.
                            Object charMethod = ReflectionCache.methods.get(-1906896943);
                            if (charMethod == null) {
                                Class<?> charType = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                // lengthSeed 0 gives size 0*2+1 = 1, so decodeName returns a
                                // one-char name without reading encodedNames.
                                decodeName(zero, same, (byte) (same - 1), name);
                                charMethod = charType.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1906896943, charMethod);
                            }
                            // The receiver is null, so the cached method must be static, and its
                            // boxed result is unboxed as a long.
                            long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                            long index = cursor.index;
                            long seed = writevalue;
                            // Slots are filled in reverse, but the final order is char value,
                            // index, seed and key, matching the long, long, long, int lookup.
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seed;
                            mixArgs[1] = index;
                            mixArgs[0] = charValue;
                            Object mixMethod = ReflectionCache.methods.get(-1618389283);
                            if (mixMethod == null) {
                                mixMethod = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1618389283, mixMethod);
                            }
                            long mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            values[position] = mixed;
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Object advanceMethod = ReflectionCache.methods.get(-583565890);
                            if (advanceMethod == null) {
                                Class<?> advanceType = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                // Here valueSeed is 1 rather than 0, so decodeName again builds a
                                // one-char name, but from a different starting value.
                                decodeName(zero, one, (byte) -one, name);
                                advanceMethod = advanceType.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // Keeps the counter in 0..127; decodeState is written but not read by
                            // the decoding.
                            int nextStep = decodeSeed + 39;
                            decodeState = nextStep % 128;
                        }
                        char[] chars = new char[values.length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            // The cast keeps only the low 16 bits of each mixed long.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Object advanceMethod = ReflectionCache.methods.get(-583565890);
                            if (advanceMethod == null) {
                                Class<?> advanceType = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeName(zero, one, (byte) -one, name);
                                advanceMethod = advanceType.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        }
                        result[0] = new String(chars);
                    } catch (Throwable failure) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is unwrapped and the caller sees
                        // the target's own exception.
                        Throwable cause = failure.getCause();
                        throw rethrow(cause != null ? cause : failure);
                    }
                }

                /**
                 * Sets the table and seed that decodeString reads; the static initializer calls it
                 * before INSTANCE is built.
                 */
                static void removeKey() {
                    writekey = new char[]{};
                    writevalue = -3276608448209951782L;
                }

                @Override
                public String toString() {
                    int step = callState + 9;
                    callSeed = step % 128;
                    if (step % 2 == 0) {
                    }
                    Object[] result = new Object[1];
                    // Decodes 6 chars from offset 0 with the given key; intern makes every call
                    // return the same pooled String.
                    decodeString(6, '\u5047', 0, result);
                    String intern = ((String) result[0]).intern();
                    int nextStep = callState + 35;
                    callSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return intern;
                }

                @Override
                public int hashCode() {
                    // Returns a constant, which matches equals treating every two Decoder objects
                    // as equal.
                    int step = callSeed + 29;
                    callState = step % 128;
                    if (step % 2 != 0) {
                    }
                    int nextStep = callState + 81;
                    callSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int quotient = 7 / 0;
                    }
                    return -1502430114;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        int step = callState + 15;
                        callSeed = step % 128;
                        if (step % 2 == 0) {
                        }
                        return true;
                    }
                    // A non-Decoder or null argument gives false; any Decoder gives true.
                    if (!(obj instanceof Decoder)) {
                        int step = callSeed + 87;
                        callState = step % 128;
                        if (step % 2 != 0) {
                        }
                        return false;
                    }
                    return true;
                }

                /**
                 * Builds lengthSeed*2+1 bytes. The first is valueSeed*4+112, and each later byte
                 * subtracts the next encodedNames entry, read from index offset+5 onward because
                 * position is incremented before each read. For example, lengthSeed 1 gives 3
                 * bytes and reads indexes offset+5 and offset+6.
                 */
                private static void decodeName(int lengthSeed, int valueSeed, byte offset, Object[] result) {
                    byte[] source = encodedNames;
                    int size = lengthSeed * 2 + 1;
                    int value = valueSeed * 4 + 112;
                    int position = offset + 4;
                    byte[] out = new byte[size];
                    int written;
                    if (source == null) {
                        written = 0;
                        value = position + -size;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        out[written] = (byte) value;
                        written++;
                        position++;
                        if (written == size) {
                            // The two-argument String(byte[], int) constructor uses 0 as the high
                            // byte, so each char is its byte taken as 0..255.
                            result[0] = new String(out, 0);
                            return;
                        }
                        value += -source[position];
                    }
                }

                /**
                 * The unchecked cast to the type variable is erased, so any Throwable, checked or
                 * not, is thrown as is. The return type lets callers write throw rethrow(...).
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }
}
