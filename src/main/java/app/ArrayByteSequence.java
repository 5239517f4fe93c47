/*
 * Wraps a byte array as a sequence that starts at index zero and spans the whole array, and
 * supplies the byte access, range hashing, slicing, range comparison, copying and writing that its
 * parent relies on. equals goes through dispatch to compareImpl, which rules out unequal cases
 * cheaply before calling equalsRange for a byte-by-byte walk. The static counters stateA, stateB,
 * sequenceA and sequenceB are shared by every instance and updated without locking on almost every
 * call. The error text in equalsRange is assembled from pieces made by decodeString, which maps
 * charTable through methods found by reflection and cached in ReflectionCache.cache.
 */
package app;

import java.io.IOException;
import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

class ArrayByteSequence extends LeafByteSequence {

    private static final int decodeSeed;
    /**
     * Counter advanced only inside decodeString, kept in the range 0 to 127 by the modulo; every
     * update adds an odd constant, so it stays even while sequenceB stays odd.
     */
    private static int sequenceA;
    private static final byte[] decodeKey = {};
    private static int sequenceB;
    /**
     * Backing bytes; because offset() is zero, index i of this sequence is data[i] and size() is
     * data.length.
     */
    protected final byte[] data;
    // stateB always stays odd and stateA even (likewise sequenceB and sequenceA), so the
    // branches that divide by zero or dereference null are never taken
    private static int stateA;
    /**
     * Source characters that decodeString maps one by one before it slices out a requested range.
     */
    private static char[] charTable;
    private static int stateB;

    static {
        decodeSeed = 0x55;
        sequenceA = 0;
        sequenceB = 0x1;
        stateA = 0;
        stateB = 0x1;
        charTable = new char[]{'\u98c9', '\u98ff'};
    }

    /**
     * The parent gets null, and the explicit check stops a null array from being stored, so later
     * data.length and indexing in this class can rely on it.
     */
    ArrayByteSequence(byte[] data) {
        super(null);
        if (data == null) {
            throw new NullPointerException();
        }
        this.data = data;
    }

    // equality check behind equals(): args[0] is this sequence, args[1] the other object
    private static Object compareImpl(Object[] args) {
        // Checks run from cheapest to dearest: identity, then type, then size, then the empty
        // case, then cached hashes, and only then a full comparison.
        ArrayByteSequence self = (ArrayByteSequence) args[0];
        Object other = args[1];
        Boolean result;
        if (other == self) {
            int next = stateB + 71;
            stateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            result = true;
        } else if (!(other instanceof ByteSequence)) {
            int next = stateB + 107;
            stateA = next % 128;
            next = stateB + 53;
            stateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            result = false;
        } else if (self.size() != ((ByteSequence) other).size()) {
            // Sequences of different lengths can never hold the same bytes, so no byte is read.
            result = false;
        } else if (self.size() == 0) {
            // With stateA even, next is odd, so two empty sequences compare equal; for example
            // stateA 0 gives next 39 and the result true.
            int next = stateA + 39;
            stateB = next % 128;
            result = next % 2 == 0 ? Boolean.valueOf(false) : Boolean.valueOf(true);
        } else if (other instanceof ArrayByteSequence) {
            ByteSequence otherBytes = (ArrayByteSequence) other;
            // A cached hash of zero counts as not yet computed, so the shortcut applies only when
            // both hashes are nonzero.
            int thisHash = self.cachedHash();
            int otherHash = otherBytes.cachedHash();
            if (thisHash != 0) {
                int next = stateA + 9;
                stateB = next % 128;
                // differing cached hashes mean the contents differ
                if (otherHash != 0 && thisHash != otherHash) {
                    return false;
                }
            }
            // Compares all size() bytes of this sequence with the other starting at its index 0.
            result = self.equalsRange(otherBytes, 0, self.size());
        } else {
            // Any other ByteSequence type decides equality itself, so the two types give the same
            // answer whichever side is asked.
            result = other.equals(self);
        }
        return result;
    }

    /**
     * Every argument except args is ignored by the result; equals passes this and the other object
     * in args.
     */
    public static Object dispatch(Object[] args, int seed, int previous, int start) {
        // the mixed value is never used; the call always goes to compareImpl
        int mixed = seed * -109 + previous * 111 + (~seed | ~(previous | start)) * -220
                + (~(seed | previous) | ~(previous | start)) * 220
                + (~(~seed | previous) | ~(~previous | seed)) * 110;
        return compareImpl(args);
    }

    @Override
    public byte byteAt(int addr) {
        int next = stateB + 59;
        stateA = next % 128;
        byte result = this.data[addr];
        if (next % 2 != 0) {
            int unused = 23 / 0;
        }
        return result;
    }

    @Override
    protected final int partialHash(int hash, int start, int length) {
        // stateA is even, so next is odd and the second branch runs, hashing length bytes of data
        // that begin at offset() + start.
        int next = stateA + 107;
        stateB = next % 128;
        int result;
        if (next % 2 == 0) {
            result = ByteHashing.partialHash(hash, this.data, offset() % start, length);
        } else {
            result = ByteHashing.partialHash(hash, this.data, offset() + start, length);
        }
        next = stateA + 93;
        stateB = next % 128;
        return result;
    }

    @Override
    byte internalByteAt(int offset) {
        int next = stateB + 41;
        stateA = next % 128;
        byte result = this.data[offset];
        next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 90 / 0;
        }
        return result;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        int next = stateB + 73;
        stateA = next % 128;
        // The value checkRange returns is used as the slice length; for beginIndex 2 and endIndex
        // 5 it is 3, and the slice starts at data[2].
        int length = checkRange(beginIndex, endIndex, size());
        ByteSequence result;
        if (length != 0) {
            byte[] b = this.data;
            int start = offset() + beginIndex;
            // The slice shares this sequence's array rather than copying bytes out of it.
            result = new BoundedByteSequence(b, start, length);
        } else {
            next = stateA + 97;
            stateB = next % 128;
            // Every empty slice is the shared EMPTY instance, so no bounded wrapper is made for
            // zero length.
            result = ByteSequence.EMPTY;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        return result;
    }

    @Override
    final boolean equalsRange(ByteSequence other, int offset, int length) {
        // Precondition: the range to compare can be no longer than the other sequence.
        if (length > other.size()) {
            int size = size();
            throw new IllegalArgumentException("Length too large: " + length + size);
        }
        int next = stateA + 21;
        stateB = next % 128;
        int end = offset + length;
        // The range in the other sequence must also end inside it; for offset 3 and length 4 the
        // other needs at least 7 bytes.
        if (end <= other.size()) {
            next = stateA + 7;
            stateB = next % 128;
            // stateA is even, so next is odd and only the else-if test runs.
            if (next % 2 == 0) {
                boolean isArray = other instanceof ArrayByteSequence;
                int unused = 25 / 0;
                if (!isArray) {
                    return other.substring(offset, end).equals(substring(0, length));
                }
            } else if (!(other instanceof ArrayByteSequence)) {
                // An other sequence that is not array backed is compared through slices of both
                // sides and their equals.
                return other.substring(offset, end).equals(substring(0, length));
            }
            ArrayByteSequence otherArray = (ArrayByteSequence) other;
            byte[] myBuffer = this.data;
            byte[] otherBuffer = otherArray.data;
            int myStart = offset();
            int myIndex = offset();
            // Walks this array from its start and the other array from its own start plus offset;
            // for offset 3, data[0..3] is checked against the other's data[3..6].
            int otherIndex = otherArray.offset() + offset;
            while (myIndex < myStart + length) {
                if (myBuffer[myIndex] != otherBuffer[otherIndex]) {
                    next = stateB + 77;
                    stateA = next % 128;
                    return false;
                }
                myIndex++;
                otherIndex++;
            }
            return true;
        }
        // Reached when offset + length passes the end of the other sequence; the message joins
        // offset, length and the other's size with two pieces from decodeString.
        int otherSize = other.size();
        byte[] firstKey = {0, 0};
        int[] firstLayout = {};
        Object[] firstResult = new Object[1];
        decodeString(true, firstKey, firstLayout, firstResult);
        String first = ((String) firstResult[0]).intern();
        byte[] secondKey = {0, 0};
        int[] secondLayout = {};
        Object[] secondResult = new Object[1];
        decodeString(true, secondKey, secondLayout, secondResult);
        String second = ((String) secondResult[0]).intern();
        String message = "Ran off end of other: " + offset + first + length + second + otherSize;
        throw new IllegalArgumentException(message);
    }

    @Override
    final void writeTo(ByteSink output) throws IOException {
        int next = stateA + 61;
        stateB = next % 128;
        // One write hands the sink the whole backing range, from offset() for size() bytes.
        output.write(this.data, offset(), size());
        next = stateB + 17;
        stateA = next % 128;
    }

    @Override
    protected void copyToInternal(byte[] bytesArray, int otherPtr, int myPtr, int length) {
        int next = stateA + 41;
        stateB = next % 128;
        // otherPtr is the start index in this sequence's data, and myPtr is the start index in the
        // target array.
        System.arraycopy(this.data, otherPtr, bytesArray, myPtr, length);
        if (next % 2 == 0) {
            int unused = 77 / 0;
        }
        next = stateB + 39;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 79 / 0;
        }
    }

    // rebuilds a string from charTable; layout holds offset, length, shift and rotation
    private static void decodeString(boolean reverse, byte[] key, int[] layout, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            int offset = layout[0];
            int length = layout[1];
            int mode = layout[2];
            int count = layout[3];
            char[] buffer = charTable;

            // Each table character is passed through a one-int method found by reflection and
            // cached under a fixed key, so only the first call pays for the lookup.
            if (buffer != null) {
                int tableLength = buffer.length;
                char[] charBuffer = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = buffer[i];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) c};
                        Object method = ReflectionCache.cache.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(26989468, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // An exception thrown by the invoked method arrives wrapped; its cause is
                        // rethrown so the real failure surfaces, or the reflection error itself
                        // when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    charBuffer[i] = mapped;
                }
                buffer = charBuffer;
            }

            char[] chars = new char[length];
            // Takes length characters beginning at offset from the mapped table.
            System.arraycopy(buffer, offset, chars, 0, length);
            char[] decoded;
            if (key != null) {
                decoded = new char[length];
                char previous = '\0';
                state.index = 0;
                while (state.index < length) {
                    char mapped;
                    int position;
                    try {
                        // The key byte at each position picks which of two cached two-int methods
                        // maps that character; both get the current character and the previously
                        // decoded one.
                        if (key[state.index] == 1) {
                            position = state.index;
                            char current = chars[state.index];
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                                byte first = (byte) -1;
                                byte second = (byte) decodeKey.length;
                                Object[] name = new Object[1];
                                buildString(first, (byte) (first + 1), second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1317125068, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } else {
                            position = state.index;
                            char current = chars[state.index];
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) previous;
                            callArgs[0] = (int) current;
                            Object method = ReflectionCache.cache.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildString(first, second, (byte) (second + 3), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(253592377, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        }
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = mapped;
                    // Feeding back the decoded character makes each output depend on the one
                    // before it, so positions must be processed in order.
                    previous = decoded[state.index];
                    // advances state.index
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int next = sequenceA + 65;
                sequenceB = next % 128;
            } else {
                decoded = chars;
            }

            // rotate the characters by count positions
            if (count > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - count, count);
                System.arraycopy(copy, count, decoded, 0, length - count);
            }

            char[] bufferNew;
            // Reverses the order, so abc becomes cba.
            if (reverse) {
                int next = sequenceA + 7;
                sequenceB = next % 128;
                bufferNew = new char[length];
                state.index = 0;
                while (state.index < length) {
                    bufferNew[state.index] = decoded[length - state.index - 1];
                    state.index++;
                    next = sequenceB + 47;
                    sequenceA = next % 128;
                }
            } else {
                bufferNew = decoded;
            }

            // sequenceA is even, so next is odd and the loop starts at index 0, lowering each
            // character by layout[2]; a shift of 3 turns d into a.
            if (mode > 0) {
                int next = sequenceA + 31;
                sequenceB = next % 128;
                if (next % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (state.index < length) {
                    next = sequenceB + 53;
                    sequenceA = next % 128;
                    bufferNew[state.index] = (char) (bufferNew[state.index] - layout[2]);
                    state.index++;
                }
            }

            // The method returns nothing, so the caller reads the string from result[0].
            result[0] = new String(bufferNew);
        } catch (Throwable thrown) {
            // Any failure leaves unchecked through rethrow, so decodeString needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public int size() {
        int next = stateB + 97;
        stateA = next % 128;
        // The length of the sequence is the length of its array, so an empty array gives size 0.
        int value = this.data.length;
        next = stateA + 115;
        stateB = next % 128;
        return value;
    }

    /**
     * Always zero here; it is protected and not final, so a subclass can move where its bytes
     * start, and every data index in this class is computed through it.
     */
    protected int offset() {
        int next = stateB + 17;
        stateA = next % 128;
        next = stateA + 37;
        stateB = next % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // identityHashCode and the two seed numbers only feed dispatch's unused mix; the Boolean
        // result is unboxed here.
        return ((Boolean) dispatch(new Object[]{this, other}, 729955695, -729955695, System.identityHashCode(this))).booleanValue();
    }

    // builds a string from decodeKey, starting at 111 - base and adding one table step per character
    private static void buildString(short start, short lengthKey, short base, Object[] result) {
        // Callers pass 0 for lengthKey, giving a length of 1, so the loop stores one byte and
        // returns before it reads table.
        int length = 1 - lengthKey * 4;
        byte[] table = decodeKey;
        int position = start + 4;
        int value = 111 - base;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            buffer[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each character's high byte to 0 and its low byte to
                // the stored byte.
                result[0] = new String(buffer, 0);
                return;
            }
            byte step = table[position];
            index++;
            value += step;
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and a checked throwable leaves undeclared; the
        // RuntimeException return type lets callers write throw rethrow(t) so their code ends
        // there.
        throw (T) thrown;
    }
}
