/*
 * Supplies dependency-injection modules for DepositDashboardViewModel. BindsModule declares an
 * abstract binding from the view model to ViewModel. KeyModule.provide() builds a string at call
 * time by passing a fixed char array, length, shift and offset to decryptChars. decryptChars adds
 * the offset to each char, maps the char through a method found by reflection and cached in
 * ReflectionCache, then rotates and reverses the result as its flags ask. buildKeyName supplies
 * that method's name, and advanceIndex moves the shared CipherState cursor. The static counters
 * change on each call but feed only parity checks.
 */
package ro.fenbeto.deposits.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class DepositDashboardViewModel_HiltModules {
    private DepositDashboardViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DepositDashboardViewModel depositDashboardViewModel);
    }

    public static final class KeyModule {
        /**
         * Byte table read by buildKeyName: each byte it reads is added to the running value that
         * forms the next output byte.
         */
        private static final byte[] keyBytes = {};
        private static final int keyLength;
        /**
         * callCounter and callSeed are written alternately as values modulo 128, so each stays in
         * 0..127.
         */
        private static int callCounter;
        private static int callSeed;
        private static int offsetA;
        private static int offsetB;
        private static int xorSeed;

        static {
            keyLength = 9;
            callCounter = 0;
            callSeed = 1;
            offsetA = 0;
            offsetB = 1;
            // Passed as the second int argument to the reflective per-char method in decryptChars.
            xorSeed = 661538579;
        }

        private KeyModule() {
        }

        // Builds the reflective method name from the key bytes into objArr[0].
        private static void buildKeyName(short s, int i, short s2, Object[] objArr) {
            // The output length is 1 - 3*s. decryptChars passes s = 0, so the result has one byte
            // and the loop returns before reading keyBytes.
            int i2 = s2 + 4;
            int i3 = 1 - (s * 3);
            int i4 = 122 - (i * 3);
            byte[] bArr = keyBytes;
            byte[] bArr2 = new byte[i3];
            int i5 = i3 - 1;
            int i6;
            // A null table folds the start index into the starting value; otherwise the first byte
            // is 122 - 3*i.
            if (bArr == null) {
                i6 = 0;
                i4 = i2 + i4;
            } else {
                i6 = 0;
            }
            while (true) {
                bArr2[i6] = (byte) i4;
                if (i6 == i5) {
                    // The hibyte constructor maps each byte to a char in 0..255, treating negative
                    // bytes as unsigned.
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                // Each later byte is the previous byte plus the next table entry, read from index
                // s2 + 5 upward.
                i2++;
                byte b = bArr[i2];
                i6++;
                i4 += b;
            }
        }

        // Decodes the obfuscated characters into a string stored in objArr[0].
        private static void decryptChars(boolean z, int i, char[] cArr, int i2, int i3, Object[] objArr) {
            try {
                CipherState state = new CipherState();
                char[] cArr2 = new char[i2];
                state.index = 0;
                int i4 = callCounter + 123;
                callSeed = i4 % 128;
                if (i4 % 2 == 0) {
                }
                while (state.index < i2) {
                    state.current = cArr[state.index];
                    cArr2[state.index] = (char) (state.current + i3);
                    int i5 = state.index;
                    char c = cArr2[i5];
                    int i6 = xorSeed;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = i6;
                        objArr2[0] = (int) c;
                        // The reflective method is resolved once, on a cache miss, then reused
                        // from ReflectionCache.methods under this key.
                        Object obj = ReflectionCache.methods.get(2055536084);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            buildKeyName(b, b2, (byte) (b2 - 1), objArr3);
                            obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                            ReflectionCache.methods.put(2055536084, obj);
                        }
                        // The call returns a boxed Character, which is unboxed and replaces the
                        // offset char at the same index.
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflective failures arrive wrapped, so the cause is rethrown when
                        // present and callers see the underlying exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i5] = charValue;
                    // The loop ends only if this call raises state.index, since nothing else here
                    // changes it.
                    advanceIndex(state);
                }
                // Rotates left by the shift. With shift 38 and length 52, positions 14..51 receive
                // input 0..37 and positions 0..13 receive input 38..51. A shift above the length
                // makes arraycopy throw.
                if (i > 0) {
                    int i7 = callSeed + 91;
                    callCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                    }
                    try {
                        state.shift = i;
                        char[] cArr3 = new char[i2];
                        System.arraycopy(cArr2, 0, cArr3, 0, i2);
                        System.arraycopy(cArr3, 0, cArr2, i2 - state.shift, state.shift);
                        System.arraycopy(cArr3, state.shift, cArr2, 0, i2 - state.shift);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Reverses the whole array, so cArr4[k] = cArr2[length - 1 - k].
                if (z) {
                    char[] cArr4 = new char[i2];
                    state.index = 0;
                    while (state.index < i2) {
                        int i8 = callSeed + 91;
                        callCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                        }
                        cArr4[state.index] = cArr2[(i2 - state.index) - 1];
                        advanceIndex(state);
                    }
                    cArr2 = cArr4;
                }
                objArr[0] = new String(cArr2);
            } catch (Throwable th) {
                // Lets checked throwables leave through a method with no throws clause.
                throw rethrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            // The cast to T is erased at run time, so th is thrown unchanged, and the
            // RuntimeException return type lets callers write throw rethrow(th).
            throw (T) th;
        }

        private static void advanceIndex(CipherState state) throws Throwable {
            try {
                Object[] objArr = new Object[2];
                // The same CipherState goes in as both arguments, so the method reads and updates
                // one object.
                objArr[1] = state;
                objArr[0] = state;
                Object obj = ReflectionCache.methods.get(-508744446);
                if (obj == null) {
                    obj = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-508744446, obj);
                }
                ((Method) obj).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        }

        /**
         * Asks for reversal, a shift of 38, a length of 52 and an offset of 153, then interns the
         * result so equal strings share one instance.
         */
        public static String provide() {
            int i = offsetA + 81;
            offsetB = i % 128;
            if (i % 2 == 0) {
            }
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decryptChars(true, 38, cArr, 52, 153, objArr);
            String intern = ((String) objArr[0]).intern();
            int i5 = offsetA + 105;
            offsetB = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 67 / 0;
            }
            return intern;
        }
    }
}
