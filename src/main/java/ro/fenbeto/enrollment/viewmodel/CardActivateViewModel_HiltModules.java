/*
 * Declares how CardActivateViewModel is exposed as a ViewModel and supplies a string key for it
 * that is built at run time. KeyModule.provide picks a length and offset and calls decryptString,
 * which turns that slice of encodedChars into characters through three static methods found by
 * reflection and cached in ReflectionCache.methodCache. decodeMethodName builds the names used for
 * two of those lookups from encodedNames. The static counter fields are shared by every call and
 * are rewritten as it runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class CardActivateViewModel_HiltModules {

    /**
     * Has a private constructor and one abstract method with no body, so the binding is carried
     * only by the signature of binds, from CardActivateViewModel to ViewModel.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardActivateViewModel cardActivateViewModel);
    }

    private CardActivateViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private static final byte[] encodedNames = {};
        private static final int keyByte = 247;
        private static int rotatingState = 0;
        private static int rotatingCounter = 1;
        private static int provideCounter = 0;
        private static int provideState = 1;
        private static char[] encodedChars = {};
        /**
         * Passed unchanged as the third argument to the per-character decoding method for every
         * character.
         */
        private static long longKey = -4869957145921268100L;

        private KeyModule() {
        }

        public static String provide() {
            String value;
            // provideCounter starts at 0, so i is 63 and odd: the else branch runs and decodes 50
            // characters starting at offset 0.
            int i = provideCounter + 63;
            provideState = i % 128;
            if (i % 2 == 0) {
                Object[] decoded = new Object[1];
                decryptString(97, (char) 0, 1, decoded);
                // intern returns the pooled String instance, so equal keys from repeated calls are
                // the same object.
                value = ((String) decoded[0]).intern();
            } else {
                Object[] decoded = new Object[1];
                decryptString(50, (char) 0, 0, decoded);
                value = ((String) decoded[0]).intern();
            }
            return value;
        }

        // Decodes the characters of encodedChars through reflectively resolved helper methods.
        private static void decryptString(int length, char key, int offset, Object[] result) {
            try {
                // One mutable index shared by both passes; the loop bodies change counter.index
                // only through the cached two-argument method, which receives counter twice, so
                // each loop ends only if that call moves the index forward.
                IndexHolder counter = new IndexHolder();
                long[] decrypted = new long[length];
                counter.index = 0;
                while (counter.index < length) {
                    // rotatingCounter starts at 1, so state is 68 and even, and the character is
                    // read from encodedChars at counter.index + offset.
                    int state = rotatingCounter + 67;
                    rotatingState = state % 128;
                    int position = counter.index;
                    char encoded = state % 2 != 0
                            ? encodedChars[offset % counter.index]
                            : encodedChars[counter.index + offset];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Each lookup checks methodCache under a fixed integer key first; on a
                        // miss it resolves the class, finds the method by name and parameter types
                        // and stores it, so the lookup runs once per key.
                        Object method = ReflectionCache.methodCache.get(-1906896943);
                        if (method == null) {
                            Class<?> cls = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            byte nameLength = (byte) 0;
                            byte depth = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeMethodName(nameLength, depth, (byte) (depth - 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1906896943, method);
                        }
                        // Static method invoked with a null receiver; its long result is the first
                        // input to the second step.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps exceptions thrown by the callee, so the cause is
                        // rethrown to surface the original exception, and anything without a cause
                        // is rethrown as it is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long index = counter.index;
                    long mask = longKey;
                    long decoded;
                    try {
                        // Argument order is the first step's value, the character's position,
                        // longKey and the key character widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = index;
                        args[0] = value;
                        Object method = ReflectionCache.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1618389283, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // position was captured before the index-advancing call below, so the result
                    // lands at this character's own slot.
                    decrypted[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> cls = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte nameLength = (byte) 0;
                            byte depth = (byte) (nameLength + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameLength, depth, (byte) -depth, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Second pass narrows each decoded long to a char, keeping its low 16 bits, and
                // advances the index with the same cached method.
                char[] chars = new char[decrypted.length];
                counter.index = 0;
                while (counter.index < length) {
                    int state = rotatingCounter + 83;
                    rotatingState = state % 128;
                    chars[counter.index] = (char) decrypted[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> cls = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                            byte nameLength = (byte) 0;
                            byte depth = (byte) (nameLength + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameLength, depth, (byte) -depth, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    if (state % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }
                result[0] = new String(chars);
            } catch (Throwable undeclared) {
                // rethrow lets checked Throwables from the reflective calls leave this method
                // without a throws clause.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a name one byte at a time: the first byte is depth * 4 + 112, and each later byte
         * adds the next entry of encodedNames, starting at keyIndex + 5, to the previous one. Both
         * callers pass length 0, so nameLen is 1 and limit is 0, and the loop writes one byte and
         * returns without reading encodedNames.
         */
        private static void decodeMethodName(byte length, short depth, short keyIndex, Object[] result) {
            byte[] encoded = encodedNames;
            int pos = keyIndex + 4;
            int nameLen = 1 - (length * 2);
            byte[] name = new byte[nameLen];
            int i = -1;
            int keyLen = depth * 4;
            int key = keyLen + 112;
            int limit = nameLen - 1;
            if (encoded == null) {
                key += pos;
            }
            while (true) {
                i++;
                name[i] = (byte) key;
                if (i != limit) {
                    key += encoded[pos + 1];
                    pos++;
                } else {
                    // This constructor makes each byte one char whose high byte is the given 0.
                    result[0] = new String(name, 0);
                    return;
                }
            }
        }

        /**
         * The cast to T is erased at run time, so the Throwable is thrown unchanged while the
         * compiler treats it as unchecked. The RuntimeException return type only lets callers
         * write throw rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
