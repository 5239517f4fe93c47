/*
 * Holds a 56-byte X448 public key, filled either by copying from a byte array at an offset or by
 * reading exactly 56 bytes from a stream; getEncoded hands out a copy and encode writes the bytes
 * into a caller's buffer. Static counters, shared by every instance, are rewritten with modulo-128
 * arithmetic as methods run, but the key bytes never depend on them. When the stream ends early,
 * the constructor builds its exception message through decryptString, which finds helper methods
 * by reflection and caches them in StringCache, and through buildString.
 */
package org.bouncycastle.crypto.params;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import o.CipherState;
import internal.StringCache;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.io.Streams;

public final class X448PublicKeyParameters
    extends AsymmetricKeyParameter
{
    /**
     * Byte length of an X448 public key; every copy into or out of data uses exactly this count.
     */
    public static final int KEY_SIZE = 56;
    /**
     * Shared static counters kept in 0..127 by the % 128 updates; with cursorB at 1, cursorA
     * becomes (1 + 49) % 128 = 50.
     */
    private static int nextState = 1;
    private static char charKey;
    private static int cursorB = 1;
    private static int intKey = 1657103114;
    private static final int values = 112;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit constant and folded into
     * every character decryptString produces.
     */
    private static long longKey = 9091969481185780490L;
    private static int cursorA = 0;
    private static int lastState = 0;
    private static final byte[] encodedBytes = {};

    static {
        charKey = 65428;
    }

    /**
     * Final array written only by the constructors; callers receive copies, so the key cannot be
     * altered from outside.
     */
    private final byte[] data = new byte[KEY_SIZE];

    // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached.
    private static void decryptString(char [] src, int offset, char [] cipher, char salt, char [] key, Object [] dest) {
            // Works on copies of key and src so the caller's arrays stay unchanged; salt alters
            // keyCopy[0] and offset is added to srcCopy[2] before the loop.
            try {
                CipherState state = new CipherState();
                char[] keyCopy = new char[key.length];
                char[] srcCopy = new char[src.length];
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(src, 0, srcCopy, 0, srcCopy.length);
                keyCopy[0] ^= salt;
                srcCopy[2] += (char) offset;
                int length = cipher.length;
                char[] decrypted = new char[length];
                state.index = 0;
                while (state.index < length) {
                    cursorA = (cursorB + 49) % 128;
                    int srcIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflective Method is cached in StringCache.methods under a fixed
                        // int id, so the lookup runs once per id and later calls reuse it.
                        Object method = StringCache.methods.get(-818761910);
                        if (method == null) {
                            Class type = (Class) StringCache.loadClass('\uc39f', 589, 59);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildString(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class);
                            StringCache.methods.put(-818761910, method);
                        }
                        srcIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = StringCache.methods.get(-1356573093);
                        if (method2 == null) {
                            method2 = ((Class) StringCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            StringCache.methods.put(-1356573093, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable ex) {
                        // Reflective invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets the original exception surface.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char srcChar = srcCopy[srcIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) srcChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = StringCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class) StringCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            StringCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int mixed2 = keyCopy[keyIndex] * 32718;
                    char srcChar2 = srcCopy[srcIndex];
                    char result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) srcChar2;
                        args[0] = mixed2;
                        Object method = StringCache.methods.get(-1139470247);
                        if (method == null) {
                            Class type = (Class) StringCache.loadClass('\uf425', 1336, 16);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildString(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            StringCache.methods.put(-1139470247, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Writing results back into srcCopy and keyCopy makes each later character
                    // depend on those decoded before it.
                    srcCopy[keyIndex] = result;
                    keyCopy[keyIndex] = state.current;
                    // Each output character is the cipher character XORed with the updated key
                    // entry and the three static key values.
                    decrypted[state.index] = (char) (int) (cipher[state.index]
                            ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    cursorA = (cursorB + 99) % 128;
                }
                // The result is returned through dest[0], the caller's one-element array.
                dest[0] = new String(decrypted);
            } catch (Throwable ex) {
                // Rethrows any failure, checked or not, without declaring it.
                throw sneakyThrow(ex);
            }
        }

    public byte[] getEncoded() {
        lastState = (nextState + 65) % 128;
        // Both branches return a fresh clone, so callers can change the returned array without
        // touching the key.
        return (lastState % 2 != 0 ? 93 : 97) != 97 ? Arrays.clone(data) : Arrays.clone(data);
    }

    public void encode(byte[] buf, int off) {
        lastState = (nextState + 25) % 128;
        if (lastState % 2 != 0) {
            // do nothing
        }
        // buf must have at least off + 56 elements, otherwise arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(data, 0, buf, off, KEY_SIZE);
        // Starting from nextState 1, lastState is 26 and nextState becomes (26 + 67) % 128 = 93.
        nextState = (lastState + 67) % 128;
        if (nextState % 2 == 0) {
            // do nothing
        }
    }

    public X448PublicKeyParameters(final byte[] buf, final int off)
    {
        super(false);
        // The bytes are copied, so later changes to buf do not affect this key; a buffer shorter
        // than off + 56 makes arraycopy throw.
        System.arraycopy(buf, off, this.data, 0, KEY_SIZE);
    }

    public X448PublicKeyParameters(
        InputStream input)
        throws IOException
    {
        // Passing false marks these parameters as a public, not private, key.
        super(false);

        // readFully returns how many bytes it read, which is fewer than 56 when the stream ends
        // early; only a full key returns normally.
        if (KEY_SIZE == Streams.readFully(input, data)) {
            lastState = (nextState + 29) % 128;
            if (lastState % 2 != 0) {
                // do nothing
            }
            return;
        }
        char[] cs = {};
        char[] cs1 = {};
        char[] cs2 = {};
        Object[] os = new Object[1];
        decryptString(cs, 0, cs1, (char) 16466, cs2, os);
        // The built message is interned and used as the EOFException text for a truncated key.
        String s = ((String) os[0]).intern();
        throw new EOFException(s);
    }

    // Builds a string from the running sums of encodedBytes.
    private static void buildString(short seed, int seedOffset, byte len, Object[] out) {
        byte[] buf = encodedBytes;
        // The first byte written is len * 7 + 114; each later byte adds the next value of buf to
        // the running sum.
        int increment = len * 7 + 114;
        int off = seed * 2 + 4;
        // With seedOffset 0, as in both calls from decryptString, size is 1, so the loop stores
        // one byte and returns before reading buf.
        int size = seedOffset * 2 + 1;
        byte[] encoded = new byte[size];
        int last = size - 1;
        int pos;
        if (buf == null) {
            pos = 0;
            increment = off + last;
            off++;
        } else {
            pos = 0;
        }
        while (true) {
            encoded[pos] = (byte) increment;
            if (pos == last) {
                // The high-byte constructor builds each char as (0 << 8) | (b & 0xff), mapping
                // every byte to a char in 0..255.
                out[0] = new String(encoded, 0);
                return;
            }
            byte step = buf[off];
            pos++;
            increment += step;
            off++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable leaves unchecked; the RuntimeException return
        // type lets callers write throw sneakyThrow(ex) to end a path.
        throw (T) thrown;
    }
}
