/*
 * Holds the name of a digest alongside the parameters that the superclass constructors take (m, t
 * and optionally fieldPoly). Each constructor ends in one that calls a superclass constructor and
 * stores a digest name. Constructors given no name call defaultDigest, which passes an int array
 * and a length to decryptString and interns the resulting string. decryptString builds a key array
 * from the static keys table through a method it looks up by reflection and runs a 16-round loop
 * over the input, two ints at a time. It caches each looked-up Method in
 * ReflectionCache.methodCache, so the reflective lookup runs only when the cache has no entry for
 * that id.
 */
package org.spongycastle.pqc.crypto.mceliece;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class McElieceCCA2Parameters
	extends McElieceParameters
{

    /**
     * Fixed at construction, and getDigest returns it as stored.
     */
    private final String digest;
    /**
     * Source bytes that decodeBytes adds, one at a time, to a running value.
     */
    private static final byte[] encryptedData = {};
    private static final int seedKey = 0x8A;
    private static int nextSlot = 0;
    private static int currentSlot = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source table for the key array; decryptString passes each entry through a reflected int
     * method before it uses the entry.
     */
    private static int[] keys = {};

    /**
     * the default parameters
     */
    public McElieceCCA2Parameters()
    {
        // Chains through the (int, String) constructor with m = 11 and t = 50.
        this(11, 50, defaultDigest());
    }

    /**
     * @param digest the digest name
     */
    public McElieceCCA2Parameters(String digest)
    {
        this(11, 50, digest);
    }

    public McElieceCCA2Parameters(int m)
    {
        this(m, defaultDigest());
    }

    /**
     * @param digest the digest name
     */
    public McElieceCCA2Parameters(int m, String digest)
    {
        super(m);
        try {
            this.digest = digest;
        } catch (Exception e) {
            throw e;
        }
    }

    public McElieceCCA2Parameters(int m, int t)
    {
        this(m, t, defaultDigest());
    }

    /**
     * @param digest the digest name
     */
    public McElieceCCA2Parameters(int m, int t, String digest)
    {
        super(m, t);
        this.digest = digest;
    }

    public McElieceCCA2Parameters(int m, int t, int fieldPoly)
    {
        this(m, t, fieldPoly, defaultDigest());
    }

    /**
     * Gets the value in dst[0] because decryptString returns nothing, and interns it so that equal
     * names share one String instance.
     */
    private static String defaultDigest() {
        int[] obj = {};
        Object[] objArr = new Object[1];
        decryptString(obj, 7, objArr);
        return ((String) objArr[0]).intern();
    }

    // Decodes an obfuscated string into dst[0].
    private static void decryptString(int[] obj, int length, Object[] dst) {
        try {
            CipherState cipher = new CipherState();
            char[] out = new char[4];
            char[] decrypted = new char[obj.length * 2];
            // The key array is copied from referenceData below, so this transformed copy only
            // fixes the key's length.
            int[] keyData = keys;
            if (keyData != null) {
                int slot = currentSlot + 77;
                nextSlot = slot % 128;
                int[] transformed = new int[keyData.length];
                for (int i = 0; i < keyData.length; i++) {
                    try {
                        // Loads the int-to-int method on first use, caching it under a fixed id so
                        // that later entries and calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            // decodeBytes yields the method name that getMethod looks up.
                            decodeBytes((short) 0, (byte) -1, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        transformed[i] = (Integer) ((Method) method).invoke(null, new Object[]{keyData[i]});
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception, so the cause is rethrown when
                        // there is one; otherwise the reflection error itself propagates.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                keyData = transformed;
            }
            int[] key = new int[keyData.length];
            int[] referenceData = keys;
            if (referenceData != null) {
                int slot = currentSlot + 89;
                nextSlot = slot % 128;
                int[] key2 = new int[referenceData.length];
                for (int i2 = 0; i2 < referenceData.length; i2++) {
                    try {
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decodeBytes((short) 0, (byte) -1, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        key2[i2] = (Integer) ((Method) method).invoke(null, new Object[]{referenceData[i2]});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                referenceData = key2;
            }
            // Fills key from the transformed table, so the table needs at least 18 entries, since
            // rounds use key[0..15] and the final step uses key[16] and key[17].
            System.arraycopy(referenceData, 0, key, 0, key.length);
            cipher.index = 0;
            while (cipher.index < obj.length) {
                // Splits the two ints into four 16-bit chars and joins them back into the 32-bit
                // left and right halves.
                out[0] = (char) (obj[cipher.index] >> 16);
                out[1] = (char) obj[cipher.index];
                out[2] = (char) (obj[cipher.index + 1] >> 16);
                out[3] = (char) obj[cipher.index + 1];
                cipher.left = (out[0] << 16) + out[1];
                cipher.right = (out[2] << 16) + out[3];
                CipherState.processKey(key);
                int i3 = 0;
                // Each round XORs left with the round key, substitutes it, combines the result
                // through a reflected method, then shifts right into left and puts the combined
                // value in right.
                while (i3 < 16) {
                    int slot = currentSlot + 71;
                    nextSlot = slot % 128;
                    if (slot % 2 != 0) {
                        cipher.left ^= key[i3];
                        int substituted = CipherState.substitute(cipher.left);
                        int mixed;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, new Object[]{cipher, substituted, cipher, cipher});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cipher.left = cipher.right;
                        cipher.right = mixed;
                        // Adding 75 pushes i3 past 16, so this branch ends the loop after the
                        // round it has just run.
                        i3 += 75;
                    } else {
                        cipher.left ^= key[i3];
                        int substituted = CipherState.substitute(cipher.left);
                        int mixed;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, new Object[]{cipher, substituted, cipher, cipher});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cipher.left = cipher.right;
                        cipher.right = mixed;
                        i3++;
                    }
                }
                // Swaps the halves back to undo the last round's swap, then XORs them with the two
                // key entries after the round keys.
                int i6 = cipher.left;
                cipher.left = cipher.right;
                cipher.right = i6;
                cipher.right ^= key[16];
                cipher.left ^= key[17];
                int[] referenceData2 = {cipher.left, cipher.right};
                out[0] = (char) (referenceData2[0] >>> 16);
                out[1] = (char) referenceData2[0];
                out[2] = (char) (referenceData2[1] >>> 16);
                out[3] = (char) referenceData2[1];
                CipherState.processKey(key);
                // Stores the four chars at index*2, so each pair of input ints fills four output
                // chars in order.
                decrypted[cipher.index * 2] = out[0];
                decrypted[(cipher.index * 2) + 1] = out[1];
                decrypted[(cipher.index * 2) + 2] = out[2];
                decrypted[(cipher.index * 2) + 3] = out[3];
                try {
                    // The loop depends on this call to move cipher.index on; nothing else in this
                    // method changes it.
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cipher, cipher});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            dst[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables raised by reflection leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * @param digest the digest name
     */
    public McElieceCCA2Parameters(int m, int t, int fieldPoly, String digest)
    {
        super(m, t, fieldPoly);
        this.digest = digest;
    }

    /**
     * Returns the digest name that a constructor stored.
     */
    public String getDigest()
    {
        counterB = (counterA + 105) % 128;
        String str = this.digest;
        if (counterB % 2 == 0) {
            // deliberately throws ArithmeticException
            int unused = 9 / 0;
        }
        counterA = (counterB + 87) % 128;
        if (counterA % 2 != 0) {}
        return str;
    }

    // Builds a string from encryptedData into dst[0].
    private static void decodeBytes(short count, byte start, byte base, Object[] dst) {
        byte[] data = encryptedData;
        int size = 1 - count * 4;
        int position = start + 4;
        int value = base * 2 + 103;
        int index = -1;
        byte[] result = new byte[size];
        int last = size - 1;
        // The starting value changes only when the source table is null. With a null table, only a
        // single-byte result avoids reading from it.
        if (data == null) {
            value += position;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // Uses the hibyte String constructor, so each char is the byte as its low 8 bits
                // under a zero high byte.
                dst[0] = new String(result, 0);
                return;
            }
            position++;
            value += data[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
