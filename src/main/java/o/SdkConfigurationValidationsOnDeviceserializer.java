/*
 * Supplies one ConfigValue object whose getValue returns a string decoded from 26 char-table
 * entries and interned once in the static initializer. initKeys runs first so that chars and seed
 * are set. decodeString turns each entry into a long through two reflectively resolved static
 * methods cached in ReflectionCache.methods, and passes a shared Counter to a third cached method,
 * which is the only step in the loop that changes its index. Once every entry is processed, the
 * longs are narrowed to chars. decodeName supplies the names for the first and third lookups, and
 * any Throwable leaves unchecked through sneakyThrow.
 */
package o;

import shared.Counter;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDeviceserializer extends ConfigValue {
    /**
     * Third argument in each character's mixing; initKeys sets it.
     */
    private static long seed;
    /**
     * Table read at index plus offset; it is null until initKeys runs.
     */
    private static char[] chars;
    /**
     * Bytes decodeName subtracts after writing its first byte.
     */
    private static final byte[] key = {};
    private static final int keyLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * The only instance, since the private constructor is called only here.
     */
    public static final SdkConfigurationValidationsOnDeviceserializer INSTANCE;
    private static final String value;

    static {
        keyLength = 35;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must come before decodeString, which reads chars and seed.
        initKeys();
        INSTANCE = new SdkConfigurationValidationsOnDeviceserializer();
        Object[] result = new Object[1];
        // Decodes 26 entries from offset 0 with salt 0 into the out-parameter.
        decodeString(26, '\0', 0, result);
        value = ((String) result[0]).intern();
        // stateB is 1, so the sum is 92 and stateA becomes 92.
        int flow = stateB + 91;
        stateA = flow % 128;
        if (flow % 2 != 0) {}
    }

    // Decodes an obfuscated string from the char table into result[0].
    private static void decodeString(int length, char salt, int offset, Object[] result) {
        try {
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.index = 0;
            // counterB is 1, so the sum is 108 and counterA becomes 108.
            int flow = counterB + 107;
            counterA = flow % 128;
            if (flow % 2 != 0) {}
            while (true) {
                // Tag 43 has no case and falls to default, which decodes the next entry; 94 is
                // chosen once counter.index reaches length and runs assembly.
                switch (counter.index < length ? 43 : 94) {
                    case 94:
                        {
                            char[] output = new char[decoded.length];
                            counter.index = 0;
                            int branch = counterA + 21;
                            counterB = branch % 128;
                            // Neither 41 nor 19 has a case, so default runs on either parity.
                            switch (branch % 2 == 0 ? 41 : 19) {
                                default:
                                    // This loop ends only if the Counter call below advances
                                    // counter.index.
                                    while (counter.index < length) {
                                        int target;
                                        int source;
                                        try {
                                            target = counter.index;
                                            source = counter.index;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        // Narrowing keeps the low 16 bits of each long.
                                        output[target] = (char) (int) decoded[source];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.methods.get(-583565890);
                                            if (method == null) {
                                                Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) -1;
                                                byte zeroCopy = (byte) (zero + 1);
                                                Object[] name = new Object[1];
                                                // Calls decodeName with offsetSeed -1, lengthSeed 0
                                                // and valueSeed 0.
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Unwraps the reflective wrapper so the callee's own
                                            // exception propagates.
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Exception inner) {
                                                throw inner;
                                            }
                                        }
                                    }
                                    // Publishes the assembled string through the out-parameter.
                                    result[0] = new String(output);
                                    return;
                            }
                        }
                    default:
                        {
                            int step = counterB + 9;
                            counterA = step % 128;
                            if (step % 2 != 0) {}
                            // Captured before the Counter call, so the result lands in the slot
                            // that was read.
                            int index = counter.index;
                            char ch = chars[counter.index + offset];
                            Throwable failure;
                            decode: {
                                long mixed;
                                try {
                                    Object[] args = {(int) ch};
                                    // The method is cached under a fixed key; on a miss it is
                                    // resolved as a one-int static method and stored.
                                    Object method = ReflectionCache.methods.get(-1906896943);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                        byte zero = (byte) -1;
                                        byte zeroCopy = (byte) (zero + 1);
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = clazz.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1906896943, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                long position = counter.index;
                                long seedValue = seed;
                                long mixedResult;
                                try {
                                    // Filled in the order of the long, long, long, int signature:
                                    // mixed value, position, seed, salt.
                                    Object[] args = new Object[4];
                                    args[3] = (int) salt;
                                    args[2] = seedValue;
                                    args[1] = position;
                                    args[0] = mixed;
                                    Object method = ReflectionCache.methods.get(-1618389283);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-1618389283, method);
                                    }
                                    mixedResult = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Stores the mixed result at the captured index.
                                decoded[index] = mixedResult;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zero = (byte) -1;
                                        byte zeroCopy = (byte) (zero + 1);
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // A failure from any of the three calls is rethrown as its cause when
                            // it has one.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private SdkConfigurationValidationsOnDeviceserializer() {}

    static void initKeys() {
        chars = new char[]{};
        seed = -3623983514964025225L;
    }

    @Override
    public String getValue() {
        // stateA stays 92 after initialization, so flow is always 115, which is odd, and the
        // default branch returns the stored string.
        int flow = stateA + 23;
        stateB = flow % 128;
        String result;
        switch (flow % 2 == 0 ? 0 : 1) {
            case 0:
                result = SdkConfigurationValidationsOnDeviceserializer.value;
                try {
                    int unused = 7 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = SdkConfigurationValidationsOnDeviceserializer.value;
                break;
        }
        return result;
    }

    // Builds a member name from the key bytes into result[0].
    private static void decodeName(int offsetSeed, byte lengthSeed, short valueSeed, Object[] result) {
        int cursor = offsetSeed + 4;
        int current = 116 - valueSeed * 4;
        byte[] source = key;
        int length = 1 - lengthSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int written;
        if (source == null) {
            written = 0;
            current = last + -current;
        } else {
            written = 0;
        }
        while (true) {
            // The cursor advances before each write, so the first key byte read is at offsetSeed +
            // 5.
            cursor++;
            out[written] = (byte) current;
            if (written == last) {
                // With high byte 0, each byte becomes a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            written++;
            current += -source[cursor];
        }
    }

    /**
     * The erased cast rethrows any Throwable unchecked; callers write throw sneakyThrow(...) to
     * end the flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
