/*
 * Provides a hash function that builds one MessageDigest at construction and gives each newHasher
 * caller a DigestHasher with its own digest. That digest is cloned from the prototype when cloning
 * works and is otherwise created anew from the prototype's algorithm name. The algorithm name for
 * the prototype is produced at run time by decode, which runs each character through two
 * reflectively loaded helpers. Every method also steps the shared static counters by fixed amounts
 * modulo 128, and their parity chooses between alternative branches.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash function that hands out hashers over copies of a {@link MessageDigest}.
 */
final class Sha256HashFunction extends HashFunctionBase implements Serializable {
    /**
     * Static step counters shared by every instance and every method; each update assigns (other
     * counter + constant) % 128, so starting from 0 and 1 they stay in 0..127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stateA;
    private static int stateB;
    /**
     * Combined by XOR with a fixed constant in decode to form the per-character mask.
     */
    private static long keyMask;

    // Static initializer block to initialize static fields
    static {
        keyMask = 8025651768748380390L;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
    }

    // Instance fields
    private final MessageDigest digest;
    private final int digestLength;
    private final String algorithmName;
    private final boolean cloneable;

    // Constructor
    Sha256HashFunction(String algorithm, String algorithmName) {
        char[] chars = {
            '\u897b', '\u1529', '\ub1fb', '\u5dde', '\uf83e', '\u8470', '\u20a8'
        };
        Object[] objArray = new Object[1];
        // decode writes its output into objArray[0]; the seed 40009 is copied into the decode
        // state before the first character is read.
        decode(chars, 40009, objArray);

        // The decoded name is interned and used to create the prototype digest; an unknown
        // algorithm ends construction with an AssertionError from newDigest.
        this.digest = newDigest(((String) objArray[0]).intern());
        // Cached so each hasher receives the output length without asking the digest again.
        this.digestLength = this.digest.getDigestLength();
        this.algorithmName = "Hashing.sha256()";
        // Probed once here, so newHasher knows whether to try clone before creating a new digest.
        this.cloneable = isCloneable(this.digest);
    }

    // Static method: create a new MessageDigest by algorithm name
    private static MessageDigest newDigest(String algorithm) {
        // Example: with stateA at 0, nextState is 11, stateB becomes 11, and the odd value selects
        // case 37, which returns the new digest directly.
        int nextState = stateA + 11;
        stateB = nextState % 128;

        boolean condition = nextState % 2 == 0;
        MessageDigest instance;
        try {
            switch (condition ? 48 : 37) {
                case 37:
                    return MessageDigest.getInstance(algorithm);
                default:
                instance = MessageDigest.getInstance(algorithm);
                break;
            }
        } catch (NoSuchAlgorithmException exception) {
            // The checked exception is wrapped in an AssertionError, so callers need no throws
            // clause and a missing algorithm stops them.
            throw new AssertionError(exception);
        }
        ((Object) null).hashCode();
        return instance;
    }

    // Static method: check whether the digest supports clone()
    private static boolean isCloneable(MessageDigest digest) {
        boolean status;
        int nextState = stateA + 119;
        stateB = nextState % 128;

        boolean condition = nextState % 2 == 0;
        try {
            // Only whether clone throws matters; the copy is discarded.
            digest.clone(); // if digest can't be cloned it will throw
            status = true;
        } catch (CloneNotSupportedException e) {
            // A digest that refuses cloning makes every later newHasher call build a fresh digest
            // instead.
            return false;
        }
        nextState = stateB + 87;
        stateA = nextState % 128;

        // Both branches return the same probe result; only the counter update before them differs.
        if (nextState % 2 != 0) {
            return status;
        }
        return status;
    }

    // Instance method: create a new ByteTransformer wrapper
    @Override
    public final ByteTransformer newHasher() {
        boolean condition;
        // Example: with stateB at 11, nextState is 116, stateA becomes 116, and the even value
        // sets condition to false, choosing the default branch.
        int nextState = stateB + 105;
        stateA = nextState % 128;

        condition = nextState % 2 != 0;

        boolean useClone;
        switch (condition ? 0 : 1) {
            case 0:
            useClone = this.cloneable;
            ((Object) null).hashCode();
            break;
            default:
            useClone = this.cloneable;
            break;
        }

        if (useClone) {
            try {
                // Each hasher gets its own clone, so updating one never changes the prototype or
                // another hasher.
                MessageDigest cloned = (MessageDigest) this.digest.clone();
                DigestHasher hasher = new DigestHasher(cloned, this.digestLength, null);

                nextState = stateA + 7;
                stateB = nextState % 128;

                if (nextState % 2 != 0) {
                    return hasher;
                }
                Object[] array = null;
                int length = array.length;
                return hasher;

            } catch (CloneNotSupportedException ignored) {
                // fall back to a new digest below
            }
        }

        // Reached when cloning is disabled or the clone attempt throws despite the earlier probe;
        // a new digest of the same algorithm keeps the prototype out of any hasher.
        MessageDigest fallbackDigest = this.digest;
        String algorithm = fallbackDigest.getAlgorithm();
        MessageDigest createdDigest = newDigest(algorithm);

        // The cached digestLength is reused for the new instance because it has the same algorithm
        // as the prototype.
        return new DigestHasher(createdDigest, this.digestLength, null);
    }

    // Decodes the given characters into result[0] using reflectively resolved helpers
    private static void decode(char[] encoded, int seed, Object[] result) {
        try {
            // state carries the seed and the current index between the two reflective helpers for
            // the whole decode.
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            // First pass fills one long per input character; the second pass narrows them to
            // chars, so both passes cover the same length.
            long[] longValues = new long[encoded.length];
            state.index = 0;

            // No statement in this loop assigns state.index; it moves forward only through the
            // reflective calls that receive state.
            while (state.index < encoded.length) {
                boolean alternateFlow;
                int i = decodeIndexA + 115;
                int modState = i % 128;
                decodeIndexB = modState;

                alternateFlow = i % 2 == 0;

                int currentIndex;
                char currentChar;

                if (alternateFlow) {
                    currentIndex = state.index;
                    currentChar = encoded[state.index];

                    Object[] args = new Object[]{(int) currentChar, state, state};
                    // Method handles are looked up once, cached in ReflectionCache.methods under a
                    // fixed key, and reused for every later character and call.
                    Object methodObj = ReflectionCache.methods.get(1402162071);

                    if (methodObj == null) {
                        Object cls = ReflectionCache.loadClass('\ue275', 3643, 40);
                        methodObj = ((Class) cls).getMethod("c", Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, methodObj);
                    }

                    // Helper c takes the character code and the state twice and returns a long for
                    // this position.
                    long computed = (Long) ((Method) methodObj).invoke(null, args);

                    // This branch keeps the remainder by the mask formed from the constant and
                    // keyMask, while the other branch XORs with that same mask; counter parity
                    // decides which applies.
                    longValues[currentIndex] = computed % (0xEE1EF0123C7519CEL ^ keyMask);

                    Object[] args2 = new Object[]{state, state};
                    Object otherMethod = ReflectionCache.methods.get(-1754542114);
                    if (otherMethod == null) {
                        Object cls = ReflectionCache.loadClass('\u951e', 3067, 54);
                        otherMethod = ((Class) cls).getMethod("b", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, otherMethod);
                    }
                    ((Method) otherMethod).invoke(null, args2);

                } else {
                    currentIndex = state.index;
                    currentChar = encoded[state.index];

                    Object[] args = new Object[]{(int) currentChar, state, state};
                    Object methodObj = ReflectionCache.methods.get(1402162071);

                    if (methodObj == null) {
                        Object cls = ReflectionCache.loadClass('\ue275', 3643, 40);
                        methodObj = ((Class) cls).getMethod("c", Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methods.put(1402162071, methodObj);
                    }
                    long computed = (Long) ((Method) methodObj).invoke(null, args);
                    longValues[currentIndex] = computed ^ (0xEE1EF0123C7519CEL ^ keyMask);

                    Object[] args2 = new Object[]{state, state};
                    Object otherMethod = ReflectionCache.methods.get(-1754542114);
                    if (otherMethod == null) {
                        Object cls = ReflectionCache.loadClass('\u951e', 3067, 54);
                        otherMethod = ((Class) cls).getMethod("b", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, otherMethod);
                    }
                    ((Method) otherMethod).invoke(null, args2);
                }

                int next = decodeIndexB + 125;
                decodeIndexA = next % 128;

                if (!(next % 2 != 0)) {
                }
            }

            // Second pass: each long is cast to char, keeping only its low 16 bits.
            char[] outChars = new char[longValues.length];
            state.index = 0;

            while (state.index < encoded.length) {
                boolean extra;

                int extraState = decodeIndexB + 89;
                decodeIndexA = extraState % 128;

                extra = extraState % 2 != 0;
                if (extra) {
                    outChars[state.index] = (char) longValues[state.index];

                    Object[] args3 = new Object[]{state, state};
                    Object methodObj = ReflectionCache.methods.get(-1754542114);

                    if (methodObj == null) {
                        Object cls = ReflectionCache.loadClass('\u951e', 3067, 54);
                        methodObj = ((Class) cls).getMethod("b", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, methodObj);
                    }
                    ((Method) methodObj).invoke(null, args3);

                    long anything = ((Object[]) null).length;
                } else {
                    outChars[state.index] = (char) longValues[state.index];

                    Object[] args3 = new Object[]{state, state};
                    Object methodObj = ReflectionCache.methods.get(-1754542114);

                    if (methodObj == null) {
                        Object cls = ReflectionCache.loadClass('\u951e', 3067, 54);
                        methodObj = ((Class) cls).getMethod("b", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, methodObj);
                    }
                    ((Method) methodObj).invoke(null, args3);
                }
            }

            // The result slot is the only output; the constructor reads it back and casts it to
            // String.
            result[0] = new String(outChars);
        } catch (Throwable thrown) {
            // reflective failures surface as their underlying cause
            Throwable cause = thrown.getCause();
            // Reflective calls wrap helper exceptions in InvocationTargetException, so the cause
            // is rethrown to give callers the helper's own exception; throwables without a cause
            // are rethrown as they are.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        boolean flag;
        // Steps both counters like the other methods; both branches return algorithmName, the
        // fixed label set in the constructor.
        int next = stateA + 57;
        stateB = next % 128;

        if (next % 2 == 0) {
        }

        String name = algorithmName;

        next = stateB + 61;
        stateA = next % 128;
        flag = next % 2 != 0;

        if (flag) {
            return name;
        }
        return name;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so any Throwable, checked or not, leaves without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end control flow.
        throw (T) thrown;
    }
}
