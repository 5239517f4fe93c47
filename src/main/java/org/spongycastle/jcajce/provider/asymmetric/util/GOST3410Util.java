/*
 * Converts JCA GOST 3410 public and private keys into lightweight-API parameter objects by copying
 * the key value (Y or X) together with the p, q and a of the key's public parameter set. Each
 * converter first checks the key's interface type. For any other key it throws
 * InvalidKeyException, and the message text comes from decodeString. decodeString turns packed int
 * blocks into text through sixteen Feistel-style rounds keyed by keyTable, using helper methods
 * fetched by reflection and cached in MethodCache.methods. The converters share the static
 * counters toggleA and toggleB, so which branch a call takes depends on the calls made before it.
 */
package org.spongycastle.jcajce.provider.asymmetric.util;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import o.CipherState;
import o.MethodCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.GOST3410Parameters;
import org.spongycastle.crypto.params.GOST3410PrivateKeyParameters;
import org.spongycastle.crypto.params.GOST3410PublicKeyParameters;
import org.spongycastle.jce.interfaces.GOST3410PrivateKey;
import org.spongycastle.jce.interfaces.GOST3410PublicKey;
import org.spongycastle.jce.spec.GOST3410PublicKeyParameterSetSpec;

/**
 * A static-only helper: all of its state is held in static fields shared by every call and thread.
 */
public class GOST3410Util
{
    /**
     * Reads Y from the key and p, q, a from getParameters().getPublicKeyParameters(), so a key
     * whose parameters or parameter set spec is null fails with NullPointerException rather than
     * InvalidKeyException.
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(
        PublicKey key)
        throws InvalidKeyException
    {
        try {
            // With the initial toggleB of 1 the sum is 34, so toggleA becomes 34 and the even sum
            // leaves z false; only the private-key converter writes toggleB.
            int res2 = toggleB + 33;
            toggleA = res2 % 128;
            boolean z = false;
            if (res2 % 2 != 0) {
                z = true;
            }
            boolean isGostKey = key instanceof GOST3410PublicKey;
            if (z) {
                // deliberately fails with a NullPointerException on this branch
                int length = ((Object[]) null).length;
            }
            if (!isGostKey) {
                Object[] result = new Object[1];
                decodeString(new int[]{}, 36, result);
                // The message is the decoded prefix followed by the key's class name, so a null
                // key fails here with NullPointerException from getClass.
                throw new InvalidKeyException(((String) result[0]).intern() + key.getClass().getName());
            } else {
                GOST3410PublicKey k = (GOST3410PublicKey)key;
                GOST3410PublicKeyParameterSetSpec spec = k.getParameters().getPublicKeyParameters();
                BigInteger y = k.getY();
                BigInteger p = spec.getP();
                BigInteger q = spec.getQ();
                BigInteger a = spec.getA();
                // Only p, q and a are carried into the domain parameters; Y is kept separately in
                // the key parameters built next.
                GOST3410Parameters gostParams =
                        new GOST3410Parameters(p, q, a);
                GOST3410PublicKeyParameters res1 = new GOST3410PublicKeyParameters(y, gostParams);
                // With toggleB still at 1 this gives 58, so toggleA becomes 58 and the even sum
                // skips the branch below.
                int i = toggleB + 57;
                toggleA = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return res1;
            }
        } catch (Throwable e) {
            // Rethrowing a caught Throwable compiles under Java 7 precise rethrow because the try
            // body can only throw InvalidKeyException or unchecked exceptions.
            throw e;
        }
    }

    /**
     * Mirrors the public-key converter but takes X from the private key and swaps the roles of the
     * two toggles.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(
        PrivateKey key)
        throws InvalidKeyException
    {
        try {
            boolean z = true;
            // Starting from toggleA 0 the sum is 57, so toggleB becomes 57 and the odd sum skips
            // the division below.
            int res2 = toggleA + 57;
            toggleB = res2 % 128;
            boolean isGostKey = key instanceof GOST3410PrivateKey;
            if (res2 % 2 == 0) {
                // deliberately fails with an ArithmeticException on this branch
                int i2 = 40 / 0;
            }
            if (!isGostKey) {
                Object[] result = new Object[1];
                decodeString(new int[]{}, 36, result);
                // No class name is appended here, so a null key also ends in this
                // InvalidKeyException.
                throw new InvalidKeyException(((String) result[0]).intern());
            } else {
                GOST3410PrivateKey k = (GOST3410PrivateKey)key;
                GOST3410PublicKeyParameterSetSpec spec = k.getParameters().getPublicKeyParameters();
                BigInteger x = k.getX();
                BigInteger p = spec.getP();
                BigInteger q = spec.getQ();
                BigInteger a = spec.getA();
                GOST3410Parameters gostParams =
                        new GOST3410Parameters(p, q, a);
                GOST3410PrivateKeyParameters res1 = new GOST3410PrivateKeyParameters(x, gostParams);
                // From toggleA 0 this gives 25, and the odd sum clears z; an even sum would leave
                // z true.
                int i = toggleA + 25;
                toggleB = i % 128;
                if (i % 2 != 0) {
                    z = false;
                }
                if (z) {
                    int i2 = 15 / 0;
                }
                return res1;
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Source bytes for decodeTableString, where each byte is added to a running value to form the
     * next output byte.
     */
    private static final byte[] stringData = {};
    private static final int blockSize = 16;

    /**
     * decodeString advances these two counters alternately, and the mod 128 keeps each one in
     * 0..127.
     */
    private static int rotationIndex = 0;
    private static int counterIndex = 1;
    /**
     * Shared by both converters: each converter reads one toggle and writes the other.
     */
    private static int toggleA = 0;
    private static int toggleB = 1;
    /**
     * Key material for decodeString: every entry is mapped through a reflected int-to-int method
     * before use, and each block reads entries 0 to 17.
     */
    private static int[] keyTable = {};

    // Decrypts the packed token blocks with the key table and stores the first length chars in result[0].
    private static void decodeString(int[] token, int length, Object[] result) {
        try {
            // CipherState carries the two 32-bit halves and the block position between this method
            // and the reflected helpers, which receive it as their arguments.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each token int holds two chars (its high and low 16 bits), so the output has twice
            // as many chars as there are ints.
            char[] chars = new char[token.length * 2];
            int[] table = keyTable;
            // This first mapping pass only fixes the length of keys; keys is filled from the
            // second pass below.
            if (table != null) {
                int counter = counterIndex + 63;
                rotationIndex = counter % 128;
                int[] decoded = new int[table.length];
                for (int i = 0; i < table.length; i++) {
                    try {
                        // On a cache miss the owner class and method name are resolved and stored
                        // under this cache key, so later entries reuse the same Method.
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeTableString(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        // The method is static, hence the null receiver; its boxed Integer result
                        // is unboxed into the mapped table.
                        decoded[i] = (Integer) ((Method) method).invoke(null, new Object[]{table[i]});
                    } catch (Throwable e) {
                        // InvocationTargetException wraps what the target threw, so unwrapping its
                        // cause lets the original throwable propagate; a reflection failure has no
                        // cause and is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                table = decoded;
            }
            int[] keys = new int[table.length];
            int[] source = keyTable;
            if (source != null) {
                int counter = rotationIndex + 119;
                counterIndex = counter % 128;
                int[] decoded = new int[source.length];
                for (int i = 0; i < source.length; i++) {
                    try {
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeTableString(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        decoded[i] = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                source = decoded;
            }
            // keys has the first pass's length, so both mapping passes must produce arrays of the
            // same length.
            System.arraycopy(source, 0, keys, 0, keys.length);
            state.index = 0;
            // state.index is not advanced in this method, so the loop ends only after a helper
            // called with state moves it past token.length. Each block reads index and index+1.
            while (state.index < token.length) {
                block[0] = (char) (token[state.index] >> 16);
                block[1] = (char) token[state.index];
                block[2] = (char) (token[state.index + 1] >> 16);
                block[3] = (char) token[state.index + 1];
                // The chars are rejoined into two ints; for example, the token pair 0x00010002,
                // 0x00030004 gives left 0x00010002 and right 0x00030004.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // prepareKeys runs on keys once before the rounds of each block and once after
                // them.
                CipherState.prepareKeys(keys);
                // In each round the left half is XORed with keys[step] and passed through round.
                // The reflected helper then forms the new right half, and the old right half moves
                // to the left.
                for (int step = 0; step < 16; step++) {
                    state.left ^= keys[step];
                    int mixed = CipherState.round(state.left);
                    int next;
                    try {
                        Object method = MethodCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The swap undoes the exchange made by the last round, and then keys[16] and
                // keys[17] are XORed into the two halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int[] output = {state.left, state.right};
                // Unsigned shifts split the halves back into four 16-bit chars, high half first.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.prepareKeys(keys);
                // Chars are written starting at twice the token index, so a block at index 2 fills
                // chars 4 to 7.
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                try {
                    Object method = MethodCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            // rethrow lets checked throwables from the reflected calls leave a method that
            // declares none; rethrow never returns, so the throw here only satisfies the compiler.
            throw rethrow(e);
        }
    }

    // Builds a string from running sums over stringData and stores it in result[0].
    private static void decodeTableString(short keySeed, int rotationSeed, short keyShift, Object[] result) {
        // The first output byte is keySeed*2+103, and each later byte adds the next data entry to
        // the running value.
        int value = keySeed * 2 + 103;
        byte[] data = stringData;
        // Reading starts at data[rotationSeed + 5] because offset is incremented before each read.
        int offset = rotationSeed + 4;
        int index = -1;
        // The output length is 1 - 4*keyShift, so keyShift 0 gives one byte and -1 gives five; a
        // positive keyShift makes the size negative and the allocation throws.
        int size = 1 - keyShift * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = offset + value;
        }
        while (true) {
            index++;
            // The cast keeps only the low 8 bits of the running sum, so 300 is stored as 44.
            bytes[index] = (byte) value;
            offset++;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each byte b becomes the char
                // b & 0xFF.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[offset];
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged whatever its
        // checked type.
        throw (T) thrown;
    }
}
