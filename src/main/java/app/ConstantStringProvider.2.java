package app;

import java.lang.reflect.Method;

public final class ConstantStringProvider extends StringProvider {

    private static final  byte[] byteTable = {};
    public static final  ConstantStringProvider INSTANCE;
    private static final  String CONSTANT_STRING;
    private static char[] charTable;
    private static final  int tableLength;
    private static int counterA;
    private static int indexA;
    private static int indexB;
    private static int counterB;
    private static long seedValue;

    static {
        tableLength = 113;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;

        initTables();
        INSTANCE = new ConstantStringProvider();
        Object[] tmp = new Object[1];
        decodeString(29, (char) 16915, 0, tmp);
        CONSTANT_STRING = ((String) tmp[0]).intern();
        int currentIndex = indexB;
        int nextIndex = currentIndex + 9;
        indexA = nextIndex % 128;
        boolean condition = (nextIndex % 2 == 0);
        switch (condition ? 1 : 0) {
            case 1:
                break;
            default:
                try {
                    Object[] obj = null;
                    int size = obj.length;
                } catch (Throwable ex) {
                    throw ex;
                }
        }
    }

    // Builds a string from charTable, passing every character through reflectively loaded helpers.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        int previous, next;
        long[] decoded;
        char[] chars;

        try {
            LoopState state = new LoopState();
            decoded = new long[length];
            state.index = 0;
            previous = counterA;
            next = previous + 41;
            counterB = next % 128;

            while (state.index < length) {
                int step = counterB + 81;
                counterA = step % 128;
                Throwable failure;
                int condition = (step % 2 != 0) ? 86 : 93;
                switch (condition) {
                    case 86: {
                        int position = state.index;
                        char charAtIndex = charTable[offset >>> state.index];
                        long charValue;
                        try {
                            Object[] callArgs = {(int) charAtIndex};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class<?> cls = (Class) ReflectionCache.loadClass((char) 36300, 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] strArgs = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), strArgs);
                                method = cls.getMethod((String) strArgs[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        long index = state.index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seed;
                            mixArgs[1] = index;
                            mixArgs[0] = charValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) 58378, 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] invokeParams = new Object[2];
                            invokeParams[1] = state;
                            invokeParams[0] = state;
                            Object method2 = ReflectionCache.methodCache.get(-583565890);
                            if (method2 == null) {
                                Class<?> cls2 = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] strArgs3 = new Object[1];
                                decodeBytes(first, second, (byte) -second, strArgs3);
                                method2 = cls2.getMethod((String) strArgs3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method2);
                            }
                            ((Method) method2).invoke(null, invokeParams);
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    default: {
                        int position = state.index;
                        char charAtIndex = charTable[state.index + offset];
                        long charValue;
                        try {
                            Object[] callArgs = {(int) charAtIndex};
                            Object method = ReflectionCache.methodCache.get(-1906896943);
                            if (method == null) {
                                Class<?> cls = (Class) ReflectionCache.loadClass((char) 36300, 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] strArgs = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), strArgs);
                                method = cls.getMethod((String) strArgs[0], int.class);
                                ReflectionCache.methodCache.put(-1906896943, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        long index = state.index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = seed;
                            mixArgs[1] = index;
                            mixArgs[0] = charValue;
                            Object method = ReflectionCache.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) 58378, 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] invokeParams = new Object[2];
                            invokeParams[1] = state;
                            invokeParams[0] = state;
                            Object method2 = ReflectionCache.methodCache.get(-583565890);
                            if (method2 == null) {
                                Class<?> cls2 = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] strArgs3 = new Object[1];
                                decodeBytes(first, second, (byte) -second, strArgs3);
                                method2 = cls2.getMethod((String) strArgs3[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-583565890, method2);
                            }
                            ((Method) method2).invoke(null, invokeParams);
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            chars = new char[decoded.length];
            state.index = 0;
            previous = counterA;
            next = previous + 89;
            counterB = next % 128;
            while (true) {
                int cond = (state.index < length) ? 79 : 8;
                switch (cond) {
                    case 79:
                        previous = counterA;
                        next = previous + 57;
                        counterB = next % 128;
                        int mod = next % 2;
                        try {
                            chars[state.index] = (char) (int) (decoded[state.index]);
                            try {
                                Object[] invokeParams = new Object[2];
                                invokeParams[1] = state;
                                invokeParams[0] = state;
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class<?> cls = (Class) ReflectionCache.loadClass((char) 0, 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] strArgs = new Object[1];
                                    decodeBytes(first, second, (byte) -second, strArgs);
                                    method = cls.getMethod((String) strArgs[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable ex) {
                                Throwable cause2 = ex.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw ex;
                            }
                        } catch (Exception ex) {
                            throw ex;
                        }
                        continue;
                    default:
                        result[0] = new String(chars);
                        return;
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private ConstantStringProvider() {

    }

    static void initTables() {
        charTable = new char[]{};
        seedValue = -7777803114431582815L;
    }

    @Override
    public String value() {
        int first, second;
        String result;

        first = indexA + 63;
        indexB = first % 128;
        try {
            result = CONSTANT_STRING;
            second = indexA + 105;
            indexB = second % 128;
            boolean condition = (second % 2 == 0);
            switch (condition ? 81 : 32) {
                case 81:
                    try {
                        Object obj = null;
                        obj.hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    // Builds a method name from byteTable.
    private static void decodeBytes(int count, int start, short position, Object[] result) {
        int cursor = position + 4;
        int size = count * 3 + 1;
        byte[] table = byteTable;
        int current = start * 4 + 112;
        byte[] output = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            output[index] = (byte) current;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            index++;
            current += table[cursor];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
