package o;

import java.lang.reflect.Method;

public final class StringDecoder implements accessget_shouldShowGalleryButtonp {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int checkState;
    private static int checkCounter;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    static {
        nameSeed = 62;
        decodeState = 0;
        decodeCounter = 1;
        checkState = 0;
        checkCounter = 1;
        key0 = '\uc5d3';
        key1 = '\u2684';
        key2 = '\u49c6';
        key3 = '\u9be1';
    }

    @Override
    public boolean check() {
        int counter = checkCounter + 53;
        checkState = counter % 128;
        boolean result;
        switch (counter % 2 != 0 ? 11 : 86) {
            case 86:
                {
                    init_gf256_mul_table table = init_gf256_mul_table.instance;
                    char[] encodedFirst = {};
                    Object[] firstOut = new Object[1];
                    decode(encodedFirst, 8, firstOut);
                    String first = ((String) firstOut[0]).intern();
                    char[] encodedSecond = {};
                    Object[] secondOut = new Object[1];
                    decode(encodedSecond, 35, secondOut);
                    table.write(first, ((String) secondOut[0]).intern());
                    InternalDocSide.instance.read().execute();
                    result = true;
                    break;
                }
            default:
                {
                    init_gf256_mul_table table = init_gf256_mul_table.instance;
                    char[] encodedFirst = {};
                    Object[] firstOut = new Object[1];
                    decode(encodedFirst, 83, firstOut);
                    String first = ((String) firstOut[0]).intern();
                    char[] encodedSecond = {};
                    Object[] secondOut = new Object[1];
                    decode(encodedSecond, 63, secondOut);
                    table.write(first, ((String) secondOut[0]).intern());
                    InternalDocSide.instance.read().execute();
                    result = false;
                    break;
                }
        }
        return result;
    }

    // Decodes the characters two at a time over 16 rounds; the round function
    // and the cursor step are looked up reflectively and cached.
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            getDg8 cursor = new getDg8();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            int counter = decodeCounter + 19;
            decodeState = counter % 128;
            if (counter % 2 != 0) {}
            blocks: while (true) {
                switch (cursor.index < encoded.length ? 0 : 1) {
                    case 0:
                        {
                            int blockCounter = decodeState + 107;
                            decodeCounter = blockCounter % 128;
                            int sum;
                            switch (blockCounter % 2 == 0 ? 45 : 70) {
                                case 70:
                                    block[0] = encoded[cursor.index];
                                    block[1] = encoded[cursor.index + 1];
                                    sum = 58224;
                                    break;
                                default:
                                    block[1] = encoded[cursor.index];
                                    block[0] = encoded[cursor.index << 0];
                                    sum = 58224;
                                    break;
                            }
                            int round = 0;
                            Throwable failure;
                            while (true) {
                                if (round < 16) {
                                    char right = block[1];
                                    int mixedLeft = block[0] + sum ^ (block[0] << 4)
                                            + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                    int shiftedLeft = block[0] >>> 5;
                                    char roundKey = key3;
                                    char newRight;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) roundKey;
                                        args[2] = shiftedLeft;
                                        args[1] = mixedLeft;
                                        args[0] = (int) right;
                                        Object method = getDg9.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            getDg9.methodCache.put(1430812162, method);
                                        }
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    block[1] = newRight;
                                    char left = block[0];
                                    int mixedRight = block[1] + sum
                                            ^ (block[1] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                    int shiftedRight = block[1] >>> 5;
                                    char roundKeyRight = key1;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) roundKeyRight;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) left;
                                        Object method = getDg9.methodCache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) getDg9.resolveClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            getDg9.methodCache.put(1430812162, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    block[0] = newLeft;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                decoded[cursor.index] = block[0];
                                decoded[cursor.index + 1] = block[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = getDg9.methodCache.get(-1313859182);
                                    if (method == null) {
                                        Class helperClass = (Class) getDg9.resolveClass('\0', 456, 37);
                                        byte seed = (byte) 0;
                                        byte offset = (byte) seed;
                                        Object[] nameOut = new Object[1];
                                        buildName(seed, offset, (byte) offset, nameOut);
                                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        getDg9.methodCache.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue blocks;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                                break;
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        {
                            String result = new String(decoded, 0, length);
                            int resultCounter = decodeState + 63;
                            decodeCounter = resultCounter % 128;
                            switch (resultCounter % 2 == 0 ? 47 : 58) {
                                case 47:
                                    try {
                                        ((Object) null).hashCode();
                                        out[0] = result;
                                        break;
                                    } catch (Throwable thrown) {
                                        throw thrown;
                                    }
                                default:
                                    out[0] = result;
                                    break;
                            }
                            return;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from a running value that is stepped by the bytes of nameBytes.
    private static void buildName(short seed, int offset, byte halfLength, Object[] out) {
        int length = halfLength * 2 + 1;
        int value = seed * 3 + 72;
        byte[] source = nameBytes;
        int position = offset * 4 + 4;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            value = length + -position;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += -delta;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
