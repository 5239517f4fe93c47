/*
 * Builds the text of a singleton, Instance, which sits at the end of a chain of abstract nested
 * classes (Decoder, Codec, Variant) whose private constructors keep any other subclass out. The
 * static initializer fills a char table and a long seed through initTables and only then creates
 * INSTANCE. toString calls decodeString for six table entries. Each entry passes through two
 * helper methods that are looked up by reflection, and their Method objects are kept in
 * getDg9.methodCache under fixed integer keys. A third cached helper, called with the shared
 * CipherState, moves the loop position forward. The static counter fields are shared by every
 * call, so their values depend on the order in which the methods run.
 */
package o;

import java.lang.reflect.Method;

public final class desFunc {
    public abstract static class Decoder implements OnDeviceValidationTransformer {
        public abstract static class Codec implements checkForMLKitDownloadError {
            /**
             * Private, so only the nested Variant and Instance can extend Codec.
             */
            private Codec() {
            }

            public abstract static class Variant extends Codec {
                private Variant() {
                    super();
                }

                public static final class Instance extends Codec.Variant {
                    /**
                     * Source bytes for decodeBytes, which starts reading at index length*3+4 but
                     * only after it has written the first byte.
                     */
                    private static final byte[] encodedBytes = {};
                    public static final Instance INSTANCE;
                    private static final int keyLength;
                    /**
                     * Table read by decodeString at dispatcher.index + offset; initTables sets it
                     * before INSTANCE exists.
                     */
                    private static char[] decodedChars;
                    /**
                     * Passed unchanged to the second helper for every entry as its third argument.
                     */
                    private static long seed;
                    /**
                     * counterA and counterB step each other and stay in 0..127 because every
                     * update takes % 128.
                     */
                    private static int counterA;
                    private static int counterB;
                    /**
                     * stateA and stateB are updated in the same % 128 pattern by the static block,
                     * toString, hashCode and equals.
                     */
                    private static int stateA;
                    private static int stateB;

                    static {
                        keyLength = 200;
                        counterA = 0;
                        counterB = 1;
                        stateA = 0;
                        stateB = 1;
                        // Must run before the constructor so that the table and seed are in place
                        // before any call on INSTANCE.
                        initTables();
                        INSTANCE = new Instance();
                        int next = stateB + 103;
                        // Example: stateB is 1, so next is 104 and stateA becomes 104 % 128 = 104.
                        stateA = next % 128;
                        switch (next % 2 == 0 ? 1 : 0) {
                            case 1:
                                break;
                            default:
                                int trash = 57 / 0;
                                break;
                        }
                    }

                    /**
                     * Private, so the static initializer holds the only instance.
                     */
                    private Instance() {
                        super();
                    }

                    static void initTables() {
                        decodedChars = new char[]{
                        };
                        seed = 5588794534820239511L;
                    }

                    // Builds the string from the static tables; the helper methods are looked up
                    // reflectively once and kept in the shared cache.
                    private static void decodeString(int length, char seedChar, int offset, Object[] results) {
                        try {
                            CipherState dispatcher = new CipherState();
                            // Holds one decoded long per output position; the second pass narrows
                            // these values to chars.
                            long[] longBuffer = new long[length];
                            // The index is reset to 0 for each pass and is never incremented in
                            // this method; both loops rely on the helper that is called with the
                            // dispatcher to move it forward.
                            dispatcher.index = 0;
                            while (true) {
                                Throwable failure;
                                dispatch:
                                switch (dispatcher.index < length ? 85 : 20) {
                                    case 20: {
                                        // Same length as longBuffer, so every decoded value has a
                                        // slot.
                                        char[] charBuffer = new char[longBuffer.length];
                                        dispatcher.index = 0;
                                        while (true) {
                                            switch (dispatcher.index < length ? 19 : 40) {
                                                case 19: {
                                                    int next = counterA + 5;
                                                    // counterB = (counterA + 5) % 128; the parity of
                                                    // next picks the branch below.
                                                    counterB = next % 128;
                                                    switch (next % 2 == 0 ? 74 : 26) {
                                                        case 74:
                                                            charBuffer[dispatcher.index] = (char) (int) longBuffer[dispatcher.index];
                                                            try {
                                                                Object[] advanceArgs = new Object[2];
                                                                advanceArgs[1] = dispatcher;
                                                                advanceArgs[0] = dispatcher;
                                                                // Looks in the shared cache first; the name lookup
                                                                // and getMethod run only when key -583565890 has no
                                                                // entry yet.
                                                                Object method = getDg9.methodCache.get(-583565890);
                                                                if (method == null) {
                                                                    Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                                                                    byte lengthByte = 0;
                                                                    byte sumByte = lengthByte;
                                                                    Object[] name = new Object[1];
                                                                    // Every call passes length 0 and sum 0, so
                                                                    // decodeBytes builds a one-byte name: size = 1 - 0*4
                                                                    // = 1.
                                                                    decodeBytes(lengthByte, sumByte, (byte) (sumByte + 1), name);
                                                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                                    getDg9.methodCache.put(-583565890, method);
                                                                }
                                                                ((Method) method).invoke(null, advanceArgs);
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break;
                                                            }
                                                            try {
                                                                int trash = 27 / 0;
                                                                continue;
                                                            } catch (Throwable e) {
                                                                throw e;
                                                            }
                                                        default:
                                                            // The (char)(int) cast keeps the low 16 bits of the
                                                            // long; the advance helper is then called with the
                                                            // dispatcher as both of its arguments.
                                                            charBuffer[dispatcher.index] = (char) (int) longBuffer[dispatcher.index];
                                                            try {
                                                                Object[] advanceArgs = new Object[2];
                                                                advanceArgs[1] = dispatcher;
                                                                advanceArgs[0] = dispatcher;
                                                                Object method = getDg9.methodCache.get(-583565890);
                                                                if (method == null) {
                                                                    Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                                                                    byte lengthByte = 0;
                                                                    byte sumByte = lengthByte;
                                                                    Object[] name = new Object[1];
                                                                    decodeBytes(lengthByte, sumByte, (byte) (sumByte + 1), name);
                                                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                                    getDg9.methodCache.put(-583565890, method);
                                                                }
                                                                ((Method) method).invoke(null, advanceArgs);
                                                                continue;
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break;
                                                            }
                                                    }
                                                    break dispatch;
                                                }
                                                default: {
                                                    // Reached when the index reaches length in the char
                                                    // pass; the finished string goes back to the caller
                                                    // through results[0].
                                                    results[0] = new String(charBuffer);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    default: {
                                        // The position is saved before the advance call, so the
                                        // decoded value is stored at the slot it was read from.
                                        int position = dispatcher.index;
                                        // offset + length must not run past the end of
                                        // decodedChars, or this read throws
                                        // ArrayIndexOutOfBoundsException.
                                        char encoded = decodedChars[dispatcher.index + offset];
                                        long mixed;
                                        try {
                                            // The char is boxed as an int to match the helper's
                                            // int parameter.
                                            Object[] mixArgs = {(int) encoded};
                                            Object method = getDg9.methodCache.get(-1906896943);
                                            if (method == null) {
                                                Class owner = (Class) getDg9.loadClass('\u8dcc', 1202, 60);
                                                byte lengthByte = 0;
                                                byte sumByte = lengthByte;
                                                Object[] name = new Object[1];
                                                decodeBytes(lengthByte, sumByte, sumByte, name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                getDg9.methodCache.put(-1906896943, method);
                                            }
                                            // The first helper turns the char code into a long.
                                            mixed = (Long) ((Method) method).invoke(null, mixArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        long index = dispatcher.index;
                                        long currentSeed = seed;
                                        long decoded;
                                        try {
                                            // The arguments are, in order: the mixed value, the
                                            // position, the current seed and seedChar as an int,
                                            // to match the (long, long, long, int) signature.
                                            Object[] decodeArgs = new Object[4];
                                            decodeArgs[3] = (int) seedChar;
                                            decodeArgs[2] = currentSeed;
                                            decodeArgs[1] = index;
                                            decodeArgs[0] = mixed;
                                            Object method = getDg9.methodCache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) getDg9.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                // Cached under its own key, so the reflective lookup
                                                // happens once per cache.
                                                getDg9.methodCache.put(-1618389283, method);
                                            }
                                            // The second helper's result is the decoded value for
                                            // this position.
                                            decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        longBuffer[position] = decoded;
                                        try {
                                            Object[] advanceArgs = new Object[2];
                                            advanceArgs[1] = dispatcher;
                                            advanceArgs[0] = dispatcher;
                                            Object method = getDg9.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class owner = (Class) getDg9.loadClass('\0', 456, 37);
                                                byte lengthByte = 0;
                                                byte sumByte = lengthByte;
                                                Object[] name = new Object[1];
                                                decodeBytes(lengthByte, sumByte, (byte) (sumByte + 1), name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                getDg9.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, advanceArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        // counterA = (counterB + 83) % 128 after each decoded
                                        // entry.
                                        int next = counterB + 83;
                                        counterA = next % 128;
                                        if (next % 2 != 0) {
                                        }
                                        continue;
                                    }
                                }
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException, so the cause is thrown when there is
                                // one and the helper's own exception reaches the caller.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        } catch (Throwable e) {
                            // Passes any throwable on as it is, without wrapping it in a new
                            // exception.
                            throw rethrow(e);
                        }
                    }

                    @Override
                    public String toString() {
                        int zero = 0;
                        int next = stateB + 73;
                        stateA = next % 128;
                        if (next % 2 != 0) {
                        }
                        Object[] results = new Object[1];
                        // Six entries from offset 0 with seedChar zero; intern makes repeated
                        // calls return the same String object.
                        decodeString(6, '\0', 0, results);
                        String result = ((String) results[0]).intern();
                        int after = stateA + 57;
                        stateB = after % 128;
                        switch (after % 2 != 0 ? 1 : zero) {
                            case 0:
                                int trash = 54 / 0;
                                break;
                            default:
                                break;
                        }
                        return result;
                    }

                    /**
                     * Returns a fixed constant, which fits equals treating every Instance as
                     * equal.
                     */
                    @Override
                    public int hashCode() {
                        int next = stateA + 59;
                        stateB = next % 128;
                        if (next % 2 == 0) {
                        }
                        int after = stateB + 93;
                        stateA = after % 128;
                        switch (after % 2 != 0 ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                ((Object) null).hashCode();
                                break;
                        }
                        return 597991420;
                    }

                    @Override
                    public boolean equals(Object other) {
                        // Starts as true and becomes false only when other is not an Instance.
                        boolean result = true;
                        int next = stateA + 23;
                        stateB = next % 128;
                        same:
                        {
                            switch (next % 2 == 0 ? 72 : 60) {
                                case 72:
                                    int trash = ((Object[]) null).length;
                                    if (this == other) {
                                        break;
                                    }
                                    break same;
                                default:
                                    switch (this == other ? 0 : 1) {
                                        case 0:
                                            break;
                                        default:
                                            break same;
                                    }
                                    break;
                            }
                            int after = stateA + 23;
                            stateB = after % 128;
                            if (after % 2 == 0) {
                                int trash = 20 / 0;
                                return result;
                            }
                            return result;
                        }
                        // Reached when other is a different object: any Instance counts as equal,
                        // and anything else, null included, does not, because instanceof is false
                        // for null.
                        if (!(other instanceof Instance)) {
                            int after = stateA + 81;
                            stateB = after % 128;
                            if (after % 2 == 0) {
                            }
                            result = false;
                        } else {
                            Instance instance = (Instance) other;
                        }
                        return result;
                    }

                    /**
                     * Writes size = 1 - sum*4 bytes. The first byte is seed*4 + 112, and each
                     * later byte adds the next source byte, starting at index length*3 + 4. With
                     * sum 0 the loop returns after the first byte and reads nothing from the
                     * source.
                     */
                    private static void decodeBytes(byte length, short sum, byte seed, Object[] output) {
                        int index = length * 3 + 4;
                        int value = seed * 4 + 112;
                        int size = 1 - sum * 4;
                        byte[] source = encodedBytes;
                        byte[] buffer = new byte[size];
                        int position;
                        if (source == null) {
                            position = 0;
                            value = index + value;
                            index++;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            int nextPosition = position + 1;
                            buffer[position] = (byte) value;
                            if (nextPosition == size) {
                                // The String(byte[], int hibyte) constructor makes each char from
                                // one byte with the high byte 0, so the bytes are read as unsigned
                                // values.
                                output[0] = new String(buffer, 0);
                                return;
                            }
                            byte delta = source[index];
                            position = nextPosition;
                            value += delta;
                            index++;
                        }
                    }

                    // Lets checked throwables pass through without a throws clause.
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is erased, so the original throwable is thrown unchanged;
                        // the RuntimeException return type only lets callers write throw
                        // rethrow(e).
                        throw (T) thrown;
                    }
                }
            }
        }
    }
}
