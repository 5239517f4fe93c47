/*
 * Encodes objects through Firebase's ObjectEncoder interface as one shared INSTANCE. The static
 * block resets the counters and calls initKeys. It then recovers a field name with decode and
 * builds two protobuf field descriptors, tagged 1 and 2. decode turns chars into a String two at a
 * time. Each pair goes through rounds that call a mixing method found by reflection and cached in
 * DecodeRuntime.methodCache. After each pair it calls a second reflective method, whose name comes
 * from decodeName. initKeys must run before decode, because every round reads the four key chars.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class Registrar implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Key chars read by decode's rounds, one add key and one mix key for each half of a pair;
     * initKeys assigns them.
     */
    private static char secondAddKey;
    private static char firstMixKey;
    private static char firstAddKey;
    private static char secondMixKey;
    /**
     * Byte table that decodeName walks to build a method name.
     */
    private static final byte[] encodedNameBytes = {};
    /**
     * Set to 1 in the static block; decode derives decodeName's base and offset bytes from it.
     */
    private static final int nameSeed;
    /**
     * Counters changed mod 128 during decode; the parity of decodeStep + 63 decides whether a pair
     * starts at round 1 or round 0.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Counters changed mod 128 in the static block and in encode; they do not affect either
     * result.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Created after initKeys, so the keys are already set whenever the shared encoder exists.
     */
    static final Registrar INSTANCE;

    static {
        nameSeed = 1;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // Must come before the decode call below, since every decode round reads the keys this
        // sets.
        initKeys();
        INSTANCE = new Registrar();
        char[] encodedName = {};
        Object[] decodedName = new Object[1];
        // decode puts its String into decodedName[0]; new String(decoded, 0, 8) needs the decoded
        // array to hold at least 8 chars.
        decode(encodedName, 8, decodedName);
        // intern returns the pooled canonical copy of the decoded field name.
        FieldDescriptor.Builder firstField = FieldDescriptor.builder(((String) decodedName[0]).intern());
        AtProtobuf firstTag = new AtProtobuf();
        // Tag 1 makes this protobuf field number 1; the second descriptor uses tag 2.
        firstTag.tag(1);
        firstField.withProperty(firstTag.build()).build();
        FieldDescriptor.Builder secondField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf secondTag = new AtProtobuf();
        secondTag.tag(2);
        secondField.withProperty(secondTag.build()).build();
        int i = flowState + 59;
        flowStep = i % 128;
        if (i % 2 == 0) {
        }
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        int i = flowStep + 25;
        flowState = i % 128;
        if (i % 2 != 0) {
        }
        try {
            // A ClassCastException from either cast reaches the caller unchanged, because each
            // catch block rethrows e.
            UserInputStatus status = (UserInputStatus) obj;
        } catch (Exception e) {
            throw e;
        }
        try {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes char pairs; each pair goes through up to 16 rounds of a reflectively invoked mixing function.
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            // cursor.position indexes the first char of the current pair; decode writes it only
            // once, setting it to 0.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            outer:
            while (true) {
                // encoded is read two chars at a time, so its length must be even. Once position
                // reaches the end, the default branch builds the String.
                switch (cursor.position < encoded.length ? 60 : 24) {
                    case 60: {
                        int i1 = decodeStep + 63;
                        decodeState = i1 % 128;
                        int delta;
                        int round;
                        // With decodeStep 1, i1 is 64, which is even, so round starts at 0 and the
                        // pair gets 16 rounds; an odd i1 starts at 1 and gives 15 rounds.
                        switch (i1 % 2 != 0 ? 42 : 51) {
                            case 42:
                                pair[0] = encoded[cursor.position];
                                pair[1] = encoded[cursor.position + 1];
                                delta = 58224;
                                round = 1;
                                break;
                            default:
                                pair[0] = encoded[cursor.position];
                                pair[1] = encoded[cursor.position + 1];
                                delta = 58224;
                                round = 0;
                                break;
                        }
                        Throwable e;
                        while (true) {
                            if (round < 16) {
                                int i4 = decodeState + 31;
                                decodeStep = i4 % 128;
                                if (i4 % 2 == 0) {
                                }
                                char c = pair[1];
                                // Because + binds tighter than ^, this is (pair[0] + delta) ^
                                // ((pair[0] << 4) + key). The char cast keeps only the low 16 bits
                                // of the key XORed with the long.
                                int i5 = pair[0] + delta ^ (pair[0] << 4)
                                        + (char) (int) (secondAddKey ^ 0xbe1ed7534af03308L);
                                int i6 = pair[0] >>> 5;
                                char mixKey = secondMixKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) mixKey;
                                    args[2] = i6;
                                    args[1] = i5;
                                    args[0] = (int) c;
                                    // The four-int mixing method is looked up once and stored
                                    // under a fixed key, so later rounds skip the reflective
                                    // lookup. Its char result replaces pair[1].
                                    Object method = DecodeRuntime.methodCache.get(1430812162);
                                    if (method == null) {
                                        method = ((Class) DecodeRuntime.loadClass('\u0011', 0, 8))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        DecodeRuntime.methodCache.put(1430812162, method);
                                    }
                                    // The method is static, so invoke gets a null receiver; the
                                    // result is unboxed from Character.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // A failure leaves the round loop with e set. The code after
                                    // the loop throws e's cause when there is one, and otherwise
                                    // e.
                                    e = e1;
                                    break;
                                }
                                pair[1] = charValue;
                                char c1 = pair[0];
                                // Same step as above, run in the other direction: the new pair[1]
                                // and the first keys produce the new pair[0].
                                int i7 = pair[1] + delta ^ (pair[1] << 4)
                                        + (char) (int) (firstAddKey ^ 0xbe1ed7534af03308L);
                                int i8 = pair[1] >>> 5;
                                char c2 = firstMixKey;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) c2;
                                    args[2] = i8;
                                    args[1] = i7;
                                    args[0] = (int) c1;
                                    Object method = DecodeRuntime.methodCache.get(1430812162);
                                    if (method == null) {
                                        method = ((Class) DecodeRuntime.loadClass('\u0011', 0, 8))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        DecodeRuntime.methodCache.put(1430812162, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                pair[0] = charValue1;
                                // delta falls by 40503 each round, for example from 58224 to 17721
                                // to -22782.
                                delta -= 40503;
                                round++;
                                int i9 = decodeState + 9;
                                decodeStep = i9 % 128;
                                if (i9 % 2 == 0) {
                                }
                                continue;
                            }
                            // After the last round the pair is stored at the same two positions it
                            // was read from.
                            decoded[cursor.position] = pair[0];
                            decoded[cursor.position + 1] = pair[1];
                            // Nothing else in decode changes cursor.position, so the loop relies
                            // on this reflective call, which gets cursor as both arguments, to
                            // move it forward.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = DecodeRuntime.methodCache.get(-1313859182);
                                if (method == null) {
                                    Class owner = (Class) DecodeRuntime.loadClass('\0', 456, 37);
                                    // decodeName's base and offset bytes are derived from
                                    // nameSeed.
                                    byte b = (byte) (nameSeed - 1);
                                    byte b1 = (byte) -nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(b, (byte) b, b1, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    DecodeRuntime.methodCache.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue outer;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                            break;
                        }
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is thrown first to surface the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    default:
                        // Only the first length decoded chars form the result.
                        out[0] = new String(decoded, 0, length);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave decode without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the four key chars that decode's rounds read.
     */
    static void initKeys() {
        firstAddKey = '\ufc95';
        firstMixKey = '\ub4bb';
        secondAddKey = '\u5804';
        secondMixKey = '\u83a6';
    }

    /**
     * Private, so INSTANCE is the only Registrar.
     */
    private Registrar() {
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(int base, short count, byte offset, Object[] out) {
        // index is incremented before every read, so the first byte read is source[offset + 5].
        int index = offset + 4;
        byte[] source = encodedNameBytes;
        // The first output byte is base * 2 + 72. Each later byte adds the next source byte to the
        // running value.
        int value = base * 2 + 72;
        // Output length is 1 - count * 2, so count must be zero or negative; for example, count -2
        // gives 5 bytes.
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value += index;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // Each byte is stored before the loop checks whether to stop, so the last byte needs
            // no further source read.
            result[position] = (byte) value;
            if (next == size) {
                // This String constructor uses 0 as the high byte of each char, so each output
                // char is its byte's value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            position = next;
            value += step;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The declared
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
