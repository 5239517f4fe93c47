/*
 * Supplies one name string, decoded once in the static initializer and returned by getName through
 * INSTANCE. decode adds a fixed offset to each char and passes the sum with keyB to a reflectively
 * resolved two-int helper, whose Character result replaces it. It can then rotate the chars left
 * by a given count and, when its flag is set, reverse them. After each char, a reflected
 * two-object helper receives the ShiftCursor. Both helpers are cached in ReflectionCache.methods
 * by integer id, and the static counters only steer parity branches.
 */
package app;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.ShiftCursor;

public final class StringDecoderB extends NameHolder {
    private static int keyB;
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 77;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    public static final StringDecoderB INSTANCE;
    private static final String DECODED_NAME;

    static void initConstants() {
        keyB = 661538729;
    }

    static {
        // keyB must be assigned before decode reads it for each char.
        initConstants();
        INSTANCE = new StringDecoderB();
        char[] decodedChars = {};
        Object[] resultHolder = new Object[1];
        // The arguments turn reversal on, rotate by 6, keep 29 chars, and add 246 to each char
        // before the helper call.
        decode(true, 6, decodedChars, 29, 246, resultHolder);
        DECODED_NAME = ((String) resultHolder[0]).intern();
        int step = stateIndex + 57;
        stateSeed = step % 128;
        switch (step % 2 == 0 ? 51 : 41) {
            case 41:
                break;
            default:
                int trap = 16 / 0;
                break;
        }
    }

    private StringDecoderB() {
    }

    @Override
    public String getName() {
        String name;
        int stateIndexLocal = stateIndex + 99;
        stateSeed = stateIndexLocal % 128;
        if (stateIndexLocal % 2 == 0) {
        }

        name = DECODED_NAME;

        int temp = stateIndex + 93;
        stateSeed = temp % 128;
        if (temp % 2 == 0) {
        }
        return name;
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private static void decode(boolean isEncrypted, int rotation, char[] input, int length, int offset, Object[] output) {
        try {
            ShiftCursor ctx = new ShiftCursor();
            // The result is sized by length, not by the input array, so the input must hold at
            // least length chars.
            char[] result = new char[length];
            ctx.index = 0;

            while (ctx.index < length) {
                ctx.current = input[ctx.index];
                // The char sum widens to int and the cast keeps its low 16 bits. For example, 65 +
                // 246 gives 311 unchanged, while a sum above 65535 wraps.
                result[ctx.index] = (char) (ctx.current + offset);
                int position = ctx.index;
                char shifted = result[position];
                int key = keyB;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The helper is resolved only on a cache miss, and its name comes from
                    // decodeBytes.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(start, count, (byte) count, nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = value;
                // The loop never changes ctx.index itself. This reflected call, which receives the
                // cursor, is the only step that can advance it and end the loop.
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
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

            // The first rotation chars move to the end: with length 5 and rotation 2, ABCDE
            // becomes CDEAB. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                int temp = cursorA + 95;
                cursorB = temp % 128;
                if (temp % 2 == 0) {
                }
                ctx.rotation = rotation;
                char[] buffer = new char[length];
                // The snapshot is needed because result is both source and destination of the two
                // moves.
                System.arraycopy(result, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, result, length - ctx.rotation, ctx.rotation);
                System.arraycopy(buffer, ctx.rotation, result, 0, length - ctx.rotation);
            }

            char[] temp2;
            // With the flag set, chars are copied in reverse order into a fresh array, so CDEAB
            // becomes BAEDC.
            if (isEncrypted) {
                int apply = cursorB + 123;
                cursorA = apply % 128;
                temp2 = new char[length];
                ctx.index = 0;

                while (ctx.index < length) {
                    int temp1 = cursorA + 35;
                    cursorB = temp1 % 128;
                    if (temp1 % 2 == 0) {
                        temp2[ctx.index] = result[(length << ctx.index) / 0];
                    } else {
                        // Position length - index - 1 mirrors the index: for length 5, index 0
                        // reads result[4].
                        temp2[ctx.index] = result[length - ctx.index - 1];
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = ctx;
                        args[0] = ctx;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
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
            } else {
                // Without the flag, the offset-and-rotated array is used as it is.
                temp2 = result;
            }

            String finalResult = new String(temp2);
            output[0] = finalResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds outputLength * 3 + 1 bytes from a running value that starts at offset * 2 + 122 and
     * drops by successive encodedBytes entries. For the call in decode (start -1, count 0), a
     * single byte is written and the method returns before reading encodedBytes.
     */
    private static void decodeBytes(short startOffset, int decryptedLength, short offset, Object[] output) {
        int size = decryptedLength * 3 + 1;
        int position = startOffset + 4;
        int value = offset * 2 + 122;
        byte[] buffer = encodedBytes;
        byte[] decodedBytes = new byte[size];
        int maxIndex = size - 1;
        int length;

        if (buffer == null) {
            length = 0;
            value += -position;
        } else {
            length = 0;
        }

        while (true) {
            decodedBytes[length] = (byte) value;
            position++;
            int i2 = length + 1;
            if (length == maxIndex) {
                output[0] = new String(decodedBytes, 0);
                return;
            } else {
                // position is incremented before this read, so the first entry consumed is at
                // startOffset + 5.
                byte b = buffer[position];
                length = i2;
                value += -b;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
