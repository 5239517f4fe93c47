/*
 * Holds one configuration string that is decrypted once, during class initialization, and returned
 * by getValue on the single INSTANCE. The static initializer fills the key array, runs decrypt and
 * interns the result. decrypt maps the keys through a reflected int-to-int method. It then runs
 * each pair of input ints through sixteen Feistel rounds, using further reflected static methods
 * that receive the shared CipherBlock. Reflected methods are cached in
 * ReflectionCache.methodCache, and a failure is unwrapped to its cause and rethrown unchecked
 * through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationRequestBody extends ConfigValue {
    /**
     * Source keys, filled by initKeys. decrypt maps the entries through the reflected int-to-int
     * method before they are copied into the round keys.
     */
    private static int[] keys;
    /**
     * Delta table read by decodeName: after the starting value, each entry it reads is added to
     * the running byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters updated by decrypt. Each step adds a constant to one field and stores the sum
     * modulo 128 in the other, and the sum's parity picks a branch.
     */
    private static int decryptFlowState;
    private static int decryptFlowCounter;
    /**
     * Same kind of counter pair, used by the static initializer and getValue.
     */
    private static int flowState;
    private static int flowCounter;
    public static final SdkConfigurationRequestBody INSTANCE;
    /**
     * Decrypted string, computed once in the static initializer and returned unchanged by every
     * getValue call.
     */
    private static final String value;

    static {
        nameSeed = 201;
        decryptFlowState = 0;
        decryptFlowCounter = 1;
        flowState = 0;
        flowCounter = 1;
        // decrypt reads keys, so this has to run first; with keys still null, decrypt would skip
        // the mapping and then fail when reading source.length.
        initKeys();
        INSTANCE = new SdkConfigurationRequestBody();
        int[] encoded = {};
        Object[] result = new Object[1];
        // decrypt puts its string in result[0], which is an array so the method can hand back a
        // value; 22 is how many chars of the decrypted buffer are kept.
        decrypt(encoded, 22, result);
        // Interning means every getValue caller receives the canonical String instance.
        value = ((String) result[0]).intern();
        // Worked example: with flowCounter at 1, flow is 40, flowState becomes 40, and the even
        // value selects case 9, which just leaves the switch.
        int flow = flowCounter + 39;
        flowState = flow % 128;
        switch (flow % 2 != 0 ? 84 : 9) {
            case 9:
                break;
            default:
                try {
                    int trap = 64 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Feistel-style decryption of the encoded value; the round keys are transformed through reflected methods.
    private static void decrypt(int[] data, int length, Object[] result) {
        // The work runs in three stages: map source keys, map keys again into the round-key copy,
        // then decrypt block by block. Any Throwable caught along the way is stored in error, and
        // the labelled block is left so that the shared tail can unwrap it.
        try {
            // Shared state (index, left, right) that is also passed to the reflected round and
            // per-block methods.
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Each input int becomes two chars, its high and low 16 bits, so the buffer holds
            // data.length * 2 chars.
            char[] output = new char[data.length * 2];
            int[] source = keys;
            Throwable error;
            failed: {
                Exception exception;
                // When keys is set, each key is mapped into decoded, which then replaces source;
                // source's length later sizes roundKeys.
                if (source != null) {
                    int count = source.length;
                    int[] decoded = new int[count];
                    int flow = decryptFlowCounter + 123;
                    decryptFlowState = flow % 128;
                    if (flow % 2 != 0) {}
                    int position = 0;
                    while (position < count) {
                        int parity;
                        try {
                            int step = decryptFlowState + 21;
                            decryptFlowCounter = step % 128;
                            parity = step % 2;
                        } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                        }
                        if (parity == 0) {
                            int key = source[position];
                            int keyValue;
                            try {
                                Object[] arguments = {key};
                                // The int-to-int method is resolved once and cached under a fixed
                                // key. Later keys and later calls skip loadClass, decodeName and
                                // getMethod.
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte seed = (byte) 0;
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    // seed 0 and offset -1 give decodeName a starting position of
                                    // 3, and the third argument of 0 gives a name size of 1.
                                    decodeName(seed, offset, (byte) (offset + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                // Called as a static method with a null receiver; the boxed
                                // Integer is unboxed into the mapped key.
                                keyValue = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                // A failure here, typically an InvocationTargetException around
                                // the real error, leaves the labelled block so the tail can throw
                                // its cause.
                                error = caught;
                                break failed;
                            }
                            decoded[position] = keyValue;
                            position += 0;
                            continue;
                        }
                        int key = source[position];
                        int keyValue;
                        try {
                            Object[] arguments = {key};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        decoded[position] = keyValue;
                        position++;
                    }
                    source = decoded;
                }
                // The length comes from the mapped source keys, but the contents come from keyCopy
                // below.
                int[] roundKeys = new int[source.length];
                // keys is mapped a second time, from scratch; this copy, not source, supplies the
                // values placed in roundKeys.
                int[] keyCopy = keys;
                if (keyCopy != null) {
                    int flow = decryptFlowState + 31;
                    decryptFlowCounter = flow % 128;
                    int[] decoded;
                    int position;
                    int count;
                    switch (flow % 2 == 0 ? 1 : 0) {
                        case 0:
                            count = keyCopy.length;
                            decoded = new int[count];
                            position = 0;
                            break;
                        default:
                            count = keyCopy.length;
                            decoded = new int[count];
                            position = 1;
                            break;
                    }
                    for (; position < count; position++) {
                        int key = keyCopy[position];
                        int keyValue;
                        try {
                            Object[] arguments = {key};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            // Unlike the other lookups, a failure here is unwrapped and thrown at
                            // once, without going through the shared tail.
                            try {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            } catch (Exception rethrown) {
                                exception = rethrown;
                                throw exception;
                            }
                        }
                        decoded[position] = keyValue;
                    }
                    keyCopy = decoded;
                }
                // Copies exactly roundKeys.length entries, so keyCopy must be at least as long as
                // source.
                System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
                block.index = 0;
                // Each pass handles two ints. The only calls that receive block are the reflected
                // ones, so the loop's progress depends on them moving block.index.
                blocks: while (block.index < data.length) {
                    // Splitting into 16-bit halves and rejoining them leaves left equal to
                    // data[index] and right equal to data[index + 1]. For example, 0x00410042
                    // becomes the chars 0x0041 and 0x0042 and then 0x00410042 again.
                    chunk[0] = (char) (data[block.index] >> 16);
                    chunk[1] = (char) data[block.index];
                    chunk[2] = (char) (data[block.index + 1] >> 16);
                    chunk[3] = (char) data[block.index + 1];
                    block.left = (chunk[0] << 16) + chunk[1];
                    block.right = (chunk[2] << 16) + chunk[3];
                    CipherBlock.mixKeys(roundKeys);
                    int round = 0;
                    while (true) {
                        // Rounds 0 to 15 take the default branch; when round reaches 16, case 0
                        // finishes the block.
                        switch (round < 16 ? 1 : 0) {
                            case 0:
                                {
                                    // Undoes the last round's swap, then XORs in roundKeys[16] and
                                    // roundKeys[17], so roundKeys needs at least 18 entries.
                                    int swap = block.left;
                                    block.left = block.right;
                                    block.right = swap;
                                    block.right ^= roundKeys[16];
                                    block.left ^= roundKeys[17];
                                    int[] pair = {block.left, block.right};
                                    chunk[0] = (char) (block.left >>> 16);
                                    chunk[1] = (char) block.left;
                                    chunk[2] = (char) (block.right >>> 16);
                                    chunk[3] = (char) block.right;
                                    CipherBlock.mixKeys(roundKeys);
                                    // The four chars of a block go to output[index * 2] through
                                    // output[index * 2 + 3]; for block.index 2 that is output[4]
                                    // to output[7].
                                    output[block.index * 2] = chunk[0];
                                    output[block.index * 2 + 1] = chunk[1];
                                    output[block.index * 2 + 2] = chunk[2];
                                    output[block.index * 2 + 3] = chunk[3];
                                    try {
                                        Object[] arguments = new Object[2];
                                        arguments[1] = block;
                                        arguments[0] = block;
                                        Object method = ReflectionCache.methodCache.get(1839068945);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1839068945, method);
                                        }
                                        ((Method) method).invoke(null, arguments);
                                        // After the reflected per-block call, the loop goes on to
                                        // the next block and round is not carried over.
                                        continue blocks;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                            default:
                                {
                                    // Round step: XOR left with this round's key, put it through
                                    // roundFunction, then let the reflected method produce the new
                                    // right half from that value and block.
                                    block.left ^= roundKeys[round];
                                    int mixed = CipherBlock.roundFunction(block.left);
                                    int roundValue;
                                    try {
                                        Object[] arguments = new Object[4];
                                        arguments[3] = block;
                                        arguments[2] = block;
                                        arguments[1] = mixed;
                                        arguments[0] = block;
                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1961624268, method);
                                        }
                                        roundValue = (Integer) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                    // Standard Feistel shift: the old right becomes left, and the
                                    // computed value becomes right.
                                    block.left = block.right;
                                    block.right = roundValue;
                                    round++;
                                    continue;
                                }
                        }
                        // Reached only after a round or the per-block call has set error.
                        break failed;
                    }
                }
                // Keeps only the first length chars of the buffer.
                result[0] = new String(output, 0, length);
                return;
            }
            // Unwraps reflection's wrapper exception so callers see the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SdkConfigurationRequestBody() {}

    /**
     * Assigns a new array on each call, so the array decrypt sees is the one built just before it
     * runs.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    /**
     * Returns the string decrypted at class initialization; the counter arithmetic only picks
     * branches and does not change the result.
     */
    @Override
    public String getValue() {
        try {
            int flow = flowState + 123;
            flowCounter = flow % 128;
            int parity = flow % 2;
        } catch (Exception e) {
            throw e;
        }
        String s = value;
        int flow = flowState + 93;
        flowCounter = flow % 128;
        if (flow % 2 == 0) {}
        return s;
    }

    // Rebuilds a reflected method name from the byte table.
    private static void decodeName(short valueSeed, byte positionSeed, int sizeSeed, Object[] result) {
        // Worked example: for the call in decrypt (0, -1, 0), position starts at 3, the start
        // value is 103 - 0 * 3 and size is 1 - 0 * 2 = 1.
        int position = positionSeed + 4;
        byte[] source = nameBytes;
        int current = 103 - valueSeed * 3;
        int size = 1 - sizeSeed * 2;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            // position is advanced before any table read, so the first delta used is the entry
            // after the starting position.
            position++;
            int next = index + 1;
            bytes[index] = (byte) current;
            // The loop stops once size bytes are written, so a size of 1 writes only the starting
            // value and reads no delta.
            if (next == size) {
                // This String constructor turns each byte into a char with high byte 0, so each
                // char is the byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets any Throwable, checked ones included, escape
        // without a throws clause.
        throw (T) thrown;
    }
}
