package o;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class RequestCardBlockingBinder extends InsertAdapter {
    private static final byte[] encodedBytes = {};
    private static final int encodedBase;
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static int stateCounter;
    private static int stateCounterNext;
    private static int cipherKey;
    final RecordDao module;

    static {
        encodedBase = 78;
        cipherCounter = 0;
        cipherCounterNext = 1;
        stateCounter = 0;
        stateCounterNext = 1;
        cipherKey = 661538692;
    }

    RequestCardBlockingBinder(RecordDao module, Database __db) {
        super(__db);
        this.module = module;
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        int counter = stateCounter + 71;
        stateCounterNext = counter % 128;
        if (counter % 2 == 0) {
            bindFields(statement, (RecordEntity) value);
            int unused = 87 / 0;
        } else {
            bindFields(statement, (RecordEntity) value);
        }
        int next = stateCounter + 13;
        stateCounterNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = input[state.index];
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
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            char[] result;
            if (!reverse) {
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
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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
            if (entity.getFirstText() == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, entity.getFirstText());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String createQuery() {
        int counter = stateCounterNext + 103;
        stateCounter = counter % 128;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(false, 340, encoded, 376, 246, result);
        String query = ((String) result[0]).intern();
        int next = stateCounterNext + 55;
        stateCounter = next % 128;
        return query;
    }

    // Builds the name of a reflectively looked-up method and stores it in out[0].
    private static void decodeBytes(byte base, short size, byte start, Object[] out) {
        int index = 3 - start * 3;
        byte[] source = encodedBytes;
        int length = 1 - size * 3;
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
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
