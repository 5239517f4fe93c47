/*
 * Singleton Firebase ObjectEncoder for setDrawMarkerViews values whose static initializer
 * describes three protobuf fields, tags 1 to 3, with the first field's name produced at class load
 * by decode. decode runs a 16-round Feistel cipher over pairs of ints, taking round keys from
 * keySchedule after passing each through a method found by reflection and cached in a shared map;
 * decodeName builds that method's name. initKeySchedule must run before decode, and rethrow lets
 * any throwable leave decode unwrapped.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class ScreenshotUtilsExternalSyntheticLambda0 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Source of round keys; decode reads it and fails with a NullPointerException if it is still
     * null.
     */
    private static int[] keySchedule;
    /**
     * Byte deltas that decodeName adds one by one to a running value to produce each byte after
     * the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * Counters kept in 0..127: each update adds a constant to one member of a pair and stores the
     * result modulo 128 in the other.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int encodeCounter;
    private static int encodeMirror;
    static final ScreenshotUtilsExternalSyntheticLambda0 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // With encodeMirror left at 41 by the static initializer, next is 41 + 91 = 132, so
        // encodeCounter becomes 4; encode never writes encodeMirror, so the same values recur on
        // every call.
        int next = encodeMirror + 91;
        encodeCounter = next % 128;
        setDrawMarkerViews markerViews = (setDrawMarkerViews) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // an odd counter fails here with an ArithmeticException
        if (next % 2 != 0) {
            int failure = 81 / 0;
        }
        throw null;
    }

    static {
        NAME_SEED = 67;
        decodeCounter = 0;
        decodeMirror = 1;
        encodeCounter = 0;
        encodeMirror = 1;
        // Must run before decode below, which reads keySchedule.
        initKeySchedule();
        INSTANCE = new ScreenshotUtilsExternalSyntheticLambda0();
        Object[] name = new Object[1];
        // Decodes the first field's name into name[0], keeping only the first 8 decoded chars.
        decode(new int[]{}, 8, name);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        builder3.withProperty(textMetaData3.build()).build();
        // Leaves encodeMirror at 41 (0 + 41), which fixes the value encode computes.
        int next = encodeCounter + 41;
        encodeMirror = next % 128;
    }

    private ScreenshotUtilsExternalSyntheticLambda0() {
    }

    /**
     * Sets the key array decode draws its round keys from; called once from the static
     * initializer.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    // Decodes a block-enciphered string; every pair of ints yields four chars
    private static void decode(int[] data, int length, Object[] out) {
        // Every failure inside, including causes unwrapped from reflective calls, is rethrown
        // unchanged through rethrow.
        try {
            // In this state object, RemoteActionCompatParcelizer indexes data, while
            // ActivityViewModelLazyKt and read hold the left and right 32-bit halves.
            getDg5 state = new getDg5();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            if (keys != null) {
                int next = decodeCounter + 75;
                decodeMirror = next % 128;
                int[] mapped = new int[keys.length];
                // an even counter leaves the first entry unmapped
                for (int index = next % 2 == 0 ? 1 : 0; index < keys.length; index++) {
                    try {
                        // The reflective method is looked up once, by a name from decodeName, and
                        // cached in the shared map under a fixed key that later calls reuse.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        mapped[index] = (Integer) ((Method) method).invoke(null, new Object[]{keys[index]});
                    } catch (Throwable failure) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown when present to surface the original error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                keys = mapped;
            }
            // The cipher reads round keys 0 through 17, so fewer than 18 entries ends in
            // ArrayIndexOutOfBoundsException.
            int[] roundKeys = new int[keys.length];
            int[] source = keySchedule;
            if (source != null) {
                int[] remapped = new int[source.length];
                for (int index = 0; index < source.length; index++) {
                    int next = decodeMirror + 111;
                    decodeCounter = next % 128;
                    try {
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        remapped[index] = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                source = remapped;
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            state.RemoteActionCompatParcelizer = 0;
            // Each pass reads data[i] and data[i+1], so data needs even length; nothing in this
            // loop but the reflective call at its end can advance the index.
            while (state.RemoteActionCompatParcelizer < data.length) {
                // Splitting an int into high and low chars and recombining gives it back, for
                // example 0x00010002 becomes chars 0x0001 and 0x0002, then 0x00010002 again.
                block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) data[state.RemoteActionCompatParcelizer];
                block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                state.read = (block[2] << 16) + block[3];
                getDg5.write(roundKeys);
                int next = decodeMirror + 113;
                decodeCounter = next % 128;
                // Each round XORs the left half with that round's key, mixes it with getDg5.write,
                // combines it through a reflective function, and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    state.ActivityViewModelLazyKt ^= roundKeys[round];
                    int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                    int value;
                    try {
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = value;
                }
                // Undoing the last swap and XORing round keys 16 and 17 into right and left
                // completes the cipher.
                int swap = state.ActivityViewModelLazyKt;
                state.ActivityViewModelLazyKt = state.read;
                state.read = swap;
                state.read ^= roundKeys[16];
                state.ActivityViewModelLazyKt ^= roundKeys[17];
                int[] halves = {state.ActivityViewModelLazyKt, state.read};
                block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                block[1] = (char) state.ActivityViewModelLazyKt;
                block[2] = (char) (state.read >>> 16);
                block[3] = (char) state.read;
                getDg5.write(roundKeys);
                // Output for pass index i lands in chars[2i] to chars[2i+3].
                chars[state.RemoteActionCompatParcelizer * 2] = block[0];
                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                try {
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed chars.length, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the running sums of NAME_TABLE
    private static void decodeName(byte seed, int lengthKey, short offsetKey, Object[] out) {
        // Length, start value and start index are affine in the arguments; for example a lengthKey
        // of -1 gives 1 + 4 = 5 bytes.
        int length = 1 - lengthKey * 4;
        int value = seed * 2 + 103;
        int index = 3 - offsetKey * 3;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = index + value;
        }
        while (true) {
            // The index advances before any table read, so the first byte is the start value
            // itself and the first delta used is table[start + 1].
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            // Returns once length bytes are written; a length of 0 or less fails, since the first
            // write comes before this check.
            if (nextPosition == length) {
                // This String constructor sets each char's high byte to 0, so every char is the
                // unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            position = nextPosition;
            value += table[index];
        }
    }

    /**
     * Passes any Throwable, checked ones included, past the compiler; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
