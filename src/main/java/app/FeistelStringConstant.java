/*
 * Produces one interned string at class initialization and returns it from getValue(). decrypt
 * maps each key word through a reflected single-int method twice: once into keySource, whose
 * length sizes subkeys, and once into roundKey, which fills subkeys. Each pair of encoded ints
 * then becomes a 64-bit block that goes through 16 Feistel rounds, whose combining step is a
 * reflected call. The result has its halves swapped back and XORed with two final subkeys, and is
 * written out as four chars. CipherState carries the running index and halves between decrypt and
 * the reflected calls, and reflected Methods are cached in ReflectionCache.methodCache after the
 * first lookup.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class FeistelStringConstant extends StringConstant {

    /**
     * Raw key words; decrypt maps a copy and leaves this array untouched.
     */
    private static int[] key;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decryptTick;
    private static int decryptTock;
    private static int flowTick;
    private static int flowTock;
    public static final FeistelStringConstant instance;
    private static final String VALUE;

    static {
        NAME_SEED = 42;
        decryptTick = 0;
        decryptTock = 1;
        flowTick = 0;
        flowTock = 1;
        initKey();
        instance = new FeistelStringConstant();
        int[] encoded = {};
        Object[] result = new Object[1];
        // The 22 is the number of output chars kept, so encoded needs at least 11 words, since
        // each word yields two chars.
        decrypt(encoded, 22, result);
        VALUE = ((String) result[0]).intern();
        int step = flowTick + 41;
        flowTock = step % 128;
        if (step % 2 == 0) {
        }
    }

    private FeistelStringConstant() {
    }

    static void initKey() {
        key = new int[]{};
    }

    // Decrypts pairs of encoded words with a 16-round Feistel network keyed by the mapped key table.
    private static void decrypt(int[] encoded, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two 16-bit chars per encoded int.
            char[] chars = new char[encoded.length * 2];
            int[] keySource = key;
            Throwable failure;
            decode:
            {
                if (keySource != null) {
                    int step = decryptTick + 117;
                    decryptTock = step % 128;
                    int count = keySource.length;
                    int[] mapped = new int[count];
                    // Example: from decryptTick 0, step is 117, which is odd, so mapping starts at
                    // 0; an even step leaves mapped[0] at zero.
                    int start = step % 2 == 0 ? 1 : 0;
                    for (int index = start; index < count; index++) {
                        try {
                            Object[] args = {keySource[index]};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class target = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            mapped[index] = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    keySource = mapped;
                }

                // Only keySource's length is used here; the contents come from the second mapping
                // into roundKey.
                int[] subkeys = new int[keySource.length];
                int[] roundKey = key;
                if (roundKey != null) {
                    int step = decryptTick + 5;
                    decryptTock = step % 128;
                    int count = roundKey.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int tick = decryptTick + 9;
                        decryptTock = tick % 128;
                        if (tick % 2 == 0) {
                        }
                        try {
                            Object[] args = {roundKey[index]};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class target = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            mapped[index] = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    roundKey = mapped;
                }
                // The loop below reads subkeys[0] through subkeys[17], so the key needs at least
                // 18 words.
                System.arraycopy(roundKey, 0, subkeys, 0, subkeys.length);

                state.index = 0;
                int loopStep = decryptTick + 75;
                decryptTock = loopStep % 128;
                if (loopStep % 2 == 0) {
                }
                // Each block reads encoded[index] and encoded[index + 1] and writes chars[index*2]
                // to chars[index*2 + 3]. The loop never changes state.index itself; only the
                // reflected call at the end of the block can advance it.
                while (state.index < encoded.length) {
                    int pass = decryptTick + 65;
                    decryptTock = pass % 128;
                    if (pass % 2 == 0) {
                    }
                    // Each int splits into its high and low 16 bits, e.g. 0x12345678 becomes
                    // 0x1234 and 0x5678.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Recombining gives back the original int, since the low char is unsigned:
                    // 0x12340000 + 0x5678 = 0x12345678.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // processKey runs on the same subkeys before and after every block, so the
                    // order of both calls matters.
                    CipherState.processKey(subkeys);

                    // Each round XORs left with the round subkey, feeds it to roundFunction, and
                    // combines through the reflected call; old right becomes left and the result
                    // becomes right.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= subkeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-1961624268);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, cached);
                            }
                            next = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = next;
                    }

                    // Swapping undoes the last round's exchange before the two final subkeys are
                    // XORed in.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= subkeys[16];
                    state.left ^= subkeys[17];
                    int[] output = {state.left, state.right};
                    // Unsigned shifts are used here and signed ones at the split; the char cast
                    // keeps only the low 16 bits, so both produce the same chars.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.processKey(subkeys);
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(1839068945);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }

                // Keeping only length chars drops the padding from the last block; length must not
                // exceed encoded.length * 2.
                String text = new String(chars, 0, length);
                int finish = decryptTock + 15;
                decryptTick = finish % 128;
                if (finish % 2 != 0) {
                    // always throws ArithmeticException on this branch
                    int quotient = 35 / 0;
                    result[0] = text;
                } else {
                    result[0] = text;
                }
                return;
            }
            // An invoked method's exception arrives wrapped, so its cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getValue() {
        // The counters change, but every call returns the same interned VALUE.
        int step = flowTock + 93;
        flowTick = step % 128;
        if (step % 2 != 0) {
        }
        String value = VALUE;
        int next = flowTick + 117;
        flowTock = next % 128;
        if (next % 2 == 0) {
        }
        return value;
    }

    // Rebuilds a reflected method name from the name byte table.
    private static void decodeName(byte offset, int length, byte seed, Object[] result) {
        // With length 0 and seed 0, as in the key lookup, size is 1 and the method returns after
        // one byte without reading source.
        int position = offset + 4;
        byte[] source = NAME_BYTES;
        int value = 103 - seed * 3;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        // A null table makes the start value depend on position and size instead of seed.
        if (source == null) {
            value = position + last;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Unlike CharTableStringConstant.decodeName, each delta is added to the running value.
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    /**
     * Generic inference lets checked exceptions escape decrypt without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
