/*
 * Firebase object encoder for VerticalMarginSpace values that declares three protobuf field
 * descriptors with tags 1, 2 and 3. The names for tags 2 and 3 are literals, while the tag-1 name
 * is built at class load by decodeString from a char array and a seed. initDecodeKey must run
 * first because decodeString reads decodeKey. decodeString runs two helper methods, found by
 * reflection and kept in ReflectionCache.methodCache, over a shared DecryptionState. It stores the
 * resulting string in output[0].
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.DecryptionState;
import o.ReflectionCache;

final class DurationErrorCodec implements com.google.firebase.encoders.ObjectEncoder {
    private static long decodeKey;
    private static int lastSlot = 0;
    private static int nextSlot = 1;
    private static int slotCounter = 0;
    static final DurationErrorCodec INSTANCE = new DurationErrorCodec();
    private static final FieldDescriptor DURATION_FIELD;
    private static final FieldDescriptor ERROR_CODE_FIELD;
    private static final FieldDescriptor FIRST_FIELD;
    private static int slotIndex;

    static {
        slotIndex = 1;
        // Must run before decodeString, which reduces every value with decodeKey.
        DurationErrorCodec.initDecodeKey();
        char[] key = new char[]{'\u99f6', '\u2fd2', '\uf5a6', '\ubb86', '\u414b', '\u1736', '\udd0b', '\u62e0'};
        // decodeString has no return value; it hands its result back through this one-element
        // array.
        Object[] output = new Object[1];
        DurationErrorCodec.decodeString(key, 46633, output);
        // intern() returns the pooled instance of the decoded name, so equal names share one
        // String object.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) output[0]).intern());
        AtProtobuf firstArgs = new AtProtobuf();
        firstArgs.tag(1);
        FIRST_FIELD = firstBuilder.withProperty(firstArgs.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationArgs = new AtProtobuf();
        durationArgs.tag(2);
        DURATION_FIELD = durationBuilder.withProperty(durationArgs.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeArgs = new AtProtobuf();
        errorCodeArgs.tag(3);
        ERROR_CODE_FIELD = errorCodeBuilder.withProperty(errorCodeArgs.build()).build();
        int counter = slotCounter + 69;
        slotIndex = counter % 128;
        // Branch is only taken for an even counter value
        if (counter % 2 == 0) {
            int unused = 8 / 0;
        }
    }

    private DurationErrorCodec() {
    }

    /**
     * Sets the key that decodeString reads; it has to be called again only if the key is ever
     * overwritten.
     */
    static void initDecodeKey() {
        decodeKey = 6192095423357681748L;
    }

    // Decodes the given characters into a string stored in output[0]
    private static void decodeString(char[] chars, int seed, Object[] output) {
        try {
            DecryptionState state = new DecryptionState();
            // The seed goes into state.offset for the reflected helpers to read.
            state.offset = seed;
            long[] values = new long[chars.length];
            state.index = 0;
            // The loop body never changes state.index directly, so the loop advances only through
            // the second reflected call, which has to move the index forward.
            while (state.index < chars.length) {
                // With nextSlot at 1, counter is always 60 here, so the XOR branch below is the
                // one taken.
                int counter = nextSlot + 59;
                lastSlot = counter % 128;
                int index = state.index;
                char c = chars[state.index];
                long value;
                try {
                    // The Method is looked up once and then cached under this integer key, so
                    // later characters skip the reflective lookup.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (counter % 2 != 0) {
                    values[index] = value % (decodeKey + -1288328482266998322L);
                } else {
                    values[index] = value ^ (decodeKey ^ 0xEE1EF0123C7519CEL);
                }
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] decoded = new char[values.length];
            // The first loop leaves state.index at or past the end, so it is reset before the
            // second pass.
            state.index = 0;
            while (state.index < chars.length) {
                int counter = nextSlot + 33;
                lastSlot = counter % 128;
                decoded[state.index] = (char) values[state.index];
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(decoded);
        }
        catch (Throwable throwable) {
            // Passes any Throwable, checked ones included, to the caller without declaring it.
            throw DurationErrorCodec.rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void encode(Object event, Object writer) throws IOException {
        int counter = slotCounter + 35;
        slotIndex = counter % 128;
        // The event must be a VerticalMarginSpace and the writer an ObjectEncoderContext; any
        // other type fails the cast with ClassCastException.
        VerticalMarginSpace model = (VerticalMarginSpace) event;
        ObjectEncoderContext marker = (ObjectEncoderContext) writer;
        // Branch is only taken for an even counter value
        if (counter % 2 == 0) {
            int unused = 89 / 0;
        }
        throw null;
    }
}
