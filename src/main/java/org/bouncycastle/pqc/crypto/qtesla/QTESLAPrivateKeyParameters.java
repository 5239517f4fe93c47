/*
 * Holds a qTESLA private key as a private AsymmetricKeyParameter, together with its security
 * category, and returns copies of the packed key bytes. The constructor checks the key length
 * against QTESLASecurityCategory.getPrivateSize before storing anything. On a mismatch it throws
 * IllegalArgumentException with text that decodeString builds one char at a time from the static
 * keyBytes or keyShorts tables. decodeString calls helper methods found by reflection and cached
 * in ReflectionCache.methods, and decodeName builds those helper names from encodedBytes. The
 * static counters are shared by every instance and rewritten on most calls.
 */
package org.bouncycastle.pqc.crypto.qtesla;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

/**
 * Private key parameters for qTESLA.
 */
public final class QTESLAPrivateKeyParameters
    extends AsymmetricKeyParameter
{
    /**
     * Table of 16-bit entries that decodeString reads when the byte table is not chosen; the
     * static block does not assign it.
     */
    private static short[] keyShorts;
    /**
     * Delta table for decodeName; its length also sets the name arguments for the append-helper
     * lookup in decodeString.
     */
    private static final byte[] encodedBytes;
    /**
     * Only its low three bits are used, in one decodeName call: 105 & 7 = 1, so that call passes 1
     * and 0.
     */
    private static final int blockLength = 105;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterE = 0;
    private static int counterD = 1;
    /**
     * Each seed is XORed with the 64-bit constant and cast to int, so only the low 32 bits of the
     * result count. seedA shifts table indices and feeds the index helper, seedB is added to the
     * decoded length and feeds the check helper, and seedC goes to the append helper.
     */
    private static int seedA = -1297191012;
    private static int seedB = -178376906;
    private static int seedC = 1977724156;
    /**
     * Byte table for decodeString; each entry is XORed with the constant before use.
     */
    private static byte[] keyBytes;
    /**
     * Category given to the constructor; it also fixed the required key length.
     */
    private int securityCategory;
    /**
     * The instance's own copy of the packed key. The constructor and getSecret both clone, so no
     * caller shares this array.
     */
    private byte[] privateKey;

    static {
        encodedBytes = new byte[0];
        keyBytes = new byte[0];
    }

    // Decodes a string from the key tables, one character per step.
    private static void decodeString(int seed, byte mask, int offset, short shift, int check, Object[] out)
    {
        try
        {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int step;
            int checkSeed = seedB;
            Throwable error;
            decode:
            {
                int value;
                try
                {
                    // The first helper maps check and seedB to an int. A result of -1 means the
                    // string length is read from the tables, and any other result is used directly
                    // as the number of chars.
                    Object[] args = new Object[2];
                    args[1] = checkSeed;
                    args[0] = check;
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null)
                    {
                        // The lookup is cached under a fixed key. The index calculation below uses
                        // the same key and lookup, so whichever site runs first fills the cache.
                        Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e1)
                {
                    error = e1;
                    break decode;
                }
                int useTables;
                if (value == -1)
                {
                    useTables = 1;
                }
                else
                {
                    useTables = 0;
                }
                if (useTables != 0)
                {
                    step = counterA + 69;
                    counterB = step % 128;
                    if (step % 2 == 0) {}
                    // When keyBytes exists, each byte goes through a one-argument helper into
                    // converted. Only whether the array is null matters below, so that test
                    // follows keyBytes itself.
                    byte[] bytes = keyBytes;
                    switch (bytes != null ? 1 : 0)
                    {
                        case 1:
                        {
                            step = counterA + 31;
                            counterB = step % 128;
                            if (step % 2 == 0) {}
                            int length = bytes.length;
                            byte[] converted = new byte[length];
                            int index = 0;
                            while (index < length)
                            {
                                byte current = bytes[index];
                                byte convertedByte;
                                try
                                {
                                    Object[] args = {(int) current};
                                    Object method = ReflectionCache.methods.get(26780931);
                                    if (method == null)
                                    {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte first = (byte) (blockLength & 7);
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(26780931, method);
                                    }
                                    convertedByte = (Byte) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable e1)
                                {
                                    error = e1;
                                    break decode;
                                }
                                converted[index] = convertedByte;
                                index++;
                                step = counterA + 61;
                                counterB = step % 128;
                                if (step % 2 == 0) {}
                            }
                            bytes = converted;
                            break;
                        }
                        default:
                            break;
                    }
                    // On the byte path, the length comes from keyBytes at an index the helper
                    // computes from offset and seedA. Otherwise it comes from keyShorts at offset
                    // plus seedA's XORed value. In both cases seedB's XORed value is added and the
                    // sum is truncated to byte or short.
                    if (bytes != null)
                    {
                        byte[] source = keyBytes;
                        int indexSeed = seedA;
                        int sourceIndex;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null)
                            {
                                Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e1)
                        {
                            error = e1;
                            break decode;
                        }
                        value = (byte) ((byte) (int) (source[sourceIndex] ^ 0x264559edf55e2f5eL)
                                + (int) (seedB ^ 0x264559edf55e2f5eL));
                    }
                    else
                    {
                        value = (short) ((short) (int) (keyShorts[(int) (seedA ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL) + (int) (seedB ^ 0x264559edf55e2f5eL));
                    }
                }
                // A length of zero or less returns an empty string. Otherwise value chars are
                // produced: the first from state.current after the append helper returns, and the
                // other value - 1 in the loop below.
                switch (value > 0 ? 36 : 85)
                {
                    case 85:
                        out[0] = builder.toString();
                        return;
                    default:
                    {
                        // start is the last entry of this string's slice, moved up by one on the
                        // table path; the loop walks down with position--. For example, with value
                        // 3 on the table path, position is set to base + offset + 2 before the
                        // helper call.
                        int start = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + value - 2);
                        int extra;
                        if (useTables != 0)
                        {
                            step = counterA + 85;
                            counterB = step % 128;
                            if (step % 2 == 0) {}
                            extra = 1;
                        }
                        else
                        {
                            extra = 0;
                        }
                        state.position = extra + start;
                        int appendSeed = seedC;
                        Object appended;
                        try
                        {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = appendSeed;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-225920088);
                            if (method == null)
                            {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte first = (byte) encodedBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e1)
                        {
                            error = e1;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        // When keyBytes exists, the byte table is chosen only if counterB + 7 is
                        // even. When it is odd, or keyBytes is null, keyShorts is read.
                        byte[] bytes = keyBytes;
                        byte[] decoded;
                        if (bytes != null)
                        {
                            int length = bytes.length;
                            decoded = new byte[length];
                            for (int k = 0; k < length; k++)
                            {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                            }
                        }
                        else
                        {
                            decoded = bytes;
                        }
                        int fromBytes;
                        switch (decoded != null ? 0 : 1)
                        {
                            case 0:
                            {
                                step = counterB + 7;
                                counterA = step % 128;
                                switch (step % 2 != 0 ? 82 : 98)
                                {
                                    case 82:
                                        fromBytes = 0;
                                        break;
                                    default:
                                        fromBytes = 1;
                                        break;
                                }
                                break;
                            }
                            default:
                                fromBytes = 0;
                                break;
                        }
                        // Chars are stored as differences: each one is the decoded entry plus
                        // shift, XOR mask, plus the previous char. For example, decoded entry 5,
                        // shift 46, mask 0 and previous 65 give 51 + 65 = 116.
                        state.count = 1;
                        while (state.count < value)
                        {
                            if (fromBytes != 0)
                            {
                                state.current = (char) (((byte) ((byte) (int) (keyBytes[state.position--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            }
                            else
                            {
                                state.current = (char) (((short) ((short) (int) (keyShorts[state.position--]
                                        ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                        out[0] = builder.toString();
                        return;
                    }
                }
            }
            // Failures from any reflective call arrive here. The underlying cause is thrown when
            // present, otherwise the reflection exception itself.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable undeclared)
        {
            // rethrow passes any checked Throwable through without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the category passed to the constructor.
     */
    public int getSecurityCategory()
    {
        int step = counterD + 65;
        counterE = step % 128;
        int category;
        switch (step % 2 != 0 ? 31 : 42)
        {
            case 42:
                category = this.securityCategory;
                break;
            default:
                category = this.securityCategory;
                ((Object) null).hashCode();
                break;
        }
        int next = counterD + 65;
        counterE = next % 128;
        if (next % 2 != 0) {}
        return category;
    }

    /**
     * Return the encoded form of the private key.
     *
     * @return the key in its encoded form.
     */
    public byte[] getSecret()
    {
        // Arrays.clone gives each caller a fresh copy, so writes to the returned array never reach
        // the stored key.
        int step = counterD + 27;
        counterE = step % 128;
        if (step % 2 != 0) {}
        byte[] clone = Arrays.clone(privateKey);
        int next = counterD + 83;
        counterE = next % 128;
        switch (next % 2 != 0 ? 0 : 1)
        {
            case 1:
                break;
            default:
                int length = ((Object[]) null).length;
                break;
        }
        return clone;
    }

    /**
     * Private key constructor in its encoded form.
     *
     * @param securityCategory the security category for the parameter set this key pair is to be used with.
     * @param privateKey       the packed private key.
     */
    public QTESLAPrivateKeyParameters(int securityCategory, byte[] privateKey)
    {
        super(true);
        // The packed key must be exactly the size QTESLASecurityCategory gives for this category.
        // A mismatch throws before any field is set, and a null key fails on .length.
        if (privateKey.length != QTESLASecurityCategory.getPrivateSize(securityCategory))
        {
            Object[] message = new Object[1];
            // The exception text is decoded from the static tables using these fixed arguments
            // rather than held as a literal.
            decodeString(2134932679, (byte) 0, -1206927554, (short) 46, -105, message);
            String text = ((String) message[0]).intern();
            throw new IllegalArgumentException(text);
        }

        this.securityCategory = securityCategory;
        // Cloning means later changes to the caller's array do not alter this key.
        this.privateKey = Arrays.clone(privateKey);
        int step = counterD + 15;
        counterE = step % 128;
        if (step % 2 != 0) {}
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(short base, byte count, int offset, Object[] out)
    {
        // value starts at base*2 + 102, and 1 - count*3 bytes are produced. With count 0 that is
        // one byte and no table entry is read; with count -4 it is 13 bytes.
        int value = base * 2 + 102;
        byte[] source = encodedBytes;
        int length = 1 - count * 3;
        // position is incremented before each read, so the first delta comes from source[4 -
        // offset*2].
        int position = 3 - offset * 2;
        byte[] decodedBytes = new byte[length];
        int index;
        if (source == null)
        {
            value += -length;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            position++;
            int next = index + 1;
            decodedBytes[index] = (byte) value;
            if (next == length)
            {
                // With hibyte 0, each byte becomes one char from 0 to 255, with no charset.
                out[0] = new String(decodedBytes, 0);
                return;
            }
            value += -source[position];
            index = next;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown undeclared. The return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T
    {
        throw (T) thrown;
    }
}
