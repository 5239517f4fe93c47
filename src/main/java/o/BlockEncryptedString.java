/*
 * Holds one string constant that is decrypted once, during class initialization, and then served
 * by value(). The static initializer fills encodedInts, builds INSTANCE and calls decryptBlock;
 * decryptBlock derives round keys from encodedInts and runs each pair of ints through a 16-round
 * Feistel network. The per-round combination and the advance of the block index are done by
 * methods that are looked up through ReflectionCache and cached by int id. decode rebuilds the
 * method names that those lookups need. Because decryptBlock reads encodedInts, initEncodedInts
 * must run before it.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class BlockEncryptedString extends StringConstant {
    /**
     * Source of the round keys; when non-null, each element is passed through a cached int-to-int
     * method before use.
     */
    private static int[] encodedInts = null;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 92;
    /**
     * Each write to counterA or counterB stores (the other counter + a constant) % 128, which
     * keeps the value within 0..127 while the source counter is non-negative.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateSlot = 0;
    private static int stateBase = 1;
    public static final BlockEncryptedString INSTANCE;
    private static final String DECODED_NAME;

    /**
     * Decrypts pairs of ints with a 16-round Feistel network and stores the first
     * {@code length} chars as a String in {@code out[0]}.
     */
    private static void decryptBlock(int[] blocks, int length, Object[] out) {
        // Catches everything so that checked throwables from the reflective calls leave through
        // rethrow without being wrapped.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] halves = new char[4];
            char[] chars = new char[blocks.length * 2];
            // The transformed key array is used only for its length, which sizes roundKeys below.
            int[] key = encodedInts;
            if (key != null) {
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int step = counterA + 13;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                    }
                    int value;
                    try {
                        Object[] args = {key[index]};
                        // The first lookup resolves the class through ReflectionCache.loadClass
                        // and the method name through decode, then stores the Method under this
                        // id, so later iterations reuse it.
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decode((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        // Reflection wraps the target's exception, so the cause is unwrapped first
                        // and the target's own throwable propagates.
                        throw cause != null ? cause : t;
                    }
                    transformed[index] = value;
                }
                key = transformed;
            }
            int[] roundKeys = new int[key.length];
            int[] original = encodedInts;
            if (original != null) {
                int step = counterB + 71;
                counterA = step % 128;
                int originalLength = original.length;
                int[] copy = new int[originalLength];
                int index = 0;
                // index advances by one only when roundStep is even; counterB is not written
                // inside this loop, so the same choice is made on every pass.
                while (index < originalLength) {
                    int roundStep = counterB + 119;
                    counterA = roundStep % 128;
                    int value;
                    try {
                        Object[] args = {original[index]};
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decode((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    copy[index] = value;
                    if (roundStep % 2 != 0) {
                        index >>>= 1;
                    } else {
                        index++;
                    }
                }
                original = copy;
            }
            // roundKeys and the converted array both have encodedInts' length, so the full-length
            // copy fits exactly.
            System.arraycopy(original, 0, roundKeys, 0, roundKeys.length);
            // state.blockIndex is not advanced here; the state is handed to a cached method after each block
            state.blockIndex = 0;
            while (state.blockIndex < blocks.length) {
                int step = counterB + 95;
                counterA = step % 128;
                if (step % 2 != 0) {
                }
                // Each block is two ints split into four 16-bit halves; the char casts keep the
                // low 16 bits, so 0x12345678 gives 0x1234 and 0x5678 and reassembles to 0x12345678
                // below.
                halves[0] = (char) (blocks[state.blockIndex] >> 16);
                halves[1] = (char) blocks[state.blockIndex];
                halves[2] = (char) (blocks[state.blockIndex + 1] >> 16);
                halves[3] = (char) blocks[state.blockIndex + 1];
                state.left = (halves[0] << 16) + halves[1];
                state.right = (halves[2] << 16) + halves[3];
                // transformKey runs before and after each block; the rounds read roundKeys[0..15]
                // and the final whitening reads [16] and [17], so at least 18 keys are required.
                BlockCipherState.transformKey(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Feistel round: left is keyed, passed through roundFunction, and the cached
                    // method combines the result with state into the new right half, while the old
                    // right becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the swap from the last round, then whitens with the last two keys, right
                // with key 16 and left with key 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] output = {state.left, state.right};
                halves[0] = (char) (state.left >>> 16);
                halves[1] = (char) state.left;
                halves[2] = (char) (state.right >>> 16);
                halves[3] = (char) state.right;
                BlockCipherState.transformKey(roundKeys);
                // Block index b writes chars 2b..2b+3; chars has blocks.length*2 slots, so b up to
                // blocks.length-2 stays in bounds.
                chars[state.blockIndex * 2] = halves[0];
                chars[(state.blockIndex * 2) + 1] = halves[1];
                chars[(state.blockIndex * 2) + 2] = halves[2];
                chars[(state.blockIndex * 2) + 3] = halves[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            }
            // Only the first length chars form the result; a length larger than chars.length makes
            // the String constructor throw.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rebuilds a string byte by byte from the deltas in encodedBytes. */
    private static void decode(byte count, byte start, byte offset, Object[] out) {
        // Bytes start at start*4+103, and each later byte is the previous one minus the next
        // delta; count 0 yields a one-byte string without reading any delta.
        int value = (start * 4) + 103;
        int index = (offset * 3) + 4;
        int size = (count * 3) + 1;
        byte[] deltas = encodedBytes;
        int position = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (deltas == null) {
            index++;
            value = last + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[index];
            index++;
            value += -delta;
        }
    }

    private BlockEncryptedString() {
    }

    static void initEncodedInts() {
        encodedInts = new int[]{};
    }

    @Override
    public String value() {
        int step = stateBase + 37;
        stateSlot = step % 128;
        String result = DECODED_NAME;
        if (step % 2 != 0) {
            int trap = 38 / 0;
        }
        int nextStep = stateBase + 123;
        stateSlot = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // encodedInts must be filled before decryptBlock reads it.
        initEncodedInts();
        INSTANCE = new BlockEncryptedString();
        Object[] out = new Object[1];
        decryptBlock(new int[]{}, 31, out);
        // Interning makes DECODED_NAME share the canonical instance of equal strings.
        DECODED_NAME = ((String) out[0]).intern();
        int step = stateBase + 19;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
