package app;

import java.lang.reflect.Method;

public final class LongEncodedString extends StringSource {
    private static char[] encodedChars;
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 134;
    // Control-flow counters; their parity selects branches
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static int accessCounter = 0;
    private static int accessParity = 1;
    public static final LongEncodedString INSTANCE;
    private static final String VALUE;

    static {
        initData();
        INSTANCE = new LongEncodedString();
        Object[] result = new Object[1];
        decode(29, '\u8cef', 0, result);
        VALUE = ((String) result[0]).intern();
        int step = accessCounter + 123;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    // Maps each encoded char through reflected transforms keyed by its position,
    // decodeKey and key, then narrows the results back to chars
    private static void decode(int length, char key, int offset, Object[] result) {
        try {
            LongDecodeState state = new LongDecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int step = branchCounter + 107;
                branchSeed = step % 128;
                int index = state.index;
                char source = step % 2 == 0
                        ? encodedChars[offset - state.index]
                        : encodedChars[state.index + offset];
                long widened;
                try {
                    Object toLong = ReflectionCache.methods.get(-1906896943);
                    if (toLong == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        toLong = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, toLong);
                    }
                    widened = (Long) ((Method) toLong).invoke(null, (int) source);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long position = state.index;
                long seed = decodeKey;
                long decoded;
                try {
                    Object transform = ReflectionCache.methods.get(-1618389283);
                    if (transform == null) {
                        transform = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, transform);
                    }
                    decoded = (Long) ((Method) transform).invoke(null, widened, position, seed, (int) key);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                values[index] = decoded;
                // Steps the state to the next index
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] chars = new char[values.length];
            state.index = 0;
            int step = branchCounter + 23;
            branchSeed = step % 128;
            while (state.index < length) {
                step = branchCounter + 65;
                branchSeed = step % 128;
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object advance = ReflectionCache.methods.get(-583565890);
                    if (advance == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (step % 2 == 0) {
                    int trap = 51 / 0;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private LongEncodedString() {
    }

    static void initData() {
        encodedChars = new char[]{};
        decodeKey = -5867326910506878293L;
    }

    @Override
    public String value() {
        int step = accessParity + 33;
        accessCounter = step % 128;
        String value = VALUE;
        step = accessCounter + 5;
        accessParity = step % 128;
        return value;
    }

    private static void decodeName(byte first, byte second, byte third, Object[] result) {
        int start = first * 2 + 4;
        int length = 1 - second * 3;
        int value = 116 - third * 4;
        byte[] source = nameBytes;
        byte[] out = new byte[length];
        int count = 0;
        int position = start;
        if (source == null) {
            position++;
            value = start - value;
        }
        while (true) {
            int next = count + 1;
            out[count] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            position++;
            value -= delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
