package o;

import java.lang.reflect.Method;

public final class StringDecoder extends StringProvider {
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private static final byte[] encodedBytes = {};
    private static final int seed = 213;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int cursor = 0;
    private static int step = 1;
    public static final StringDecoder INSTANCE;
    private static final String decodedString;

    static {
        initKeys();
        INSTANCE = new StringDecoder();
        char[] chars = new char[0];
        Object[] output = new Object[1];
        decryptChars(chars, 21, output);
        decodedString = ((String) output[0]).intern();
        int next = step + 19;
        cursor = next % 128;
        if (next % 2 != 0) {
        }
    }

    private static void decryptChars(char[] encrypted, int length, Object[] output) {
        try {
            DecodeCursor position = new DecodeCursor();
            char[] decrypted = new char[encrypted.length];
            position.index = 0;
            char[] block = new char[2];
            int next = counterA + 3;
            counterB = next % 128;
            if (next % 2 == 0) {
            }
            while (position.index < encrypted.length) {
                next = counterA + 59;
                counterB = next % 128;
                int sum;
                int round;
                if (next % 2 == 0) {
                    block[0] = encrypted[position.index];
                    block[1] = encrypted[position.index % 1];
                    sum = 58224;
                    round = 1;
                } else {
                    block[0] = encrypted[position.index];
                    block[1] = encrypted[position.index + 1];
                    sum = 58224;
                    round = 0;
                }
                // Each pair of chars is mixed in up to 16 rounds; every half-step is resolved reflectively.
                while (round < 16) {
                    char right = block[1];
                    int mixedRight = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyFour ^ 0xbe1ed7534af03308L);
                    int shiftedRight = block[0] >>> 5;
                    char rightKey = keyTwo;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyOne ^ 0xbe1ed7534af03308L);
                    int shiftedLeft = block[1] >>> 5;
                    char leftKey = keyThree;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
                decrypted[position.index] = block[0];
                decrypted[position.index + 1] = block[1];
                // Advances the cursor to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private StringDecoder() {
    }

    static void initKeys() {
        keyOne = '\u2158';
        keyThree = '\u62ea';
        keyFour = '\u75b6';
        keyTwo = '\uf424';
    }

    @Override
    public String value() {
        try {
            int next = step + 49;
            cursor = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        String result = decodedString;
        int next = step + 99;
        cursor = next % 128;
        if (next % 2 != 0) {
            try {
                int failure = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static void decodeBytes(int start, int initial, short size, Object[] output) {
        int offset = start * 3 + 4;
        int length = 1 - size * 4;
        byte[] source = encodedBytes;
        int value = initial * 3 + 72;
        byte[] result = new byte[length];
        int written;
        int position;
        if (source == null) {
            written = 0;
            position = offset;
            position++;
            value = offset + -value;
        } else {
            written = 0;
            position = offset;
        }
        while (true) {
            result[written] = (byte) value;
            written++;
            if (written == length) {
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
