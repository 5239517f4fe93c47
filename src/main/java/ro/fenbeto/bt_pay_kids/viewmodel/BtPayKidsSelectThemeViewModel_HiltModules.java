/*
 * Declares the module holders for the select-theme view model. BindsModule ties the concrete view
 * model to ViewModel, and KeyModule.provide returns a String that decode builds at run time.
 * decode gets its helper methods by reflection and keeps each resolved Method in
 * ReflectionCache.methodCache under a fixed int key, so a lookup happens only on the first miss.
 * decodeName builds the helper method names from nameBytes. Every call rewrites the static
 * counters in KeyModule, and those counters choose among the branches.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Only a namespace for the two nested modules. The private constructor means the outer class is
 * never instantiated, and its static nested classes are used directly.
 */
public final class BtPayKidsSelectThemeViewModel_HiltModules {

    private BtPayKidsSelectThemeViewModel_HiltModules() {
    }

    /**
     * This class has a private constructor and is abstract. binds has no body and only declares
     * that a BtPayKidsSelectThemeViewModel is offered as a ViewModel.
     */
    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(BtPayKidsSelectThemeViewModel input);
    }

    /**
     * A static-only holder. All of its mutable fields are shared by every call to decode and
     * provide, so concurrent callers see each other's counter updates.
     */
    public static final class KeyModule {
        private static short[] shortTable;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * decode reads seedCounter to choose a branch and writes branchCounter along the way. At
         * the end it derives the next seedCounter from branchCounter, so each call affects the
         * branches the following call takes.
         */
        private static int seedCounter;
        private static int branchCounter;
        /**
         * provide reads provideCounter and stores its derived step, modulo 128, in provideState.
         */
        private static int provideState;
        private static int provideCounter;
        /**
         * These keys go to the reflected helper together with offset and encodedLength, or are
         * XORed with a long constant when decode indexes the tables itself.
         */
        private static int indexKey;
        private static int lengthKey;
        private static int charKey;
        /**
         * This is the primary table that decode reads characters from. Wherever it is null, decode
         * falls back to shortTable instead.
         */
        private static byte[] encodedBytes;

        static {
            // These starting values fix which branches the first decode and provide calls take.
            nameSeed = 159;
            seedCounter = 0;
            branchCounter = 1;
            provideState = 0;
            provideCounter = 1;
            indexKey = -1685162277;
            lengthKey = -178376936;
            charKey = -1113906515;
            encodedBytes = new byte[]{};
        }

        private KeyModule() {
        }

        // Decodes an obfuscated string and stores it in out[0]; helper methods are looked up reflectively and cached.
        private static void decode(int seed, byte xorMask, int offset, short addend, int encodedLength, Object[] out) {
            // The outer try funnels every throwable, including checked ones from Method.invoke,
            // through rethrow. That lets decode declare no checked exceptions.
            try {
                // state carries position, current, previous and counter. It passes between the
                // reflected per-character helper and the local loop, so both must use the same
                // object.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = KeyModule.lengthKey;
                Throwable failure;
                // Any failed reflected call sets failure and breaks out of this labeled block.
                // That skips the normal result path and jumps to the unwrapping after it.
                decoding: {
                    int length;
                    try {
                        Object[] lengthArgs = new Object[2];
                        lengthArgs[1] = lengthKeyValue;
                        lengthArgs[0] = encodedLength;
                        // The first miss loads the helper class, decodes the method name and
                        // stores the Method under this key. Later calls and the branches below
                        // reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte nameStart = (byte) -1;
                            byte nameKey = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameKey, (byte) nameKey, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        // The helper turns encodedLength and lengthKey into the real length. A
                        // result of -1 is a sentinel that sends decode to the table-driven length
                        // below.
                        length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    int marker;
                    // When marker is 1, the length is recomputed from encodedBytes or shortTable.
                    // The same marker later adds 1 to the start index.
                    if (length == -1) {
                        marker = 1;
                    } else {
                        marker = 0;
                    }
                    Exception rethrown;
                    if (marker != 0) {
                        byte[] bytes;
                        try {
                            bytes = encodedBytes;
                        } catch (Exception caught) {
                            rethrown = caught;
                            throw rethrown;
                        }
                        // Each byte goes through a second reflected single-int helper, and the
                        // converted copy replaces the local bytes. The encodedBytes field itself
                        // is left as it was.
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] converted = new byte[count];
                            for (int index = 0; index < count; index++) {
                                byte value = bytes[index];
                                byte convertedValue;
                                try {
                                    Object[] byteArgs = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(26780931);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte nameStart = (byte) -1;
                                        byte nameKey = (byte) (nameStart + 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameKey, (byte) (nameKey + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26780931, method);
                                    }
                                    convertedValue = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                converted[index] = convertedValue;
                            }
                            bytes = converted;
                        }
                        if (bytes != null) {
                            // The parity of seedCounter + 55 picks how the length is read from the
                            // table. For example, with the initial seedCounter 0 the step is 55,
                            // which is odd, so the XOR form at the else branch runs.
                            int step = seedCounter + 55;
                            branchCounter = step % 128;
                            if (step % 2 == 0) {
                                byte[] table = encodedBytes;
                                int indexKeyValue = indexKey;
                                int position;
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = indexKeyValue;
                                    indexArgs[0] = offset;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte nameStart = (byte) -1;
                                        byte nameKey = (byte) (nameStart + 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameKey, (byte) nameKey, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    // The same helper used for the length maps offset and indexKey
                                    // to the position in encodedBytes that holds the length.
                                    position = (Integer) ((Method) method).invoke(null, indexArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                length = (byte) ((byte) (int) (table[position] * 2757709225393008478L)
                                        >> (int) (KeyModule.lengthKey / 2757709225393008478L));
                            } else {
                                byte[] table = encodedBytes;
                                int indexKeyValue = indexKey;
                                int position;
                                try {
                                    Object[] indexArgs = new Object[2];
                                    indexArgs[1] = indexKeyValue;
                                    indexArgs[0] = offset;
                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte nameStart = (byte) -1;
                                        byte nameKey = (byte) (nameStart + 1);
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameKey, (byte) nameKey, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, indexArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                length = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                        + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
                            }
                        } else {
                            // With no byte table, the index into shortTable comes from indexKey
                            // XORed with the long constant plus offset, and the entry is combined
                            // with lengthKey.
                            length = (short) ((short) (int) (shortTable[(int) (indexKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (KeyModule.lengthKey ^ 0x264559edf55e2f5eL));
                        }
                    }
                    // A length of zero or less skips all character production, so out[0] receives
                    // the builder with nothing appended.
                    if (length > 0) {
                        int step = seedCounter + 117;
                        branchCounter = step % 128;
                        int startIndex;
                        int extra;
                        // The parity of seedCounter + 117 picks the start index formula. Case 45,
                        // for an odd step, uses offset + length - 2 plus the XOR-decoded indexKey;
                        // the even case uses the modulo form. In both cases marker adds 1.
                        switch (step % 2 == 0 ? 69 : 45) {
                            case 45:
                                {
                                    int base = offset + length - 2;
                                    int indexKeyValue;
                                    try {
                                        indexKeyValue = indexKey;
                                    } catch (Exception caught) {
                                        rethrown = caught;
                                        throw rethrown;
                                    }
                                    startIndex = base + (int) (indexKeyValue ^ 0x264559edf55e2f5eL);
                                    if (marker != 0) {
                                        extra = 1;
                                        break;
                                    }
                                    extra = 0;
                                    break;
                                }
                            default:
                                startIndex = (offset % length - 3) % (int) (indexKey & 0x264559edf55e2f5eL);
                                if (marker != 0) {
                                    extra = 1;
                                    break;
                                }
                                extra = 0;
                                break;
                        }
                        // The first character is not produced by the loop below. The reflected
                        // helper receives state, seed, charKey and the builder, sets
                        // state.current, and returns the builder that the character is appended
                        // to.
                        state.position = startIndex + extra;
                        int charKeyValue = charKey;
                        Object appended;
                        try {
                            Object[] stepArgs = new Object[4];
                            stepArgs[3] = builder;
                            stepArgs[2] = charKeyValue;
                            stepArgs[1] = seed;
                            stepArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameStart = (byte) -1;
                                byte nameSize = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(nameStart, (byte) (nameStart + 1), nameSize, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // Every later character is computed by adding to the previous one, which
                        // makes a running sum. previous must therefore be seeded from the first
                        // character before the loop starts.
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        byte[] decoded;
                        // The XORed copy is made only when encodedBytes is non-null. hasBytes
                        // below follows whether this copy exists, which tells the loop which table
                        // to read.
                        switch (bytes != null ? 87 : 92) {
                            case 92:
                                decoded = bytes;
                                break;
                            default:
                                {
                                    int count = bytes.length;
                                    decoded = new byte[count];
                                    int index = 0;
                                    while (index < count) {
                                        decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                        index++;
                                        int branch;
                                        try {
                                            int next = seedCounter + 91;
                                            branchCounter = next % 128;
                                            branch = next % 2 == 0 ? 54 : 62;
                                        } catch (Exception caught) {
                                            rethrown = caught;
                                            throw rethrown;
                                        }
                                        switch (branch) {
                                            case 62:
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                    break;
                                }
                        }
                        int hasBytes;
                        switch (decoded != null ? 83 : 62) {
                            case 62:
                                hasBytes = 0;
                                break;
                            default:
                                {
                                    int next = seedCounter + 1;
                                    branchCounter = next % 128;
                                    if (next % 2 == 0) {}
                                    hasBytes = 1;
                                    break;
                                }
                        }
                        // counter starts at 1 because the helper already produced one character.
                        // For example, a length of 3 runs the loop for counter 1 and 2, which
                        // gives three characters in total.
                        state.counter = 1;
                        while (true) {
                            switch (state.counter < length ? 94 : 29) {
                                case 29:
                                    break;
                                default:
                                    {
                                        if (hasBytes != 0) {
                                            // The table is read backward through position--. Each
                                            // character is ((entry ^ key) + addend) ^ xorMask plus
                                            // the previous character, truncated to a char.
                                            state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.position--]
                                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                                        } else {
                                            // This is the same formula as the byte path, but it
                                            // reads shortTable. It is used when no byte copy
                                            // exists.
                                            state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                                        }
                                        builder.append(state.current);
                                        state.previous = state.current;
                                        state.counter++;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    String decodedText = builder.toString();
                    // The next call's seedCounter is set from branchCounter + 61, modulo 128,
                    // before the result is published in out[0].
                    int next = branchCounter + 61;
                    seedCounter = next % 128;
                    if (next % 2 != 0) {}
                    out[0] = decodedText;
                    return;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Unwrapping the cause rethrows the helper's exception, and failures without a
                // cause are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The parity of provideCounter + 119 chooses one of two decode parameter sets. For
         * example, the initial provideCounter 1 gives 120, which is even, so the default case
         * runs. The result is interned, so equal strings share one instance.
         */
        public static String provide() {
            int step = provideCounter + 119;
            provideState = step % 128;
            String value;
            switch (step % 2 != 0 ? 96 : 61) {
                case 96:
                    {
                        Object[] out = new Object[1];
                        decode(-1220873601, (byte) 124, -1859148165, (short) 0, 59, out);
                        value = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        Object[] out = new Object[1];
                        decode(-1220873601, (byte) -70, -1859148165, (short) 0, -71, out);
                        value = ((String) out[0]).intern();
                        break;
                    }
            }
            return value;
        }

        // Builds a reflected method name from nameBytes and stores it in out[0].
        private static void decodeName(short start, byte sizeKey, int base, Object[] out) {
            // index starts at start + 4 and is advanced before each read of source. The output
            // size is 1 - 2 * sizeKey.
            int index = start + 4;
            int size = 1 - sizeKey * 2;
            byte[] source = nameBytes;
            // The first byte comes from base alone. Each later byte adds the next source entry to
            // the running value.
            int value = base * 2 + 102;
            byte[] chars = new byte[size];
            int written;
            if (source == null) {
                value += size;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                chars[written] = (byte) value;
                index++;
                if (next == size) {
                    // The String(byte[], int) constructor uses 0 as every char's high byte, so
                    // each byte maps directly to one char in the range 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                value += source[index];
                written = next;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type variable T is unchecked and erased, so the original throwable
            // propagates unchanged. The RuntimeException return type lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
