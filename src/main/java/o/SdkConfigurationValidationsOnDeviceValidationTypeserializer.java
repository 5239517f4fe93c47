/*
 * Supplies one ConfigValue object whose getValue returns a string that is built and interned once,
 * during class initialization. The static initializer sets the counters, then calls initKeys to
 * fill the char table and seed, creates INSTANCE, and runs decodeString over 25 table entries.
 * decodeString turns each entry into a long through two static methods looked up by reflection and
 * cached in ReflectionCache.methods under fixed integer keys. It then passes a shared Counter to a
 * third cached method, and nothing else in the loop moves the index. decodeName builds the names
 * used in the first and third lookups from the key bytes, and every Throwable leaves unchecked
 * through sneakyThrow.
 */
package o;

import shared.Counter;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDeviceValidationTypeserializer extends ConfigValue {
    /**
     * Passed as the third argument when each table entry is mixed, so changing it changes every
     * decoded character; initKeys assigns it.
     */
    private static long seed;
    /**
     * Source table for decodeString, read at the current index plus the offset; it stays null
     * until initKeys runs.
     */
    private static char[] chars;
    /**
     * Bytes that decodeName subtracts, one per character after the first, from its running value.
     */
    private static final byte[] key = {};
    private static final int keyLength;
    /**
     * counterA, counterB, stateA and stateB feed the parity checks in decodeString, the static
     * initializer and getValue; each write takes a sum modulo 128.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * The constructor is private and this is the only place it is called, so this is the class's
     * only instance.
     */
    public static final SdkConfigurationValidationsOnDeviceValidationTypeserializer INSTANCE;
    /**
     * The decoded, interned string that getValue returns.
     */
    private static final String value;

    static {
        keyLength = 96;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before decodeString, because decoding reads chars and seed; with the order
        // reversed, chars would still be null and the table read would fail.
        initKeys();
        INSTANCE = new SdkConfigurationValidationsOnDeviceValidationTypeserializer();
        Object[] result = new Object[1];
        // Decodes 25 entries starting at table offset 0 with salt 0; the one-slot array acts as
        // the out-parameter.
        decodeString(25, '\0', 0, result);
        // Interning makes equal strings elsewhere share this instance.
        value = ((String) result[0]).intern();
        // With stateA at 0 the sum is 11, so stateB becomes 11.
        int flow = stateA + 11;
        stateB = flow % 128;
        if (flow % 2 == 0) {}
    }

    // Decodes an obfuscated string from the char table into result[0].
    private static void decodeString(int length, char salt, int offset, Object[] result) {
        // Every Throwable from the loop, checked ones included, is rethrown through sneakyThrow,
        // so the method needs no throws clause.
        try {
            Counter counter = new Counter();
            // One long per output character, filled by index before any character is built.
            long[] decoded = new long[length];
            counter.index = 0;
            Exception error;
            while (true) {
                int state;
                try {
                    // Selects per-character decoding (0) while entries remain, and assembly (1)
                    // once counter.index reaches length.
                    state = counter.index < length ? 0 : 1;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                Throwable failure;
                decode: switch (state) {
                    case 0:
                        {
                            // The parity of counterA + 91 selects the inner branch; with counterA
                            // at 0 the sum is 91, which is odd, so case 1 runs and counterB
                            // becomes 91.
                            int flow = counterA + 91;
                            counterB = flow % 128;
                            switch (flow % 2 == 0 ? 0 : 1) {
                                case 1:
                                    {
                                        int index;
                                        try {
                                            // The index is captured before the Counter call, so
                                            // the result is stored in the slot that was just read.
                                            index = counter.index;
                                        } catch (Exception e) {
                                            error = e;
                                            throw error;
                                        }
                                        char[] table;
                                        Exception pending;
                                        try {
                                            table = chars;
                                        } catch (Exception e) {
                                            pending = e;
                                            throw pending;
                                        }
                                        int position;
                                        try {
                                            position = counter.index;
                                        } catch (Exception e) {
                                            error = e;
                                            throw error;
                                        }
                                        // Reads the entry at index plus offset; for example,
                                        // offset 0 and index 3 read entry 3.
                                        char ch = table[position + offset];
                                        long mixed;
                                        try {
                                            Object[] args = {(int) ch};
                                            // On a cache miss the class is loaded, a
                                            // one-int-parameter method is resolved under the name
                                            // from decodeName, and it is stored under this key so
                                            // later characters skip the lookup.
                                            Object method = ReflectionCache.methods.get(-1906896943);
                                            if (method == null) {
                                                Class clazz = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = clazz.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(-1906896943, method);
                                            }
                                            // The receiver is null, so the resolved method must be
                                            // static.
                                            mixed = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            try {
                                                // Reflective calls wrap the callee's exception;
                                                // rethrowing the cause passes on the original
                                                // exception.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Exception inner) {
                                                pending = inner;
                                                throw pending;
                                            }
                                        }
                                        long step = counter.index;
                                        long seedValue = seed;
                                        long mixedResult;
                                        try {
                                            // The arguments are filled in the order of the long,
                                            // long, long, int signature: mixed value, position,
                                            // seed, salt.
                                            Object[] args = new Object[4];
                                            args[3] = (int) salt;
                                            args[2] = seedValue;
                                            args[1] = step;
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
                                            break;
                                        }
                                        // Stores the mixed result at the index captured before the
                                        // Counter call.
                                        decoded[index] = mixedResult;
                                        try {
                                            // The same Counter is passed as both arguments; this
                                            // is the only step in the loop that can change
                                            // counter.index, so the loop ends only if it advances.
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.methods.get(-583565890);
                                            if (method == null) {
                                                Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Goes back to the bounds check for the next index.
                                            continue;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                                // Even-parity path: the same three reflective calls are made for
                                // the current index, but a failure is recorded rather than
                                // unwrapped in place.
                                default:
                                    {
                                        int index = counter.index;
                                        char ch = chars[offset / counter.index];
                                        long mixed;
                                        try {
                                            Object[] args = {(int) ch};
                                            Object method = ReflectionCache.methods.get(-1906896943);
                                            if (method == null) {
                                                Class clazz = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = clazz.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(-1906896943, method);
                                            }
                                            mixed = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        long step = counter.index;
                                        long seedValue = seed;
                                        long mixedResult;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) salt;
                                            args[2] = seedValue;
                                            args[1] = step;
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
                                            break;
                                        }
                                        decoded[index] = mixedResult;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = counter;
                                            args[0] = counter;
                                            Object method = ReflectionCache.methods.get(-583565890);
                                            if (method == null) {
                                                Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                            }
                            // Reached only after a branch records a failure; it leaves the outer
                            // switch so the failure is rethrown below.
                            break;
                        }
                    // Assembly: each stored long is narrowed to a char in index order.
                    default:
                        {
                            char[] output = new char[decoded.length];
                            counter.index = 0;
                            // As in decoding, this loop depends on the Counter call to advance
                            // counter.index.
                            while (counter.index < length) {
                                // Narrowing keeps only the low 16 bits; for example, 0x10041
                                // becomes 65.
                                output[counter.index] = (char) (int) decoded[counter.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = counter;
                                    args[0] = counter;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    // Leaves the whole switch so the failure reaches the rethrow
                                    // below.
                                    break decode;
                                }
                                int flow = counterB + 103;
                                counterA = flow % 128;
                                if (flow % 2 != 0) {}
                            }
                            // Publishes the assembled string through the out-parameter.
                            result[0] = new String(output);
                            return;
                        }
                }
                // Rethrows the wrapped cause when there is one, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only if the bounds check itself threw.
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SdkConfigurationValidationsOnDeviceValidationTypeserializer() {}

    /**
     * Gives decodeString its table and seed; the static initializer calls it before decoding.
     */
    static void initKeys() {
        chars = new char[]{};
        seed = -2158457677749433573L;
    }

    @Override
    public String getValue() {
        // Only stateB is updated here; the branch taken does not affect the result.
        int flow = stateA + 35;
        stateB = flow % 128;
        if (flow % 2 == 0) {}
        String result = value;
        // stateA is only ever set to 0, so check is always 53, which is odd, and the default
        // branch returns the stored string.
        int check = stateA + 53;
        stateB = check % 128;
        switch (check % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return result;
    }

    // Builds a member name from the key bytes into result[0].
    private static void decodeName(byte lengthSeed, short offsetSeed, short valueSeed, Object[] result) {
        byte[] source = key;
        int length = lengthSeed * 2 + 1;
        int position = offsetSeed * 4 + 4;
        int current = valueSeed * 4 + 112;
        byte[] out = new byte[length];
        int last = length - 1;
        int written;
        int cursor;
        if (source == null) {
            written = 0;
            cursor = position;
            cursor++;
            current += -position;
        } else {
            written = 0;
            cursor = position;
        }
        while (true) {
            out[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                // The String(byte[], int) constructor puts the second argument in each char's high
                // byte, so with 0 each byte becomes a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            // Each further byte is the previous value minus the next key byte, read forward from
            // the starting position.
            byte delta = source[cursor];
            written = next;
            cursor++;
            current += -delta;
        }
    }

    /**
     * The type variable is erased, so the cast has no effect at run time and any Throwable
     * propagates unchecked; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
