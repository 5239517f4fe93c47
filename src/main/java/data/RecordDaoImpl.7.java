package data;

import java.lang.reflect.Method;

/**
 * Data-access implementation that binds {@link StoredRecord} rows to prepared statements.
 */
public final class RecordDaoImpl implements RecordDao {

    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED;
    private static int cursorA;
    private static int cursorB;
    private static int factoryIndexA;
    private static int factoryIndexB;
    private static int[] lookupTable;
    private final RecordConverters fontMapper;
    private final DetailConverters bindsModule;
    private final AppDatabase dedupMap;
    private final InsertionAdapter<StoredRecord> rowBinder;
    private final DeletionOrUpdateAdapter<StoredRecord> insertBinder;
    private final SharedStatement queryProvider;
    private final SharedStatement decodeProvider;
    private final SharedStatement insertProvider;
    private final DeletionOrUpdateAdapter<StoredRecord> updateBinder;
    private final SharedStatement keyProvider;

    public RecordDaoImpl(AppDatabase database) {
        RecordConverters mapper = new RecordConverters();
        try {
            fontMapper = mapper;
            bindsModule = new DetailConverters();
            dedupMap = database;
        } catch (Exception e) {
            throw e;
        }
        rowBinder = new InsertionAdapter(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 156;
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static long keyLong = 9091969481185780490L;
            private static int keyInt = 1657103114;
            private static char keyChar = '\u8e2c';

            @Override
            public void bind(SqlStatement statement, Object value) {
                int next = stepA + 17;
                stepB = next % 128;
                int parity = next % 2;
                if (parity == 0) {
                    bindRow(statement, (StoredRecord) value);
                    try {
                        int zero = 97 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bindRow(statement, (StoredRecord) value);
                }
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                try {
                    int branchCase = 10;
                    if (record.getColumn1() == null) {
                        branchCase = 73;
                    } else {
                        branchCase = 68;
                    }
                    switch (branchCase) {
                        case 68:
                            statement.bindString(1, record.getColumn1());
                            break;
                        default:
                            statement.read(1);
                            break;
                    }
                    RecordConverters mapper = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this);
                    String formatted = (String) RecordConverters.write(new Object[]{mapper, record.getColumn2()}, -1076957325, 1076957326, System.identityHashCode(mapper));
                    if (formatted == null) {
                        statement.read(2);
                    } else {
                        statement.bindString(2, formatted);
                    }
                    if (record.getColumn3() == null) {
                        statement.read(3);
                    } else {
                        statement.bindString(3, record.getColumn3());
                    }
                    if (record.write() == null) {
                        statement.read(4);
                    } else {
                        statement.bindString(4, record.write());
                    }
                    statement.bindLong(5, (long) (record.isColumn5() ? 1 : 0));
                    String h = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn6());
                    if (h == null) {
                        int next = stepB + 1;
                        stepA = next % 128;
                        int parity = next % 2;
                        statement.read(6);
                    } else {
                        statement.bindString(6, h);
                    }
                    String h2 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn7());
                    if (h2 == null) {
                        statement.read(7);
                    } else {
                        statement.bindString(7, h2);
                    }
                    int branchCase2 = 3;
                    if (record.read() != null) {
                        branchCase2 = 67;
                    }
                    switch (branchCase2) {
                        case 67:
                            statement.bindString(8, record.read());
                            break;
                        default:
                            statement.read(8);
                            break;
                    }
                    RecordDetails details = (RecordDetails) StoredRecord.dispatch(new Object[]{record}, -575586808, 575586808, System.identityHashCode(record));
                    if (details == null) {
                        statement.read(9);
                        statement.read(10);
                        statement.read(11);
                        statement.read(12);
                        statement.read(13);
                        statement.read(14);
                        statement.read(15);
                        statement.read(16);
                        statement.read(17);
                        statement.read(18);
                        statement.read(19);
                        statement.read(20);
                        statement.read(21);
                        statement.read(22);
                        statement.read(23);
                        statement.read(24);
                        statement.read(25);
                        statement.read(26);
                        statement.read(27);
                        return;
                    }
                    int branchCase3 = 80;
                    if (details.getColumn9() != null) {
                        branchCase3 = 76;
                    }
                    switch (branchCase3) {
                        case 76:
                            statement.bindString(9, details.getColumn9());
                            break;
                        default:
                            statement.read(9);
                            break;
                    }
                    if (details.getColumn10() == null) {
                        statement.read(10);
                    } else {
                        statement.bindString(10, details.getColumn10());
                    }
                    if (details.getColumn11() == null) {
                        statement.read(11);
                    } else {
                        statement.bindString(11, details.getColumn11());
                    }
                    int branchCase4 = 1;
                    if (details.write() != null) {
                        branchCase4 = 0;
                    }
                    switch (branchCase4) {
                        case 0:
                            statement.bindString(12, details.write());
                            break;
                        default:
                            int next2 = stepB + 77;
                            stepA = next2 % 128;
                            int parity2 = next2 % 2;
                            statement.read(12);
                            int next3 = stepA + 115;
                            stepB = next3 % 128;
                            int parity3 = next3 % 2;
                            break;
                    }
                    statement.bindLong(13, (long) (details.isColumn13() ? 1 : 0));
                    statement.bindLong(14, (long) (details.read() ? 1 : 0));
                    if (details.getColumn15() == null) {
                        statement.read(15);
                    } else {
                        statement.bindString(15, details.getColumn15());
                    }
                    int branchCase5 = 1;
                    if (details.getColumn16() != null) {
                        branchCase5 = 0;
                    }
                    switch (branchCase5) {
                        case 1:
                            statement.read(16);
                            break;
                        default:
                            statement.bindString(16, details.getColumn16());
                            break;
                    }
                    int branchCase6 = 1;
                    if (details.getColumn17() != null) {
                        branchCase6 = 0;
                    }
                    switch (branchCase6) {
                        case 0:
                            statement.bindString(17, details.getColumn17());
                            break;
                        default:
                            int next4 = stepB + 67;
                            stepA = next4 % 128;
                            switch (next4 % 2 == 0 ? 83 : 10) {
                                case 10:
                                    statement.read(119);
                                    break;
                                default:
                                    statement.read(17);
                                    break;
                            }
                            break;
                    }
                    statement.bindLong(18, (long) (details.isColumn18() ? 1 : 0));
                    if (details.getColumn19() == null) {
                        int next5 = stepB + 17;
                        stepA = next5 % 128;
                        switch (next5 % 2 != 0 ? 1 : 0) {
                            case 1:
                                statement.read(83);
                                break;
                            default:
                                statement.read(19);
                                break;
                        }
                    } else {
                        statement.bindString(19, details.getColumn19());
                    }
                    String h3 = RecordDaoImpl.bindsModuleOf(RecordDaoImpl.this).toColumnValue(details.getColumn20());
                    if (h3 == null) {
                        int next6 = stepA + 11;
                        stepB = next6 % 128;
                        if (next6 % 2 == 0) {
                            statement.read(87);
                        } else {
                            statement.read(20);
                        }
                    } else {
                        statement.bindString(20, h3);
                    }
                    if (details.getColumn21() == null) {
                        int next7 = stepA + 63;
                        stepB = next7 % 128;
                        int parity4 = next7 % 2;
                        statement.read(21);
                    } else {
                        statement.bindString(21, details.getColumn21());
                    }
                    if ((String) RecordDetails.dispatch(new Object[]{details}, -1264389390, 1264389390, System.identityHashCode(details)) == null) {
                        statement.read(22);
                    } else {
                        statement.bindString(22, (String) RecordDetails.dispatch(new Object[]{details}, -1264389390, 1264389390, System.identityHashCode(details)));
                    }
                    try {
                        statement.bindLong(23, details.invoke());
                        String h4 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).read(details.getColumn24());
                        if (h4 == null) {
                            statement.read(24);
                        } else {
                            statement.bindString(24, h4);
                        }
                        statement.bindLong(25, (long) (details.isColumn25() ? 1 : 0));
                        if ((String) RecordDetails.dispatch(new Object[]{details}, 1100454747, -1100454745, System.identityHashCode(details)) == null) {
                            int next8 = stepB + 111;
                            stepA = next8 % 128;
                            int parity5 = next8 % 2;
                            statement.read(26);
                        } else {
                            statement.bindString(26, (String) RecordDetails.dispatch(new Object[]{details}, 1100454747, -1100454745, System.identityHashCode(details)));
                            int next9 = stepB + 53;
                            stepA = next9 % 128;
                            int parity6 = next9 % 2;
                        }
                        if ((Integer) RecordDetails.dispatch(new Object[]{details}, 623617049, -623617048, System.identityHashCode(details)) == null) {
                            statement.read(27);
                            return;
                        } else {
                            statement.bindLong(27, ((Integer) RecordDetails.dispatch(new Object[]{details}, 623617049, -623617048, System.identityHashCode(details))).intValue());
                            return;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Decodes the statement text.
            private static void decryptString(char[] seedChars, int offset, char[] input, char mask, char[] keyChars, Object[] out) {
                CharCipherState state = new CharCipherState();
                char[] key = new char[keyChars.length];
                char[] seed = new char[seedChars.length];
                System.arraycopy(keyChars, 0, key, 0, key.length);
                System.arraycopy(seedChars, 0, seed, 0, seed.length);
                key[0] ^= mask;
                seed[2] += (char) offset;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                Throwable failure;
                decode: {
                    while (state.index < inputLength) {
                        int step = cursorA + 93;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int first;
                        int second;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionRegistry.methodCache.get(-818761910);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) -minusOne, name);
                                method = owner.getMethod((String) name[0], Object.class);
                                ReflectionRegistry.methodCache.put(-818761910, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = {state};
                            Object method2 = ReflectionRegistry.methodCache.get(-1356573093);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionRegistry.loadClass('\0', 109, 14)).getMethod("", Object.class);
                                ReflectionRegistry.methodCache.put(-1356573093, method2);
                            }
                            second = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int mixed = key[state.index % 4] * 32718;
                        char seedChar = seed[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) seedChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int mixed2 = key[second] * 32718;
                        char seedChar2 = seed[first];
                        char next;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) seedChar2;
                            args[0] = mixed2;
                            Object method = ReflectionRegistry.methodCache.get(-1139470247);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\uf425', 1336, 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1139470247, method);
                            }
                            next = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        seed[second] = next;
                        key[second] = state.carry;
                        output[state.index] = (char) (int) (input[state.index] ^ key[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        int step2 = cursorB + 35;
                        cursorA = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    String text = new String(output);
                    int step = cursorB + 47;
                    cursorA = step % 128;
                    switch (step % 2 != 0 ? 3 : 95) {
                        case 3:
                            int length = ((Object[]) null).length;
                            out[0] = text;
                            break;
                        default:
                            out[0] = text;
                            break;
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                int next = stepB + 9;
                stepA = next % 128;
                String s;
                switch (next % 2 != 0 ? 0 : 1) {
                    case 0: {
                        char[] seed = {};
                        char[] input = {};
                        char[] keys = {};
                        Object[] out = new Object[1];
                        decryptString(seed, 909885731, input, '\0', keys, out);
                        s = ((String) out[0]).intern();
                        try {
                            int zero = 85 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    default: {
                        char[] seed2 = {};
                        char[] input2 = {};
                        char[] keys2 = {};
                        Object[] out2 = new Object[1];
                        decryptString(seed2, 909885731, input2, '\0', keys2, out2);
                        s = ((String) out2[0]).intern();
                        break;
                    }
                }
                return s;
            }

            private static void decodeBytes(byte lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
                int offset = offsetSeed + 4;
                int length = 1 - lengthSeed * 3;
                byte[] buf = encodedBytes;
                int value = 121 - valueSeed * 7;
                byte[] result = new byte[length];
                int j = 0;
                if (buf == null) {
                    value = offset + -value;
                }
                while (true) {
                    offset++;
                    result[j] = (byte) value;
                    j++;
                    if (j == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -buf[offset];
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        };
        insertBinder = new DeletionOrUpdateAdapter(database) {
            private static short[] lookupShorts;
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 15;
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static int keyA = 1010099844;
            private static int keyB = -178376866;
            private static int keyC = 739058401;
            private static byte[] keyBytes = new byte[]{};

            // Decodes the statement text.
            private static void decryptIntsToString(int seed, byte mask, int start, short addend, int lengthKey, Object[] out) {
                ByteCipherState state = new ByteCipherState();
                StringBuilder builder = new StringBuilder();
                int keyMod = keyB;
                Throwable failure;
                decode: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyMod;
                        args[0] = lengthKey;
                        Object method = ReflectionRegistry.methodCache.get(-2013912985);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) encodedBytes[0];
                            byte second = (byte) -encodedBytes[4];
                            byte third = (byte) encodedBytes[0];
                            Object[] name = new Object[1];
                            decodeString(first, second, third, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-2013912985, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int fromTable;
                    if (count == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] keys = keyBytes;
                        byte[] folded;
                        if (keys != null) {
                            int length = keys.length;
                            folded = new byte[length];
                            int idx = 0;
                            while (idx < length) {
                                int step = cursorA + 91;
                                cursorB = step % 128;
                                if (step % 2 == 0) {
                                    byte key = keys[idx];
                                    byte value;
                                    try {
                                        Object[] args = {(int) key};
                                        Object method = ReflectionRegistry.methodCache.get(26780931);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                            byte first = (byte) encodedBytes[0];
                                            byte third = (byte) encodedBytes[0];
                                            Object[] name = new Object[1];
                                            decodeString(first, (byte) (first + 3), third, name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            ReflectionRegistry.methodCache.put(26780931, method);
                                        }
                                        value = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw RecordDaoImpl.rethrowUnchecked(cause);
                                        }
                                        throw RecordDaoImpl.rethrowUnchecked(e);
                                    }
                                    folded[idx] = value;
                                    idx *= 0;
                                    continue;
                                }
                                byte key = keys[idx];
                                byte value;
                                try {
                                    Object[] args = {(int) key};
                                    Object method = ReflectionRegistry.methodCache.get(26780931);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                        byte first = (byte) encodedBytes[0];
                                        byte third = (byte) encodedBytes[0];
                                        Object[] name = new Object[1];
                                        decodeString(first, (byte) (first + 3), third, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionRegistry.methodCache.put(26780931, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                folded[idx] = value;
                                idx++;
                            }
                        } else {
                            folded = keys;
                        }
                        if (folded != null) {
                            byte[] table = keyBytes;
                            int offset = keyA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = ReflectionRegistry.methodCache.get(-2013912985);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u3a43', 1518, 41);
                                    byte first = (byte) encodedBytes[0];
                                    byte second = (byte) -encodedBytes[4];
                                    byte third = (byte) encodedBytes[0];
                                    Object[] name = new Object[1];
                                    decodeString(first, second, third, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-2013912985, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            count = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                                    + (int) (keyB ^ 0x264559edf55e2f5eL));
                        } else {
                            count = (short) ((short) (int) (lookupShorts[(int) (keyA ^ 0x264559edf55e2f5eL) + start]
                                    ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                        }
                    }
                    if (count > 0) {
                        int step = cursorB + 63;
                        cursorA = step % 128;
                        int branch = step % 2 != 0 ? 40 : 98;
                        int base;
                        int extra;
                        switch (branch) {
                            case 98:
                                base = start + count - 2 + (int) (keyA ^ 0x264559edf55e2f5eL);
                                extra = fromTable != 0 ? 1 : 0;
                                break;
                            default:
                                base = (start - count << 4) - (int) (keyA - 2757709225393008478L);
                                extra = fromTable != 0 ? 1 : 0;
                                break;
                        }
                        state.position = base + extra;
                        int keyMod2 = keyC;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = keyMod2;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-225920088);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass('\0', 2057, 20);
                                byte first = (byte) encodedBytes[0];
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionRegistry.methodCache.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.write);
                        state.read = state.write;
                        byte[] keys = keyBytes;
                        if (keys != null) {
                            int length = keys.length;
                            byte[] decoded = new byte[length];
                            for (int idx = 0; idx < length; idx++) {
                                decoded[idx] = (byte) (int) (keys[idx] ^ 0x264559edf55e2f5eL);
                            }
                            keys = decoded;
                        }
                        int useBytes;
                        if (keys != null) {
                            int step2 = cursorB + 41;
                            cursorA = step2 % 128;
                            useBytes = step2 % 2 != 0 ? 0 : 1;
                        } else {
                            useBytes = 0;
                        }
                        state.count = 1;
                        while (state.count < count) {
                            if (useBytes != 0) {
                                state.write = (char) (((byte) ((byte) (int) (keyBytes[state.position--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                            } else {
                                state.write = (char) (((short) ((short) (int) (lookupShorts[state.position--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.read);
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.count++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public void bind(SqlStatement statement, Object value) {
                int next = stepA + 47;
                stepB = next % 128;
                int parity = next % 2;
                bindRow(statement, (StoredRecord) value);
                int next2 = stepA + 77;
                stepB = next2 % 128;
                int parity2 = next2 % 2;
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                int branchCase = record.read() == null ? 0 : 1;
                switch (branchCase) {
                    case 1:
                        statement.bindString(1, record.read());
                        int next = stepB + 95;
                        stepA = next % 128;
                        int parity = next % 2;
                        return;
                    default:
                        int next2 = stepA + 31;
                        stepB = next2 % 128;
                        int parity2 = next2 % 2;
                        statement.read(1);
                        return;
                }
            }

            @Override
            public String createQuery() {
                int next = stepB + 125;
                stepA = next % 128;
                int parity = next % 2;
                Object[] dumped = new Object[1];
                decryptIntsToString(648868485, (byte) 7, 915748390, (short) -88, -1, dumped);
                String formatted = ((String) dumped[0]).intern();
                int next2 = stepB + 25;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
                return formatted;
            }

            private static void decodeString(int lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
                int offset = 4 - offsetSeed * 3;
                byte[] buf = encodedBytes;
                int value = 110 - valueSeed * 2;
                int length = 1 - lengthSeed * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int j = 0;
                if (buf == null) {
                    value = offset + -value;
                }
                while (true) {
                    offset++;
                    result[j] = (byte) value;
                    if (j == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[offset];
                    j++;
                    value += -delta;
                }
            }
        };
        updateBinder = new DeletionOrUpdateAdapter(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 193;
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int stepA = 0;
            private static int stepB = 1;
            private static int[] keyInts = new int[]{};

            // Decodes the statement text.
            private static void decryptBlocks(int[] input, int length, Object[] out) {
                BlockCipherState state = new BlockCipherState();
                char[] word = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyInts;
                Throwable failure;
                decode: {
                    if (keys != null) {
                        int step = cursorA + 41;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int count = keys.length;
                        int[] folded = new int[count];
                        int idx = 0;
                        while (idx < count) {
                            int step2 = cursorA + 75;
                            cursorB = step2 % 128;
                            int value;
                            try {
                                Object[] args = {keys[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                            if (step2 % 2 == 0) {
                                idx /= 1;
                            } else {
                                idx++;
                            }
                        }
                        keys = folded;
                    }
                    int[] schedule = new int[keys.length];
                    int[] source = keyInts;
                    if (source != null) {
                        int count = source.length;
                        int[] folded = new int[count];
                        for (int idx = 0; idx < count; idx++) {
                            int value;
                            try {
                                Object[] args = {source[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                        }
                        source = folded;
                    }
                    System.arraycopy(source, 0, schedule, 0, schedule.length);
                    state.index = 0;
                    while (state.index < input.length) {
                        word[0] = (char) (input[state.index] >> 16);
                        word[1] = (char) input[state.index];
                        word[2] = (char) (input[state.index + 1] >> 16);
                        word[3] = (char) input[state.index + 1];
                        state.left = (word[0] << 16) + word[1];
                        state.read = (word[2] << 16) + word[3];
                        BlockCipherState.write(schedule);
                        int step = cursorA + 71;
                        cursorB = step % 128;
                        int parity = step % 2;
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.write(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            state.left = state.read;
                            state.read = value;
                        }
                        int swap = state.left;
                        state.left = state.read;
                        state.read = swap;
                        state.read ^= schedule[16];
                        state.left ^= schedule[17];
                        int[] block = {state.left, state.read};
                        word[0] = (char) (state.left >>> 16);
                        word[1] = (char) state.left;
                        word[2] = (char) (state.read >>> 16);
                        word[3] = (char) state.read;
                        BlockCipherState.write(schedule);
                        output[state.index * 2] = word[0];
                        output[state.index * 2 + 1] = word[1];
                        output[state.index * 2 + 2] = word[2];
                        output[state.index * 2 + 3] = word[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output, 0, length);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public void bind(SqlStatement config, Object payload) {
                int next = stepA + 121;
                stepB = next % 128;
                int parity = next % 2;
                bindRow(config, (StoredRecord) payload);
                int next2 = stepB + 7;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
            }

            public void bindRow(SqlStatement statement, StoredRecord record) {
                try {
                    if (record.getColumn1() == null) {
                        statement.read(1);
                    } else {
                        statement.bindString(1, record.getColumn1());
                    }
                    RecordConverters mapper = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this);
                    String b = (String) RecordConverters.write(new Object[]{mapper, record.getColumn2()}, -1076957325, 1076957326, System.identityHashCode(mapper));
                    if (b == null) {
                        int next = stepA + 25;
                        stepB = next % 128;
                        int parity = next % 2;
                        statement.read(2);
                    } else {
                        statement.bindString(2, b);
                    }
                    if (record.getColumn3() == null) {
                        statement.read(3);
                    } else {
                        statement.bindString(3, record.getColumn3());
                    }
                    if (record.write() == null) {
                        statement.read(4);
                    } else {
                        statement.bindString(4, record.write());
                    }
                    statement.bindLong(5, (long) (record.isColumn5() ? 1 : 0));
                    String c = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn6());
                    if (c == null) {
                        statement.read(6);
                    } else {
                        statement.bindString(6, c);
                    }
                    String h = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).toColumnValue(record.getColumn7());
                    if (h == null) {
                        statement.read(7);
                    } else {
                        statement.bindString(7, h);
                    }
                    if (record.read() == null) {
                        statement.read(8);
                    } else {
                        statement.bindString(8, record.read());
                    }
                    RecordDetails metadata = (RecordDetails) StoredRecord.dispatch(new Object[]{record}, -575586808, 575586808, System.identityHashCode(record));
                    if (metadata != null) {
                        if (metadata.getColumn9() == null) {
                            statement.read(9);
                        } else {
                            statement.bindString(9, metadata.getColumn9());
                        }
                        if (metadata.getColumn10() == null) {
                            statement.read(10);
                        } else {
                            statement.bindString(10, metadata.getColumn10());
                        }
                        if (metadata.getColumn11() == null) {
                            int next2 = stepA + 5;
                            stepB = next2 % 128;
                            int parity2 = next2 % 2;
                            statement.read(11);
                            int next3 = stepA + 105;
                            stepB = next3 % 128;
                            int parity3 = next3 % 2;
                        } else {
                            statement.bindString(11, metadata.getColumn11());
                        }
                        if (metadata.write() == null) {
                            statement.read(12);
                        } else {
                            statement.bindString(12, metadata.write());
                        }
                        statement.bindLong(13, (long) (metadata.isColumn13() ? 1 : 0));
                        statement.bindLong(14, (long) (metadata.read() ? 1 : 0));
                        if (metadata.getColumn15() == null) {
                            int next4 = stepB + 17;
                            stepA = next4 % 128;
                            switch (next4 % 2 != 0 ? 0 : 1) {
                                case 0:
                                    statement.read(41);
                                    break;
                                default:
                                    statement.read(15);
                                    break;
                            }
                        } else {
                            statement.bindString(15, metadata.getColumn15());
                        }
                        if (metadata.getColumn16() == null) {
                            statement.read(16);
                        } else {
                            statement.bindString(16, metadata.getColumn16());
                        }
                        if (metadata.getColumn17() == null) {
                            statement.read(17);
                        } else {
                            statement.bindString(17, metadata.getColumn17());
                        }
                        statement.bindLong(18, (long) (metadata.isColumn18() ? 1 : 0));
                        String h2 = metadata.getColumn19();
                        if (h2 == null) {
                            int next5 = stepA + 89;
                            stepB = next5 % 128;
                            if (next5 % 2 == 0) {
                                statement.read(70);
                            } else {
                                statement.read(19);
                            }
                        } else {
                            statement.bindString(19, metadata.getColumn19());
                        }
                        String h3 = RecordDaoImpl.bindsModuleOf(RecordDaoImpl.this).toColumnValue(metadata.getColumn20());
                        if (h3 == null) {
                            int next6 = stepA + 35;
                            stepB = next6 % 128;
                            if (next6 % 2 == 0) {
                                statement.read(46);
                            } else {
                                statement.read(20);
                            }
                        } else {
                            statement.bindString(20, h3);
                        }
                        if (metadata.getColumn21() == null) {
                            int next7 = stepA + 97;
                            stepB = next7 % 128;
                            int parity6 = next7 % 2;
                            statement.read(21);
                        } else {
                            statement.bindString(21, metadata.getColumn21());
                        }
                        if ((String) RecordDetails.dispatch(new Object[]{metadata}, -1264389390, 1264389390, System.identityHashCode(metadata)) == null) {
                            int next8 = stepA + 113;
                            stepB = next8 % 128;
                            int parity7 = next8 % 2;
                            statement.read(22);
                        } else {
                            statement.bindString(22, (String) RecordDetails.dispatch(new Object[]{metadata}, -1264389390, 1264389390, System.identityHashCode(metadata)));
                        }
                        statement.bindLong(23, metadata.invoke());
                        String h4 = RecordDaoImpl.fontMapperOf(RecordDaoImpl.this).read(metadata.getColumn24());
                        if (h4 == null) {
                            statement.read(24);
                        } else {
                            statement.bindString(24, h4);
                        }
                        statement.bindLong(25, (long) (metadata.isColumn25() ? 1 : 0));
                        String b2 = (String) RecordDetails.dispatch(new Object[]{metadata}, 1100454747, -1100454745, System.identityHashCode(metadata));
                        if (b2 == null) {
                            statement.read(26);
                        } else {
                            statement.bindString(26, (String) RecordDetails.dispatch(new Object[]{metadata}, 1100454747, -1100454745, System.identityHashCode(metadata)));
                        }
                        if ((Integer) RecordDetails.dispatch(new Object[]{metadata}, 623617049, -623617048, System.identityHashCode(metadata)) == null) {
                            statement.read(27);
                        } else {
                            statement.bindLong(27, ((Integer) RecordDetails.dispatch(new Object[]{metadata}, 623617049, -623617048, System.identityHashCode(metadata))).intValue());
                        }
                    } else {
                        statement.read(9);
                        statement.read(10);
                        statement.read(11);
                        statement.read(12);
                        statement.read(13);
                        statement.read(14);
                        statement.read(15);
                        statement.read(16);
                        statement.read(17);
                        statement.read(18);
                        statement.read(19);
                        statement.read(20);
                        statement.read(21);
                        statement.read(22);
                        statement.read(23);
                        statement.read(24);
                        statement.read(25);
                        statement.read(26);
                        statement.read(27);
                    }
                    if (record.read() == null) {
                        int next9 = stepA + 23;
                        stepB = next9 % 128;
                        if (next9 % 2 == 0) {
                            statement.read(22);
                        } else {
                            statement.read(28);
                        }
                    } else {
                        statement.bindString(28, record.read());
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public String createQuery() {
                int next = stepA + 93;
                stepB = next % 128;
                int parity = next % 2;
                int[] lookupInts = {};
                Object[] dumped = new Object[1];
                decryptBlocks(lookupInts, 538, dumped);
                String s = ((String) dumped[0]).intern();
                int next2 = stepB + 25;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
                return s;
            }

            private static void decodeString(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
                int value = valueSeed * 2 + 103;
                int offset = 4 - offsetSeed * 3;
                int length = 1 - lengthSeed * 4;
                byte[] buf = encodedBytes;
                byte[] result = new byte[length];
                int j;
                int cursor;
                if (buf == null) {
                    j = 0;
                    cursor = offset;
                    cursor++;
                    value = length + offset;
                } else {
                    j = 0;
                    cursor = offset;
                }
                while (true) {
                    int nextJ = j + 1;
                    result[j] = (byte) value;
                    if (nextJ == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[cursor];
                    j = nextJ;
                    cursor++;
                    value += delta;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        };
        queryProvider = new WorkSpecQueryProvider(this, database);
        decodeProvider = new SharedStatement(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 89;
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int keyA = 0;
            private static int keyB = 1;
            private static char[] keyChars = new char[]{};
            private static char keyChar = '\u54b1';

            // Decodes the statement text from character pairs laid out in a square key table.
            private static void decryptChars(byte shift, int length, char[] input, Object[] out) {
                PairCipherState state = new PairCipherState();
                char[] keysOrig = keyChars;
                Throwable failure;
                decode: {
                    char[] keys;
                    if (keysOrig != null) {
                        int step = cursorB + 101;
                        cursorA = step % 128;
                        int count = keysOrig.length;
                        keys = new char[count];
                        for (int idx = 0; idx < count; idx++) {
                            int step2 = cursorA + 39;
                            cursorB = step2 % 128;
                            int parity = step2 % 2;
                            char key = keysOrig[idx];
                            char value;
                            try {
                                Object[] args = {(int) key};
                                Object method = ReflectionRegistry.methodCache.get(592732776);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(592732776, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            keys[idx] = value;
                        }
                    } else {
                        keys = keysOrig;
                    }
                    char mask = keyChar;
                    char width;
                    try {
                        Object[] args = {(int) mask};
                        Object method = ReflectionRegistry.methodCache.get(592732776);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(592732776, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        state.index = 0;
                        while (state.index < length) {
                            state.first = input[state.index];
                            state.write = input[state.index + 1];
                            if (state.first == state.write) {
                                result[state.index] = (char) (state.first - shift);
                                result[state.index + 1] = (char) (state.write - shift);
                            } else {
                                int column;
                                try {
                                    Object[] args = {state, state, (int) width, state, state, (int) width, state,
                                            state, (int) width, state, state, (int) width, state};
                                    Object method = ReflectionRegistry.methodCache.get(-40273166);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionRegistry.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, minusOne, (byte) (minusOne & 0x35), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionRegistry.methodCache.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                if (column == state.secondColumn) {
                                    int cell;
                                    try {
                                        Object[] args = {state, state, (int) width, (int) width, state, state,
                                                (int) width, (int) width, state, (int) width, state};
                                        Object method = ReflectionRegistry.methodCache.get(2034981593);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionRegistry.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] name = new Object[1];
                                            decodeBytes(zero, minusOne, (byte) (minusOne & 0x33), name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionRegistry.methodCache.put(2034981593, method);
                                        }
                                        cell = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    int other = state.read * width + state.secondColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                } else if (state.firstRow != state.read) {
                                    int cell = state.firstRow * width + state.secondColumn;
                                    int other = state.read * width + state.firstColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                } else {
                                    int step = cursorB + 91;
                                    cursorA = step % 128;
                                    int parity = step % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int cell = state.firstRow * width + state.firstColumn;
                                    int other = state.read * width + state.secondColumn;
                                    result[state.index] = keys[cell];
                                    result[state.index + 1] = keys[other];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    for (int idx = 0; idx < result.length; idx++) {
                        int step = cursorB + 121;
                        cursorA = step % 128;
                        int parity = step % 2;
                        result[idx] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                int next = keyA + 23;
                keyB = next % 128;
                int parity = next % 2;
                char[] input = {};
                Object[] out = new Object[1];
                decryptChars((byte) 14, 59, input, out);
                String s = ((String) out[0]).intern();
                int next2 = keyB + 21;
                keyA = next2 % 128;
                int parity2 = next2 % 2;
                return s;
            }

            private static void decodeBytes(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
                int length = lengthSeed * 3 + 1;
                int offset = offsetSeed + 4;
                int value = 118 - valueSeed;
                byte[] buf = encodedBytes;
                byte[] result = new byte[length];
                int j = 0;
                if (buf == null) {
                    value += offset;
                }
                while (true) {
                    int nextJ = j + 1;
                    offset++;
                    result[j] = (byte) value;
                    if (nextJ == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = buf[offset];
                    j = nextJ;
                    value += delta;
                }
            }
        };
        insertProvider = new WorkSpecInsertQueryProvider(this, database);
        keyProvider = new SharedStatement(database) {
            private static final byte[] encodedBytes = {};
            private static final int seedValue = 214;
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int keyA = 0;
            private static int keyB = 1;
            private static int[] keyInts = new int[]{};

            // Decodes the statement text.
            private static void decryptBlocks(int[] input, int length, Object[] out) {
                BlockCipherState state = new BlockCipherState();
                char[] words = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyInts;
                Throwable failure;
                decode: {
                    int[] folded;
                    if (keys == null) {
                        folded = keys;
                    } else {
                        int count = keys.length;
                        folded = new int[count];
                        int step = cursorA + 3;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int idx = 0;
                        while (idx < count) {
                            int step2 = cursorA + 25;
                            cursorB = step2 % 128;
                            int value;
                            try {
                                Object[] args = {keys[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            folded[idx] = value;
                            if (step2 % 2 == 0) {
                                idx >>= 1;
                            } else {
                                idx++;
                            }
                        }
                    }
                    int[] schedule = new int[folded.length];
                    int[] source = keyInts;
                    if (source != null) {
                        int count = source.length;
                        int[] decoded = new int[count];
                        int idx = 0;
                        while (idx < count) {
                            int value;
                            try {
                                Object[] args = {source[idx]};
                                Object method = ReflectionRegistry.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zero2, (byte) zero2, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[idx] = value;
                            idx++;
                            int step = cursorB + 37;
                            cursorA = step % 128;
                            int parity = step % 2;
                        }
                        source = decoded;
                    }
                    System.arraycopy(source, 0, schedule, 0, schedule.length);
                    state.index = 0;
                    while (state.index < input.length) {
                        words[0] = (char) (input[state.index] >> 16);
                        words[1] = (char) input[state.index];
                        words[2] = (char) (input[state.index + 1] >> 16);
                        words[3] = (char) input[state.index + 1];
                        state.left = (words[0] << 16) + words[1];
                        state.read = (words[2] << 16) + words[3];
                        BlockCipherState.write(schedule);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.write(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            state.left = state.read;
                            state.read = value;
                        }
                        int swap = state.left;
                        state.left = state.read;
                        state.read = swap;
                        state.read ^= schedule[16];
                        state.left ^= schedule[17];
                        int[] block = {state.left, state.read};
                        words[0] = (char) (state.left >>> 16);
                        words[1] = (char) state.left;
                        words[2] = (char) (state.read >>> 16);
                        words[3] = (char) state.read;
                        BlockCipherState.write(schedule);
                        output[state.index * 2] = words[0];
                        output[state.index * 2 + 1] = words[1];
                        output[state.index * 2 + 2] = words[2];
                        output[state.index * 2 + 3] = words[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output, 0, length);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw RecordDaoImpl.rethrowUnchecked(cause);
                }
                throw RecordDaoImpl.rethrowUnchecked(failure);
            }

            @Override
            public String createQuery() {
                int opcode = keyA + 89;
                keyB = opcode % 128;
                String s;
                switch (opcode % 2 == 0 ? 95 : 26) {
                    case 26: {
                        int[] ivs = {};
                        Object[] out = new Object[1];
                        decryptBlocks(ivs, 62, out);
                        s = ((String) out[0]).intern();
                        break;
                    }
                    default: {
                        int[] ivs2 = {};
                        Object[] out2 = new Object[1];
                        decryptBlocks(ivs2, 74, out2);
                        s = ((String) out2[0]).intern();
                        break;
                    }
                }
                int next = keyB + 37;
                keyA = next % 128;
                int parity = next % 2;
                return s;
            }

            private static void decodeString(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
                int j = -1;
                int length = lengthSeed * 2 + 1;
                int offset = 3 - offsetSeed * 4;
                byte[] buf = encodedBytes;
                int value = valueSeed * 4 + 103;
                byte[] result = new byte[length];
                int last = length - 1;
                if (buf == null) {
                    value += offset;
                }
                while (true) {
                    j++;
                    result[j] = (byte) value;
                    if (j == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    offset++;
                    value += buf[offset];
                }
            }
        };
    }
}
