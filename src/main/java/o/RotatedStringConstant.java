/*
 * Holds one string that is decoded once when the class loads and handed out through the shared
 * INSTANCE's value(). The static initializer sets the counters and loads charMask through initKeys
 * before it runs decode, which reads charMask, so initKeys must come first. decode shifts each
 * char and passes it through reflective helpers that are looked up once and cached in
 * ReflectionRegistry.methodCache. It then rotates the buffer and may reverse it. decodeName builds
 * the member name for the first lookup, and the result is interned into VALUE.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class RotatedStringConstant extends StringConstant {
    /**
     * The key passed with every char to the reflective conversion in decode; only initKeys sets
     * it.
     */
    private static int charMask;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE;
    /**
     * decodeCount, accessCount and their mirrors are stepped and reduced mod 128 on each pass, so
     * they stay within 0 to 127.
     */
    private static int decodeCount;
    private static int decodeCountMirror;
    private static int accessCount;
    private static int accessCountMirror;
    public static final RotatedStringConstant INSTANCE;
    private static final String VALUE;

    static {
        NAME_BASE = 72;
        decodeCount = 0;
        decodeCountMirror = 1;
        accessCount = 0;
        accessCountMirror = 1;
        initKeys();
        INSTANCE = new RotatedStringConstant();
        char[] chars = {};
        Object[] result = new Object[1];
        // The one-element array carries the decoded string out, since decode returns void.
        decode(true, 27, chars, 31, 285, result);
        // Interning makes VALUE the pooled instance, so it is identical to any equal interned
        // string or literal.
        VALUE = ((String) result[0]).intern();
        int counter = accessCountMirror + 5;
        accessCount = counter % 128;
        if (counter % 2 != 0) {
            int trap = 71 / 0;
        }
    }

    // Shifts, converts, rotates and optionally reverses the input chars into result[0].
    private static void decode(boolean reverse, int rotation, char[] input, int length, int offset, Object[] result) {
        // state.position is the loop cursor, and it is kept in an object so that the reflective
        // helper can move it.
        CharDecodeState state = new CharDecodeState();
        char[] chars = new char[length];
        state.position = 0;
        // No statement in this method increments state.position inside the loop, so the loop ends
        // only because the helper invoked below moves it on.
        while (state.position < length) {
            int counter = decodeCountMirror + 65;
            decodeCount = counter % 128;
            state.current = input[state.position];
            // The offset is added to each input char, and the char cast cuts the sum to 16 bits,
            // so an input of 65 with offset 285 becomes 350.
            chars[state.position] = (char) (state.current + offset);
            int position = state.position;
            char value = chars[position];
            int mask = charMask;
            char converted;
            try {
                Object[] args = {(int) value, mask};
                // Method objects are cached under fixed integer keys, so reflection resolves each
                // one only on first use.
                Object method = ReflectionRegistry.methodCache.get(2055536084);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass('\0', 2057, 20);
                    byte nameSeed = (byte) 0;
                    byte nameSize = (byte) nameSeed;
                    Object[] name = new Object[1];
                    // With seed and size 0, decodeName yields a one-byte name without reading
                    // NAME_TABLE.
                    decodeName(nameSeed, nameSize, (byte) nameSize, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionRegistry.methodCache.put(2055536084, method);
                }
                // The helper returns a boxed Character that replaces the shifted char at this
                // position.
                converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception in InvocationTargetException, so
                // unwrapping the cause rethrows the original exception.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            chars[position] = converted;
            try {
                Object[] args = {state, state};
                Object method = ReflectionRegistry.methodCache.get(-508744446);
                if (method == null) {
                    method = ((Class<?>) ReflectionRegistry.resolveClass('\0', 3762, 51))
                            .getMethod("", Object.class, Object.class);
                    ReflectionRegistry.methodCache.put(-508744446, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // Rotation moves chars left. With length 5, rotation 2 and buffer abcde, the first copy
        // puts ab at indexes 3 and 4 and the second puts cde at 0 to 2, giving cdeab. A rotation
        // above length makes a copy length negative and throws.
        if (rotation > 0) {
            int counter = decodeCount + 121;
            decodeCountMirror = counter % 128;
            state.rotation = rotation;
            // A full copy is needed because each of the two moves overwrites a region that the
            // other still reads.
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        char[] output;
        // Reversal fills a fresh array from the end, so abc becomes cba; here too the cursor moves
        // only through the helper call.
        if (reverse) {
            int counter = decodeCountMirror + 119;
            decodeCount = counter % 128;
            output = new char[length];
            state.position = 0;
            while (state.position < length) {
                counter = decodeCount + 47;
                decodeCountMirror = counter % 128;
                output[state.position] = chars[length - state.position - 1];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionRegistry.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionRegistry.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        } else {
            // Without reversal the working buffer itself becomes the string's source.
            output = chars;
        }
        // The String constructor copies the chars, so later writes to output cannot alter the
        // result.
        result[0] = new String(output);
    }

    private RotatedStringConstant() {
    }

    static void initKeys() {
        charMask = 661538704;
    }

    @Override
    public String value() {
        // Returns VALUE, which the static initializer already fixed, while stepping the access
        // counters mod 128.
        int counter = accessCount + 13;
        accessCountMirror = counter % 128;
        String value = VALUE;
        int next = accessCountMirror + 7;
        accessCount = next % 128;
        return value;
    }

    // Builds a reflective member name from NAME_TABLE into result[0].
    private static void decodeName(short seed, byte size, byte offset, Object[] result) {
        byte[] table = NAME_TABLE;
        // The first name byte is seed*2+122, the length is size*2+1 and the table index starts at
        // 3-offset*3. Each later byte subtracts the next table entry from the byte before it.
        int current = seed * 2 + 122;
        int length = size * 2 + 1;
        int index = 3 - offset * 3;
        byte[] name = new byte[length];
        int written = 0;
        if (table == null) {
            current = index + -current;
        }
        while (true) {
            index++;
            int next = written + 1;
            name[written] = (byte) current;
            // The length check comes before any table read, so a one-byte name never touches the
            // table.
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned value, 0 to 255.
                result[0] = new String(name, 0);
                return;
            }
            byte step = table[index];
            written = next;
            current += -step;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
