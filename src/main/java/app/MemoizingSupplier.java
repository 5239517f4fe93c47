/*
 * Wraps a ValueSupplier so that get calls it at most once per instance, caching the result for
 * every later call. Double-checked locking on a volatile flag keeps the fast path lock-free.
 * toString shows either the cached value or the delegate, then appends a suffix built by
 * decryptLabel. Because the cache fields are transient, a deserialized copy starts empty and calls
 * the delegate again on first get.
 */
package app;

import java.io.Serializable;
import java.lang.reflect.Method;
import o.DecodeState;
import o.MethodCache;

final class MemoizingSupplier implements Serializable, ValueSupplier {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int state = 0;
    private static int nextState = 1;
    private static long key = -5105492026400887994L;
    transient Object cachedValue;
    final ValueSupplier delegate;
    /**
     * Volatile, so a thread that reads true also sees the cachedValue written before it.
     */
    transient volatile boolean initialized;

    MemoizingSupplier(ValueSupplier valueSupplier) {
        try {
            // A null delegate is rejected here, so get can call delegate without a null check.
            if (valueSupplier != null) {
                this.delegate = valueSupplier;
            } else {
                throw null;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        Object value;
        // Once initialized, this check skips the lock; the repeated check inside the lock stops
        // two racing threads from both calling the delegate.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // A null result is cached like any other value and is not fetched again.
                    value = this.delegate.get();
                    this.cachedValue = value;
                    // The flag is written after cachedValue so the volatile write publishes the
                    // value; if the delegate throws, the flag stays false and the next get
                    // retries.
                    this.initialized = true;
                    return value;
                }
            }
        }
        value = this.cachedValue;
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object obj;
        // Reading the flag first ensures cachedValue holds the stored result rather than its
        // default null.
        if (this.initialized) {
            obj = "<supplier that returned " + this.cachedValue + ">";
        } else {
            obj = this.delegate;
            int i = state + 15;
            nextState = i % 128;
        }
        StringBuilder append = sb.append(obj);
        char[] cArr = {'\ud384', '\ud3ad', '\ue6e5', '\u768c', '\ub815'};
        Object[] objArr = new Object[1];
        // decryptLabel places its output string in objArr[0], which is interned and appended after
        // the supplier text.
        decryptLabel(cArr, 0, objArr);
        return append.append(((String) objArr[0]).intern()).toString();
    }

    // Decodes an encoded string via reflectively resolved helpers; the result is stored in objArr[0].
    private static void decryptLabel(char[] cArr, int i, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            // The first four chars of the prepared buffer act as a repeating key: each later char
            // is XORed with chars[index % 4], then passed with its offset and the key to the
            // reflected method u.
            char[] chars = DecodeState.prepare(key ^ 0xc2633718d77256e4L, cArr, i);
            decodeState.index = 4;
            int i2 = cursorA + 115;
            cursorB = i2 % 128;
            while (decodeState.index < chars.length) {
                int i3 = cursorB + 79;
                cursorA = i3 % 128;
                decodeState.offset = decodeState.index - 4;
                int position = decodeState.index;
                long mixed = chars[decodeState.index] ^ chars[decodeState.index % 4];
                long offset = decodeState.offset;
                long seed = key;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflected Method objects are kept in MethodCache.methods under fixed int
                    // keys, so the getMethod lookup runs once per key.
                    Object method = MethodCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("u", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, method);
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, args);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = decodeState;
                    stepArgs[0] = decodeState;
                    Object stepMethod = MethodCache.methods.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) MethodCache.loadClass('\0', 109, 14)).getMethod("w", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The four leading key chars are dropped from the result.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
