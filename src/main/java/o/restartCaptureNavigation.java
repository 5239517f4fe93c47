/*
 * Serializes an object through the Firebase ObjectEncoder interface, using two protobuf field
 * descriptors that the static initializer builds once with tags 1 and 2. The first descriptor's
 * name comes from decodeString at class load, and the second's is a literal. decodeString passes
 * the characters of charTable through static methods that are looked up by reflection and cached
 * in a shared map. It then optionally rotates, reverses and shifts them. The sequence fields are
 * counters that every path updates modulo 128. encode casts its two arguments to their expected
 * types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class restartCaptureNavigation implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Source characters for decodeString, filled by initCharTable; if it is null, the reflective
     * mapping pass is skipped and the copy step reads from null.
     */
    private static char[] charTable;
    /**
     * Its length feeds the name-building arguments, and buildString reads from it as its byte
     * table.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Only its low two bits are used: 221 & 3 gives 1.
     */
    private static final int seedKey = 221;
    /**
     * Parity counters, each updated to a value in 0..127 by the arithmetic spread through the
     * class.
     */
    private static int sequenceA;
    private static int sequenceB;
    private static int sequenceC;
    private static int sequenceD;
    /**
     * The single shared instance; the constructor is private.
     */
    static final restartCaptureNavigation ActivityViewModelLazyKt;
    /**
     * Descriptor for protobuf field 1, named by the decoded string.
     */
    private static final FieldDescriptor readMethod;
    /**
     * Descriptor for protobuf field 2.
     */
    private static final FieldDescriptor writeMethod;

    static {
        sequenceA = 0;
        sequenceB = 1;
        sequenceC = 0;
        sequenceD = 1;
        // Must run before decodeString, which reads charTable.
        initCharTable();
        ActivityViewModelLazyKt = new restartCaptureNavigation();
        byte[] flags = new byte[]{1, 0, 0, 0, 1, 1, 1, 1};
        int[] params = new int[]{};
        Object[] result = new Object[1];
        // With reverse false, the reversal step is skipped; the decoded name is written into
        // result[0].
        decodeString(false, flags, params, result);
        // intern() returns the pooled copy of the decoded name.
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) result[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        // Field number 1 in the protobuf encoding.
        firstTag.tag(1);
        readMethod = firstField.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder secondField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf secondTag = new AtProtobuf();
        // Field number 2 in the protobuf encoding.
        secondTag.tag(2);
        writeMethod = secondField.withProperty(secondTag.build()).build();
        int counter = sequenceD + 77;
        sequenceC = counter % 128;
        if (counter % 2 != 0) {}
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        int counter = sequenceC + 125;
        sequenceD = counter % 128;
        if (counter % 2 == 0) {}
        MotionUploadViewModelupload2 upload = (MotionUploadViewModelupload2) value;
        ObjectEncoderContext target = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a string from the character table: maps the characters through reflective
    // lookups, then rotates, reverses and shifts them as the parameters say.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // Any Throwable, checked or not, is thrown on unchanged through rethrow at the bottom.
        try {
            CipherState state = new CipherState();
            // params needs at least four entries, in this order: start offset, length, shift and
            // rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            decode: {
                // Each character is replaced by the result of a reflective call on it, so the
                // mapped table has the same length as charTable.
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = sequenceA + 17;
                        sequenceB = counter % 128;
                        // The two branches differ in how a failure leaves: the even branch records
                        // it and exits to the shared rethrow, while the odd branch unwraps and
                        // throws it at once.
                        if (counter % 2 == 0) {
                            char original = source[index];
                            char converted;
                            try {
                                Object[] args = {(int) original};
                                // Methods are cached in a map shared across the package under
                                // integer keys. On a miss, the owning class comes from
                                // getDg9.ActivityViewModelLazyKt and the method name from
                                // buildString, and the result is stored for later calls.
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                    byte nameBase = (byte) emptyBytes.length;
                                    byte nameOffset = (byte) (nameBase - 4);
                                    Object[] name = new Object[1];
                                    buildString(nameBase, nameOffset, (byte) nameOffset, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = converted;
                            index <<= 0;
                            continue;
                        }
                        char original = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 2057, 20);
                                byte nameBase = (byte) emptyBytes.length;
                                byte nameOffset = (byte) (nameBase - 4);
                                Object[] name = new Object[1];
                                buildString(nameBase, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(26989468, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Method.invoke wraps the target's own exception in an
                            // InvocationTargetException, so the cause is thrown when present so
                            // that the real error surfaces.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset; offset + length must not exceed the
                // table length, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // Null flags skip per-character decoding and go straight to rotation, reversal and
                // shift.
                int hasFlags = flags != null ? 1 : 0;
                select: switch (hasFlags) {
                    case 1: {
                        int counter = sequenceA + 117;
                        sequenceB = counter % 128;
                        if (counter % 2 == 0) {}
                        char[] decoded = new char[length];
                        char previous = '\0';
                        state.read = 0;
                        // Each character is decoded together with the previously decoded
                        // character, so every output depends on the one before it. A flag of 1
                        // selects one cached method, and any other value selects the other.
                        while (true) {
                            if (state.read >= length) {
                                int next = sequenceA + 121;
                                sequenceB = next % 128;
                                switch (next % 2 == 0 ? 1 : 0) {
                                    case 0:
                                        chars = decoded;
                                        break;
                                    default:
                                        chars = decoded;
                                        break;
                                }
                                // A normal finish continues to the rotation step after the switch.
                                break select;
                            }
                            flagged: {
                                if (flags[state.read] != 1) {
                                    int position = state.read;
                                    char current = chars[state.read];
                                    char converted;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(253592377);
                                        if (method == null) {
                                            Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42);
                                            byte nameBase = (byte) (seedKey & 3);
                                            byte nameOffset = (byte) (nameBase - 1);
                                            Object[] name = new Object[1];
                                            buildString(nameBase, nameOffset, (byte) nameOffset, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(253592377, method);
                                        }
                                        converted = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                    decoded[position] = converted;
                                    break flagged;
                                }
                                int position = state.read;
                                char current = chars[state.read];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068);
                                    if (method == null) {
                                        Class<?> owner = (Class<?>) getDg9.ActivityViewModelLazyKt('\0', 1962, 56);
                                        byte nameBase = (byte) 0;
                                        byte nameOffset = (byte) nameBase;
                                        Object[] name = new Object[1];
                                        buildString(nameBase, nameOffset, (byte) nameOffset, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                decoded[position] = converted;
                            }
                            // The decoded output, not the input, feeds the next character's call.
                            previous = decoded[state.read];
                            // Nothing else in this loop increments state.read, so the loop depends
                            // on this call to advance it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791);
                                if (method == null) {
                                    method = ((Class<?>) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        // Reached only after a reflective call failed and broke out of the loop;
                        // this jumps to the failure rethrow and skips the remaining steps.
                        break decode;
                    }
                    default:
                        break;
                }
                // Rotates left by rotation places, which must be between 1 and length: with length
                // 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    int counter = sequenceB + 91;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {}
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation characters move to the end.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    // The remaining characters move to the front.
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    int counter = sequenceA + 49;
                    sequenceB = counter % 128;
                    char[] reversed;
                    if (counter % 2 == 0) {
                        reversed = new char[length];
                        state.read = 1;
                    } else {
                        reversed = new char[length];
                        state.read = 0;
                    }
                    // Writes chars in reverse order, so "abc" becomes "cba".
                    while (state.read < length) {
                        reversed[state.read] = chars[length - state.read - 1];
                        state.read++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character; with a shift of 3, 'd' becomes 'a'.
                // char arithmetic wraps modulo 65536.
                if (shift > 0) {
                    int counter = sequenceB + 69;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {}
                    state.read = 0;
                    int next = sequenceB + 105;
                    sequenceA = next % 128;
                    if (next % 2 != 0) {}
                    while (state.read < length) {
                        chars[state.read] = (char) (chars[state.read] - params[2]);
                        state.read++;
                    }
                }
                // The method is void, so the string goes back through the caller's one-element
                // array.
                out[0] = new String(chars);
                return;
            }
            // Unwraps an InvocationTargetException from a reflective call so that the underlying
            // exception is the one thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets checked throwables escape without a throws clause; the return value is
            // never produced.
            throw rethrow(th);
        }
    }

    static void initCharTable() {
        // An empty table makes the mapping pass a no-op.
        charTable = new char[]{};
    }

    private restartCaptureNavigation() {
    }

    // Builds a string from the byte table, starting at the given offset.
    private static void buildString(short base, byte count, int start, Object[] out) {
        byte[] table = restartCaptureNavigation.emptyBytes;
        // The output holds count * 3 + 1 bytes. With count 0, it is one byte long, and the loop
        // writes only the starting value without reading the table.
        byte[] result = new byte[count * 3 + 1];
        // The first output byte is base + 107, truncated to a byte.
        int value = base + 107;
        // Table reading begins at start * 3 + 4.
        int index = start * 3 + 4;
        int position = 0;
        int last = result.length - 1;
        if (table == null) {
            int next = index + 1;
            value = index + -last;
            index = next;
        }

        while (true) {
            result[position] = ((byte) value);
            if (position == last) {
                break;
            }

            // Each next byte is the previous byte minus the current table entry, a running
            // difference.
            value += -table[index];
            ++index;
            ++position;
        }

        // The hibyte constructor turns each byte into a char in 0..255, with the high byte zero.
        out[0] = new String(result, 0);
    }

    /**
     * Casting to the type variable T is unchecked under erasure, so the compiler accepts throwing
     * any Throwable here without a throws clause for checked types.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
