/*
 * Binds the fields of one entity object onto a numbered statement and supplies that statement's
 * text. bind casts the generic entity and hands it to bindModule, which fills positions in a fixed
 * order: a value call for each present field and a read call on the same index for each null one,
 * with some fields passed through converters reached via the outer module. createQuery gets its
 * text from decode, which runs pairs of chars through 16 rounds of reflective calls, and decode
 * uses decodeName to build a method name. The static counters and keys are shared by every
 * instance and every call.
 */
package o;

import java.lang.reflect.Method;

final class _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule$3 extends setStopReason {
    /**
     * Holds the deltas decodeName reads. It is empty, so with a size of 1 the decodeName loop
     * returns before its first read from it.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeIndex and decodeSeed are only ever set to (other + constant) % 128, so they stay in
     * 0..127 for non-negative input, and their parity picks branches in decode.
     */
    private static int decodeIndex;
    private static int decodeSeed;
    /**
     * lazyIndex and lazySeed follow the same % 128 scheme in bind, bindModule and createQuery, and
     * each call moves them forward.
     */
    private static int lazyIndex;
    private static int lazySeed;
    /**
     * key0..key3 are the round keys, fixed by the static block. key0 and key2 are XORed with a
     * long constant and narrowed to char before use, while key1 and key3 are passed to the round
     * method unchanged.
     */
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;
    /**
     * Supplies the converters and access$ helpers that bindModule uses for positions 4, 10 through
     * 13 and 18.
     */
    final _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule outer;

    static {
        NAME_SEED = 220;
        decodeIndex = 0;
        decodeSeed = 1;
        lazyIndex = 0;
        lazySeed = 1;
        key2 = '\ue1e1';
        key3 = '\ufd6a';
        key0 = '\ude27';
        key1 = '\u539e';
    }

    // Decodes an encrypted char array pairwise in 16 rounds and stores the first length chars as a String in out[0].
    private static void decode(char[] input, int length, Object[] out) {
        try {
            // The cursor's write field is the offset of the current pair. It is advanced only by
            // the reflective call at the end of each pair, not in this loop.
            getDg8 cursor = new getDg8();
            char[] output = new char[input.length];
            cursor.write = 0;
            // Two-char working pair, updated in place by each round.
            char[] block = new char[2];
            while (cursor.write < input.length) {
                int seed = decodeSeed + 53;
                decodeIndex = seed % 128;
                if (seed % 2 == 0) {
                    block[0] = input[cursor.write];
                    block[1] = input[cursor.write + 1];
                } else {
                    block[0] = input[cursor.write];
                    block[0] = input[cursor.write % 1];
                }
                // sum is an int that starts at 58224 and drops by 40503 per round: 17721 after the
                // first round and -22782 after the second, so it goes negative and wraps as the
                // rounds go on.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundSeed = decodeSeed + 19;
                    decodeIndex = roundSeed % 128;
                    if (roundSeed % 2 != 0) {
                    }
                    char high = block[1];
                    // Plus binds tighter than XOR, so this is (block[0] + sum) ^ ((block[0] << 4)
                    // + narrowed key0).
                    int mixed = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    char key = key1;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The resolved Method is cached in a shared map under a fixed int key, so
                        // reflection resolves it once and every later round reuses it.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        // The boxed Character result becomes the new block[1] before the second
                        // half-round, which then reads the updated value.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Unwrapping the cause rethrows the original
                        // exception, and a reflection failure without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = value;
                    char low = block[0];
                    // The second half-round mixes the just-updated block[1] with key2, the same
                    // way the first mixed block[0] with key0. Swapping the order of the two
                    // half-rounds would change every output pair.
                    int mixedLow = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int shiftedLow = block[1] >>> 5;
                    char keyLow = key3;
                    char valueLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyLow;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) low;
                        // Same cache key as the first half-round, so both half-rounds call one
                        // method.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        valueLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = valueLow;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the same offsets. The read of write
                // + 1 in the even branch needs an even-length input.
                output[cursor.write] = block[0];
                output[cursor.write + 1] = block[1];
                // Advances the cursor to the next pair
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // A separate cache key keeps the cursor-advancing method apart from the round
                    // method.
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // All three arguments are 0, so decodeName makes a buffer of size 1 and a
                        // one-char name without reading NAME_BYTES.
                        decodeName(first, second, (byte) second, name);
                        // The method is looked up by that name with two Object parameters,
                        // matching the two-element args that both hold the cursor.
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept. length must not exceed input.length, or the
            // String constructor throws StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones rethrown from the reflective calls, leaves
            // decode unwrapped.
            throw rethrow(undeclared);
        }
    }

    _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule$3(_ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule outerModule, WorkSpecDaoKtdedupinlinedmap121 ktdedupinlinedmap) {
        // ktdedupinlinedmap goes to the superclass unchanged. outer is kept only for the converter
        // calls in bindModule.
        super(ktdedupinlinedmap);
        this.outer = outerModule;
    }

    /**
     * Both parity branches make the same call, so the binding never depends on the counter. The
     * cast throws ClassCastException for any other entity type.
     */
    @Override
    public void bind(getWorkSpecIdsWithTag statement, Object entity) {
        int i = lazySeed + 15;
        lazyIndex = i % 128;
        if (i % 2 == 0) {
            bindModule(statement, (_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule) entity);
        } else {
            bindModule(statement, (_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule) entity);
        }
        int i2 = lazyIndex + 61;
        lazySeed = i2 % 128;
        if (i2 % 2 == 0) {
        }
    }

    /**
     * Binds each field by index in a fixed order. A present value goes through
     * RemoteActionCompatParcelizer(index, value), a null goes through read(index), and longs and
     * flags go through ActivityViewModelLazyKt(index, long).
     */
    public void bindModule(getWorkSpecIdsWithTag statement, _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule entity) {
        try {
            int i = lazyIndex + 117;
            lazySeed = i % 128;
            if (i % 2 == 0) {
                // The long comes from the static read dispatcher, keyed by the selector pair and
                // the entity's identity hash. The counter's parity picks index 0 or 1 for it.
                statement.ActivityViewModelLazyKt(0, ((Long) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, -1304739386, 1304739388, System.identityHashCode(entity))).longValue());
                if (entity.IconCompatParcelizer() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.IconCompatParcelizer());
                }
            } else {
                statement.ActivityViewModelLazyKt(1, ((Long) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, -1304739386, 1304739388, System.identityHashCode(entity))).longValue());
                if (entity.IconCompatParcelizer() == null) {
                    statement.read(2);
                } else {
                    statement.RemoteActionCompatParcelizer(2, entity.IconCompatParcelizer());
                }
            }
            // Unlike most fields, the null check here and at 208 also moves the counters, and
            // their parity picks the index passed to read.
            if (entity.read() == null) {
                int i3 = lazySeed + 115;
                lazyIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    statement.read(4);
                } else {
                    statement.read(3);
                }
            } else {
                statement.RemoteActionCompatParcelizer(3, entity.read());
            }
            if (entity.write() == null) {
                statement.read(4);
            } else {
                // Position 4 binds the helper's result, not the raw field.
                statement.RemoteActionCompatParcelizer(4, _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.access$3800(this.outer, entity.write()));
            }
            // Flags are stored as 1L or 0L.
            statement.ActivityViewModelLazyKt(5, entity.viewModelsdefault() ? 1L : 0L);
            if (entity.viewModels() == null) {
                statement.read(6);
            } else {
                statement.RemoteActionCompatParcelizer(6, entity.viewModels());
            }
            // The dispatcher runs twice, once for the null check and once for the value, so both
            // calls need to return the same result.
            if ((String) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, -1974276986, 1974276989, System.identityHashCode(entity)) == null) {
                statement.read(7);
            } else {
                statement.RemoteActionCompatParcelizer(7, (String) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, -1974276986, 1974276989, System.identityHashCode(entity)));
            }
            if (entity.ActivityViewModelLazyKtviewModels2() == null) {
                int i4 = lazySeed + 39;
                lazyIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    statement.read(121);
                } else {
                    statement.read(8);
                }
            } else {
                statement.RemoteActionCompatParcelizer(8, entity.ActivityViewModelLazyKtviewModels2());
            }
            // The value is read once into str for the null test, then read again for binding.
            String str = (String) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, 351577842, -351577842, System.identityHashCode(entity));
            if (str == null) {
                int i5 = lazyIndex + 47;
                lazySeed = i5 % 128;
                if (i5 % 2 == 0) {
                }
                statement.read(9);
            } else {
                statement.RemoteActionCompatParcelizer(9, (String) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, 351577842, -351577842, System.identityHashCode(entity)));
            }
            // A converter that returns null for a non-null field also makes position 10 take the
            // read path. Positions 11 through 13 follow the same rule.
            String column10 = _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.write(this.outer).read(entity.ActivityViewModelLazyKtviewModels3());
            if (column10 == null) {
                int i6 = lazyIndex + 91;
                lazySeed = i6 % 128;
                if (i6 % 2 == 0) {
                }
                statement.read(10);
            } else {
                statement.RemoteActionCompatParcelizer(10, column10);
            }
            String column11 = _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.IconCompatParcelizer(this.outer).write(entity.BackEventCompat());
            if (column11 == null) {
                statement.read(11);
                int i7 = lazySeed + 111;
                lazyIndex = i7 % 128;
                if (i7 % 2 != 0) {
                }
            } else {
                statement.RemoteActionCompatParcelizer(11, column11);
            }
            String column12 = _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(this.outer).RemoteActionCompatParcelizer(entity.access001());
            if (column12 == null) {
                statement.read(12);
            } else {
                statement.RemoteActionCompatParcelizer(12, column12);
            }
            String column13 = _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.read(this.outer).write(entity.ActivityViewModelLazyKtviewModelsfactoryPromise2());
            if (column13 == null) {
                statement.read(13);
            } else {
                statement.RemoteActionCompatParcelizer(13, column13);
            }
            if (entity.access100() == null) {
                statement.read(14);
            } else {
                statement.RemoteActionCompatParcelizer(14, entity.access100());
            }
            if (entity.addOnConfigurationChangedListener() == null) {
                int i8 = lazyIndex + 117;
                lazySeed = i8 % 128;
                if (i8 % 2 == 0) {
                }
                statement.read(15);
            } else {
                statement.RemoteActionCompatParcelizer(15, entity.addOnConfigurationChangedListener());
            }
            if (entity.ActivityViewModelLazyKt() == null) {
                statement.read(16);
            } else {
                statement.RemoteActionCompatParcelizer(16, entity.ActivityViewModelLazyKt());
            }
            if (entity.ActivityViewModelLazyKtviewModelsfactoryPromise1() == null) {
                statement.read(17);
            } else {
                statement.RemoteActionCompatParcelizer(17, entity.ActivityViewModelLazyKtviewModelsfactoryPromise1());
            }
            if (entity.RemoteActionCompatParcelizer() == null) {
                statement.read(18);
            } else {
                // Position 18 binds the result of access$4000, not the raw field.
                statement.RemoteActionCompatParcelizer(18, _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.access$4000(this.outer, entity.RemoteActionCompatParcelizer()));
            }
            if (entity.createFullyDrawnExecutor() != null) {
                statement.RemoteActionCompatParcelizer(19, entity.createFullyDrawnExecutor());
            } else {
                statement.read(19);
            }
            statement.ActivityViewModelLazyKt(20, entity.Cancellable() ? 1L : 0L);
            // The Boolean is unboxed, so a null from the dispatcher raises NullPointerException,
            // which is then rethrown.
            statement.ActivityViewModelLazyKt(21, ((Boolean) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, 1391970714, -1391970713, System.identityHashCode(entity))).booleanValue() ? 1L : 0L);
            // Uses the same selector pair as the first position, so the last position gets the
            // same long again.
            statement.ActivityViewModelLazyKt(22, ((Long) _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_BindsModule.read(new Object[]{entity}, -1304739386, 1304739388, System.identityHashCode(entity))).longValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String createQuery() {
        int i = lazyIndex + 13;
        lazySeed = i % 128;
        if (i % 2 == 0) {
        }
        // The decoded text is interned, so repeated calls return one shared String instance.
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(encoded, 485, out);
        String str = ((String) out[0]).intern();
        int i2 = lazyIndex + 47;
        lazySeed = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    // Builds a single-byte-per-char String from NAME_BYTES and stores it in out[0].
    private static void decodeName(int sizeSeed, int offsetSeed, int valueSeed, Object[] out) {
        byte[] source = NAME_BYTES;
        // Each seed moves its quantity by 3 per unit: a sizeSeed of 0 gives size 1 and a sizeSeed
        // of -1 gives size 4. position and value shift the same way.
        int value = valueSeed * 3 + 72;
        int position = 4 - offsetSeed * 3;
        int index = -1;
        int size = 1 - sizeSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // NAME_BYTES is a non-null final array, so this adjustment is skipped for it.
        if (source == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            index++;
            // The first byte is the starting value. Each later byte is the previous one minus the
            // next source byte, narrowed to a byte.
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor makes each char (0 << 8) | (b & 0xff), so each char is
                // in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the Throwable escapes undeclared. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
