/*
 * Immutable value object holding two enrollment flags, with equals and hashCode built from both
 * flags. toString builds its text from fragments that the private read method produces: read runs
 * 16 mixing rounds over each pair of chars. Each round calls a method fetched by reflection and
 * cached in ReflectCache.methods, so only the first lookup pays the reflection cost. Most methods
 * also update the shared static counters index, toggle, step and cursor, which every instance
 * reads and writes, each kept in the range 0 to 127 by taking mod 128.
 */
package o;

import java.lang.reflect.Method;

/**
 * Holds whether there are new cards and whether there are virtual cards to enroll.
 */
public final class CardEnrollmentState {
    public static final int $stable = 0;
    // Cipher keys used by read().
    private static char keyA = '\u1b9b';
    private static char keyB = '\ua3c0';
    private static char keyC = '\u5f42';
    private static char keyD = '\u6de1';
    // Control-flow counters updated on most calls.
    private static int index = 0;
    private static int toggle = 1;
    private static final int keyLength = 37;
    private static final byte[] keyBytes = {};
    /**
     * Both flags are final and set once in the two-boolean constructor, so an instance never
     * changes after it is built.
     */
    private final boolean hasNewCardsToEnroll;
    private final boolean hasVirtualCardsToEnroll;
    private static int step = 1;
    private static int cursor = 0;

    /**
     * Goes through the byte overload, so both flags end up false.
     */
    public CardEnrollmentState() {
        this((byte) 0);
    }

    /**
     * The marker argument is never read; both flags become false.
     */
    public CardEnrollmentState(byte marker) {
        this(false, false);
    }

    /**
     * Returns the first flag; before that, step is set to (cursor + 103) mod 128.
     */
    public final boolean hasNewCards() {
        try {
            int i = cursor + 103;
            step = i % 128;
            boolean it = this.hasNewCardsToEnroll;
            if (i % 2 == 0) {
                int i2 = 30 / 0;
            }
            return it;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the second flag; step becomes (cursor + 29) mod 128 and cursor then becomes (step +
     * 25) mod 128.
     */
    public final boolean hasVirtualCards() {
        try {
            int i = cursor + 29;
            step = i % 128;
            boolean it = this.hasVirtualCardsToEnroll;
            int i2 = step + 25;
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return it;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The only constructor that stores the flags; the other two constructors reach it with false,
     * false.
     */
    public CardEnrollmentState(boolean hasNewCardsToEnroll, boolean hasVirtualCardsToEnroll) {
        try {
            this.hasNewCardsToEnroll = hasNewCardsToEnroll;
            this.hasVirtualCardsToEnroll = hasVirtualCardsToEnroll;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        boolean hasNewCardsToEnroll = this.hasNewCardsToEnroll;
        boolean hasVirtualCardsToEnroll = this.hasVirtualCardsToEnroll;
        Object[] prefix = new Object[1];
        read(new char[]{}, 44, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(hasNewCardsToEnroll);
        Object[] separator = new Object[1];
        read(new char[]{}, 26, separator);
        builder.append(((String) separator[0]).intern()).append(hasVirtualCardsToEnroll);
        Object[] suffix = new Object[1];
        // This is the only call that passes input: one two-char block, of which the first decoded
        // char is kept because length is 1.
        read(new char[]{'\u787d', '\ud30a'}, 1, suffix);
        String it = builder.append(((String) suffix[0]).intern()).toString();
        int i = step + 103;
        cursor = i % 128;
        return it;
    }

    @Override
    public int hashCode() {
        int i = cursor + 91;
        step = i % 128;
        // Uses the usual 31-multiplier combination; for true, false this gives 1231 * 31 + 1237 =
        // 39398, and equal objects get equal hashes because equals compares the same two fields.
        int result = (Boolean.hashCode(this.hasNewCardsToEnroll) * 31) + Boolean.hashCode(this.hasVirtualCardsToEnroll);
        int i2 = cursor + 49;
        step = i2 % 128;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then type, then each flag in turn, returning false at the first
        // flag that differs.
        if (this == other) {
            int i = step + 53;
            cursor = i % 128;
            int i2 = cursor + 55;
            step = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 5 / 0;
            }
            return true;
        }
        if (!(other instanceof CardEnrollmentState)) {
            int i = cursor + 9;
            step = i % 128;
            if (i % 2 == 0) {
                int i2 = 25 / 0;
            }
            return false;
        }
        CardEnrollmentState state = (CardEnrollmentState) other;
        if (this.hasNewCardsToEnroll != state.hasNewCardsToEnroll) {
            int i = cursor + 79;
            step = i % 128;
            return false;
        }
        if (this.hasVirtualCardsToEnroll != state.hasVirtualCardsToEnroll) {
            int i = cursor + 99;
            step = i % 128;
            return false;
        }
        return true;
    }

    // Decodes the chars two at a time in 16 rounds; each round step runs through a reflectively loaded method.
    private static void read(char[] input, int length, Object[] out) {
        try {
            // state.position is the read offset into input and the write offset into output.
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] pair = new char[2];
            int i = toggle + 95;
            index = i % 128;
            // Each pass reads input[position] and input[position + 1], so input length must be
            // even.
            while (state.position < input.length) {
                pair[0] = input[state.position];
                pair[1] = input[state.position + 1];
                // The round value starts here and is lowered at the end of every round, so each of
                // the 16 rounds mixes in a different value.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        // Java precedence groups this as (pair[0] + sum) ^ ((pair[0] << 4) + key
                        // part), because + binds tighter than ^.
                        int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char key = keyD;
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is loaded once through ReflectCache.loadClass and stored
                        // under this key; later rounds and later calls reuse the cached Method.
                        Object method = ReflectCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methods.put(1430812162, method);
                        }
                        // The right half is replaced first, and the left-half step below reads the
                        // new right half, so swapping the two steps would change the output.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                        char left = pair[0];
                        int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                        int shifted2 = pair[1] >>> 5;
                        char key2 = keyB;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) key2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) left;
                        // Same cached Method as the right-half step, called with the left half and
                        // the other key pair.
                        Object method2 = ReflectCache.methods.get(1430812162);
                        if (method2 == null) {
                            method2 = ((Class) ReflectCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methods.put(1430812162, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                    }
                    // The finished pair goes to the same offsets it was read from, so output stays
                    // aligned with input.
                    output[state.position] = pair[0];
                    output[state.position + 1] = pair[1];
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    // Nothing else in the loop changes state.position, so this reflective call,
                    // which gets the state twice, is what moves the loop forward; its name is
                    // built by decodeBytes and the Method is cached under its own key.
                    Object advance = ReflectCache.methods.get(-1313859182);
                    if (advance == null) {
                        Class type = (Class) ReflectCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = index + 123;
                toggle = i2 % 128;
            }
            // length must be at most input.length; only the first length decoded chars become the
            // string.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    private static void decodeBytes(byte count, short start, int base, Object[] out) {
        // The first byte written is this start value; each later byte subtracts the next source
        // byte from the running value.
        int length = base * 4 + 72;
        // count 0 gives a one-byte result: the loop writes bytes[0] and breaks before reading
        // source.
        int length2 = (count * 4) + 1;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length2];
        int i = start * 4;
        int i2 = 0;
        int i3 = 4 + i;
        int i4 = length2 - 1;
        if (source == null) {
            length = (-length) + i3;
            i3++;
        }
        while (true) {
            bytes[i2] = (byte) length;
            if (i2 == i4) {
                break;
            }
            length += -source[i3];
            i3++;
            i2++;
        }
        // This String constructor puts hibyte 0 above each byte, so each char is the byte's
        // unsigned value, 0 to 255.
        out[0] = new String(bytes, 0);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T hides the checked type from the compiler; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
