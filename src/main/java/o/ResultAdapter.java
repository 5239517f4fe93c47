/*
 * Encodes a ResultBinding through a Firebase ObjectEncoderContext using one shared instance, with
 * protobuf field descriptors tagged 1 to 3 built at class load. The static block sets the counters
 * and the key characters, then calls decode to recover the tag-1 field name. decode runs a
 * 16-round cipher over character pairs, with its round step and state advance looked up by
 * reflection and cached in ReflectCache.methodCache. encode casts its arguments, then throws a
 * NullPointerException on either branch.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class ResultAdapter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Round keys read by decode: the add keys go into the left-shifted term and the shift keys are
     * passed to the reflective round method; initKeys sets all four.
     */
    private static char firstShiftKey;
    private static char secondAddKey;
    private static char firstAddKey;
    private static char secondShiftKey;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    private static int decodeIndex;
    private static int decodeIndexNext;
    private static int opIndex;
    private static int opIndexNext;
    static final ResultAdapter INSTANCE;

    private ResultAdapter() {
    }

    static {
        methodNameKey = 237;
        decodeIndex = 0;
        decodeIndexNext = 1;
        opIndex = 0;
        opIndexNext = 1;
        // Must run before decode below, which reads the four key fields; until then they hold
        // '\0'.
        initKeys();
        INSTANCE = new ResultAdapter();
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        decode(encodedName, 7, decoded);
        FieldDescriptor.builder(((String) decoded[0]).intern()).withProperty(new AtProtobuf().tag(1).build()).build();
        FieldDescriptor.builder("result").withProperty(new AtProtobuf().tag(2).build()).build();
        FieldDescriptor.builder("durationMs").withProperty(new AtProtobuf().tag(3).build()).build();
        // With opIndexNext still 1, i is 46, so opIndex becomes 46; the character test that
        // follows has an empty body either way.
        int i = opIndexNext + 45;
        opIndex = i % 128;
        if ((i % 2 != 0 ? '7' : 'S') != 'S') {
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Starting from opIndex 46 set at class load, i is 77, which is odd, so the second path is
        // taken; both paths end in a NullPointerException.
        int i = opIndex + 31;
        opIndexNext = i % 128;
        if (i % 2 == 0) {
            ResultBinding resultBinding = (ResultBinding) obj;
            ObjectEncoderContext jsonOutput = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw new NullPointerException();
        }
        ResultBinding resultBinding = (ResultBinding) obj;
        ObjectEncoderContext jsonOutput = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }

    // Deciphers the given characters two at a time in 16 rounds, each round
    // function being loaded reflectively; the first 'length' characters are returned in out[0].
    private static void decode(char[] input, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                // At class load decodeIndex is 0, so flow is 85, which is odd and selects the else
                // branch: the pair is input[index] and input[index + 1], and rounds start at 0.
                int flow = decodeIndex + 85;
                decodeIndexNext = flow % 128;
                int sum;
                int round;
                if (flow % 2 == 0) {
                    block[0] = input[state.index];
                    block[1] = input[state.index << 0];
                    sum = 58224;
                    round = 1;
                } else {
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                    sum = 58224;
                    round = 0;
                }
                try {
                    // Each round updates block[1] from block[0], then block[0] from the new
                    // block[1], so the two halves must be processed in this order.
                    while (round < 16) {
                        int roundFlow = decodeIndex + 21;
                        decodeIndexNext = roundFlow % 128;
                        if (roundFlow % 2 == 0) {
                        }
                        char right = block[1];
                        // Java precedence groups this as (block[0] + sum) XOR ((block[0] << 4) +
                        // key), where key is the low 16 bits of firstAddKey XORed with the long
                        // constant.
                        int mixed = block[0] + sum ^ (block[0] << 4)
                                + (char) (int) (firstAddKey ^ 0xbe1ed7534af03308L);
                        int shifted = block[0] >>> 5;
                        char shiftKey = firstShiftKey;
                        Object[] args = new Object[4];
                        args[3] = (int) shiftKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The round method is resolved once from the class returned by
                        // ReflectCache.decodeClass and cached under a fixed int key, so later
                        // rounds skip the lookup.
                        Object roundMethod = ReflectCache.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) ReflectCache.decodeClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, roundMethod);
                        }
                        block[1] = (Character) ((Method) roundMethod).invoke(null, args);

                        char left = block[0];
                        int mixed2 = block[1] + sum ^ (block[1] << 4)
                                + (char) (int) (secondAddKey ^ 0xbe1ed7534af03308L);
                        int shifted2 = block[1] >>> 5;
                        char shiftKey2 = secondShiftKey;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) shiftKey2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) left;
                        Object roundMethod2 = ReflectCache.methodCache.get(1430812162);
                        if (roundMethod2 == null) {
                            roundMethod2 = ((Class) ReflectCache.decodeClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectCache.methodCache.put(1430812162, roundMethod2);
                        }
                        block[0] = (Character) ((Method) roundMethod2).invoke(null, args2);
                        // sum is an int starting at 58224; after 16 rounds it is 58224 - 16 *
                        // 40503 = -589824.
                        sum -= 40503;
                        round++;
                    }
                    output[state.index] = block[0];
                    output[state.index + 1] = block[1];
                    // Advances the state to the next pair of characters.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = ReflectCache.methodCache.get(-1313859182);
                    if (advance == null) {
                        Class owner = (Class) ReflectCache.decodeClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions in InvocationTargetException, so the cause
                    // is rethrown when present to surface the underlying error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters are kept, so length must not exceed input.length or
            // the String constructor throws.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        secondAddKey = '\ub30c';
        secondShiftKey = '\ue579';
        firstAddKey = '\u0ad7';
        firstShiftKey = '\u4815';
    }

    private static void decodeMethodName(int start, int seed, short count, Object[] out) {
        // Each argument is scaled and offset: pos starts at 3 - 2 * start, the first byte is 3 *
        // seed + 72, and the output is 1 - 2 * count bytes long.
        int pos = 3 - start * 2;
        int value = seed * 3 + 72;
        int length = 1 - count * 2;
        byte[] data = methodNameBytes;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = pos + length;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            int next = written + 1;
            // Each pass stores the current value as a byte and returns once length bytes are
            // written, so with length 1 the table is never read.
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Later bytes are running sums: each adds the next table byte to the previous value,
            // wrapping when cast to byte.
            byte step = data[pos];
            written = next;
            value += step;
        }
    }

    /**
     * The cast to T is erased and unchecked at run time, so any Throwable, checked or not, leaves
     * unchanged while callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
