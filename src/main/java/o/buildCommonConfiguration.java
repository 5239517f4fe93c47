package o;

import java.lang.reflect.Method;

public final class buildCommonConfiguration extends getLegacyConfigannotations {
    private static char keyD;
    private static char keyB;
    private static char keyC;
    private static char keyA;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 173;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final buildCommonConfiguration INSTANCE;
    private static final String label;

    static {
        initKeys();
        INSTANCE = new buildCommonConfiguration();
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(encoded, 26, out);
        label = ((String) out[0]).intern();
        int next = stateA + 79;
        stateB = next % 128;
        switch (next % 2 == 0 ? 47 : 69) {
            case 47:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decodes the character pairs of the encoded array over 16 rounds and stores the first length chars in out[0].
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.write = 0;
            char[] pair = new char[2];
            l1:
            while (state.write < encoded.length) {
                int next = cursorB + 1;
                cursorA = next % 128;
                int key;
                int round;
                switch (next % 2 != 0 ? 80 : 46) {
                    case 46:
                        pair[0] = encoded[state.write];
                        pair[1] = encoded[state.write + 1];
                        key = 58224;
                        round = 0;
                        break;
                    default:
                        pair[1] = encoded[state.write];
                        pair[0] = encoded[state.write + 0];
                        key = 58224;
                        round = 0;
                        break;
                }
                while (true) {
                    Throwable e;
                    switch (round < 16 ? 74 : 68) {
                        case 68:
                            decoded[state.write] = pair[0];
                            decoded[state.write + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u0000', 456, 37);
                                    byte zero = (byte) 0;
                                    byte zero1 = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zero1, (byte) zero1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue l1;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        default: {
                            int step = cursorB + 85;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                            }
                            char second = pair[1];
                            int mixA = pair[0] + key
                                    ^ (pair[0] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                            int shiftA = pair[0] >>> 5;
                            char keyDValue = keyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyDValue;
                                args[2] = shiftA;
                                args[1] = mixA;
                                args[0] = (int) second;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixB = pair[1] + key
                                    ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shiftB = pair[1] >>> 5;
                            char keyCValue = keyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyCValue;
                                args[2] = shiftB;
                                args[1] = mixB;
                                args[0] = (int) first;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8)).getMethod("", int.class, int.class, int.class, int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            pair[0] = charValue1;
                            key -= 40503;
                            round++;
                            continue;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private buildCommonConfiguration() {
    }

    static void initKeys() {
        keyA = '\u0d01';
        keyC = '\u8aa4';
        keyB = '\u72c2';
        keyD = '\ub2ee';
    }

    @Override // o.getLegacyConfigannotations
    public String write() {
        int next = stateA + 3;
        stateB = next % 128;
        if (next % 2 == 0) {
        }
        String s = label;
        int stateValue;
        try {
            stateValue = stateA;
        } catch (Exception e) {
            throw e;
        }
        int next1 = stateValue + 105;
        int nextState = next1 % 128;
        try {
            stateB = nextState;
        } catch (Exception e) {
            throw e;
        }
        if (next1 % 2 == 0) {
        }
        return s;
    }

    // Builds a string from the running sum of encodedBytes and stores it in out[0].
    private static void decodeBytes(byte x, byte y, byte z, Object[] out) {
        int a = 4 - x * 2;
        int p = 72 - z * 4;
        int len = 1 - y * 3;
        byte[] data = encodedBytes;
        byte[] buf = new byte[len];
        int idx;
        if (data == null) {
            p += len;
            a++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int next = idx + 1;
            buf[idx] = (byte) p;
            if (next == len) {
                out[0] = new String(buf, 0);
                return;
            } else {
                p += (int) data[a];
                a++;
                idx = next;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
