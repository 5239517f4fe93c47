/*
 * Computes one String during class initialization and hands it out from write. The static block
 * sets three key fields, runs a keystream decoder over character arrays, interns the result into
 * label, and then checks a counter. The decoder resolves four helper methods by reflection and
 * caches each Method in ReflectionCache under a fixed int key. In each round, a shared CipherState
 * and two key arrays are updated before one data char is XORed. The counters are static mutable
 * fields with no synchronization.
 */
package o;

import java.lang.reflect.Method;

public final class LabelProvider extends LabelSource {
    /**
     * Set by initKeys; decrypt XORs each key field with the same 64-bit constant and folds the
     * results into every output char, so decrypt must run after initKeys.
     */
    private static char keyChar = '\0';
    private static long keyLong = 0;
    private static int keyInt = 0;
    private static final int byteSalt = 86;
    private static final byte[] encodedBytes = new byte[] {};
    /**
     * These two counter pairs are kept modulo 128 and stepped on each decode round and each write;
     * none of them feeds into the decoded characters.
     */
    private static int decryptCounter = 0;
    private static int decryptCounterNext = 1;
    private static int accessCounterNext = 0;
    private static int accessCounter = 1;
    
    public static final LabelProvider INSTANCE;
    
    // Decodes an obfuscated string into out[0].
    private static void decrypt(char[] tableA, int adjustKey, char[] data, char salt, char[] tableB, Object[] out) {
        try {
            // CipherState carries the running index and the current char between the reflective
            // helpers, and each helper reads or updates it.
            CipherState state = new CipherState();
            char[] keyB = new char[tableB.length];
            char[] keyA = new char[tableA.length];
            // The key tables are copied so the caller's arrays stay unchanged while the copies are
            // mutated below.
            System.arraycopy(tableB, 0, keyB, 0, keyB.length);
            System.arraycopy(tableA, 0, keyA, 0, keyA.length);
            // Mixes the salt into keyB's first char and shifts keyA's third char by adjustKey, so
            // the same tables give different output for different salt or adjustKey values.
            keyB[0] ^= salt;
            keyA[2] += (char) adjustKey;
            int length = data.length;
            char[] output = new char[length];
            state.index = 0;
            int round = decryptCounter + 111;
            decryptCounterNext = round % 128;
            while (state.index < length) {
                int step = decryptCounterNext + 51;
                decryptCounter = step % 128;
                int stepParity = step % 2;
                try {
                    // Each helper Method is looked up once from its class and name and then
                    // cached, so later rounds and later calls skip reflection.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        Object[] name = new Object[1];
                        // The method name is produced by decodeName at runtime rather than held as
                        // a literal.
                        decodeName((short) 0, (short) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    // The first helper reads the state and returns the index used into keyA; the
                    // second, below, returns the index used into keyB.
                    int indexA = (Integer) ((Method) method).invoke(null, new Object[]{state});
                    Object method2 = ReflectionCache.methods.get(-1356573093);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.resolveClass('\0', 109, 14)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method2);
                    }
                    int indexB = (Integer) ((Method) method2).invoke(null, new Object[]{state});
                    // The third helper receives the state, keyB's char at index mod 4 scaled by
                    // 32718, and the chosen keyA char; state.current is copied into keyB
                    // afterwards.
                    int scaledB = keyB[state.index % 4] * 32718;
                    char valueA = keyA[indexA];
                    Object method3 = ReflectionCache.methods.get(1813657188);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method3);
                    }
                    ((Method) method3).invoke(null, new Object[]{state, scaledB, (int) valueA});
                    int scaledA = keyB[indexB] * 32718;
                    char n10 = keyA[indexA];
                    Object method4 = ReflectionCache.methods.get(-1139470247);
                    if (method4 == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        Object[] name = new Object[1];
                        decodeName((short) 1, (short) 0, (byte) 0, name);
                        method4 = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method4);
                    }
                    // The fourth helper combines a scaled keyB char with the keyA char, and its
                    // result overwrites keyA, so the key arrays change every round and each output
                    // char depends on all earlier rounds.
                    keyA[indexB] = (Character) ((Method) method4).invoke(null, new Object[]{scaledA, (int) n10});
                    keyB[indexB] = state.current;
                    // XORs the data char, the updated keyB char and the three key fields, each
                    // masked with one constant; the cast to char keeps only the low 16 bits.
                    output[state.index] = (char) (int) (data[state.index] ^ keyB[indexB] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL) ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException from the reflective call, so the helper's
                    // own exception propagates.
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause.
            throw rethrow(undeclared);
        }
    }
    
    private static void decodeName(short base, short offset, byte size, Object[] out) {
        // The first source byte read is at index 4 minus twice offset, because position is
        // incremented before each read.
        int position = 3 - offset * 2;
        int value = base * 7 + 114;
        // The output length is size*4+1; with size 0, only the starting byte base*7+114 is
        // written, and the loop returns before reading source.
        int length = size * 4 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This deprecated String constructor builds each char from the byte as its low 8
                // bits and the hibyte argument 0 as its high 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }
    
    static void initKeys() {
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u1637';
    }
    
    private static final String label;
    
    @Override
    public String write() {
        // Steps the access counter and returns label; on an odd value, the branch divides by zero
        // and throws ArithmeticException before returning.
        int check = accessCounter + 7;
        accessCounterNext = check % 128;
        String result;
        if (check % 2 != 0) {
            result = label;
            int trap = 34 / 0;
        } else {
            result = label;
        }
        int next = accessCounter + 21;
        accessCounterNext = next % 128;
        int parity = next % 2;
        return result;
    }
    
    private LabelProvider() {
    }
    
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    static {
        // Must come before decrypt, which reads the key fields.
        initKeys();
        INSTANCE = new LabelProvider();
        char[] keyA = new char[] {};
        char[] data = new char[] {};
        char[] keyB = new char[] {};
        Object[] out = new Object[1];
        decrypt(keyA, 327087646, data, '\0', keyB, out);
        // intern makes label share the JVM's canonical instance of this string.
        label = ((String) out[0]).intern();
        int check = accessCounter + 3;
        accessCounterNext = check % 128;
        // integrity trap: fails class initialization on an odd counter
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
