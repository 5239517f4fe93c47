/*
 * Holds six immutable numbers (two ints, a double and three longs) with value-based equals and
 * hashCode, and builds its text form by joining labels produced at run time with each field. Each
 * label comes from a routine that runs 16 rounds over pairs of chars. That routine calls a round
 * method and an index-advance method, which are found by reflection once and kept in a shared
 * cache under fixed keys. The static block must set the four key chars before any label is built,
 * because every round reads them. The second long is read through a static accessor rather than
 * directly.
 */
package core;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class NumericRecord {

    /**
     * Four key chars read by every round of decode; they are zero until initializeConstants runs
     * from the static block.
     */
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static char keyA;
    /**
     * Byte table that decodeName reads past its first byte; with the arguments decode passes, the
     * name has one byte, so the table is never indexed.
     */
    private static final byte[] nameTable = {};
    private final int firstIntValue;
    private final double doubleValue;
    private final int secondIntValue;
    private final long firstLongValue;
    private final long secondLongValue;
    private final long thirdLongValue;

    static {
        initializeConstants();
        new Companion((byte) 0);
    }

    /**
     * Ignores the three int arguments and returns the boxed secondLongValue of args[0], which must
     * be a NumericRecord or the cast throws ClassCastException.
     */
    public static Object invokeAccessor(Object[] args, int first, int second, int third) {
        return readSecondLongValue(args);
    }

    public NumericRecord(int firstIntValue, double doubleValue, int secondIntValue, long firstLongValue,
            long secondLongValue, long thirdLongValue) {
        this.firstIntValue = firstIntValue;
        this.doubleValue = doubleValue;
        this.secondIntValue = secondIntValue;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
        this.thirdLongValue = thirdLongValue;
    }

    public NumericRecord(double doubleValue, int secondIntValue, long firstLongValue, long secondLongValue,
            long thirdLongValue) {
        // Sets firstIntValue to zero; every other argument keeps its place.
        this(0, doubleValue, secondIntValue, firstLongValue, secondLongValue, thirdLongValue);
    }

    // Decrypts an obfuscated string two chars at a time over 16 rounds; the round function
    // and the index advance are looked up reflectively and cached.
    private static void decode(char[] encoded, int length, Object[] output) {
        try {
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            try {
                // Takes the input two chars per step and reads encoded[index + 1], so the length
                // must be even; nothing in this loop changes state.index, so progress depends on
                // the reflected advance call.
                while (state.index < encoded.length) {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    // The running sum starts at 58224 and drops by 40503 after each of the 16
                    // rounds, wrapping as an int.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        // Operator precedence makes this (block[0] + sum) XOR ((block[0] << 4) +
                        // the key-derived char), which is the left half's input to the new right
                        // half.
                        int mixedLeft = block[0] + sum ^ (block[0] << 4)
                                + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                        int shiftedLeft = block[0] >>> 5;
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = (int) keyB;
                        firstArgs[2] = shiftedLeft;
                        firstArgs[1] = mixedLeft;
                        firstArgs[0] = (int) right;
                        // The round method is looked up once under this cache key and reused on
                        // later rounds and calls; both half-rounds use the same key, so they share
                        // one method.
                        Object firstRound = ReflectionCache.methodCache.get(1430812162);
                        if (firstRound == null) {
                            firstRound = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, firstRound);
                        }
                        // The reflected call returns a boxed Character that replaces the right
                        // half; the second half-round below mixes with this new value.
                        block[1] = (Character) ((Method) firstRound).invoke(null, firstArgs);

                        char left = block[0];
                        int mixedRight = block[1] + sum ^ (block[1] << 4)
                                + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int shiftedRight = block[1] >>> 5;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) keyD;
                        secondArgs[2] = shiftedRight;
                        secondArgs[1] = mixedRight;
                        secondArgs[0] = (int) left;
                        Object secondRound = ReflectionCache.methodCache.get(1430812162);
                        if (secondRound == null) {
                            secondRound = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, secondRound);
                        }
                        block[0] = (Character) ((Method) secondRound).invoke(null, secondArgs);
                        sum -= 40503;
                    }
                    // After the 16 rounds the pair is written back at the same positions it was
                    // read from.
                    decoded[state.index] = block[0];
                    decoded[state.index + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    // The advance method is cached under its own key, and its name comes from
                    // decodeName; it receives the same state object as both arguments.
                    Object advance = ReflectionCache.methodCache.get(-1313859182);
                    if (advance == null) {
                        Class stateClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        advance = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked method, so the underlying cause is
                // thrown when there is one, otherwise the exception itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the first length chars become the result, so any chars beyond length are
            // dropped.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Passes any checked throwable on without declaring it, through rethrow.
            throw rethrow(undeclared);
        }
    }

    private static Object readSecondLongValue(Object[] args) {
        NumericRecord record = (NumericRecord) args[0];
        return record.secondLongValue;
    }

    /**
     * Called from the static block before Companion is created; the keys must hold these values
     * before decode runs.
     */
    static void initializeConstants() {
        keyC = '\u1507';
        keyD = '\u041a';
        keyA = '\u4b36';
        keyB = '\u5b20';
    }

    @Override
    public String toString() {
        char[] part0 = {};
        Object[] out0 = new Object[1];
        decode(part0, 20, out0);
        // Each label is interned and followed by its field, in declaration order; the last piece
        // closes the text with no field after it.
        StringBuilder builder = new StringBuilder(((String) out0[0]).intern()).append(firstIntValue);
        char[] part1 = {};
        Object[] out1 = new Object[1];
        decode(part1, 13, out1);
        builder.append(((String) out1[0]).intern()).append(doubleValue);
        char[] part2 = {};
        Object[] out2 = new Object[1];
        decode(part2, 8, out2);
        builder.append(((String) out2[0]).intern()).append(secondIntValue);
        char[] part3 = {};
        Object[] out3 = new Object[1];
        decode(part3, 12, out3);
        builder.append(((String) out3[0]).intern()).append(firstLongValue);
        char[] part4 = {};
        Object[] out4 = new Object[1];
        decode(part4, 10, out4);
        builder.append(((String) out4[0]).intern()).append(secondLongValue);
        char[] part5 = {};
        Object[] out5 = new Object[1];
        decode(part5, 10, out5);
        builder.append(((String) out5[0]).intern()).append(thirdLongValue);
        char[] part6 = {'\ua2c0', '\u9968'};
        Object[] out6 = new Object[1];
        decode(part6, 1, out6);
        return builder.append(((String) out6[0]).intern()).toString();
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, using the wrapper types'
        // hashCode, so records that are equal under equals hash alike; for example fields 1, 0.0,
        // 0, 0, 0, 0 give 31^5 = 28629151.
        return (((((Integer.hashCode(firstIntValue) * 31 + Double.hashCode(doubleValue)) * 31
                + Integer.hashCode(secondIntValue)) * 31 + Long.hashCode(firstLongValue)) * 31
                + Long.hashCode(secondLongValue)) * 31) + Long.hashCode(thirdLongValue);
    }

    public final int getSecondIntValue() {
        return secondIntValue;
    }

    public final long getFirstLongValue() {
        return firstLongValue;
    }

    public final long getThirdLongValue() {
        return thirdLongValue;
    }

    public final double getDoubleValue() {
        return doubleValue;
    }

    public final int getFirstIntValue() {
        return firstIntValue;
    }

    public final long getSecondLongValue() {
        // Goes through invokeAccessor, whose int arguments are ignored, and unboxes the Long it
        // returns, so the result equals the field.
        return ((Long) invokeAccessor(new Object[]{this}, 64975175, -64975175, System.identityHashCode(this)))
                .longValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericRecord)) {
            return false;
        }
        NumericRecord record = (NumericRecord) other;
        if (firstIntValue != record.firstIntValue) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode, so equals and hashCode stay consistent.
        if (Double.compare(doubleValue, record.doubleValue) != 0) {
            return false;
        }
        if (secondIntValue != record.secondIntValue) {
            return false;
        }
        if (firstLongValue != record.firstLongValue) {
            return false;
        }
        if (secondLongValue != record.secondLongValue) {
            return false;
        }
        return thirdLongValue == record.thirdLongValue;
    }

    // Builds the name of the reflectively resolved index-advance method from nameTable.
    private static void decodeName(int first, short second, int third, Object[] output) {
        // With the zero arguments from decode, length is 1, index starts at 4 and value at 72, so
        // last is 0.
        int length = 1 - second * 2;
        int index = third * 3 + 4;
        int value = 72 - first * 2;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + -index;
            index++;
        } else {
            position = 0;
        }
        // Each step stores the current value as a byte, then subtracts the next table byte; at the
        // last position the bytes become a string with high byte zero and the method returns, so a
        // one-byte name never reads the table.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += -delta;
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has only a private no-arg constructor and a public one that ignores its byte; the static
     * block creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
