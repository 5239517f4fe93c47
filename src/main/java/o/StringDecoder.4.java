package o;

import java.lang.reflect.Method;

public final class StringDecoder extends StringProvider {
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 84;

    private static int decryptCounter = 0;
    private static int decryptCounterNext = 1;
    private static char cipherChar;
    private static char[] cipherChars;

    public static final StringDecoder INSTANCE;

    private static int accessCounter = 0;
    private static int accessCounterMod = 1;

    private static final String label;
    static {
        initCipherChars();
        INSTANCE = new StringDecoder();
        Object[] decoded = new Object[1];
        decrypt((byte) 56, 22, new char[0], decoded);
        label = ((String) decoded[0]).intern();
        int counter = accessCounter + 81;
        accessCounterMod = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes a digraph-substituted string; the result is stored in result[0].
    private static void decrypt(byte offset, int length, char[] data, Object[] result) {
        try {
            DecryptState state = new DecryptState();
            char[] source = cipherChars;
            Throwable failure;
            decode: {
                char[] alphabet;
                if (source == null) {
                    alphabet = source;
                } else {
                    int counter = decryptCounter + 107;
                    decryptCounterNext = counter % 128;
                    int position;
                    int size;
                    if (counter % 2 == 0) {
                        size = source.length;
                        alphabet = new char[size];
                        position = 0;
                    } else {
                        size = source.length;
                        alphabet = new char[size];
                        position = 0;
                    }
                    for (; position < size; position++) {
                        char c = source[position];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, sameZero, (byte) sameZero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        alphabet[position] = converted;
                    }
                }
                char key = cipherChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, sameZero, (byte) sameZero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (data[length] - offset);
                }
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int counter = decryptCounter + 33;
                        decryptCounterNext = counter % 128;
                        if (counter % 2 == 0) {
                        }
                        state.first = data[state.index];
                        state.second = data[state.index + 1];
                        if (state.first == state.second) {
                            int sameCounter = decryptCounter + 97;
                            decryptCounterNext = sameCounter % 128;
                            if (sameCounter % 2 == 0) {
                            }
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-40273166);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 53, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            if (column == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeString((byte) 51, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(2034981593, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                int rowCounter = decryptCounter + 107;
                                decryptCounterNext = rowCounter % 128;
                                if (rowCounter % 2 == 0) {
                                }
                                // Same row: both letters shift one column back, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            } else {
                                // Rectangle: each letter takes the other's column.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                output[state.index] = alphabet[firstPosition];
                                output[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        state.index = state.index + 2;
                    }
                }
                int position = 0;
                int counter = decryptCounterNext + 25;
                decryptCounter = counter % 128;
                if (counter % 2 != 0) {
                }
                while (position < output.length) {
                    output[position] ^= 0x359a;
                    position++;
                    int next = decryptCounterNext + 57;
                    decryptCounter = next % 128;
                    if (next % 2 != 0) {
                    }
                }
                result[0] = new String(output);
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

    private StringDecoder() {
    }

    static void initCipherChars() {
        cipherChars = new char[]{};
        cipherChar = '\u54b0';
    }

    @Override
    public String value() {
        int counter = accessCounter + 119;
        accessCounterMod = counter % 128;
        if (counter % 2 == 0) {
        }
        String str = label;
        int next = accessCounter + 107;
        accessCounterMod = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    private static void decodeString(byte seed, int count, int start, Object[] result) {
        byte[] bytes = encodedBytes;
        int size = count * 3 + 1;
        int position = -1;
        int cursor = 3 - start * 4;
        int value = 118 - seed;
        byte[] decoded = new byte[size];
        int last = size - 1;
        if (bytes == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            cursor++;
            value += -bytes[cursor];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
