/*
 * Reads an elliptic-curve public key from a stream for the curve held in the supplied domain
 * parameters. readKey reads one leading encoding byte and chooses a buffer length from the curve's
 * field size. It then reads the rest of the encoded point and decodes it into a point tied to
 * those same parameters. Unsupported leading bytes raise an IOException whose text comes from
 * decryptString. decryptString builds that text from charTable through reflectively resolved
 * helpers, caching each in MethodCache.methods by an integer id. Both methods also update shared
 * static counters as they run.
 */
package org.bouncycastle.crypto.parsers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import shared.IndexHolder;
import o.MethodCache;

import org.bouncycastle.crypto.KeyParser;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.io.Streams;

/**
 * Keeps only the domain parameters passed at construction, so every key it reads is bound to that
 * one curve.
 */
public class ECIESPublicKeyParser
    implements KeyParser
{
    /**
     * Zero-length array; decodeName reads from it, and its length supplies a zero argument.
     */
    private static final byte[] emptyBytes;
    private static final int constantSeed;
    /**
     * The four counters below are static, so every instance and call shares them; each update
     * keeps them in the range 0 to 127 by taking a value modulo 128.
     */
    private static int switchStateA;
    private static int switchStateB;
    private static int stateIndex;
    private static int stateFlag;
    /**
     * Source characters for decryptString; each one passes through a cached one-argument helper
     * before slicing.
     */
    private static char[] charTable;
    private ECDomainParameters ecParams;

    static {
        emptyBytes = new byte[]{};
        constantSeed = 186;
        switchStateA = 0;
        switchStateB = 1;
        stateIndex = 0;
        stateFlag = 1;
        charTable = new char[]{};
    }

    // Builds a string from charTable; reflective helpers are cached in MethodCache.methods by id.
    private static void decryptString(boolean reverse, byte[] key, int[] offsets, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // offsets must hold at least four entries: [0] is the start index, [1] the length, [2]
            // an amount subtracted from each character when positive, and [3] a left-rotation
            // count.
            int seed = offsets[0];
            int base = offsets[1];
            int rotation = offsets[2];
            int skip = offsets[3];

            char[] source = charTable;
            if (source != null) {
                int count = source.length;
                char[] generated = new char[count];
                for (int i = 0; i < count; i += 1) {
                    char element = source[i];
                    try {
                        Object[] args = {(int) element};
                        // A cache miss resolves the class and method once and stores it, so later
                        // characters skip the reflective lookup.
                        Object method = MethodCache.methods.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeName(-1, (byte) 0, 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(26989468, method);
                        }
                        element = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    generated[i] = element;
                }
                source = generated;
            }

            char[] slice = new char[base];
            // Throws if the start plus the length runs past the converted table.
            System.arraycopy(source, seed, slice, 0, base);

            // With a null key this combining pass is skipped. Otherwise key[i] == 1 selects one
            // two-argument helper and any other value selects the second. Each result feeds the
            // next character as its second argument, so output characters are chained.
            if (key != null) {
                char[] subset = new char[base];
                char seedHolder = 0;

                holder.index = 0;
                while (holder.index < base) {
                    int v = switchStateA + 111;
                    switchStateB = v % 128;

                    boolean share = key[holder.index] == 1;
                    int position = holder.index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seedHolder;
                        args[0] = (int) slice[position];
                        Object method;
                        if (share) {
                            method = MethodCache.methods.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) MethodCache.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeName(-1, (byte) 0, (byte) emptyBytes.length, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                MethodCache.methods.put(1317125068, method);
                            }
                        } else {
                            method = MethodCache.methods.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) MethodCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeName(-1, (byte) 0, 3, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                MethodCache.methods.put(253592377, method);
                            }
                        }
                        subset[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                    seedHolder = subset[holder.index];
                    // Only this call changes holder.index inside the loop, so whether the loop
                    // ends depends on this helper moving the index forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = MethodCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err;
                    }
                }
                slice = subset;
            }

            // Rotates left by skip using a copy. For example, base 5, skip 2 turns "abcde" into
            // "cdeab": the first two characters go to positions 3 and 4, and positions 2 to 4 move
            // to the front.
            if (skip > 0) {
                char[] forward = new char[base];
                System.arraycopy(slice, 0, forward, 0, base);
                System.arraycopy(forward, 0, slice, base - skip, skip);
                System.arraycopy(forward, skip, slice, 0, base - skip);
            }

            char[] reversed;
            // Reversal writes into a new array, so slice itself is left untouched.
            if (reverse) {
                int bump = switchStateB + 73;
                switchStateA = bump % 128;

                reversed = new char[base];
                holder.index = 0;
                int next = switchStateB + 71;
                switchStateA = next % 128;
                while (holder.index < base) {
                    int step = switchStateA + 59;
                    switchStateB = step % 128;
                    reversed[holder.index] = slice[base - holder.index - 1];
                    holder.index++;
                }
            } else {
                reversed = slice;
            }

            char[] working = reversed;
            // working aliases slice or reversed, so the subtraction edits that array in place. For
            // example, a value of 3 turns 'd' into 'a'.
            if (rotation > 0) {
                int bump = switchStateB + 73;
                switchStateA = bump % 128;

                holder.index = 0;
                while (holder.index < base) {
                    working[holder.index] = (char) (working[holder.index] - offsets[2]);
                    holder.index++;
                }
            }

            String text = new String(working);
            int bump = switchStateA + 23;
            switchStateB = bump % 128;
            if (bump % 2 == 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
                out[0] = text;
            } else {
                out[0] = text;
            }
        } catch (Throwable err) {
            // Rethrows any failure unchecked, without wrapping it.
            throw rethrowUnchecked(err);
        }
    }

    /**
     * Null is not checked here; readKey fails at getCurve if no parameters were given.
     */
    public ECIESPublicKeyParser(ECDomainParameters ecParams)
    {
        this.ecParams = ecParams;
    }

    @Override
    public AsymmetricKeyParameter readKey(InputStream in)
        throws IOException
    {
        int v = stateIndex + 111;
        stateFlag = v % 128;

        int type2;
        if (v % 2 == 0) {
            type2 = in.read();
            // throws ArithmeticException
            int quotient = 60 / 0;
        } else {
            type2 = in.read();
        }

        // A zero leading byte is rejected before any buffer is allocated.
        if (type2 == 0) {
            byte[] empty = new byte[]{};
            int[] k = new int[]{};
            Object[] types = new Object[1];
            decryptString(
                    false,
                    empty,
                    k,
                    types);
            throw new IOException(((String) types[0]).intern());
        }

        byte[] enc;
        switch (type2) {
            case 2:
            case 3:
                // A prefix of 2 or 3 carries one coordinate. For a 256-bit field, (256 + 7) / 8 =
                // 32 bytes, plus the prefix gives 33.
                enc = new byte[(ecParams.getCurve().getFieldSize() + 7) / 8 + 1];
                break;
            default:
                int w = stateIndex + 69;
                stateFlag = w % 128;
                // Any other prefix, including -1 at end of stream, is reported with the prefix
                // appended in hexadecimal, so -1 appears as "-1".
                if (type2 != 4 && type2 != 6 && type2 != 7) {
                    enc = new byte[]{};
                    int[] k = new int[]{};
                    Object[] types = new Object[1];
                    decryptString(
                            false,
                            enc,
                            k,
                            types);
                    throw new IOException(((String) types[0]).intern() + Integer.toString(type2, 16));
                }
                // A prefix of 4, 6 or 7 carries both coordinates. A 256-bit field gives 32 * 2 + 1
                // = 65 bytes, and a 521-bit field gives 66 * 2 + 1 = 133.
                enc = new byte[(ecParams.getCurve().getFieldSize() + 7) / 8 * 2 + 1];
                break;
        }

        // The prefix is kept in position 0 because decodePoint expects the full encoding,
        // including that byte.
        enc[0] = (byte)type2;
        Streams.readFully(in, enc, 1, enc.length - 1);

        // Decoding uses the same curve whose field size set the buffer length, so length and curve
        // stay consistent.
        ECPoint Q = ecParams.getCurve().decodePoint(enc);

        return new ECPublicKeyParameters(Q, ecParams);
    }

    /**
     * Builds a string of half * 2 + 1 bytes. The first byte is 111 - base, and each later byte
     * adds the next entry of emptyBytes. With half 0 the length is 1, so the loop returns after
     * one byte and never indexes the array.
     */
    private static void decodeName(int start, byte half, int base, Object[] out) {
        int position = start + 4;
        int length = half * 2 + 1;
        byte[] data = emptyBytes;
        int value = 111 - base;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            count = 0;
            value = length + position;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            result[count] = (byte) value;
            count++;
            if (count == length) {
                // With a high byte of 0, each byte becomes the character with the same low eight
                // bits.
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * Type erasure lets a checked exception leave through an unchecked cast. Callers write throw
     * rethrowUnchecked(err) so the compiler sees the method ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable err) throws T {
        throw (T) err;
    }
}
