/*
 * Holds nine immutable long values and gives them value semantics: equals compares them in order
 * through LongHelper.same, hashCode folds LongHelper.hashOf of each with the multiplier 31, and
 * toString interleaves LongHelper.toText of each value with text pieces built at call time by
 * decodeString and decodeChars. Those two decoders, and decodeBytes, which builds method names for
 * them, look up helper methods by reflection. Each Method found is cached in
 * ReflectionCache.methodCache under a fixed int key, so the lookup cost is paid once per key. The
 * accessor for the fifth value goes through dispatch and loadFifthPart rather than reading the
 * field directly. Four static counters are rewritten by many methods and shared by all instances.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Instances are immutable: all nine value fields are final and are set only by the private
 * constructor, which the public one delegates to.
 */
public final class LongValueGroup {

    public static final int BASE_OFFSET = 0;

    /**
     * Supplies the per-step increments that decodeBytes adds to its running byte; its length also
     * sets the buffer size of one method-name lookup in decodeString.
     */
    private static final byte[] PAYLOAD_BYTES = {};
    private static final int PAYLOAD_KEY = 109;
    /**
     * Read by decodeString: each char is mapped through a reflected one-int method to build the
     * alphabet that decoded indices select from; when null, the alphabet is null too.
     */
    private static char[] PAYLOAD_CHARS = {};
    /**
     * Passed through a reflected one-int method in decodeString; the returned int is subtracted
     * from every alphabet char that call emits.
     */
    private static int SEED = -1975575280;

    /**
     * KEY_CHAR_A and KEY_CHAR_C are XORed with a long constant in decodeChars, and the int then
     * char casts keep only the low 16 bits before the result is added into a mixing term;
     * KEY_CHAR_B and KEY_CHAR_D are passed unchanged as the fourth argument of the per-round
     * reflected call.
     */
    private static char KEY_CHAR_A = '\u8dac';
    private static char KEY_CHAR_B = '\u61b6';
    private static char KEY_CHAR_C = '\udc3a';
    private static char KEY_CHAR_D = '\ud1ee';

    /**
     * The nine stored values; equals, hashCode and toString all treat them in order, part1 to
     * part9.
     */
    private final long part1;
    private final long part2;
    private final long part3;
    private final long part4;
    private final long part5;
    private final long part6;
    private final long part7;
    private final long part8;
    private final long part9;

    /**
     * Select which index array decodeString reads: USE_PRIMARY picks byteIndices; otherwise
     * USE_DIRECT picks charIndices; with both false, the int indices array is used. Nothing in
     * this class assigns either flag, so the byteIndices path is the one taken as initialised.
     */
    private static boolean USE_PRIMARY = true;
    private static boolean USE_DIRECT = true;

    /**
     * Shared step counters. Each update sets one of a pair to its partner plus a positive
     * constant, modulo 128, so starting from 0 and 1 they always stay within 0 to 127; the parity
     * of each sum picks between branches in several methods.
     */
    private static int seqHead = 0;
    private static int seqTail = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Used by part5: it returns whatever loadFifthPart gives for args, so the result is the fifth
     * value of args[0], boxed as a Long. The three int parameters only feed the local mixed sum.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int mixed = first * 193 + second * 193 + (~third | ~(~first | second)) * -192
                + (~(~first | ~second) | ~(~second | ~third)) * -384
                + (~(~first | ~second | third) | ~(~second | ~third | first) | ~(first | second | third)) * 192;
        // args is passed on unchanged, so its element 0 must be the instance whose fifth value is
        // wanted.
        return loadFifthPart(args);
    }

    // Decodes the text in pairs of chars, 16 rounds per pair.
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        // Writes to out[0] the first length chars of the decoded form of encoded. encoded must
        // have an even length, because each step reads index and index+1, and length may not
        // exceed encoded.length. Each round replaces the right char using the left one, then the
        // left char using the new right one; both use the same reflected four-int method. After
        // the last round, the pair is written to output at the positions it came from.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Inside this loop, cursor.index changes only through the reflected two-argument call
            // made after a pair is finished, with the cursor passed as both arguments; the loop
            // ends once the index reaches encoded.length.
            pairs: while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // Round constant: it starts at 58224 and drops by 40503 after each round, wrapping
                // as an int, so round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
                int value = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    // Rounds 0 to 15 take the default branch; once round reaches 16, the case 95
                    // branch stores the pair and moves on to the next one.
                    switch (round < 16 ? 64 : 95) {
                        case 95: {
                            output[cursor.index] = pair[0];
                            output[cursor.index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // The Method is looked up once: on a miss, the class is loaded,
                                // its name is built with decodeBytes, the two-Object overload is
                                // found and stored under this key; later pairs reuse the cached
                                // one.
                                Object method = ReflectionCache.methodCache.get(-1313859182);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0x1d), (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int counter = seqTail + 95;
                            seqHead = counter % 128;
                            // Both outcomes of this switch reach the default label, so after
                            // storing a pair the loop always continues with the next one; the
                            // counter update here only changes shared state.
                            switch (counter % 2 != 0 ? 36 : 93) {
                                default:
                                    continue pairs;
                            }
                        }
                        default: {
                            int counter = seqHead + 27;
                            seqTail = counter % 128;
                            if (counter % 2 == 0) {}
                            char right = pair[1];
                            // Java precedence groups this as (left + value) XOR ((left << 4) + the
                            // low 16 bits of KEY_CHAR_C XOR the constant), so both sides of the
                            // XOR are int sums.
                            int mixedLeft = pair[0] + value
                                    ^ (pair[0] << 4) + (char) (int) (KEY_CHAR_C ^ 0xbe1ed7534af03308L);
                            // The char is promoted to a non-negative int, so this unsigned shift
                            // equals a plain division by 32.
                            int shiftedLeft = pair[0] >>> 5;
                            char keyD = KEY_CHAR_D;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                // The reflected method receives the old right char, the two mixing
                                // terms and the key, in that order, and its Character result is
                                // unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // The right char is updated before the left one is mixed, so the left
                            // update sees the new right value; swapping the two halves would
                            // change every result.
                            pair[1] = charValue;
                            char left = pair[0];
                            int mixedRight = pair[1] + value ^ (pair[1] << 4)
                                    + (char) (int) (KEY_CHAR_A ^ 0xbe1ed7534af03308L);
                            int shiftedRight = pair[1] >>> 5;
                            char keyB = KEY_CHAR_B;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) left;
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[0] = charValue1;
                            value -= 40503;
                            round++;
                            continue;
                        }
                    }
                    // Reached only by the breaks in the catch blocks. Reflective calls wrap
                    // failures in InvocationTargetException, so the cause, when present, is thrown
                    // in their place; rethrow then lets any checked throwable leave without being
                    // declared.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; for example, toString passes two chars with
            // length 1 and gets a single char back.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string into out[0] by picking chars from an alphabet derived from PAYLOAD_CHARS.
     * The chosen index array is read back to front: output position i uses entry length-1-i,
     * shifted by shift (added for byteIndices, subtracted for the other two), and the seed is
     * subtracted from the selected alphabet char. Only the array of the chosen path is read, so
     * the others may be null, as they are in the calls from toString.
     */
    private static void decodeString(int[] indices, int shift, char[] charIndices, byte[] byteIndices, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] cipher;
            Exception failure;
            try {
                cipher = PAYLOAD_CHARS;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            Throwable error;
            decode: {
                char[] alphabet;
                if (cipher != null) {
                    int length = cipher.length;
                    alphabet = new char[length];
                    for (int idx = 0; idx < length; idx++) {
                        // Each alphabet char comes from a separate reflected call on the matching
                        // PAYLOAD_CHARS char, so the alphabet has exactly the payload's length.
                        int counter = seqTail + 121;
                        seqHead = counter % 128;
                        if (counter % 2 != 0) {}
                        char current = cipher[idx];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, copy, (byte) copy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        alphabet[idx] = charValue;
                    }
                } else {
                    alphabet = cipher;
                }
                // The seed is computed once per call, before any char is emitted, and applies to
                // every position.
                int seedValue = SEED;
                int seed;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    seed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                switch (USE_PRIMARY ? 0 : 1) {
                    case 0: {
                        // Worked trace: with byteIndices {4, 9} and shift 127, position 0 reads
                        // byteIndices[1] = 9 and takes alphabet[136] minus seed; position 1 reads
                        // byteIndices[0] = 4 and takes alphabet[131] minus seed.
                        state.length = byteIndices.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        // state.index is advanced only by the reflected call below, which receives
                        // state as both arguments; the loop ends when the index reaches
                        // state.length.
                        while (state.index < state.length) {
                            result[state.index] = (char) (alphabet[byteIndices[state.length - 1 - state.index] + shift] - seed);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1584789702);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                    // The name buffer size follows from the payload length:
                                    // decodeBytes gets count size-4, so it builds 1-2*(size-4)
                                    // bytes.
                                    byte size = (byte) PAYLOAD_BYTES.length;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 0, size, (byte) (size - 4), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        out[0] = new String(result);
                        break;
                    }
                    default: {
                        if (USE_DIRECT) {
                            int counter = seqHead + 123;
                            seqTail = counter % 128;
                            char[] result;
                            // On an even counter, state.index starts at 1, so position 0 is never
                            // written and keeps the zero char; on an odd counter, every position
                            // is filled.
                            if (counter % 2 == 0) {
                                int length = charIndices.length;
                                try {
                                    state.length = length;
                                    result = new char[state.length];
                                    state.index = 1;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                            } else {
                                state.length = charIndices.length;
                                result = new char[state.length];
                                state.index = 0;
                            }
                            // Same reverse read as the byteIndices path, but shift is subtracted:
                            // a charIndices entry of 130 with shift 127 selects alphabet[3].
                            while (state.index < state.length) {
                                result[state.index] = (char) (alphabet[charIndices[state.length - 1 - state.index] - shift]
                                        - seed);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte size = (byte) PAYLOAD_BYTES.length;
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) 0, size, (byte) (size - 4), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int loopCounter = seqHead + 111;
                                seqTail = loopCounter % 128;
                                if (loopCounter % 2 == 0) {}
                            }
                            out[0] = new String(result);
                            break;
                        }
                        // Taken when both flags are false; here the loop advances state.index
                        // itself rather than through the reflected call.
                        int length = indices.length;
                        char[] result;
                        try {
                            state.length = length;
                            result = new char[state.length];
                            state.index = 0;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        while (true) {
                            switch (state.index < state.length ? 86 : 15) {
                                case 15:
                                    out[0] = new String(result);
                                    return;
                                default: {
                                    int counter = seqHead + 53;
                                    seqTail = counter % 128;
                                    if (counter % 2 == 0) {}
                                    result[state.index] = (char) (alphabet[indices[state.length - 1 - state.index] - shift]
                                            - seed);
                                    state.index++;
                                    continue;
                                }
                            }
                        }
                    }
                }
                return;
            }
            // A reflective failure is rethrown as its cause, as in decodeChars.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the nine values exactly as given, with no checks.
     */
    private LongValueGroup(
            final long part1,
            final long part2,
            final long part3,
            final long part4,
            final long part5,
            final long part6,
            final long part7,
            final long part8,
            final long part9
    ) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
    }

    /**
     * Reads args[0] as a LongValueGroup, so an element of another type throws ClassCastException,
     * and returns its part5 boxed as a Long. Both values of branch read the same field.
     */
    private static Object loadFifthPart(Object[] args) {
        LongValueGroup workflow = (LongValueGroup) args[0];
        // Advances the shared pair sequenceA and sequenceB; the parity of counter picks the
        // branch.
        int counter = sequenceB + 91;
        sequenceA = counter % 128;
        int branch = counter % 2 == 0 ? 1 : 0;
        long value;
        read: {
            try {
                switch (branch) {
                    case 0:
                        value = workflow.part5;
                        break;
                    default:
                        value = workflow.part5;
                        break read;
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                int unused = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter2 = sequenceA + 59;
        sequenceB = counter2 % 128;
        Long result;
        switch (counter2 % 2 == 0 ? 84 : 16) {
            case 84:
                try {
                    int length = ((Object[]) null).length;
                    result = value;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                result = value;
                break;
        }
        return result;
    }

    /**
     * marker is neither stored nor read; it gives this public overload a signature distinct from
     * the private nine-long constructor it delegates to.
     */
    public LongValueGroup(long part1, long part2, long part3, long part4, long part5, long part6, long part7,
            long part8, long part9, byte marker) {
        this(part1, part2, part3, part4, part5, part6, part7, part8, part9);
    }

    /**
     * Builds a short string into out[0] from a running byte total. The first byte is 101 minus
     * base, and each later byte adds the next PAYLOAD_BYTES entry, starting at index 4 minus
     * 3*step. The buffer holds 1-2*count bytes, so count must be zero or negative: count 0 gives
     * one byte and reads no payload, and count -1 gives three bytes.
     */
    private static void decodeBytes(int step, int base, byte count, Object[] out) {
        int index = 3 - step * 3;
        int accum = 101 - base;
        byte[] bytes = PAYLOAD_BYTES;
        int size = 1 - count * 2;
        byte[] buffer = new byte[size];
        int terminal = size - 1;
        int writeIndex;
        if (bytes == null) {
            writeIndex = 0;
            accum += terminal;
        } else {
            writeIndex = 0;
        }
        while (true) {
            index++;
            // Each byte is written before the terminal check, so the last slot receives the total
            // after the final addition.
            buffer[writeIndex] = (byte) accum;
            if (writeIndex == terminal) {
                // String(byte[], int hibyte) makes each char from one byte plus the given high
                // byte, here zero, so every char lies in the range 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            byte value = bytes[index];
            writeIndex++;
            accum += value;
        }
    }

    /**
     * Returns LongHelper.toText of each value in order, each preceded by a decoded text piece,
     * followed by one trailing piece: ten pieces in all, three from decodeString with shift 127
     * and seven from decodeChars. Every piece is interned, so repeated calls share the same piece
     * instances. All nine values are converted before any piece is decoded.
     */
    @Override
    public String toString() {
        final String value1 = LongHelper.toText(part1);
        final String value2 = LongHelper.toText(part2);
        final String value3 = LongHelper.toText(part3);
        final String value4 = LongHelper.toText(part4);
        final String value5 = LongHelper.toText(part5);
        final String value6 = LongHelper.toText(part6);
        final String value7 = LongHelper.toText(part7);
        final String value8 = LongHelper.toText(part8);
        final String value9 = LongHelper.toText(part9);
        final byte[] mask = {};
        final Object[] result = new Object[1];
        decodeString(null, 127, null, mask, result);
        String text = ((String) result[0]).intern();
        StringBuilder sb = new StringBuilder(text).append(value1);
        final char[] buffer = {};
        final Object[] outputs = new Object[1];
        decodeChars(buffer, 19, outputs);
        StringBuilder sb2 = sb.append(((String) outputs[0]).intern()).append(value2);
        final char[] buffer2 = {};
        final Object[] outputs2 = new Object[1];
        decodeChars(buffer2, 18, outputs2);
        sb2 = sb2.append(((String) outputs2[0]).intern()).append(value3);
        final byte[] mask2 = {};
        final Object[] outputs3 = new Object[1];
        decodeString(null, 127, null, mask2, outputs3);
        sb2 = sb2.append(((String) outputs3[0]).intern()).append(value4);
        final char[] buffer4 = {};
        final Object[] outputs4 = new Object[1];
        decodeChars(buffer4, 14, outputs4);
        sb2 = sb2.append(((String) outputs4[0]).intern()).append(value5);
        final char[] buffer5 = {};
        final Object[] outputs5 = new Object[1];
        decodeChars(buffer5, 16, outputs5);
        sb2 = sb2.append(((String) outputs5[0]).intern()).append(value6);
        final byte[] mask3 = {};
        final Object[] outputs6 = new Object[1];
        decodeString(null, 127, null, mask3, outputs6);
        sb2 = sb2.append(((String) outputs6[0]).intern()).append(value7);
        final char[] buffer7 = {};
        final Object[] outputs7 = new Object[1];
        decodeChars(buffer7, 15, outputs7);
        sb2 = sb2.append(((String) outputs7[0]).intern()).append(value8);
        final char[] buffer8 = {};
        final Object[] outputs8 = new Object[1];
        decodeChars(buffer8, 20, outputs8);
        sb2 = sb2.append(((String) outputs8[0]).intern()).append(value9);
        final char[] buffer9 = {'\ue1eb', '\u9208'};
        final Object[] outputs9 = new Object[1];
        // Two encoded chars with length 1 yield the single trailing char.
        decodeChars(buffer9, 1, outputs9);
        String joined = sb2.append(((String) outputs9[0]).intern()).toString();
        int counter = sequenceA + 111;
        sequenceB = counter % 128;
        if (counter % 2 == 0) {}
        return joined;
    }

    /**
     * Folds the nine value hashes with the multiplier 31, starting from the hash of part1: with
     * hashes 1 and 2 for the first two values, the running result is 1*31+2 = 33 after part2.
     * Overflow simply wraps as int arithmetic.
     */
    @Override
    public int hashCode() {
        int counter = sequenceB + 31;
        sequenceA = counter % 128;
        if (counter % 2 != 0) {}
        int result = LongHelper.hashOf(part1);
        result = result * 31 + LongHelper.hashOf(part2);
        result = result * 31 + LongHelper.hashOf(part3);
        result = result * 31 + LongHelper.hashOf(part4);
        result = result * 31 + LongHelper.hashOf(part5);
        result = result * 31 + LongHelper.hashOf(part6);
        result = result * 31 + LongHelper.hashOf(part7);
        result = result * 31 + LongHelper.hashOf(part8);
        result = result * 31 + LongHelper.hashOf(part9);
        int counter2 = sequenceB + 53;
        sequenceA = counter2 % 128;
        if (counter2 % 2 != 0) {}
        return result;
    }

    /**
     * Reads part1 after advancing sequenceA from sequenceB; the counter parity picks which of the
     * two reads runs.
     */
    public final long part1() {
        int counter = sequenceB + 97;
        sequenceA = counter % 128;
        long value;
        switch (counter % 2 != 0 ? 0 : 1) {
            case 1:
                value = this.part1;
                break;
            default:
                try {
                    value = this.part1;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    /**
     * Reads part2; the surrounding counter updates advance sequenceA and then sequenceB.
     */
    public final long part2() {
        int counter = sequenceB + 69;
        sequenceA = counter % 128;
        if (counter % 2 != 0) {}
        long value;
        try {
            value = part2;
        } catch (Exception e) {
            throw e;
        }
        int counter2 = sequenceA + 83;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {}
        return value;
    }

    /**
     * Reads part9, with both counter updates based on sequenceA and written to sequenceB.
     */
    public final long part9() {
        int counter = sequenceA + 95;
        sequenceB = counter % 128;
        if (counter % 2 == 0) {}
        long value = this.part9;
        int counter2 = sequenceA + 125;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {}
        return value;
    }

    /**
     * Reads part8 on either parity of the counter.
     */
    public final long part8() {
        int counter = sequenceA + 65;
        sequenceB = counter % 128;
        long value;
        switch (counter % 2 == 0 ? 17 : 46) {
            case 17:
                try {
                    value = part8;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = part8;
                break;
        }
        return value;
    }

    /**
     * Unlike the other accessors, reads through dispatch, with this as the only element of args;
     * the Long it returns is unboxed, and the identity hash of this only enters the local mix in
     * dispatch.
     */
    public final long part5() {
        return ((Long) dispatch(new Object[]{this}, -2132133236, 2132133236, System.identityHashCode(this))).longValue();
    }

    /**
     * Reads part6 between two updates of sequenceB.
     */
    public final long part6() {
        int current;
        try {
            current = sequenceA;
        } catch (Exception e) {
            throw e;
        }
        int counter = current + 115;
        int next = counter % 128;
        try {
            sequenceB = next;
        } catch (Exception e) {
            throw e;
        }
        if (counter % 2 == 0) {}
        long value = this.part6;
        int counter2 = sequenceA + 79;
        sequenceB = counter2 % 128;
        if (counter2 % 2 == 0) {}
        return value;
    }

    /**
     * Reads part4 on either branch, then advances sequenceA from sequenceB.
     */
    public final long part4() {
        int zero = 0;
        int counter = sequenceA + 11;
        sequenceB = counter % 128;
        long value;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 0:
                value = this.part4;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = this.part4;
                break;
        }
        int counter2 = sequenceB + 47;
        sequenceA = counter2 % 128;
        switch (counter2 % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    /**
     * Identical references are equal. Otherwise the values are compared in order, part1 through
     * part9, with LongHelper.same, and the method returns false at the first mismatch, so later
     * fields are not examined. Any throwable raised along the way leaves through rethrow.
     */
    @Override
    public boolean equals(final Object other) {
        try {
            boolean equal = true;
            int counter = sequenceA + 77;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                int branch;
                try {
                    int unused = 36 / 0;
                    branch = this == other ? 16 : 21;
                } catch (Throwable e) {
                    throw e;
                }
                switch (branch) {
                    case 21:
                        break;
                    default:
                        return equal;
                }
            } else {
                switch (this == other ? 67 : 98) {
                    case 98:
                        break;
                    default:
                        return equal;
                }
            }
            boolean sameType;
            Exception failure;
            try {
                sameType = other instanceof LongValueGroup;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if (!sameType) {
                int counter2 = sequenceA + 125;
                sequenceB = counter2 % 128;
                switch (counter2 % 2 == 0 ? 1 : 0) {
                    case 1:
                        return equal;
                    default:
                        return false;
                }
            }

            // The instanceof check above guarantees this cast succeeds.
            final LongValueGroup that = (LongValueGroup) other;

            if (!LongHelper.same(part1, that.part1)) {
                return false;
            }
            if (!LongHelper.same(part2, that.part2)) {
                return false;
            }
            // case 33 continues with part4 onward only when part3 matched; case 12 goes to default
            // and returns false.
            switch (!LongHelper.same(part3, that.part3) ? 12 : 33) {
                case 33: {
                    if (!LongHelper.same(part4, that.part4)) {
                        return false;
                    }
                    boolean sameFifth;
                    try {
                        sameFifth = LongHelper.same(part5, that.part5);
                    } catch (Exception e) {
                        throw e;
                    }
                    if (!sameFifth) {
                        return false;
                    }
                    if (!LongHelper.same(part6, that.part6)) {
                        int counter2 = sequenceB + 57;
                        sequenceA = counter2 % 128;
                        if (counter2 % 2 != 0) {}
                        return false;
                    }
                    if (!LongHelper.same(part7, that.part7)) {
                        return false;
                    }
                    if (!LongHelper.same(part8, that.part8)) {
                        return false;
                    }
                    boolean sameNinth;
                    try {
                        sameNinth = LongHelper.same(part9, that.part9);
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    if (!sameNinth) {
                        int counter2 = sequenceB + 43;
                        sequenceA = counter2 % 128;
                        // A part9 mismatch sets equal to false on either parity; when part9
                        // matches, equal keeps its starting value of true.
                        equal = counter2 % 2 != 0 ? false : false;
                    }
                    return equal;
                }
                default:
                    return false;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws thrown itself: T is inferred as an unchecked type at each call site and the cast is
     * unchecked, so checked throwables pass without being declared. The RuntimeException return
     * type lets callers write throw rethrow(x), which satisfies the compiler even though no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
