/*
 * An immutable integer rectangle held as four edges. It has accessors, a width of right minus
 * left, a height of bottom minus top on the even branch, value-based equals and hashCode, and
 * packing into Compose IntOffset and IntSize longs. The static initializer builds one shared EMPTY
 * instance, which is returned by getEmpty and Holder.getInstance. Most methods also step two pairs
 * of static counters (branchState/branchSeed and decodeState/decodeSeed) by adding a constant
 * modulo 128; the counters are shared by every instance and are not synchronized. toString gets
 * its separators from decodeString, which transforms encodedChars through methods looked up by
 * reflection and cached in ReflectionCache.
 */
package core;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * 不可变整数矩形，保存左、上、右、下四条边。
 */
public final class IntBounds {
    // 加密字符表，由 decodeString 解码
    private static char[] encodedChars;
    // 用于还原反射方法名的数据
    private static final byte[] methodNameData;
    private static final int methodNameKey;
    // 解码过程使用的分支计数器
    private static int decodeState;
    /**
     * Paired with decodeState: each decode step reads one of the two counters and stores the sum
     * modulo 128 in the other, so both stay in 0..127.
     */
    private static int decodeSeed;
    // 其余方法使用的分支计数器
    private static int branchState;
    private static int branchSeed;
    /**
     * Public accessor object whose getInstance returns the shared empty rectangle.
     */
    public static final Holder Holder;
    /**
     * 四边均为 0 的空矩形
     */
    private static final IntBounds EMPTY;
    /**
     * The edges are stored exactly as passed, and nothing keeps left <= right or top <= bottom, so
     * derived widths and heights can be negative.
     */
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    static {
        // The counters get their starting values before any method that reads them runs, and
        // initEncodedChars runs before anything can call decodeString.
        methodNameData = new byte[]{};
        methodNameKey = 71;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initEncodedChars();
        // The byte-argument constructor is used because the no-argument Holder constructor is
        // private.
        Holder = new Holder((byte) 0);
        EMPTY = new IntBounds(0, 0, 0, 0);
        // With branchSeed at its initial 1, next is 24, so branchState becomes 24 and the odd
        // branch is not taken.
        int next = branchSeed + 23;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }


    /**
     * Stores the four edges without validation and without touching any counter.
     */
    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }



    /**
     * Returns left unchanged. The counter step reads branchState and writes branchSeed; for
     * example, branchState 0 gives i = 83, so branchSeed becomes 83.
     */
    public final int getLeft() {
        int i = branchState + 83;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int crash = 86 / 0;
        }
        return this.left;
    }


    /**
     * Returns top. Both counter steps read the same branchState, so the second write (branchState
     * + 101) replaces the first in branchSeed.
     */
    public final int getTop() {
        int i = branchState + 125;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int next = branchState + 101;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return this.top;
    }


    /**
     * Returns right after one counter step from branchState into branchSeed.
     */
    public final int getRight() {
        int i = branchState + 47;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return this.right;
    }


    /**
     * bottom is read between the two counter steps. Only the second step, branchState + 15,
     * decides what is left in branchSeed.
     */
    public final int getBottom() {
        int i = branchState + 17;
        branchSeed = i % 128;
        int bottom = this.bottom;
        int next = branchState + 15;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bottom;
    }


    /**
     * width is right minus left with int wraparound; for example, (2, 5, 10, 9) gives 8. Here the
     * counter direction is reversed: branchSeed is read into branchState, and then branchState is
     * read back into branchSeed.
     */
    public final int getWidth() {
        int i = branchSeed + 111;
        branchState = i % 128;
        int width = this.right - this.left;
        int next = branchState + 25;
        branchSeed = next % 128;
        return width;
    }


    /**
     * The formula depends on the parity of branchSeed + 65. When that sum is even, the result is
     * bottom minus top; for example, (2, 5, 10, 9) gives 4.
     */
    public final int getHeight() {
        // The catch block passes any Throwable through rethrow unchanged, so nothing is wrapped.
        try {
            int i = branchSeed + 65;
            branchState = i % 128;
            int height;
            if (i % 2 != 0) {
                height = this.bottom * this.top;
            } else {
                height = this.bottom - this.top;
            }
            return height;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Compose's IntOffset packs left into the high 32 bits and top into the low 32 bits of the
     * returned long.
     */
    public final long packLeftTop$runtime_release() {
        int i = branchState + 37;
        branchSeed = i % 128;
        long packed = androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.left, this.top);
        if (i % 2 == 0) {
            int crash = 65 / 0;
        }
        return packed;
    }


    /**
     * Calls dispatch with this instance, two key values and the identity hash. dispatch returns
     * packSize(args), so the boxed Long holds the IntSize packing of width and height.
     */
    public final long identityLong() {
        return ((Long) dispatch(new Object[]{this}, 1011491016, -1011491016, System.identityHashCode(this))).longValue();
    }

    @Override
    public String toString() {
        // The text is built as the prefix, then left, top, right and bottom separated by three
        // strings from decodeString, then a closing parenthesis.
        StringBuilder sb = new StringBuilder("IntRect.fromLTRB(");
        sb.append(this.left);
        Object[] firstSeparator = new Object[1];
        // decodeString writes its output into the one-element array, and intern returns the
        // canonical instance of that string.
        decodeString(true, new byte[]{0, 0}, new int[]{}, firstSeparator);
        sb.append(((String) firstSeparator[0]).intern());
        sb.append(this.top);
        Object[] secondSeparator = new Object[1];
        decodeString(true, new byte[]{0, 0}, new int[]{}, secondSeparator);
        sb.append(((String) secondSeparator[0]).intern());
        sb.append(this.right);
        Object[] thirdSeparator = new Object[1];
        decodeString(true, new byte[]{0, 0}, new int[]{}, thirdSeparator);
        sb.append(((String) thirdSeparator[0]).intern());
        sb.append(this.bottom);
        sb.append(')');
        String sb2 = sb.toString();
        // This counter step happens after the string is complete, so it cannot change the result.
        int i = branchState + 3;
        branchSeed = i % 128;
        return sb2;
    }

    @Override
    public int hashCode() {
        // The branch depends on the parity of branchState + 61; the usual 31-multiplier form is
        // used when branchState is even.
        int i = branchState + 61;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            return ((Integer.hashCode(this.left) % 105 << Integer.hashCode(this.top)) % 104
                    - Integer.hashCode(this.right)) * 40 * Integer.hashCode(this.bottom);
        }
        // Integer.hashCode(int) returns its argument, so (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31
                + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut returns true before any field is compared; the counter step on
        // this path has no effect on the result.
        if (this == obj) {
            int i = branchSeed + 113;
            branchState = i % 128;
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can be equal.
        if (!(obj instanceof IntBounds)) {
            return false;
        }
        IntBounds other = (IntBounds) obj;
        // The edges are compared in left, top, right, bottom order, and the first mismatch returns
        // false.
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        if (this.bottom != other.bottom) {
            int i = branchSeed + 123;
            branchState = i % 128;
            return false;
        }
        return true;
    }

    /**
     * Both constructors produce an instance with no state; the byte marker is ignored.
     */
    public static final class Holder {
        private Holder() {
        }

        public final IntBounds getInstance() {
            return IntBounds.getEmpty();
        }

        public Holder(byte marker) {
            this();
        }
    }

    /**
     * Every call returns the same EMPTY instance created in the static initializer, so callers
     * share one object. The two counter steps only change branchSeed.
     */
    public static final IntBounds getEmpty() {
        int i = branchState + 63;
        branchSeed = i % 128;
        IntBounds empty = EMPTY;
        int next = branchState + 117;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return empty;
    }

    /**
     * args[0] must be an IntBounds, because packSize casts it; a ClassCastException passes through
     * rethrow unchanged.
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        int selector = key * -1965 + keyComplement * 984 + (~keyComplement | key) * 983
                + (~key | ~(~keyComplement | ~identity)) * -983
                + (~(~key | ~identity) | ~(~key | keyComplement)) * 983;
        return packSize(args);
    }

    // 将 args[0] 的宽和高打包为一个 long
    private static Object packSize(Object[] args) {
        try {
            // The two counter steps run on either side of the packing and do not affect the value
            // returned.
            IntBounds rect = (IntBounds) args[0];
            int i = branchSeed + 67;
            branchState = i % 128;
            // Compose's IntSize packs the width into the high 32 bits and the height into the low
            // 32 bits. getHeight's formula here follows the counter state at the moment of the
            // call.
            long packed = androidx.compose.ui.unit.IntSizeKt.IntSize(rect.getWidth(), rect.getHeight());
            int next = branchState + 35;
            branchSeed = next % 128;
            return packed;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 解码加密字符表中的一段文本，结果写入 out[0]
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int step = decodeSeed + 117;
                decodeState = step % 128;
                // Each table character is passed through a one-argument method found by
                // reflection, and the whole mapped table replaces the source.
                int count = source.length;
                char[] mapped = new char[count];
                int index = 0;
                while (index < count) {
                    int loopStep = decodeState + 119;
                    decodeSeed = loopStep % 128;
                    char encoded = source[index];
                    char decoded;
                    try {
                        Object[] callArgs = {(int) encoded};
                        // Each reflected method is looked up once under an integer key and then
                        // reused from the shared ReflectionCache.
                        Object method = ReflectionCache.methodCache.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) methodNameData.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26989468, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = decoded;
                    index++;
                    int afterStep = decodeSeed + 111;
                    decodeState = afterStep % 128;
                }
                source = mapped;
            }
            // arraycopy throws if offset + length runs past the mapped table.
            char[] slice = new char[length];
            System.arraycopy(source, offset, slice, 0, length);
            char[] result;
            if (mask != null) {
                result = new char[length];
                // previous starts as '\0' and then holds each output character, so the decoding of
                // each character depends on the one decoded before it.
                char previous = '\0';
                cursor.position = 0;
                while (cursor.position < length) {
                    // mask is indexed by position, so it must be at least length long. A 1 selects
                    // one two-argument method, and any other value selects a different one.
                    if (mask[cursor.position] == 1) {
                        int step = decodeState + 69;
                        decodeSeed = step % 128;
                        int position = cursor.position;
                        char current = slice[cursor.position];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.findClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1317125068, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[position] = decoded;
                        int afterStep = decodeState + 123;
                        decodeSeed = afterStep % 128;
                    } else {
                        int position = cursor.position;
                        char current = slice[cursor.position];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.findClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(253592377, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[position] = decoded;
                    }
                    previous = result[cursor.position];
                    // 通过反射推进游标
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.findClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                result = slice;
            }
            // The slice is rotated left by rotation places; for length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            // Reversal runs after rotation; continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1];
                    cursor.position++;
                }
                result = reversed;
            }
            // When decodeSeed + 63 is even, params[2] is subtracted from the character at the
            // cursor and the cursor moves forward.
            if (subtrahend > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    int step = decodeSeed + 63;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.position] = (char) (result[cursor.position] % params[5]);
                        cursor.position /= 1;
                    } else {
                        result[cursor.position] = (char) (result[cursor.position] - params[2]);
                        cursor.position++;
                    }
                }
            }
            // The caller reads the decoded text from out[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer, before EMPTY is created.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{'\u98cf', '\u98ff'};
    }

    // 从 methodNameData 还原反射调用的方法名，结果写入 out[0]
    private static void decodeMethodName(short indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
        int length = 1 - lengthSeed * 4;
        byte[] data = methodNameData;
        int value = valueSeed + 107;
        int index = 3 - indexSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Without a data array, the starting value is replaced by last minus index.
        if (data == null) {
            position = 0;
            value = last + -index;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // This String constructor uses the second argument as the high byte of each char,
                // so each byte becomes a char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value += -delta;
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
