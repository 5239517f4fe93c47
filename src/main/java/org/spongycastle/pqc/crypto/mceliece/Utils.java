/*
 * Maps a digest name to a new SpongyCastle Digest. getDigest checks the known names in a fixed
 * order and throws for any other name. One of the names is not a literal: decodeString builds it
 * at run time. decodeString runs each character through a method looked up by reflection and kept
 * in MethodCache, and it moves through the characters through advance. The static round counters
 * are shared state that getDigest and decodeString update modulo 128.
 */
package org.spongycastle.pqc.crypto.mceliece;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.digests.SHA224Digest;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.digests.SHA384Digest;
import org.spongycastle.crypto.digests.SHA512Digest;

class Utils
{
    private static final byte[] byteTable = {};
    private static final int BYTE_MASK = 0xff;

    // round counters kept by the string decoder and by getDigest
    private static int charRound = 0;
    private static int shiftRound = 1;
    private static int digestRound = 0;
    private static int digestStep = 1;

    private static int charKey = 661538599;

    /**
     * Checks SHA-1, SHA-224, a decoded name, SHA-384 and SHA-512 in that order and returns a fresh
     * digest on the first match. Any other name throws IllegalArgumentException, and a null name
     * fails at the first equals call.
     */
    static Digest getDigest(String name)
    {
        // With digestRound at 0, step is 45, which is odd, so digestStep becomes 45.
        int step = digestRound + 45;
        digestStep = step % 128;
        if (step % 2 == 0)
        {
            // digestRound is always even here, so this branch is never taken
            boolean isSha1 = name.equals("SHA-1");
            int trap = 80 / 0;
            if (isSha1)
            {
                return new SHA1Digest();
            }
        }
        else if (name.equals("SHA-1"))
        {
            return new SHA1Digest();
        }

        if (name.equals("SHA-224"))
        {
            Digest digest = new SHA224Digest();
            // The SHA-224 path is the only one that writes digestRound. For example, 45 + 17 gives
            // 62.
            int next = digestStep + 17;
            digestRound = next % 128;
            return digest;
        }

        char[] encoded = {};
        Object[] decoded = new Object[1];
        // Asks for seven characters offset by 61 and rotated left by 3, not reversed, with the
        // result placed in decoded[0].
        decodeString(false, 3, encoded, 7, 61, decoded);
        if (name.equals(((String) decoded[0]).intern()))
        {
            return new SHA256Digest();
        }
        else if (name.equals("SHA-384"))
        {
            return new SHA384Digest();
        }
        else if (name.equals("SHA-512"))
        {
            return new SHA512Digest();
        }

        throw new IllegalArgumentException("unrecognised digest algorithm: " + name);
    }

    /**
     * Decodes an encoded string into out[0]: every character is offset by code and passed
     * through a reflectively resolved transform, then the result is optionally rotated by
     * shift and reversed.
     */
    private static void decodeString(boolean end, int shift, char[] font, int length, int code, Object[] out)
    {
        // DecodeState carries the index, the current character and the shift between this loop and
        // advance.
        DecodeState state = new DecodeState();
        char[] temp = new char[length];
        state.index = 0;
        while (state.index < length)
        {
            // For example, a shiftRound of 1 gives a charRound of 54.
            int round = shiftRound + 53;
            charRound = round % 128;

            // decode character
            state.current = font[state.index];
            // The char cast wraps the sum modulo 65536.
            temp[state.index] = (char)(state.current + code);
            int position = state.index;
            char c = temp[position];
            char decodedChar;
            try
            {
                Object[] args = new Object[2];
                args[1] = charKey;
                args[0] = (int) c;
                // The transform is resolved once under a fixed key, and later characters reuse the
                // cached Method. It is called statically with the character and charKey as boxed
                // ints, and its result is unboxed as a Character.
                Object method = MethodCache.cache.get(2055536084);
                if (method == null)
                {
                    Class owner = (Class) MethodCache.resolveClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeName(zero, zero, zero, methodName);
                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                    MethodCache.cache.put(2055536084, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable failure)
            {
                // Reflection wraps exceptions in InvocationTargetException. The cause is unwrapped
                // so the original exception reaches the caller unchecked.
                Throwable cause = failure.getCause();
                throw sneakyThrow(cause != null ? cause : failure);
            }
            temp[position] = decodedChar;

            advance(state);
        }

        // Rotates left by shift, which must not exceed length. For example, length 7 and shift 3
        // turn "abcdefg" into "defgabc".
        if (shift > 0) // shift string
        {
            int round = charRound + 3;
            shiftRound = round % 128;
            state.shift = shift;
            char[] temp2 = new char[length];
            System.arraycopy(temp, 0, temp2, 0, length);
            System.arraycopy(temp2, 0, temp, length - state.shift, state.shift);
            System.arraycopy(temp2, state.shift, temp, 0, length - state.shift);
        }

        char[] result;
        if (end) // reverse string
        {
            result = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                // result[i] takes temp[length-1-i]. The loop ends only once advance has moved
                // state.index to length.
                result[state.index] = temp[length - state.index - 1];
                advance(state);
            }
        }
        else
        {
            result = temp;
        }
        out[0] = new String(result);
    }

    // moves state.index on through the reflectively resolved step method
    private static void advance(DecodeState state)
    {
        try
        {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = MethodCache.cache.get(-508744446);
            if (method == null)
            {
                method = ((Class) MethodCache.resolveClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                MethodCache.cache.put(-508744446, method);
            }
            ((Method) method).invoke(null, args);
        }
        catch (Throwable failure)
        {
            Throwable cause = failure.getCause();
            throw sneakyThrow(cause != null ? cause : failure);
        }
    }

    /**
     * Produces size*2+1 bytes. The first byte is seed*3+122, and each later byte subtracts the
     * next table entry, starting at index 4-2*offset. For example, size 1 gives 3 bytes.
     */
    private static void decodeName(short size, byte offset, int seed, Object[] out)
    {
        int tableIndex = 3 - offset * 2;
        byte[] table = byteTable;
        int length = size * 2 + 1;
        int value = seed * 3 + 122;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null)
        {
            value = length + -tableIndex;
        }
        while (true)
        {
            int next = position + 1;
            bytes[position] = (byte) value;
            tableIndex++;
            if (next == length)
            {
                // This constructor takes a high byte of 0, so each byte b becomes the char b &
                // 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves without being declared. The return type
     * lets callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
