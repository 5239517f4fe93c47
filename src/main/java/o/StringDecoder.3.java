package o;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

// Obfuscated string decoding and hashing helpers. The stateA/stateB and cursor
// updates only perturb static counters and carry no data.
public final class StringDecoder {
    public static final Charset CHARSET;
    public static final byte[] EMPTY_BYTES;
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static final byte[] tableBytes = {};
    private static final int tableSize;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    private static void buildString(short offset, int length, byte shift, Object[] out) {
        int size = 1 - length * 2;
        byte[] bytes = tableBytes;
        int value = 121 - (shift * 7);
        int index = offset + 4;
        byte[] buffer = new byte[size];
        int pos = 0;
        if (bytes == null) {
            value += size;
        }
        while (true) {
            index++;
            int nextPos = pos + 1;
            buffer[pos] = (byte) value;
            if (nextPos == size) {
                out[0] = new String(buffer, 0);
                return;
            }
            value += bytes[index];
            pos = nextPos;
        }
    }

    static void initStatics() {
        keyLong = 9091969481185780490L;
        keyInt = -385031687;
        keyChar = 25354;
    }

    // The mixed key arguments select the routine: 1 hashes a byte range, anything else folds a long.
    public static Object dispatch(Object[] values, int lcgSeed, int iterations, int dispatchIndex) {
        switch (lcgSeed * -751 + iterations * -751 + (~(~lcgSeed | ~iterations) | ~(~lcgSeed | dispatchIndex)) * 1504
                + ~(~lcgSeed | iterations | dispatchIndex) * -1504
                + (~(~lcgSeed | iterations) | ~(~iterations | lcgSeed)) * 752) {
            case 1: {
                int hash = ((Number) values[0]).intValue();
                byte[] bytes = (byte[]) values[1];
                int offset = ((Number) values[2]).intValue();
                int length = ((Number) values[3]).intValue();
                int end = offset + length;
                for (int i = offset; i < end; i++) {
                    hash = (hash * 31) + bytes[i];
                    int next = stateA + 117;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                    }
                }
                int next2 = stateA + 97;
                stateB = next2 % 128;
                if (next2 % 2 == 0) {
                }
                return hash;
            }
            default:
                return longToIntHash(values);
        }
    }

    public static int hashLong(long v) {
        return ((Integer) dispatch(new Object[]{Long.valueOf(v)}, -2021648836, 2021648836, (int) System.currentTimeMillis())).intValue();
    }

    private static Object longToIntHash(Object[] values) {
        long v = ((Number) values[0]).longValue();
        int next = stateB + 7;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        int lHash = (int) (v ^ (v >>> 32));
        int next2 = stateB + 7;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return lHash;
    }

    public static int hashBoolean(boolean v) {
        int lHash;
        int next = stateA + 83;
        stateB = next % 128;
        if (next % 2 != 0) {
        }
        if (v) {
            lHash = 1231;
        } else {
            lHash = 1237;
            int next2 = stateB + 41;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
            }
        }
        int next3 = stateB + 67;
        stateA = next3 % 128;
        if (next3 % 2 != 0) {
        }
        return lHash;
    }

    static int readInt(int seed, byte[] bytes, int offset, int length) {
        return ((Integer) dispatch(new Object[]{Integer.valueOf(seed), bytes, Integer.valueOf(offset), Integer.valueOf(length)}, -643261534, 643261535, seed)).intValue();
    }

    public interface BaseList<E> extends List<E>, RandomAccess {
        BaseList<E> append(int size);

        boolean isFull();

        void reset();
    }

    public interface BooleanList extends BaseList<Boolean> {
    }

    public interface IntProvider {
        int getValue();
    }

    public interface IntProviderSource<T extends IntProvider> {
        T getProvider();
    }

    public interface BooleanProvider {
        boolean getValue();
    }

    public interface FloatList extends BaseList<Float> {
    }

    public interface IntegerList extends BaseList<Integer> {
    }

    public interface LongList extends BaseList<Long> {
    }

    public interface DoubleList extends BaseList<Double> {
    }

    public static String decodeString(byte[] bytes) {
        String str = new String(bytes, CHARSET);
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 54 / 0;
        }
        return str;
    }

    public static boolean isValid(byte[] bytes) {
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        boolean valid = ByteArrayCheck.test(bytes);
        int next2 = stateA + 65;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
        }
        return valid;
    }

    public static int hashBytes(byte[] bytes) {
        int next = stateB + 71;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        int result = hashBytesWithLength(bytes, bytes.length);
        int next2 = stateB + 121;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    static int hashBytesWithLength(byte[] bytes, int length) {
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 == 0) {
        }
        int intValue = ((Integer) dispatch(new Object[]{Integer.valueOf(length), bytes, Integer.valueOf(0), Integer.valueOf(length)}, -643261534, 643261535, length)).intValue();
        if (intValue == 0) {
            int next2 = stateA + 25;
            stateB = next2 % 128;
            return next2 % 2 == 0 ? 0 : 1;
        }
        return intValue;
    }

    static <T> T identity(T obj) {
        int next = stateA + 119;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 51 / 0;
        }
        return obj;
    }

    static <T> T requireNonNull(T obj, String str) {
        int next = stateB + 43;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        if (obj != null) {
            int next2 = stateB + 15;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
                int unused = 30 / 0;
            }
            return obj;
        }
        throw new NullPointerException(str);
    }

    static Object combine(Object left, Object right) {
        int next = stateA + 97;
        stateB = next % 128;
        Mergeable merged;
        if (next % 2 != 0) {
            merged = ((Mergeable) left).toBuilder().merge((Mergeable) right).read();
        } else {
            merged = ((Mergeable) left).toBuilder().merge((Mergeable) right).read();
            int unused = 98 / 0;
        }
        return merged;
    }

    // Runs the cipher over the input, resolving each step reflectively and caching the methods.
    private static void decodeChars(char[] source, int offset, char[] input, char mask, char[] keyChars, Object[] out) {
        try {
            CipherState cipher = new CipherState();
            char[] key = new char[keyChars.length];
            char[] state = new char[source.length];
            System.arraycopy(keyChars, 0, key, 0, key.length);
            System.arraycopy(source, 0, state, 0, state.length);
            key[0] = (char) (key[0] ^ mask);
            state[2] = (char) (state[2] + ((char) offset));
            int length = input.length;
            char[] output = new char[length];
            cipher.index = 0;
            while (cipher.index < length) {
                int next = cursorB + 21;
                cursorA = next % 128;
                try {
                    Object firstMethod = ReflectionCache.methods.get(-818761910);
                    if (firstMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte low = (byte) -1;
                        byte mid = (byte) (low + 1);
                        Object[] name = new Object[1];
                        buildString(low, mid, (byte) (mid + 1), name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, firstMethod);
                    }
                    int first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{cipher});
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{cipher});
                    int keyPart = key[cipher.index % 4] * 32718;
                    char stateChar = state[first];
                    Object stepMethod = ReflectionCache.methods.get(1813657188);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{cipher, keyPart, (int) stateChar});
                    int mixPart = key[second] * 32718;
                    char mixChar = state[first];
                    Object mixMethod = ReflectionCache.methods.get(-1139470247);
                    if (mixMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte low = (byte) -1;
                        byte mid = (byte) (low + 1);
                        Object[] name = new Object[1];
                        buildString(low, mid, (byte) mid, name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixPart, (int) mixChar});
                    state[second] = mixed;
                    key[second] = cipher.carry;
                    output[cipher.index] = (char) (int) (input[cipher.index] ^ key[second]
                            ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    cipher.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next2 = cursorA + 35;
                cursorB = next2 % 128;
                if (next2 % 2 == 0) {
                }
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        tableSize = 138;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initStatics();
        char[] seedChars = {};
        char[] encodedChars = {};
        char[] keyChars = {};
        Object[] array = new Object[1];
        decodeChars(seedChars, 44705298, encodedChars, '嵸', keyChars, array);
        CHARSET = Charset.forName(((String) array[0]).intern());
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteRegistry.write(EMPTY_BYTES);
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 69 / 0;
        }
    }
}
