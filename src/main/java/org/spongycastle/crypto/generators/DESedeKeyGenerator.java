/*
 * Generates two- or three-key Triple DES keys. init reads the random source and the requested
 * strength in bits, rounds it up to bytes, and then maps some byte counts to another key length or
 * rejects them with an IllegalArgumentException whose text comes from decryptString. generateKey
 * draws candidates of that length, sets odd parity, and retries while DESedeParameters reports a
 * weak or non-EDE key; after MAX_IT draws it throws IllegalStateException. decryptString builds
 * message text from the static tables, calling helper methods found by reflection and cached in
 * ReflectionCache.methodCache, and decodeName builds those method names. The static counters seed,
 * nextSlot, sequenceA and sequenceB change on these paths and are shared by every instance.
 */
package org.spongycastle.crypto.generators;

import java.lang.reflect.Method;

import o.DecoderState;
import o.ReflectionCache;

import org.spongycastle.crypto.KeyGenerationParameters;
import org.spongycastle.crypto.params.DESedeParameters;

public class DESedeKeyGenerator
    extends DESKeyGenerator
{
    /**
     * Upper bound on random draws in generateKey before it gives up.
     */
    private static final int MAX_IT = 20;

    private static short[] shortTable;
    /**
     * Empty here, so its length is 0 and every name length taken from it is 0.
     */
    private static final byte[] encodedBytes18 = {};
    private static final int marker = 66;
    /**
     * Static counters updated during key generation and decoding; seed's parity also changes which
     * byte counts init accepts.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int nextSlot = 0;
    private static int seed = 1;
    private static int baseOffset = -1694197814;
    private static int mask = -178376949;
    private static int lengthHint = 1402767053;
    /**
     * Starts as a non-null empty array, so the table != null branches in decryptString are taken
     * unless it is reassigned.
     */
    private static byte[] byteTable = new byte[]{};

    @Override
    public void init(KeyGenerationParameters param)
    {
        random = param.getRandom();
        // Rounds bits up to whole bytes, e.g. 112 bits gives (112 + 7) / 8 = 14, 168 gives 21, 192
        // gives 24.
        this.strength = (param.getStrength() + 7) / 8;

        // A strength of 0 bits (or anything from -6 to 0) rounds to zero bytes and falls back to a
        // 24-byte key.
        if (this.strength == 0)
        {
            this.strength = 24;
            return;
        }

        // The parity of seed + 117 picks which byte count is mapped to 24; with the initial seed
        // of 1 the counter is 118, even, so a 21-byte (168-bit) request becomes 24.
        int counter = seed + 117;
        nextSlot = counter % 128;
        if (counter % 2 != 0 ? this.strength == 51 : this.strength == 21)
        {
            this.strength = 24;
            return;
        }

        // A 14-byte (112-bit) request is widened; with seed 1, check is 98, even, giving 16 bytes.
        if (this.strength == 14)
        {
            int check = seed + 97;
            nextSlot = check % 128;
            this.strength = check % 2 != 0 ? 108 : 16;
            return;
        }

        // Any other count except 24 is accepted only if it matches the parity-selected value; with
        // seed 1, check is 44, so 16 bytes (128 bits) passes and everything else throws.
        if (this.strength != 24)
        {
            int check = seed + 43;
            nextSlot = check % 128;
            if (check % 2 != 0 ? this.strength == 49 : this.strength == 16)
            {
                return;
            }
            Object[] message = new Object[1];
            // The exception text is produced into message[0] by decryptString and interned before
            // use.
            decryptString((byte) 68, -86, (short) 0, -1851439222, 1497192113, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
    }

    /**
     * Generate a DES-2 key or DES-3 key.
     */
    @Override
    public byte[] generateKey()
    {
        // Uses the random source and strength stored by init, so init must run first; this call
        // also updates the shared nextSlot.
        int counter = seed + 69;
        nextSlot = counter % 128;
        int strength = this.strength;
        byte[] newKey = new byte[strength];
        int count = 0;

        while (true)
        {
            // The whole buffer is refilled on each attempt, so no bytes from a rejected candidate
            // survive.
            random.nextBytes(newKey);

            // Forces odd parity on every byte, as DES keys require, before the weak-key tests.
            DESedeParameters.setOddParity(newKey);

            // retry while the key is weak or not a real EDE key, up to MAX_IT attempts
            if (++count < MAX_IT
                && (DESedeParameters.isWeakKey(newKey, 0, strength) || !DESedeParameters.isRealEDEKey(newKey, 0)))
            {
                continue;
            }

            // Rechecks the last candidate because the loop may have exited only because attempts
            // ran out.
            if (!DESedeParameters.isWeakKey(newKey, 0, strength))
            {
                int check = nextSlot + 77;
                // Stores into seed, which changes the branch init takes for later instances.
                seed = check % 128;
                if (DESedeParameters.isRealEDEKey(newKey, 0))
                {
                    int parity = nextSlot + 3;
                    seed = parity % 128;
                    if (parity % 2 == 0)
                    {
                        ((Object) null).hashCode();
                    }
                    // A new array is returned on each call, so the caller owns it.
                    return newKey;
                }
            }

            // Reached when the final candidate is still weak or not a real EDE key.
            Object[] message = new Object[1];
            decryptString((byte) -72, -86, (short) 0, -1851439252, 1497192130, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decryptString(byte xorKey, int pos, short slot, int len, int orig, Object[] result)
    {
        // Every failure, checked or not, is caught here and passed to rethrow, so it escapes
        // without a throws clause.
        try
        {
            DecoderState state = new DecoderState();
            StringBuilder res = new StringBuilder();
            int maskValue = mask;
            Throwable failure;
            // A break out of this labeled block skips the normal return and jumps to the failure
            // handling below it.
            decode:
            {
                int length;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = maskValue;
                    args[0] = pos;
                    // Reflected helpers are looked up once by a fixed integer key and cached, so
                    // later calls skip resolving the class and name.
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null)
                    {
                        Class cls = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) encodedBytes18.length;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, nameLength, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    // A result of -1 selects the fallback that derives the length from the tables
                    // instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    failure = e;
                    break decode;
                }

                boolean notFound = length == -1;
                if (notFound)
                {
                    // Each byte of byteTable is passed through a second reflected helper into a
                    // local copy; byteTable itself is left unchanged.
                    byte[] table = byteTable;
                    if (table != null)
                    {
                        int counter = sequenceB + 69;
                        sequenceA = counter % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength)
                        {
                            int step = sequenceA + 41;
                            sequenceB = step % 128;
                            byte value;
                            try
                            {
                                Object[] args = {(int) table[index]};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null)
                                {
                                    Class cls = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, (byte) (zero + 3), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = value;
                            if (step % 2 == 0)
                            {
                                index %= 1;
                            }
                            else
                            {
                                index++;
                            }
                        }
                        table = decoded;
                    }

                    // With no byte table, the length comes from shortTable at an index derived
                    // from baseOffset and len, XORed with the constant and shifted by mask.
                    if (table == null)
                    {
                        length = (short) ((short) (int) (shortTable[(int) (baseOffset ^ 0x264559edf55e2f5eL) + len]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (mask ^ 0x264559edf55e2f5eL));
                    }
                    else
                    {
                        // Otherwise a reflected helper maps len and baseOffset to a position, and
                        // the length is read from byteTable at that position.
                        byte[] source = byteTable;
                        int offset = baseOffset;
                        int position;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = len;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null)
                            {
                                Class cls = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte nameLength = (byte) encodedBytes18.length;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, nameLength, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (mask ^ 0x264559edf55e2f5eL));
                    }
                }

                // A length of zero or less skips decoding, so result[0] receives an empty string.
                if (length > 0)
                {
                    int counter = sequenceB + 111;
                    sequenceA = counter % 128;
                    int start;
                    // The parity of counter chooses between two start-index formulas; the
                    // not-found path then adds one.
                    if (counter % 2 != 0)
                    {
                        start = ((len - length) << 3) + (int) (baseOffset & 0x264559edf55e2f5eL);
                    }
                    else
                    {
                        start = len + length - 2 + (int) (baseOffset ^ 0x264559edf55e2f5eL);
                    }
                    state.index = start + (notFound ? 1 : 0);

                    int lengthValue = lengthHint;
                    Object appended;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = res;
                        args[2] = lengthValue;
                        args[1] = orig;
                        args[0] = state;
                        // This reflected helper receives state, orig, lengthHint and the builder,
                        // sets state.current, and returns the builder that takes the first
                        // character.
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null)
                        {
                            Class cls = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;

                    // This XORed copy is only tested for null to set hasTable; the loop below
                    // still reads byteTable directly.
                    byte[] table = byteTable;
                    if (table != null)
                    {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int step = sequenceB + 119;
                        sequenceA = step % 128;
                        for (int i = 0; i < tableLength; i++)
                        {
                            decoded[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                        table = decoded;
                    }

                    boolean hasTable;
                    if (table != null)
                    {
                        int step = sequenceA + 49;
                        sequenceB = step % 128;
                        hasTable = true;
                    }
                    else
                    {
                        hasTable = false;
                    }

                    // count starts at 1 because the first character has already been appended, so
                    // length characters are produced in all.
                    state.count = 1;
                    while (state.count < length)
                    {
                        int step = sequenceB + 73;
                        sequenceA = step % 128;
                        if (hasTable)
                        {
                            int next = sequenceB + 65;
                            sequenceA = next % 128;
                            // Each character is the table entry XORed with the constant, plus
                            // slot, XORed with xorKey, plus the previous character; index walks
                            // backward.
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + slot) ^ xorKey) + state.previous);
                        }
                        else
                        {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + slot) ^ xorKey) + state.previous);
                        }
                        res.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = res.toString();
                return;
            }
            // reflective failures are rethrown as their underlying cause when there is one
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a member name for reflective lookup from encodedBytes18 and stores it in result[0].
     */
    private static void decodeName(int base, byte offset, short count, Object[] result)
    {
        // With base 0, size is 1, so the loop stores one character computed from count and returns
        // before reading source.
        int position = 3 - offset * 3;
        byte[] source = encodedBytes18;
        int value = 110 - count * 2;
        int size = 1 - base * 2;
        byte[] chars = new byte[size];
        int index = 0;
        // With no source array, the first character is taken from position + size instead of
        // count.
        if (source == null)
        {
            value = position + size;
        }
        while (true)
        {
            position++;
            int next = index + 1;
            chars[index] = (byte) value;
            if (next == size)
            {
                // This String constructor takes each byte as a character whose high byte is 0.
                result[0] = new String(chars, 0);
                return;
            }
            // Each later character adds the next signed delta from source to the previous value.
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
