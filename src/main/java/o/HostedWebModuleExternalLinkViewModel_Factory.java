package o;

import core.StringConstant;

import java.lang.reflect.Method;
import o.alt1.CharCipherState;

public final class HostedWebModuleExternalLinkViewModel_Factory extends StringConstant {
    private static int maskInt;
    private static long maskLong;
    private static char maskChar;
    private static final byte[] encodedBytes;
    private static final int KEY_SEED;
    private static int cursorA;
    private static int cursorB;
    private static int flagB;
    private static int flagA;
    public static final HostedWebModuleExternalLinkViewModel_Factory INSTANCE;
    private static final String DECODED_NAME;

    // Decodes dataChars with a key stream built from keyChars and seedChars; the result is stored in out[0].
    private static void decodeChars(char[] keyChars, int keyOffset, char[] dataChars, char mask, char[] seedChars, Object[] out) {
        try {
            CharCipherState state = new CharCipherState();
            char[] seedCopy = new char[seedChars.length];
            char[] keyCopy = new char[keyChars.length];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= mask;
            keyCopy[2] = (char) (keyCopy[2] + keyOffset);
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (true) {
                int hasNext = state.index < dataLength ? 1 : 0;
                switch (hasNext) {
                    case 0:
                        String decoded = new String(result);
                        int nextCursor = cursorA + 29;
                        cursorB = nextCursor % 128;
                        if (nextCursor % 2 == 0) {
                        }

                        out[0] = decoded;
                        return;
                    default:
                        try {
                            Object[] args = new Object[]{state};
                            Object method = ReflectionRegistry.methodCache.get(-818761910);
                            if (method == null) {
                                Class cls = (Class) ReflectionRegistry.loadClass('\uc39f', 589, 59);
                                byte b = 0;
                                byte b1 = (byte) b;
                                Object[] args2 = new Object[1];
                                decodeName(b, b1, (byte) b1, args2);
                                method = cls.getMethod((String) args2[0], Object.class);
                                ReflectionRegistry.methodCache.put(-818761910, method);
                            }

                            Object invoke = ((Method) method).invoke((Object) null, args);
                            int idx1 = ((Integer) invoke).intValue();
                            Object[] args2 = new Object[]{state};
                            Object method2 = ReflectionRegistry.methodCache.get(-1356573093);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionRegistry.loadClass('\u0000', 109, 14)).getMethod("", Object.class);
                                ReflectionRegistry.methodCache.put(-1356573093, method2);
                            }

                            Object invoke2 = ((Method) method2).invoke((Object) null, args2);
                            int idx2 = ((Integer) invoke2).intValue();
                            int seedMul = seedCopy[state.index % 4] * 32718;
                            char ch = keyCopy[idx1];
                            args = new Object[3];
                            args[2] = (int) ch;
                            args[1] = seedMul;
                            args[0] = state;
                            method = ReflectionRegistry.methodCache.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Integer.TYPE, Integer.TYPE);
                                ReflectionRegistry.methodCache.put(1813657188, method);
                            }

                            ((Method) method).invoke((Object) null, args);
                            int seedMul2 = seedCopy[idx2] * 32718;
                            char ch2 = keyCopy[idx1];
                            args = new Object[2];
                            args[1] = (int) ch2;
                            args[0] = seedMul2;
                            method = ReflectionRegistry.methodCache.get(-1139470247);
                            if (method == null) {
                                Class cls = (Class) ReflectionRegistry.loadClass('\uf425', 1336, 16);
                                byte b = 0;
                                byte b2 = (byte) b;
                                Object[] args3 = new Object[1];
                                decodeName(b, b2, (byte) (b2 + 1), args3);
                                method = cls.getMethod((String) args3[0], Integer.TYPE, Integer.TYPE);
                                ReflectionRegistry.methodCache.put(-1139470247, method);
                            }

                            Object invoke3 = ((Method) method).invoke((Object) null, args);
                            char decodedChar = ((Character) invoke3).charValue();
                            keyCopy[idx2] = decodedChar;
                            seedCopy[idx2] = state.seed;
                            result[state.index] = (char) (int) (dataChars[state.index] ^ seedCopy[idx2] ^ (maskLong ^ 0x7e2d2a1262c5630aL) ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                            state.index++;
                            int nextCursor2 = cursorB + 113;
                            cursorA = nextCursor2 % 128;
                            switch (nextCursor2 % 2 != 0 ? 51 : 8) {
                            }
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleExternalLinkViewModel_Factory() {
    }

    static void initMasks() {
        maskLong = 7307541378583058070L;
        maskInt = 1657103114;
        maskChar = '\u630a';
    }

    @Override
    public String value() {
        int next = flagA + 109;
        flagB = next % 128;
        String name;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                name = DECODED_NAME;
                Object obj = null;
                obj.hashCode();
                return name;
            default:
                name = DECODED_NAME;
                return name;
        }
    }

    // Builds a method name from encodedBytes; the result is stored in out[0].
    private static void decodeName(short lenSeed, short idxSeed, int accSeed, Object[] out) {
        int len = 1 + lenSeed * 4;
        int idx = 4 - idxSeed * 2;
        int acc = 114 + accSeed * 7;
        byte[] data = encodedBytes;
        byte[] buf = new byte[len];
        int last = len - 1;
        int pos;
        if (data == null) {
            pos = 0;
            ++idx;
            acc += -last;
        } else {
            pos = 0;
        }

        while (true) {
            buf[pos] = (byte) acc;
            if (pos == last) {
                out[0] = new String(buf, 0);
                return;
            }

            byte v = data[idx];
            ++pos;
            ++idx;
            acc += -v;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedBytes = new byte[0];
        KEY_SEED = 85;
        cursorA = 0;
        cursorB = 1;
        flagB = 0;
        flagA = 1;
        initMasks();
        INSTANCE = new HostedWebModuleExternalLinkViewModel_Factory();
        char[] keyChars = new char[0];
        int keyOffset = -760297668;
        char[] dataChars = new char[0];
        char mask = '\u9296';
        char[] seedChars = new char[0];
        Object[] out = new Object[1];
        decodeChars(keyChars, keyOffset, dataChars, mask, seedChars, out);
        DECODED_NAME = ((String) out[0]).intern();
        int next = flagA + 45;
        flagB = next % 128;
        if (next % 2 != 0) {
        }

    }
}
