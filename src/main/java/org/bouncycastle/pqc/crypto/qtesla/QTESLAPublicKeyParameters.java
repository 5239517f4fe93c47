/*
 * Holds a qTESLA public key and its security category as a Bouncy Castle asymmetric key parameter
 * marked as not private. The constructor checks the key length against the size
 * QTESLASecurityCategory gives for the category and stores a copy, and getPublicData returns a
 * fresh copy, so callers never share the stored array. On a length mismatch the exception message
 * is built at run time by decodeIntsToString, a sixteen-round Feistel-style block decode over
 * pairs of ints whose helpers are found by reflection and cached in ReflectionCache. The static
 * counters are shared by all instances and are updated without synchronization.
 */
package org.bouncycastle.pqc.crypto.qtesla;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public final class QTESLAPublicKeyParameters
    extends AsymmetricKeyParameter
{
    private static final byte[] encodedData = {};
    private static final int decodeKey = 140;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int tempIndex = 0;
    private static int tempIndex2 = 1;
    private static int[] decodeTable = {};

    private int securityCategory;
    private byte[] publicKey;

    public QTESLAPublicKeyParameters(int securityCategory, byte[] publicKey)
    {
        // Passing false marks these parameters as a public key.
        super(false);
        // A null publicKey fails here with NullPointerException before any check; only the length
        // is validated, not the contents.
        if (publicKey.length != QTESLASecurityCategory.getPublicSize(securityCategory))
        {
            Object[] out = new Object[1];
            decodeIntsToString(new int[] { }, 38, out);
            String str = ((String) out[0]).intern();
            throw new IllegalArgumentException(str);
        }
        this.securityCategory = securityCategory;
        // Copying means later changes to the caller's array cannot alter the stored key.
        this.publicKey = Arrays.clone(publicKey);
        int k = tempIndex2 + 63;
        tempIndex = (k % 128);
        if ((k % 2 != 0)) {
            int i1 = 34 / 0;
        }
    }

    public int getSecurityCategory()
    {
        int i = tempIndex2;
        int j = i + 43;
        tempIndex = (j % 128);
        int n;
        if ((j % 2 != 0)) {
            n = securityCategory;
            int i1 = 89 / 0;
        } else {
            n = securityCategory;
        };
        return n;
    }

    /**
     * Both branches clone the key, so each call returns a new array that the caller may modify
     * freely.
     */
    public byte[] getPublicData()
    {
        int i = tempIndex;
        int j = i + 21;
        tempIndex2 = (j % 128);
        byte[] arrayOfByte;
        if ((j % 2 == 0)) {
            arrayOfByte = Arrays.clone(publicKey);
            int i1 = 66 / 0;
        } else {
            arrayOfByte = Arrays.clone(publicKey);
        }
        int k = tempIndex2 + 45;
        tempIndex = (k % 128);
        if ((k % 2 != 0)) {
        }
        return arrayOfByte;
    }

    /**
     * Decodes the ints two at a time into four chars each and stores the first outputLength chars
     * as a String in out[0]; outputLength must not exceed twice the length of ints.
     */
    private static void decodeIntsToString(int[] ints, int outputLength, Object[] out) {
        CipherState decoder = new CipherState();

        char[] tmpNums = new char[4];
        char[] characters = new char[ints.length * 2];
        int[] table = decodeTable;
        if (table != null) {
            int k = decodeIndexB + 31;
            decodeIndexA = k % 128;
            int[] transformed = new int[table.length];
            for (int i = 0; i < table.length; i++) {
                int m = decodeIndexA + 95;
                decodeIndexB = m % 128;
                transformed[i] = transformTableEntry(table[i]);
            }
            table = transformed;
        }
        // The rounds read key[0] through key[17], so the static table needs at least eighteen
        // entries.
        int[] key = new int[table.length];
        int[] source = decodeTable;
        if (source != null) {
            int k = decodeIndexA + 123;
            decodeIndexB = k % 128;
            int[] transformed = new int[source.length];
            // the first entry is left at zero when the counter is even
            for (int i = (k % 2 == 0) ? 1 : 0; i < source.length; i++) {
                transformed[i] = transformTableEntry(source[i]);
            }
            source = transformed;
        }
        System.arraycopy(source, 0, key, 0, key.length);

        decoder.index = 0;
        int k = decodeIndexA + 1;
        decodeIndexB = k % 128;
        // the index is advanced by the reflective call at the end of each pass
        while (decoder.index < ints.length) {
            int m = decodeIndexB + 79;
            decodeIndexA = m % 128;
            // Each 32-bit int is split into its high and low 16-bit halves, for example 0x00410042
            // gives the chars 0x0041 and 0x0042, and the halves are joined again into the left and
            // right words.
            tmpNums[0] = (char) (ints[decoder.index] >> 16);
            tmpNums[1] = (char) ints[decoder.index];
            tmpNums[2] = (char) (ints[decoder.index + 1] >> 16);
            tmpNums[3] = (char) ints[decoder.index + 1];
            decoder.left = (tmpNums[0] << 16) + tmpNums[1];
            decoder.right = (tmpNums[2] << 16) + tmpNums[3];
            // The key schedule is permuted before and after each block, so the same input decodes
            // differently depending on its position.
            CipherState.permuteKeys(key);
            //decode
            for (int i = 0; i < 16; i++) {
                decoder.left ^= key[i];
                int substituted = CipherState.substitute(decoder.left);
                int temp = feistelRound(decoder, substituted);
                decoder.left = decoder.right;
                decoder.right = temp;
            }
            // Undoes the swap of the last round, then whitens the halves with the two final key
            // entries.
            int temp = decoder.left;
            decoder.left = decoder.right;
            decoder.right = temp;
            decoder.right ^= key[16];
            decoder.left ^= key[16 + 1];

            int[] values = new int[]{decoder.left, decoder.right};
            tmpNums[0] = (char) (decoder.left >>> 16);
            tmpNums[1] = (char) decoder.left;
            tmpNums[2] = (char) (decoder.right >>> 16);
            tmpNums[3] = (char) decoder.right;
            CipherState.permuteKeys(key);
            // The four chars go to positions index*2 through index*2+3 of the output buffer.
            characters[decoder.index * 2] = tmpNums[0];
            characters[decoder.index * 2 + 1] = tmpNums[1];
            characters[decoder.index * 2 + 2] = tmpNums[2];
            characters[decoder.index * 2 + 3] = tmpNums[3];

            advance(decoder);
        }
        out[0] = new String(characters, 0, outputLength);
    }

    /**
     * Looks up a cached static Method by a fixed int key, resolving and caching it on first use,
     * and invokes it with the table entry, unboxing the Integer it returns.
     */
    private static int transformTableEntry(int value) {
        try {
            Object method = ReflectionCache.methodCache.get(-1907295932);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeMethodName(zero, zero, zero, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1907295932, method);
            }
            return (Integer) ((Method) method).invoke(null, value);
        } catch (Throwable exception) {
            throw rethrowCause(exception);
        }
    }

    /**
     * Resolves and caches a four-argument static method, then calls it with the shared state in
     * three positions and the substituted word in the second.
     */
    private static int feistelRound(CipherState state, int value) {
        try {
            Object method = ReflectionCache.methodCache.get(-1961624268);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1961624268, method);
            }
            return (Integer) ((Method) method).invoke(null, state, value, state, state);
        } catch (Throwable exception) {
            throw rethrowCause(exception);
        }
    }

    /**
     * Passes the shared state to a cached reflective method twice; the decode loop relies on it to
     * move decoder.index forward.
     */
    private static void advance(CipherState state) {
        try {
            Object method = ReflectionCache.methodCache.get(1839068945);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(1839068945, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable exception) {
            throw rethrowCause(exception);
        }
    }

    @SuppressWarnings("deprecation")
    private static void decodeMethodName(short start, int count, byte base, Object[] out) {
        // Builds size = count * 4 + 1 bytes, starting from 103 - base * 3 and subtracting the next
        // data byte for each later position; when count is zero only the first byte is written and
        // data is never read.
        int value = 103 - base * 3;
        byte[] data = encodedData;
        int size = count * 4 + 1;
        int pos = 3 - start * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int n = 0;
        if (data == null) {
            value += -last;
        }
        while (true) {
            pos++;
            result[n] = (byte) value;
            if (n == last) {
                // The deprecated String(byte[], int) constructor puts the given high byte, here
                // zero, above each byte to form the chars.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            n++;
            value += -delta;
        }
    }

    // rethrows the wrapped cause of a reflective failure, or the failure itself
    private static RuntimeException rethrowCause(Throwable exception) {
        Throwable throwable = exception.getCause();
        // The declared RuntimeException return lets callers write throw, though sneakyThrow always
        // throws first.
        throw sneakyThrow(throwable != null ? throwable : exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
