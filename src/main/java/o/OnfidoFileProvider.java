package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class OnfidoFileProvider extends DecodedLabelSource {
    public static final OnfidoFileProvider INSTANCE;
    private static char keyA = '\u0000', keyB = '\u0000', keyC = '\u0000', keyD = '\u0000';
    private static final int scrambleLength;
    private static final byte[] scramble = new byte[]{};
    private static final String label;
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;

    // Decodes an obfuscated string; each pair of chars runs through rounds of reflectively cached methods.
    private static void decrypt(char[] encoded, int length, Object[] result) {
        try {
            IndexHolder idx = new IndexHolder();
            char[] buff = new char[encoded.length];
            idx.index = 0;
            char[] pair = new char[2];
            while (idx.index < encoded.length) {
                int branch = counterA + 115;
                counterB = branch % 128;
                int key;
                int round;
                if (branch % 2 == 0) {
                    pair[0] = encoded[idx.index];
                    pair[1] = encoded[idx.index << 0];
                    key = 58224;
                    round = 1;
                } else {
                    pair[0] = encoded[idx.index];
                    pair[1] = encoded[idx.index + 1];
                    key = 58224;
                    round = 0;
                }
                try {
                    for (; round < 16; round++) {
                        char t = pair[1];
                        int n = pair[0] + key ^ (pair[0] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                        int s = pair[0] >>> 5;
                        char k = keyC;
                        Object[] params = new Object[]{(int) t, n, s, (int) k};
                        Object m = ReflectionCache.methods.get(1430812162);
                        if (m == null) {
                            m = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, m);
                        }
                        pair[1] = (Character) ((Method) m).invoke(null, params);
                        t = pair[0];
                        n = pair[1] + key ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                        s = pair[1] >>> 5;
                        k = keyD;
                        params = new Object[]{(int) t, n, s, (int) k};
                        m = ReflectionCache.methods.get(1430812162);
                        if (m == null) {
                            m = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, m);
                        }
                        pair[0] = (Character) ((Method) m).invoke(null, params);
                        key -= 40503;
                        int next = counterB + 117;
                        counterA = next % 128;
                    }
                    buff[idx.index] = pair[0];
                    buff[idx.index + 1] = pair[1];
                    Object[] params = new Object[2];
                    params[1] = idx;
                    params[0] = idx;
                    Object m = ReflectionCache.methods.get(-1313859182);
                    if (m == null) {
                        Class c = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] res = new Object[1];
                        decode(b, b1, (byte) b1, res);
                        m = c.getMethod((String) res[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, m);
                    }
                    ((Method) m).invoke(null, params);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(buff, 0, length);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    private OnfidoFileProvider() {
    }

    @Override
    public String getLabel() {
        int next = indexA + 95;
        indexB = next % 128;
        String value = label;
        if (next % 2 == 0) {
            int trap = 19 / 0;
        }
        indexB = (indexA + 105) % 128;
        return value;
    }

    private static void decode(int mix, short val, int key, Object[] result) {
        int k2 = mix * 2 + 72;
        int k = 3 - key * 2;
        int pos = -1;
        int size = 1 - val * 4;
        byte[] buff = scramble;
        byte[] lhs = new byte[size];
        int last = size - 1;
        if (buff == null) {
            k2 += k;
        }
        while (true) {
            pos++;
            k++;
            lhs[pos] = (byte) k2;
            if (pos == last) {
                result[0] = new String(lhs, 0);
                return;
            }
            k2 += buff[k];
        }
    }

    static {
        scrambleLength = 107;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        initKeys();
        INSTANCE = new OnfidoFileProvider();
        Object[] result = new Object[1];
        decrypt(new char[]{}, 27, result);
        label = ((String) result[0]).intern();
        int next = indexA + 59;
        indexB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initKeys() {
        keyA = '\ueb96';
        keyD = '\uf5fb';
        keyB = '\u1140';
        keyC = '\u4a0a';
    }
}
