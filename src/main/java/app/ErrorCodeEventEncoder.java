/*
 * Provides one shared Firebase ObjectEncoder for ErrorCodeEvent, with protobuf field descriptors
 * at tags 1 and 2 built in the static initializer. The tag-1 field name is produced at class load
 * by decodeString. It shifts each encoded char by an offset and turns it into a plain char through
 * a reflected int,int method keyed by cipherKey. It then rotates the buffer left and can mirror
 * it. Reflected Method objects are looked up once, named by decodeName from a byte table, and
 * cached in ReflectionCache.methods under integer keys. initCipherKey must run before
 * decodeString, and any decoding failure is unwrapped to its cause and rethrown unchecked through
 * sneakyThrow.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.DecryptionState;
import o.ErrorCodeEvent;
import o.ReflectionCache;

/**
 * Holds no per-object state, so the single instance can be shared freely; the private constructor
 * keeps instance the only object this class creates.
 */
final class ErrorCodeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Second int argument of the reflected character transform in decodeString; it is zero until
     * initCipherKey runs, which is why the static initializer calls that first.
     */
    private static int cipherKey;
    /**
     * Delta table read by decodeName: each byte after the first is the previous byte plus the
     * entry at the running position.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * stepCounter and stepParity are rewritten modulo 128 as decoding proceeds; the parity of
     * stepCounter picks which copy branch runs in the reversal loop.
     */
    private static int stepCounter;
    private static int stepParity;
    private static int callCounter;
    private static int callParity;
    /**
     * Shared encoder; the constructor is private, so this is the only instance.
     */
    static final ErrorCodeEventEncoder instance;
    /**
     * Tag-1 descriptor whose field name is produced by decodeString at class load.
     */
    private static final FieldDescriptor firstFieldKey;
    /**
     * Tag-2 descriptor for the field named errorCode.
     */
    private static final FieldDescriptor errorCodeKey;

    static {
        nameSeed = 122;
        stepCounter = 0;
        stepParity = 1;
        callCounter = 0;
        callParity = 1;
        // Must come before decodeString so cipherKey already holds its value when the first char
        // is transformed.
        initCipherKey();
        instance = new ErrorCodeEventEncoder();
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        // Arguments map to reverse false, rotation 2, length 8 and offset 119; the decoded text is
        // written to decoded[0].
        decodeString(false, 2, encodedName, 8, 119, decoded);
        // The name is interned, so equal names share one String instance.
        FieldDescriptor.Builder keyReader = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf profile = new AtProtobuf();
        // AtProtobuf attaches the protobuf tag as a descriptor property, fixing the field number
        // written on the wire.
        profile.tag(1);
        firstFieldKey = keyReader.withProperty(profile.build()).build();
        keyReader = FieldDescriptor.builder("errorCode");
        profile = new AtProtobuf();
        profile.tag(2);
        errorCodeKey = keyReader.withProperty(profile.build()).build();
        int step = callParity + 103;
        callCounter = step % 128;
        if (step % 2 != 0) {}
    }

    private ErrorCodeEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        try {
            int step = callCounter + 117;
            callParity = step % 128;
            int stepRemainder = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // Casting throws ClassCastException if value or target is of another type.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an encrypted string: shifts each char and transforms it reflectively,
    // then rotates the result and optionally reverses it.
    private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset,
            Object[] out) {
        // Every exception inside, including those raised by reflected calls, ends in the outer
        // catch and leaves unchecked through sneakyThrow.
        try {
            // state carries the running index, the current encoded char and the rotation, and is
            // passed to the reflected helpers.
            DecryptionState state = new DecryptionState();
            // The output buffer has length slots; encoded must hold at least length entries, or
            // reading it throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                // Each pass decodes one char; once state.index reaches length, the rotation and
                // optional mirroring run and the method returns.
                if (state.index >= length) {
                    // A rotation of zero or less keeps the order; a rotation above length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Together with the next copy this is a left rotation: with length 8 and
                        // rotation 2, the new chars[0..5] are the old [2..7] and the new
                        // chars[6..7] are the old [0..1].
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // reverse true selects case 0, which mirrors the buffer; false falls through
                    // to default and keeps it as it is.
                    reversal: switch (reverse ? 0 : 1) {
                        case 0:
                            {
                                int reverseStep = stepCounter + 49;
                                stepParity = reverseStep % 128;
                                if (reverseStep % 2 == 0) {}
                                // The mirror is built in a fresh buffer so reads from chars are
                                // never disturbed by writes.
                                char[] reversed = new char[length];
                                state.index = 0;
                                int resetStep = stepCounter + 5;
                                stepParity = resetStep % 128;
                                if (resetStep % 2 == 0) {}
                                while (true) {
                                    switch (state.index < length ? 1 : 0) {
                                        case 0:
                                            try {
                                                // Once every index is filled, the mirrored buffer
                                                // replaces chars and control leaves the switch.
                                                chars = reversed;
                                                break reversal;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                        default:
                                            {
                                                int charStep = stepCounter + 25;
                                                stepParity = charStep % 128;
                                                switch (charStep % 2 == 0 ? 0 : 1) {
                                                    case 1:
                                                        // Index i receives the char at length-1-i, so with
                                                        // length 8 index 0 takes 7 and index 7 takes 0.
                                                        reversed[state.index] = chars[length - state.index - 1];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            // Nothing in this loop changes state.index directly,
                                                            // so the loop ends only if this reflected call on
                                                            // state moves it forward; after the first lookup the
                                                            // Method comes from ReflectionCache.methods.
                                                            Object method = ReflectionCache.methods.get(-508744446);
                                                            if (method == null) {
                                                                method = ((Class) ReflectionCache.loadClass('\0', 3762,
                                                                        51)).getMethod("", Object.class, Object.class);
                                                                ReflectionCache.methods.put(-508744446, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                    default:
                                                        reversed[state.index] = chars[state.index * length % 1];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = state;
                                                            args[0] = state;
                                                            Object method = ReflectionCache.methods.get(-508744446);
                                                            if (method == null) {
                                                                method = ((Class) ReflectionCache.loadClass('\0', 3762,
                                                                        51)).getMethod("", Object.class, Object.class);
                                                                ReflectionCache.methods.put(-508744446, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break;
                                                        }
                                                }
                                                break;
                                            }
                                    }
                                    // Reached only after a caught failure, leaving failure set for
                                    // the rethrow below.
                                    break decoding;
                                }
                            }
                        default:
                            break;
                    }
                    // Both the rotated and the mirrored results end up in chars, so one
                    // constructor call covers every path.
                    out[0] = new String(chars);
                    return;
                }
                int readStep = stepParity + 85;
                stepCounter = readStep % 128;
                if (readStep % 2 != 0) {}
                // Each encoded char is shifted by offset before the transform; with offset 119 an
                // encoded value of 10 becomes 129.
                state.current = encoded[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char shifted = chars[position];
                int key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The transform takes the shifted char and cipherKey as ints and returns a
                    // Character. Its name comes from decodeName and its class from
                    // ReflectionCache.loadClass.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The transformed char overwrites the shifted one in place, so chars holds plain
                // text up to state.index.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCipherKey() {
        // Called from the static initializer before any decoding takes place.
        cipherKey = 661538601;
    }

    // Builds a reflected method name from the name table.
    private static void decodeName(byte lengthFactor, short positionFactor, int valueFactor, Object[] out) {
        // Start position is 4 minus twice positionFactor, first byte 122 minus three times
        // valueFactor, and size twice lengthFactor plus one, so a negative lengthFactor makes new
        // byte[size] throw NegativeArraySizeException.
        int position = 4 - positionFactor * 2;
        int value = 122 - valueFactor * 3;
        byte[] source = nameBytes;
        int size = lengthFactor * 2 + 1;
        byte[] bytes = new byte[size];
        int index;
        // With no table, the position and the first value are moved on by one and by size
        // respectively.
        if (source == null) {
            position++;
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        // The first byte is the start value and each later byte adds the next table delta, so
        // start 100 with deltas 3 and -2 gives 100, 103, 101; with size 1 the table is never read.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // The hibyte constructor puts zero in each char's high byte, so byte values above
                // 127 become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable escapes without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
