/*
 * Declares how AllFundsViewModel is exposed and supplies a string key for it. BindsModule holds
 * one abstract method stating that an AllFundsViewModel serves where a ViewModel is asked for.
 * KeyModule.provide gets the key from decode, which rebuilds 59 chars from the static encoded
 * table by passing each through reflectively looked-up methods, some named by decodeName from
 * NAME_BYTES. KeyModule's static initializer sets all of its fields, so they are ready before
 * provide first runs.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

public final class AllFundsViewModel_HiltModules {
    /**
     * The private constructor blocks creation and subclassing outside
     * AllFundsViewModel_HiltModules, leaving only the abstract signature.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(AllFundsViewModel allFundsViewModel);

        private BindsModule() {
        }
    }

    private AllFundsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeCounterNext;
        private static int counterNext;
        private static int counter;
        private static char[] encoded;
        private static long cipherKey;

        static {
            NAME_SEED = 39;
            decodeCounter = 0;
            decodeCounterNext = 1;
            counterNext = 0;
            counter = 1;
            encoded = new char[]{};
            cipherKey = 3736021513847052033L;
        }

        private KeyModule() {
        }

        /**
         * Decodes 59 chars from offset 0 with seed 0 and returns the interned result, so equal
         * keys share one String instance.
         */
        public static String provide() {
            int i = counter + 125;
            counterNext = i % 128;
            Object[] objArr = new Object[1];
            decode(59, '\0', 0, objArr);
            String intern = ((String) objArr[0]).intern();
            int i2 = counter + 121;
            counterNext = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return intern;
        }

        // Decodes an obfuscated string through reflectively resolved and cached cipher steps.
        private static void decode(int length, char seed, int offset, Object[] objArr) {
            // Two passes share one DecodeCursor: the first stores a long per char, the second
            // narrows each long to a char, and the String goes out through objArr[0].
            try {
                DecodeCursor cursor = new DecodeCursor();
                long[] jArr = new long[length];
                cursor.position = 0;
                int i = decodeCounter + 15;
                decodeCounterNext = i % 128;
                while (cursor.position < length) {
                    int i2 = decodeCounter + 37;
                    decodeCounterNext = i2 % 128;
                    int position = cursor.position;
                    // offset shifts the read window: with offset 0 and length 59, encoded[0]
                    // through encoded[58] are read.
                    char c = encoded[cursor.position + offset];
                    long value;
                    try {
                        Object method = ReflectionCache.methods.get(-1906896943);
                        if (method == null) {
                            // On a cache miss the method name is built first: NAME_BYTES[1] is the
                            // seed and one less is both the unit count and the start index for
                            // decodeName.
                            Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                            byte b = NAME_BYTES[1];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1906896943, method);
                        }
                        value = (Long) ((Method) method).invoke(null, new Object[]{(int) c});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = cursor.position;
                    long key = cipherKey;
                    long mixed;
                    try {
                        Object method = ReflectionCache.methods.get(-1618389283);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1618389283, method);
                        }
                        // The per-char value is passed with its index, cipherKey and the seed to a
                        // second method, whose result is stored unchanged.
                        mixed = (Long) ((Method) method).invoke(null, new Object[]{value, index, key, (int) seed});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jArr[position] = mixed;
                    try {
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            // Here seed, unit count and start all equal NAME_BYTES[1] minus one,
                            // unlike the lookup above, where the seed is NAME_BYTES[1] itself.
                            byte b = (byte) (NAME_BYTES[1] - 1);
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] cArr = new char[jArr.length];
                cursor.position = 0;
                // As in the first pass, nothing here assigns cursor.position directly; the loop
                // ends only because the reflective step, which receives cursor, moves it forward.
                while (cursor.position < length) {
                    int i3 = decodeCounter + 73;
                    decodeCounterNext = i3 % 128;
                    cArr[cursor.position] = (char) jArr[cursor.position];
                    try {
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte b = (byte) (NAME_BYTES[1] - 1);
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (i3 % 2 == 0) {
                        int i4 = 56 / 0;
                    }
                }
                objArr[0] = new String(cArr);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Builds a reflective method name from NAME_BYTES.
        private static void decodeName(byte seed, int units, short start, Object[] objArr) {
            // Builds units * 4 + 1 bytes: the first is 116 - seed * 4, and each later byte adds
            // the next delta from source, read from index 4 - start * 4 upward because index is
            // incremented before each read.
            byte[] source = NAME_BYTES;
            int index = 3 - start * 4;
            int value = 116 - seed * 4;
            // For example, units 2, seed 1 and start 1 give size 9, a first byte of 112, and
            // deltas from source[0] through source[7].
            int size = units * 4 + 1;
            byte[] bytes = new byte[size];
            int pos;
            if (source == null) {
                pos = 0;
                value = index + size;
            } else {
                pos = 0;
            }
            // The exit check comes after each write and before the next read, so source is read
            // size - 1 times and never past the last delta needed.
            while (true) {
                index++;
                int next = pos + 1;
                bytes[pos] = (byte) value;
                if (next == size) {
                    // The hibyte String constructor sets each char's high 8 bits to 0, so bytes
                    // map to chars 0 to 255, with negative bytes becoming 128 to 255.
                    objArr[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                pos = next;
                value += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast rethrows the original throwable unchanged; the return type only lets
            // callers place it after throw.
            throw (T) thrown;
        }
    }
}
