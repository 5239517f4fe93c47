/*
 * Binds an entity's values to a statement's 14 positional parameters and supplies the statement's
 * query text, on top of resetWorkSpecRunAttemptCount built from the database given to the
 * constructor. bind casts the entity and hands it to bindFields, and createQuery builds its text
 * through decodeString. decodeString and advance call helper methods found by reflection, caching
 * each Method in the shared map getDg9.addOnMultiWindowModeChangedListener under a fixed integer
 * key. The static counters branchSeed and branchState are shared by every instance and rewritten
 * on most calls; their parity picks between alternate branches.
 */
package o;

import java.lang.reflect.Method;

final class _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule$1 extends resetWorkSpecRunAttemptCount {
    /**
     * decodeMod is set from decodeStep plus a constant, modulo 128, on each decode pass.
     * decodeStep is only read in this class, so it stays 1.
     */
    private static int decodeMod = 0;
    private static int decodeStep = 1;
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay in 0..127. The parity of the sum, not the stored value, picks the branch.
     */
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Combined with each helper result in the first decode loop.
     */
    private static long decodeKey = -3866722241607542160L;
    /**
     * Enclosing module instance; it is stored here but not read in this class.
     */
    final _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule this$0;

    _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule$1(_ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule module, WorkSpecDaoKtdedupinlinedmap121 database) {
        super(database);
        this.this$0 = module;
    }

    @Override // o.resetWorkSpecRunAttemptCount
    public void bind(getWorkSpecIdsWithTag statement, Object entity) {
        int i = branchSeed + 65;
        branchState = i % 128;
        // The cast throws ClassCastException if the entity is not a matchesResourceIdName.
        bindFields(statement, (matchesResourceIdName) entity);
        int i2 = branchSeed + 59;
        branchState = i2 % 128;
    }

    // Decodes the given characters; the per-character helpers are looked up reflectively and cached.
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        try {
            // state.read carries the seed and state.write is the loop index. Both loops reset
            // write to 0 and rely on advance to move it forward; the loops end only when it does.
            getDg3 state = new getDg3();
            state.read = seed;
            long[] decoded = new long[encoded.length];
            state.write = 0;
            while (state.write < encoded.length) {
                int i = decodeStep + 37;
                decodeMod = i % 128;
                int index = state.write;
                char c = encoded[state.write];
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) c;
                // On a cache miss the helper is looked up once and stored, so later characters and
                // later calls skip the reflective lookup.
                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                if (method == null) {
                    method = ((Class) getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                }
                long value = (Long) ((Method) method).invoke(null, args);
                // With decodeStep fixed at 1, i is 38 and even, so each value is XORed with the
                // key expression in the second branch.
                if (i % 2 != 0) {
                    decoded[index] = value | decodeKey / -1288328482266998322L;
                } else {
                    decoded[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                }
                advance(state);
            }
            char[] chars = new char[decoded.length];
            state.write = 0;
            while (state.write < encoded.length) {
                // The narrowing cast keeps only the low 16 bits of each decoded long.
                chars[state.write] = (char) (int) decoded[state.write];
                advance(state);
                int i = decodeStep + 49;
                decodeMod = i % 128;
            }
            // The string is returned through result[0] because the method is void.
            result[0] = new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps helper exceptions in InvocationTargetException. Rethrowing the
            // cause passes on the helper's own exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Moves the decoding state on to the next character.
    private static void advance(getDg3 state) throws Exception {
        Object[] args = new Object[2];
        args[1] = state;
        args[0] = state;
        // This is the same cache pattern as in decodeString, under a different key, for the
        // two-argument helper.
        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
        if (method == null) {
            method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
            getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
        }
        ((Method) method).invoke(null, args);
    }

    // Binds the entity's values to the statement's columns 1 to 14.
    public void bindFields(getWorkSpecIdsWithTag statement, matchesResourceIdName entity) {
        try {
            int i = branchSeed + 125;
            branchState = i % 128;
            // Example: with branchSeed at 0, i is 125 and odd, so the else branch binds column 1.
            // Later calls can differ once the counters change.
            if (i % 2 == 0) {
                String value = (String) matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity));
                // Deliberately throws a NullPointerException on this branch.
                ((Object) null).hashCode();
                if (value == null) {
                    statement.read(1);
                } else {
                    statement.RemoteActionCompatParcelizer(1, (String) matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity)));
                }
            } else {
                // The column-1 value is fetched through the static matchesResourceIdName.read
                // accessor twice: once for the null test and again for the bind.
                if ((String) matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity)) != null) {
                    statement.RemoteActionCompatParcelizer(1, (String) matchesResourceIdName.read(new Object[]{entity}, 1980272045, -1980272044, System.identityHashCode(entity)));
                } else {
                    statement.read(1);
                }
            }
            // Column 2 is bound as a number with no null check.
            statement.ActivityViewModelLazyKt(2, entity.IconCompatParcelizer());
            // Each nullable text column follows one pattern: read(n) binds null, and
            // RemoteActionCompatParcelizer(n, value) binds the string.
            if (entity.ActivityViewModelLazyKtviewModels4() == null) {
                statement.read(3);
            } else {
                statement.RemoteActionCompatParcelizer(3, entity.ActivityViewModelLazyKtviewModels4());
            }
            if ((String) matchesResourceIdName.read(new Object[]{entity}, -1557786078, 1557786078, System.identityHashCode(entity)) != null) {
                statement.RemoteActionCompatParcelizer(4, (String) matchesResourceIdName.read(new Object[]{entity}, -1557786078, 1557786078, System.identityHashCode(entity)));
            } else {
                statement.read(4);
            }
            if (entity.ActivityViewModelLazyKtviewModels1() == null) {
                statement.read(5);
            } else {
                statement.RemoteActionCompatParcelizer(5, entity.ActivityViewModelLazyKtviewModels1());
            }
            if (entity.write() == null) {
                int i2 = branchSeed + 109;
                branchState = i2 % 128;
                if (i2 % 2 == 0) {
                    statement.read(101);
                } else {
                    statement.read(6);
                }
            } else {
                statement.RemoteActionCompatParcelizer(6, entity.write());
            }
            if (entity.read() == null) {
                statement.read(7);
                int i2 = branchState + 71;
                branchSeed = i2 % 128;
            } else {
                statement.RemoteActionCompatParcelizer(7, entity.read());
            }
            // Primitive booleans are stored as 1 or 0 in a numeric column.
            statement.ActivityViewModelLazyKt(8, (long) (entity.ActivityViewModelLazyKtviewModels2() ? 1 : 0));
            statement.ActivityViewModelLazyKt(9, (long) (entity.RemoteActionCompatParcelizer() ? 1 : 0));
            if (entity.ActivityViewModelLazyKtviewModelsfactoryPromise2() == null) {
                statement.read(10);
            } else {
                statement.RemoteActionCompatParcelizer(10, entity.ActivityViewModelLazyKtviewModelsfactoryPromise2());
            }
            if (entity.invoke() == null) {
                int i2 = branchSeed + 59;
                branchState = i2 % 128;
                if (i2 % 2 == 0) {
                    statement.read(105);
                } else {
                    statement.read(11);
                }
            } else {
                statement.RemoteActionCompatParcelizer(11, entity.invoke());
            }
            if (entity.viewModelsdefault() == null) {
                statement.read(12);
            } else {
                statement.RemoteActionCompatParcelizer(12, entity.viewModelsdefault());
            }
            Number number;
            // A Boolean is mapped to 1, 0 or null, so column 13 can hold a null for a missing
            // value.
            if (entity.ActivityViewModelLazyKtviewModels3() == null) {
                int i2 = branchSeed + 33;
                branchState = i2 % 128;
                if (i2 % 2 == 0) {
                    // Deliberately throws a NullPointerException on this branch.
                    int length = ((Object[]) null).length;
                }
                number = null;
            } else {
                // The conditional yields an int that is boxed to Integer, so number is null only
                // on the branch above.
                number = entity.ActivityViewModelLazyKtviewModels3().booleanValue() ? 1 : 0;
            }
            if (number == null) {
                int i2 = branchSeed + 39;
                branchState = i2 % 128;
                statement.read(13);
            } else {
                statement.ActivityViewModelLazyKt(13, number.intValue());
            }
            // Column 14 is bound directly and takes the last parameter index.
            statement.ActivityViewModelLazyKt(14, entity.viewModels());
        } catch (Throwable e) {
            // Any failure, checked or not, leaves the method unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public String createQuery() {
        int i = branchSeed + 61;
        branchState = i % 128;
        char[] encoded = {};
        Object[] result = new Object[1];
        // The seed 661 is passed as state.read for the helpers.
        decodeString(encoded, 661, result);
        // intern returns the canonical pooled instance of the decoded text.
        String query = ((String) result[0]).intern();
        int i1 = branchState + 11;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            // Deliberately throws a NullPointerException on this branch.
            int length = ((Object[]) null).length;
        }
        return query;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e) so that the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
