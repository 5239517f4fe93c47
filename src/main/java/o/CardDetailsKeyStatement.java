/*
 * Binds one CardDetailsKeyRecord row to a prepared statement and supplies the statement text,
 * which is rebuilt at run time rather than stored as a literal. createQuery runs decodeString,
 * which transforms encodedChars through helper methods looked up by reflection and kept in
 * ReflectionCache.methodCache under integer keys; decodeLiteral builds the helper names from
 * cipherBytes. bind casts the row and passes it to bindStatement, which writes record values by
 * 1-based position: strings through RemoteActionCompatParcelizer, numbers and booleans as longs
 * through ActivityViewModelLazyKt, and nulls through read. Four static counters are updated with
 * mod-128 arithmetic as methods run, and the parity of each sum picks between switch branches.
 */
package o;

import java.lang.reflect.Method;

/**
 * Statement object tied to one CardDetailsKeyDao; the superclass receives the second constructor
 * argument.
 */
final class CardDetailsKeyStatement extends setStopReason {
    /**
     * Source bytes for decodeLiteral; decodeString also casts its length to a byte and uses it as
     * a decodeLiteral argument.
     */
    private static final byte[] cipherBytes = new byte[0];
    /**
     * guardIndex, guardCount, stateIndex and stateCounter are paired counters: each update adds a
     * constant to one counter and stores the sum mod 128 in its partner, so stored values stay in
     * 0..127.
     */
    private static int guardIndex;
    private static int guardCount;
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Character source that decodeString slices and transforms; set in the static initializer.
     */
    private static char[] encodedChars;
    private static final int seedKey;
    /**
     * Owning DAO, fixed at construction.
     */
    final CardDetailsKeyDao outerModule;

    // Rebuilds a string from encodedChars: slice, per-char transform, rotation, optional reversal and offset.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // params is read as four ints: [0] start offset into the transformed source, [1] slice
            // length, [2] amount subtracted from each char, [3] rotation count.
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotate = params[3];
            char[] source = encodedChars;
            Throwable failure;
            l1: {
                Exception thrown;
                // If encodedChars is null the per-char pass is skipped and source stays null, so
                // the arraycopy below throws NullPointerException.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int index = 0;
                    while (true) {
                        // While index is in range, the default branch transforms one char; once
                        // all are done, case 42 swaps source to the transformed array and leaves
                        // the loop.
                        switch (index < sourceLength ? 41 : 42) {
                            case 42:
                                {
                                    int next;
                                    try {
                                        next = guardCount;
                                    } catch (Exception caught) {
                                        thrown = caught;
                                        throw thrown;
                                    }
                                    int step = next + 49;
                                    guardIndex = step % 128;
                                    if (step % 2 != 0) {}
                                    source = decoded;
                                    break;
                                }
                            default:
                                {
                                    int next = guardCount + 61;
                                    guardIndex = next % 128;
                                    if (next % 2 != 0) {}
                                    char ch = source[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) ch};
                                        // On a cache miss the owner class is resolved, the method
                                        // name is built by decodeLiteral, and a static one-int
                                        // method is looked up and cached, so later characters skip
                                        // the reflective lookup.
                                        Object method = ReflectionCache.methodCache.get(26989468);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte len = (byte) cipherBytes.length;
                                            Object[] nameOut = new Object[1];
                                            decodeLiteral((byte) -1, len, (byte) (len - 4), nameOut);
                                            method = owner.getMethod((String) nameOut[0], Integer.TYPE);
                                            ReflectionCache.methodCache.put(26989468, method);
                                        }
                                        // Invoked with a null receiver, so the helper must be
                                        // static; any failure is stored in failure and control
                                        // jumps past l1 to the unwrap-and-rethrow code.
                                        charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l1;
                                    }
                                    decoded[index] = charValue;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // Copies length chars starting at params[0]; arraycopy throws if offset plus
                // length runs past the end of source.
                char[] chunk = new char[length];
                System.arraycopy(source, offset, chunk, 0, length);
                char[] stage1;
                // With flags present, each position picks one of two two-argument helpers (cache
                // keys 1317125068 or 253592377) by whether its flag equals 1, so flags needs at
                // least length entries.
                if (flags != null) {
                    stage1 = new char[length];
                    char prev = 0;
                    state.read = 0;
                    while (state.read < length) {
                        if (flags[state.read] == 1) {
                            int index = state.read;
                            char srcChar = chunk[state.read];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Argument 0 is the current char and argument 1 is the previously
                                // produced char, which is 0 for the first position.
                                args[1] = (int) prev;
                                args[0] = (int) srcChar;
                                Object method = ReflectionCache.methodCache.get(1317125068);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) 0, 1962, 56);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(start, count, (byte) count, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(1317125068, method);
                                }
                                charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            stage1[index] = charValue;
                        } else {
                            int index = state.read;
                            char srcChar = chunk[state.read];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) srcChar;
                                Object method = ReflectionCache.methodCache.get(253592377);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                    byte start = (byte) -1;
                                    byte count = (byte) (-start);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(start, count, (byte) (count - 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], Integer.TYPE, Integer.TYPE);
                                    ReflectionCache.methodCache.put(253592377, method);
                                }
                                charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable caught) {
                                failure = caught;
                                break l1;
                            }
                            stage1[index] = charValue;
                        }
                        // Chains positions: the next char is combined with this freshly produced
                        // output char, not with its source char.
                        prev = stage1[state.read];
                        try {
                            Object[] args = new Object[2];
                            // The loop body never increments state.read itself, so the loop relies
                            // on this helper, which receives the shared state object as both
                            // arguments, to move it forward.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break l1;
                        }
                    }
                    int guard = guardIndex + 49;
                    guardCount = guard % 128;
                    switch (guard % 2 == 0 ? 1 : 0) {
                        default:
                            break;
                    }
                } else {
                    stage1 = chunk;
                }
                // In the branch on the right, stage1 is rotated left by rotate places: with length
                // 5, rotate 2 and "abcde", the first two chars move to positions 3..4 and the rest
                // to 0..2, giving "cdeab".
                if (rotate > 0) {
                    int shift;
                    try {
                        int next = guardIndex + 63;
                        guardCount = next % 128;
                        shift = next % 2;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    if (shift == 0) {
                        char[] temp = new char[length];
                        System.arraycopy(stage1, 0, temp, 1, length);
                        System.arraycopy(temp, 1, stage1, length << rotate, rotate);
                        System.arraycopy(temp, rotate, stage1, 0, length / rotate);
                    } else {
                        char[] temp = new char[length];
                        System.arraycopy(stage1, 0, temp, 0, length);
                        System.arraycopy(temp, 0, stage1, length - rotate, rotate);
                        System.arraycopy(temp, rotate, stage1, 0, length - rotate);
                    }
                }
                char[] stage2;
                // Reversal maps position i to length-1-i, so "abc" becomes "cba"; otherwise stage1
                // is used as it is.
                if (reverse) {
                    stage2 = new char[length];
                    state.read = 0;
                    while (true) {
                        switch (state.read < length ? 1 : 0) {
                            case 1:
                                {
                                    stage2[state.read] = stage1[(length - state.read) - 1];
                                    state.read++;
                                    int next;
                                    try {
                                        next = guardIndex;
                                    } catch (Exception caught) {
                                        thrown = caught;
                                        throw thrown;
                                    }
                                    int step = next + 77;
                                    int mod = step % 128;
                                    try {
                                        guardCount = mod;
                                        switch (step % 2 == 0 ? 39 : 3) {
                                            default:
                                                continue;
                                        }
                                    } catch (Exception caught) {
                                        thrown = caught;
                                        throw thrown;
                                    }
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    stage2 = stage1;
                }
                // Each char is lowered by params[2] with char wraparound, e.g. 'd' with 3 becomes
                // 'a'.
                if (subtract > 0) {
                    state.read = 0;
                    while (true) {
                        switch (state.read < length ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                stage2[state.read] = (char) (stage2[state.read] - params[2]);
                                state.read++;
                                continue;
                        }
                        break;
                    }
                }
                // Only the slice of length chars becomes the result, not the whole source.
                out[0] = new String(stage2);
                return;
            }
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause is
            // thrown when present and the helper's own exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable wrapped) {
            // Passes every throwable up unchanged, including checked ones, without a throws
            // clause.
            throw rethrowUnchecked(wrapped);
        }
    }

    /**
     * Stores the owning DAO; the second argument goes to the superclass.
     */
    CardDetailsKeyStatement(CardDetailsKeyDao module, WorkSpecDaoKtdedupinlinedmap121 ktdedupinlinedmap) {
        super(ktdedupinlinedmap);
        outerModule = module;
    }

    /**
     * Casts the untyped row to CardDetailsKeyRecord, so any other type throws ClassCastException;
     * both switch branches bind through bindStatement.
     */
    @Override
    public void bind(getWorkSpecIdsWithTag prepare, Object row) {
        int step = stateIndex + 125;
        stateCounter = step % 128;
        switch (step % 2 == 0 ? 47 : 61) {
            case 47:
                bindStatement(prepare, (CardDetailsKeyRecord) row);
                ((Object) null).hashCode();
                break;
            default:
                bindStatement(prepare, (CardDetailsKeyRecord) row);
                break;
        }
    }

    // Binds the row's values to the statement's parameters; null values are bound as null.
    public void bindStatement(getWorkSpecIdsWithTag prepare, CardDetailsKeyRecord row) {
        try {
            // Position 1 comes from the static CardDetailsKeyRecord.read with the row, a fixed key
            // pair and the row's identity hash; the same call runs again to bind a non-null value,
            // so the record is read twice.
            if (((String) CardDetailsKeyRecord.read(new Object[]{row}, 1980272045, -1980272044, System.identityHashCode(row))) == null) {
                int step = stateCounter + 119;
                stateIndex = step % 128;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        // read(int) binds SQL-style null at the given position, here position 1.
                        prepare.read(1);
                        break;
                    default:
                        prepare.read(1);
                        break;
                }
            } else {
                prepare.RemoteActionCompatParcelizer(1, (String) CardDetailsKeyRecord.read(new Object[]{row}, 1980272045, -1980272044, System.identityHashCode(row)));
            }
            // Position 2 is bound as a number with no null check.
            prepare.ActivityViewModelLazyKt(2, row.getSecondColumn());
            if (row.getThirdColumn() == null) {
                prepare.read(3);
            } else {
                prepare.RemoteActionCompatParcelizer(3, row.getThirdColumn());
            }
            String s;
            try {
                // Position 4 uses a second key pair on the same read accessor; the nested catches
                // rethrow the exception unchanged.
                s = (String) CardDetailsKeyRecord.read(new Object[]{row}, -1557786078, 1557786078, System.identityHashCode(row));
            } catch (Exception e) {
                try {
                    throw e;
                } catch (Exception e2) {
                    throw e2;
                }
            }
            if (s == null) {
                int step = stateCounter + 31;
                stateIndex = step % 128;
                if (step % 2 != 0) {}
                prepare.read(4);
            } else {
                prepare.RemoteActionCompatParcelizer(4, (String) CardDetailsKeyRecord.read(new Object[]{row}, -1557786078, 1557786078, System.identityHashCode(row)));
            }
            if (row.getFifthColumn() == null) {
                prepare.read(5);
                int step = stateIndex + 85;
                stateCounter = step % 128;
                if (step % 2 == 0) {}
            } else {
                prepare.RemoteActionCompatParcelizer(5, row.getFifthColumn());
            }
            if (row.write() == null) {
                prepare.read(6);
            } else {
                prepare.RemoteActionCompatParcelizer(6, row.write());
            }
            // A null value maps to '\b', which falls to the default branch and binds null;
            // otherwise case 1 binds the string at position 7.
            switch (row.read() == null ? '\b' : (char) 1) {
                case 1:
                    prepare.RemoteActionCompatParcelizer(7, row.read());
                    break;
                default:
                    prepare.read(7);
                    break;
            }
            // Booleans are stored as longs: true binds 1 and false binds 0, at positions 8 and 9.
            prepare.ActivityViewModelLazyKt(8, (long) (row.getEighthColumn() ? 1 : 0));
            prepare.ActivityViewModelLazyKt(9, (long) (row.getNinthColumn() ? 1 : 0));
            switch (row.getTenthColumn() == null ? 90 : 38) {
                case 90:
                    prepare.read(10);
                    break;
                default:
                    prepare.RemoteActionCompatParcelizer(10, row.getTenthColumn());
                    break;
            }
            // A null value at this column is bound through read; a non-null string goes to
            // position 11.
            if (row.invoke() == null) {
                int step = stateIndex + 123;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    prepare.read(11);
                } else {
                    prepare.read(53);
                }
            } else {
                prepare.RemoteActionCompatParcelizer(11, row.invoke());
            }
            if (row.getTwelfthColumn() == null) {
                prepare.read(12);
            } else {
                prepare.RemoteActionCompatParcelizer(12, row.getTwelfthColumn());
            }
            // The thirteenth column is a nullable Boolean: TRUE becomes 1, FALSE becomes 0, and
            // null stays null so position 13 is bound as null.
            Number number;
            if (row.getThirteenthColumn() == null) {
                number = null;
            } else {
                number = row.getThirteenthColumn().booleanValue() ? 1 : 0;
            }
            switch (number == null ? 1 : 0) {
                case 1:
                    int step = stateCounter + 25;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 0 : 1) {
                        case 0:
                            prepare.read(13);
                            break;
                        default:
                            prepare.read(13);
                            break;
                    }
                    break;
                default:
                    prepare.ActivityViewModelLazyKt(13, number.intValue());
                    break;
            }
            // Position 14 is bound directly as a number.
            prepare.ActivityViewModelLazyKt(14, row.getFourteenthColumn());
            // Position 15 uses the same key pair as position 1, so both positions receive the same
            // value.
            if (((String) CardDetailsKeyRecord.read(new Object[]{row}, 1980272045, -1980272044, System.identityHashCode(row))) == null) {
                int step = stateIndex + 17;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    prepare.read(46);
                } else {
                    prepare.read(15);
                }
            } else {
                try {
                    prepare.RemoteActionCompatParcelizer(15, (String) CardDetailsKeyRecord.read(new Object[]{row}, 1980272045, -1980272044, System.identityHashCode(row)));
                } catch (Exception e5) {
                    throw e5;
                }
            }
        } catch (Throwable wrapped) {
            // Rethrows failures from the record accessors or the statement unchanged, without
            // declaring them.
            throw rethrowUnchecked(wrapped);
        }
    }

    @Override
    public String createQuery() {
        int step = stateIndex + 21;
        stateCounter = step % 128;
        if (step % 2 == 0) {}
        int[] params = new int[0];
        Object[] out = new Object[1];
        decodeString(true, null, params, out);
        String s = ((String) out[0]).intern();
        int step2 = stateCounter + 121;
        stateIndex = step2 % 128;
        switch (step2 % 2 != 0 ? 94 : 48) {
            case 94:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
        return s;
    }

    // Builds a short string from cipherBytes; used as a reflective method name.
    private static void decodeLiteral(int start, byte count, byte stride, Object[] out) {
        // Reading starts four bytes past start, and the output size is 1 - 3*stride, e.g. stride
        // -1 gives four bytes; a positive stride makes the size negative and the allocation
        // throws.
        int pos = start + 4;
        int size = 1 - (stride * 3);
        // The first output byte is count + 107; each later byte is the previous value minus the
        // next byte read from cipherBytes.
        int value = count + 107;
        byte[] bytes = cipherBytes;
        byte[] result = new byte[size];
        int outIndex;
        // With a null source array, the starting value becomes pos minus that amount.
        if (bytes == null) {
            outIndex = 0;
            value = pos + (-value);
        } else {
            outIndex = 0;
        }
        while (true) {
            int nextIndex = outIndex + 1;
            result[outIndex] = (byte) value;
            pos++;
            // Stops as soon as size bytes are written, so a one-byte result never reads
            // cipherBytes.
            if (nextIndex == size) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // 0..255.
                out[0] = new String(result, 0);
                return;
            } else {
                byte b2 = bytes[pos];
                outIndex = nextIndex;
                value += -b2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrowUnchecked(x) so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }

    static {
        // Sets the starting counter values; encodedChars starts as an empty array.
        seedKey = 228;
        guardIndex = 0;
        guardCount = 1;
        stateIndex = 0;
        stateCounter = 1;
        encodedChars = new char[0];
    }
}
