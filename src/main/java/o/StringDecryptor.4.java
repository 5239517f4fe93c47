package o;

import java.lang.reflect.Method;

public final class StringDecryptor extends BaseDecryptor {

    private static int[] keys;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int index;
    private static int offset;
    public static final StringDecryptor INSTANCE;
    private static final String DECRYPTED;

    static {
        encodedLength = 214;
        counterA = 0;
        counterB = 1;
        index = 0;
        offset = 1;
        StringDecryptor.initKeys();
        INSTANCE = new StringDecryptor();
        int[] encrypted = {};
        Object[] resultHolder = new Object[1];
        StringDecryptor.decryptString(encrypted, 32, resultHolder);
        DECRYPTED = ((String) resultHolder[0]).intern();
        int round = offset + 111;
        index = round % 128;
        if (round % 2 != 0) {
        }
    }

    private StringDecryptor() {
    }

    static void initKeys() {
        keys = new int[]{};
    }

    /**
     * Decrypts pairs of ints into chars with a 16-round block routine whose
     * steps are resolved reflectively; the result is stored in resultHolder[0].
     */
    private static void decryptString(int[] encrypted, int length, Object[] resultHolder) {
        try {
            BlockState blockState = new BlockState();
            char[] block = new char[4];
            char[] output = new char[encrypted.length * 2];
            int[] table = StringDecryptor.keys;
            Throwable error;
            decode: {
                if (table != null) {
                    int round = counterA + 51;
                    counterB = round % 128;
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int counter = 0; counter < tableLength; counter++) {
                        int step = counterB + 105;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                        }
                        int key = table[counter];
                        int value;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                StringDecryptor.decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                cached = owner.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[counter] = value;
                    }
                    table = converted;
                }
                int[] subkeys = new int[table.length];
                int[] source = StringDecryptor.keys;
                int[] copied;
                if (source == null) {
                    copied = source;
                } else {
                    int sourceLength = source.length;
                    copied = new int[sourceLength];
                    for (int counter = 0; counter < sourceLength; counter++) {
                        int key = source[counter];
                        int value;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                StringDecryptor.decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                cached = owner.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        copied[counter] = value;
                    }
                }
                System.arraycopy(copied, 0, subkeys, 0, subkeys.length);
                blockState.index = 0;
                while (blockState.index < encrypted.length) {
                    int round = counterB + 91;
                    counterA = round % 128;
                    if (round % 2 != 0) {
                    }
                    block[0] = (char) (encrypted[blockState.index] >> 16);
                    block[1] = (char) encrypted[blockState.index];
                    block[2] = (char) (encrypted[blockState.index + 1] >> 16);
                    block[3] = (char) encrypted[blockState.index + 1];
                    blockState.left = (block[0] << 16) + block[1];
                    blockState.right = (block[2] << 16) + block[3];
                    BlockState.expandKey(subkeys);
                    int i = 0;
                    while (i < 16) {
                        blockState.left ^= subkeys[i];
                        int transformed = BlockState.transform(blockState.left);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockState;
                            args[2] = blockState;
                            args[1] = transformed;
                            args[0] = blockState;
                            Object cached = ReflectionCache.methodCache.get(-1961624268);
                            if (cached == null) {
                                cached = ((Class<?>) ReflectionCache.lookupClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-1961624268, cached);
                            }
                            mixed = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        blockState.left = blockState.right;
                        blockState.right = mixed;
                        i++;
                    }
                    int swap = blockState.left;
                    blockState.left = blockState.right;
                    blockState.right = swap;
                    blockState.right ^= subkeys[16];
                    blockState.left ^= subkeys[17];
                    int[] halves = {blockState.left, blockState.right};
                    block[0] = (char) (blockState.left >>> 16);
                    block[1] = (char) blockState.left;
                    block[2] = (char) (blockState.right >>> 16);
                    block[3] = (char) blockState.right;
                    BlockState.expandKey(subkeys);
                    output[blockState.index * 2] = block[0];
                    output[blockState.index * 2 + 1] = block[1];
                    output[blockState.index * 2 + 2] = block[2];
                    output[blockState.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockState;
                        args[0] = blockState;
                        Object cached = ReflectionCache.methodCache.get(1839068945);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.lookupClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int step = counterA + 99;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                    }
                }
                resultHolder[0] = new String(output, 0, length);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String describe() {
        int round = offset + 95;
        index = round % 128;
        String result = DECRYPTED;
        if (round % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Builds a string from a running byte sum over encodedBytes; used as a
     * reflective method name.
     */
    private static void decodeBytes(short s, int n, byte by, Object[] resultHolder) {
        int value = by * 2 + 103;
        byte[] source = encodedBytes;
        int position = 4 - n * 3;
        int size = 1 - s * 4;
        byte[] decoded = new byte[size];
        int count;
        if (source == null) {
            count = 0;
            value = position + value;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            decoded[count] = (byte) value;
            if (next == size) {
                resultHolder[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += delta;
            position++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
