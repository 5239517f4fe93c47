/*
 * Acts as a singleton Firebase ObjectEncoder for InferenceLogRecord values and, while the class
 * loads, prepares protobuf field descriptors for two fields tagged 1 and 2. The static block sets
 * key first, then decodes the first field's name with decryptString, whose output depends on key.
 * The second field's name is given directly. decryptString turns each input character into a long
 * through reflected steps fetched via ReflectionCache, and hands its result back through a
 * one-element array.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class TextDecoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned by initKey from the static block; decryptString reads it for every character, so it
     * must be set before any decoding.
     */
    private static long key;
    private static int indexA = 0;
    private static int indexB = 1;
    private static int phaseA;
    private static int phaseB;
    static final TextDecoder INSTANCE;
    
    @Override
    public final void encode(final Object firstArg, final Object secondArg) throws IOException {
        int n = TextDecoder.phaseA + 65;
        TextDecoder.phaseB = n % 128;
        switch (n % 2 == 0 ? 0 : 1) {
        	case 1: {
        		final InferenceLogRecord record = (InferenceLogRecord)firstArg;
        		final ObjectEncoderContext context = (ObjectEncoderContext)secondArg;
        		throw null;
        	}
        	default: {
        		final InferenceLogRecord record = (InferenceLogRecord)firstArg;
        		final ObjectEncoderContext context = (ObjectEncoderContext)secondArg;
        		((Object)null).hashCode();
        		throw null;
        	}
        }
    }

    // Decodes an obfuscated string; each character goes through cipher steps loaded by reflection.
    private static void decryptString(char[] chars, final int read, final Object[] array) {
        try {
            // CipherState carries read, the seed passed in, and write, the current position; the
            // same object is handed by reference to every reflected call.
            final CipherState state = new CipherState();
            state.read = read;
            final long[] values = new long[chars.length];
            state.write = 0;
            Throwable failure = null;
            // state.write is not changed directly in this loop body; state is handed only to the
            // reflected calls.
            while (state.write < chars.length) {
                int n = indexB + 117;
                indexA = n % 128;
                final int position = state.write;
                final char c = chars[state.write];
                long value;
                try {
                    final Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each reflected Method is looked up once and kept in methodCache under a
                    // fixed int id, so later characters and later calls skip the class load and
                    // getMethod.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    // Method.invoke on a static method ignores the null receiver; the boxed Long
                    // result is unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The reflected value is XORed with key mixed with a fixed constant and stored at
                // the position captured before the second reflected call.
                values[position] = value ^ (key ^ 0xee1ef0123c7519ceL);
                try {
                    final Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                n = indexB + 39;
                indexA = n % 128;
            }
            // Runs only if every first-pass step succeeded; state.write is reset so the second
            // pass covers the same positions from the start.
            if (failure == null) {
                final char[] decoded = new char[values.length];
                state.write = 0;
                while (state.write < chars.length) {
                    final int n = indexA + 17;
                    indexB = n % 128;
                    // The cast keeps only the low 16 bits of each long as the output character.
                    decoded[state.write] = (char) (int) values[state.write];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1754542114);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("b", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1754542114, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                if (failure == null) {
                    // The caller reads the decoded text from array[0], so array needs at least one
                    // slot.
                    array[0] = new String(decoded);
                    return;
                }
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the inner cause is rethrown when present, otherwise
            // the failure itself.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original Throwable unchanged, checked or not, without
            // declaring it; its return type only lets this line read as a throw.
            throw sneakyThrow(e);
        }
    }
    
    static void initKey() {
        key = 8873977595386801746L;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through as-is without a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        phaseA = 0;
        phaseB = 1;
        // initKey must run before decryptString below, because decoding mixes key into every
        // character.
        initKey();
        INSTANCE = new TextDecoder();
        final Object[] decoded = new Object[1];
        decryptString(new char[] { '\u37f0', '\u7bdc', '\uafb0', '\ud398', '\u076d', '\u4b58', '\uff3d', '\u231e' }, 19489, decoded);
        // The decoded name is interned and used for the descriptor carrying protobuf tag 1.
        final FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String)decoded[0]).intern());
        final AtProtobuf firstMetaData = new AtProtobuf();
        firstMetaData.tag(1);
        firstField.withProperty(firstMetaData.build()).build();
        // The second field name is given directly and carries protobuf tag 2.
        final FieldDescriptor.Builder secondField = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf secondMetaData = new AtProtobuf();
        secondMetaData.tag(2);
        secondField.withProperty(secondMetaData.build()).build();
        final int counter = TextDecoder.phaseB + 1;
        TextDecoder.phaseA = counter % 128;
    	int n;
        if (counter % 2 != 0) {
        	n = 1;
        }
        else {
        	n = 0;
        }
        switch (n) {
        	case 0: {
    			break;
        	}
        	default: {
    			((Object)null).hashCode();
    			break;
        	}
        }
    }
    
    /**
     * Private so that INSTANCE remains the only instance.
     */
    private TextDecoder() {
    }
}
