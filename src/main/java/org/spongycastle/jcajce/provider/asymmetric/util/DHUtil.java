/*
 * Converts JCE Diffie-Hellman keys into the lightweight-API parameter objects used by the engines,
 * and throws InvalidKeyException for any other key type. A public key of the provider's own class
 * hands back the parameters it already holds. Generic DHPublicKey and DHPrivateKey instances are
 * rebuilt from their Y or X value and the P, G and L of their DH spec. Error messages come from
 * decodeString, which resolves its helper methods by reflection and caches them in
 * ReflectionCache.methodCache. The static counter fields are unsynchronised mutable state updated
 * by the public methods and the decoder.
 */
package org.spongycastle.jcajce.provider.asymmetric.util;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

import o.DecodeCursor;
import o.ReflectionCache;

import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DHParameters;
import org.spongycastle.crypto.params.DHPrivateKeyParameters;
import org.spongycastle.crypto.params.DHPublicKeyParameters;
import org.spongycastle.jcajce.provider.asymmetric.dh.BCDHPublicKey;

public class DHUtil
{
    /**
     * Source of decodeName's per-character deltas; its length also seeds one of the method-name
     * decodes in decodeString.
     */
    private static final byte[] SENTINEL_BYTES = {};

   private  static final int offsetSeed = 13;
   private  static int counterA = 0;
   private  static int counterB = 1;
   private  static int stateA = 0;
   private  static int stateB = 1;

   /**
    * Lookup table for decodeString; each entry is passed through a reflectively resolved char
    * method before use, so it is re-mapped on every call rather than once.
    */
   private  static char[] charTable = new char[]{};

   /**
    * Argument to a reflectively resolved int method in decodeString; the returned int is
    * subtracted from every output character.
    */
   private  static int keySeed = -1975575468;
   /**
    * Read once per decodeString call: useTableBranch selects the byte-array input, and only when
    * it is false does this flag choose between the char and int arrays.
    */
   private  static boolean preferCharInput = true;
   private  static boolean useTableBranch = true;

    /**
     * Writes a string into destCharArr[0] built from one of three index arrays chosen by the
     * flags. Output position i takes input element length-1-i, so input is read back to front;
     * that value, shifted by leftShift, indexes the mapped table, and the operator is subtracted
     * from the entry. Only the selected array is read, so the others may be null.
     */
    private static void decodeString(int[] charArray, int leftShift, char[] charArrayA, byte[] charArrayB, Object[] destCharArr) {
        DecodeCursor siteInfo = new DecodeCursor();
        try {
            char[] table = DHUtil.charTable;
            char[] decodedTable;
            if (table != null) {
                decodedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    Object[] charArgs = {(int) table[i]};
                    // Method lookups are cached by integer key, so name decoding and getMethod run
                    // only on the first miss and later calls reuse the stored Method.
                    Object charMethod = ReflectionCache.methodCache.get(678113782);
                    if (charMethod == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte nameHash = (byte) SENTINEL_BYTES.length;
                        byte taskIdHash = (byte) (nameHash - 4);
                        Object[] name = new Object[1];
                        decodeName(nameHash, taskIdHash, taskIdHash, name);
                        charMethod = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(678113782, charMethod);
                    }
                    // invoke gets a null receiver, so the resolved method must be static; its
                    // boxed result is unboxed to a char.
                    decodedTable[i] = (Character) ((Method) charMethod).invoke(null, charArgs);
                }
            } else {
                // A null table is passed through unchanged; any later lookup would then throw, and
                // the catch block rethrows it.
                decodedTable = table;
            }
            boolean useTableBranch = DHUtil.useTableBranch;
            boolean preferCharInput = DHUtil.preferCharInput;
            char[] result;
            char operatedChar;
            int seed = keySeed;
            Object[] seedArgs = {seed};
            Object seedMethod = ReflectionCache.methodCache.get(1899903855);
            if (seedMethod == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                byte nameHash = (byte) (offsetSeed >>> 2);
                byte taskIdHash = (byte) (nameHash - 3);
                Object[] name = new Object[1];
                decodeName(nameHash, taskIdHash, taskIdHash, name);
                seedMethod = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1899903855, seedMethod);
            }
            int operator = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
            if (useTableBranch) {
                int counter = counterB + 7;
                counterA = counter % 128;

                // an odd counter makes decoding start at index 1
                int parity = counter % 2;
                siteInfo.length = charArrayB.length;
                result = new char[siteInfo.length];
                siteInfo.index = parity;
                while (siteInfo.index < siteInfo.length) {
                    // Only this branch adds leftShift to the element; the other two subtract it,
                    // so an index offset has opposite sign depending on which array is used.
                    char c = decodedTable[charArrayB[siteInfo.length - 1 - siteInfo.index] + leftShift];
                    operatedChar = (char) (c - operator);
                    result[siteInfo.index] = operatedChar;
                    Object[] objArr = {siteInfo, siteInfo};
                    Object obj = ReflectionCache.methodCache.get(-1584789702);
                    if (obj == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        obj = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1584789702, obj);
                    }
                    ((Method) obj).invoke(null, objArr);
                }
                destCharArr[0] = new String(result);
            } else {
                if (preferCharInput) {
                    siteInfo.length = charArrayA.length;
                    char[] chars = new char[siteInfo.length];
                    siteInfo.index = 0;
                    while (siteInfo.index < siteInfo.length) {
                        char c = decodedTable[charArrayA[siteInfo.length - 1 - siteInfo.index] - leftShift];
                        operatedChar = (char) (c - operator);
                        chars[siteInfo.index] = operatedChar;
                        Object[] objArr = {siteInfo, siteInfo};
                        Object obj = ReflectionCache.methodCache.get(-1584789702);
                        if (obj == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            obj = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, obj);
                        }
                        ((Method) obj).invoke(null, objArr);
                    }
                    destCharArr[0] = new String(chars);
                } else {
                    siteInfo.length = charArray.length;
                    char[] chars = new char[siteInfo.length];
                    siteInfo.index = 0;
                    while (siteInfo.index < siteInfo.length) {
                        int counter = counterA + 13;
                        counterB = counter % 128;
                        char c = decodedTable[charArray[siteInfo.length - 1 - siteInfo.index] - leftShift];
                        operatedChar = (char) (c - operator);
                        chars[siteInfo.index] = operatedChar;
                        // Unlike the other two branches, this one advances the cursor directly and
                        // needs no reflective call.
                        siteInfo.index++;
                    }
                    destCharArr[0] = new String(chars);
                }
            }
        } catch (Throwable throwable) {
            // Method.invoke wraps exceptions from its target in InvocationTargetException, so a
            // present cause is thrown instead of the wrapper; a throwable without a cause is
            // rethrown as is.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw DHUtil.<RuntimeException>rethrow(cause);
            }
            throw DHUtil.<RuntimeException>rethrow(throwable);
        }
    }

// decoder

    private static void decodeName(short nameHash, short taskIdHash, short categoryHash, Object[] destCharArr) {
        // Builds a string of 1 - categoryHash*3 characters: the first byte is 97 + nameHash, and
        // each later byte adds the next SENTINEL_BYTES entry, starting at index 4 - taskIdHash*2.
        // With categoryHash 0 the length is 1, so only the first byte is written and the array is
        // never read.
        byte result[] = SENTINEL_BYTES;
        byte[] chars;
        int j = 1 - categoryHash * 3;
        chars = new byte[j];
        int i = 3 - (taskIdHash * 2);
        int k = 0;
        int n = 97 + nameHash;
        if (result == null) {
            n += j;
        }
        while (true) {
            chars[k++] = (byte) n;
            if (k == j) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each char is just the byte's low eight bits.
                destCharArr[0] = new String(chars, 0);
                return;
            }
            n += result[++i];
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged, while callers can write
        // throw rethrow(...) to show the compiler that the path ends.
        throw (T) thrown;
    }

    public static AsymmetricKeyParameter generatePublicKeyParameter(
        PublicKey key)
        throws InvalidKeyException
    {
        // Tested before the generic DHPublicKey branch, so a key of this class returns the
        // parameter object it already holds instead of a rebuilt one.
        if (key instanceof BCDHPublicKey){
            AsymmetricKeyParameter parameters = ((BCDHPublicKey) key).engineGetKeyParameters();
            int i = stateA + 99;
            stateB = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return parameters;
        }
        else if (key instanceof DHPublicKey){
            DHPublicKey pub = (DHPublicKey)key;

            // Q is passed as null because the JCE DHParameterSpec supplies only P, G and L.
            DHPublicKeyParameters parameters = new DHPublicKeyParameters(pub.getY(), new DHParameters(pub.getParams().getP(), pub.getParams().getG(), null, pub.getParams().getL()));
            int i = stateB + 33;
            stateA = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return parameters;
        }

        Object[] names_68_value = new Object[1];
        // Reached for any other key type and for null, since instanceof is false for null; the
        // message built by decodeString is interned before being thrown.
        decodeString(null, 127, null, new byte[]{

        }, names_68_value);
        throw new InvalidKeyException(((String) names_68_value[0]).intern());
    }

    public static AsymmetricKeyParameter generatePrivateKeyParameter(
        PrivateKey key)
        throws InvalidKeyException
    {
        int i = stateA + 117;
        stateB = i % 128;
        // Unlike the public path there is no class-specific branch, so every accepted key is
        // rebuilt from getX and its DH spec.
        if (key instanceof DHPrivateKey)
        {
            DHPrivateKey priv = (DHPrivateKey)key;

            DHPrivateKeyParameters parameters = new DHPrivateKeyParameters(priv.getX(), new DHParameters(priv.getParams().getP(), priv.getParams().getG(), null, priv.getParams().getL()));
            int i2 = stateA + 3;
            stateB = i2 % 128;
            return parameters;
        }

        Object[] j = new Object[1];
        // Same message construction as the public path, reached for null or any key that is not a
        // DHPrivateKey.
        decodeString(null, 127, null, new byte[]{

        }, j);
        throw new InvalidKeyException(((String) j[0]).intern());
    }
}
