/*
 * Singleton getLegacyConfigannotations whose write() returns a label decoded once at class load.
 * decode reads an int, char or byte input back to front and looks each element up in a char table
 * whose entries a reflective helper has transformed. It then subtracts a shift value that another
 * helper derives from charShift. The flags useByteInput and useCharInput pick the input.
 * initialize must run before decode, since decode reads the table, shift and flags that it sets.
 * The reflective Methods are cached in getDg9's shared map, and failures are unwrapped and
 * rethrown unchecked.
 */
package o;

import java.lang.reflect.Method;

public final class DaggerHostedWebModuleComponent extends getLegacyConfigannotations {
    /**
     * The flags, shift and table are set only by initialize. decode reads all four, and the byte
     * flag is checked before the char flag.
     */
    private static boolean useCharInput;
    private static int charShift;
    private static boolean useByteInput;
    private static char[] charTable;
    /**
     * Source of the deltas that decodeName subtracts from its running value, read from offset*4 +
     * 4 onward.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeStepNext;
    private static int callStep;
    private static int callStepNext;
    /**
     * The single instance; the private constructor allows no others.
     */
    public static final DaggerHostedWebModuleComponent INSTANCE;
    /**
     * Decoded once in the static block and returned by every write() call.
     */
    private static final String label;

    static {
        NAME_SEED = 192;
        decodeStep = 0;
        decodeStepNext = 1;
        callStep = 0;
        callStepNext = 1;
        // Must come before decode, which reads charTable, charShift and both flags that initialize
        // sets.
        initialize();
        INSTANCE = new DaggerHostedWebModuleComponent();
        byte[] labelInput = {};
        Object[] objArr = new Object[1];
        // Only byteInput is supplied. initialize sets useByteInput to true, so the byte path runs
        // and adds 127 to each signed byte before the table lookup: -127 maps to index 0.
        decode(null, 127, null, labelInput, objArr);
        // Interned so the stored label is the canonical instance.
        label = ((String) objArr[0]).intern();
        int step = callStepNext + 103;
        callStep = step % 128;
        switch (step % 2 != 0 ? 38 : 15) {
            case 15:
                break;
            default:
                try {
                    int trap = 12 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes an obfuscated string from one of the int, char or byte inputs into result[0]
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        try {
            // IconCompatParcelizer holds the input length and write holds the output position.
            DecoderState cursor = new DecoderState();
            char[] table = DaggerHostedWebModuleComponent.charTable;
            Throwable failure;
            failed: {
                char[] decodedTable;
                // A null table passes through unchanged. Otherwise each char goes through the
                // helper into a fresh array, so charTable itself is never changed.
                switch (table != null ? 1 : 0) {
                    case 0:
                        decodedTable = table;
                        break;
                    default:
                        {
                            int length = table.length;
                            decodedTable = new char[length];
                            for (int i = 0; i < length; i++) {
                                char c = table[i];
                                char updated;
                                try {
                                    Object[] args = {(int) c};
                                    Object cached = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                                    if (cached == null) {
                                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                        // The name length and offset for this helper come from the
                                        // size of NAME_BYTES, so changing that array changes which
                                        // method name is built.
                                        byte nameLength = (byte) NAME_BYTES.length;
                                        byte nameOffset = (byte) (nameLength - 4);
                                        Object[] name = new Object[1];
                                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                        cached = owner.getMethod((String) name[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(678113782, cached);
                                    }
                                    updated = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                decodedTable[i] = updated;
                            }
                            break;
                        }
                }
                // The helper turns charShift into the value subtracted from every output char.
                int shift = charShift;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Object cached = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                    if (cached == null) {
                        Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                        byte nameLength = (byte) 3;
                        byte nameOffset = (byte) (nameLength - 3);
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                        cached = owner.getMethod((String) name[0], int.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1899903855, cached);
                    }
                    shiftValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                Exception pending;
                // When both flags are set, the byte path takes precedence over the char path.
                if (useByteInput) {
                    int step = decodeStepNext + 45;
                    decodeStep = step % 128;
                    char[] output;
                    if (step % 2 != 0) {
                        // Both parity arms set up the same length, output buffer and start
                        // position.
                        cursor.IconCompatParcelizer = byteInput.length;
                        output = new char[cursor.IconCompatParcelizer];
                        cursor.write = 0;
                    } else {
                        cursor.IconCompatParcelizer = byteInput.length;
                        output = new char[cursor.IconCompatParcelizer];
                        cursor.write = 0;
                    }
                    while (true) {
                        int position;
                        int length;
                        try {
                            position = cursor.write;
                            length = cursor.IconCompatParcelizer;
                        } catch (Exception error) {
                            pending = error;
                            break;
                        }
                        // Output is complete once write reaches the input length, and the result
                        // goes out through the one-slot array.
                        if (position >= length) {
                            result[0] = new String(output);
                            return;
                        }
                        // The input is read back to front: with length 3, output 0 comes from
                        // input 2. The table char minus shiftValue is cast to char, wrapping
                        // modulo 65536.
                        output[cursor.write] = (char) (decodedTable[byteInput[cursor.IconCompatParcelizer - 1 - cursor.write] + offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            // This loop never increments write itself; progress depends on the
                            // helper, which is given the cursor in both argument slots.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                            if (cached == null) {
                                Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                } else {
                    // The char path subtracts offset from each input element, while the byte path
                    // adds it.
                    switch (useCharInput ? 79 : 59) {
                        case 79:
                            {
                                int length = charInput.length;
                                char[] output;
                                try {
                                    cursor.IconCompatParcelizer = length;
                                    output = new char[cursor.IconCompatParcelizer];
                                    cursor.write = 0;
                                } catch (Exception error) {
                                    pending = error;
                                    break;
                                }
                                while (true) {
                                    switch (cursor.write < cursor.IconCompatParcelizer ? 1 : 0) {
                                        case 0:
                                            {
                                                String decoded = new String(output);
                                                int step = decodeStep + 71;
                                                decodeStepNext = step % 128;
                                                if (step % 2 == 0) {}
                                                result[0] = decoded;
                                                return;
                                            }
                                        default:
                                            // Uses the same reverse read as the byte path, but
                                            // indexes the table at the input char minus offset.
                                            output[cursor.write] = (char) (decodedTable[charInput[cursor.IconCompatParcelizer - 1 - cursor.write] - offset]
                                                    - shiftValue);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object cached = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                                if (cached == null) {
                                                    Class owner = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                                    byte nameLength = (byte) 0;
                                                    byte nameOffset = (byte) nameLength;
                                                    Object[] name = new Object[1];
                                                    decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                                    cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                                continue;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break failed;
                                            }
                                    }
                                }
                            }
                        default:
                            {
                                // Used when neither flag is set. Unlike the other paths, it
                                // advances write directly.
                                cursor.IconCompatParcelizer = intInput.length;
                                char[] output = new char[cursor.IconCompatParcelizer];
                                cursor.write = 0;
                                while (cursor.write < cursor.IconCompatParcelizer) {
                                    int step = decodeStepNext + 113;
                                    decodeStep = step % 128;
                                    if (step % 2 != 0) {}
                                    output[cursor.write] = (char) (decodedTable[intInput[cursor.IconCompatParcelizer - 1 - cursor.write] - offset]
                                            - shiftValue);
                                    cursor.write++;
                                }
                                result[0] = new String(output);
                                return;
                            }
                    }
                }
                // Reached only when reading the cursor or setting up the char path throws; that
                // exception is rethrown unchanged.
                throw pending;
            }
            // Method.invoke wraps a helper's exception, so its cause is thrown when present so the
            // caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves decode unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    private DaggerHostedWebModuleComponent() {
    }

    /**
     * Calling it again resets the table, shift and flags to these values.
     */
    static void initialize() {
        charTable = new char[]{};
        charShift = -1975575343;
        useCharInput = true;
        useByteInput = true;
    }

    @Override
    public final String write() {
        int step = callStepNext + 5;
        callStep = step % 128;
        String value;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                try {
                    value = label;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                value = label;
                try {
                    int trap = 59 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextStep = callStepNext + 67;
        callStep = nextStep % 128;
        if (nextStep % 2 != 0) {}
        return value;
    }

    // Builds a reflective method name from NAME_BYTES into result[0]
    private static void decodeName(int seed, byte lengthFactor, short offset, Object[] result) {
        // The length is 1 - 4*lengthFactor, so 0 gives one byte and -1 gives five. The parameter
        // order differs from the other class's decodeName: seed comes first here.
        int length = 1 - lengthFactor * 4;
        // The first byte is seed + 97, so seed 5 gives 102.
        int current = seed + 97;
        byte[] source = NAME_BYTES;
        int start = offset * 4 + 4;
        byte[] bytes = new byte[length];
        int position;
        int index;
        if (source == null) {
            position = 0;
            index = start;
            index++;
            current = length + -start;
        } else {
            position = 0;
            index = start;
        }
        while (true) {
            int next = position + 1;
            // Each byte is stored before the end check, so a one-byte name reads no source bytes.
            bytes[position] = (byte) current;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            index++;
            // Each later byte subtracts the next source byte from the running value, and the cast
            // keeps its low 8 bits.
            current += -delta;
        }
    }

    /**
     * The unchecked cast lets checked Throwables escape without a throws clause, and callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
