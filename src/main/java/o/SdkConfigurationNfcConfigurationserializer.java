package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class SdkConfigurationNfcConfigurationserializer extends StringSource {

    private static char[] charTable;

    private static final byte[] nameBytes = {};

    private static final int nameKey;

    private static int stepCounter;

    private static int stepToggle;

    private static int accessCount;

    private static int accessToggle;

    public static final SdkConfigurationNfcConfigurationserializer INSTANCE;

    private static final String CONFIG_VALUE;

    static {
        nameKey = 48;
        stepCounter = 0;
        stepToggle = 1;
        accessCount = 0;
        accessToggle = 1;
        initChars();
        INSTANCE = new SdkConfigurationNfcConfigurationserializer();
        byte[] mask = {1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1};
        int[] layout = {};
        Object[] out = new Object[1];
        decode(true, mask, layout, out);
        CONFIG_VALUE = ((String) out[0]).intern();
        int step = accessCount + 57;
        accessToggle = step % 128;
        if (step % 2 == 0) {
        }
    }

    // Decodes a string from charTable using the given mask and layout and stores it in out[0].
    private static void decode(boolean reverse, byte[] mask, int[] layout, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = charTable;
            Throwable failure;
            decoding: {
                if (chars != null) {
                    int count = chars.length;
                    char[] converted = new char[count];
                    int step = stepCounter + 107;
                    stepToggle = step % 128;
                    int k;
                    if (step % 2 == 0) {
                        k = 0;
                    } else {
                        k = 0;
                    }
                    while (true) {
                        switch (k < count ? 52 : 16) {
                            case 16:
                                chars = converted;
                                break;
                            default:
                                {
                                    char item = chars[k];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) item};
                                        Object method = ReflectCache.methods.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) ReflectCache.loadClass('\0', 2057, 20);
                                            byte size = (byte) nameBytes.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, size, (byte) (size - 4), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectCache.methods.put(26989468, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    converted[k] = charValue;
                                    k++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                char[] section = new char[length];
                System.arraycopy(chars, start, section, 0, length);
                char[] decoded;
                Exception error;
                switch (mask != null ? 41 : 39) {
                    case 39:
                        decoded = section;
                        break;
                    default:
                        {
                            int step = stepToggle + 23;
                            stepCounter = step % 128;
                            char previous;
                            if (step % 2 != 0) {
                                decoded = new char[length];
                                previous = '\u0001';
                                cursor.index = 1;
                            } else {
                                decoded = new char[length];
                                previous = '\0';
                                cursor.index = 0;
                            }
                            while (true) {
                                if (cursor.index >= length) {
                                    break;
                                }
                                switch (mask[cursor.index] == 1 ? 52 : 99) {
                                    case 99:
                                        {
                                            int index = cursor.index;
                                            char item = section[cursor.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) item;
                                                Object method = ReflectCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) ReflectCache.loadClass('\ufcc6', 1160,
                                                            42);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) (first + 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) (second - 1), name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectCache.methods.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decoding;
                                            }
                                            decoded[index] = charValue;
                                            break;
                                        }
                                    default:
                                        {
                                            int maskStep = stepCounter + 1;
                                            stepToggle = maskStep % 128;
                                            switch (maskStep % 2 == 0 ? 1 : 0) {
                                                case 0:
                                                    {
                                                        int index = cursor.index;
                                                        char item = section[cursor.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) item;
                                                            Object method = ReflectCache.methods.get(1317125068);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectCache.loadClass('\0',
                                                                        1962, 56);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                                ReflectCache.methods.put(1317125068,
                                                                        method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break decoding;
                                                        }
                                                        decoded[index] = charValue;
                                                        break;
                                                    }
                                                default:
                                                    try {
                                                        int index = cursor.index;
                                                        char item = section[cursor.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) item;
                                                            Object method = ReflectCache.methods.get(1317125068);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectCache.loadClass('\0',
                                                                        1962, 56);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = type.getMethod((String) name[0], int.class, int.class);
                                                                ReflectCache.methods.put(1317125068,
                                                                        method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        decoded[index] = charValue;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        throw error;
                                                    }
                                                    try {
                                                        int trap = 26 / 0;
                                                        break;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                            }
                                            break;
                                        }
                                }
                                previous = decoded[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectCache.methods.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class) ReflectCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectCache.methods.put(-1571968791, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            break;
                        }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                }
                char[] result;
                if (reverse) {
                    int step = stepCounter + 101;
                    stepToggle = step % 128;
                    if (step % 2 == 0) {
                    }
                    result = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int reverseStep = stepCounter + 21;
                        stepToggle = reverseStep % 128;
                        switch (reverseStep % 2 == 0 ? 46 : 78) {
                            case 78:
                                result[cursor.index] = decoded[length - cursor.index - 1];
                                cursor.index++;
                                continue;
                            default:
                                result[cursor.index] = decoded[length % cursor.index + 0];
                                cursor.index >>= 1;
                                continue;
                        }
                    }
                } else {
                    result = decoded;
                }
                if (shift > 0) {
                    int startAtZero;
                    try {
                        int shiftStep = stepToggle + 121;
                        stepCounter = shiftStep % 128;
                        startAtZero = shiftStep % 2 != 0 ? 0 : 1;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    switch (startAtZero) {
                        case 1:
                            cursor.index = 0;
                            break;
                        default:
                            cursor.index = 1;
                            break;
                    }
                    while (true) {
                        switch (cursor.index < length ? 88 : 57) {
                            case 57:
                                break;
                            default:
                                result[cursor.index] = (char) (result[cursor.index] - layout[2]);
                                cursor.index++;
                                continue;
                        }
                        break;
                    }
                }
                out[0] = new String(result);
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

    private SdkConfigurationNfcConfigurationserializer() {
    }

    static void initChars() {
        charTable = new char[]{};
    }

    @Override
    public String write() {
        int step = accessToggle + 41;
        accessCount = step % 128;
        if (step % 2 != 0) {
        }
        String configValue = CONFIG_VALUE;
        int next = accessToggle + 99;
        accessCount = next % 128;
        switch (next % 2 != 0 ? 75 : 67) {
            case 67:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return configValue;
    }

    // Builds a reflective member name from nameBytes and stores it in out[0].
    private static void decodeName(short offset, byte startKey, byte lengthKey, Object[] out) {
        int source = 3 - offset * 3;
        int length = 1 - lengthKey * 4;
        byte[] data = nameBytes;
        int value = startKey + 107;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = source + -value;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            source++;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[source];
            pos = next;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
