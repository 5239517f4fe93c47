package app;

import core.StringSource;
import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionRegistry;

public final class DecodedStringSource extends StringSource {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedData;
    private static final int encodedLength;
    private static int sequenceA;
    private static int sequenceB;
    private static int counterA;
    private static int counterB;
    public static final DecodedStringSource INSTANCE;
    private static final String name;

    static {
        encodedLength = 247;

        byte[] sourceData = new byte[]{};
        encodedData = sourceData;
        sequenceA = 0;
        sequenceB = 1;
        counterA = 0;
        counterB = 1;

        initKeys();
        INSTANCE = new DecodedStringSource();

        char[] encodedNameChars = new char[]{};
        Object[] output = new Object[1];
        decodeChars(encodedNameChars, 29, output);
        name = ((String) output[0]).intern();
        int counters = counterA + 71;
        counterB = counters % 128;
        switch (counters % 2 == 0 ? 53 : 20) {
            case 53:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
    }

    // Decodes the input two chars at a time; each pair runs through sixteen rounds of a
    // reflectively resolved round function, then a reflective call advances the cursor.
    private static void decodeChars(char[] encodedChars, int nameLength, Object[] output) {
        try {
            DecodeCursor cursor = new DecodeCursor();

            char[] barray = new char[encodedChars.length];
            cursor.position = 0;

            char[] pair = new char[2];

            while (cursor.position < encodedChars.length) {
                pair[0] = encodedChars[cursor.position];
                pair[1] = encodedChars[cursor.position + 1];
                int constant = 58224;

                int sequence = sequenceB + 83;
                sequenceA = sequence % 128;
                int mod = sequence % 2;

                for (int round = 0; round < 16; round++) {
                    int roundSequence = sequenceB + 59;
                    sequenceA = roundSequence % 128;
                    int roundMod = roundSequence % 2;

                    char currentChar = pair[1];
                    int mixed = pair[0] + constant
                            ^ (pair[0] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char keyChar = keyA;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) currentChar;
                        Object method = ReflectionRegistry.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1430812162, method);
                        }
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[1] = firstValue;

                    char otherChar = pair[0];
                    mixed = pair[1] + constant
                            ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                    shifted = pair[1] >>> 5;
                    keyChar = keyC;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) otherChar;
                        Object method = ReflectionRegistry.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(1430812162, method);
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[0] = secondValue;
                    constant -= 40503;
                }

                barray[cursor.position] = pair[0];
                barray[cursor.position + 1] = pair[1];
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = cursor;
                    objArr[0] = cursor;
                    Object method = ReflectionRegistry.methodCache.get(-1313859182);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionRegistry.resolveClass('\u0000', 456, 37);
                        byte b1 = 0;
                        byte b2 = (byte) b1;
                        Object[] objArr1 = new Object[1];
                        decodeName(b1, b2, (byte) b2, objArr1);
                        method = ownerClass.getMethod((String) objArr1[0], Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-1313859182, method);
                    }

                    ((Method) method).invoke(null, objArr);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            output[0] = new String(barray, 0, nameLength);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private DecodedStringSource() {}

    static void initKeys() {
        keyB = '\ud4f5';
        keyC = '\uaa54';
        keyD = '\uf287';
        keyA = '\ua689';
    }

    @Override
    public String value() {
        try {
            int counter = counterA + 111;
            counterB = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }

        String result;
        try {
            result = name;
        } catch (Exception e) {
            throw e;
        }

        int next = counterA + 63;
        counterB = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            default:
                break;
        }
        return result;
    }

    // Builds the bytes of a string by repeatedly subtracting values from encodedData.
    private static void decodeName(short offset, byte indexSeed, short data, Object[] output) {
        int index = 4 - indexSeed * 3;
        byte[] source = encodedData;
        int value = data * 4 + 72;
        int length = offset * 4 + 1;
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
                output[0] = new String(bytes, 0);
                return;
            }

            byte step = source[index];
            position = next;
            value += -step;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
