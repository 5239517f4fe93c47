package o;

import java.lang.reflect.Method;

public final class StringDecoder extends LabelSource {
    private static final String label;
    private static final byte[] byteTable = {};
    private static char[] charTable;
    private static long longKey;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final int xorKey = 218;
    public static final StringDecoder instance = new StringDecoder();

    // Decodes length chars of the char table, starting at offset, into result[0].
    private static void decryptChars(int length, char salt, int offset, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] longs = new long[length];

            holder.index = 0;
            while (true) {
                boolean remaining;
                try {
                    remaining = holder.index < length;
                } catch (Exception e) {
                    throw e;
                }

                Throwable failure;
                decode:
                switch (remaining ? 0 : 1) {
                    case 1: {
                        char[] cs;
                        cs = new char[longs.length];
                        holder.index = 0;
                        while (holder.index < length) {
                            int next = counterA + 109;
                            counterB = next % 128;
                            switch (next % 2 == 0 ? 0 : 1) {
                                case 1:
                                    cs[holder.index] = (char) longs[holder.index];
                                    try {
                                        Object[] args = new Object[]{holder, holder};
                                        Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zero, zero, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        method.invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                default:
                                    cs[holder.index] = (char) longs[holder.index];
                                    try {
                                        Object[] args = new Object[]{holder, holder};
                                        Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zero, zero, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        method.invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        continue;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            break decode;
                        }

                        result[0] = new String(cs);
                        return;
                    }
                    default: {
                        int step = counterB + 25;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                        }

                        int index = holder.index;
                        char ch = charTable[holder.index + offset];
                        long longValue;
                        try {
                            Object[] args = {(int) ch};
                            Method method = (Method) ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            longValue = (Long) method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        long position = holder.index;
                        long key = StringDecoder.longKey;
                        long longValue1;
                        try {
                            Object[] args = {longValue, position, key, (int) salt};
                            Method method = (Method) ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            longValue1 = (Long) method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        longs[index] = longValue1;
                        try {
                            Object[] args = new Object[]{holder, holder};
                            Method method = (Method) ReflectionCache.methodCache.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method);
                            }
                            method.invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int after = counterB + 77;
                        counterA = after % 128;
                        if (after % 2 != 0) {
                        }
                        continue;
                    }
                }

                // Unwrap reflective failures before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        longKey = 3982459390854531870L;
    }

    static {
        initTables();
        Object[] result = new Object[1];
        decryptChars(24, '\ue090', 0, result);
        label = ((String) result[0]).intern();
        stateB = (stateA + 63) % 128;
        switch (stateB % 2 == 0 ? 28 : 0) {
            case 0:
                break;
            default: {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    @Override
    public String write() {
        String str;
        try {
            stateA = (stateB + 103) % 128;
            int i = stateA % 2;
            try {
                str = label;
                stateA = (stateB + 103) % 128;
                switch (stateA % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default: {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e) {
            throw e;
        }
        return str;
    }

    private StringDecoder() {
    }

    // Builds a reflective member name from the byte table into result[0].
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] result) {
        int position = -1;
        int size = 1 - lengthSeed * 4;
        byte[] table = byteTable;
        int value = 116 - valueSeed * 4;
        int offset = 3 - offsetSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (table == null) {
            value += offset;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            offset++;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[offset];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
