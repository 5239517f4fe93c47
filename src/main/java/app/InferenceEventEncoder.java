/*
 * Provides one shared Firebase ObjectEncoder for InferenceEvent, with protobuf field descriptors
 * at tags 1 and 2 built in the static initializer. The tag-1 field name is produced at class load
 * by decodeString. It first decodes each char of the stored alphabet, and the stored grid width,
 * through a reflected int-to-char method. It then decodes the input two chars at a time from row
 * and column positions on a grid of that width over the alphabet, and finally XORs every output
 * char with a constant. Reflected Method objects are named by decodeName and cached in
 * ReflectionCache.methods, and initCipherKeys must run before decodeString reads the alphabet and
 * grid width.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import java.lang.reflect.Method;
import o.InferenceEvent;
import o.PairCipherState;
import o.ReflectionCache;

final class InferenceEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Stored grid width; decoded through the reflected int-to-char method before it is used as
     * column count and row stride.
     */
    private static char encodedGridSize;
    /**
     * Stored substitution alphabet, decoded char by char on each decodeString call; a null array
     * is passed through undecoded.
     */
    private static char[] encodedAlphabet;
    /**
     * Delta table read by decodeName, which subtracts each entry in turn from the running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * stepCounter and stepParity are rewritten modulo 128 as the pair loop runs.
     */
    private static int stepCounter;
    private static int stepParity;
    private static int callCounter;
    private static int callParity;
    static final InferenceEventEncoder instance;
    /**
     * Tag-1 descriptor whose field name is produced by decodeString at class load.
     */
    private static final FieldDescriptor firstFieldKey;
    /**
     * Tag-2 descriptor for the field named inferenceCommonLogEvent.
     */
    private static final FieldDescriptor inferenceCommonLogEventKey;

    static {
        nameSeed = 192;
        stepCounter = 0;
        stepParity = 1;
        callCounter = 0;
        callParity = 1;
        // Sets encodedAlphabet and encodedGridSize, which decodeString reads, so it has to run
        // first.
        initCipherKeys();
        instance = new InferenceEventEncoder();
        char[] encodedName = {};
        Object[] decoded = new Object[1];
        // Arguments map to offset 123 and length 8; the decoded text is written to decoded[0].
        decodeString((byte) 123, 8, encodedName, decoded);
        FieldDescriptor.Builder keyReader = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf profile = new AtProtobuf();
        profile.tag(1);
        firstFieldKey = keyReader.withProperty(profile.build()).build();
        keyReader = FieldDescriptor.builder("inferenceCommonLogEvent");
        profile = new AtProtobuf();
        profile.tag(2);
        inferenceCommonLogEventKey = keyReader.withProperty(profile.build()).build();
        int step = callCounter + 89;
        callParity = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        int parity;
        try {
            parity = callParity;
        } catch (Exception e) {
            throw e;
        }
        int step = parity + 35;
        int counter = step % 128;
        try {
            callCounter = counter;
            int stepRemainder = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // Casting throws ClassCastException if value or target is of another type.
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an encrypted string by pairwise substitution over a reflectively decoded alphabet,
    // then XORs every char with a fixed mask.
    private static void decodeString(byte offset, int length, char[] encoded, Object[] out) {
        // Every exception inside ends in the outer catch and leaves unchecked through sneakyThrow.
        try {
            // state holds the pair index, the two encoded chars and their rows and columns, and is
            // passed to the reflected position helpers.
            PairCipherState state = new PairCipherState();
            char[] alphabet = encodedAlphabet;
            Throwable failure;
            decoding: {
                char[] plainAlphabet;
                // A non-null alphabet is decoded into a new array, leaving the stored one
                // untouched; null is used as it is.
                switch (alphabet != null ? 30 : 63) {
                    case 30:
                        {
                            int size = alphabet.length;
                            plainAlphabet = new char[size];
                            for (int index = 0; index < size; index++) {
                                char symbol = alphabet[index];
                                char decodedSymbol;
                                try {
                                    Object[] args = {(int) symbol};
                                    // The Method is looked up once, under a name from decodeName,
                                    // and then served from ReflectionCache.methods under this key.
                                    Object method = ReflectionCache.methods.get(592732776);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(592732776, method);
                                    }
                                    decodedSymbol = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // A failed decode jumps past the rest of the block to the
                                    // rethrow at its end.
                                    failure = e;
                                    break decoding;
                                }
                                plainAlphabet[index] = decodedSymbol;
                            }
                            break;
                        }
                    default:
                        plainAlphabet = alphabet;
                        break;
                }
                // The grid width goes through the same transform as the alphabet symbols.
                char gridChar = encodedGridSize;
                char gridSize;
                try {
                    Object[] args = {(int) gridChar};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // One output slot per input char; encoded must hold at least length entries.
                char[] result = new char[length];
                // With an odd length the last char has no partner: it becomes the encoded char
                // minus offset and is left out of pairing, so length 9 pairs indices 0 to 7 and
                // index 8 is set here.
                if (length % 2 != 0) {
                    int step = stepCounter + 85;
                    stepParity = step % 128;
                    if (step % 2 == 0) {}
                    length--;
                    result[length] = (char) (encoded[length] - offset);
                }
                // Pairs are taken at indices 0-1, 2-3 and so on, and index moves on by two after
                // each, so it stays even and below the reduced length.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int step = stepCounter + 119;
                        stepParity = step % 128;
                        if (step % 2 == 0) {}
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        pair: {
                            // A pair of equal chars skips the grid lookup; each is only shifted
                            // down by offset, so with offset 123 the value 200 becomes 77.
                            if (state.first != state.second) {
                                Exception error;
                                int firstPosition;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) gridSize;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) gridSize;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) gridSize;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    // The reflected helper receives state and the grid width and
                                    // returns a position compared with state.secondColumn; the row
                                    // and column fields used below are read from state after this
                                    // call.
                                    Object method = ReflectionCache.methods.get(-40273166);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName((byte) 53, zero, (byte) zero, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-40273166, method);
                                    }
                                    // The Integer result is unboxed, so a null return would throw
                                    // NullPointerException.
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // The cause is unwrapped when present; a cause that is an
                                    // Exception is caught and rethrown by the inner handler, an
                                    // Error passes straight out, and both reach the outer catch.
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception inner) {
                                        error = inner;
                                        throw error;
                                    }
                                }
                                int secondColumn;
                                try {
                                    // Read only after the helper call, so any value that call
                                    // stored in state is seen.
                                    secondColumn = state.secondColumn;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                                Exception pairError;
                                // When the returned position equals secondColumn, a second
                                // reflected helper supplies the first output index directly, while
                                // the second char uses secondRow times gridSize plus secondColumn.
                                if (firstPosition == secondColumn) {
                                    int shiftedFirst;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) gridSize;
                                        args[8] = state;
                                        args[7] = (int) gridSize;
                                        args[6] = (int) gridSize;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) gridSize;
                                        args[2] = (int) gridSize;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(2034981593);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 51, zero, (byte) zero, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(2034981593, method);
                                        }
                                        shiftedFirst = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Exception inner) {
                                            pairError = inner;
                                            throw pairError;
                                        }
                                    }
                                    try {
                                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                        // An index outside plainAlphabet throws
                                        // ArrayIndexOutOfBoundsException, which is caught and
                                        // rethrown as pairError.
                                        result[state.index] = plainAlphabet[shiftedFirst];
                                        result[state.index + 1] = plainAlphabet[secondIndex];
                                        break pair;
                                    } catch (Exception e) {
                                        pairError = e;
                                    }
                                    throw pairError;
                                }
                                int firstRow;
                                int secondRow;
                                try {
                                    firstRow = state.firstRow;
                                    secondRow = state.secondRow;
                                } catch (Exception e) {
                                    pairError = e;
                                    throw pairError;
                                }
                                // Chars on the same row each move one column left before lookup,
                                // and every index is row times gridSize plus column.
                                if (firstRow == secondRow) {
                                    int rowStep = stepParity + 101;
                                    stepCounter = rowStep % 128;
                                    if (rowStep % 2 != 0) {}
                                    // The added gridSize keeps the sum non-negative before the
                                    // modulo, so with gridSize 5 column 0 wraps to 4 and column 3
                                    // becomes 2; row 2 and column 4 then give index 14.
                                    state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                    state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                    int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                    int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                    result[state.index] = plainAlphabet[firstIndex];
                                    result[state.index + 1] = plainAlphabet[secondIndex];
                                } else {
                                    // Chars on different rows keep their rows and swap columns:
                                    // with gridSize 5, first at row 1 column 3 and second at row 4
                                    // column 0, the outputs come from indices 5 and 23.
                                    int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                    int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                    result[state.index] = plainAlphabet[firstIndex];
                                    result[state.index + 1] = plainAlphabet[secondIndex];
                                }
                            } else {
                                // The subtraction wraps within char, so a value below offset ends
                                // near 65535.
                                result[state.index] = (char) (state.first - offset);
                                result[state.index + 1] = (char) (state.second - offset);
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (true) {
                    switch (position < result.length ? 4 : 95) {
                        case 95:
                            out[0] = new String(result);
                            return;
                        default:
                            // Every char, including the unpaired tail and the offset-only pairs,
                            // is XORed with 0x359a; for instance 0x35a0 becomes 0x003a.
                            result[position] ^= 0x359a;
                            position++;
                            continue;
                    }
                }
            }
            // Reached only through the two breaks out of the decoding block; the cause of a
            // reflection failure is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCipherKeys() {
        encodedAlphabet = new char[]{};
        // Both values are stored in transformed form and decoded on each decodeString call.
        encodedGridSize = '\u54b7';
    }

    // Builds a reflected method name from the name table.
    private static void decodeName(int valueFactor, short lengthFactor, int positionFactor, Object[] out) {
        // First byte is 118 minus valueFactor, start position 4 minus four times positionFactor,
        // and size 1 minus three times lengthFactor, so a positive lengthFactor gives a negative
        // size and new byte[size] throws NegativeArraySizeException.
        int value = 118 - valueFactor;
        int position = 4 - positionFactor * 4;
        byte[] source = nameBytes;
        int size = 1 - lengthFactor * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the start value is mirrored against last and the position moves on by
        // one.
        if (source == null) {
            value = last + -value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        // Each later byte subtracts the next table entry, so start 100 with entries 3 and -2 gives
        // 100, 97, 99; with size 1 the loop stops after the first byte and never reads the table.
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor puts zero in each char's high byte, so byte values above
                // 127 become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            position++;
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
