/*
 * Supplies a fixed name through getName(), computed once when the class loads. The static
 * initializer sets the key chars, creates the singleton, runs a char array through decode and
 * interns the resulting string into NAME. Decode works on pairs of chars over 16 rounds per pair.
 * Each round calls a method resolved reflectively and cached in ReflectionCache.methods under an
 * integer key, and a second reflective method advances the cursor. The fields slotA, slotB, stateA
 * and stateB are rewritten as counters modulo 128 and never feed into any returned value.
 */
package o;

import app.NameProvider;

import java.lang.reflect.Method;

public final class StaticNameConfig extends NameProvider {

    private static char keyA;
    private static char keyB;
    private static char keyC;

    private static char keyD;
    private static final byte[] BYTE_TABLE = {};
    private static final int BYTE_SEED = 235;

    private static int slotA = 0;

    private static int slotB = 1;

    private static int stateA = 0;

    private static int stateB = 1;
    public static final StaticNameConfig INSTANCE;
    private static final String NAME;

    static {

        // Must run before decode, which reads keyA to keyD. Otherwise those fields still hold the
        // default char zero.
        initKeys();
        INSTANCE = new StaticNameConfig();
        char[] decoded = {};
        Object[] out = new Object[1];
        decode(decoded, 44, out);
        // Decode stores its string in out[0] only on success and rethrows on any failure, so the
        // cast sees a String.
        NAME = ((String) out[0]).intern();
        // Updates only the step counter and has no effect on NAME.
        int next = stateB + 7;
        stateA = next % 128;
    }

    // Decodes the input two chars at a time, mixing each pair through a reflectively loaded routine.
    private static void decode(char[] input, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each step reads index and index + 1, so the input length has to be even.
            while (cursor.index < input.length) {
                int outerStep = slotA + 41;
                slotB = outerStep % 128;
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                int mix = 58224;
                for (int round = 0; round < 16; round++) {
                    int innerStep = slotB + 79;
                    slotA = innerStep % 128;
                    char second = pair[1];
                    // By Java precedence this computes (pair[0] + mix) XOR ((pair[0] << 4) + key).
                    // The long XOR is narrowed to char, keeping only its low 16 bits.
                    int mixedA = pair[0] + mix ^ (pair[0] << 4) + (char) (int) (keyB ^ 0xBE1ED7534AF03308L);
                    int shiftA = pair[0] >>> 5;
                    char roundKeyA = keyC;
                    char res;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyA;
                        args[2] = shiftA;
                        args[1] = mixedA;
                        args[0] = (int) second;
                        // The method is resolved on the first cache miss and reused from the map
                        // on later rounds.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        res = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the target's exception, so the cause is rethrown
                        // to surface the underlying error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second char is replaced first, and the new value then feeds the update
                    // of the first char.
                    pair[1] = res;
                    char first = pair[0];
                    int mixedB = pair[1] + mix ^ (pair[1] << 4) + (char) (int) (keyD ^ 0xBE1ED7534AF03308L);
                    int shiftB = pair[1] >>> 5;
                    char roundKeyB = keyA;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyB;
                        args[2] = shiftB;
                        args[1] = mixedB;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        res = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = res;
                    // Mix is lowered by a constant each round, so every one of the 16 rounds uses
                    // a different value.
                    mix -= 40503;
                }
                output[cursor.index] = pair[0];
                output[cursor.index + 1] = pair[1];
                // Advances the cursor through a reflectively resolved method.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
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
            // Length selects how many output chars form the string and must not exceed
            // input.length.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private StaticNameConfig() {
    }

    static void initKeys() {
        keyD = '\uB07A';
        keyA = '\uCFF1';
        keyB = '\uB00A';
        keyC = '\u0B19';
    }

    @Override
    public String getName() {
        // The counter updates here leave the result untouched, so every call returns the same
        // interned NAME.
        int step = stateA + 73;
        stateB = step % 128;
        String name = NAME;
        int next = stateA + 1;
        stateB = next % 128;
        return name;
    }

    /**
     * Builds a byte array in which each entry is a running value, adjusted by the next BYTE_TABLE
     * byte, and converts it with the hibyte String constructor. Hibyte 0 makes each byte a char
     * with a zero high byte. With arguments 0, -1 and 0, size is 1 - 0 * 3 = 1, so a single byte
     * is written and the method returns before reading data.
     */
    private static void decodeBytes(short r4, short r5, int r6, Object[] out) {
        byte[] data = BYTE_TABLE;
        int offset = r5 + 4;
        int size = 1 - r6 * 3;
        int modKey = 72 - r4 * 3;
        byte[] resultBytes = new byte[size];
        int index2 = size - 1;
        int position;
        if (data == null) {
            position = 0;
            modKey = offset + -modKey;
        } else {
            position = 0;
        }
        while (true) {
            resultBytes[position] = (byte) modKey;
            offset++;
            if (position == index2) {
                out[0] = new String(resultBytes, 0);
                return;
            }
            byte next = data[offset];
            position++;
            modKey += -next;
        }
    }

    /**
     * The unchecked cast to T lets the caller write throw sneakyThrow(e) for a checked exception
     * without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
