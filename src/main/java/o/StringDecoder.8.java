package o;

import java.lang.reflect.Method;

public final class StringDecoder extends StringSource {
    private static boolean useByteArray;
    private static char[] keyChars;
    private static int keyValue;
    private static boolean useCharArray;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounterBase;
    private static int decodeCounter;
    private static int accessCounter;
    private static int accessCounterBase;
    public static final StringDecoder INSTANCE;
    private static final String decodedValue;

    private StringDecoder() {
    }

    @Override
    public final String getValue() {
        int counter = accessCounterBase + 85;
        accessCounter = counter % 128;
        String value = decodedValue;
        int next = accessCounter + 101;
        accessCounterBase = next % 128;
        // opaque check: the counter base always stays odd, so this never runs
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    static void initState() {
        keyChars = new char[] {};
        keyValue = -1975575459;
        useCharArray = true;
        useByteArray = true;
    }

    private static void decrypt(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] keyCopy = keyChars;
            char[] decoded;

            // Each key char is mapped through a reflectively looked-up method, cached by key.
            if (keyCopy != null) {
                int counter = decodeCounterBase + 15;
                decodeCounter = counter % 128;
                int len = keyCopy.length;
                decoded = new char[len];
                int i = 0;
                while (i < len) {
                    char value;
                    try {
                        Object[] args = {(int) keyCopy[i]};
                        Object method = MethodLookup.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodLookup.methodCache.put(678113782, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                    i++;
                }
            } else {
                decoded = keyCopy;
            }

            int keyVal;
            try {
                Object[] args = {keyValue};
                Object method = MethodLookup.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) 1, name);
                    method = type.getMethod((String) name[0], int.class);
                    MethodLookup.methodCache.put(1899903855, method);
                }
                keyVal = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (useByteArray) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    result[state.index] = (char) (decoded[bytes[index] + offset] - keyVal);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) nameData.length, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodLookup.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                out[0] = new String(result);
                return;
            }

            if (useCharArray) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                int counter = decodeCounterBase + 75;
                decodeCounter = counter % 128;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    result[state.index] = (char) (decoded[chars[index] - offset] - keyVal);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.methodCache.get(-1584789702);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodLookup.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) nameData.length, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodLookup.methodCache.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                String text = new String(result);
                int parity = decodeCounterBase + 87;
                decodeCounter = parity % 128;
                // opaque check: the counter base is never changed, so this never runs
                if (parity % 2 == 0) {
                    int fault = 44 / 0;
                }
                out[0] = text;
            } else {
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;

                while (state.index < state.length) {
                    int index = state.length - 1 - state.index;
                    result[state.index] = (char) (decoded[ints[index] - offset] - keyVal);
                    state.index++;
                }

                out[0] = new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameData and the given seeds.
    private static void decodeName(short lengthSeed, short positionSeed, short valueSeed, Object[] out) {
        int value = 101 - valueSeed;
        int length = 1 - lengthSeed * 3;
        int position = positionSeed * 4 + 4;
        byte[] data = nameData;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (data == null) {
            i = 0;
            value = position + last;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[position];
            i++;
            value += step;
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        nameSeed = 94;
        decodeCounterBase = 0;
        decodeCounter = 1;
        accessCounter = 0;
        accessCounterBase = 1;
        initState();
        INSTANCE = new StringDecoder();

        byte[] emptyKey = new byte[] {};
        Object[] out = new Object[1];
        decrypt(null, 127, null, emptyKey, out);
        decodedValue = ((String) out[0]).intern();

        int counter = accessCounterBase + 101;
        accessCounter = counter % 128;
        // opaque check: the starting counter makes this even, so it never runs
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
