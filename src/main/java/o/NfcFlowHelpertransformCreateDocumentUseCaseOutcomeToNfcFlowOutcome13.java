/*
 * Holds one boolean flag with value semantics: equals and hashCode use only the flag, write()
 * returns it, and toString frames it with two strings built by decodeText. decodeText turns each
 * entry of the static charTable into a lookup table through a reflectively invoked method, and
 * takes a grid width from xorMask the same way. It then walks the source two chars at a time. A
 * pair of equal chars is only shifted, while a pair of different chars is replaced from the table
 * by row and column rules held in CipherState. Every output char is then XORed with 0x359a.
 * decodeName supplies the reflective method names, and the methods it finds are cached in
 * ReflectionCache.methodCache by int key.
 */
package o;

import java.lang.reflect.Method;

public final class NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome13 {
    /**
     * The only instance state; equality, hashing, write() and toString depend on it alone.
     */
    private final boolean value;
    /**
     * Shared by all instances; every update takes a non-negative sum % 128, so each counter stays
     * in 0..127.
     */
    private static int decodeRound = 0, decodeStep = 1,
            readIndex = 0, stepCounter = 1;
    /**
     * Read by decodeName as a run of signed byte deltas.
     */
    private static final byte[] nameBytes = {};
    private static final int NAME_SEED = 69;
    /**
     * Source of the lookup table key1; each entry is passed through the reflective method before
     * it is used.
     */
    private static char[] charTable = {};
    /**
     * Converted inside decodeText into the grid width used for row and column indexing.
     */
    private static char xorMask = '\u54b1';

    public NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome13(boolean z) {
        this.value = z;
    }

    /**
     * length is the number of output chars, and src must hold at least that many. An odd length
     * has its last char decoded alone, and the rest are decoded in pairs. The result is written to
     * output[0].
     */
    private static void decodeText(byte shift, int length, char[] src, Object[] output) {
        try {
            CipherState state = new CipherState();
            char[] table = charTable;
            char[] key1;
            if (table != null) {
                int j = table.length;
                key1 = new char[j];
                for (int i = 0; i < j; i++) {
                    char c = table[i];
                    try {
                        Object[] objArr = {(int) c};
                        // This cache key is shared with the width lookup below; whichever runs
                        // first fills the cache for both.
                        Object obj = ReflectionCache.methodCache.get(592732776);
                        if (obj == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            obj = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, obj);
                        }
                        key1[i] = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            } else {
                key1 = table;
            }
            char width;
            try {
                Object[] objArr = {(int) xorMask};
                Object obj = ReflectionCache.methodCache.get(592732776);
                if (obj == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                    obj = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, obj);
                }
                // width is the row length of the table, so a (row, column) pair maps to index row
                // * width + column.
                width = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] output9 = new char[length];
            // With an odd length, the last char only has shift subtracted, and length drops by one
            // so the pair loop sees an even count. For example, length 1, as in toString's second
            // call, takes only this path and skips the pair loop.
            if (length % 2 != 0) {
                length--;
                output9[length] = (char) (src[length] - shift);
            }
            // Pair decoding needs at least two remaining chars.
            if (length > 1) {
                int start = decodeStep + 1;
                decodeRound = start % 128;
                state.position = start % 2 != 0 ? 1 : 0;
                while (state.position < length) {
                    int round = decodeStep + 51;
                    decodeRound = round % 128;
                    state.firstChar = src[state.position];
                    if (round % 2 != 0) {
                        state.secondChar = src[state.position / 1];
                    } else {
                        state.secondChar = src[state.position + 1];
                    }
                    // An equal pair has no table lookup; both chars are only shifted.
                    if (state.firstChar == state.secondChar) {
                        output9[state.position] = (char) (state.firstChar - shift);
                        output9[state.position + 1] = (char) (state.secondChar - shift);
                    } else {
                        try {
                            Object[] objArr = new Object[13];
                            objArr[12] = state;
                            objArr[11] = (int) width;
                            objArr[10] = state;
                            objArr[9] = state;
                            objArr[8] = (int) width;
                            objArr[7] = state;
                            objArr[6] = state;
                            objArr[5] = (int) width;
                            objArr[4] = state;
                            objArr[3] = state;
                            objArr[2] = (int) width;
                            objArr[1] = state;
                            objArr[0] = state;
                            Object obj = ReflectionCache.methodCache.get(-40273166);
                            if (obj == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0x35, (byte) 0, name);
                                obj = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, obj);
                            }
                            // The reflective result is compared with state.secondColumn to choose
                            // the first of three branches.
                            if (((Integer) ((Method) obj).invoke(null, objArr)).intValue()
                                    == state.secondColumn) {
                                Object[] objArr2 = new Object[11];
                                objArr2[10] = state;
                                objArr2[9] = (int) width;
                                objArr2[8] = state;
                                objArr2[7] = (int) width;
                                objArr2[6] = (int) width;
                                objArr2[5] = state;
                                objArr2[4] = state;
                                objArr2[3] = (int) width;
                                objArr2[2] = (int) width;
                                objArr2[1] = state;
                                objArr2[0] = state;
                                Object obj2 = ReflectionCache.methodCache.get(2034981593);
                                if (obj2 == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0x33, (byte) 0, name);
                                    obj2 = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, obj2);
                                }
                                int intValue = ((Integer) ((Method) obj2).invoke(null, objArr2)).intValue();
                                // For example, width 5, secondRow 2 and secondColumn 3 give index
                                // 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output9[state.position] = key1[intValue];
                                output9[state.position + 1] = key1[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeRound + 29;
                                decodeStep = step % 128;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output9[state.position] = key1[firstIndex];
                                output9[state.position + 1] = key1[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output9[state.position] = key1[firstIndex];
                                output9[state.position + 1] = key1[secondIndex];
                            }
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Moves on by one pair; position stays even-aligned relative to its start.
                    state.position += 2;
                }
            }
            // The final XOR covers every char, including shift-only chars and an odd trailing
            // char.
            for (int k = 0; k < output9.length; k++) {
                output9[k] ^= 0x359a;
            }
            output[0] = new String(output9);
        } catch (Throwable th) {
            // rethrow passes the Throwable on unchanged, without wrapping.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        // The result is the first decoded string, then the flag as true or false, then the second
        // decoded string.
        boolean z = this.value;
        char[] src = {};
        Object[] output = new Object[1];
        decodeText((byte) 98, 39, src, output);
        String str = ((String) output[0]).intern();
        StringBuilder sb = new StringBuilder(str);
        sb.append(z);
        char[] src2 = {'\u35d7'};
        Object[] output2 = new Object[1];
        decodeText((byte) 36, 1, src2, output2);
        sb.append(((String) output2[0]).intern());
        String str2 = sb.toString();
        int i = stepCounter + 45;
        readIndex = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str2;
    }

    public final boolean write() {
        boolean z;
        int i = stepCounter + 101;
        readIndex = i % 128;
        if (i % 2 == 0) {
            z = this.value;
        } else {
            z = this.value;
            ((Object) null).hashCode();
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals, which
        // compares only the flag.
        int i = readIndex + 63;
        stepCounter = i % 128;
        int hashCode = Boolean.hashCode(this.value);
        int i1 = readIndex + 97;
        stepCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an object with itself returns true; instanceof rejects null and other types;
        // otherwise the result depends only on whether the flags match.
        int i = stepCounter + 67;
        readIndex = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this != obj) {
            if (!(obj instanceof NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome13)) {
                int i1 = readIndex + 65;
                stepCounter = i1 % 128;
                return false;
            }
            if (this.value != ((NfcFlowHelpertransformCreateDocumentUseCaseOutcomeToNfcFlowOutcome13) obj).value) {
                int i1 = readIndex + 103;
                stepCounter = i1 % 128;
                return false;
            }
            return z;
        }
        int i1 = stepCounter + 59;
        readIndex = i1 % 128;
        return z;
    }

    // builds a reflective method name from nameBytes
    private static void decodeName(short start, int base, int size, Object[] output) {
        // The output has size * 3 + 1 bytes. The first is 118 - base, and each later byte adds the
        // next signed delta from nameBytes, read from index start * 4 + 4. Every call in this file
        // passes size 0, which gives a one-byte name built from base alone, so nameBytes is not
        // read.
        int count = size * 3 + 1;
        int current = 118 - base;
        byte[] bytes = nameBytes;
        int index = start * 4 + 4;
        byte[] result = new byte[count];
        int pos;
        if (bytes == null) {
            pos = 0;
            current = index + current;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The byte cast keeps the low 8 bits of the running sum, so signed deltas can wrap it.
            result[pos] = (byte) current;
            if (next == count) {
                // The String(byte[], int) constructor sets each char to the hibyte 0 combined with
                // the byte as 0..255, with no charset involved.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[index];
            pos = next;
            current += delta;
            index++;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, escapes without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
