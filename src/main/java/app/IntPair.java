package app;

import java.lang.reflect.Method;

/**
 * Immutable pair of ints. equals and hashCode both depend only on first and second, so equal pairs
 * always hash alike.
 */
public class IntPair {
    private static long decodeKey = 7543468097691337362L;
    private static int tock = 1;
    private static int tick = 0;
    private static int slotA = 0;
    private static int slotB = 1;
    private final int first;
    private final int second;
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.first);
        Object[] decoded = new Object[1];
        decodeChars(new char[]{'\uaff5', '\uafdd', '\ud8f2', '\ud9c2', '\ucd4e'}, 0, decoded);
        // Text is first, then the decoded separator, then second and a closing ')'.
        String result = builder.append(((String) decoded[0]).intern()).append(this.second).append(')').toString();
        int i = tick + 7;
        tock = i % 128;
        if (i % 2 == 0) {
            int trap = 78 / 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Both the receiver and the argument go to equalsImpl through dispatch; the three int
        // arguments don't change the result.
        return (Boolean) dispatch(new Object[]{this, o}, 1141522111, -1141522111, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        int i = tick + 23;
        tock = i % 128;
        // XOR hash: (1,2) and (2,1) both give 3, and any (n,n) gives 0, so such pairs share a
        // bucket.
        int result = this.first ^ this.second;
        int i2 = tock + 3;
        tick = i2 % 128;
        return result;
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int mixed = i * 217 + i2 * -215 + ~(i | i3) * 216 + (~i2 | i | ~i3) * -216 + (~(~i3 | i) | i2) * 216;
        return equalsImpl(objArr);
    }

    public final int getFirst() {
        int i = tock + 41;
        tick = i % 128;
        int value = this.first;
        int i2 = tick + 1;
        tock = i2 % 128;
        return value;
    }

    public final int getSecond() {
        int i = tick + 25;
        tock = i % 128;
        int value = this.second;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = tock + 21;
        tick = i2 % 128;
        return value;
    }

    /**
     * objArr[0] is the receiver and objArr[1] the candidate. null fails instanceof, so it yields
     * false like any non-IntPair.
     */
    private static Object equalsImpl(Object[] objArr) {
        IntPair self = (IntPair) objArr[0];
        Object obj2 = objArr[1];
        if (!(obj2 instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj2;
        if (self.first != other.first) {
            return false;
        }
        int i = tock + 111;
        tick = i % 128;
        if (self.second != other.second) {
            return false;
        }
        int i2 = tock + 95;
        tick = i2 % 128;
        return true;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeChars(char[] encoded, int offset, Object[] out) {
        DecodeCursor cursor = new DecodeCursor();
        char[] chars = DecodeCursor.prepare(decodeKey ^ 0xc2633718d77256e4L, encoded, offset);
        cursor.index = 4;
        // Only the call to w receives cursor, so the loop ends only when w advances cursor.index.
        while (cursor.index < chars.length) {
            int i2 = slotA + 119;
            slotB = i2 % 128;
            cursor.offset = cursor.index - 4;
            int target = cursor.index;
            // Each char from index 4 on is XORed with one of the first four chars, cycling through
            // them by index % 4.
            long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
            try {
                Object[] args = {mixed, (long) cursor.offset, decodeKey};
                // Looked-up methods are cached under fixed keys, so each reflective lookup runs
                // once.
                Object method = ReflectionCache.methodCache.get(-1783642377);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("u", long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1783642377, method);
                }
                chars[target] = (Character) ((Method) method).invoke(null, args);
                Object[] advanceArgs = {cursor, cursor};
                method = ReflectionCache.methodCache.get(-551961777);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("w", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-551961777, method);
                }
                ((Method) method).invoke(null, advanceArgs);
            } catch (Throwable e) {
                // Invoke wraps the target's own failure, so the cause is rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // The four leading chars only feed the XOR and are left out of the decoded string.
        String decoded = new String(chars, 4, chars.length - 4);
        int i5 = slotB + 57;
        slotA = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        out[0] = decoded;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
