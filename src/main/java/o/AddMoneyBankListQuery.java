package o;

import java.lang.reflect.Method;

final class AddMoneyBankListQuery extends SharedStatement {
    final QueryDao outer;

    private static final byte[] encodedBytes = {};
    private static final int decodeSeed = 136;

    private static int sliceIndex = 0;

    private static int sliceStep = 1;

    private static int flagIndex = 0;

    private static int flagStep = 1;

    private static char keyA = '\uc362';

    private static char keyB = '\u87a5';

    private static char keyC = '\u4a55';

    private static char keyD = '\u28de';

    AddMoneyBankListQuery(QueryDao owner, Database database) {
        super(database);
        try {
            this.outer = owner;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String createQuery() {
        int i = flagStep + 9;
        flagIndex = i % 128;
        String obj;
        if (i % 2 != 0) {
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeInto(encoded, 51, result);
            obj = ((String) result[0]).intern();
        } else {
            char[] encoded2 = {};
            Object[] result2 = new Object[1];
            decodeInto(encoded2, 58, result2);
            obj = ((String) result2[0]).intern();
        }
        int i2 = flagStep + 29;
        flagIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return obj;
    }

    // Decrypts dst two chars at a time over 16 rounds; the round function and the
    // cursor advance are looked up reflectively and cached.
    private static void decodeInto(char[] dst, int size, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] buffer = new char[dst.length];
            state.position = 0;
            char[] pair = new char[2];
            while (true) {
                if (state.position >= dst.length) {
                    out[0] = new String(buffer, 0, size);
                    return;
                }
                int i2 = sliceIndex + 63;
                sliceStep = i2 % 128;
                int sum = 58224;
                int i3;
                if (i2 % 2 != 0) {
                    pair[0] = dst[state.position];
                    pair[1] = dst[state.position + 1];
                    i3 = 0;
                } else {
                    pair[1] = dst[state.position];
                    pair[1] = dst[state.position / 1];
                    i3 = 1;
                }
                for (; i3 < 16; i3++) {
                    int i4 = sliceStep + 15;
                    sliceIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                    }
                    char savedPair = pair[1];
                    int local = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char c = keyD;
                    try {
                        Object[] args = new Object[4];
                        args[3] = Integer.valueOf(c);
                        args[2] = Integer.valueOf(shifted);
                        args[1] = Integer.valueOf(local);
                        args[0] = Integer.valueOf(savedPair);
                        int cacheKey = 1430812162;
                        Object method = ReflectionCache.methodCache.get(Integer.valueOf(cacheKey));
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(Integer.valueOf(cacheKey), method);
                        }
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char savedPair2 = pair[0];
                    int local2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shifted2 = pair[1] >>> 5;
                    char c2 = keyB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = Integer.valueOf(c2);
                        args[2] = Integer.valueOf(shifted2);
                        args[1] = Integer.valueOf(local2);
                        args[0] = Integer.valueOf(savedPair2);
                        int cacheKey = 1430812162;
                        Object method = ReflectionCache.methodCache.get(Integer.valueOf(cacheKey));
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8)).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(Integer.valueOf(cacheKey), method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }
                buffer[state.position] = pair[0];
                buffer[state.position + 1] = pair[1];
                try {
                    int cacheKey2 = -1313859182;
                    Object[] stateArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(Integer.valueOf(cacheKey2));
                    if (advance == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeBytes(seed, offset, (byte) offset, nameOut);
                        Method method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(Integer.valueOf(cacheKey2), method);
                        advance = method;
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string by subtracting the bytes of encodedBytes from a running value.
    private static void decodeBytes(int seed, int offset, byte count, Object[] out) {
        byte[] src = encodedBytes;
        int key = seed * 3 + 72;
        int i = -1;
        int start = offset * 2 + 4;
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (src == null) {
            pos = start;
            pos++;
            key += -start;
        } else {
            pos = start;
        }
        while (true) {
            i++;
            result[i] = (byte) key;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte value = src[pos];
            pos++;
            key += -value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
