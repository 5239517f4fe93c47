package app;

import java.lang.reflect.Method;

public final class ConstantStringProvider extends StringProvider {
    private static char[] charTable;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    private static int mixCounter;
    private static int mixState;
    private static int accessCounter;
    private static int accessState;
    public static final ConstantStringProvider INSTANCE;
    private static final String decodedValue;

    static {
        methodNameSeed = 229;
        mixCounter = 0;
        mixState = 1;
        accessCounter = 0;
        accessState = 1;
        initCharTable();
        INSTANCE = new ConstantStringProvider();
        // The value is decoded once when the class is loaded.
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, mask, params, out);
        decodedValue = ((String) out[0]).intern();
        int tick = accessCounter + 81;
        accessState = tick % 128;
        if (tick % 2 == 0) {}
    }

    // Maps every char of the table through a reflectively resolved method, takes a slice,
    // unmasks it char by char, then rotates, reverses and shifts the result.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = charTable;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte seed = (byte) methodNameBytes.length;
                                byte offset = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    int tick = mixCounter + 103;
                    mixState = tick % 128;
                    if (tick % 2 == 0) {}
                    chars = mapped;
                }
                char[] slice = new char[length];
                System.arraycopy(chars, start, slice, 0, length);
                char[] decoded;
                Exception pending;
                switch (mask != null ? 0 : 1) {
                    case 1:
                        decoded = slice;
                        break;
                    default:
                        {
                            decoded = new char[length];
                            char previous = '\0';
                            try {
                                state.position = 0;
                            } catch (Exception ex) {
                                pending = ex;
                                throw pending;
                            }
                            while (state.position < length) {
                                int tick = mixState + 49;
                                mixCounter = tick % 128;
                                transformed: {
                                    alternate: {
                                        switch (tick % 2 != 0 ? 0 : 1) {
                                            case 0:
                                                switch (mask[state.position] == 0 ? 0 : 1) {
                                                    case 0:
                                                        break alternate;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            default:
                                                if (mask[state.position] == 1) {
                                                    break alternate;
                                                }
                                                break;
                                        }
                                        int pos = state.position;
                                        char current = slice[state.position];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methods.get(253592377);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                                byte seed = (byte) (methodNameSeed & 3);
                                                byte offset = (byte) (seed - 1);
                                                Object[] name = new Object[1];
                                                decodeName(seed, offset, (byte) offset, name);
                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methods.put(253592377, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break decoding;
                                        }
                                        decoded[pos] = charValue;
                                        break transformed;
                                    }
                                    int pos = state.position;
                                    char current = slice[state.position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methods.get(1317125068);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte seed = (byte) 0;
                                            byte offset = (byte) seed;
                                            Object[] name = new Object[1];
                                            decodeName(seed, offset, (byte) offset, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(1317125068, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decoding;
                                    }
                                    decoded[pos] = charValue;
                                }
                                previous = decoded[state.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                            }
                            try {
                                int tick = mixCounter + 7;
                                mixState = tick % 128;
                                int parity = tick % 2;
                                break;
                            } catch (Exception ex) {
                                pending = ex;
                                throw pending;
                            }
                        }
                }
                if (rotation > 0) {
                    int tick = mixState + 61;
                    mixCounter = tick % 128;
                    if (tick % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 1, decoded, length / rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 1, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                    }
                    int tock = mixCounter + 69;
                    mixState = tock % 128;
                    switch (tock % 2 == 0 ? 1 : 0) {
                        default:
                            break;
                    }
                }
                if (reverse) {
                    char[] copy = new char[length];
                    state.position = 0;
                    while (true) {
                        switch (state.position < length ? 1 : 0) {
                            case 0:
                                decoded = copy;
                                break;
                            default:
                                copy[state.position] = decoded[length - state.position - 1];
                                state.position++;
                                continue;
                        }
                        break;
                    }
                }
                if (shift > 0) {
                    state.position = 0;
                    while (true) {
                        int pos;
                        try {
                            pos = state.position;
                        } catch (Exception ex) {
                            pending = ex;
                            throw pending;
                        }
                        if (pos >= length) {
                            break;
                        }
                        decoded[state.position] = (char) (decoded[state.position] - params[2]);
                        state.position++;
                        int tick = mixState + 49;
                        mixCounter = tick % 128;
                        if (tick % 2 != 0) {}
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ConstantStringProvider() {}

    static void initCharTable() {
        charTable = new char[]{};
    }

    @Override // app.StringProvider
    public String getValue() {
        int i = 1;
        int tick = accessCounter + 75;
        accessState = tick % 128;
        String result;
        switch (tick % 2 == 0 ? 9 : 1) {
            case 1:
                result = ConstantStringProvider.decodedValue;
                break;
            default:
                result = ConstantStringProvider.decodedValue;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int tock = accessState + 63;
        accessCounter = tock % 128;
        switch (tock % 2 == 0 ? 0 : i) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    // Builds a method name from the stored byte deltas.
    private static void decodeName(short seed, byte lengthSeed, byte offsetSeed, Object[] result) {
        int size = 1 - lengthSeed * 3;
        int value = seed + 107;
        byte[] source = methodNameBytes;
        int index = 3 - offsetSeed * 3;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte step = source[index];
            pos++;
            value += -step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
