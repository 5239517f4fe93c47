/*
 * Produces one interned string when the class is initialized and hands it out through value(). The
 * static block fills keyTable, creates the singleton, and then calls decryptText. decryptText
 * reads the int input two words at a time and runs each pair through a 16-round block routine
 * keyed by a decoded copy of keyTable, writing four chars per block. Helper methods are found by
 * reflection and stored in ReflectionCache.methodCache under integer keys, so each lookup is
 * skipped once it has been stored. The seedA, seedB, position and cycle counters are updated along
 * the way but never feed into the text.
 */
package o;

import core.StringConstant;

import java.lang.reflect.Method;

public final class DocumentPickerDelegate extends StringConstant {
    /**
     * Source of the round subkeys. initKeyTable must assign it before decryptText reads it, which
     * is why the static block calls initKeyTable first.
     */
    private static int[] keyTable;
    /**
     * decryptLiteral reads this array starting at index seed + 5, because pos starts at seed + 4
     * and is incremented before each read.
     */
    private static final byte[] encodedBytes = new byte[0];
    private static final int keySeed = 112;
    private static int seedA = 0;
    private static int seedB = 1;
    private static int position = 0;
    private static int cycle = 1;

    /**
     * Sets keyTable to an empty array.
     */
    static void initKeyTable() {
        keyTable = new int[0];
    }

    /**
     * Created before text is computed, but value() returns text, so callers only get a result
     * after the static block has finished.
     */
    public static final DocumentPickerDelegate INSTANCE;
    /**
     * Interned, so equal strings elsewhere share this one instance.
     */
    private static final String text;

    static {
        initKeyTable();
        INSTANCE = new DocumentPickerDelegate();
        Object[] out = new Object[1];
        // decryptText has no return value and hands its string back through out[0]. The value 23
        // caps how many decoded chars end up in the string.
        decryptText(new int[0], 23, out);
        text = ((String) out[0]).intern();
        cycle = ((position + 1) % 128);
        if (((position + 1) % 2) == 0) {
        }
    }

    /**
     * Each block reads input[offset] and input[offset + 1] and writes four chars, so outLength
     * must not exceed input.length * 2. The rounds use subkey indexes 0 to 15 and the final step
     * uses 16 and 17, so keyTable must hold at least 18 entries.
     */
    private static void decryptText(int[] input, int outLength, Object[] out) {
        try {
            CipherState cipher = new CipherState();
            char[] chunk = new char[4];
            char[] outChars = new char[input.length * 2];
            // Decode every key table entry through a reflectively resolved method
            int[] key = keyTable;
            // Each entry goes through the cached int-to-int method, which produces a decoded array
            // the same length as keyTable.
            if (key != null) {
                int length = key.length;
                int[] decoded = new int[length];
                seedB = ((seedA + 41) % 128);
                if (((seedA + 41) % 2) == 0) {
                }
                for (int i = 0; i < length; i++) {
                    seedB = ((seedA + 109) % 128);
                    if (((seedA + 109) % 2) == 0) {
                    }
                    int value;
                    try {
                        Object[] args = {key[i]};
                        // This cache key is shared with the second decoding loop, so the class
                        // load, name building and getMethod call happen only until the first
                        // lookup has been stored.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte seed = (byte) -1;
                            byte zero = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decryptLiteral(seed, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the callee's own exception
                        // propagates. For other failures, such as a missing method, getCause is
                        // null and the exception is rethrown unchanged.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decoded[i] = value;
                }
                key = decoded;
            }
            // subkey takes its length from the first decoded array. Its contents come from a
            // second, separately decoded copy of keyTable.
            int[] subkey = new int[key.length];
            int[] source = keyTable;
            int[] localKey;
            if (source == null) {
                localKey = source;
            } else {
                int length = source.length;
                localKey = new int[length];
                for (int i = 0; i < length; i++) {
                    int value;
                    try {
                        Object[] args = {source[i]};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte seed = (byte) -1;
                            byte zero = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decryptLiteral(seed, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    localKey[i] = value;
                }
            }
            // localKey and subkey both have keyTable's length, so the copy fills subkey exactly.
            System.arraycopy(localKey, 0, subkey, 0, subkey.length);
            cipher.offset = 0;
            while (cipher.offset < input.length) {
                seedB = ((seedA + 107) % 128);
                if (((seedA + 107) % 2) == 0) {
                }
                // Splits the two 32-bit words into four 16-bit halves. For example, 0x12345678
                // gives chunk[0] = 0x1234 and chunk[1] = 0x5678, and the next two lines rebuild
                // 0x12345678 from them.
                chunk[0] = (char) (input[cipher.offset] >> 16);
                chunk[1] = (char) input[cipher.offset];
                chunk[2] = (char) (input[cipher.offset + 1] >> 16);
                chunk[3] = (char) input[cipher.offset + 1];
                cipher.left = (chunk[0] << 16) + chunk[1];
                cipher.right = (chunk[2] << 16) + chunk[3];
                // reverseKeys runs on subkey here, before the rounds, and again after the output
                // step of each block.
                CipherState.reverseKeys(subkey);
                int round = 0;
                // Each round XORs left with subkey[round], passes it through roundFunction and the
                // reflective method, then moves right into left and the mixed result into right.
                // The first branch adds 1 to round, allowing up to 16 rounds. The else branch adds
                // 101, which ends the loop after that round.
                while (round < 16) {
                    seedB = ((seedA + 41) % 128);
                    if (((seedA + 41) % 2) != 0) {
                        cipher.left ^= subkey[round];
                        int mixed = CipherState.roundFunction(cipher.left);
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        cipher.left = cipher.right;
                        cipher.right = mixed;
                        round++;
                    } else {
                        cipher.left ^= subkey[round];
                        int mixed = CipherState.roundFunction(cipher.left);
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        cipher.left = cipher.right;
                        cipher.right = mixed;
                        round += 101;
                    }
                }
                // Swaps left and right back after the last round, then XORs in subkeys 16 and 17.
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= subkey[16];
                cipher.left ^= subkey[17];
                int[] result = {cipher.left, cipher.right};
                // The unsigned shift takes the high half without sign fill.
                chunk[0] = (char) (cipher.left >>> 16);
                chunk[1] = (char) cipher.left;
                chunk[2] = (char) (cipher.right >>> 16);
                chunk[3] = (char) cipher.right;
                CipherState.reverseKeys(subkey);
                // offset counts input ints and each int gives two chars, so the block at offset n
                // fills outChars[2n] to outChars[2n + 3].
                outChars[cipher.offset * 2] = chunk[0];
                outChars[cipher.offset * 2 + 1] = chunk[1];
                outChars[cipher.offset * 2 + 2] = chunk[2];
                outChars[cipher.offset * 2 + 3] = chunk[3];
                // Advance the cipher state to the next block
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // Chars past outLength are dropped.
            out[0] = new String(outChars, 0, outLength);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private DocumentPickerDelegate() {
        super();
    }

    /**
     * position is never written in the code shown, so step is 75, which is odd, and the first
     * branch returns text.
     */
    @Override
    public String value() {
        int step = position + 75;
        cycle = step % 128;
        String result;
        if (step % 2 != 0) {
            result = text;
        } else {
            result = text;
            // Always throws a NullPointerException
            ((Object) null).hashCode();
        }
        cycle = ((position + 101) % 128);
        if (((position + 101) % 2) == 0) {
        }
        return result;
    }

    /**
     * Builds length * 4 + 1 bytes. The first byte is 103 - offset * 2, and each later byte adds
     * the next encodedBytes entry to the running sum, truncated to a byte. With length 0 only one
     * byte is stored, and the method returns before reading encodedBytes. new String(buf, 0) uses
     * a high byte of 0, so each char equals its byte's unsigned value.
     */
    private static void decryptLiteral(byte seed, short length, short offset, Object[] result) {
        int acc = 103 - offset * 2;
        int len = (length * 4) + 1;
        int pos = seed + 4;
        byte[] bytes = encodedBytes;
        byte[] buf = new byte[len];
        int idx = 0;
        if (bytes != null) {
        } else {
            idx = 0;
            acc += pos;
        }
        while (true) {
            buf[idx] = (byte) acc;
            int prev = idx;
            if (prev == (len - 1)) {
                result[0] = new String(buf, 0);
                return;
            }
            pos += 1;
            byte next = bytes[pos];
            idx += 1;
            acc += next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without being declared.
     * The RuntimeException return type lets callers write throw rethrow(...) so the compiler
     * treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
