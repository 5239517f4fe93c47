package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDao_Impl implements RecordDao {
    // Branch counters; their parity selects which of the duplicated branches runs.
    private static int flipA = 0;
    private static int flipB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static long decodeKey = 3288272791523936406L;
    private final InsertAdapter<RecordEntity> insertionAdapter;
    private final InsertAdapter<RecordEntity> deletionAdapter;
    private final DeleteOrUpdateAdapter<RecordEntity> updateAdapter;
    private final DeleteOrUpdateAdapter<RecordEntity> queryAdapter;
    private final LocalDatabase database;
    private final SharedStatement tokenPool;

    @Override
    public void update(Object entity) {
        try {
            int base;
            Exception e;
            try {
                base = counterB;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = base + 37;
            int counter = step % 128;
            try {
                counterA = counter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                    updateRecord((RecordEntity) entity);
                    break;
                default:
                    updateRecord((RecordEntity) entity);
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public long insert(Object entity) {
        int parity;
        try {
            int step = counterB + 9;
            counterA = step % 128;
            parity = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        long id;
        switch (parity) {
            case 0:
                try {
                    id = insertRecord((RecordEntity) entity);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int quotient = 55 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                id = insertRecord((RecordEntity) entity);
                break;
        }
        int next = counterB + 23;
        counterA = next % 128;
        if (next % 2 != 0) {}
        return id;
    }

    public RecordDao_Impl(LocalDatabase db) {
        database = db;
        insertionAdapter = new RecordInsertAdapter(this, db);
        deletionAdapter = new RecordSaveAdapter(this, db);
        queryAdapter = new DeleteOrUpdateAdapter(db) {
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            private static char[] charTable;
            private static int charKey;
            private static boolean useCharSource;
            private static boolean useByteSource;

            static {
                SEED = 29;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
                charKey = -1975575294;
                useCharSource = true;
                useByteSource = true;
            }

            @Override
            public void bind(BoundStatement statement, Object entity) {
                int step = counterA + 31;
                counterB = step % 128;
                if (step % 2 == 0) {}
                bindRecord(statement, (RecordEntity) entity);
                int parity;
                try {
                    int next = counterB + 51;
                    counterA = next % 128;
                    parity = next % 2 != 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (parity) {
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
            }

            public void bindRecord(BoundStatement statement, RecordEntity entity) {
                try {
                    int step = counterB + 25;
                    counterA = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                statement.bindLong(1, entity.getId());
                int step = counterA + 125;
                counterB = step % 128;
                switch (step % 2 == 0 ? 62 : 15) {
                    case 62:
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

            // Decodes an obfuscated string into out[0].
            private static void decode(int[] codes, int shift, char[] chars, byte[] bytes, Object[] out) {
                try {
                    ArrayCursor state = new ArrayCursor();
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        char[] mapped;
                        switch (table != null ? 0 : 1) {
                            case 0:
                                {
                                    int step = flipA + 29;
                                    flipB = step % 128;
                                    int index;
                                    int length;
                                    switch (step % 2 == 0 ? 0 : 1) {
                                        case 1:
                                            length = table.length;
                                            mapped = new char[length];
                                            index = 0;
                                            break;
                                        default:
                                            length = table.length;
                                            mapped = new char[length];
                                            index = 0;
                                            break;
                                    }
                                    int next = flipA + 17;
                                    flipB = next % 128;
                                    if (next % 2 == 0) {}
                                    for (; index < length; index++) {
                                        char ch = table[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) ch};
                                            Object method = ReflectionCache.methods.get(678113782);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte lengthSeed = (byte) 0;
                                                byte offsetSeed = (byte) lengthSeed;
                                                Object[] nameOut = new Object[1];
                                                decodeName(lengthSeed, offsetSeed, (byte) offsetSeed, nameOut);
                                                method = type.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.methods.put(678113782, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break l1;
                                        }
                                        mapped[index] = charValue;
                                    }
                                    int last = flipB + 71;
                                    flipA = last % 128;
                                    if (last % 2 != 0) {}
                                    break;
                                }
                            default:
                                mapped = table;
                                break;
                        }
                        int key = charKey;
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1899903855);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                                byte lengthSeed = (byte) 0;
                                byte offsetSeed = (byte) lengthSeed;
                                Object[] nameOut = new Object[1];
                                decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1899903855, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break l1;
                        }
                        switch (useByteSource ? 0 : 1) {
                            case 0:
                                {
                                    int step = flipA + 47;
                                    flipB = step % 128;
                                    char[] result;
                                    switch (step % 2 == 0 ? 1 : 0) {
                                        case 1:
                                            state.length = bytes.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                            break;
                                        default:
                                            state.length = bytes.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                            break;
                                    }
                                    while (true) {
                                        int position;
                                        int limit;
                                        try {
                                            position = state.position;
                                            limit = state.length;
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        if (position >= limit) {
                                            out[0] = new String(result);
                                            return;
                                        }
                                        int next = flipA + 83;
                                        flipB = next % 128;
                                        if (next % 2 == 0) {}
                                        result[state.position] = (char) (mapped[bytes[state.length - 1 - state.position] + shift]
                                                - keyValue);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte lengthSeed = (byte) 0;
                                                byte valueSeed = (byte) nameBytes.length;
                                                Object[] nameOut = new Object[1];
                                                decodeName(lengthSeed, (byte) lengthSeed, valueSeed, nameOut);
                                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break l1;
                                        }
                                    }
                                }
                            default:
                                {
                                    if (useCharSource) {
                                        int step = flipA + 79;
                                        flipB = step % 128;
                                        char[] result;
                                        if (step % 2 == 0) {
                                            state.length = chars.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                        } else {
                                            state.length = chars.length;
                                            result = new char[state.length];
                                            state.position = 0;
                                        }
                                        while (true) {
                                            switch (state.position < state.length ? 15 : 89) {
                                                case 15:
                                                    {
                                                        int next = flipA + 97;
                                                        flipB = next % 128;
                                                        if (next % 2 == 0) {}
                                                        result[state.position] = (char) (mapped[chars[state.length - 1
                                                                - state.position] - shift] - keyValue);
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                        19);
                                                                byte lengthSeed = (byte) 0;
                                                                byte valueSeed = (byte) nameBytes.length;
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(lengthSeed, (byte) lengthSeed, valueSeed, nameOut);
                                                                method = type.getMethod((String) nameOut[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable caught) {
                                                            e = caught;
                                                            break l1;
                                                        }
                                                    }
                                                default:
                                                    out[0] = new String(result);
                                                    return;
                                            }
                                        }
                                    }
                                    int length = codes.length;
                                    char[] result;
                                    try {
                                        state.length = length;
                                        result = new char[state.length];
                                        state.position = 0;
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    while (state.position < state.length) {
                                        result[state.position] = (char) (mapped[codes[state.length - 1 - state.position] - shift]
                                                - keyValue);
                                        state.position++;
                                    }
                                    out[0] = new String(result);
                                    break;
                                }
                        }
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
                int step = counterB + 93;
                counterA = step % 128;
                String query;
                switch (step % 2 != 0 ? 47 : 43) {
                    case 43:
                        {
                            byte[] bytes = {};
                            Object[] out = new Object[1];
                            decode(null, 127, null, bytes, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] bytes = {};
                            Object[] out = new Object[1];
                            decode(null, 101, null, bytes, out);
                            query = ((String) out[0]).intern();
                            break;
                        }
                }
                int next = counterB + 97;
                counterA = next % 128;
                switch (next % 2 != 0 ? 45 : 21) {
                    case 21:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return query;
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(byte lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
                int value = 101 - valueSeed;
                int length = lengthSeed * 3 + 1;
                byte[] source = nameBytes;
                int offset = 4 - offsetSeed * 4;
                byte[] bytes = new byte[length];
                int index;
                int position;
                if (source == null) {
                    index = 0;
                    position = offset;
                    position++;
                    value = offset + -length;
                } else {
                    index = 0;
                    position = offset;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    position++;
                    value += -delta;
                }
            }
        };
        updateAdapter = new DeleteOrUpdateAdapter(db) {
            private static int flipA = 0;
            private static int flipB = 1;
            private static int counterA = 0;
            private static int counterB = 1;
            private static long decodeKey = 7195618252440900846L;

            // Decodes an obfuscated string into out[0].
            private static void decode(char[] chars, int key, Object[] out) {
                try {
                    KeyedCursor state = new KeyedCursor();
                    state.key = key;
                    long[] values = new long[chars.length];
                    state.position = 0;
                    int step = flipA + 65;
                    flipB = step % 128;
                    if (step % 2 == 0) {}
                    while (true) {
                        Throwable e;
                        l2: switch (state.position < chars.length ? 8 : 66) {
                            case 8:
                                {
                                    int next = flipB + 99;
                                    flipA = next % 128;
                                    if (next % 2 != 0) {
                                        int position = state.position;
                                        char ch = chars[state.position];
                                        long longValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = state;
                                            args[1] = state;
                                            args[0] = (int) ch;
                                            Object method = ReflectionCache.methods.get(1402162071);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                        .getMethod("", int.class, Object.class, Object.class);
                                                ReflectionCache.methods.put(1402162071, method);
                                            }
                                            longValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                        values[position] = longValue + decodeKey % -1288328482266998322L;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                    }
                                    try {
                                        int position = state.position;
                                        char ch = chars[state.position];
                                        long longValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = state;
                                            args[1] = state;
                                            args[0] = (int) ch;
                                            Object method = ReflectionCache.methods.get(1402162071);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                        .getMethod("", int.class, Object.class, Object.class);
                                                ReflectionCache.methods.put(1402162071, method);
                                            }
                                            longValue = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        values[position] = longValue ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                }
                            default:
                                {
                                    char[] result = new char[values.length];
                                    state.position = 0;
                                    while (true) {
                                        switch (state.position < chars.length ? 0 : 1) {
                                            case 0:
                                                {
                                                    int next = flipB + 77;
                                                    flipA = next % 128;
                                                    if (next % 2 != 0) {}
                                                    result[state.position] = (char) (int) values[state.position];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methods.get(-1754542114);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-1754542114, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        e = caught;
                                                        break l2;
                                                    }
                                                }
                                            default:
                                                out[0] = new String(result);
                                                return;
                                        }
                                    }
                                }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw RecordDao_Impl.rethrow(undeclared);
                }
            }

            @Override
            public void bind(BoundStatement statement, Object entity) {
                int step = counterA + 103;
                counterB = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 1:
                        bindRecord(statement, (RecordEntity) entity);
                        try {
                            int quotient = 88 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        try {
                            bindRecord(statement, (RecordEntity) entity);
                            break;
                        } catch (Exception e) {
                            throw e;
                        }
                }
            }

            public void bindRecord(BoundStatement statement, RecordEntity entity) {
                int nullCase = 1;
                int step = counterA + 27;
                counterB = step % 128;
                if (step % 2 == 0) {
                    statement.bindLong(1, entity.getId());
                    switch (entity.getFirstText() == null ? 1 : 0) {
                        case 0:
                            statement.bindString(2, entity.getFirstText());
                            break;
                        default:
                            statement.bindNull(2);
                            break;
                    }
                } else {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFirstText() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getFirstText());
                    }
                }
                if (entity.getSecondText() == null) {
                    try {
                        statement.bindNull(3);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    statement.bindString(3, entity.getSecondText());
                    int next = counterA + 103;
                    counterB = next % 128;
                    if (next % 2 == 0) {}
                }
                switch (entity.getThirdText() != null ? 0 : nullCase) {
                    case 1:
                        {
                            int next = counterB + 79;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                statement.bindNull(4);
                                break;
                            }
                            statement.bindNull(4);
                            break;
                        }
                    default:
                        statement.bindString(4, entity.getThirdText());
                        break;
                }
                statement.bindLong(5, entity.getId());
            }

            @Override
            public String createQuery() {
                int step = counterA + 41;
                counterB = step % 128;
                if (step % 2 == 0) {}
                char[] chars = {};
                Object[] out = new Object[1];
                decode(chars, 10223, out);
                String query = ((String) out[0]).intern();
                int next = counterA + 43;
                counterB = next % 128;
                if (next % 2 == 0) {}
                return query;
            }
        };
        tokenPool = new SharedStatement(db) {
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            private static char[] charTable;

            static {
                SEED = 170;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(boolean reverse, byte[] flags, int[] codes, Object[] out) {
                try {
                    IndexHolder state = new IndexHolder();
                    int start = codes[0];
                    int count = codes[1];
                    int subtract = codes[2];
                    int rotation = codes[3];
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        l2: switch (table != null ? 0 : 1) {
                            case 0:
                                {
                                    int length = table.length;
                                    char[] mapped = new char[length];
                                    int index = 0;
                                    while (true) {
                                        switch (index < length ? 74 : 68) {
                                            case 68:
                                                table = mapped;
                                                break l2;
                                            default:
                                                {
                                                    char ch = table[index];
                                                    char charValue;
                                                    try {
                                                        Object[] args = {(int) ch};
                                                        Object method = ReflectionCache.methods.get(26989468);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 2057,
                                                                    20);
                                                            byte valueSeed = (byte) nameBytes.length;
                                                            byte offsetSeed = (byte) -nameBytes[3];
                                                            Object[] nameOut = new Object[1];
                                                            decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                            method = type.getMethod((String) nameOut[0], int.class);
                                                            ReflectionCache.methods.put(26989468, method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        e = caught;
                                                        break l1;
                                                    }
                                                    mapped[index] = charValue;
                                                    index++;
                                                    continue;
                                                }
                                        }
                                    }
                                }
                            default:
                                break;
                        }
                        char[] copied = new char[count];
                        System.arraycopy(table, start, copied, 0, count);
                        char[] decoded;
                        if (flags != null) {
                            int step = flipA + 75;
                            flipB = step % 128;
                            if (step % 2 == 0) {}
                            decoded = new char[count];
                            char previous = '\0';
                            state.index = 0;
                            while (true) {
                                switch (state.index < count ? 1 : 0) {
                                    case 1:
                                        {
                                            int next = flipB + 7;
                                            flipA = next % 128;
                                            if (next % 2 != 0) {}
                                            Exception failure;
                                            switch (flags[state.index] == 1 ? 39 : 34) {
                                                case 34:
                                                    try {
                                                        int position = state.index;
                                                        char current = copied[state.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) current;
                                                            Object method = ReflectionCache.methods.get(253592377);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\ufcc6',
                                                                        1160, 42);
                                                                byte valueSeed = (byte) nameBytes[3];
                                                                byte offsetSeed = (byte) -valueSeed;
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                                ReflectionCache.methods.put(253592377, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            Throwable cause = caught.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw caught;
                                                        }
                                                        decoded[position] = charValue;
                                                        break;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        throw failure;
                                                    }
                                                default:
                                                    {
                                                        int position = state.index;
                                                        char current = copied[state.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) current;
                                                            Object method = ReflectionCache.methods.get(1317125068);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\0',
                                                                        1962, 56);
                                                                byte valueSeed = (byte) (nameBytes[3] - 1);
                                                                byte offsetSeed = (byte) -nameBytes[3];
                                                                Object[] nameOut = new Object[1];
                                                                decodeName(valueSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                                                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                                ReflectionCache.methods.put(1317125068, method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            e = caught;
                                                            break l1;
                                                        }
                                                        decoded[position] = charValue;
                                                        break;
                                                    }
                                            }
                                            int position;
                                            try {
                                                position = state.index;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                throw failure;
                                            }
                                            previous = decoded[position];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable caught) {
                                                try {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Exception rethrown) {
                                                    throw rethrown;
                                                }
                                            }
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        } else {
                            decoded = copied;
                        }
                        if (rotation > 0) {
                            int step = flipA + 97;
                            flipB = step % 128;
                            if (step % 2 == 0) {
                                char[] rotated = new char[count];
                                System.arraycopy(decoded, 1, rotated, 1, count);
                                System.arraycopy(rotated, 0, decoded, count / rotation, rotation);
                                System.arraycopy(rotated, rotation, decoded, 1, count + rotation);
                            } else {
                                char[] rotated = new char[count];
                                System.arraycopy(decoded, 0, rotated, 0, count);
                                System.arraycopy(rotated, 0, decoded, count - rotation, rotation);
                                System.arraycopy(rotated, rotation, decoded, 0, count - rotation);
                            }
                        }
                        char[] result;
                        if (reverse) {
                            int step = flipA + 35;
                            flipB = step % 128;
                            if (step % 2 == 0) {}
                            result = new char[count];
                            state.index = 0;
                            int next = flipB + 67;
                            flipA = next % 128;
                            switch (next % 2 != 0 ? 1 : 0) {
                                default:
                                    while (state.index < count) {
                                        result[state.index] = decoded[count - state.index - 1];
                                        state.index++;
                                    }
                                    break;
                            }
                        } else {
                            result = decoded;
                        }
                        switch (subtract > 0 ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                state.index = 0;
                                while (state.index < count) {
                                    result[state.index] = (char) (result[state.index] - codes[2]);
                                    state.index++;
                                }
                                break;
                        }
                        out[0] = new String(result);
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
                int step = counterB + 97;
                counterA = step % 128;
                if (step % 2 != 0) {}
                byte[] flags = {1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                        1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1,
                        1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1,
                        1, 1};
                int[] codes = {};
                Object[] out = new Object[1];
                decode(true, flags, codes, out);
                String query = ((String) out[0]).intern();
                int next = counterB + 55;
                counterA = next % 128;
                switch (next % 2 != 0 ? 98 : 16) {
                    case 16:
                        break;
                    default:
                        try {
                            int quotient = 93 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return query;
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(short valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
                byte[] source = nameBytes;
                int position = offsetSeed + 4;
                int value = valueSeed + 107;
                int length = 1 - lengthSeed * 2;
                byte[] bytes = new byte[length];
                int index;
                if (source == null) {
                    index = 0;
                    value += position;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    position++;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    value += delta;
                }
            }
        };
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] chars, int seed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] buffer = DecodeState.prepare(RecordDao_Impl.decodeKey ^ 0xc2633718d77256e4L, chars, seed);
            state.position = 4;
            while (true) {
                switch (state.position < buffer.length ? 71 : 79) {
                    case 71:
                        {
                            int step = flipA + 91;
                            flipB = step % 128;
                            int parity = step % 2;
                            try {
                                state.offset = state.position - 4;
                                int position = state.position;
                                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                                long offset = state.offset;
                                long key = RecordDao_Impl.decodeKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    Object method = ReflectionCache.methods.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methods.put(-1783642377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                buffer[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = flipA + 21;
                            flipB = next % 128;
                            if (next % 2 == 0) {}
                            continue;
                        }
                    default:
                        out[0] = new String(buffer, 4, buffer.length - 4);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public long insertRecord(RecordEntity entity) {
        try {
            int step = counterB + 119;
            counterA = step % 128;
            if (step % 2 != 0) {}
            Exception e;
            try {
                this.database.assertNotSuspendingTransaction();
                this.database.beginTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            long insertAndReturnId;
            try {
                insertAndReturnId = this.insertionAdapter.insertAndReturnId(entity);
                this.database.setTransactionSuccessful();
            } catch (Throwable caught) {
                this.database.endTransaction();
                throw caught;
            }
            try {
                this.database.endTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = counterA + 73;
            counterB = next % 128;
            if (next % 2 == 0) {}
            return insertAndReturnId;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public List<Long> insertAll(List<? extends RecordEntity> list) {
        int step = counterA + 69;
        counterB = step % 128;
        if (step % 2 == 0) {}
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> insertAndReturnIdsList;
        try {
            insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        int next = counterA + 77;
        counterB = next % 128;
        switch (next % 2 == 0 ? 36 : 20) {
            case 36:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return insertAndReturnIdsList;
    }

    @Override
    public void save(RecordEntity entity) {
        int step = counterB + 13;
        counterA = step % 128;
        if (step % 2 != 0) {}
        LocalDatabase db;
        try {
            this.database.assertNotSuspendingTransaction();
            db = this.database;
        } catch (Exception e) {
            throw e;
        }
        db.beginTransaction();
        try {
            this.deletionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        try {
            int next = counterA + 61;
            counterB = next % 128;
            int parity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void deleteAll(List<? extends RecordEntity> list) {
        try {
            int step = counterA + 71;
            counterB = step % 128;
            l1: {
                Throwable e;
                switch (step % 2 == 0 ? 33 : 66) {
                    case 66:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            this.queryAdapter.handleMultiple(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                        this.database.endTransaction();
                        break l1;
                    default:
                        this.database.assertNotSuspendingTransaction();
                        this.database.beginTransaction();
                        try {
                            this.queryAdapter.handleMultiple(list);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                        this.database.endTransaction();
                        try {
                            int length = ((Object[]) null).length;
                            break l1;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                }
                this.database.endTransaction();
                throw e;
            }
            int next = counterB + 21;
            counterA = next % 128;
            if (next % 2 != 0) {}
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void updateRecord(RecordEntity entity) {
        try {
            int step = counterB + 29;
            counterA = step % 128;
            Throwable e;
            switch (step % 2 != 0 ? 86 : 26) {
                case 86:
                    {
                        Exception failure;
                        try {
                            this.database.assertNotSuspendingTransaction();
                            this.database.beginTransaction();
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            this.updateAdapter.handle(entity);
                            this.database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                        try {
                            this.database.endTransaction();
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handle(entity);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    this.database.endTransaction();
                    return;
            }
            this.database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void updateAll(List<? extends RecordEntity> list) {
        try {
            int step = counterB + 47;
            counterA = step % 128;
            Throwable e;
            switch (step % 2 != 0 ? 1 : 86) {
                case 86:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handleMultiple(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    this.database.endTransaction();
                    return;
                default:
                    this.database.assertNotSuspendingTransaction();
                    this.database.beginTransaction();
                    try {
                        this.updateAdapter.handleMultiple(list);
                        this.database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    this.database.endTransaction();
                    try {
                        int quotient = 36 / 0;
                        return;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            this.database.endTransaction();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void execute(String first, String second, String third) {
        try {
            int step = counterB + 51;
            counterA = step % 128;
            BoundStatement statement;
            l1: {
                l2: {
                    switch (step % 2 != 0 ? 87 : 58) {
                        case 87:
                            {
                                this.database.assertNotSuspendingTransaction();
                                statement = this.tokenPool.acquire();
                                int nullCase;
                                try {
                                    ((Object) null).hashCode();
                                    nullCase = first == null ? 66 : 15;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (nullCase) {
                                    case 66:
                                        break l2;
                                    default:
                                        break;
                                }
                                break;
                            }
                        default:
                            this.database.assertNotSuspendingTransaction();
                            statement = this.tokenPool.acquire();
                            if (first == null) {
                                break l2;
                            }
                            break;
                    }
                    statement.bindString(1, first);
                    break l1;
                }
                statement.bindNull(1);
                int next = counterA + 21;
                counterB = next % 128;
                if (next % 2 == 0) {}
            }
            switch (second == null ? 47 : 56) {
                case 47:
                    statement.bindNull(2);
                    break;
                default:
                    try {
                        statement.bindString(2, second);
                        break;
                    } catch (Exception e) {
                        throw e;
                    }
            }
            Exception e;
            if (third == null) {
                statement.bindNull(3);
            } else {
                try {
                    statement.bindString(3, third);
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            try {
                this.database.beginTransaction();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } catch (Throwable caught) {
                this.database.endTransaction();
                this.tokenPool.release(statement);
                throw caught;
            }
            try {
                this.database.endTransaction();
                this.tokenPool.release(statement);
                return;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public LiveData<List<RecordEntity>> observeAll() {
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(chars, 0, out);
        final PooledQuery query = PooledQuery.acquire(((String) out[0]).intern(), 0);
        ChangeTracker invalidationTracker = this.database.getInvalidationTracker();
        String[] tables = new String[1];
        char[] tableChars = {};
        Object[] tableOut = new Object[1];
        decodeString(tableChars, 0, tableOut);
        tables[0] = ((String) tableOut[0]).intern();
        LiveData liveData = invalidationTracker.createLiveData(tables, false, new Callable() {
            private static final byte[] nameBytes = {};
            private static final int SEED;
            private static int flipA;
            private static int flipB;
            private static int counterA;
            private static int counterB;
            private static char[] charTable;

            static {
                SEED = 137;
                flipA = 0;
                flipB = 1;
                counterA = 0;
                counterB = 1;
                charTable = new char[]{};
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(boolean reverse, byte[] flags, int[] codes, Object[] out) {
                try {
                    IndexHolder state = new IndexHolder();
                    int start = codes[0];
                    int count = codes[1];
                    int subtract = codes[2];
                    int rotation = codes[3];
                    char[] table = charTable;
                    Throwable e;
                    l1: {
                        if (table != null) {
                            int length = table.length;
                            char[] mapped = new char[length];
                            int index = 0;
                            while (index < length) {
                                int step = flipB + 117;
                                flipA = step % 128;
                                switch (step % 2 != 0 ? 1 : 0) {
                                    case 1:
                                        {
                                            char ch = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) ch};
                                                Object method = ReflectionCache.methods.get(26989468);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                    byte valueSeed = (byte) 0;
                                                    byte lengthSeed = (byte) valueSeed;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methods.put(26989468, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            mapped[index] = charValue;
                                            index += 0;
                                            continue;
                                        }
                                    default:
                                        {
                                            char ch = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) ch};
                                                Object method = ReflectionCache.methods.get(26989468);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                    byte valueSeed = (byte) 0;
                                                    byte lengthSeed = (byte) valueSeed;
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methods.put(26989468, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            mapped[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                }
                                break l1;
                            }
                            table = mapped;
                        }
                        char[] copied = new char[count];
                        System.arraycopy(table, start, copied, 0, count);
                        Exception failure;
                        char[] decoded;
                        l4: switch (flags != null ? 62 : 14) {
                            case 14:
                                decoded = copied;
                                break;
                            default:
                                {
                                    decoded = new char[count];
                                    char previous = '\0';
                                    state.index = 0;
                                    while (true) {
                                        if (state.index >= count) {
                                            break l4;
                                        }
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                        if (flags[position] == 1) {
                                            int target;
                                            try {
                                                target = state.index;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                            try {
                                                char current = copied[state.index];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.methods.get(1317125068);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                                        byte valueSeed = (byte) nameBytes.length;
                                                        byte lengthSeed = (byte) (valueSeed - 4);
                                                        Object[] nameOut = new Object[1];
                                                        decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                        ReflectionCache.methods.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                }
                                                decoded[target] = charValue;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                throw failure;
                                            }
                                        } else {
                                            int target = state.index;
                                            char current = copied[state.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = ReflectionCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                    byte valueSeed = (byte) 3;
                                                    byte lengthSeed = (byte) (valueSeed - 3);
                                                    Object[] nameOut = new Object[1];
                                                    decodeName(valueSeed, lengthSeed, (byte) lengthSeed, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                                    ReflectionCache.methods.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break;
                                            }
                                            decoded[target] = charValue;
                                            int step = flipB + 79;
                                            flipA = step % 128;
                                            if (step % 2 != 0) {}
                                        }
                                        previous = decoded[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break;
                                        }
                                    }
                                    break l1;
                                }
                        }
                        switch (rotation > 0 ? 1 : 0) {
                            case 1:
                                {
                                    int step = flipA + 121;
                                    flipB = step % 128;
                                    switch (step % 2 == 0 ? 62 : 64) {
                                        case 64:
                                            {
                                                char[] rotated = new char[count];
                                                System.arraycopy(decoded, 0, rotated, 0, count);
                                                System.arraycopy(rotated, 0, decoded, count - rotation, rotation);
                                                System.arraycopy(rotated, rotation, decoded, 0, count - rotation);
                                                break;
                                            }
                                        default:
                                            {
                                                char[] rotated = new char[count];
                                                System.arraycopy(decoded, 1, rotated, 0, count);
                                                System.arraycopy(rotated, 0, decoded, count / rotation, rotation);
                                                System.arraycopy(rotated, rotation, decoded, 0, count / rotation);
                                                break;
                                            }
                                    }
                                    int next = flipA + 57;
                                    flipB = next % 128;
                                    if (next % 2 == 0) {}
                                    break;
                                }
                            default:
                                break;
                        }
                        switch (reverse ? 10 : 17) {
                            case 10:
                                {
                                    int step = flipB + 119;
                                    flipA = step % 128;
                                    char[] result;
                                    if (step % 2 != 0) {
                                        result = new char[count];
                                        state.index = 0;
                                    } else {
                                        result = new char[count];
                                        state.index = 0;
                                    }
                                    while (true) {
                                        int position;
                                        try {
                                            position = state.index;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                        if (position >= count) {
                                            break;
                                        }
                                        result[state.index] = decoded[count - state.index - 1];
                                        state.index++;
                                    }
                                    decoded = result;
                                    break;
                                }
                            default:
                                break;
                        }
                        if (subtract > 0) {
                            int step = flipB + 121;
                            flipA = step % 128;
                            if (step % 2 != 0) {
                                state.index = 1;
                            } else {
                                state.index = 0;
                            }
                            while (true) {
                                switch (state.index < count ? 46 : 99) {
                                    case 99:
                                        break;
                                    default:
                                        decoded[state.index] = (char) (decoded[state.index] - codes[2]);
                                        state.index++;
                                        continue;
                                }
                                break;
                            }
                        }
                        out[0] = new String(decoded);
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
            public Object call() throws Exception {
                int step = counterA + 17;
                counterB = step % 128;
                if (step % 2 == 0) {}
                List<RecordEntity> list;
                try {
                    list = loadRecords();
                } catch (Exception e) {
                    throw e;
                }
                int next = counterA + 25;
                counterB = next % 128;
                switch (next % 2 == 0 ? 1 : 0) {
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
                return list;
            }

            public List<RecordEntity> loadRecords() throws Exception {
                try {
                    Cursor cursor = QueryUtil.query(RecordDao_Impl.accessDatabase(RecordDao_Impl.this), query, false);
                    int idColumn;
                    int firstColumn;
                    int secondColumn;
                    int thirdColumn;
                    List<RecordEntity> list;
                    Throwable e;
                    try {
                        byte[] idFlags = {0, 1};
                        int[] idCodes = {};
                        Object[] idOut = new Object[1];
                        decode(true, idFlags, idCodes, idOut);
                        idColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) idOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] firstFlags = {};
                        int[] firstCodes = {};
                        Object[] firstOut = new Object[1];
                        decode(false, firstFlags, firstCodes, firstOut);
                        firstColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) firstOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] secondFlags = {0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                        int[] secondCodes = {};
                        Object[] secondOut = new Object[1];
                        decode(true, secondFlags, secondCodes, secondOut);
                        secondColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) secondOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        byte[] thirdFlags = {};
                        int[] thirdCodes = {};
                        Object[] thirdOut = new Object[1];
                        decode(true, thirdFlags, thirdCodes, thirdOut);
                        thirdColumn = ((Integer) CursorUtil.dispatch(new Object[]{cursor,
                                ((String) thirdOut[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis()))
                                .intValue();
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable caught) {
                        e = caught;
                        cursor.close();
                        throw e;
                    }
                    while (true) {
                        l2: {
                            long id;
                            String firstText;
                            l3: {
                                try {
                                    switch (cursor.moveToNext() ? 1 : 0) {
                                        case 0:
                                            break l2;
                                        default:
                                            id = cursor.getLong(idColumn);
                                            if (cursor.isNull(firstColumn)) {
                                                firstText = null;
                                                break l3;
                                            }
                                            firstText = cursor.getString(firstColumn);
                                            break;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                int step = counterA + 81;
                                counterB = step % 128;
                                int parity = step % 2;
                            }
                            String secondText;
                            l5: {
                                try {
                                    if (!cursor.isNull(secondColumn)) {
                                        secondText = cursor.getString(secondColumn);
                                        break l5;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                secondText = null;
                                int step = counterB + 69;
                                counterA = step % 128;
                                int parity = step % 2;
                                try {
                                    switch (parity != 0 ? 0 : 1) {
                                        default:
                                            break;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                            }
                            String thirdText;
                            l7: {
                                try {
                                    if (!cursor.isNull(thirdColumn)) {
                                        thirdText = cursor.getString(thirdColumn);
                                        break l7;
                                    }
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                                int step = counterA + 105;
                                counterB = step % 128;
                                int parity = step % 2;
                                try {
                                    thirdText = null;
                                } catch (Throwable caught) {
                                    e = caught;
                                    break;
                                }
                            }
                            try {
                                list.add(new RecordEntity(id, firstText, secondText, thirdText));
                            } catch (Throwable caught) {
                                e = caught;
                                break;
                            }
                            int step = counterA + 55;
                            counterB = step % 128;
                            int parity = step % 2;
                            try {
                                switch (parity == 0 ? 34 : 12) {
                                    default:
                                        continue;
                                }
                            } catch (Throwable caught) {
                                e = caught;
                                break;
                            }
                        }
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int step = counterB + 77;
                counterA = step % 128;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 1:
                        query.release();
                        break;
                    default:
                        query.release();
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            // Builds a method name from the seeds into out[0].
            private static void decodeName(short valueSeed, short lengthSeed, int offsetSeed, Object[] out) {
                int value = 111 - valueSeed;
                byte[] source = nameBytes;
                int offset = 4 - offsetSeed * 4;
                int length = lengthSeed * 4 + 1;
                byte[] bytes = new byte[length];
                int lastIndex = length - 1;
                int index;
                int position;
                if (source == null) {
                    index = 0;
                    position = offset;
                    position++;
                    value = offset + lastIndex;
                } else {
                    index = 0;
                    position = offset;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == lastIndex) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = next;
                    position++;
                    value += delta;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = counterB + 63;
        counterA = step % 128;
        if (step % 2 != 0) {}
        return liveData;
    }

    public static List<Class<?>> getRequiredConverters() {
        int step = counterB + 105;
        counterA = step % 128;
        List list;
        switch (step % 2 != 0 ? 84 : 11) {
            case 84:
                try {
                    list = Collections.emptyList();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                list = Collections.emptyList();
                break;
        }
        return list;
    }

    static LocalDatabase accessDatabase(RecordDao_Impl dao) {
        int parity;
        try {
            int step = counterA + 31;
            counterB = step % 128;
            parity = step % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        LocalDatabase db;
        switch (parity) {
            case 1:
                db = dao.database;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                db = dao.database;
                break;
        }
        return db;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
