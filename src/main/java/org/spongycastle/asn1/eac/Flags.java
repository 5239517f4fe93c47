/*
 * Flags keeps an int bit set: set ORs masks into value, isSet tests a mask against it, and
 * getFlags returns the raw bits. decode walks a Hashtable that maps Integer masks to String names,
 * keeps the names whose masks are set, and joins them with a separator. decodeString builds that
 * separator from encodedChars by calling helper methods it looks up by reflection and caches in
 * ReflectionCache.methods; decodeName supplies their names. Most methods also update the static
 * counters branchState and branchSeed, which every instance shares.
 */
package org.spongycastle.asn1.eac;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import shared.IndexCounter;
import o.ReflectionCache;

public class Flags
{
    private static final byte[] DATA = {};
    private static final int KEY_BYTE;
    /**
     * decodeState and branchState or branchSeed are always written modulo 128, so they stay in
     * 0..127.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Source characters for decodeString, read at offset plus the current index.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the second reflective helper for every character.
     */
    private static long cipherKey;
    /**
     * Bit set of flags; any int is accepted, including negative values.
     */
    int value;

    static {
        KEY_BYTE = 74;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        encodedChars = new char[]{'\u7ef8'};
        cipherKey = 4376199298562265287L;
    }
    
    public Flags()
    {
        this.value = 0;
    }
    
    public Flags(int n) {
        this.value = n;
    }
    
    /**
     * Keys must be Integer and values String or a ClassCastException is thrown; names appear in
     * Hashtable enumeration order, not key order, and an empty table gives "". For example, with
     * value 5 and keys 1, 2 and 4, only the names for 1 and 4 are joined.
     */
    String decode(final Hashtable hashtable) {
        final Object[] result = new Object[1];
        // Decodes one character from offset 0 with a zero salt; the interned result is the
        // separator between names.
        decodeString(1, '\0', 0, result);
        final String separator = ((String) result[0]).intern();
        final StringJoiner joiner = new StringJoiner(separator);
        final Enumeration keys = hashtable.keys();
        while (keys.hasMoreElements()) {
            int state = branchSeed + 15;
            branchState = state % 128;
            Integer key;
            if (state % 2 == 0) {
                key = (Integer) keys.nextElement();
                if (!isSet(key.intValue())) {
                    continue;
                }
            } else {
                key = (Integer) keys.nextElement();
                boolean set = isSet(key.intValue());
                int trap = 54 / 0;
                if (!set) {
                    continue;
                }
            }
            // Reached only for keys that share at least one bit with value.
            joiner.add((String) hashtable.get(key));
            int next = branchSeed + 37;
            branchState = next % 128;
        }
        return joiner.toString();
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decodeString(final int length, final char salt, final int offset, final Object[] out) {
        try {
            final IndexCounter counter = new IndexCounter();
            // One long per output character, later narrowed to char.
            final long[] decoded = new long[length];
            counter.index = 0;
            int state = decodeSeed + 115;
            decodeState = state % 128;
            // Each pass widens one encoded char, mixes it with its index, cipherKey and salt, and
            // stores it; the loop ends only because the third helper advances counter.index.
            while (counter.index < length) {
                int position = counter.index;
                char encoded = encodedChars[counter.index + offset];
                try {
                    // The cache is checked first, so each method is resolved by reflection once
                    // and then reused on later calls.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // With a half of 0, decodeName makes a one-character name and never reads
                        // DATA.
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    long widened = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                    long index = counter.index;
                    long key = Flags.cipherKey;
                    // The argument order matches the helper's parameter list (long, long, long,
                    // int).
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = key;
                    args[1] = index;
                    args[0] = widened;
                    method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    decoded[position] = (Long) ((Method) method).invoke(null, args);

                    method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[]{counter, counter});
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final char[] chars = new char[decoded.length];
            counter.index = 0;
            while (counter.index < length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[]{counter, counter});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final String text = new String(chars);
            int next = decodeSeed + 125;
            decodeState = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            // The result goes back through the array, so the caller reads out[0].
            out[0] = text;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public void set(final int n) {
        int state = branchState + 57;
        branchSeed = state % 128;
        if (state % 2 != 0) {
            // OR keeps earlier bits, so setting the same mask twice changes nothing and n = 0 has
            // no effect.
            this.value |= n;
        } else {
            this.value |= n;
            ((Object) null).hashCode();
        }
        int next = branchState + 95;
        branchSeed = next % 128;
    }
    
    /**
     * True when any bit of n is present, so with value 2 isSet(3) is true; isSet(0) is always
     * false.
     */
    public boolean isSet(final int n) {
        if ((this.value & n) != 0) {
            int state = branchState + 95;
            branchSeed = state % 128;
            return true;
        }
        int state = branchState + 69;
        branchSeed = state % 128;
        return false;
    }
    
    public int getFlags() {
        int state = branchSeed + 31;
        branchState = state % 128;
        // The raw bits are returned as stored, with no masking.
        int result = this.value;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = branchState + 81;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 65 / 0;
        }
        return result;
    }
    
    /**
     * Builds a string of half * 2 + 1 bytes: the first byte is 116 - shift * 4, and each later
     * byte subtracts the next DATA byte from the previous one. For example, with half 0 the length
     * is 1, so the method returns after writing the first byte and never indexes DATA.
     */
    private static void decodeName(final short start, final int half, final int shift, final Object[] out) {
        int index = start + 4;
        int current = 116 - shift * 4;
        final byte[] data = DATA;
        final int length = half * 2 + 1;
        int position = -1;
        final byte[] finalBytes = new byte[length];
        final int last = length - 1;
        if (data == null) {
            current = last + -current;
        }
        while (true) {
            position++;
            finalBytes[position] = (byte) current;
            if (position == last) {
                // The high-byte constructor with 0 makes each char equal to its byte & 0xff.
                out[0] = new String(finalBytes, 0);
                return;
            }
            index++;
            current += -data[index];
        }
    }

    /**
     * The unchecked cast is erased, so the throwable is rethrown unchanged; the return type lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class that puts the separator only between items, so adding "a" then "b" with ","
     * gives "a,b", and adding nothing gives "".
     */
    class StringJoiner {
        String mSeparator;
        boolean First;
        StringBuffer buffer;

        public StringJoiner(String sep){
            First = true;
            buffer = new StringBuffer();
            mSeparator = sep;
        }

        public void add(String str){
            // First is cleared on the first add, so no separator comes before the first item.
            if (First){
                First = false;
            }
            else{
                buffer.append(mSeparator);
            }
            buffer.append(str);
        }

        @Override
        public String toString(){
            return buffer.toString();
        }
    }
}
