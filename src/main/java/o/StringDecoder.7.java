package o;

import java.lang.reflect.Method;

public final class StringDecoder extends DecoderBase {
    private static long key;
    private static int cursorA = 0;
    private static int cursorB = 1;
    public static final StringDecoder INSTANCE;
    private static final String value;
    private static int stateA = 0;
    private static int stateB = 1;

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    private StringDecoder() {
    }

    static void setKey() {
        StringDecoder.key = 6386757248773886882L;
    }

    private static void decodeString(char[] input, int offset, final Object[] array) {
        try {
            final DecodeState decodeState = new DecodeState();
            char[] chars;
            int counter;
            try {
                chars = DecodeState.decodeChars(StringDecoder.key ^ 0xc2633718d77256e4L, input, offset);
                decodeState.position = 4;
                counter = StringDecoder.cursorB;
            } catch (Exception ex) {
                throw ex;
            }
            int next = counter + 7;
            int wrapped = next % 128;
            try {
                StringDecoder.cursorA = wrapped;
            } catch (Exception ex) {
                throw ex;
            }
            if (next % 2 != 0) {}
            while (true) {
                switch (decodeState.position < chars.length ? 8 : 35) {
                    case 35:
                        array[0] = new String(chars, 4, chars.length - 4);
                        return;
                    default: {
                        int step = StringDecoder.cursorA + 57;
                        StringDecoder.cursorB = step % 128;
                        if (step % 2 == 0) {}
                        decodeState.index = decodeState.position - 4;
                        int position = decodeState.position;
                        long mixed = chars[decodeState.position] ^ chars[decodeState.position % 4];
                        long index = decodeState.index;
                        long currentKey = StringDecoder.key;
                        Throwable failure;
                        invocation: {
                            char decodedChar;
                            try {
                                Object[] args = new Object[3];
                                args[2] = currentKey;
                                args[1] = index;
                                args[0] = mixed;
                                Object method = MethodCache.methods.get(-1783642377);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                            .getMethod("", long.class, long.class, long.class);
                                    MethodCache.methods.put(-1783642377, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invocation;
                            }
                            chars[position] = decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = MethodCache.methods.get(-551961777);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(-551961777, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getValue() {
        int next = StringDecoder.stateB + 105;
        StringDecoder.stateA = next % 128;
        if (next % 2 != 0) {}
        final String value = StringDecoder.value;
        try {
            int after = StringDecoder.stateB + 89;
            StringDecoder.stateA = after % 128;
            final int n = after % 2;
            return value;
        } catch (Exception ex) {
            throw ex;
        }
    }

    static {
        setKey();
        INSTANCE = new StringDecoder();
        final char[] array2 = {};
        final Object[] array = new Object[1];
        decodeString(array2, 0, array);
        value = ((String)array[0]).intern();
        int next = StringDecoder.stateB + 121;
        StringDecoder.stateA = next % 128;
        if (next % 2 != 0) {}
    }
}
