/*
 * Holds an ordered, unmodifiable list of public keys and presents them as a single PublicKey. Its
 * encoding is a SubjectPublicKeyInfo tagged with the composite algorithm identifier, wrapping a
 * DER sequence of each member key's own SubjectPublicKeyInfo. The constructor copies the varargs
 * array into a new list once. equals and hashCode both delegate to that list, so two composites
 * match when their member lists match element by element in order. Error messages are built at run
 * time by decryptMessage, which finds helper methods through ReflectionLoader and caches them
 * under integer keys. Most methods also advance the shared static counters guardA and guardB as a
 * side effect.
 */
package org.bouncycastle.jcajce;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.DecoderState;
import o.ReflectionLoader;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * PublicKey object that is constructed from multiple keys.
 */
public class CompositePublicKey
    implements PublicKey
{
    /**
     * Source of the byte deltas that decryptName reads, and its length is passed as the base
     * argument when the two-int helper method is first resolved.
     */
    private static final byte[] keyBytes;
    private static final int keySeed;
    static {
        keyBytes = new byte[]{ };
        keySeed = 139;
    }
    /**
     * These counters are only ever set to a value % 128 of a small non-negative sum, so after the
     * static initialiser they stay in 0..127.
     */
    private static int cursor;
    private static int nextCursor;

    static {
        cursor = 0;
        nextCursor = 1;
    }

    /**
     * These counters are stepped by fixed amounts modulo 128 in the public methods, and the parity
     * of those intermediate sums picks the branch taken.
     */
    private static int guardA;
    private static int guardB;

    static {
        guardA = 0;
        guardB = 1;
    }

    /**
     * Set once in the constructor to an unmodifiable wrapper over a private copy, and it always
     * holds at least one entry because null or empty input is rejected.
     */
    private final List<PublicKey> keys;
    /**
     * Integer keys handed to the reflectively loaded helpers, and seedA and seedB are also XORed
     * with a 64-bit constant and truncated to int to form table offsets and length adjustments.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * decryptMessage reads characters from byteTable when it is non-null, and otherwise from
     * shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;

    static {
        seedA = -781288146;
        seedB = -178376859;
        seedC = 799676393;
        byteTable = new byte[]{};
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptMessage(int seed, byte mask, int offset,
                                       short shift, int lengthSeed, Object[] result) {
        // The text comes back through result[0]. An exception from any reflectively invoked helper
        // jumps out of the labelled block and is rethrown unchecked at the end.
        DecoderState state = new DecoderState();
        StringBuilder stringBuilder = new StringBuilder();
        int lengthKey = seedB;
        Throwable failure;
        decode: {
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // A hit in methodCache skips the class load and the name decoding, and a miss
                // resolves the method and stores it under the same key.
                Object method = ReflectionLoader.methodCache.get(-2013912985);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionLoader.loadClass('\u3a43', 1518, 41);
                    byte zero = (byte) 0;
                    byte size = (byte) keyBytes.length;
                    Object[] name = new Object[1];
                    decryptName(zero, (byte) (zero - 1), size, name);
                    method = clazz.getMethod((String) name[0], int.class, int.class);
                    ReflectionLoader.methodCache.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                failure = t;
                break decode;
            }

            boolean fromTable;
            // A helper result of -1 selects the table path, where the length is recomputed from
            // the tables instead of taken from the helper.
            if (length == -1) {
                int n = nextCursor + 43;
                cursor = n % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }

            if (fromTable) {
                byte[] table = byteTable;
                byte[] decoded;
                // decoded stays null only when byteTable itself is null, which later sends the
                // length lookup to shortTable.
                if (table == null) {
                    decoded = table;
                } else {
                    int n = cursor + 89;
                    nextCursor = n % 128;
                    int size = table.length;
                    decoded = new byte[size];
                    int i = 0;
                    while (i < size) {
                        int m = cursor + 55;
                        nextCursor = m % 128;
                        byte value = table[i];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionLoader.methodCache.get(26780931);
                            if (method == null) {
                                Class<?> clazz = (Class<?>) ReflectionLoader.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decryptName(zero, minusOne, (byte) (minusOne + 4), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionLoader.methodCache.put(26780931, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[i] = converted;
                        if (m % 2 == 0) {
                            i >>>= 0;
                        } else {
                            i++;
                        }
                    }
                }

                if (decoded != null) {
                    byte[] source = byteTable;
                    int indexKey = seedA;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = offset;
                        Object method = ReflectionLoader.methodCache.get(-2013912985);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionLoader.loadClass('\u3a43', 1518, 41);
                            byte zero = (byte) 0;
                            byte size = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decryptName(zero, (byte) (zero - 1), size, name);
                            method = clazz.getMethod((String) name[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(-2013912985, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The length byte is read from byteTable at a helper-computed index, then a
                    // truncated seedB term is added.
                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                            + (int) (seedB ^ 0x264559edf55e2f5eL));
                } else {
                    // On this path the length comes from shortTable at an offset derived from
                    // seedA plus offset, adjusted by the same seedB term.
                    short base = (short) (int) (shortTable[(int) (seedA
                            ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL);
                    int adjust = seedB;
                    short adjusted = (short) (base + (int) (adjust ^ 0x264559edf55e2f5eL));
                    int n = cursor + 3;
                    nextCursor = n % 128;
                    length = adjusted;
                }
            }

            // A zero or negative length skips all decoding, so result[0] receives the empty
            // builder's text.
            if (length > 0) {
                // Characters are read backwards from this start index, because each step uses
                // state.index--.
                int start = (int) (seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int extra;
                if (fromTable) {
                    int n = nextCursor + 101;
                    cursor = n % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = extra + start;
                int appendKey = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = appendKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionLoader.methodCache.get(-225920088);
                    if (method == null) {
                        Class<?> clazz = (Class<?>) ReflectionLoader.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decryptName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = clazz.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionLoader.methodCache.put(-225920088, method);
                    }
                    // This helper receives the state, seed, key and builder and returns the
                    // builder. The character it leaves in state.current becomes the first output
                    // character and the chain value for the next one.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;

                byte[] table = byteTable;
                if (table != null) {
                    int size = table.length;
                    byte[] plain = new byte[size];
                    for (int i = 0; i < size; i++) {
                        plain[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                    }
                    table = plain;
                }

                // This flag chooses which table the loop reads. It is true exactly when byteTable
                // is non-null.
                boolean useBytes;
                if (table != null) {
                    int n = nextCursor + 35;
                    cursor = n % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }

                state.count = 1;
                // Each further character is the decoded table entry plus shift, XORed with mask,
                // plus the previous character. With length 3, count takes the values 1 and 2,
                // adding two characters after the first for three in total.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    stringBuilder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
                result[0] = stringBuilder.toString();
                return;
            }
            result[0] = stringBuilder.toString();
            return;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause is
        // preferred and the helper's own exception surfaces. If there is no cause, the caught
        // throwable is rethrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    @Override
    public String getAlgorithm()
    {
        // With the initial guardB of 1, n becomes 16 and then 126, which is even, so the call
        // returns "Composite".
        int n = guardB + 15;
        guardA = n % 128;
        n = guardB + 125;
        guardA = n % 128;
        if (n % 2 != 0) {
            // deliberately throws on this path
            int length = ((Object[]) null).length;
        }
        return "Composite";
    }

    @Override
    public String getFormat()
    {
        // Starting from guardB = 1, guardA becomes 8 and n becomes 83, which is odd, so the empty
        // format string is returned.
        int n = guardB + 7;
        guardA = n % 128;
        n = guardA + 75;
        guardB = n % 128;
        if (n % 2 == 0) {
            // deliberately throws on this path
            int length = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public byte[] getEncoded()
    {
        // Each member key's own encoding is parsed back into a SubjectPublicKeyInfo and added in
        // list order, so the output keeps the constructor's key order.
        ASN1EncodableVector vector = new ASN1EncodableVector();
        int n = guardB + 7;
        guardA = n % 128;
        int i = 0;
        while (i != this.keys.size()) {
            int m = guardB + 99;
            guardA = m % 128;
            vector.add(SubjectPublicKeyInfo.getInstance(this.keys.get(i).getEncoded()));
            if (m % 2 != 0) {
                i += 38;
            } else {
                i++;
            }
        }
        try {
            ASN1ObjectIdentifier id_alg_composite = MiscObjectIdentifiers.id_alg_composite;
            // The outer algorithm identifier carries only the composite OID with no parameters,
            // and its key bits are the DER sequence of member infos.
            AlgorithmIdentifier identifier = new AlgorithmIdentifier(id_alg_composite);
            DERSequence sequence = new DERSequence(vector);
            byte[] encoded = new SubjectPublicKeyInfo(identifier, sequence).getEncoded("");

            n = guardA + 63;
            guardB = n % 128;
            return encoded;
        }
        catch (IOException e) {
            Object[] message = new Object[1];
            CompositePublicKey.decryptMessage(621529022, (byte)-99, -607146568, (short)0, -60, message);
            throw new IllegalStateException(((String)message[0]).intern() + e.getMessage());
        }
    }

    /**
     * Return a list containing the public keys for this composite.
     *
     * @return an immutable List.
     */
    public List<PublicKey> getPublicKeys()
    {
        int n = guardB + 63;
        guardA = n % 128;
        // The stored unmodifiable list is returned without a copy, so callers share it but cannot
        // add, remove or replace keys through it.
        List<PublicKey> list = this.keys;
        switch (n % 2 != 0 ? 54 : 46) {
            case 46:
                break;
            default:
                // deliberately throws on this path
                int length = ((Object[]) null).length;
                break;
        }
        return list;
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == this) {
            int n = guardB + 63;
            guardA = n % 128;
            if (n % 2 == 0) {
                return true;
            }
            // deliberately throws on this path
            int x = 88 / 0;
            return true;
        }

        // List.equals compares sizes and then each pair of keys with the keys' own equals in
        // order, so composites of [a, b] and [b, a] are not equal.
        if (object instanceof CompositePublicKey) {
            return this.keys.equals(((CompositePublicKey) object).keys);
        }

        int n = guardA + 65;
        guardB = n % 128;
        if (n % 2 == 0) {
            // deliberately throws on this path
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int n = guardA + 9;
        guardB = n % 128;
        // The list's hash combines the member hashes in order, which matches equals, since equal
        // lists give equal hashes.
        int hash = this.keys.hashCode();
        n = guardB + 95;
        guardA = n % 128;
        return hash;
    }

    public CompositePublicKey(PublicKey ... keys)
    {
        // A null or zero-length argument is rejected before any copying, with a message decoded at
        // run time.
        if (keys == null || keys.length == 0) {
            Object[] message = new Object[1];
            CompositePublicKey.decryptMessage(621529002, (byte)82, -607146608, (short)0, -60, message);
            throw new IllegalArgumentException(((String)message[0]).intern());
        }

        // Copying into a list sized to the array keeps the caller's order, and later replacement
        // of elements in the caller's array does not affect this list.
        ArrayList<PublicKey> list = new ArrayList<PublicKey>(keys.length);
        int i = 0;
        while (i != keys.length) {
            int n = guardB + 67;
            guardA = n % 128;
            list.add(keys[i]);
            i++;
            n = guardB + 33;
            guardA = n % 128;
        }
        // Wrapping the copy is what lets getPublicKeys return the field directly.
        this.keys = Collections.unmodifiableList(list);
    }

    // Decodes an obfuscated name from keyBytes into result[0].
    private static void decryptName(short count, byte start, byte base, Object[] result) {
        // The output has count * 3 + 1 bytes. The first is 110 - 2 * base, and each later byte
        // subtracts the next source byte, starting at source[start + 5]. With count 1 the length
        // is 4, and source[start + 5] through source[start + 7] are read.
        byte[] source = keyBytes;
        int length = count * 3 + 1;
        int index = start + 4;
        int value = 110 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i = 0;
        // A null source replaces the starting value with index minus last.
        if (source == null) {
            value = index + -last;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // This deprecated String constructor makes each char from the byte with a high
                // byte of 0, so a byte b becomes (char) (b & 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[index];
            i++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // even though no checked exception is declared. The RuntimeException return type lets
        // callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
