/*
 * Holds an immutable pair of a ClientKey and a FeatureInfo whose equals and hashCode both cover
 * the two parts through ObjectUtils, so two instances built from equal parts behave as the same
 * map key. The equals override packs its arguments into an array and passes them through
 * dispatchEquals to equalsImpl. toString gets the label for the first part from decode, which
 * deciphers characters pair by pair over a grid whose letters, width and some positions come from
 * static methods loaded by reflection and cached in ReflectionCache.methodCache. decodeName builds
 * the method names for those lookups. The static counter pairs flowCounter/flowState and
 * decodeCounter/decodeState are shared by all instances and are rewritten on each call; they only
 * choose branches.
 */
package internal;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Pairs a key with a feature; equality and hashing cover both parts.
 */
final class CompositeKey {
    /**
     * Byte deltas that decodeName adds one by one after the first byte; with a count of 0 the loop
     * returns before reading any of them.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that only steer branches inside the decoding routine.
    private static int decodeCounter;
    private static int decodeState;
    // Counters that only steer branches in the instance members.
    private static int flowCounter;
    private static int flowState;
    /**
     * Source letters for the decode grid; each one is passed through the reflective mapping method
     * before it is placed in the grid.
     */
    private static char[] alphabet;
    /**
     * Passed through the same mapping method as the alphabet to give the grid row width used in
     * every row * width + column index.
     */
    private static char encodedWidth;
    /**
     * Compared and hashed together with secondKey; both parts are final, so the hash code of an
     * instance stays the same.
     */
    private final ClientKey firstKey;
    private final FeatureInfo secondKey;

    static {
        nameSeed = 93;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        alphabet = new char[]{};
        encodedWidth = '\u54b6';
    }

    /**
     * Only the two keys are kept; the marker argument is not stored.
     */
    CompositeKey(
            final ClientKey firstKey,
            final FeatureInfo secondKey,
            final PairConstructorMarker ignored) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    /**
     * args[0] must be a CompositeKey and args[1] is the object to compare. The result is a boxed
     * Boolean that is true only when the other object is also a CompositeKey and both parts match
     * under ObjectUtils.equal; null and any other type give false.
     */
    private static Object equalsImpl(Object[] args) {
        CompositeKey self = (CompositeKey) args[0];
        Object other = (Object) args[1];
        int step = flowCounter + 17;
        flowState = step % 128;
        if (other != null && other instanceof CompositeKey) {
            CompositeKey that = (CompositeKey) other;
            if (ObjectUtils.equal(self.firstKey, that.firstKey)
                    && ObjectUtils.equal(self.secondKey, that.secondKey)) {
                return true;
            }
        }
        int next = flowCounter + 119;
        flowState = next % 128;
        if (next % 2 == 0) {
            int missing = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * The boolean result comes only from args; the three int arguments have no effect on it.
     */
    public static Object dispatchEquals(Object[] args, int first, int second, int third) {
        // The mixed value is computed but never used.
        int mixed = first * -500 + second * -500 + (~(~second | first) | ~(~first | second | third)) * 501
                + ~(~first | ~second) * 1002 + ~(~first | ~third | second) * 501;
        return equalsImpl(args);
    }

    /**
     * Static accessor for the first part; only the counters change on the way.
     */
    static ClientKey firstKeyOf(CompositeKey key) {
        int step = flowCounter + 109;
        flowState = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        ClientKey first = key.firstKey;
        if (parity != 0) {
            int missing = ((Object[]) null).length;
        }
        int next = flowState + 17;
        flowCounter = next % 128;
        return first;
    }

    @Override
    public final boolean equals(Object obj) {
        // Wraps this and obj in the two-slot array that equalsImpl expects, then unboxes the
        // Boolean it returns.
        return (Boolean) dispatchEquals(new Object[]{this, obj}, -20509625, 20509625, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        int step = flowState + 111;
        flowCounter = step % 128;
        // Hashes the same two fields that equals compares, so equal instances give equal hash
        // codes.
        int hash = ObjectUtils.hash(firstKey, secondKey);
        int next = flowCounter + 47;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 19 / 0;
        }
        return hash;
    }

    /**
     * Static accessor for the second part, paired with firstKeyOf.
     */
    static FeatureInfo secondKeyOf(CompositeKey key) {
        int step = flowState + 43;
        flowCounter = step % 128;
        FeatureInfo second = key.secondKey;
        int next = flowCounter + 113;
        flowState = next % 128;
        return second;
    }

    @Override
    public final String toString() {
        // The two branches differ only in the shift passed to decode, 2 or 4, chosen by the parity
        // of step; for example, flowState 0 gives step 7, which is odd, so the shift is 2.
        int step = flowState + 7;
        flowCounter = step % 128;
        String text;
        if (step % 2 != 0) {
            ObjectUtils.ToStringBuilder builder = ObjectUtils.toStringBuilder(this);
            char[] encoded = {};
            Object[] out = new Object[1];
            decode((byte) 2, 3, encoded, out);
            // The decoded label names the first part and "feature" names the second; intern
            // returns the canonical instance of the label.
            text = builder.add(((String) out[0]).intern(), firstKey)
                    .add("feature", secondKey).toString();
        } else {
            ObjectUtils.ToStringBuilder builder = ObjectUtils.toStringBuilder(this);
            char[] encoded = {};
            Object[] out = new Object[1];
            decode((byte) 4, 3, encoded, out);
            text = builder.add(((String) out[0]).intern(), firstKey)
                    .add("feature", secondKey).toString();
        }
        int next = flowCounter + 23;
        flowState = next % 128;
        return text;
    }

    /**
     * Deciphers {@code encoded} pair by pair into a string stored in {@code out[0]}; the
     * character grid and some positions are resolved through reflectively loaded methods.
     */
    private static void decode(byte shift, int length, char[] encoded, Object[] out) {
        // Any failure inside the labeled block leaves it with failure set, and the code after the
        // block rethrows it; a normal run stores the text in out[0] and returns early.
        try {
            // Holds the pair position, the two current characters and their rows and columns; the
            // same object is handed to the reflective helpers, so their reads and writes go
            // through it.
            CipherState state = new CipherState();
            char[] source = alphabet;
            Throwable failure;
            decoding: {
                char[] grid;
                // A null alphabet leaves grid null rather than mapping anything.
                if (source != null) {
                    int size = source.length;
                    grid = new char[size];
                    for (int index = 0; index < size; index++) {
                        char current = source[index];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) current};
                            // Looks up the cached mapping method by its fixed key; on a miss, the
                            // owner class is loaded, the name is built by decodeName, a
                            // one-int-parameter static method is found and cached for later calls.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, base, (byte) base, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            // The null receiver means a static call; its Character result is
                            // unboxed into the grid.
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        grid[index] = mapped;
                    }
                } else {
                    grid = source;
                }
                char width;
                try {
                    // The same cached method maps encodedWidth to the grid width.
                    Object[] callArgs = {(int) encodedWidth};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, base, (byte) base, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // The output length comes from the length argument, not from encoded.
                char[] result = new char[length];
                // An odd length leaves one character outside any pair; it is only unshifted, and
                // length drops by one so the pair loop covers the even part, e.g. 3 puts index 2
                // here and leaves indices 0 and 1 for the loop.
                if (length % 2 != 0) {
                    int step = decodeCounter + 23;
                    decodeState = step % 128;
                    int parity = step % 2;
                    length--;
                    result[length] = (char) (encoded[length] - shift);
                }
                if (length > 1) {
                    int step = decodeCounter + 13;
                    decodeState = step % 128;
                    // The pair loop starts at position 1 or 0 depending on the parity of
                    // decodeCounter + 13.
                    if (step % 2 == 0) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    while (state.position < length) {
                        int loopStep = decodeState + 53;
                        decodeCounter = loopStep % 128;
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // A pair of identical characters bypasses the grid; each is just lowered
                        // by the shift.
                        if (state.firstChar == state.secondChar) {
                            int sameStep = decodeState + 103;
                            decodeCounter = sameStep % 128;
                            int parity = sameStep % 2;
                            result[state.position] = (char) (state.firstChar - shift);
                            result[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int resolvedColumn;
                            try {
                                // The helper works on the shared state and width; its result is
                                // checked against state.secondColumn to choose one of three grid
                                // cases.
                                Object[] callArgs = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, base, (byte) (base | 0x35), nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-40273166, method);
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            // Same-column case: a second helper gives the first grid index, while
                            // the second index is computed directly from the row and column in
                            // state.
                            if (resolvedColumn == state.secondColumn) {
                                int columnStep = decodeState + 3;
                                decodeCounter = columnStep % 128;
                                int parity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] callArgs = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte base = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, base, (byte) (base | 0x33), nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class,
                                                Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                // Row-major index: with width 5, row 2 and column 3 this gives 2 *
                                // 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo keeps the value non-negative:
                                // with width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            } else {
                                // Otherwise each character takes the other's column while keeping
                                // its own row.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = grid[firstIndex];
                                result[state.position + 1] = grid[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // After the grid step, every output character, including any single trailing one,
                // is XORed with the same 16-bit mask.
                for (int index = 0; index < result.length; index++) {
                    result[index] ^= 0x359a;
                }
                String text = new String(result);
                int step = decodeState + 95;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    int missing = ((Object[]) null).length;
                }
                out[0] = text;
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the cause is rethrown when present and the failure
            // itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws by itself; the throw keyword here only lets the method end without a
            // return.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a short name from {@link #nameBytes} into {@code out[0]}.
     */
    private static void decodeName(short start, int count, byte base, Object[] out) {
        // Bytes are built as running sums: the first is 118 - base and each later one adds the
        // next delta from source, starting at start * 4 + 4. The array size is 1 - count * 2, so a
        // count of 0 gives one byte and -1 gives three.
        int offset = start * 4 + 4;
        int value = 118 - base;
        byte[] source = nameBytes;
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int written;
        int cursor;
        if (source == null) {
            written = 0;
            cursor = offset;
            cursor++;
            value = offset + value;
        } else {
            written = 0;
            cursor = offset;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is the
                // unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[cursor];
            written = next;
            cursor++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
