/*
 * Defines six navigation tab singletons, each holding an index, an order value and a name set at
 * construction, and each able to turn a packed character literal into a display string through its
 * own private decode routine. Each nested class sets up the static key material its decoder reads
 * in a static block, then builds its one INSTANCE. Decoders resolve helper methods by reflection,
 * keep them in the shared ReflectionCache under fixed integer keys, and unwrap invocation failures
 * so a helper's own exception reaches the caller. toString decodes and then interns the text, and
 * each hashCode returns a fixed constant while equals compares by class.
 */
package app;

import java.lang.reflect.Method;

import ro.fenbeto.pay.R;
import o.ReflectionCache;

/**
 * Base type for the tabs, carrying three values given to the constructor. Each nested class below
 * extends it with one singleton and its own string decoder. The getters are final, so no subclass
 * can change how index and order are reported.
 */
public abstract class NavigationTab {
    public static final int TAB_LIMIT = 8;
    private final String tabName;
    /**
     * Index and order are assigned in the private constructor. The nested classes pass distinct
     * indexes from 0 to 5, and they pass an R.string constant as the order value.
     */
    private int tabIndex;
    private int tabOrder;

    private NavigationTab(int tabIndex,
                          int tabOrder,
                          String tabName) {
        this.tabIndex = tabIndex;
        this.tabOrder = tabOrder;
        this.tabName = tabName;
    }

    /**
     * Returns the value stored as order, which each nested class supplies from an R.string
     * constant rather than from a position count.
     */
    public final int getOrder() {
        return tabOrder;
    }

    /**
     * Returns the index given at construction. Across the six nested classes it runs from CardsTab
     * at 0 to AssetsTab at 5.
     */
    public final int getIndex() {
        return tabIndex;
    }

    /**
     * The marker byte is never read. The call goes straight to the private three-argument
     * constructor, and this is the constructor every nested class calls.
     */
    public NavigationTab(int tabIndex, int tabOrder, String tabName, byte marker) {
        this(tabIndex, tabOrder, tabName);
    }

    /**
     * Singleton for index 2. Its decoder runs each packed character through a reflective step,
     * then XORs it with a long mask.
     */
    public static final class SavingsTab extends NavigationTab {
        /**
         * Set by initMask during class setup. decode XORs it with a second constant before use, so
         * both values take part in every decoded character.
         */
        private static long mask;
        /**
         * decodeTick and decodeTock are counters used only inside decode. Each update adds a fixed
         * step and reduces the sum modulo 128.
         */
        private static int decodeTick = 0;
        private static int decodeTock = 1;
        /**
         * Counters shared by toString, hashCode and equals. Each method reads one counter, adds a
         * fixed step, stores the sum modulo 128 in the other, and uses its parity to choose a
         * branch, so one call changes which branch the next call takes.
         */
        private static int tick;
        private static int tock;
        public static final SavingsTab INSTANCE;

        static {
            // Counters start at tick 0 and tock 1 before the singleton exists. The first-call
            // branch choices traced below depend on these starting values.
            tick = 0;
            tock = 1;
            // initMask must run before the first decode. Calling it here ties that to class
            // loading, ahead of any use of INSTANCE.
            initMask();
            INSTANCE = new SavingsTab();
            // With tock at 1, i is 64, so tick becomes 64 % 128 = 64.
            int i = tock + 63;
            tick = i % 128;
            int parity = i % 2;
        }

        // Decodes the packed characters through the reflective stream and stores the text in out[0].
        private static void decode(char[] data, int seed, Object[] out) {
            try {
                // XorStream carries the seed and the running index. The reflective helpers receive
                // it as both of their object arguments.
                XorStream stream = new XorStream();
                stream.seed = seed;
                // Holds one 64-bit intermediate per input character. The second loop narrows these
                // to chars.
                long[] values = new long[data.length];
                stream.index = 0;
                int step = decodeTock + 3;
                decodeTick = step % 128;
                // Nothing on this loop's own lines moves stream.index, so the loop ends only
                // because the second reflective call advances it.
                while (stream.index < data.length) {
                    // The position is captured before the calls, so each value lands in the slot
                    // of the character that was read, even after the helpers change stream.index.
                    int position = stream.index;
                    char packed = data[stream.index];
                    long value;
                    try {
                        Object[] args = {(int) packed, stream, stream};
                        // Lookup by a fixed integer key. On a miss, the class is loaded, the
                        // static method is resolved and the result is stored. Later iterations and
                        // later decode calls then go straight to invoke.
                        Object cached = ReflectionCache.cache.get(1402162071);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1402162071, cached);
                        }
                        // Static invocation with a null receiver. Unboxing the returned Long would
                        // throw NullPointerException if the helper returned null.
                        value = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause lets the caller see the helper's own exception, and
                        // a failure that carries no cause is rethrown as it is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The combined mask is removed before storage. Because XOR is its own inverse,
                    // applying the same two constants again would restore the helper's value.
                    values[position] = value ^ (mask ^ 0xee1ef0123c7519ceL);
                    try {
                        Object[] args = {stream, stream};
                        Object cached = ReflectionCache.cache.get(-1754542114);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1754542114, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The second pass resets the index to 0. As in the first pass, the index moves
                // forward only through the reflective call.
                char[] result = new char[values.length];
                stream.index = 0;
                while (stream.index < data.length) {
                    int step2 = decodeTock + 67;
                    decodeTick = step2 % 128;
                    // The (char)(int) cast keeps the low 16 bits, so any higher bits left after
                    // the mask step are dropped.
                    result[stream.index] = (char) (int) values[stream.index];
                    try {
                        Object[] args = {stream, stream};
                        Object cached = ReflectionCache.cache.get(-1754542114);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1754542114, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // out[0] is the only result, so callers must pass an array with at least one slot.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // rethrow never returns. The leading throw tells the compiler this path ends, and
                // checked throwables escape unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds the singleton with index 2, order R.string.savings_tab and the text of the nested
         * Label type as its name. Only the static block above calls it.
         */
        private SavingsTab() {
            super(2, R.string.savings_tab, CaptureSDKClassic.Label.text(), (byte) 0);
        }

        /**
         * Package-visible. It is called from the static block before INSTANCE is created, and
         * decode depends on the value it sets.
         */
        static void initMask() {
            mask = 1399984617926115328L;
        }

        @Override
        public String toString() {
            // The parity of tock + 49 picks which seed goes to decode, and the two branches
            // otherwise run the same steps. On a fresh class tock is 1, so i is 50, which is even,
            // and the seed 19231 branch runs.
            int i = tock + 49;
            tick = i % 128;
            String s;
            if (i % 2 != 0) {
                char[] data = {};
                Object[] out = new Object[1];
                decode(data, 32507, out);
                // intern returns the pooled canonical instance, so repeated calls yield the
                // identical String object.
                s = ((String) out[0]).intern();
            } else {
                char[] data = {};
                Object[] out = new Object[1];
                decode(data, 19231, out);
                s = ((String) out[0]).intern();
            }
            int i1 = tock + 105;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return s;
        }

        @Override
        public int hashCode() {
            // The tick and tock updates only move shared state that toString and equals read
            // later.
            int i = tick + 71;
            tock = i % 128;
            if (i % 2 == 0) {
                int quotient = 70 / 0;
            }
            int i1 = tock + 57;
            tick = i1 % 128;
            // The returned value is a fixed constant. This matches equals, which treats any two
            // SavingsTab objects as equal.
            return 242983952;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = false;
            boolean same = true;
            int i = tick + 65;
            tock = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Both the identity check and the class check return true, so a SavingsTab is equal to
            // any other SavingsTab.
            if (this == obj) {
                return same;
            }
            if (obj instanceof SavingsTab) {
                return same;
            }
            int i3 = tick + 97;
            tock = i3 % 128;
            if (i3 % 2 == 0) {
                z = true;
            }
            int i5 = tick + 43;
            tock = i5 % 128;
            return z;
        }

        /**
         * Casting to an inferred unchecked type parameter lets any Throwable, checked or not, be
         * thrown without a throws clause. The cast has no effect at run time.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton for index 4. Its decoder substitutes pairs of characters through a grid of width
     * gridWidth, then XORs every output char with a constant.
     */
    public static final class LoansTab extends NavigationTab {
        /**
         * gridWidth and alphabet are stored packed. decode unpacks each char through a reflective
         * helper before use and does not read them directly.
         */
        private static char gridWidth;
        private static char[] alphabet;
        /**
         * Byte deltas that buildName walks to assemble the method names used on reflective cache
         * misses.
         */
        private static final byte[] nameData = {};
        private static final int nameBase;
        private static int decodeTick;
        private static int decodeTock;
        private static int tick;
        private static int tock;
        public static final LoansTab INSTANCE;

        static {
            nameBase = 102;
            decodeTick = 0;
            decodeTock = 1;
            tick = 0;
            tock = 1;
            // Fills alphabet and gridWidth before INSTANCE is built, so both are set before any
            // decode.
            initAlphabet();
            INSTANCE = new LoansTab();
            int i = tick + 93;
            tock = i % 128;
        }

        // Decodes character pairs against the reflectively unpacked grid and stores the text in out[0].
        private static void decode(byte shift, int length, char[] data, Object[] out) {
            try {
                // Holds the pair index, both characters, and their row and column fields, which
                // this method reads and the helpers fill.
                DigraphState state = new DigraphState();
                char[] source = alphabet;
                char[] grid;
                // When alphabet is set, grid receives an unpacked copy and the static array itself
                // stays packed.
                if (source == null) {
                    grid = source;
                } else {
                    int step = decodeTock + 49;
                    decodeTick = step % 128;
                    int count = source.length;
                    grid = new char[count];
                    int index = 0;
                    while (index < count) {
                        int step2 = decodeTick + 109;
                        decodeTock = step2 % 128;
                        char packed = source[index];
                        char decoded;
                        try {
                            // This key, 592732776, maps to a one-argument helper that returns a
                            // char. Its name comes from buildName, which runs only on a cache
                            // miss.
                            Object[] args = {(int) packed};
                            Object cached = ReflectionCache.cache.get(592732776);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(592732776, cached);
                            }
                            decoded = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        grid[index] = decoded;
                        if (step2 % 2 == 0) {
                            index %= 0;
                        } else {
                            index++;
                        }
                    }
                }
                // The width is unpacked with the same helper as the grid characters. It is used
                // below to turn a row and column into a flat grid index.
                char packedWidth = gridWidth;
                char width;
                try {
                    Object[] args = {(int) packedWidth};
                    Object cached = ReflectionCache.cache.get(592732776);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        cached = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(592732776, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // result is sized by the requested length rather than by data.length, so data must
                // hold at least length characters.
                char[] result = new char[length];
                // An odd length leaves a final character with no partner, so it is shifted alone
                // and left out of pair processing. For length 5, length becomes 4, result[4] =
                // data[4] - shift, and pairs start at 0 and 2.
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (data[length] - shift);
                }
                // Pairs are processed only when at least two characters remain after the
                // odd-length trim.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int step = decodeTock + 43;
                        decodeTick = step % 128;
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        // A doubled character is not looked up in the grid. Both copies are simply
                        // shifted back.
                        if (state.first == state.second) {
                            int step2 = decodeTick + 85;
                            decodeTock = step2 % 128;
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int position;
                            try {
                                // The helper receives the state and width several times and
                                // returns a grid position. The row and column fields of state read
                                // below are not set in this method, so they come from these
                                // helpers.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object cached = ReflectionCache.cache.get(-40273166);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second | 0x35), name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-40273166, cached);
                                }
                                position = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            // When the returned position equals the second column, a second helper
                            // supplies the first character's grid position. The second character's
                            // position is then computed from its own row and column.
                            if (position == state.secondColumn) {
                                int otherPosition;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object cached = ReflectionCache.cache.get(2034981593);
                                    if (cached == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) (second | 0x33), name);
                                        cached = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(2034981593, cached);
                                    }
                                    otherPosition = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable failure) {
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                                // Flat index = row * width + column. For example, with width 5,
                                // row 2 and column 3 give 13.
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                result[state.index] = grid[otherPosition];
                                result[state.index + 1] = grid[secondPosition];
                                int step2 = decodeTick + 91;
                                decodeTock = step2 % 128;
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                result[state.index] = grid[firstPosition];
                                result[state.index + 1] = grid[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                result[state.index] = grid[firstPosition];
                                result[state.index + 1] = grid[secondPosition];
                            }
                        }
                        // Pairs advance two at a time. length was made even above, so index + 1
                        // always stays inside the pair range.
                        state.index += 2;
                    }
                }
                // The last step XORs every output char, including an odd trailing one, with
                // 0x359a. XOR with the same constant would undo it.
                for (int i = 0; i < result.length; i++) {
                    int step = decodeTick + 35;
                    decodeTock = step % 128;
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private LoansTab() {
            // Index 4, order R.string.loans_tab, and a name from the label type.
            super(4, R.string.loans_tab, LoansTabLabels.Label.text(), (byte) 0);
        }

        static void initAlphabet() {
            // Sets the packed grid and packed width that decode unpacks on each call.
            alphabet = new char[]{};
            gridWidth = '\u54b7';
        }

        @Override
        public String toString() {
            // Asks decode for 5 characters with shift 26, so the fifth character takes the
            // odd-length path.
            int i = tick + 55;
            tock = i % 128;
            char[] data = {};
            Object[] out = new Object[1];
            decode((byte) 26, 5, data, out);
            String intern = ((String) out[0]).intern();
            int i2 = tick + 15;
            tock = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return intern;
        }

        @Override
        public int hashCode() {
            int i = tock + 103;
            tick = i % 128;
            int i1 = tock + 89;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            // The returned value is a fixed constant, consistent with equals comparing LoansTab
            // objects by class alone.
            return -1851622758;
        }

        @Override
        public boolean equals(Object obj) {
            // True for the same object or any other LoansTab. False for everything else, including
            // null, because instanceof fails on null.
            boolean z = true;
            if (this != obj) {
                if (obj instanceof LoansTab) {
                    return z;
                }
                int i = tock + 31;
                tick = i % 128;
                z = false;
                return z;
            }
            int i = tock + 89;
            tick = i % 128;
            return z;
        }

        // Builds a reflective method name from nameData.
        private static void buildName(short offset, byte lengthArg, short seed, Object[] out) {
            // position starts at offset + 4 and is incremented before each read, so the first
            // delta comes from nameData[offset + 5].
            int position = offset + 4;
            int index = -1;
            // The byte count is 1 - 4 * lengthArg, so 0 gives one byte and -1 gives five. Any
            // positive lengthArg gives a negative size, and the allocation throws
            // NegativeArraySizeException.
            int length = 1 - lengthArg * 4;
            // The first byte is 118 - seed. Each later byte adds the next delta to the running
            // value, truncated to a byte when stored.
            int value = 118 - seed;
            byte[] data = nameData;
            byte[] bytes = new byte[length];
            int last = length - 1;
            if (data == null) {
                value = last + value;
            }
            while (true) {
                index++;
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The high-byte String constructor makes each char the byte's unsigned value
                    // with a zero high byte.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += data[position];
            }
        }

        /**
         * Same unchecked rethrow as in the other tabs: it lets decode pass on checked throwables
         * from reflection without declaring them.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton for index 1. Its decoder runs 16 Feistel-style rounds over pairs of 32-bit values,
     * using a schedule unpacked from keySchedule.
     */
    public static final class AccountsTab extends NavigationTab {
        /**
         * Stored packed. Each decode call unpacks a private copy and reads entries 0 to 17, so the
         * schedule must hold at least 18 entries.
         */
        private static int[] keySchedule;
        private static final byte[] nameData = {};
        private static final int nameBase;
        private static int decodeTick;
        private static int decodeTock;
        private static int tick;
        private static int tock;
        public static final AccountsTab INSTANCE;

        static {
            nameBase = 23;
            decodeTick = 0;
            decodeTock = 1;
            tick = 0;
            tock = 1;
            // The key material is set before the singleton exists, so decode never sees it unset.
            initKeys();
            INSTANCE = new AccountsTab();
            int i = tick + 57;
            tock = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        // Decodes the packed 32-bit blocks with the reflectively unpacked key schedule and stores the text in out[0].
        private static void decode(int[] data, int length, Object[] out) {
            try {
                // FeistelBlock carries the two halves and the block index. It is shared with the
                // reflective round helper and the advance helper.
                FeistelBlock block = new FeistelBlock();
                char[] halves = new char[4];
                // Two chars per input int, since each int splits into a high and a low 16-bit
                // half.
                char[] result = new char[data.length * 2];
                int[] keys = keySchedule;
                // This first unpacking pass sets keys, whose length sizes schedule below.
                if (keys != null) {
                    int step = decodeTock + 43;
                    decodeTick = step % 128;
                    int count = keys.length;
                    int[] unpacked = new int[count];
                    for (int index = 0; index < count; index++) {
                        int packed = keys[index];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object cached = ReflectionCache.cache.get(-1907295932);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) (nameData[3] - 1);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        unpacked[index] = value;
                    }
                    keys = unpacked;
                }
                int[] schedule = new int[keys.length];
                // The second unpacking pass supplies the values copied into schedule. The static
                // keySchedule stays packed, so each call starts from the same input.
                int[] source = keySchedule;
                if (source != null) {
                    int count = source.length;
                    int[] unpacked = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = decodeTick + 115;
                        decodeTock = step % 128;
                        int packed = source[index];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object cached = ReflectionCache.cache.get(-1907295932);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) (nameData[3] - 1);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        unpacked[index] = value;
                        if (step % 2 == 0) {
                            index >>= 0;
                        } else {
                            index++;
                        }
                    }
                    source = unpacked;
                }
                // schedule is a per-call array, so anything done to it during the rounds never
                // reaches keySchedule.
                System.arraycopy(source, 0, schedule, 0, schedule.length);
                block.index = 0;
                // Each block reads data[index] and data[index + 1], so data needs an even length.
                // block.index is advanced only by the reflective call at the end of the loop body.
                while (block.index < data.length) {
                    // Split and rejoin: 0x00410042 gives halves 0x0041 and 0x0042, and (0x0041 <<
                    // 16) + 0x0042 rebuilds the same int.
                    halves[0] = (char) (data[block.index] >> 16);
                    halves[1] = (char) data[block.index];
                    halves[2] = (char) (data[block.index + 1] >> 16);
                    halves[3] = (char) data[block.index + 1];
                    block.left = (halves[0] << 16) + halves[1];
                    block.right = (halves[2] << 16) + halves[3];
                    // toggleKeys is applied to schedule once before the rounds and once after
                    // them, for every block.
                    FeistelBlock.toggleKeys(schedule);
                    // Each round XORs left with the next schedule entry and passes the scrambled
                    // value and the block to a helper that returns the new right half. The old
                    // right half moves into left.
                    for (int round = 0; round < 16; round++) {
                        block.left ^= schedule[round];
                        int scrambled = FeistelBlock.scramble(block.left);
                        int value;
                        try {
                            Object[] args = {block, scrambled, block, block};
                            Object cached = ReflectionCache.cache.get(-1961624268);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1961624268, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        block.left = block.right;
                        block.right = value;
                        int step = decodeTock + 59;
                        decodeTick = step % 128;
                    }
                    // This undoes the swap made by the last round, then XORs the halves with
                    // schedule entries 16 and 17.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= schedule[16];
                    block.left ^= schedule[17];
                    int[] output = {block.left, block.right};
                    // Using >>> or >> gives the same 16 bits here, because the char cast drops the
                    // upper part where the two differ.
                    halves[0] = (char) (block.left >>> 16);
                    halves[1] = (char) block.left;
                    halves[2] = (char) (block.right >>> 16);
                    halves[3] = (char) block.right;
                    FeistelBlock.toggleKeys(schedule);
                    // The output position is block.index * 2, which matches sizing result at two
                    // chars per int.
                    result[block.index * 2] = halves[0];
                    result[(block.index * 2) + 1] = halves[1];
                    result[(block.index * 2) + 2] = halves[2];
                    result[(block.index * 2) + 3] = halves[3];
                    try {
                        Object[] args = {block, block};
                        Object cached = ReflectionCache.cache.get(1839068945);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1839068945, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length chars are kept, which drops any trailing chars of the last
                // block. length must not exceed data.length * 2.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private AccountsTab() {
            // Index 1, order R.string.accounts_tab, and a name from the label type.
            super(1, R.string.accounts_tab, SdkConfigurationMotionCapture.Label.text(), (byte) 0);
        }

        static void initKeys() {
            // Sets the packed schedule that decode unpacks twice on every call.
            keySchedule = new int[]{};
        }

        @Override
        public String toString() {
            // Asks for 8 characters, which at two chars per int means the packed data must supply
            // at least four ints.
            int i = tick + 111;
            tock = i % 128;
            int[] data = {};
            Object[] out = new Object[1];
            decode(data, 8, out);
            String intern = ((String) out[0]).intern();
            int i1 = tock + 77;
            tick = i1 % 128;
            return intern;
        }

        @Override
        public int hashCode() {
            int i = tick + 75;
            tock = i % 128;
            int i1 = tock + 25;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // The returned value is a fixed constant, consistent with equals accepting any other
            // AccountsTab.
            return -1126437009;
        }

        @Override
        public boolean equals(Object obj) {
            // Another AccountsTab object gives true. A non-AccountsTab, including null, gives
            // false.
            boolean z = false;
            if (this != obj) {
                if (obj instanceof AccountsTab) {
                    z = true;
                    return z;
                }
                int i = tock + 73;
                tick = i % 128;
                return z;
            }
            int i = tock + 19;
            tick = i % 128;
            if (i % 2 != 0) {
                return z;
            }
            z = true;
            return z;
        }

        // Builds a reflective method name from nameData.
        private static void buildName(int lengthArg, byte offset, short seed, Object[] out) {
            // The first byte is 3 * seed + 103. Each later byte adds the next delta.
            int value = seed * 3 + 103;
            // position = 3 - 4 * offset, and it is incremented before every read, so the first
            // delta comes from nameData[4 - 4 * offset].
            int position = 3 - offset * 4;
            // As in LoansTab, the length is 1 - 4 * lengthArg, so a positive lengthArg makes the
            // allocation throw.
            int length = 1 - lengthArg * 4;
            byte[] data = nameData;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int index;
            if (data == null) {
                index = 0;
                value = position + value;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The high-byte constructor maps each byte to its unsigned char value.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index++;
                value += delta;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton for index 3. Its decoder XORs each character with a key stream that reflective
     * helpers evolve through a working copy of a table.
     */
    public static final class KidsTab extends NavigationTab {
        /**
         * Three masks set by initMasks. decode XORs each one with the same long constant and folds
         * all three into every output char.
         */
        private static int maskInt;
        private static char maskChar;
        private static long maskLong;
        private static final byte[] nameData = {};
        private static final int nameBase;
        private static int decodeTick;
        private static int decodeTock;
        private static int tick;
        private static int tock;
        public static final KidsTab INSTANCE;

        static {
            nameBase = 248;
            decodeTick = 0;
            decodeTock = 1;
            tick = 0;
            tock = 1;
            initMasks();
            INSTANCE = new KidsTab();
            int i = tick + 33;
            tock = i % 128;
            if (i % 2 == 0) {
                int quotient = 64 / 0;
            }
        }

        // Decodes the data through a reflectively driven key stream and stores the text in out[0].
        private static void decode(char[] table, int offset, char[] data, char keyMask, char[] keySeed, Object[] out) {
            try {
                KeyStream stream = new KeyStream();
                // key and tableCopy are per-call copies, so the changes below never alter the
                // caller's arrays.
                char[] key = new char[keySeed.length];
                char[] tableCopy = new char[table.length];
                System.arraycopy(keySeed, 0, key, 0, key.length);
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                // key[0] takes keyMask by XOR, and tableCopy[2] is raised by offset truncated to
                // 16 bits, so table needs at least three entries.
                key[0] ^= keyMask;
                tableCopy[2] += (char) offset;
                int count = data.length;
                // Output has one char per input char, and the loop below writes every slot once.
                char[] result = new char[count];
                stream.index = 0;
                while (stream.index < count) {
                    int step = decodeTock + 17;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    int tableIndex;
                    int keyIndex;
                    try {
                        // Two reflective helpers read the stream state and return, in turn, the
                        // table index and the key index for this position.
                        Object[] args = {stream};
                        Object cached = ReflectionCache.cache.get(-818761910);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(-818761910, cached);
                        }
                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        Object[] args2 = {stream};
                        Object cached2 = ReflectionCache.cache.get(-1356573093);
                        if (cached2 == null) {
                            cached2 = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1356573093, cached2);
                        }
                        keyIndex = (Integer) ((Method) cached2).invoke(null, args2);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // key is read at stream.index % 4, so indexes 0 to 3 repeat, and position 6
                    // reads key[2].
                    int product = key[stream.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // This helper takes the stream, the scaled key char and the table char,
                        // and returns nothing. stream.keyChar, read below, is not set in this
                        // method, so it comes from these helpers.
                        Object[] args = {stream, product, (int) tableChar};
                        Object cached = ReflectionCache.cache.get(1813657188);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1813657188, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int keyProduct = key[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = {keyProduct, (int) tableChar2};
                        Object cached = ReflectionCache.cache.get(-1139470247);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second + 1), name);
                            cached = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1139470247, cached);
                        }
                        // mixed replaces the table entry at keyIndex, so later positions work from
                        // an updated table.
                        mixed = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    tableCopy[keyIndex] = mixed;
                    // The key entry at keyIndex is replaced with the stream's key char before the
                    // XOR on the next line reads it.
                    key[keyIndex] = stream.keyChar;
                    // The output char is data XORed with the new key char and the three unmasked
                    // values. The final (char)(int) cast keeps only the low 16 bits of the long
                    // result.
                    result[stream.index] = (char) (int) (data[stream.index]
                            ^ key[keyIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                    // Unlike the other decoders, this loop advances its own index rather than
                    // leaving that to a helper.
                    stream.index++;
                    int step2 = decodeTock + 93;
                    decodeTick = step2 % 128;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private KidsTab() {
            // Index 3, order R.string.bt_pay_kids_tab, and a name from the label type.
            super(3, R.string.bt_pay_kids_tab, KidsTabLabels.Label.text(), (byte) 0);
        }

        static void initMasks() {
            // Sets all three masks before INSTANCE is built. decode reads all of them for every
            // character.
            maskLong = 9091969481185780490L;
            maskInt = 1657103114;
            maskChar = '\u656c';
        }

        @Override
        public String toString() {
            int i = tock + 69;
            tick = i % 128;
            char[] table = {};
            char[] data = {};
            char[] keySeed = {};
            Object[] out = new Object[1];
            // The offset 517237163 is cast to char inside decode, so only its low 16 bits are
            // added to tableCopy[2].
            decode(table, 517237163, data, '\0', keySeed, out);
            String intern = ((String) out[0]).intern();
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i1 = tick + 15;
            tock = i1 % 128;
            if (i1 % 2 == 0) {
                int quotient = 38 / 0;
            }
            return intern;
        }

        @Override
        public int hashCode() {
            int i = tock + 123;
            tick = i % 128;
            int i1 = tock + 17;
            tick = i1 % 128;
            // The returned value is a fixed constant, consistent with equals comparing KidsTab
            // objects by class.
            return 1409840154;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            int i = tock + 35;
            tick = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            // True for the same object or another KidsTab, and false otherwise, null included.
            if (this != obj) {
                if (!(obj instanceof KidsTab)) {
                    return false;
                }
                int i2 = tick + 1;
                tock = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return z;
            }
            int i1 = tock + 19;
            tick = i1 % 128;
            return z;
        }

        // Builds a reflective method name from nameData.
        private static void buildName(int lengthArg, int offset, short seed, Object[] out) {
            byte[] data = nameData;
            // Here the length is 1 - 2 * lengthArg, so -1 gives three bytes.
            int length = 1 - lengthArg * 2;
            // position starts at 4 * offset + 4. It is read before being incremented, so the first
            // delta is nameData[4 * offset + 4].
            int position = offset * 4 + 4;
            // The first byte is 7 * seed + 114. Each later byte adds the next delta to the running
            // value.
            int value = seed * 7 + 114;
            int index = -1;
            byte[] bytes = new byte[length];
            int last = length - 1;
            if (data == null) {
                value = position + value;
                position++;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += data[position];
                position++;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton for index 5. Its decoder uses the same 16-round structure over pairs of 32-bit
     * values as AccountsTab, with its own packed schedule.
     */
    public static final class AssetsTab extends NavigationTab {
        /**
         * Stored packed and unpacked into a private copy on each decode call. Rounds and the final
         * step read entries 0 to 17.
         */
        private static int[] keySchedule;
        private static final byte[] nameData = {};
        private static final int nameBase;
        private static int decodeTick;
        private static int decodeTock;
        private static int tick;
        private static int tock;
        public static final AssetsTab INSTANCE;

        static {
            nameBase = 19;
            decodeTick = 0;
            decodeTock = 1;
            tick = 0;
            tock = 1;
            // The schedule is set before the singleton exists.
            initKeys();
            INSTANCE = new AssetsTab();
            int i = tick + 43;
            tock = i % 128;
        }

        // Decodes the packed 32-bit blocks with the reflectively unpacked key schedule and stores the text in out[0].
        private static void decode(int[] data, int length, Object[] out) {
            try {
                FeistelBlock block = new FeistelBlock();
                char[] halves = new char[4];
                char[] result = new char[data.length * 2];
                int[] keys = keySchedule;
                if (keys != null) {
                    int step = decodeTick + 57;
                    decodeTock = step % 128;
                    int count = keys.length;
                    int[] unpacked = new int[count];
                    // This first pass sets keys, whose length sizes schedule. Its starting slot
                    // depends on the parity of the counter step.
                    int index = step % 2 == 0 ? 1 : 0;
                    while (index < count) {
                        int packed = keys[index];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object cached = ReflectionCache.cache.get(-1907295932);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        unpacked[index] = value;
                        index++;
                    }
                    keys = unpacked;
                }
                int[] schedule = new int[keys.length];
                // The second pass fills the unpacked values that are copied into schedule.
                // keySchedule itself is never overwritten here.
                int[] source = keySchedule;
                if (source != null) {
                    int count = source.length;
                    int[] unpacked = new int[count];
                    int index = 0;
                    while (index < count) {
                        int packed = source[index];
                        int value;
                        try {
                            Object[] args = {packed};
                            Object cached = ReflectionCache.cache.get(-1907295932);
                            if (cached == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        unpacked[index] = value;
                        index++;
                        int step = decodeTock + 107;
                        decodeTick = step % 128;
                    }
                    source = unpacked;
                }
                System.arraycopy(source, 0, schedule, 0, schedule.length);
                block.index = 0;
                // Same block layout as AccountsTab: two ints are read per block, so data needs an
                // even length, and block.index advances only through the final reflective call.
                while (block.index < data.length) {
                    halves[0] = (char) (data[block.index] >> 16);
                    halves[1] = (char) data[block.index];
                    halves[2] = (char) (data[block.index + 1] >> 16);
                    halves[3] = (char) data[block.index + 1];
                    block.left = (halves[0] << 16) + halves[1];
                    block.right = (halves[2] << 16) + halves[3];
                    FeistelBlock.toggleKeys(schedule);
                    // Sixteen rounds, each XORing left with schedule[round] and taking the new
                    // right half from the reflective helper.
                    for (int round = 0; round < 16; round++) {
                        block.left = block.left ^ schedule[round];
                        int scrambled = FeistelBlock.scramble(block.left);
                        int value;
                        try {
                            Object[] args = {block, scrambled, block, block};
                            Object cached = ReflectionCache.cache.get(-1961624268);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1961624268, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        block.left = block.right;
                        block.right = value;
                    }
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    // The last two schedule entries whiten the swapped halves, so the schedule
                    // must hold at least 18 entries.
                    block.right ^= schedule[16];
                    block.left ^= schedule[17];
                    int[] output = {block.left, block.right};
                    halves[0] = (char) (block.left >>> 16);
                    halves[1] = (char) block.left;
                    halves[2] = (char) (block.right >>> 16);
                    halves[3] = (char) block.right;
                    FeistelBlock.toggleKeys(schedule);
                    // Four chars are written per block, starting at twice the block index.
                    result[block.index * 2] = halves[0];
                    result[(block.index * 2) + 1] = halves[1];
                    result[(block.index * 2) + 2] = halves[2];
                    result[(block.index * 2) + 3] = halves[3];
                    try {
                        Object[] args = {block, block};
                        Object cached = ReflectionCache.cache.get(1839068945);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1839068945, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The text is trimmed to the requested length, which drops any trailing chars of
                // the last block.
                String decoded = new String(result, 0, length);
                int step = decodeTock + 59;
                decodeTick = step % 128;
                out[0] = decoded;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private AssetsTab() {
            // Index 5, order R.string.assetmanagement_tab, and a name from the label type.
            super(5, R.string.assetmanagement_tab, AssetsTabLabels.Label.text(), (byte) 0);
        }

        static void initKeys() {
            keySchedule = new int[]{};
        }

        @Override
        public String toString() {
            // The parity of tick + 37 picks a requested length of 108 or 11 characters. tick
            // starts at 0 and only equals changes it here, so on a fresh class i is 37, which is
            // odd, and 11 is used until equals runs.
            int i = tick + 37;
            tock = i % 128;
            String s;
            if (i % 2 == 0) {
                int[] data = {};
                Object[] out = new Object[1];
                decode(data, 108, out);
                s = ((String) out[0]).intern();
            } else {
                int[] data = {};
                Object[] out = new Object[1];
                decode(data, 11, out);
                s = ((String) out[0]).intern();
            }
            return s;
        }

        @Override
        public int hashCode() {
            int i = tick + 15;
            tock = i % 128;
            if (i % 2 == 0) {
                int quotient = 23 / 0;
            }
            int i1 = tick + 43;
            tock = i1 % 128;
            // The returned value is a fixed constant, consistent with equals comparing AssetsTab
            // objects by class.
            return 1991990231;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            int i = tock + 11;
            tick = i % 128;
            if (i % 2 != 0) {
                int quotient = 55 / 0;
            }
            // True for the same object or another AssetsTab, and false otherwise, null included.
            if (this != obj) {
                if (!(obj instanceof AssetsTab)) {
                    return false;
                }
                int i1 = tick + 15;
                tock = i1 % 128;
                int parity = i1 % 2;
                return z;
            }
            int i1 = tock + 95;
            tick = i1 % 128;
            return z;
        }

        // Builds a reflective method name from nameData.
        private static void buildName(int offset, int lengthArg, byte seed, Object[] out) {
            // position starts at 2 * offset + 4, and the first delta read is nameData[2 * offset +
            // 4], since the increment follows the read.
            int start = offset * 2 + 4;
            byte[] data = nameData;
            // The first byte is 3 * seed + 103. Each later byte subtracts the next delta.
            int value = seed * 3 + 103;
            // The length is 1 - 2 * lengthArg, which is always odd. A positive lengthArg makes it
            // negative, and the allocation throws.
            int length = 1 - lengthArg * 2;
            byte[] bytes = new byte[length];
            int index;
            int position;
            if (data == null) {
                index = 0;
                position = start;
                position++;
                value = start + -value;
            } else {
                index = 0;
                position = start;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                // Stops after writing length bytes. next counts the bytes already written.
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index = next;
                position++;
                value += -delta;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton for index 0. Its decoder runs 16 rounds over each pair of chars using four 16-bit
     * keys, with one reflective helper call per half per round.
     */
    public static final class CardsTab extends NavigationTab {
        /**
         * Round keys set by initKeys. key0 and key2 are XORed with a long constant before use,
         * while key1 and key3 go to the helper as they are.
         */
        private static char key1;
        private static char key0;
        private static char key2;
        private static char key3;
        private static final byte[] nameData = {};
        private static final int nameBase;
        private static int decodeTick;
        private static int decodeTock;
        private static int tick;
        private static int tock;
        public static final CardsTab INSTANCE;

        static {
            nameBase = 52;
            decodeTick = 0;
            decodeTock = 1;
            tick = 0;
            tock = 1;
            initKeys();
            INSTANCE = new CardsTab();
            int i = tick + 77;
            tock = i % 128;
            int parity = i % 2;
        }

        // Decodes character pairs over 16 reflective rounds and stores the text in out[0].
        private static void decode(char[] data, int length, Object[] out) {
            try {
                CharPairBlock block = new CharPairBlock();
                // The output matches the data length. data is read in pairs, so it must have an
                // even length.
                char[] result = new char[data.length];
                block.index = 0;
                char[] pair = new char[2];
                // block.index is advanced only by the reflective call made after each pair is
                // stored.
                while (block.index < data.length) {
                    int step = decodeTock + 97;
                    decodeTick = step % 128;
                    pair[0] = data[block.index];
                    pair[1] = data[block.index + 1];
                    // sum starts at 58224 and drops by 40503 after each round. Round two uses
                    // 17721, and round sixteen uses 58224 - 15 * 40503 = -549321, well within int
                    // range.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        // Precedence makes this (pair[0] + sum) ^ ((pair[0] << 4) + key), because
                        // + binds tighter than ^.
                        int mixed = pair[0] + sum
                                ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char roundKey = key1;
                        char updated;
                        try {
                            // The helper gets the old second half, both mixed terms and key1, and
                            // returns the new char for pair[1].
                            Object[] args = {(int) second, mixed, shifted, (int) roundKey};
                            Object cached = ReflectionCache.cache.get(1430812162);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.cache.put(1430812162, cached);
                            }
                            updated = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        pair[1] = updated;
                        // The first half is updated from the second half that was just changed, so
                        // the order of the two steps inside a round matters.
                        char first = pair[0];
                        int mixed2 = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int shifted2 = pair[1] >>> 5;
                        char roundKey2 = key3;
                        char updated2;
                        try {
                            Object[] args = {(int) first, mixed2, shifted2, (int) roundKey2};
                            Object cached = ReflectionCache.cache.get(1430812162);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionCache.cache.put(1430812162, cached);
                            }
                            updated2 = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        pair[0] = updated2;
                        sum -= 40503;
                    }
                    result[block.index] = pair[0];
                    result[block.index + 1] = pair[1];
                    try {
                        Object[] args = {block, block};
                        Object cached = ReflectionCache.cache.get(-1313859182);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1313859182, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int step2 = decodeTock + 99;
                    decodeTick = step2 % 128;
                }
                // Only the first length chars are kept, which drops the unused char of a final
                // pair when length is odd.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private CardsTab() {
            // Index 0, order R.string.cards_tab, and a name from the label type.
            super(0, R.string.cards_tab, CardsTabLabels.Label.text(), (byte) 0);
        }

        static void initKeys() {
            // All four keys are set before INSTANCE is built, and every decode round reads all of
            // them.
            key2 = '\u59ae';
            key3 = '\ue3f7';
            key0 = '\u298f';
            key1 = '\u12c7';
        }

        @Override
        public String toString() {
            int i = tock + 111;
            tick = i % 128;
            char[] data = {};
            Object[] out = new Object[1];
            // Keeps 5 characters, so the packed data holds at least three pairs, and only one char
            // of the third pair is kept.
            decode(data, 5, out);
            String intern = ((String) out[0]).intern();
            int i1 = tock + 61;
            tick = i1 % 128;
            if (i1 % 2 != 0) {
                int quotient = 82 / 0;
            }
            return intern;
        }

        @Override
        public int hashCode() {
            int i = tock + 45;
            tick = i % 128;
            if (i % 2 != 0) {
                int quotient = 4 / 0;
            }
            // The returned value is a fixed constant, consistent with equals comparing CardsTab
            // objects by class.
            return -1860335494;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            // z stays true for the same object or any other CardsTab, and becomes false for
            // everything else, null included.
            if (this == obj) {
                int i1 = tick + 91;
                tock = i1 % 128;
                if (i1 % 2 == 0) {
                    int quotient = 72 / 0;
                }
            } else if (!(obj instanceof CardsTab)) {
                int i1 = tock + 9;
                tick = i1 % 128;
                z = false;
            }
            return z;
        }

        // Builds a reflective method name from nameData.
        private static void buildName(short offset, short lengthArg, int seed, Object[] out) {
            // position starts at offset + 4 and is incremented before each read, so the first
            // delta is nameData[offset + 5].
            int position = offset + 4;
            // The length is 1 - 4 * lengthArg, so -1 gives five bytes and a positive value makes
            // the allocation throw.
            int length = 1 - lengthArg * 4;
            // The first byte is 72 - 2 * seed. Each later byte subtracts the next delta from the
            // running value.
            int value = 72 - seed * 2;
            byte[] data = nameData;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int index;
            if (data == null) {
                index = 0;
                value = last + -value;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The high-byte constructor maps each byte to its unsigned char value.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index++;
                value += -delta;
            }
        }

        /**
         * Same unchecked rethrow as the other tabs. It keeps checked throwables from reflection
         * off decode's signature.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
