package o;

import java.lang.reflect.Method;

public final class ObfuscatedStrings extends ValueProvider {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int xorSeed = 226;
    private static int roundCounterA;
    private static int roundCounterB;
    private static int indexA;
    private static int indexB;
    public static final ObfuscatedStrings INSTANCE;
    private static final String value;

    static {
        roundCounterA = 0;
        roundCounterB = 1;
        indexA = 0;
        indexB = 1;
        initKeys();
        INSTANCE = new ObfuscatedStrings();
        Object[] results = new Object[1];
        decode(new char[]{}, 21, results);
        value = ((String) results[0]).intern();
        indexB = (indexA + 49) % 128;
    }

    private ObfuscatedStrings() {
    }

    /**
     * Sets the key characters used by {@link #decode}.
     */
    static void initKeys() {
        keyB = 44800;
        keyD = 59711;
        keyA = 10453;
        keyC = 62757;
    }

    private static void decode(char[] input, int length, Object[] results) {
        try {
            DecodeState ctx = new DecodeState();
            char[] data = new char[input.length];

            ctx.position = 0;

            while (ctx.position < input.length) {
                char[] pair = new char[2];
                pair[0] = input[ctx.position];
                pair[1] = input[ctx.position + 1];

                int key = 58224;
                roundCounterA = (roundCounterB + 1) % 128;
                // 16 rounds per pair; each half is mixed through a method resolved by reflection
                for (int i = 0; i < 16; i++) {
                    roundCounterB = (roundCounterA + 51) % 128;
                    int mixed = pair[0] + key ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    pair[1] = mixRound(pair[1], mixed, pair[0] >>> 5, keyC);
                    mixed = pair[1] + key ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                    pair[0] = mixRound(pair[0], mixed, pair[1] >>> 5, keyD);
                    key -= 40503;
                }

                data[ctx.position] = pair[0];
                data[ctx.position + 1] = pair[1];
                advance(ctx);
                roundCounterB = (roundCounterA + 109) % 128;
            }
            String result = new String(data, 0, length);
            int n = roundCounterB + 7;
            roundCounterA = n % 128;
            if (n % 2 != 0) {
                int size = ((Object[]) null).length;
            }
            results[0] = result;

        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static char mixRound(int part, int mixed, int shifted, int key) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(1430812162);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                        .getMethod("", int.class, int.class, int.class, int.class);
                ReflectionCache.methods.put(1430812162, method);
            }
            return (Character) ((Method) method).invoke(null, part, mixed, shifted, key);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static void advance(DecodeState ctx) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1313859182);
            if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                Object[] name = new Object[1];
                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1313859182, method);
            }
            ((Method) method).invoke(null, ctx, ctx);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @Override
    public String getValue() {
        int n = indexA + 21;
        indexB = n % 128;
        String read = value;
        if (n % 2 == 0) {
            int unused = 10 / 0;
        }

        int x = indexB + 39;
        indexA = x % 128;
        if (x % 2 != 0) {
            int unused = 52 / 0;
        }

        return read;
    }

    private static void decodeMethodName(byte base, int step, int count, Object[] results) {
        byte[] bytes = encodedBytes;
        int offset = 4 - step * 3;
        int delta = base * 3 + 72;
        int size = count * 2 + 1;
        byte[] data = new byte[size];

        int i = 0;

        if (bytes == null) {
            delta = offset + -size;
            offset++;
        }

        while (true) {
            data[i++] = (byte) delta;
            if (i == size) break;
            delta += -bytes[offset];
            offset++;
        }
        results[0] = new String(data, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
