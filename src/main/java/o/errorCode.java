package o;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class errorCode {
    private static final byte[] keyBytes = {};
    private static final int seed = 114;
    private static int sequenceA = 0, sequenceB = 1, guard = 0, guardNext = 1;
    private static char[] charTable = { (char) 7348, (char) 7336 };
    private static int keySalt = -1975575416;
    private static boolean useCharKeys = true, useByteKeys = true;

    private final String label;
    private final AssetPackState head = new AssetPackState(null);
    private AssetPackState tail = head;

    errorCode(String label, getPackStates states) {
        this.label = label;
    }

    // Builds a string from keyBytes, one byte per step
    private static void buildKeyString(byte delta, short offset, short length, Object[] out) {
        int i = 101 - delta;
        byte[] keys = keyBytes;
        int srcIndex = offset + 4;
        byte[] result = new byte[1 - (length * 3)];
        int j = result.length - 1;
        int k = 0;
        if (keys == null) {
            i += j;
            k = 0;
        }
        while (true) {
            srcIndex++;
            result[k] = (byte) i;
            if (k == j) break;
            k++;
            i += keys[srcIndex];
        }
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable tt) throws T {
        throw (T) tt;
    }

    private static void decodeString(int[] keys, int p, char[] chars, byte[] primary, Object[] out) {
        // Decodes a string by looking up the decrypted charTable through one of three index arrays
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            char[] decrypted;
            if (table != null) {
                int tableLength = table.length;
                decrypted = new char[tableLength];
                sequenceB = (sequenceA + 123) % 128;
                for (int i = 0; i < tableLength; i++) {
                    char decoded;
                    try {
                        Object[] args = new Object[]{(int) table[i]};
                        Object o = ReflectionCache.methodCache.get(678113782);
                        if (o == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            buildKeyString(b, b2, (byte) (b2 + 1), nameOut);
                            o = cls.getMethod((String) nameOut[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(678113782, o);
                        }
                        decoded = (Character) ((Method) o).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    decrypted[i] = decoded;
                }
            } else {
                decrypted = table;
            }
            int keySaltValue = keySalt;
            int decodedSalt;
            try {
                Object[] saltArgs = new Object[]{keySaltValue};
                Object key = ReflectionCache.methodCache.get(1899903855);
                if (key == null) {
                    Class<?> cls2 = (Class<?>) ReflectionCache.loadClass((char) 0, 1410, 37);
                    byte length2 = (byte) 1;
                    byte negLen = (byte) (-length2);
                    Object[] nameOut = new Object[1];
                    buildKeyString(length2, negLen, (byte) (negLen + 1), nameOut);
                    key = cls2.getMethod((String) nameOut[0], Integer.TYPE);
                    ReflectionCache.methodCache.put(1899903855, key);
                }
                decodedSalt = (Integer) ((Method) key).invoke(null, saltArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw cause != null ? cause : t;
            }
            char[] result;
            if (useByteKeys) {
                // Use primary byte array for decoding
                int step = sequenceA + 23;
                sequenceB = step % 128;
                cursor.length = primary.length;
                result = new char[cursor.length];
                cursor.index = step % 2 == 0 ? 1 : 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (decrypted[primary[cursor.length - 1 - cursor.index] + p] - decodedSalt);
                    advanceCursor(cursor);
                }
                out[0] = new String(result);
                return;
            }
            if (!useCharKeys) {
                // Use integer array for decoding
                cursor.length = keys.length;
                result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = sequenceB + 71;
                    sequenceA = step % 128;
                    if (step % 2 == 0) {
                        result[cursor.index] = (char) (decrypted[keys[cursor.length - 1 - cursor.index] - p] - decodedSalt);
                        cursor.index++;
                    } else {
                        result[cursor.index] = (char) (decrypted[keys[cursor.length + cursor.index] + p] - decodedSalt);
                        cursor.index--;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Use char array for decoding
            cursor.length = chars.length;
            result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                int step = sequenceA + 37;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    result[cursor.index] = (char) (decrypted[chars[cursor.length + cursor.index] << p] * decodedSalt);
                } else {
                    result[cursor.index] = (char) (decrypted[chars[cursor.length - 1 - cursor.index] - p] - decodedSalt);
                }
                advanceCursor(cursor);
            }
            out[0] = new String(result);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Moves the cursor through a reflectively resolved method, rethrowing the underlying cause on failure
    private static void advanceCursor(DecodeCursor cursor) throws Throwable {
        try {
            Object[] args = new Object[]{cursor, cursor};
            Object o = ReflectionCache.methodCache.get(-1584789702);
            if (o == null) {
                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) 0, 1597, 19);
                byte b = (byte) keyBytes.length;
                byte b2 = (byte) (b - 5);
                Object[] nameOut = new Object[1];
                buildKeyString(b, b2, (byte) (b2 + 1), nameOut);
                o = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-1584789702, o);
            }
            ((Method) o).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw cause != null ? cause : t;
        }
    }

    private static Object linkEntry(Object[] args) {
        errorCode self = (errorCode) args[0];
        String key = (String) args[1];
        Object value = args[2];
        AssetPackState entry = new AssetPackState(null);
        self.tail.next = entry;
        self.tail = entry;
        entry.value = value;
        entry.name = key;
        guard = (guardNext + 25) % 128;
        if (guard % 2 != 0) { throw new NullPointerException(); }
        return self;
    }

    private errorCode appendEntry(String key, Object value) {
        NullAssetPackState entry = new NullAssetPackState(null);
        tail.next = entry;
        tail = entry;
        entry.value = value;
        entry.name = key;
        guard = (guardNext + 59) % 128;
        return this;
    }

    public static Object encode(Object[] args, int a1, int a2, int a3) {
        int mixed = a1 * (-520) +
                    a2 * 522 +
                    ~(~a1 | a2 | a3) * 521 +
                    ~(~a2 | a1) * (-1042) +
                    (~(~a2 | a1) | ~(~a1 | ~a3 | a2)) * 521;
        return linkEntry(args);
    }

    public final errorCode withValue(String key, Object value) {
        return (errorCode) encode(new Object[]{this, key, value}, -1453291717, 1453291717, System.identityHashCode(this));
    }

    public final errorCode withInt(String key, int value) {
        guardNext = (guard + 75) % 128;
        if (guardNext % 2 != 0) { appendEntry(key, String.valueOf(value)); }
        else { appendEntry(key, String.valueOf(value)); throw new NullPointerException(); }
        guardNext = (guard + 99) % 128;
        if (guardNext % 2 == 0) { throw new ArithmeticException("/ by zero"); }
        return this;
    }

    public final errorCode withFloat(String key, float value) {
        guardNext = (guard + 83) % 128;
        if (guardNext % 2 == 0) { appendEntry(key, String.valueOf(value)); throw new NullPointerException(); }
        else { appendEntry(key, String.valueOf(value)); }
        guardNext = (guard + 115) % 128;
        return this;
    }

    public final errorCode withBoolean(String key, boolean value) {
        guardNext = (guard + 45) % 128;
        appendEntry("trackingEnabled", String.valueOf(value));
        guardNext = (guard + 59) % 128;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(label);
        sb.append('{');
        AssetPackState curr = head.next;
        guard = (guardNext + 39) % 128;
        String prefix = "";
        while (curr != null) {
            guard = (guardNext + 31) % 128;
            Object val = curr.value;
            sb.append(prefix);
            String key = curr.name;
            if (key != null) {
                guard = (guardNext + 41) % 128;
                if (guard % 2 != 0) {
                    sb.append(key);
                    sb.append('\u0003');
                } else {
                    sb.append(key);
                    sb.append('=');
                }
            }
            if (val == null) {
                sb.append(val);
            } else {
                guard = (guardNext + 121) % 128;
                if (!val.getClass().isArray()) {
                    sb.append(val);
                } else {
                    guardNext = (guard + 113) % 128;
                    String arr = Arrays.deepToString(new Object[]{val});
                    sb.append(arr, 1, arr.length() - 1);
                }
            }
            curr = curr.next;
            Object[] separator = new Object[1];
            decodeString(null, 127, null, new byte[]{-126, -127}, separator);
            prefix = ((String) separator[0]).intern();
        }
        return sb.append('}').toString();
    }
}
