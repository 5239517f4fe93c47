/*
 * Holds one boolean flag and uses it alone for equality, hashing and the text form. The text form
 * joins two pieces produced by decodeString around the flag. decodeString rebuilds characters one
 * at a time through two static methods that it looks up by reflection and keeps in
 * ReflectionCache.cache. Static counters are stepped on most calls.
 */
package o;

import java.lang.reflect.Method;

public final class WorkflowTaskBiometricTokenStorageTask {
    // Counters stepped on every call; only their parity is ever checked.
    private static int decodeLoopCounter = 0;
    private static int decodeExitCounter = 1;
    private static int callCounter = 0;
    private static int branchCounter = 1;
    /**
     * Seeds CipherState.prepare after an XOR with a fixed constant, and is passed unchanged as the
     * third argument for every character decoded.
     */
    private static long stringKey = 1878608999907906590L;
    /**
     * This is the only instance state, so two instances are equal exactly when their flags match.
     */
    private final boolean read;

    public WorkflowTaskBiometricTokenStorageTask(boolean z) {
        this.read = z;
    }

    @Override
    public String toString() {
        // The flag sits between a prefix and a suffix, each decoded from its own array and
        // interned before it is appended.
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(cArr, 0, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder append = new StringBuilder().append(intern).append(this.read);
        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, 0, objArr2);
        String sb = append.append(((String) objArr2[0]).intern()).toString();
        // This counter update runs after the string is built, so it does not change the result.
        int i = branchCounter + 65;
        callCounter = i % 128;
        return sb;
    }

    @Override
    public int hashCode() {
        int i = branchCounter + 75;
        callCounter = i % 128;
        // This matches equals, which also compares only the flag, so equal instances hash alike.
        int hashCode = Boolean.hashCode(this.read);
        int i3 = callCounter + 91;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int i = callCounter + 79;
        branchCounter = i % 128;
        // The same reference returns true before any type check.
        if (this == obj) {
            int i2 = branchCounter + 67;
            callCounter = i2 % 128;
            int i3 = branchCounter + 15;
            callCounter = i3 % 128;
            return true;
        }
        // This also returns false for null, because instanceof is false for null.
        if (!(obj instanceof WorkflowTaskBiometricTokenStorageTask)) {
            int i4 = branchCounter + 119;
            callCounter = i4 % 128;
            return false;
        }
        return this.read == ((WorkflowTaskBiometricTokenStorageTask) obj).read;
    }

    /**
     * The decoded string is returned through objArr[0] instead of a return value. The first four
     * prepared characters act as a key and are never output.
     */
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        char charAt;
        try {
            CipherState mRTDData = new CipherState();
            char[] chars = CipherState.prepare(stringKey ^ 0xc2633718d77256e4L, cArr, i);
            mRTDData.index = 4;
            // Each pass replaces chars[index] with the reflected method's result for (chars[index]
            // XOR chars[index % 4], offset, stringKey), then calls the second method with the
            // state object in both argument slots.
            while (mRTDData.index < chars.length) {
                int i1 = decodeLoopCounter + 89;
                decodeExitCounter = i1 % 128;
                // offset is the position in the output string, so index 4 gives offset 0.
                mRTDData.offset = mRTDData.index - 4;
                int i2 = mRTDData.index;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = Long.valueOf(stringKey);
                    objArr2[1] = Long.valueOf(mRTDData.offset);
                    objArr2[0] = Long.valueOf(chars[mRTDData.index] ^ chars[mRTDData.index % 4]);
                    // The Method is looked up only when the cache has no entry under this fixed
                    // key, and the lookup result is stored so later calls reuse it.
                    Object obj = ReflectionCache.cache.get(-1783642377);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) 0, (char) 109, 14)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.cache.put(-1783642377, obj);
                    }
                    charAt = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    chars[i2] = charAt;
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = mRTDData;
                    objArr3[0] = mRTDData;
                    Object obj2 = ReflectionCache.cache.get(-551961777);
                    if (obj2 == null) {
                        obj2 = ((Class) ReflectionCache.resolveClass((char) 0, (char) 109, 14)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-551961777, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Reflection wraps the target's exception, so its cause is rethrown when
                    // present and the original throwable is rethrown otherwise.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // Skipping the four key characters means a prepared array of length 10 yields a
            // 6-character string.
            String str = new String(chars, 4, chars.length - 4);
            int i3 = decodeExitCounter + 119;
            decodeLoopCounter = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] objArr4 = null;
                int length = objArr4.length;
                objArr[0] = str;
            } else {
                objArr[0] = str;
            }
        } catch (Throwable th2) {
            // Any failure, checked or not, leaves the method without a throws clause.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
