package o;

import java.lang.reflect.Method;

final class UserProfileCountriesStatement extends InsertAdapter {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int bindSeed = 0;
    private static int bindState = 1;
    private static int[] keyTable = new int[0];
    final SavedEntryDaoImpl dao;

    static {
        nameSeed = 148;
    }

    UserProfileCountriesStatement(SavedEntryDaoImpl dao, LocalDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(BindableStatement supportSQLiteStatement, Object restrictive) {
        int i = bindState + 77;
        bindSeed = i % 128;
        bindFields(supportSQLiteStatement, (SavedEntry) restrictive);
        if (i % 2 != 0) {
            int i1 = 89 / 0;
        }
        int i2 = bindSeed + 95;
        bindState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
    }

    public void bindFields(BindableStatement supportSQLiteStatement, SavedEntry restrictive) {
        int i = bindState + 87;
        bindSeed = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            if (!(restrictive.getKey() == null)) {
                supportSQLiteStatement.bindTextAt(1, restrictive.getKey());
            } else {
                supportSQLiteStatement.bindNullAt(1);
            }
        } else if (restrictive.getKey() != null) {
            supportSQLiteStatement.bindTextAt(1, restrictive.getKey());
        } else {
            supportSQLiteStatement.bindNullAt(1);
        }
        if (restrictive.getTitle() == null) {
            int i2 = bindSeed + 61;
            bindState = i2 % 128;
            supportSQLiteStatement.bindNullAt(2);
        } else {
            supportSQLiteStatement.bindTextAt(2, restrictive.getTitle());
        }
        if (!(restrictive.getValue() == null)) {
            supportSQLiteStatement.bindTextAt(3, restrictive.getValue());
        } else {
            supportSQLiteStatement.bindNullAt(3);
            int i4 = bindSeed + 41;
            bindState = i4 % 128;
        }
        supportSQLiteStatement.bindLongAt(4, restrictive.getPosition());
        supportSQLiteStatement.bindLongAt(5, ((Boolean) SavedEntry.dispatch(new Object[]{restrictive}, 1189854132, -1189854132, System.identityHashCode(restrictive))).booleanValue() ? 1 : 0);
    }

    // Decodes the query text with a 16-round block cipher whose keys are resolved reflectively.
    private static void decode(int[] encoded, int textLength, Object[] result) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] chars = new char[(encoded.length * 2)];
        int[] keys;
        if (!(keyTable == null)) {
            int step = decodeSeed + 39;
            decodeState = step % 128;
            int[] converted = new int[keyTable.length];
            int count = keyTable.length;
            for (int k = 0; k < count; k++) {
                Object[] keyArgs = {Integer.valueOf(keyTable[k])};
                try {
                    Object keyMethod = ReflectionCache.methods.get(-1907295932);
                    if (keyMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameResult = new Object[1];
                        buildName(b, b2, (byte) b2, nameResult);
                        keyMethod = cls.getMethod((String) nameResult[0], new Class[]{Integer.TYPE});
                        ReflectionCache.methods.put(-1907295932, keyMethod);
                    }
                    converted[k] = ((Integer) ((Method) keyMethod).invoke(null, keyArgs)).intValue();
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
                int nextStep = decodeState + 75;
                decodeSeed = nextStep % 128;
            }
            keys = converted;
        } else {
            keys = keyTable;
        }
        int[] roundKeys = new int[keys.length];
        int[] source;
        if (!(keyTable == null)) {
            int count = keyTable.length;
            int[] converted = new int[count];
            for (int k = 0; k < count; k++) {
                Object[] keyArgs = {Integer.valueOf(keyTable[k])};
                try {
                    Object keyMethod = ReflectionCache.methods.get(-1907295932);
                    if (keyMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameResult = new Object[1];
                        buildName(b, b2, (byte) b2, nameResult);
                        keyMethod = cls.getMethod((String) nameResult[0], new Class[]{Integer.TYPE});
                        ReflectionCache.methods.put(-1907295932, keyMethod);
                    }
                    converted[k] = ((Integer) ((Method) keyMethod).invoke(null, keyArgs)).intValue();
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }
            source = converted;
        } else {
            source = keyTable;
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        state.index = 0;
        while (state.index < encoded.length) {
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.shiftKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                int mixed = BlockCipherState.scramble(state.left);
                Object[] roundArgs = {state, Integer.valueOf(mixed), state, state};
                int next;
                try {
                    Object roundMethod = ReflectionCache.methods.get(-1961624268);
                    if (roundMethod == null) {
                        roundMethod = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17)).getMethod("", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                        ReflectionCache.methods.put(-1961624268, roundMethod);
                    }
                    next = ((Integer) ((Method) roundMethod).invoke(null, roundArgs)).intValue();
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
                state.left = state.right;
                state.right = next;
                int step = decodeSeed + 3;
                decodeState = step % 128;
            }
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int[] pair = {state.left, state.right};
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.shiftKeys(roundKeys);
            chars[state.index * 2] = block[0];
            chars[(state.index * 2) + 1] = block[1];
            chars[(state.index * 2) + 2] = block[2];
            chars[(state.index * 2) + 3] = block[3];
            Object[] stateArgs = {state, state};
            try {
                Object stepMethod = ReflectionCache.methods.get(1839068945);
                if (stepMethod == null) {
                    stepMethod = ((Class) ReflectionCache.loadClass('\u0000', 3321, 39)).getMethod("", new Class[]{Object.class, Object.class});
                    ReflectionCache.methods.put(1839068945, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stateArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
        }
        result[0] = new String(chars, 0, textLength);
    }

    // Builds a method name from the byte table.
    private static void buildName(short start, short size, int offset, Object[] result) {
        int length = size * 4 + 1;
        int index = 3 - offset * 4;
        byte[] table = nameBytes;
        int value = start * 4 + 103;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value += last;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    @Override
    public String createQuery() {
        int i = bindState + 3;
        bindSeed = i % 128;
        if (i % 2 == 0) {
        }
        int[] encoded = new int[0];
        Object[] result = new Object[1];
        decode(encoded, 121, result);
        int i2 = bindSeed + 15;
        bindState = i2 % 128;
        return ((String) result[0]).intern();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
