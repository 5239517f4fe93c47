/*
 * Implements Kotlin's ClosedFloatingPointRange over two primitive float bounds, both inclusive and
 * fixed at construction. The generic interface methods unbox their Comparable arguments as Number
 * and hand them to the float overloads, and getStart and getEndInclusive box the bounds through
 * getStartValue and getEndValue. equals and hashCode treat every empty range (start not <= end,
 * including a NaN bound) as one value. toString puts a separator between the bounds, built at run
 * time by decodeString, which uses decodeName and reflective methods cached in ReflectionCache.
 * Most methods also step the shared static counters, and the parity of those counters decides
 * which branch runs.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    /**
     * Inclusive lower bound, stored as given and never reordered against end, so passing start >
     * end yields an empty range.
     */
    private final float start;
    private final float end;

    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCycle and decodePhase are read and stepped only inside decodeString, and their values
     * never reach its output.
     */
    private static int decodeCycle;
    private static int decodePhase;
    // Opaque-predicate counters: cycleCounter stays even and phaseCounter odd,
    // which keeps the deliberate null dereferences below from being reached.
    private static int cycleCounter;
    private static int phaseCounter;

    /**
     * Source alphabet for decodeString; each char is passed through a reflectively looked-up
     * int-to-Character method before it is used.
     */
    private static char[] cipherTable;
    /**
     * Mapped by the same method; the result is the grid width used in the row * key + column
     * indexing and in the column wrap-around.
     */
    private static char cipherKey;

    static {
        nameSeed = 52;
        decodeCycle = 0;
        decodePhase = 1;
        cycleCounter = 0;
        phaseCounter = 1;
        cipherTable = new char[]{'\u6100'};
        cipherKey = '\u54b5';
    }

    public FloatRange(float f, float f2) {
        start = f;
        end = f2;
    }

    @Override
    public boolean contains(Comparable value) {
        // With phaseCounter odd, i is even, so the else branch runs; either branch unboxes through
        // Number, which throws ClassCastException for a non-numeric Comparable.
        int i = phaseCounter + 47;
        cycleCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            z = contains(((Number) value).floatValue());
            ((Object) null).hashCode();
        } else {
            z = contains(((Number) value).floatValue());
        }
        int i2 = phaseCounter + 119;
        cycleCounter = i2 % 128;
        return z;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Compares as floats, so a NaN on either side gives false.
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    public boolean isEmpty() {
        int i = cycleCounter + 17;
        phaseCounter = i % 128;
        // cycleCounter is even, so i is odd and the else branch is the one taken.
        if (i % 2 == 0) {
            float f = start;
            float f2 = end;
            ((Object) null).hashCode();
            if (!(f <= f2)) {
                return true;
            }
        } else if (!(start <= end)) {
            return true;
        }
        int i2 = phaseCounter + 47;
        cycleCounter = i2 % 128;
        return false;
    }

    @Override
    public Comparable getEndInclusive() {
        int i = phaseCounter + 7;
        cycleCounter = i % 128;
        // Boxes end as a Float to fit the Comparable return type of the interface.
        Comparable comparable = getEndValue();
        int i2 = cycleCounter + 115;
        phaseCounter = i2 % 128;
        return comparable;
    }

    @Override
    public Comparable getStart() {
        int i = phaseCounter + 11;
        cycleCounter = i % 128;
        Comparable comparable = getStartValue();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = phaseCounter + 117;
        cycleCounter = i2 % 128;
        return comparable;
    }

    public Float getStartValue() {
        int i = cycleCounter + 21;
        phaseCounter = i % 128;
        // Autoboxes the primitive start.
        Float valueOf = start;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = cycleCounter + 115;
        phaseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return valueOf;
    }

    public Float getEndValue() {
        int i = phaseCounter + 5;
        cycleCounter = i % 128;
        Float valueOf = end;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return valueOf;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeString(byte b, int i, char[] cArr, Object[] objArr) {
        try {
            // state carries the position of the current pair and its two chars, plus the rows and
            // columns that are read after the reflective call in the pair step.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                char[] alphabet;
                if (table != null) {
                    int i1 = decodeCycle + 21;
                    decodePhase = i1 % 128;
                    int length = table.length;
                    alphabet = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char mapped;
                        try {
                            Object[] args = {(int) table[i2]};
                            // Method objects are cached under an int id, so the class load and
                            // name decoding happen only when the id is missing from the cache, and
                            // later calls reuse the cached Method.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, b2, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // A reflective failure leaves the labelled block; the code after it
                            // rethrows the wrapped cause when there is one, so callers see the
                            // invoked method's own exception rather than the wrapper.
                            failure = th;
                            break decode;
                        }
                        alphabet[i2] = mapped;
                    }
                } else {
                    alphabet = table;
                }
                char key;
                try {
                    Object[] args = {(int) cipherKey};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, b2, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                char[] result = new char[i];
                // An odd length decodes the last char on its own by subtracting b and then
                // shortens i so the pair loop covers an even count; for i = 3, index 2 is handled
                // here and the loop handles 0 and 1.
                if (i % 2 != 0) {
                    int i1 = decodePhase + 7;
                    decodeCycle = i1 % 128;
                    i--;
                    result[i] = (char) (cArr[i] - b);
                }
                // Because i is even at this point, the check only skips the loop when no pair
                // remains.
                if (i > 1) {
                    state.position = 0;
                    int i1 = decodePhase + 57;
                    decodeCycle = i1 % 128;
                    while (state.position < i) {
                        state.first = cArr[state.position];
                        state.second = cArr[state.position + 1];
                        // Two equal chars skip the grid lookup and are each shifted down by b;
                        // toString's two identical input chars take this path.
                        if (state.first == state.second) {
                            int i2 = decodePhase + 59;
                            decodeCycle = i2 % 128;
                            result[state.position] = (char) (state.first - b);
                            result[state.position + 1] = (char) (state.second - b);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte b1 = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(b1, (byte) (b1 | 0x35), (byte) 0, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-40273166, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // When the reflective result matches secondColumn, a second reflective
                            // call supplies the first char's alphabet index, while the second char
                            // uses its own row and column.
                            if (intValue == state.secondColumn) {
                                int i2 = decodePhase + 1;
                                decodeCycle = i2 % 128;
                                int index;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte b1 = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName(b1, (byte) (b1 | 0x33), (byte) 0, name);
                                        method = cls.getMethod((String) name[0], Object.class,
                                                Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(2034981593, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                int i5 = state.secondRow * key + state.secondColumn;
                                result[state.position] = alphabet[index];
                                result[state.position + 1] = alphabet[i5];
                            } else if (state.firstRow != state.secondRow) {
                                int i2 = state.firstRow * key + state.secondColumn;
                                int i3 = state.secondRow * key + state.firstColumn;
                                result[state.position] = alphabet[i2];
                                result[state.position + 1] = alphabet[i3];
                            } else {
                                int i2 = decodePhase + 31;
                                decodeCycle = i2 % 128;
                                // Same row: each column steps one place left with wrap-around, and
                                // adding key - 1 before % keeps the value non-negative, so column
                                // 0 becomes key - 1.
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int i3 = state.firstRow * key + state.firstColumn;
                                int i4 = state.secondRow * key + state.secondColumn;
                                result[state.position] = alphabet[i3];
                                result[state.position + 1] = alphabet[i4];
                            }
                        }
                        // Moves past the two chars just written.
                        state.position += 2;
                    }
                }
                // As a last step every decoded char, including an odd trailing one, is XORed with
                // the same constant.
                for (int i1 = 0; i1 < result.length; i1++) {
                    result[i1] ^= 0x359a;
                }
                objArr[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Decodes a reflective method name and stores it in objArr[0].
    private static void decodeName(int i, byte b, short s, Object[] objArr) {
        // Reading of nameBytes starts at index 4 - 3*s, and the output length is 1 - 4*i, so i
        // must be 0 or negative; with i of 0 one byte is written and nameBytes is never read.
        int i1 = 4 - s * 3;
        int i2 = 118 - b;
        byte[] bytes = nameBytes;
        int i3 = 1 - i * 4;
        byte[] out = new byte[i3];
        int i4 = i3 - 1;
        int i5;
        if (bytes == null) {
            i5 = 0;
            i2 = i4 + i2;
            i1++;
        } else {
            i5 = 0;
        }
        while (true) {
            // Each output byte is a running sum: the first is 118 - b, each later one adds the
            // next nameBytes entry, and the cast keeps only the low eight bits.
            out[i5] = (byte) i2;
            if (i5 == i4) {
                // The high-byte String constructor turns each byte into a char whose upper byte is
                // 0.
                objArr[0] = new String(out, 0);
                return;
            }
            i5++;
            i2 += bytes[i1];
            i1++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        int i = cycleCounter + 87;
        phaseCounter = i % 128;
        boolean z;
        if (obj instanceof FloatRange) {
            int i2 = phaseCounter + 63;
            cycleCounter = i2 % 128;
            FloatRange other = (FloatRange) obj;
            // Any two empty ranges are equal whatever their bounds; otherwise the bounds are
            // compared with float ==.
            z = (isEmpty() && other.isEmpty()) || (start == other.start && end == other.end);
        } else {
            z = false;
        }
        int i3 = cycleCounter + 1;
        phaseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 38 / 0;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (isEmpty()) {
            // Returning -1 for every empty range keeps hashCode consistent with equals, which
            // treats all empty ranges alike.
            hashCode = -1;
            int i = cycleCounter + 21;
            phaseCounter = i % 128;
        } else {
            int hashCode2 = Float.valueOf(this.start).hashCode();
            int hashCode3 = Float.valueOf(this.end).hashCode();
            // Combines the two bound hashes as 31 * h(start) + h(end).
            hashCode = hashCode2 * 31 + hashCode3;
        }
        int i = cycleCounter + 61;
        phaseCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(start);
        char[] cArr = {'\u35de', '\u35de'};
        Object[] objArr = new Object[1];
        // Decodes the two-char separator placed between the bounds; intern() makes repeated calls
        // share one String instance.
        decodeString((byte) 42, 2, cArr, objArr);
        String str = builder.append(((String) objArr[0]).intern()).append(end).toString();
        int i = phaseCounter + 63;
        cycleCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public boolean contains(float f) {
        // Both bounds are inclusive; a NaN argument fails both comparisons and returns false, and
        // so does every value when start > end.
        if (f >= this.start) {
            int i = cycleCounter + 95;
            phaseCounter = i % 128;
            if (f <= this.end) {
                int i2 = cycleCounter + 51;
                phaseCounter = i2 % 128;
                int i3 = phaseCounter + 43;
                cycleCounter = i3 % 128;
                return true;
            }
            return false;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
