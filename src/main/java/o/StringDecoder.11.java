package o;

import java.lang.reflect.Method;

public final class StringDecoder extends StringSource {

    private static final int KEY_SEED = 168;
    private static int index = 1;
    private static int step = 0;
    private static int state = 0;
    private static final byte[] encodedBytes = new byte[]{};
    private static char keyB;
    private static char keyC;
    private static char keyA;
    private static char keyD;
    private static int flag = 1;
    public static final StringDecoder INSTANCE = new StringDecoder();
    private static final String DECODED_NAME;

    // Decodes the chars pairwise in 16 rounds through a reflectively resolved helper.
    private static void decodeChars(char[] encoded, int length, Object[] output) {
        try {
            CharCursor holder = new CharCursor();
            char[] decoded = new char[encoded.length];
            holder.position = 0;
            char[] chunk = new char[2];

            while (holder.position < encoded.length) {
                int checkMod = (index + 97) % 128;
                step = checkMod;
                int seed;
                int loopIdx;
                if (checkMod % 2 != 0) {
                    chunk[0] = encoded[holder.position];
                    chunk[1] = encoded[holder.position % 0];
                    seed = 58224;
                    loopIdx = 1;
                } else {
                    chunk[0] = encoded[holder.position];
                    chunk[1] = encoded[holder.position + 1];
                    seed = 58224;
                    loopIdx = 0;
                }

                int nextCheck = (index + 53) % 128;
                step = nextCheck;
                if (nextCheck % 2 != 0) {
                }

                while (loopIdx < 16) {
                    int roundCheck = (index + 123) % 128;
                    step = roundCheck;
                    if (roundCheck % 2 != 0) {
                    }
                    char secondChar = chunk[1];
                    int shifted = (chunk[0] + seed) ^ (chunk[0] << 4)
                            + (char) (keyA ^ 0xBE1ED7534AF03308L);
                    int shiftRight = chunk[0] >>> 5;
                    try {
                        Object[] methodParams = {(int) secondChar, shifted, shiftRight, (int) keyC};
                        Method cachedMethod = (Method) ReflectionCache.METHODS.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.loadClass((char) 17, 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(1430812162, cachedMethod);
                        }
                        secondChar = (char) cachedMethod.invoke(null, methodParams);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause == null) throw ex;
                        throw cause;
                    }
                    chunk[1] = secondChar;
                    secondChar = chunk[0];
                    shifted = (chunk[1] + seed) ^ (chunk[1] << 4)
                            + (char) (keyB ^ 0xBE1ED7534AF03308L);
                    shiftRight = chunk[1] >>> 5;
                    try {
                        Object[] methodParams = {(int) secondChar, shifted, shiftRight, (int) keyD};
                        Method cachedMethod = (Method) ReflectionCache.METHODS.get(1430812162);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.loadClass((char) 17, 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(1430812162, cachedMethod);
                        }
                        secondChar = (char) cachedMethod.invoke(null, methodParams);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause == null) throw ex;
                        throw cause;
                    }
                    chunk[0] = secondChar;
                    seed = (int) (seed - 40503L);
                    loopIdx++;
                }

                decoded[holder.position] = chunk[0];
                decoded[holder.position + 1] = chunk[1];

                try {
                    Method setter = (Method) ReflectionCache.METHODS.get(-1313859182);
                    if (setter == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(first, second, (byte) second, nameHolder);
                        setter = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1313859182, setter);
                    }
                    setter.invoke(null, holder, holder);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause == null) throw ex;
                    throw cause;
                }
            }

            String result = new String(decoded, 0, length);
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private StringDecoder() {
    }

    static void initKeys() {
        keyB = (char) 31194;
        keyD = (char) 16673;
        keyA = (char) 36797;
        keyC = (char) 58599;
    }

    @Override
    public String value() {
        String ret = DECODED_NAME;
        int curFlag = (state + 63) % 128;
        flag = curFlag;
        if (curFlag % 2 == 0) {
            ((Object) null).hashCode();
        }
        return ret;
    }

    private static void decodeName(byte offset, int length, short seed, Object[] output) {
        byte[] buf = new byte[1 - length * 2];
        int key = 72 - seed * 2;
        int left = offset + 4;
        byte[] source = encodedBytes;
        int keyMax = key + (source == null ? (buf.length - 1) : 0);
        int i = 0;
        while (true) {
            int srcIdx = left + 1;
            buf[i] = (byte) keyMax;
            if (i == buf.length - 1) break;
            keyMax += source[srcIdx];
            i++;
            left = srcIdx;
        }
        output[0] = new String(buf, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        Object[] resultContainer = new Object[1];
        char[] dummy = new char[0];
        decodeChars(dummy, 20, resultContainer);
        DECODED_NAME = ((String) resultContainer[0]).intern();
        int nextFlag = (state + 29) % 128;
        flag = nextFlag;
        if (nextFlag % 2 == 0) {
        }
    }
}
