/*
 * Converts JCA McEliece CCA2 key objects into the AsymmetricKeyParameter form that the lightweight
 * engines take. For a matching key type, each public method returns that key's own getKeyParams()
 * result. For any other key it builds a message through decode and throws InvalidKeyException.
 * decode turns a char array into a String by adding an offset to each char, passing it through a
 * reflectively found method, then optionally rotating and reversing it. Reflected methods are
 * looked up once and kept in MethodCache.methods under fixed integer ids, and the static counters
 * feed parity tests that pick between branches.
 */
package org.bouncycastle.pqc.jcajce.provider.mceliece;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import o.DecodeState;
import o.MethodCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class McElieceCCA2KeysToParams
{
    /**
     * Byte source that buildMethodName reads from; it is final and starts as an empty array.
     */
    private static final byte[] encodedData = {};
    private static final int cipherKey = 166;
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int callCounter = 0;
    private static int callToggle = 1;
    /**
     * Passed as the second int argument to the per-char unmasking method.
     */
    private static int dec_mask = 661538586;

    /**
     * Writes the resulting String into out[0]. encoded must hold at least length chars. A shift
     * outside 0..length makes the arraycopy calls throw IndexOutOfBoundsException.
     */
    private static void decode(boolean reverse, int shift, char[] encoded, int length, int offset, Object[] out)
    {
        try
        {
            // Holds the loop index, current char and shift, so the reflected helpers can read and
            // advance them.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                int counter = decodeToggle + 93;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {}
                state.current = encoded[state.index];
                // Char addition wraps modulo 65536, so an offset can push a value past 0xFFFF and
                // back to a small number.
                decoded[state.index] = (char) (state.current + offset);
                int position = state.index;
                char value = decoded[position];
                int mask = dec_mask;
                char unmasked;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) value;
                    // Resolve the unmasking method reflectively and cache it by id
                    Object method = MethodCache.methods.get(2055536084);
                    // The lookup by id lets getMethod run only on the first pass; later chars
                    // reuse the cached Method.
                    if (method == null)
                    {
                        Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                        byte first = encodedData[0];
                        byte second = first;
                        Object[] name = new Object[1];
                        buildMethodName(first, second, second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methods.put(2055536084, method);
                    }
                    unmasked = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    // Reflection wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = unmasked;
                // Advances state.index
                try
                {
                    // The loop depends on this helper advancing state.index; if it did not, the
                    // while loop would never end.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.methods.get(-508744446);
                    if (method == null)
                    {
                        method = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-508744446, method);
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

            // Rotate the decoded characters left by the shift
            if (shift > 0)
            {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left. For example, with length 5 and shift 2, "abcde" becomes "cdeab":
                // copy[0..1] lands at the end and copy[2..4] moves to the front.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }

            if (reverse)
            {
                int counter = decodeCounter + 119;
                decodeToggle = counter % 128;
                char[] reversed = new char[length];
                if (counter % 2 == 0)
                {
                    state.index = 1;
                }
                else
                {
                    state.index = 0;
                }
                while (state.index < length)
                {
                    // Mirrors around the middle. For example, with length 3, reversed[0] =
                    // decoded[2] and reversed[2] = decoded[0].
                    reversed[state.index] = decoded[length - state.index - 1];
                    // Advances state.index
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-508744446);
                        if (method == null)
                        {
                            method = ((Class<?>) MethodCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-508744446, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        }
        catch (Throwable undeclared)
        {
            // Rethrows any Throwable, checked ones included, unchanged, without a throws clause on
            // decode.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the key's own parameters when it is a BCMcElieceCCA2PublicKey. Any other class,
     * including null, leads to InvalidKeyException.
     */
    public static AsymmetricKeyParameter generatePublicKeyParameter(PublicKey key) throws InvalidKeyException
    {
        int counter = callCounter + 49;
        callToggle = counter % 128;
        boolean matches;
        if (counter % 2 == 0)
        {
            matches = key instanceof BCMcElieceCCA2PublicKey;
            // Always throws ArithmeticException
            int trap = 86 / 0;
        }
        else
        {
            matches = key instanceof BCMcElieceCCA2PublicKey;
        }

        if (matches)
        {
            AsymmetricKeyParameter kp = ((BCMcElieceCCA2PublicKey)key).getKeyParams();
            int next = callToggle + 91;
            callCounter = next % 128;
            if (next % 2 != 0) {}
            return kp;
        }
        Object[] objArray=new Object[1];
        decode(true, 40, new char[] {}, 40, 147, objArray);
        // The exception message is the decoded text with the rejected key's runtime class name
        // appended; intern() returns the pooled copy of that text.
        throw new InvalidKeyException( ((String) objArray[0]).intern() + key.getClass().getName());
    }

    /**
     * Same pattern for private keys: a BCMcElieceCCA2PrivateKey yields getKeyParams(), anything
     * else yields InvalidKeyException. Here the message carries no class name.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter(PrivateKey key) throws InvalidKeyException
    {
            int counter = callCounter + 45;
            callToggle = counter % 128;
            if (counter % 2 == 0) {}
            Object[] objArray=new Object[1];
            if (key instanceof BCMcElieceCCA2PrivateKey)
            {
                int next = callCounter + 73;
                callToggle = next % 128;
                if (next % 2 == 0) {}
                AsymmetricKeyParameter kp = ((BCMcElieceCCA2PrivateKey)key).getKeyParams();
                return kp;
            } else {
                // Here decode is called without reversal and with a rotation of 1.
                decode(false, 1, new char[] {}, 40, 149, objArray);
                throw new InvalidKeyException( ((String) objArray[0]).intern());
            }
    }

    /**
     * Builds size = 1 - 4*lengthSeed bytes. The first byte starts at 122 - 2*valueSeed, and each
     * later byte subtracts the next source byte from the running value. For example, with
     * lengthSeed 0, size is 1, so the loop writes one byte of value 122 - 2*valueSeed and returns
     * before reading source.
     */
    private static void buildMethodName(short lengthSeed, int positionSeed, short valueSeed, Object[] out)
    {
        int value = 122 - valueSeed * 2;
        int size = 1 - lengthSeed * 4;
        byte[] source = encodedData;
        int position = 5 - positionSeed * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        if (source == null)
        {
            value = position + -value;
            position++;
        }
        while (true)
        {
            result[index] = (byte) value;
            if (index == last)
            {
                // The hibyte constructor puts 0 in each char's high byte, so every char equals its
                // byte read as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * Java erases the cast to T, so the throwable passes through untouched. The RuntimeException
     * return type lets callers write "throw sneakyThrow(x)" to satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
