/*
 * Holds one string constant that the static initializer decodes once with a 16-round Feistel pass
 * over pairs of ints, interns, and returns from the singleton's getValue. decryptBlocks first runs
 * each stored key through a static int-to-int method found by reflection and copies the result
 * into a working schedule. It then XORs and mixes the halves of each block with that schedule,
 * calling further reflected methods for the round output and for the shared CipherState.
 * buildString supplies method names for those lookups from byteData, and sneakyThrow lets any
 * failure escape with its original type. initKeys must run before decryptBlocks, and the static
 * block keeps that order.
 */
package internal;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Singleton entry whose value is decoded once by a 16-round Feistel cipher.
 */
public final class FeistelStringEntry extends StringEntry {
    /**
     * Key material for decryptBlocks; each entry is passed through the reflected int method before
     * use, and the rounds read indices 0 to 17, so a usable schedule needs at least 18 entries.
     */
    private static int[] encodedKeys;
    /**
     * Byte source that buildString walks to build reflected method names, starting one past its
     * computed start position.
     */
    private static final byte[] byteData = {};
    private static final int seedValue = 155;
    // Parity counters that only drive opaque branches.
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final FeistelStringEntry INSTANCE;
    /**
     * Result of the one-time decode, interned so it is the same String object as any equal
     * constant.
     */
    private static final String decodedName;

    static {
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        // initKeys must run first: decryptBlocks reads encodedKeys and would otherwise fail on the
        // length of a null array.
        initKeys();
        INSTANCE = new FeistelStringEntry();
        int[] blocks = {};
        Object[] decoded = new Object[1];
        // The text comes back through the one-element array because the method returns nothing; 24
        // is the number of chars kept from the output buffer.
        decryptBlocks(blocks, 24, decoded);
        decodedName = ((String) decoded[0]).intern();
        int next = accessParity + 87;
        accessCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Decodes inputBlocks two ints per block and stores a String of the first outputLength decoded
     * chars in outputHolder[0]. Blocks are read at cipher.index and cipher.index + 1, and
     * outputLength must not exceed twice the input length. Any Throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    private static void decryptBlocks(int[] inputBlocks, int outputLength, Object[] outputHolder) {
        try {
            // Per-call state: index marks the current block and left/right hold its halves; the
            // reflected helpers below are handed this object.
            CipherState cipher = new CipherState();
            char[] leftRight = new char[4];
            char[] outputBuffer = new char[inputBlocks.length * 2];
            int[] decodedKeys = encodedKeys;

            // First pass: each key is mapped through the reflected method, but only the resulting
            // array's length is used afterwards, to size workingKeys.
            if (decodedKeys != null) {
                int length = decodedKeys.length;
                int[] transformed = new int[length];
                for (int i = 0; i < length; i++) {
                    int encodedValue = decodedKeys[i];
                    int keyValue;
                    try {
                        Object[] args = {encodedValue};
                        // The Method is cached under a fixed int key, so the class lookup and name
                        // building happen only while the cache lacks an entry.
                        Object cachedMethod = ReflectionCache.methods.get(-1907295932);
                        if (cachedMethod == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                            Object[] nameHolder = new Object[1];
                            buildString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                            cachedMethod = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-1907295932, cachedMethod);
                        }
                        // Static call, hence the null receiver; the returned Integer is unboxed
                        // into the new key value.
                        keyValue = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; throwing the cause surfaces the original
                        // exception, and a throwable without a cause is rethrown as is.
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    transformed[i] = keyValue;
                }
                decodedKeys = transformed;
            }

            int[] workingKeys = new int[decodedKeys.length];
            // Second pass maps the same keys again into a fresh array; this copy is what fills the
            // working schedule.
            int[] derivedKeys = encodedKeys;

            if (derivedKeys != null) {
                int next = decodeCounter + 27;
                decodeParity = next % 128;
                int[] transformed;
                int i;
                int length;
                if (next % 2 == 0) {
                    length = derivedKeys.length;
                    transformed = new int[length];
                    i = 0;
                } else {
                    length = derivedKeys.length;
                    transformed = new int[length];
                    i = 0;
                }

                while (i < length) {
                    int step = decodeCounter + 27;
                    decodeParity = step % 128;
                    if (step % 2 == 0) {
                        int encodedValue = derivedKeys[i];
                        int keyValue;
                        try {
                            Object[] args = {encodedValue};
                            Object cachedMethod = ReflectionCache.methods.get(-1907295932);
                            if (cachedMethod == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                                Object[] nameHolder = new Object[1];
                                buildString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                                cachedMethod = clazz.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methods.put(-1907295932, cachedMethod);
                            }
                            keyValue = (Integer) ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) throw cause;
                            throw ex;
                        }
                        transformed[i] = keyValue;
                        i += 0;
                        continue;
                    }

                    // decodeCounter stays 0 after the static block, so step is always 27 and odd;
                    // this path runs and advances i by one per key.
                    int encodedValue = derivedKeys[i];
                    int keyValue;
                    try {
                        Object[] args = {encodedValue};
                        Object cachedMethod = ReflectionCache.methods.get(-1907295932);
                        if (cachedMethod == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.resolveClass('\u7705', 867, 40);
                            Object[] nameHolder = new Object[1];
                            buildString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                            cachedMethod = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-1907295932, cachedMethod);
                        }
                        keyValue = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    transformed[i] = keyValue;
                    i++;
                }

                int after = decodeCounter + 69;
                decodeParity = after % 128;
                if (after % 2 == 0) {
                }
                derivedKeys = transformed;
            }

            // Both arrays come from encodedKeys, so the lengths match; copying keeps derivedKeys
            // apart from the array handed to mixKeys.
            System.arraycopy(derivedKeys, 0, workingKeys, 0, workingKeys.length);
            // Start at the first block; nothing in the loop body below assigns index directly.
            cipher.index = 0;

            while (cipher.index < inputBlocks.length) {
                // Each int is split into its high and low 16 bits; >> sign-extends but the char
                // cast keeps only 16 bits, so 0x89ABCDEF gives 0x89AB and 0xCDEF.
                leftRight[0] = (char) (inputBlocks[cipher.index] >> 16);
                leftRight[1] = (char) inputBlocks[cipher.index];
                leftRight[2] = (char) (inputBlocks[cipher.index + 1] >> 16);
                leftRight[3] = (char) inputBlocks[cipher.index + 1];

                // Rebuilding restores the int: chars widen without sign, so (0x89AB << 16) +
                // 0xCDEF is 0x89ABCDEF and the low half cannot carry.
                cipher.left = (leftRight[0] << 16) + leftRight[1];
                cipher.right = (leftRight[2] << 16) + leftRight[3];

                // mixKeys is given the schedule before the 16 rounds and once more after each
                // block's rounds.
                CipherState.mixKeys(workingKeys);

                // Each round XORs left with key word round (0 to 15), feeds it to roundFunction,
                // takes the new right half from a reflected method given that result and the
                // state, and moves the old right half into left.
                for (int round = 0; round < 16; round++) {
                    cipher.left ^= workingKeys[round];
                    int mixResult = CipherState.roundFunction(cipher.left);
                    int rotated;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixResult;
                        args[0] = cipher;
                        Object cachedMethod = ReflectionCache.methods.get(-1961624268);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class<?>) ReflectionCache.resolveClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, cachedMethod);
                        }
                        rotated = (Integer) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    cipher.left = cipher.right;
                    cipher.right = rotated;
                }

                // Undoes the exchange made by the last round before the final whitening.
                int swapped = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swapped;

                // Keys 16 and 17 whiten the halves after the rounds, which is why the schedule
                // needs at least 18 entries.
                cipher.right ^= workingKeys[16];
                cipher.left ^= workingKeys[17];

                int[] halves = {cipher.left, cipher.right};

                // >>> avoids sign extension; either way the char cast keeps the 16 bits wanted.
                leftRight[0] = (char) (cipher.left >>> 16);
                leftRight[1] = (char) cipher.left;
                leftRight[2] = (char) (cipher.right >>> 16);
                leftRight[3] = (char) cipher.right;

                CipherState.mixKeys(workingKeys);

                // Four chars per block land at index*2 through index*2+3 in a buffer holding twice
                // the input length.
                outputBuffer[cipher.index * 2] = leftRight[0];
                outputBuffer[cipher.index * 2 + 1] = leftRight[1];
                outputBuffer[cipher.index * 2 + 2] = leftRight[2];
                outputBuffer[cipher.index * 2 + 3] = leftRight[3];

                // The state is passed to a reflected static method; since index changes nowhere
                // else in the loop, this call must move it to the next block for the loop to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object cachedMethod = ReflectionCache.methods.get(1839068945);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class<?>) ReflectionCache.resolveClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }

                try {
                    int step = decodeCounter + 55;
                    decodeParity = step % 128;
                    int parity = step % 2;
                } catch (Exception ex) {
                    throw ex;
                }
            }

            // Only the first outputLength chars are kept; a value above the buffer length makes
            // this String constructor throw IndexOutOfBoundsException.
            outputHolder[0] = new String(outputBuffer, 0, outputLength);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only lets the method end here without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    private FeistelStringEntry() {
    }

    /**
     * Sets the key array that decryptBlocks reads; the static block calls this before decoding.
     */
    static void initKeys() {
        encodedKeys = new int[]{};
    }

    /**
     * Returns the string decoded once at class initialization; no decoding happens here, only
     * updates to the access counters.
     */
    @Override
    public String getValue() {
        try {
            int check = accessCounter + 53;
            accessParity = check % 128;
            int mod = check % 2;
        } catch (Exception e) {
            throw e;
        }
        String result = decodedName;
        int check = accessParity + 99;
        accessCounter = check % 128;
        switch (check % 2 != 0 ? 93 : 65) {
            case 65:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    /**
     * Writes a string into args[0]: its byte count is 1 - 2*keyA, the first byte is 103 -
     * 2*keyIndex, and each later byte adds the next byteData entry to a running key, read from one
     * past 3 - 4*length onward and cut to 8 bits when stored.
     */
    private static void buildString(short length, short keyA, int keyIndex, Object[] args) {
        int byteLength = 1 - keyA * 2;
        int key = 103 - keyIndex * 2;
        byte[] source = byteData;
        int position = 3 - length * 4;
        byte[] output = new byte[byteLength];
        int last = byteLength - 1;
        int index;
        if (source == null) {
            index = 0;
            key = position + key;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) key;
            position++;
            if (index == last) {
                // String(byte[], int) builds each char from one byte with 0 as the high byte, so
                // bytes map to chars 0 to 255.
                args[0] = new String(output, 0);
                return;
            }
            byte nextByte = source[position];
            index++;
            key += nextByte;
        }
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to T is unchecked and erased, so checked
     * exceptions pass undeclared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
