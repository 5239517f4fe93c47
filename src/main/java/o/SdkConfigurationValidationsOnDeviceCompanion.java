/*
 * Holds one string, decoded at class load and returned by write() through the INSTANCE singleton.
 * The static block fills seedChars and seedChar, and decodeChars then maps both through the same
 * cached reflective one-int method: seedChars becomes a lookup table and seedChar becomes size,
 * the grid width. Encoded chars are handled two at a time. Equal pairs only lose offset, while
 * unequal pairs take table entries picked from row and column fields of a state object that
 * further reflective calls receive. The output is interned into decodedName.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDeviceCompanion extends StringSource {
    /**
     * Mapped element by element into the table; a null array leaves the table null, and only the
     * unequal-pair branches read it.
     */
    private static char[] seedChars = null;
    /**
     * Passed through the same mapping call to give size, the row width used in every
     * row*size+column index.
     */
    private static char seedChar = 0;
    private static final byte[] encodedBytes;
    private static final int encodedKey;
    private static final String decodedName;
    /**
     * indexBase, toggleIndex, counterA and counterB only ever receive sums taken modulo 128, and
     * no decoded character depends on them.
     */
    private static int indexBase = 0;
    private static int toggleIndex = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    public static final SdkConfigurationValidationsOnDeviceCompanion INSTANCE = new SdkConfigurationValidationsOnDeviceCompanion();
    static {
        // Must run before decodeChars, which reads seedChars and seedChar; their field
        // initializers have already stored null and 0 by now, because static initializers run in
        // textual order.
        initSeedChars();
        encodedBytes = new byte[]{};
        encodedKey = 118;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // Arguments are offset, length, encoded and out; the string comes back through decoded[0].
        decodeChars((byte) 80, 47, encoded, decoded);
        decodedName = ((String) decoded[0]).intern();
        int step = toggleIndex + 53;
        indexBase = step % 128;
    }

    private SdkConfigurationValidationsOnDeviceCompanion() {
        super();
    }

    // Decodes character pairs against a key table built from seedChars, then removes the XOR mask.
    private static void decodeChars(byte offset, int length, char[] encoded, Object[] out) {
        try {
            PairDecodeState state = new PairDecodeState();
            char[] key = seedChars;
            char[] table;
            if (key != null) {
                int keyLength = key.length;
                table = new char[keyLength];
                // Each seed char is mapped at its own index, so the table keeps the length and
                // order of seedChars.
                for (int k = 0; k < keyLength; k++) {
                    char c = key[k];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The same cache key and lookup are used for the size mapping below, so
                        // whichever runs first stores the Method for both.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    table[k] = mapped;
                }
            } else {
                table = key;
            }
            char size;
            try {
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methodCache.get(592732776);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(592732776, method);
                }
                size = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // result keeps the full original length even after length is decremented below, so the
            // final XOR pass also covers the odd last char.
            char[] result = new char[length];
            // For an odd length the last char is decoded alone by subtracting offset and left out
            // of pairing; with length 47, result[46] is set here and the pairs cover indices 0 to
            // 45, 23 pairs in all.
            if (length % 2 != 0) {
                int step = counterA + 47;
                counterB = step % 128;
                length--;
                result[length] = (char) (encoded[length] - offset);
            }
            // Skips pairing when no full pair remains; for example, an original length of 1
            // becomes 0 above.
            if (length > 1) {
                state.index = 0;
                // state.index moves forward by two at the end of each pass, so the loop reads
                // encoded[index + 1] only within the even prefix.
                while (state.index < length) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // Equal chars bypass table and size, so such pairs decode even when table is
                    // null.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        // This method never sets firstRow or secondRow, and sets the column fields
                        // only in the same-row branch; the branches below read them as left in
                        // state by the reflective calls that receive it.
                        int column;
                        try {
                            Object[] args = {state, state, (int) size, state, state, (int) size, state, state,
                                    (int) size, state, state, (int) size, state};
                            Object method = ReflectionCache.methodCache.get(-40273166);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same column: the first index comes from a second reflective call, while
                        // the second char uses secondRow and secondColumn unchanged.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) size, (int) size, state, state, (int) size,
                                        (int) size, state, (int) size, state};
                                Object method = ReflectionCache.methodCache.get(2034981593);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            int firstIndex = state.firstRow * size + state.secondColumn;
                            int secondIndex = state.secondRow * size + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            // Same row: both columns step one to the left.
                            state.firstColumn = (state.firstColumn + size - 1) % size;
                            // Adding size before subtracting one keeps the value non-negative,
                            // because Java's % keeps the sign of the dividend; column 0 with size
                            // 5 wraps to (0+5-1)%5 = 4.
                            state.secondColumn = (state.secondColumn + size - 1) % size;
                            int firstIndex = state.firstRow * size + state.firstColumn;
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                            int step = counterB + 67;
                            counterA = step % 128;
                        }
                    }
                    state.index += 2;
                }
            }
            // Runs over result.length rather than the decremented length, so pair-decoded chars
            // and the single odd char are treated alike.
            for (int k = 0; k < result.length; k++) {
                result[k] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure inside, including the unwrapped reflective exceptions, leaves out[0]
            // unset and propagates unchecked.
            throw rethrow(thrown);
        }
    }

    static void initSeedChars() {
        seedChars = new char[]{};
        seedChar = (char) 21681;
    }

    @Override
    public String write() {
        // Each call updates indexBase from toggleIndex modulo 128, and the string returned is the
        // one decoded at class load.
        int step = toggleIndex + 33;
        indexBase = step % 128;
        int parity = step % 2;
        String str = decodedName;
        if (parity == 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    /**
     * Writes count*2+1 bytes, with position starting at -1 and incremented before each write. The
     * first byte is base+65 truncated, and later ones subtract source[index] starting from index
     * 4-start*4. Every call here passes count 0, so one byte is written and source is not read.
     */
    private static void decodeBytes(int count, short start, byte base, Object[] out) {
        int length = count * 2 + 1;
        int position = -1;
        int index = 4 - start * 4;
        int value = base + 65;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = index + -last;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, each char is the byte's low 8 bits, in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t) as a statement that
        // ends the path; checked throwables pass through unwrapped.
        throw (T) thrown;
    }
}
