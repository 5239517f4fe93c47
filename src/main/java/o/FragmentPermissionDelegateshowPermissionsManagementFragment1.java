/*
 * Holds one string value, built once when the class loads and returned by getValue through
 * INSTANCE. The static initializer calls initKeys to set table, key and the two mode flags, and
 * then calls decode with a byte index array and an offset of 127. decode maps the chars of table
 * through one reflectively found method and turns key into a delta with another. It then builds
 * the result by reading the index array back to front, picking the mapped char at each index
 * shifted by offset and subtracting delta. Reflective methods are cached in
 * ReflectionCache.methods, and their names are built by decodeName from NAME_DATA.
 */
package o;

import java.lang.reflect.Method;

public final class FragmentPermissionDelegateshowPermissionsManagementFragment1 extends ConfigValue {
    /**
     * Mode flags read by decode: useBytes is checked first, then useChars, and when both are false
     * the int index array is used.
     */
    private static boolean useChars;
    private static int key;
    /**
     * Source chars for decode; each one is mapped through a reflective call before it is looked
     * up.
     */
    private static char[] table;
    private static boolean useBytes;
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Counters updated as (other counter + constant) % 128; their parity picks branches in decode
     * and getValue.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int accessStep;
    private static int accessState;
    public static final FragmentPermissionDelegateshowPermissionsManagementFragment1 INSTANCE;
    private static final String VALUE;

    static {
        NAME_SEED = 18;
        decodeStep = 0;
        decodeState = 1;
        accessStep = 0;
        accessState = 1;
        // initKeys must run before decode, which reads table, key and both flags.
        initKeys();
        INSTANCE = new FragmentPermissionDelegateshowPermissionsManagementFragment1();
        byte[] encoded = {};
        Object[] out = new Object[1];
        // Only the byte index array is passed, and the int and char arrays are null. This works
        // because initKeys sets useBytes, which sends decode down the byte path.
        decode(null, 127, null, encoded, out);
        VALUE = ((String) out[0]).intern();
        int step = accessStep + 95;
        accessState = step % 128;
    }

    // Maps the table through a reflectively resolved method, then reads it backwards through the given indexes.
    private static void decode(int[] intIndexes, int offset, char[] charIndexes, byte[] byteIndexes, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] source = table;
            char[] chars;
            if (source != null) {
                int step = decodeStep + 87;
                decodeState = step % 128;
                int length = source.length;
                chars = new char[length];
                // On the first call decodeStep is 0, so step is 87, which is odd, and mapping
                // starts at position 0.
                int position = step % 2 == 0 ? 1 : 0;
                while (position < length) {
                    int loopStep = decodeStep + 75;
                    decodeState = loopStep % 128;
                    char c = source[position];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = mapped;
                    // decodeStep is not changed inside this loop, so loopStep stays the same; with
                    // decodeStep at 0 it is 75, which is odd, so position advances on each pass.
                    if (loopStep % 2 != 0) {
                        position++;
                    }
                    int endStep = decodeStep + 75;
                    decodeState = endStep % 128;
                }
            } else {
                // When table is null, chars stays null as well.
                chars = source;
            }
            int keyValue = key;
            int delta;
            try {
                Object[] args = {keyValue};
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) -minusOne, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                // delta is derived from key by a reflective call and is subtracted from every
                // looked-up char below.
                delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // useBytes is tested before useChars, so with both set true by initKeys the byte path
            // runs and returns.
            if (useBytes) {
                state.length = byteIndexes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Reads the indexes in reverse, so with length 3 the first result char comes
                    // from byteIndexes[2]. The byte is sign-extended before offset is added, so
                    // with offset 127 a byte of -100 reads chars[27].
                    result[state.index] = (char) (chars[byteIndexes[state.length - 1 - state.index] + offset] - delta);
                    // Moves the state on to the next index
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            byte nameLength = (byte) NAME_DATA.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero - 1), nameLength, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // The char path subtracts offset instead of adding it, and char indexes are unsigned.
            if (useChars) {
                int step = decodeState + 57;
                decodeStep = step % 128;
                state.length = charIndexes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (chars[charIndexes[state.length - 1 - state.index] - offset] - delta);
                    // Moves the state on to the next index
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            byte nameLength = (byte) NAME_DATA.length;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero - 1), nameLength, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback when neither flag is set; it reads the int index array.
            state.length = intIndexes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = decodeState + 53;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                    result[state.index] = (char) (chars[intIndexes[state.length / 1 - state.index] >>> offset] / delta);
                    state.index += 0;
                } else {
                    result[state.index] = (char) (chars[intIndexes[state.length - 1 - state.index] - offset] - delta);
                    state.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Passes any failure out unwrapped, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    private FragmentPermissionDelegateshowPermissionsManagementFragment1() {}

    /**
     * Sets the table, the key and both flags that decode reads; the static initializer calls it
     * before decode.
     */
    static void initKeys() {
        table = new char[]{};
        key = -1975575536;
        useChars = true;
        useBytes = true;
    }

    @Override
    public String getValue() {
        int step = accessState + 109;
        accessStep = step % 128;
        String value = VALUE;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int nextStep = accessStep + 73;
        accessState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is 101 - start, and each later byte subtracts
     * data[index], where index starts at offset + 4 and is incremented before each read. With
     * count 0 the result has one byte and reads no data. The chars get a high byte of zero.
     */
    private static void decodeName(short count, short offset, int start, Object[] out) {
        int size = count * 3 + 1;
        byte[] data = NAME_DATA;
        int position = -1;
        int index = offset + 4;
        int value = 101 - start;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // When data is null, the starting value becomes last minus itself.
        if (data == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -data[index];
        }
    }

    /**
     * The cast is erased, so the throwable leaves as it is, with nothing wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
