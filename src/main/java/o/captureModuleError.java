package o;

import java.lang.reflect.Method;

public final class captureModuleError extends getLegacyConfigannotations {
    public static final captureModuleError INSTANCE = new captureModuleError();
    private static long key;
    private static final String value;
    private static int rotationIndex = 0;
    private static int rotationStep = 1;
    private static int seed = 0;
    private static int state = 1;

    static {
        initKey();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeInto(cArr, 0, objArr);
        value = ((String) objArr[0]).intern();
        int i = seed + 59;
        state = i % 128;
        if (i % 2 == 0) {
        }
    }

    private captureModuleError() {
    }

    static void initKey() {
        key = 6481966956821671292L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // o.getLegacyConfigannotations
    public final String value() {
        int i = state + 99;
        seed = i % 128;
        if (i % 2 != 0) {
        }
        String str = value;
        int i2 = state + 119;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Decodes the given characters with the class key and stores the resulting string in objArr[0].
    private static void decodeInto(char[] cArr, int i, Object[] objArr) {
        try {
            CipherState mRTDData = new CipherState();
            char[] chars = CipherState.expand(key ^ 0xc2633718d77256e4L, cArr, i);
            mRTDData.index = 4;
            int i1 = rotationStep + 117;
            rotationIndex = i1 % 128;
            if (i1 % 2 != 0) {
            }
            while (mRTDData.index < chars.length) {
                int i2 = rotationIndex + 33;
                rotationStep = i2 % 128;
                if (i2 % 2 == 0) {
                }
                mRTDData.offset = mRTDData.index - 4;
                int i3 = mRTDData.index;
                long j = chars[mRTDData.index] ^ chars[mRTDData.index % 4];
                long j2 = mRTDData.offset;
                long j3 = key;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = Long.valueOf(j3);
                    objArr2[1] = Long.valueOf(j2);
                    objArr2[0] = Long.valueOf(j);
                    Object obj = getDg9.methodCache.get(-1783642377);
                    if (obj == null) {
                        obj = ((Class) getDg9.loadClass('\u0000', 109, 14)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        getDg9.methodCache.put(-1783642377, obj);
                    }
                    chars[i3] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    Object[] objArr3 = {mRTDData, mRTDData};
                    Object obj2 = getDg9.methodCache.get(-551961777);
                    if (obj2 == null) {
                        obj2 = ((Class) getDg9.loadClass('\u0000', 109, 14)).getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-551961777, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
