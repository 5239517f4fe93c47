package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class EncodedName extends NameProvider {
    private static final String decodedName;
    private static int accessStep;
    public static final EncodedName INSTANCE;
    private static int accessSeq;
    private static final byte[] encodedBytes;
    private static final int seed;
    private static char[] decodeChars;
    private static int decodeSeq;
    private static int decodeStep;

    static {
        encodedBytes = new byte[]{};
        seed = 157;
        decodeSeq = 0;
        decodeStep = 1;
        accessSeq = 0;
        accessStep = 1;
        initDecodeChars();
        INSTANCE = new EncodedName();
        byte[] input = {};
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(true, input, params, out);
        decodedName = ((String) out[0]).intern();
        int step = accessStep + 53;
        accessSeq = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 9 / 0;
        }
    }

    private EncodedName() {
    }

    static void initDecodeChars() {
        decodeChars = new char[]{};
    }

    @Override
    public String getName() {
        int i = accessSeq + 79;
        accessStep = i % 128;
        String str = decodedName;
        accessSeq = (accessStep + 3) % 128;
        return str;
    }

    private static void decodeMethodName(int base, byte count, int start, Object[] out) {
        int value = 111 - base;
        byte[] source = encodedBytes;
        int nameLength = count * 2 + 1;
        int position = 3 - start * 3;
        byte[] nameBytes = new byte[nameLength];
        int written;
        if (source == null) {
            written = 0;
            value = nameLength + position;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            nameBytes[written] = (byte) value;
            if (next == nameLength) {
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value += delta;
        }
    }

    private static void decodeString(boolean reverse, byte[] input, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int limit = params[2];
            int counter = params[3];
            char[] toDecode = decodeChars;
            if (toDecode != null) {
                int toDecodeLength = toDecode.length;
                char[] decodedChars = new char[toDecodeLength];
                int index = 0;
                while (index < toDecodeLength) {
                    int step = decodeStep + 81;
                    decodeSeq = step % 128;
                    char mapped;
                    try {
                        Object[] charArgs = {(int) toDecode[index]};
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte base = (byte) 0;
                            byte count = base;
                            Object[] name = new Object[1];
                            decodeMethodName(base, count, count, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decodedChars[index] = mapped;
                    if (step % 2 != 0) {
                        index *= 0;
                    } else {
                        index++;
                    }
                }
                toDecode = decodedChars;
            }
            char[] window = new char[length];
            System.arraycopy(toDecode, offset, window, 0, length);
            char[] result;
            if (input != null) {
                int step = decodeStep + 79;
                decodeSeq = step % 128;
                char previousChar;
                if (step % 2 != 0) {
                    result = new char[length];
                    previousChar = '\u0001';
                    cursor.index = 0;
                } else {
                    result = new char[length];
                    previousChar = '\0';
                    cursor.index = 0;
                }
                while (cursor.index < length) {
                    if (input[cursor.index] == 1) {
                        int branch = decodeSeq + 63;
                        decodeStep = branch % 128;
                        int currentIndex = cursor.index;
                        char currentChar = window[cursor.index];
                        char mixed;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) previousChar;
                            charArgs[0] = (int) currentChar;
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                byte base = (byte) encodedBytes.length;
                                byte count = (byte) (base - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(base, count, count, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        result[currentIndex] = mixed;
                        if (branch % 2 == 0) {
                            // always throws ArithmeticException
                            int trap = 57 / 0;
                        }
                    } else {
                        int currentIndex = cursor.index;
                        char currentChar = window[cursor.index];
                        char mixed;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) previousChar;
                            charArgs[0] = (int) currentChar;
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte base = (byte) 3;
                                byte count = (byte) (base - 3);
                                Object[] name = new Object[1];
                                decodeMethodName(base, count, count, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        result[currentIndex] = mixed;
                    }
                    previousChar = result[cursor.index];
                    try {
                        Object[] mixer = new Object[2];
                        mixer[1] = cursor;
                        mixer[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, mixer);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            } else {
                result = window;
            }
            if (counter > 0) {
                int step = decodeStep + 41;
                decodeSeq = step % 128;
                if (step % 2 != 0) {
                    char[] backup = new char[length];
                    System.arraycopy(result, 0, backup, 0, length);
                    System.arraycopy(backup, 1, result, length * counter, counter);
                    System.arraycopy(backup, counter, result, 0, length >> counter);
                } else {
                    // rotate left by counter
                    char[] backup = new char[length];
                    System.arraycopy(result, 0, backup, 0, length);
                    System.arraycopy(backup, 0, result, length - counter, counter);
                    System.arraycopy(backup, counter, result, 0, length - counter);
                }
            }
            char[] finalResult;
            if (reverse) {
                finalResult = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    finalResult[cursor.index] = result[length - cursor.index - 1];
                    cursor.index++;
                    int reverseStep = decodeSeq + 107;
                    decodeStep = reverseStep % 128;
                }
            } else {
                finalResult = result;
            }
            if (limit > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    finalResult[cursor.index] = (char) (finalResult[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            String decodedString = new String(finalResult);
            int finalStep = decodeStep + 41;
            decodeSeq = finalStep % 128;
            if (finalStep % 2 != 0) {
                // always throws ArithmeticException
                int trap = 47 / 0;
                out[0] = decodedString;
            } else {
                out[0] = decodedString;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
