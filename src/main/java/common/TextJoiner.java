package common;

import java.lang.reflect.Method;
import java.util.Iterator;
import o.CipherBlock;
import o.ClassResolver;

public final class TextJoiner {
    public java.util.List<String> parts;
    public String text;

    private static final byte[] encodedData = {};
    private static final int blockSize = 100;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int[] keys = new int[]{};

    public TextJoiner(String prefix, java.util.List<String> values) {
        this.text = prefix;
        this.parts = values;
    }

    // Appends every part to the prefix, each one preceded by the decoded separator.
    public String join() {
        StringBuilder builder = new StringBuilder(this.text);
        Iterator<String> iterator = this.parts.iterator();

        stateB = (stateA + 9) % 128;

        while (iterator.hasNext()) {
            stateA = (stateB + 71) % 128;

            String next = iterator.next();

            int[] encoded = {1902243897, 364289692};
            Object[] decoded = new Object[1];
            TextJoiner.decodeChunk(encoded, 1, decoded);

            builder.append(((String) decoded[0]).intern()).append(next);
        }

        return builder.toString();
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first outputLength chars.
    private static void decodeChunk(int[] input, int outputLength, Object[] target) {
        CipherBlock block = new CipherBlock();

        char[] bytes = new char[4];
        char[] output = new char[(input.length * 2)];
        int[] keys = TextJoiner.keys;

        if (keys != null) {
            int step = counterA + 51;
            counterB = step % 128;
            int count = keys.length;
            int[] converted = new int[count];
            for (int i = step % 2 == 0 ? 1 : 0; i < count; i++) {
                int value = keys[i];
                Object[] args = new Object[]{value};

                try {
                    Object item = ClassResolver.methodCache.get(-1907295932);
                    if (item == null) {
                        Class cls = (Class) ClassResolver.resolveClass('\u7705', 867, 40);
                        Object[] decoded = new Object[1];
                        TextJoiner.decodeLiteral((byte) 0, (byte) 0, (byte) 0, decoded);
                        item = (cls).getMethod((String) decoded[0], int.class);
                        ClassResolver.methodCache.put(-1907295932, item);
                    }
                    converted[i] = (((Integer) ((Method) item).invoke((Object) null, args))).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
            }
            keys = converted;
        }

        int[] keyBackup = new int[keys.length];
        int[] source = TextJoiner.keys;

        if (source != null) {
            int[] converted = new int[source.length];
            for (int i = 0; i < source.length; i++) {
                counterA = (counterB + 103) % 128;
                int value = source[i];
                Object[] args = new Object[]{value};

                try {
                    Object item = ClassResolver.methodCache.get(-1907295932);
                    if (item == null) {
                        Class cls = (Class) ClassResolver.resolveClass('\u7705', 867, 40);
                        Object[] decoded = new Object[1];
                        TextJoiner.decodeLiteral((byte) 0, (byte) 0, (byte) 0, decoded);
                        item = (cls).getMethod((String) decoded[0], int.class);
                        ClassResolver.methodCache.put(-1907295932, item);
                    }
                    converted[i] = (((Integer) ((Method) item).invoke((Object) null, args))).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
            }
            source = converted;
        }

        System.arraycopy(source, 0, keyBackup, 0, keyBackup.length);

        // The block index is advanced by the reflective call at the end of each pass.
        for (block.index = 0; block.index < input.length; ) {
            counterB = (counterA + 103) % 128;

            bytes[0] = (char) (input[block.index] >> 16);
            bytes[1] = (char) (input[block.index]);
            bytes[2] = (char) (input[block.index + 1] >> 16);
            bytes[3] = (char) (input[block.index + 1]);

            block.left = (bytes[0] << 16) + bytes[1];
            block.right = (bytes[2] << 16) + bytes[3];

            CipherBlock.prepareKeys(keyBackup);

            for (int round = 0; round < 16; round++) {
                block.left = block.left ^ keyBackup[round];
                int mixed = CipherBlock.roundFunction(block.left);
                int result;
                try {
                    Object[] args = new Object[]{block, mixed, block, block};
                    Object item = ClassResolver.methodCache.get(-1961624268);
                    if (item == null) {
                        Class cls = (Class) ClassResolver.resolveClass('\u4bbe', 65, 17);
                        item = (cls).getMethod("", Object.class, int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(-1961624268, item);
                    }
                    result = (((Integer) ((Method) item).invoke((Object) null, args))).intValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                block.left = block.right;
                block.right = result;
            }

            int swap = block.left;
            block.left = block.right;
            block.right = swap;

            block.right = block.right ^ keyBackup[16];
            block.left = block.left ^ keyBackup[17];

            int[] merged = new int[]{block.left, block.right};
            bytes[0] = (char) (block.left >>> 16);
            bytes[1] = (char) (block.left);
            bytes[2] = (char) (block.right >>> 16);
            bytes[3] = (char) (block.right);

            CipherBlock.prepareKeys(keyBackup);

            output[block.index * 2] = bytes[0];
            output[(block.index * 2) + 1] = bytes[1];
            output[(block.index * 2) + 2] = bytes[2];
            output[(block.index * 2) + 3] = bytes[3];

            Object[] flush = new Object[]{block, block};
            try {
                Object item = ClassResolver.methodCache.get(1839068945);
                if (item == null) {
                    Class cls = (Class) ClassResolver.resolveClass('\u0000', 3321, 39);
                    item = (cls).getMethod("", Object.class, Object.class);
                    ClassResolver.methodCache.put(1839068945, item);
                }
                ((Method) item).invoke((Object) null, flush);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }

        target[0] = new String(output, 0, outputLength);
    }

    private static void decodeLiteral(short size, int offset, byte seed, Object[] target) {
        int start = offset * 2 + 4;
        int length = size * 3 + 1;

        byte[] template = TextJoiner.encodedData;
        byte[] literal = new byte[length];

        int accumulator = seed * 4 + 103;
        int index = length - 1;
        int i = 0;

        if (template == null) {
            accumulator += start;
            start++;
        }

        do {
            literal[i] = (byte) accumulator;
            if (i == index) {
                target[0] = new String(literal, 0);
                return;
            }

            byte delta = template[start];
            i++;
            accumulator += delta;
            start++;
        } while (true);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
