/*
 * Declares the protobuf field layout for an Assessment encoder and provides a single shared
 * encoder instance. The static initializer first sets the four parity counters and fills
 * encodedChars, then creates INSTANCE. It then decodes the first field name with decodeString and
 * builds three field descriptors tagged 1, 2 and 3. decodeString maps the character table through
 * reflected static methods cached in Reflector.methodCache, copies a slice, and then mixes,
 * rotates, reverses and shifts it into out[0]. The counters are advanced modulo 128, and the
 * parity of each sum selects a branch.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import o.CipherState;
import java.io.IOException;
import java.lang.reflect.Method;
import o.Reflector;

final class AssessmentEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Character table that decodeString slices. It is filled by initEncodedChars in the static
     * initializer before decodeString first runs; when it is null, decodeString skips the
     * per-character mapping.
     */
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that drive the opaque branches below.
    private static int decodeState;
    private static int decodeStep;
    /**
     * callState and callStep feed each other: encode stores (callState + 125) % 128 in callStep,
     * and the static initializer stores (callStep + 121) % 128 in callState.
     */
    private static int callState;
    private static int callStep;
    /**
     * The only instance, since the constructor is private; it is created after initEncodedChars
     * has run.
     */
    static final AssessmentEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // On the first call after static initialization callState is 122, so step is 247, callStep
        // becomes 119, and the odd sum selects the default case.
        int step = callState + 125;
        callStep = step % 128;
        // Both branches end in an exception.
        switch (step % 2 == 0 ? 29 : 4) {
            // Even sums land here; the casts throw ClassCastException if value is not an
            // Assessment or target is not an ObjectEncoderContext.
            case 29:
                try {
                    Assessment assessment = (Assessment) value;
                    ObjectEncoderContext context = (ObjectEncoderContext) target;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int trap = 63 / 0;
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    // Odd sums land here, and a failing cast surfaces before the null throw.
                    Assessment assessment = (Assessment) value;
                    ObjectEncoderContext context = (ObjectEncoderContext) target;
                    throw null;
                }
        }
    }

    private AssessmentEncoder() {
    }

    static {
        // The order matters: the counters are set first, then encodedChars is filled before
        // decodeString reads it.
        nameSeed = 10;
        decodeState = 0;
        decodeStep = 1;
        callState = 0;
        callStep = 1;
        initEncodedChars();
        INSTANCE = new AssessmentEncoder();
        byte[] flags = {};
        int[] params = {};
        Object[] decoded = new Object[1];
        // Decodes the first field's name into decoded[0]; it is interned before it becomes the
        // descriptor name.
        decodeString(true, flags, params, decoded);
        // The built field descriptors are not kept.
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) decoded[0]).intern());
        // AtProtobuf attaches protobuf field number 1; "stages" and "runMiniBenchmark" below get
        // numbers 2 and 3 the same way.
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        firstField.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
        AtProtobuf stagesTag = new AtProtobuf();
        stagesTag.tag(2);
        stagesField.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder benchmarkField = FieldDescriptor.builder("runMiniBenchmark");
        AtProtobuf benchmarkTag = new AtProtobuf();
        benchmarkTag.tag(3);
        benchmarkField.withProperty(benchmarkTag.build()).build();
        // callStep is 1 here, so i is 122 and callState becomes 122, the value encode starts from.
        int i = callStep + 121;
        callState = i % 128;
        if (i % 2 != 0) {}
    }

    // Rebuilds a string from encodedChars using the offset, length, shift and rotation in params.
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            CipherState cursor = new CipherState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = AssessmentEncoder.encodedChars;
            Throwable failure;
            // A non-null table runs the mapping in case 0 and then falls through to default; a
            // null table goes straight to default.
            decode: switch (source != null ? 0 : 1) {
                case 0:
                    {
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            char ch = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                // Each character is passed as an int to a reflected static method.
                                // The first lookup loads the owner class, builds the method name
                                // with decodeName and caches the Method under 26989468, so later
                                // characters reuse it.
                                Object method = Reflector.methodCache.get(26989468);
                                if (method == null) {
                                    Class owner = (Class) Reflector.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    Reflector.methodCache.put(26989468, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        // From here on, the mapped copy replaces the table.
                        source = mapped;
                    }
                    // falls through
                default:
                    {
                        char[] chars = new char[length];
                        // Takes length characters starting at offset; offset + length must not
                        // exceed the table length, or arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(source, offset, chars, 0, length);
                        Exception error;
                        // Mixing runs only when flags is non-null. cursor.read is the shared
                        // position, and it is also handed to the reflected advance call below.
                        if (flags != null) {
                            char[] mixed = new char[length];
                            char previous = '\0';
                            cursor.read = 0;
                            mix: while (true) {
                                // Once cursor.read reaches length, the mixed array replaces chars.
                                switch (cursor.read < length ? 18 : 10) {
                                    case 10:
                                        chars = mixed;
                                        break mix;
                                    default:
                                        {
                                            int branch;
                                            try {
                                                // Both parities route the same way: a position whose
                                                // flag is 1 goes to the block after the flagged
                                                // label (method 1317125068), and any other position
                                                // goes to method 253592377.
                                                int step = decodeStep + 39;
                                                decodeState = step % 128;
                                                branch = step % 2 != 0 ? 91 : 61;
                                            } catch (Exception e) {
                                                error = e;
                                                throw error;
                                            }
                                            mixStep: {
                                                flagged: {
                                                    switch (branch) {
                                                        case 61:
                                                            if (flags[cursor.read] != 1) {
                                                                break;
                                                            }
                                                            break flagged;
                                                        default:
                                                            if (flags[cursor.read] == 1) {
                                                                break flagged;
                                                            }
                                                            break;
                                                    }
                                                    // An unflagged position combines the current
                                                    // character with the previous output character
                                                    // through a two-int reflected method; the arguments
                                                    // are ordered current, then previous.
                                                    int position = cursor.read;
                                                    char current = chars[cursor.read];
                                                    char charValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method = Reflector.methodCache.get(253592377);
                                                        if (method == null) {
                                                            Class owner = (Class) Reflector.loadClass('\ufcc6',
                                                                    1160, 42);
                                                            byte zero = (byte) 0;
                                                            byte three = (byte) (zero + 3);
                                                            Object[] name = new Object[1];
                                                            decodeName(zero, three, (byte) (three - 3), name);
                                                            method = owner.getMethod((String) name[0], int.class,
                                                                    int.class);
                                                            Reflector.methodCache.put(253592377, method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    mixed[position] = charValue;
                                                    break mixStep;
                                                }
                                                // A flagged position uses a different cached method
                                                // with the same argument order.
                                                int position = cursor.read;
                                                char current = chars[cursor.read];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = Reflector.methodCache.get(1317125068);
                                                    if (method == null) {
                                                        Class owner = (Class) Reflector.loadClass('\0', 1962, 56);
                                                        byte size = (byte) nameBytes.length;
                                                        Object[] name = new Object[1];
                                                        decodeName((byte) 0, size, (byte) (size - 4), name);
                                                        method = owner.getMethod((String) name[0], int.class,
                                                                int.class);
                                                        Reflector.methodCache.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break;
                                                }
                                                mixed[position] = charValue;
                                            }
                                            // previous is the character just written, so each
                                            // output depends on the one before; for position 0 it
                                            // is '\0'.
                                            previous = mixed[cursor.read];
                                            // Nothing else in this loop advances cursor.read, so
                                            // the loop ends only through this reflected call,
                                            // which receives the cursor as both arguments.
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = Reflector.methodCache.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) Reflector.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    Reflector.methodCache.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break;
                                            }
                                        }
                                }
                                break decode;
                            }
                        }
                        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                        // "cdeab", because "ab" is copied to positions 3–4 and "cde" to positions
                        // 0–2.
                        if (rotation > 0) {
                            char[] rotated = new char[length];
                            System.arraycopy(chars, 0, rotated, 0, length);
                            System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                            System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                        }
                        char[] result;
                        if (reverse) {
                            int step = decodeState + 125;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {
                                result = new char[length];
                                cursor.read = 0;
                            } else {
                                result = new char[length];
                                cursor.read = 0;
                            }
                            while (cursor.read < length) {
                                int loopStep = decodeStep + 67;
                                decodeState = loopStep % 128;
                                if (loopStep % 2 != 0) {
                                    result[cursor.read] = chars[cursor.read * length * 1];
                                    cursor.read /= 0;
                                    continue;
                                }
                                result[cursor.read] = chars[length - cursor.read - 1];
                                cursor.read++;
                            }
                            int endStep = decodeState + 81;
                            decodeStep = endStep % 128;
                            if (endStep % 2 == 0) {}
                        } else {
                            result = chars;
                        }
                        // Subtracts params[2], the same value as shift, from each character; for
                        // example, 'd' (100) with shift 3 becomes 'a' (97).
                        if (shift > 0) {
                            cursor.read = 0;
                            while (cursor.read < length) {
                                try {
                                    result[cursor.read] = (char) (result[cursor.read] - params[2]);
                                    cursor.read++;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present; this lets the caller see the original exception.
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
     * Must run before decodeString; the static initializer calls it before anything else reads the
     * table.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name from nameBytes.
    private static void decodeName(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
        // count is 1 - 2 * lengthSeed, value starts at 111 - valueSeed and index at 3 - 3 *
        // indexSeed. With lengthSeed 0, count is 1, so one byte is written and the method returns
        // without reading nameBytes.
        int count = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        int value = 111 - valueSeed;
        int index = 3 - indexSeed * 3;
        byte[] bytes = new byte[count];
        int position;
        // A null source shifts the starting value by count; otherwise the deltas from nameBytes
        // drive each later byte.
        if (source == null) {
            value += count;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == count) {
                // String(byte[], int) with high byte 0 turns each byte into a char from its low 8
                // bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += source[index];
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged; callers write
        // throw rethrow(x) so the compiler sees a throw even though this method never returns.
        throw (T) thrown;
    }
}
