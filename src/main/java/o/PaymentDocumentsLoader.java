package o;

import domain.DocumentType;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PaymentDocumentsLoader implements Callable {
    private static final byte[] decodeTable = {};
    private static final int decodeMask = 207;
    private static int switchState = 0;
    private static int switchIndex = 1;
    private static int readIndex = 0;
    private static int viewIndex = 1;
    private static char[] encodedChars = new char[]{};
    private static char sentinelChar = '\u54b0';

    // Decodes an obfuscated string into result[0].
    private static void decodeString(byte key, int length, char[] input, Object[] result) {
        PairCipherState state = new PairCipherState();
        char[] source = encodedChars;
        try {
            char[] table;
            if (source == null) {
                table = source;
            } else {
                int size = source.length;
                table = new char[size];
                int index = 0;
                while (index < size) {
                    int counter = switchIndex + 109;
                    switchState = counter % 128;
                    Object translate = ReflectionHelper.methodCache.get(592732776);
                    if (translate == null) {
                        Class<?> owner = (Class<?>) ReflectionHelper.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytesToString(zero, zero, zero, name);
                        translate = owner.getMethod((String) name[0], int.class);
                        ReflectionHelper.methodCache.put(592732776, translate);
                    }
                    table[index] = (Character) ((Method) translate).invoke(null, (int) source[index]);
                    if (counter % 2 != 0) {
                        index >>>= 0;
                    } else {
                        index++;
                    }
                }
            }
            Object translate = ReflectionHelper.methodCache.get(592732776);
            if (translate == null) {
                Class<?> owner = (Class<?>) ReflectionHelper.loadClass('\ud32b', 419, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeBytesToString(zero, zero, zero, name);
                translate = owner.getMethod((String) name[0], int.class);
                ReflectionHelper.methodCache.put(592732776, translate);
            }
            char columns = (Character) ((Method) translate).invoke(null, (int) sentinelChar);
            char[] output = new char[length];
            if (length % 2 != 0) {
                int counter = switchState + 53;
                switchIndex = counter % 128;
                if (counter % 2 == 0) {
                    length += 49;
                    output[length] = (char) (input[length] / key);
                } else {
                    length--;
                    output[length] = (char) (input[length] - key);
                }
            }
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    if (state.firstChar == state.secondChar) {
                        int counter = switchState + 121;
                        switchIndex = counter % 128;
                        output[state.position] = (char) (state.firstChar - key);
                        output[state.position + 1] = (char) (state.secondChar - key);
                    } else {
                        Object locate = ReflectionHelper.methodCache.get(-40273166);
                        if (locate == null) {
                            Class<?> owner = (Class<?>) ReflectionHelper.loadClass('\ue776', 1352, 16);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesToString((byte) 53, zero, zero, name);
                            locate = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionHelper.methodCache.put(-40273166, locate);
                        }
                        int column = (Integer) ((Method) locate).invoke(null, state, state, (int) columns,
                                state, state, (int) columns, state, state, (int) columns, state, state,
                                (int) columns, state);
                        if (column == state.secondColumn) {
                            Object shift = ReflectionHelper.methodCache.get(2034981593);
                            if (shift == null) {
                                Class<?> owner = (Class<?>) ReflectionHelper.loadClass('\0', 147, 14);
                                byte mask = (byte) (decodeMask >>> 2);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesToString(mask, zero, zero, name);
                                shift = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionHelper.methodCache.put(2034981593, shift);
                            }
                            int firstIndex = (Integer) ((Method) shift).invoke(null, state, state, (int) columns,
                                    (int) columns, state, state, (int) columns, (int) columns, state,
                                    (int) columns, state);
                            int secondIndex = state.secondRow * columns + state.secondColumn;
                            output[state.position] = table[firstIndex];
                            output[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            output[state.position] = table[(state.firstRow * columns) + state.secondColumn];
                            output[state.position + 1] = table[(state.secondRow * columns) + state.firstColumn];
                        } else {
                            state.firstColumn = (state.firstColumn + columns - 1) % columns;
                            state.secondColumn = (state.secondColumn + columns - 1) % columns;
                            output[state.position] = table[(state.firstRow * columns) + state.firstColumn];
                            output[state.position + 1] = table[(state.secondRow * columns) + state.secondColumn];
                        }
                    }
                    state.position += 2;
                }
            }
            int index = 0;
            while (index < output.length) {
                output[index] ^= 0x359a;
                index++;
                int counter = switchState + 121;
                switchIndex = counter % 128;
            }
            result[0] = new String(output);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(error);
        }
    }


    final QueryStatement dao;
    final BoundOfferBinding module;

    PaymentDocumentsLoader(BoundOfferBinding module, QueryStatement dao) {
        this.module = module;
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        List<PaymentDocument> queryDocuments;
        int counter = viewIndex + 59;
        readIndex = counter % 128;
        if (!(counter % 2 != 0)) {
            queryDocuments = queryDocuments();
        } else {
            queryDocuments = queryDocuments();
            ((Object) null).hashCode();
        }
        int next = readIndex + 69;
        viewIndex = next % 128;
        if (!(next % 2 == 0)) {
            return queryDocuments;
        }
        int quotient = 14 / 0;
        return queryDocuments;
    }

    public List<PaymentDocument> queryDocuments() throws Exception {
        Cursor cursor = QueryRunner.query((LocalDatabase) BoundOfferBinding.invokeAccessor(new Object[]{this.module}, -1624865242, 1624865242, (int) System.currentTimeMillis()), this.dao, false);
        try {
            char[] encodedId = {'\u0003', '\u000e'};
            Object[] idName = new Object[1];
            decodeString((byte) 26, 2, encodedId, idName);
            Object[] idArguments = new Object[2];
            idArguments[0] = cursor;
            idArguments[1] = ((String) idName[0]).intern();
            int idColumn = ((Integer) CursorDispatcher.dispatch(idArguments, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] encodedFirstText = {};
            Object[] firstTextName = new Object[1];
            decodeString((byte) 33, 16, encodedFirstText, firstTextName);
            Object[] firstTextArguments = new Object[2];
            firstTextArguments[0] = cursor;
            firstTextArguments[1] = ((String) firstTextName[0]).intern();
            int firstTextColumn = ((Integer) CursorDispatcher.dispatch(firstTextArguments, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] encodedType = {};
            Object[] typeName = new Object[1];
            decodeString((byte) 71, 6, encodedType, typeName);
            Object[] typeArguments = new Object[2];
            typeArguments[0] = cursor;
            typeArguments[1] = ((String) typeName[0]).intern();
            int typeColumn = ((Integer) CursorDispatcher.dispatch(typeArguments, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] encodedSecondText = {};
            Object[] secondTextName = new Object[1];
            decodeString((byte) 124, 5, encodedSecondText, secondTextName);
            Object[] secondTextArguments = new Object[2];
            secondTextArguments[0] = cursor;
            secondTextArguments[1] = ((String) secondTextName[0]).intern();
            int secondTextColumn = ((Integer) CursorDispatcher.dispatch(secondTextArguments, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            char[] encodedThirdText = {};
            Object[] thirdTextName = new Object[1];
            decodeString((byte) 39, 11, encodedThirdText, thirdTextName);
            Object[] thirdTextArguments = new Object[2];
            thirdTextArguments[0] = cursor;
            thirdTextArguments[1] = ((String) thirdTextName[0]).intern();
            int thirdTextColumn = ((Integer) CursorDispatcher.dispatch(thirdTextArguments, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();
            List<PaymentDocument> documents = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String firstText;
                if (cursor.isNull(firstTextColumn)) {
                    int counter = readIndex + 107;
                    viewIndex = counter % 128;
                    firstText = null;
                    if (counter % 2 == 0) {
                        int size = ((Object[]) null).length;
                    }
                } else {
                    firstText = cursor.getString(firstTextColumn);
                }
                DocumentType type = BoundOfferBinding.access$3700(this.module, cursor.getString(typeColumn));
                String secondText;
                if (cursor.isNull(secondTextColumn)) {
                    int counter = readIndex + 71;
                    viewIndex = counter % 128;
                    secondText = null;
                } else {
                    secondText = cursor.getString(secondTextColumn);
                }
                String thirdText = !cursor.isNull(thirdTextColumn) ? cursor.getString(thirdTextColumn) : null;
                documents.add(new PaymentDocument(id, firstText, type, secondText, thirdText));
            }
            return documents;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int counter = viewIndex + 79;
        readIndex = counter % 128;
        if (counter % 2 != 0) {
            this.dao.release();
            int size = ((Object[]) null).length;
        } else {
            this.dao.release();
        }
        int next = viewIndex + 1;
        readIndex = next % 128;
        if (!(next % 2 == 0)) {
            ((Object) null).hashCode();
        }
    }

    private static void decodeBytesToString(short offset, int start, int count, Object[] result) {
        int size = 1 - count * 3;
        int value = 118 - offset;
        byte[] table = decodeTable;
        int tableIndex = start * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            index++;
            tableIndex++;
            value += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
