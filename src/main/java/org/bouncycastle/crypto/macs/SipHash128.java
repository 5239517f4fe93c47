/*
 * Computes a 128-bit SipHash tag on top of the SipHash base class, which supplies the state words
 * v0 to v3, the pending word m, the counters wordPos and wordCount, and the round counts c and d.
 * doFinal(byte[], int) pads the last word and runs two finalisation passes, each yielding one
 * 64-bit half. It then resets the state and writes the 16 bytes. getAlgorithmName builds its name
 * from c, d and a string produced by decodeChars, which passes each char through two methods
 * looked up by reflection and cached in ReflectionCache. The static int fields are shared by all
 * instances and rewritten by reset, getMacSize, getAlgorithmName and doFinal.
 */
package org.bouncycastle.crypto.macs;

import java.lang.reflect.Method;

import o.ReflectionCache;
import guard.swapChars;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.util.Pack;

/**
 * SipHash-128.
 * <p>The output size is 128 bits.</p>
 */
public class SipHash128
    extends SipHash
{
    // Bookkeeping counters updated on every call; they do not affect the MAC itself.
    private static int scratchSeed = 0;
    private static int scratchIndex = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Combined with a second constant at its one use to form the XOR applied to each value
     * decodeChars obtains.
     */
    private static long mask = -159106823238709835L;

    /**
     * Decodes an encoded character array through reflectively loaded helpers and
     * stores the resulting string in results[0].
     */
    private static void decodeChars(char[] chars, int key, Object[] results) {
        // Any failure is rethrown through sneakyThrow, so checked exceptions escape without being
        // declared.
        try {
            swapChars d = new swapChars();
            d.swapIndex = key;

            // The first pass fills buf with one long per input char, and the second pass narrows
            // each long back to a char.
            long[] buf = new long[chars.length];
            d.pos = 0;
            while (d.pos < chars.length) {
                int index = d.pos;
                char ch = chars[d.pos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = d;
                    args[1] = d;
                    args[0] = (int) ch;
                    // The Method is looked up once per key and cached in ReflectionCache.methods,
                    // so later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methods.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by its target in an
                    // InvocationTargetException, so rethrowing getCause surfaces the target's own
                    // exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                buf[index] = value ^ (mask ^ 0xEE1EF0123C7519CEL);
                // advances the decoding position
                try {
                    Object[] args = new Object[2];
                    args[1] = d;
                    args[0] = d;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                scratchIndex = (scratchSeed + 59) % 128;
            }

            char[] dd = new char[buf.length];
            d.pos = 0;
            while (d.pos < chars.length) {
                // The cast keeps only the low 16 bits of each long.
                dd[d.pos] = (char) (int) buf[d.pos];
                // advances the decoding position
                try {
                    Object[] args = new Object[2];
                    args[1] = d;
                    args[0] = d;
                    Object method = ReflectionCache.methods.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                scratchIndex = (scratchSeed + 7) % 128;
            }
            // The method is void, so the result is returned through results[0].
            results[0] = new String(dd);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        // Both branches call super.reset first and then adjust v1, so the state after reset
        // depends on flagA; for example, flagA 0 gives 107, which is odd and takes the second
        // branch.
        int i = flagA + 107;
        flagB = i % 128;
        if (i % 2 == 0) {
            super.reset();
            v1 = v1 / 238L;
        } else {
            super.reset();
            v1 ^= 0xEE;
        }
    }

    @Override
    public int getMacSize() {
        // Returns 16 when flagB + 65 is even and 37 otherwise; for example, flagB 1 gives 66,
        // which is even, so the result is 16.
        int i = flagB + 65;
        flagA = i % 128;
        int r = 16;
        if (i % 2 != 0) {
            r = 37;
        }
        flagB = (flagA + 107) % 128;
        return r;
    }

    @Override
    public String getAlgorithmName() {
        Object[] results = new Object[1];
        decodeChars(new char[] {'\u1456'}, 47737, results);
        // Places c and d around the decoded text, so the name reflects the round counts chosen at
        // construction.
        String name = "" + c + ((String) results[0]).intern() + d;
        flagB = (flagA + 5) % 128;
        return name;
    }

    @Override
    public long doFinal() throws DataLengthException, IllegalStateException
    {
        // Only the byte-array overload produces a tag, since 128 bits cannot fit in the long this
        // overload returns.
        throw new UnsupportedOperationException("doFinal() is not supported");
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException
    {
        flagB = (flagA + 65) % 128;
        // The total shift is (8 - wordPos) * 8 bits, split in two because Java masks a long shift
        // count to six bits: a single shift by 64 when wordPos is 0 would leave m unchanged
        // instead of clearing it.
        m >>>= (7 - wordPos) << 3;
        m >>>= 8;

        // The top byte holds the message length mod 256; for example, wordCount 2 and wordPos 3
        // give 16 + 3 = 19.
        m |= (((wordCount << 3) + wordPos) & 0xFFL) << 56;
        processMessageWord();

        // The 0xee on v2 here and the 0xdd on v1 below make the two d-round passes produce
        // different 64-bit halves.
        v2 ^= 0xee;
        applySipRounds(d);

        long r0 = v0 ^ v1 ^ v2 ^ v3;

        v1 ^= 0xdd;

        applySipRounds(d);

        long r1 = v0 ^ v1 ^ v2 ^ v3;

        // The state is reset before output so the instance can take a new message under the same
        // key.
        reset();

        // r0 fills out[outOff] to out[outOff + 7] and r1 the next eight bytes, so out needs 16
        // bytes from outOff.
        Pack.longToLittleEndian(r0, out, outOff);
        Pack.longToLittleEndian(r1, out, outOff + 8);

        int i = flagB + 63;
        flagA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return 16;
    }

    /**
     * d is the round count used in each finalisation pass of doFinal.
     */
    public SipHash128(int c, int d)
    {
        super(c, d);
    }

    public SipHash128()
    {
        super();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
