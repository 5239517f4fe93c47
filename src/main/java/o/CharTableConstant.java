package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class CharTableConstant extends StringConstant {
    private static char[] charTable;
    private static final byte[] encodedBytes = new byte[0];
    private static final int keySeed = 14;
    private static int seedA = 0;
    private static int seedB = 1;
    private static long longKey;
    private static int cycle = 0;
    private static int step = 1;

    static void initTables() {
        charTable = new char[0];
        longKey = 6057687184704538554L;
    }

    public static final CharTableConstant INSTANCE;
    private static final String text;

    static {
        initTables();
        INSTANCE = new CharTableConstant();
        Object[] out = new Object[1];
        decryptChars(17, '\u0000', 0, out);
        text = ((String) out[0]).intern();
        cycle = ((step + 33) % 128);
        if (((step + 33) % 2) != 0) {
        }
    }

    private static void decryptChars(int outLength, char salt, int offset, Object[] result) {
        try {
            CharCipherState state = new CharCipherState();
            long[] longs = new long[outLength];
            state.index = 0;
            seedB = ((seedA + 89) % 128);
            if (((seedA + 89) % 2) == 0) {
            }
            while (state.index < outLength) {
                int idx = state.index;
                char code = charTable[state.index + offset];
                // Expand the table character through a reflectively resolved method
                long codeL;
                try {
                    Object[] args = {(int) code};
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte seed = (byte) -1;
                        byte zero = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decryptBytes(seed, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    codeL = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                long indexL = state.index;
                long key = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = key;
                    args[1] = indexL;
                    args[0] = codeL;
                    Object method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                longs[idx] = mixed;
                // Advance the state to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte seed = (byte) -1;
                        byte zero = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decryptBytes(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            char[] chars = new char[longs.length];
            state.index = 0;
            while (state.index < outLength) {
                seedA = ((seedB + 113) % 128);
                if (((seedB + 113) % 2) != 0) {
                }
                chars[state.index] = (char) longs[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte seed = (byte) -1;
                        byte zero = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decryptBytes(seed, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private CharTableConstant() {
        super();
    }

    @Override
    public String value() {
        try {
            cycle = ((step + 13) % 128);
            String result = text;
            cycle = ((step + 23) % 128);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void decryptBytes(int seed, short length, byte salt, Object[] result) {
        byte[] bytes = encodedBytes;
        int acc = 116 - salt * 4;
        int len = (length * 3) + 1;
        int pos = seed + 4;
        byte[] buf = new byte[len];
        int idx = 0;
        if (bytes != null) {
            idx = 0;
        } else {
            acc += len;
        }
        while (true) {
            int prev = idx;
            idx += 1;
            buf[prev] = (byte) acc;
            if (idx == len) {
                result[0] = new String(buf, 0);
                return;
            }
            pos += 1;
            byte next = bytes[pos];
            acc += next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
