/*
 * Holds two immutable booleans and offers value-based equality, hashing, a text form and
 * accessors. One accessor reports true only when both are set, and the others read one field each.
 * toString joins the values with three text pieces produced by the private decode routine. decode
 * rebuilds characters from key and table arrays, using helper methods found reflectively through
 * ReflectionCache, whose names come from decodeName. The accessors also step flowCounter and
 * flowOffset, which are static and shared by all instances.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class BooleanPair {
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 250;
    // Control-flow counters used by the obfuscated branches.
    private static int decodeCounter = 0;
    private static int decodeOffset = 1;
    /**
     * Static and unsynchronized, so every instance and thread updates the same counters; they feed
     * only the parity checks in the methods below.
     */
    private static int flowCounter = 0;
    private static int flowOffset = 1;
    // Keys mixed into every decoded character.
    private static long streamKey = 9091969481185780490L;
    private static int intKey = 1645090505;
    private static char charKey = '\u630a';
    private final boolean second;
    private final boolean first;

    /**
     * z becomes first and z2 second, the order that toString, equals and hashCode follow.
     */
    public BooleanPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    @Override
    public String toString() {
        boolean z = this.first;
        boolean z2 = this.second;
        Object[] prefix = new Object[1];
        // decode returns its string through the one-slot array, so each piece is read back from
        // slot 0 and interned before being appended.
        decode(new char[]{}, 0, new char[]{}, '\uaf55', new char[]{}, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(z);
        Object[] separator = new Object[1];
        decode(new char[]{}, -342552658, new char[]{}, '\u75f1', new char[]{}, separator);
        builder.append(((String) separator[0]).intern()).append(z2);
        Object[] suffix = new Object[1];
        // decode emits one output character per input character, so passing a single input
        // character makes this suffix exactly one character long.
        decode(new char[]{}, 1469699452, new char[]{'\u01e4'}, '\u3086', new char[]{}, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        int i = flowOffset + 81;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        return result;
    }

    /**
     * Returns true only when both values are true: for (true, false) the inner check fails and
     * control reaches the false return.
     */
    public final boolean isPrimary() {
        if (this.first) {
            int i = flowOffset + 61;
            flowCounter = i % 128;
            if (i % 2 != 0) {
            }
            if (this.second) {
                int i2 = flowCounter + 39;
                flowOffset = i2 % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns first unchanged; the counter steps before and after it do not alter the result.
     */
    public final boolean isSecondary() {
        int i = flowOffset + 51;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }

        boolean z = this.first;
        int i2 = flowOffset + 37;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return z;
    }

    /**
     * Chains through the byte constructor, which ignores its argument, so a default pair is
     * (false, false).
     */
    public BooleanPair() {
        this((byte) 0);
    }

    public BooleanPair(byte b2) {
        this(false, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeName(byte lengthSeed, int position, short valueSeed, Object[] out) {
        // Length is 1 - 4 * lengthSeed: 0 gives 1 byte and -1 gives 5, while any positive seed
        // gives a negative size and the allocation throws.
        int length = 1 - lengthSeed * 4;
        // Reading starts at position + 5, because index is incremented before each read.
        int index = position + 4;
        byte[] source = nameBytes;
        // The first output byte is 121 - 7 * valueSeed, for example 107 when valueSeed is 2; each
        // later byte adds the next table entry to this running value.
        int value = 121 - valueSeed * 7;
        byte[] result = new byte[length];
        int last = length - 1;
        int i = 0;
        // With no table, the start value becomes last + index; a one-byte result still completes,
        // because the loop returns before reading source.
        if (source == null) {
            value = last + index;
        }
        while (true) {
            index++;
            result[i] = (byte) value;
            if (i == last) {
                // The hibyte-0 constructor maps each byte b to the character (b & 0xff), so every
                // result character lies in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            i++;
        }
    }

    @Override
    public boolean equals(Object other) {
        int i = flowCounter + 89;
        flowOffset = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // Null and any non-BooleanPair object return false here, since instanceof is false for
        // null.
        if (!(other instanceof BooleanPair)) {
            return false;
        }
        BooleanPair pair = (BooleanPair) other;
        if (this.first != pair.first) {
            return false;
        }
        if (this.second != pair.second) {
            int i2 = flowCounter + 95;
            flowOffset = i2 % 128;
            if (i2 % 2 == 0) {
            }
            return false;
        }
        int i3 = flowCounter + 13;
        flowOffset = i3 % 128;
        if (i3 % 2 == 0) {
            return true;
        }
        return true;
    }

    public final boolean readSecondary() {
        int i = flowCounter + 57;
        flowOffset = i % 128;
        if (i % 2 == 0) {
        }

        boolean z = this.second;
        int i2 = flowCounter + 63;
        flowOffset = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 64 / 0;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = flowOffset + 61;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398 and (false, true) to 1237*31 + 1231 = 39578; swapping the fields
        // changes the hash.
        int hashCode = (Boolean.hashCode(this.first) * 31) + Boolean.hashCode(this.second);
        int i2 = flowOffset + 35;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return hashCode;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] key, int shift, char[] input, char seed, char[] table, Object[] out) {
        // Everything runs in one try, so any failure, including a reflective one, leaves through
        // rethrow without extra wrapping.
        try {
            CipherState state = new CipherState();
            // Works on copies, so the caller's key and table arrays stay unchanged by the
            // per-character updates.
            char[] tableCopy = new char[table.length];
            char[] keyCopy = new char[key.length];
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            // table needs at least one entry and key at least three, or these two adjustments
            // throw ArrayIndexOutOfBoundsException.
            tableCopy[0] ^= seed;
            keyCopy[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            int counter = decodeOffset + 19;
            decodeCounter = counter % 128;
            while (state.index < length) {
                int step = decodeOffset + 87;
                decodeCounter = step % 128;
                try {
                    // Each reflective Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed id; later characters and later calls
                    // reuse it.
                    Object firstMethod = ReflectionCache.methods.get(-818761910);
                    if (firstMethod == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        decodeName((byte) (nameBytes[0] - 1), (byte) -nameBytes[0], (byte) nameBytes[0], name);
                        firstMethod = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, firstMethod);
                    }
                    // The two looked-up methods take the shared CipherState and return the key and
                    // table indices used for this character.
                    int firstIndex = (Integer) ((Method) firstMethod).invoke(null, state);
                    Object secondMethod = ReflectionCache.methods.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, secondMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, state);
                    // Only the first four table slots are read in rotation, so inputs of four or
                    // more characters need a table of at least four entries.
                    int mixed = tableCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[firstIndex];
                    Object mixMethod = ReflectionCache.methods.get(1813657188);
                    if (mixMethod == null) {
                        mixMethod = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, state, mixed, (int) keyChar);
                    int product = tableCopy[secondIndex] * 32718;
                    char nextKeyChar = keyCopy[firstIndex];
                    Object charMethod = ReflectionCache.methods.get(-1139470247);
                    if (charMethod == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte lengthSeed = (byte) (nameBytes[0] - 1);
                        byte position = (byte) -nameBytes[0];
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, position, (byte) (position + 1), name);
                        charMethod = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, charMethod);
                    }
                    char result = (Character) ((Method) charMethod).invoke(null, product, (int) nextKeyChar);
                    // Both arrays are rewritten at secondIndex, so later characters see the
                    // updated key and table values.
                    keyCopy[secondIndex] = result;
                    tableCopy[secondIndex] = state.value;
                    // The long key moves the XOR into long arithmetic, but the final (char) cast
                    // keeps only the low 16 bits of the combined value.
                    output[state.index] = (char) (int) (input[state.index]
                            ^ tableCopy[secondIndex] ^ (streamKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable th) {
                    // Reflective invoke wraps failures, so the cause is rethrown when present to
                    // surface the original exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
