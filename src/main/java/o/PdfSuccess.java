/*
 * Supplies one fixed string through StringSource.get. The static initializer sets the decoder
 * fields, creates the singleton, rebuilds the string with decode and interns it. decode maps each
 * entry of a character table through a reflectively loaded method, then fills the output from the
 * last input index to the first, offsetting each index and applying a reflectively computed shift.
 * Method objects are cached in ReflectionCache.methods under fixed integer keys, so each is looked
 * up once and then reused. The modulo-128 counters only select between branches.
 */
package o;

import app.StringSource;

import java.lang.reflect.Method;

public final class PdfSuccess extends StringSource {
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 182;
    private static int savedIndex = 0;
    private static int callIndex = 0;
    private static int callIndexNext = 1;
    private static int flagIndex = 1;
    /**
     * Set by initDecoder, and read by decode on every call.
     */
    private static char[] encodedChars;
    private static int mask;
    private static boolean reversed;
    private static boolean useForward;
    public static final PdfSuccess INSTANCE;
    private static final String value;

    static {
        // Must run before decode, which reads encodedChars, mask, reversed and useForward.
        initDecoder();
        INSTANCE = new PdfSuccess();
        byte[] data = {};
        Object[] result = new Object[1];
        // Only bytes is passed. useForward is true, so decode takes the forward branch, which
        // reads nothing else.
        decode(null, 127, null, data, result);
        value = ((String) result[0]).intern();
        // With flagIndex at 1, next is 114, which is even, so the default case runs.
        int next = flagIndex + 113;
        savedIndex = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                int length = ((Object[]) null).length;
                break;
            default:
                break;
        }
    }

    // Rebuilds a string from the character table, reading the given indices in reverse order.
    private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] source = encodedChars;
            char[] table;
            // The table is rebuilt from encodedChars on every call, one mapChar result per entry.
            if (source == null) {
                table = source;
            } else {
                int length = source.length;
                table = new char[length];
                int position = 0;
                while (position < length) {
                    // callIndex stays 0 in this class, so next is 61, which is odd, and the else
                    // branch stores the mapped char and advances position.
                    int next = callIndex + 61;
                    callIndexNext = next % 128;
                    if (next % 2 == 0) {
                        table[position] = mapChar(source[position]);
                        position <<= 0;
                    } else {
                        table[position] = mapChar(source[position]);
                        position++;
                    }
                    int after = callIndex + 111;
                    callIndexNext = after % 128;
                }
            }
            // The shift comes from mask through a reflective call and is subtracted from each
            // looked-up char.
            int shift = loadShift(mask);
            if (useForward) {
                int next = callIndex + 103;
                callIndexNext = next % 128;
                state.length = bytes.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // With callIndex 0, step is 9, which is odd, so the subtracting branch runs.
                    // For three bytes, out[0] reads bytes[2] and out[2] reads bytes[0]. A signed
                    // byte of -5 with offset 127 reads table[122].
                    int step = callIndex + 9;
                    callIndexNext = step % 128;
                    if (step % 2 == 0) {
                        out[state.index] = (char) (table[bytes[state.length % 1 % state.index] + offset] >>> shift);
                    } else {
                        out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    }
                    // The loop depends on advance to move state.index forward, since it is not
                    // incremented here.
                    advance(state);
                }
                result[0] = new String(out);
                return;
            }
            // This branch is reached only when useForward is false, and it subtracts offset
            // instead of adding it.
            if (reversed) {
                int length = chars.length;
                state.length = length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    advance(state);
                }
                result[0] = new String(out);
                return;
            }
            int length = ints.length;
            state.length = length;
            char[] out = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                out[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            result[0] = new String(out);
        } catch (Throwable e) {
            // Lets any Throwable leave unwrapped and undeclared.
            throw rethrow(e);
        }
    }

    /**
     * Fetches or caches a static one-int method of a loaded class and returns its Character result
     * for the char code. When the throwable has a cause, the cause is thrown instead, so callers
     * see the invoked method's own exception.
     */
    private static char mapChar(char c) throws Throwable {
        try {
            Object[] args = {(int) c};
            Object method = ReflectionCache.methods.get(678113782);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                byte same = zero;
                Object[] name = new Object[1];
                decodeName(zero, same, (byte) (same - 1), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(678113782, method);
            }
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    /**
     * Works the same way as mapChar under its own cache key, but returns an Integer computed from
     * the key.
     */
    private static int loadShift(int key) throws Throwable {
        try {
            Object[] args = {key};
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] name = new Object[1];
                decodeName(zero, one, (byte) -one, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1899903855, method);
            }
            return (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    // Moves the decode state on through a cached reflective call.
    private static void advance(DecodeState state) throws Throwable {
        // The same state object fills both arguments.
        try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-1584789702);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                byte size = (byte) encodedBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, size, (byte) (size - 5), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1584789702, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    private PdfSuccess() {
    }

    /**
     * Since useForward is true, decode never reaches the reversed or int-array branches.
     */
    static void initDecoder() {
        encodedChars = new char[]{};
        mask = -1975575355;
        reversed = true;
        useForward = true;
    }

    @Override
    public String get() {
        // flagIndex stays 1, so next is 78, which is even, and the default branch returns value.
        int next = flagIndex + 77;
        savedIndex = next % 128;
        int branch = next % 2 != 0 ? 96 : 48;
        String result;
        switch (branch) {
            case 96:
                result = value;
                int ignored = 29 / 0;
                break;
            default:
                result = value;
                break;
        }
        return result;
    }

    // Builds a reflective member name from the encoded byte table.
    private static void decodeName(int count, byte start, int position, Object[] result) {
        byte[] source = encodedBytes;
        int length = count * 3 + 1;
        int index = position + 4;
        int current = 101 - start;
        byte[] out = new byte[length];
        int written = 0;
        if (source == null) {
            current = index + length;
        }
        while (true) {
            index++;
            out[written] = (byte) current;
            written++;
            if (written == length) {
                // The hibyte-0 constructor turns each byte into a char from 0 to 255, so byte -1
                // becomes char 255.
                result[0] = new String(out, 0);
                return;
            }
            current += source[index];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
