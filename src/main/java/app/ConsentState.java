/*
 * Holds an immutable consent record: two consent flags, which the only constructor always sets to
 * true, and an accepted-date long. toString builds its text by calling decodeString four times for
 * fixed text pieces and appending the three fields between them. decodeString looks up helper
 * methods by integer key in ReflectionCache, and on a miss resolves them by reflection with names
 * produced by buildKey, then caches them. The static counters cursorA, cursorB, lastIndex and
 * index are shared by all instances and threads, are stepped modulo 128 by several methods, and
 * their parity picks branches, so equals can change what a later toString or hashCode computes.
 */
package app;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;

public final class ConsentState {
    public static final int $stable = 0;
    private static short[] shortData;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 248;
    /**
     * Shared cursors, each kept in 0..127 by the % 128 updates; only their parity and sums feed
     * the other steps.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int lastIndex = 0;
    private static int index = 1;
    /**
     * Key values mixed into positions and lengths by XOR and addition inside decodeString.
     */
    private static int keyA = 1259915838;
    private static int keyB = -178376854;
    private static int keyC = 567079790;
    private static byte[] data = {};
    private final boolean generalConsent;
    private final boolean specificConsent;
    private final long acceptedDate;

    /**
     * Only the date varies between instances, so equals and hashCode can tell two instances apart
     * only by acceptedDate.
     */
    public ConsentState(long acceptedDate) {
        generalConsent = true;
        specificConsent = true;
        this.acceptedDate = acceptedDate;
    }

    // Decodes an obfuscated string into results[0]; helper methods are resolved by reflection and cached.
    private static void decodeString(int offset, byte key, int index, short step, int seed, Object[] results) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
        // without a throws clause.
        try {
            DecoderState decoder = new DecoderState();
            StringBuilder result = new StringBuilder();
            // This local copy shadows the static keyB; later lines that need the static value name
            // ConsentState.keyB explicitly.
            int keyB = ConsentState.keyB;
            Throwable failure;
            // Each "break failed" jumps past the decoding to the cause-unwrapping at the end with
            // the caught throwable in failure.
            failed: {
                boolean lengthMissing;
                int length;
                lengthKnown: {
                    try {
                        // The Method is resolved at most once per key in the usual case: on a
                        // cache miss the class comes from loadClass, its name from buildKey, and
                        // the result is stored under the same key for later calls.
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte nameLength = (byte) encodedBytes.length;
                            byte nameOffset = (byte) (nameLength - 4);
                            Object[] name = new Object[1];
                            buildKey(nameLength, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        // The static helper, invoked with a null receiver, returns the string
                        // length from seed and keyB; -1 means the length must instead be read from
                        // the data tables below.
                        length = (Integer) ((Method) method).invoke(null, seed, keyB);
                        lengthMissing = length == -1;
                        if (!lengthMissing) {
                            break lengthKnown;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    cursorA = (cursorB + 35) % 128;
                    byte[] source = ConsentState.data;
                    byte[] decoded;
                    // decoded is non-null exactly when data is non-null, which selects reading the
                    // length from the byte table rather than shortData.
                    if (source != null) {
                        decoded = new byte[source.length];
                        for (int k = 0; k < source.length; k++) {
                            byte value;
                            try {
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameLength = (byte) 3;
                                    byte nameOffset = (byte) (nameLength - 3);
                                    Object[] name = new Object[1];
                                    buildKey(nameLength, nameOffset, (byte) nameOffset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, (int) source[k]);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[k] = value;
                        }
                    } else {
                        decoded = source;
                    }

                    if (decoded != null) {
                        int counter = cursorA + 35;
                        cursorB = counter % 128;
                        byte[] raw = ConsentState.data;
                        int position;
                        try {
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameLength = (byte) encodedBytes.length;
                                byte nameOffset = (byte) (nameLength - 4);
                                Object[] name = new Object[1];
                                buildKey(nameLength, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            // The position of the length entry in the byte table comes from the
                            // same two-int helper, this time fed index and keyA.
                            position = (Integer) ((Method) method).invoke(null, index, keyA);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The parity of counter chooses which of two arithmetic forms turns the
                        // table entry into a length.
                        if (counter % 2 == 0) {
                            length = (byte) ((byte) (int) (raw[position] % 2757709225393008478L)
                                    / (int) (ConsentState.keyB - 2757709225393008478L));
                        } else {
                            length = (byte) ((byte) (int) (raw[position] ^ 0x264559edf55e2f5eL)
                                    + (int) (ConsentState.keyB ^ 0x264559edf55e2f5eL));
                        }
                    } else {
                        length = (short) ((short) (int) (shortData[(int) (keyA ^ 0x264559edf55e2f5eL) + index]
                                ^ 0x264559edf55e2f5eL) + (int) (ConsentState.keyB ^ 0x264559edf55e2f5eL));
                    }
                }

                // A zero or negative length skips decoding and stores whatever result holds.
                if (length > 0) {
                    // start points at the last character's table entry, because the loop below
                    // reads the table backwards.
                    int start = (int) (keyA ^ 0x264559edf55e2f5eL) + (index + length - 2);
                    int additionalOffset;
                    // When the length came from the table, the character entries begin one slot
                    // further along.
                    if (lengthMissing) {
                        cursorA = (cursorB + 103) % 128;
                        additionalOffset = 1;
                    } else {
                        additionalOffset = 0;
                        cursorB = (cursorA + 63) % 128;
                    }
                    decoder.position = additionalOffset + start;
                    int keyC = ConsentState.keyC;
                    Object resultBuilder;
                    try {
                        // This four-argument helper receives the decoder, offset, keyC and the
                        // builder; the builder it returns gets decoder.current as the first
                        // character.
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] name = new Object[1];
                            buildKey(nameLength, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        resultBuilder = ((Method) method).invoke(null, decoder, offset, keyC, result);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) resultBuilder).append(decoder.current);
                    // Each character depends on the previous one. For example, a masked entry of
                    // 10 with step 37 gives 47; 47 XOR key 7 gives 40; adding a previous char of
                    // 65 gives 105.
                    decoder.previous = decoder.current;

                    byte[] dataBytes = ConsentState.data;
                    byte[] finalDataBytes;

                    if (dataBytes != null) {
                        cursorA = (cursorB + 115) % 128;
                        finalDataBytes = new byte[dataBytes.length];

                        for (int k = 0; k < dataBytes.length; k++) {
                            finalDataBytes[k] = (byte) (int) (dataBytes[k] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        finalDataBytes = dataBytes;
                    }

                    // processLimit is true exactly when data is non-null, so the loop reads the
                    // byte table; otherwise it reads shortData.
                    boolean processLimit = finalDataBytes != null;

                    // count starts at 1 because the first character has already been appended, so
                    // the loop appends length - 1 more.
                    decoder.count = 1;

                    while (decoder.count < length) {
                        if (processLimit) {
                            try {
                                // position is post-decremented, so successive characters come from
                                // descending table indexes.
                                decoder.current = (char) (((byte) ((byte) (int) (ConsentState.data[decoder.position--]
                                        ^ 0x264559edf55e2f5eL) + step) ^ key) + decoder.previous);
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            decoder.current = (char) (((short) ((short) (int) (shortData[decoder.position--]
                                    ^ 0x264559edf55e2f5eL) + step) ^ key) + decoder.previous);
                        }

                        result.append(decoder.current);
                        decoder.previous = decoder.current;
                        decoder.count++;
                    }

                    results[0] = result.toString();
                    return;
                }
                results[0] = result.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
            // cause is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Each decodeString call fills a one-element array; the interned pieces go in the order
        // prefix, generalConsent, second, specificConsent, third, acceptedDate, suffix.
        Object[] prefix = new Object[1];
        decodeString(728572965, (byte) 7, 1102650016, (short) 37, -53, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(generalConsent);
        Object[] second = new Object[1];
        decodeString(728572924, (byte) 85, 1102650047, (short) 86, -53, second);
        builder.append(((String) second[0]).intern()).append(specificConsent);
        Object[] third = new Object[1];
        decodeString(728572924, (byte) 8, 1102650065, (short) -52, -53, third);
        builder.append(((String) third[0]).intern()).append(acceptedDate);
        Object[] suffix = new Object[1];
        decodeString(728572921, (byte) 102, 1102650080, (short) -80, -53, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // With index at its initial 1, counter is 8, lastIndex becomes 8 and the parity is even.
        int counter = index + 7;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            // Throws ArithmeticException on an odd counter.
            int unused = 51 / 0;
        }
        return text;
    }

    @Override
    public int hashCode() {
        lastIndex = (index + 101) % 128;
        // The fields are combined with multiplier 31, the same three fields that equals compares.
        // For example, true, true and date 0 give (1231*31+1231)*31+0 = 1221152.
        int result = (((Boolean.hashCode(generalConsent) * 31) + Boolean.hashCode(specificConsent)) * 31) + Long.hashCode(acceptedDate);
        // With index at 1, counter is 18, which is even.
        int counter = index + 17;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            // Throws ArithmeticException on an odd counter.
            int unused = 39 / 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean result;
        // Some branches of equals also advance the shared static index, which later toString and
        // hashCode calls read for their parity checks.
        if (!(obj instanceof ConsentState)) {
            index = (lastIndex + 119) % 128;
            result = false;
        } else {
            ConsentState other = (ConsentState) obj;
            // The fields are compared in declaration order, and the first difference decides the
            // result.
            if (this.generalConsent != other.generalConsent) {
                index = (lastIndex + 101) % 128;
                result = false;
            } else if (this.specificConsent != other.specificConsent) {
                result = false;
            } else if (this.acceptedDate != other.acceptedDate) {
                result = false;
            } else {
                result = true;
                index = (lastIndex + 99) % 128;
            }
        }
        return result;
    }

    // Builds a method name from the encoded bytes into output[0].
    private static void buildKey(short version, int length, short offset, Object[] output) {
        // The first output byte is 110 minus twice version (version 3 gives 104); each later byte
        // subtracts the next source byte from the running value.
        int keyBytes = 110 - (version * 2);
        // Reading in encodedBytes starts at twice offset plus 4; the output holds 3*length+1
        // bytes.
        int keyIndex = (offset * 2) + 4;
        int dataLength = (length * 3) + 1;
        byte[] source = encodedBytes;
        byte[] newData = new byte[dataLength];
        int maxIndex = dataLength - 1;
        int currentIndex = 0;

        // With no source array, the first byte and the start index are derived differently.
        if (source == null) {
            keyBytes = keyIndex - keyBytes;
            keyIndex++;
        }

        while (true) {
            newData[currentIndex] = (byte) keyBytes;
            if (currentIndex == maxIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xff.
                output[0] = new String(newData, 0);
                return;
            }
            // Consecutive source bytes are consumed, so the source must hold index
            // 2*offset+4+3*length-1.
            byte next = source[keyIndex];
            currentIndex++;
            keyBytes += -next;
            keyIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
