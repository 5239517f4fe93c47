/*
 * Binds entity fields to the numbered parameters of an insert statement: null text becomes
 * bindNull, other text bindString, booleans 1 or 0 through bindLong. createQuery gets its SQL text
 * from decodeString, which rebuilds characters from static tables with helper methods found by
 * reflection, resolved once and then kept in ReflectionCache.methodCache under integer keys. The
 * two constructors hand the database object to InsertAdapter and keep module, which bindFields
 * passes to RecordDao.converters to turn a list and a value into strings. decode and decodeBytes
 * form a second, char-based decoding path. The static counters are rewritten on most calls, and
 * their parity picks between branches.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class RequestCardBlockingBinder extends InsertAdapter {
    /**
     * Used by decodeString when decoded is null, both for the length and for the characters, at
     * indexes derived from keySeedA and offset.
     */
    private static short[] encodedShorts;
    /**
     * Table of deltas that decodeName adds up into name bytes; its length is also the count passed
     * to decodeName for the helper stored under -225920088.
     */
    private static final byte[] nameBytes = {};
    private static final int encodedOffset;
    /**
     * decodeCounterA and decodeCounterB are written only inside decodeString; each update stores a
     * sum modulo 128, so they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Each binding step adds a constant to one counter and stores the sum modulo 128 in the other,
     * so both stay in 0..127.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * keySeedA and keySeedB are XORed with a fixed long and added into lengths and read positions
     * in decodeString; keyC is passed as the read seed.
     */
    private static int keySeedA;
    private static int keySeedB;
    private static int keyC;
    /**
     * When non-null, decodeString takes characters from this table instead of from encodedShorts;
     * the static block sets it to an empty array.
     */
    private static byte[] decodedBytes;
    /**
     * Set by both constructors; bindFields passes it to RecordDao.converters for the list and
     * value columns.
     */
    final _ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule module;

    static {
        encodedOffset = 113;
        decodeCounterA = 0;
        decodeCounterB = 1;
        opCounterA = 0;
        opCounterB = 1;
        keySeedA = 1137230950;
        keySeedB = -178376853;
        keyC = 1295296673;
        decodedBytes = new byte[]{};
    }

    /**
     * The database object goes to InsertAdapter; the module is kept for the converters.
     */
    RequestCardBlockingBinder(_ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule module, LocalDatabase dao) {
        super(dao);
        this.module = module;
    }

    /**
     * The cast throws ClassCastException for any entity that is not a StoredEntity.
     */
    @Override
    public void bind(SqlStatement statement, Object entity) {
        int counter = opCounterA + 15;
        opCounterB = counter % 128;
        bind(statement, (StoredEntity) entity);
        counter = opCounterA + 13;
        opCounterB = counter % 128;
    }

    /**
     * Binds parameters 1 to 5 from the entity; a null value binds NULL in place of a string.
     */
    public void bind(SqlStatement statement, StoredEntity entity) {
        int counter = opCounterA + 3;
        opCounterB = counter % 128;
        if (counter % 2 == 0) {
            entity.getColumn1();
            int invalid = 62 / 0;
        }
        // Example: with opCounterB at 1, the null branch stores 18 in opCounterA.
        if (entity.getColumn1() == null) {
            counter = opCounterB + 17;
            opCounterA = counter % 128;
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getColumn1());
            counter = opCounterB + 29;
            opCounterA = counter % 128;
        }
        // The second value comes from StoredEntity.dispatch with fixed keys and the entity's
        // identity hash; it is called once for the null check and again for the value that is
        // bound.
        if (((String) StoredEntity.dispatch(new Object[]{entity}, 2031704754, -2031704754, System.identityHashCode(entity))) == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, (String) StoredEntity.dispatch(new Object[]{entity}, 2031704754, -2031704754, System.identityHashCode(entity)));
        }
        if (entity.getColumn3() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getColumn3());
        }
        if (entity.getColumn4() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getColumn4());
        }
        if (entity.getColumn5() == null) {
            counter = opCounterB + 115;
            opCounterA = counter % 128;
            if (counter % 2 != 0) {
                statement.bindNull(4);
            } else {
                statement.bindNull(5);
            }
        } else {
            statement.bindString(5, entity.getColumn5());
        }
    }

    // Decodes an obfuscated string, resolving helper methods by reflection and caching them.
    private static void decodeString(int readKey, byte mask, int offset, short shift, int lengthSeed, Object[] out) {
        try {
            // state carries position, current, previous and count, and the reflected reader shares
            // it with this method.
            DecodeState state = new DecodeState();
            StringBuilder localBuilder = new StringBuilder();
            int lengthValue;
            try {
                // The first helper turns lengthSeed and keySeedB into the string length; a result
                // of -1 sends the length through the table path below.
                Object[] args = new Object[2];
                args[1] = keySeedB;
                args[0] = lengthSeed;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                // The Method is resolved once per key and cached, so later calls skip class
                // loading and name decoding.
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                lengthValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps a helper's exception in InvocationTargetException; its cause is
                // thrown so callers see the helper's own exception.
                Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }
            int fromTable;
            if (lengthValue == -1) {
                // Example: with decodeCounterA at 0, counter is 71, odd, so fromTable becomes 1
                // and the length is read from the tables.
                int counter = decodeCounterA + 71;
                decodeCounterB = counter % 128;
                fromTable = counter % 2 == 0 ? 0 : 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] source = decodedBytes;
                byte[] decoded;
                // A null table leaves decoded null, which sends the length read to encodedShorts
                // further down.
                if (source == null) {
                    decoded = source;
                } else {
                    int counter = decodeCounterB + 37;
                    decodeCounterA = counter % 128;
                    int length = source.length;
                    decoded = new byte[length];
                    // Odd parity starts at index 1, leaving decoded[0] zero; with decodeCounterB
                    // at 1, counter is 38 and the copy starts at 0.
                    int start = counter % 2 != 0 ? 1 : 0;
                    for (int k = start; k < length; k++) {
                        byte value;
                        try {
                            Object[] args = {(int) source[k]};
                            // Each source byte goes through a one-argument helper cached under
                            // 26780931.
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw cause != null ? cause : t;
                        }
                        decoded[k] = value;
                    }
                }
                if (decoded != null) {
                    // The index comes from offset and keySeedA through the same helper as the
                    // first length call.
                    byte[] table = decodedBytes;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keySeedA;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    // The table value is XORed, then keySeedB is added, and the sum is narrowed to
                    // a byte, so this length lies in -128..127.
                    lengthValue = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                            + (int) (keySeedB ^ 0x264559edf55e2f5eL));
                } else {
                    // Without a decoded table, the length is read from encodedShorts and narrowed
                    // to a short.
                    lengthValue = (short) ((short) (int) (encodedShorts[(int) (keySeedA ^ 0x264559edf55e2f5eL) + offset]
                            ^ 0x264559edf55e2f5eL) + (int) (keySeedB ^ 0x264559edf55e2f5eL));
                }
            }

            // A length of zero or below yields an empty string in out[0].
            if (lengthValue > 0) {
                // Reads go backward (position--), so the start is the far end of the run: base
                // plus offset plus length minus 2, plus 1 on the table path.
                state.position = (fromTable != 0 ? 1 : 0)
                        + ((int) (keySeedA ^ 0x264559edf55e2f5eL) + (offset + lengthValue - 2));
                int readSeed = keyC;
                Object result;
                try {
                    // The reader helper gets the state, readKey, keyC and the builder; its result
                    // is cast to StringBuilder and state.current is appended to it.
                    Object[] args = new Object[4];
                    args[3] = localBuilder;
                    args[2] = readSeed;
                    args[1] = readKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte count = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) -1, count, (byte) (count - 4), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                ((StringBuilder) result).append(state.current);
                // Each later character adds previous, so the output is a running sum of decoded
                // values.
                state.previous = state.current;
                byte[] source = decodedBytes;
                byte[] decoded;
                if (source != null) {
                    int counter = decodeCounterA + 51;
                    decodeCounterB = counter % 128;
                    int length = source.length;
                    decoded = new byte[length];
                    // Odd parity of counter leaves index 0 of the copy zero, as in the length copy
                    // above.
                    int k = counter % 2 == 0 ? 1 : 0;
                    while (k < length) {
                        decoded[k] = (byte) (int) (source[k] ^ 0x264559edf55e2f5eL);
                        k++;
                    }
                } else {
                    decoded = source;
                }
                // Only whether the copy exists matters here; the loop below reads decodedBytes or
                // encodedShorts directly.
                boolean useBytes = decoded != null;
                // count starts at 1 because the reader step already produced the first character;
                // e.g. a length of 3 adds two more characters in the loop and moves position back
                // by 2.
                state.count = 1;
                while (state.count < lengthValue) {
                    int counter = decodeCounterA + 59;
                    decodeCounterB = counter % 128;
                    if (useBytes) {
                        // Each character is the table value XORed, plus shift, narrowed, XORed
                        // with mask, plus previous, then cut to 16 bits by the char cast.
                        state.current = (char) (((byte) ((byte) (int) (decodedBytes[state.position--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (encodedShorts[state.position--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    localBuilder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
                out[0] = localBuilder.toString();
            } else {
                out[0] = localBuilder.toString();
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public String createQuery() {
        int counter = opCounterA + 39;
        opCounterB = counter % 128;
        Object[] tmp = new Object[1];
        if (counter % 2 == 0) {
            decodeString(1200977994, (byte) 1, 1231623368, (short) 4, 54, tmp);
        } else {
            decodeString(1200977994, (byte) 0, 1231623368, (short) 54, -54, tmp);
        }
        // Interning makes equal query text share one String instance.
        return ((String) tmp[0]).intern();
    }

    // Builds a reflection member name from the running sums over nameBytes.
    private static void decodeName(byte start, short seed, int count, Object[] out) {
        // Length is 1 - 4*count, so count must be zero or negative; at zero a single byte is
        // written and the method returns before reading nameBytes.
        int length = 1 - count * 4;
        int index = start + 4;
        byte[] source = nameBytes;
        // The first byte comes from seed; each later byte adds the nameBytes entry at start+5,
        // start+6, and so on, because index is raised before each read.
        int value = seed * 2 + 102;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            value = length + index;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor forms each char as (0 << 8) | (b & 0xff), so every byte
                // maps to one char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Table of deltas that decodeBytes subtracts to build a helper's method name.
     */
    private static final byte[] encodedBytes = {};

    private static final int encodedBase;

    private static int cipherCounter;

    private static int cipherCounterNext;

    private static int stateCounter;

    private static int stateCounterNext;

    /**
     * Passed with each character code to the per-character helper in decode.
     */
    private static int cipherKey;

    static {
        encodedBase = 78;
        cipherCounter = 0;
        cipherCounterNext = 1;
        stateCounter = 0;
        stateCounterNext = 1;
        cipherKey = 661538692;
    }

    /**
     * Same shape as the other constructor: the database goes to InsertAdapter and the DAO object
     * is stored in module.
     */
    RequestCardBlockingBinder(RecordDao module, Database __db) {
        super(__db);
        this.module = module;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
        try {
            // state shares index, current and shift with the reflected helper.
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = input[state.index];
                // Each input char is shifted by offset, then replaced by the helper cached under
                // 2055536084, which takes the char code and cipherKey.
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char c = chars[position];
                int key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // state.index is never raised in this loop, so the loop moves forward only if this
                // helper, cached under -508744446, changes state.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = cipherCounter + 111;
                cipherCounterNext = counter % 128;
            }
            if (shift > 0) {
                // Rotate the decoded characters by the given shift
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // A left rotation: for length 5 and shift 2, "abcde" becomes "cdeab"; a shift
                // larger than length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            char[] result;
            if (!reverse) {
                // With reverse false, the rotated array is used as is.
                result = chars;
            } else {
                result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int counter = cipherCounterNext + 83;
                    cipherCounter = counter % 128;
                    if (counter % 2 != 0) {
                        result[state.index] = chars[(length - state.index) / 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Reversal fills result from the end: for length 3, index 0 takes
                        // chars[2].
                        result[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            // out[0] receives the final text; callers read it back from the array.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills 21 parameters: text columns 1 to 5, 7, 8, 20 and 21 bind NULL when absent, numbers
     * bind as longs and flags as 1 or 0.
     */
    public void bindFields(SqlStatement statement, RecordEntity entity) {
        try {
            if (entity.getFirstText() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getFirstText());
            }
            if (entity.getSecondText() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getSecondText());
            }
            if (entity.getThirdText() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getThirdText());
            }
            if (entity.getFourthText() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getFourthText());
            }
            if (entity.getFifthText() == null) {
                int counter = stateCounterNext + 61;
                stateCounter = counter % 128;
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.getFifthText());
            }
            // The list comes from RecordEntity.dispatch keyed with the entity's identity hash, and
            // the module's converters turn it into text; a null result binds NULL at 6.
            String string2 = RecordDao.converters(this.module)
                    .fromList((ArrayList) RecordEntity.dispatch(new Object[]{entity}, 1964007839,
                    -1964007838, System.identityHashCode(entity)));
            if (string2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, string2);
                int counter = stateCounterNext + 121;
                stateCounter = counter % 128;
            }
            if (entity.getSeventhText() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getSeventhText());
            }
            if (entity.getEighthText() == null) {
                int counter = stateCounterNext + 115;
                stateCounter = counter % 128;
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.getEighthText());
            }
            // Numeric fields go to bindLong as is; booleans become 1 or 0 on the next lines.
            statement.bindLong(9, entity.getNinthValue());
            statement.bindLong(10, (long) (entity.isTenthFlag() ? 1 : 0));
            statement.bindLong(11,
                    (long) (((Boolean) RecordEntity.dispatch(new Object[]{entity}, 2119857607, -2119857604,
                    System.identityHashCode(entity))).booleanValue() ? 1 : 0));
            statement.bindLong(12, (long) (entity.isTwelfthFlag() ? 1 : 0));
            statement.bindLong(13, (long) (entity.isThirteenthFlag() ? 1 : 0));
            statement.bindLong(14,
                    (long) (((Boolean) RecordEntity.dispatch(new Object[]{entity}, -1905723376, 1905723378,
                    System.identityHashCode(entity))).booleanValue() ? 1 : 0));
            statement.bindLong(15, entity.getFifteenthValue());
            statement.bindLong(16, entity.getSixteenthValue());
            statement.bindLong(17, (long) (entity.isSeventeenthFlag() ? 1 : 0));
            statement.bindLong(18,
                    (long) (((Boolean) RecordEntity.dispatch(new Object[]{entity}, 1707583342, -1707583342,
                    System.identityHashCode(entity))).booleanValue() ? 1 : 0));
            statement.bindLong(19, (long) (entity.isNineteenthFlag() ? 1 : 0));
            // The twentieth field is converted to text by the same converters object as the list
            // column.
            String string3 = RecordDao.converters(this.module).fromValue(entity.getTwentiethValue());
            if (string3 == null) {
                int counter = stateCounter + 81;
                stateCounterNext = counter % 128;
                if (counter % 2 == 0) {
                    statement.bindNull(2);
                } else {
                    statement.bindNull(20);
                }
                int next = stateCounter + 53;
                stateCounterNext = next % 128;
            } else {
                statement.bindString(20, string3);
            }
            // Parameter 21 repeats the value bound at 1, so the statement needs the first text in
            // two places.
            if (entity.getFirstText() == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, entity.getFirstText());
            }
        } catch (Throwable thrown) {
            // Exceptions from the entity, converters or statement are rethrown unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds the name of a reflectively looked-up method and stores it in out[0].
    private static void decodeBytes(byte base, short size, byte start, Object[] out) {
        // Index starts at 3 - 3*start and is raised before each read; length is 1 - 3*size, so
        // size 0 writes one byte and returns before reading encodedBytes.
        int index = 3 - start * 3;
        byte[] source = encodedBytes;
        int length = 1 - size * 3;
        // The first byte is 122 - 3*base; each later byte subtracts the next encodedBytes entry.
        int value = 122 - base * 3;
        int position = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte form maps each byte to one char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
        }
    }
}
