/*
 * Holds the injection modules for AccountPresentmentViewModel. The first is an abstract binding
 * that exposes the view model as a ViewModel. The second is a key module whose provide method
 * returns a string rebuilt at run time. provide chooses one of two argument sets for decode from a
 * rolling counter. decode then rebuilds the text character by character from static tables,
 * calling helper methods it finds by reflection and keeps in ReflectionSupport.methodCache.
 * decodeName produces those helper method names from nameBytes, and the static counters are
 * changed as a side effect along several branches.
 */
package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionSupport;

/**
 * Holder only: the private constructor blocks instantiation, and the useful members are the two
 * nested modules.
 */
public final class AccountPresentmentViewModel_HiltModules {
    private AccountPresentmentViewModel_HiltModules() {}

    /**
     * Declaration only: binds has no body and maps the concrete AccountPresentmentViewModel to the
     * ViewModel type, and the private constructor means nothing outside can subclass or create it.
     */
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AccountPresentmentViewModel vm);
    }

    /**
     * All state is static, so every caller of provide shares the same tables, keys and counters.
     */
    public static final class KeyModule {
        /**
         * Fallback table, read only when the byte path is not chosen; each entry is XORed with the
         * same 64-bit constant and narrowed to short before use.
         */
        private static short[] encodedShorts;
        /**
         * Its length is also used as the nameBase argument when the two-int helper's name is
         * rebuilt.
         */
        private static final byte[] nameBytes = {};
        private static final int codeSeed;
        /**
         * Each write to branchState or branchBase has the form (other + k) % 128, which keeps both
         * in 0..127.
         */
        private static int branchState;
        private static int branchBase;
        /**
         * provide reads provideCounter and writes provideCounterNext, then writes provideCounter
         * back from provideCounterNext + 69, again reduced mod 128.
         */
        private static int provideCounter;
        private static int provideCounterNext;
        /**
         * indexKey and offsetKey are passed as int arguments to the reflective helper and are also
         * XORed with the long constant and truncated to int to form table offsets.
         */
        private static int indexKey;
        private static int offsetKey;
        private static int stepKey;
        /**
         * Primary table for both the length and the characters; decode tests it for null before
         * choosing the byte path over encodedShorts.
         */
        private static byte[] encodedBytes;

        static {
            // Fixed starting values: the counter pairs begin at 0 and 1, and the keys never change
            // afterward.
            codeSeed = 186;
            branchState = 0;
            branchBase = 1;
            provideCounter = 0;
            provideCounterNext = 1;
            indexKey = 395082534;
            offsetKey = -178376862;
            stepKey = -1161781493;
            encodedBytes = new byte[]{};
        }

        private KeyModule() {}

        // Rebuilds a string from the encoded tables; helper methods are resolved through reflection and cached.
        private static void decode(int key, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
            // Every Throwable, checked or not, ends in rethrow at the bottom, so decode declares
            // no exceptions but still propagates the real one.
            try {
                // state carries index, position, current and previous through the loop and is also
                // handed to the four-argument helper, which sets the first character.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int offsetSeed = KeyModule.offsetKey;
                Throwable failure;
                // Any failing reflective call breaks out of this block to the code after it, which
                // throws the wrapped cause rather than the reflection wrapper.
                reflective: {
                    int length;
                    try {
                        // Argument order is fixed by getMethod(int, int): lengthSeed goes first
                        // and offsetSeed second.
                        Object[] args = new Object[2];
                        args[1] = offsetSeed;
                        args[0] = lengthSeed;
                        // The Method is cached under a fixed int key, so only the first call loads
                        // the class and rebuilds the name; the same key is reused later, which
                        // then hits the cache.
                        Object method = ReflectionSupport.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionSupport.loadClass('\u3a43', 1518, 41);
                            byte nameBase = (byte) nameBytes.length;
                            byte nameStart = (byte) (nameBase - 4);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameStart, nameStart, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionSupport.methodCache.put(-2013912985, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    int lengthFromTable;
                    // A result of -1 means the length must be read from a table; lengthFromTable
                    // records this and later adds 1 to the start index.
                    if (length == -1) {
                        lengthFromTable = 1;
                    } else {
                        lengthFromTable = 0;
                    }
                    if (lengthFromTable != 0) {
                        int counter = branchBase + 83;
                        branchState = counter % 128;
                        byte[] table;
                        convert: {
                            // Either arm loads encodedBytes, and a null table skips the conversion
                            // and leaves table null.
                            switch (counter % 2 != 0 ? 59 : 68) {
                                case 68:
                                    table = encodedBytes;
                                    if (table != null) {
                                        break;
                                    }
                                    break convert;
                                default:
                                    {
                                        table = encodedBytes;
                                        ((Object) null).hashCode();
                                        if (table == null) {
                                            break convert;
                                        }
                                        break;
                                    }
                            }
                            // Each byte goes through the single-int helper; only the local table
                            // is replaced, and encodedBytes itself is not changed.
                            int tableLength = table.length;
                            byte[] converted = new byte[tableLength];
                            int position = 0;
                            while (position < tableLength) {
                                byte raw = table[position];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionSupport.methodCache.get(26780931);
                                    if (method == null) {
                                        Class type = (Class) ReflectionSupport.loadClass('\0', 2057, 20);
                                        byte nameBase = (byte) 3;
                                        byte nameStart = (byte) (nameBase - 3);
                                        Object[] name = new Object[1];
                                        decodeName(nameBase, nameStart, nameStart, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionSupport.methodCache.put(26780931, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // A failure here is thrown straight away as its cause, without
                                    // going through the labelled block.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                converted[position] = value;
                                position++;
                            }
                            table = converted;
                        }
                        // With no byte table, the length is the encodedShorts entry at (indexKey ^
                        // C) + offset, XORed with C and added to (offsetKey ^ C), narrowed to
                        // short.
                        if (table == null) {
                            length = (short) ((short) (int) (encodedShorts[(int) (KeyModule.indexKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL));
                        } else {
                            // On the byte path the helper turns offset and indexKey into the index
                            // of the length entry.
                            byte[] bytes = encodedBytes;
                            int indexSeed = KeyModule.indexKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = offset;
                                Object method = ReflectionSupport.methodCache.get(-2013912985);
                                if (method == null) {
                                    Class type = (Class) ReflectionSupport.loadClass('\u3a43', 1518, 41);
                                    byte nameBase = (byte) nameBytes.length;
                                    byte nameStart = (byte) (nameBase - 4);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameStart, nameStart, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionSupport.methodCache.put(-2013912985, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break reflective;
                            }
                            // Narrowing to byte bounds this length to -128..127, and any value of
                            // 0 or below yields an empty string.
                            byte value = (byte) ((byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL)
                                    + (int) (KeyModule.offsetKey ^ 0x264559edf55e2f5eL));
                            int nextCounter = branchBase + 9;
                            branchState = nextCounter % 128;
                            length = value;
                        }
                    }
                    // When length is not positive, the builder stays empty and that empty text is
                    // returned.
                    if (length > 0) {
                        // Characters are read downward from start. For example, if (indexKey ^ C)
                        // + offset is 100 and length is 5, start is 103 (104 when the length came
                        // from a table), and the loop then reads 103, 102, 101 and 100.
                        int start = (int) (KeyModule.indexKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                        int adjust;
                        if (lengthFromTable != 0) {
                            int counter = branchBase + 99;
                            branchState = counter % 128;
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                        state.index = adjust + start;
                        int step = stepKey;
                        Object result;
                        try {
                            // The helper takes state, key, step and builder; its return value is
                            // cast to StringBuilder and given state.current as the first
                            // character.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = step;
                            args[1] = key;
                            args[0] = state;
                            Object method = ReflectionSupport.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionSupport.loadClass('\0', 2057, 20);
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, nameStart, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionSupport.methodCache.put(-225920088, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break reflective;
                        }
                        ((StringBuilder) result).append(state.current);
                        // Each later character adds the previous one, so the characters form a
                        // running sum, and reordering or skipping any step corrupts every
                        // character after it.
                        state.previous = state.current;
                        // The unmasked copy only decides useBytes: the byte table is used when
                        // encodedBytes exists and encodedShorts otherwise.
                        byte[] bytes = encodedBytes;
                        byte[] unmasked;
                        if (bytes != null) {
                            int count = bytes.length;
                            unmasked = new byte[count];
                            for (int i = 0; i < count; i++) {
                                unmasked[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                            }
                        } else {
                            unmasked = bytes;
                        }
                        int useBytes;
                        if (unmasked != null) {
                            int counter = branchBase + 71;
                            branchState = counter % 128;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        // Position starts at 1 because the first character is already appended, so
                        // the loop adds length - 1 more and the result has exactly length
                        // characters.
                        state.position = 1;
                        while (state.position < length) {
                            if (useBytes != 0) {
                                int counter = branchState + 117;
                                branchBase = counter % 128;
                                // The table value plus shift is narrowed to byte before the XOR
                                // with mask, so that sum wraps at 8 bits; the short branch wraps
                                // at 16 bits.
                                state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            } else {
                                state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                        // The string goes back through out[0] because decode returns void.
                        out[0] = builder.toString();
                        return;
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Unwrapping the cause shows callers the helper's own exception instead of the
                // reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // rethrow never returns; the throw keyword only lets this catch block end without
                // a return value.
                throw rethrow(undeclared);
            }
        }

        /**
         * The counter parity picks the argument set. Starting from provideCounter 0, counter is
         * 73, which is odd, so the first set is used; next is 142, so provideCounter becomes 14.
         * Since 73 + 69 is even, sequential calls keep provideCounter even and the first set
         * again.
         */
        public static String provide() {
            int counter = provideCounter + 73;
            provideCounterNext = counter % 128;
            String value;
            if (counter % 2 != 0) {
                Object[] out = new Object[1];
                decode(-1335799779, (byte) 0, 489532296, (short) -98, -61, out);
                // intern returns the canonical instance, so repeated calls return the same String
                // reference.
                value = ((String) out[0]).intern();
            } else {
                Object[] out = new Object[1];
                decode(-1335799779, (byte) 1, 489532296, (short) 75, 38, out);
                value = ((String) out[0]).intern();
            }
            int next = provideCounterNext + 69;
            provideCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        // Rebuilds a reflective method name from the name table.
        private static void decodeName(short base, int start, byte sizeSeed, Object[] out) {
            // The index, length and first code come from the arguments: index = start*3 + 4, size
            // = 1 - sizeSeed*4, and current = 110 - base*2. For example, start 0 and sizeSeed 0
            // give size 1, so the loop stops after one character without reading source.
            int index = start * 3 + 4;
            int size = 1 - sizeSeed * 4;
            byte[] source = nameBytes;
            int position = -1;
            int current = 110 - base * 2;
            byte[] chars = new byte[size];
            int last = size - 1;
            // With a null source, the first code is shifted by last and the read index moves one
            // place.
            if (source == null) {
                index++;
                current = last + current;
            }
            // Each character after the first is the previous code plus the next delta from source,
            // so exactly size characters and size - 1 deltas are consumed.
            while (true) {
                position++;
                chars[position] = (byte) current;
                if (position == last) {
                    // This constructor takes a high byte of 0, so each character is the byte value
                    // masked to 0..255.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                current += delta;
            }
        }

        /**
         * The cast to T is unchecked and erased, so the original throwable propagates unchanged
         * without a throws clause; the RuntimeException return type only serves throw rethrow(...)
         * at call sites.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
