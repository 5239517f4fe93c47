/*
 * Encodes DurationErrorInfo values through the Firebase encoders API and carries its own decoder
 * for a field name. Class initialization first fills encodedNames, then decodes the tag-1 name
 * with decodeNames and builds descriptors for tags 1 to 3. decodeNames turns encodedNames into a
 * round key through a reflectively loaded int-to-int method, then runs each pair of input ints
 * through a Feistel network whose round function is also called by reflection. decodeString builds
 * the name used for the key-word method lookup from the encodedBytes delta table. Static counters
 * are updated mod 128 along the way, and the branches they select have empty bodies.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;

final class BlazeFaceModel_Factory implements com.google.firebase.encoders.ObjectEncoder {
    static final BlazeFaceModel_Factory INSTANCE;
    private static final int keyByte = 83;
    // Counters that steer the opaque branch conditions.
    private static int decodeRound = 0;
    /**
     * Phases start at 1 and rounds at 0; each update stores a sum mod 128, so the values stay
     * within 0..127.
     */
    private static int decodePhase = 1;
    private static int encodeRound = 0;
    private static int encodePhase = 1;
    /**
     * Key table read by decodeNames. It must be set by initEncodedNames before the first decode,
     * and the static initializer ensures this.
     */
    private static int[] encodedNames;
    /**
     * Delta table for decodeString: each byte is added to the running value to produce the next
     * output byte.
     */
    private static final byte[] encodedBytes = {};
    
    static {
        // Must run before decodeNames below, because decodeNames reads encodedNames to build its
        // key.
        initEncodedNames();
        INSTANCE = new BlazeFaceModel_Factory();
        final int[] encoded = {};
        final Object[] decoded = new Object[1];
        // The second argument keeps only the first 8 decoded chars; the interned result becomes
        // the name of the tag-1 descriptor.
        decodeNames(encoded, 8, decoded);
        final FieldDescriptor.Builder of = FieldDescriptor.builder(((String) decoded[0]).intern());
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        of.withProperty(tagBuilder.build()).build();
        final FieldDescriptor.Builder of2 = FieldDescriptor.builder("durationMs");
        final AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        of2.withProperty(tagBuilder2.build()).build();
        final FieldDescriptor.Builder of3 = FieldDescriptor.builder("errorCode");
        final AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        of3.withProperty(tagBuilder3.build()).build();
        // Only the counter update has an effect; both outcomes of the parity test fall through.
        final int n = encodePhase + 101;
        encodeRound = n % 128;
        if (n % 2 != 0) {
        }
    }
    
    private BlazeFaceModel_Factory() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // encodePhase gets the sum mod 128, and the parity of the unreduced sum picks one of two
        // branches. Both branches cast o to DurationErrorInfo and o2 to ObjectEncoderContext
        // first, so an argument of the wrong type throws ClassCastException.
        final int n = encodeRound + 125;
        encodePhase = n % 128;
        if (n % 2 == 0) {
            final DurationErrorInfo info = (DurationErrorInfo) o;
            final ObjectEncoderContext context = (ObjectEncoderContext) o2;
            final int n2 = 32 / 0;
            throw null;
        }
        final DurationErrorInfo info = (DurationErrorInfo) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }
    
    // Decrypts an obfuscated string with a 16-round Feistel cipher keyed by encodedNames.
    private static void decodeNames(final int[] encoded, final int length, final Object[] out) {
        // out[0] receives the first length chars of the output, and the output holds two chars per
        // input int, so length must not exceed twice encoded.length.
        try {
            final CipherState xtea = new CipherState();
            final char[] block = new char[4];
            final char[] decoded = new char[encoded.length * 2];
            // This first pass unmasks encodedNames only to size the key array. The second pass
            // below repeats the unmasking into the words that are actually copied into the key.
            final int[] maskedKey = encodedNames;
            Throwable failure;
            decode: {
                int[] unmaskedKey;
                if (maskedKey == null) {
                    unmaskedKey = maskedKey;
                } else {
                    final int step = decodeRound + 89;
                    decodePhase = step % 128;
                    if (step % 2 == 0) {
                    }
                    final int count = maskedKey.length;
                    unmaskedKey = new int[count];
                    for (int i = 0; i < count; i++) {
                        final int value;
                        try {
                            final Object[] args = { maskedKey[i] };
                            // Method lookups are cached under a fixed int id, so the class load
                            // and name decoding happen only on the first use of each id.
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                final Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                decodeString(zero, zero, zero, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            // Invoked as a static method with a null receiver; the returned
                            // Integer is unboxed into the unmasked word.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // A reflection failure leaves the labeled block and goes to the
                            // unwrapping code after it, so out[0] is never assigned.
                            break decode;
                        }
                        unmaskedKey[i] = value;
                    }
                    final int after = decodePhase + 99;
                    decodeRound = after % 128;
                }
                final int[] key = new int[unmaskedKey.length];
                int[] keyWords = encodedNames;
                if (keyWords != null) {
                    final int count = keyWords.length;
                    final int[] unmaskedWords = new int[count];
                    int i = 0;
                    while (i < count) {
                        final int step = decodeRound + 115;
                        decodePhase = step % 128;
                        if (step % 2 == 0) {
                        }
                        final int value;
                        try {
                            final Object[] args = { keyWords[i] };
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                final Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                decodeString(zero, zero, zero, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        unmaskedWords[i] = value;
                        i++;
                        final int tick = decodeRound + 19;
                        decodePhase = tick % 128;
                    }
                    keyWords = unmaskedWords;
                }
                // Copies key.length words, the count from the first pass, so both passes must see
                // a table of the same length.
                System.arraycopy(keyWords, 0, key, 0, key.length);
                xtea.index = 0;
                final int start = decodePhase + 47;
                decodeRound = start % 128;
                if (start % 2 != 0) {
                }
                while (xtea.index < encoded.length) {
                    // Each block takes two ints and splits them into four 16-bit chars; for
                    // example, index 0 reads encoded[0] and encoded[1].
                    block[0] = (char) (encoded[xtea.index] >> 16);
                    block[1] = (char) encoded[xtea.index];
                    block[2] = (char) (encoded[xtea.index + 1] >> 16);
                    block[3] = (char) encoded[xtea.index + 1];
                    // Shifting the high char back up and adding the low char rebuilds each 32-bit
                    // half exactly.
                    xtea.v0 = (block[0] << 16) + block[1];
                    xtea.v1 = (block[2] << 16) + block[3];
                    CipherState.expandKey(key);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs key[round] into the left half and substitutes it, the
                        // reflective round function returns the new right half, and the old right
                        // half becomes the new left.
                        xtea.v0 ^= key[round];
                        final int substituted = CipherState.substitute(xtea.v0);
                        final int mixed;
                        try {
                            final Object[] args = new Object[4];
                            args[3] = xtea;
                            args[2] = xtea;
                            args[1] = substituted;
                            args[0] = xtea;
                            Object method = ReflectionCache.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1961624268, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        xtea.v0 = xtea.v1;
                        xtea.v1 = mixed;
                    }
                    // After 16 rounds the last swap is undone and key[16] and key[17] whiten the
                    // halves, so the key must hold at least 18 words.
                    final int v0 = xtea.v0;
                    xtea.v0 = xtea.v1;
                    xtea.v1 = v0;
                    xtea.v1 ^= key[16];
                    xtea.v0 ^= key[17];
                    final int[] array6 = { xtea.v0, xtea.v1 };
                    block[0] = (char) (xtea.v0 >>> 16);
                    block[1] = (char) xtea.v0;
                    block[2] = (char) (xtea.v1 >>> 16);
                    block[3] = (char) xtea.v1;
                    CipherState.expandKey(key);
                    // Output goes to positions index*2 through index*2+3; for the block at index
                    // 2, the chars land at positions 4 to 7, two chars for each input int.
                    decoded[xtea.index * 2] = block[0];
                    decoded[xtea.index * 2 + 1] = block[1];
                    decoded[xtea.index * 2 + 2] = block[2];
                    decoded[xtea.index * 2 + 3] = block[3];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = xtea;
                        args[0] = xtea;
                        // Nothing else in the loop changes xtea.index, so the loop ends only if
                        // this call, which receives xtea, moves the index forward.
                        Object method = ReflectionCache.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
                // Reached only when every reflective call succeeded.
                out[0] = new String(decoded, 0, length);
                return;
            }
            // Reflection failures are rethrown unwrapped where a cause exists.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The unwrapped cause and any other throwable both arrive here, so the caller sees the
            // original exception type rather than a wrapper.
            throw rethrow(undeclared);
        }
    }
    
    static void initEncodedNames() {
        // Replaces the key table on each call; decodeNames reads the field afresh every time.
        BlazeFaceModel_Factory.encodedNames = new int[] {};
    }
    
    private static void decodeString(final short lengthSeed, final byte valueSeed, final short offsetSeed, final Object[] out) {
        // The first output byte is 2*valueSeed+103 and the length is 1-4*lengthSeed, so a
        // lengthSeed of -2 gives 9 bytes. Deltas are read from encodedBytes starting at
        // 4*offsetSeed+4.
        int value = valueSeed * 2 + 103;
        final byte[] source = BlazeFaceModel_Factory.encodedBytes;
        final int length = 1 - lengthSeed * 4;
        int offset = offsetSeed * 4 + 4;
        final byte[] result = new byte[length];
        int index = 0;
        // Without a table, the start offset moves up by one and the length is added to the first
        // value.
        if (source == null) {
            offset++;
            value = length + value;
        }
        while (true) {
            final int next = index + 1;
            // Each byte is the first value plus the deltas read so far, and the loop stops once
            // length bytes are written, so a length of 1 reads no delta.
            result[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            final byte delta = source[offset];
            offset++;
            value += delta;
            index = next;
        }
    }
    
    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
