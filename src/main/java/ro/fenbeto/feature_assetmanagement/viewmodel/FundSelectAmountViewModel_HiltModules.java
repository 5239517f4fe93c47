/*
 * Supplies a view model binding and a string key for FundSelectAmountViewModel. BindsModule
 * declares that a FundSelectAmountViewModel is handed out where a ViewModel is asked for.
 * KeyModule.provide builds its key at call time through decodeString, which slices, maps, rotates,
 * reverses and shifts characters from a static table. The per-character mapping helpers are found
 * by reflection under names built by decodeKeyPart, and each is cached in
 * ReflectionHelper.methodCache so the lookup runs once per cache key. The static int fields are
 * shared counters that both methods rewrite modulo 128.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import core.IndexHolder;
import o.ReflectionHelper;

/**
 * Holder class only: the private constructor blocks instances, and the nested types carry the
 * content.
 */
public final class FundSelectAmountViewModel_HiltModules {
    private FundSelectAmountViewModel_HiltModules() {
    }

    /**
     * Never instantiated (private constructor); its single abstract method is a binding
     * declaration with no body.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Declares that a FundSelectAmountViewModel instance is supplied wherever a ViewModel is
         * requested.
         */
        public abstract ViewModel binds(FundSelectAmountViewModel fundSelectAmountViewModel);
    }

    /**
     * Static-only holder for the key that provide returns; its fields are shared by provide,
     * decodeString and decodeKeyPart.
     */
    public static final class KeyModule {

        /**
         * Byte table walked by decodeKeyPart as a running sum; its length also sets the name
         * length requested at the first helper lookup.
         */
        private static final byte[] encodedBytes = {};
        /**
         * Subtracting 2 from this field gives the keyStart of 0 used at every lookup (2 - 2 = 0).
         */
        private static final int initializeKeyState = 2;
        /**
         * read and generatedOutput are rewritten from each other modulo 128 inside decodeString,
         * so their values depend on every earlier call.
         */
        private static int read = 0;
        private static int generatedOutput = 1;
        /**
         * Source character table for decodeString; when non-null, each char goes through a
         * reflective one-int helper before slicing.
         */
        private static char[] eventStartTime = {};
        /**
         * values and execute are stepped modulo 128 by provide.
         */
        private static int values = 0;
        private static int execute = 1;

        private KeyModule() {
        }

        public static String provide() {
            int i = values;
            int i2 = i + 87;
            execute = i2 % 128;
            int i3 = i2 % 2;
            byte[] bArr = {};
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, bArr, iArr, objArr);
            // Interning means repeated calls that yield an equal key return the same String
            // instance.
            String intern = ((String) objArr[0]).intern();
            int i5 = execute + 33;
            values = i5 % 128;
            switch (i5 % 2 != 0 ? (char) 4 : 0) {
                case 4:
                    int i6 = 62 / 0;
                default:
                    return intern;
            }
        }

        /**
         * Erasure makes the cast to T unchecked, so the original Throwable, checked or not,
         * propagates unchanged; the RuntimeException return type lets callers write throw
         * rethrowUnchecked(...) as a terminating statement.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }

        // Builds a string from the character table: optional per-character decoding,
        // then rotation, optional reversal and a subtractive shift.
        private static void decodeString(boolean z, byte[] bArr, int[] iArr, Object[] objArr) {
            // Parameter meanings follow from their uses below: iArr[0] is the start offset,
            // iArr[1] the length, iArr[2] the shift subtracted from each char, iArr[3] the
            // rotation count; bArr picks the helper for each position, null skipping that stage; z
            // requests reversal; objArr[0] receives the result.
            try {
                // Shared position counter; the bArr loop has no increment of its own and depends
                // on the reflective call that receives this holder to advance read.
                IndexHolder indexHolder = new IndexHolder();
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = eventStartTime;
                if (cArr != null) {
                    int i7 = generatedOutput + 47;
                    read = i7 % 128;
                    char[] cArr2 = new char[cArr.length];
                    int i9 = read + 27;
                    generatedOutput = i9 % 128;
                    for (int i10 = 0; i10 < cArr2.length; i10++) {
                        int i12 = read + 25;
                        generatedOutput = i12 % 128;
                        char c = cArr[i10];
                        try {
                            Object[] objArr2 = {Integer.valueOf(c)};
                            // The first call resolves the helper class, builds the method name
                            // with decodeKeyPart and caches the Method under this key, so later
                            // characters skip the lookup.
                            Object obj = ReflectionHelper.methodCache.get(26989468);
                            if (obj == null) {
                                Class cls = (Class) ReflectionHelper.resolveClass('\0', 2057, 20);
                                byte keyStart = (byte) (initializeKeyState - 2);
                                byte keyLength = (byte) encodedBytes.length;
                                Object[] objArr3 = new Object[1];
                                // decodeKeyPart returns 2 * b + 1 bytes, so this name length
                                // depends on the table length minus 4.
                                decodeKeyPart(keyStart, keyLength, (byte) (keyLength - 4), objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class);
                                ReflectionHelper.methodCache.put(26989468, obj);
                            }
                            // A null receiver means the helper is a static method; its boxed
                            // Character result is unboxed into the new table.
                            cArr2[i10] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable th) {
                            // Reflection wraps the helper's exception, so the cause is rethrown to
                            // surface the real failure; a throwable without a cause is rethrown as
                            // it is.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    cArr = cArr2;
                }
                char[] cArr3 = new char[i2];
                // Copies i2 chars from offset i; an out-of-range offset or length fails here.
                System.arraycopy(cArr, i, cArr3, 0, i2);
                if (bArr != null) {
                    char[] cArr4 = new char[i2];
                    // Holds the previous output char, so each position's helper sees its
                    // predecessor's result; the first position gets 0.
                    char c2 = 0;
                    indexHolder.read = 0;
                    while (indexHolder.read < i2) {
                        // Flag 1 selects one two-int helper and any other value selects a second,
                        // both given the current char and c2.
                        if (bArr[indexHolder.read] == 1) {
                            int i14 = indexHolder.read;
                            char c3 = cArr3[indexHolder.read];
                            try {
                                Object[] objArr4 = {Integer.valueOf(c3), Integer.valueOf(c2)};
                                Object obj2 = ReflectionHelper.methodCache.get(1317125068);
                                if (obj2 == null) {
                                    Class cls2 = (Class) ReflectionHelper.resolveClass('\0', 1962, 56);
                                    byte keyStart = (byte) (initializeKeyState - 2);
                                    Object[] objArr5 = new Object[1];
                                    // All three arguments are 0, so the requested name is 2 * 0 +
                                    // 1 = 1 byte long.
                                    decodeKeyPart(keyStart, keyStart, keyStart, objArr5);
                                    obj2 = cls2.getMethod((String) objArr5[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(1317125068, obj2);
                                }
                                cArr4[i14] = ((Character) ((Method) obj2).invoke(null, objArr4)).charValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        } else {
                            int i18 = indexHolder.read;
                            char c5 = cArr3[indexHolder.read];
                            try {
                                Object[] objArr6 = {Integer.valueOf(c5), Integer.valueOf(c2)};
                                Object obj3 = ReflectionHelper.methodCache.get(253592377);
                                if (obj3 == null) {
                                    Class cls3 = (Class) ReflectionHelper.resolveClass('\ufcc6', 1160, 42);
                                    byte keyStart = (byte) (initializeKeyState - 2);
                                    byte keyLength = (byte) (keyStart + 1);
                                    Object[] objArr7 = new Object[1];
                                    // Arguments (0, 1, 0) also give a one-byte name, but the
                                    // starting value i + 107 is one higher than at the previous
                                    // lookup.
                                    decodeKeyPart(keyStart, keyLength, (byte) (keyLength - 1), objArr7);
                                    obj3 = cls3.getMethod((String) objArr7[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(253592377, obj3);
                                }
                                cArr4[i18] = ((Character) ((Method) obj3).invoke(null, objArr6)).charValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        }
                        // Chains the just-written output into the next position's helper call.
                        c2 = cArr4[indexHolder.read];
                        try {
                            Object[] objArr8 = {indexHolder, indexHolder};
                            Object obj4 = ReflectionHelper.methodCache.get(-1571968791);
                            if (obj4 == null) {
                                obj4 = ((Class) ReflectionHelper.resolveClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1571968791, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr8);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    cArr3 = cArr4;
                }
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr4, 0, i2);
                    // Rotates left by i4: with "abcde" and i4 = 2, the first 2 chars move to the
                    // end and the rest move to the front, giving "cdeab".
                    System.arraycopy(cArr4, 0, cArr3, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr3, 0, i2 - i4);
                }
                // When z is true the order is reversed.
                if (z) {
                    char[] cArr5 = new char[i2];
                    indexHolder.read = 0;
                    while (indexHolder.read < i2) {
                        int i19 = generatedOutput + 59;
                        read = i19 % 128;
                        if (i19 % 2 != 0) {
                            cArr5[indexHolder.read] = cArr3[indexHolder.read + i2 >> 0];
                            indexHolder.read /= 1;
                            continue;
                        }
                        // Mirrors index k to i2 - k - 1: "cdeab" becomes "baedc".
                        cArr5[indexHolder.read] = cArr3[i2 - indexHolder.read - 1];
                        indexHolder.read++;
                    }
                    cArr3 = cArr5;
                }
                // i3 and iArr[2] are the same value, so the test and the amount subtracted match:
                // with a shift of 3, 'd' (100) becomes 'a' (97).
                if (i3 > 0) {
                    int i25 = read + 115;
                    generatedOutput = i25 % 128;
                    int i26 = i25 % 2;
                    indexHolder.read = 0;
                    while (indexHolder.read < i2) {
                        cArr3[indexHolder.read] = (char) (cArr3[indexHolder.read] - iArr[2]);
                        indexHolder.read++;
                    }
                }
                // The result goes back through objArr because the method returns void.
                objArr[0] = new String(cArr3);
            } catch (Throwable th2) {
                // Any failure, including the reflective exceptions above, leaves as an unchecked
                // throw.
                throw rethrowUnchecked(th2);
            }
        }

        // Builds a reflective member name from the encoded byte table.
        private static void decodeKeyPart(short s, int i, byte b, Object[] objArr) {
            // Output is b * 2 + 1 bytes; the first is i + 107, and each later byte adds the next
            // table entry, starting at index 4 - 3 * s; for example s = 0 and b = 1 give three
            // bytes: i + 107, then plus encodedBytes[4], then plus encodedBytes[5].
            int i5 = -1;
            byte[] bArr = encodedBytes;
            int i2 = i + 107;
            int i3 = b * 2 + 1;
            int i4 = 3 - s * 3;
            byte[] bArr2 = new byte[i3];
            int last = i3 - 1;
            if (bArr == null) {
                i2 = last + i4;
            }
            while (true) {
                i5++;
                i4++;
                bArr2[i5] = (byte) i2;
                if (i5 == last) {
                    // The hibyte argument of 0 maps each byte to a char in the 0..255 range,
                    // taking the byte's low 8 bits.
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i2 += bArr[i4];
            }
        }
    }
}
