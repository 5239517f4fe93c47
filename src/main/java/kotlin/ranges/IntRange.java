/*
 * Models a closed range of int values from a first to a last bound with a fixed step of 1, built
 * on the first/last bounds of IntProgressionBase. The Comparable and Integer accessors box those
 * bounds. contains checks first <= value <= last, and isEmpty reports first > last. equals treats
 * every pair of empty ranges as equal and otherwise compares both bounds, and hashCode stays
 * consistent with that. Most methods advance the shared static counters flowCounter and flowTurn
 * modulo 128, and the parity of the sum chooses between branches that compute the same result.
 * toString builds its separator through decodeString, which needs initCharTable to have filled
 * charTable and tableWidth first, and reaches its helper methods through ReflectCache.
 */
package kotlin.ranges;

import java.lang.reflect.Method;

import shared.CharPairState;
import domain.ComparableClosedRange;
import domain.IntProgressionBase;
import o.ReflectCache;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgressionBase implements ComparableClosedRange {
    // Key material used by decodeString
    private static char tableWidth;
    /**
     * Set only by initCharTable. decodeString maps each char through a reflected method into a
     * working table, then indexes it as row * width + column.
     */
    private static char[] charTable;
    // Byte data used by buildName
    private static final byte[] nameData;
    private static final int nameSeed;
    // Counters that drive the opaque branches
    private static int cipherRound;
    /**
     * Read and written only inside decodeString, and always paired with cipherRound in the form
     * add a constant, store the sum modulo 128 in the other field.
     */
    private static int cipherTurn;
    /**
     * Each update adds a constant to one of flowCounter and flowTurn and stores the sum modulo 128
     * in the other, so both stay in 0..127. For example, 0 + 17 stores 17, whose odd parity picks
     * one branch.
     */
    private static int flowCounter;
    private static int flowTurn;
    /**
     * Created in the static initializer before EMPTY, through the byte-marker constructor.
     */
    public static final Companion Companion;
    /**
     * Built with start 1 and end 0, so first > last and isEmpty reports true. One shared instance
     * is handed out by Companion.empty through access$getEMPTY$cp.
     */
    private static final IntRange EMPTY;

    static {
        int one = 1;
        nameData = new byte[]{};
        nameSeed = 235;
        // The counters are reset before any method that reads them can run, because the static
        // initializer finishes before other static or instance use.
        cipherRound = 0;
        cipherTurn = 1;
        flowCounter = 0;
        flowTurn = 1;
        // Must run before any toString call, because decodeString reads charTable and tableWidth
        // and only this method assigns them.
        initCharTable();
        Companion = new Companion((byte) 0);
        // EMPTY is created after Companion and after the counters, so the constructor call sees
        // initialized static state.
        EMPTY = new IntRange(1, 0);
        int branch;
        try {
            // flowCounter is still 0 here, so next is 17 and flowTurn becomes 17. The odd sum
            // selects branch 0, whose case only breaks.
            int next = flowCounter + 17;
            flowTurn = next % 128;
            branch = next % 2 != 0 ? 0 : one;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Passes a fixed step of 1 to the base class. A start greater than endInclusive is accepted
     * and gives a range that isEmpty reports as empty, like EMPTY.
     */
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * Unboxes the value through a Number cast and delegates to contains(int). A non-Number value
     * fails at the cast with ClassCastException, and null fails at intValue.
     */
    public boolean contains(Comparable value) {
        // The counter update only chooses a branch. The delegated contains(int) call decides the
        // answer.
        int next = flowTurn + 65;
        flowCounter = next % 128;
        boolean contains;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                {
                    Number number;
                    try {
                        number = (Number) value;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        contains = contains(number.intValue());
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            default:
                // This path gives the same result as the other branch: the int value checked
                // against both bounds.
                contains = contains(((Number) value).intValue());
                break;
        }
        return contains;
    }

    /**
     * Boxes getEndExclusiveValue as a Comparable, so it throws IllegalStateException in the same
     * case, when last is Integer.MAX_VALUE.
     */
    public Comparable getEndExclusive() {
        int next = flowCounter + 61;
        flowTurn = next % 128;
        Comparable<Integer> endExclusive;
        switch (next % 2 == 0 ? 50 : 94) {
            case 50:
                endExclusive = (Comparable) getEndExclusiveValue();
                try {
                    int trap = 35 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                endExclusive = (Comparable) getEndExclusiveValue();
                break;
        }
        try {
            // This counter step updates flowCounter only. The value already chosen is returned
            // unchanged.
            int after = flowTurn + 3;
            flowCounter = after % 128;
            int parity = after % 2;
            return endExclusive;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns getEndInclusiveValue, which is getLast boxed, as a Comparable. Both branches below
     * read the same value.
     */
    @Override
    public Comparable getEndInclusive() {
        int next = flowCounter + 31;
        flowTurn = next % 128;
        Comparable<Integer> endInclusive;
        switch (next % 2 == 0 ? 72 : 46) {
            case 46:
                endInclusive = (Comparable) getEndInclusiveValue();
                break;
            default:
                {
                    Integer value;
                    try {
                        value = getEndInclusiveValue();
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        endInclusive = (Comparable) value;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
        // The closing counter step only advances flowTurn and does not change the value returned.
        int after = flowCounter + 71;
        flowTurn = after % 128;
        switch (after % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return endInclusive;
    }

    /**
     * Returns the first bound boxed as a Comparable by way of getStartValue.
     */
    @Override
    public Comparable getStart() {
        try {
            int next = flowCounter + 77;
            flowTurn = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The start value is read between two counter updates. Neither update affects the result.
        Comparable<Integer> start = (Comparable) getStartValue();
        int next = flowCounter + 85;
        flowTurn = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return start;
    }

    /**
     * Returns getFirst autoboxed to Integer. The counter arithmetic around it changes only
     * flowCounter and flowTurn.
     */
    public Integer getStartValue() {
        int next = flowTurn + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        Integer start = getFirst();
        int after = flowTurn + 27;
        flowCounter = after % 128;
        switch (after % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return start;
    }

    /**
     * Returns getLast autoboxed. Both parity branches call getLast, so the branch choice does not
     * change the value.
     */
    public Integer getEndInclusiveValue() {
        int next = flowCounter + 61;
        flowTurn = next % 128;
        Integer endInclusive;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                endInclusive = getLast();
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                endInclusive = getLast();
                break;
        }
        return endInclusive;
    }

    /**
     * Computes the first value past the range. It is refused when last is Integer.MAX_VALUE,
     * because last + 1 would wrap to Integer.MIN_VALUE.
     */
    public Integer getEndExclusiveValue() {
        int zero = 0;
        // Example: 0..Integer.MAX_VALUE selects 56 and throws, while 3..7 goes on to the default
        // block.
        switch (getLast() != Integer.MAX_VALUE ? 0 : 56) {
            case 56:
                throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE."
                        .toString());
            default:
                {
                    int next = flowTurn + 73;
                    flowCounter = next % 128;
                    Integer endExclusive;
                    switch (next % 2 == 0 ? 1 : zero) {
                        case 0:
                            endExclusive = getLast() >>> 1;
                            break;
                        default:
                            // last + 1 cannot overflow here because MAX_VALUE was excluded above.
                            // For example, 3..7 yields 8.
                            endExclusive = getLast() + 1;
                            break;
                    }
                    int after = flowTurn + 85;
                    flowCounter = after % 128;
                    if (after % 2 != 0) {
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return endExclusive;
                }
        }
    }

    /**
     * True only when getFirst() <= value <= getLast(). For 3..7, the values 3 and 7 are inside,
     * while 2 and 8 are not. For an empty range such as 1..0, no int meets both bounds, so the
     * answer is false.
     */
    public boolean contains(int value) {
        boolean result = false;
        try {
            int next = flowTurn + 3;
            flowCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // A value below the first bound selects case 1 and falls through to return the preset
        // false without checking the upper bound.
        check: switch (getFirst() <= value ? 0 : 1) {
            case 0:
                {
                    int next = flowCounter + 21;
                    flowTurn = next % 128;
                    if (next % 2 == 0) {
                        int last = getLast();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        // This branch returns false through the break when the value exceeds the
                        // last bound, and otherwise reaches return true.
                        if (value > last) {
                            break;
                        }
                    } else {
                        // This branch does the same upper-bound check. Leaving with break check
                        // skips the return true and yields false.
                        switch (value <= getLast() ? 0 : 1) {
                            case 1:
                                break check;
                            default:
                                break;
                        }
                    }
                    // Reached only after both bounds passed, for example value 5 in 3..7.
                    return true;
                }
            default:
                break;
        }
        int next = flowTurn + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        // result is never set to true, so every path that reaches here reports the value as
        // outside the range.
        return result;
    }

    /**
     * Empty means first > last. Both parity branches evaluate that comparison, so 1..0 is empty
     * and 5..5 is a single-element range that is not.
     */
    @Override
    public boolean isEmpty() {
        int one = 1;
        int counter;
        try {
            counter = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 39;
        int turn = next % 128;
        int branch;
        try {
            flowTurn = turn;
            branch = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        boolean empty;
        done: {
            notEmpty: {
                // Falling out of the switch with break sets empty to true. Leaving with break
                // notEmpty skips that and sets it to false.
                switch (branch) {
                    case 1:
                        {
                            int first = getFirst();
                            int last = getLast();
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (first > last) {
                                break;
                            }
                            break notEmpty;
                        }
                    default:
                        switch (getFirst() > getLast() ? 1 : 0) {
                            case 1:
                                break;
                            default:
                                break notEmpty;
                        }
                        break;
                }
                empty = true;
                break done;
            }
            int afterCheck = flowTurn + 53;
            flowCounter = afterCheck % 128;
            if (afterCheck % 2 != 0) {}
            empty = false;
        }
        int tail = flowTurn + 93;
        flowCounter = tail % 128;
        switch (tail % 2 == 0 ? 0 : one) {
            case 0:
                break;
            default:
                try {
                    int trap = 82 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return empty;
    }

    /**
     * Gives false for anything that is not an IntRange. Any two empty ranges are equal whatever
     * their bounds, so 1..0 equals 9..2. Other ranges are equal only when both first and last
     * match.
     */
    @Override
    public boolean equals(Object other) {
        int branch;
        try {
            int next = flowCounter + 21;
            flowTurn = next % 128;
            branch = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        // Both cases apply the same instanceof test, and a non-IntRange returns false before any
        // cast.
        switch (branch) {
            case 0:
                if (other instanceof IntRange) {
                    break;
                }
                return false;
            default:
                {
                    boolean isRange;
                    try {
                        isRange = other instanceof IntRange;
                    } catch (Exception e) {
                        throw e;
                    }
                    int check;
                    try {
                        ((Object) null).hashCode();
                        check = isRange ? 1 : 38;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (check) {
                        case 38:
                            return false;
                        default:
                            break;
                    }
                    break;
                }
        }
        // Case 48 means this range is not empty. The default case handles an empty this: it is
        // true only when other is empty too.
        switch (isEmpty() ? 69 : 48) {
            case 48:
                break;
            default:
                {
                    int next = flowCounter + 19;
                    flowTurn = next % 128;
                    if (next % 2 == 0) {}
                    if (!((IntRange) other).isEmpty()) {
                        break;
                    }
                    return true;
                }
        }
        // Reached when at most one range is empty. If this is empty and other is not, equal bounds
        // would make other empty as well, so the comparison below returns false.
        int first = getFirst();
        IntProgressionBase progression = (IntRange) other;
        // The first bounds must match before the last bounds are compared. For example, 2..5
        // against 2..6 fails at the second check.
        switch (first == progression.getFirst() ? 1 : 0) {
            case 1:
                {
                    int next = flowCounter + 23;
                    flowTurn = next % 128;
                    if (next % 2 == 0) {}
                    if (getLast() == progression.getLast()) {
                        break;
                    }
                    return false;
                }
            default:
                return false;
        }
        return true;
    }

    /**
     * Empty ranges hash to -1 to match equals, which treats them all as equal. Other ranges use 31
     * * first + last, so 2..5 gives 67. The arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        try {
            int zero = 0;
            int hash;
            switch (isEmpty() ? 0 : 1) {
                case 0:
                    {
                        hash = -1;
                        int next = flowCounter + 97;
                        flowTurn = next % 128;
                        switch (next % 2 != 0 ? 1 : zero) {
                            default:
                                return hash;
                        }
                    }
                default:
                    {
                        try {
                            // Multiplication and addition are plain int arithmetic, so large
                            // bounds wrap around instead of failing.
                            hash = getFirst() * 31 + getLast();
                        } catch (Exception e) {
                            throw e;
                        }
                        int counter;
                        Exception error;
                        try {
                            counter = flowCounter;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        int next = counter + 3;
                        int turn = next % 128;
                        try {
                            flowTurn = turn;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        if (next % 2 == 0) {}
                        break;
                    }
            }
            return hash;
        } catch (Throwable undeclared) {
            // Any throwable raised above passes through rethrow unchanged, with no wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the first bound, a separator produced by decodeString and the last bound.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(getFirst());
        // These encoded chars, the length 2 and the shift 110 are the inputs decodeString needs to
        // rebuild the separator.
        char[] encoded = {'\u3622', '\u3622'};
        Object[] result = new Object[1];
        // decodeString returns its string through the one-element array. The caller casts and
        // interns it before appending.
        decodeString(2, encoded, (byte) 110, result);
        String text = builder.append(((String) result[0]).intern()).append(getLast()).toString();
        int next = flowTurn + 89;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        return text;
    }

    // Decodes the encoded chars pair by pair against the char table and stores the result in out[0]
    private static void decodeString(int length, char[] input, byte shift, Object[] out) {
        // The whole body is wrapped so that checked throwables from reflection leave through
        // rethrow, even though this method declares no exceptions.
        try {
            CharPairState state = new CharPairState();
            char[] table;
            int hasTable;
            Exception error;
            try {
                // If charTable is null, case 0 leaves plainTable null, and the pair lookups below
                // would index a null array.
                table = IntRange.charTable;
                hasTable = table != null ? 1 : 0;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Throwable failure;
            decoded: {
                char[] plainTable;
                tableReady: switch (hasTable) {
                    case 0:
                        plainTable = table;
                        break;
                    default:
                        {
                            // Each table char is passed through a static method found by
                            // reflection with one int parameter. The result is stored at the same
                            // index in plainTable.
                            int round = cipherTurn + 51;
                            cipherRound = round % 128;
                            if (round % 2 != 0) {}
                            int tableLength = table.length;
                            plainTable = new char[tableLength];
                            int index = 0;
                            while (true) {
                                switch (index < tableLength ? 76 : 43) {
                                    case 76:
                                        {
                                            int turn = cipherRound + 59;
                                            cipherTurn = turn % 128;
                                            if (turn % 2 == 0) {
                                                char encoded = table[index];
                                                char plain;
                                                try {
                                                    Object[] args = {(int) encoded};
                                                    // The Method is cached in ReflectCache.methods under
                                                    // a fixed key. Only the first lookup loads the class
                                                    // and builds the method name, and later calls reuse
                                                    // the cached entry.
                                                    Object method = ReflectCache.methods.get(592732776);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectCache.loadClass('\ud32b', 419,
                                                                37);
                                                        byte valueArg = (byte) 0;
                                                        byte sizeArg = (byte) valueArg;
                                                        Object[] name = new Object[1];
                                                        buildName(valueArg, sizeArg, (byte) sizeArg, name);
                                                        method = owner.getMethod((String) name[0], int.class);
                                                        ReflectCache.methods.put(592732776, method);
                                                    }
                                                    // invoke is called with a null receiver, so the
                                                    // target is a static method. Its boxed Character
                                                    // result is unboxed into the plain table.
                                                    plain = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                                plainTable[index] = plain;
                                                index++;
                                                continue;
                                            }
                                            char encoded = table[index];
                                            char plain;
                                            try {
                                                Object[] args = {(int) encoded};
                                                Object method = ReflectCache.methods.get(592732776);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectCache.loadClass('\ud32b', 419, 37);
                                                    byte valueArg = (byte) 0;
                                                    byte sizeArg = (byte) valueArg;
                                                    Object[] name = new Object[1];
                                                    buildName(valueArg, sizeArg, (byte) sizeArg, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    ReflectCache.methods.put(592732776, method);
                                                }
                                                plain = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break;
                                            }
                                            plainTable[index] = plain;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        break tableReady;
                                }
                                // Reached only when a mapping call failed. It skips decoding and
                                // goes to the code that rethrows the failure.
                                break decoded;
                            }
                        }
                }
                char encodedWidth;
                Exception pending;
                try {
                    // tableWidth goes through the same reflected mapping to give width, the row
                    // length that the row * width + column indexing uses.
                    encodedWidth = tableWidth;
                } catch (Exception caught) {
                    pending = caught;
                    throw pending;
                }
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectCache.loadClass('\ud32b', 419, 37);
                        byte valueArg = (byte) 0;
                        byte sizeArg = (byte) valueArg;
                        Object[] name = new Object[1];
                        buildName(valueArg, sizeArg, (byte) sizeArg, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Reflection wraps exceptions thrown by the target. Rethrowing the cause when
                    // there is one surfaces the original exception.
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Exception inner) {
                        error = inner;
                        throw error;
                    }
                }
                char[] output;
                int odd;
                try {
                    // One output char is made per input char. An odd length means a final char
                    // that does not belong to any pair.
                    output = new char[length];
                    odd = length % 2;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                if (odd != 0) {
                    int turn = cipherTurn + 39;
                    cipherRound = turn % 128;
                    switch (turn % 2 != 0 ? 41 : 79) {
                        case 79:
                            // On this branch, the lone final char is decoded by subtracting shift,
                            // and length drops by one so the pair loop sees only complete pairs.
                            // For example, a length of 3 becomes 2.
                            length--;
                            output[length] = (char) (input[length] - shift);
                            break;
                        default:
                            length += 92;
                            output[length] = (char) (input[length] * shift);
                            break;
                    }
                }
                // Walks the input two chars at a time and keeps the position in the shared state
                // object, which the reflected helpers also receive.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of identical chars is decoded without the table: each char simply
                        // has shift subtracted.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - shift);
                            output[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                // The helper gets the state object and width repeatedly in a fixed
                                // 13-argument order and returns a column. The code below then
                                // reads row and column fields from state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectCache.methods.get(-40273166);
                                if (method == null) {
                                    Class owner = (Class) ReflectCache.loadClass('\ue776', 1352, 16);
                                    byte valueArg = (byte) (nameData[3] + 1);
                                    byte sizeArg = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildName(valueArg, sizeArg, (byte) sizeArg, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectCache.methods.put(-40273166, method);
                                }
                                // The returned column is compared with state.secondColumn to
                                // choose among the three lookup cases.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception inner) {
                                    pending = inner;
                                    throw pending;
                                }
                            }
                            int secondColumn;
                            try {
                                secondColumn = state.secondColumn;
                            } catch (Exception caught) {
                                pending = caught;
                                throw pending;
                            }
                            // Same-column pairs take their first index from a second reflected
                            // helper, cached under its own key, and compute the second index
                            // directly.
                            if (column == secondColumn) {
                                int turn = cipherTurn + 105;
                                cipherRound = turn % 128;
                                int parity = turn % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class owner = (Class) ReflectCache.loadClass('\0', 147, 14);
                                        byte valueArg = (byte) (nameData[3] - 1);
                                        byte sizeArg = (byte) 0;
                                        Object[] name = new Object[1];
                                        buildName(valueArg, sizeArg, (byte) sizeArg, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectCache.methods.put(2034981593, method);
                                    }
                                    // A failure here is recorded and leaves the whole decoding
                                    // block through break decoded, so it is rethrown as well.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decoded;
                                }
                                // Row-major index: with width 5, secondRow 2 and secondColumn 3
                                // give 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = plainTable[firstIndex];
                                output[state.index + 1] = plainTable[secondIndex];
                            } else {
                                // Case 0 covers pairs that differ in both row and column. Each
                                // char keeps its own row but takes the other's column.
                                switch (state.firstRow == state.secondRow ? 1 : 0) {
                                    case 0:
                                        {
                                            // Example with width 5, rows 0 and 2, and columns 1
                                            // and 4: the indexes become 0 * 5 + 4 = 4 and 2 * 5 +
                                            // 1 = 11.
                                            int firstIndex = state.firstRow * width + state.secondColumn;
                                            int secondIndex = state.secondRow * width + state.firstColumn;
                                            output[state.index] = plainTable[firstIndex];
                                            output[state.index + 1] = plainTable[secondIndex];
                                            break;
                                        }
                                    default:
                                        {
                                            // Same-row pairs move one column left with wraparound.
                                            // Adding width before subtracting keeps the operand
                                            // non-negative, so column 0 with width 5 becomes 4.
                                            state.firstColumn = (state.firstColumn + width - 1) % width;
                                            state.secondColumn = (state.secondColumn + width - 1) % width;
                                            int firstIndex = state.firstRow * width + state.firstColumn;
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            output[state.index] = plainTable[firstIndex];
                                            output[state.index + 1] = plainTable[secondIndex];
                                            break;
                                        }
                                }
                            }
                        }
                        // Moves to the next pair. Each loop pass writes two output chars.
                        state.index += 2;
                    }
                }
                // Every output char, including an odd final one, is XORed with the same constant
                // after the pair decoding.
                for (int position = 0; position < output.length; position++) {
                    output[position] ^= 0x359a;
                }
                String text = new String(output);
                int turn = cipherTurn + 49;
                cipherRound = turn % 128;
                if (turn % 2 != 0) {
                    try {
                        int trap = 55 / 0;
                        out[0] = text;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                } else {
                    // The result is delivered through out[0] because the method returns void.
                    out[0] = text;
                }
                return;
            }
            // Reached only through break decoded, with failure set by a mapping or index-helper
            // call. Its cause is preferred because reflection wraps exceptions thrown by the
            // target.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave this method unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before EMPTY is built. It is the only code that
     * assigns charTable and tableWidth for decodeString.
     */
    static void initCharTable() {
        charTable = new char[]{'\u6100'};
        tableWidth = '\u54b5';
    }

    /**
     * Computes no value. The shown work advances flowCounter from flowTurn.
     */
    public static void getEndExclusive$annotations() {
        int next = flowTurn + 27;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Both branches return the same shared EMPTY instance. The counter updates around the choice
     * do not change what is returned.
     */
    public static final IntRange access$getEMPTY$cp() {
        int one = 1;
        int next = flowTurn + 37;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 1 : 24;
        IntRange range;
        picked: {
            try {
                switch (branch) {
                    case 1:
                        range = EMPTY;
                        break;
                    default:
                        range = EMPTY;
                        break picked;
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowTurn + 85;
        flowCounter = after % 128;
        switch (after % 2 == 0 ? 0 : one) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return range;
    }

    // Builds a name from the running sum of nameData bytes and stores it in out[0]
    private static void buildName(int valueShift, int sizeArg, int indexArg, Object[] out) {
        // Every shown caller passes sizeArg 0, so size is 1. The loop stores only the starting
        // value and returns before reading any data byte.
        int size = 1 - sizeArg * 2;
        int start = indexArg * 4 + 4;
        // The first byte is 118 minus valueShift, truncated to a byte when stored.
        int value = 118 - valueShift;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        int src;
        if (data == null) {
            pos = 0;
            src = start;
            src++;
            value = last + start;
        } else {
            pos = 0;
            src = start;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte, giving chars 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[src];
            pos++;
            src++;
            // Each later byte is the previous value plus the next data byte, a running sum read
            // from index start onward.
            value += step;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(...), which satisfies the
     * compiler's reachability checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static holder for factory access. empty() returns the single shared EMPTY range instead of
     * building a new one.
     */
    public static final class Companion {
        private Companion() {}

        public final IntRange empty() {
            return IntRange.access$getEMPTY$cp();
        }

        /**
         * Used by the static initializer. The byte argument is ignored, and the call delegates to
         * the private constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
