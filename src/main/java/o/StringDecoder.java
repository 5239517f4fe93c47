package o;

import java.lang.reflect.Method;

final class StringDecoder {
    private static final byte[] DECODE_TABLE = {};
    private static final int BASE_VALUE;
    private static int loopCounter;
    private static int loopCounterMirror;
    private static int callCounter;
    private static int callCounterMirror;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        BASE_VALUE = 78;
        loopCounter = 0;
        loopCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        encodedChars = new char[]{};
        decodeKey = 2676371117386053280L;
    }

    static void checkEntry(Object key, Object value) {
        switch (key != null ? 51 : 94) {
            case 51: {
                int tick = callCounter + 11;
                callCounterMirror = tick % 128;
                if (value == null) {
                    String message = "null value in entry: " + key.toString() + "=null";
                    throw new NullPointerException(message);
                }
                int tock = callCounterMirror + 49;
                callCounter = tock % 128;
                return;
            }
            default: {
                Object[] result = new Object[1];
                decodeString(24, '\0', 0, result);
                String message = ((String) result[0]).intern().concat(String.valueOf(String.valueOf(value)));
                throw new NullPointerException(message);
            }
        }
    }

    static int checkNotNegative(int value, String name) {
        int tick = callCounter + 113;
        callCounterMirror = tick % 128;
        rangeCheck: {
            switch (tick % 2 == 0 ? 0 : 1) {
                case 1:
                    if (value < 0) {
                        break;
                    }
                    break rangeCheck;
                default:
                    // throws a NullPointerException on this path
                    ((Object) null).hashCode();
                    if (value >= 0) {
                        break rangeCheck;
                    }
                    break;
            }
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        int tock = callCounter + 109;
        callCounterMirror = tock % 128;
        if (tock % 2 == 0) {
            // throws an ArithmeticException on this path
            int trap = 60 / 0;
        }
        int tail = callCounterMirror + 25;
        callCounter = tail % 128;
        return value;
    }

    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable error;
                phase: switch (cursor.index < length ? 0 : 1) {
                    case 1: {
                        char[] chars = new char[decoded.length];
                        cursor.index = 0;
                        while (true) {
                            switch (cursor.index < length ? 52 : 82) {
                                case 82:
                                    result[0] = new String(chars);
                                    return;
                                default: {
                                    int tick = loopCounter + 97;
                                    loopCounterMirror = tick % 128;
                                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = ReflectionCache.methods.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte one = (byte) (zero + 1);
                                            Object[] methodName = new Object[1];
                                            decodeBytes(zero, one, (byte) (one - 1), methodName);
                                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break phase;
                                    }
                                    int tock = loopCounterMirror + 47;
                                    loopCounter = tock % 128;
                                }
                            }
                        }
                    }
                    default: {
                        int tock = loopCounterMirror + 27;
                        loopCounter = tock % 128;
                        int position = cursor.index;
                        char encoded = encodedChars[cursor.index + offset];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, same, (byte) same, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(-1906896943, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        long index = cursor.index;
                        long seed = decodeKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = index;
                            args[0] = charValue;
                            Object method = ReflectionCache.methods.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeBytes(int lengthSeed, int startSeed, int offsetSeed, Object[] result) {
        int source = 3 - offsetSeed * 3;
        int current = startSeed * 4 + 112;
        byte[] table = DECODE_TABLE;
        int length = 1 - lengthSeed * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            current += -last;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            source++;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[source];
            pos++;
            current += -step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
