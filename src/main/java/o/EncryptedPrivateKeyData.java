/*
 * A value class holding one boolean flag, with equals, hashCode and toString all derived from it.
 * toString gets its fixed text from decrypt, which decodes pairs of int words as 64-bit blocks
 * through 16 Feistel rounds and emits four chars per block. decrypt's round keys come from
 * cipherKey, passed word by word through a method found by reflection, and its round helpers are
 * also reached by reflection and cached in ReflectionCache.methodCache. The static counters are
 * shared by all instances and are updated by toString, hashCode, isEnabled and equals.
 */
package o;

import java.lang.reflect.Method;

public final class EncryptedPrivateKeyData {
    /**
     * Delta table for buildKeyString: after the first byte, each byte read from here is added to a
     * running value to form the next byte of a method name.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed = 34;
    // Counters driving the opaque branch predicates.
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int methodCounter = 0;
    private static int methodToggle = 1;
    /**
     * Raw key words. decrypt converts each through a reflectively found int-to-int method into
     * roundKeys, and the block loop reads indexes 0 through 17, so decoding any block needs at
     * least 18 words.
     */
    private static int[] cipherKey = new int[]{};
    /**
     * The only instance state; equals, hashCode and toString depend on it alone.
     */
    private final boolean enabled;

    public EncryptedPrivateKeyData(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        boolean isEnabled = this.enabled;
        Object[] prefix = new Object[1];
        // decrypt returns its String through slot 0 of the holder array; this call decodes the
        // text placed before the flag.
        decrypt(new int[]{}, 36, prefix);
        // intern yields the canonical String instance; append(boolean) then adds "true" or
        // "false".
        StringBuilder stringBuilder = new StringBuilder(((String) prefix[0]).intern()).append(isEnabled);
        Object[] suffix = new Object[1];
        // Two words make one 64-bit block, so four chars are decoded and length 1 keeps only the
        // first.
        decrypt(new int[]{-126654939, -2142958112}, 1, suffix);
        String result = stringBuilder.append(((String) suffix[0]).intern()).toString();
        // Example: with methodCounter at 0, methodToggle becomes 93 % 128 = 93.
        int step = methodCounter + 93;
        methodToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int step = methodToggle + 63;
        methodCounter = step % 128;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects, which share
        // the flag, share the hash.
        int hashCode = Boolean.hashCode(this.enabled);
        if (step % 2 != 0) {
            int trap = 12 / 0;
        }
        step = methodToggle + 93;
        methodCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 45 / 0;
        }
        return hashCode;
    }

    public final boolean isEnabled() {
        int step = methodToggle + 1;
        methodCounter = step % 128;
        boolean isEnabled = this.enabled;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        return isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        int step = methodCounter + 105;
        methodToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Identity shortcut, then a type check, then a flag comparison; the counter updates around
        // them leave the returned value unchanged.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedPrivateKeyData)) {
            return false;
        }
        if (this.enabled != ((EncryptedPrivateKeyData) obj).enabled) {
            step = methodToggle + 73;
            methodCounter = step % 128;
            return false;
        }
        step = methodCounter + 37;
        methodToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    // Decodes a string packed into 32-bit words with a 16-round Feistel network.
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            // The state object holds position and the left and right halves; it is handed to the
            // reflective helpers, which read and change these fields.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int word carries two 16-bit chars, so the output holds twice as many chars as
            // data has words; blocks read data[position + 1], so data needs an even length.
            char[] output = new char[data.length * 2];
            int[] key = cipherKey;
            int[] transformedKey;
            if (key != null) {
                int keyLength = key.length;
                // transformedKey only sizes roundKeys; the same conversion is repeated below into
                // keyCopy, and that copy supplies the key values.
                transformedKey = new int[keyLength];
                int step = decodeCounter + 43;
                decodeToggle = step % 128;
                for (int index = 0; index < keyLength; index++) {
                    step = decodeToggle + 99;
                    decodeCounter = step % 128;
                    int word = key[index];
                    int value;
                    try {
                        // The cache is keyed by a fixed int. On a miss, the class is loaded, the
                        // method name is built by buildKeyString, and the Method is stored, so
                        // later words skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildKeyString(zero, zero, (byte) (zero - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        // A static method (null receiver), called with the boxed word; its Integer
                        // result is unboxed.
                        value = (Integer) ((Method) method).invoke(null, new Object[]{word});
                    } catch (Throwable th) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception, and anything
                        // without a cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformedKey[index] = value;
                }
            } else {
                transformedKey = key;
            }
            int[] roundKeys = new int[transformedKey.length];
            int[] keyCopy = cipherKey;
            if (keyCopy != null) {
                int keyLength = keyCopy.length;
                int[] converted = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int step = decodeToggle + 125;
                    decodeCounter = step % 128;
                    int word = keyCopy[index];
                    int value;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildKeyString(zero, zero, (byte) (zero - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{word});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[index] = value;
                    index++;
                    step = decodeToggle + 17;
                    decodeCounter = step % 128;
                }
                keyCopy = converted;
            }
            // Converted has the same length as cipherKey, and so does roundKeys, so the copy fills
            // roundKeys exactly.
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
            // Nothing in this method advances state.position; the loop ends only through changes
            // the helpers make to state.
            state.position = 0;
            while (state.position < data.length) {
                // Splits two words into four unsigned 16-bit chars and rebuilds them into the
                // halves. Example: -1 gives 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF is -1
                // again in int arithmetic.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys is passed to mixKey before the rounds and again after each block, so
                // blocks must be decoded in order with this exact call sequence.
                CipherState.mixKey(roundKeys);
                int round = 0;
                while (round < 16) {
                    int step = decodeToggle + 85;
                    decodeCounter = step % 128;
                    // Each round XORs the left half with that round's key, applies roundFunction,
                    // and lets the reflective helper compute the new right half from state and the
                    // mixed value; the halves then swap.
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.left = state.right;
                    state.right = value;
                    // The round advances by 1 when step is even; otherwise it advances by 98,
                    // which ends the loop after that round.
                    round += step % 2 != 0 ? 98 : 1;
                }
                // The swap undoes the last round's exchange, and keys 16 and 17 are XORed into the
                // halves as the final step.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] outputBlock = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKey(roundKeys);
                // Char index is position * 2 because each word gave two chars; the block's four
                // chars fill positions position * 2 through position * 2 + 3.
                output[state.position * 2] = block[0];
                output[(state.position * 2) + 1] = block[1];
                output[(state.position * 2) + 2] = block[2];
                output[(state.position * 2) + 3] = block[3];
                try {
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, which drops padding from the last block.
            out[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    private static void buildKeyString(short base, short lengthSeed, int offset, Object[] out) {
        // With the arguments (0, 0, -1) used here: value = 0 * 4 + 103 = 103, index starts at 3
        // and length = 1 - 0 = 1, so one byte is written and the loop returns before reading
        // source.
        int value = base * 4 + 103;
        int index = offset + 4;
        byte[] source = keyBytes;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int position = 0;
        // Only when the table is null does the start value shift by the current index.
        if (source == null) {
            value = index + value;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // String(byte[], int) with high byte 0 maps each byte to a char, so negative bytes
                // become chars 0x80 to 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            // index starts at offset + 4 and is incremented before each read, so reads begin at
            // offset + 5.
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked Throwable be thrown without declaring it; nothing
        // is ever returned.
        throw (T) thrown;
    }
}
