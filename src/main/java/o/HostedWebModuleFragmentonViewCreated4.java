/*
 * Holds one string constant, VALUE, built once in the static initializer and returned by write().
 * initKey must set key first, because decode uses it both to unpack the encoded chars and as an
 * argument to each per-char helper. decode treats the first four unpacked chars as a header and
 * rewrites each later char in place through a reflectively resolved helper. The Method objects are
 * cached in getDg9.cache. The counter pairs are advanced modulo 128, and their parity picks switch
 * branches.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmentonViewCreated4 extends getLegacyConfigannotations {
    /**
     * Read by decode twice: once XORed with a constant for CipherState.unpack, and once unmasked
     * as an argument to each per-char helper call.
     */
    private static long key;
    private static int decodeState = 0;
    private static int decodeTurn = 1;
    private static int accessState;
    private static int accessTurn;
    public static final HostedWebModuleFragmentonViewCreated4 INSTANCE;
    private static final String VALUE;

    static {
        accessState = 0;
        accessTurn = 1;
        // Has to run before decode, which reads key.
        initKey();
        INSTANCE = new HostedWebModuleFragmentonViewCreated4();
        char[] encoded = {};
        Object[] result = new Object[1];
        // The decoded String is handed back through result[0].
        decode(encoded, 0, result);
        VALUE = ((String) result[0]).intern();
        int next = accessTurn + 21;
        accessState = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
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

    // Decodes the protected constant into out[0], resolving its helper methods reflectively.
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            CipherState data = new CipherState();
            // The unpacked array starts with four header chars; they are mixed into later chars
            // and left out of the result.
            char[] chars = CipherState.unpack(HostedWebModuleFragmentonViewCreated4.key
                    ^ 0xc2633718d77256e4L, encoded, offset);
            // Decoding starts after the four-char header.
            data.index = 4;
            while (true) {
                switch (data.index < chars.length ? 84 : 99) {
                    case 84:
                        {
                            int next = decodeTurn + 41;
                            decodeState = next % 128;
                            int parity = next % 2;
                            try {
                                // offset is the position counted from the first char after the
                                // header.
                                data.offset = data.index - 4;
                                int position = data.index;
                                // For example, at index 6 the char is XORed with header char
                                // chars[2], and offset is 2.
                                long mixed = chars[data.index] ^ chars[data.index % 4];
                                long step = data.offset;
                                long currentKey = HostedWebModuleFragmentonViewCreated4.key;
                                char charValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = currentKey;
                                    args[1] = step;
                                    args[0] = mixed;
                                    // The helper is resolved once by reflection and cached under a
                                    // fixed integer key.
                                    Object method = getDg9.cache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) getDg9.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        getDg9.cache.put(-1783642377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // Written back in place; the loop never writes the header chars 0
                                // to 3, so every step mixes with the original header.
                                chars[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = data;
                                    args[0] = data;
                                    // Nothing in this loop increments data.index, so progress past
                                    // each char depends on this call, which receives data as both
                                    // arguments.
                                    Object method = getDg9.cache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) getDg9.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        getDg9.cache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } catch (Exception e) {
                                // Rethrows unchanged; the outer catch passes it to rethrow.
                                throw e;
                            }
                            int after = decodeState + 51;
                            decodeTurn = after % 128;
                            if (after % 2 == 0) {}
                            continue;
                        }
                    default:
                        // With four chars the loop does not run and the result is empty; otherwise
                        // everything after the header is returned.
                        out[0] = new String(chars, 4, chars.length - 4);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave decode without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    private HostedWebModuleFragmentonViewCreated4() {}

    static void initKey() {
        key = 4520747394037307232L;
    }

    @Override
    public String write() {
        int turn;
        try {
            turn = accessTurn;
        } catch (Exception e) {
            throw e;
        }
        int next = turn + 25;
        int state = next % 128;
        int branch;
        try {
            accessState = state;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String value;
        switch (branch) {
            case 1:
                value = VALUE;
                break;
            default:
                value = VALUE;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause, and callers write
     * throw rethrow(x) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
