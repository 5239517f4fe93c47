/*
 * Decodes one string once, when the class loads, and returns it from getValue through the shared
 * INSTANCE. The static block sets the counters and calls initCipher to fill the alphabet, key and
 * input-mode flags. It then passes an encoded array and an offset to decode, which writes the
 * string into a one-element result array before it is interned. decode and decodeName find helper
 * methods by reflection and cache each Method in ReflectionCache.methodCache under an integer key,
 * so each lookup runs only on a cache miss. initCipher has to run before decode, because decode
 * reads alphabet, cipherKey and both flags.
 */
package o;

import java.lang.reflect.Method;

public final class SdkConfigurationValidationsOnDeviceValidationType extends ConfigValue {
    /**
     * Passed through a reflectively invoked helper to get keyValue, which decode subtracts from
     * every table char it emits.
     */
    private static int cipherKey;
    /**
     * Read only when useByteInput is false; if both flags are false, decode reads the int array
     * instead.
     */
    private static boolean useCharInput;
    /**
     * Checked first in decode, so when it is true the byte array is the input and the other two
     * arrays may be null.
     */
    private static boolean useByteInput;
    /**
     * When non-null, decode maps each char through a reflective helper into a fresh table; when
     * null, the table is simply this null reference.
     */
    private static char[] alphabet;
    /**
     * decodeName reads this as a table of deltas, and its length seeds the first argument of one
     * decodeName call in decode.
     */
    private static final byte[] encodedNames = {};
    private static final int nameBase;
    /**
     * This counter and the three below it are bumped by a small constant, kept below 128, and
     * their parity selects between code paths.
     */
    private static int decodeState;
    private static int decodeCounter;
    private static int accessCounter;
    private static int accessState;
    public static final SdkConfigurationValidationsOnDeviceValidationType INSTANCE;
    /**
     * Set once in the static block to the interned decoded string and returned by getValue.
     */
    private static final String value;

    static {
        nameBase = 220;
        decodeState = 0;
        decodeCounter = 1;
        accessCounter = 0;
        accessState = 1;
        // Has to come before decode, which reads the alphabet, key and flags that this call sets.
        initCipher();
        INSTANCE = new SdkConfigurationValidationsOnDeviceValidationType();
        byte[] encoded = {};
        Object[] result = new Object[1];
        // useByteInput is true after initCipher, so decode reads the byte array and adds 127 to
        // each byte to index the table; a byte of -100, for example, indexes 27.
        decode(null, 127, null, encoded, result);
        // decode leaves its output in result[0]; interning makes equal strings share one instance.
        value = ((String) result[0]).intern();
        // accessCounter is still 0 here, so branch is 45 and accessState becomes 45; 45 is odd, so
        // the switch takes case 95 and does nothing.
        int branch = accessCounter + 45;
        accessState = branch % 128;
        switch (branch % 2 == 0 ? 57 : 95) {
            case 95:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Maps the encoded input through the alphabet and key, reading ints, chars or bytes depending on the flags.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        // Every Throwable, including checked reflection exceptions, ends up at sneakyThrow and is
        // rethrown without a throws clause.
        try {
            // Holds the shared index and length; after each char, state is handed to a reflective
            // helper, and the char and byte loops never increment state.index themselves.
            CipherState state = new CipherState();
            char[] alphabet = SdkConfigurationValidationsOnDeviceValidationType.alphabet;
            Throwable error;
            // A break out of this labelled block skips all the decoding and goes to the
            // cause-unwrapping code at its end.
            decoding: {
                char[] table;
                switch (alphabet != null ? 0 : 1) {
                    case 0:
                        {
                            int length = alphabet.length;
                            table = new char[length];
                            int index = 0;
                            while (index < length) {
                                int branch = decodeCounter + 31;
                                decodeState = branch % 128;
                                // The counter's parity picks one of two branches, and both map
                                // alphabet[index] through the same cached helper.
                                switch (branch % 2 != 0 ? 42 : 73) {
                                    case 73:
                                        {
                                            char c = alphabet[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                // On a cache miss, the class is loaded, the method
                                                // name is built by decodeName, and a static method
                                                // taking one int is looked up and cached.
                                                Object method = ReflectionCache.methodCache.get(678113782);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    // first is the table length cast to byte, and second
                                                    // is first minus 4; the third argument equals
                                                    // second.
                                                    byte first = (byte) encodedNames.length;
                                                    byte second = (byte) (first - 4);
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(678113782, method);
                                                }
                                                // The helper is static, so the target is null; its
                                                // boxed result is unboxed as a Character.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                // Records the failure and leaves the switch, which
                                                // reaches the break at the end of the loop body and
                                                // leaves the decoding block.
                                                error = e1;
                                                break;
                                            }
                                            table[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        {
                                            char c = alphabet[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object method = ReflectionCache.methodCache.get(678113782);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) encodedNames.length;
                                                    byte second = (byte) (first - 4);
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(678113782, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break;
                                            }
                                            table[index] = charValue;
                                            index <<= 0;
                                            continue;
                                        }
                                }
                                // Reached only after a caught helper failure, since both branches
                                // otherwise continue the loop.
                                break decoding;
                            }
                            // The loop has finished and every table slot is filled.
                            break;
                        }
                    default:
                        table = alphabet;
                        break;
                }
                // The key is transformed once by a reflective int-to-int helper before any char is
                // decoded.
                int key = cipherKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte first = (byte) 3;
                        byte second = (byte) (first - 3);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoding;
                }
                // The label lets a failure in the char or byte loop skip the rest of the switch
                // and reach the rethrow code.
                inputSelection: switch (useByteInput ? 90 : 21) {
                    case 21:
                        {
                            if (useCharInput) {
                                state.length = charInput.length;
                                char[] decoded = new char[state.length];
                                state.index = 0;
                                while (true) {
                                    switch (state.index < state.length ? 58 : 89) {
                                        case 58:
                                            // Reads the input back to front: with length 3, index
                                            // 0 reads charInput[2]; offset is subtracted before
                                            // the table lookup, and keyValue after it.
                                            decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                                                    - keyValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e1) {
                                                error = e1;
                                                // Leaves the switch and the decoding block with
                                                // error set, so the cause is unwrapped and rethrown.
                                                break inputSelection;
                                            }
                                        default:
                                            result[0] = new String(decoded);
                                            return;
                                    }
                                }
                            }
                            // Int mode, reached when useCharInput is false; intInput must then be
                            // non-null.
                            state.length = intInput.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 1 : 0) {
                                    case 0:
                                        result[0] = new String(decoded);
                                        return;
                                    default:
                                        {
                                            // The counter's parity picks the branch; the odd
                                            // branch below reads the input in reverse and steps
                                            // the index by one.
                                            int branch = decodeState + 15;
                                            decodeCounter = branch % 128;
                                            if (branch % 2 == 0) {
                                                decoded[state.index] = (char) (table[intInput[state.length >> 0 << state.index]
                                                        - offset] - keyValue);
                                                state.index *= 0;
                                                continue;
                                            }
                                            try {
                                                decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index]
                                                        - offset] - keyValue);
                                                state.index++;
                                                continue;
                                            } catch (Exception e1) {
                                                throw e1;
                                            }
                                        }
                                }
                            }
                        }
                    default:
                        {
                            // Byte mode, where the offset is added to each byte instead of
                            // subtracted.
                            state.length = byteInput.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 85 : 96) {
                                    case 85:
                                        // Reversed like char mode: with length 4, index 1 reads
                                        // byteInput[2], adds offset, looks up the table and
                                        // subtracts keyValue.
                                        decoded[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset]
                                                - keyValue);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1584789702);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeName(first, second, (byte) second, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e1) {
                                            error = e1;
                                            break inputSelection;
                                        }
                                    default:
                                        result[0] = new String(decoded);
                                        return;
                                }
                            }
                        }
                }
            }
            // Reflection failures are unwrapped to their cause before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and writing throw here tells the compiler that the block
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so the only instance is INSTANCE, created in the static block.
     */
    private SdkConfigurationValidationsOnDeviceValidationType() {
    }

    /**
     * Sets the cipher inputs that decode reads; the static block calls it once, just before
     * decoding.
     */
    static void initCipher() {
        alphabet = new char[]{};
        cipherKey = -1975575531;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Nothing in this class assigns accessCounter after it is set to 0, so next is 29 and
     * accessState becomes 29; 29 is odd, so case 1 returns the decoded value.
     */
    @Override
    public String getValue() {
        int counter;
        try {
            counter = accessCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 29;
        int state = next % 128;
        int branch;
        try {
            accessState = state;
            branch = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String result;
        switch (branch) {
            case 1:
                result = value;
                break;
            default:
                result = value;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a reflective member name from the encoded name table.
    private static void decodeName(short first, short second, int third, Object[] result) {
        // Builds size = 1 - 2 * third bytes; the first byte is first + 97, and each later byte
        // subtracts table[position] from the one before it, with position starting at 4 - 4 *
        // second.
        int current = first + 97;
        byte[] table = encodedNames;
        int position = 4 - second * 4;
        // A third argument of 0, as every call in decode passes, gives size 1, so the first byte
        // is the whole name and the table is never read.
        int size = 1 - third * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // When the table is null, the starting value moves down by last and reading starts one
        // slot later.
        if (table == null) {
            current += -last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The deprecated hibyte constructor with 0 turns each byte into a char of the same
                // unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -table[position];
            position++;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged even when
        // it is a checked exception.
        throw (T) thrown;
    }
}
