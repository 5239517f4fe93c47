/*
 * A singleton Firebase ObjectEncoder for FaceData. Its class initializer sets four key chars,
 * obtains the first field name from decodeChars, and registers two protobuf descriptors: that name
 * with tag 1 and inferenceCommonLogEvent with tag 2. decodeChars works through its input one char
 * pair at a time over 16 rounds. It calls a round function and a helper that are resolved by
 * reflection and cached in ReflectionCache.methods. decodeName builds the helper's name from a
 * byte table, and failures from reflective calls are unwrapped and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class FaceDataCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDataCodec INSTANCE;

    /**
     * Set by initKeys. keyA and keyB go to the round function as they are, while keyC and keyD are
     * XORed with a long constant and truncated to char before entering the mixed argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    private static final byte[] encodedBytes = new byte[0];
    private static final int KEY_SEED = 185;

    /**
     * Shared counters, updated as (value + constant) % 128 at several points, so they stay within
     * 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int flagA = 0;
    private static int flagB = 1;

    @Override
    public final void encode(Object obj, Object stream) throws IOException {
        // The branch depends on the parity of flagA + 91, but both branches cast obj to FaceData
        // and stream to ObjectEncoderContext, so a wrong argument type fails with
        // ClassCastException either way.
        int i = flagA + 91;
        flagB = i % 128;
        if (i % 2 != 0) {
            FaceData cpRequest = (FaceData) obj;
            ObjectEncoderContext okMultiAutoValue = (ObjectEncoderContext) stream;
            throw null;
        }
        FaceData cpRequest2 = (FaceData) obj;
        ObjectEncoderContext okMultiAutoValue2 = (ObjectEncoderContext) stream;
        throw null;
    }

    /**
     * Puts the first offset chars of the result into resultHolder[0], so offset acts as a length
     * and must not exceed the input length. The input length must be even, because each step reads
     * the chars at index and index + 1.
     */
    private static void decodeChars(char[] decodedArray, int offset, Object[] resultHolder) {
        try {
            // Decodes the input two chars at a time, 16 rounds per pair, through a reflectively resolved round function
            DecodeState position = new DecodeState();
            char[] encodedPairs = new char[decodedArray.length];
            position.index = 0;
            char[] decodedChars = new char[2];
            int j = cursorB + 79;
            cursorA = j % 128;
            // The loop body never changes position.index; position goes to the reflectively
            // resolved helper after each pair, and the loop ends once index reaches the input
            // length.
            while (position.index < decodedArray.length) {
                decodedChars[0] = decodedArray[position.index];
                decodedChars[1] = decodedArray[position.index + 1];
                // Reset for each pair and lowered by 40503 after every round, so the last of the
                // 16 rounds ends at 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    int closedKey = cursorA + 107;
                    cursorB = closedKey % 128;
                    try {
                        Object[] args = new Object[4];
                        // The round function receives the current second char, (first + sum) XOR
                        // ((first << 4) + masked keyC), first >>> 5, and keyA, and its result
                        // replaces the second char; the next half-round reads this updated value.
                        args[3] = (int) keyA;
                        args[2] = decodedChars[0] >>> 5;
                        args[1] = decodedChars[0] + sum ^ (decodedChars[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        args[0] = (int) decodedChars[1];
                        // Resolved once and cached under a fixed integer key, so later rounds and
                        // pairs reuse the Method without another lookup.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        decodedChars[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[4];
                        // Mirrors the first half-round with the roles swapped: it mixes the new
                        // second char with keyD, passes keyB, and overwrites the first char.
                        args[3] = (int) keyB;
                        args[2] = decodedChars[1] >>> 5;
                        args[1] = decodedChars[1] + sum ^ (decodedChars[1] << 4) + (char) (int) (keyD ^ 0xbe1ed7534af03308L);
                        args[0] = (int) decodedChars[0];
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        decodedChars[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                    int step = cursorA + 31;
                    cursorB = step % 128;
                }
                // The processed pair is stored at the same two positions it was read from.
                encodedPairs[position.index] = decodedChars[0];
                encodedPairs[position.index + 1] = decodedChars[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        // The helper that takes position twice is found by a name that decodeName
                        // builds, and is then cached under its own key.
                        Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                        method = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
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
            resultHolder[0] = new String(encodedPairs, 0, offset);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through sneakyThrow, so callers see its
            // original type and not a wrapper.
            throw sneakyThrow(t);
        }
    }

    /**
     * Must run before decodeChars, because the rounds read these keys; the static initializer
     * calls it first for that reason.
     */
    static void initKeys() {
        keyC = '\u0ab5';
        keyB = '\ub7a3';
        keyD = '\u8130';
        keyA = '\ub497';
    }

    private FaceDataCodec() {
    }

    /**
     * Produces count * 4 + 1 chars. The first char code is base * 3 + 72, and each later one adds
     * the next byte of source, starting at start * 2 + 4; for count 2 the result has 9 chars and
     * reads 8 bytes. The running value is stored as a byte, so sums wrap modulo 256, and
     * String(byte[], 0) turns each byte into a char from 0 to 255.
     */
    private static void decodeName(short start, byte base, short count, Object[] resultHolder) {
        int length = count * 4 + 1;
        int value = base * 3 + 72;
        byte[] source = encodedBytes;
        int sourceIndex = start * 2 + 4;
        byte[] out = new byte[length];
        int outIndex;
        if (source == null) {
            value = length + value;
            sourceIndex++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int next = outIndex + 1;
            out[outIndex] = (byte) value;
            if (next == length) {
                resultHolder[0] = new String(out, 0);
                return;
            }
            value += source[sourceIndex];
            sourceIndex++;
            outIndex = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    static {
        // Order matters: the keys must be set before decodeChars runs, and INSTANCE is assigned
        // before the descriptors are built.
        initKeys();
        INSTANCE = new FaceDataCodec();
        Object[] holder = new Object[1];
        decodeChars(new char[0], 8, holder);
        // intern() returns the canonical pooled String for the decoded name.
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) holder[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        firstField.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder logEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf logEventTag = new AtProtobuf();
        logEventTag.tag(2);
        logEventField.withProperty(logEventTag.build()).build();
        int i = flagA + 13;
        flagB = i % 128;
        if (i % 2 == 0) {
        }
    }
}
