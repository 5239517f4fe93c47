/*
 * Holds one configuration string that is decrypted during class initialization and returned by
 * getValue on the single INSTANCE. The static initializer fills the key array, calls decrypt and
 * interns the result. decrypt maps the keys through a reflected int-to-int method, copies them
 * into round keys, and runs each pair of input ints through sixteen Feistel rounds with reflected
 * helpers that share a CipherBlock. Failures are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationRequestBodyCompanion extends ConfigValue {
    /**
     * Source keys, filled by initKeys and mapped through the reflected int-to-int method before
     * use.
     */
    private static int[] keys;
    /**
     * Table decodeName reads: each entry it reads is subtracted from the running byte value.
     */
    private static final byte[] nameBytes = {};
    /**
     * Set to 1 in the static initializer; decrypt subtracts 1 from it, so every decodeName
     * argument is 0.
     */
    private static final int nameSeed;
    /**
     * Counter pair for decrypt: a constant is added to one field and the sum modulo 128 is stored
     * in the other, and the sum's parity can select a branch.
     */
    private static int decryptFlowState;
    private static int decryptFlowCounter;
    /**
     * Same kind of pair, used by the static initializer and getValue.
     */
    private static int flowState;
    private static int flowCounter;
    public static final SdkConfigurationRequestBodyCompanion INSTANCE;
    /**
     * Decrypted string, computed once and returned by every getValue call.
     */
    private static final String value;

    static {
        nameSeed = 1;
        decryptFlowState = 0;
        decryptFlowCounter = 1;
        flowState = 0;
        flowCounter = 1;
        // decrypt reads keys, so it must be filled before the call below.
        initKeys();
        INSTANCE = new SdkConfigurationRequestBodyCompanion();
        int[] encoded = {};
        Object[] result = new Object[1];
        // result is a one-element holder for decrypt's output; 22 is the number of chars kept.
        decrypt(encoded, 22, result);
        value = ((String) result[0]).intern();
        // With flowCounter at 1, flow is 88 and flowState becomes 88; the empty branch has no
        // effect.
        int flow = flowCounter + 87;
        flowState = flow % 128;
        if (flow % 2 != 0) {}
    }

    // Feistel-style decryption of the encoded value; the round keys are transformed through reflected methods.
    private static void decrypt(int[] data, int length, Object[] result) {
        // Same three stages as the companion class: map source keys, map keys again into the
        // round-key copy, then decrypt. Here the control flow uses switches and labelled breaks
        // instead of nested ifs.
        try {
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Two chars per input int, so the buffer is data.length * 2 long.
            char[] output = new char[data.length * 2];
            int[] source = keys;
            Throwable error;
            failed: {
                // Selects case 0 when keys is set; a null array skips the mapping.
                transformKeys: switch (source != null ? 0 : 1) {
                    case 0:
                        {
                            int count = source.length;
                            int[] decoded = new int[count];
                            int position = 0;
                            while (true) {
                                // While keys remain, the default branch maps one key; when
                                // position reaches count, case 31 replaces source with decoded and
                                // leaves the switch.
                                switch (position < count ? 59 : 31) {
                                    case 31:
                                        source = decoded;
                                        break transformKeys;
                                    default:
                                        {
                                            int key = source[position];
                                            int keyValue;
                                            try {
                                                Object[] arguments = {key};
                                                // The method is resolved once and cached under a
                                                // fixed key, so later iterations skip the lookup.
                                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                    // nameSeed is 1, so seed and offset are both 0;
                                                    // decodeName then starts at position 3 and builds a
                                                    // name of size 1.
                                                    byte seed = (byte) (nameSeed - 1);
                                                    byte offset = (byte) seed;
                                                    Object[] name = new Object[1];
                                                    decodeName(seed, offset, (byte) offset, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(-1907295932, method);
                                                }
                                                keyValue = (Integer) ((Method) method).invoke(null, arguments);
                                            } catch (Throwable caught) {
                                                // Stores the failure and jumps to the shared tail,
                                                // which throws its cause.
                                                error = caught;
                                                break failed;
                                            }
                                            decoded[position] = keyValue;
                                            position++;
                                            int step = decryptFlowState + 113;
                                            decryptFlowCounter = step % 128;
                                            if (step % 2 == 0) {}
                                            continue;
                                        }
                                }
                            }
                        }
                    default:
                        break;
                }
                // The length comes from the mapped source, but the values come from keyCopy.
                int[] roundKeys = new int[source.length];
                // keys is mapped a second time, and this copy supplies the round-key values.
                int[] keyCopy = keys;
                if (keyCopy != null) {
                    int count = keyCopy.length;
                    int[] decoded = new int[count];
                    int position = 0;
                    copyKeys: while (true) {
                        // Case 0 runs once every key is mapped and makes the mapped array current;
                        // the default branch maps one key per pass.
                        switch (position < count ? 1 : 0) {
                            case 0:
                                try {
                                    keyCopy = decoded;
                                    break copyKeys;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                            default:
                                {
                                    int key = keyCopy[position];
                                    int keyValue;
                                    try {
                                        Object[] arguments = {key};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte seed = (byte) (nameSeed - 1);
                                            byte offset = (byte) seed;
                                            Object[] name = new Object[1];
                                            decodeName(seed, offset, (byte) offset, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        keyValue = (Integer) ((Method) method).invoke(null, arguments);
                                    } catch (Throwable caught) {
                                        // The plain break leaves only the switch, and the
                                        // following break failed then jumps to the shared tail.
                                        error = caught;
                                        break;
                                    }
                                    decoded[position] = keyValue;
                                    position++;
                                    continue;
                                }
                        }
                        break failed;
                    }
                }
                // Copies roundKeys.length entries, so keyCopy must be at least that long.
                System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
                block.index = 0;
                int flow = decryptFlowCounter + 113;
                decryptFlowState = flow % 128;
                // Both parities fall into default, because the switch has no other case.
                rounds: switch (flow % 2 != 0 ? 1 : 0) {
                    default:
                        // Each pass handles two ints. Only the reflected calls receive block, so
                        // moving block.index is up to them.
                        while (block.index < data.length) {
                            // Splitting into 16-bit halves and rejoining leaves left equal to
                            // data[index] and right equal to data[index + 1].
                            chunk[0] = (char) (data[block.index] >> 16);
                            chunk[1] = (char) data[block.index];
                            chunk[2] = (char) (data[block.index + 1] >> 16);
                            chunk[3] = (char) data[block.index + 1];
                            block.left = (chunk[0] << 16) + chunk[1];
                            block.right = (chunk[2] << 16) + chunk[3];
                            CipherBlock.mixKeys(roundKeys);
                            // Each round XORs left with its key, applies roundFunction, and gets
                            // the new right half from the reflected method, which also receives
                            // block.
                            for (int round = 0; round < 16; round++) {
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
                                    break rounds;
                                }
                                // Feistel shift: the old right becomes left, and the computed
                                // value becomes right.
                                block.left = block.right;
                                block.right = roundValue;
                            }
                            // Undoes the final swap and XORs in roundKeys[16] and roundKeys[17],
                            // which needs at least 18 round keys.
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
                            // For block.index 4, the four chars land in output[8] to output[11].
                            output[block.index * 2] = chunk[0];
                            output[block.index * 2 + 1] = chunk[1];
                            output[block.index * 2 + 2] = chunk[2];
                            output[block.index * 2 + 3] = chunk[3];
                            // The per-block reflected call gets block twice; a failure here also
                            // leaves through the shared tail.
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
                            } catch (Throwable caught) {
                                error = caught;
                                break rounds;
                            }
                        }
                        // Returns the first length chars of the buffer.
                        result[0] = new String(output, 0, length);
                        return;
                }
            }
            // Throws the underlying cause rather than reflection's wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private SdkConfigurationRequestBodyCompanion() {}

    /**
     * Assigns a new array, which decrypt reads right after.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    /**
     * Returns the string decrypted at class initialization; the counter updates around it pick
     * branches.
     */
    @Override
    public String getValue() {
        // With flowState at 88 after initialization, flow is 101 and flowCounter becomes 101; the
        // odd value selects default.
        int flow = flowState + 13;
        flowCounter = flow % 128;
        String s;
        switch (flow % 2 == 0 ? 4 : 73) {
            case 4:
                s = value;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                s = value;
                break;
        }
        int parity;
        try {
            int step = flowCounter + 51;
            flowState = step % 128;
            parity = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        switch (parity) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return s;
    }

    // Rebuilds a reflected method name from the byte table.
    private static void decodeName(byte positionSeed, int valueSeed, byte sizeSeed, Object[] result) {
        // For the call's arguments (0, 0, 0), size is 1, the start value is 103 - 0 * 4 and
        // position is 3.
        int size = 1 - sizeSeed * 3;
        byte[] source = nameBytes;
        int current = 103 - valueSeed * 4;
        int position = 3 - positionSeed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            current = last + -current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position moves before any read, so the first entry used is the one after the start
            // position.
            position++;
            bytes[index] = (byte) current;
            int next = index + 1;
            // Stops after writing index last, so size bytes are written; a size of 1 reads no
            // table entry.
            if (index == last) {
                // Each byte becomes a char with high byte 0.
                result[0] = new String(bytes, 0);
                return;
            }
            // Unlike the companion class, each table entry is subtracted, not added.
            current += -source[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
