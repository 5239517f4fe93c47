/*
 * Holds a 32-byte Ed25519 public key, copied from an array at an offset or read in full from a
 * stream, and hands it back either as a fresh copy or by writing it into a caller's array. If the
 * stream ends before 32 bytes arrive, the constructor throws an EOFException whose message comes
 * from decodeString. decodeString uses reflective methods that ReflectionCache loads once and
 * caches by integer key, and buildString supplies one method name. Static counters, shared by
 * every instance, are stepped modulo 128 on each call.
 */
package org.bouncycastle.crypto.params;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.io.Streams;

/**
 * Ed25519 public key parameters.
 */
public final class Ed25519PublicKeyParameters extends AsymmetricKeyParameter
{
    /**
     * Size of an Ed25519 public key, in bytes.
     */
    public static final int KEY_SIZE = 32;

    /**
     * The key bytes, always KEY_SIZE long and set only in a constructor; callers only ever see
     * copies.
     */
    private final byte[] data;
    /**
     * Each of these counters is reduced with % 128, so it stays in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int opCounter = 0;
    private static int opCounterNext = 1;
    private static final byte[] decodeTable = {};
    private static final int tableSize = 251;
    private static int rotation = 661538585;

    /**
     * Builds a short string from decodeTable and stores it in output[0].
     */
    private static void buildString(int param, byte shift, int length, Object[] output) {
        // With shift 0 the table is read from index 4 onward; the first byte written is param * 2
        // + 122.
        int start = 4 - shift * 3;
        int offset = param * 2 + 122;
        byte[] table = decodeTable;
        // The buffer holds length * 3 + 1 bytes; with length 0 the loop stops after the first byte
        // and never reads the table.
        int size = length * 3 + 1;
        byte[] buffer = new byte[size];
        int write = 0;
        if (table == null) {
            start++;
            offset += size;
        }
        while (true) {
            int next = write + 1;
            buffer[write] = (byte) offset;
            if (next == size) {
                // This String constructor uses 0 as the high byte of each char, so each byte maps
                // to one char.
                output[0] = new String(buffer, 0);
                return;
            }
            offset += table[start];
            start++;
            write = next;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decodeString(boolean debug, int invert, char[] input, int key, int xor, Object[] output) {
        // Each char is shifted by xor, then passed with rotation to a reflectively found two-int
        // method whose boxed Character result replaces it; ms.index is advanced by a second
        // reflective call.
        DecodeState ms = new DecodeState();
        char[] buf = new char[key];
        ms.index = 0;
        try {
            while (ms.index < key) {
                ms.currentChar = input[ms.index];
                buf[ms.index] = (char) (ms.currentChar + xor);
                int pos = ms.index;
                Object m1 = ReflectionCache.methodCache.get(2055536084);
                if (m1 == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = 0;
                    Object[] methodName = new Object[1];
                    buildString(zero, zero, zero, methodName);
                    m1 = cls.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2055536084, m1);
                }
                // The method must return a Character, or the cast throws.
                buf[pos] = (Character) ((Method) m1).invoke(null, new Object[] { (int) buf[pos], rotation });

                // advances ms.index
                Object advance = ReflectionCache.methodCache.get(-508744446);
                if (advance == null) {
                    advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-508744446, advance);
                }
                ((Method) advance).invoke(null, new Object[] { ms, ms });
            }
            // Rotates left by invert: with key 5 and invert 2, "abcde" becomes "cdeab"; invert
            // must not exceed key.
            if (invert > 0) {
                ms.shift = invert;
                char[] temp = new char[key];
                System.arraycopy(buf, 0, temp, 0, key);
                System.arraycopy(temp, 0, buf, key - ms.shift, ms.shift);
                System.arraycopy(temp, ms.shift, buf, 0, key - ms.shift);
            }
            // Reverses the buffer so the last char comes first.
            if (debug) {
                char[] temp = new char[key];
                ms.index = 0;
                while (ms.index < key) {
                    int step = decodeCounterNext + 73;
                    decodeCounter = step % 128;
                    temp[ms.index] = buf[key - ms.index - 1];
                    Object advance = ReflectionCache.methodCache.get(-508744446);
                    if (advance == null) {
                        advance = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { ms, ms });

                    step = decodeCounter + 1;
                    decodeCounterNext = step % 128;
                }
                buf = temp;
            }
            output[0] = new String(buf);
        } catch (Throwable failure) {
            // Errors from Method.invoke arrive wrapped, so the underlying cause is rethrown when
            // one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(failure);
        }
    }

    /**
     * Returns a clone, so changes to the result leave the key untouched.
     */
    public byte[] getEncoded()
    {
        int step = opCounter + 95;
        opCounterNext = step % 128;
        byte[] result = Arrays.clone(data);
        step = opCounterNext + 59;
        opCounter = step % 128;
        return result;
    }

    /**
     * Writes the key into output starting at outputOffset; output must have room past that offset.
     */
    public void encode(byte[] output, int outputOffset)
    {
        int step = opCounter + 17;
        opCounterNext = step % 128;
        // opCounter is always even, so only the second branch runs
        if (step % 2 == 0) {
            System.arraycopy(data, 0, output, outputOffset, 65);
        } else {
            System.arraycopy(data, 0, output, outputOffset, KEY_SIZE);
        }
        step = opCounter + 25;
        opCounterNext = step % 128;
    }

    /**
     * Copies KEY_SIZE bytes from buf starting at off, so later changes to buf do not affect the
     * key.
     */
    public Ed25519PublicKeyParameters(byte[] buf, int off)
    {
        super(false);

        this.data = new byte[KEY_SIZE];

        System.arraycopy(buf, off, data, 0, KEY_SIZE);
    }

    public Ed25519PublicKeyParameters(InputStream input) throws IOException
    {
        super(false);

        this.data = new byte[KEY_SIZE];

        // readFully returns fewer than KEY_SIZE when the stream ends early, which leads to the
        // exception below.
        if (KEY_SIZE == Streams.readFully(input, data)) {
            int step = opCounterNext + 83;
            opCounter = step % 128;
            return;
        }

        char[] warning = {};
        Object[] o = new Object[1];
        decodeString(false, 38, warning, 47, 149, o);
        // The message is built by decodeString and interned before use.
        String exWarning = ((String) o[0]).intern();

        throw new EOFException(exWarning);
    }

    /**
     * Lets a checked Throwable escape without a throws clause, because the cast to T is unchecked
     * and not checked at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
