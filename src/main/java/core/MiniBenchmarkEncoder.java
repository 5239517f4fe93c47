/*
 * Describes a benchmark report to a Firebase proto encoder: the static initializer creates the
 * shared instance and three field descriptors with protobuf tags 1, 2 and 3. The last two are
 * named "stages" and "runMiniBenchmark", and the first is named by a string that decode builds
 * when the class loads. decode reads the key fields that init sets, so init must run first, and
 * the initializer's order ensures this. decode finds its helper methods by reflection once and
 * keeps them in ReflectionCache.methods under fixed int keys, so later steps and calls reuse them.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

final class MiniBenchmarkEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Set only by init. decode XORs each output char with all three of these key fields, each
     * first masked with the same 64-bit constant.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    /**
     * Source bytes for decodeName, which adds the byte at each advancing position to a running
     * value.
     */
    private static final byte[] nameData;
    private static final int nameSeed;
    /**
     * These counters are rewritten modulo 128 from small non-negative sums, so each write stays in
     * 0..127. No value read from them reaches a decoded string or a descriptor.
     */
    private static int decodeState;
    private static int decodeCounter;
    private static int flowCounter;
    private static int flowState;
    /**
     * The constructor is private, so this is the only instance this class creates.
     */
    static final MiniBenchmarkEncoder INSTANCE;
    /**
     * Each AtProtobuf property gives its descriptor the proto tag that the encoder uses when the
     * field is written.
     */
    private static final FieldDescriptor firstField;
    private static final FieldDescriptor stagesField;
    private static final FieldDescriptor runMiniBenchmarkField;

    static {
        nameData = new byte[]{};
        nameSeed = 222;
        decodeState = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowState = 1;
        // Must come before the decode call below, because decode reads longKey, intKey and
        // charKey. Called later, those fields would still hold 0 and the decoded chars would
        // differ.
        init();
        INSTANCE = new MiniBenchmarkEncoder();
        char[] keyPart = {};
        char[] data = {};
        char[] keyStart = {};
        Object[] decoded = new Object[1];
        // decode returns nothing and leaves its String in decoded[0]. The seed char is XORed into
        // the first key char before decoding starts.
        decode(keyPart, 0, data, '\uef52', keyStart, decoded);
        // intern() returns the pooled instance equal to the decoded name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        firstField = firstBuilder.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder stagesBuilder = FieldDescriptor.builder("stages");
        AtProtobuf stagesTag = new AtProtobuf();
        stagesTag.tag(2);
        stagesField = stagesBuilder.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder runMiniBenchmarkBuilder = FieldDescriptor.builder("runMiniBenchmark");
        AtProtobuf runMiniBenchmarkTag = new AtProtobuf();
        runMiniBenchmarkTag.tag(3);
        runMiniBenchmarkField = runMiniBenchmarkBuilder.withProperty(runMiniBenchmarkTag.build()).build();
        int next = flowCounter + 95;
        flowState = next % 128;
        // Opaque predicate inserted by the obfuscator
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int next = flowState + 19;
        flowCounter = next % 128;
        BenchmarkReport report = (BenchmarkReport) value;
        // Both casts run before anything else, so a value of another type raises
        // ClassCastException at this point.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /** Decodes an obfuscated string into {@code out[0]}. */
    private static void decode(char[] keyPart, int offset, char[] data, char seed, char[] keyStart, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Works on copies, so the caller's key and table arrays are never changed by the
            // per-step writes below.
            char[] key = new char[keyStart.length];
            char[] table = new char[keyPart.length];
            System.arraycopy(keyStart, 0, key, 0, key.length);
            System.arraycopy(keyPart, 0, table, 0, table.length);
            key[0] ^= seed;
            table[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            // state.index is the loop position shared with the reflective helpers, which receive
            // state. Its carry field provides the next key char.
            state.index = 0;
            int next = decodeCounter + 119;
            decodeState = next % 128;
            while (state.index < length) {
                int step = decodeCounter + 83;
                decodeState = step % 128;
                Throwable failure;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // Lookup happens only on a cache miss. Once a Method is stored under its
                        // key, every later character, and every later call, invokes the cached
                        // Method directly.
                        Object tableMethod = ReflectionCache.methods.get(-818761910);
                        if (tableMethod == null) {
                            Class owner = (Class) ReflectionCache.findClass('\uc39f', 589, 59);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // decodeName writes the helper's method name into name[0].
                            decodeName(first, second, (byte) (second + 1), name);
                            tableMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, tableMethod);
                        }
                        // The first helper returns the table position for this step, and the
                        // second returns the key position.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = ReflectionCache.methods.get(-1356573093);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.findClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // state.index % 4 cycles through key[0..3]; for example, index 5 uses key[1].
                    // The product and the table char go to a third helper that updates state.
                    int mixed = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1813657188);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int keyMixed = key[keyIndex] * 32718;
                    char keyChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyChar;
                        args[0] = keyMixed;
                        Object method = ReflectionCache.methods.get(-1139470247);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.findClass('\uf425', 1336, 16);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Writes the helper's char back into the table and the carry back into the
                    // key. Each step therefore depends on the steps before it, so characters must
                    // be decoded strictly in order.
                    table[keyIndex] = charValue;
                    key[keyIndex] = state.carry;
                    // The output char is the data char XOR the updated key char XOR the three
                    // masked key fields. The char cast keeps only the low 16 bits of the long
                    // result.
                    result[state.index] = (char) (int) (data[state.index]
                            ^ key[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the underlying cause is thrown when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave decode unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Gives the key fields their values; the static initializer calls this before decode.
     */
    static void init() {
        longKey = -1197378026897457832L;
        intKey = 1657103114;
        charKey = '\u630a';
    }

    private MiniBenchmarkEncoder() {
    }

    /** Builds a method name from {@code nameData} into {@code out[0]}. */
    private static void decodeName(byte start, int count, short base, Object[] out) {
        byte[] data = nameData;
        // Builds count*3+1 bytes; for example, count 0 gives a one-byte name and count 1 gives
        // four bytes.
        int length = count * 3 + 1;
        // The first byte is 121 - base*7, so base 1 gives 114. Because position is incremented
        // before each read, start -1 makes the first read come from nameData[4].
        int current = 121 - base * 7;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            current = length + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == length) {
                // This String constructor turns each byte into a char with high byte 0.
                out[0] = new String(bytes, 0);
                return;
            }
            current += data[position];
            index = next;
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so throwing a checked Throwable needs no
     * declaration. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
