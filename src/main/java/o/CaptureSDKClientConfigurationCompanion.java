/*
 * Supplies another configuration string through a ConfigValue singleton, decoded once in the
 * static initializer and returned unchanged by getValue. initKeys sets three integer keys and
 * byteData. decodeString then gets the string length from a reflective helper, or from byteData or
 * shortData when the helper answers -1. It makes a reflective call for the first char, then walks
 * a table backward, adding each decoded entry to the previous char. Reflected Methods are cached
 * in ReflectionCache.methodCache, their names come from decodeBytes, and failures leave
 * decodeString as their underlying throwable.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKClientConfigurationCompanion extends ConfigValue {
    /**
     * Read in place of byteData when the decoded byte table is null; entries are XORed with the
     * same 64-bit constant as byteData.
     */
    private static short[] shortData;
    /**
     * keyA is passed to the first-char helper; keyB and keyC take part in length and position
     * arithmetic after being XORed with the constant.
     */
    private static int keyA;
    private static byte[] byteData;
    private static int keyB;
    private static int keyC;
    /**
     * Source for decodeBytes; its length also seeds the name lookup for the first-char helper.
     */
    private static final byte[] emptyBytes;
    private static final int seed;
    private static int stateCounter;
    private static int stateIndex;
    private static int stateBase;
    private static int stateBase2;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final CaptureSDKClientConfigurationCompanion INSTANCE;
    private static final String value;

    static {
        emptyBytes = new byte[]{};
        seed = 102;
        stateCounter = 0;
        stateIndex = 1;
        stateBase = 0;
        stateBase2 = 1;
        initKeys();
        INSTANCE = new CaptureSDKClientConfigurationCompanion();
        Object[] result = new Object[1];
        // The arguments are the helper key, a char mask, the table start, a per-entry addend and
        // the length seed; mask and addend are 0 here.
        decodeString(154091943, (byte) 0, -1095934427, (short) 0, -43, result);
        value = ((String) result[0]).intern();
        int counter = stateBase + 25;
        stateBase2 = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns its result through result[0] so that it can run from the static initializer and
     * leave value final.
     */
    private static void decodeString(int key, byte mask, int start, short addend, int lengthSeed, Object[] result) {
        try {
            ByteDecoderState state = new ByteDecoderState();
            StringBuilder builder = new StringBuilder();
            int keyBValue = keyB;
            Throwable failure;
            invocation: {
                int present;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyBValue;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // -1 from the helper means no length is known, and the fallback below reads it
                    // from a table.
                    present = length == -1 ? 0 : 1;
                } catch (Throwable e) {
                    failure = e;
                    break invocation;
                }
                int lengthMissing;
                if (present == 1) {
                    lengthMissing = 0;
                } else {
                    lengthMissing = 1;
                }
                // Without a known length, read it from the encoded tables.
                if (lengthMissing != 0) {
                    // Passes byteData through a reflective per-byte helper. Only whether the
                    // outcome is null is used below, to pick byteData or shortData.
                    byte[] data = byteData;
                    byte[] decodedData;
                    if (data != null) {
                        int step = stateCounter + 107;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                        }
                        int dataLength = data.length;
                        decodedData = new byte[dataLength];
                        for (int pos = 0; pos < dataLength; pos++) {
                            byte raw = data[pos];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    // lengthSeed is 0, so the name is one byte, as for every
                                    // decodeBytes call in this class.
                                    decodeBytes(zero, one, (byte) -one, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invocation;
                            }
                            decodedData[pos] = decodedByte;
                        }
                    } else {
                        decodedData = data;
                    }
                    if (decodedData != null) {
                        byte[] table = byteData;
                        int keyCValue = keyC;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyCValue;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, count, (byte) (count - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            // The helper turns start and keyC into the index of the length entry
                            // in byteData.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invocation;
                        }
                        // The casts keep the byte-table length within -128..127. A zero or
                        // negative length gives an empty string.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                    } else {
                        // The shortData length entry sits at start plus the decoded keyC.
                        length = (short) ((short) (int) (shortData[(int) (keyC ^ 0x264559edf55e2f5eL) + start]
                                ^ 0x264559edf55e2f5eL)
                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                    }
                }
                // With no positive length the builder stays empty and the result is an empty
                // string.
                if (length > 0) {
                    int step = stateCounter + 115;
                    stateIndex = step % 128;
                    int position;
                    if (step % 2 == 0) {
                        // The two branches give different starting positions; the backward walk
                        // below reads from wherever this leaves it.
                        position = (start >>> length) / 4 % (int) (keyC - 2757709225393008478L);
                    } else {
                        int base = start + length - 2;
                        position = base + (int) (keyC ^ 0x264559edf55e2f5eL);
                    }
                    // When the length came from a table, the extra 1 places the walk just above
                    // the length entry. For length 3 with the entry at p, position becomes p+2, so
                    // the loop reads p+2 and then p+1.
                    int adjust = lengthMissing != 0 ? 1 : 0;
                    state.position = position + adjust;
                    int keyAValue = keyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyAValue;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte count = (byte) emptyBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, count, (byte) (count - 5), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        // The helper gets state, key, keyA and builder, returns the builder, and
                        // state.current then holds the first char appended below.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last char, because each later char is an offset from it.
                    state.previous = state.current;
                    byte[] data = byteData;
                    byte[] decodedData;
                    if (data != null) {
                        int dataLength = data.length;
                        decodedData = new byte[dataLength];
                        for (int pos = 0; pos < dataLength; pos++) {
                            decodedData[pos] = (byte) (int) (data[pos] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decodedData = data;
                    }
                    // Chooses the byteData or shortData read for every remaining char.
                    int hasBytes = decodedData != null ? 1 : 0;
                    // The first char came from the helper, so the loop adds length-1 more.
                    state.count = 1;
                    while (state.count < length) {
                        int loopStep = stateIndex + 43;
                        stateCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                        }
                        if (hasBytes != 0) {
                            int byteStep = stateCounter + 47;
                            stateIndex = byteStep % 128;
                            if (byteStep % 2 == 0) {
                            }
                            // Decodes the entry, adds addend, XORs with mask and adds previous,
                            // keeping 16 bits. With addend and mask 0, a previous char of 100 and
                            // an entry that decodes to 5 give 105. position falls by one on each
                            // read.
                            state.current = (char) (((byte) ((byte) (int) (byteData[state.position--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortData[state.position--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflective calls wrap their failures; surface the original cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private CaptureSDKClientConfigurationCompanion() {}

    /**
     * Package-visible and run from the static initializer before decodeString, which reads all
     * four fields.
     */
    static void initKeys() {
        keyC = -1274245499;
        keyB = -178376931;
        keyA = 59675122;
        byteData = new byte[]{};
    }

    @Override
    public String getValue() {
        int counter = stateBase + 11;
        stateBase2 = counter % 128;
        if (counter % 2 == 0) {
        }
        String s = value;
        int next = stateBase + 55;
        stateBase2 = next % 128;
        if (next % 2 == 0) {
        }
        return s;
    }

    /**
     * Builds lengthSeed*2+1 bytes: the first is valueSeed*2+102, and each later one subtracts
     * source[positionSeed+5], then the following entries. Every call here passes lengthSeed 0, so
     * the result is one byte and source is never read.
     */
    private static void decodeBytes(byte lengthSeed, byte valueSeed, byte positionSeed, Object[] result) {
        byte[] source = emptyBytes;
        int length = lengthSeed * 2 + 1;
        int current = valueSeed * 2 + 102;
        int position = positionSeed + 4;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            current = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) current;
            if (index == last) {
                // The high-byte constructor maps each byte b to the char (b & 0xff).
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            index++;
            current += -delta;
        }
    }

    /**
     * T is erased, so the throwable propagates unchanged even when checked; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
