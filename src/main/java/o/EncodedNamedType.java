package o;

import app.NameProvider;

import java.lang.reflect.Method;

public final class EncodedNamedType extends NameProvider {

    private static int sharedSeed;
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int stateIndex;
    private static int stateStep;
    private static int offsetA;
    private static int offsetB;
    public static final EncodedNamedType INSTANCE;
    private static final String name;

    // Decodes the given chars into a string and stores it in out[0].
    private static void decodeChars(boolean reverse, int shift, char[] chars, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decode:
                switch (state.index < length ? 1 : 0) {
                    case 1: {
                        state.current = chars[state.index];
                        result[state.index] = (char) (state.current + offset);
                        int pos = state.index;
                        char c = result[pos];
                        int seed = sharedSeed;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methods.get(2055536084);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\u0000', 2057, 20);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(2055536084, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        result[pos] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u0000', 3762, 51)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int step = stateIndex + 85;
                        stateStep = step % 128;
                        if (step % 2 == 0) {
                        }
                        continue;
                    }
                    default:
                        switch (shift > 0 ? 1 : 0) {
                            case 1:
                                state.rotation = shift;
                                char[] copy = new char[length];
                                System.arraycopy(result, 0, copy, 0, length);
                                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                                break;
                            default:
                                break;
                        }
                        if (reverse) {
                            char[] copy = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                copy[state.index] = result[(length - state.index) - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u0000', 3762, 51)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int i = stateStep + 51;
                                stateIndex = i % 128;
                                if (i % 2 != 0) {
                                }
                            }
                            result = copy;
                        }
                        out[0] = new String(result);
                        return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getName() {
        int i = offsetB + 9;
        offsetA = i % 128;
        String s;
        switch ((i % 2 != 0 ? 21 : 30)) {
            case 21:
                s = name;
                try {
                    Object obj = null;
                    obj.hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                s = name;
                break;
        }
        return s;
    }

    // Builds a string from the encoded bytes and stores it in out[0].
    private static void decodeBytes(short base, int count, int start, Object[] out) {
        int length = 1 - count * 2;
        int pos = start + 4;
        byte[] data = encodedBytes;
        int acc = base * 4 + 122;
        byte[] buf = new byte[length];
        int n;
        if (data == null) {
            acc += pos;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            int next = n + 1;
            buf[n] = (byte) acc;
            if (next == length) {
                out[0] = new String(buf, 0);
                return;
            }
            pos++;
            byte value = data[pos];
            n = next;
            acc += value;
        }
    }

    static void initSharedSeed() {
        sharedSeed = 661538719;
    }

    private EncodedNamedType() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        keyLength = 100;
        stateIndex = 0;
        stateStep = 1;
        offsetA = 0;
        offsetB = 1;
        initSharedSeed();
        INSTANCE = new EncodedNamedType();
        char[] chars = {};
        Object[] out = new Object[1];
        decodeChars(false, 11, chars, 19, 288, out);
        name = ((String) out[0]).intern();
        int i1 = offsetA + 87;
        offsetB = i1 % 128;
        if (i1 % 2 == 0) {
        }
    }

}
