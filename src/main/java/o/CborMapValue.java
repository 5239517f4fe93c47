/*
 * Represents a CBOR map as a comparable value that records its nesting depth and rejects nesting
 * deeper than eight levels. Values are ordered by major type first, then by entry count, then by
 * keys and values compared pairwise in iteration order. Equality hands the two maps to
 * MapBase.dispatch. toString prints one entry per line with two-space indentation, using strings
 * produced by decodeString. getMajorType goes through mix and boxedValue, which return
 * majorTypeOf((byte) -96).
 */
package o;

import com.google.android.gms.internal.fido.zzhf;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CborMapValue extends Value {
    // Seed for decoding the encoded strings below
    private static long stringKey = -8924148317136980616L;
    /**
     * Non-null; the constructor rejects null through Objects.requireNonNull.
     */
    private final CborMap map;
    /**
     * One more than the deepest key or value, so a map whose deepest child has depth 3 gets depth
     * 4.
     */
    private final int depth;

    CborMapValue(CborMap build) throws zzhf {
        this.map = Objects.requireNonNull(build);
        int d = 0;
        // Scans every key and every value, because either one may hold the deepest nesting.
        Iterator iterator = this.map.entries().entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            d = Math.max(d, ((Value) entry.getKey()).getDepth());
            d = Math.max(d, ((Value) entry.getValue()).getDepth());
        }
        this.depth = d + 1;
        // Depth 8 is allowed; a map whose deepest child has depth 8 gets depth 9 and throws zzhf.
        if (this.depth > 8) {
            throw new zzhf("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    // Entry point used instead of direct calls; the int arguments do not affect the result
    public static Object mix(Object[] args, int first, int second, int third) {
        return boxedValue(args);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when the argument is not a Value.
        Value otherValue = (Value) other;
        if (majorTypeOf((byte) -96) != otherValue.getMajorType()) {
            // A different major type decides the order by the sign of the difference between the
            // two major type numbers.
            return majorTypeOf((byte) -96) - otherValue.getMajorType();
        }
        // Reached only when the major types match; the cast expects the other value to be a
        // CborMapValue.
        CborMapValue otherMap = (CborMapValue) other;
        if (this.map.size() != otherMap.map.size()) {
            // Smaller maps sort first, so sizes 2 and 3 give 2 - 3 = -1.
            return this.map.size() - otherMap.map.size();
        }
        Iterator iterator = this.map.entries().entryIterator();
        Iterator otherIterator = otherMap.map.entries().entryIterator();

        // The sizes are equal here, so both iterators run out together; the first non-zero key
        // comparison, and then the first non-zero value comparison, decides the result.
        while (true) {
            int result;
            if (!iterator.hasNext() && !otherIterator.hasNext()) {
                result = 0;
                break;
            }

            Map.Entry entry = (Map.Entry) iterator.next();
            Map.Entry otherEntry = (Map.Entry) otherIterator.next();
            result = ((Value) entry.getKey()).compareTo((Value) otherEntry.getKey());
            if (result != 0) {
                return result;
            }

            result = ((Value) entry.getValue()).compareTo((Value) otherEntry.getValue());
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            // Identity short-circuits before the map comparison.
            result = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            CborMapValue otherMap = (CborMapValue) other;
            CborMap map = this.map;
            // The two maps are passed to MapBase.dispatch, and its Boolean result is unboxed as
            // the answer.
            result = (Boolean) MapBase.dispatch(new Object[]{map, otherMap.map},
                    1832832146, -1832832146, System.identityHashCode(map));
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the fixed major type with the map's own hashCode.
        return Arrays.hashCode(new Object[]{majorTypeOf((byte) -96), this.map});
    }

    @Override
    public final String toString() {
        if (this.map.isEmpty()) {
            // An empty map prints as "{}" with no line breaks.
            return "{}";
        } else {
            // LinkedHashMap keeps the entries in iteration order; if two keys render to the same
            // text, the later entry replaces the earlier one.
            Map entries = new LinkedHashMap<>();
            Iterator iterator = this.map.entries().entryIterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = ((Value) entry.getKey()).toString();
                char[] encodedKeyTarget = {};
                Object[] keyTarget = new Object[1];
                decodeString(encodedKeyTarget, 0, keyTarget);
                // Every occurrence of the string from decodeString in the key's text becomes a
                // newline plus two spaces, which indents nested multi-line output one level
                // deeper.
                String indentedKey = key.replace(((String) keyTarget[0]).intern(), "\n  ");
                String value = ((Value) entry.getValue()).toString();
                char[] encodedValueTarget = {};
                Object[] valueTarget = new Object[1];
                decodeString(encodedValueTarget, 0, valueTarget);
                entries.put(indentedKey, value.replace(((String) valueTarget[0]).intern(), "\n  "));
            }

            // Entries are separated by ",\n  ", and " : " separates each key from its value.
            SeparatorJoiner joiner = SeparatorJoiner.withSeparator(",\n  ");
            StringBuilder builder = new StringBuilder("{\n  ");
            Iterator entryIterator = entries.entrySet().iterator();
            try {
                MapJoinHelper.appendEntries(builder, entryIterator, joiner, " : ");
            } catch (IOException e) {
                // Appending to a StringBuilder is not expected to fail, so any IOException is
                // turned into an AssertionError.
                throw new AssertionError(e);
            }
            return builder.append("\n}").toString();
        }
    }

    // Decodes an encoded string and stores it in result[0]
    private static void decodeString(char[] encoded, int start, Object[] result) {
        try {
            CipherState state = new CipherState();
            // prepare receives stringKey XORed with a fixed constant; the first four chars of the
            // array it returns serve as a key.
            char[] chars = CipherState.prepare(stringKey ^ 0xc2633718d77256e4L, encoded, start);
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // Each char from index 4 on is XORed with one of the four key chars, so index 6 is
                // combined with chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long stateOffset = state.offset;
                long key = stringKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = stateOffset;
                    args[0] = mixed;
                    // The reflected method is looked up once and then reused from ReflectionCache
                    // under a fixed id.
                    Object method = ReflectionCache.methodCache.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1783642377, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invocation wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned char overwrites the char at the position it was computed from.
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second reflected call receives the state object twice; the loop ends
                    // only when state.index reaches chars.length, and only this call can change
                    // the index inside the loop.
                    Object method = ReflectionCache.methodCache.get(-551961777);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551961777, method);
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
            // The four key chars are dropped from the result.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Checked throwables are rethrown unchanged instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    private static Object boxedValue(Object[] args) {
        return majorTypeOf((byte) -96);
    }

    public final CborMap map() {
        // Returns the map this value holds, not a copy.
        return this.map;
    }

    @Override
    protected final int getDepth() {
        return this.depth;
    }

    @Override
    protected final int getMajorType() {
        // The identity hash and the two int constants are passed to mix, and its result is cast to
        // Integer.
        return (Integer) mix(new Object[]{this}, -1479696767, 1479696767, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without being declared; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
