/*
 * Holds an immutable record of code, stamp, ratio, level and rank with value-based equality and
 * hashing, plus a shared instance registered with another class at load time. Every getter and the
 * equals, hashCode and toString overrides also step the static counters sideA and sideB, whose
 * parity picks which switch case runs. toString builds its text from labels that decodeChars
 * assembles character by character from keyChars through methods resolved by reflection and cached
 * in MethodCache. The first static block runs initKeyChars before anything can reach decodeChars.
 */
package o;

import common.LoopState;

import java.lang.reflect.Method;

public final class ValueRecord {

    private static final byte[] keyBytes = new byte[]{};
    private static final int keyLength = 144;
    // Counters that drive the branch checks in the methods below.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Each step stores (other counter + constant) % 128, so both side counters stay within 0 to
     * 127, each written from the other's value.
     */
    private static int sideA = 0;
    private static int sideB = 1;
    /**
     * Filled by initKeyChars during class initialization; decodeChars reads characters from
     * keyChars at an offset and feeds keyLong into each character's decoding.
     */
    private static char[] keyChars;
    private static long keyLong;
    private final int code;
    private final long stamp;
    private final float ratio;
    private final int level;
    private final int rank;

    static {
        initKeyChars();
        new Marker((byte) 0);
        // With sideB starting at 1, next is 32 and sideA becomes 32; 32 is even, so the switch
        // gets 68, which has no case, and nothing further runs.
        int next = sideB + 31;
        sideA = next % 128;
        switch (next % 2 != 0 ? 98 : 68) {
            case 98:
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Creates a record whose code is 0, so equality then turns on the other four fields.
     */
    public ValueRecord(long stamp, float ratio, int level, int rank) {
        this(0, stamp, ratio, level, rank);
    }

    // Decodes a string from keyChars through reflectively resolved helpers and stores it in output[0].
    private static void decodeChars(int length, char keyChar, int offset, Object[] output) {
        try {
            // loopState.index is the shared position: the loop body reads it but only the helper
            // invoked third receives loopState, so the while loop ends only through that call
            // advancing it.
            LoopState loopState = new LoopState();
            long[] decoded = new long[length];
            loopState.index = 0;
            int next = counterB + 67;
            counterA = next % 128;
            switch (next % 2 != 0 ? 26 : 49) {
                default:
                    while (loopState.index < length) {
                        int next2 = counterA + 51;
                        counterB = next2 % 128;
                        if (next2 % 2 == 0) {
                        }
                        int index = loopState.index;
                        char encoded = keyChars[loopState.index + offset];
                        long longKey;
                        try {
                            Object[] args = {(int) encoded};
                            // Each reflective method is looked up once per key and then reused
                            // from MethodCache.cache; this first helper turns the stored character
                            // into a long.
                            Object method = MethodCache.cache.get(-1906896943);
                            if (method == null) {
                                Class<?> type = (Class<?>) MethodCache.loadClass('\u8dcc', 1202, 60);
                                method = type.getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), int.class);
                                MethodCache.cache.put(-1906896943, method);
                            }
                            longKey = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's exception in an
                            // InvocationTargetException; rethrowing getCause surfaces the helper's
                            // own exception instead.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The second helper combines that long with the character's position,
                        // keyLong and the keyChar argument, and its result is stored at the same
                        // index.
                        long position = loopState.index;
                        long key = keyLong;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyChar;
                            args[2] = key;
                            args[1] = position;
                            args[0] = longKey;
                            Object method = MethodCache.cache.get(-1618389283);
                            if (method == null) {
                                method = ((Class<?>) MethodCache.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodCache.cache.put(-1618389283, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = loopState;
                            args[0] = loopState;
                            Object method = MethodCache.cache.get(-583565890);
                            if (method == null) {
                                Class<?> type = (Class<?>) MethodCache.loadClass('\0', 456, 37);
                                method = type.getMethod(decodeName((byte) 0, (byte) 0, (byte) 1), Object.class, Object.class);
                                MethodCache.cache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Second pass: index is reset to 0 and each decoded long is cast to char,
                    // keeping its low 16 bits, until index reaches length.
                    char[] chars = new char[decoded.length];
                    loopState.index = 0;
                    while (true) {
                        int next3;
                        try {
                            next3 = loopState.index < length ? 73 : 67;
                        } catch (Exception e) {
                            throw e;
                        }
                        switch (next3) {
                            case 73:
                                int next4 = counterA + 87;
                                counterB = next4 % 128;
                                if (next4 % 2 == 0) {
                                }
                                chars[loopState.index] = (char) ((int) decoded[loopState.index]);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = loopState;
                                    args[0] = loopState;
                                    Object method = MethodCache.cache.get(-583565890);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) MethodCache.loadClass('\0', 456, 37);
                                        method = type.getMethod(decodeName((byte) 0, (byte) 0, (byte) 1), Object.class, Object.class);
                                        MethodCache.cache.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            default:
                                // The finished string goes into output[0] because the method
                                // itself returns nothing.
                                output[0] = new String(chars);
                                return;
                        }
                    }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked throws any Throwable, checked or not, without a throws clause;
            // writing throw before it lets the compiler see the method ends here.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Runs first in the static initializer, so keyChars and keyLong are set before toString or the
     * shared instance can reach decodeChars.
     */
    static void initKeyChars() {
        keyChars = new char[]{};
        keyLong = 402697606890874000L;
    }

    // Returns the level of the record in input[0]; the computed mode is not used.
    public static Object readValue(Object[] input, int mode1, int mode2, int mode3) {
        int mode4 = mode1 * 398 + mode2 * -396 + (~(~mode1 | ~mode3) | ~(~mode1 | mode2) | ~(~mode3 | mode2)) * -397 + ~(~mode1 | mode2) * -397
                + (~(~mode1 | mode2) | mode3 | ~(~mode2 | mode1)) * 397;
        return readLevel(input);
    }

    private static Object readLevel(Object[] input) {
        // input[0] must hold a ValueRecord; any other object throws ClassCastException here.
        ValueRecord hiltModule = (ValueRecord) input[0];
        int next = sideA + 89;
        sideB = next % 128;
        int level;
        switch (next % 2 == 0 ? 25 : 47) {
            case 47:
                try {
                    level = hiltModule.level;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                level = hiltModule.level;
                try {
                    int unused = 82 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        int next2 = sideB + 37;
        sideA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        // The int level is boxed to Integer on return, which getLevel then unboxes.
        return level;
    }

    public ValueRecord(int code, long stamp, float ratio, int level, int rank) {
        this.code = code;
        this.stamp = stamp;
        this.ratio = ratio;
        this.level = level;
        this.rank = rank;
    }

    public final int getLevel() {
        // Wraps this in a one-element array for readValue; the three numeric arguments feed only
        // the unused mode computation, and the value returned is this.level.
        return ((Integer) readValue(new Object[]{this}, 551835169, -551835169, System.identityHashCode(this))).intValue();
    }

    public final int getRank() {
        // Apart from stepping sideA and sideB, returns rank unchanged; the empty if blocks do
        // nothing.
        int next = sideA + 45;
        sideB = next % 128;
        if (next % 2 == 0) {
        }
        int rank = this.rank;
        int next2 = sideB + 67;
        sideA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return rank;
    }

    public final int getCode() {
        // Likewise only steps the counters around returning code.
        int next = sideB + 23;
        sideA = next % 128;
        if (next % 2 != 0) {
        }
        int code = this.code;
        int next2 = sideA + 91;
        sideB = next2 % 128;
        if (next2 % 2 == 0) {
        }
        return code;
    }

    public final long getStamp() {
        int next = sideA + 77;
        sideB = next % 128;
        if (next % 2 == 0) {
        }
        long stamp = this.stamp;
        int next2 = sideB + 31;
        sideA = next2 % 128;
        switch (next2 % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int unused = 45 / 0;
                    return stamp;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return stamp;
        }
    }

    public final float getRatio() {
        int next = sideA + 35;
        sideB = next % 128;
        switch (next % 2 == 0 ? 1 : 0) {
            case 0:
                try {
                    return this.ratio;
                } catch (Exception e) {
                    throw e;
                }
            default:
                ((Object) null).hashCode();
                return this.ratio;
        }
    }

    @Override
    public boolean equals(Object other) {
        int next = sideA + 75;
        sideB = next % 128;
        if (next % 2 == 0) {
        }
        if (this != other) {
            if (!(other instanceof ValueRecord)) {
                int next2 = sideA + 79;
                sideB = next2 % 128;
                switch (next2 % 2 == 0 ? 80 : 34) {
                    case 34:
                        return false;
                    default:
                        return true;
                }
            }
            ValueRecord ambientConfigKey = (ValueRecord) other;
            if (this.code != ambientConfigKey.code) {
                int next3 = sideA + 13;
                sideB = next3 % 128;
                switch (next3 % 2 == 0 ? 55 : 14) {
                    case 14:
                        return false;
                    default:
                        return true;
                }
            }
            // For two distinct records all five fields must match; ratio uses Float.compare, so
            // NaN equals NaN while 0.0f and -0.0f differ, matching Float.hashCode in hashCode.
            if (this.stamp != ambientConfigKey.stamp) {
                return false;
            }
            if (Float.compare(this.ratio, ambientConfigKey.ratio) != 0) {
                return false;
            }
            if (this.level != ambientConfigKey.level) {
                return false;
            }
            return this.rank == ambientConfigKey.rank;
        }
        int next4 = sideA + 33;
        sideB = next4 % 128;
        if (next4 % 2 != 0) {
        }
        return true;
    }

    @Override
    public int hashCode() {
        int next = sideA + 121;
        sideB = next % 128;
        if (next % 2 == 0) {
        }
        // A 31-multiplier fold over the same five fields equals compares, with int overflow
        // wrapping. Example: code 1 and every other field 0 give 31^4 = 923521, since
        // Long.hashCode(0) and Float.hashCode(0.0f) are 0.
        int hash = ((((((Integer.hashCode(this.code) * 31) + Long.hashCode(this.stamp)) * 31) + Float.hashCode(this.ratio)) * 31) + Integer.hashCode(this.level)) * 31 + Integer.hashCode(this.rank);
        int next2 = sideA + 115;
        sideB = next2 % 128;
        switch (next2 % 2 == 0 ? 1 : 0) {
            case 1:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
        return hash;
    }

    @Override
    public String toString() {
        Object[] output = new Object[1];
        // The six labels occupy consecutive stretches of keyChars: offset 15 plus length 23 gives
        // 38, the next offset, then 38+15=53, 53+11=64, 64+8=72 and 72+10=82, whose single
        // character ends at 83. A nonzero second argument feeds into the second helper for that
        // stretch.
        decodeChars(23, (char) 0, 15, output);
        // intern() returns the pooled copy of each label; the fields are appended between the
        // labels in declaration order.
        StringBuilder append = new StringBuilder(((String) output[0]).intern()).append(this.code);
        Object[] output2 = new Object[1];
        decodeChars(15, (char) 0, 38, output2);
        StringBuilder append2 = append.append(((String) output2[0]).intern()).append(this.stamp);
        Object[] output3 = new Object[1];
        decodeChars(11, '\udec3', 53, output3);
        StringBuilder append3 = append2.append(((String) output3[0]).intern()).append(this.ratio);
        Object[] output4 = new Object[1];
        decodeChars(8, '\uad9f', 64, output4);
        StringBuilder append4 = append3.append(((String) output4[0]).intern()).append(this.level);
        Object[] output5 = new Object[1];
        decodeChars(10, (char) 0, 72, output5);
        StringBuilder append5 = append4.append(((String) output5[0]).intern()).append(this.rank);
        Object[] output6 = new Object[1];
        decodeChars(1, (char) 0, 82, output6);
        String result = append5.append(((String) output6[0]).intern()).toString();
        int next = sideB + 79;
        sideA = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }
        return result;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a short method name from keyBytes.
    private static String decodeName(byte p1, byte p2, byte p3) {
        // With p2 = 0 the result holds one byte, so the loop stores pk and returns on its first
        // pass without reading keyBytes; pk is p3 * 4 + 112, so the two callers' names differ
        // through p3.
        int key = 3 - (p1 * 3);
        int pk = p3 * 4 + 112;
        byte[] bArr = keyBytes;
        byte[] result = new byte[1 - (p2 * 2)];
        int index = 0;
        int resultIndex = result.length - 1;
        if (bArr == null) {
            index = 0;
            pk = resultIndex + key;
        }
        while (true) {
            key++;
            result[index] = (byte) pk;
            if (index != resultIndex) {
                pk += bArr[key];
                index++;
            } else {
                // The String(byte[], int) constructor takes each byte as a char's low eight bits,
                // with the high byte 0.
                return new String(result, 0);
            }
        }
    }

    /**
     * Carries no state; the static initializer builds one and discards it.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    /**
     * These fields are set only by the private no-argument constructor; state is never assigned
     * and keeps its default 0.
     */
    private String label;

    private int state;

    private String value;

    /**
     * Created during class initialization after the first static block, so initKeyChars has
     * already run; the next static block then registers it keyed by ValueRecord.class.
     */
    static final ValueRecord instance = new ValueRecord();

    static {
        VisaTransactionCallback.registerInstance(ValueRecord.class, instance);
    }

    private ValueRecord() {
        this.label = "";
        this.value = "";
    }
}
