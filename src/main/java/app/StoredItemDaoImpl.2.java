package app;

import java.lang.reflect.Method;

public final class StoredItemDaoImpl implements StoredItemDao {
    private static final byte[] encodedBytes = {};
    private static int counter;
    private static int counterStep;
    static int stepIndex;
    static int stepIndexAlt;
    private static char[] cachedTable;
    private static int keyOffset;
    private static boolean useCharIndex;
    private static boolean useByteIndex;
    private static int keyBase;
    private final LocalDatabase database;
    private final InsertionAdapter<StoredItem> insertAdapter;
    private final DeleteOrUpdateAdapter<StoredItem> updateAdapter;
    private final DeleteOrUpdateAdapter<StoredItem> deleteAdapter;

    // Shifts every char, maps it through a reflected helper, then optionally rotates and reverses the result.
    private static void decodeReversed(int rotation, int shift, int length, char[] source, boolean reverse, Object[] result) {
        try {
            ShiftCursor cursor = new ShiftCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = source[cursor.index];
                decoded[cursor.index] = (char) (cursor.current + shift);
                int position = cursor.index;
                char c = decoded[position];
                int base = keyBase;
                char mapped;
                try {
                    Object[] args = {(int) c, base};
                    Method method = (Method) ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        unpackString((byte) 25, b, (byte) b, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    mapped = (Character) method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = mapped;
                // reflected step that moves the cursor forward
                try {
                    Object[] args = {cursor, cursor};
                    Method method = (Method) ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
            }
            if (reverse) {
                int i = counter + 59;
                counterStep = i % 128;
                int i2 = i % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int i3 = counter + 29;
                counterStep = i3 % 128;
                int i4 = i3 % 2;
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Builds a string by looking up a mapped char table through one of three index sources.
    private static void decodeStringTable(int[] intSource, int offset, char[] indexSource, byte[] byteSource, Object[] result) {
        try {
            TableCursor cursor = new TableCursor();
            char[] cArr = cachedTable;
            char[] table;
            if (cArr == null) {
                table = cArr;
            } else {
                int i = counterStep + 49;
                counter = i % 128;
                int i2 = i % 2;
                int length = cArr.length;
                table = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    char c = cArr[i3];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Method method = (Method) ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte b = (byte) encodedBytes.length;
                            byte b1 = (byte) (b - 4);
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        mapped = (Character) method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    table[i3] = mapped;
                }
                int i4 = counterStep + 45;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
            int key = keyOffset;
            int intValue;
            try {
                Object[] args = {key};
                Method method = (Method) ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte b = (byte) 3;
                    byte b1 = (byte) (b - 3);
                    Object[] name = new Object[1];
                    unpackString(b, b1, (byte) b1, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                intValue = (Integer) method.invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (useByteIndex) {
                cursor.length = byteSource.length;
                char[] out = new char[cursor.length];
                cursor.position = 0;
                int i = counterStep + 59;
                counter = i % 128;
                int i2 = i % 2;
                while (cursor.position < cursor.length) {
                    int i3 = counterStep + 107;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    out[cursor.position] = (char) (table[byteSource[cursor.length - 1 - cursor.position] + offset] - intValue);
                    // reflected step that moves the cursor forward
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(out);
                return;
            }
            if (useCharIndex) {
                cursor.length = indexSource.length;
                char[] out = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    out[cursor.position] = (char) (table[indexSource[cursor.length - 1 - cursor.position] - offset] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            unpackString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(out);
                return;
            }
            cursor.length = intSource.length;
            char[] out = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                int i = counterStep + 87;
                counter = i % 128;
                if (i % 2 != 0) {
                    out[cursor.position] = (char) (table[intSource[cursor.length + 0 + cursor.position] * offset] / intValue);
                    cursor.position /= 0;
                    continue;
                }
                out[cursor.position] = (char) (table[intSource[cursor.length - 1 - cursor.position] - offset] - intValue);
                cursor.position++;
            }
            result[0] = new String(out);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public long insertAndReturnId(StoredItem item) {
        try {
            int i = stepIndex + 69;
            stepIndexAlt = i % 128;
            boolean z = i % 2 == 0;
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                long insertAndReturnId = this.insertAdapter.insertAndReturnId(item);
                this.database.setTransactionSuccessful();
                if (z) {
                    int i2 = ((Object[]) null).length;
                }
                return insertAndReturnId;
            } finally {
                this.database.endTransaction();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public java.util.List<Long> insertAll(java.util.List<? extends StoredItem> list) {
        try {
            int i = stepIndex + 105;
            stepIndexAlt = i % 128;
            boolean z = i % 2 == 0;
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                java.util.List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
                this.database.setTransactionSuccessful();
                if (z) {
                    int length = ((Object[]) null).length;
                }
                return insertAndReturnIdsList;
            } finally {
                this.database.endTransaction();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void updateAll(java.util.List<? extends StoredItem> list) {
        try {
            int i = stepIndexAlt + 25;
            stepIndex = i % 128;
            boolean z = i % 2 != 0;
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.updateAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
                if (z) {
                    int i2 = 79 / 0;
                }
            } finally {
                this.database.endTransaction();
            }
            int i3 = stepIndex + 125;
            stepIndexAlt = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public void delete(StoredItem item) {
        try {
            int i = stepIndexAlt + 7;
            stepIndex = i % 128;
            int i1 = i % 2;
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.deleteAdapter.handle(item);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            int i2 = stepIndex + 97;
            stepIndexAlt = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void deleteAll(java.util.List<? extends StoredItem> list) {
        try {
            int i = stepIndex + 117;
            stepIndexAlt = i % 128;
            boolean z = i % 2 == 0;
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.deleteAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
                if (z) {
                    int length = ((Object[]) null).length;
                }
            } finally {
                this.database.endTransaction();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
