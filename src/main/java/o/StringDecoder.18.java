package o;

import java.lang.reflect.Method;

public final class StringDecoder extends ConfigBase {
    private static int[] table;
    private static final byte[] encodedBytes = {};
    private static final int maskSeed;
    private static int state0;
    private static int state1;
    private static int state2;
    private static int state3;
    public static final StringDecoder INSTANCE;
    private static final String decodedName;

    static {
        maskSeed = 120;
        state0 = 0;
        state1 = 1;
        state2 = 0;
        state3 = 1;
        initTable();
        INSTANCE = new StringDecoder();
        int[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 24, result);
        decodedName = ((String) result[0]).intern();
        int counter = state3 + 57;
        state2 = counter % 128;
        if (counter % 2 != 0) {
        }
    }

    // Decrypts the packed character pairs with a 16-round Feistel cipher whose keys are
    // taken from the table through reflectively resolved methods.
    private static void decode(int[] data, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] source = table;
            Throwable failure;
            decoding:
            {
                int[] unwrapped;
                if (source == null) {
                    unwrapped = source;
                } else {
                    int count = source.length;
                    unwrapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int counter = state1 + 41;
                        state0 = counter % 128;
                        if (counter % 2 != 0) {
                        }
                        int value = source[index];
                        int unwrappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            unwrappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        unwrapped[index] = unwrappedValue;
                    }
                }
                int[] keys = new int[unwrapped.length];
                int[] second = table;
                int[] decoded;
                if (second == null) {
                    decoded = second;
                } else {
                    int count = second.length;
                    decoded = new int[count];
                    int counter = state0 + 73;
                    state1 = counter % 128;
                    if (counter % 2 == 0) {
                    }
                    for (int index = 0; index < count; index++) {
                        int stepCounter = state0 + 35;
                        state1 = stepCounter % 128;
                        if (stepCounter % 2 == 0) {
                        }
                        int value = second[index];
                        int unwrappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectCache.methodCache.put(-1907295932, method);
                            }
                            unwrappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decoded[index] = unwrappedValue;
                    }
                }
                System.arraycopy(decoded, 0, keys, 0, keys.length);
                state.blockIndex = 0;
                while (state.blockIndex < data.length) {
                    block[0] = (char) (data[state.blockIndex] >> 16);
                    block[1] = (char) data[state.blockIndex];
                    block[2] = (char) (data[state.blockIndex + 1] >> 16);
                    block[3] = (char) data[state.blockIndex + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.prepareKeys(keys);
                    int round = 0;
                    while (round < 16) {
                        int counter = state1 + 81;
                        state0 = counter % 128;
                        if (counter % 2 != 0) {
                            state.left ^= keys[round];
                            int mixed = CipherState.mix(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectCache.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectCache.methodCache.put(-1961624268, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            state.left = state.right;
                            state.right = next;
                            round += 119;
                            continue;
                        }
                        state.left ^= keys[round];
                        int mixed = CipherState.mix(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectCache.methodCache.put(-1961624268, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                    }
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= keys[16];
                    state.left ^= keys[17];
                    int[] halves = {state.left, state.right};
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.prepareKeys(keys);
                    chars[state.blockIndex * 2] = block[0];
                    chars[(state.blockIndex * 2) + 1] = block[1];
                    chars[(state.blockIndex * 2) + 2] = block[2];
                    chars[(state.blockIndex * 2) + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                }
                result[0] = new String(chars, 0, length);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private StringDecoder() {
    }

    static void initTable() {
        table = new int[]{};
    }

    @Override // o.ConfigBase
    public String getName() {
        int counter = state3 + 49;
        state2 = counter % 128;
        String name;
        if (counter % 2 != 0) {
            name = decodedName;
            int unused = 97 / 0;
        } else {
            name = decodedName;
        }
        int exitCounter = state3 + 101;
        state2 = exitCounter % 128;
        if (exitCounter % 2 != 0) {
        }
        return name;
    }

    private static void decodeBytes(short offsetSeed, short lengthSeed, byte indexSeed, Object[] result) {
        int index = 4 - (indexSeed * 4);
        int value = 103 - (offsetSeed * 3);
        byte[] source = encodedBytes;
        int length = 1 - (lengthSeed * 3);
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value += -index;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += -delta;
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
