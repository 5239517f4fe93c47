/*
 * Holds the single shared Firebase ObjectEncoder for MotionUploadErrorFragment values, along with
 * three protobuf field descriptors tagged 1, 2 and 3. The static initializer must call read()
 * first so that key is set, then gets the first field's name from decrypt and interns it; the
 * other two names are literals. decrypt passes each key word through a static method found by
 * reflection and cached in ReflectionRegistry.methodCache, then runs a 16-round Feistel structure
 * over pairs of data words, keeping the block state in a CipherBlock. The two counter pairs are
 * moved forward modulo 128 as the code runs, and their parity selects branches.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class MotionHostViewModelViewEvent implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Key schedule words that decrypt reads; read() must assign it before any decrypt call, which
     * the static initializer ensures by calling read() first.
     */
    private static int[] key;
    /**
     * Table whose entries decodeName subtracts from its running byte value, starting at offset 4
     * minus twice its third argument.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counter pairs moved forward by fixed steps modulo 128, for example (1 + 35) % 128 = 36;
     * their parity picks between loop branches in decrypt and encode.
     */
    private static int branchState;
    private static int branchSeed;
    private static int initState;
    private static int initSeed;
    /**
     * The only instance, because the constructor is private; it is created after read() has run.
     */
    static final MotionHostViewModelViewEvent INSTANCE;
    /**
     * Each descriptor pairs a field name with its protobuf tag number through an AtProtobuf
     * property.
     */
    private static final FieldDescriptor TAG1_FIELD;
    private static final FieldDescriptor DURATION_MS_FIELD;
    private static final FieldDescriptor ERROR_CODE_FIELD;

    static {
        NAME_SEED = 56;
        branchState = 0;
        branchSeed = 1;
        initState = 0;
        initSeed = 1;
        read();
        INSTANCE = new MotionHostViewModelViewEvent();
        // decrypt puts its string into slot 0 of this one-element array instead of returning it.
        Object[] decoded = new Object[1];
        // Keeps the first 8 chars of the decrypted buffer, which holds two chars per data word.
        decrypt(new int[]{}, 8, decoded);
        // intern() returns the pooled canonical instance of the decrypted name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        TAG1_FIELD = firstBuilder.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        DURATION_MS_FIELD = durationBuilder.withProperty(durationTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        ERROR_CODE_FIELD = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        int i = initSeed + 1;
        initState = i % 128;
    }

    private MotionHostViewModelViewEvent() {
    }

    static void read() {
        key = new int[]{};
    }

    // Decrypts the packed words in data with the key schedule into a string of the given length
    private static void decrypt(int[] data, int length, Object[] out) {
        // Any Throwable raised inside, including a failed reflective call, reaches the outer catch
        // and is rethrown unchecked through rethrow.
        try {
            CipherBlock block = new CipherBlock();
            char[] chunk = new char[4];
            // Each int word gives two 16-bit chars, so 4 data words fill 8 chars.
            char[] chars = new char[data.length * 2];
            int[] keyCopy = key;
            Throwable failure;
            // This labelled block lets a failed reflective call jump to the cause-unwrapping code
            // after it, which skips writing the result.
            failed: {
                // First pass: maps each key word through a static int-to-int method found by
                // reflection.
                if (keyCopy != null) {
                    int count = keyCopy.length;
                    int[] transformed = new int[count];
                    int index = 0;
                    while (index < count) {
                        int route = branchSeed + 35;
                        branchState = route % 128;
                        int word = keyCopy[index];
                        int value;
                        try {
                            Object[] args = {word};
                            // On a cache miss, resolves the class and the method name and stores
                            // the Method under this fixed id, so later words skip the lookup.
                            Object method = ReflectionRegistry.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1907295932, method);
                            }
                            // The method is static, so invoke gets a null receiver; the boxed
                            // Integer result is unboxed.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        transformed[index] = value;
                        if (route % 2 != 0) {
                            index %= 0;
                        } else {
                            index++;
                        }
                    }
                    keyCopy = transformed;
                }
                // roundKeys takes its size from the first pass but its contents from the second
                // pass over key below.
                int[] roundKeys = new int[keyCopy.length];
                // Second pass applies the same per-word transform to key, but index moves forward
                // only when step is odd.
                int[] source = key;
                if (source != null) {
                    int route = branchSeed + 95;
                    branchState = route % 128;
                    int count = source.length;
                    int[] transformed = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = branchState + 103;
                        branchSeed = step % 128;
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionRegistry.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        transformed[index] = value;
                        if (step % 2 != 0) {
                            index++;
                        }
                    }
                    source = transformed;
                }
                // Copies roundKeys.length words; the rounds below read indices 0 through 17, so at
                // least 18 are needed.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                block.position = 0;
                int route = branchSeed + 91;
                branchState = route % 128;
                // Each pass uses the words at block.position and block.position + 1; the
                // reflective call at the end of the loop moves the position forward.
                while (block.position < data.length) {
                    // Splitting each word into unsigned high and low chars and joining them again
                    // rebuilds the same value: 0x12345678 becomes 0x1234 and 0x5678, then
                    // 0x12340000 + 0x5678.
                    chunk[0] = (char) (data[block.position] >> 16);
                    chunk[1] = (char) data[block.position];
                    chunk[2] = (char) (data[block.position + 1] >> 16);
                    chunk[3] = (char) data[block.position + 1];
                    block.left = (chunk[0] << 16) + chunk[1];
                    block.read = (chunk[2] << 16) + chunk[3];
                    CipherBlock.write(roundKeys);
                    // Each round XORs the left half with round key round, mixes it, computes a new
                    // value from it and the block through reflection, then moves the old right
                    // half into left.
                    for (int round = 0; round < 16; round++) {
                        block.left ^= roundKeys[round];
                        int mixed = CipherBlock.write(block.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionRegistry.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        block.left = block.read;
                        block.read = value;
                    }
                    // Undoes the swap from the last round, then XORs the halves with round keys 16
                    // and 17.
                    int swap = block.left;
                    block.left = block.read;
                    block.read = swap;
                    block.read ^= roundKeys[16];
                    block.left ^= roundKeys[17];
                    int[] output = {block.left, block.read};
                    // Unsigned shifts split the halves back into chars, written from index
                    // block.position * 2, so each pair of words fills four chars.
                    chunk[0] = (char) (block.left >>> 16);
                    chunk[1] = (char) block.left;
                    chunk[2] = (char) (block.read >>> 16);
                    chunk[3] = (char) block.read;
                    CipherBlock.write(roundKeys);
                    chars[block.position * 2] = chunk[0];
                    chars[block.position * 2 + 1] = chunk[1];
                    chars[block.position * 2 + 2] = chunk[2];
                    chars[block.position * 2 + 3] = chunk[3];
                    // Advances block.position to the next pair of words
                    try {
                        Object[] args = new Object[2];
                        args[1] = block;
                        args[0] = block;
                        Object method = ReflectionRegistry.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Keeps only the first length chars of the buffer.
                out[0] = new String(chars, 0, length);
                return;
            }
            // A reflective invoke wraps the real exception; its cause is thrown when it exists,
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes (lengthSeed -2 gives 5): the first byte is the
     * starting value, and each later byte subtracts the next table entry from it. With zero seeds,
     * count is 1, so the loop stores one byte and returns before it reads the table.
     */
    private static void decodeName(short lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        byte[] table = NAME_BYTES;
        int count = 1 - lengthSeed * 2;
        int value = valueSeed * 4 + 103;
        int offset = 4 - offsetSeed * 2;
        byte[] bytes = new byte[count];
        int index = 0;
        // With no table, value and offset are adjusted instead.
        if (table == null) {
            value = count + -value;
            offset++;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == count) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[offset];
            offset++;
            index = next;
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Casts the value to MotionUploadErrorFragment and the context to ObjectEncoderContext, and
     * initSeed's parity after the step of 57 selects one of two branches.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        int i = initSeed + 57;
        initState = i % 128;
        if (i % 2 != 0) {
            MotionUploadErrorFragment fragment = (MotionUploadErrorFragment) value;
            ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        MotionUploadErrorFragment fragment = (MotionUploadErrorFragment) value;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }
}
