/*
 * Holds one boolean, which the constructor stores in both value and component1; equals and
 * hashCode depend only on value, and toString places it between two strings rebuilt at run time.
 * decodeString turns entries of encodedChars into characters through three methods found by
 * reflection. advance, charTransform and keyTransform each look their method up in
 * ReflectionCache.methods under a fixed key, and resolve and store it on a miss. decode and
 * decodeName2 follow the same lookup pattern through ReflectionCache.cache. Static counters are
 * rewritten modulo 128 on most calls, are shared by all instances and are not synchronized.
 */
package app;

import shared.IndexHolder;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class BooleanFlag {
    /**
     * Byte table read by decodeName after the first byte; a one-byte name never reads it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int primaryCounter;
    private static int secondaryCounter;
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * The only field that equals, hashCode, getValue and toString read.
     */
    private boolean value;

    static {
        nameSeed = 186;
        decodeCounter = 0;
        decodeParity = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        encodedChars = new char[]{};
        decodeKey = -8866754990384595401L;
    }

    /**
     * Both fields receive the same argument, so getValue and getComponent1 agree until something
     * reassigns one of them.
     */
    public BooleanFlag(boolean value) {
        this.value = value;
        this.component1 = value;
    }

    // Rebuilds a string from the encoded character table using reflectively resolved transforms.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            // The cursor is a shared mutable index, so the reflective advance call can move it in
            // place.
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // decodeCounter is assigned only in the static block, so step is always 39. That
                // value is odd, so the character is read at cursor.index + offset; for example,
                // index 2 with offset 30 reads encodedChars[32].
                int step = decodeCounter + 39;
                decodeParity = step % 128;
                int position = cursor.index;
                char encoded = step % 2 == 0
                        ? encodedChars[cursor.index * offset]
                        : encodedChars[cursor.index + offset];
                // The character is widened to int to match the int parameter that charTransform
                // resolves.
                long expanded = (Long) charTransform().invoke(null, (int) encoded);
                long index = cursor.index;
                // The mix depends on the expanded character, its position, decodeKey and the
                // caller's key, so the same character at another position gives a different
                // result.
                long mixed = (Long) keyTransform().invoke(null, expanded, index, decodeKey, (int) key);
                decoded[position] = mixed;
                // Both arguments are the cursor. Loop termination depends on this call moving
                // cursor.index forward.
                advance().invoke(null, cursor, cursor);
            }
            // The second pass narrows each long to char, which keeps only its low 16 bits.
            char[] chars = new char[decoded.length];
            cursor.index = 0;
            int step = decodeCounter + 3;
            decodeParity = step % 128;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                advance().invoke(null, cursor, cursor);
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Reflection failures are reported by their underlying cause when there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Resolves (and caches) the method that moves the cursor to the next position.
    private static Method advance() throws Throwable {
        // Cache hit returns at once; a miss loads the owner class, builds the name, and stores the
        // Method for later calls.
        Object method = ReflectionCache.methods.get(-583565890);
        if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 0, name);
            // The resolved method takes two Object parameters, matching the two cursor arguments
            // passed at each call site.
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
        }
        return (Method) method;
    }

    // Resolves (and caches) the method that expands a single encoded character.
    private static Method charTransform() throws Throwable {
        Object method = ReflectionCache.methods.get(-1906896943);
        if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            Object[] name = new Object[1];
            decodeName((byte) 1, (byte) 0, (byte) 0, name);
            // Looked up with a single int parameter, which is why decodeString casts each char to
            // int first.
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1906896943, method);
        }
        return (Method) method;
    }

    // Resolves (and caches) the method that mixes an expanded character with the key.
    private static Method keyTransform() throws Throwable {
        Object method = ReflectionCache.methods.get(-1618389283);
        if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                    .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(-1618389283, method);
        }
        return (Method) method;
    }

    @Override
    public String toString() {
        boolean value = this.value;
        Object[] prefix = new Object[1];
        // The prefix comes from the first 30 table entries, offset 0. The suffix below is one
        // entry at offset 30, so together they cover encodedChars[0..30].
        decodeString(30, '\0', 0, prefix);
        // Both decoded strings are interned, so repeated toString calls share one canonical
        // instance of each.
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
        Object[] suffix = new Object[1];
        decodeString(1, '\u599e', 30, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        // The counter update runs after the text is built and does not affect the returned string.
        int step = secondaryCounter + 83;
        primaryCounter = step % 128;
        return result;
    }

    @Override
    public int hashCode() {
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flags that are equal by
        // equals share a hash.
        int hashCode = Boolean.hashCode(value);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    public final boolean getValue() {
        int step = secondaryCounter + 55;
        primaryCounter = step % 128;
        boolean value = this.value;
        int check = secondaryCounter + 47;
        primaryCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 27 / 0;
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        int step = primaryCounter + 115;
        secondaryCounter = step % 128;
        // Identity short-circuits before the type check.
        if (this == other) {
            int same = primaryCounter + 77;
            secondaryCounter = same % 128;
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof BooleanFlag)) {
            return false;
        }
        BooleanFlag flag = (BooleanFlag) other;
        // Only value is compared; component1 plays no part in equality.
        if (value == flag.value) {
            int match = primaryCounter + 51;
            secondaryCounter = match % 128;
            return true;
        }
        return false;
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(short seed, int lengthFactor, int start, Object[] out) {
        // All three arguments shift the starting byte, the name length and the read position into
        // the table. Every call site passes zeros, so length is 1.
        int current = 116 - seed * 4;
        int length = 1 - lengthFactor * 3;
        int position = 3 - start * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int written = 0;
        if (source == null) {
            current = position + -current;
        }
        // A byte is written before the table is read, and the loop ends once length bytes exist.
        // With length 1 it stops after one write and never indexes source.
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) current;
            if (next == length) {
                // The high-byte constructor makes each char from byte & 0xff with a zero high
                // byte, so only values 0 to 255 appear.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            current += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED;

    // Counters that pick between equivalent branches.
    private static int branchCounter;

    private static int branchState;

    private static int callCounter;

    private static int callState;

    // Key parts mixed into every decoded character.
    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    /**
     * Mirrors value; only the constructor writes it, and getComponent1 reads it.
     */
    private boolean component1;

    static {
        NAME_SEED = 66;
        branchCounter = 0;
        branchState = 1;
        callCounter = 0;
        callState = 1;
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u9a26';
    }

    // Decodes an obfuscated string into out[0] with help of reflectively resolved methods.
    private static void decode(char[] seed, int shift, char[] data, char mask, char[] key, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Working copies leave the caller's seed and key arrays untouched while the loop
            // rewrites entries.
            char[] keyCopy = new char[key.length];
            char[] seedCopy = new char[seed.length];
            int keyLength = keyCopy.length;
            int length;
            char[] result;
            try {
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                // Requires key to have at least one entry and seed at least three, or these writes
                // throw ArrayIndexOutOfBoundsException.
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) shift;
                length = data.length;
                result = new char[length];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                // Case 61 handles one character per pass; once state.index reaches data.length the
                // default case builds the string.
                switch (state.index < length ? 61 : 8) {
                    case 61:
                        {
                            int step = branchCounter + 83;
                            branchState = step % 128;
                            int parity = step % 2;
                            Throwable failure;
                            invoke: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    Object[] args = {state};
                                    // The index into seedCopy for this round comes from a
                                    // reflective call on state, cached under a fixed key.
                                    Object method = ReflectionCache.cache.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName2(zero, offset, (byte) offset, name);
                                        method = owner.getMethod((String) name[0], Object.class);
                                        ReflectionCache.cache.put(-818761910, method);
                                    }
                                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = ReflectionCache.cache.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.cache.put(-1356573093, keyMethod);
                                    }
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // index % 4 cycles through the first four key slots. For data
                                // longer than three characters, key must therefore have at least
                                // four entries.
                                int mixed = keyCopy[state.index % 4] * 32718;
                                char seedChar = seedCopy[seedIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) seedChar;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.cache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // keyIndex is also returned by a call on state, so it can point
                                // anywhere in keyCopy and is not tied to index % 4.
                                int keyMixed = keyCopy[keyIndex] * 32718;
                                char seedValue = seedCopy[seedIndex];
                                char mixedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) seedValue;
                                    args[0] = keyMixed;
                                    Object method = ReflectionCache.cache.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName2(zero, offset, (byte) (offset + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(-1139470247, method);
                                    }
                                    mixedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                // The mixed character replaces a seed slot, and the key slot takes
                                // state.value as it stands after the calls above. Later rounds
                                // therefore depend on earlier ones.
                                seedCopy[keyIndex] = mixedChar;
                                keyCopy[keyIndex] = state.value;
                                // Each output char is the data char XORed with the current key
                                // slot and three key parts, each unmasked by the same constant;
                                // the cast keeps the low 16 bits.
                                result[state.index] = (char) (int) (data[state.index]
                                        ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                continue;
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Throwing the cause surfaces the original
                            // exception.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        {
                            // Reached only after every data character has been written.
                            String text = new String(result);
                            int step = branchState + 85;
                            branchCounter = step % 128;
                            switch (step % 2 != 0 ? 0 : 1) {
                                case 0:
                                    try {
                                        int nullLength = ((Object[]) null).length;
                                        out[0] = text;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    out[0] = text;
                                    break;
                            }
                            return;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Passes every failure on unchanged, checked or not, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches read component1; the counter updates do not change the returned value.
     */
    public final boolean getComponent1() {
        int branch;
        try {
            int step = callState + 85;
            callCounter = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        boolean value;
        switch (branch) {
            case 0:
                value = this.component1;
                try {
                    int nullLength = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = this.component1;
                break;
        }
        int next = callCounter + 7;
        callState = next % 128;
        if (next % 2 == 0) {}
        return value;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void decodeName2(int offset, byte lengthSeed, byte valueSeed, Object[] out) {
        // lengthSeed 0 gives a one-byte name. The two call sites differ only in valueSeed, so
        // their first bytes differ by 7.
        int length = 1 - lengthSeed * 4;
        byte[] table = NAME_BYTES;
        int value = valueSeed * 7 + 114;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        // As in decodeName, the table is read only after the first byte and only while more bytes
        // remain. Each further byte adds the next table entry to the running value.
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
