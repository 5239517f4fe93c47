/*
 * Produces this statement's query text from embedded tables. createQuery calls decodeWithTables
 * with a byte array and checksum 127. decodeWithTables translates every char of tableChars through
 * a reflectively resolved method, gets an int key from another method fed tableSeed, then maps
 * indices from input, payload or state through the translated table and subtracts the key. The
 * names passed to getMethod come from decodeBytes, which builds bytes as running sums over
 * encodedBytes. Each resolved Method is cached in ReflectionCache.methods under a fixed integer
 * key, and all counters are static.
 */
package o;

import java.lang.reflect.Method;

final class ContactPersonStringDecoder extends WorkSpecDao_Impl13 {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 18 + 217;
    /**
     * sequenceA is only read in this file, and sequenceB receives (sequenceA + a constant) % 128.
     */
    private static int sequenceA = (81 - 81) + 0;
    private static int sequenceB = 1;
    /**
     * viewState and stateIndex are updated in turn by createQuery.
     */
    private static int viewState = 0;
    private static int stateIndex = 1;
    /**
     * Translated again at the start of every decodeWithTables call, giving the lookup table for
     * all three index branches.
     */
    private static char[] tableChars = new char[]{};
    /**
     * Passed to the reflected key method, whose int result is subtracted from each table char.
     */
    private static int tableSeed = -1975575437;
    /**
     * useReverse is tested first, then useForward. As initialized, useReverse is true, so the
     * input branch runs, which is why createQuery can pass null for state and payload.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;

    final LocalRecordDao_Impl outerModule;

    ContactPersonStringDecoder(LocalRecordDao_Impl module, WorkSpecDaoKtdedupinlinedmap121 delegate) {
        super(delegate);
        this.outerModule = module;
    }

    // Translates the lookup table, then maps one of the given index arrays through it into a string.
    private static void decodeWithTables(int[] state, int checksum, char[] payload, byte[] input, Object[] out) {
        try {
            TableDecodeState ctx = new TableDecodeState();
            char[] source = tableChars;
            char[] decodedBase;
            // If tableChars is null, decodedBase stays null, and the first table lookup raises
            // NullPointerException, which rethrowUnchecked passes on.
            if (source != null) {
                int counter = sequenceA + 71;
                sequenceB = counter % 128;
                int len = source.length;
                decodedBase = new char[len];
                int i = 0;
                while (i < len) {
                    char value = source[i];
                    char translated;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(678113782);
                        if (method == null) {
                            // On a cache miss, the owner class is resolved and the method name is
                            // built by decodeBytes before getMethod.
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                            byte start = (byte) -1;
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes(start, (byte) (start + 1), size, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method);
                        }
                        translated = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    decodedBase[i] = translated;
                    i++;
                    counter = sequenceA + 61;
                    sequenceB = counter % 128;
                }
            } else {
                decodedBase = source;
            }

            // The key is computed once per call and applies to every output char.
            int key;
            try {
                Object[] args = {tableSeed};
                Object method = ReflectionCache.methods.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1410, 37);
                    byte start = (byte) -1;
                    byte next = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeBytes(start, next, (byte) (next + 3), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }

            char[] buffer;
            switch (useReverse ? 0 : 1) {
                case 0:
                    // Reads input from last to first. Each signed byte plus checksum indexes
                    // decodedBase; for example, byte 3 with checksum 127 reads decodedBase[130],
                    // and that char minus key becomes the output char.
                    ctx.length = input.length;
                    buffer = new char[ctx.length];
                    ctx.index = 0;
                    // As in the other loops, ctx.index moves only through the method invoked with
                    // ctx.
                    while (ctx.index < ctx.length) {
                        buffer[ctx.index] = (char) (decodedBase[input[ctx.length - 1 - ctx.index] + checksum] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = ctx;
                            args[0] = ctx;
                            // The reverse and forward branches share this cache key, so whichever
                            // runs first fills it for both.
                            Object method = ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeBytes(start, next, next, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                    }
                    out[0] = new String(buffer);
                    return;
                default:
                    if (useForward) {
                        ctx.length = payload.length;
                        buffer = new char[ctx.length];
                        ctx.index = 0;
                        while (ctx.index < ctx.length) {
                            // With sequenceA at 0 the sum is 23, which is odd, so the else formula
                            // reads payload from the end.
                            int counter = sequenceA + 23;
                            sequenceB = counter % 128;
                            if (counter % 2 == 0) {
                                buffer[ctx.index] = (char) (decodedBase[payload[(ctx.length + 1) * ctx.index] - checksum] * key);
                            } else {
                                buffer[ctx.index] = (char) (decodedBase[payload[ctx.length - 1 - ctx.index] - checksum] - key);
                            }
                            try {
                                Object[] args = new Object[2];
                                args[1] = ctx;
                                args[0] = ctx;
                                Object method = ReflectionCache.methods.get(-1584789702);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1597, 19);
                                    byte start = (byte) -1;
                                    byte next = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(start, next, next, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                        out[0] = new String(buffer);
                        return;
                    }
                    // This branch advances ctx.index itself and invokes no reflective step.
                    ctx.length = state.length;
                    buffer = new char[ctx.length];
                    ctx.index = 0;
                    while (ctx.index < ctx.length) {
                        buffer[ctx.index] = (char) (decodedBase[state[ctx.length - 1 - ctx.index] - checksum] - key);
                        ctx.index++;
                    }
                    out[0] = new String(buffer);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String createQuery() {
        // With viewState 0, stateIndex becomes 51.
        int counter = viewState + 51;
        stateIndex = counter % 128;
        byte[] input = {};
        Object[] out = new Object[1];
        // Passes checksum 127 and null for state and payload, relying on the useReverse branch.
        decodeWithTables(null, 127, null, input, out);
        String result = ((String) out[0]).intern();
        // Continuing the example, 51 + 23 = 74, which is even, so viewState becomes 74 and the
        // result is returned.
        counter = stateIndex + 23;
        viewState = counter % 128;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 0:
                break;
            default:
                // Opaque branch: throws NullPointerException when taken.
                int length = ((Object[]) null).length;
                break;
        }
        return result;
    }

    // Builds a string by accumulating the bytes of encodedBytes starting past the given offset.
    private static void decodeBytes(int offset, int length, int xorKey, Object[] out) {
        // With offset -1, position starts at 3 and is incremented before each read, so the first
        // delta comes from source[4].
        int position = offset + 4;
        // The first byte is xorKey + 97, and each later byte adds the next delta, so the values
        // are running sums rather than XORs.
        int current = xorKey + 97;
        byte[] source = encodedBytes;
        // length 0 gives a single byte, so the loop stores it and returns without reading source.
        int size = length * 3 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // When source is null, last is added to the start value, and any byte after the first
        // would then fail on the source[position] read.
        if (source == null) {
            index = 0;
            current += last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char equal
                // to byte & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            index++;
            current += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
