/*
 * An ObjectEncoder singleton whose static initializer builds four protobuf field descriptors,
 * tagged 1 to 4. Three of them have literal names; the first takes its name from decodeString.
 * decodeString runs sixteen mixing rounds over each pair of chars, using the char keys set by
 * initKeys and a helper method looked up by reflection and cached in ReflectionCache. decodeBytes
 * builds a method name from the encodedBytes table. initKeys must run before decodeString, which
 * the static block ensures by calling it first, and the cursor and state counters are shared
 * static ints kept below 128 by taking them modulo 128.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class TokenStatus implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Byte table that decodeBytes walks, subtracting each byte from a running value.
     */
    private static final byte[] encodedBytes;

    private static final int KEY_SEED;

    /**
     * Parity counters that decodeString updates modulo 128 as it loops; they choose between the
     * branches in its outer loop.
     */
    private static int cursorA;

    private static int cursorB;

    /**
     * stateB is written only in the static block, so it stays 1 and encode always sets stateA to
     * (1 + 105) % 128 = 106.
     */
    private static int stateA;

    private static int stateB;

    /**
     * Descriptor for protobuf field 1, whose name comes from decodeString.
     */
    private static final FieldDescriptor readKey;

    private static final FieldDescriptor typeKey;

    private static final FieldDescriptor versionKey;

    private static final FieldDescriptor featureKey;

    /**
     * Keys set in initKeys and mixed into each round of decodeString.
     */
    private static char keyB;

    private static char keyC;

    private static char keyD;

    private static char keyE;

    final static TokenStatus INSTANCE;

    @Override
    public final void encode(Object message, Object context) throws IOException {
        int state = stateB + 105;
        stateA = state % 128;
        if (state % 2 != 0) {

        }
        // Both casts throw ClassCastException unless message is a setChipCornerRadius and context
        // is an ObjectEncoderContext.
        setChipCornerRadius value = (setChipCornerRadius) message;
        final ObjectEncoderContext output = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes character pairs with a 16-round block cipher; each round calls a reflectively resolved helper.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Sized to the whole input, but only the first length chars become the result.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] chars = new char[2];
            // Two chars are handled per pass; cursor.index moves forward only through the
            // reflective call at the end of the pass, so the loop depends on that call to finish.
            while (cursor.index < encoded.length) {
                int sum;
                int round;
                int i5 = cursorB + 39;
                cursorA = i5 % 128;
                // When cursorB + 39 is even, both chars of the pair are loaded and round 0 starts;
                // otherwise only chars[0] is set, from index doubled, and round 1 starts.
                if (i5 % 2 == 0) {
                    chars[0] = encoded[cursor.index];
                    chars[1] = encoded[cursor.index + 1];
                    // sum drops by 40503 after each round, so it goes 58224, 17721, -22782 and so
                    // on.
                    sum = 58224;
                    round = 0;
                } else {
                    chars[0] = encoded[cursor.index];
                    chars[0] = encoded[cursor.index << 1];
                    sum = 58224;
                    round = 1;
                }
                while (round < 16) {
                    int i6 = cursorA + 17;
                    cursorB = i6 % 128;
                    if (i6 % 2 == 0) {

                    }
                    char c1 = chars[1];
                    // Because + binds tighter than ^, this is (chars[0] + sum) XOR ((chars[0] <<
                    // 4) + the low 16 bits of keyD XOR the long constant).
                    int mixed = chars[0] + sum ^ (chars[0] << 4) + (char) (int) (keyD ^ 0xBE1ED7534AF03308L);
                    int shifted = chars[0] >>> 5;
                    char c2 = keyE;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c2;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c1;
                        // The helper is cached under a fixed int key, so resolveClass and
                        // getMethod run only when the cache has no entry for it.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        // chars[1] is replaced first, and the second half reads this new value, so
                        // swapping the two halves changes the output.
                        chars[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Unwraps the reflective wrapper so the helper's own exception propagates.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    char c3 = chars[0];
                    // Mirrors the first half, with the roles of the two chars swapped and keyB and
                    // keyC in place of keyD and keyE.
                    int mixedBack = chars[1] + sum ^ (chars[1] << 4) + (char) (int) (keyB ^ 0xBE1ED7534AF03308L);
                    int shiftedBack = chars[1] >>> 5;
                    char c4 = keyC;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c4;
                        args[2] = shiftedBack;
                        args[1] = mixedBack;
                        args[0] = (int) c3;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        chars[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    sum -= 40503;
                    round++;
                    int i7 = cursorB + 115;
                    cursorA = i7 % 128;
                    if (i7 % 2 != 0) {

                    }
                }
                // Each decoded pair goes back to the same positions it was read from.
                decoded[cursor.index] = chars[0];
                decoded[cursor.index + 1] = chars[1];
                try {
                    Object[] arrayOfObject = new Object[2];
                    arrayOfObject[1] = cursor;
                    // The same cursor is passed as both arguments.
                    arrayOfObject[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // The method name is built by decodeBytes from the encodedBytes table.
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
                    }
                    // Advances the cursor to the next character pair.
                    ((Method) method).invoke(null, arrayOfObject);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // A length larger than encoded.length throws, and a smaller one drops the trailing
            // chars.
            out[0] = new String(decoded, 0, length);
            return;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Builds a string from the encoded byte table, starting from a seed value.
    private static void decodeBytes(int offset, short base, int count, Object[] out) {
        // The first output byte is base * 2 + 72, and each later one subtracts the next table byte
        // from the running value.
        int value = base * 2 + 72;
        int position = offset + 4;
        byte[] source = encodedBytes;
        // A count of 0 gives length 1 and a count of -2 gives 7; any positive count gives a
        // negative size and throws NegativeArraySizeException.
        int length = 1 - count * 3;
        byte[] result = new byte[length];
        int written = 0;
        if (source == null) {
            value = length + -value;
        }
        while (true) {
            // position is incremented before any read, so the first byte read is source[offset +
            // 5].
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            written = next;
        }
    }

    /**
     * Must run before decodeString reads the keys; the static block calls it first.
     */
    static void initKeys() {
        keyB = '\uED8E';
        keyC = '\u8F45';
        keyD = '\uDC87';
        keyE = '\u9B96';
    }

    private TokenStatus() {
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        KEY_SEED = 184;
        encodedBytes = new byte[]{};
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        INSTANCE = new TokenStatus();
        char[] encoded = new char[]{};
        Object[] decoded = new Object[1];
        // Only the first 4 decoded chars become the field name, which is then interned.
        decodeString(encoded, 4, decoded);
        FieldDescriptor.Builder readBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf readTag = new AtProtobuf();
        // The tags 1 to 4 set the protobuf field numbers, so changing them changes the encoded
        // output.
        readTag.tag(1);
        readKey = readBuilder.withProperty(readTag.build()).build();
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        AtProtobuf typeTag = new AtProtobuf();
        typeTag.tag(2);
        typeKey = typeBuilder.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
        AtProtobuf versionTag = new AtProtobuf();
        versionTag.tag(3);
        versionKey = versionBuilder.withProperty(versionTag.build()).build();
        FieldDescriptor.Builder featureBuilder = FieldDescriptor.builder("featureLevel");
        AtProtobuf featureTag = new AtProtobuf();
        featureTag.tag(4);
        featureKey = featureBuilder.withProperty(featureTag.build()).build();
        int i = stateB + 31;
        stateA = i % 128;
        if (i % 2 != 0) {

        }
    }
}
