/*
 * Holds an immutable byte sequence backed by one byte array, and serves ByteData's reads, slicing,
 * hashing, stream and buffer views, and equality from it. Readers add readOffset(), which is
 * always 0 here, so the content is the whole array. substring goes through dispatch, which checks
 * the range against size() and returns either the shared ByteData.EMPTY or a SlicedByteData over
 * the same array. equals checks size, then cached hashes, then bytes. The static counters
 * flowState and flowSeed are stepped by most methods and shared by every instance. decodeChars and
 * decodeString rebuild text for an error message by calling methods reflectively through
 * ReflectionCache.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import o.CharCursor;
import o.ReflectionCache;

class ArrayByteData extends LeafByteData {
    /**
     * Backing array, stored as given and not copied; the constructor rejects null.
     */
    protected final byte[] data;
    /**
     * keyA to keyD are round-key material for decodeChars: keyC and keyA are mixed into the shift
     * terms, while keyD and keyB are passed to the round function.
     */
    private static char keyB = '\u02f6';
    private static char keyC = '\uc4af';
    private static char keyA = '\ub018';
    private static char keyD = '\ua369';
    // Counters whose parity selects the branches taken below.
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    /**
     * flowState and flowSeed are each kept in 0..127 by the "% 128" on every update.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static final int decodeMarker = 227;
    /**
     * decodeString takes its per-character deltas from this table; a count of 0 writes one byte
     * and never indexes it.
     */
    private static final byte[] decodeTable = {};

    // Builds the slice [args[1], args[2]) of the instance in args[0].
    public static Object dispatch(Object[] args, int key, int lock, int begin) {
        int selector = key * 866 + lock * -864 + (~lock | ~(~key | ~begin)) * -865 + ~(key | begin) * 865 + (~(~lock | ~begin) | ~(~begin | key)) * 865;
        ArrayByteData source = (ArrayByteData) args[0];
        int beginIndex = ((Number) args[1]).intValue();
        // The value checkRange returns is used as the slice length, so a range that fails its
        // checks never reaches the slice code.
        int length = checkRange(beginIndex, ((Number) args[2]).intValue(), source.size());
        ByteData slice;
        // An empty range returns the shared EMPTY constant instead of a zero-length slice object.
        switch (length == 0 ? 1 : 0) {
            case 1: {
                int step = flowSeed + 59;
                flowState = step % 128;
                if (step % 2 != 0) {
                }
                slice = ByteData.EMPTY;
                break;
            }
            default: {
                byte[] bytes = source.data;
                int offset = source.readOffset();
                // The slice shares the backing array, so no bytes are copied. Its start is the
                // source's readOffset() plus beginIndex, so substring(2, 5) starts at array index
                // 2.
                slice = new SlicedByteData(bytes, offset + beginIndex, length);
                int step = flowState + 91;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                }
                break;
            }
        }
        return slice;
    }

    @Override
    public final boolean equals(Object other) {
        // Starts false, so any path that breaks out without setting it answers "not equal".
        boolean result = false;
        int step = flowSeed + 105;
        flowState = step % 128;
        if (step % 2 != 0) {
        }
        outer:
        switch (other == this ? 0 : 1) {
            case 1:
                if (other instanceof ByteData) {
                    if (size() != ((ByteData) other).size()) {
                        int sizeStep = flowSeed + 43;
                        flowState = sizeStep % 128;
                        if (sizeStep % 2 != 0) {
                            result = true;
                        }
                        break;
                    }
                    // Two sequences of equal size zero are equal without any byte comparison.
                    if (size() == 0) {
                        result = true;
                        break;
                    }
                    // Two array-backed values are compared by cached hash first and then byte by
                    // byte.
                    if (other instanceof ArrayByteData) {
                        int castStep = flowSeed + 7;
                        flowState = castStep % 128;
                        ArrayByteData otherData;
                        hashCheck:
                        {
                            int otherHash;
                            int thisHash;
                            if (castStep % 2 != 0) {
                                otherData = (ArrayByteData) other;
                                thisHash = cachedHash();
                                otherHash = otherData.cachedHash();
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                // A zero hash on this side skips the hash shortcut and jumps to
                                // the length check and byte loop at the end of hashCheck.
                                if (thisHash == 0) {
                                    break hashCheck;
                                }
                            } else {
                                otherData = (ArrayByteData) other;
                                thisHash = cachedHash();
                                otherHash = otherData.cachedHash();
                                switch (thisHash != 0 ? 0 : 1) {
                                    case 0:
                                        break;
                                    default:
                                        break hashCheck;
                                }
                            }
                            // The hash shortcut is used only when both hashes are nonzero. Equal
                            // hashes do not prove equal content, so that case still falls through
                            // to the byte loop.
                            if (otherHash != 0) {
                                if (thisHash != otherHash) {
                                    int mismatchStep = flowSeed + 5;
                                    flowState = mismatchStep % 128;
                                    if (mismatchStep % 2 != 0) {
                                        try {
                                            int trap = 1 / 0;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    break;
                                }
                                int matchStep = flowSeed + 105;
                                flowState = matchStep % 128;
                                if (matchStep % 2 != 0) {
                                }
                            }
                        }
                        // This value's length must not exceed the other's, because the loop below
                        // reads that many bytes from both arrays.
                        int length = size();
                        if (length > otherData.size()) {
                            int currentSize = size();
                            throw new IllegalArgumentException("Length too large: " + length + currentSize);
                        }
                        if (length <= otherData.size()) {
                            int compareStep = flowState + 67;
                            flowSeed = compareStep % 128;
                            if (compareStep % 2 == 0) {
                            }
                            if (otherData instanceof ArrayByteData) {
                                byte[] bytes = this.data;
                                byte[] otherBytes = otherData.data;
                                int offset = readOffset();
                                int index = readOffset();
                                int otherIndex = otherData.readOffset();
                                // Walks both arrays from their own read offsets for length bytes
                                // and stops at the first difference. For example, [1,2,3] against
                                // [1,2,4] stops at index 2 and returns false.
                                while (index < offset + length) {
                                    if (bytes[index] != otherBytes[otherIndex]) {
                                        result = false;
                                        break outer;
                                    }
                                    index++;
                                    otherIndex++;
                                }
                                result = true;
                                break;
                            }
                            result = otherData.substring(0, length).equals((ByteData) dispatch(new Object[]{this, Integer.valueOf(0), Integer.valueOf(length)}, 918799878, -918799878, 0));
                            break;
                        }
                        int otherSize = otherData.size();
                        char[] encoded = {'\u946b', '\ub948'};
                        Object[] decoded = new Object[1];
                        decodeChars(encoded, 2, decoded);
                        String decodedText = ((String) decoded[0]).intern();
                        throw new IllegalArgumentException("Ran off end of other: 0, " + length + decodedText + otherSize);
                    }
                    // The other object is a ByteData but not array-backed, so its own equals
                    // decides the result.
                    result = other.equals(this);
                }
                break;
            default: {
                int sameStep = flowSeed + 85;
                flowState = sameStep % 128;
                switch (sameStep % 2 != 0 ? 23 : 25) {
                    case 23:
                        break;
                    default:
                        result = true;
                        break;
                }
                break;
            }
        }
        return result;
    }

    ArrayByteData(byte[] data) {
        // getClass() throws NullPointerException for a null array before it is stored.
        data.getClass();
        this.data = data;
    }

    @Override // app.ByteData
    public final ByteData substring(int beginIndex, int endIndex) {
        // substring carries no logic of its own; it packs its arguments for dispatch, which
        // validates the range and builds the slice.
        return (ByteData) dispatch(new Object[]{this, Integer.valueOf(beginIndex), Integer.valueOf(endIndex)}, 918799878, -918799878, beginIndex);
    }

    @Override // app.ByteData
    protected void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        int state = flowState;
        int step = state + 67;
        flowSeed = step % 128;
        int parity = step % 2;
        // sourceOffset indexes data directly, with no readOffset() added. System.arraycopy throws
        // IndexOutOfBoundsException if either range runs past its array.
        System.arraycopy(this.data, sourceOffset, target, targetOffset, count);
        int next = state + 125;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    @Override // app.ByteData
    protected final int partialHash(int hash, int offset, int length) {
        int step = flowSeed + 103;
        flowState = step % 128;
        int parity = step % 2;
        int start = readOffset();
        byte[] empty = ByteArrays.EMPTY;
        // Hashes the length bytes starting at readOffset(); a length of 0 returns the incoming
        // hash unchanged.
        int index = start;
        while (true) {
            if (!(index < start + length)) {
                return hash;
            }
            int roundStep = flowState + 89;
            flowSeed = roundStep % 128;
            if (roundStep % 2 == 0) {
                try {
                    hash = (hash + 71) << this.data[index];
                    index += 113;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                try {
                    // Each signed byte is folded in as hash*31 + byte. For example, a start of 1
                    // with bytes [2,3] gives 1*31+2 = 33, then 33*31+3 = 1026.
                    hash = (hash * 31) + this.data[index];
                    index++;
                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }

    @Override // app.ByteData
    public int size() {
        int step = flowSeed + 43;
        flowState = step % 128;
        int length;
        switch (step % 2 != 0 ? 43 : 78) {
            case 78:
                // The size is the whole backing array, in line with readOffset() being 0.
                length = this.data.length;
                break;
            default:
                length = this.data.length;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return length;
    }

    @Override // app.ByteData
    public final InputStream newInput() {
        // Every call builds a fresh stream with its own position over the readOffset()..size()
        // window, so readers do not affect each other.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(this.data, readOffset(), size());
        int step = flowSeed + 63;
        flowState = step % 128;
        int parity = step % 2;
        return byteArrayInputStream;
    }

    @Override // app.ByteData
    public final ByteBuffer asReadOnlyByteBuffer() {
        int step = flowSeed + 61;
        flowState = step % 128;
        int parity = step % 2;
        // The buffer wraps the array without copying it, and the read-only view rejects writes
        // made through it.
        ByteBuffer asReadOnlyBuffer = ByteBuffer.wrap(this.data, readOffset(), size()).asReadOnlyBuffer();
        int next = flowSeed + 37;
        flowState = next % 128;
        int nextParity = next % 2;
        return asReadOnlyBuffer;
    }

    /**
     * Start of the content inside data. It is always 0 here, and readers such as dispatch, equals,
     * partialHash, newInput and asReadOnlyByteBuffer add it to their indexes.
     */
    protected int readOffset() {
        int step = flowSeed + 3;
        flowState = step % 128;
        int parity = step % 2;
        int next = flowSeed + 17;
        flowState = next % 128;
        switch (next % 2 != 0 ? 8 : 0) {
            case 8:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return 0;
    }

    @Override // app.ByteData
    byte internalByteAt(int index) {
        int step = flowState + 107;
        flowSeed = step % 128;
        int parity = step % 2;
        // Indexes data with no bounds check of its own; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        byte value = this.data[index];
        int next = flowState + 81;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override // app.ByteData
    public byte byteAt(int index) {
        int step = flowState + 43;
        flowSeed = step % 128;
        byte value;
        switch (step % 2 == 0 ? 89 : 14) {
            case 14:
                try {
                    // byteAt reads data[index] directly, so an out-of-range index throws
                    // ArrayIndexOutOfBoundsException and no custom message is produced.
                    value = this.data[index];
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                value = this.data[index];
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int next = flowState + 47;
        flowSeed = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    // Rebuilds a string from decodeTable by successive differences.
    private static void decodeString(byte shift, int count, short seed, Object[] out) {
        // The table position starts at 4 - 2*shift and the running value starts at 2*seed + 72.
        // The output buffer holds 2*count + 1 bytes.
        int tableIndex = 4 - (shift * 2);
        int current = (seed * 2) + 72;
        int size = (count * 2) + 1;
        byte[] table = decodeTable;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            tableIndex++;
            current = last + -current;
        } else {
            position = 0;
        }
        while (true) {
            // Stores the low byte of the running value, then subtracts the next table delta to get
            // the following byte.
            buffer[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor turns each byte b into the char (0 << 8) | (b & 0xff),
                // giving one char in 0..255 per byte.
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            byte delta = table[tableIndex];
            tableIndex++;
            current += -delta;
        }
    }

    // Decrypts the encoded chars two at a time over 16 rounds, calling the round function reflectively.
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            // The output array has the input's length, but only the first length chars become the
            // result string.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int step = decodeSeed + 57;
            decodeState = step % 128;
            if (step % 2 != 0) {
            }
            pairLoop:
            while (true) {
                // Input is consumed two chars at a time, so reading encoded[index + 1] needs an
                // even-length input.
                switch (cursor.index < encoded.length ? 1 : 0) {
                    case 0:
                        out[0] = new String(decoded, 0, length);
                        return;
                    default: {
                        int pairStep = decodeSeed + 5;
                        decodeState = pairStep % 128;
                        if (pairStep % 2 != 0) {
                        }
                        pair[0] = encoded[cursor.index];
                        pair[1] = encoded[cursor.index + 1];
                        // Each pair runs 16 rounds; sum starts at a fixed value and drops by a
                        // fixed step after every round.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable failure;
                            switch (round < 16 ? 0 : 1) {
                                case 0: {
                                    int roundStep = decodeState + 69;
                                    decodeSeed = roundStep % 128;
                                    if (roundStep % 2 == 0) {
                                    }
                                    char right = pair[1];
                                    // The new right half is the round function applied to the old
                                    // right half, a mix of the left half with sum and keyC, the
                                    // left half shifted right by 5, and keyD.
                                    int rightMix = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                                    int rightShift = pair[0] >>> 5;
                                    char rightKey = keyD;
                                    char newRight;
                                    try {
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = (int) rightKey;
                                        callArgs[2] = rightShift;
                                        callArgs[1] = rightMix;
                                        callArgs[0] = (int) right;
                                        // The round method is resolved once and then reused from
                                        // ReflectionCache.cache under a fixed integer key.
                                        Object method = ReflectionCache.cache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.cache.put(1430812162, method);
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    pair[1] = newRight;
                                    char left = pair[0];
                                    // The left half is updated the same way from the new right
                                    // half, using keyA and keyB.
                                    int leftMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                                    int leftShift = pair[1] >>> 5;
                                    char leftKey = keyB;
                                    char newLeft;
                                    try {
                                        Object[] callArgs = new Object[4];
                                        callArgs[3] = (int) leftKey;
                                        callArgs[2] = leftShift;
                                        callArgs[1] = leftMix;
                                        callArgs[0] = (int) left;
                                        Object method = ReflectionCache.cache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.cache.put(1430812162, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    pair[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                default:
                                    // The finished pair is stored, then a reflective call receives
                                    // the cursor. The loop ends only if that call advances
                                    // cursor.index.
                                    decoded[cursor.index] = pair[0];
                                    decoded[cursor.index + 1] = pair[1];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = cursor;
                                        callArgs[0] = cursor;
                                        Object method = ReflectionCache.cache.get(-1313859182);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte shift = (byte) 0;
                                            byte count = (byte) shift;
                                            Object[] nameOut = new Object[1];
                                            decodeString(shift, count, (byte) count, nameOut);
                                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionCache.cache.put(-1313859182, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                        continue pairLoop;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                            }
                            // A reflective invoke wraps the callee's exception, so the cause is
                            // rethrown when present and the wrapper itself otherwise.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked throwables from the reflective calls without declaring them on this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
