/*
 * Produces one string at class load and hands it out through write(). The static initializer sets
 * the counters and the lookup table, then runs decryptToString on a packed int array and interns
 * the result into DECODED_TEXT, so write() only returns that stored value. decryptToString first
 * maps every lookup-table entry through a static int-to-int method found by reflection, which
 * gives the key words. It then takes the data two ints at a time through 16 Feistel-style rounds
 * and writes four chars per pair. Reflected Method objects are cached in a shared map in getDg9
 * under fixed int keys, and they are resolved only on a cache miss.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKExternalLinkResponseCompanion extends getLegacyConfigannotations {
    private static final String DECODED_TEXT;
    /**
     * cursorA and cursorB are counters kept modulo 128; the parity of cursorA + 47 picks the
     * mapping branch in decryptToString.
     */
    private static int cursorA;
    private static int cursorB;
    private static final int KEY_SEED;
    /**
     * write() reads lastIndex and sets nextIndex, while the static initializer reads nextIndex and
     * sets lastIndex, so each step feeds the other.
     */
    private static int lastIndex;
    private static int nextIndex;
    private static final byte[] encodedBytes;
    public static final CaptureSDKExternalLinkResponseCompanion ActivityViewModelLazyKt;
    private static int[] lookupTable;

    /**
     * data holds the input with two 16-bit chars per int (high half, then low half), so outChars
     * gets twice data.length slots and length trims the final string. The result is returned
     * through out[0]. Any throwable, checked or not, leaves through rethrow unchanged.
     */
    private static void decryptToString(int[] data, int length, Object[] out) {
        try {
            getDg5 block = new getDg5();
            char[] chars = new char[4];
            char[] outChars = new char[data.length * 2];
            int[] table = lookupTable;

            if (table != null) {
                int parity;
                try {
                    int step = cursorA + 47;
                    cursorB = step % 128;
                    parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                int[] decoded;
                // Example: with cursorA 0, step is 47, which is odd, so the else branch runs and
                // maps every entry starting from index 0.
                if (parity == 0) {
                    // the first entry is left unset on this path
                    decoded = new int[table.length];
                    for (int i = 1; i < table.length; i++) {
                        int value;
                        try {
                            Object[] args = new Object[]{Integer.valueOf(table[i])};
                            // On a cache miss the class comes from getDg9.ActivityViewModelLazyKt,
                            // and the method name is built by deriveLookupName from encodedBytes.
                            // The method is then stored under the same key for later entries.
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte b = (byte) (encodedBytes[0] - 1);
                                Object[] nameOut = new Object[1];
                                deriveLookupName(b, b, (byte) b, nameOut);
                                method = cls.getMethod((String) nameOut[0], new Class[]{Integer.TYPE});
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable t) {
                            // Reflection wraps an exception thrown by the target, so the cause is
                            // rethrown when one exists; otherwise the throwable itself is
                            // rethrown.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = value;
                    }
                } else {
                    decoded = new int[table.length];
                    for (int i = 0; i < table.length; i++) {
                        int value;
                        try {
                            Object[] args = new Object[]{Integer.valueOf(table[i])};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                byte b = (byte) (encodedBytes[0] - 1);
                                Object[] nameOut = new Object[1];
                                deriveLookupName(b, b, (byte) b, nameOut);
                                method = cls.getMethod((String) nameOut[0], new Class[]{Integer.TYPE});
                                getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                            }
                            value = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = value;
                    }
                }
                table = decoded;
            }

            // decodedKey takes its size from table, and its contents come from a fresh mapping of
            // lookupTable below.
            int[] decodedKey = new int[table.length];
            int[] tableCopy = lookupTable;
            if (tableCopy != null) {
                int[] copy = new int[tableCopy.length];
                for (int i = 0; i < copy.length; i++) {
                    int value;
                    try {
                        Object[] args = new Object[]{Integer.valueOf(tableCopy[i])};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte b = (byte) (encodedBytes[0] - 1);
                            Object[] nameOut = new Object[1];
                            deriveLookupName(b, (byte) b, (byte) b, nameOut);
                            method = cls.getMethod((String) nameOut[0], new Class[]{Integer.TYPE});
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        value = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    copy[i] = value;
                }
                tableCopy = copy;
            }
            // The copy length is decodedKey.length, which is safe here because both arrays come
            // from the same lookupTable length.
            System.arraycopy(tableCopy, 0, decodedKey, 0, decodedKey.length);

            block.RemoteActionCompatParcelizer = 0;
            while (block.RemoteActionCompatParcelizer < data.length) {
                // The two ints are split into four chars and then put back together. Chars are
                // unsigned, so 0x00410042 splits into 0x0041 and 0x0042 and rejoins to 0x00410042
                // exactly.
                chars[0] = (char) (data[block.RemoteActionCompatParcelizer] >> 16);
                chars[1] = (char) data[block.RemoteActionCompatParcelizer];
                chars[2] = (char) (data[block.RemoteActionCompatParcelizer + 1] >> 16);
                chars[3] = (char) data[block.RemoteActionCompatParcelizer + 1];

                block.ActivityViewModelLazyKt = (chars[0] << 16) + chars[1];
                block.read = (chars[2] << 16) + chars[3];

                // getDg5.write is applied to the key array both before the rounds and after each
                // pair is produced.
                getDg5.write(decodedKey);
                for (int round = 0; round < 16; round++) {
                    try {
                        cursorA = (cursorB + 55) % 128;
                    } catch (Exception e) {
                        throw e;
                    }
                    // In each round the left half is XORed with that round's key word, passed
                    // through getDg5.write(int), and combined with the block reflectively. The
                    // halves then swap: the old right becomes the left and the result becomes the
                    // right. Rounds 0 to 15 use decodedKey[0..15], and entries 16 and 17 are used
                    // afterwards, so the key needs at least 18 words.
                    block.ActivityViewModelLazyKt ^= decodedKey[round];
                    int mixed = getDg5.write(block.ActivityViewModelLazyKt);

                    try {
                        Object[] swapArgs = new Object[]{block, Integer.valueOf(mixed), block, block};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17)).getMethod("", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                        }
                        mixed = ((Integer) ((Method) method).invoke(null, swapArgs)).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block.ActivityViewModelLazyKt = block.read;
                    block.read = mixed;
                    cursorA = (cursorB + 119) % 128;
                }

                // This undoes the swap from the last round, then XORs the right half with
                // decodedKey[16] and the left half with decodedKey[17].
                int swap = block.ActivityViewModelLazyKt;
                block.ActivityViewModelLazyKt = block.read;
                block.read = swap;
                block.read ^= decodedKey[16];
                block.ActivityViewModelLazyKt ^= decodedKey[17];
                int[] pair = new int[]{block.ActivityViewModelLazyKt, block.read};
                chars[0] = (char) (block.ActivityViewModelLazyKt >>> 16);
                chars[1] = (char) block.ActivityViewModelLazyKt;
                chars[2] = (char) (block.read >>> 16);
                chars[3] = (char) block.read;
                getDg5.write(decodedKey);

                // The output position is twice the input index because each input int yields two
                // chars. For example, input index 2 fills outChars[4..7].
                outChars[block.RemoteActionCompatParcelizer * 2] = chars[0];
                outChars[block.RemoteActionCompatParcelizer * 2 + 1] = chars[1];
                outChars[block.RemoteActionCompatParcelizer * 2 + 2] = chars[2];
                outChars[block.RemoteActionCompatParcelizer * 2 + 3] = chars[3];

                try {
                    // The loop ends only when block.RemoteActionCompatParcelizer reaches
                    // data.length, and that field is not changed anywhere else in this loop
                    // besides this reflective call on the block.
                    Object[] advanceArgs = new Object[]{block, block};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39)).getMethod("", new Class[]{Object.class, Object.class});
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // new String throws if length exceeds the number of chars written to outChars.
            out[0] = new String(outChars, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * This must run before decryptToString, because decryptToString reads lookupTable to build the
     * key.
     */
    static void initLookupTable() {
        lookupTable = new int[]{};
    }

    /**
     * The class is not instantiated from outside; the only instance is the static
     * ActivityViewModelLazyKt.
     */
    private CaptureSDKExternalLinkResponseCompanion() {
    }

    @Override
    public String write() {
        int mode;
        try {
            mode = lastIndex;
        } catch (Exception e) {
            throw e;
        }

        // Example: lastIndex 0 gives next 23, so nextIndex becomes 23; 23 is odd, so the default
        // branch returns DECODED_TEXT.
        int next = mode + 23;
        nextIndex = next % 128;
        switch (next % 2) {
            case 0:
                String value = DECODED_TEXT;
                int zero = 32 / 0;
                return value;
            default:
                return DECODED_TEXT;
        }
    }

    /**
     * Builds a byte string of 1 - 4*shift bytes. The first byte is 103 + 3*seed, and each later
     * byte is the previous one plus source[src], with src starting at 4 - 4*offset. With shift 0
     * the size is 1, so only that first byte is emitted and source is never read. new String(buf,
     * 0) makes each char from the byte's unsigned value with a zero high byte.
     */
    private static void deriveLookupName(short shift, int offset, int seed, Object[] out) {
        byte[] source = encodedBytes;
        int size = 1 - (shift * 4);
        int acc = 103 + (seed * 3);
        int base = 4 - (offset * 4);
        byte[] buf = new byte[size];
        int pos;
        int src;
        // With no source, src starts one past base and acc is offset by base; source is read only
        // when more than one byte is needed.
        if (source == null) {
            pos = 0;
            src = base;
            src++;
            acc = base + acc;
        } else {
            pos = 0;
            src = base;
        }
        while (true) {
            int next = pos + 1;
            buf[pos] = (byte) acc;
            if (next == size) {
                out[0] = new String(buf, 0);
                return;
            }
            byte v = source[src];
            pos = next;
            src++;
            acc += v;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    static {
        // encodedBytes, the counters and the lookup table are set before decryptToString runs,
        // since it and deriveLookupName read them. DECODED_TEXT, being final, is assigned last
        // from out[0].
        encodedBytes = new byte[]{};
        KEY_SEED = 36;
        cursorA = 0;
        cursorB = 1;
        lastIndex = 0;
        nextIndex = 1;
        initLookupTable();
        ActivityViewModelLazyKt = new CaptureSDKExternalLinkResponseCompanion();

        int[] data = new int[]{};
        Object[] out = new Object[1];
        decryptToString(data, 29, out);
        DECODED_TEXT = ((String) out[0]).intern();

        // This updates lastIndex from nextIndex modulo 128, the counterpart of the step in
        // write().
        int next = nextIndex + 87;
        lastIndex = next % 128;
        if (next % 2 != 0) {
        }
    }
}
