/*
 * An ObjectEncoder singleton for WalletCdcvmManager values whose class load describes three
 * protobuf fields tagged 1 to 3, naming the first by deciphering packed ints. decodeStrings runs a
 * 16-round Feistel-style block cipher over int pairs, with round keys from keyInts that are first
 * passed through an int-to-int method found by reflection, and with round mixing and a per-block
 * step done by further reflective calls. decodeAsciiKey builds that key method's name from a byte
 * table.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class FirebaseCommonLegacyRegistrar implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Round keys for decodeStrings, which reads this field and its length, so initKeyInts must
     * have filled it first.
     */
    private static int[] keyInts;
    /**
     * Delta table for decodeAsciiKey: each later byte is the previous one minus the entry at the
     * advancing index.
     */
    private static final byte[] encoded = new byte[0];
    private static final int decodeShift = 10;
    /**
     * The cursor and state pairs are counters: each step adds a constant to one and stores the sum
     * mod 128 in its partner, so they stay in 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    static final FirebaseCommonLegacyRegistrar INSTANCE;

    private FirebaseCommonLegacyRegistrar() {
    }

    static {
        // Must come before the decodeStrings call below, which reads keyInts.
        initKeyInts();
        INSTANCE = new FirebaseCommonLegacyRegistrar();
        int[] encodedName = {};
        Object[] decoded = new Object[1];
        // Asks for the first 8 deciphered chars; decodeStrings hands its result back through
        // decoded[0] rather than a return value.
        decodeStrings(encodedName, 8, decoded);
        FieldDescriptor.Builder entry = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        entry.withProperty(builder.build()).build();
        // Tags 2 and 3 follow the first field's tag 1, and each descriptor gets its own AtProtobuf
        // builder.
        FieldDescriptor.Builder entry2 = FieldDescriptor.builder("durationMs");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        entry2.withProperty(builder2.build()).build();
        FieldDescriptor.Builder entry3 = FieldDescriptor.builder("errorCode");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        entry3.withProperty(builder3.build()).build();
        // opaque counter update
        int i = stateA + 87;
        // Worked example: on first load stateA is still 0, so i is 87 and stateB becomes 87 mod
        // 128, which is 87.
        stateB = i % 128;
        if (i % 2 == 0) {
        }
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Steps the state counters and branches on the parity of the sum; both branches cast value
        // to WalletCdcvmManager and context to ObjectEncoderContext, which throws
        // ClassCastException on other types.
        int i2 = stateB + 57;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            WalletCdcvmManager cdcvmStrategy = (WalletCdcvmManager) value;
            ObjectEncoderContext spec = (ObjectEncoderContext) context;
            try {
                int length = ((Object[]) null).length;
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            WalletCdcvmManager cdcvmStrategy = (WalletCdcvmManager) value;
            ObjectEncoderContext spec = (ObjectEncoderContext) context;
            throw null;
        }
    }

    // Deciphers the packed int pairs of encodedData with the round keys and stores
    // the first "characters" chars of the result as a String in outputChars[0].
    private static void decodeStrings(int[] encodedData, int characters, Object[] outputChars) {
        try {
            // chars holds one 64-bit block as four 16-bit pieces, and charOutput has room for two
            // chars per input int.
            char[] chars = new char[4];
            CipherBlock cipher = new CipherBlock();
            char[] charOutput = new char[(encodedData.length * 2)];
            int[] keys = keyInts;
            Throwable failure;
            decode:
            {
                // First pass: each key is transformed through the reflective int-to-int method
                // into keys, whose length then sizes subBoxes.
                if (keys != null) {
                    int len = keys.length;
                    int[] newKeys = new int[len];
                    for (int i1 = 0; i1 < len; i1++) {
                        int key = keys[i1];
                        int transformed;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once and cached in
                            // ReflectionCache.methodCache under a fixed int key, so later calls
                            // reuse it.
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 1);
                                Object[] methodName = new Object[1];
                                decodeAsciiKey(b, b2, (byte) b2, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            // A static method is invoked, hence the null receiver; the Integer
                            // result is unboxed, and any failure jumps to the error handling after
                            // the labeled block.
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        newKeys[i1] = transformed;
                    }
                    keys = newKeys;
                }
                int[] subBoxes = new int[keys.length];
                // Second pass repeats the transform over keyInts; these results are what get
                // copied into subBoxes.
                int[] sourceKeys = keyInts;
                if (sourceKeys != null) {
                    int len = sourceKeys.length;
                    int[] newKeys = new int[len];
                    int i1 = 0;
                    while (i1 < len) {
                        int i2 = cursorB + 85;
                        cursorA = i2 % 128;
                        int key = sourceKeys[i1];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 1);
                                Object[] methodName = new Object[1];
                                decodeAsciiKey(b, b2, (byte) b2, methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        newKeys[i1] = transformed;
                        if (i2 % 2 != 0) {
                            i1 %= 0;
                        } else {
                            i1++;
                        }
                    }
                    sourceKeys = newKeys;
                }
                System.arraycopy(sourceKeys, 0, subBoxes, 0, subBoxes.length);
                cipher.position = 0;
                // Each pass handles the int pair at position and position + 1; no statement in
                // this method itself changes position, only the reflective calls that receive
                // cipher can.
                while (cipher.position < encodedData.length) {
                    int i1 = cursorA + 93;
                    cursorB = i1 % 128;
                    if (i1 % 2 == 0) {
                    }
                    // Each int splits into its high and low 16 bits and is reassembled: for
                    // 0x00010002 the chars are 0x0001 and 0x0002, and (1 << 16) + 2 gives
                    // 0x00010002 again.
                    chars[0] = (char) (encodedData[cipher.position] >> 16);
                    chars[1] = (char) encodedData[cipher.position];
                    chars[2] = (char) (encodedData[cipher.position + 1] >> 16);
                    chars[3] = (char) encodedData[cipher.position + 1];
                    cipher.left = (chars[0] << 16) + chars[1];
                    cipher.right = (chars[2] << 16) + chars[3];
                    // expandKey gets subBoxes before the rounds and again after each block, so any
                    // change it makes carries into the next block.
                    CipherBlock.expandKey(subBoxes);
                    // Sixteen rounds: left is mixed with round key i and substituted, the
                    // reflective call combines it into a new value, and the old right becomes
                    // left.
                    for (int i5 = 0; i5 < 16; i5++) {
                        cipher.left ^= subBoxes[i5];
                        int substituted = CipherBlock.substitute(cipher.left);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = substituted;
                            args[0] = cipher;
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        cipher.left = cipher.right;
                        cipher.right = mixed;
                    }
                    // Undoes the last round's swap, then mixes in round keys 16 and 17, so
                    // subBoxes needs at least 18 entries.
                    int temp = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = temp;
                    cipher.right ^= subBoxes[16];
                    cipher.left ^= subBoxes[17];
                    int[] block = {cipher.left, cipher.right};
                    chars[0] = (char) (cipher.left >>> 16);
                    chars[1] = (char) cipher.left;
                    chars[2] = (char) (cipher.right >>> 16);
                    chars[3] = (char) cipher.right;
                    CipherBlock.expandKey(subBoxes);
                    // Block k of the pair at position lands at position * 2, matching two chars
                    // per input int.
                    charOutput[cipher.position * 2] = chars[0];
                    charOutput[cipher.position * 2 + 1] = chars[1];
                    charOutput[cipher.position * 2 + 2] = chars[2];
                    charOutput[cipher.position * 2 + 3] = chars[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        // This per-block reflective call receives cipher as both arguments, and
                        // its return value is ignored.
                        Object method = ReflectionCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                }
                // characters must not exceed encodedData.length * 2 or the String constructor
                // throws; for 6 ints that is 12 chars, so characters 8 keeps the first 8.
                String result = new String(charOutput, 0, characters);
                int i3 = cursorB + 107;
                cursorA = i3 % 128;
                if (i3 % 2 != 0) {
                }
                outputChars[0] = result;
                return;
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
            // rethrown when present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Checked throwables pass through unchanged because sneakyThrow casts to an unchecked
            // type parameter.
            throw sneakyThrow(th);
        }
    }

    static void initKeyInts() {
        keyInts = new int[]{};
    }

    // Builds a short ASCII name from the encoded byte table.
    private static void decodeAsciiKey(byte indexBase, short lengthSeed, byte valueSeed, Object[] output) {
        // Start byte, length and start index derive from the arguments; lengthSeed 0 gives length
        // 1 and -1 would give 4.
        int value = 103 - valueSeed * 3;
        byte[] source = encoded;
        int length = 1 - lengthSeed * 3;
        int index = indexBase + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (source == null) {
            value = last + -index;
        }
        // Writes the current value, returns once the last slot is filled, and otherwise subtracts
        // the next table byte; index is bumped before its first read, so the table is read from
        // indexBase + 5 on.
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This constructor maps each byte to a char with upper byte 0, so negative bytes
                // become chars 128 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
