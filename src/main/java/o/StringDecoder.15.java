package o;

import java.lang.reflect.Method;

public final class StringDecoder extends StringValue {
    private static int key;
    private static final byte[] nameBytes;
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    public static final StringDecoder INSTANCE;
    private static final String value;

    static {
        int defaultCase = 21;
        nameBytes = new byte[]{};
        nameSeed = 103;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        INSTANCE = new StringDecoder();
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(false, 21, encoded, 29, 245, result);
        value = ((String) result[0]).intern();
        int step = flowState + 59;
        flowCounter = step % 128;
        switch (step % 2 != 0 ? 50 : defaultCase) {
            case 50:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Shifts, optionally reverses and transforms the input characters; the result is stored in out[0].
    private static void decode(boolean reverse, int shift, char[] input, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decodeLoop: switch (state.index < length ? 0 : 1) {
                    case 1:
                        {
                            Exception caught;
                            if (shift > 0) {
                                int counter;
                                try {
                                    counter = decodeCounter;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step = counter + 27;
                                int next = step % 128;
                                try {
                                    decodeState = next;
                                    int parity = step % 2;
                                } catch (Exception e) {
                                    caught = e;
                                    throw caught;
                                }
                                state.shift = shift;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - state.shift,
                                        state.shift);
                                System.arraycopy(copy, state.shift, chars, 0,
                                        length - state.shift);
                            }
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    int counter;
                                    try {
                                        if (state.index >= length) {
                                            chars = reversed;
                                            break;
                                        }
                                        counter = decodeState;
                                    } catch (Exception e) {
                                        caught = e;
                                        throw caught;
                                    }
                                    int step = counter + 47;
                                    int next = step % 128;
                                    try {
                                        decodeCounter = next;
                                    } catch (Exception e) {
                                        caught = e;
                                        throw caught;
                                    }
                                    if (step % 2 != 0) {}
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionHelper.methodCache.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionHelper.resolveClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionHelper.methodCache.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decodeLoop;
                                    }
                                    int after = decodeState + 99;
                                    decodeCounter = after % 128;
                                    if (after % 2 != 0) {}
                                }
                            }
                            String text = new String(chars);
                            int step = decodeCounter + 115;
                            decodeState = step % 128;
                            switch (step % 2 == 0 ? 23 : 58) {
                                case 23:
                                    try {
                                        int zero = 29 / 0;
                                        out[0] = text;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    out[0] = text;
                                    break;
                            }
                            return;
                        }
                    default:
                        {
                            int step = decodeState + 117;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {}
                            state.current = input[state.index];
                            chars[state.index] = (char) (state.current + offset);
                            int position = state.index;
                            char c = chars[position];
                            int keyValue = key;
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyValue;
                                args[0] = (int) c;
                                Object method = ReflectionHelper.methodCache.get(2055536084);
                                if (method == null) {
                                    Class owner = (Class) ReflectionHelper.resolveClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(2055536084, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-508744446, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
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

    private StringDecoder() {
    }

    static void initKey() {
        key = 661538731;
    }

    @Override
    public String getValue() {
        int step = flowCounter + 3;
        flowState = step % 128;
        String result;
        switch (step % 2 == 0 ? 65 : 43) {
            case 43:
                result = StringDecoder.value;
                break;
            default:
                result = StringDecoder.value;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int next = flowState + 37;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a method name from the stored byte table; the result is stored in out[0].
    private static void decodeName(short seed, int start, int size, Object[] out) {
        int current = seed * 3 + 122;
        int position = 4 - start * 2;
        byte[] source = nameBytes;
        int count = 1 - size * 4;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        if (source == null) {
            index = 0;
            position++;
            current = last + -current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = source[position];
            index++;
            position++;
            current += -b;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
