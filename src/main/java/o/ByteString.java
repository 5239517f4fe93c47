/*
 * Holds an immutable copy of a byte array, compares and hashes it by content, and prints it as
 * "Bytes(" followed by its hex form and a suffix produced by decodeString. Instances are built
 * through of or create, which check for null before the private constructor copies the bytes.
 * Every public method also rewrites the static callFlag and callCounter fields with modulo-128
 * arithmetic, so that state is shared by all instances and threads. decodeString builds its text
 * by passing each input char through two helper methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package o;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class ByteString {
    // Counters that steer the branches below; updated on each call.
    private static int decodeCounter = 0;
    private static int decodeFlag = 1;
    private static long decodeKey = 7691600510271686710L;
    private static int callFlag = 1;
    private static int callCounter = 0;
    /**
     * Private copy owned by this instance; no method here returns it, so the content cannot change
     * after construction.
     */
    private final byte[] data;

    /**
     * Copies the first i2 bytes of bArr from index 0; an i2 above bArr.length makes arraycopy
     * throw IndexOutOfBoundsException, and a negative i2 fails at the array allocation.
     */
    private ByteString(byte[] bArr, int i, int i2) {
        this.data = new byte[i2];
        System.arraycopy(bArr, 0, this.data, 0, i2);
    }

    /**
     * Wraps the whole array by passing its full length to create, and the copy means later writes
     * to bArr do not show in the result.
     */
    public static ByteString of(byte[] bArr) {
        if (!(bArr != null)) {
            throw new NullPointerException("data must be non-null");
        }
        callFlag = (callCounter + 73) % 128;
        ByteString create = create(bArr, bArr.length);
        callCounter = (callFlag + 85) % 128;
        return create;
    }

    /**
     * Keeps only the first i bytes, so create(new byte[]{1, 2, 3}, 2) holds {1, 2}.
     */
    public static ByteString create(byte[] bArr, int i) {
        callCounter = (callFlag + 105) % 128;
        if (callCounter % 2 != 0) {
            // Dereferences null, so this branch throws NullPointerException.
            int i2 = 98 / ((Object[]) null).length;
            if (!(bArr != null)) {
                throw new NullPointerException("data must be non-null");
            }
        } else if (!(bArr != null)) {
            throw new NullPointerException("data must be non-null");
        }
        ByteString byteString = new ByteString(bArr, 0, i);
        callCounter = (callFlag + 105) % 128;
        return byteString;
    }

    public int size() {
        callCounter = (callFlag + 61) % 128;
        if (callCounter % 2 != 0) {
        }
        // Length of the stored copy, which equals the length argument given to create.
        int length = this.data.length;
        callFlag = (callCounter + 13) % 128;
        return length;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        callCounter = (callFlag + 67) % 128;
        // For any other object, null included, the result comes from the parity of callFlag after
        // its update, not from the argument.
        if ((obj instanceof ByteString) ^ true) {
            callFlag = (callCounter + 21) % 128;
            z = callFlag % 2 == 0;
        } else {
            // Arrays.equals compares element by element, so two instances built from equal bytes
            // are equal even though their arrays are distinct objects.
            z = Arrays.equals(((ByteString) obj).data, this.data);
        }
        return z;
    }

    @Override
    public int hashCode() {
        callCounter = (callFlag + 65) % 128;
        // Hashes the content, so equal instances under the content-based equals get equal hash
        // codes.
        int hashCode = Arrays.hashCode(this.data);
        callCounter = (callFlag + 35) % 128;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bytes(");
        // Appends two hex digits per byte, so data {0x01, 0x23} gives "Bytes(0123" before the
        // suffix.
        sb.append(com.google.crypto.tink.subtle.Hex.encode(this.data));
        char[] cArr = {'\u11d1'};
        Object[] objArr = new Object[1];
        // decodeString writes its output into objArr[0] rather than returning it.
        decodeString(cArr, 51787, objArr);
        // intern returns the pooled instance of the decoded suffix, so repeated calls share one
        // String.
        sb.append(((String) objArr[0]).intern());
        String sb2 = sb.toString();
        callFlag = (callCounter + 33) % 128;
        return sb2;
    }

    // Decodes an encoded string; the helper methods are resolved by reflection and cached.
    private static void decodeString(char[] cArr, int key, Object[] objArr) {
        try {
            // Shared state object: both helpers receive it, and its key and index fields carry
            // values between them.
            DecodeState state = new DecodeState();
            state.key = key;
            long[] jArr = new long[cArr.length];
            state.index = 0;
            // Nothing in this loop changes state.index except the second helper call, so the loop
            // depends on that helper to move it forward.
            while (state.index < cArr.length) {
                int i = decodeCounter + 25;
                decodeFlag = i % 128;
                int index = state.index;
                char c = cArr[state.index];
                long value;
                try {
                    // The Method is cached under a fixed integer key, so class loading and
                    // getMethod run only on a cache miss and later chars reuse it.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("c", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    // invoke passes null as the receiver, so "c" must be static; it gets the char
                    // as an int plus the state twice, and its result is unboxed to long.
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause lets that original exception leave this method.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (i % 2 == 0) {
                    // Because + binds tighter than ^, value is XORed with the sum of decodeKey and
                    // the constant, while the other branch XORs with decodeKey XOR a different
                    // constant; the parity of i picks the branch.
                    jArr[index] = value ^ decodeKey + -1288328482266998322L;
                } else {
                    jArr[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
                }
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass turns each long from the first pass into one char.
            char[] cArr2 = new char[jArr.length];
            state.index = 0;
            int i = decodeCounter + 9;
            decodeFlag = i % 128;
            while (state.index < cArr.length) {
                int i1 = decodeCounter + 109;
                decodeFlag = i1 % 128;
                // The casts keep only the low 16 bits of each long.
                cArr2[state.index] = (char) ((int) jArr[state.index]);
                try {
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("b", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (i1 % 2 == 0) {
                    int i2 = 2 / 0;
                }
            }
            // One output char per input char, so the result has the input's length.
            objArr[0] = new String(cArr2);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through sneakyThrow without being declared on
            // this method.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
