/*
 * Holds one string constant that the static initializer decodes once and interns; value() returns
 * it. decodeText reads the input as pairs of characters and runs each pair through sixteen rounds.
 * In each round, each half is replaced by a reflectively resolved helper that is given the other
 * half, a running sum and keys. After a pair is written to the output, a second helper advances
 * the cursor; the method name for that helper is built by decodeBytes. Only the first key
 * characters of the output are kept, and initKeys must run before decoding because every round
 * reads all four keys.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class navigationExit extends StringSource {
    /**
     * Set by initKeys. keyA and keyC are XORed with a fixed long and cut to a char inside the
     * mixing expressions, while keyB and keyD go to the helper as plain ints.
     */
    private static char keyB;
    private static char keyD;
    private static char keyA;
    private static char keyC;
    /**
     * Stepping table for decodeBytes; it is read only when the requested length exceeds one byte.
     */
    private static final byte[] bytesTable = new byte[0];
    private static final int tableSize = 114;
    private static int rotorA = 0;
    private static int rotorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final navigationExit INSTANCE;
    private static final String VALUE;

    // Decodes the text two characters at a time; the round function is looked up reflectively and cached by id.
    private static void decodeText(char[] text, int key, Object[] content) {
        try {
            BlockCursor cursor = new BlockCursor();
            char[] output = new char[text.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Each step reads text[index + 1], so the input must have an even length; an odd
            // length throws ArrayIndexOutOfBoundsException on the last pair.
            while (cursor.index < text.length) {
                block[0] = text[cursor.index];
                block[1] = text[cursor.index + 1];
                // The sum starts at 58224 and falls by 40503 after each round: 17721 after round
                // one, then -22782.
                int sum = 58224;
                int step = rotorB + 109;
                rotorA = step % 128;
                if (step % 2 != 0) {
                }
                // sixteen mixing rounds per two-character block
                int round = 0;
                while (round < 16) {
                    int roundStep = rotorB + 87;
                    rotorA = roundStep % 128;
                    if (roundStep % 2 != 0) {
                    }
                    char second = block[1];
                    // By Java precedence this is (block[0] + sum) ^ ((block[0] << 4) + k), where k
                    // is keyC XOR the fixed long, truncated to 16 bits.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    char roundKey = keyD;
                    char decodedSecond;
                    try {
                        // The helper receives the old second half, the mixed value, the shifted
                        // first half and keyD, and its char result replaces the second half.
                        Object[] roundArgs = {(int) second, mixed, shifted, (int) roundKey};
                        Object cached = MethodCache.methods.get(1430812162);
                        if (cached == null) {
                            cached = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, cached);
                        }
                        decodedSecond = (Character) ((Method) cached).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = decodedSecond;
                    // The first half is then updated the same way from the already replaced second
                    // half, so swapping the two updates would change the result.
                    char first = block[0];
                    int mixedFirst = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shiftedFirst = block[1] >>> 5;
                    char firstKey = keyB;
                    char decodedFirst;
                    try {
                        Object[] roundArgs = {(int) first, mixedFirst, shiftedFirst, (int) firstKey};
                        Object cached = MethodCache.methods.get(1430812162);
                        if (cached == null) {
                            cached = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, cached);
                        }
                        decodedFirst = (Character) ((Method) cached).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = decodedFirst;
                    sum -= 40503;
                    round++;
                }
                // Both halves go to the same positions they were read from, so the output length
                // matches the input length.
                output[cursor.index] = block[0];
                output[cursor.index + 1] = block[1];
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object cached = MethodCache.methods.get(-1313859182);
                    if (cached == null) {
                        // The method name is built by decodeBytes; with all seeds zero its length
                        // is 1 - 0 * 4 = 1, so the byte table is never read.
                        Class helper = (Class) MethodCache.resolveClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) b2, name);
                        cached = helper.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, cached);
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first key characters; the static block passes 36, and a key larger
            // than the output length makes the String constructor throw.
            String decoded = new String(output, 0, key);
            int step = rotorA + 117;
            rotorB = step % 128;
            if (step % 2 == 0) {
                int unused = ((Object[]) null).length;
                content[0] = decoded;
            } else {
                content[0] = decoded;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKeys() {
        keyB = '\u9e29';
        keyA = '\u0aa5';
        keyC = '\u6b9a';
        keyD = '\u5bcb';
    }

    private navigationExit() {
    }

    static {
        // Must come before decodeText, whose rounds read all four keys.
        initKeys();
        INSTANCE = new navigationExit();
        char[] packed = new char[0];
        Object[] result = new Object[1];
        decodeText(packed, 36, result);
        // Interned so the decoded string is shared with any equal interned string.
        VALUE = ((String) result[0]).intern();
        int step = stateA + 109;
        stateB = step % 128;
        if (step % 2 == 0) {
        }
    }

    @Override
    public final String value() {
        int i = stateB + 7;
        stateA = i % 128;
        if (i % 2 == 0) {
        }
        String str = VALUE;
        int next = stateB + 69;
        stateA = next % 128;
        if (next % 2 != 0) {
        }
        return str;
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes. The first byte is 72 + 2 * valueSeed, and each
     * later byte subtracts table[index] from the previous value, with index starting at 4 + 4 *
     * indexSeed. The bytes become chars with a zero high byte through the String(byte[], int
     * hibyte) constructor.
     */
    private static void decodeBytes(short indexSeed, short lengthSeed, byte valueSeed, Object[] result) {
        int length = 1 - (lengthSeed * 4);
        int value = 72 + (valueSeed * 2);
        int index = 4 + (indexSeed * 4);
        int last = length - 1;
        byte[] out = new byte[length];
        byte[] table = bytesTable;
        int written = -1;
        if (table == null) {
            value += -index;
            index++;
        }
        while (true) {
            written++;
            out[written] = (byte) value;
            // The check comes after the write, so the first byte is stored before any table
            // access, and a length of 1 returns without reading the table.
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
