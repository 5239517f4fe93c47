/*
 * Keeps an objective row for a linear solver as a list of variables, each carrying nine weights
 * read from the highest index down as a priority-ordered vector. Items enter through addGoal, or
 * through updateFrom, which uses the shared ItemAccessor to fold a pivot row's terms into each
 * variable's weights and then drops the pivot. pickCandidate later scans the list for a variable
 * whose highest non-zero weight is negative and which is lowest in descending-index order. The
 * accessor holds one target variable at a time, so every method calls setTarget before using it.
 * The static counters stepIndex and stepBase are shared by every instance, advanced within 0 to
 * 127 by most methods, and several branches test their parity.
 */
package core;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import o.CharCipherState;
import o.LongCipherState;
import o.ReflectionLoader;

/**
 * Extends EquationRow and reads its term list, variable and constant directly; this row's own
 * state is the item array, its live count and the inherited constant.
 */
public final class GoalRow extends EquationRow {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 148;
    /**
     * counterA and counterB are advanced only by decryptString, in turn with each other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stepIndex = 0;
    private static int stepBase = 1;
    /**
     * The three key values are each masked with the same 64-bit constant inside decryptString's
     * XOR.
     */
    private static long keySeedLong = 9091969481185780490L;
    private static int keySeedInt = 1657103114;
    private static char keySeedChar = '\u1b7b';
    private int tableSize = 128;
    /**
     * Backing store with room for 128 entries; only the first size entries are live, and every
     * loop stops at size, so stale references past it are ignored.
     */
    private Variable[] items = new Variable[128];
    /**
     * Scratch array that insertItem sorts into, so items is overwritten only once the sorted order
     * is complete.
     */
    private Variable[] sortBuffer = new Variable[128];
    /**
     * Count of live entries in items; clear sets it to zero, and insertItem and removeItem move it
     * by one.
     */
    private int size = 0;
    /**
     * One accessor shared by all methods of the row; each use retargets it with setTarget, so no
     * call can rely on an earlier target still being set.
     */
    ItemAccessor helper = new ItemAccessor(this);
    /**
     * Same Cache that is handed to the parent constructor, also kept here.
     */
    Cache cache;

    /**
     * Static bridge to the private removeItem; the accessor calls it when all of a variable's
     * weights drop to zero, and it advances the shared counters around the removal.
     */
    static void removeFromRow(GoalRow row, Variable item) {
        int step = stepBase + 39;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            row.removeItem(item);
            Object[] nothing = null;
            int length = nothing.length;
        } else {
            row.removeItem(item);
        }
        int next = stepIndex + 19;
        stepBase = next % 128;
        if (next % 2 == 0) {
        }
    }

    /**
     * Passes the cache to EquationRow and keeps its own reference; the item arrays start empty
     * with room for 128 entries.
     */
    public GoalRow(Cache cache) {
        super(cache);
        this.cache = cache;
    }

    /**
     * Builds a string in out[0] by running each input position through three helper methods found
     * by reflection and XOR-ing the input char with the evolving seed and the masked key fields.
     * Seed and table are copied first so the caller's arrays stay unchanged; the copied seed's
     * first char is XOR-ed with seedKey and the copied table's third char is offset by shift
     * before the loop.
     */
    private static void decryptString(int shift, char[] seed, char seedKey, char[] input, char[] table, Object[] out) {
        try {
            CharCipherState state = new CharCipherState();
            char[] seedCopy = new char[seed.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            seedCopy[0] ^= seedKey;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            // Each pass handles one input char; state carries both the position and the value that
            // later feeds the XOR.
            while (state.index < length) {
                int step = counterB + 105;
                counterA = step % 128;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflected method is looked up once and stored in
                    // ReflectionLoader.methodCache under a fixed int key, so later passes reuse
                    // the Method; the first call resolves the owner class and builds the method
                    // name with decryptString2.
                    Object method = ReflectionLoader.methodCache.get(-818761910);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionLoader.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decryptString2(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionLoader.methodCache.put(-818761910, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionLoader.methodCache.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionLoader.methodCache.put(-1356573093, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int mixed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionLoader.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionLoader.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int secondMixed = seedCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char replaced;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondMixed;
                    Object method = ReflectionLoader.methodCache.get(-1139470247);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionLoader.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decryptString2(zero, minusOne, (byte) -minusOne, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(-1139470247, method);
                    }
                    replaced = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Replacing the table and seed chars at secondIndex makes each later position
                // depend on the earlier ones, so these writes must stay after the reads above.
                tableCopy[secondIndex] = replaced;
                seedCopy[secondIndex] = state.value;
                // The key fields are masked and narrowed to long, int and char before joining the
                // XOR; only the low 16 bits survive the final char cast.
                result[state.index] = (char) (int) (input[state.index]
                        ^ seedCopy[secondIndex]
                        ^ (keySeedLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keySeedInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keySeedChar ^ 0x7e2d2a1262c5630aL));
                // Advancing state.index here is what ends the loop once every input char is
                // written.
                state.index++;
            }
            String text = new String(result);
            int end = counterA + 71;
            counterB = end % 128;
            if (end % 2 == 0) {
            }
            out[0] = text;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves through sneakyThrow, so the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clear() {
        int step = stepBase + 117;
        stepIndex = step % 128;
        if (step % 2 != 0) {
        }
        this.size = 0;
        this.constant = 0.0f;
        int next = stepIndex + 43;
        stepBase = next % 128;
        if (next % 2 == 0) {
        }
    }

    @Override
    public Variable pickCandidate(boolean[] excluded) {
        int candidate = -1;
        for (int index = 0; index < this.size; index++) {
            int step = stepIndex + 27;
            stepBase = step % 128;
            Variable item = this.items[index];
            boolean skip = excluded[item.id];
            if (step % 2 == 0) {
                Object[] nothing = null;
                int length = nothing.length;
            }
            if (skip) {
                int skipStep = stepIndex + 67;
                stepBase = skipStep % 128;
                if (skipStep % 2 == 0) {
                }
                continue;
            }
            // Points the accessor at the item so the negativity test and the comparison below read
            // its weights.
            this.helper.setTarget(item);
            if (candidate == -1) {
                int firstStep = stepBase + 99;
                stepIndex = firstStep % 128;
                boolean negative = this.helper.isNegative();
                if (firstStep % 2 != 0) {
                    Object[] nothing = null;
                    int length = nothing.length;
                }
                if (!negative) {
                    continue;
                }
            } else if (!this.helper.isBelow(this.items[candidate])) {
                continue;
            }
            int chosenStep = stepIndex + 107;
            stepBase = chosenStep % 128;
            candidate = index;
        }
        return candidate == -1 ? null : this.items[candidate];
    }

    @Override
    public void addGoal(Variable item) {
        int step = stepBase + 41;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            this.helper.setTarget(item);
            this.helper.reset();
            item.weights[item.weightIndex] = 1.0f;
            insertItem(item);
        } else {
            this.helper.setTarget(item);
            this.helper.reset();
            item.weights[item.weightIndex] = 2.0f;
            insertItem(item);
        }
        int next = stepIndex + 25;
        stepBase = next % 128;
        if (next % 2 == 0) {
            int failure = 35 / 0;
        }
    }

    // Appends the item and keeps the list ordered by id.
    private void insertItem(Variable item) {
        int step = stepBase + 45;
        stepIndex = step % 128;
        if (step % 2 != 0) {
        }
        // When the live count reaches capacity, the arrays are replaced before the write, since
        // all[last] below needs a free slot.
        int count = this.size;
        Variable[] current = this.items;
        if (count + 1 > current.length) {
            int growStep = stepBase + 13;
            stepIndex = growStep % 128;
            if (growStep % 2 != 0) {
                Variable[] grown = Arrays.copyOf(current, current.length * 0);
                this.items = grown;
                this.sortBuffer = Arrays.copyOf(grown, grown.length / 1);
            } else {
                // Doubling keeps appends amortised constant time; the sort buffer gets twice the
                // new length, so it stays at least as long as items.
                Variable[] grown = Arrays.copyOf(current, current.length << 1);
                this.items = grown;
                this.sortBuffer = Arrays.copyOf(grown, grown.length << 1);
            }
        }
        Variable[] all = this.items;
        int last = this.size;
        all[last] = item;
        int newSize = last + 1;
        this.size = newSize;
        if (newSize > 1 && all[last].id > item.id) {
            int sortStep = stepBase + 57;
            stepIndex = sortStep % 128;
            if (sortStep % 2 != 0) {
            }
            // Copies the live entries into the scratch buffer, sorts them by ascending id and
            // copies them back, leaving items ordered by id.
            for (int index = 0; index < this.size; index++) {
                this.sortBuffer[index] = this.items[index];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new Comparator<Variable>() {
                @Override
                public int compare(Variable first, Variable second) {
                    return compareIds(first, second);
                }

                public int compareIds(Variable first, Variable second) {
                    // The id difference orders a smaller id first.
                    return first.id - second.id;
                }
            });
            for (int index = 0; index < this.size; index++) {
                this.items[index] = this.sortBuffer[index];
            }
        }
        // Marks membership so later updates accumulate into the variable instead of overwriting
        // it, and lets the variable record this row through attachRow.
        item.inGoal = true;
        item.attachRow(this);
        int end = stepIndex + 1;
        stepBase = end % 128;
    }

    /**
     * Removes the first entry that is the same object as item, compared by reference and not by
     * equals. Later entries shift left by one so the list stays contiguous and keeps its order,
     * size drops by one and inGoal is cleared; when item is absent nothing changes, its flag
     * included.
     */
    private void removeItem(Variable item) {
        int step = stepBase + 17;
        stepIndex = step % 128;
        if (step % 2 != 0) {
        }
        int index = 0;
        while (index < this.size) {
            if (this.items[index] != item) {
                index++;
                continue;
            }
            // From the match onward each slot takes its successor's value; the old last slot keeps
            // a reference that the smaller size now excludes.
            while (index < this.size - 1) {
                int shiftStep = stepIndex + 71;
                stepBase = shiftStep % 128;
                if (shiftStep % 2 == 0) {
                }
                Variable[] all = this.items;
                int following = index + 1;
                all[index] = all[following];
                index = following;
            }
            this.size--;
            item.inGoal = false;
            // Stops after the first match, so a second entry for the same object would remain.
            break;
        }
    }

    @Override
    public void updateFrom(Solver solver, EquationRow row, boolean flag) {
        Variable pivot = row.variable;
        if (pivot != null) {
            EquationRow.TermList terms = row.terms;
            int count = terms.count();
            for (int index = 0; index < count; index++) {
                Variable item = terms.variableAt(index);
                float value = terms.valueAt(index);
                this.helper.setTarget(item);
                // addScaled returns true only when the variable was not yet in the row and has
                // just had its weights overwritten, which is the case that needs insertItem; a
                // variable already present has the weights added instead and may leave the row
                // when all of them cancel.
                if (this.helper.addScaled(pivot, value)) {
                    int step = stepIndex + 119;
                    stepBase = step % 128;
                    if (step % 2 == 0) {
                    }
                    insertItem(item);
                    int next = stepIndex + 77;
                    stepBase = next % 128;
                    if (next % 2 == 0) {
                    }
                }
                // Runs for every term, inserted or not; example: row.constant 4 and a term value
                // of 0.5 add 2 to the constant.
                this.constant += row.constant * value;
            }
            // The pivot's part now lives in the substituted terms, so it is dropped last;
            // removeItem does nothing if the pivot was not in the row.
            removeItem(pivot);
            int end = stepIndex + 7;
            stepBase = end % 128;
        }
    }

    @Override
    public String toString() {
        // Starts with the constant, then appends each live item's accessor text and a separator
        // produced by decryptString; the accessor is retargeted per item because its toString
        // prints its current target.
        String text = new StringBuilder(" goal -> (").append(this.constant).append(") : ").toString();
        for (int index = 0; index < this.size; index++) {
            Variable item = this.items[index];
            this.helper.setTarget(item);
            StringBuilder builder = new StringBuilder().append(text).append(this.helper);
            char[] seed = {};
            char[] input = {'\u49eb'};
            char[] table = {};
            Object[] out = new Object[1];
            decryptString(1561340759, seed, '\uf04c', input, table, out);
            text = builder.append(((String) out[0]).intern()).toString();
        }
        int step = stepBase + 35;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }
        return text;
    }

    @Override
    public boolean isEmpty() {
        // Reports whether the row holds no live items; only size is checked, not the constant.
        int step = stepIndex + 27;
        stepBase = step % 128;
        if (step % 2 != 0) {
            if (this.size == 0) {
                return true;
            }
        } else {
            int count = this.size;
            int failure = 91 / 0;
            if (count == 0) {
                return true;
            }
        }
        int next = stepBase + 63;
        stepIndex = next % 128;
        return false;
    }

    private static void decryptString2(int length, byte offset, byte base, Object[] out) {
        // Writes length*3+1 bytes to out[0] as a String: the first byte comes from base alone, and
        // each following byte subtracts the next entry of encodedBytes, read from just past
        // offset+4 onward, from the running value. With length 0 only the first byte is written
        // and encodedBytes is never read.
        int position = offset + 4;
        byte[] source = encodedBytes;
        int value = base * 7 + 114;
        int total = length * 3 + 1;
        byte[] result = new byte[total];
        int index = 0;
        if (source == null) {
            value += -position;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == total) {
                // This String constructor puts each byte in the low 8 bits of a char with a zero
                // high byte, giving exactly one char per byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Inner helper that reads and changes the nine leading weights of one target variable for the
     * enclosing row; it keeps its own static counters, separate from the row's.
     */
    final class ItemAccessor {
        private static final byte[] encodedBytes = {};
        private static final int encodedLength = 210;
        private static int counterA = 0;
        private static int counterB = 1;
        private static int stepIndex = 0;
        private static int stepBase = 1;
        /**
         * Key table that decryptLongs reads at an index derived from offset and the current
         * position.
         */
        private static char[] keyChars = new char[]{'\u7ef8'};
        private static long keyLong = 9161622688017548428L;
        /**
         * Variable whose weights every method reads or writes; only setTarget changes it.
         */
        Variable target;
        /**
         * Row passed in at construction; addScaled reaches the row through the enclosing instance
         * instead.
         */
        GoalRow outer;

        ItemAccessor(GoalRow outer) {
            this.outer = outer;
        }

        /**
         * Folds item's weights, scaled by factor, into the target. If the target is already in the
         * row, its += branch adds item.weights times factor index by index, snaps any result with
         * magnitude below 0.0001 to zero, removes the target once all nine are zero, and returns
         * false. Otherwise the target's weights are overwritten with item's weights times factor,
         * again snapping tiny values, and true tells the caller to insert it.
         */
        public boolean addScaled(Variable item, float factor) {
            if (this.target.inGoal) {
                int step = stepIndex + 39;
                stepBase = step % 128;
                if (step % 2 == 0) {
                }
                int next = stepBase + 117;
                stepIndex = next % 128;
                boolean allZero = true;
                // Example: a target weight of 0.5 plus an item weight of -1 times factor 0.5 gives
                // 0.0, so that slot counts as zero; if all nine end this way, the target leaves
                // the row.
                for (int index = 0; index < 9; index++) {
                    int loopStep = stepIndex + 125;
                    stepBase = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        this.target.weights[index] /= item.weights[index] / factor;
                        if (Math.abs(this.target.weights[index]) < 0.0001f) {
                            this.target.weights[index] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    } else {
                        this.target.weights[index] += item.weights[index] * factor;
                        if (Math.abs(this.target.weights[index]) < 0.0001f) {
                            this.target.weights[index] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    }
                }
                if (allZero) {
                    GoalRow.removeFromRow(GoalRow.this, this.target);
                }
                return false;
            }
            // Only indexes 0 to 8 are written. Example: an item weight of 2 with factor 0.00001
            // gives 0.00002, below the threshold, so 0 is stored.
            for (int index = 0; index < 9; index++) {
                float weight = item.weights[index];
                if (weight != 0.0f) {
                    float scaled = weight * factor;
                    if (Math.abs(scaled) < 0.0001f) {
                        int zeroStep = stepIndex + 87;
                        stepBase = zeroStep % 128;
                        scaled = 0.0f;
                    }
                    this.target.weights[index] = scaled;
                } else {
                    this.target.weights[index] = 0.0f;
                }
            }
            return true;
        }

        private static void decryptLongs(int count, char key, int offset, Object[] out) {
            // Produces count chars in out[0]: for each position a key char from keyChars is turned
            // into a long by one reflected helper, mixed with the position, keyLong and key by
            // another, and a second pass narrows each long to a char. Both loops rely on the
            // reflected call that takes state to move state.index forward, since nothing else here
            // changes it.
            try {
                LongCipherState state = new LongCipherState();
                long[] values = new long[count];
                state.index = 0;
                while (state.index < count) {
                    int step = counterA + 117;
                    counterB = step % 128;
                    int slot = state.index;
                    char keyChar;
                    if (step % 2 == 0) {
                        keyChar = keyChars[offset >> state.index];
                    } else {
                        keyChar = keyChars[state.index + offset];
                    }
                    long mixed;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = ReflectionLoader.methodCache.get(-1906896943);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionLoader.loadClass('\u8dcc', 1202, 60);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decryptBytes(zero, one, (byte) (one - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionLoader.methodCache.put(-1906896943, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    long position = state.index;
                    long seed = keyLong;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionLoader.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class<?>) ReflectionLoader.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-1618389283, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    values[slot] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionLoader.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptBytes(zero, same, (byte) same, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                char[] chars = new char[values.length];
                state.index = 0;
                int phaseStep = counterA + 75;
                counterB = phaseStep % 128;
                while (state.index < count) {
                    int loopStep = counterB + 91;
                    counterA = loopStep % 128;
                    // Narrowing keeps only the low 16 bits of each long.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(-583565890);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionLoader.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptBytes(zero, same, (byte) same, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    if (loopStep % 2 != 0) {
                        Object nothing = null;
                        nothing.hashCode();
                    }
                }
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // True when the highest non-zero weight of the target is negative.
        public final boolean isNegative() {
            boolean negative = false;
            int step = stepIndex + 59;
            stepBase = step % 128;
            // Walks down from index 8, and the first non-zero weight decides; a vector of all
            // zeros yields false. Example: 0 at index 8 and -0.5 at index 7 give true.
            int index = 8;
            while (index >= 0) {
                int loopStep = stepIndex + 117;
                stepBase = loopStep % 128;
                if (loopStep % 2 == 0) {
                }
                float weight = this.target.weights[index];
                if (weight > 0.0f) {
                    break;
                }
                if (weight < 0.0f) {
                    int negativeStep = stepIndex + 107;
                    stepBase = negativeStep % 128;
                    negative = true;
                    break;
                }
                index--;
                int zeroStep = stepIndex + 35;
                stepBase = zeroStep % 128;
            }
            return negative;
        }

        // Compares weights from the highest index down.
        public final boolean isBelow(Variable other) {
            int step = stepIndex + 125;
            stepBase = step % 128;
            if (step % 2 == 0) {
            }
            // The first index, from 8 down, where the two vectors differ decides, and the result
            // is true when the target's weight there is smaller; identical vectors give false, and
            // so does a NaN at the deciding index. Example: a target with -3 at index 8 against
            // another with -1 there returns true without reading further.
            int index = 8;
            while (index >= 0) {
                float otherWeight = other.weights[index];
                float weight = this.target.weights[index];
                if (weight == otherWeight) {
                    int equalStep = stepBase + 45;
                    stepIndex = equalStep % 128;
                    index--;
                    int nextStep = stepBase + 53;
                    stepIndex = nextStep % 128;
                    continue;
                }
                if (!(weight < otherWeight)) {
                    return false;
                }
                int lessStep = stepBase + 63;
                stepIndex = lessStep % 128;
                return true;
            }
            return false;
        }

        public void reset() {
            int step = stepBase + 47;
            stepIndex = step % 128;
            if (step % 2 != 0) {
            }
            // Clears the whole weights array, not only the nine entries the other methods use.
            Arrays.fill(this.target.weights, 0.0f);
            int next = stepIndex + 65;
            stepBase = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public String toString() {
            // Renders "[ ", then the nine weights, each followed by a separator from decryptLongs,
            // then "] " and the target's own string; the weight loop is skipped when no target is
            // set.
            int step = stepBase + 39;
            stepIndex = step % 128;
            String text = "[ ";
            Variable current = this.target;
            if (step % 2 != 0) {
                Object nothing = null;
                nothing.hashCode();
            }
            if (current != null) {
                for (int index = 0; index < 9; index++) {
                    StringBuilder builder = new StringBuilder().append(text)
                            .append(this.target.weights[index]);
                    Object[] out = new Object[1];
                    decryptLongs(1, '\0', 0, out);
                    text = builder.append(((String) out[0]).intern()).toString();
                }
            }
            String result = new StringBuilder().append(text).append("] ").append(this.target).toString();
            int next = stepIndex + 77;
            stepBase = next % 128;
            if (next % 2 == 0) {
            }
            return result;
        }

        public void setTarget(Variable target) {
            // Replaces the single target; callers set it right before each read, so one accessor
            // serves every item in turn.
            int step = stepIndex + 115;
            stepBase = step % 128;
            if (step % 2 == 0) {
            }
            this.target = target;
            int next = stepBase + 75;
            stepIndex = next % 128;
            if (next % 2 != 0) {
                Object nothing = null;
                nothing.hashCode();
            }
        }

        private static void decryptBytes(int length, int base, byte offset, Object[] out) {
            // Builds its String the same way as decryptString2, but with 1 - length*3 bytes and
            // adding each delta instead of subtracting it; with length 0 one byte is written and
            // encodedBytes is not read.
            byte[] source = encodedBytes;
            int position = 3 - offset * 3;
            int total = 1 - length * 3;
            int value = 116 - base * 4;
            byte[] result = new byte[total];
            int lastIndex = total - 1;
            int index = 0;
            if (source == null) {
                value += position;
            }
            while (true) {
                result[index] = (byte) value;
                int next = index + 1;
                if (index == lastIndex) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                byte delta = source[position];
                index = next;
                value += delta;
            }
        }
    }
}
