package data;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import o.WorkSpecDaoKtdedupinlinedmap121;
import o.WorkSpecDao_Impl10;
import o.WorkSpecDao_Impl13;
import o.getWorkSpecIdsWithTag;
import o.lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl;
import o.limitRect;
import o.resetWorkSpecRunAttemptCount;
import o.setStopReason;

public final class RecordDaoImpl implements RecordDao {

    private static long maskKey = 235442093970070134L;

    @Override
    public void update(Object entity) {
        handleSelf((RecordEntity) entity);
    }

    @Override
    public long insert(Object entity) {
        return insertAndGetId((RecordEntity) entity);
    }

    public long insertAndGetId(RecordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long insertAndReturnId = insertSetter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends RecordEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = insertSetter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void save(RecordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteSetter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<? extends RecordEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            handleSetter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void handleSelf(RecordEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            handleMultipleSetter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends RecordEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            handleMultipleSetter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void executeForId(long id) {
        database.assertNotSuspendingTransaction();
        getWorkSpecIdsWithTag statement = queryStatement.acquire();
        statement.ActivityViewModelLazyKt(1, id);
        database.beginTransaction();
        try {
            statement.read();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            queryStatement.release(statement);
        }
    }

    @Override
    public limitRect<List<RecordEntity>> observeAll() {
        char[] cs = {};
        Object[] os = new Object[1];
        unmaskString(cs, 32159, os);
        lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl query = lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelWorkSpecDao_Impl.IconCompatParcelizer(((String) os[0]).intern(), 0);
        limitRect rect = WorkSpecDao_Impl10.RemoteActionCompatParcelizer(new RecordQueryCallable(this, query));
        return rect;
    }

    public static List<Class<?>> getRequiredClasses() {
        return Collections.emptyList();
    }

    private final WorkSpecDaoKtdedupinlinedmap121 database;

    private final resetWorkSpecRunAttemptCount<RecordEntity> insertSetter;

    private final resetWorkSpecRunAttemptCount<RecordEntity> deleteSetter;

    private final setStopReason<RecordEntity> handleSetter;

    private final setStopReason<RecordEntity> handleMultipleSetter;

    private final WorkSpecDao_Impl13 queryStatement;

    final ValueConverters bindsModule = new ValueConverters();

    static WorkSpecDaoKtdedupinlinedmap121 getDatabase(RecordDaoImpl dao) {
        return dao.database;
    }

    static ValueConverters getConverters(RecordDaoImpl dao) {
        return dao.bindsModule;
    }

    // Decodes the masked characters of input into out[0].
    private static void unmaskString(char[] input, int seed, Object[] out) {
        MaskState state = new MaskState();
        state.seed = seed;
        long[] masked = new long[input.length];
        state.index = 0;
        try {
            while (state.index < input.length) {
                int position = state.index;
                Object[] args = {(int) input[state.index], state, state};
                Object method = ReflectionRegistry.cache.get(1402162071);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.classFor('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionRegistry.cache.put(1402162071, method);
                }
                long value = (Long) ((Method) method).invoke(null, args);
                masked[position] = value ^ (maskKey ^ 0xee1ef0123c7519ceL);
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionRegistry.cache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.cache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            char[] result = new char[masked.length];
            state.index = 0;
            while (state.index < input.length) {
                int position = state.index;
                result[position] = (char) (int) masked[state.index];
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionRegistry.cache.get(-1754542114);
                if (advance == null) {
                    advance = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                            .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.cache.put(-1754542114, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public RecordDaoImpl(final WorkSpecDaoKtdedupinlinedmap121 writeConnPool) {
        database = writeConnPool;
        insertSetter = new resetWorkSpecRunAttemptCount(writeConnPool) {
            private static final byte[] KEYSTREAM_NAME_BYTES = {};
            private static long keystreamLongKey = 9091969481185780490L;
            private static int keystreamIntKey = 1657103114;
            private static char keystreamCharKey = '\ud094';

            @Override
            public String createQuery() {
                char[] cs = {};
                char[] cs1 = {};
                char[] cs2 = {};
                Object[] os = new Object[1];
                decodeKeystream(cs, -776025070, cs1, '\u2ec8', cs2, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForInsert(statement, (RecordEntity) entity);
            }

            public void bindForInsert(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
            }

            // Decodes input with a keystream derived from table and keys into out[0].
            private static void decodeKeystream(char[] table, int tweak, char[] input, char mask, char[] keys, Object[] out) {
                KeystreamState state = new KeystreamState();
                char[] keyCopy = new char[keys.length];
                char[] tableCopy = new char[table.length];
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                keyCopy[0] ^= mask;
                tableCopy[2] += (char) tweak;
                int length = input.length;
                char[] result = new char[length];
                state.index = 0;
                try {
                    while (state.index < length) {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionRegistry.cache.get(-818761910);
                        if (firstMethod == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\uc39f', 589, 59);
                            Object[] name = new Object[1];
                            keystreamMethodName(1, (short) 0, (byte) 0, name);
                            firstMethod = type.getMethod((String) name[0], Object.class);
                            ReflectionRegistry.cache.put(-818761910, firstMethod);
                        }
                        int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionRegistry.cache.get(-1356573093);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.cache.put(-1356573093, secondMethod);
                        }
                        int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        int scaled = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        Object[] stepArgs = {state, scaled, (int) tableChar};
                        Object stepMethod = ReflectionRegistry.cache.get(1813657188);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionRegistry.classFor('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionRegistry.cache.put(1813657188, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        int scaledSecond = keyCopy[second] * 32718;
                        char tableCharSecond = tableCopy[first];
                        Object[] mixArgs = {scaledSecond, (int) tableCharSecond};
                        Object mixMethod = ReflectionRegistry.cache.get(-1139470247);
                        if (mixMethod == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\uf425', 1336, 16);
                            Object[] name = new Object[1];
                            keystreamMethodName(0, (short) 0, (byte) 0, name);
                            mixMethod = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.cache.put(-1139470247, mixMethod);
                        }
                        char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        tableCopy[second] = mixed;
                        keyCopy[second] = state.carry;
                        result[state.index] = (char) (int) (input[state.index]
                                ^ keyCopy[second] ^ (keystreamLongKey ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keystreamIntKey ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keystreamCharKey ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void keystreamMethodName(int valueSeed, short indexSeed, byte sizeSeed, Object[] out) {
                int index = 4 - indexSeed * 2;
                int size = 1 - sizeSeed * 4;
                int value = 121 - valueSeed * 7;
                byte[] table = KEYSTREAM_NAME_BYTES;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    position = 0;
                    value = last + index;
                    index++;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = table[index];
                    position++;
                    value += step;
                    index++;
                }
            }
        };
        deleteSetter = new resetWorkSpecRunAttemptCount(writeConnPool) {
            private static final byte[] SHIFT_NAME_BYTES = {};
            private static int shiftKey = 661538692;

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                decodeShifted(false, 297, cs, 304, 253, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForSave(statement, (RecordEntity) entity);
            }

            public void bindForSave(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
            }

            // Decodes input by offsetting, rotating and optionally reversing it into out[0].
            private static void decodeShifted(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
                ShiftState state = new ShiftState();
                char[] result = new char[length];
                state.index = 0;
                try {
                    while (state.index < length) {
                        state.current = input[state.index];
                        result[state.index] = (char) (state.current + offset);
                        int position = state.index;
                        Object[] args = {(int) result[position], shiftKey};
                        Object method = ReflectionRegistry.cache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\0', 2057, 20);
                            Object[] name = new Object[1];
                            shiftMethodName((byte) -1, (byte) 0, (short) 0, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.cache.put(2055536084, method);
                        }
                        result[position] = (Character) ((Method) method).invoke(null, args);
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-508744446);
                        if (advance == null) {
                            advance = ((Class) ReflectionRegistry.classFor('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-508744446, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionRegistry.cache.get(-508744446);
                            if (advance == null) {
                                advance = ((Class) ReflectionRegistry.classFor('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.cache.put(-508744446, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        }
                        result = reversed;
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void shiftMethodName(byte indexSeed, byte sizeSeed, short valueSeed, Object[] out) {
                byte[] table = SHIFT_NAME_BYTES;
                int index = indexSeed + 4;
                int size = sizeSeed * 3 + 1;
                int value = 122 - valueSeed * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    value = last + value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[index];
                    position = next;
                }
            }
        };
        handleSetter = new setStopReason(writeConnPool) {
            private static long xorKey = -3484570253863528388L;

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                decodeXor(cs, 0, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForDelete(statement, (RecordEntity) entity);
            }

            public void bindForDelete(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                statement.ActivityViewModelLazyKt(1, entity.getId());
            }

            // Decodes input after its four-character header into out[0].
            private static void decodeXor(char[] input, int mode, Object[] out) {
                XorState state = new XorState();
                char[] buffer = XorState.prepare(xorKey ^ 0xc2633718d77256e4L, input, mode);
                state.index = 4;
                try {
                    while (state.index < buffer.length) {
                        state.offset = state.index - 4;
                        int position = state.index;
                        long mixed = buffer[state.index] ^ buffer[state.index % 4];
                        long offset = state.offset;
                        Object[] args = {mixed, offset, xorKey};
                        Object method = ReflectionRegistry.cache.get(-1783642377);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionRegistry.cache.put(-1783642377, method);
                        }
                        buffer[position] = (Character) ((Method) method).invoke(null, args);
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-551961777);
                        if (advance == null) {
                            advance = ((Class) ReflectionRegistry.classFor('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-551961777, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(buffer, 4, buffer.length - 4);
            }
        };
        handleMultipleSetter = new setStopReason(writeConnPool) {
            private static final byte[] BLOCK_NAME_BYTES = {};
            private static char secondAddKey = '\ue195';
            private static char secondMixKey = '\u8756';
            private static char firstAddKey = '\uaa75';
            private static char firstMixKey = '\u419d';

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                decodeBlocks(cs, 322, os);
                return ((String) os[0]).intern();
            }

            @Override
            public void bind(getWorkSpecIdsWithTag statement, Object entity) {
                bindForUpdate(statement, (RecordEntity) entity);
            }

            public void bindForUpdate(getWorkSpecIdsWithTag statement, RecordEntity entity) {
                statement.ActivityViewModelLazyKt(1, entity.getId());
                if (entity.getSecondColumn() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.getSecondColumn());
                }
                if (entity.getThirdColumn() == null) {
                    statement.read(3);
                } else {
                    statement.RemoteActionCompatParcelizer(3, entity.getThirdColumn());
                }
                final String fourthValue = bindsModule.fourthColumnToString(entity.getFourthColumn());
                if (fourthValue == null) {
                    statement.read(4);
                } else {
                    statement.RemoteActionCompatParcelizer(4, fourthValue);
                }
                statement.ActivityViewModelLazyKt(5, entity.getFifthColumn());
                final String sixthValue = bindsModule.bigDecimalToString((BigDecimal) RecordEntity.dispatch(new Object[]{entity}, 112395025, -112395025, System.identityHashCode(entity)));
                if (sixthValue == null) {
                    statement.read(6);
                } else {
                    statement.RemoteActionCompatParcelizer(6, sixthValue);
                }
                if (entity.getSeventhColumn() == null) {
                    statement.read(7);
                } else {
                    statement.RemoteActionCompatParcelizer(7, entity.getSeventhColumn());
                }
                statement.ActivityViewModelLazyKt(8, entity.getEighthColumn());
                statement.ActivityViewModelLazyKt(9, entity.getNinthColumn());
                statement.ActivityViewModelLazyKt(10, entity.getTenthColumn());
                if ((String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)) == null) {
                    statement.read(11);
                } else {
                    statement.RemoteActionCompatParcelizer(11, (String) RecordEntity.dispatch(new Object[]{entity}, -1663559512, 1663559513, System.identityHashCode(entity)));
                }
                if (entity.getTwelfthColumn() == null) {
                    statement.read(12);
                } else {
                    statement.RemoteActionCompatParcelizer(12, entity.getTwelfthColumn());
                }
                if (entity.getThirteenthColumn() == null) {
                    statement.read(13);
                } else {
                    statement.RemoteActionCompatParcelizer(13, entity.getThirteenthColumn());
                }
                if (entity.getFourteenthColumn() == null) {
                    statement.read(14);
                } else {
                    statement.RemoteActionCompatParcelizer(14, entity.getFourteenthColumn());
                }
                statement.ActivityViewModelLazyKt(15, entity.getId());
            }

            // Decodes input two characters at a time over sixteen rounds into out[0].
            private static void decodeBlocks(char[] input, int length, Object[] out) {
                BlockState state = new BlockState();
                char[] result = new char[input.length];
                state.index = 0;
                char[] pair = new char[2];
                try {
                    while (state.index < input.length) {
                        pair[0] = input[state.index];
                        pair[1] = input[state.index + 1];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char second = pair[1];
                            int firstMixed = pair[0] + sum
                                    ^ (pair[0] << 4) + (char) (int) (firstAddKey ^ 0xbe1ed7534af03308L);
                            int firstShifted = pair[0] >>> 5;
                            Object[] firstArgs = {(int) second, firstMixed, firstShifted, (int) firstMixKey};
                            Object firstMethod = ReflectionRegistry.cache.get(1430812162);
                            if (firstMethod == null) {
                                firstMethod = ((Class) ReflectionRegistry.classFor('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.cache.put(1430812162, firstMethod);
                            }
                            pair[1] = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                            char first = pair[0];
                            int secondMixed = pair[1] + sum ^ (pair[1] << 4)
                                    + (char) (int) (secondAddKey ^ 0xbe1ed7534af03308L);
                            int secondShifted = pair[1] >>> 5;
                            Object[] secondArgs = {(int) first, secondMixed, secondShifted, (int) secondMixKey};
                            Object secondMethod = ReflectionRegistry.cache.get(1430812162);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ReflectionRegistry.classFor('\u0011', 0, 8))
                                        .getMethod("", int.class, int.class, int.class, int.class);
                                ReflectionRegistry.cache.put(1430812162, secondMethod);
                            }
                            pair[0] = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                            sum -= 40503;
                        }
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        Object[] advanceArgs = {state, state};
                        Object advance = ReflectionRegistry.cache.get(-1313859182);
                        if (advance == null) {
                            Class type = (Class) ReflectionRegistry.classFor('\0', 456, 37);
                            Object[] name = new Object[1];
                            blockMethodName((byte) -1, (short) 0, (byte) 0, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.cache.put(-1313859182, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                out[0] = new String(result, 0, length);
            }

            // Builds a reflective method name from the name table into out[0].
            private static void blockMethodName(byte indexSeed, short sizeSeed, byte valueSeed, Object[] out) {
                int index = indexSeed + 4;
                int value = valueSeed * 3 + 72;
                int size = sizeSeed * 3 + 1;
                byte[] table = BLOCK_NAME_BYTES;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    position = 0;
                    value = index + last;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte step = table[index];
                    position = next;
                    value += step;
                }
            }
        };
        queryStatement = new WorkSpecDao_Impl13(writeConnPool) {
            private static final byte[] GRID_NAME_BYTES = {};
            private static char[] gridAlphabet = new char[]{};
            private static char gridWidthKey = '\u54b1';

            @Override
            public String createQuery() {
                char[] cs = {};
                Object[] os = new Object[1];
                decodeGrid((byte) 26, 37, cs, os);
                return ((String) os[0]).intern();
            }

            // Decodes input pairwise through a character grid into out[0].
            private static void decodeGrid(byte shift, int length, char[] input, Object[] out) {
                GridState state = new GridState();
                char[] alphabet = gridAlphabet;
                try {
                    char[] table;
                    if (alphabet != null) {
                        int size = alphabet.length;
                        table = new char[size];
                        int position = 0;
                        while (position < size) {
                            Object[] args = {(int) alphabet[position]};
                            Object method = ReflectionRegistry.cache.get(592732776);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.classFor('\ud32b', 419, 37);
                                Object[] name = new Object[1];
                                gridMethodName((byte) 0, 0, 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.cache.put(592732776, method);
                            }
                            table[position] = (Character) ((Method) method).invoke(null, args);
                            position++;
                        }
                    } else {
                        table = alphabet;
                    }
                    Object[] widthArgs = {(int) gridWidthKey};
                    Object widthMethod = ReflectionRegistry.cache.get(592732776);
                    if (widthMethod == null) {
                        Class type = (Class) ReflectionRegistry.classFor('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        gridMethodName((byte) 0, 0, 0, name);
                        widthMethod = type.getMethod((String) name[0], int.class);
                        ReflectionRegistry.cache.put(592732776, widthMethod);
                    }
                    char width = (Character) ((Method) widthMethod).invoke(null, widthArgs);
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        state.index = 0;
                        while (state.index < length) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            if (state.first == state.second) {
                                result[state.index] = (char) (state.first - shift);
                                result[state.index + 1] = (char) (state.second - shift);
                            } else {
                                Object[] locateArgs = {state, state, (int) width, state, state, (int) width, state,
                                        state, (int) width, state, state, (int) width, state};
                                Object locateMethod = ReflectionRegistry.cache.get(-40273166);
                                if (locateMethod == null) {
                                    Class type = (Class) ReflectionRegistry.classFor('\ue776', 1352, 16);
                                    Object[] name = new Object[1];
                                    gridMethodName((byte) 0, 0, 0x35, name);
                                    locateMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionRegistry.cache.put(-40273166, locateMethod);
                                }
                                int column = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                                if (column == state.secondColumn) {
                                    Object[] sameColumnArgs = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object sameColumnMethod = ReflectionRegistry.cache.get(2034981593);
                                    if (sameColumnMethod == null) {
                                        Class type = (Class) ReflectionRegistry.classFor('\0', 147, 14);
                                        Object[] name = new Object[1];
                                        gridMethodName((byte) 0, 0, 0x33, name);
                                        sameColumnMethod = type.getMethod((String) name[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionRegistry.cache.put(2034981593, sameColumnMethod);
                                    }
                                    int firstPosition = (Integer) ((Method) sameColumnMethod).invoke(null, sameColumnArgs);
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstPosition = state.firstRow * width + state.firstColumn;
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                } else {
                                    int firstPosition = state.firstRow * width + state.secondColumn;
                                    int secondPosition = state.secondRow * width + state.firstColumn;
                                    result[state.index] = table[firstPosition];
                                    result[state.index + 1] = table[secondPosition];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    for (int i = 0; i < result.length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            // Builds a reflective method name from the name table into out[0].
            private static void gridMethodName(byte sizeSeed, int indexSeed, int valueSeed, Object[] out) {
                byte[] table = GRID_NAME_BYTES;
                int value = 118 - valueSeed;
                int size = 1 - sizeSeed * 3;
                int index = 3 - indexSeed * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (table == null) {
                    value = last + -value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -table[index];
                    position = next;
                }
            }
        };
    }
}
