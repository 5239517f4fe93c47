/*
 * Produces one fixed string. The static initialiser computes it once through decryptInto, interns
 * it, and write returns it. decryptInto first passes every keyTable entry through a static method
 * that is looked up by reflection and cached in MethodCache. It then runs a 16-round Feistel-style
 * pass over each pair of ints, where the round mixing and the step to the next block are also
 * reflective calls. The static cursor fields are stepped modulo 128 along the way. initKeyTable
 * must run before decryptInto, because decryptInto reads keyTable.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

/**
 * Holds a single string that is decrypted during class initialisation.
 */
public final class ReflectiveStringLookup extends StringSource {

    // ---------------------------------------------------------------
    // Encoded data, decoded during class initialisation
    // ---------------------------------------------------------------
    private static final int KEY_SEED = 133;

    /**
     * Byte source for buildKeyString. Each output byte after the first adds the next byte from
     * here to the running state.
     */
    private static final byte[] encodedBytes = new byte[] {};

    /**
     * Round key source. It is assigned by initKeyTable and read twice by decryptInto.
     */
    private static int[] keyTable;

    /**
     * keyCursor and blockCursor are stepped in turn inside decryptInto, and the modulo keeps each
     * in 0..127.
     */
    private static int keyCursor = 0;

    private static int blockCursor = 1;

    /**
     * cursorB is set by the static block and read by write. cursorA is set by write and read by
     * the static block.
     */
    private static int cursorB = 0;

    private static int cursorA = 1;

    public static final ReflectiveStringLookup INSTANCE;

    private static final String decodedName;

    static {
        // Must come before decryptInto, which reads keyTable.
        initKeyTable();
        INSTANCE = new ReflectiveStringLookup();
        int[] args = new int[] {};
        Object[] result = new Object[1];
        // The array is how decryptInto hands back its String. The value 19 is how many chars are
        // kept from the decoded buffer.
        decryptInto(args, 19, result);
        decodedName = ((String)result[0]).intern();
        // With cursorA still 1, step is 106, so cursorB becomes 106.
        int step = cursorA + 105;
        cursorB = step % 128;
        if (step % 2 != 0) {
        }
    }

    private ReflectiveStringLookup() {
    }

    @Override
    public String write() {
        // After class initialisation cursorB is 106, so step is 229. That is odd, so decodedName
        // is returned here, and cursorA becomes 229 % 128 = 101.
        int step = cursorB + 123;
        cursorA = step % 128;
        if (step % 2 != 0) {
            return decodedName;
        }
        String r = decodedName; int tmp = 9 / 0; return r;
    }

    /**
     * Builds a string of p0*3+1 bytes. The first byte is p2*4+103, and each later byte adds the
     * next encodedBytes entry, starting at index p1+5 because srcPos is incremented before it is
     * read. With the arguments (0, -1, 0) used below, n is 1, so one byte is written and
     * encodedBytes is never read.
     */
    private static void buildKeyString(short p0, int p1, short p2, Object[] out) {
        int state = p2 * 4 + 103;
        int srcPos = p1 + 4;
        byte[] src = encodedBytes;
        int n = p0 * 3 + 1;
        byte[] buf = new byte[n];
        int pos;
        // A null source only shifts the starting state by n. The loop would still dereference src
        // if more than one byte were needed.
        if (src == null) {
            pos = 0;
            state = n + state;
        } else {
            pos = 0;
        }
        do {
            srcPos++;
            buf[pos] = (byte)state;
            pos++;
            if (pos == n) {
                // This constructor takes 0 as the high byte, so each char is the unsigned value of
                // one byte.
                out[0] = new String(buf, 0);
                return;
            }
            state = state + src[srcPos];
        } while ((true));
    }

    static void initKeyTable() {
        // Each call replaces keyTable with a new array.
        keyTable = new int[] {};
    }

    /**
     * Decrypts src block by block and stores the first len chars as a String in out[0].
     */
    private static void decryptInto(int[] src, int len, Object[] out) {
        // The outer catch passes any Throwable, checked ones included, to sneakyThrow, which
        // rethrows it unchanged.
        try {
            BlockCipherState ctx = new BlockCipherState();
            char[] parts = new char[4];
            // Each int of src splits into two 16-bit chars, so the output needs twice src.length
            // chars.
            char[] result = new char[src.length * 2];
            Throwable failure;
            // A break out of this labelled block skips the success path and goes to the rethrow of
            // failure's cause below.
            decode: {
                // The key table runs through a reflectively resolved transform twice;
                // the first result only fixes the length of the round keys.
                int[] masked = keyTable;
                if (masked != null) {
                    int[] o = new int[masked.length];
                    int step = blockCursor + 51;
                    keyCursor = step % 128;
                    if (step % 2 != 0) {
                    }
                    for (int i = 0; i < o.length; i++) {
                        int value;
                        try {
                            Object[] callArgs = {masked[i]};
                            // The resolved Method is cached under a fixed key, so the class load
                            // and name lookup happen once and serve both key passes and later
                            // calls.
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class<?> owner = (Class<?>)MethodCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte)0;
                                byte minusOne = (byte)(zero - 1);
                                Object[] name = new Object[1];
                                buildKeyString(zero, minusOne, (byte)(minusOne + 1), name);
                                method = owner.getMethod((String)name[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            // Invoking with a null receiver requires the method to be static. The
                            // boxed Integer result is unboxed into value.
                            value = (Integer)((Method)method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        o[i] = value;
                    }
                    masked = o;
                }

                int[] roundKeys = new int[masked.length];
                int[] raw = keyTable;
                int[] fallback;
                // A null keyTable is passed on unchanged.
                if (raw != null) {
                    fallback = new int[raw.length];
                    int j = 0;
                    while (j < raw.length) {
                        int value;
                        try {
                            Object[] callArgs = {raw[j]};
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class<?> owner = (Class<?>)MethodCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte)0;
                                byte minusOne = (byte)(zero - 1);
                                Object[] name = new Object[1];
                                buildKeyString(zero, minusOne, (byte)(minusOne + 1), name);
                                method = owner.getMethod((String)name[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            value = (Integer)((Method)method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        fallback[j] = value;
                        j++;
                    }
                } else {
                    fallback = raw;
                }
                // Both passes come from keyTable, so the copy length equals the length of
                // fallback.
                System.arraycopy(fallback, 0, roundKeys, 0, roundKeys.length);

                ctx.index = 0;

                // Each block reads src[index] and src[index+1]. index is advanced only by the
                // reflective block-advance call at the end of the loop.
                while (ctx.index < src.length) {
                    int step = keyCursor + 107;
                    blockCursor = step % 128;
                    if (step % 2 == 0) {
                    }
                    // Each int is split into high and low 16-bit halves and then rejoined. For
                    // example, 0x12345678 gives 0x1234 and 0x5678, and left = 0x12340000 + 0x5678
                    // = 0x12345678. The char cast drops the sign extension from >>.
                    parts[0] = (char)(src[ctx.index] >> 16);
                    parts[1] = (char)src[ctx.index];
                    parts[2] = (char)(src[ctx.index + 1] >> 16);
                    parts[3] = (char)src[ctx.index + 1];
                    ctx.left = parts[0] << 16;
                    ctx.left += parts[1];
                    ctx.right = parts[2] << 16;
                    ctx.right += parts[3];

                    BlockCipherState.expandKey(roundKeys);
                    int roundStep = keyCursor + 81;
                    blockCursor = roundStep % 128;
                    if (roundStep % 2 == 0) {
                    }
                    int j = 0;

                    // In each of the 16 rounds, left is XORed with roundKeys[j] and substituted.
                    // The mixed result becomes the new right, and the old right becomes left.
                    while (j < 16) {
                        ctx.left = ctx.left ^ roundKeys[j];
                        int h = BlockCipherState.substitute(ctx.left);
                        int mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = ctx;
                            callArgs[2] = ctx;
                            callArgs[1] = h;
                            callArgs[0] = ctx;
                            Object method = MethodCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>)MethodCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodCache.methods.put(-1961624268, method);
                            }
                            mixed = (Integer)((Method)method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // Unwraps the exception from Method.invoke, so the invoked method's
                            // own exception propagates.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        ctx.left = ctx.right;
                        ctx.right = mixed;
                        j++;
                    }

                    // The swap undoes the last round's exchange, then keys 16 and 17 are XORed in.
                    // roundKeys therefore needs at least 18 entries.
                    int k3 = ctx.left;
                    ctx.left = ctx.right;
                    ctx.right = k3;
                    ctx.right = ctx.right ^ roundKeys[16];
                    ctx.left = ctx.left ^ roundKeys[17];

                    int[] enc = new int[] {ctx.left, ctx.right};

                    // >>> takes the high 16 bits without sign extension. Only the low 16 bits
                    // survive the char cast either way.
                    parts[0] = (char)(ctx.left >>> 16);
                    parts[1] = (char)ctx.left;
                    parts[2] = (char)(ctx.right >>> 16);
                    parts[3] = (char)ctx.right;

                    BlockCipherState.expandKey(roundKeys);

                    // Block index i fills result positions 2i to 2i+3.
                    result[ctx.index * 2] = parts[0];
                    result[ctx.index * 2 + 1] = parts[1];
                    result[ctx.index * 2 + 2] = parts[2];
                    result[ctx.index * 2 + 3] = parts[3];

                    // Advances the cipher state to the next block
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = ctx;
                        callArgs[0] = ctx;
                        Object method = MethodCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class<?>)MethodCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(1839068945, method);
                        }
                        ((Method)method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }

                // String(char[], int, int) throws StringIndexOutOfBoundsException when len exceeds
                // result.length, which is src.length*2.
                out[0] = new String(result, 0, len);
                return;
            }
            // Failures from either key pass or from the block advance arrive here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
