/*
 * Groups a write base and a read base, each implementing its contract and each with a nested
 * implementation class. WriteImpl is a singleton whose toString builds its text at run time with a
 * character decoder. The decoder runs on static keys that are set in the static initializer. For
 * each character it calls helper methods, which it looks up by reflection through the shared
 * ReflectionCache. Method names for those lookups come from a small byte-table builder. The static
 * counters flowIndex, flowStep, decodeIndex and decodeStep are shared by every call and are kept
 * in the range 0 to 127.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class StateTypes {
    /**
     * Abstract base whose no-argument constructor is private, so subclasses have to call the byte
     * constructor.
     */
    public abstract static class WriteBase implements WriteContract {
        private WriteBase() {
        }

        /**
         * The marker value is unused and serves only to expose a constructor that differs from the
         * private one.
         */
        public WriteBase(byte marker) {
            this();
        }

        // Singleton whose string form is decoded at runtime.
        public static final class WriteImpl extends WriteBase {
            /**
             * The three key fields are combined with one fixed long constant inside decodeString,
             * and each output character is XORed with them.
             */
            private static long longKey;
            private static char charKey;
            private static int intKey;
            /**
             * Read by decodeName, which steps through it from position offsetSeed + 5 onward.
             */
            private static final byte[] nameTable = {};
            private static final int nameSeed = 59;
            /**
             * These counters only feed one another and the parity checks, and they wrap modulo
             * 128.
             */
            private static int decodeIndex = 0;
            private static int decodeStep = 1;
            private static int flowIndex = 0;
            private static int flowStep = 1;
            /**
             * Declared final and assigned once in the static initializer, which makes it the only
             * instance, because the constructor is private.
             */
            public static final WriteImpl INSTANCE;

            static {
                // The keys are set before INSTANCE is created, so any toString call on the
                // singleton sees them already initialised.
                initKeys();
                INSTANCE = new WriteImpl();
                // With the starting flowStep of 1, step is 114, so flowIndex becomes 114 and the
                // parity test picks 'A', and the branch is skipped.
                int step = flowStep + 113;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? '/' : 'A') == '/') {
                    Object obj = null;
                    obj.hashCode();
                }
            }

            private WriteImpl() {
                super((byte) 0);
            }

            // Decodes the input chars; the helper methods used for mixing are resolved reflectively and cached.
            private static void decodeString(char[] seed, int offset, char[] input, char mask, char[] key, Object[] out) {
                // Any failure inside is sent to rethrow, so checked exceptions escape without
                // being declared.
                try {
                    CipherState parcelizer = new CipherState();
                    // Works on copies, so the caller's key and seed arrays stay unchanged even
                    // though the loop writes to them.
                    char[] keyCopy = new char[key.length];
                    char[] seedCopy = new char[seed.length];
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                    // The mask changes only the first key character, and so it alters every mixing
                    // step that later reads that slot.
                    keyCopy[0] ^= mask;
                    seedCopy[2] += (char) offset;
                    int length = input.length;
                    char[] decoded = new char[length];
                    parcelizer.index = 0;
                    // The CipherState index is both the loop counter and the output position, and
                    // the helper methods may read it through the parcelizer argument.
                    while (parcelizer.index < length) {
                        // The parity is computed and not used, and only the counters advance.
                        int step = decodeStep + 85;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                        int seedIndex;
                        try {
                            Object[] args = {parcelizer};
                            // Each helper method is resolved once under its integer key and then
                            // served from the cache on later iterations and calls.
                            Object method = ReflectionCache.cache.get(-818761910);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) (lengthSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                                // The lookup expects a public static method taking one Object, and
                                // it is invoked below with a null receiver.
                                method = type.getMethod((String) name[0], Object.class);
                                ReflectionCache.cache.put(-818761910, method);
                            }
                            seedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps a failure from the target in an exception whose
                            // cause is the real error, so the cause is thrown when present.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int keyIndex;
                        try {
                            Object[] args = {parcelizer};
                            Object method = ReflectionCache.cache.get(-1356573093);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(-1356573093, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Key slots are chosen by index modulo 4, so this read needs at least four
                        // key characters.
                        int mixed = keyCopy[parcelizer.index % 4] * 32718;
                        char seedChar = seedCopy[seedIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) seedChar;
                            args[1] = mixed;
                            args[0] = parcelizer;
                            Object method = ReflectionCache.cache.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.cache.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Unlike the earlier read, this one uses the slot chosen by the second
                        // helper rather than index modulo 4.
                        int keyMixed = keyCopy[keyIndex] * 32718;
                        char nextSeedChar = seedCopy[seedIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextSeedChar;
                            args[0] = keyMixed;
                            Object method = ReflectionCache.cache.get(-1139470247);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) (lengthSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(lengthSeed, offsetSeed, (byte) -offsetSeed, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-1139470247, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Writing back into the seed and key copies makes each later character
                        // depend on every earlier one.
                        seedCopy[keyIndex] = charValue;
                        keyCopy[keyIndex] = parcelizer.value;
                        // Each output character is the input character XORed with the updated key
                        // slot and the three static keys, and the result is narrowed to a char.
                        decoded[parcelizer.index] = (char) (int) (input[parcelizer.index]
                                ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                        parcelizer.index++;
                        int next = decodeIndex + 85;
                        decodeStep = next % 128;
                    }
                    // An empty input array leaves the loop body unrun and produces an empty
                    // string.
                    out[0] = new String(decoded);
                } catch (Throwable th) {
                    // The declared return type lets this be written as a throw, although rethrow
                    // never returns normally.
                    throw rethrow(th);
                }
            }

            /**
             * Package-private and called from the static initializer, so calling it again resets
             * the keys to the same values.
             */
            static void initKeys() {
                longKey = 9091969481185780490L;
                intKey = 1657103114;
                charKey = '\u58b1';
            }

            @Override
            public String toString() {
                String obj;
                int step = flowIndex + 123;
                flowStep = step % 128;
                if (step % 2 == 0) {
                }
                Object[] result = new Object[1];
                // The decoded text is rebuilt on every call, and nothing is stored between calls.
                decodeString(new char[]{}, 292283509, new char[]{}, '\ua408', new char[]{}, result);
                // Interning makes equal results share one String instance.
                obj = ((String) result[0]).intern();
                int next = flowStep + 7;
                flowIndex = next % 128;
                if (next % 2 != 0) {
                }
                return obj;
            }

            @Override
            public int hashCode() {
                int step = flowStep + 1;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    int quotient = 31 / 0;
                }
                int next = flowIndex + 37;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                // Returns the same constant for every instance, which matches equals treating all
                // WriteImpl objects as equal.
                return 1204056404;
            }

            @Override
            public boolean equals(Object obj) {
                int step = flowStep + 81;
                flowIndex = step % 128;
                boolean b = true;
                if (step % 2 != 0) {
                    Object target = null;
                    target.hashCode();
                }
                // The result is true for the same reference or any WriteImpl, and false for null
                // or any other type, because instanceof rejects null.
                if (this != obj) {
                    if (!(obj instanceof WriteImpl)) {
                        int next = flowIndex + 77;
                        flowStep = next % 128;
                        b = false;
                    }
                } else {
                    int next = flowStep + 55;
                    flowIndex = next % 128;
                }
                return b;
            }

            // Builds a string from the name table, one byte per step.
            private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
                // A lengthSeed of 0 gives one byte, and each unit added to lengthSeed takes four
                // bytes away.
                int length = 1 - lengthSeed * 4;
                int value = valueSeed * 7 + 114;
                // Position is pre-incremented before each byte is written, so table reads begin at
                // offsetSeed + 5.
                int position = offsetSeed + 4;
                byte[] table = nameTable;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                // A null table only shifts the starting value down by last; the loop itself has no
                // null check.
                if (table == null) {
                    index = 0;
                    value += -last;
                } else {
                    index = 0;
                }
                // The loop writes the current value, stops after the final slot, and otherwise
                // subtracts the next table byte to get the following value.
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The high-byte constructor with 0 maps each byte to the char of its
                        // unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -table[position];
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast to the inferred type parameter lets a checked Throwable leave
                // without a throws clause.
                throw (T) thrown;
            }
        }
    }

    /**
     * Read-side counterpart of WriteBase, with the same private and byte-marker constructor pair.
     */
    public abstract static class ReadBase implements ReadContract {
        private ReadBase() {
        }

        public ReadBase(byte marker) {
            this();
        }

        /**
         * Abstract with a private constructor, so only classes nested inside StateTypes can extend
         * it.
         */
        public abstract static class ReadImpl extends ReadBase {
            private ReadImpl() {
                super((byte) 0);
            }
        }
    }
}
