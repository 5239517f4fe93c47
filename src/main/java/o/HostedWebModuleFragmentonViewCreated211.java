/*
 * A singleton whose write() returns a string that the static initializer decodes. decode works
 * through the input two chars at a time and runs 16 rounds per pair. Each round updates one half
 * at a time through a reflectively resolved four-int helper, which is fed the other half mixed
 * with a running sum and one of two key pairs. The output is then cut to the requested length.
 * initKeys has to set key0 to key3 before decode runs, and the helper Methods are cached in
 * getDg9.methodCache by id, with decodeName producing the name on the first lookup.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmentonViewCreated211 extends getLegacyConfigannotations {
    public static final HostedWebModuleFragmentonViewCreated211 INSTANCE;
    /**
     * key0 and key1 feed the update of pair[1], and key2 and key3 feed the update of pair[0].
     */
    private static char key0;
    private static char key3;
    private static char key2;
    private static char key1;
    private static final byte[] nameBytes = {};
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int accessCounterMod;
    private static int accessCounter;
    private static final String value;
    private static final int nameSeed;

    static {
        nameSeed = 98;
        decodeCounter = 0;
        decodeCounterMod = 1;
        accessCounter = 0;
        accessCounterMod = 1;
        initKeys();
        INSTANCE = new HostedWebModuleFragmentonViewCreated211();
        Object[] objArr = new Object[1];
        // The 26 limits the output length, while decode sizes its working buffer by the input
        // array.
        decode(new char[]{}, 26, objArr);
        value = ((String) objArr[0]).intern();
        int i = accessCounter + 121;
        accessCounterMod = i % 128;
        if (i % 2 == 0) {
            int unused = 63 / 0;
        }
    }

    private HostedWebModuleFragmentonViewCreated211() {
    }

    static void initKeys() {
        key2 = '\u74c2';
        key3 = '\u6f60';
        key0 = '\ue2b7';
        key1 = '\u85bb';
    }

    // Decodes character pairs in 16 rounds each through reflectively resolved helpers, keeping `length` characters.
    private static void decode(char[] cArr, int length, Object[] objArr) {
        try {
            DecoderState state = new DecoderState();
            // Each step reads index and index + 1, so the input needs an even length; otherwise
            // the last read goes past the end of the array.
            char[] result = new char[cArr.length];
            state.index = 0;
            char[] pair = new char[2];
            int i = decodeCounter + 93;
            decodeCounterMod = i % 128;
            while (state.index < cArr.length) {
                pair[0] = cArr[state.index];
                pair[1] = cArr[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, which gives 17721 after
                // round one and -22782 after round two.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    try {
                        char right = pair[1];
                        // + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) +
                        // k), where k is key0 XORed with a long constant and cut to its low 16
                        // bits.
                        int mixed = pair[0] + sum ^ (pair[0] << 4)
                                + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = getDg9.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) getDg9.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.methodCache.put(1430812162, method);
                        }
                        // The helper's boxed Character becomes the new pair[1], which the second
                        // half-step then reads at once.
                        pair[1] = (Character) ((Method) method).invoke(null, args);

                        char left = pair[0];
                        int mixedRight = pair[1] + sum ^ (pair[1] << 4)
                                + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                        int shiftedRight = pair[1] >>> 5;
                        Object[] rightArgs = new Object[4];
                        rightArgs[3] = (int) key3;
                        rightArgs[2] = shiftedRight;
                        rightArgs[1] = mixedRight;
                        rightArgs[0] = (int) left;
                        Object rightMethod = getDg9.methodCache.get(1430812162);
                        if (rightMethod == null) {
                            rightMethod = ((Class<?>) getDg9.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.methodCache.put(1430812162, rightMethod);
                        }
                        // Both half-steps use the same cached helper id, so one Method serves both
                        // directions.
                        pair[0] = (Character) ((Method) rightMethod).invoke(null, rightArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // sum changes only after both halves are done, so both half-steps in a round
                    // see the same sum.
                    sum -= 40503;
                }
                // The finished pair goes back to the positions it was read from.
                result[state.index] = pair[0];
                result[state.index + 1] = pair[1];
                try {
                    // Advances state.index
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = getDg9.methodCache.get(-1313859182);
                    if (advanceMethod == null) {
                        Class<?> type = (Class<?>) getDg9.resolveClass('\0', 456, 37);
                        // With all-zero arguments, decodeName produces one byte and returns
                        // without reading nameBytes.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        advanceMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.methodCache.put(-1313859182, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars; for example, a 28-char input with length 26 drops
            // the last two. length must not exceed the input length.
            String str = new String(result, 0, length);
            int i2 = decodeCounter + 81;
            decodeCounterMod = i2 % 128;
            objArr[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String write() {
        // The counter updates here do not touch value, so every call returns the same interned
        // string.
        int i = accessCounter + 73;
        accessCounterMod = i % 128;
        String result = value;
        int i2 = accessCounterMod + 29;
        accessCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 80 / 0;
        }
        return result;
    }

    /**
     * Builds a byte string of length i*4 + 1, whose first byte is 72 - b*4 and whose later bytes
     * each subtract the next nameBytes step, starting at index b2*2 + 4.
     */
    private static void decodeName(byte b, int i, byte b2, Object[] objArr) {
        int index = -1;
        int current = 72 - b * 4;
        int length = i * 4 + 1;
        int position = b2 * 2 + 4;
        byte[] bArr = nameBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (bArr == null) {
            position++;
            current += -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // With a hibyte of 0, each char takes the unsigned value of its byte.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte step = bArr[position];
            position++;
            current += -step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
