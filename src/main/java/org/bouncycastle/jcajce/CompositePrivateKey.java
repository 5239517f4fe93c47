/*
 * Holds an ordered, unmodifiable list of component private keys and encodes them as one
 * PrivateKeyInfo. That PrivateKeyInfo uses the composite algorithm identifier, and its key field
 * is a DER sequence of each component's own PrivateKeyInfo. Equality and hash code come from the
 * list alone. Most methods advance static counters modulo 128 and branch on their parity, so every
 * instance shares and changes that state. Error messages are built at runtime by decodeString,
 * which relies on decodeLiteral and on reflective methods cached in ClassResolver.methodCache
 * under fixed integer keys.
 */
package org.bouncycastle.jcajce;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.CipherState;
import o.ClassResolver;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * Instances are immutable after construction, because the only instance field is a final,
 * unmodifiable list.
 */
public class CompositePrivateKey
        implements PrivateKey
{

    /**
     * Byte table read by decodeLiteral; each byte after the first output byte is subtracted from
     * the running value.
     */
    private static final byte[] encodedData = {};

    // Builds a short string from the encoded byte table; used for reflective method names.
    private static void decodeLiteral(int offset, byte scale, short bias, Object[] out) {
        // Output length is scale * 4 + 1, so a scale of 0 yields one byte and the loop below
        // breaks before reading the table.
        int size = scale * 4 + 1;
        int value = offset + 65;
        byte[] data = encodedData;
        // pos is incremented before each table read, so with bias 0 the first byte read is at
        // index 4.
        int pos = 3 - bias * 4;
        int n = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;


        if (data == null) {
            value = pos + -value;
        }

        while (true) {
            n++;
            pos++;
            bytes[n] = (byte) value;
            if (n == last) {
                break;
            }
            value += -data[pos];
        }

        // The hibyte constructor puts zero in each char's high byte, so each signed byte becomes a
        // char from 0 to 255.
        out[0] = new String(bytes, 0);
    }
    private static final int keySeed = 177;
    /**
     * cursor, step, stateIndex and stateAlt are static counters kept in 0..127 by the modulo, and
     * their parity selects branches throughout the class.
     */
    private static int cursor = 0;
    private static int step = 1;
    private static int stateIndex = 0;
    private static int stateAlt = 1;
    /**
     * Source characters for the lookup table in decodeString; each one is mapped through a
     * reflective int-to-Character method before use.
     */
    private static char[] cipherChars = {};
    /**
     * Mapped through the same reflective method to give the grid width that decodeString uses for
     * row and column arithmetic.
     */
    private static char sentinel = '\u54b1';

    // Decodes an encrypted string literal using a digraph table cipher, then XORs every char.
    private static void decodeString(byte shift, int count, char[] input, Object[] out) {
        try {
            // Holds the current pair position plus the row and column of each character, filled by
            // the reflective column lookup.
            CipherState state = new CipherState();
            char[] source = cipherChars;
            char[] table;

            if (source != null) {
                int next = step + 21;
                cursor = next % 128;
                int index, sourceLength;


                if (next % 2 != 0) {
                    sourceLength = source.length;
                    table = new char[sourceLength];
                    index = 0;


                } else {
                    sourceLength = source.length;
                    table = new char[sourceLength];
                    index = 0;
                }

                int probe = step + 25;
                cursor = probe % 128;
                if (probe % 2 != 0) {

                }

                while (index < sourceLength) {

                    char ch = source[index];
                    char decoded;
                    try {
                        // The resolved Method is cached under a fixed key, so reflection and the
                        // name lookup happen only on the first call.
                        Object method = ClassResolver.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ClassResolver.resolveClass('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 53, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, new Object[]{(int) ch});
                    } catch (Throwable e) {
                        // Reflective calls wrap exceptions, so the cause is rethrown when present
                        // and callers see the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // table has the same length as cipherChars, with each char mapped one to one
                    // by position.
                    table[index] = decoded;

                    index++;
                }
            } else {
                table = source;
            }

            char ch = sentinel;
            char decoded;
            try {
                Object method = ClassResolver.methodCache.get(592732776);
                if (method == null) {
                    Class<?> owner = (Class<?>) ClassResolver.resolveClass('\ud32b', 419, 37);
                    Object[] name = new Object[1];
                    decodeLiteral((byte) 53, (byte) 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ClassResolver.methodCache.put(592732776, method);
                }
                decoded = (Character) ((Method) method).invoke(null, new Object[]{(int) ch});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The result length equals the requested count, whatever the length of input.
            char[] result = new char[count];


            // An odd count has its last char shifted on its own, and count is then made even so
            // the pair loop never reads input[count]; for example, count 5 decodes input[4] here
            // and then the pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--;
                result[count] = (char) (input[count] - shift);


            }

            if (count > 1) {
                int next = cursor + 27;
                step = next % 128;
                if (next % 2 == 0) {

                }

                state.index = 0;

                while (state.index < count) {

                    state.first = input[state.index];
                    state.second = input[state.index + 1];

                    // Two equal characters in a pair bypass the table and are only shifted back by
                    // shift.
                    if (state.first == state.second) {

                        int branch = cursor + 15;
                        step = branch % 128;
                        if (branch % 2 != 0) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);

                        } else {
                            result[state.index] = (char) (state.first << shift);
                            result[state.index + 0] = (char) (state.second >>> shift);
                        }

                    } else {
                        int column;
                        try {
                            Object method = ClassResolver.methodCache.get(-40273166);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ClassResolver.resolveClass('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class);
                                ClassResolver.methodCache.put(-40273166, method);
                            }
                            // Returns the first character's column and fills state's rows and
                            // columns; it is compared against state.secondColumn below.
                            column = (Integer) ((Method) method).invoke(null, new Object[]{state, state, (int) decoded, state, state, (int) decoded, state, state, (int) decoded, state, state, (int) decoded, state});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }


                        // Same column: firstIndex comes from a further reflective helper, and the
                        // second index is row-major, secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object method = ClassResolver.methodCache.get(2034981593);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ClassResolver.resolveClass('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    decodeLiteral((byte) 2, (byte) 0, (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state, state, (int) decoded, (int) decoded, state, state, (int) decoded, (int) decoded, state, (int) decoded, state});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            int secondIndex = state.secondRow * decoded + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];

                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one to the left with wrap-around; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + decoded - 1) % decoded;
                            state.secondColumn = (state.secondColumn + decoded - 1) % decoded;

                            int firstIndex = state.firstRow * decoded + state.firstColumn;
                            int secondIndex = state.secondRow * decoded + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];

                        } else {


                            // Different row and column: the columns are swapped. With width 5,
                            // rows 1 and 3 and columns 2 and 4, the indices are 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            int firstIndex = state.firstRow * decoded + state.secondColumn;
                            int secondIndex = state.secondRow * decoded + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];


                        }
                    }


                    state.index += 2;


                }
            }

            for (int i = 0; i < result.length; i++) {

                int next3 = step + 63;
                cursor = next3 % 128;
                if (next3 % 2 != 0) {

                }

                // A final XOR with 0x359a is applied to every output char, including the odd
                // trailing one.
                result[i] ^= 0x359a;


            }
            String ret = new String(result);
            out[0] = ret;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }


    private final List<PrivateKey> keys;

    public List<PrivateKey> getPrivateKeys()
    {
        int next = (stateAlt + 91) % 128;

        stateIndex = next;

        if (next % 2 != 0) {

        }


        // This is the unmodifiable view made in the constructor, so callers cannot add, remove or
        // reorder components.
        List<PrivateKey> privateKeys = keys;

        int anotherNext = (stateIndex + 7) % 128;

        stateAlt = anotherNext;

        if (anotherNext % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;

        }

        return privateKeys;
    }

    @Override
    public String getFormat()
    {

        int next = (stateIndex + 75) % 128;

        stateAlt = next;

        if (next % 2 == 0) {

        }

        int anotherNext = (stateAlt + 123) % 128;

        stateIndex = anotherNext;

        if (anotherNext % 2 != 0) {

        }

        return "";

    }

    @Override
    public byte[] getEncoded()
    {

        char[] charsForError;
        Object[] outputArray;

        ASN1EncodableVector v = new ASN1EncodableVector();

        // Each call advances the shared counters, so results of parity checks elsewhere depend on
        // the order of calls across all instances.
        int next = (stateAlt + 99) % 128;

        stateIndex = next;

        if (next % 2 != 0) {

        }


        // Each component is re-parsed from its own encoding into a PrivateKeyInfo, in list order,
        // so the sequence keeps the constructor's argument order.
        for (int i = 0; i != keys.size(); )
        {
            int anotherNext = (stateAlt + 19) % 128;

            stateIndex = anotherNext;

            if (anotherNext % 2 != 0) {
                v.add(PrivateKeyInfo.getInstance(keys.get(i).getEncoded()));
                i += 114;

            } else {
                v.add(PrivateKeyInfo.getInstance(keys.get(i).getEncoded()));

                i++;
            }


        }


        try
        {

            // Wraps the sequence under the composite algorithm identifier; the components' own
            // algorithm identifiers stay inside each nested PrivateKeyInfo.
            return new PrivateKeyInfo(new AlgorithmIdentifier(MiscObjectIdentifiers.id_alg_composite), new DERSequence(v)).getEncoded("");
        }
        catch (IOException e)
        {
            charsForError = new char[]{};
            outputArray = new Object[1];

            // An encoding failure becomes an IllegalStateException whose message is the decoded
            // prefix followed by the IOException message.
            decodeString((byte) 86, 32, charsForError, outputArray);


            throw new IllegalStateException((((String) outputArray[0]).intern()) + e.getMessage());
        }


    }

    @Override
    public String getAlgorithm()
    {
        int next = (stateAlt + 55) % 128;

        stateIndex = next;

        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();

        }

        // A fixed name that does not depend on the component algorithms.
        return "Composite";
    }

    @Override
    public int hashCode()
    {
        try {
            int next = (stateAlt + 91) % 128;

            stateIndex = next;

            if (next % 2 != 0) {
            }

            // List hash code depends on each element and its position, which keeps it consistent
            // with equals.
            int result = keys.hashCode();

            int anotherNext = (stateIndex + 67) % 128;

            stateAlt = anotherNext;

            if (anotherNext % 2 == 0) {
                Object obj = null;
                obj.hashCode();

            }

            return result;

        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean equals(Object o)
    {


        int next = (stateAlt + 33) % 128;

        stateIndex = next;

        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();

        }


        // Identity returns early, before any list comparison.
        if (o == this)
        {


            return true;


        }
        else if (o instanceof CompositePrivateKey)
        {
            // List equality compares elements pairwise in order, so the same keys in a different
            // order are not equal.
            boolean result = keys.equals(((CompositePrivateKey) o).keys);


            int anotherNext = (stateAlt + 81) % 128;

            stateIndex = anotherNext;

            if (anotherNext % 2 != 0) {

            }


            return result;
        }

        // Any other type, including null, is unequal.
        return false;

    }

    public CompositePrivateKey(PrivateKey... keys)
    {
        char[] charsForError;
        Object[] outputArray;

        // A null or empty array is rejected before any state changes on this instance.
        if (keys == null || keys.length == 0)
        {


            charsForError = new char[]{};
            outputArray = new Object[1];

            decodeString((byte) 37, 40, charsForError, outputArray);


            throw new IllegalArgumentException(((String) outputArray[0]).intern());
        }

        // Copies the element references into a new list, so later writes to the caller's array do
        // not change this key.
        List<PrivateKey> temp = new ArrayList<PrivateKey>(keys.length);
        int next = (stateIndex + 39) % 128;

        stateAlt = next;

        // Both parity results reach the default label, so the same code runs either way.
        switch (next % 2 != 0 ? 0 : 1) {
            default:

                int i = 0;
                // The comparison is true exactly when i != keys.length, so this walks the array
                // from the start.
                while ((i != keys.length ? 46 : 33) != 33) {

                    int anotherNext = (stateAlt + 81) % 128;

                    stateIndex = anotherNext;

                    if (anotherNext % 2 != 0) {
                        temp.add(keys[i]);
                        i += 10;

                    } else {
                        temp.add(keys[i]);
                        i++;

                    }


                }

                // Wrapping makes the list read-only, which getPrivateKeys, equals and hashCode
                // rely on.
                this.keys = Collections.unmodifiableList(temp);

                int anotherNext = (stateAlt + 19) % 128;

                stateIndex = anotherNext;

                if (anotherNext % 2 != 0) {
                    Object[] obj = null;
                    int j = obj.length;

                }


                return;


        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred type parameter throws the original Throwable unchanged, and the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
