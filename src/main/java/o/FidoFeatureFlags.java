/*
 * Builds a set of typed feature-flag handles from one FlagFactory, scoped to a package name and a
 * named config source, and exposes one boolean flag through read(). Each flag name is recovered
 * while the class initialises, by one of two decoders. decryptString rewrites characters one at a
 * time through reflectively resolved static methods. decryptIntString runs a 16-round block loop
 * over pairs of ints. Both decoders read accessSeed and keyWords, so initKeys must run before the
 * first name is decoded. Failures inside reflective calls are unwrapped and passed on unchecked
 * through rethrow.
 */
package o;

import core.ConfigSource;

import java.lang.reflect.Method;
import app.BlockCipher;

/**
 * Feature flags of the FIDO module ("com.google.android.gms.fido").
 * Flag names are stored encrypted and decoded once while the class initialises.
 */
public final class FidoFeatureFlags implements FeatureFlag {

    /**
     * Set only by initKeys; decryptString XORs it with a constant to seed CharDecoder.decode, and
     * also passes the raw value as the third argument of each per-character call.
     */
    private static long accessSeed;
    /**
     * Raw key words for decryptIntString, each passed through a reflective int-to-int method
     * before use; when null, the first mapping pass is skipped and keys stays null.
     */
    private static int[] keyWords;
    /**
     * The byte source that decodeName adds, one entry at a time, to its running value.
     */
    private static final byte[] emptyBytes = {};
    private static final int seedValue;
    /**
     * The two decoders write each of these pair fields as (the other one + a constant) % 128, so
     * every written value lies in 0..127.
     */
    private static int cipherCounter;
    private static int cipherParity;
    private static int stateCounter;
    private static int stateParity;

    /**
     * Each handle is assigned exactly once in the static initialiser, from a name decoded at that
     * moment and a typed default.
     */
    public static final FlagValue optionA;
    public static final FlagValue optionB;
    public static final FlagValue optionC;
    public static final FlagValue optionD;
    /**
     * The long default 604800 equals 7 × 24 × 3600.
     */
    public static final FlagValue timeoutFlag;
    public static final FlagValue optionE;
    public static final FlagValue optionF;
    public static final FlagValue optionG;
    public static final FlagValue optionH;
    public static final FlagValue optionI;
    public static final FlagValue optionJ;
    public static final FlagValue optionK;
    public static final FlagValue optionL;
    public static final FlagValue optionM;
    public static final FlagValue optionN;
    public static final FlagValue optionO;
    public static final FlagValue optionP;
    public static final FlagValue optionQ;
    public static final FlagValue optionR;

    static {
        // The counters are set before initKeys and before any decode, because both decoders read
        // and overwrite them.
        seedValue = 84;
        cipherCounter = 0;
        cipherParity = 1;
        stateCounter = 0;
        stateParity = 1;
        // Must precede the first decrypt call: both decoders read accessSeed, and decryptIntString
        // reads keyWords.
        initKeys();
        // Every flag below is created by this one factory, so all share its package name and
        // config source.
        FlagFactory build = new FlagFactory("com.google.android.gms.fido")
                .source(ConfigSource.named("FIDO")).build();

        // The decoders return void and put the name in slot 0 of a fresh one-element array; the
        // caller casts it to String and interns it, so equal names share one instance.
        Object[] name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionA = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionB = build.booleanFlag(((String) name[0]).intern(), true);

        name = new Object[1];
        // The int argument becomes the name length, since decryptIntString keeps new
        // String(output, 0, key); with 53, the first 53 decoded chars are kept and any padding
        // after them is dropped.
        decryptIntString(new int[]{}, 53, name);
        optionC = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptIntString(new int[]{}, 27, name);
        optionD = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        timeoutFlag = build.longFlag(((String) name[0]).intern(), 604800L);

        name = new Object[1];
        decryptIntString(new int[]{}, 33, name);
        optionE = build.stringFlag(((String) name[0]).intern(), "*");

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionF = build.booleanFlag(((String) name[0]).intern(), true);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionG = build.stringFlag(((String) name[0]).intern(), "https://support.google.com/accounts/answer/6208650");

        name = new Object[1];
        decryptIntString(new int[]{}, 51, name);
        optionH = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptIntString(new int[]{}, 43, name);
        optionI = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionJ = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptIntString(new int[]{}, 38, name);
        optionK = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionL = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptIntString(new int[]{}, 33, name);
        optionM = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptIntString(new int[]{}, 25, name);
        optionN = build.booleanFlag(((String) name[0]).intern(), true);

        name = new Object[1];
        decryptIntString(new int[]{}, 38, name);
        optionO = build.longFlag(((String) name[0]).intern(), -1L);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionP = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionQ = build.booleanFlag(((String) name[0]).intern(), false);

        name = new Object[1];
        decryptString(new char[]{}, 0, name);
        optionR = build.booleanFlag(((String) name[0]).intern(), false);

        int step = stateCounter + 7;
        stateParity = step % 128;
        if (step % 2 == 0) {
            int unused = 21 / 0;
        }
    }

    /**
     * Returns optionJ's current value; the counter arithmetic around the read only changes
     * stateParity and the empty branches do nothing. With stateCounter at 0, stateParity is set to
     * 101 and then to 27.
     */
    @Override
    public final boolean read() {
        int i = stateCounter + 101;
        stateParity = i % 128;
        if (i % 2 == 0) {
        }
        // The value from get() is cast to Boolean and unboxed; optionJ was created with
        // booleanFlag and a false default.
        boolean z2 = (Boolean) optionJ.get();
        int i2 = stateCounter + 27;
        stateParity = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return z2;
    }

    /**
     * Decodes chars with CharDecoder.decode; the first four decoded chars act as a prefix that
     * mixes into every later char and are not part of the result. Each later char is rewritten
     * through a reflective call, and the loop ends once decoder.position reaches the array length.
     */
    private static void decryptString(char[] chars, int key, Object[] args) {
        try {
            CharDecoder decoder = new CharDecoder();
            char[] decoded = CharDecoder.decode(accessSeed ^ 0xc2633718d77256e4L, chars, key);
            // Starting at 4 skips the prefix; a decoded array of 10 chars therefore yields a
            // 6-char name.
            decoder.position = 4;

            // Nothing in this loop body advances decoder.position directly; it depends on the
            // second reflective call moving it forward.
            while (decoder.position < decoded.length) {
                int step = cipherCounter + 75;
                cipherParity = step % 128;
                // counter is the index within the name: position 4 gives 0, position 9 gives 5.
                decoder.counter = decoder.position - 4;
                int index = decoder.position;
                // position % 4 picks one prefix char: position 4 uses decoded[0], 5 uses
                // decoded[1], 9 uses decoded[1] again.
                long mixed = decoded[decoder.position] ^ decoded[decoder.position % 4];
                long counter = decoder.counter;
                long seed = accessSeed;
                Throwable error;
                lookup:
                {
                    char value;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = counter;
                        callArgs[0] = mixed;
                        // reflective method lookups are cached by a fixed id
                        Object method = MethodCache.methods.get(-1783642377);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                    .getMethod("", long.class, long.class, long.class);
                            MethodCache.methods.put(-1783642377, method);
                        }
                        // A null receiver is passed because the looked-up method is invoked as
                        // static; the boxed Character result replaces the char at the saved index.
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break lookup;
                    }
                    decoded[index] = value;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoder;
                        callArgs[0] = decoder;
                        Object method = MethodCache.methods.get(-551961777);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-551961777, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // On success the loop continues; the code after the labelled block runs
                        // only when a reflective call has failed.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is thrown when present, otherwise the
                // error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Offset 4 and length decoded.length - 4 drop the prefix chars.
            String var6 = new String(decoded, 4, decoded.length - 4);
            int step = cipherCounter + 91;
            cipherParity = step % 128;
            args[0] = var6;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves this method unchecked through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Takes the ciphertext as 32-bit words, two words per block, and writes four 16-bit chars per
     * block into output; the first key chars of output become the name.
     */
    private static void decryptIntString(int[] ints, int key, Object[] args) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int supplies two chars (high and low halves), so 28 ints give room for 56
            // chars.
            char[] output = new char[ints.length * 2];
            int[] keys = keyWords;
            Throwable error;
            decrypt:
            {
                // Maps every key word through the cached reflective method; keys then refers to
                // the mapped copy rather than keyWords.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int k = 0;
                    while (k < count) {
                        int step = cipherParity + 115;
                        cipherCounter = step % 128;
                        int word = keys[k];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zero, zero, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                        mapped[k] = value;
                        if (step % 2 != 0) {
                            k >>= 1;
                        } else {
                            k++;
                        }
                    }
                    keys = mapped;
                }

                // Round keys are sized from keys but filled from a second mapping of keyWords; the
                // rounds read indices 0..15 and the final step reads 16 and 17, so at least 18
                // entries are needed.
                int[] roundKeys = new int[keys.length];
                int[] source = keyWords;
                int[] copied;
                if (source != null) {
                    int step = cipherCounter + 89;
                    cipherParity = step % 128;
                    int count = source.length;
                    copied = new int[count];
                    for (int k = 0; k < count; k++) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Object method = MethodCache.methods.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zero, zero, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                MethodCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                        copied[k] = value;
                    }
                } else {
                    copied = source;
                }

                // Copies exactly roundKeys.length words, so copied must be at least that long.
                System.arraycopy(copied, 0, roundKeys, 0, roundKeys.length);
                cipher.blockIndex = 0;

                while (true) {
                    // The loop has no increment of its own; blockIndex moves only through the
                    // reflective call at the end of each block.
                    if (cipher.blockIndex >= ints.length) {
                        // key sets the name length; any output chars after it are discarded.
                        String var12 = new String(output, 0, key);
                        int step = cipherParity + 3;
                        cipherCounter = step % 128;
                        if (step % 2 != 0) {
                            int unused = ((Object[]) null).length;
                        }
                        args[0] = var12;
                        return;
                    }

                    int step = cipherParity + 47;
                    cipherCounter = step % 128;
                    // Splitting into 16-bit halves and recombining reproduces each word exactly:
                    // 0x00410042 gives halves 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042 is
                    // 0x00410042 again.
                    block[0] = (char) (ints[cipher.blockIndex] >> 16);
                    block[1] = (char) ints[cipher.blockIndex];
                    block[2] = (char) (ints[cipher.blockIndex + 1] >> 16);
                    block[3] = (char) ints[cipher.blockIndex + 1];
                    cipher.left = (block[0] << 16) + block[1];
                    cipher.right = (block[2] << 16) + block[3];
                    // Called here before the rounds and again after the output is formed, on the
                    // same roundKeys array each block uses.
                    BlockCipher.transformKeys(roundKeys);

                    // 16 Feistel rounds
                    for (int round = 0; round < 16; round++) {
                        int roundStep = cipherParity + 5;
                        cipherCounter = roundStep % 128;
                        // Each round XORs the left half with its round key, runs roundFunction on
                        // it, and combines that with the cipher state through a reflective call;
                        // the halves then rotate, with the result becoming the new right half.
                        cipher.left ^= roundKeys[round];
                        int mixed = BlockCipher.roundFunction(cipher.left);
                        int value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = cipher;
                            callArgs[2] = cipher;
                            callArgs[1] = mixed;
                            callArgs[0] = cipher;
                            Object method = MethodCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodCache.methods.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decrypt;
                        }
                        cipher.left = cipher.right;
                        cipher.right = value;
                    }

                    // Swapping the halves back undoes the rotation of the last round before the
                    // final key XORs with entries 16 and 17.
                    int swap = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = swap;
                    cipher.right ^= roundKeys[16];
                    cipher.left ^= roundKeys[17];
                    int[] var10 = new int[]{cipher.left, cipher.right};
                    block[0] = (char) (cipher.left >>> 16);
                    block[1] = (char) cipher.left;
                    block[2] = (char) (cipher.right >>> 16);
                    block[3] = (char) cipher.right;
                    BlockCipher.transformKeys(roundKeys);
                    // Block n writes output[2n] to output[2n + 3], matching the two ints read at
                    // blockIndex and blockIndex + 1.
                    output[cipher.blockIndex * 2] = block[0];
                    output[cipher.blockIndex * 2 + 1] = block[1];
                    output[cipher.blockIndex * 2 + 2] = block[2];
                    output[cipher.blockIndex * 2 + 3] = block[3];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cipher;
                        callArgs[0] = cipher;
                        Object method = MethodCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break decrypt;
                    }
                }
            }
            // Same unwrapping as in decryptString: a failed invoke throws the target's cause when
            // one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets both inputs the decoders depend on; the static initialiser calls it before any flag
     * name is decoded.
     */
    static void initKeys() {
        accessSeed = -5622324646192385566L;
        keyWords = new int[]{};
    }

    /**
     * Builds a byte string of length 1 - size * 3 whose first byte is 103 - offset * 3; each later
     * byte adds source[position] to the running value, with position starting at index * 2 + 4.
     */
    private static void decodeName(int offset, byte index, short size, Object[] result) {
        int position = index * 2 + 4;
        int value = 103 - offset * 3;
        int length = 1 - size * 3;
        int written = -1;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (source == null) {
            value += position;
            position++;
        }

        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // String(byte[], int hibyte) uses each byte as the low eight bits of a char, with
                // hibyte 0 as the high eight bits.
                result[0] = new String(bytes, 0);
                return;
            }

            value += source[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape without a
     * throws clause. The method never returns normally; its return type lets callers write throw
     * rethrow(t) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
