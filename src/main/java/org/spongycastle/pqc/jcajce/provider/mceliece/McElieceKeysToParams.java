/*
 * Turns JCA McEliece key objects into lightweight-API parameter objects: a public key hands back
 * the parameters it already holds, and a private key is rebuilt from its components into
 * McEliecePrivateKeyParameters. Any other key type ends in an InvalidKeyException whose text comes
 * from decodeString. decodeString assembles a string from the encodedChars table through
 * reflective per-character transforms, an optional rotation, a reversal and a subtraction. Static
 * counters are updated on every call modulo 128 and shared by all callers without synchronization;
 * none of their values reaches a returned result.
 */
package org.spongycastle.pqc.jcajce.provider.mceliece;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import core.IndexHolder;
import o.ReflectionCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;
import org.spongycastle.pqc.math.linearalgebra.GF2Matrix;
import org.spongycastle.pqc.math.linearalgebra.GF2mField;
import org.spongycastle.pqc.math.linearalgebra.Permutation;
import org.spongycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public class McElieceKeysToParams
{
    /**
     * keyStateA and keyStateB feed each other: each step adds a constant to one and stores the
     * result modulo 128 in the other, which keeps keyStateB odd and keyStateA even.
     */
    private static int keyStateA = 0;

    private static int keyStateB = 1;

    /**
     * Return a McElieceKeyParameter for the given key.
     *
     * @param key key to be converted.
     * @return a McElieceKeyParameter for the given key.
     * @throws java.security.InvalidKeyException if the given key has not the
     *                                           correct type (BCMcEliecePublicKey).
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(
            PublicKey key) throws InvalidKeyException
    {
        // With keyStateB at its starting value of 1, state is 58, so keyStateA becomes 58 and the
        // check below sees an even number.
        int state = keyStateB + 57;
        keyStateA = state % 128;
        boolean isMcElieceKey = key instanceof BCMcEliecePublicKey;
        if (state % 2 != 0)
        {
            // padding branch; the counters keep their parity, so it is never taken
            int unused = 27 / 0;
        }

        if (isMcElieceKey)
        {
            BCMcEliecePublicKey k = (BCMcEliecePublicKey)key;

            // The key's own parameter object is returned as the key supplies it, without being
            // rebuilt here.
            AsymmetricKeyParameter keyParams = k.getKeyParams();
            // Continuing the example, keyStateA 58 gives next 183, so keyStateB becomes 55, odd
            // again, and the next call's state stays even.
            int next = keyStateA + 125;
            keyStateB = next % 128;
            if (next % 2 == 0)
            {
                // padding branch; the counters keep their parity, so it is never taken
                int unused = ((Object[])null).length;
            }
            return keyParams;
        }

        // A one-element array serves as decodeString's output slot; the offending key's class name
        // is appended to the decoded text.
        Object[] message = new Object[1];
        decodeString(false, new byte[0], new int[0], message);
        throw new InvalidKeyException(((String)message[0])
            .intern() + key.getClass().getName());
    }

    /**
     * Return a McElieceKeyParameter for the given key.
     * <p/>
     *
     * @param key key to be converted.
     * @return a McElieceKeyParameter for the given key.
     * @throws java.security.InvalidKeyException if the given key has not the correct type
     *                                           (BCMcEliecePrivateKey).
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(
            PrivateKey key) throws InvalidKeyException
    {
        int state = keyStateB + 3;
        keyStateA = state % 128;
        boolean isMcElieceKey = key instanceof BCMcEliecePrivateKey;
        if (state % 2 != 0)
        {
            // padding branch; the counters keep their parity, so it is never taken
            int unused = ((Object[])null).length;
        }

        if (isMcElieceKey)
        {
            BCMcEliecePrivateKey k = (BCMcEliecePrivateKey)key;

            // Each private key component is read separately and passed to the constructor in the
            // order n, k, field, Goppa polynomial, P1, P2, SInv.
            int n = k.getN();
            int k2 = k.getK();
            GF2mField field = k.getField();
            PolynomialGF2mSmallM gp = k.getGoppaPoly();
            Permutation p1 = k.getP1();
            Permutation p2 = k.getP2();
            GF2Matrix h = k.getSInv();

            McEliecePrivateKeyParameters parameters = new McEliecePrivateKeyParameters(n, k2, field, gp, p1, p2,
                h);
            // For example, keyStateA 4 gives 99, which keeps keyStateB odd for later calls.
            int next = keyStateA + 95;
            keyStateB = next % 128;
            return parameters;
        }
        Object[] message = new Object[1];
        // The true flag asks decodeString to reverse the text, and each byte chooses which of two
        // reflective transforms handles the character at that position.
        decodeString(true,
            new byte[] { 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1,
                1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0 },
            new int[0], message);
        throw new InvalidKeyException(((String)message[0]).intern());
    }

    private static final int decodeShift = 50;

    private static final byte[] encodedBytes = {};

    private static char[] encodedChars = {};

    /**
     * Builds a string of 1 - aa*4 bytes: the first byte is bb+107, and each later byte subtracts
     * the next encodedBytes entry, starting at index cc+5, from the running value. With aa at 0
     * the array has one element, so the table is never read.
     */
    private static void decodeLookupName(int aa, byte bb, short cc, Object[] dd)  {
        int size = 1 - aa*4;
        int p = bb+107;
        byte[] lut = encodedBytes;
        int e = cc+4;
        byte[] arr = new byte[size];
        int last = size-1;
        int o = 0;
        if (lut == null) {
            p = last-e;
        }
        while (true) {
            e++;
            arr[o] = (byte)p;
            if (o == last) {
                // The high-byte String constructor with 0 makes each char the unsigned value of
                // its byte.
                dd[0] = new String(arr,0);
                return;
            }
            o++;
            p -= lut[e];
        }
    }

    /**
     * Like the key counters, these change modulo 128 while strings are decoded and are read only
     * to update each other.
     */
    private static int scrambleStateA = 0;

    private static int scrambleStateB = 1;

    /**
     * The unchecked generic cast lets checked throwables escape without a throws clause; callers
     * write throw rethrow$(...) so the compiler treats the statement as terminating.
     */
    private static <T extends Throwable>RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * ns carries offset, length, shift and rotation amount in slots 0 to 3; the steps run in a
     * fixed order: map, chained transform, rotate, reverse, subtract.
     */
    private static void decodeString(boolean x, byte[] rnd, int[] ns, Object[] out)  {
        try {
            IndexHolder index = new IndexHolder();
            int offset = ns[0];
            int length = ns[1];
            int shift = ns[2];
            int order = ns[3];
            char[] encodedCharsTemp = encodedChars;
            try {
                if (encodedCharsTemp != null) {
                    char[] mapped = new char[encodedCharsTemp.length];
                    int aa = scrambleStateB+107;
                    scrambleStateA = aa%128;
                    for (int z = 0; z < encodedCharsTemp.length; z++) {
                        // The mapping method is looked up once and then cached under a fixed key;
                        // its class comes from ReflectionCache.loadClass and its name from
                        // decodeLookupName.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeLookupName((byte) 0, size, (byte) (size - 5), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        // Each table char passes as an int through a static one-argument method,
                        // and the boxed Character result is unboxed.
                        mapped[z] = (Character) ((Method) method).invoke(null, new Object[] {(int) encodedCharsTemp[z]});
                        int aa2 = scrambleStateA+91;
                        scrambleStateB = aa2%128;
                    }
                    encodedCharsTemp = mapped;
                }
                char[] temp = new char[length];
                // Only the window of length chars starting at offset is kept.
                System.arraycopy(encodedCharsTemp, offset, temp, 0, length);
                if (rnd != null) {
                    char[] decoded = new char[length];
                    char prev = 0;
                    index.value = 0;
                    // Each char is transformed together with the previously decoded char (0 for
                    // the first), so every output depends on all the outputs before it.
                    while (index.value < length) {
                        int position = index.value;
                        Object[] args = new Object[] {(int) temp[position], (int) prev};
                        if (rnd[position] == 1) {
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeLookupName(0, (byte) 0, (byte) -1, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } else {
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeLookupName(0, (byte) 1, (byte) -1, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        }
                        // The chain uses the decoded value, not the input char.
                        prev = decoded[index.value];
                        // advances the index held by the holder
                        Object advance = ReflectionCache.methodCache.get(-1571968791);
                        if (advance == null) {
                            advance = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, advance);
                        }
                        ((Method) advance).invoke(null, new Object[] {index, index});
                    }
                    temp = decoded;
                }
                // The text is rotated left by order positions; with length 5 and order 2, "abcde"
                // becomes "cdeab".
                if (order > 0) {
                    int aa3 = scrambleStateB+123;
                    scrambleStateA = aa3%128;
                    char[] temp2 = new char[length];
                    System.arraycopy(temp, 0, temp2, 0, length);
                    System.arraycopy(temp2, 0, temp, length - order, order);
                    System.arraycopy(temp2, order, temp, 0, length - order);
                }
                // The reversal runs after rotation, so swapping these two steps would change the
                // result.
                if (x) {
                    char[] reversed = new char[length];
                    for (index.value = 0; index.value < length; index.value++) {
                        int aa4 = scrambleStateB+119;
                        scrambleStateA = aa4%128;
                        reversed[index.value] = temp[length - index.value - 1];
                    }
                    temp = reversed;
                }
                if (shift > 0) {
                    for (index.value = 0; index.value < length; index.value++) {
                        // Each char drops by ns[2]; with shift 3, 'd' becomes 'a'.
                        temp[index.value] = (char) (temp[index.value] - ns[2]);
                    }
                }
                out[0] = new String(temp);
            } catch (Throwable e) {
                // reflective failures surface as their cause
                Throwable cause = e.getCause();
                // Exceptions from Method.invoke wrap the real failure, so the cause is thrown when
                // present.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves the method undeclared through rethrow$.
            throw rethrow$(undeclared);
        }
    }
}
