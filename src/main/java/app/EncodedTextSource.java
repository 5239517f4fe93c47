/*
 * Supplies one fixed string through text(), which is built once while the class initializes. The
 * static block sets the key fields with initTables, creates the singleton, then runs decrypt to
 * assemble the label one character at a time and interns it. decrypt finds helper methods by
 * reflection and stores them in ReflectionCache.methods under integer keys, so each key is
 * resolved once and reused afterwards. Characters come from cipherBytes or shortTable, and each
 * one is chained to the one before it through a DecodeCursor. text() returns the cached label, and
 * the counter fields around it are kept within 0..127.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class EncodedTextSource extends TextSource {

    /**
     * Table for the byte path of decrypt; initTables replaces it, and decrypt reads it both for a
     * length entry and, backwards, for characters.
     */
    private static byte[] cipherBytes;     // 바이트 테이블
    /**
     * Fallback table that decrypt reads, for both the length and the characters, whenever
     * cipherBytes is null.
     */
    private static short[]  shortTable;     // 숏 테이블

    /**
     * Passed unchanged to the index helper, and XORed with the long constant to give the base
     * position of a string's entries in shortTable and of its characters.
     */
    private static int offsetA;
    /**
     * Sent with len to the length helper, and also added, after the XOR, to a length read from a
     * table.
     */
    private static int keyMask;
    /**
     * Passed as the third argument of the four-argument helper that produces the first character.
     */
    private static int offsetB;

    private static final int encodedMarker = 167;
    /**
     * Input to decodeMethodName; its length is also passed as the xor argument when the two-int
     * helper is named.
     */
    private static final byte[] encodedData = {};

    // 싱글턴 인스턴스
    public static final EncodedTextSource INSTANCE;

    // 정적 초기화 때 복호화되는 문자열
    private static final String label;

    /**
     * counterA and counterB are only ever set to a sum taken % 128, so they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * stateIndex is set from stateCounter plus a constant, taken % 128, both here at
     * initialization and in text().
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    private EncodedTextSource() {}

    static {
        // 테이블 초기화 후 인스턴스 생성, 라벨 문자열 복호화
        initTables();
        INSTANCE = new EncodedTextSource();
        // decrypt has no return value; it leaves its String in element 0 of this one-slot array.
        Object[] decoded = new Object[1];
        decrypt(-476693069, (byte) 60, -1722397025, (short) 0, -70, decoded);
        // intern() returns the shared canonical instance, so an equal string literal elsewhere is
        // identical to label under ==.
        label = ((String) decoded[0]).intern();
        // stateCounter still holds its initial 0 here, so stateIndex becomes 113 % 128 = 113.
        int next = stateCounter + 113;
        stateIndex = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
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
    }

    /**
     * Sets the three key integers and replaces cipherBytes; the static block calls it before
     * decrypt.
     */
    static void initTables() {
        offsetA = -1812488641;
        keyMask = -178376957;
        offsetB = -382210609;

        cipherBytes = new byte[] {};
    }

    /**
     * Returns the label decoded at class initialization; both branches of the first switch end
     * with res = label. Any Throwable is passed on unchecked through sneakyThrow.
     */
    @Override
    public String text() {
        try {
            int current;
            Exception rethrown;
            try {
                current = stateCounter;
            } catch (Exception caught) {
                rethrown = caught;
                throw rethrown;
            }
            // stateIndex is refreshed as (stateCounter + 89) % 128 here, and as (stateCounter +
            // 87) % 128 before the return.
            int next = current + 89;
            int slot = next % 128;
            String res;
            picked: {
                try {
                    stateIndex = slot;
                    switch (next % 2 == 0 ? 75 : 2) {
                        case 2:
                            res = label;
                            break picked;
                        default:
                            break;
                    }
                } catch (Exception caught) {
                    rethrown = caught;
                    throw rethrown;
                }
                res = label;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int cnt = stateCounter + 87;
            stateIndex = cnt % 128;
            switch (cnt % 2 == 0 ? 31 : 86) {
                case 86:
                    break;
                default:
                    try {
                        int quotient = 94 / 0;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            return res;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // ── 인코딩된 테이블에서 문자열 복호화 (메서드는 리플렉션으로 조회 후 캐시) ───────
    private static void decrypt(int seed1, byte param1, int seed2, short param2, int len, Object[] callOut) {
        // Leaves in callOut[0] a string of total characters. total is the length helper's result
        // for len and keyMask; a result of -1 means the length is read instead from a table entry
        // located from offsetA and seed2. The four-argument helper produces the first character,
        // and a loop reads the rest from the chosen table in descending order.
        try {
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder sbOut = new StringBuilder();
            int mask = keyMask;
            Throwable failure;
            // Each reflective step that fails stores its Throwable in failure and leaves this
            // block; the code after the block only handles such failures.
            failed: {
                int marker;
                int total;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = len;
                    // A cache hit skips the class load and getMethod. On a miss the Method is
                    // resolved by the name from decodeMethodName and stored under the same key for
                    // later calls. invoke gets null as its target, so the method must be static.
                    Object cached = ReflectionCache.methods.get(-2013912985);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) encodedData.length;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) zero, nameLength, name);
                        cached = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, cached);
                    }
                    total = (Integer) ((Method) cached).invoke(null, args);
                    // A result of -1 selects the table lookup below; any other value is kept as
                    // the length.
                    marker = total == -1 ? 71 : 79;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int useBytes;
                switch (marker) {
                    case 79:
                        useBytes = 0;
                        break;
                    default:
                        useBytes = 1;
                        break;
                }
                Exception rethrown;
                if (useBytes != 0) {
                    // Both branches load cipherBytes; if it is null, table stays null and the
                    // shortTable path below is taken.
                    int turn = counterA + 75;
                    counterB = turn % 128;
                    byte[] table;
                    tableReady: {
                        switch (turn % 2 == 0 ? 73 : 80) {
                            case 73:
                                try {
                                    table = cipherBytes;
                                } catch (Exception caught) {
                                    rethrown = caught;
                                    throw rethrown;
                                }
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                                if (table != null) {
                                    break;
                                }
                                break tableReady;
                            default:
                                table = cipherBytes;
                                if (table != null) {
                                    break;
                                }
                                break tableReady;
                        }
                        // Each byte is passed through the single-int helper, which is resolved and
                        // cached like the one above, to fill an array of the same length.
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int k = 0; k < length; k++) {
                            byte value = table[k];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object cached = ReflectionCache.methods.get(26780931);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, start, (byte) (start + 3), name);
                                    cached = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, cached);
                                }
                                result = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[k] = result;
                        }
                        table = decoded;
                    }
                    // A non-null table selects the byte path for the length; otherwise the length
                    // comes from shortTable.
                    switch (table != null ? 1 : 0) {
                        case 1:
                            {
                                byte[] bytes = cipherBytes;
                                int base = offsetA;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = base;
                                    args[0] = seed2;
                                    Object cached = ReflectionCache.methods.get(-2013912985);
                                    if (cached == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                        byte zero = (byte) 0;
                                        byte nameLength = (byte) encodedData.length;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, (byte) zero, nameLength, name);
                                        cached = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, cached);
                                    }
                                    // The helper turns seed2 and offsetA into the position of the
                                    // length entry in cipherBytes.
                                    index = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // The byte entry and keyMask are each XORed with the long constant
                                // and narrowed, so only their low bits count; the outer byte cast
                                // keeps total in -128..127.
                                total = (byte) ((byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL)
                                        + (int) (keyMask ^ 0x264559edf55e2f5eL));
                                break;
                            }
                        default:
                            // Same arithmetic on shortTable, indexed directly at the XORed offsetA
                            // plus seed2, with the sum narrowed to short.
                            total = (short) ((short) (int) (shortTable[(int) (offsetA
                                    ^ 0x264559edf55e2f5eL) + seed2] ^ 0x264559edf55e2f5eL)
                                    + (int) (keyMask ^ 0x264559edf55e2f5eL));
                            break;
                    }
                }
                // A length of zero or less yields the empty string, and no characters are read.
                emit: switch (total > 0 ? 1 : 0) {
                    case 0:
                        callOut[0] = sbOut.toString();
                        return;
                    default:
                        {
                            // Characters are read downwards from this position. For example, an
                            // XORed base of 10, seed2 of 4 and total of 3 give position 15, and
                            // the byte path starts one higher, at 16.
                            int position = (int) (offsetA ^ 0x264559edf55e2f5eL) + (seed2 + total - 2);
                            int step;
                            switch (useBytes != 0 ? 53 : 40) {
                                case 40:
                                    try {
                                        step = 0;
                                        break;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break emit;
                                    }
                                default:
                                    {
                                        int turn = counterA + 121;
                                        counterB = turn % 128;
                                        if (turn % 2 == 0) {}
                                        step = 1;
                                        break;
                                    }
                            }
                            // The cursor carries the read position into the four-argument helper.
                            // Its result is cast to StringBuilder and cursor.current is appended
                            // to it, so that helper has to return a StringBuilder; sbOut is passed
                            // as its last argument.
                            cursor.index = step + position;
                            int salt = offsetB;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = sbOut;
                                args[2] = salt;
                                args[1] = seed1;
                                args[0] = cursor;
                                Object cached = ReflectionCache.methods.get(-225920088);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, start, (byte) start, name);
                                    cached = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-225920088, cached);
                                }
                                appended = ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            ((StringBuilder) appended).append(cursor.current);
                            // previous feeds the chain: every later character adds it, so the
                            // first character shifts all the ones that follow.
                            cursor.previous = cursor.current;
                            // copy is non-null exactly when cipherBytes is non-null, so fromBytes
                            // repeats the table choice made for the length.
                            byte[] bytes = cipherBytes;
                            byte[] copy;
                            if (bytes != null) {
                                int length = bytes.length;
                                copy = new byte[length];
                                int k = 0;
                                while (true) {
                                    switch (k < length ? 82 : 63) {
                                        case 82:
                                            copy[k] = (byte) (int) (bytes[k] ^ 0x264559edf55e2f5eL);
                                            k++;
                                            continue;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } else {
                                copy = bytes;
                            }
                            int fromBytes;
                            if (copy != null) {
                                fromBytes = 1;
                                int turn = counterB + 97;
                                counterA = turn % 128;
                                if (turn % 2 != 0) {}
                            } else {
                                fromBytes = 0;
                            }
                            // count starts at 1 because the helper already produced the first
                            // character, so the loop adds total - 1 more; total 3 gives two
                            // passes.
                            cursor.count = 1;
                            int turn = counterB + 57;
                            counterA = turn % 128;
                            if (turn % 2 != 0) {}
                            while (cursor.count < total) {
                                if (fromBytes != 0) {
                                    byte[] source;
                                    int at;
                                    try {
                                        source = cipherBytes;
                                        // The post-decrement reads the current slot and then moves
                                        // down one, so each character comes from the next lower
                                        // index.
                                        at = cursor.index--;
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    byte value = (byte) (int) (source[at] ^ 0x264559edf55e2f5eL);
                                    try {
                                        // Each character is (table byte + param2, narrowed to
                                        // byte, XOR param1) plus the previous character. For
                                        // example, byte 5, param2 2, param1 1 and previous 100
                                        // give (7 ^ 1) + 100 = 106.
                                        cursor.current = (char) (((byte) (value + param2) ^ param1) + cursor.previous);
                                    } catch (Exception caught) {
                                        rethrown = caught;
                                        throw rethrown;
                                    }
                                } else {
                                    cursor.current = (char) (((short) ((short) (int) (shortTable[cursor.index--]
                                            ^ 0x264559edf55e2f5eL) + param2) ^ param1) + cursor.previous);
                                }
                                sbOut.append(cursor.current);
                                cursor.previous = cursor.current;
                                cursor.count++;
                            }
                            callOut[0] = sbOut.toString();
                            return;
                        }
                }
            }
            // Method.invoke wraps anything the helper throws in InvocationTargetException, so the
            // cause is thrown when there is one; otherwise the reflection error itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1 - 4*delta bytes: the first is 110 - 2*xor, and each later byte subtracts h[slot],
     * with slot starting at 3 - 4*count and rising before each read. Every call in this class
     * passes 0 for delta, so the length is 1 and the method returns after the first byte without
     * reading h.
     */
    private static void decodeMethodName(int count, short delta, byte xor, Object[] out) {
        int len = 1 - delta * 4;
        int slot = 3 - count * 4;
        int i = -1;
        int v = 110 - xor * 2;
        byte[] h = encodedData;
        byte[] decoded = new byte[len];
        int last = len - 1;
        // If h is null, the first byte comes from slot minus last instead.
        if (h == null) {
            v = slot + -last;
        }
        while (true) {
            i++;
            slot++;
            decoded[i] = (byte) v;
            if (i == last) {
                // The String(byte[], int hibyte) constructor builds each char from hibyte 0 and
                // the byte's low eight bits, giving chars 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            v += -h[slot];
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions leave methods that declare none. The method
     * never returns normally; its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
