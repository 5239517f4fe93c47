/*
 * Computes one string when the class loads and returns it from getValue on the shared INSTANCE.
 * The static initializer sets the XOR keys first, then calls decodeChars on fixed char arrays.
 * decodeChars runs a per-character loop that calls four static helper methods found by reflection.
 * It caches those methods in ReflectionCache.methodCache under fixed int keys and builds their
 * names with decodeBytes when needed. The interned result is kept in decodedValue. The counter
 * pairs indexA/indexB and sequenceA/sequenceB are stepped modulo 128, and in getValue and the
 * static initializer their parity selects a branch.
 */
package o;

import java.lang.reflect.Method;

public final class DecodedStringProvider extends ConfigValue {
    /**
     * These three keys are set only by initializeXorKeys. decodeChars XORs each of them with the
     * same long mask and folds them into every output character.
     */
    private static char xorChar;
    private static int xorInt;
    private static long xorLong;
    private static final byte[] encodedData = {};
    private static final int encodedLength = 178;
    /**
     * decodeChars steps these counters: sequenceB becomes (sequenceA + 99) % 128 once per call,
     * and sequenceA becomes (sequenceB + 61) % 128 after each character. Nothing in this class
     * reads them otherwise.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * The static initializer sets indexB to (indexA + 125) % 128, which is 125 because indexA
     * still holds its initial 0. getValue then sets indexA from indexB.
     */
    private static int indexA = 0;
    private static int indexB = 1;

    /**
     * Must run before decodeChars, because the output XOR in that loop reads all three keys.
     */
    static void initializeXorKeys()
    {
        xorLong = -3189781184372910559L;
        xorInt = 1657103114;
        xorChar = '\u630a';
    }

    private static final String decodedValue;

    public static final DecodedStringProvider INSTANCE;

    @Override
    public String getValue() {
        // The static initializer leaves indexB at 125, so i is 170, indexA becomes 42 and the even
        // branch is taken.
        int i = indexB + 45;
        indexA = i % 128;
        String res;
        // Odd counter values end in a NullPointerException.
        if (i % 2 != 0) {
            res = decodedValue;
            ((Object) null).hashCode();
        } else {
            res = decodedValue;
        }
        return res;
    }

    // Builds a string from encodedData and stores it in sink[0].
    private static void decodeBytes(int k, byte nDelta, short size, Object[] sink)
    {
        byte[] buffer = encodedData;
        // n is the read cursor into encodedData, j is the output length and acc is the first
        // output byte. With size 0, j is 1, so only acc is stored and the loop returns before
        // reading buffer.
        int n = 3 - nDelta * 4;
        int j = 1 - size * 2;
        int acc = k * 7 + 114;
        byte[] chunk = new byte[j];
        int idx = 0;
        if (buffer == null) {
            acc = n + acc;
        }
        // Each pass stores acc and advances n. Unless the chunk is full, it then adds the byte at
        // the new n to acc, so every output byte is the running sum of the bytes before it.
        while (true) {
            int next = idx + 1;
            n += 1;
            chunk[idx] = (byte) acc;
            if (next == j) {
                // The deprecated hibyte constructor puts each byte in the low half of a char and
                // sets the high byte to 0.
                String decoded_data = new String(chunk, 0);
                sink[0] = decoded_data;
                return;
            }
            byte b = buffer[n];
            idx = next;
            acc += b;
        }
    }

    // Decodes payload with keys mixed through reflectively loaded helpers; the result goes to result[0].
    private static void decodeChars(char[] seedMat, int keyOffset, char[] payload, char mixKey, char[] roundMix, Object[] result)
    {
        try {
            // Works on copies of roundMix and seedMat, so the caller's arrays are left unchanged
            // by the per-round writes below.
            DecoderState state = new DecoderState();
            char[] dynamicKey = new char[roundMix.length];
            char[] decoded = new char[seedMat.length];
            System.arraycopy(roundMix, 0, dynamicKey, 0, dynamicKey.length);
            System.arraycopy(seedMat, 0, decoded, 0, decoded.length);
            // These writes need at least one entry in roundMix and at least three in seedMat. The
            // mod-4 lookup further down needs dynamicKey to hold at least four.
            dynamicKey[0] = (char) (dynamicKey[0] ^ mixKey);
            decoded[2] = (char) (decoded[2] + keyOffset);
            int n = payload.length;
            char[] out = new char[n];
            state.index = 0;
            int j = sequenceA + 99;
            sequenceB = j % 128;
            while (state.index < n) {
                try {
                    Object[] firstArgs = {state};
                    // On a cache miss the helper class is loaded and the method is resolved once
                    // and stored under the same key. Later characters and later calls then reuse
                    // the Method object.
                    Object firstMethod = ReflectionCache.methodCache.get(-818761910);
                    if (firstMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, firstMethod);
                    }
                    // The first helper returns an index into decoded, and the second returns an
                    // index into dynamicKey. Both helpers only receive state, so they must stay
                    // within those arrays' bounds.
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    int mixed = dynamicKey[state.index % 4] * 32718;
                    char seed = decoded[first];
                    // The step helper receives state, a mixed key and a seed, and is called for
                    // its effect on state. state.value, read below, is the only part of state this
                    // loop reads besides index.
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) seed;
                    stepArgs[1] = mixed;
                    stepArgs[0] = state;
                    Object stepMethod = ReflectionCache.methodCache.get(1813657188);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    int rotMixed = dynamicKey[second] * 32718;
                    char rotSeed = decoded[first];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) rotSeed;
                    charArgs[0] = rotMixed;
                    Object charMethod = ReflectionCache.methodCache.get(-1139470247);
                    if (charMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        charMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, charMethod);
                    }
                    char nextKey = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // Feeding the new key back into decoded and state.value into dynamicKey makes
                    // each character's key depend on all earlier rounds.
                    decoded[second] = nextKey;
                    dynamicKey[second] = state.value;
                    // The output char is the payload char XOR the round key XOR the three masked
                    // keys. Each long or int operand is reduced to its low 16 bits by the char
                    // cast.
                    out[state.index] = (char) (int) (payload[state.index]
                            ^ dynamicKey[second] ^ (xorLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (xorInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (xorChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                    int nextSeq = sequenceB + 61;
                    sequenceA = nextSeq % 128;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the helpers in
                    // InvocationTargetException. Throwing the cause instead lets the helper's own
                    // exception reach the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] mixedOutput = out;
            result[0] = new String(mixedOutput);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static
    {
        // The keys must be set before decodeChars runs.
        initializeXorKeys();

        INSTANCE = new DecodedStringProvider();
        char[] seedMat = {};
        char[] payload = {};
        char[] roundMix = {};

        Object[] out = new Object[1];
        decodeChars(seedMat, 2019102376, payload, '\ua039', roundMix, out);
        // intern returns the canonical pooled instance, so equal strings elsewhere share this
        // object.
        String decodedStr = ((String) out[0]).intern();
        decodedValue = decodedStr;


        // With indexA at 0, i is 125 and indexB becomes 125. Since 125 is odd, l is 0 and the
        // switch breaks.
        int i = indexA + 125;
        indexB = i % 128;

        int l;
        if (i % 2 == 0) {
            l = 1;
        } else {
            l = 0;
        }

        switch (l) {
            case 0:
                break;
            default:
                try {
                    int k = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    private DecodedStringProvider() {
        super();
    }
}
