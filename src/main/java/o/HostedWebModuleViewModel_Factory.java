/*
 * Produces one fixed string through a singleton StringSource. The static initializer fills four
 * char keys, creates INSTANCE, decodes a char array keeping 22 chars, and interns the result into
 * decodedValue for value(). decode reads the input as pairs of chars and runs 16 rounds of a
 * shift-and-add mix on each pair. In each half-round one word is mixed with a running sum and a
 * key, and a reflective helper computes the other word's new value. After each pair a second
 * helper advances the shared BlockDecoderState index, and the name of that helper's Method is
 * built by decodeName from methodNameBytes. initKeys must run first, because the mix reads key0 to
 * key3.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleViewModel_Factory extends StringSource {
    public static final HostedWebModuleViewModel_Factory INSTANCE;
    private static char key2;
    // Counters that drive opaque branches; their reachable values never select the throwing paths.
    private static int flowCounter = 1;
    private static char key3;
    private static final String decodedValue;
    private static final byte[] methodNameBytes = {};
    private static final int comparison = 97;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flowState = 0;
    private static char key1;
    private static char key0;

    // Decodes the constant two chars at a time in 16 rounds; the mixing steps run through
    // reflectively resolved helpers cached by id.
    private static void decode(char[] input, int length, Object[] result) {
        try {
            BlockDecoderState state = new BlockDecoderState();
            // Output matches the input's size. The loop reads input[index + 1], so the pairing
            // expects an even input length.
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // Starting sum for the rounds. It drops by 40503 after each round, so the first
                // three rounds use 58224, 17721 and -22782.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    counterA = (counterB + 9) % 128;
                    char second = block[1];
                    // Because + binds tighter than ^, this is (block[0] + sum) xored with
                    // ((block[0] << 4) + key0 folded with a constant and narrowed to char).
                    int firstMix = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    // The unsigned shift is passed to the helper separately, together with key1,
                    // so the helper finishes the half-round for the second word.
                    int firstShift = block[0] >>> 5;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = firstShift;
                        args[1] = firstMix;
                        args[0] = (int) second;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // block[1] is replaced before the second half-round, so that half mixes the
                    // already updated word.
                    block[1] = charValue;
                    char first = block[0];
                    // Mirrors the first half-round on the updated second word, using key2 here and
                    // key3 in the helper.
                    int secondMix = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int secondShift = block[1] >>> 5;
                    char otherValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = secondShift;
                        args[1] = secondMix;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        otherValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = otherValue;
                    // The sum changes only after both halves, so the two halves of a round share
                    // one sum value.
                    sum -= 40503;
                    counterB = (counterA + 31) % 128;
                }
                // Each pair goes back to the same two positions it was read from.
                output[state.index] = block[0];
                output[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        // On the first miss the Method name is built by decodeName with seeds 0,
                        // -1 and 0.
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first length chars of the decoded pairs.
            result[0] = new String(output, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a method name from methodNameBytes.
    private static void decodeName(short valueSeed, byte positionSeed, short lengthSeed, Object[] result) {
        // With lengthSeed 0 the length is 1, so the loop below stores one byte and returns before
        // it reads the source array.
        int length = 1 - lengthSeed * 3;
        int value = 72 - valueSeed * 3;
        byte[] source = methodNameBytes;
        int position = positionSeed + 4;
        int index = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        // If the byte source is null, the start value is derived from the position and the last
        // index instead.
        if (source == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as every char's high byte. With
                // 0, each byte becomes one char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next source byte, which forms a
            // running difference chain.
            value += -source[position];
        }
    }

    static void initKeys() {
        // All four keys must be set before decode runs, since every round reads them.
        key2 = '\u5fc2';
        key0 = '\uff7d';
        key1 = '\ue4bd';
        key3 = '\u2804';
    }

    private HostedWebModuleViewModel_Factory() {
    }

    @Override
    public String value() {
        // Only reads decodedValue; the counter updates do not change the returned string.
        flowState = (flowCounter + 19) % 128;
        String str = decodedValue;
        int i = flowState + 113;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int zero = 72 / 0;
        }
        return str;
    }

    static {
        initKeys();
        INSTANCE = new HostedWebModuleViewModel_Factory();
        char[] input = {};
        Object[] result = new Object[1];
        // 22 is the number of decoded chars kept in the result.
        decode(input, 22, result);
        decodedValue = ((String) result[0]).intern();
        flowState = (flowCounter + 91) % 128;
        if (flowState % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
