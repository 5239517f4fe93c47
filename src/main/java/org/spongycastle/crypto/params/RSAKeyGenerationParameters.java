/*
 * Carries RSA key-generation settings: a public exponent and a primality certainty, on top of the
 * random source and strength kept by KeyGenerationParameters. The constructor first requires a
 * strength of at least 12 and then an odd exponent. Otherwise it throws IllegalArgumentException,
 * with a fixed message for an even exponent and, for a low strength, a message from decodeString.
 * decodeString builds a lookup table from alphabet and an int key from keySeed through reflected
 * methods, then maps bytes, chars or ints into characters according to the static mode flags. The
 * method names used for reflection come from decodeStringFromBytes, and each lookup is cached in
 * MethodCache.methods.
 */
package org.spongycastle.crypto.params;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import o.DecodeCursor;
import o.MethodCache;

import org.spongycastle.crypto.KeyGenerationParameters;

public class RSAKeyGenerationParameters extends KeyGenerationParameters {
    private static final byte[] encodedTable = {};
    private static final int tableSize = 17;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] alphabet = new char[]{};
    private static int keySeed = -1975575253;
    private static boolean charMode = true;
    private static boolean byteMode = true;
    /**
     * Stored as passed once it is known to be odd; no other bound is checked.
     */
    private BigInteger publicExponent;
    /**
     * Kept without any range check and returned as is by getCertainty.
     */
    private int certainty;

    public RSAKeyGenerationParameters(
        BigInteger   publicExponent,
        SecureRandom random,
        int          strength,
        int          certainty)
    {
        super(random, strength);

        // Strength is checked before the exponent, so a strength below 12 fails even when the
        // exponent is odd.
        if (strength >= 12) {

            // testBit(0) is the lowest bit: 65537 has it set and takes case 84, while 4 falls to
            // the default branch. A null exponent throws NullPointerException here.
            switch (publicExponent.testBit(0) ? 84 : 93) {
                case 84:
                    int i1 = counterA + 3;
                    counterB = i1 % 128;
                    this.publicExponent = publicExponent;
                    this.certainty = certainty;
                    if (i1 % 2 == 0) {
                        int trap = 41 / 0;
                    }
                    return;
                default:
                    throw new IllegalArgumentException("public exponent cannot be even");
            }
        }
        byte[] bytes = {};
        Object[] results = new Object[1];
        // byteMode starts true and no code here changes it, so decodeString takes the byte path,
        // which never reads the null ints and chars arguments.
        decodeString(null, 127, null, bytes, results);
        String s = ((String) results[0]).intern();
        throw new IllegalArgumentException(s);
    }

    // Decodes an obfuscated string from ints, chars or bytes into results[0].
    private static void decodeString(int[] ints, int shift, char[] chars, byte[] bytes, Object[] results) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] source = alphabet;
            try {
                char[] table;
                if (source != null) {
                    // Each alphabet char is passed through a reflected int-to-char method, giving
                    // a table of the same length that later indices are looked up in.
                    stateB = (stateA + 125) % 128;
                    int length = source.length;
                    table = new char[length];
                    for (int i = 0; i < length; i++) {
                        Object mapChar = MethodCache.methods.get(678113782);
                        if (mapChar == null) {
                            Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeStringFromBytes((byte) 0, (byte) 0, (byte) encodedTable.length, name);
                            mapChar = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(678113782, mapChar);
                        }
                        table[i] = (Character) ((Method) mapChar).invoke(null, (int) source[i]);
                    }
                } else {
                    table = source;
                }
                Object keyMethod = MethodCache.methods.get(1899903855);
                if (keyMethod == null) {
                    Class owner = (Class) MethodCache.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeStringFromBytes((byte) 0, (byte) 0, (byte) 3, name);
                    keyMethod = owner.getMethod((String) name[0], int.class);
                    MethodCache.methods.put(1899903855, keyMethod);
                }
                // The subtraction key is not stored; it is derived from keySeed by another
                // reflected method on every call.
                int key = (Integer) ((Method) keyMethod).invoke(null, keySeed);
                if (!byteMode) {
                    if (charMode) {
                        int i3 = stateB + 119;
                        stateA = i3 % 128;
                        cursor.length = chars.length;
                        char[] ref = new char[cursor.length];
                        cursor.index = i3 % 2 == 0 ? 0 : 1;
                        while (cursor.index < cursor.length) {
                            // Input is read in reverse: ref[k] comes from chars[length-1-k],
                            // shifted down by shift, looked up in the table, then reduced by key.
                            ref[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - shift] - key);
                            advance(cursor);
                        }
                        results[0] = new String(ref);
                        return;
                    }
                    cursor.length = ints.length;
                    char[] ref = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // The int path reverses the input the same way, but it steps the index
                        // directly instead of going through advance.
                        ref[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - shift] - key);
                        cursor.index++;
                        stateB = (stateA + 111) % 128;
                    }
                    results[0] = new String(ref);
                    return;
                }
                stateA = (stateB + 25) % 128;
                cursor.length = bytes.length;
                char[] ref = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int i3 = stateA + 75;
                    stateB = i3 % 128;
                    if (i3 % 2 == 0) {
                        ref[cursor.index] = (char) (table[bytes[(cursor.length << 1) - cursor.index] << shift] % key);
                    } else {
                        // With three bytes, ref[0] comes from bytes[2] and ref[2] from bytes[0];
                        // each value is offset by shift, looked up in the table, and reduced by
                        // key.
                        ref[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + shift] - key);
                    }
                    advance(cursor);
                }
                results[0] = new String(ref);
            } catch (Throwable e) {
                // The cause is rethrown so callers see the exception thrown inside the reflected
                // method, not the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Steps the cursor through the reflectively loaded advance method.
    private static void advance(DecodeCursor cursor) throws Throwable {
        // The stepping method is resolved once and cached, so later characters only pay for the
        // invoke.
        Object step = MethodCache.methods.get(-1584789702);
        if (step == null) {
            Class owner = (Class) MethodCache.loadClass('\0', 1597, 19);
            Object[] name = new Object[1];
            decodeStringFromBytes((byte) 0, (byte) 0, (byte) 0, name);
            step = owner.getMethod((String) name[0], Object.class, Object.class);
            MethodCache.methods.put(-1584789702, step);
        }
        ((Method) step).invoke(null, cursor, cursor);
    }

    public BigInteger getPublicExponent() {
        // The counters change on each call; the returned exponent is the stored reference.
        counterA = (counterB + 41) % 128;
        BigInteger i = this.publicExponent;
        int i1 = counterB + 123;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return i;
    }

    public int getCertainty() {
        // Both counter writes derive from counterA, so the first is overwritten by the second
        // before anything reads it.
        counterB = (counterA + 69) % 128;
        int i = this.certainty;
        counterB = (counterA + 89) % 128;
        return i;
    }

    // Builds a method name from the encoded table into results[0].
    private static void decodeStringFromBytes(byte count, short start, byte base, Object[] results) {
        // Every call here passes count 0, so length is 1 and the loop writes only base + 97 and
        // breaks before reading any table byte.
        int value = base + 97;
        byte[] buffer = encodedTable;
        int length = count * 2 + 1;
        int imp = start * 4 + 4;
        byte[] writeThrough = new byte[length];
        int last = length - 1;
        int q = 0;
        // encodedTable is a non-null empty array, so this branch is not taken and imp keeps start
        // * 4 + 4.
        if (buffer == null) {
            value = last + -imp;
            imp++;
        }
        while (true) {
            writeThrough[q] = (byte) value;
            int next = q + 1;
            if (q == last) {
                break;
            }
            byte delta = buffer[imp];
            q = next;
            value += -delta;
            imp++;
        }
        // The String(byte[], int) constructor uses 0 as every char's high byte, so each char
        // equals its byte masked to 0–255.
        results[0] = new String(writeThrough, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in the other parameter class, so no checked exception has to
        // be declared.
        throw (T) thrown;
    }
}
