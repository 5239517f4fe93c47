/*
 * Converts JCA McEliece key objects into lightweight parameter objects. A public key returns its
 * stored getKeyParams(). A private key is rebuilt into a new McEliecePrivateKeyParameters from its
 * n, k, field, Goppa polynomial, two permutations and inverse scrambling matrix. Keys of the wrong
 * class get an InvalidKeyException whose text comes from decode. decode first unmasks dec_mask
 * into round keys through a reflectively cached one-int method. It then runs each pair of input
 * ints through a Feistel network held in a BlockCipherState and emits four chars per block. The
 * static counters are rewritten on every call and feed parity tests.
 */
package org.bouncycastle.pqc.jcajce.provider.mceliece;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import o.BlockCipherState;
import o.MethodCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;
import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public class McElieceKeysToParams
{
    /**
     * Byte source for buildMethodName; it is final and starts empty.
     */
    private static final byte[] encodedData = {};
    private static final int cipherKey = 76;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int callCounter = 0;
    private static int callToggle = 1;
    /**
     * Masked key words; each entry passes through the reflected unmasking method before use as a
     * round key.
     */
    private static int[] dec_mask = new int[] {};

    /**
     * Returns its String through out[0]. Each block reads encoded[state.index] and
     * encoded[state.index + 1], so the index must never land on the last element alone. Output is
     * the first length chars of a buffer twice the input length.
     */
    private static void decode(int[] encoded, int length, Object[] out)
    {
        try
        {
            // Shares the two 32-bit halves and the loop index with the reflected helpers, which
            // receive this object as arguments.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] key = dec_mask;
            // dec_mask is not final, so a null value skips unmasking and key stays null.
            if (key != null)
            {
                int counter = decodeToggle + 5;
                decodeCounter = counter % 128;
                int size = key.length;
                int[] unmasked = new int[size];
                int index;
                if (counter % 2 != 0)
                {
                    index = 1;
                }
                else
                {
                    index = 0;
                }
                // Replaces each masked word with the Integer the reflected method returns; the
                // result fills a fresh array, so dec_mask itself is left unchanged.
                while (index < size)
                {
                    int masked = key[index];
                    int value;
                    try
                    {
                        Object[] args = {masked};
                        // Resolve the unmasking method reflectively and cache it by id
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null)
                        {
                            Class<?> owner = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    unmasked[index] = value;
                    index++;
                }
                key = unmasked;
            }

            int[] roundKeys = new int[key.length];
            // Unmasks dec_mask a second time, using the cached Method from the first pass. A null
            // dec_mask leaves sourceKeys null.
            int[] source = dec_mask;
            int[] sourceKeys;
            if (source != null)
            {
                int size = source.length;
                sourceKeys = new int[size];
                int index = 0;
                while (index < size)
                {
                    int masked = source[index];
                    int value;
                    try
                    {
                        Object[] args = {masked};
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null)
                        {
                            Class<?> owner = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    sourceKeys[index] = value;
                    index++;
                }
            }
            else
            {
                sourceKeys = source;
            }
            // Fills roundKeys from the freshly unmasked words, so keySchedule below never touches
            // dec_mask.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);

            state.index = 0;
            while (state.index < encoded.length)
            {
                int counter = decodeCounter + 57;
                decodeToggle = counter % 128;
                if (counter % 2 == 0) {}
                // Splits two ints into four 16-bit chars and rejoins them into halves. For
                // example, encoded[i] = 0x00010002 gives block[0] = 0x0001, block[1] = 0x0002 and
                // left = 0x00010002. Because char is unsigned, an int such as 0xFFFF0001 also
                // comes back exactly.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // keySchedule runs on the same roundKeys array before and after every block.
                BlockCipherState.keySchedule(roundKeys);

                // Feistel rounds
                int round = 0;
                while (round < 16)
                {
                    int step = decodeToggle + 79;
                    decodeCounter = step % 128;
                    // Each round mixes the left half with that round's key, passes it through
                    // roundFunction, and combines it with the state reflectively.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int result;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-1961624268);
                        if (method == null)
                        {
                            method = ((Class<?>) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1961624268, method);
                        }
                        // The combined value becomes the new right half while the old right half
                        // moves left, the usual Feistel swap.
                        result = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = result;
                    if (step % 2 != 0)
                    {
                        round += 29;
                    }
                    else
                    {
                        round++;
                    }
                }

                // The closing swap and the XOR with roundKeys[16] and roundKeys[17] mean roundKeys
                // needs at least 18 entries, or ArrayIndexOutOfBoundsException follows.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] output = {state.left, state.right};
                // The unsigned shift >>> keeps the high 16 bits without sign extension; the char
                // cast would drop the extension anyway.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.keySchedule(roundKeys);
                // A block at index i fills decoded[2i] through decoded[2i + 3].
                decoded[state.index * 2] = block[0];
                decoded[state.index * 2 + 1] = block[1];
                decoded[state.index * 2 + 2] = block[2];
                decoded[state.index * 2 + 3] = block[3];
                // Advances state.index
                try
                {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(1839068945);
                    if (method == null)
                    {
                        method = ((Class<?>) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Requires length <= decoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A BCMcEliecePublicKey returns its stored parameters directly; any other class, including
     * null, ends in InvalidKeyException.
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key) throws InvalidKeyException
    {
        int counter = callToggle + 115;
        callCounter = counter % 128;
        if (counter % 2 != 0) {}
        if (key instanceof BCMcEliecePublicKey)
        {
            AsymmetricKeyParameter kp = ((BCMcEliecePublicKey)key).getKeyParams();
            int next = callCounter + 121;
            callToggle = next % 128;
            if (next % 2 == 0) {}
            return kp;
        }
        int[] tempArray = new int[0];
        Object[] objArray=new Object[1];
        decode(tempArray,36, objArray);
        // The message is the decoded text followed by the class name of the rejected key.
        throw new InvalidKeyException( ((String) objArray[0]).intern() + key.getClass().getName());
    }

    /**
     * Unlike the public case, this builds a new parameter object from the key's parts rather than
     * returning stored parameters.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(PrivateKey key) throws InvalidKeyException
    {
        int counter = callCounter + 93;
        callToggle = counter % 128;
        // The type test runs before the parity check.
        boolean matches = key instanceof BCMcEliecePrivateKey;
        if (counter % 2 == 0)
        {
            // Always throws ArithmeticException
            int trap = 50 / 0;
        }
        int[] tempArray = new int[0];
        Object[] objArray=new Object[1];
        if (!matches)
        {
            decode(tempArray,36, objArray);
            throw new InvalidKeyException( ((String) objArray[0]).intern());
        }
        else
        {
            BCMcEliecePrivateKey k = (BCMcEliecePrivateKey) key;
            // n and k are the code length and dimension the parameters object needs; k_ only
            // avoids clashing with the local k.
            int n = k.getN();
            int k_ = k.getK();
            GF2mField field = k.getField();
            PolynomialGF2mSmallM goppaPoly = k.getGoppaPoly();
            Permutation p1 = k.getP1();
            Permutation p2 = k.getP2();
            GF2Matrix sInv = k.getSInv();

            // The seven key parts pass straight through in the constructor's argument order.
            McEliecePrivateKeyParameters params = new McEliecePrivateKeyParameters(n, k_, field, goppaPoly, p1, p2, sInv);
            int next = callCounter + 103;
            callToggle = next % 128;
            if (next % 2 == 0) {}
            return params;
        }
    }

    /**
     * Builds size = 1 - 2*lengthSeed bytes. It starts from value 103 - 2*valueSeed, moves position
     * forward before each step, and subtracts source[position] for every byte after the first. For
     * example, the call above passes -1, 0 and 0: size is 1 and value is 103, so one byte is
     * written and source is never read.
     */
    private static void buildMethodName(byte positionSeed, int lengthSeed, byte valueSeed, Object[] out)
    {
        int index = -1;
        int position = positionSeed + 4;
        byte[] source = encodedData;
        int size = 1 - lengthSeed * 2;
        int value = 103 - valueSeed * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        if (source == null)
        {
            value += -position;
        }
        while (true)
        {
            position++;
            index++;
            result[index] = (byte) value;
            if (index == last)
            {
                // With a high byte of 0, each char equals its byte read as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
        }
    }

    /**
     * Java erases the cast, so the original throwable is rethrown as is. The RuntimeException
     * return type lets decode end its catch with a throw statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
