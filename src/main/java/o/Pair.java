/*
 * Holds two values of one type in mutable fields and gives them value semantics. equals compares
 * both positions in order with a null-aware helper, hashCode combines the two element hashes, and
 * toString joins the elements with a separator string built at runtime by decodeString.
 * decodeString maps each input character to a long through a reflectively looked-up static method,
 * then narrows the results back to characters. Several methods also update class-wide static
 * counters, so all instances and threads share that state.
 */
package o;

import java.lang.reflect.Method;

public final class Pair<T> {
    /**
     * These static fields belong to the class, not to any Pair, so each call that writes them
     * affects every instance.
     */
    private static int stateIndex = 0;
    private static long key = -6377781859429208708L;
    private static int step = 1;
    private static int decodeBase = 1;
    private static int decodeIndex = 0;
    /**
     * first and second are package-visible, so code in package o can change them directly as well
     * as through set.
     */
    T first;
    T second;

    // Decodes the given characters through reflectively resolved transforms into out[0].
    private static void decodeString(char[] in, int seed, Object[] out) {
        DecodeState state = new DecodeState();
        state.seed = seed;
        long[] values = new long[in.length];
        state.index = 0;
        try {
            while (state.index < in.length) {
                int index = state.index;
                char c = in[state.index];
                // The Method is looked up once and then kept in ReflectionCache.cache under a
                // fixed key, so later calls skip getMethod.
                Object transform = ReflectionCache.cache.get(1402162071);
                if (transform == null) {
                    transform = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.cache.put(1402162071, transform);
                }
                long value = (Long) ((Method) transform).invoke(null, (int) c, state, state);
                // The slot index is read before advance runs, because advance is what moves
                // state.index on to the next character.
                values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);
                advance(state);
            }
            char[] chars = new char[values.length];
            state.index = 0;
            int i = decodeIndex + 73;
            decodeBase = i % 128;
            // The loop ends only when the reflective step in advance brings state.index up to
            // in.length.
            while (state.index < in.length) {
                int i2 = decodeIndex + 13;
                decodeBase = i2 % 128;
                chars[state.index] = (char) (int) values[state.index];
                advance(state);
                if (i2 % 2 == 0) {
                    int trap = 88 / 0;
                }
                int i3 = decodeIndex + 33;
                decodeBase = i3 % 128;
            }
            String text = new String(chars);
            int i4 = decodeIndex + 69;
            decodeBase = i4 % 128;
            out[0] = text;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private static void advance(DecodeState state) throws Exception {
        Object advanceMethod = ReflectionCache.cache.get(-1754542114);
        if (advanceMethod == null) {
            advanceMethod = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.cache.put(-1754542114, advanceMethod);
        }
        ((Method) advanceMethod).invoke(null, state, state);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    @Override
    public boolean equals(Object o) {
        int i = step + 85;
        stateIndex = i % 128;
        // instanceof is false for null, so equals(null) returns false. The raw cast means a Pair
        // of Strings can equal a Pair of another type parameter when the elements compare equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        if (!areEqual(p.first, this.first) || !areEqual(p.second, this.second)) {
            return false;
        }
        int i2 = step + 27;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return true;
    }

    /**
     * Returns true for the same reference, including both null, and false when only a is null.
     * Otherwise it defers to a.equals(b): for example, areEqual("x", null) calls "x".equals(null)
     * and returns false.
     */
    private static boolean areEqual(Object a, Object b) {
        int i2 = step + 107;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        if (a == b) {
            return true;
        }
        int i1 = step + 121;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (a == null) {
            return false;
        }
        int i3 = stateIndex + 125;
        step = i3 % 128;
        if (i3 % 2 == 0) {
        }
        if (!a.equals(b)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int firstHash;
        int i2 = stateIndex + 89;
        step = i2 % 128;
        // A null element contributes 0 to the hash.
        if (this.first == null) {
            int i3 = step + 123;
            stateIndex = i3 % 128;
            firstHash = 0;
        } else {
            firstHash = this.first.hashCode();
        }
        int secondHash = this.second == null ? 0 : this.second.hashCode();
        // XOR is symmetric, so (a, b) and (b, a) hash alike, and two elements with equal hashes,
        // such as 5 and 5, give 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        // Produces "Pair{", then first, the decoded separator, second and "}".
        // StringBuilder.append prints a null element as "null".
        StringBuilder builder = new StringBuilder("Pair{").append(this.first);
        char[] chars = {'\ub492'};
        Object[] result = new Object[1];
        decodeString(chars, 31051, result);
        String text = builder.append(((String) result[0]).intern()).append(this.second).append("}").toString();
        int i = stateIndex + 81;
        step = i % 128;
        int i2 = 91;
        if (i % 2 == 0) {
            i2 = 62;
        }
        switch (i2) {
            case 91:
                return text;
            default:
                int length = ((Object[]) null).length;
                return text;
        }
    }

    /**
     * Both fields are replaced with no locking. Changing a Pair already used as a hash key changes
     * its hashCode.
     */
    public void set(T first, T second) {
        int i = stateIndex + 123;
        step = i % 128;
        this.first = first;
        this.second = second;
        if (i % 2 == 0) {
            int trap = 84 / 0;
        }
        int i2 = step + 61;
        stateIndex = i2 % 128;
    }
}
