/*
 * Supplies the binding and the string key for the card-issue-method view model. BindsModule maps
 * the concrete view model to ViewModel. KeyModule.provide builds its string at runtime by calling
 * decode with a byte index table and a shift of 127. decode remaps each char of alphabet through a
 * static method found by reflection, gets an offset from offsetSeed through a second such method,
 * and then reads the indices back to front. Each Method is looked up once, named through
 * decodeName, and kept in ReflectionCache under a fixed integer key for later calls.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CharDecodeCursor;
import o.ReflectionCache;

public final class DesignatedHolderCardIssueMethodViewModel_HiltModules {

    private DesignatedHolderCardIssueMethodViewModel_HiltModules() {
    }

    /**
     * Carries only the abstract binding, and binds has no body, so its signature is all this class
     * contributes.
     */
    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(DesignatedHolderCardIssueMethodViewModel vm);
    }

    public static final class KeyModule {
        /**
         * Step table for decodeName: after the first byte, each further name byte is the previous
         * one plus the next entry here.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeParity;
        private static int provideParity;
        private static int provideCounter;
        /**
         * Source table for decode, remapped char by char into a new array at the start of every
         * call; the index tables select positions in that remapped copy.
         */
        private static char[] alphabet;
        private static int offsetSeed;
        /**
         * These two flags pick decode's index table. useByteIndices is tested first, so with both
         * set true in the static block only the byte path runs.
         */
        private static boolean useCharIndices;
        private static boolean useByteIndices;

        static {
            nameSeed = 201;
            decodeCounter = 0;
            decodeParity = 1;
            provideParity = 0;
            provideCounter = 1;
            alphabet = new char[]{};
            offsetSeed = -1975575260;
            useCharIndices = true;
            useByteIndices = true;
        }

        private KeyModule() {
        }

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private static void decode(int[] intIndices, int shift, char[] charIndices, byte[] byteIndices, Object[] out) {
            try {
                CharDecodeCursor cursor = new CharDecodeCursor();
                char[] source = alphabet;
                char[] mapped;
                // When alphabet is null the remap is skipped and mapped stays null, so the first
                // index lookup below throws unless the chosen index table is empty.
                if (source != null) {
                    int r1 = decodeCounter + 71;
                    decodeParity = r1 % 128;
                    int r2 = r1 % 2;
                    int length = source.length;
                    mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        int r3 = decodeParity + 63;
                        decodeCounter = r3 % 128;
                        int r4 = r3 % 2;
                        char c = source[position];
                        char charValue;
                        try {
                            // The Method is built only on a cache miss, from the class given by
                            // ReflectionCache.loadClass and a name from decodeName, so later chars
                            // and later calls reuse it.
                            Object obj = ReflectionCache.cache.get(678113782);
                            if (obj == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) nameBytes.length, name);
                                obj = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(678113782, obj);
                            }
                            // The target is static, so invoke gets a null receiver; the char is
                            // widened to int and the boxed Character result is unboxed into
                            // mapped.
                            charValue = (Character) ((Method) obj).invoke(null, (int) c);
                        } catch (Throwable th) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when present to surface the target's own exception; a
                            // throwable without a cause is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                } else {
                    mapped = source;
                }
                int offset;
                try {
                    Object obj = ReflectionCache.cache.get(1899903855);
                    if (obj == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 3, name);
                        obj = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1899903855, obj);
                    }
                    // The offset is computed once per call, before any output char, and then
                    // subtracted from every one of them.
                    offset = (Integer) ((Method) obj).invoke(null, offsetSeed);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                if (useByteIndices) {
                    cursor.length = byteIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Output is filled back to front of the index table, and on this path the
                        // shift is added to each index. With three indices, result[0] uses
                        // byteIndices[2] and result[2] uses byteIndices[0]; with shift 127, an
                        // index of -100 reads mapped[27].
                        result[cursor.index] = (char) (mapped[byteIndices[cursor.length - 1 - cursor.index] + shift] - offset);
                        try {
                            Object obj = ReflectionCache.cache.get(-1584789702);
                            if (obj == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                obj = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1584789702, obj);
                            }
                            ((Method) obj).invoke(null, cursor, cursor);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharIndices) {
                    cursor.length = charIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Unlike the byte path, this path subtracts the shift from each index
                        // before reading mapped.
                        result[cursor.index] = (char) (mapped[charIndices[cursor.length - 1 - cursor.index] - shift] - offset);
                        try {
                            Object obj = ReflectionCache.cache.get(-1584789702);
                            if (obj == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                obj = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1584789702, obj);
                            }
                            ((Method) obj).invoke(null, cursor, cursor);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This fallback runs when both flags are false. It reads the int table in the same
                // reversed order but advances the cursor directly rather than through reflection.
                cursor.length = intIndices.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (mapped[intIndices[cursor.length - 1 - cursor.index] - shift] - offset);
                    cursor.index++;
                }
                out[0] = new String(result);
            } catch (Throwable th) {
                throw rethrowOrThrow(th);
            }
        }

        /**
         * Passes a byte index table with a shift of 127 and no char or int table, then interns the
         * result so repeated calls return one canonical instance.
         */
        public static String provide() {
            int i = provideCounter + 67;
            provideParity = i % 128;
            if (i % 2 != 0) {
            }
            byte[] indices = {};
            Object[] objArr = new Object[1];
            decode(null, 127, null, indices, objArr);
            String intern = ((String) objArr[0]).intern();
            int i6 = provideParity + 21;
            provideCounter = i6 % 128;
            if (i6 % 2 == 0) {
            }
            return intern;
        }

        // Builds a method name from the name bytes into out[0].
        private static void decodeName(byte start, short half, short base, Object[] out) {
            // Output length is 2*half+1, so half 0 writes one byte and returns before nameBytes is
            // read. Position starts at 4 and drops by 4 per unit of start, and the first byte is
            // base + 97.
            int length = half * 2 + 1;
            int position = 4 - start * 4;
            int value = base + 97;
            byte[] source = nameBytes;
            byte[] result = new byte[length];
            int count;
            if (source == null) {
                count = 0;
                value = length + position;
                position++;
            } else {
                count = 0;
            }
            while (true) {
                int next = count + 1;
                result[count] = (byte) value;
                if (next == length) {
                    // The String constructor with a high byte of 0 turns each byte into a char in
                    // the 0 to 255 range.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = source[position];
                count = next;
                value += step;
                position++;
            }
        }

        /**
         * Throws any Throwable without declaring it. The cast to T is erased, so checked
         * exceptions pass through unchanged, and the RuntimeException return type lets callers
         * write throw so the compiler treats the branch as ending.
         */
        private static <T extends Throwable> RuntimeException rethrowOrThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
