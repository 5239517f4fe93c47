/*
 * Supplies the dependency-injection modules for the transfer IBAN details view model. BindsModule
 * exposes that view model as a ViewModel. KeyModule.provide builds a string at runtime and does
 * not hold it as a literal: it picks one of two argument sets for decode from static counters that
 * it rewrites on each call, then interns the result. decode finds helper methods by reflection and
 * caches each Method in ReflectionCache.methods under a fixed int key. It builds the text one
 * character at a time into a StringBuilder from cipherBytes or shortTable, mixed with the keyA,
 * keyB and keyC fields. buildLookupName supplies the method names for those lookups, and failures
 * are rethrown unchecked through rethrowUnchecked.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Acts only as a namespace for the nested modules; the private constructor stops it from being
 * instantiated.
 */
public final class TransferIbanDetailsViewModel_HiltModules {
    private TransferIbanDetailsViewModel_HiltModules() {
    }

    /**
     * Holds a single binding declaration: binds takes the concrete view model and returns it typed
     * as ViewModel, so the method needs no body.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TransferIbanDetailsViewModel viewmodel);
    }

    /**
     * Provides the key string through static members only; all state lives in the static fields
     * below, so every caller shares the same counters and tables.
     */
    public static final class KeyModule {
        private static final int seed = 130;

        /**
         * Byte source that decode reads characters and counts from; when it is null, decode
         * switches to shortTable.
         */
        private static byte[] cipherBytes = {};

        private static final byte[] encodedTable = {};

        private static short[] shortTable;

        /**
         * keyA, keyB and keyC are mixed into decode's table indices and character lookups; keyA
         * and keyB are XORed with a long constant and then cast to int, so only the low 32 bits of
         * that result are used.
         */
        private static int keyA = -1783781347;

        private static int keyB = -178376886;

        private static int keyC = -1727110780;

        /**
         * counterA and counterB are rewritten by provide on every call, and their parity decides
         * which decode argument set it uses.
         */
        private static int counterA = 0;

        private static int counterB = 1;

        /**
         * stateA and stateB are rewritten at several points inside decode, and their parity picks
         * which branch a step takes.
         */
        private static int stateA = 0;

        private static int stateB = 1;

        private KeyModule() {
        }

        /**
         * Returns the decoded string, interned so that equal text from repeated calls comes back
         * as the same String instance.
         */
        public static String provide() {
            // With counterA at its initial 0, outerTag is 11, which is odd, so case 1 runs with
            // count 47 and step 30, and counterB becomes 11.
            int outerTag = counterA + 11;
            counterB = outerTag % 128;
            String value;
            switch (outerTag % 2 == 0 ? 0 : 1) {
                case 1: {
                    Object[] out = new Object[1];
                    decode(-1817202280, (byte) 47, -1626572611, (short) -86, 30, out);
                    value = ((String) out[0]).intern();
                    break;
                }
                default: {
                    Object[] out = new Object[1];
                    decode(-1817202280, (byte) 121, -1626572611, (short) 75, 8, out);
                    value = ((String) out[0]).intern();
                    break;
                }
            }
            // Continuing that example, innerTag is 70 and counterA becomes 70, which gives the
            // next call an outerTag of 81.
            int innerTag = counterB + 59;
            counterA = innerTag % 128;
            if (innerTag % 2 != 0) {
            }
            return value;
        }

        // Decodes an obfuscated string and stores it in out[0]
        private static void decode(int length, byte count, int baseOffset, short shift, int step, Object[] out) {
            // length goes to the first-character method, and baseOffset positions the table reads.
            // step and keyB feed the character-count lookup, while shift and count are mixed into
            // every character after the first. Any Throwable, including reflection errors, ends in
            // rethrowUnchecked below.
            try {
                // state carries index, position, current and previous between the reflective
                // first-character call and the loop that builds the rest.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int keyIndex = keyB;
                Throwable failure;
                // Leaving this block through break decoding means failure holds the error; a
                // normal exit stores the text in out[0] and returns.
                decoding:
                {
                    int charCount;
                    // Resolves the number of characters through a cached reflective lookup
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyIndex;
                        args[0] = step;
                        // The Method is cached under a fixed int key, so the class load and name
                        // build happen only on the first call. The same key is used again for the
                        // table-index lookup, so both share one static method that takes two ints.
                        Object lengthMethod = ReflectionCache.methods.get(-2013912985);
                        if (lengthMethod == null) {
                            Class readerClass = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte nameStart = (byte) 0;
                            byte nameKey = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            buildLookupName(nameStart, nameKey, (byte) nameKey, nameOut);
                            lengthMethod = readerClass.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, lengthMethod);
                        }
                        // invoke with a null receiver works only for a static method; its Integer
                        // result unboxes to the character count.
                        charCount = (Integer) ((Method) lengthMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    int lookupFailed;
                    // A count of -1 sends decode down the table path below, which derives the
                    // count itself; any other value is used as it is.
                    if (charCount == -1) {
                        lookupFailed = 1;
                    } else {
                        lookupFailed = 0;
                    }
                    Exception rethrown;
                    if (lookupFailed != 0) {
                        byte[] source;
                        try {
                            source = KeyModule.cipherBytes;
                        } catch (Exception e) {
                            throw e;
                        }
                        // When cipherBytes is non-null, each byte is passed through a cached
                        // one-int converter method into a fresh array of the same length. The copy
                        // replaces source only locally and leaves cipherBytes itself unchanged.
                        if (source != null) {
                            int sourceLength = source.length;
                            byte[] decoded = new byte[sourceLength];
                            int offset = 0;
                            while (offset < sourceLength) {
                                int nextState = stateB + 41;
                                stateA = nextState % 128;
                                if (nextState % 2 != 0) {
                                    byte raw = source[offset];
                                    byte converted;
                                    try {
                                        Object[] args = {(int) raw};
                                        Object byteMethod = ReflectionCache.methods.get(26780931);
                                        if (byteMethod == null) {
                                            Class converterClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                            byte nameStart = (byte) 0;
                                            byte nameKey = (byte) (nameStart + 1);
                                            Object[] nameOut = new Object[1];
                                            buildLookupName(nameStart, nameKey, (byte) (nameKey - 1), nameOut);
                                            byteMethod = converterClass.getMethod((String) nameOut[0], int.class);
                                            ReflectionCache.methods.put(26780931, byteMethod);
                                        }
                                        converted = (Byte) ((Method) byteMethod).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    decoded[offset] = converted;
                                    offset--;
                                    continue;
                                }
                                byte raw = source[offset];
                                byte converted;
                                try {
                                    Object[] args = {(int) raw};
                                    Object byteMethod = ReflectionCache.methods.get(26780931);
                                    if (byteMethod == null) {
                                        Class converterClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte nameStart = (byte) 0;
                                        byte nameKey = (byte) (nameStart + 1);
                                        Object[] nameOut = new Object[1];
                                        buildLookupName(nameStart, nameKey, (byte) (nameKey - 1), nameOut);
                                        byteMethod = converterClass.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(26780931, byteMethod);
                                    }
                                    converted = (Byte) ((Method) byteMethod).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[offset] = converted;
                                offset++;
                            }
                            try {
                                source = decoded;
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        lookup:
                        switch (source != null ? 26 : 19) {
                            case 19:
                                // The shortTable index is the low 32 bits of keyA XOR the
                                // constant, plus baseOffset; keyB, after the same XOR, is added to
                                // the entry.
                                charCount = (short) ((short) (int) (shortTable[(int) (keyA
                                        ^ 0x264559edf55e2f5eL) + baseOffset] ^ 0x264559edf55e2f5eL)
                                        + (int) (keyB ^ 0x264559edf55e2f5eL));
                                break;
                            default: {
                                int branch;
                                try {
                                    int nextState = stateA + 35;
                                    stateB = nextState % 128;
                                    branch = nextState % 2 == 0 ? 0 : 1;
                                } catch (Exception e) {
                                    rethrown = e;
                                    throw rethrown;
                                }
                                switch (branch) {
                                    case 0: {
                                        byte[] table = KeyModule.cipherBytes;
                                        int tableKey = keyA;
                                        int tableIndex;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = tableKey;
                                            args[0] = baseOffset;
                                            Object indexMethod = ReflectionCache.methods.get(-2013912985);
                                            if (indexMethod == null) {
                                                Class readerClass = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                                byte nameStart = (byte) 0;
                                                byte nameKey = (byte) nameStart;
                                                Object[] nameOut = new Object[1];
                                                buildLookupName(nameStart, nameKey, (byte) nameKey, nameOut);
                                                indexMethod = readerClass.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methods.put(-2013912985, indexMethod);
                                            }
                                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            // This break leaves only the inner switch; control
                                            // then reaches break decoding below, so the failure is
                                            // rethrown.
                                            break;
                                        }
                                        charCount = (byte) ((byte) (int) (table[tableIndex] & 0x264559edf55e2f5eL)
                                                >>> (int) (keyB + 2757709225393008478L));
                                        break lookup;
                                    }
                                    default: {
                                        byte[] table = KeyModule.cipherBytes;
                                        int tableKey = keyA;
                                        int tableIndex;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = tableKey;
                                            args[0] = baseOffset;
                                            Object indexMethod = ReflectionCache.methods.get(-2013912985);
                                            if (indexMethod == null) {
                                                Class readerClass = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                                byte nameStart = (byte) 0;
                                                byte nameKey = (byte) nameStart;
                                                Object[] nameOut = new Object[1];
                                                buildLookupName(nameStart, nameKey, (byte) nameKey, nameOut);
                                                indexMethod = readerClass.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methods.put(-2013912985, indexMethod);
                                            }
                                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                                        break lookup;
                                    }
                                }
                                // Reached only when an index lookup threw, because both successful
                                // branches leave through break lookup.
                                break decoding;
                            }
                        }
                    }
                    // A count of zero or less skips all building, so out[0] becomes the empty
                    // string.
                    if (charCount > 0) {
                        // The start index is baseOffset plus charCount minus 2, added to the low
                        // 32 bits of keyA XOR the constant. The loop below reads the table with
                        // state.index--, counting down from here.
                        int start = (int) (keyA ^ 0x264559edf55e2f5eL) + (baseOffset + charCount - 2);
                        int adjustment;
                        // When the count came from the table path, the start moves one entry
                        // higher: a start of 10 gives state.index 11 after a -1 count and 10
                        // otherwise.
                        switch (lookupFailed != 0 ? 1 : 0) {
                            case 0:
                                adjustment = 0;
                                break;
                            default:
                                adjustment = 1;
                                break;
                        }
                        state.index = adjustment + start;
                        int firstKey = keyC;
                        Object firstResult;
                        // Produces the first character into the state
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = firstKey;
                            args[1] = length;
                            args[0] = state;
                            // The first character comes from a four-argument static method cached
                            // under its own key. It receives state, length, keyC and builder, and
                            // state.current is then appended to the StringBuilder it returns.
                            Object firstMethod = ReflectionCache.methods.get(-225920088);
                            if (firstMethod == null) {
                                Class stateClass = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameKey = (byte) encodedTable.length;
                                Object[] nameOut = new Object[1];
                                buildLookupName((byte) 0, nameKey, (byte) (nameKey - 4), nameOut);
                                firstMethod = stateClass.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-225920088, firstMethod);
                            }
                            firstResult = ((Method) firstMethod).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        ((StringBuilder) firstResult).append(state.current);
                        // previous seeds the loop, where each new character is computed from the
                        // one before it.
                        state.previous = state.current;
                        // The XORed copy built here is checked only for being non-null, so
                        // useCipher ends up 1 exactly when cipherBytes is non-null.
                        byte[] source = KeyModule.cipherBytes;
                        byte[] decoded;
                        if (source != null) {
                            int nextState = stateB + 99;
                            stateA = nextState % 128;
                            int sourceLength;
                            int offset;
                            if (nextState % 2 != 0) {
                                sourceLength = source.length;
                                decoded = new byte[sourceLength];
                                offset = 1;
                            } else {
                                sourceLength = source.length;
                                decoded = new byte[sourceLength];
                                offset = 0;
                            }
                            for (; offset < sourceLength; offset++) {
                                decoded[offset] = (byte) (int) (source[offset] ^ 0x264559edf55e2f5eL);
                            }
                        } else {
                            decoded = source;
                        }
                        int useCipher;
                        switch (decoded != null ? 1 : 0) {
                            case 0:
                                useCipher = 0;
                                break;
                            default: {
                                int nextState = stateA + 115;
                                stateB = nextState % 128;
                                if (nextState % 2 == 0) {
                                }
                                useCipher = 1;
                                break;
                            }
                        }
                        // Position starts at 1 because the first character was already produced;
                        // for a charCount of 3 the loop runs for positions 1 and 2, giving three
                        // characters.
                        state.position = 1;
                        while (state.position < charCount) {
                            int nextState = stateB + 75;
                            stateA = nextState % 128;
                            if (nextState % 2 != 0) {
                            }
                            if (useCipher != 0) {
                                int innerState = stateA + 75;
                                stateB = innerState % 128;
                                if (innerState % 2 == 0) {
                                    byte[] table = KeyModule.cipherBytes;
                                    int tableIndex = state.index;
                                    state.index = tableIndex * 1;
                                    byte scaled = (byte) (int) (table[tableIndex] / 2757709225393008478L);
                                    state.current = (char) (state.previous >>> ((byte) (scaled % shift) ^ count));
                                } else {
                                    // Each later character is the table entry XORed with the
                                    // constant, plus shift, XORed with count, plus the previous
                                    // character, truncated to char. state.index-- moves the next
                                    // read one entry down.
                                    state.current = (char) (((byte) ((byte) (int) (KeyModule.cipherBytes[state.index--]
                                            ^ 0x264559edf55e2f5eL) + shift) ^ count) + state.previous);
                                }
                            } else {
                                // Uses the same formula over shortTable, taken when cipherBytes is
                                // null.
                                state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ count) + state.previous);
                            }
                            // previous must be updated before the next step, since each character
                            // is computed from it.
                            try {
                                builder.append(state.current);
                                state.previous = state.current;
                                state.position++;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Its cause is rethrown when present, so the original
                // error surfaces; otherwise the caught Throwable itself is thrown.
                Throwable lastFailure = failure.getCause();
                if (lastFailure != null) {
                    throw lastFailure;
                }
                throw failure;
            } catch (Throwable unexpected) {
                // rethrowUnchecked never returns; writing throw before it makes this path visibly
                // end here.
                throw rethrowUnchecked(unexpected);
            }
        }

        /**
         * Builds a byte string of prefixLength*3+1 bytes. The first byte is keyOffset*2+102, and
         * each later byte adds the next encodedTable entry, read upward from index nameLength*4+4.
         * Every call here passes prefixLength 0, so the array has one byte and the loop stores it
         * and returns before reading the table.
         */
        private static void buildLookupName(byte prefixLength, short keyOffset, int nameLength, Object[] target) {
            int offset = keyOffset * 2 + 102;
            int currentIndex = prefixLength * 3 + 1;
            int writeIndex = -1;
            int cursor = nameLength * 4 + 4;
            byte[] builder = new byte[currentIndex];
            int lastIndex = currentIndex - 1;
            byte[] table = encodedTable;
            // When encodedTable is null, the cursor shifts by one and the first byte is raised by
            // lastIndex. With a one-byte result the table is never indexed, so the null does not
            // throw.
            if (table == null) {
                ++cursor;
                offset = lastIndex + offset;
            }

            while (true) {
                ++writeIndex;
                builder[writeIndex] = (byte) offset;
                if (writeIndex == lastIndex) {
                    // The hibyte constructor maps each byte to a char with a zero high byte,
                    // giving chars 0 to 255.
                    target[0] = new String(builder, 0);
                    return;
                }

                byte entryValue = table[cursor];
                int cursorIncrement = cursor + 1;
                int indexValue = offset;
                offset = indexValue + entryValue;
                cursor = cursorIncrement;
            }
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the original Throwable, checked
            // or not, propagates unchanged. The RuntimeException return type lets callers write
            // throw rethrowUnchecked(e).
            throw (T) thrown;
        }
    }
}
