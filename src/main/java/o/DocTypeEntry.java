/*
 * Supplies a named entry whose name is produced once, while the class initialises, by running a
 * stored char array through decodeChars and interning the result; getName returns that string.
 * decodeChars works on pairs of chars over 16 rounds. It mixes each half with a running sum and
 * the four char keys set by initKeys, and calls out through methods found by reflection and cached
 * in MethodCache.methods. decodeBytes builds the name of one of those methods from encodedBytes.
 * The int counters are shared static state that getName and decodeChars both write.
 */
package o;

import app.NamedEntry;

import java.lang.reflect.Method;

public final class DocTypeEntry extends NamedEntry {
    public static final DocTypeEntry INSTANCE;
    private static final String DECODED_NAME;
    private static int counterB;
    private static int counterA;
    private static int stateA;
    private static int stateB;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes;
    private static final int byteSeed;

    private DocTypeEntry() {
    }

    @Override
    public String getName() {
        // opaque branches: the counters keep both sums even
        int step = stateB + 15;
        stateA = step % 128;
        String name;
        // stateB stays at 1 after the static block, so step is 16 and check is 6. Both are even,
        // so this test takes the second branch, the later test is skipped, and the method returns
        // DECODED_NAME.
        if (step % 2 != 0) {
            name = DECODED_NAME;
            int trap = 64 / 0;
        } else {
            name = DECODED_NAME;
        }
        int check = stateB + 5;
        stateA = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    // decodes the characters pairwise in 16 rounds, each round through a reflectively resolved method
    private static void decodeChars(char[] input, int length, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int step = counterA + 93;
            counterB = step % 128;
            // The loop has no increment of its own: the position moves only through the reflected
            // call that is given the cursor, so that call must advance it or the loop never ends.
            while (cursor.position < input.length) {
                int round = counterA + 101;
                counterB = round % 128;
                pair[0] = input[cursor.position];
                // Each pass reads position and position + 1, so the input length must be even.
                pair[1] = input[cursor.position + 1];
                // sum runs 58224, 17721, -22782 and so on, falling by 40503 each round, and ends
                // at -589824 after the sixteenth round; in this range it stays within int without
                // wrapping.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    char right = pair[1];
                    // Plus binds tighter than XOR, so this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key). The char cast keeps only the low 16 bits of the long XOR.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shifted = pair[0] >>> 5;
                    char firstKey = keyB;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is resolved once and cached under its int key; both halves of
                        // a round use the same key and therefore the same method.
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the invoked method's exception, so the cause is
                        // rethrown when there is one, letting the original error surface.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char left = pair[0];
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shiftedRight = pair[1] >>> 5;
                    char secondKey = keyD;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                }
                output[cursor.position] = pair[0];
                output[cursor.position + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) MethodCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zero, zero, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, method);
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
            // Only the first length chars of output become the string, so length must not exceed
            // the input length.
            result[0] = new String(output, 0, length);
        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave the method through sneakyThrow, with no
            // throws clause needed.
            throw sneakyThrow(e);
        }
    }

    private static void decodeBytes(int count, byte offset, short base, Object[] result) {
        byte[] source = encodedBytes;
        // Reading starts at index offset * 2 + 4, and the output is 1 - count * 4 bytes long; each
        // byte after the first is the previous value minus the next source byte.
        int index = offset * 2 + 4;
        int value = 72 - base * 3;
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int position = 0;
        if (source == null) {
            value += -size;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // new String(bytes, 0) is the old constructor that uses 0 as the high byte of
                // every char.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    static void initKeys() {
        keyA = '\ud8e5';
        keyB = '\uea4f';
        keyC = '\uf0be';
        keyD = '\uaaf1';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so any
        // Throwable is thrown undeclared; the return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }

    static {
        encodedBytes = new byte[]{};
        byteSeed = 93;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // initKeys must run before decodeChars, which reads keyA to keyD.
        DocTypeEntry.initKeys();
        INSTANCE = new DocTypeEntry();
        char[] encoded = {};
        Object[] decoded = new Object[1];
        DocTypeEntry.decodeChars(encoded, 20, decoded);
        // Interning makes the name share one instance with any equal string in the string pool.
        DECODED_NAME = ((String) decoded[0]).intern();
        int step = stateB + 79;
        stateA = step % 128;
    }
}
