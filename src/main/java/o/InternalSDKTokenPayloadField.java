/*
 * Holds one payload field whose string value is built once, at class load, by decoding a packed
 * int array with a 16-round Feistel-style block routine. Round keys come from the codes array,
 * with each entry passed through a static method found by reflection and cached in
 * MethodCache.methods. The round function and the block-index step are looked up and cached the
 * same way. The static block must call initCodes before decode, because decode reads codes.
 * getValue hands back the interned result and updates the parity counters the static block also
 * uses.
 */
package o;

import java.lang.reflect.Method;

public final class InternalSDKTokenPayloadField extends PayloadField {
    /**
     * The only instance, since the constructor is private.
     */
    public static final InternalSDKTokenPayloadField instance;
    private static final int key = 235;
    /**
     * These counters stay within 0 to 127 because of the modulo-128 updates, and their parity
     * picks branches in the static block and in getValue.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Stepped by decode's key loops in the same modulo-128 way.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Raw key entries; decode reads them in two passes and sends each entry through decodeKey.
     */
    private static int[] codes;
    private static final byte[] encoded = {};
    /**
     * Set once in the static block and returned by getValue.
     */
    private static final String token;

    static {
        initCodes();
        instance = new InternalSDKTokenPayloadField();
        int[] data = new int[]{};
        Object[] out = new Object[1];
        // Asks for 32 characters; decode builds its string from the first length chars of a buffer
        // of code.length * 2, so the buffer must hold at least 32.
        decode(data, 32, out);
        token = ((String)out[0]).intern();
        // stateA is still 1 here, because decode changes only seedA and seedB, so step is 100,
        // stateB becomes 100 and the even step skips the branch.
        int step = stateA + 99;
        stateB = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException when taken
            int unused = ((Object[]) null).length;
        }
    }

    private InternalSDKTokenPayloadField() {}

    private static void initCodes(){
            codes = new int[]{};
    }

    // Decrypts the packed block data into a string of the given length.
    private static void decode(int[] code, int length, Object[] out) {
        // Carries the left and right halves and the block index that advance moves forward.
        CipherState gSupport = new CipherState();
        char[] block = new char[4];
        // Each input int holds two 16-bit chars, so the buffer has room for two chars per int.
        char[] chars = new char[(code.length * 2)];
        int[] keys = codes;
        // The first pass transforms every key entry, and its result is used only to size
        // roundKeys.
        if (keys != null) {
            seedA = (seedB + 91)%128;
            int keyCount = keys.length;
            int[] decodedKeys = new int[keyCount];
            int idx = 0;
            while (idx < keyCount) {
                int step = seedA + 39;
                seedB = step % 128;
                decodedKeys[idx] = decodeKey(keys[idx]);
                if (step % 2 != 0) {
                    idx >>>= 1;
                } else {
                    idx++;
                }
                seedB = (seedA + 81)%128;
            }
            keys = decodedKeys;
        }
        // Its contents come from the second pass over codes below.
        int[] roundKeys = new int[keys.length];
        int[] source = codes;
        if (source != null) {
            int step = seedB + 27;
            seedA = step % 128;
            int count = source.length;
            int[] copy = new int[count];
            int idx = step % 2 == 0 ? 1 : 0;
            while (idx < count) {
                int next = seedB + 123;
                seedA = next % 128;
                copy[idx] = decodeKey(source[idx]);
                if (next % 2 != 0) {
                    idx++;
                }
            }
            source = copy;
        }
        // The rounds read roundKeys indices 0 through 17, so at least 18 transformed entries must
        // be present.
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
        gSupport.index = 0;
        while (gSupport.index < code.length) {
            block[0] = (char) (code[gSupport.index] >> 16);
            block[1] = (char) code[gSupport.index];
            block[2] = (char) (code[gSupport.index + 1] >> 16);
            block[3] = (char) code[gSupport.index + 1];
            // Each char is at most 0xFFFF, so this rebuilds code[index] exactly; right rebuilds
            // code[index + 1] the same way.
            gSupport.left = (block[0] << 16) + block[1];
            gSupport.right = (block[2] << 16) + block[3];
            // prepareKey runs on roundKeys before and after each block.
            CipherState.prepareKey(roundKeys);
            // Each round XORs left with its round key, sends it through feistel and the reflective
            // round function, then swaps the halves.
            for (int round = 0; round < 16; round++) {
                gSupport.left ^= roundKeys[round];
                int next = applyRound(gSupport, CipherState.feistel(gSupport.left));
                gSupport.left = gSupport.right;
                gSupport.right = next;
            }
            // Undoes the last round's swap, then XORs the halves with keys 16 and 17.
            int swap = gSupport.left;
            gSupport.left = gSupport.right;
            gSupport.right = swap;
            gSupport.right ^= roundKeys[16];
            gSupport.left ^= roundKeys[17];
            int[] pair = {gSupport.left, gSupport.right};
            block[0] = (char) (gSupport.left >>> 16);
            block[1] = (char) gSupport.left;
            block[2] = (char) (gSupport.right >>> 16);
            block[3] = (char) gSupport.right;
            CipherState.prepareKey(roundKeys);
            // The two ints read at index and index + 1 fill four chars starting at index * 2.
            chars[gSupport.index * 2] = block[0];
            chars[(gSupport.index * 2) + 1] = block[1];
            chars[(gSupport.index * 2) + 2] = block[2];
            chars[(gSupport.index * 2) + 3] = block[3];
            advance(gSupport);
        }
        // Keeps only the first length chars, dropping the rest of the buffer.
        out[0] = new String(chars, 0, length);
    }

    /**
     * The Method is cached under a fixed key, so the class is loaded and the name built only while
     * the cache lacks the entry.
     */
    private static int decodeKey(int value) {
        try {
            Object method = MethodCache.methods.get(-1907295932);
            if (method == null) {
                Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeName(zero, zero, (byte) (zero - 1), name);
                method = type.getMethod((String) name[0], int.class);
                MethodCache.methods.put(-1907295932, method);
            }
            // The target is static, so the receiver is null, and its Integer result is unboxed.
            return (Integer) ((Method) method).invoke(null, value);
        } catch (Throwable e) {
            // Reflection wraps the target's exception, so the cause is rethrown when there is one;
            // otherwise the reflective failure itself propagates.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Looked up and cached like decodeKey; the state fills three argument slots around the round
     * input.
     */
    private static int applyRound(CipherState state, int input) {
        try {
            Object method = MethodCache.methods.get(-1961624268);
            if (method == null) {
                method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                MethodCache.methods.put(-1961624268, method);
            }
            return (Integer) ((Method) method).invoke(null, state, input, state, state);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * decode's block loop ends only after this step raises state.index to code.length or beyond.
     */
    private static void advance(CipherState state) {
        try {
            Object method = MethodCache.methods.get(1839068945);
            if (method == null) {
                method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                MethodCache.methods.put(1839068945, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @Override
    public String getValue() {
        // Only the static block assigns stateB, so it stays 100, next is 201 and the branch is not
        // taken.
        int step = stateB + 7;
        stateA = step % 128;
        String value = token;
        int next = stateB + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException when taken
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(short count, int seed, byte offset, Object[] out) {
        // decodeKey passes count 0, so size is 1 and the loop stores one byte and returns without
        // reading the table.
        int index = offset + 4;
        int position = -1;
        int size = 1 - count * 4;
        byte[] table = encoded;
        int value = 103 - seed * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        // With no table, the start value becomes last minus index.
        if (table == null) {
            value = last + -index;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This constructor puts 0 in each char's high byte, so each byte becomes a char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte is the previous value minus a table entry, and the byte cast
            // wraps it into range.
            value += -table[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
