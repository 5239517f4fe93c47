/*
 * Holds one shared instance whose write() returns a string that the static initializer builds
 * once, by calling decode on tables that initTables fills in first. decode finds its helper
 * methods by reflection through getDg9.methodCache. On the first use of a cache id it resolves the
 * class and method name and stores the Method, so later calls skip that lookup. decode gets a
 * character count and a start position from helpers or tables, appends the first character through
 * a helper, and derives each later character from a table entry, start, b and the previous
 * character. The static counters rotationA/rotationB and stateA/stateB are shared across calls and
 * move on each pass.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmenthandleBackNavigation1 extends getLegacyConfigannotations {
    /**
     * keyA, keyB and keyC are only ever XORed with the same long constant or passed to helpers
     * inside decode, and initTables sets all three.
     */
    private static int keyA;
    private static byte[] encodedBytesTable;
    private static int keyC;
    private static int keyB;
    private static short[] shortTable;

    /**
     * Serves as the byte source that decodeName steps through, and its length gives a zero byte
     * argument in decode.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int radix = 78;

    /**
     * Each counter is updated modulo 128, so it stays in 0..127, and its parity picks between the
     * paired branches below.
     */
    private static int rotationA = 0;
    private static int rotationB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static final HostedWebModuleFragmenthandleBackNavigation1 INSTANCE;
    private static final String VALUE;

    static {
        // Must run before decode, because decode reads keyA, keyB, keyC and encodedBytesTable,
        // which would otherwise still hold zero and null.
        initTables();

        INSTANCE = new HostedWebModuleFragmenthandleBackNavigation1();
        Object[] holder = new Object[1];
        // decode hands back its string through holder[0] instead of a return value.
        decode(-797764876, (byte) 0, -269322967, (short) 0, -25, holder);
        VALUE = ((String) holder[0]).intern();

        int i = stateB + 101;
        stateA = i % 128;
        switch (i % 2 != 0 ? 10 : 19) {
            case 19:
                break;
            default:
                ((Object) null).hashCode();
                break;
        }
    }

    /**
     * The string comes back in source[0]. len and keyB go to a helper to get the character count,
     * index picks where reading starts, and val, b and start feed the per-character arithmetic.
     * Any failure inside is unwrapped and rethrown unchecked.
     */
    private static void decode(int val, byte b, int index, short start, int len, Object[] source) {
        try {
            DecoderState carrier = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = keyB;
            Throwable failure;
            decoding: {
                int count;
                try {
                    Object[] keyParam = new Object[2];
                    keyParam[1] = key;
                    keyParam[0] = len;
                    // Looks up the cached two-int helper and, on a miss, resolves it by the name
                    // decodeName produces, then caches it under the same id.
                    Object m = getDg9.methodCache.get(-2013912985);
                    if (m == null) {
                        Class param = (Class) getDg9.resolveClass('\u3a43', 1518, 41);
                        byte type = (byte) 0;
                        byte length = (byte) (type - 1);
                        Object[] temp = new Object[1];
                        decodeName(type, length, (byte) (length + 1), temp);
                        m = param.getMethod((String) temp[0], int.class, int.class);
                        getDg9.methodCache.put(-2013912985, m);
                    }
                    count = (Integer) ((Method) m).invoke(null, keyParam);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // A count of -1 means the length has to be read from the tables instead of being
                // taken from the helper.
                boolean negative = count == -1;
                if (negative) {
                    // When the byte table exists, each byte goes through a one-int helper into a
                    // new array of the same length. That array then stands in for the table in the
                    // null test that follows.
                    byte[] encodedKey = encodedBytesTable;
                    if (encodedKey != null) {
                        int length = encodedKey.length;
                        byte[] primaryKey = new byte[length];
                        int idx = 0;
                        while (idx < length) {
                            int next = rotationA + 3;
                            rotationB = next % 128;
                            if (next % 2 == 0) {
                                byte value;
                                try {
                                    Object[] arg = {(int) encodedKey[idx]};
                                    Object result2 = getDg9.methodCache.get(26780931);
                                    if (result2 == null) {
                                        Class holderClass = (Class) getDg9.resolveClass('\0', 2057, 20);
                                        byte byteIndex = (byte) 0;
                                        byte methodCode = (byte) (byteIndex - 1);
                                        Object[] names = new Object[1];
                                        decodeName(byteIndex, methodCode, (byte) -methodCode, names);
                                        result2 = holderClass.getMethod((String) names[0], int.class);
                                        getDg9.methodCache.put(26780931, result2);
                                    }
                                    value = (Byte) ((Method) result2).invoke(null, arg);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                primaryKey[idx] = value;
                                idx >>>= 1;
                                continue;
                            }
                            byte value2;
                            try {
                                Object[] arg2 = {(int) encodedKey[idx]};
                                Object helper2 = getDg9.methodCache.get(26780931);
                                if (helper2 == null) {
                                    Class holderClass2 = (Class) getDg9.resolveClass('\0', 2057, 20);
                                    byte byteIndex2 = (byte) 0;
                                    byte methodCode2 = (byte) (byteIndex2 - 1);
                                    Object[] names2 = new Object[1];
                                    decodeName(byteIndex2, methodCode2, (byte) -methodCode2, names2);
                                    helper2 = holderClass2.getMethod((String) names2[0], int.class);
                                    getDg9.methodCache.put(26780931, helper2);
                                }
                                value2 = (Byte) ((Method) helper2).invoke(null, arg2);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            primaryKey[idx] = value2;
                            idx++;
                        }
                        encodedKey = primaryKey;
                    }
                    // With no byte table, the count comes from shortTable at the keyA-derived
                    // offset plus index, with the keyB-derived value added, all narrowed to short.
                    if (encodedKey == null) {
                        count = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + index]
                                ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                    } else {
                        byte[] data = encodedBytesTable;
                        int position;
                        try {
                            Object[] arg3 = new Object[2];
                            arg3[1] = keyA;
                            arg3[0] = index;
                            Object fromCache = getDg9.methodCache.get(-2013912985);
                            if (fromCache == null) {
                                Class objectClass = (Class) getDg9.resolveClass('\u3a43', 1518, 41);
                                byte flag = (byte) 0;
                                byte sign = (byte) (flag - 1);
                                Object[] names3 = new Object[1];
                                decodeName(flag, sign, (byte) (sign + 1), names3);
                                fromCache = objectClass.getMethod((String) names3[0], int.class, int.class);
                                getDg9.methodCache.put(-2013912985, fromCache);
                            }
                            // A helper applied to index and keyA gives the position in the byte
                            // table that holds the count.
                            position = (Integer) ((Method) fromCache).invoke(null, arg3);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        count = (byte) ((byte) (int) (data[position] ^ 0x264559edf55e2f5eL)
                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                    }
                }
                // A zero or negative count returns an empty string, because nothing has been
                // appended to builder yet.
                if (count <= 0) {
                    source[0] = builder.toString();
                    return;
                }
                // Reading starts at the keyA-derived offset plus index + count - 2, moved one
                // further when the count came from the tables. For example, an offset of 10 with
                // index 5 and count 4 gives 17, or 18 in the table case.
                carrier.index = (negative ? 1 : 0)
                        + ((int) (keyA ^ 0x264559edf55e2f5eL) + (index + count - 2));
                int seed = keyC;
                Object appendTarget;
                try {
                    // The helper gets the carrier, val, keyC and builder. The code then appends
                    // carrier.current to the object it returns, so that object has to be a
                    // StringBuilder.
                    Object[] keyParam2 = new Object[4];
                    keyParam2[3] = builder;
                    keyParam2[2] = seed;
                    keyParam2[1] = val;
                    keyParam2[0] = carrier;
                    Object m2 = getDg9.methodCache.get(-225920088);
                    if (m2 == null) {
                        Class mapping = (Class) getDg9.resolveClass('\0', 2057, 20);
                        byte prefix = (byte) 0;
                        byte extent = (byte) EMPTY_BYTES.length;
                        Object[] labels = new Object[1];
                        decodeName(prefix, (byte) (prefix - 1), extent, labels);
                        m2 = mapping.getMethod((String) labels[0], Object.class, int.class, int.class, Object.class);
                        getDg9.methodCache.put(-225920088, m2);
                    }
                    appendTarget = ((Method) m2).invoke(null, keyParam2);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                ((StringBuilder) appendTarget).append(carrier.current);
                // previous holds the last character emitted, because every later character is
                // computed from it.
                carrier.previous = carrier.current;
                byte[] data2 = encodedBytesTable;
                byte[] data3;
                // The XORed copy is used only to record, through useEncoded, whether the byte
                // table exists. Its contents are never read.
                if (data2 != null) {
                    int next = rotationA + 1;
                    rotationB = next % 128;
                    int length;
                    int index2;
                    if (next % 2 == 0) {
                        length = data2.length;
                        data3 = new byte[length];
                        index2 = 1;
                    } else {
                        length = data2.length;
                        data3 = new byte[length];
                        index2 = 0;
                    }
                    for (; index2 < length; index2++) {
                        data3[index2] = (byte) (int) (data2[index2] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    data3 = data2;
                }
                boolean useEncoded = data3 != null;
                // Counting starts at 1 because the first character has already been appended, so
                // count characters are produced in all.
                carrier.counter = 1;
                while (carrier.counter < count) {
                    if (useEncoded) {
                        int next = rotationB + 13;
                        rotationA = next % 128;
                        if (next % 2 != 0) {
                            byte[] act = encodedBytesTable;
                            int position = carrier.index;
                            carrier.index = position << 0;
                            carrier.current = (char) (((byte) ((byte) (int) (act[position] % 2757709225393008478L)
                                    >>> start) ^ b) * carrier.previous);
                        } else {
                            // The index is post-decremented, so the table is read backwards from
                            // the start position, one entry per character.
                            carrier.current = (char) (((byte) ((byte) (int) (encodedBytesTable[carrier.index--]
                                    ^ 0x264559edf55e2f5eL) + start) ^ b) + carrier.previous);
                        }
                    } else {
                        // Same step as the byte path, but reading shortTable and narrowing to
                        // short before adding start, XORing with b and adding the previous
                        // character.
                        carrier.current = (char) (((short) ((short) (int) (shortTable[carrier.index--]
                                ^ 0x264559edf55e2f5eL) + start) ^ b) + carrier.previous);
                    }
                    builder.append(carrier.current);
                    carrier.previous = carrier.current;
                    carrier.counter++;
                }
                source[0] = builder.toString();
                return;
            }
            // Reflection failures are unwrapped to their cause where there is one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked cause escape this method, which declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HostedWebModuleFragmenthandleBackNavigation1() {
    }

    /**
     * Fills the keys and sets the byte table to an empty array rather than null.
     */
    static void initTables() {
        keyA = -447502967;
        keyB = -178376890;
        keyC = -623721978;
        encodedBytesTable = new byte[]{};
    }

    @Override
    public String write() {
        int newState = stateA + 3;
        stateB = newState % 128;
        String value;
        if (newState % 2 == 0) {
            value = VALUE;
            int unused = 71 / 0;
        } else {
            value = VALUE;
        }
        int next = stateA + 125;
        stateB = next % 128;
        return value;
    }

    /**
     * Builds a byte buffer of startAdj*4+1 entries. The first entry is val*2+102, and each later
     * one adds the next EMPTY_BYTES entry after position adj+4. With startAdj 0, as in every call
     * here, the length is 1, so only one byte is stored and the method returns before reading the
     * array.
     */
    private static void decodeName(short startAdj, short adj, short val, Object[] out) {
        int len = startAdj * 4 + 1;
        int value = val * 2 + 102;
        byte[] encoded = EMPTY_BYTES;
        int position = adj + 4;
        byte[] buffer = new byte[len];
        int last = len - 1;
        int index2 = 0;
        if (encoded == null) {
            value = position + last;
        }
        while (true) {
            buffer[index2] = (byte) value;
            if (index2 == last) {
                // The two-argument String constructor sets the high byte of each character to 0
                // and takes the low byte from buffer.
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            byte b = encoded[position];
            index2++;
            value += b;
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
