package o;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class RecordDao_Impl implements RecordDao {
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    // Counters that steer the generated control flow; odd paths may deliberately throw.
    private static int stateCounter;
    private static int stateStep;
    private static int guardIndex;
    private static int guardStep;
    private static int[] keyInts;
    private final WorkSpecDaoKtdedupinlinedmap121 database;
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertAdapter;
    private final resetWorkSpecRunAttemptCount<RecordEntity> insertAllAdapter;
    private final setStopReason<RecordEntity> deleteAdapter;
    private final setStopReason<RecordEntity> updateAdapter;
    private final WorkSpecDao_Impl13 sharedStatement;

    static {
        keyLength = 238;
        stateCounter = 0;
        stateStep = 1;
        guardIndex = 0;
        guardStep = 1;
        keyInts = new int[]{};
    }

    @Override
    public void update(Object entity) {
        int i = guardStep + 15;
        guardIndex = i % 128;
        switch (i % 2 != 0 ? 69 : 38) {
            case 69:
                updateEntity((RecordEntity) entity);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                updateEntity((RecordEntity) entity);
                break;
        }
        int i1;
        try {
            int i2 = guardIndex + 23;
            guardStep = i2 % 128;
            i1 = i2 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (i1) {
            case 0:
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

    @Override
    public long insert(Object entity) {
        int i = guardStep + 81;
        guardIndex = i % 128;
        long id;
        switch (i % 2 != 0 ? 1 : 0) {
            case 1:
                id = insertEntity((RecordEntity) entity);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                id = insertEntity((RecordEntity) entity);
                break;
        }
        return id;
    }

    public RecordDao_Impl(WorkSpecDaoKtdedupinlinedmap121 db) {
        database = db;
        insertAdapter = new resetWorkSpecRunAttemptCount(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static char[] keyChars;
            private static char keyChar;

            static {
                keyLength = 202;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
                keyChar = '\u54b3';
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateIndex + 3;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                int i1;
                try {
                    bindEntity(statement, (RecordEntity) entity);
                    int i2 = stateIndex + 97;
                    stateGuard = i2 % 128;
                    i1 = i2 % 2 == 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (i1) {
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

            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                try {
                    int i;
                    Exception e;
                    try {
                        i = stateGuard;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i1 = i + 35;
                    int i2 = i1 % 128;
                    try {
                        stateIndex = i2;
                        int i3 = i1 % 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    statement.ActivityViewModelLazyKt(1, entity.getId());
                    statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                    statement.write(3, entity.getFloatValue());
                    statement.ActivityViewModelLazyKt(4,
                            ((Integer) RecordEntity.dispatch(new Object[]{entity},
                            551835169, -551835169, System.identityHashCode(entity))).intValue());
                    statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                    int i3 = stateIndex + 71;
                    stateGuard = i3 % 128;
                    switch (i3 % 2 == 0 ? 65 : 98) {
                        case 98:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(byte shift, int count, char[] input, Object[] result) {
                try {
                    DigraphState state = new DigraphState();
                    char[] table = keyChars;
                    Throwable e;
                    l1: {
                        char[] decodedTable;
                        if (table != null) {
                            int length = table.length;
                            decodedTable = new char[length];
                            int i1 = 0;
                            while (true) {
                                switch (i1 < length ? 0 : 1) {
                                    case 0:
                                        {
                                            int i2 = stateStep + 103;
                                            stateCounter = i2 % 128;
                                            switch (i2 % 2 != 0 ? 90 : 99) {
                                                case 99:
                                                    {
                                                        char c = table[i1];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = MethodCache.methods.get(592732776);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\ud32b',
                                                                        419, 37);
                                                                byte b1 = (byte) -1;
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(592732776, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break;
                                                        }
                                                        decodedTable[i1] = charValue;
                                                        i1++;
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        char c = table[i1];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            Object method = MethodCache.methods.get(592732776);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\ud32b',
                                                                        419, 37);
                                                                byte b1 = (byte) -1;
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(592732776, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break;
                                                        }
                                                        decodedTable[i1] = charValue;
                                                        i1 %= 0;
                                                        continue;
                                                    }
                                            }
                                            break l1;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        } else {
                            decodedTable = table;
                        }
                        char key = keyChar;
                        char width;
                        try {
                            Object[] args = {(int) key};
                            Object method = MethodCache.methods.get(592732776);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                                byte b1 = (byte) -1;
                                Object[] name = new Object[1];
                                decodeMethodName(b1, (byte) (b1 & 0x35), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(592732776, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        char[] output = new char[count];
                        if (count % 2 != 0) {
                            count--;
                            output[count] = (char) (input[count] - shift);
                        }
                        if (count > 1) {
                            int i1 = stateCounter + 35;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {
                                state.index = 1;
                            } else {
                                state.index = 0;
                            }
                            while (state.index < count) {
                                int i2 = stateCounter + 123;
                                stateStep = i2 % 128;
                                l5: {
                                    if (i2 % 2 == 0) {
                                        char first;
                                        char second;
                                        try {
                                            state.first = input[state.index];
                                            state.second = input[state.index >> 0];
                                            first = state.first;
                                            second = state.second;
                                        } catch (Exception e1) {
                                            throw e1;
                                        }
                                        if (first == second) {
                                            output[state.index] = (char) (state.first - shift);
                                            output[state.index + 1] = (char) (state.second - shift);
                                            break l5;
                                        }
                                    } else {
                                        state.first = input[state.index];
                                        state.second = input[state.index + 1];
                                        if (state.first == state.second) {
                                            output[state.index] = (char) (state.first - shift);
                                            output[state.index + 1] = (char) (state.second - shift);
                                            break l5;
                                        }
                                    }
                                    int intValue;
                                    try {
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
                                        Object method = MethodCache.methods.get(-40273166);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\ue776', 1352, 16);
                                            byte b1 = (byte) -1;
                                            byte b2 = (byte) (b1 + 1);
                                            Object[] name = new Object[1];
                                            decodeMethodName(b1, b2, (byte) b2, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            MethodCache.methods.put(-40273166, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    switch (intValue == state.secondColumn ? 0 : 1) {
                                        case 0:
                                            {
                                                int intValue1;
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
                                                    Object method = MethodCache.methods.get(2034981593);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\0', 147, 14);
                                                        byte b1 = (byte) -1;
                                                        byte b2 = (byte) (b1 + 3);
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b1, b2, (byte) (b2 - 2), name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, int.class, Object.class, Object.class, int.class,
                                                                int.class, Object.class, int.class, Object.class);
                                                        MethodCache.methods.put(2034981593, method);
                                                    }
                                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l1;
                                                }
                                                int i3 = state.secondRow * width + state.secondColumn;
                                                output[state.index] = decodedTable[intValue1];
                                                output[state.index + 1] = decodedTable[i3];
                                                break;
                                            }
                                        default:
                                            {
                                                int firstRow;
                                                int secondRow;
                                                try {
                                                    firstRow = state.firstRow;
                                                    secondRow = state.secondRow;
                                                } catch (Exception e1) {
                                                    throw e1;
                                                }
                                                if (firstRow == secondRow) {
                                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                                    state.secondColumn = (state.secondColumn + width - 1)
                                                            % width;
                                                    int i4 = state.firstRow * width + state.firstColumn;
                                                    int i5 = state.secondRow * width + state.secondColumn;
                                                    output[state.index] = decodedTable[i4];
                                                    output[state.index + 1] = decodedTable[i5];
                                                    break;
                                                }
                                                int i4 = state.firstRow * width + state.secondColumn;
                                                int i5 = state.secondRow * width + state.firstColumn;
                                                output[state.index] = decodedTable[i4];
                                                output[state.index + 1] = decodedTable[i5];
                                                break;
                                            }
                                    }
                                }
                                state.index += 2;
                            }
                        }
                        int i1 = 0;
                        while (true) {
                            switch (i1 < output.length ? 39 : 29) {
                                case 29:
                                    result[0] = new String(output);
                                    return;
                                default:
                                    {
                                        int i2 = stateCounter + 81;
                                        stateStep = i2 % 128;
                                        switch (i2 % 2 == 0 ? 23 : 34) {
                                            case 23:
                                                output[i1] ^= 0x675d;
                                                i1 += 58;
                                                continue;
                                            default:
                                                output[i1] ^= 0x359a;
                                                i1++;
                                                continue;
                                        }
                                    }
                            }
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 13;
                stateGuard = i % 128;
                String query;
                switch (i % 2 == 0 ? 26 : 7) {
                    case 26:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString((byte) 98, 82, input, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString((byte) 66, 120, input, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, short value, int size, Object[] result) {
                byte[] bytes = keyBytes;
                int i1 = 1 - size * 3;
                int i2 = value + 65;
                int i3 = offset + 4;
                byte[] out = new byte[i1];
                int i4 = i1 - 1;
                int i5;
                if (bytes == null) {
                    i2 = i4 + -i2;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    out[i5] = (byte) i2;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3++;
                    i2 += -bytes[i3];
                    i5 = i6;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        insertAllAdapter = new resetWorkSpecRunAttemptCount(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static char[] keyChars;

            static {
                keyLength = 152;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i;
                try {
                    int i1 = stateIndex + 111;
                    stateGuard = i1 % 128;
                    i = i1 % 2 == 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                switch (i) {
                    case 1:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                    default:
                        bindEntity(statement, (RecordEntity) entity);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int i1 = stateGuard + 5;
                stateIndex = i1 % 128;
                if (i1 % 2 != 0) {}
            }

            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                int i = stateGuard + 87;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                statement.ActivityViewModelLazyKt(1, entity.getId());
                statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                statement.write(3, entity.getFloatValue());
                statement.ActivityViewModelLazyKt(4,
                        ((Integer) RecordEntity.dispatch(new Object[]{entity},
                        551835169, -551835169, System.identityHashCode(entity))).intValue());
                statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                int i1 = stateGuard + 13;
                stateIndex = i1 % 128;
                switch (i1 % 2 != 0 ? 14 : 44) {
                    case 44:
                        break;
                    default:
                        try {
                            int i2 = 56 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(boolean reverse, byte[] mask, int[] params, Object[] result) {
                try {
                    CharCursor cursor = new CharCursor();
                    int start = params[0];
                    int count = params[1];
                    int delta = params[2];
                    int rotation = params[3];
                    char[] table = keyChars;
                    Throwable e;
                    l1: {
                        if (table != null) {
                            int length = table.length;
                            char[] decoded = new char[length];
                            int i4 = 0;
                            while (i4 < length) {
                                int i5 = stateStep + 13;
                                stateCounter = i5 % 128;
                                if (i5 % 2 != 0) {
                                    char c = table[i4];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = MethodCache.methods.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                            byte b = (byte) keyBytes.length;
                                            Object[] name = new Object[1];
                                            decodeMethodName((byte) 0, b, (byte) (b - 4), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(26989468, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    decoded[i4] = charValue;
                                    i4 /= 1;
                                    continue;
                                }
                                char c = table[i4];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = MethodCache.methods.get(26989468);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                        byte b = (byte) keyBytes.length;
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) 0, b, (byte) (b - 4), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                decoded[i4] = charValue;
                                i4++;
                            }
                            table = decoded;
                        }
                        char[] chars = new char[count];
                        System.arraycopy(table, start, chars, 0, count);
                        char[] output;
                        Exception e1;
                        l3: {
                            if (mask != null) {
                                int i4;
                                try {
                                    i4 = stateStep;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                int i5 = i4 + 11;
                                int i6 = i5 % 128;
                                Exception e2;
                                try {
                                    stateCounter = i6;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    throw e2;
                                }
                                char c;
                                if (i5 % 2 != 0) {
                                    output = new char[count];
                                    c = '\0';
                                    cursor.position = 0;
                                } else {
                                    output = new char[count];
                                    c = '\0';
                                    cursor.position = 0;
                                }
                                while (true) {
                                    if (cursor.position >= count) {
                                        break l3;
                                    }
                                    switch (mask[cursor.position] == 1 ? 1 : 0) {
                                        case 0:
                                            {
                                                int index = cursor.position;
                                                char c1 = chars[cursor.position];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) c1;
                                                    Object method = MethodCache.methods.get(253592377);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\ufcc6', 1160,
                                                                42);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) (b + 1);
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(253592377, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l1;
                                                }
                                                output[index] = charValue;
                                                break;
                                            }
                                        default:
                                            {
                                                int index = cursor.position;
                                                char c1 = chars[cursor.position];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) c1;
                                                    Object method = MethodCache.methods.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        Object[] name = new Object[1];
                                                        decodeMethodName(b, b1, (byte) b1, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l1;
                                                }
                                                output[index] = charValue;
                                                break;
                                            }
                                    }
                                    int index;
                                    try {
                                        index = cursor.position;
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break;
                                    }
                                    c = output[index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.methods.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            MethodCache.methods.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e3) {
                                        try {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        } catch (Exception e4) {
                                            e2 = e4;
                                            break;
                                        }
                                    }
                                }
                                throw e2;
                            }
                            output = chars;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[count];
                            System.arraycopy(output, 0, copy, 0, count);
                            System.arraycopy(copy, 0, output, count - rotation, rotation);
                            System.arraycopy(copy, rotation, output, 0, count - rotation);
                        }
                        if (reverse) {
                            int i4 = stateCounter + 95;
                            stateStep = i4 % 128;
                            char[] reversed;
                            if (i4 % 2 == 0) {
                                reversed = new char[count];
                                cursor.position = 0;
                            } else {
                                reversed = new char[count];
                                cursor.position = 0;
                            }
                            while (true) {
                                switch (cursor.position < count ? 85 : 57) {
                                    case 57:
                                        output = reversed;
                                        break;
                                    default:
                                        reversed[cursor.position] = output[count - cursor.position - 1];
                                        cursor.position++;
                                        continue;
                                }
                                break;
                            }
                        }
                        switch (delta > 0 ? 1 : 0) {
                            case 1:
                                cursor.position = 0;
                                while (true) {
                                    int index;
                                    try {
                                        index = cursor.position;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    if (index >= count) {
                                        break;
                                    }
                                    output[cursor.position] = (char) (output[cursor.position] - params[2]);
                                    cursor.position++;
                                    int i4 = stateStep + 111;
                                    stateCounter = i4 % 128;
                                    switch (i4 % 2 != 0 ? 1 : 0) {
                                        default:
                                            continue;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateGuard + 31;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                int[] params = {};
                Object[] result = new Object[1];
                decryptString(true, null, params, result);
                String query = ((String) result[0]).intern();
                int i1 = stateIndex + 121;
                stateGuard = i1 % 128;
                if (i1 % 2 == 0) {}
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, int value, byte size, Object[] result) {
                int i1 = -1;
                byte[] bytes = keyBytes;
                int i2 = size * 3 + 1;
                int i3 = value + 107;
                int i4 = 3 - offset * 2;
                byte[] out = new byte[i2];
                int i5 = i2 - 1;
                if (bytes == null) {
                    i3 = i5 + -i4;
                }
                while (true) {
                    i1++;
                    i4++;
                    out[i1] = (byte) i3;
                    if (i1 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3 += -bytes[i4];
                }
            }
        };
        deleteAdapter = new setStopReason(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static int[] keyInts;

            static {
                keyLength = 73;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyInts = new int[]{};
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateGuard + 115;
                stateIndex = i % 128;
                if (i % 2 != 0) {}
                bindKey(statement, (RecordEntity) entity);
                int i1 = stateIndex + 71;
                stateGuard = i1 % 128;
                switch (i1 % 2 == 0 ? 90 : 51) {
                    case 51:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            public void bindKey(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                int i;
                try {
                    int i1 = stateGuard + 15;
                    stateIndex = i1 % 128;
                    i = i1 % 2 != 0 ? 4 : 96;
                } catch (Exception e) {
                    throw e;
                }
                switch (i) {
                    case 4:
                        statement.ActivityViewModelLazyKt(0, entity.getId());
                        break;
                    default:
                        statement.ActivityViewModelLazyKt(1, entity.getId());
                        break;
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(int[] input, int length, Object[] result) {
                try {
                    BlockState state = new BlockState();
                    char[] block = new char[4];
                    char[] output = new char[input.length * 2];
                    int[] keys = keyInts;
                    Throwable e;
                    l1: {
                        if (keys != null) {
                            int i1 = stateCounter + 117;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {}
                            int count = keys.length;
                            int[] decoded = new int[count];
                            int i2 = 0;
                            while (i2 < count) {
                                int i3 = stateStep + 113;
                                stateCounter = i3 % 128;
                                if (i3 % 2 != 0) {
                                    int i4 = keys[i2];
                                    int intValue;
                                    try {
                                        Object[] args = {i4};
                                        Object method = MethodCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) b1, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    decoded[i2] = intValue;
                                    i2 *= 1;
                                    continue;
                                }
                                int i4 = keys[i2];
                                int intValue;
                                try {
                                    Object[] args = {i4};
                                    Object method = MethodCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeMethodName(b, b1, (byte) b1, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                decoded[i2] = intValue;
                                i2++;
                            }
                            keys = decoded;
                        }
                        int[] roundKeys = new int[keys.length];
                        int[] source = keyInts;
                        if (source != null) {
                            int count = source.length;
                            int[] decoded = new int[count];
                            int i1 = 0;
                            while (true) {
                                switch (i1 < count ? 20 : 47) {
                                    case 47:
                                        source = decoded;
                                        break;
                                    default:
                                        {
                                            int i2 = stateCounter + 7;
                                            stateStep = i2 % 128;
                                            if (i2 % 2 == 0) {}
                                            int i3 = source[i1];
                                            int intValue;
                                            try {
                                                Object[] args = {i3};
                                                Object method = MethodCache.methods.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decodeMethodName(b, b1, (byte) b1, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    MethodCache.methods.put(-1907295932, method);
                                                }
                                                intValue = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break l1;
                                            }
                                            decoded[i1] = intValue;
                                            i1++;
                                            continue;
                                        }
                                }
                                break;
                            }
                        }
                        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                        state.index = 0;
                        l5: while (true) {
                            switch (state.index < input.length ? 0 : 1) {
                                case 0:
                                    {
                                        block[0] = (char) (input[state.index] >> 16);
                                        block[1] = (char) input[state.index];
                                        block[2] = (char) (input[state.index + 1] >> 16);
                                        block[3] = (char) input[state.index + 1];
                                        state.left = (block[0] << 16) + block[1];
                                        state.right = (block[2] << 16) + block[3];
                                        BlockState.mixKeys(roundKeys);
                                        int i1 = 0;
                                        while (true) {
                                            if (i1 >= 16) {
                                                int i2 = state.left;
                                                state.left = state.right;
                                                state.right = i2;
                                                state.right ^= roundKeys[16];
                                                state.left ^= roundKeys[17];
                                                int[] pair = {state.left, state.right};
                                                block[0] = (char) (state.left >>> 16);
                                                block[1] = (char) state.left;
                                                block[2] = (char) (state.right >>> 16);
                                                block[3] = (char) state.right;
                                                BlockState.mixKeys(roundKeys);
                                                output[state.index * 2] = block[0];
                                                output[state.index * 2 + 1] = block[1];
                                                output[state.index * 2 + 2] = block[2];
                                                output[state.index * 2 + 3] = block[3];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(1839068945);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                                                .getMethod("", Object.class, Object.class);
                                                        MethodCache.methods.put(1839068945, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue l5;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break;
                                                }
                                            }
                                            try {
                                                state.left ^= roundKeys[i1];
                                                int mixed = BlockState.round(state.left);
                                                int intValue;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        MethodCache.methods.put(-1961624268, method);
                                                    }
                                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                state.left = state.right;
                                                state.right = intValue;
                                            } catch (Exception e1) {
                                                throw e1;
                                            }
                                            i1++;
                                            int i2 = stateStep + 77;
                                            stateCounter = i2 % 128;
                                            if (i2 % 2 != 0) {
                                                continue;
                                            }
                                            try {} catch (Throwable e1) {
                                                e = e1;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                default:
                                    result[0] = new String(output, 0, length);
                                    return;
                            }
                            break;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateIndex + 37;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                int[] input = {};
                Object[] result = new Object[1];
                decryptString(input, 44, result);
                String query = ((String) result[0]).intern();
                int i1 = stateGuard + 75;
                stateIndex = i1 % 128;
                if (i1 % 2 != 0) {}
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(byte size, int value, int offset, Object[] result) {
                int i2 = size * 2 + 1;
                int i3 = 3 - offset * 3;
                byte[] bytes = keyBytes;
                int i4 = -1;
                int i5 = value * 3 + 103;
                byte[] out = new byte[i2];
                int i6 = i2 - 1;
                if (bytes == null) {
                    i5 = i3 + i6;
                }
                while (true) {
                    i4++;
                    out[i4] = (byte) i5;
                    if (i4 == i6) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i3++;
                    i5 += bytes[i3];
                }
            }
        };
        updateAdapter = new setStopReason(db) {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static char[] keyChars;
            private static long keyLong;

            static {
                keyLength = 15;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyChars = new char[]{};
                keyLong = 2965408695285883522L;
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(int count, char key, int offset, Object[] result) {
                try {
                    LongCursor cursor = new LongCursor();
                    long[] values = new long[count];
                    cursor.position = 0;
                    Exception e;
                    while (true) {
                        int i2;
                        try {
                            i2 = cursor.position < count ? 0 : 1;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        Throwable e1;
                        l2: switch (i2) {
                            case 0:
                                {
                                    int i3 = cursor.position;
                                    char c1 = keyChars[cursor.position + offset];
                                    long longValue;
                                    try {
                                        Object[] args = {(int) c1};
                                        Object method = MethodCache.methods.get(-1906896943);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\u8dcc', 1202, 60);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) b1, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.methods.put(-1906896943, method);
                                        }
                                        longValue = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    long position = cursor.position;
                                    long seed = keyLong;
                                    long longValue1;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = seed;
                                        args[1] = position;
                                        args[0] = longValue;
                                        Object method = MethodCache.methods.get(-1618389283);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\ue40a', 123, 24))
                                                    .getMethod("", long.class, long.class, long.class, int.class);
                                            MethodCache.methods.put(-1618389283, method);
                                        }
                                        longValue1 = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    values[i3] = longValue1;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = MethodCache.methods.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 1);
                                            Object[] name = new Object[1];
                                            decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            MethodCache.methods.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                }
                            default:
                                {
                                    char[] chars = new char[values.length];
                                    cursor.position = 0;
                                    int i3;
                                    try {
                                        i3 = stateCounter;
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                    int i4 = i3 + 23;
                                    int i5 = i4 % 128;
                                    try {
                                        stateStep = i5;
                                        int i6 = i4 % 2;
                                    } catch (Exception e2) {
                                        throw e2;
                                    }
                                    while (true) {
                                        switch (cursor.position < count ? 16 : 38) {
                                            case 38:
                                                result[0] = new String(chars);
                                                return;
                                            default:
                                                {
                                                    int i6 = stateStep + 57;
                                                    stateCounter = i6 % 128;
                                                    if (i6 % 2 != 0) {}
                                                    chars[cursor.position] = (char) (int) values[cursor.position];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = MethodCache.methods.get(-583565890);
                                                        if (method == null) {
                                                            Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                                                            byte b = (byte) 0;
                                                            byte b1 = (byte) (b + 1);
                                                            Object[] name = new Object[1];
                                                            decodeMethodName(b, b1, (byte) (b1 - 1), name);
                                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                                            MethodCache.methods.put(-583565890, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break l2;
                                                    }
                                                }
                                        }
                                    }
                                }
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                int i = stateGuard + 99;
                stateIndex = i % 128;
                switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                        bindEntity(statement, (RecordEntity) entity);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        bindEntity(statement, (RecordEntity) entity);
                        break;
                }
            }

            public void bindEntity(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                int i = stateIndex + 119;
                stateGuard = i % 128;
                if (i % 2 == 0) {}
                try {
                    statement.ActivityViewModelLazyKt(1, entity.getId());
                    statement.ActivityViewModelLazyKt(2, entity.getLongValue());
                    statement.write(3, entity.getFloatValue());
                    statement.ActivityViewModelLazyKt(4,
                            ((Integer) RecordEntity.dispatch(new Object[]{entity},
                            551835169, -551835169, System.identityHashCode(entity))).intValue());
                    statement.ActivityViewModelLazyKt(5, entity.getIntValue());
                    statement.ActivityViewModelLazyKt(6, entity.getId());
                } catch (Exception e) {
                    throw e;
                }
                int i1 = stateGuard + 67;
                stateIndex = i1 % 128;
                switch (i1 % 2 != 0 ? 0 : 1) {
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

            @Override
            public String createQuery() {
                int i = stateIndex + 39;
                stateGuard = i % 128;
                String query;
                switch (i % 2 == 0 ? 1 : 0) {
                    case 0:
                        {
                            Object[] result = new Object[1];
                            decryptString(121, '\u76c8', 0, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] result = new Object[1];
                            decryptString(52, '\u76c8', 1, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(short offset, short value, int size, Object[] result) {
                int i1 = size * 3 + 1;
                int i2 = 3 - offset * 4;
                byte[] bytes = keyBytes;
                int i3 = -1;
                int i4 = value * 4 + 112;
                byte[] out = new byte[i1];
                int i5 = i1 - 1;
                if (bytes == null) {
                    i4 += i5;
                }
                while (true) {
                    i3++;
                    out[i3] = (byte) i4;
                    if (i3 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i2++;
                    i4 += bytes[i2];
                }
            }
        };
        sharedStatement = new WorkSpecDao_Impl13(db) {
            private static int stateCounter = 0;
            private static int stateStep = 1;
            private static int stateIndex = 0;
            private static int stateGuard = 1;
            private static long keyLong = -287392492316427525L;

            // Decodes an obfuscated string into result[0].
            private static void decryptString(char[] input, int offset, Object[] result) {
                try {
                    MRTDData data = new MRTDData();
                    char[] chars = MRTDData.prepare(keyLong ^ 0xc2633718d77256e4L, input, offset);
                    data.position = 4;
                    int i1;
                    try {
                        i1 = stateCounter;
                    } catch (Exception e) {
                        throw e;
                    }
                    int i2 = i1 + 7;
                    int i3 = i2 % 128;
                    try {
                        stateStep = i3;
                        int i4 = i2 % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    while (true) {
                        switch (data.position < chars.length ? 0 : 1) {
                            case 0:
                                {
                                    int i4 = stateCounter + 35;
                                    stateStep = i4 % 128;
                                    if (i4 % 2 == 0) {}
                                    data.offset = data.position - 4;
                                    int i5 = data.position;
                                    long l = chars[data.position] ^ chars[data.position % 4];
                                    long l1 = data.offset;
                                    long seed = keyLong;
                                    Throwable e;
                                    l2: {
                                        char charValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = seed;
                                            args[1] = l1;
                                            args[0] = l;
                                            Object method = MethodCache.methods.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                MethodCache.methods.put(-1783642377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        chars[i5] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            Object method = MethodCache.methods.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                MethodCache.methods.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e1) {
                                            e = e1;
                                        }
                                    }
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            default:
                                {
                                    String s = new String(chars, 4, chars.length - 4);
                                    int i4 = stateStep + 33;
                                    stateCounter = i4 % 128;
                                    if (i4 % 2 != 0) {}
                                    result[0] = s;
                                    return;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public String createQuery() {
                int i = stateGuard + 51;
                stateIndex = i % 128;
                String query;
                switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString(input, 0, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decryptString(input, 1, result);
                            query = ((String) result[0]).intern();
                            break;
                        }
                }
                return query;
            }
        };
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(int[] input, int length, Object[] result) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = RecordDao_Impl.keyInts;
            Throwable e;
            l1: {
                int[] decoded;
                Exception e1;
                l2: switch (keys != null ? 1 : 0) {
                    case 0:
                        decoded = keys;
                        break;
                    default:
                        {
                            int i1 = stateCounter + 61;
                            stateStep = i1 % 128;
                            if (i1 % 2 == 0) {}
                            int count = keys.length;
                            decoded = new int[count];
                            int i2 = 0;
                            while (true) {
                                switch (i2 < count ? 0 : 1) {
                                    case 0:
                                        {
                                            int i3 = stateCounter + 85;
                                            stateStep = i3 % 128;
                                            switch (i3 % 2 == 0 ? 1 : 0) {
                                                case 0:
                                                    {
                                                        int i4 = keys[i2];
                                                        int intValue;
                                                        try {
                                                            Object[] args = {i4};
                                                            Object method = MethodCache.methods.get(-1907295932);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\u7705',
                                                                        867, 40);
                                                                byte b = (byte) 0;
                                                                byte b1 = (byte) (b - 1);
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(-1907295932,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e2) {
                                                            try {
                                                                Throwable cause = e2.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e2;
                                                            } catch (Exception e3) {
                                                                e1 = e3;
                                                                throw e1;
                                                            }
                                                        }
                                                        decoded[i2] = intValue;
                                                        i2++;
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        int i4 = keys[i2];
                                                        int intValue;
                                                        try {
                                                            Object[] args = {i4};
                                                            Object method = MethodCache.methods.get(-1907295932);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\u7705',
                                                                        867, 40);
                                                                byte b = (byte) 0;
                                                                byte b1 = (byte) (b - 1);
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                                method = type.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(-1907295932,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l1;
                                                        }
                                                        decoded[i2] = intValue;
                                                        i2 >>>= 1;
                                                        continue;
                                                    }
                                            }
                                        }
                                    default:
                                        break l2;
                                }
                            }
                        }
                }
                int[] roundKeys = new int[decoded.length];
                int[] source = RecordDao_Impl.keyInts;
                if (source != null) {
                    int count = source.length;
                    int[] copy = new int[count];
                    for (int i1 = 0; i1 < count; i1++) {
                        int i2 = source[i1];
                        int intValue;
                        try {
                            Object[] args = {i2};
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        copy[i1] = intValue;
                    }
                    source = copy;
                }
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                l4: while (true) {
                    if (state.index >= input.length) {
                        String s = new String(output, 0, length);
                        int i1 = stateStep + 65;
                        stateCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            try {
                                ((Object) null).hashCode();
                                result[0] = s;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        } else {
                            result[0] = s;
                        }
                        return;
                    }
                    block[0] = (char) (input[state.index] >> 16);
                    block[1] = (char) input[state.index];
                    block[2] = (char) (input[state.index + 1] >> 16);
                    block[3] = (char) input[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    BlockState.mixKeys(roundKeys);
                    int i1 = 0;
                    while (i1 < 16) {
                        int i2 = stateCounter + 23;
                        stateStep = i2 % 128;
                        switch (i2 % 2 == 0 ? 84 : 63) {
                            case 63:
                                {
                                    state.left ^= roundKeys[i1];
                                    int mixed = BlockState.round(state.left);
                                    int intValue;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = MethodCache.methods.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            MethodCache.methods.put(-1961624268, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l4;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                    i1++;
                                    continue;
                                }
                            default:
                                {
                                    int left;
                                    try {
                                        left = state.left;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int key = roundKeys[i1];
                                    try {
                                        state.left = left ^ key;
                                        int mixed = BlockState.round(state.left);
                                        int intValue;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                MethodCache.methods.put(-1961624268, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        state.left = state.right;
                                        state.right = intValue;
                                        i1 += 102;
                                        continue;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                }
                        }
                    }
                    int i2 = state.left;
                    state.left = state.right;
                    state.right = i2;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] pair = {state.left, state.right};
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockState.mixKeys(roundKeys);
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        e = e2;
                        break;
                    }
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long insertEntity(RecordEntity entity) {
        try {
            int i = guardIndex + 15;
            guardStep = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i = guardStep + 15;
        guardIndex = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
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
        return insertAndReturnId;
    }

    @Override
    public java.util.List<Long> insertAndReturnIds(java.util.List<? extends RecordEntity> list) {
        int i = guardIndex + 79;
        guardStep = i % 128;
        if (i % 2 == 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        java.util.List<Long> ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i1 = guardStep + 105;
        guardIndex = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int i2 = 49 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return ids;
    }

    @Override
    public void insertAll(java.util.List<RecordEntity> list) {
        try {
            int i = guardIndex + 73;
            guardStep = i % 128;
            if (i % 2 == 0) {}
            Exception e;
            try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                insertAllAdapter.insert(list);
                database.setTransactionSuccessful();
            } catch (Throwable e1) {
                database.endTransaction();
                throw e1;
            }
            int i1;
            try {
                database.endTransaction();
                i1 = guardStep;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i1 + 73;
            int i3 = i2 % 128;
            try {
                guardIndex = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            switch (i2 % 2 != 0 ? 65 : 42) {
                case 42:
                    break;
                default:
                    try {
                        int i4 = 21 / 0;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void deleteAll(java.util.List<? extends RecordEntity> list) {
        try {
            int i = guardStep + 97;
            guardIndex = i % 128;
            Throwable e;
            switch (i % 2 != 0 ? 1 : 0) {
                case 0:
                    {
                        WorkSpecDaoKtdedupinlinedmap121 db;
                        try {
                            db = database;
                        } catch (Exception e1) {
                            throw e1;
                        }
                        Exception e1;
                        try {
                            db.assertNotSuspendingTransaction();
                            database.beginTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            deleteAdapter.handleMultiple(list);
                            database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            e = e2;
                            break;
                        }
                        try {
                            database.endTransaction();
                            return;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                default:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        deleteAdapter.handleMultiple(list);
                        database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    database.endTransaction();
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void updateEntity(RecordEntity entity) {
        try {
            int i = guardStep + 121;
            guardIndex = i % 128;
            Throwable e;
            switch (i % 2 != 0 ? 1 : 0) {
                case 0:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        updateAdapter.handle(entity);
                        database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    database.endTransaction();
                    return;
                default:
                    {
                        Exception e1;
                        try {
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            updateAdapter.handle(entity);
                            database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            e = e2;
                            break;
                        }
                        try {
                            database.endTransaction();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
            }
            database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void updateAll(java.util.List<? extends RecordEntity> list) {
        int i = guardStep + 31;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i1 = guardStep + 73;
        guardIndex = i1 % 128;
        switch (i1 % 2 != 0 ? 1 : 0) {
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

    @Override
    public void clearAll() {
        int i = guardStep + 3;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
        int i1 = guardIndex + 57;
        guardStep = i1 % 128;
        switch (i1 % 2 == 0 ? 16 : 35) {
            case 16:
                try {
                    int i2 = 52 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    @Override
    public limitRect<java.util.List<RecordEntity>> queryAll() {
        int[] input = {};
        Object[] result = new Object[1];
        decryptString(input, 29, result);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) result[0])
                .intern(), 0);
        limitRect rows = WorkSpecDao_Impl10.RemoteActionCompatParcelizer(new Callable() {
            private static final byte[] keyBytes = {};
            private static final int keyLength;
            private static int stateCounter;
            private static int stateStep;
            private static int stateIndex;
            private static int stateGuard;
            private static long keyLong;
            private static int keySeed;
            private static char keyChar;

            static {
                keyLength = 30;
                stateCounter = 0;
                stateStep = 1;
                stateIndex = 0;
                stateGuard = 1;
                keyLong = 9091969481185780490L;
                keySeed = 655826695;
                keyChar = '\u630a';
            }

            // Decodes an obfuscated string into result[0].
            private static void decryptString(char[] key, int shift, char[] input, char mask, char[] init, Object[] result) {
                try {
                    StreamState state = new StreamState();
                    char[] registers = new char[init.length];
                    char[] keyCopy = new char[key.length];
                    System.arraycopy(init, 0, registers, 0, registers.length);
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                    registers[0] ^= mask;
                    keyCopy[2] += (char) shift;
                    int length = input.length;
                    char[] output = new char[length];
                    state.position = 0;
                    while (true) {
                        switch (state.position < length ? 21 : 40) {
                            case 40:
                                {
                                    String s = new String(output);
                                    int i1 = stateCounter + 21;
                                    stateStep = i1 % 128;
                                    switch (i1 % 2 == 0 ? 1 : 0) {
                                        case 1:
                                            try {
                                                int i2 = 81 / 0;
                                                result[0] = s;
                                                break;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        default:
                                            result[0] = s;
                                            break;
                                    }
                                    return;
                                }
                            default:
                                {
                                    int i1 = stateStep + 7;
                                    stateCounter = i1 % 128;
                                    int i2 = i1 % 2;
                                    Throwable e;
                                    l3: {
                                        int intValue;
                                        int intValue1;
                                        try {
                                            Object[] args = {state};
                                            Object method = MethodCache.methods.get(-818761910);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b - 1);
                                                Object[] name = new Object[1];
                                                decodeMethodName(b, b1, (byte) (b1 + 1), name);
                                                method = type.getMethod((String) name[0], Object.class);
                                                MethodCache.methods.put(-818761910, method);
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = {state};
                                            Object method2 = MethodCache.methods.get(-1356573093);
                                            if (method2 == null) {
                                                method2 = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                MethodCache.methods.put(-1356573093, method2);
                                            }
                                            intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        int i3 = registers[state.position % 4] * 32718;
                                        char c1 = keyCopy[intValue];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) c1;
                                            args[1] = i3;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                MethodCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        int i4 = registers[intValue1] * 32718;
                                        char c2 = keyCopy[intValue];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) c2;
                                            args[0] = i4;
                                            Object method = MethodCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b - 1);
                                                Object[] name = new Object[1];
                                                decodeMethodName(b, b1, (byte) -b1, name);
                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                MethodCache.methods.put(-1139470247, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l3;
                                        }
                                        keyCopy[intValue1] = charValue;
                                        registers[intValue1] = state.current;
                                        output[state.position] = (char) (int) (input[state.position]
                                                ^ registers[intValue1] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (keySeed ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                        state.position++;
                                        int i5 = stateStep + 63;
                                        stateCounter = i5 % 128;
                                        if (i5 % 2 != 0) {}
                                        continue;
                                    }
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                        }
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                Exception e;
                try {
                    int i = stateIndex + 9;
                    stateGuard = i % 128;
                    int i1 = i % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                java.util.List<RecordEntity> list = queryRows();
                int index;
                try {
                    index = stateIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = index + 29;
                int i1 = i % 128;
                int i2;
                try {
                    stateGuard = i1;
                    i2 = i % 2 == 0 ? 98 : 6;
                } catch (Exception e1) {
                    throw e1;
                }
                switch (i2) {
                    case 98:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    default:
                        break;
                }
                return list;
            }

            public java.util.List<RecordEntity> queryRows() throws Exception {
                try {
                    Cursor cursor = WorkSpecDao_Impl23.aqJ_(RecordDao_Impl.getDatabase(RecordDao_Impl.this),
                            query, false);
                    int idColumn;
                    int longValueColumn;
                    int floatValueColumn;
                    int fourthColumn;
                    int intValueColumn;
                    java.util.List<RecordEntity> list;
                    Throwable e;
                    try {
                        char[] key = {};
                        char[] input = {'\ua1cb', '\u275a'};
                        char[] init = {};
                        Object[] name1 = new Object[1];
                        decryptString(key, 0, input, '\u2499', init, name1);
                        idColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name1[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key2 = {};
                        char[] input2 = {};
                        char[] init2 = {};
                        Object[] name2 = new Object[1];
                        decryptString(key2, 0, input2, '\0', init2, name2);
                        longValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name2[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key3 = {};
                        char[] input3 = {};
                        char[] init3 = {};
                        Object[] name3 = new Object[1];
                        decryptString(key3, 0, input3, '\0', init3, name3);
                        floatValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name3[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key4 = {};
                        char[] input4 = {};
                        char[] init4 = {};
                        Object[] name4 = new Object[1];
                        decryptString(key4, -1414880974, input4, '\u55c2', init4, name4);
                        fourthColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name4[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        char[] key5 = {};
                        char[] input5 = {};
                        char[] init5 = {};
                        Object[] name5 = new Object[1];
                        decryptString(key5, 387214879, input5, '\0', init5, name5);
                        intValueColumn = ((Integer) WorkSpecDao_Impl2.RemoteActionCompatParcelizer(new Object[]{cursor,
                                ((String) name5[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    int i1 = stateIndex + 103;
                    stateGuard = i1 % 128;
                    switch (i1 % 2 == 0 ? 25 : 43) {
                        default:
                            while (true) {
                                try {
                                    if (!cursor.moveToNext()) {
                                        break;
                                    }
                                    int id = cursor.getInt(idColumn);
                                    long longValue = cursor.getLong(longValueColumn);
                                    float floatValue = cursor.getFloat(floatValueColumn);
                                    int fourth = cursor.getInt(fourthColumn);
                                    int intValue = cursor.getInt(intValueColumn);
                                    list.add(new RecordEntity(id, longValue, floatValue, fourth,
                                            intValue));
                                } catch (Throwable e1) {
                                    e = e1;
                                    cursor.close();
                                    throw e;
                                }
                                int i2 = stateIndex + 53;
                                stateGuard = i2 % 128;
                                switch (i2 % 2 == 0 ? 1 : 0) {
                                    default:
                                        continue;
                                }
                            }
                            cursor.close();
                            return list;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int i1 = stateIndex + 21;
                stateGuard = i1 % 128;
                switch (i1 % 2 == 0 ? 36 : 32) {
                    case 32:
                        query.RemoteActionCompatParcelizer();
                        break;
                    default:
                        query.RemoteActionCompatParcelizer();
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Builds a reflective method name from keyBytes.
            private static void decodeMethodName(byte size, int offset, short value, Object[] result) {
                int i1 = value * 7 + 114;
                int i2 = offset + 4;
                int i3 = -1;
                int i4 = size * 3 + 1;
                byte[] bytes = keyBytes;
                byte[] out = new byte[i4];
                int i5 = i4 - 1;
                if (bytes == null) {
                    i1 += -i2;
                }
                while (true) {
                    i3++;
                    i2++;
                    out[i3] = (byte) i1;
                    if (i3 == i5) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    i1 += -bytes[i2];
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i = guardStep + 13;
        guardIndex = i % 128;
        if (i % 2 != 0) {}
        return rows;
    }

    public static java.util.List<Class<?>> emptyClassList() {
        try {
            int index;
            Exception e;
            try {
                index = RecordDao_Impl.guardIndex;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = index + 13;
            int i1 = i % 128;
            int i2;
            try {
                guardStep = i1;
                i2 = i % 2 == 0 ? 78 : 22;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            java.util.List list;
            switch (i2) {
                case 22:
                    list = Collections.emptyList();
                    break;
                default:
                    list = Collections.emptyList();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e1) {
                        throw e1;
                    }
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static WorkSpecDaoKtdedupinlinedmap121 getDatabase(RecordDao_Impl dao) {
        try {
            int i = guardStep + 31;
            guardIndex = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        WorkSpecDaoKtdedupinlinedmap121 db;
        try {
            db = dao.database;
        } catch (Exception e) {
            throw e;
        }
        int i = guardIndex + 5;
        guardStep = i % 128;
        if (i % 2 == 0) {}
        return db;
    }

    // Builds a reflective method name from keyBytes.
    private static void decodeMethodName(byte size, short offset, byte value, Object[] result) {
        int i = -1;
        int i1 = offset + 4;
        byte[] bytes = keyBytes;
        int i2 = value * 2 + 103;
        int i3 = 1 - size * 3;
        byte[] out = new byte[i3];
        int i4 = i3 - 1;
        if (bytes == null) {
            i2 = i1 + -i4;
        }
        while (true) {
            i++;
            out[i] = (byte) i2;
            i1++;
            if (i == i4) {
                result[0] = new String(out, 0);
                return;
            }
            i2 += -bytes[i1];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
