/*
 * Supplies one string through the value() override, built once during class loading. The static
 * initializer fills the key and mask chars via initKeys, creates the shared instance, passes a
 * char array through decodeChars and interns the result into decoded. decodeChars processes
 * two-char blocks over 16 rounds, delegating each half-round to a cached static method and
 * stepping a CipherState through a second cached method whose name decodeName assembles on first
 * lookup. Four counters stay in 0..127 and are updated by the initializer, decodeChars and
 * value().
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleExternalLinkRepositoryImplfetchExternalLink22 extends getLegacyConfigannotations {
    private static char maskB;
    private static char keyA;
    private static char maskA;
    private static char keyB;
    /**
     * Table of byte deltas that decodeName subtracts one after another; its first entry also seeds
     * the name decoding.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int nextIndexA;
    private static int currentIndex;
    /**
     * Sole instance, reachable only through this field because the constructor is private.
     */
    public static final HostedWebModuleExternalLinkRepositoryImplfetchExternalLink22 instance;
    private static final String decoded;

    static {
        encodedLength = 185;
        counterA = 0;
        counterB = 1;
        nextIndexA = 0;
        currentIndex = 1;
        // Must precede decodeChars, since each round reads keyA, keyB, maskA and maskB.
        initKeys();
        instance = new HostedWebModuleExternalLinkRepositoryImplfetchExternalLink22();
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(encoded, 25, out);
        decoded = ((String) out[0]).intern();
        // nextIndexA is 0 at this point, so step is 119 and currentIndex becomes 119.
        int step = nextIndexA + 119;
        currentIndex = step % 128;
        if (step % 2 == 0) {}
    }

    // Decrypts the input two chars at a time in 16 rounds; each half-round runs through a reflectively cached method.
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < input.length) {
                // counterA is assigned only in the static initializer, so step is 31, odd, and the
                // else branch loads both chars of the pair and starts at round 0.
                int step = counterA + 31;
                counterB = step % 128;
                int sum;
                int round;
                if (step % 2 == 0) {
                    block[1] = input[state.position];
                    block[1] = input[state.position << 0];
                    sum = 58224;
                    round = 1;
                } else {
                    block[0] = input[state.position];
                    block[1] = input[state.position + 1];
                    sum = 58224;
                    round = 0;
                }
                // sum starts at 58224 and falls by 40503 each round, giving 17721 after round 0
                // and -22782 after round 1.
                while (round < 16) {
                    int roundStep = counterA + 65;
                    counterB = roundStep % 128;
                    if (roundStep % 2 == 0) {}
                    char right = block[1];
                    // Parsed as (block[0] + sum) XOR ((block[0] << 4) + key), because + binds
                    // tighter than ^; the long XOR cast to int and then char leaves its low 16
                    // bits, so the key term equals keyA XOR 0x3308.
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shifted = block[0] >>> 5;
                    char mask = maskA;
                    char first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looked up by a fixed int key; the class and method are loaded only when
                        // the cache has no entry, then stored for every later round.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // InvocationTargetException from invoke carries the callee's exception as
                        // its cause, which is rethrown so the original error surfaces; a failure
                        // without a cause is rethrown itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = first;
                    char left = block[0];
                    // Second half-round: the same mixing over the updated block[1], with keyB here
                    // and maskB passed to the round method.
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                    int shifted2 = block[1] >>> 5;
                    char mask2 = maskB;
                    char second;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = second;
                    sum -= 40503;
                    round++;
                }
                // Results are written back at the pair's own positions, so output stays aligned
                // with input.
                output[state.position] = block[0];
                output[state.position + 1] = block[1];
                // Advances the state to the next pair.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1313859182);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        // The seed is the first encodedBytes entry minus one, and the same byte is
                        // passed as both length and offset to decodeName.
                        byte seed = (byte) (encodedBytes[0] - 1);
                        byte offset = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, method);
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
            // The string keeps only the first length chars of output, so length may not exceed
            // input.length.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared$) {
            // Checked exceptions from the reflective calls escape through rethrow$ without being
            // declared.
            throw rethrow$(undeclared$);
        }
    }

    private HostedWebModuleExternalLinkRepositoryImplfetchExternalLink22() {
    }

    /**
     * Sets the key chars mixed into each round and the mask chars handed to the round method.
     */
    static void initKeys() {
        keyB = '\u66c0';
        maskB = '\ua0c8';
        keyA = '\u6089';
        maskA = '\u9fa5';
    }

    @Override
    public String value() {
        // currentIndex is assigned only in the static initializer, so it stays 119: step is 138,
        // nextIndexA becomes 10, and the even step selects case 14, returning decoded.
        int step = currentIndex + 19;
        nextIndexA = step % 128;
        String result;
        switch (step % 2 != 0 ? 69 : 14) {
            case 14:
                result = decoded;
                break;
            default:
                result = decoded;
                ((Object) null).hashCode();
                break;
        }
        return result;
    }

    /**
     * Builds a string of 1 - length * 2 bytes; the first byte is seed * 4 + 72 and each next one
     * subtracts the encodedBytes entry one index further on, the first read being at 4 - offset *
     * 2. Byte arguments from the caller widen to the short parameters.
     */
    private static void decodeName(int seed, short length, short offset, Object[] out) {
        int size = 1 - length * 2;
        int index = 3 - offset * 2;
        int value = seed * 4 + 72;
        byte[] bytes = encodedBytes;
        byte[] result = new byte[size];
        int position;
        if (bytes == null) {
            position = 0;
            value = size + -index;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // The hibyte argument 0 leaves each char's high byte empty, so each byte becomes a
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = bytes[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable is thrown as is while callers need
     * no throws clause; the RuntimeException return type only allows the throw rethrow$(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
