/*
 * Wraps one int psid, giving it value equality, a hash taken from Integer.hashCode of the psid,
 * and a text form built as decoded prefix, then psid, then decoded suffix. The text pieces come
 * from decryptChars, which maps the shared static char table through helper methods found by
 * reflection and cached in ReflectionCache.methodCache under fixed integer keys, then slices,
 * rotates, reverses and shifts the result. decodeKey builds the reflective method names from
 * keyBytes. Most methods also step the static counters state, phase, decodeCounter and
 * decodeParity, each kept in 0..127 by mod 128, and branch on their parity; all instances share
 * these counters.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class PsidValue {
    /**
     * Byte steps that decodeKey adds one after another to build method-name characters.
     */
    private static final byte[] keyBytes;
    private static final int seed;
    // Counters feeding the parity checks in the methods below.
    private static int decodeCounter;
    private static int decodeParity;
    private static int state;
    private static int phase;
    /**
     * Shared source table that decryptChars maps and slices; every decoded string starts from it.
     */
    private static char[] chars;
    private final int psid;

    static {
        keyBytes = new byte[]{};
        seed = 109;
        decodeCounter = 0;
        decodeParity = 1;
        state = 0;
        phase = 1;
        chars = new char[]{};
    }

    public PsidValue(int psid) {
        this.psid = psid;
    }

    // Builds a string from the shared char table, transformed through reflectively resolved helpers.
    private static void decryptChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset, length, shift and rotation in that order; the slice from offset
            // of length chars must lie inside the source or System.arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            Throwable failure;
            // The labeled block lets any reflective failure jump out with break decode to the
            // rethrow code after it, while normal completion returns from inside the block.
            decode: {
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    int i = 0;
                    while (i < count) {
                        int counter = decodeCounter + 83;
                        decodeParity = counter % 128;
                        char c = source[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // Lookups are cached by a fixed integer key, so loading the class and
                            // decoding the method name happen only on the first miss; later calls
                            // reuse the stored Method.
                            Object method = ReflectionCache.methodCache.get(26989468);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeKey(zero, zero, (byte) keyBytes.length, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(26989468, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                        if (counter % 2 == 0) {
                            i >>>= 0;
                        } else {
                            i++;
                        }
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // With flags present, each char is combined with the previously decoded char, so
                // the output depends on order; a flag of 1 picks one two-int helper and any other
                // value picks the other.
                if (flags != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        char value;
                        if (flags[cursor.index] == 1) {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(1317125068);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeKey(zero, zero, zero, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1317125068, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = value;
                        } else {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methodCache.get(253592377);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeKey(zero, zero, (byte) (zero + 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(253592377, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = value;
                            int counter = decodeParity + 27;
                            decodeCounter = counter % 128;
                        }
                        // previous holds the decoded char, not the raw one, chaining each step to
                        // the last result.
                        previous = decoded[cursor.index];
                        // The resolved helper advances the cursor.
                        try {
                            // The cursor is passed in both argument slots; the loop relies on this
                            // call to move cursor.index forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // Rotates left by rotation places, which must not exceed length: with length 5 and
                // rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }
                char[] ordered;
                // Reversal writes into a new array, leaving result untouched.
                if (reverse) {
                    ordered = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        ordered[cursor.index] = result[length - cursor.index - 1];
                        cursor.index++;
                    }
                } else {
                    ordered = result;
                }
                // Subtracts the shift from every char: with a shift of 3, 'd' becomes 'a'.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int counter = decodeParity + 29;
                        decodeCounter = counter % 128;
                        ordered[cursor.index] = (char) (ordered[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(ordered);
                return;
            }
            // Unwrapping the cause lets an exception thrown inside an invoked helper, which
            // Method.invoke wraps in InvocationTargetException, surface as the helper's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without the method having to
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenates a decoded prefix, the psid in decimal and a decoded suffix; both pieces come
     * from decryptChars without reversal and are interned, and the counter update afterwards does
     * not change the returned text.
     */
    @Override
    public String toString() {
        int value = this.psid;
        byte[] prefixFlags = {};
        int[] prefixParams = {};
        Object[] prefix = new Object[1];
        decryptChars(false, prefixFlags, prefixParams, prefix);
        StringBuilder sb = new StringBuilder(((String) prefix[0]).intern()).append(value);
        byte[] suffixFlags = {1};
        int[] suffixParams = {};
        Object[] suffix = new Object[1];
        decryptChars(false, suffixFlags, suffixParams, suffix);
        String text = sb.append(((String) suffix[0]).intern()).toString();
        int counter = state + 59;
        phase = counter % 128;
        return text;
    }

    /**
     * The value returned is Integer.hashCode(psid), which is the psid itself, so equal psids hash
     * equally as equals requires; the counter updates around it do not change that value.
     */
    @Override
    public int hashCode() {
        int i = phase + 101;
        state = i % 128;
        int hashCode = Integer.hashCode(this.psid);
        int i2 = phase + 121;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
        return hashCode;
    }

    /**
     * value is read from this.psid in both branches; the counter arithmetic before and after only
     * moves state and phase.
     */
    public final int getPsid() {
        int i = state + 7;
        phase = i % 128;
        int value;
        if (i % 2 == 0) {
            value = this.psid;
            ((Object) null).hashCode();
        } else {
            value = this.psid;
        }
        int i2 = phase + 125;
        state = i2 % 128;
        return value;
    }

    /**
     * True when obj is this or another PsidValue with the same psid; z starts true and is cleared
     * on a type or psid mismatch, and a null obj fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        int i = state + 67;
        phase = i % 128;
        if (this == obj) {
            int i2 = phase + 123;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else if (!(obj instanceof PsidValue)) {
            z = false;
        } else if (this.psid != ((PsidValue) obj).psid) {
            int i3 = phase + 87;
            state = i3 % 128;
            z = false;
        }
        return z;
    }

    /**
     * Builds a string of length*2+1 bytes: the first byte is base + 107 and each following byte
     * adds the next keyBytes entry, read from index 4 - start*2 onward. new String(bytes, 0) turns
     * each byte into a char with a zero high byte. With length 0 the result is a single char and
     * keyBytes is never read.
     */
    private static void decodeKey(short length, byte start, short base, Object[] out) {
        int value = base + 107;
        int keyIndex = 3 - start * 2;
        byte[] key = keyBytes;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i;
        if (key == null) {
            i = 0;
            value += keyIndex;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            byte step = key[keyIndex];
            i++;
            value += step;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the unchecked cast lets any
     * Throwable escape; the declared RuntimeException return is never produced and exists only so
     * callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
