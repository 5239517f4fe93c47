/*
 * Holds an authentication method, an intro screen and a boolean as immutable fields, with
 * value-style equality, hashing and a string form. toString assembles its text from literal pieces
 * produced by decodeString, which maps each input char through a static method found by reflection
 * and cached in ReflectionCache. decodeBytes builds the name used for that lookup. Reflection
 * failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package o;

import common.IntroScreen;
import domain.AuthenticationMethod;

import java.lang.reflect.Method;

public final class DataModelActivity {
    private static final byte[] hiddenBytes = {};
    /**
     * Passed as the second int argument to the reflected per-character transform in decodeString.
     */
    private static int primaryFingerprint = 661538707;
    private final AuthenticationMethod builder;
    private final IntroScreen screen;
    private final boolean flag;

    public DataModelActivity() {
        // Passing 7 sets bits 0 and 1, so the delegated constructor nulls both the builder and the
        // screen.
        this(null, null, 7);
    }

    // Default-argument constructor: bit 0 clears the builder, bit 1 clears the screen
    public DataModelActivity(AuthenticationMethod builder2, IntroScreen screen2, int defaults) {
        this((defaults & 1) != 0 ? null : builder2, (defaults & 2) != 0 ? null : screen2, false);
    }

    public DataModelActivity(AuthenticationMethod builder2, IntroScreen screen2, boolean z) {
        this.builder = builder2;
        this.screen = screen2;
        this.flag = false;
    }

    @Override
    public String toString() {
        AuthenticationMethod visaCaptureBuilder = this.builder;
        IntroScreen introScreen = this.screen;
        boolean z = this.flag;
        Object[] out = new Object[1];
        decodeString(false, 30, new char[]{}, 44, 282, out);
        // Each of the four decoded pieces is interned and placed before the builder, the screen
        // and the flag in turn.
        StringBuilder append = new StringBuilder(((String) out[0]).intern()).append(visaCaptureBuilder);
        Object[] out2 = new Object[1];
        decodeString(false, 1, new char[]{}, 18, 276, out2);
        StringBuilder append2 = append.append(((String) out2[0]).intern()).append(introScreen);
        Object[] out3 = new Object[1];
        decodeString(true, 2, new char[]{}, 13, 275, out3);
        StringBuilder append3 = append2.append(((String) out3[0]).intern()).append(z);
        Object[] out4 = new Object[1];
        decodeString(false, 1, new char[]{'\0'}, 1, 222, out4);
        return append3.append(((String) out4[0]).intern()).toString();
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an instance with both fields null and flag false hashes to
        // (0*31+0)*31 + 1237 = 1237.
        int i2 = this.builder == null ? 0 : this.builder.hashCode();
        int hashCode = this.screen == null ? 0 : this.screen.hashCode();
        int i4 = ((i2 * 31) + hashCode) * 31;
        return i4 + Boolean.hashCode(this.flag);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataModelActivity)) {
            return false;
        }
        DataModelActivity activity = (DataModelActivity) obj;
        // Compares the builder and the screen by reference identity, not by equals().
        if (this.builder != activity.builder) {
            return false;
        }
        if (this.screen != activity.screen) {
            return false;
        }
        return this.flag == activity.flag;
    }

    public final AuthenticationMethod getBuilder() {
        return this.builder;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final IntroScreen getScreen() {
        return this.screen;
    }

    // Builds a method name from hiddenBytes into out[0]
    private static void decodeBytes(int delta, int start, short length, Object[] out) {
        // Output holds length*3+1 bytes, so a length of 0 yields a single byte that comes from
        // carry alone.
        int len = length * 3 + 1;
        byte[] source = hiddenBytes;
        // The index is pre-incremented before each read, so the first byte read is source[4 -
        // start*4].
        int i = 3 - (start * 4);
        int carry = 122 - (delta * 4);
        byte[] buffer = new byte[len];
        int idx = 0;
        if (source == null) {
            carry = len + -carry;
        }
        while (true) {
            i++;
            int next = idx + 1;
            buffer[idx] = (byte) carry;
            if (next == len) {
                // The high-byte String constructor turns each byte into a char with a zero high
                // byte.
                out[0] = new String(buffer, 0);
                return;
            }
            // Each following byte is the previous one minus the next source byte, wrapping on the
            // cast to byte.
            carry += -source[i];
            idx = next;
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(boolean reverse, int offset, char[] input, int length, int mask, Object[] out) {
        try {
            DecoderState helper = new DecoderState();
            char[] buffer = new char[length];
            helper.index = 0;
            // The loop never increments helper.index itself, so it depends on the reflected call
            // below changing it.
            while (helper.index < length) {
                helper.current = input[helper.index];
                // The input char is shifted by mask before being passed through the reflected
                // transform.
                buffer[helper.index] = (char) (helper.current + mask);
                int position = helper.index;
                char c = buffer[position];
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = primaryFingerprint;
                    args[0] = (int) c;
                    // Looks up the cached Method first; on a miss it resolves the owner class and
                    // the name, then caches it so later chars skip reflection.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in an exception whose cause
                    // is the real one, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = helper;
                    args[0] = helper;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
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
            // Rotates the buffer left by offset: with length 4 and offset 1, "abcd" becomes
            // "bcda".
            if (offset > 0) {
                helper.shift = offset;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                // The first shift chars of the copy move to the end, then the remaining chars fill
                // the front.
                System.arraycopy(temp, 0, buffer, length - helper.shift, helper.shift);
                System.arraycopy(temp, helper.shift, buffer, 0, length - helper.shift);
            }
            // Reversal runs after the rotation, so the two steps are applied in that order.
            if (reverse) {
                char[] copy = new char[length];
                helper.index = 0;
                while (helper.index < length) {
                    copy[helper.index] = buffer[length - helper.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = helper;
                        args[0] = helper;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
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
                buffer = copy;
            }
            out[0] = new String(buffer);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged without declaring or wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the
     * declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
