/*
 * Supplies a query string, built at run time, to a superclass created over the given database
 * object. createQuery passes a char array and the seed 54493 to decodeChars. decodeChars stores
 * the seed in a getDg3 state object, maps each char to a long through a static method found by
 * reflection, XORs that long with a fixed mask, and then narrows the results to chars. Method
 * handles are cached by int key in the same getDg9 map the binder class uses. The static counters
 * only choose branches and carry no data.
 */
package o;

import java.lang.reflect.Method;

final class CardDetailsKeyQuery extends WorkSpecDao_Impl13 {
    private static int cursorSlot = 0;
    private static int cursorStep = 1;
    private static int toggleA = 0;
    private static int toggleB = 1;
    private static long decodeKey = -2865551802274664602L;
    final _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule module;

    /**
     * Hands the database to the superclass, then keeps outer in module; the try only rethrows.
     */
    CardDetailsKeyQuery(_ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule outer, WorkSpecDaoKtdedupinlinedmap121 database) {
        super(database);
        try {
            module = outer;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public String createQuery() {
        try {
            // Both branches pass the same char array and seed to decodeChars and intern the
            // result. The parity of toggleA+69 only decides which branch runs.
            int step = toggleA + 69;
            toggleB = step % 128;
            if (step % 2 != 0) {
                char[] encoded = new char[]{};
                Object[] result = new Object[1];
                decodeChars(encoded, 54493, result);
                String decoded = (String)result[0];
                String query = decoded.intern();
                return query;
            } else {
                char[] encoded = new char[]{};
                Object[] result = new Object[1];
                decodeChars(encoded, 54493, result);
                String decoded = (String)result[0];
                String query = decoded.intern();
                int trap = 55 / 0;
                return query;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Each character is transformed through reflectively resolved methods, cached by id.
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        try {
            getDg3 state = new getDg3();
            // state.read carries the seed into the reflective call, which receives the state
            // object twice.
            state.read = seed;
            long[] values = new long[encoded.length];
            // state.write is the loop index. It is never incremented in the loop and depends on
            // the cached method -1754542114 to advance it.
            state.write = 0;
            while (state.write < encoded.length) {
                // cursorStep and cursorSlot are static counters, each kept in 0..127 by the mod
                // 128.
                cursorStep = (cursorSlot + 13) % 128;
                int index = state.write;
                char ch = encoded[state.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int)ch;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071);
                    if (method == null) {
                        method = ((Class)getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method);
                    }
                    value = ((Long)((Method)method).invoke(null, args)).longValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                // decodeKey ^ 0xee1ef0123c7519ceL is a constant mask, so each position is XORed
                // with the same 64 bits.
                values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method == null) {
                        method = ((Class)getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // The second pass casts each long to a char, dropping all but its low 16 bits.
            char[] decoded = new char[values.length];
            state.write = 0;
            while (state.write < encoded.length) {
                int step = cursorStep + 99;
                cursorSlot = step % 128;
                decoded[state.write] = (char)(int)values[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114);
                    if (method == null) {
                        method = ((Class)getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            // The result goes back through the one-element array, because the method returns void.
            result[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the same unchecked rethrow as the binder's helper: erasure lets checked throwables
     * pass without a declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
