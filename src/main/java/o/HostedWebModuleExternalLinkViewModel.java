/*
 * Exposes one shared NamedEntry whose name is produced once during class initialization by a
 * 16-round block transform over pairs of ints. The static block fills keyWords through
 * initKeyWords, then builds INSTANCE, then decodes an inline int array, keeps the first 30 chars
 * and interns them into NAME, which getName returns. decode turns keyWords into a round-key table
 * through a reflectively fetched method. For each word pair it then runs rounds whose steps come
 * partly from BlockCipherState and partly from cached MethodCache lookups. initKeyWords has to run
 * before decode, because decode reads keyWords.
 */
package o;

import app.NamedEntry;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkViewModel extends NamedEntry {
    /**
     * Raw key words; each is passed through a reflective transform before use, and the resulting
     * table needs at least 18 entries because decode reads keys[16] and keys[17].
     */
    private static int[] keyWords;
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesSeed;
    // Opaque branch counters: their parity picks the path taken.
    private static int decodeState;
    private static int decodeSeed;
    private static int stateIndexA;
    private static int stateIndexB;
    public static final HostedWebModuleExternalLinkViewModel INSTANCE;
    private static final String NAME;

    static {
        encodedBytesSeed = 48;
        decodeState = 0;
        decodeSeed = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        // Must run before decode, which reads keyWords; if keyWords were still null, decode would
        // skip the transform and then fail on words.length.
        initKeyWords();
        INSTANCE = new HostedWebModuleExternalLinkViewModel();
        int[] encoded = {};
        Object[] out = new Object[1];
        // 30 is the number of chars kept from the decoded output; the rest of the buffer of 2 *
        // encoded.length chars is dropped.
        decode(encoded, 30, out);
        NAME = ((String) out[0]).intern();
        // stateIndexB is 1 here, so counter is 30 and stateIndexA becomes 30; the branch is empty
        // either way.
        int counter = stateIndexB + 29;
        stateIndexA = counter % 128;
        if (counter % 2 != 0) {
        }
    }

    // Block-decodes the name: 16 rounds per pair of words, with steps looked up reflectively and cached.
    private static void decode(int[] encoded, int length, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output holds twice as many chars as
            // encoded has ints.
            char[] result = new char[encoded.length * 2];
            int[] words = keyWords;
            // This first pass over keyWords only gives keys its length; the values copied into
            // keys come from the second, identical pass below.
            if (words != null) {
                int count = words.length;
                int[] transformed = new int[count];
                int position = 0;
                while (position < count) {
                    // decodeSeed is never reassigned, so counter is always 112, which is even, and
                    // position advances by one on each pass.
                    int counter = decodeSeed + 111;
                    decodeState = counter % 128;
                    int word = words[position];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformed[position] = value;
                    if (counter % 2 != 0) {
                        position += 0;
                    } else {
                        position++;
                    }
                }
                words = transformed;
            }
            int[] keys = new int[words.length];
            int[] source = keyWords;
            if (source != null) {
                int count = source.length;
                int[] transformed = new int[count];
                int position = 0;
                while (position < count) {
                    // Same transform again, cached under the same key; counter is always 80 here,
                    // so position advances on each pass.
                    int counter = decodeSeed + 79;
                    decodeState = counter % 128;
                    int word = source[position];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = MethodCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformed[position] = value;
                    if (counter % 2 == 0) {
                        position++;
                    } else {
                        position <<= 0;
                    }
                }
                source = transformed;
            }
            // Copies the transformed words into keys, which is handed to permuteKeys before and
            // after each block.
            System.arraycopy(source, 0, keys, 0, keys.length);
            state.index = 0;
            // Each iteration reads encoded[index] and encoded[index + 1], so encoded needs an even
            // length; the loop never advances state.index itself and relies on the final
            // reflective call to move it forward.
            while (state.index < encoded.length) {
                int counter = decodeSeed + 105;
                decodeState = counter % 128;
                if (counter % 2 != 0) {
                }
                // Splits the two ints into four 16-bit chars and joins them back into left and
                // right; for example, the ints 0x00010002 and 0x00030004 give the block 1, 2, 3,
                // 4, with left 0x00010002 and right 0x00030004.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockCipherState.permuteKeys(keys);
                // In each of the 16 rounds, left is XORed with the round key and passed through
                // roundFunction. The reflective step then turns state and that result into the new
                // right half, while the old right half becomes left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = MethodCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // After the rounds the halves are swapped back and XORed with keys[16] and
                // keys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int[] halves = {state.left, state.right};
                // Unsigned shifts split each half into two chars, which are written to result
                // starting at state.index * 2, matching the two chars carried by each int.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.permuteKeys(keys);
                result[state.index * 2] = block[0];
                result[state.index * 2 + 1] = block[1];
                result[state.index * 2 + 2] = block[2];
                result[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Keeps only the first length chars, so length must not exceed encoded.length * 2.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleExternalLinkViewModel() {
    }

    static void initKeyWords() {
        keyWords = new int[]{};
    }

    @Override
    public String getName() {
        // stateIndexB starts at 1 and is written only below, as (even + 5) % 128, which stays odd;
        // so i is always even and the else branch is always the one taken.
        int i = stateIndexB + 101;
        stateIndexA = i % 128;
        String str;
        if (i % 2 != 0) {
            str = NAME;
            ((Object) null).hashCode();
        } else {
            str = NAME;
        }
        int i2 = stateIndexA + 5;
        stateIndexB = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return str;
    }

    private static void decodeString(byte offset, int start, short count, Object[] out) {
        // index starts at -1 so that the pre-increment writes bytes[0] first; each later byte is
        // the previous one plus the next source byte, and with count 0, size is 1, so source is
        // never read.
        int index = -1;
        int value = 103 - start * 3;
        byte[] source = encodedBytes;
        int size = count * 3 + 1;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (source == null) {
            value = position + value;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
