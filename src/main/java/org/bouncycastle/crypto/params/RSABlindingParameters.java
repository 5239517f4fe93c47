/*
 * Holds an RSA public key and a blinding factor as cipher parameters, and rejects CRT private keys
 * when built. The rejection message is produced at run time by decodeString. It maps a character
 * table and a key character through methods looked up reflectively, cached in
 * MethodRegistry.methodCache by integer id and named by buildMethodName. It then turns input
 * character pairs into table entries and XORs every result with 0x359a. The static tick/tock
 * counters are rewritten by the constructor, both getters and decodeString, and are shared by all
 * instances.
 */
package org.bouncycastle.crypto.params;

import java.lang.reflect.Method;
import java.math.BigInteger;

import o.CipherState;
import common.MethodRegistry;
import org.bouncycastle.crypto.CipherParameters;

public class RSABlindingParameters
    implements CipherParameters
{
    /**
     * Set only by the constructor, which never stores an RSAPrivateCrtKeyParameters here; null is
     * not rejected because instanceof is false for null.
     */
    private RSAKeyParameters        publicKey;
    private BigInteger              blindingFactor;

    /**
     * Read by buildMethodName only when it builds more than one byte; the callers shown request
     * one byte, so it is never indexed.
     */
    private static final byte[] encodedData = new byte[] {};
    private static final int seed = 232;
    /**
     * Every write to these four counters is a value % 128, so after the first write each stays in
     * 0..127.
     */
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    private static int accessTick = 0;
    private static int accessTock = 1;
    /**
     * Each entry is passed through the cached int-to-Character method before use, and the
     * transformed copy is indexed as row * keyChar_ + column.
     */
    private static char[] textArray = new char[] {};
    /**
     * Transformed the same way into keyChar_, which then acts as the table's row width and as the
     * modulus for column wraparound.
     */
    private static char keyChar = '\u54b1';

/**
 * Decodes obfuscated string.
 */
    private static void decodeString(byte shift, int offset, char[] charArray, Object[] output) {
        // Every Throwable, including reflection failures, reaches the catch at the end and leaves
        // through rethrow as an undeclared exception.
        try {
            // The branches below read row and column fields from state after passing it to the
            // reflected calls, so these calls must run before those reads.
            CipherState state = new CipherState();
            char[] charTable = textArray;

            if (charTable != null) {
                int length = charTable.length;
                char[] decodedText = new char[length];
                for (int index = 0; index < length; index++) {
                    char transformed;
                    try {
                        Object[] args = {(int) charTable[index]};
                        // The Method is resolved only on a cache miss and is stored under
                        // 592732776, so this lookup and the key-character lookup below share one
                        // cached Method.
                        Object method = MethodRegistry.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) MethodRegistry.loadClass('\ud32b', 419, 37);
                            Object[] nameHolder = new Object[1];
                            buildMethodName((byte) 0, (byte) 0x35, (byte) 0, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            MethodRegistry.methodCache.put(592732776, method);
                        }
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedText[index] = transformed;
                }
                charTable = decodedText;
            }

            char keyChar_;
            try {
                Object[] args = {(int) keyChar};
                Object method = MethodRegistry.methodCache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) MethodRegistry.loadClass('\ud32b', 419, 37);
                    Object[] nameHolder = new Object[1];
                    buildMethodName((byte) 0, (byte) 0x35, (byte) 0, nameHolder);
                    method = owner.getMethod((String) nameHolder[0], int.class);
                    MethodRegistry.methodCache.put(592732776, method);
                }
                keyChar_ = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The output has exactly offset characters; an odd count has its last character
            // decoded alone by subtracting shift, e.g. offset 5 handles index 4 alone, then pairs
            // 0-1 and 2-3.
            char[] chars = new char[offset];

            if (offset % 2 != 0) {
                offset--;
                chars[offset] = (char) (charArray[offset] - shift);
            }

            if (offset > 1) {
                state.position = 0;
                while (state.position < offset) {
                    // The parity of step picks where the second character comes from: odd reads
                    // charArray[position << 1], even reads the neighbour at position + 1.
                    int step = decodeTock + 119;
                    decodeTick = step % 128;
                    if (step % 2 != 0) {
                        state.firstChar = charArray[state.position];
                        state.secondChar = charArray[state.position << 1];
                    } else {
                        state.firstChar = charArray[state.position];
                        state.secondChar = charArray[state.position + 1];
                    }

                    // A pair of equal characters skips the table and is decoded by subtracting
                    // shift from both, in the else branch below.
                    if (state.firstChar != state.secondChar) {
                        int columnCheck;
                        try {
                            Object[] args = {state, state, (int) keyChar_, state, state, (int) keyChar_,
                                    state, state, (int) keyChar_, state, state, (int) keyChar_, state};
                            Object method = MethodRegistry.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) MethodRegistry.loadClass('\ue776', 1352, 16);
                                Object[] nameHolder = new Object[1];
                                buildMethodName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                MethodRegistry.methodCache.put(-40273166, method);
                            }
                            columnCheck = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When the reflected result equals secondColumn, the first index comes
                        // from a second reflected call, and the second index is computed directly
                        // from secondRow and secondColumn.
                        if (columnCheck == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) keyChar_, (int) keyChar_, state, state,
                                        (int) keyChar_, (int) keyChar_, state, (int) keyChar_, state};
                                Object method = MethodRegistry.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) MethodRegistry.loadClass('\0', 147, 14);
                                    Object[] nameHolder = new Object[1];
                                    buildMethodName((byte) 0, (byte) 2, (byte) 0, nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class,
                                            int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    MethodRegistry.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * keyChar_ + state.secondColumn;
                            chars[state.position] = charTable[firstIndex];
                            chars[state.position + 1] = charTable[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int tick = decodeTock + 73;
                            decodeTick = tick % 128;
                            if (tick % 2 != 0) {}

                            state.firstColumn = (state.firstColumn + keyChar_ - 1) % keyChar_;
                            state.secondColumn = (state.secondColumn + keyChar_ - 1) % keyChar_;

                            int firstIndex = state.firstRow * keyChar_ + state.firstColumn;
                            int secondIndex = state.secondRow * keyChar_ + state.secondColumn;

                            chars[state.position] = charTable[firstIndex];
                            chars[state.position + 1] = charTable[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * keyChar_ + state.secondColumn;
                            int secondIndex = state.secondRow * keyChar_ + state.firstColumn;

                            chars[state.position] = charTable[firstIndex];
                            chars[state.position + 1] = charTable[secondIndex];
                            int tick = decodeTick + 53;
                            decodeTock = tick % 128;
                            if (tick % 2 == 0) {}
                        }
                    } else {
                        chars[state.position] = (char) (state.firstChar - shift);
                        chars[state.position + 1] = (char) (state.secondChar - shift);
                        int tick = decodeTock + 39;
                        decodeTick = tick % 128;
                        if (tick % 2 != 0) {}
                    }

                    state.position += 2;
                }
            }

            int tick = decodeTock + 107;
            decodeTick = tick % 128;
            if (tick % 2 != 0) {}

            // The XOR runs over the whole array, including any lone trailing character decoded
            // before the pair loop.
            for (int index = 0; index < chars.length; index++) {
                chars[index] ^= 0x359a;
            }

            output[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

/**
 * Constructor.
 * 
 * @param publicKey the public key to be used in the blinding operation.
 * @param blindingFactor the blinding factor to be used.
 */
    public RSABlindingParameters(
        RSAKeyParameters  publicKey,
        BigInteger        blindingFactor)
    {
        // Only CRT private keys are rejected here; any other RSAKeyParameters, including one
        // without CRT values, passes the check.
        if (publicKey instanceof RSAPrivateCrtKeyParameters)
        {
            char[] chars = new char[] {};
            Object[] output = new Object[1];
            decodeString((byte)9, 41, chars, output);
            // Interning returns the pooled String instance equal to the decoded message.
            String pattern = ((String)output[0]).intern();
            throw new IllegalArgumentException(pattern);
        }

        this.publicKey = publicKey;
        // Stored as given, with no null or range check on the factor.
        this.blindingFactor = blindingFactor;
        int step = accessTock + 57;
        accessTick = step % 128;
        if (step % 2 != 0) {}
    }

/**
 * Returns the blinding factor used.
 * 
 * @return the blinding factor.
 */
    public BigInteger getBlindingFactor()
    {
        // Returns the stored factor; the call also advances accessTock from accessTick.
        int step = accessTick + 49;
        accessTock = step % 128;
        if (step % 2 == 0) {
            BigInteger factor = blindingFactor;
            ((Object) null).hashCode();
            return factor;
        }
        return blindingFactor;
    }

/**
 * Returns the public key in use.
 * 
 * @return the public key.
 */
    public RSAKeyParameters getPublicKey()
    {
        // Reads the stored key once into a local and returns that, while advancing both access
        // counters in turn.
        int step = accessTock + 31;
        accessTick = step % 128;
        RSAKeyParameters key = publicKey;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = accessTick + 103;
        accessTock = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return key;
    }

    /**
     * All callers pass 0 for lengthFactor and indexFactor, so size is 1 - 0 * 4 = 1, dataIndex is
     * 3, and the result is the single byte start + 65.
     */
    private static void buildMethodName(int lengthFactor, short start, short indexFactor, Object[] output) {
        int dataIndex = 3 - indexFactor * 3;
        byte[] data = encodedData;
        int value = start + 65;
        int position = -1;
        int size = 1 - lengthFactor * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        // A null data array instead makes the first byte dataIndex minus the start value.
        if (data == null) {
            value = dataIndex + -value;
        }
        // Each round writes the current value as a byte, then subtracts the next encodedData byte
        // to form the following one; with size 1 it returns after the first write.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor makes each char from one
                // byte with a zero high byte.
                output[0] = new String(result, 0);
                return;
            }
            dataIndex++;
            value += -data[dataIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into an unchecked no-op, so checked throwables escape
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
