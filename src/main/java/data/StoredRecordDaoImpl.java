/*
 * Implements the StoredRecord data-access object on top of a StatementDatabase: the constructor
 * builds four collaborators, and they all receive the same database. Two of them are inline
 * StatementBinder subclasses. One binds only the record id for deletion. The other binds label,
 * type, value and id for an update. Each binder returns its SQL text from createQuery, which
 * rebuilds the string at runtime from static tables; helper methods found by reflection are cached
 * in ReflectionCache.methodCache, so each key is resolved at most once. Each anonymous class keeps
 * its own static step counters, and bind and createQuery advance them on every call.
 */
package data;

import java.lang.reflect.Method;
import o.CipherState;
import o.DecodeState;
import o.ReflectionCache;

public final class StoredRecordDaoImpl implements StoredRecordDao {
    private static final byte[] decodeBytes = {};
    private static final int decodeOffset;
    private static int branchCounter;
    private static int branchParity;
    static int flowCounter;
    private static char[] encodedChars;
    /**
     * One converter set per DAO instance, created eagerly when the object is built and never
     * reassigned.
     */
    private final RecordTypeConverters addMoneyBinder = new RecordTypeConverters();
    /**
     * The same database the constructor hands to every binder and to the string decoder; it is
     * final, so all of them keep working against one connection object for the DAO's lifetime.
     */
    private final StatementDatabase database;
    private final KeyBinder<StoredRecord> keyBinder;
    private final StatementBinder<StoredRecord> deletionBinder;
    private final StatementBinder<StoredRecord> updateBinder;
    private final ContactPersonStringDecoder stringDecoder;

    public StoredRecordDaoImpl(StatementDatabase database) {
        this.database = database;
        // The key binder receives this DAO before deletionBinder, updateBinder and stringDecoder
        // are assigned, so anything it reads from the DAO during its own construction sees those
        // fields still null.
        keyBinder = new RecordKeyBinder(this, database);
        // Binds only the primary key of a record.
        deletionBinder = new StatementBinder(database) {
            private static final byte[] decodeBytes = {};
            private static final int decodeOffset;
            private static int branchCounter;
            private static int branchParity;
            private static int flowCounter;
            private static int flowParity;
            private static char[] encodedChars;

            static {
                // Class-level initial values for this anonymous binder: both counters start at 0
                // and both parities at 1, and the character table starts as an empty array.
                decodeOffset = 250;
                branchCounter = 0;
                branchParity = 1;
                flowCounter = 0;
                flowParity = 1;
                encodedChars = new char[]{};
            }

            @Override
            public void bind(StatementWriter tag, Object entity) {
                // Advances the shared counters around the delegation: from the initial flowCounter
                // 0, step is 81, so flowParity becomes 81; then nextStep is 81 + 85 = 166, and
                // flowCounter becomes 166 % 128 = 38.
                int step = flowCounter + 81;
                flowParity = step % 128;
                if (step % 2 == 0) {}
                // The untyped entity is cast before delegation, so passing anything other than a
                // StoredRecord fails here with a ClassCastException before any parameter is bound.
                bindEntity(tag, (StoredRecord) entity);
                int nextStep = flowParity + 85;
                flowCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }

            public void bindEntity(StatementWriter tag, StoredRecord entity) {
                int i = 1;
                int step = flowCounter + 71;
                flowParity = step % 128;
                if (step % 2 == 0) {}
                // The delete statement has a single placeholder, and position 1 receives the
                // record id as a blob; no other column is bound by this binder.
                tag.bindBlob(1, entity.getId());
                int nextStep = flowCounter + 61;
                flowParity = nextStep % 128;
                // With i fixed at 1, an odd nextStep selects case 1 and returns. For example,
                // flowCounter 38 gives nextStep 99, which is odd, so the method returns.
                switch (nextStep % 2 == 0 ? 0 : i) {
                    case 1:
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

            // Rebuilds an obfuscated string from the character table, resolving the
            // per-character transforms through reflection.
            private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out)
                    throws Throwable {
                DecodeState state = new DecodeState();
                // Unpacks the parameter array by position: start offset into the table, number of
                // characters, amount to subtract from each character, and rotation distance;
                // params must hold at least four entries.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable e;
                l1: {
                    // When a table is present, every character is first passed through a
                    // one-argument reflective method, and the mapped copy replaces the source for
                    // all later steps.
                    if (source != null) {
                        int count = source.length;
                        char[] mapped = new char[count];
                        for (int i = 0; i < count; i++) {
                            int step = branchCounter + 17;
                            branchParity = step % 128;
                            if (step % 2 == 0) {}
                            char c = source[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The Method is resolved only when the cache lookup returns null:
                                // the class is loaded, decodeName builds the method name from the
                                // byte table, and the result is stored under the same fixed key so
                                // later characters reuse it.
                                Object method = ReflectionCache.methodCache.get(26989468);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte b = (byte) decodeBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) -1, b, (byte) (b - 4), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(26989468, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                // Any failure in the reflective mapping abandons decoding and
                                // jumps to the shared rethrow path after the labeled block.
                                break l1;
                            }
                            mapped[i] = charValue;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[length];
                    // Copies length characters starting at offset; offset + length must not exceed
                    // the mapped table, or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(source, offset, chars, 0, length);
                    // With a flag array, each position is combined with the previously decoded
                    // character c through one of two two-argument reflective methods, so every
                    // output character depends on the one before it; c starts as the zero
                    // character.
                    if (flags != null) {
                        char[] decoded = new char[length];
                        char c = '\0';
                        state.index = 0;
                        l2: while (true) {
                            int done;
                            try {
                                done = state.index < length ? 0 : 1;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            switch (done) {
                                case 1:
                                    chars = decoded;
                                    break l2;
                                default:
                                    {
                                        int step = branchCounter + 99;
                                        branchParity = step % 128;
                                        l4: {
                                            l5: {
                                                switch (step % 2 == 0 ? 57 : 70) {
                                                    case 70:
                                                        // Which method a flag selects depends on the step
                                                        // parity. Starting from branchCounter 0, step is 99,
                                                        // which is odd, so case 70 applies: flag 1 goes to
                                                        // the second method, and any other flag goes to the
                                                        // first. On an even step, flag 0 goes to the second
                                                        // method and anything else goes to the first.
                                                        if (flags[state.index] != 1) {
                                                            break;
                                                        }
                                                        break l5;
                                                    default:
                                                        if (flags[state.index] == 0) {
                                                            break l5;
                                                        }
                                                        break;
                                                }
                                                int pos = state.index;
                                                char current = chars[state.index];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.methodCache.get(253592377);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ufcc6',
                                                                1160, 42);
                                                        byte b = (byte) -1;
                                                        byte b1 = (byte) -b;
                                                        Object[] nameOut = new Object[1];
                                                        decodeName(b, b1, (byte) (b1 - 1), nameOut);
                                                        method = type.getMethod((String) nameOut[0], int.class,
                                                                int.class);
                                                        ReflectionCache.methodCache.put(253592377, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    e = thrown;
                                                    // An unlabeled break here leaves the switch on done,
                                                    // not the labeled blocks, so control falls to the
                                                    // break l1 below and from there to the rethrow.
                                                    break;
                                                }
                                                decoded[pos] = charValue;
                                                break l4;
                                            }
                                            // The second combining method is reached only through
                                            // break l5. Before using it, the code moves the
                                            // counters: branchCounter becomes (branchParity + 5) %
                                            // 128.
                                            int nextStep = branchParity + 5;
                                            branchCounter = nextStep % 128;
                                            if (nextStep % 2 != 0) {}
                                            int pos = state.index;
                                            char current = chars[state.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) c;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methodCache.get(1317125068);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                                    byte b = (byte) -1;
                                                    byte b1 = (byte) (b + 1);
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(b, b1, (byte) b1, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class,
                                                            int.class);
                                                    ReflectionCache.methodCache.put(1317125068, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                e = thrown;
                                                break;
                                            }
                                            decoded[pos] = charValue;
                                        }
                                        // Feeds the character just produced back in as c for the
                                        // next position, which chains the positions together.
                                        c = decoded[state.index];
                                        // state.index is changed nowhere else in this loop, so the
                                        // loop ends only when this reflective call on the state
                                        // object advances it. The continue re-tests the bound on
                                        // the next pass.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break;
                                        }
                                    }
                            }
                            // Reached only after a reflective call failed in one of the catch
                            // blocks above; success leaves through break l2 instead.
                            break l1;
                        }
                    }
                    // Rotates left by rotation places, so rotation must not exceed length.
                    // Example: "abcde" with rotation 2 copies "ab" to positions 3 and 4 and "cde"
                    // to positions 0 to 2, giving "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length - rotation);
                    }
                    // Reverses in place through a fresh array, so position i receives the
                    // character at length - i - 1. For example, "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            state.index++;
                        }
                        chars = reversed;
                    }
                    // Both switch arms reset the index to 0; the loop then subtracts params[2]
                    // from every character, so 'd' (100) with a shift of 3 becomes 'a' (97).
                    if (shift > 0) {
                        int step = branchCounter + 5;
                        branchParity = step % 128;
                        switch (step % 2 == 0 ? 96 : 97) {
                            case 97:
                                state.index = 0;
                                break;
                            default:
                                state.index = 0;
                                break;
                        }
                        int nextStep = branchCounter + 101;
                        branchParity = nextStep % 128;
                        switch (nextStep % 2 == 0 ? 1 : 0) {
                            default:
                                while (state.index < length) {
                                    try {
                                        chars[state.index] = (char) (chars[state.index] - params[2]);
                                        state.index++;
                                    } catch (Exception ex) {
                                        throw ex;
                                    }
                                }
                                break;
                        }
                    }
                    // The result is returned through the caller-supplied array rather than as a
                    // return value; callers read out[0].
                    out[0] = new String(chars);
                    return;
                }
                // Reflection wraps the target's exception, so the cause is thrown when present.
                // The exception raised inside the invoked method then surfaces instead of its
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public String createQuery() {
                // Advances the counters: from flowParity 1, step is 108, so flowCounter becomes
                // 108.
                int step = flowParity + 107;
                flowCounter = step % 128;
                if (step % 2 != 0) {}
                byte[] flags = {};
                int[] params = {};
                Object[] out = new Object[1];
                try {
                    decodeString(false, flags, params, out);
                } catch (Throwable undeclared) {
                    // The Throwable is rethrown unchanged through rethrow, so checked exceptions
                    // escape a method that declares none.
                    throw rethrow(undeclared);
                }
                // Interning means that every call returns the same String instance for equal query
                // text.
                String query = ((String) out[0]).intern();
                int nextStep = flowCounter + 13;
                flowParity = nextStep % 128;
                switch (nextStep % 2 == 0 ? 6 : 43) {
                    case 6:
                        try {
                            int quotient = 85 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return query;
            }

            // Builds a reflective method name from the byte table.
            private static void decodeName(short offset, short seed, int count, Object[] out) {
                // The name has count * 4 + 1 bytes. The first byte is seed + 107, and each later
                // byte is the running sum after adding the next table entry. The index is bumped
                // before each read, so the first entry read is offset + 5. With count 0, only the
                // first byte is produced and the table is never read.
                int length = count * 4 + 1;
                int value = seed + 107;
                byte[] table = decodeBytes;
                int index = offset + 4;
                byte[] bytes = new byte[length];
                int pos;
                if (table == null) {
                    value += length;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    int next = pos + 1;
                    index++;
                    bytes[pos] = (byte) value;
                    if (next == length) {
                        // The deprecated String(byte[], int) constructor with high byte 0 turns
                        // each byte into a char whose value is that byte taken unsigned.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[index];
                    pos = next;
                }
            }

            // Generic throw helper: at each call site T is inferred as RuntimeException, so any
            // Throwable passes through without a throws clause. The method never returns normally,
            // and its return type only lets callers write throw rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Binds every column of a record, then its primary key again.
        updateBinder = new StatementBinder(database) {
            private static final byte[] decodeBytes = {};
            private static final int decodeOffset;
            private static int branchCounter;
            private static int branchParity;
            private static int flowCounter;
            private static int flowParity;
            private static char key0;
            private static char key1;
            private static char key2;
            private static char key3;

            static {
                // Initial values for this binder: counters start at 0 and parities at 1, and the
                // four key characters used by decipher's rounds are fixed here.
                decodeOffset = 148;
                branchCounter = 0;
                branchParity = 1;
                flowCounter = 0;
                flowParity = 1;
                key0 = '\u624c';
                key1 = '\ub09a';
                key2 = '\u91fb';
                key3 = '\ubbc1';
            }

            // Deciphers the input two chars at a time, 16 rounds per pair.
            private static void decipher(char[] input, int length, Object[] out) throws Throwable {
                CipherState state = new CipherState();
                // Output has the same length as the input and is filled two characters at a time,
                // so input must have an even length or input[index + 1] throws
                // ArrayIndexOutOfBoundsException.
                char[] result = new char[input.length];
                state.index = 0;
                char[] block = new char[2];
                l1: while (true) {
                    switch (state.index < input.length ? 0 : 1) {
                        case 0:
                            {
                                int step = branchCounter + 117;
                                branchParity = step % 128;
                                int sum;
                                // Both arms load the current pair and start sum at 58224.
                                switch (step % 2 == 0 ? 3 : 44) {
                                    case 3:
                                        block[0] = input[state.index];
                                        block[0] = input[state.index + 1];
                                        // Within a pair, sum falls by 40503 after each round, so
                                        // after 16 rounds it is 58224 - 648048 = -589824. Each
                                        // pair starts again from 58224.
                                        sum = 58224;
                                        break;
                                    default:
                                        block[0] = input[state.index];
                                        block[1] = input[state.index + 1];
                                        sum = 58224;
                                        break;
                                }
                                int nextStep = branchParity + 53;
                                branchCounter = nextStep % 128;
                                if (nextStep % 2 != 0) {}
                                int round = 0;
                                while (true) {
                                    Throwable e;
                                    switch (round < 16 ? 0 : 1) {
                                        case 1:
                                            // After 16 rounds, the pair is written back at the
                                            // same positions. A reflective call on the state
                                            // object then moves state.index, which nothing else in
                                            // this loop changes, and continue l1 starts the next
                                            // pair.
                                            result[state.index] = block[0];
                                            result[state.index + 1] = block[1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-1313859182);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] nameOut = new Object[1];
                                                    // With offset, seed and count all 0, the second
                                                    // decodeName yields a one-character name and never
                                                    // reads the byte table.
                                                    decodeName(b, b1, (byte) b1, nameOut);
                                                    method = type.getMethod((String) nameOut[0], Object.class,
                                                            Object.class);
                                                    ReflectionCache.methodCache.put(-1313859182, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue l1;
                                            } catch (Throwable thrown) {
                                                e = thrown;
                                                break;
                                            }
                                        default:
                                            {
                                                int roundStep = branchParity + 19;
                                                branchCounter = roundStep % 128;
                                                if (roundStep % 2 != 0) {}
                                                char c = block[1];
                                                // Because + binds tighter than ^, this is (block[0]
                                                // + sum) XOR ((block[0] << 4) + keyTerm). The key
                                                // term keeps the low 16 bits of key2 XORed with the
                                                // long constant.
                                                int mixed = block[0] + sum ^ (block[0] << 4)
                                                        + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                                int shifted = block[0] >>> 5;
                                                char k3 = key3;
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) k3;
                                                    args[2] = shifted;
                                                    args[1] = mixed;
                                                    args[0] = (int) c;
                                                    Object method = ReflectionCache.methodCache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methodCache.put(1430812162, method);
                                                    }
                                                    // The new block[1] comes from a four-int reflective
                                                    // method fed the old block[1], the mixed value,
                                                    // block[0] >>> 5 and key3. It is cached under the
                                                    // same key as the second half-round, so one lookup
                                                    // serves both.
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    e = thrown;
                                                    break;
                                                }
                                                block[1] = charValue;
                                                char c2 = block[0];
                                                // The second half-round mirrors the first: it uses
                                                // the updated block[1] with key0 and key1 to produce
                                                // the new block[0], so the two halves must stay in
                                                // this order.
                                                int mixed2 = block[1] + sum ^ (block[1] << 4)
                                                        + (char) (int) (key0
                                                        ^ 0xbe1ed7534af03308L);
                                                int shifted2 = block[1] >>> 5;
                                                char k1 = key1;
                                                char charValue2;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) k1;
                                                    args[2] = shifted2;
                                                    args[1] = mixed2;
                                                    args[0] = (int) c2;
                                                    Object method = ReflectionCache.methodCache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        ReflectionCache.methodCache.put(1430812162, method);
                                                    }
                                                    charValue2 = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    e = thrown;
                                                    break;
                                                }
                                                block[0] = charValue2;
                                                sum -= 40503;
                                                round++;
                                                continue;
                                            }
                                    }
                                    // Any reflective failure in a round ends decoding, and the
                                    // wrapped cause is thrown when present.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        default:
                            // Once the index passes the input length, the first length characters
                            // of the result become the decoded string.
                            out[0] = new String(result, 0, length);
                            return;
                    }
                }
            }

            @Override
            public void bind(StatementWriter tag, Object entity) {
                // Moves the counters: from flowCounter 0, step is 7, so flowParity becomes 7.
                int step = flowCounter + 7;
                flowParity = step % 128;
                if (step % 2 == 0) {}
                bindEntity(tag, (StoredRecord) entity);
                int choice;
                try {
                    int nextStep = flowCounter + 123;
                    flowParity = nextStep % 128;
                    choice = nextStep % 2 == 0 ? 49 : 23;
                } catch (Exception e) {
                    throw e;
                }
                switch (choice) {
                    case 49:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
            }

            public void bindEntity(StatementWriter tag, StoredRecord entity) {
                try {
                    int i = 0;
                    // Parameters follow the update statement's placeholder order: id at 1, label
                    // at 2, type at 3, value at 4, id at 5.
                    tag.bindBlob(1, entity.getId());
                    Exception e;
                    // A null label binds SQL NULL at position 2 rather than passing null to
                    // bindText.
                    switch (entity.getLabel() == null ? 1 : 0) {
                        case 1:
                            tag.bindNull(2);
                            break;
                        default:
                            {
                                tag.bindText(2, entity.getLabel());
                                int counter;
                                try {
                                    counter = flowCounter;
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                                int step = counter + 51;
                                int parity = step % 128;
                                try {
                                    flowParity = parity;
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                                if (step % 2 == 0) {}
                                break;
                            }
                    }
                    // A null type binds NULL. Otherwise the type is turned into text by the outer
                    // class's typeToString, using this DAO instance.
                    switch (entity.getType() != null ? 1 : i) {
                        case 0:
                            tag.bindNull(3);
                            break;
                        default:
                            {
                                tag.bindText(3,
                                        StoredRecordDaoImpl.typeToString(StoredRecordDaoImpl.this,
                                        entity.getType()));
                                int step = flowCounter + 95;
                                flowParity = step % 128;
                                if (step % 2 == 0) {}
                                break;
                            }
                    }
                    // The value goes through the DAO's converter; a null result binds NULL at
                    // position 4, so the column may hold no value.
                    String text = StoredRecordDaoImpl.converterOf(StoredRecordDaoImpl.this)
                            .toText(entity.getValue());
                    if (text == null) {
                        try {
                            tag.bindNull(4);
                        } catch (Exception ex) {
                            e = ex;
                            throw e;
                        }
                    } else {
                        tag.bindText(4, text);
                    }
                    // Position 5 must line up with the last placeholder of the update query;
                    // moving it breaks the key match.
                    tag.bindBlob(5, entity.getId());
                } catch (Throwable undeclared) {
                    // Any Throwable from binding is rethrown unchanged through rethrow, which
                    // keeps the method free of a throws clause.
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = 1;
                // Moves the counters: from flowParity 1, step is 12, so flowCounter becomes 12.
                int step = flowParity + 11;
                flowCounter = step % 128;
                if (step % 2 != 0) {}
                char[] input = {};
                Object[] out = new Object[1];
                try {
                    // Deciphers the fixed character array and asks for the first 128 characters of
                    // the result.
                    decipher(input, 128, out);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
                String query = ((String) out[0]).intern();
                int nextStep = flowCounter + 57;
                flowParity = nextStep % 128;
                // With i fixed at 1, an odd nextStep maps to 0 and takes the default branch. For
                // example, flowCounter 12 gives nextStep 69, which is odd, so the query is
                // returned directly.
                switch (nextStep % 2 != 0 ? 0 : i) {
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
                return query;
            }

            // Builds a reflective method name from the byte table.
            private static void decodeName(short offset, short seed, int count, Object[] out) {
                // The name has seed * 3 + 1 bytes. The first byte is count * 2 + 72, and each
                // later byte adds the table entry read from index 4 - offset * 2 onward; the loop
                // ends once pos reaches the last slot.
                byte[] table = decodeBytes;
                int length = seed * 3 + 1;
                int value = count * 2 + 72;
                int start = 4 - offset * 2;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int pos;
                int index;
                if (table == null) {
                    pos = 0;
                    index = start;
                    index++;
                    value = start + last;
                } else {
                    pos = 0;
                    index = start;
                }
                while (true) {
                    bytes[pos] = (byte) value;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte b = table[index];
                    pos++;
                    index++;
                    value += b;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // The string decoder is built last, after both binders exist, and gets the same DAO and
        // database as the key binder.
        stringDecoder = new RecordStringDecoder(this, database);
    }
}
