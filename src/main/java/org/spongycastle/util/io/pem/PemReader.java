/*
 * Reads PEM-style text blocks from a character stream and turns each into a PemObject of type,
 * headers and Base64-decoded payload. readPemObject skips lines until one matches the begin prefix
 * and cuts the type out of it. loadObject then reads the body up to the matching end line. A
 * one-character separator for header lines is produced at run time by decryptToString, which turns
 * int pairs into chars with a 16-round block transform whose keys and helper methods are resolved
 * by reflection and cached. Static counters shared by all instances are advanced on each step, and
 * their parity chooses between paired branches.
 */
package org.spongycastle.util.io.pem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CipherState;
import o.ReflectionCache;

import org.spongycastle.util.encoders.Base64;

public class PemReader
    extends BufferedReader
{
    private static final String BEGIN = "";
    /**
     * Prefix of the closing marker line; the object type follows it on that line.
     */
    private static final String END = "-----END ";
    /**
     * Byte table read by decodeLiteral; its first entry also seeds the length and offsets passed
     * there.
     */
    private static final byte[] encodedData = {};
    private static final int sentinel = 39;
    /**
     * stateA and stateB are a counter pair used only inside decryptToString: each update adds a
     * constant, reduces modulo 128 and stores into the other one.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * lazyIndex and readIndex are the same kind of pair for readPemObject and loadObject; being
     * static, they are shared by every PemReader, so the branch taken depends on earlier calls on
     * any instance.
     */
    private static int lazyIndex = 0;
    private static int readIndex = 1;
    /**
     * Encoded key words; decryptToString converts each one through a reflectively found method to
     * get its round keys.
     */
    private static int[] keys = {};

    /**
     * Create a new PemReader
     *
     * @param reader a Reader
     */
    public PemReader(Reader reader)
    {
        super(reader);
    }

    /**
     * Read the next PEM object from the reader.
     *
     * @return the next PemObject or null if the end of file has been reached.
     * @throws IOException in case of a parse error.
     */
    public PemObject readPemObject()
        throws IOException
    {
        // Any Throwable raised below, checked or not, goes through sneakyThrow and leaves
        // unchanged, not wrapped in an IOException.
        try {
            // On a first call lazyIndex is 0, so counter is 119, readIndex becomes 119, and the
            // odd parity takes the second branch, which just reads the first line.
            int counter = lazyIndex + 119;
            readIndex = counter % 128;
            String line;
            Exception exception;
            if (counter % 2 == 0) {
                line = readLine();
                try {
                    int trap = 24 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                try {
                    line = readLine();
                } catch (Exception ex) {
                    exception = ex;
                    throw exception;
                }
            }
            // Each pass either moves to the next line or leaves with a result; running out of
            // input before a begin line yields null.
            while (true)
            {
                // skip lines until the begin marker is found
                search: switch (line != null ? 1 : 0)
                {
                    case 1:
                    {
                        // On a first call readIndex is 119, so step is 138, lazyIndex becomes 10,
                        // and the even parity picks the default branch.
                        int step = readIndex + 19;
                        lazyIndex = step % 128;
                        switch (step % 2 != 0 ? 1 : 0)
                        {
                            case 1:
                            {
                                boolean startsWith = line.startsWith("");
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable t) {
                                    throw t;
                                }
                                if (!startsWith) {
                                    break;
                                }
                                break search;
                            }
                            default:
                                // A matching line leaves the search with line still holding it;
                                // any other line falls through to readLine below.
                                if (!line.startsWith("")) {
                                    break;
                                }
                                break search;
                        }
                        // readLine gives null at end of stream, which selects the default case on
                        // the next pass and so ends the search.
                        line = readLine();
                        continue;
                    }
                    default:
                        break;
                }
                if (line != null) {
                    int step = readIndex + 59;
                    lazyIndex = step % 128;
                    String type;
                    switch (step % 2 != 0 ? 8 : 51)
                    {
                        case 51:
                        {
                            int index;
                            try {
                                // The type is the text after the first 11 chars, up to the first
                                // char code 45 ('-'); for "-----BEGIN CERTIFICATE-----" the rest
                                // is "CERTIFICATE-----", index is 11 and type is "CERTIFICATE".
                                String rest = line.substring(11);
                                index = rest.indexOf(45);
                                type = rest.substring(0, index);
                            } catch (Exception ex) {
                                exception = ex;
                                throw exception;
                            }
                            // An index of 0 means an empty type, which is reported as null rather
                            // than read as an object.
                            if (index <= 0) {
                                return null;
                            }
                            break;
                        }
                        default:
                        {
                            // This branch cuts at a different offset and char code 95 ('_') but
                            // keeps the same null result for a non-positive index.
                            String rest = line.substring(75);
                            int index = rest.indexOf(95);
                            type = rest.substring(0, index);
                            if (index > 0) {
                                break;
                            }
                            return null;
                        }
                    }
                    // loadObject carries on reading from the line after the begin marker on this
                    // same reader.
                    return loadObject(type);
                }
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads body lines until the end line for this type, sorting each line into a header or a
     * payload chunk. It throws an IOException if the stream ends first.
     */
    private PemObject loadObject(String type)
        throws IOException
    {
        // Any line that contains this text ends the block, so only an END line naming the same
        // type closes it.
        String endLine = "-----END ".concat(String.valueOf(type));
        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList<>();
        while (true)
        {
            String line = readLine();
            // A null line breaks out of this switch to the end-of-stream check below.
            switch (line != null ? 1 : 0)
            {
                case 0:
                    break;
                default:
                {
                    int step = readIndex + 19;
                    lazyIndex = step % 128;
                    header: {
                        switch (step % 2 != 0 ? 0 : 1)
                        {
                            case 1:
                            {
                                // Both branches decode the same ints into a one-char string and
                                // test whether the line contains it; only the form of the test
                                // differs. A hit sends the line to header parsing before the
                                // end-marker test is tried.
                                int[] encoded = {2012183748, 844945944};
                                Object[] decoded = new Object[1];
                                decryptToString(encoded, 1, decoded);
                                if (line.indexOf(((String) decoded[0]).intern()) < 0) {
                                    break;
                                }
                                break header;
                            }
                            default:
                            {
                                int[] encoded = {2012183748, 844945944};
                                Object[] decoded = new Object[1];
                                decryptToString(encoded, 1, decoded);
                                if (line.indexOf(((String) decoded[0]).intern()) >= 0) {
                                    break header;
                                }
                                break;
                            }
                        }
                        // A line that does not contain the end text is payload; a line that does
                        // breaks out of both switches with line non-null.
                        switch (line.indexOf(endLine) == -1 ? 0 : 1)
                        {
                            case 1:
                                break;
                            default:
                            {
                                int appendStep = lazyIndex + 23;
                                readIndex = appendStep % 128;
                                if (appendStep % 2 == 0) {
                                }
                                // Payload lines are trimmed and joined with no separator, so the
                                // Base64 text loses its line breaks and edge spaces before
                                // decoding.
                                buf.append(line.trim());
                                continue;
                            }
                        }
                        // end marker reached
                        break;
                    }
                    // Splits at the first char code 58 (':'): the name is everything before it,
                    // untrimmed, and the value is everything after it, trimmed.
                    int colon = line.indexOf(58);
                    String name = line.substring(0, colon);
                    String value = line.substring(colon + 1).trim();
                    // Headers are kept in the order they appear.
                    headers.add(new PemHeader(name, value));
                    continue;
                }
            }
            // A null here means the stream ended before the end line; the message names the
            // expected line.
            if (line == null) {
                throw new IOException(new StringBuilder().append(endLine).append(" not found").toString());
            }
            // The joined payload is Base64-decoded once, here, after the end line is reached.
            PemObject localPemObject = new PemObject(type, headers, Base64.decode(buf.toString()));
            int finalStep = lazyIndex + 5;
            readIndex = finalStep % 128;
            if (finalStep % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return localPemObject;
        }
    }

    /**
     * Fills out[0] with the first length chars made from data, read as blocks of two ints. Each
     * block gives four chars, so chars holds data.length * 2 of them; a two-int array gives one
     * block written to chars 0 to 3.
     */
    private static void decryptToString(int[] data, int length, Object[] out)
    {
        try {
            // CipherState carries the two block halves and the block position; the reflective
            // helpers below receive it as well.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] sourceKeys = PemReader.keys;
            Exception exception;
            int[] decodedKeys;
            // When keys is present, each entry is converted in order, and the result is stored at
            // the same position in decodedKeys.
            decodeKeys: switch (sourceKeys != null ? 84 : 57)
            {
                case 57:
                    decodedKeys = sourceKeys;
                    break;
                default:
                {
                    int count = sourceKeys.length;
                    decodedKeys = new int[count];
                    int index = 0;
                    while (true) {
                        switch (index < count ? 1 : 0)
                        {
                            case 0:
                            {
                                int counter = stateA + 95;
                                stateB = counter % 128;
                                if (counter % 2 == 0) {
                                }
                                break decodeKeys;
                            }
                            default:
                            {
                                int key = sourceKeys[index];
                                int decoded;
                                try {
                                    Object[] arguments = {key};
                                    // The Method is looked up once per cache key: the first call
                                    // finds the class and builds the name with decodeLiteral, then
                                    // stores it, and later calls reuse it.
                                    Object method = ReflectionCache.methodCache.get(-1907295932);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                        byte first = (byte) (encodedData[0] - 1);
                                        byte second = (byte) -encodedData[0];
                                        Object[] name = new Object[1];
                                        decodeLiteral(first, second, (byte) (second + 1), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-1907295932, method);
                                    }
                                    // Invoked as a static method with a null receiver and one int
                                    // argument; the Integer result is unboxed.
                                    decoded = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable t) {
                                    // Method.invoke wraps what the target throws, so its cause,
                                    // when present, is rethrown to surface the original exception.
                                    try {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    } catch (Exception ex) {
                                        exception = ex;
                                        throw exception;
                                    }
                                }
                                try {
                                    decodedKeys[index] = decoded;
                                    index++;
                                    continue;
                                } catch (Exception ex) {
                                    exception = ex;
                                    throw exception;
                                }
                            }
                        }
                    }
                }
            }
            // Only the length of decodedKeys is used here, to size roundKeys.
            int[] roundKeys = new int[decodedKeys.length];
            int[] keySource = PemReader.keys;
            Throwable failure;
            // Keys are converted a second time into refreshed; a failure leaves this block with
            // failure set and is rethrown at the end of the method.
            decrypt: {
                switch (keySource != null ? 1 : 0)
                {
                    case 1:
                    {
                        int count = keySource.length;
                        int[] refreshed = new int[count];
                        for (int index = 0; index < count; index++) {
                            int key = keySource[index];
                            int decoded;
                            try {
                                Object[] arguments = {key};
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                    byte first = (byte) (encodedData[0] - 1);
                                    byte second = (byte) -encodedData[0];
                                    Object[] name = new Object[1];
                                    decodeLiteral(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable t) {
                                failure = t;
                                break decrypt;
                            }
                            refreshed[index] = decoded;
                        }
                        try {
                            keySource = refreshed;
                            break;
                        } catch (Throwable t) {
                            failure = t;
                            break decrypt;
                        }
                    }
                    default:
                        break;
                }
                int keyCount = roundKeys.length;
                try {
                    // The block position starts at 0 before the first block.
                    System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
                    state.index = 0;
                } catch (Exception ex) {
                    throw ex;
                }
                rounds: while (true) {
                    // The loop ends when the position reaches data.length; state.index is changed
                    // only by the reflective call near the end of each pass.
                    if (state.index >= data.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int counter = stateB + 57;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                    }
                    // Each int is split into its high and low 16 bits; since chars are unsigned,
                    // recombining restores it, so 65538 gives chars 1 and 2 and (1 << 16) + 2 is
                    // 65538 again.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // shuffle is called on roundKeys before and after each block; the same array
                    // is reused, so any reordering carries over to later blocks.
                    CipherState.shuffle(roundKeys);
                    // Sixteen rounds use roundKeys[0] to [15], and the final step reads indexes 16
                    // and 17, so roundKeys needs at least 18 entries.
                    for (int round = 0; round < 16; round++) {
                        // The left half is XORed with the round key and mixed; the reflective call
                        // combines that with the state, and the halves then move one place, with
                        // right becoming left and the result becoming right.
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int result;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = state;
                            arguments[2] = state;
                            arguments[1] = mixed;
                            arguments[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    try {
                        // Undoes the swap made by the last round, then XORs in the last two keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int[] halves = {state.left, state.right};
                        // Unsigned shifts split each half back into two 16-bit chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffle(roundKeys);
                        // The four chars of block i go to positions i*2 to i*2+3 of the output.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable t) {
                            // As above, the cause of a wrapped exception is rethrown in place of
                            // the wrapper.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Exception ex) {
                        exception = ex;
                        throw exception;
                    }
                }
            }
            // Reached only through a break that set failure; the underlying cause is rethrown if
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from encodedData: it holds 1 - lengthSeed * 4 bytes, so lengthSeed -1 gives
     * 5. The first byte is valueSeed * 2 + 103, and each later byte subtracts the next table
     * entry.
     */
    private static void decodeLiteral(byte lengthSeed, short offsetSeed, int valueSeed, Object[] out)
    {
        int size = 1 - lengthSeed * 4;
        int value = valueSeed * 2 + 103;
        byte[] source = encodedData;
        int position = offsetSeed + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // Without a table, the start value is recomputed from the position instead.
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            // The position is advanced before the read, so the first table entry used is at
            // offsetSeed + 5.
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes the char code of its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, and the erased cast lets any Throwable
     * be thrown as-is without being declared. The RuntimeException return type only lets callers
     * write throw; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
