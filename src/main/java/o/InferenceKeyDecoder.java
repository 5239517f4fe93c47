/*
 * Supplies a singleton Firebase ObjectEncoder and, when the class loads, builds two protobuf field
 * descriptors for it. One has a name decoded at load time by decodeString and tag 1; the other is
 * "inferenceCommonLogEvent" with tag 2. decodeString passes its characters to CipherState.prepare
 * with a key derived from xorKey. It then rewrites every character after the first four through
 * helper methods found by reflection and cached in ReflectionCache. initKey must run before any
 * decoding, because decodeString reads xorKey both for preparation and for each character.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class InferenceKeyDecoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * The shown code never writes decodeStep, so decodeCursor becomes decodeStep plus a constant,
     * modulo 128; for example 1 + 75 gives 76.
     */
    private static int decodeCursor = 0;
    private static int decodeStep = 1;
    private static int branchCounter = 0;
    private static int branchStep = 1;
    /**
     * Written only by initKey; it is read after being XORed with a constant for
     * CipherState.prepare, and passed unchanged to every per-character helper call.
     */
    private static long xorKey;

    static final InferenceKeyDecoder INSTANCE;

    private static final FieldDescriptor decodedNameHandle;
    private static final FieldDescriptor inferenceLogEventHandle;

    static {
        // Has to come before decodeString, which reads xorKey; without it the key would still be
        // its default of zero.
        initKey();
        INSTANCE = new InferenceKeyDecoder();
        char[] cs = {};
        Object[] objArr = new Object[1];
        // With an offset of 1, decodeString leaves its result in objArr[0], which is then cast to
        // String and interned to name the first descriptor.
        decodeString(cs, 1, objArr);
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder(((String) objArr[0]).intern());
        AtProtobuf list = new AtProtobuf();
        // The tag becomes the protobuf field number, so 1 here and 2 below must stay distinct and
        // stable for encoded data to stay readable.
        list.tag(1);
        decodedNameHandle = nameBuilder.withProperty(list.build()).build();

        FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf list2 = new AtProtobuf();
        list2.tag(2);
        inferenceLogEventHandle = logEventBuilder.withProperty(list2.build()).build();

        int i = branchStep + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int i = branchStep + 103;
        branchCounter = i % 128;
        // A value that is not a setAppUpdateType, or a context that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        setAppUpdateType event = (setAppUpdateType) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        throw null;
    }

    /**
     * Decodes the input characters and stores the resulting string in {@code outputString[0]}.
     *
     * @param input        An array of characters to decode.
     * @param offset       Passed on to the key expansion.
     * @param outputString An array to hold the output string.
     */
    private static void decodeString(char[] input, int offset, Object[] outputString) {
        try {
            CipherState state = new CipherState();

            // Returns the working array; the first four entries act as the key and everything
            // after them is the text.
            char[] chars = CipherState.prepare(xorKey ^ 0xc2633718d77256e4L, input, offset);

            // The first four characters hold the key, the text follows.
            state.position = 4;

            // Covers positions 4 through length minus 1; with exactly four characters the loop is
            // skipped and the result is empty.
            while (state.position < chars.length) {
                int i = decodeStep + 75;
                decodeCursor = i % 128;
                // Position within the text alone, so position 6 gives offset 2.
                state.offset = state.position - 4;
                int pos = state.position;
                // Cycles through the four key characters; position 5 is XORed with chars[1] and
                // position 8 with chars[0].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offsetValue = state.offset;
                long key = xorKey;
                try {
                    Object[] charArgs = {mixed, offsetValue, key};
                    // Resolved by reflection once, stored under the integer id, and reused on
                    // later iterations and later calls.
                    Object decode = ReflectionCache.methods.get(-1783642377);
                    if (decode == null) {
                        decode = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, decode);
                    }
                    char decoded = (Character) ((Method) decode).invoke(null, charArgs);
                    // pos was saved before the step helper runs; the loop itself never moves
                    // state.position, so only that helper, which receives state, can advance it.
                    chars[pos] = decoded;

                    Object[] stepArgs = {state, state};
                    Object step = ReflectionCache.methods.get(-551961777);
                    if (step == null) {
                        step = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure.
                    Throwable cause = e.getCause();
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to expose the original exception.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Skips the four key characters; an array shorter than four makes the length negative
            // and this constructor throws.
            String s = new String(chars, 4, chars.length - 4);
            int i = decodeStep + 65;
            decodeCursor = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            outputString[0] = s;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is passed on unwrapped to the class initializer.
            throw rethrowUnchecked(thrown);
        }
    }

    static void initKey() {
        // Called from the static initializer before decodeString, which depends on this value.
        xorKey = 668126992634442965L;
    }

    private InferenceKeyDecoder() {
    }

    /**
     * At the call site T is inferred as an unchecked type, so checked exceptions get out without
     * being declared; the RuntimeException return type lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
