/*
 * Holds the settings for RSA key generation: an odd public exponent and a prime-test certainty,
 * added to the random source and modulus strength kept by the base class. The constructor checks
 * strength and exponent parity before storing its own fields. The message for a too-small strength
 * is built at run time by decodeString. decodeString maps a character table and a grid width
 * through decode, which calls a static method found by reflection and cached in ReflectionCache.
 * It turns pairs of input characters into table entries, then XORs every char with a fixed mask.
 * decodeText builds the reflective method names from running sums over _decBuf.
 */
package org.bouncycastle.crypto.params;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import o.ReflectionCache;
import o.BlockDecodeState;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class RSAKeyGenerationParameters extends KeyGenerationParameters
{
    /**
     * Set only by the constructor, after bit 0 has been checked, so a stored value is always odd.
     */
    private BigInteger  publicExponent;
    /**
     * Stored exactly as given; no range is checked, so zero or negative values pass through to
     * callers of getCertainty.
     */
    private int         certainty;
    
    /**
     * Base constructor.
     *
     * @param publicExponent the public exponent to use.
     * @param random the source of randomness to use.
     * @param strength the strength in bits for the modulus (must be at least 12)
     * @param certainty the certainty to use for prime number generation.
     */
    public RSAKeyGenerationParameters(
        BigInteger      publicExponent,
        SecureRandom    random,
        int             strength,
        int             certainty)
    {
        // Java requires the super call first, so the random source and strength are already held
        // by the base class when the checks below run.
        super(random, strength);

        // Matches the documented minimum: a strength of 11 throws, and 12 passes on to the
        // exponent check.
        if (strength < 12)
        {
            char[] encoded = {};
            Object[] decoded = new Object[1];
            // Fills decoded[0] with the exception message, using key 60 and target length 22;
            // intern then returns the pooled copy of that string.
            decodeString((byte) 60, 22, encoded, decoded);
            throw new IllegalArgumentException(((String) decoded[0]).intern());
        }

        // testBit(0) reads the lowest bit, so 65537 (bit 0 set) is accepted and 4 is rejected; a
        // null exponent fails here with a NullPointerException.
        if (!publicExponent.testBit(0))
        {
            throw new IllegalArgumentException("public exponent cannot be even");
        }

        this.publicExponent = publicExponent;
        this.certainty = certainty;
    }
    
    /**
     * return the public exponent.
     * 
     * @return the public exponent
     */
    public BigInteger getPublicExponent()
    {
        return publicExponent;
    }
    
    /**
     * return the certainty required for the prime number tests
     * 
     * @return the certainty.
     */
    public int getCertainty()
    {
        return certainty;
    }

    /**
     * Source of the running increments read by decodeText; element 3 also sets the length and seed
     * that decode and decodeString pass to it.
     */
    private static final byte[] _decBuf = {};

    private static final int KEY_SEED = 29;

    /**
     * Table that decodeString maps char by char through decode to form the lookup grid; if it is
     * null, it is used unmapped.
     */
    private static char[] _chars = new char[]{};

    /**
     * Mapped through decode to give the grid width used for row and column arithmetic in
     * decodeString.
     */
    static private char _seed = (char) 0x54b0;

    /**
     * Builds a string from a running sum over {@link #_decBuf}, used for reflective method names.
     */
    private static void decodeText(int len, short off, short seed, Object[] repl)
    {
        // The index is bumped before each read, so the increment added after writing byte p is
        // _decBuf[seed + 5 + p], and the first byte is always off + 65.
        int index = seed + 4;
        int value = off + 65;
        int pos = -1;
        // The output length is len * 4 + 1; for example, len 2 yields 9 bytes.
        int size = len * 4 + 1;
        byte[] decBuf = _decBuf;
        byte[] capArray = new byte[size];
        int last = size - 1;
        // With a null buffer the start value is raised by last before the loop.
        if (decBuf == null)
        {
            value = last + value;
        }
        while (true)
        {
            index++;
            pos++;
            capArray[pos] = (byte) value;
            if (pos == last)
            {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every char
                // falls in 0..255.
                repl[0] = new String(capArray, 0);
                return;
            }
            value += decBuf[index];
        }
    }

    /**
     * Maps a single character through a method that is looked up reflectively and cached.
     */
    private static char decode(int c) throws Throwable
    {
        try
        {
            Object[] args = {c};
            // The resolved Method is cached under a fixed key, so the class lookup and name
            // building run only on the first call, or again if the entry is absent.
            Object method = ReflectionCache.methods.get(592732776);
            if (method == null)
            {
                Class type = (Class) ReflectionCache.findClass('\ud32b', 419, 37);
                byte first = (byte) (_decBuf[3] - 1);
                byte second = (byte) -_decBuf[3];
                Object[] name = new Object[1];
                decodeText(first, (byte) (first | 0x35), second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(592732776, method);
            }
            // The int is boxed into args and the null receiver means a static call; the result
            // must be a Character or the cast throws.
            return (Character) ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
            // Invocation failures arrive wrapped, for example as InvocationTargetException, so the
            // cause is rethrown to surface the target's own exception; a throwable without a cause
            // is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Decodes character pairs against a table of width {@code _seed} (after mapping), then XORs the result.
     */
    private static void decodeString(byte key, int targetLength, char[] inputText, Object[] replacementText)
    {
        try
        {
            // Carries the current pair (position, first, second) and the row and column fields
            // read below; the same object is passed many times to the reflective calls.
            BlockDecodeState stringIndexer = new BlockDecodeState();
            final char[] STATE_SEQUENCE = _chars;
            char[] isAllLowerCase;
            if (STATE_SEQUENCE != null)
            {
                isAllLowerCase = new char[STATE_SEQUENCE.length];

                for (int characterCount = 0; characterCount < STATE_SEQUENCE.length; characterCount++)
                {
                    isAllLowerCase[characterCount] = decode(STATE_SEQUENCE[characterCount]);
                }
            }
            else
            {
                isAllLowerCase = STATE_SEQUENCE;
            }

            // Grid width: a table index is row * width + column.
            int nonwhiteCharacters = decode(_seed);

            char[] refinedCharacter = new char[targetLength];

            // an odd trailing character is only shifted; pairs are handled below
            if (targetLength % 2 != 0)
            {
                // For example, targetLength 5 shifts index 4 by key here and leaves pairs 0-1 and
                // 2-3 for the loop.
                targetLength--;
                refinedCharacter[targetLength] = (char) (inputText[targetLength] - key);
            }

            final int STATE_STEP = 2;

            if (targetLength > 1)
            {
                for (stringIndexer.position = 0; stringIndexer.position < targetLength;
                     stringIndexer.position += STATE_STEP)
                {
                    stringIndexer.first = inputText[stringIndexer.position];
                    stringIndexer.second = inputText[stringIndexer.position + 1];
                    // A pair of identical characters is not looked up in the grid; each is just
                    // shifted down by key.
                    if (stringIndexer.first == stringIndexer.second)
                    {
                        refinedCharacter[stringIndexer.position] = (char) (stringIndexer.first - key);
                        refinedCharacter[stringIndexer.position + 1] = (char) (stringIndexer.second - key);
                    }
                    else
                    {
                        int PLAINTEXT_LENGTH;
                        try
                        {
                            Object[] args = {stringIndexer, stringIndexer, nonwhiteCharacters, stringIndexer,
                                    stringIndexer, nonwhiteCharacters, stringIndexer, stringIndexer,
                                    nonwhiteCharacters, stringIndexer, stringIndexer, nonwhiteCharacters,
                                    stringIndexer};
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null)
                            {
                                Class type = (Class) ReflectionCache.findClass('\ue776', 1352, 16);
                                byte first = (byte) (_decBuf[3] - 1);
                                byte second = (byte) -_decBuf[3];
                                Object[] name = new Object[1];
                                decodeText(first, (byte) first, second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            PLAINTEXT_LENGTH = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }

                        // The reflective result is compared with secondColumn to pick one of three
                        // ways of building the pair.
                        if (PLAINTEXT_LENGTH == stringIndexer.secondColumn)
                        {
                            int NONCE;
                            try
                            {
                                Object[] args = {stringIndexer, stringIndexer, nonwhiteCharacters,
                                        nonwhiteCharacters, stringIndexer, stringIndexer, nonwhiteCharacters,
                                        nonwhiteCharacters, stringIndexer, nonwhiteCharacters, stringIndexer};
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null)
                                {
                                    Class type = (Class) ReflectionCache.findClass('\0', 147, 14);
                                    byte first = (byte) (_decBuf[3] - 1);
                                    byte second = (byte) -_decBuf[3];
                                    Object[] name = new Object[1];
                                    decodeText(first, (byte) (first + 2), second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                NONCE = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For example, width 8, row 2 and column 3 give index 19; the first
                            // char's index comes from the reflective call instead.
                            final int DATA = stringIndexer.secondRow * nonwhiteCharacters + stringIndexer.secondColumn;
                            refinedCharacter[stringIndexer.position] = isAllLowerCase[NONCE];
                            refinedCharacter[stringIndexer.position + 1] = isAllLowerCase[DATA];
                        }
                        else
                        {
                            if (stringIndexer.firstRow == stringIndexer.secondRow)
                            {
                                // Same row: both columns step one left with wraparound; with width
                                // 8, column 0 becomes (0 + 7) % 8 = 7.
                                stringIndexer.firstColumn = (stringIndexer.firstColumn + nonwhiteCharacters - 1) % nonwhiteCharacters;
                                stringIndexer.secondColumn = (stringIndexer.secondColumn + nonwhiteCharacters - 1) % nonwhiteCharacters;
                                final int NONCE = stringIndexer.firstRow * nonwhiteCharacters + stringIndexer.firstColumn;
                                final int DATA = stringIndexer.secondRow * nonwhiteCharacters + stringIndexer.secondColumn;
                                refinedCharacter[stringIndexer.position] = isAllLowerCase[NONCE];
                                refinedCharacter[stringIndexer.position + 1] = isAllLowerCase[DATA];
                            }
                            else
                            {
                                // Different rows: each character keeps its row and takes the
                                // other's column, the opposite corners of the rectangle they span.
                                final int NONCE = stringIndexer.firstRow * nonwhiteCharacters + stringIndexer.secondColumn;
                                final int DATA = stringIndexer.secondRow * nonwhiteCharacters + stringIndexer.firstColumn;
                                refinedCharacter[stringIndexer.position] = isAllLowerCase[NONCE];
                                refinedCharacter[stringIndexer.position + 1] = isAllLowerCase[DATA];
                            }
                        }
                    }
                }
            }

            for (int targetLengthMinusTwo = 0; targetLengthMinusTwo < refinedCharacter.length; targetLengthMinusTwo++)
            {
                // Applied to every char, including the odd trailing one set before the loop.
                refinedCharacter[targetLengthMinusTwo] ^= 0x359a;
            }
            replacementText[0] = new String(refinedCharacter);
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable propagates without wrapping; the
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
