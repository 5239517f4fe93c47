/*
 * Holds a singleton whose write() returns a string that the static block produces once, when the
 * class loads. The static block sets four key chars, creates INSTANCE, runs decryptString over a
 * char array and interns the result into decodedName. decryptString works on the input two chars
 * at a time for sixteen rounds. Each half-round calls a method that it fetches reflectively
 * through getDg9 and caches in that class's map under an int key. A second cached method, whose
 * name comes from decodeBytes, advances the position after each pair.
 */
package o;

import java.lang.reflect.Method;

public final class getModuleannotations extends getLegacyConfigannotations {
    /**
     * Set by initKeys(). keyA and keyD are XORed with a long constant and cut to char before use,
     * while keyB and keyC go to the round method unchanged.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Supplies the byte deltas that decodeBytes adds to its running value, starting at index pos *
     * 4 + 4.
     */
    private static final byte[] encodedBytes = {};

    private static final int seedByte = 139;

    /**
     * counterA is only read, and counterB takes (counterA + 51) % 128 or (counterA + 97) % 128 in
     * decryptString.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Rotated mod 128 by write() and by the static block, and never read to produce a result.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    public static final getModuleannotations INSTANCE;
    /**
     * Assigned once in the static block, and write() returns it.
     */
    private static final String decodedName;

    private getModuleannotations() {
    }

    // Decodes char pairs with a TEA-style round loop; the round function is looked up reflectively.
    private static void decryptString(char[] input, int length, Object[] out) {
        try {
            // Nothing here increments idx.write. Only the reflective call at the end of each pass
            // receives idx, so moving through input depends on that call.
            CipherState idx = new CipherState();

            char[] data = new char[input.length];

            idx.write = 0;

            char[] pair = new char[2];

            // Each pass reads input[idx.write + 1], so every pair needs both chars present in
            // input.
            while (idx.write < input.length) {
                // With counterA at 0, a is 51 and counterB becomes 51. 51 is odd, so the first
                // branch runs: it loads the chars in order and starts at round 0.
                int a = counterA + 51;
                counterB = a % 128;

                int sum;
                int r;
                if ((a % 2) != 0) {
                    pair[0] = input[idx.write];
                    pair[1] = input[idx.write + 1];
                    sum = 58224;
                    r = 0;
                } else {
                    pair[1] = input[idx.write];
                    pair[1] = input[idx.write << 0];
                    sum = 58224;
                    r = 1;
                }

                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 in the
                // second round and negative from the third on. It stays an unmasked int.
                while (r < 16) {
                    int bIter = counterA + 97;
                    counterB = bIter % 128;

                    char p1 = pair[1];

                    int v1 = pair[0] << 4;
                    int a1 = pair[0] + sum;
                    char c = keyA;
                    // The cast keeps only the low 16 bits of the XOR, so only the low 16 bits of
                    // the long constant affect the key.
                    c = (char) (0xBE1ED7534AF03308L ^ c);
                    // + binds tighter than ^, so b2 is (pair[0] + sum) XOR ((pair[0] << 4) + key).
                    int b2 = a1 ^ v1 + c;

                    int shr = pair[0] >>> 5;
                    char c2 = keyB;

                    char enc;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c2;
                        args[2] = shr;
                        args[1] = b2;
                        args[0] = (int) p1;
                        // The lookup is cached under 1430812162, so the reflective getMethod runs
                        // only on the first miss. Both half-rounds share this entry.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        enc = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // pair[1] must be updated before the second half-round, because that half
                    // reads the new pair[1].
                    pair[1] = enc;

                    char p2 = pair[0];

                    int v3 = pair[1] << 4;
                    int a3 = pair[1] + sum;
                    char d = keyD;
                    d = (char) (0xBE1ED7534AF03308L ^ d);
                    int b3 = a3 ^ v3 + d;

                    int shr2 = pair[1] >>> 5;
                    char c3 = keyC;

                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c3;
                        args[2] = shr2;
                        args[1] = b3;
                        args[0] = (int) p2;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        enc = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pair[0] = enc;
                    // This runs after both halves, so the two halves of a round see the same sum.
                    sum -= 40503;
                    r++;
                }

                // The pair is stored at the current position before the advance call below changes
                // idx.write.
                data[idx.write] = pair[0];
                data[idx.write + 1] = pair[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = idx;
                    args[0] = idx;
                    // This is a separate cache entry under -1313859182. Its method name is built
                    // by decodeBytes from the arguments below.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, zeroCopy, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first length chars are kept, so padding from the last pair can be dropped.
            out[0] = new String(data, 0, length);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void initKeys() {
        keyD = '\uA8ED';
        keyC = '\u7A1A';
        keyA = '\u8107';
        keyB = '\u1D01';
    }

    @Override
    public String write() {
        // Starting with stateB at 1, j is 50 and stateA becomes 50, then k is 131 and stateB
        // becomes 3.
        int i = stateB;

        int j = i + 49;
        stateA = j % 128;

        String name = decodedName;

        int k = stateA + 81;
        int l = k % 128;
        stateB = l;

        return name;
    }

    /**
     * Produces k = 1 - key * 3 bytes. The first byte is len * 4 + 72, and each later byte adds the
     * next src delta. With key -1, k is 4, so three deltas are read.
     */
    private static void decodeBytes(byte len, int pos, byte key, Object[] dest) {
        int i = len * 4 + 72;
        int j = -1;

        int k = 1 - (key * 3);

        int l = pos * 4 + 4;

        byte[] src = encodedBytes;

        byte[] dst = new byte[k];

        int end = k - 1;

        if (src == null) {
            l++;
            i = end + i;
        }

        // The byte is written before the end check, so exactly k bytes are stored and k - 1 deltas
        // are read.
        while (true) {
            j++;
            dst[j] = (byte) i;
            if (j == end) break;

            byte b = src[l];
            l++;
            i += b;
        }

        // The hibyte constructor gives each char a high byte of 0 and the byte's unsigned value as
        // its low byte.
        dest[0] = new String(dst, 0);
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass without a
     * throws clause. The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // initKeys must run before decryptString, because decryptString reads the keys.
        initKeys();
        INSTANCE = new getModuleannotations();

        char[] enc = new char[0];
        Object[] out = new Object[1];

        decryptString(enc, 20, out);

        decodedName = ((String) out[0]).intern();

        // stateA is still 0 here, so z is 79 and stateB becomes 79.
        int z = stateA + 79;
        stateB = z % 128;
        if ((z % 2) == 0) {
        }
    }
}
