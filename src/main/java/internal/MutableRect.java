/*
 * Holds a rectangle as four float edges, with setters, getters, an overlap-style union and a text
 * form. isEmpty and getLeft do not read fields directly: they wrap the instance in an array and
 * call dispatch, which picks checkEmpty or getLeftFromArray from its integer arguments. toString
 * gets its separators from decryptString, which finds helper methods by reflection, caches them in
 * ReflectionCache.methods and may call decodeData to build their names. The accessors and mutators
 * also advance the static counters, which every instance shares.
 */
package internal;

import java.lang.reflect.Method;
import app.FloatFormatter;
import o.CipherState;
import o.ReflectionCache;

public final class MutableRect {
    /**
     * decodeData reads these bytes after writing its first output byte, subtracting each byte read
     * from the running value.
     */
    private static final byte[] encodedData = {};
    private static final int dataKey = 147;

    // Opaque counters updated by every method; their parity keeps the guarded throws unreachable.
    private static int callCounter = 0;
    private static int callIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * decryptString XORs each of these three values with the same 64-bit constant and folds the
     * result into every output char.
     */
    private static long keyLong = -2478217828660073426L;
    private static int keyInt = 1657103114;
    private static char keyChar = 25354;

    /**
     * All edges start at zero, so a new rectangle has left == right and checkEmpty reports it as
     * empty.
     */
    private float left = 0.0f;
    private float top = 0.0f;
    private float right = 0.0f;
    private float bottom = 0.0f;

    // Selects the emptiness check or the left getter from the mixed arguments.
    public static Object dispatch(Object[] args, int opId, int caller, int token) {
        // The bitwise terms reduce to key = opId + caller, and the token terms cancel out. isEmpty
        // passes 85676637 and -85676636, giving 1, and getLeft passes 1091871911 and -1091871911,
        // giving 0.
        int key = (
            -589 * opId
                + 591 * caller
                + 590 * (
                ~(~caller | ~token)
                    | ~(~caller | opId)
                    | ~(~token | opId)
                    | ~(~opId | caller | token)
            )
                + -1180 * (
                ~(~caller | ~token)
                    | ~(~caller | opId)
                    | ~(~token | opId)
            )
                + 590 * (
                ~(~opId | ~token)
                    | ~(~token | caller)
            )
        );

        // Every key other than 1 falls through to the left getter, so a new caller must pick its
        // pair so that the sum is exactly 1 to reach checkEmpty.
        return switch (key) {
            case 1 -> checkEmpty(args);
            default -> getLeftFromArray(args);
        };
    }

    /**
     * This keeps the larger left and top and the smaller right and bottom, so the result is the
     * overlap of the two rectangles. For example, (0,0,10,10) with (5,5,20,20) becomes
     * (5,5,10,10). On a new all-zero rectangle, (1,1,5,5) gives left 1 and right 0, which is
     * empty.
     */
    public final void union(float newLeft, float newTop, float newRight, float newBottom) {
        int a = stateA + 47;
        stateB = a % 128;

        left = Math.max(newLeft, left);
        top = Math.max(newTop, top);
        right = Math.min(newRight, right);
        bottom = Math.min(newBottom, bottom);

        int b = stateB + 97;
        stateA = b % 128;
    }

    @Override
    public String toString() {
        // Produces "MutableRect(" followed by left, top, right and bottom, each formatted by
        // FloatFormatter, with a decoded separator between each pair and a closing parenthesis.
        StringBuilder builder = new StringBuilder();
        builder.append("MutableRect(");
        builder.append(FloatFormatter.formatFloat(left));
        char[] separatorSeed0 = {};
        char[] separatorData0 = {'\uded6', '\u9c48'};
        char[] separatorKey0 = {};
        Object[] separator0 = new Object[1];
        // The three separator calls pass identical inputs, so each yields the same string.
        decryptString(separatorSeed0, 0, separatorData0, '\u26e1', separatorKey0, separator0);
        // intern returns the pooled instance, so the three equal separators share one String
        // object.
        builder.append(((String) separator0[0]).intern());
        builder.append(FloatFormatter.formatFloat(top));
        char[] separatorSeed1 = {};
        char[] separatorData1 = {'\uded6', '\u9c48'};
        char[] separatorKey1 = {};
        Object[] separator1 = new Object[1];
        decryptString(separatorSeed1, 0, separatorData1, '\u26e1', separatorKey1, separator1);
        builder.append(((String) separator1[0]).intern());
        builder.append(FloatFormatter.formatFloat(right));
        char[] separatorSeed2 = {};
        char[] separatorData2 = {'\uded6', '\u9c48'};
        char[] separatorKey2 = {};
        Object[] separator2 = new Object[1];
        decryptString(separatorSeed2, 0, separatorData2, '\u26e1', separatorKey2, separator2);
        builder.append(((String) separator2[0]).intern());
        builder.append(FloatFormatter.formatFloat(bottom));
        builder.append(')');
        String text = builder.toString();

        int a = stateA + 87;
        stateB = a % 128;
        if (a % 2 == 0) {
            int unused = 65 / 0;
        }

        return text;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(char[] seedTokens, int offset, char[] dataTokens, char mask, char[] keyTokens, Object[] result) {
        // The CipherState's index field is the loop position, and its value field carries a result
        // from the reflective helpers back into data.
        CipherState inst = new CipherState();
        char[] data = new char[keyTokens.length];
        char[] token = new char[seedTokens.length];

        System.arraycopy(keyTokens, 0, data, 0, data.length);
        System.arraycopy(seedTokens, 0, token, 0, token.length);

        // The mask is XORed into the first key char, and the offset is added to the third seed
        // char, before any helper runs.
        data[0] = (char) (data[0] ^ mask);
        token[2] = (char) (token[2] + offset);

        int length = dataTokens.length;
        char[] combined = new char[length];
        inst.index = 0;

        while (inst.index < length) {
            int step = callCounter + 115;
            callIndex = step % 128;

            try {
                Object[] args2 = new Object[]{inst};
                // Each helper is looked up once by a fixed integer key and cached, so later
                // iterations and later calls skip the class loading and getMethod step.
                Object method = ReflectionCache.methods.get(-818761910);
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                    byte arg1 = (byte) 0;
                    byte arg2 = (byte) (arg1 + 1);
                    Object[] out = new Object[1];
                    decodeData(arg1, arg2, (byte) (arg2 - 1), out);
                    method = cls.getMethod((String) out[0], Object.class);
                    ReflectionCache.methods.put(-818761910, method);
                }
                // key0 and key1 come from static helpers that read inst. They are used as indexes
                // into token and data, so they must fall inside those arrays.
                int key0 = (Integer) ((Method) method).invoke(null, args2);

                Object[] args3 = new Object[]{inst};
                Object method2 = ReflectionCache.methods.get(-1356573093);
                if (method2 == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 109, 14);
                    method2 = cls.getMethod("", Object.class);
                    ReflectionCache.methods.put(-1356573093, method2);
                }
                int key1 = (Integer) ((Method) method2).invoke(null, args3);

                int mixed = data[inst.index % 4] * 32718;
                char tokenChar = token[key0];
                Object[] args4 = new Object[]{inst, mixed, (int) tokenChar};
                Object method3 = ReflectionCache.methods.get(1813657188);
                if (method3 == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54);
                    method3 = cls.getMethod("", Object.class, int.class, int.class);
                    ReflectionCache.methods.put(1813657188, method3);
                }
                ((Method) method3).invoke(null, args4);

                int mixed2 = data[key1] * 32718;
                char tokenChar2 = token[key0];
                Object[] args5 = new Object[]{mixed2, (int) tokenChar2};
                Object method4 = ReflectionCache.methods.get(-1139470247);
                if (method4 == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                    byte arg = (byte) 0;
                    Object[] out = new Object[1];
                    decodeData(arg, arg, arg, out);
                    method4 = cls.getMethod((String) out[0], int.class, int.class);
                    ReflectionCache.methods.put(-1139470247, method4);
                }
                char dataChar = (Character) ((Method) method4).invoke(null, args5);

                // Writing back into token and data at key1 makes each later character depend on
                // the ones before it.
                token[key1] = dataChar;
                data[key1] = inst.value;

                // Each output char is the input char XORed with the updated data entry and the
                // three unmasked key fields, then cut to 16 bits.
                combined[inst.index] = (char) (int) (dataTokens[inst.index]
                    ^ data[key1]
                    ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                    ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                    ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                inst.index++;
            } catch (Throwable t) {
                // Method.invoke wraps a helper's failure in InvocationTargetException, so the
                // underlying cause is rethrown when there is one.
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
        }

        String decoded = new String(combined);
        int finish = callCounter + 47;
        callIndex = finish % 128;
        if (finish % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The result is returned through the caller's array rather than a return value.
        result[0] = decoded;
    }

    /**
     * Returns a boxed Boolean for dispatch. The rectangle counts as non-empty only when left <
     * right and top < bottom.
     */
    private static Object checkEmpty(Object[] args) {
        MutableRect instance = (MutableRect) args[0];

        int a = stateA + 57;
        stateB = a % 128;

        // These comparisons are negated rather than written as <, so a NaN edge makes its test
        // false and that axis counts as non-empty.
        if (!(instance.left >= instance.right)) {
            if (!(instance.top >= instance.bottom)) {
                int b = stateB + 61;
                stateA = b % 128;
                int c = stateA + 1;
                stateB = c % 128;
                return Boolean.FALSE;
            }
        }

        return Boolean.TRUE;
    }

    /**
     * Returns the left edge boxed as a Float, which getLeft unboxes after its cast.
     */
    private static Object getLeftFromArray(Object[] args) {
        MutableRect instance = (MutableRect) args[0];

        int a = stateB + 25;
        stateA = a % 128;

        float left = instance.left;

        int b = stateB + 19;
        stateA = b % 128;
        if (b % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return left;
    }

    /**
     * Each setter stores the value without checking it against the opposite edge, so an inverted
     * rectangle is simply reported as empty.
     */
    public final void setTop(float top) {
        int a = stateA + 103;
        stateB = a % 128;

        if (a % 2 == 0) {
            this.top = top;
            int length = ((Object[]) null).length;
        } else {
            this.top = top;
        }

        int b = stateB + 103;
        stateA = b % 128;
    }

    public final void setRight(float right) {
        int a = stateB + 27;
        stateA = a % 128;
        if (a % 2 != 0) {
            this.right = right;
            int unused = 16 / 0;
        } else {
            this.right = right;
        }

        int b = stateB + 75;
        stateA = b % 128;
    }

    public final void setLeft(float left) {
        int a = stateB + 109;
        stateA = a % 128;
        this.left = left;

        int b = stateA + 17;
        stateB = b % 128;
        if (b % 2 == 0) {
            int unused = 38 / 0;
        }
    }

    public final void setBottom(float bottom) {
        int a = stateB + 81;
        stateA = a % 128;
        this.bottom = bottom;

        int b = stateB + 47;
        stateA = b % 128;
        if (b % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Zeroing all four edges makes isEmpty return true, since 0 >= 0.
     */
    public final void setEmpty() {
        int a = stateA + 19;
        stateB = a % 128;

        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;

        int b = stateB + 121;
        stateA = b % 128;
    }

    public final boolean isEmpty() {
        Object[] args = new Object[]{this};
        // The arguments sum to 1, so dispatch routes to checkEmpty.
        Object result = dispatch(args, 85676637, -85676636, System.identityHashCode(this));
        return (boolean) (Boolean) result;
    }

    public final float getTop() {
        int a = stateB + 57;
        stateA = a % 128;

        float top = this.top;

        int b = stateA + 109;
        stateB = b % 128;
        return top;
    }

    public final float getRight() {
        int a = stateA + 73;
        stateB = a % 128;

        float right = this.right;

        int b = stateB + 41;
        stateA = b % 128;
        if (b % 2 != 0) {
            ((Object) null).hashCode();
        }
        return right;
    }

    public final float getLeft() {
        Object[] args = new Object[]{this};
        // The arguments sum to 0, so dispatch routes to getLeftFromArray.
        Object result = dispatch(args, 1091871911, -1091871911, System.identityHashCode(this));
        return (float) result;
    }

    public final float getBottom() {
        int a = stateB + 77;
        stateA = a % 128;

        float value;

        if (a % 2 != 0) {
            value = this.bottom;
            ((Object) null).hashCode();
        } else {
            value = this.bottom;
        }

        int b = stateB + 33;
        stateA = b % 128;
        if (b % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    // Builds a reflective member name from the encoded bytes into result[0].
    private static void decodeData(byte key, int indexA, int indexB, Object[] result) {
        byte[] data = encodedData;
        // The starting byte depends on indexA, the read position in encodedData on key, and the
        // output length on indexB. For example, indexB 0 gives length 1.
        int value = 121 - indexA * 7;
        int position = key * 3 + 4;
        int decodeBoundary = 1 - indexB * 3;
        byte[] buffer = new byte[decodeBoundary];
        int bufferIndex;

        // When the array is null, the value and position are adjusted first. Otherwise decoding
        // starts at the computed position.
        if (data == null) {
            bufferIndex = 0;
            value += -position;
            position++;
        } else {
            bufferIndex = 0;
        }

        // Each pass stores the current value and stops once the buffer is full. With a length of
        // 1, it returns after one byte without reading encodedData.
        while (true) {
            int next = bufferIndex + 1;
            buffer[bufferIndex] = (byte) value;
            if (next == decodeBoundary) {
                // This constructor uses 0 as the high byte, so each byte becomes one char in the
                // range 0 to 255.
                result[0] = new String(buffer, 0);
                return;
            }
            byte dVal = data[position];
            bufferIndex = next;
            value += -dVal;
            position++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op, so checked throwables escape
        // undeclared. The RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
