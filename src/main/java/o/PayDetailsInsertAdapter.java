/*
 * Binds one long value from an entity into a prepared statement and builds the statement's query
 * text at runtime. bind casts the entity and hands it to bindValue, which reads the long through a
 * static read call keyed by the entity's identity hash. bindValue then binds that long at index 1
 * or 0, depending on counter parity. createQuery takes its text from decodeString, which maps the
 * key table through reflectively found methods and runs a 16-round block routine over pairs of
 * ints. The static counters are shared by every instance and change on each call.
 */
package o;

import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
final class PayDetailsInsertAdapter extends setStopReason {

    /**
     * Final and assigned once in the constructor, so it cannot change afterwards.
     */
    final _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule keyModule;
    // Counters that only steer the control flow
    private static int cursorRead = 0;
    private static int cursorWrite = 1;
    private static int slotCursor = 1;
    /**
     * decodeName reads byte differences from here, starting at offset*2+4.
     */
    private static final byte[] cipherTable = {};
    /**
     * Every entry is mapped through a reflective call before use. The rounds index subkeys 0 to
     * 17, so decoding needs at least 18 entries.
     */
    private static int[] keyTable = {};
    private static final int cipherSeed = 7;
    private static int slotIndex = 0;

    PayDetailsInsertAdapter(_ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule keyModule,
            WorkSpecDaoKtdedupinlinedmap121 db) {
        // The db handle goes to the superclass; this class keeps only keyModule.
        super(db);
        this.keyModule = keyModule;
    }

    @Override
    public void bind(getWorkSpecIdsWithTag stmt, Object entity) {
        // The result stays in 0..127 because of the modulo, e.g. cursorWrite 1 gives 76.
        int i = cursorWrite + 75;
        cursorRead = i % 128;
        // The cast throws ClassCastException if the entity is of another type.
        bindValue(stmt, (_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule) entity);
        int i1 = cursorRead + 13;
        cursorWrite = i1 % 128;
        // The parity of i1 picks the branch, e.g. cursorRead 76 plus 13 gives 89, which is odd, so
        // 24 goes to default.
        switch (i1 % 2 == 0 ? 70 : 24) {
            case 70:
                ((Object) null).hashCode();
                break;
            default:
                break;
        }
    }

    public void bindValue(getWorkSpecIdsWithTag statement, _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule f) {
        // cursorWrite is updated here, but the parity of i picks the index, e.g. cursorRead 0
        // gives 123, which is odd, so index 1 is bound.
        int i = cursorRead + 123;
        cursorWrite = i % 128;
        switch (i % 2 == 0 ? 85 : 41) {
            case 41:
                // The entity is wrapped in an array, along with two constants and its identity
                // hash. A null result would throw NullPointerException on unboxing.
                statement.ActivityViewModelLazyKt(1, ((Long) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{f},
                        -1304739386, 1304739388, System.identityHashCode(f))).longValue());
                break;
            default:
                // Same read as above, but bound at index 0 when i is even.
                statement.ActivityViewModelLazyKt(0, ((Long) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{f},
                        -1304739386, 1304739388, System.identityHashCode(f))).longValue());
                break;
        }
    }

    @Override
    public String createQuery() {
        int i = cursorWrite + 23;
        cursorRead = i % 128;
        int[] data = {};
        Object[] out = new Object[1];
        // The length caps how many decoded chars form the string. It must not exceed twice
        // data.length, or the String constructor throws.
        decodeString(data, 60, out);
        // intern returns the canonical instance, so repeated calls yield the same reference.
        String intern = ((String) out[0]).intern();
        int i1 = cursorRead + 103;
        cursorWrite = i1 % 128;
        return intern;
    }

    // Decrypts data block by block with a 16-round Feistel network keyed by keyTable
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            getDg5 state = new getDg5();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the output is twice the input length.
            char[] chars = new char[data.length * 2];
            int[] key = keyTable;
            if (key != null) {
                int i = slotIndex + 121;
                slotCursor = i % 128;
                int size = key.length;
                int[] mapped = new int[size];
                for (int k = 0; k < size; k++) {
                    int j = slotCursor + 11;
                    slotIndex = j % 128;
                    int value;
                    try {
                        Object[] args = {key[k]};
                        // The method is cached in a shared map under a fixed key. Only the first
                        // lookup resolves the class and decodes the method name, so later entries
                        // skip reflection.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        // The call is static because the receiver is null, and the Integer result
                        // is unboxed.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Invocation failures arrive wrapped, so the inner cause is rethrown. A
                        // lookup failure with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[k] = value;
                }
                // Only the length of key is used below, to size subkeys.
                key = mapped;
            }
            int[] subkeys = new int[key.length];
            int[] source = keyTable;
            if (source != null) {
                int i = slotIndex + 79;
                slotCursor = i % 128;
                int size = source.length;
                int[] mapped = new int[size];
                for (int k = 0; k < size; k++) {
                    int value;
                    try {
                        Object[] args = {source[k]};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                        if (method == null) {
                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[k] = value;
                }
                source = mapped;
            }
            // Both arrays come from keyTable, so their lengths match and the copy fills subkeys
            // exactly.
            System.arraycopy(source, 0, subkeys, 0, subkeys.length);
            state.RemoteActionCompatParcelizer = 0;
            // Each block consumes data[pos] and data[pos+1], so data needs an even length.
            while (state.RemoteActionCompatParcelizer < data.length) {
                int i = slotCursor + 61;
                slotIndex = i % 128;
                // Splits each int into its high and low 16 bits, e.g. 0x00410042 gives 0x0041 and
                // 0x0042.
                block[0] = (char) (data[state.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) data[state.RemoteActionCompatParcelizer];
                block[2] = (char) (data[state.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) data[state.RemoteActionCompatParcelizer + 1];
                // Chars are unsigned, so shifting and adding rebuilds the original 32-bit halves
                // exactly.
                state.ActivityViewModelLazyKt = (block[0] << 16) + block[1];
                state.read = (block[2] << 16) + block[3];
                getDg5.write(subkeys);
                // Each round XORs the left half with its subkey and mixes it. The reflective
                // function then computes the new right half, and the old right half moves left.
                // The value is taken before the halves are reassigned.
                for (int round = 0; round < 16; round++) {
                    state.ActivityViewModelLazyKt ^= subkeys[round];
                    int mixed = getDg5.write(state.ActivityViewModelLazyKt);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    state.ActivityViewModelLazyKt = state.read;
                    state.read = value;
                }
                // Undoes the swap from the last round, then XORs both halves with the two trailing
                // subkeys, 16 and 17.
                int swap = state.ActivityViewModelLazyKt;
                state.ActivityViewModelLazyKt = state.read;
                state.read = swap;
                state.read ^= subkeys[16];
                state.ActivityViewModelLazyKt ^= subkeys[17];
                int[] result = {state.ActivityViewModelLazyKt, state.read};
                // The unsigned shift and char cast split each half back into two 16-bit chars.
                block[0] = (char) (state.ActivityViewModelLazyKt >>> 16);
                block[1] = (char) state.ActivityViewModelLazyKt;
                block[2] = (char) (state.read >>> 16);
                block[3] = (char) state.read;
                getDg5.write(subkeys);
                // A block at position p fills chars p*2 to p*2+3, matching the two ints it read.
                chars[state.RemoteActionCompatParcelizer * 2] = block[0];
                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1];
                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2];
                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int j = slotCursor + 103;
                slotIndex = j % 128;
            }
            // Only the first length chars form the result, which drops any trailing chars in the
            // decoded buffer.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped via rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a string from running differences over cipherTable
    private static void decodeName(int count, byte seed, int offset, Object[] out) {
        // Example: count 0, seed 0, offset 0 gives value 103, size 1 and pos 4. The loop writes
        // one byte and returns at once.
        int value = 103 - seed * 3;
        int size = count * 3 + 1;
        int pos = offset * 2 + 4;
        byte[] table = cipherTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            // Without a table, the start value is mirrored against last and one position is
            // skipped.
            value = last + -value;
            pos++;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the previous value minus the next table entry. The loop stops right
            // after writing index last.
            bytes[index] = (byte) value;
            if (index == last) {
                // With hibyte 0, each byte b becomes the char b & 0xff, so chars fall in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[pos];
            pos++;
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown as it is. The RuntimeException
     * return type lets callers write throw rethrow(x), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
