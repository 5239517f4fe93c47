/*
 * Supplies the query text for a WorkSpecDao_Impl13 subclass by decoding a char array each time
 * createQuery runs. decode first transforms the array with MRTDData using a key derived from
 * decodeKey. It then rewrites each character from index 4 onward through a reflected helper and
 * returns everything after the first four characters. Each reflected method is looked up once and
 * cached in getDg9.addOnMultiWindowModeChangedListener under a fixed integer key.
 */
package o;

import java.lang.reflect.Method;

final class WorkSpecQueryProvider extends WorkSpecDao_Impl13 {
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int queryCounterB = 0;
    private static int queryCounterA = 1;
    private static long decodeKey = 6499306183199246315L;
    private final getSpan owner;

    // Decodes the query text; the helper methods are looked up by reflection and cached.
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            MRTDData state = new MRTDData();
            char[] chars = MRTDData.RemoteActionCompatParcelizer(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
            // The first four characters act as a repeating key, so rewriting starts at index 4;
            // for a 10-char array it covers indices 4 to 9 with positions 0 to 5.
            state.IconCompatParcelizer = 4;
            int counter = decodeCounterA + 99;
            decodeCounterB = counter % 128;
            while (state.IconCompatParcelizer < chars.length) {
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4;
                int index = state.IconCompatParcelizer;
                // Each character is XORed with key character index % 4 before the reflected helper
                // combines it with its position and decodeKey.
                long value = chars[state.IconCompatParcelizer] ^ chars[state.IconCompatParcelizer % 4];
                long position = state.RemoteActionCompatParcelizer;
                long key = decodeKey;
                try {
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, value, position, key);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing else in the loop changes IconCompatParcelizer, so the while condition
                // can only end once this call has advanced it.
                try {
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777);
                    if (method == null) {
                        method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method);
                    }
                    // advances the decoding state
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key characters, so the string holds chars.length - 4 characters.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeCounterA + 109;
            decodeCounterB = step % 128;
            if (step % 2 == 0) {
                int trap = 96 / 0;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable unwrapped, relying on erased generics to let
            // checked exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    WorkSpecQueryProvider(getSpan span, WorkSpecDaoKtdedupinlinedmap121 database) {
        super(database);
        this.owner = span;
    }

    @Override
    public String createQuery() {
        int counter = queryCounterA + 9;
        queryCounterB = counter % 128;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(encoded, 1, result);
        // Interning makes repeated calls return one shared String instance for equal text.
        String query = ((String) result[0]).intern();
        int next = queryCounterA + 69;
        queryCounterB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return query;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
