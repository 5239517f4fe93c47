/*
 * Builds strings from small int, char or byte arrays, and gives the single boolean
 * informationalNote field toString, hashCode and equals. decode reads one chosen array from end to
 * start and turns each element plus or minus offset into an index into charBuffer. It then
 * subtracts a delta from the char found there. Both charBuffer's entries and the delta pass
 * through static methods found by reflection and cached in ReflectionCache.methods, whose names
 * decodeString builds from encodedBytes. toString wraps the field's text between two decode
 * results, and each method also steps the static counters stateA/stateB or indexA/indexB, which
 * all instances share.
 */
package o;

import java.lang.reflect.Method;

public final class ObfuscatedText {
    public static final int $stable = 8;
    private static final byte[] encodedBytes = {};
    private static final int seed = 135;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Lookup table indexed by each input element plus or minus offset; decode maps a local copy of
     * it entry by entry and does not write to this array.
     */
    private static char[] charBuffer = new char[]{};
    /**
     * Argument passed to the reflected method that yields the delta decode subtracts from every
     * output char.
     */
    private static int magic = -1975575282;
    private static boolean flagA = true;
    private static boolean flagB = true;
    private boolean informationalNote = true;

    // Maps the lookup table, then reads the input back to front through it into out[0].
    private static void decode(int[] indices, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            // The holder carries length and pos between the loops below and the reflected step
            // method, which receives this same holder as both of its arguments.
            DecodeState holder = new DecodeState();
            char[] subtractions = charBuffer;
            if (subtractions != null) {
                int length = subtractions.length;
                char[] mapped = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) subtractions[idx]};
                        // Lookups are memoised under a fixed int key: the first call loads the
                        // class through ReflectionCache.loadClass, builds the method name with
                        // decodeString and stores the Method, so later calls go straight to
                        // invoke.
                        Object cached = ReflectionCache.methods.get(678113782);
                        if (cached == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, same, name);
                            cached = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, cached);
                        }
                        // The reflected method is static (null receiver), takes the table char as
                        // an int and returns a Character that replaces that entry in the local
                        // copy.
                        mappedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception, so its cause is rethrown when
                        // present to surface the callee's own error; otherwise the reflection
                        // failure itself propagates.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[idx] = mappedChar;
                }
                subtractions = mapped;
            }
            int delta;
            try {
                Object[] args = {magic};
                Object cached = ReflectionCache.methods.get(1899903855);
                if (cached == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeString(zero, one, (byte) (one - 1), name);
                    cached = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, cached);
                }
                // The delta is fetched once per decode call and subtracted from every looked-up
                // char below.
                delta = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With flagB set, as initialised, the bytes array is read with +offset; otherwise a
            // cleared flagA selects indices with -offset, and the remaining case reads chars with
            // -offset.
            if (flagB) {
                holder.length = bytes.length;
                char[] result = new char[holder.length];
                holder.pos = 0;
                // This loop never increments holder.pos itself; it relies on the reflected
                // two-argument method called with the holder to advance it.
                while (holder.pos < holder.length) {
                    // Output slot pos takes input element length-1-pos, reversing the order. For
                    // toString's suffix {-110} with offset 127 the index is -110 + 127 = 17, so
                    // the char is table[17] - delta.
                    result[holder.pos] = (char) (subtractions[bytes[(holder.length - 1) - holder.pos] + offset] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object cached = ReflectionCache.methods.get(-1584789702);
                        if (cached == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                            byte nameLength = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeString((byte) 0, nameLength, (byte) (nameLength - 4), name);
                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int counter = stateB + 51;
                    stateA = counter % 128;
                    int parity = counter % 2;
                }
                out[0] = new String(result);
                return;
            }
            if (!flagA) {
                holder.length = indices.length;
                char[] result = new char[holder.length];
                holder.pos = 0;
                // Unlike the other two loops, pos is advanced directly here rather than through
                // the reflected step.
                while (holder.pos < holder.length) {
                    result[holder.pos] = (char) (subtractions[indices[(holder.length - 1) - holder.pos] - offset] - delta);
                    holder.pos++;
                }
                out[0] = new String(result);
                return;
            }
            int start = stateB + 57;
            stateA = start % 128;
            holder.length = chars.length;
            char[] result = new char[holder.length];
            // When stateB + 57 is odd the fill begins at position 1, leaving result[0] as the zero
            // char.
            holder.pos = start % 2 != 0 ? 1 : 0;
            while (holder.pos < holder.length) {
                int counter = stateA + 87;
                stateB = counter % 128;
                int parity = counter % 2;
                result[holder.pos] = (char) (subtractions[chars[(holder.length - 1) - holder.pos] - offset] - delta);
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object cached = ReflectionCache.methods.get(-1584789702);
                    if (cached == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                        byte nameLength = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeString((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1584789702, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable tmp) {
            // rethrow lets any Throwable, checked ones included, leave decode without a throws
            // clause.
            throw rethrow(tmp);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean note = this.informationalNote;
        byte[] prefix = {};
        Object[] prefixOut = new Object[1];
        // The prefix array is empty, so the bytes branch returns an empty string, though the table
        // mapping and delta lookups still run first.
        decode(null, 127, null, prefix, prefixOut);
        String str = (String) prefixOut[0];
        StringBuilder sb = new StringBuilder(str.intern());
        // The boolean is appended as true or false between the decoded prefix and suffix.
        sb.append(note);
        byte[] suffix = {-110};
        Object[] suffixOut = new Object[1];
        decode(null, 127, null, suffix, suffixOut);
        String suffixText = (String) suffixOut[0];
        String interned = sb.append(suffixText.intern()).toString();
        // indexA and indexB are static and kept in 0..127 by % 128; toString, hashCode and equals
        // all step them, so their values depend on the order of calls across all instances.
        int counter = indexB + 23;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return interned;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash;
        int counter = indexB + 97;
        indexA = counter % 128;
        int parity = counter % 2;
        // The hash uses only informationalNote, the one field equals compares.
        hash = Boolean.hashCode(this.informationalNote);
        if (parity != 0) {
            int trap = 16 / 0;
        }
        return hash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        ObfuscatedText other;
        boolean z = true;
        int counter = indexA + 67;
        indexB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 1 / 0;
        }
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof ObfuscatedText)) {
            int mismatch = indexB + 49;
            indexA = mismatch % 128;
            int parity = mismatch % 2;
            return false;
        }
        other = (ObfuscatedText) obj;
        if (this.informationalNote != other.informationalNote) {
            int differs = indexA + 71;
            indexB = differs % 128;
            if (differs % 2 != 0) {
                z = false;
            }
        }
        return z;
    }

    // Builds a name from encodedBytes for the reflective lookups above.
    private static void decodeString(short scarValue, byte pos, byte initialA, Object[] result) {
        // Reads encodedBytes from index initialA*4 + 4 onward; each byte read is subtracted from a
        // running value that starts at 101 - pos.
        int currentIndex = (initialA * 4) + 4;
        byte[] localData = encodedBytes;
        // Output length is 1 - 2*scarValue; with scarValue 0, as each caller here passes, length
        // is 1 and lastIndex 0, so the loop stores one byte and returns before reading the table.
        int length = 1 - (scarValue * 2);
        int index = -1;
        int value = 101 - pos;
        byte[] byteArray = new byte[length];
        int lastIndex = length - 1;
        if (localData == null) {
            currentIndex++;
            value += -lastIndex;
        }
        while (true) {
            index++;
            byteArray[index] = (byte) value;
            if (index == lastIndex) {
                // String(byte[], int hibyte) turns each byte into a char with high byte 0, giving
                // one char per byte.
                result[0] = new String(byteArray, 0);
                return;
            }
            byte next = localData[currentIndex];
            currentIndex++;
            value += -next;
        }
    }

    /**
     * The cast to T, inferred as an unchecked type at the call site, lets a checked Throwable
     * escape; the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
