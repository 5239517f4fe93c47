/*
 * Registers three protobuf field descriptors, tagged 1, 2 and 3, and implements the encoder
 * interface for DetectionResult objects. The static initializer sets the key with initKey, then
 * restores the name for tag 1 by passing a character array through unpackString, while the other
 * two fields use plain names. unpackString restores the characters with a cached reflective method
 * call per position and stores the resulting string in a one-element output array. Exceptions from
 * that path, checked ones included, are rethrown unchecked through rethrow.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class DetectionResultEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * counter and decodeCounter each receive a seed plus a constant, reduced modulo 128; the
     * parity of that sum also picks a switch branch.
     */
    private static int counterSeed;
    private static int decodeCounter = 0;
    static final DetectionResultEncoder INSTANCE;
    private static long decodeKey;
    private static int counter;
    private static final FieldDescriptor durationMsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor descriptorOne;
    private static int decodeCounterSeed = 1;

    static {
        counter = 0;
        counterSeed = 1;
        // initKey runs first because unpackString reads decodeKey for every character it restores.
        initKey();
        INSTANCE = new DetectionResultEncoder();
        char[] encoded = {'\u8d3d', '\u8d51', '\u4222', '\u2a61', '\uc252', '\ucc04', '\u8d0c', '\u4266', '\u2a2c', '\ucc42',
                '\u2a2d', '\u4c50'};
        Object[] array = new Object[1];
        // The decoded string comes back in array[0] and is interned before it names the tag 1
        // field.
        unpackString(encoded, 1, array);
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder(((String) array[0]).intern());
        AtProtobuf oneAttribute = new AtProtobuf();
        oneAttribute.tag(1);
        // Each descriptor pairs a field name with an AtProtobuf tag, giving wire tags 1, 2 and 3
        // in declaration order.
        descriptorOne = descriptorBuilder.withProperty(oneAttribute.build()).build();
        FieldDescriptor.Builder build = FieldDescriptor.builder("durationMs");
        AtProtobuf durationAttribute = new AtProtobuf();
        durationAttribute.tag(2);
        durationMsDescriptor = build.withProperty(durationAttribute.build()).build();
        FieldDescriptor.Builder build2 = FieldDescriptor.builder("errorCode");
        AtProtobuf errorAttribute = new AtProtobuf();
        errorAttribute.tag(3);
        errorCodeDescriptor = build2.withProperty(errorAttribute.build()).build();
        // With counterSeed at 1, check is 122, so counter becomes 122 and the even parity selects
        // the default branch, which does nothing.
        int check = counterSeed + 121;
        counter = check % 128;
        switch (check % 2 != 0 ? 12 : 36) {
            case 12:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    private DetectionResultEncoder() {
    }

    // Decodes the obfuscated characters in place; the result skips the first four characters.
    private static void unpackString(char[] encoded, int n, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // The first pass combines decodeKey with a fixed constant by XOR; its output still
            // needs the per-character step below for every position from 4 onward.
            char[] chars = DecodeState.decodeChars(decodeKey ^ 0xc2633718d77256e4L, encoded, n);
            state.index = 4;
            while (true) {
                int branch;
                try {
                    // The loop ends once index reaches the array length; nothing else in the loop
                    // changes state.index, so it can only end if the "w" call advances it.
                    branch = state.index < chars.length ? 73 : 27;
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
                    case 27:
                        {
                            // Characters 0 to 3 serve as key material and are dropped, so an array
                            // of length 4 yields an empty string.
                            String s = new String(chars, 4, chars.length - 4);
                            // With decodeCounterSeed at 1, check is 56, which is even, so case 13
                            // stores the string.
                            int check = decodeCounterSeed + 55;
                            decodeCounter = check % 128;
                            switch (check % 2 != 0 ? 52 : 13) {
                                case 13:
                                    result[0] = s;
                                    break;
                                default:
                                    try {
                                        int divisionCheck = 51 / 0;
                                        result[0] = s;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            return;
                        }
                    default:
                        {
                            try {
                                int check = decodeCounterSeed + 107;
                                decodeCounter = check % 128;
                                int parity = check % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                            // offset counts positions after the four leading characters, so index
                            // 4 gives offset 0.
                            state.offset = state.index - 4;
                            int position = state.index;
                            // Each character is XORed with one of the first four, cycling with
                            // period four: index 5 pairs with index 1, index 8 with index 0.
                            long mixed = chars[state.index] ^ chars[state.index % 4];
                            long offset = state.offset;
                            long key = decodeKey;
                            Throwable failure;
                            decode: {
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    // Method handles are cached in ReflectionCache.methods under a
                                    // fixed integer key, so the class load and getMethod lookup
                                    // happen only on a cache miss.
                                    Object method = ReflectionCache.methods.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("u", long.class, long.class, long.class);
                                        ReflectionCache.methods.put(-1783642377, method);
                                    }
                                    // The static method receives the mixed value, the offset and
                                    // the key, and returns the restored character.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The restored character overwrites its slot in place; slots 0 to
                                // 3 are never overwritten, so later positions still pair with the
                                // original leading characters.
                                chars[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("w", Object.class, Object.class);
                                        ReflectionCache.methods.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // Reflective calls wrap the thrown exception, so its cause is rethrown
                            // when present to surface the underlying failure.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initKey() {
        decodeKey = 8717245304587605749L;
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        int check = counterSeed + 43;
        counter = check % 128;
        if (check % 2 != 0) {}
        // The arguments are cast to DetectionResult and ObjectEncoderContext, so other types fail
        // with ClassCastException.
        DetectionResult detectionResult = (DetectionResult) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
