/*
 * Supplies a fixed string through write(), decoding it once during class initialization. The
 * decode step copies a code table and a key seed, perturbs them with mask and shift, then produces
 * each output char by XOR-ing the input char with an evolving key and a constant mask built from
 * three static keys. Index selection and table updates go through methods reached by reflection on
 * a getDg10 state object, and each Method is cached in getDg9.methodCache after its first lookup.
 * The counter fields only steer parity branches and do not affect the returned value.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class getIssuerCountryannotations extends StringSource {
    private static int intKey;
    private static long longKey;
    private static char charKey;
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    public static final getIssuerCountryannotations INSTANCE;
    private static final String value;

    static {
        nameSeed = 70;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // initKeys must precede decode, because every output char XORs in longKey, intKey and
        // charKey, which would still be 0 otherwise.
        initKeys();
        INSTANCE = new getIssuerCountryannotations();
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        Object[] out = new Object[1];
        decode(table, -652190972, input, '\u50a3', seed, out);
        // The interned result is stored once, and write() returns this same reference on every
        // call.
        value = ((String) out[0]).intern();
        int next = flowState + 35;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
    }

    // Decodes the input chars into out[0], mixing a key state that is advanced reflectively per char.
    private static void decode(char[] table, int shift, char[] input, char mask, char[] seed, Object[] out) {
        try {
            getDg10 state = new getDg10();
            // Working copies keep the caller's seed and table arrays unchanged while keys and
            // codes are mutated below.
            char[] keys = new char[seed.length];
            char[] codes = new char[table.length];
            System.arraycopy(seed, 0, keys, 0, keys.length);
            System.arraycopy(table, 0, codes, 0, codes.length);
            // Only the first key is masked and only the third code is shifted, so table needs at
            // least three entries. Because keys is indexed with index % 4 below, seed needs at
            // least four.
            keys[0] ^= mask;
            codes[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            int next = decodeState + 119;
            decodeCounter = next % 128;
            // Unlike the rotating decoder, this loop advances state.index itself at the end of
            // each pass.
            while (state.index < length) {
                int step = decodeCounter + 3;
                decodeState = step % 128;
                int parity = step % 2;
                try {
                    Object[] codeIndexArgs = {state};
                    // Each reflected Method is looked up once and then cached under its int key.
                    Object codeIndexMethod = getDg9.methodCache.get(-818761910);
                    if (codeIndexMethod == null) {
                        Class type = (Class) getDg9.loadClass('\uc39f', 589, 59);
                        byte start = (byte) 0;
                        byte base = (byte) start;
                        Object[] name = new Object[1];
                        // With count 0 the decoded name is a single byte, so nameData is never
                        // read.
                        decodeName(start, base, (byte) base, name);
                        codeIndexMethod = type.getMethod((String) name[0], Object.class);
                        getDg9.methodCache.put(-818761910, codeIndexMethod);
                    }
                    int codeIndex = (Integer) ((Method) codeIndexMethod).invoke(null, codeIndexArgs);

                    Object[] keyIndexArgs = {state};
                    Object keyIndexMethod = getDg9.methodCache.get(-1356573093);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ((Class) getDg9.loadClass('\0', 109, 14)).getMethod("", Object.class);
                        getDg9.methodCache.put(-1356573093, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);

                    // The product of a key and 32718 is computed as an int, since char operands
                    // widen before multiplication, and is passed with the selected code to the mix
                    // method, which also receives the shared state.
                    int product = keys[state.index % 4] * 32718;
                    char code = codes[codeIndex];
                    Object[] mixArgs = {state, product, (int) code};
                    Object mixMethod = getDg9.methodCache.get(1813657188);
                    if (mixMethod == null) {
                        mixMethod = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        getDg9.methodCache.put(1813657188, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    int keyProduct = keys[keyIndex] * 32718;
                    char keyCode = codes[codeIndex];
                    Object[] charArgs = {keyProduct, (int) keyCode};
                    Object charMethod = getDg9.methodCache.get(-1139470247);
                    if (charMethod == null) {
                        Class type = (Class) getDg9.loadClass('\uf425', 1336, 16);
                        byte start = (byte) 0;
                        byte base = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) (base - 1), name);
                        charMethod = type.getMethod((String) name[0], int.class, int.class);
                        getDg9.methodCache.put(-1139470247, charMethod);
                    }
                    // The returned char becomes the new table entry at keyIndex, so later chars
                    // see a table that changes with each step.
                    char nextCode = (Character) ((Method) charMethod).invoke(null, charArgs);

                    codes[keyIndex] = nextCode;
                    // state.current is read here but never assigned in this class, so its value
                    // comes from the reflective calls that receive state.
                    keys[keyIndex] = state.current;
                    // The three key terms are the same for every char, so together they act as one
                    // fixed mask. The cast to char keeps only the low 16 bits of the long XOR.
                    result[state.index] = (char) (int) (input[state.index]
                            ^ keys[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, and rethrowing the
                    // cause makes the original exception surface instead of
                    // InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result has exactly input.length chars, so an empty input gives an empty string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private getIssuerCountryannotations() {
    }

    /**
     * These keys are read by decode for every char, so the static block calls this method first.
     */
    static void initKeys() {
        longKey = -3119464924419540415L;
        intKey = 1657103114;
        charKey = '\u630a';
    }

    @Override
    public String write() {
        // The counters are updated, but both branches return the same cached value.
        int next = flowCounter + 39;
        flowState = next % 128;
        String result;
        if (next % 2 == 0) {
            result = value;
            int unused = 22 / 0;
        } else {
            result = value;
        }
        return result;
    }

    // Builds a method name from nameData into out[0].
    private static void decodeName(short start, byte base, byte count, Object[] out) {
        // index starts at 3 - start * 2 and is incremented before each read, the first byte is
        // base * 7 + 114, and each later byte subtracts data[index]. size is 1 - count * 3, so
        // only a count of zero or less gives a non-empty array; the count 0 used by both callers
        // yields one byte.
        int index = 3 - start * 2;
        int size = 1 - count * 3;
        int current = base * 7 + 114;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int written;
        if (data == null) {
            written = 0;
            current += -index;
        } else {
            written = 0;
        }
        while (true) {
            int following = written + 1;
            bytes[written] = (byte) current;
            index++;
            if (following == size) {
                // With hibyte 0, each byte maps to the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            written = following;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so checked throwables pass through undeclared; the
        // RuntimeException return type only lets callers use it in a throw statement.
        throw (T) thrown;
    }
}
