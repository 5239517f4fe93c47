/*
 * Holds an immutable pair of long values and gives it value semantics: equals compares both
 * fields, hashCode mixes them, and toString joins them with three text fragments. Each fragment is
 * rebuilt by decodeString. It maps an alphabet and a grid width through a method looked up by
 * reflection, undoes character pairs over that grid, then XORs every character with a fixed mask.
 * buildName produces the method names those reflective lookups need, and the found methods are
 * kept in the shared ReflectionCache. Every method also updates four static counters whose parity
 * picks branches; they are shared by all instances, and no update is synchronized.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class PairFlashMode {
    /**
     * Source of the running byte increments that buildName adds to its first character.
     */
    private static final byte[] nameBytes;

    /**
     * Only its low two bits are used, to build the buildName arguments in decodeString: 254 & 3 =
     * 2, so start is 2 and size is 0.
     */
    private static final int nameKey;
    // Opaque counters; their parity selects branches in the methods below.
    private static int decodeGuardCounter;
    private static int decodeGuardParity;
    private static int guardCounter;
    private static int guardParity;
    /**
     * Each character is mapped through the reflective single-int method to form the grid alphabet
     * that pair decoding indexes into.
     */
    private static char[] encodedAlphabet;
    /**
     * Mapped through the same method as the alphabet, giving the number of columns in the decoding
     * grid.
     */
    private static char encodedGridWidth;
    private final long first;
    private final long second;
    static {
        nameBytes = new byte[] {};
        nameKey = 254;
        decodeGuardCounter = 0;
        decodeGuardParity = 1;
        guardCounter = 0;
        guardParity = 1;
        encodedAlphabet = new char[] {};
        encodedGridWidth = '\u54b2';
    }

    public PairFlashMode(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Writes a string of length characters to out[0]. shift is subtracted from characters that
     * skip the grid, and any failure is rethrown unchecked through rethrow.
     */
    private static void decodeString(byte shift, int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] alphabet = encodedAlphabet;
            char[] decodedAlphabet;
            if (alphabet == null) {
                decodedAlphabet = alphabet;
            } else {
                int alphabetLength = alphabet.length;
                decodedAlphabet = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char decoded;
                    try {
                        Object[] args = {(int) alphabet[i]};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName((byte) 53, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception, so its cause is rethrown to
                        // surface the original error instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[i] = decoded;
                }
            }

            char gridWidth;
            try {
                Object[] args = {(int) encodedGridWidth};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildName((byte) 53, zero, zero, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The result is sized before any adjustment. The odd-length step below trims length so
            // the pair loop only sees complete pairs.
            char[] result = new char[length];

            if (length % 2 != 0) {
                int guard = decodeGuardCounter + 117;
                decodeGuardParity = guard % 128;
                if (guard % 2 == 0) {
                    length += 47;
                    result[length] = (char) (encoded[length] % shift);
                } else {
                    // With an odd length, the last character is shifted back on its own and
                    // excluded from the pairs. For length 3, result[2] = encoded[2] - shift, and
                    // the loop covers only indices 0 and 1.
                    length--;
                    result[length] = (char) (encoded[length] - shift);
                }
            }

            if (length > 1) {
                int guard = decodeGuardCounter + 35;
                decodeGuardParity = guard % 128;
                if (guard % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                // Digraph decoding over a grid of decodedAlphabet that is gridWidth columns wide
                while (state.index < length) {
                    // The loop steps two at a time and reads index + 1, so it relies on length
                    // being even from here on.
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];

                    // A pair of identical characters skips the grid, and each character is shifted
                    // back by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (char) (state.firstChar - shift);
                        result[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        int position;
                        try {
                            // The row and column fields read below are not assigned anywhere else
                            // in this method. They come from the state object passed to this call,
                            // whose Integer result chooses between the cases that follow.
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                    state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                buildName(zero, zero, zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (position != state.secondColumn) {
                            // On a shared row, both columns move one place left with wraparound.
                            // Adding gridWidth - 1 keeps the operand of % non-negative: with width
                            // 5, column 0 becomes (0 + 4) % 5 = 4.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = decodedAlphabet[firstIndex];
                                result[state.index + 1] = decodedAlphabet[secondIndex];
                            } else {
                                // On different rows, the columns are swapped. With width 5, rows 1
                                // and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                result[state.index] = decodedAlphabet[firstIndex];
                                result[state.index + 1] = decodedAlphabet[secondIndex];
                            }
                        } else {
                            // When the result equals secondColumn, the first grid index comes from
                            // a second reflective method instead of from row and column
                            // arithmetic.
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    // With nameKey 254, start is 2 and size is 0.
                                    byte start = (byte) (nameKey & 3);
                                    byte size = (byte) (start - 2);
                                    Object[] name = new Object[1];
                                    buildName(start, size, size, name);
                                    method = owner.getMethod((String) name[0], Object.class,
                                            Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.index] = decodedAlphabet[firstIndex];
                            result[state.index + 1] = decodedAlphabet[secondIndex];
                            int next = decodeGuardParity + 121;
                            decodeGuardCounter = next % 128;
                        }
                    }
                    state.index += 2;
                }
            }

            // The mask is applied after pair decoding, so it also covers characters produced by
            // the shift-only paths.
            for (int i = 0; i < result.length; i++) {
                result[i] ^= 0x359a;
            }

            // The out array serves as the single return slot for the caller.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Builds fragment one, then first, fragment two, second and fragment three. Each fragment
        // is decoded with its own shift and length and then interned.
        long first = this.first;
        long second = this.second;
        Object[] objArr = new Object[1];
        decodeString((byte) 122, 51, new char[] {}, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder append = new StringBuilder(intern).append(first);
        Object[] objArr2 = new Object[1];
        decodeString((byte) 99, 15, new char[] {}, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(second);
        Object[] objArr3 = new Object[1];
        decodeString((byte) 69, 1, new char[] {'\u35f8'}, objArr3);
        String text = append2.append(((String) objArr3[0]).intern()).toString();
        // This counter update has no effect on the returned text.
        int guard = guardCounter + 117;
        guardParity = guard % 128;
        return text;
    }

    @Override
    public int hashCode() {
        // The parity of guardCounter + 9 picks the formula. For first = 2 and second = 3, the odd
        // case gives 2*31 + 3 = 65 and the even case gives 2 % 9 + 3 = 5.
        int guard = guardCounter + 9;
        guardParity = guard % 128;
        int hash;
        if (guard % 2 == 0) {
            hash = Long.hashCode(this.first) % 9 + Long.hashCode(this.second);
        } else {
            hash = Long.hashCode(this.first) * 31 + Long.hashCode(this.second);
        }
        // Advances the shared counter from the new parity value, which changes which branch the
        // next call takes.
        int next = guardParity + 29;
        guardCounter = next % 128;
        return hash;
    }

    public final long getSecond() {
        int guard = guardParity + 85;
        guardCounter = guard % 128;
        // The returned value is the final field read here; the counter updates around it do not
        // change it.
        long value = this.second;
        int next = guardParity + 27;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 16 / 0;
        }
        return value;
    }

    public final long getFirst() {
        int guard = guardCounter + 33;
        guardParity = guard % 128;
        // The value is read before the parity check and returned unchanged.
        long value = this.first;
        if (guard % 2 == 0) {
            int unused = 8 / 0;
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true before any field is read. A non-PairFlashMode argument,
        // including null, fails instanceof and returns false.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PairFlashMode)) {
            return false;
        }

        PairFlashMode pairFlashMode = (PairFlashMode) obj;
        // A mismatch on first returns false without comparing second.
        if (this.first != pairFlashMode.first) {
            int guard = guardParity + 11;
            guardCounter = guard % 128;
            return false;
        }

        // Both fields equal means the two objects are equal.
        if (this.second == pairFlashMode.second) {
            return true;
        }

        int guard = guardCounter + 71;
        guardParity = guard % 128;
        int next = guardParity + 21;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * The first character is base + 65, and each later one adds nameBytes at an index that starts
     * at 4 (3 - start*3, incremented before each read). Every call in this class passes size 0, so
     * length is 1, the loop returns after one byte, and nameBytes is never read.
     */
    private static void buildName(short base, byte start, byte size, Object[] out) {
        int value = base + 65;
        int length = 1 - size * 3;
        int index = 3 - start * 3;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int count;
        // If there is no source array, length is added to the starting value.
        if (source == null) {
            count = 0;
            value = length + value;
        } else {
            count = 0;
        }

        while (true) {
            index++;
            bytes[count] = (byte) value;
            if (++count == length) {
                // This constructor takes a high byte: each char is (0 << 8) | (byte & 0xff),
                // giving values 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so checked throwables pass through undeclared.
        // The return type lets callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
