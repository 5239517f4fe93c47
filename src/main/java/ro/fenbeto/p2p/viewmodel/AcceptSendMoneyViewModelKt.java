/*
 * Maps a DocumentCompanion value and a getVideo value to an operation-type string, and each
 * non-empty result is produced at run time by decryptString. decryptString maps a character table
 * and a key through a static method found by reflection, reads the encoded characters two at a
 * time, looks each pair up in that table and then XORs every character with a fixed mask.
 * decodeEncodedBytes builds the reflective method names, and the resolved Method objects are
 * cached in the shared getDg9 map under fixed integer keys. Static counters are stepped modulo 128
 * on each call, and their parity picks some branches.
 */
package ro.fenbeto.p2p.viewmodel;

import java.lang.reflect.Method;

import o.DocumentCompanion;
import o.getDg16;
import o.getDg9;
import o.getVideo;

public final class AcceptSendMoneyViewModelKt {
    /**
     * Increments consumed by decodeEncodedBytes; each output byte after the first adds the next
     * entry to a running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed;
    /**
     * decodeCounter is only ever written, each time as decodeCounterBase plus a constant modulo
     * 128; decodeCounterBase keeps its initial 1, so those sums never change.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    /**
     * stateCounter and stateSeed are stepped alternately, each new value being the other plus a
     * constant modulo 128, so both stay in 0..127; the parity of the unreduced sum chooses
     * branches in getOperationType.
     */
    static int stateCounter;
    static int stateSeed;
    /**
     * Character grid that decryptString maps entry by entry and then indexes as row * width +
     * column.
     */
    private static char[] cipherTable;
    /**
     * Mapped through the same reflective method as the grid entries to give width, the column
     * count used in the row and column arithmetic.
     */
    private static char tableKey;

    static {
        seed = 64;
        decodeCounter = 0;
        decodeCounterBase = 1;
        stateCounter = 0;
        stateSeed = 1;
        cipherTable = new char[]{};
        tableKey = '\u54b0';
    }

    /**
     * Non-private bridge to getOperationType that also advances the counters: starting from
     * stateSeed 1, stateCounter becomes 118 before the call, and afterwards stateCounter becomes
     * stateSeed plus 5 modulo 128.
     */
    public static final String access$getOperationType(DocumentCompanion documentCompanion, getVideo getvideo) {
        int step = stateSeed + 117;
        stateCounter = step % 128;
        String operationType = getOperationType(documentCompanion, getvideo);
        int nextStep = stateSeed + 5;
        stateCounter = nextStep % 128;
        return operationType;
    }

    /**
     * The first decoded string is the default. break resolved keeps whatever string is held at
     * that point. break transfer, or falling out of the transfer block, replaces it with the
     * second decoded string. The ATM and fallback branches assign their own value. For example,
     * SENT with SEND_MONEY keeps the first string, while SENT with REQUEST_MONEY fails the outer
     * if test and falls through to the second.
     */
    static final String getOperationType(DocumentCompanion documentCompanion, getVideo getvideo) {
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decryptString((byte) 63, 4, cArr, objArr);
        String str = ((String) objArr[0]).intern();
        resolved:
        {
            // BETWEEN_CARDS/SEND_MONEY, RECEIVED/REQUEST_MONEY and SENT/SEND_MONEY keep the first
            // string; the reverse pairs BETWEEN_CARDS/REQUEST_MONEY, RECEIVED/SEND_MONEY and
            // SENT/REQUEST_MONEY take the second.
            if (documentCompanion == DocumentCompanion.BETWEEN_CARDS && getvideo == getVideo.SEND_MONEY) {
                break resolved;
            }
            transfer:
            {
                // BETWEEN_CARDS advances stateSeed even when the operation is neither
                // REQUEST_MONEY nor SEND_MONEY; such a pair then fails every later test and ends
                // with the empty string.
                if (documentCompanion == DocumentCompanion.BETWEEN_CARDS) {
                    int step = stateCounter + 29;
                    stateSeed = step % 128;
                    if (getvideo == getVideo.REQUEST_MONEY) {
                        break transfer;
                    }
                }
                if (documentCompanion == DocumentCompanion.RECEIVED && getvideo == getVideo.REQUEST_MONEY) {
                    break resolved;
                }
                if (documentCompanion == DocumentCompanion.RECEIVED && getvideo == getVideo.SEND_MONEY) {
                    break transfer;
                }
                // Entered for every remaining pair except SENT with REQUEST_MONEY, which skips
                // ahead to the second decoded string after the transfer block.
                if (documentCompanion != DocumentCompanion.SENT || getvideo != getVideo.REQUEST_MONEY) {
                    if (documentCompanion == DocumentCompanion.SENT && getvideo == getVideo.SEND_MONEY) {
                        break resolved;
                    }
                    // ATM with CARD_CASH_WITHDRAWAL yields one of two decoded strings, chosen by
                    // the parity of stateSeed plus 77; all other unmatched pairs yield the empty
                    // string.
                    if (documentCompanion == DocumentCompanion.ATM && getvideo == getVideo.CARD_CASH_WITHDRAWAL) {
                        int step = stateSeed + 77;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            char[] cArr1 = {};
                            Object[] objArr1 = new Object[1];
                            decryptString((byte) 90, 7, cArr1, objArr1);
                            str = ((String) objArr1[0]).intern();
                            break resolved;
                        }
                        char[] cArr1 = {};
                        Object[] objArr1 = new Object[1];
                        decryptString((byte) 68, 20, cArr1, objArr1);
                        str = ((String) objArr1[0]).intern();
                        break resolved;
                    }
                    str = "";
                    break resolved;
                }
            }
            // Shared target for break transfer and for SENT with REQUEST_MONEY; it also steps
            // stateSeed from stateCounter.
            char[] cArr2 = {};
            Object[] objArr2 = new Object[1];
            decryptString((byte) 78, 7, cArr2, objArr2);
            str = ((String) objArr2[0]).intern();
            int step = stateCounter + 53;
            stateSeed = step % 128;
        }
        // When called through access$getOperationType with stateCounter 118 and no earlier step,
        // step is 207, which is odd, so stateSeed becomes 79 and the string is returned.
        int step = stateCounter + 89;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            // Deliberately throws when the counter is even.
            int unused = 40 / 0;
        }
        return str;
    }

    /* Decodes an obfuscated string into result[0] using a reflectively resolved character table. */
    private static void decryptString(byte key, int length, char[] encoded, Object[] result) {
        // The decoded text is delivered through result[0]. length is the number of encoded
        // characters to read, and key is subtracted in the equal-pair and odd-tail cases.
        try {
            getDg16 state = new getDg16();
            char[] table = cipherTable;
            char[] decodedTable;
            // Each grid entry is passed through a static int-to-Character method resolved by
            // reflection; a null grid leaves decodedTable null.
            if (table != null) {
                int tableLength = table.length;
                decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char decoded;
                    try {
                        Object[] args = {(int) table[index]};
                        // The resolved Method is cached in the shared getDg9 map under a fixed
                        // key, so reflection runs only while that entry is missing.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                        if (method == null) {
                            Class decoderClass = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                            byte start = (byte) 0;
                            byte offset = (byte) (start - 1);
                            Object[] name = new Object[1];
                            // halfLength is offset + 1, which is 0, so decodeEncodedBytes returns
                            // a one-character name without reading encodedBytes.
                            decodeEncodedBytes(start, offset, (byte) (offset + 1), name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[index] = decoded;
                }
            } else {
                decodedTable = table;
            }

            char width;
            try {
                // The same cached method applied to tableKey yields width, the number of columns
                // in the grid.
                Object[] args = {(int) tableKey};
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(592732776);
                if (method == null) {
                    Class decoderClass = (Class) getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37);
                    byte start = (byte) 0;
                    byte offset = (byte) (start - 1);
                    Object[] name = new Object[1];
                    decodeEncodedBytes(start, offset, (byte) (offset + 1), name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] output = new char[length];
            // An odd length leaves one unpaired character. With decodeCounterBase 1 the step is
            // 86, which is even, so length drops by one, the last character is written as encoded
            // minus key, and an even count is left for the pair loop.
            if (length % 2 != 0) {
                int step = decodeCounterBase + 85;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    length--;
                    output[length] = (char) (encoded[length] - key);
                } else {
                    length += 44;
                    output[length] = (char) (encoded[length] % key);
                }
            }

            // Both branches reset the pair index to 0; the step only updates decodeCounter.
            if (length > 1) {
                int step = decodeCounterBase + 83;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    state.RemoteActionCompatParcelizer = 0;
                } else {
                    state.RemoteActionCompatParcelizer = 0;
                }
                // Characters are handled two at a time from index 0 upward, and each output
                // position matches its input position.
                while (state.RemoteActionCompatParcelizer < length) {
                    state.ActivityViewModelLazyKt = encoded[state.RemoteActionCompatParcelizer];
                    state.write = encoded[state.RemoteActionCompatParcelizer + 1];
                    // Identical pairs bypass the grid, and each character is shifted down by key.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        output[state.RemoteActionCompatParcelizer] = (char) (state.ActivityViewModelLazyKt - key);
                        output[state.RemoteActionCompatParcelizer + 1] = (char) (state.write - key);
                    } else {
                        int column;
                        try {
                            // The same state object goes to the looked-up method in several
                            // positions alongside width, and its row and column fields are read
                            // after the call; the returned column is compared with
                            // viewModelsdefault.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166);
                            if (method == null) {
                                Class locatorClass = (Class) getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16);
                                byte offset = (byte) -1;
                                Object[] name = new Object[1];
                                decodeEncodedBytes((byte) 53, offset, (byte) (offset + 1), name);
                                method = locatorClass.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Three lookup cases follow, each indexing decodedTable as row * width +
                        // column. A column match takes the first index from a second reflective
                        // call. A row match, where IconCompatParcelizer equals read, moves both
                        // columns one step left with wraparound. Otherwise the two columns are
                        // exchanged between the rows.
                        if (column == state.viewModelsdefault) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593);
                                if (method == null) {
                                    Class indexClass = (Class) getDg9.ActivityViewModelLazyKt('\0', 147, 14);
                                    byte offset = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeEncodedBytes((byte) 51, offset, (byte) (offset + 1), name);
                                    method = indexClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.read * width + state.viewModelsdefault;
                            output[state.RemoteActionCompatParcelizer] = decodedTable[firstIndex];
                            output[state.RemoteActionCompatParcelizer + 1] = decodedTable[secondIndex];
                        } else if (state.IconCompatParcelizer == state.read) {
                            // Adding width - 1 before the modulo keeps the result non-negative:
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.viewModels = (state.viewModels + width - 1) % width;
                            state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width;
                            int firstIndex = state.IconCompatParcelizer * width + state.viewModels;
                            int secondIndex = state.read * width + state.viewModelsdefault;
                            output[state.RemoteActionCompatParcelizer] = decodedTable[firstIndex];
                            output[state.RemoteActionCompatParcelizer + 1] = decodedTable[secondIndex];
                        } else {
                            // Unlike the row case, IconCompatParcelizer is combined here with
                            // viewModelsdefault and read with viewModels. With width 5,
                            // IconCompatParcelizer 1, read 3, viewModels 2 and viewModelsdefault
                            // 4, the indexes are 9 and 17.
                            int firstIndex = state.IconCompatParcelizer * width + state.viewModelsdefault;
                            int secondIndex = state.read * width + state.viewModels;
                            output[state.RemoteActionCompatParcelizer] = decodedTable[firstIndex];
                            output[state.RemoteActionCompatParcelizer + 1] = decodedTable[secondIndex];
                        }
                    }
                    // The index advances by two, and the loop stops once it reaches the even
                    // length.
                    state.RemoteActionCompatParcelizer += 2;
                }
            }

            int step = decodeCounterBase + 21;
            decodeCounter = step % 128;
            for (int index = 0; index < output.length; index++) {
                int innerStep = decodeCounterBase + 77;
                decodeCounter = innerStep % 128;
                // Every character, including the odd tail and any equal-pair output, is XORed with
                // the same mask as the final step.
                output[index] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the original Throwable is rethrown unchanged, checked
            // or not, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes. The first byte is 118 minus base, and each
     * later byte adds encodedBytes[position + 1] to the running value, with position starting at
     * start + 4 and moving by one per byte.
     */
    private static void decodeEncodedBytes(short base, short start, byte halfLength, Object[] objArr) {
        int value = 118 - base;
        int position = start + 4;
        byte[] source = encodedBytes;
        byte[] output = new byte[(halfLength * 2) + 1];
        int last = output.length - 1;
        int index = 0;
        if (source == null) {
            value += last;
        }
        while (true) {
            int next = position + 1;
            output[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor takes each char's low byte from the array
                // and uses the given high byte, here 0.
                objArr[0] = new String(output, 0);
                return;
            }
            value += source[next];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable escapes as it is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
