/*
 * Collects a name and a list of values and renders them as name{...}. Values sit in a singly
 * linked chain of ChainNode objects behind an empty head node; append links each new node after
 * tail, and toString walks from the head's successor. The separator between values comes from
 * decodeChars, which rebuilds a string from a char array and a seed through two static methods
 * looked up by reflection and cached in ReflectionCache.methodCache.
 */
package o;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class ValueChain {
    private static int sequenceHead = 0;
    private static int sequenceTail = 1;
    private static int decodeOffset = 0;
    private static int decodeIndex = 1;
    private static long decodeKey = -1774430575888473393L;
    /**
     * Empty head node that holds no value; the first real value is in head.write.
     */
    private final ChainNode head;
    private final String name;
    /**
     * Last node, where append attaches the next one; it equals head while the chain is empty.
     */
    private ChainNode tail;

    ValueChain(String str, AccessMarker marker) {
        ChainNode chainNode = new ChainNode();
        this.head = chainNode;
        this.tail = chainNode;
        // Fails fast with NullPointerException when the name is null.
        str.getClass();
        this.name = str;
    }

    public final ValueChain append(Object obj) {
        ChainNode chainNode = new ChainNode();
        // Link before moving tail, so the old last node points at the new one.
        this.tail.write = chainNode;
        this.tail = chainNode;
        chainNode.value = obj;
        int i = decodeOffset + 23;
        decodeIndex = i % 128;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        ChainNode chainNode = this.head.write;
        // Empty for the first value, so no separator comes before it.
        String separator = "";
        while (chainNode != null) {
            Object value = chainNode.value;
            sb.append(separator);
            if (value != null && value.getClass().isArray()) {
                int i = decodeOffset + 47;
                decodeIndex = i % 128;
                // Wrapping the value in a one-element Object[] lets deepToString handle primitive
                // and nested arrays alike; for int[]{1, 2} it gives "[[1, 2]]", and dropping the
                // outer brackets leaves "[1, 2]".
                String strDeepToString = Arrays.deepToString(new Object[]{value});
                sb.append(strDeepToString, 1, strDeepToString.length() - 1);
            } else {
                // Non-array values use String.valueOf semantics, so a null value prints as null.
                sb.append(value);
            }
            chainNode = chainNode.write;
            Object[] objArr = new Object[1];
            decodeChars(new char[]{'\u7b2d', '\ub8bc'}, 50077, objArr);
            // Set after each value, so from the second value on this decoded string precedes each
            // one.
            separator = ((String) objArr[0]).intern();
            int i2 = decodeOffset + 99;
            decodeIndex = i2 % 128;
        }
        return sb.append('}').toString();
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private static void decodeChars(char[] cArr, int seed, Object[] objArr) {
        try {
            DecodeState state = new DecodeState();
            state.read = seed;
            long[] jArr = new long[cArr.length];
            state.write = 0;
            int i2 = sequenceTail + 75;
            sequenceHead = i2 % 128;
            // The loop index state.write is not advanced by this method's own code; the loop
            // relies on the reflective call that receives state.
            while (state.write < cArr.length) {
                int i3 = sequenceHead + 1;
                sequenceTail = i3 % 128;
                int index = state.write;
                char c = cArr[state.write];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Methods are resolved on first use and cached by integer key, so later calls
                    // skip the class and method lookup.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective calls wrap failures in InvocationTargetException; the cause, when
                    // present, is rethrown in its place.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                jArr[index] = decoded ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] cArr2 = new char[jArr.length];
            state.write = 0;
            while (state.write < cArr.length) {
                int i4 = sequenceTail + 105;
                sequenceHead = i4 % 128;
                // Second pass narrows each long to its low 16 bits as a char.
                cArr2[state.write] = (char) jArr[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (i4 % 2 != 0) {
                    int i5 = 66 / 0;
                }
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass through; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) for control flow.
        throw (T) thrown;
    }
}
