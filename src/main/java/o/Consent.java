/*
 * Immutable holder for seven consent flags with value-style equals, hashCode and toString.
 * toString assembles its text from eight segments that decodeChars builds from a shared char
 * table, each given as a length and a start offset, and appends a flag after each of the first
 * seven. decodeChars resolves its helper methods reflectively and caches each Method in
 * ReflectionCache.methodCache under a fixed integer key. It calls decodeBytes only to build a
 * method name when the cache has no entry yet. toString and hashCode also advance static counters
 * that do not affect what they return.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

public final class Consent {
    public static final int $stable = 0;
    /**
     * Shared counters rewritten by decodeChars, toString, hashCode and equals; in decodeChars the
     * parity of decodeCounter + 43 chooses how a table position is computed.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int callCounter = 0;
    private static int callToggle = 1;
    private static final byte[] nameUnavailable = {};
    private static final int decodeBase = 196;
    /**
     * Char table that decodeChars reads; the segment offsets passed by toString index into it.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed with each converted value into the reflective transform step.
     */
    private static long charKey = -4560878541632473563L;
    /**
     * All flags are final and set only in the constructor, so equal instances stay equal and
     * hashCode stays stable.
     */
    private final boolean active;
    private final boolean biometric;
    private final boolean distance;
    private final boolean fiscalResidence;
    private final boolean phone;
    private final boolean terms;
    private final boolean unacceptedTransactions;

    public Consent(boolean active, boolean biometric, boolean distance, boolean fiscalResidence, boolean phone, boolean terms, boolean unacceptedTransactions) {
        this.active = active;
        this.biometric = biometric;
        this.distance = distance;
        this.fiscalResidence = fiscalResidence;
        this.phone = phone;
        this.terms = terms;
        this.unacceptedTransactions = unacceptedTransactions;
    }

    // Decodes one of the obfuscated strings held in encodedChars through reflectively loaded helpers.
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        try {
            // holder.index is the loop cursor, and only the reflective advance call changes it, so
            // each loop ends only when that call moves it forward.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            try {
                while (holder.index < length) {
                    int i = decodeCounter + 43;
                    decodeToggle = i % 128;
                    int position = holder.index;
                    // With an even i the char is read at index*offset, otherwise at index+offset;
                    // for example index 2 with offset 22 reads position 44 on the even branch or
                    // 24 on the odd one.
                    char encoded = i % 2 == 0
                            ? encodedChars[holder.index * offset]
                            : encodedChars[holder.index + offset];
                    // Each Method is looked up once, then reused from ReflectionCache.methodCache
                    // under its fixed key.
                    Object convert = ReflectionCache.methodCache.get(-1906896943);
                    if (convert == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // first 0, offset -1 and count 0 make decodeBytes return a one-byte name.
                        decodeBytes(first, second, (byte) (second + 1), name);
                        convert = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, convert);
                    }
                    long value = (Long) ((Method) convert).invoke(null, (int) encoded);
                    long index = holder.index;
                    long keyValue = charKey;
                    Object transform = ReflectionCache.methodCache.get(-1618389283);
                    if (transform == null) {
                        transform = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, transform);
                    }
                    // The converted value is combined with the position, charKey and the caller's
                    // key; the result is kept as a long and narrowed to a char in the second pass.
                    long transformed = (Long) ((Method) transform).invoke(null, value, index, keyValue, (int) key);
                    decoded[position] = transformed;
                    Object advance = ReflectionCache.methodCache.get(-583565890);
                    if (advance == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, holder, holder);
                    int i2 = decodeToggle + 55;
                    decodeCounter = i2 % 128;
                }
                // Second pass narrows each long to a char, keeping only its low 16 bits.
                char[] chars = new char[decoded.length];
                holder.index = 0;
                while (holder.index < length) {
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    Object advance = ReflectionCache.methodCache.get(-583565890);
                    if (advance == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, advance);
                    }
                    ((Method) advance).invoke(null, holder, holder);
                }
                out[0] = new String(chars);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a short name from the nameUnavailable table.
    private static void decodeBytes(byte first, int offset, int count, Object[] out) {
        byte[] table = nameUnavailable;
        int position = offset + 4;
        // Starting byte value is first*4+112: 112 when first is 0, 116 when first is 1.
        int current = (first * 4) + 112;
        // Length is 1 - 2*count; both call sites pass count 0, giving one byte, so the loop
        // returns before the table is read.
        byte[] result = new byte[1 - (count * 2)];
        int index = 0;
        if (table == null) {
            current = result.length + (-position);
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            position++;
            if (next == result.length) {
                out[0] = new String(result, 0);
                return;
            } else {
                index = next;
                // For longer results, each further byte subtracts table[position] from the
                // previous one, with the first read at offset+5 because position is incremented
                // before it is used.
                current += -table[position];
            }
        }
    }

    public final String toString() {
        boolean active = this.active;
        boolean biometric = this.biometric;
        boolean distance = this.distance;
        boolean fiscalResidence = this.fiscalResidence;
        boolean phone = this.phone;
        boolean terms = this.terms;
        boolean unacceptedTransactions = this.unacceptedTransactions;
        Object[] objArr = new Object[1];
        // Segments lie back to back in encodedChars: lengths 22, 12, 11, 18, 8, 8, 25 and 1 start
        // at 0, 22, 34, 45, 63, 71, 79 and 104, each offset being the previous offset plus its
        // length.
        decodeChars(22, '\u8ee1', 0, objArr);
        // intern() returns the pooled copy, so repeated calls share one String per segment.
        String intern = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder(intern);
        sb.append(active);
        Object[] objArr2 = new Object[1];
        decodeChars(12, '\uf01c', 22, objArr2);
        StringBuilder sb2 = sb.append(((String) objArr2[0]).intern());
        sb2.append(biometric);
        Object[] objArr3 = new Object[1];
        decodeChars(11, '\uf000', 34, objArr3);
        StringBuilder sb3 = sb2.append(((String) objArr3[0]).intern());
        sb3.append(distance);
        Object[] objArr4 = new Object[1];
        decodeChars(18, '\0', 45, objArr4);
        StringBuilder sb4 = sb3.append(((String) objArr4[0]).intern());
        sb4.append(fiscalResidence);
        Object[] objArr5 = new Object[1];
        decodeChars(8, '\u8cc0', 63, objArr5);
        StringBuilder sb5 = sb4.append(((String) objArr5[0]).intern());
        sb5.append(phone);
        Object[] objArr6 = new Object[1];
        decodeChars(8, '\ub444', 71, objArr6);
        StringBuilder sb6 = sb5.append(((String) objArr6[0]).intern());
        sb6.append(terms);
        Object[] objArr7 = new Object[1];
        decodeChars(25, '\u750d', 79, objArr7);
        StringBuilder sb7 = sb6.append(((String) objArr7[0]).intern());
        sb7.append(unacceptedTransactions);
        Object[] objArr8 = new Object[1];
        decodeChars(1, '\0', 104, objArr8);
        StringBuilder sb8 = sb7.append(((String) objArr8[0]).intern());
        String sb9 = sb8.toString();
        // Counter update only; the string is already complete.
        int i = callToggle + 81;
        callCounter = i % 128;
        int i2 = i % 2;
        return sb9;
    }

    public final int hashCode() {
        int i = callCounter + 103;
        callToggle = i % 128;
        // A 31-based fold in declaration order, where Boolean.hashCode gives 1231 for true and
        // 1237 for false, so the same flag set in different fields hashes differently; int
        // overflow wraps as usual.
        int hashCode = (((((((((((Boolean.hashCode(this.active) * 31) + Boolean.hashCode(this.biometric)) * 31) + Boolean.hashCode(this.distance)) * 31) + Boolean.hashCode(this.fiscalResidence)) * 31) + Boolean.hashCode(this.phone)) * 31) + Boolean.hashCode(this.terms)) * 31) + Boolean.hashCode(this.unacceptedTransactions);
        int i2 = callToggle + 45;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return hashCode;
    }

    public final boolean equals(Object obj) {
        int i = callCounter + 69;
        callToggle = i % 128;
        if (i % 2 == 0) {
            // Always throws a NullPointerException.
            ((Object) null).hashCode();
        }
        // Fields are compared in declaration order, and the first field that differs decides the
        // result.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false at this point.
        if (!(obj instanceof Consent)) {
            int i2 = callToggle + 9;
            callCounter = i2 % 128;
            return false;
        }
        Consent consent = (Consent) obj;
        if (this.active != consent.active) {
            return false;
        }
        if (this.biometric != consent.biometric) {
            int i2 = callToggle + 103;
            callCounter = i2 % 128;
            return false;
        }
        if (this.distance != consent.distance) {
            return false;
        }
        if (this.fiscalResidence != consent.fiscalResidence) {
            int i2 = callCounter + 111;
            callToggle = i2 % 128;
            return i2 % 2 == 0;
        }
        if (this.phone != consent.phone) {
            int i2 = callToggle + 31;
            callCounter = i2 % 128;
            return false;
        }
        if (this.terms != consent.terms) {
            int i2 = callToggle + 55;
            callCounter = i2 % 128;
            return false;
        }
        return this.unacceptedTransactions == consent.unacceptedTransactions;
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
