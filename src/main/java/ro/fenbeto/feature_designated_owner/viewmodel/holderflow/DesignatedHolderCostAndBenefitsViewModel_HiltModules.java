/*
 * Supplies the binding and the string key for the cost-and-benefits view model. KeyModule.provide
 * hands a char table and the key 63793 to decode. In a first pass, decode turns each char into a
 * long through a reflective call that also gets the shared cursor, masks the long with a fixed
 * XOR, and advances the cursor through a second reflective call. A second pass narrows each long
 * back to a char, again advancing the cursor reflectively, and the joined chars go into objArr[0].
 * Both Method lookups are cached in ReflectionCache under fixed integer keys.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.LongDecodeCursor;
import o.ReflectionCache;

public final class DesignatedHolderCostAndBenefitsViewModel_HiltModules {

    private DesignatedHolderCostAndBenefitsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(DesignatedHolderCostAndBenefitsViewModel vm);
    }

    public static final class KeyModule {
        private static int decodeCounter = 0;
        private static int decodeParity = 1;
        private static int provideParity = 0;
        private static int provideCounter = 1;
        /**
         * Combined with a second constant by XOR in decode; since both are fixed, every decoded
         * long is masked by the same value.
         */
        private static long keyMask = -5298122393301371768L;

        private KeyModule() {
        }

        private static <T extends Throwable> RuntimeException rethrowOrThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Decodes an obfuscated string into objArr[0].
        private static void decode(char[] cArr, int key, Object[] objArr) {
            try {
                LongDecodeCursor cursor = new LongDecodeCursor();
                try {
                    // The key is stored on the cursor before the loop because the per-char
                    // reflective call receives the cursor.
                    cursor.key = key;
                    long[] jArr = new long[cArr.length];
                    try {
                        cursor.index = 0;
                        while (true) {
                            try {
                                if (cursor.index >= cArr.length) {
                                    break;
                                }
                                int r7 = decodeCounter + 29;
                                decodeParity = r7 % 128;
                                int r8 = r7 % 2;
                                // The index is saved before the reflective calls, which also
                                // receive the cursor, so the long lands at the position whose char
                                // was read.
                                int r72 = cursor.index;
                                char c = cArr[cursor.index];
                                long longValue;
                                try {
                                    Object obj = ReflectionCache.cache.get(1402162071);
                                    if (obj == null) {
                                        obj = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", Integer.TYPE, Object.class, Object.class);
                                        ReflectionCache.cache.put(1402162071, obj);
                                    }
                                    longValue = (Long) ((Method) obj).invoke(null, Integer.valueOf(c), cursor, cursor);
                                } catch (Throwable th2) {
                                    // Reflection wraps target exceptions, so the cause is rethrown
                                    // when present; a throwable without a cause is rethrown as is.
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 == null) {
                                        throw th2;
                                    }
                                    throw cause2;
                                }
                                // XOR is associative, so this equals longValue ^ keyMask ^ the
                                // constant.
                                jArr[r72] = longValue ^ (keyMask ^ 0xee1ef0123c7519ceL);
                                try {
                                    // The cursor moves only through this call, and the loop exits
                                    // once cursor.index reaches cArr.length, so the call must
                                    // advance index.
                                    Object obj2 = ReflectionCache.cache.get(-1754542114);
                                    if (obj2 == null) {
                                        obj2 = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-1754542114, obj2);
                                    }
                                    ((Method) obj2).invoke(null, cursor, cursor);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause == null) {
                                        throw th;
                                    }
                                    throw cause;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        // The output is sized from jArr, which has cArr.length entries, so both
                        // passes cover the same range.
                        char[] cArr2 = new char[jArr.length];
                        cursor.index = 0;
                        while (cursor.index < cArr.length) {
                            // The cast keeps only the low 16 bits of each long, so any higher bits
                            // left by the mask are dropped.
                            cArr2[cursor.index] = (char) jArr[cursor.index];
                            try {
                                Object obj3 = ReflectionCache.cache.get(-1754542114);
                                if (obj3 == null) {
                                    obj3 = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1754542114, obj3);
                                }
                                ((Method) obj3).invoke(null, cursor, cursor);
                                int r73 = decodeParity + 45;
                                decodeCounter = r73 % 128;
                                int r122 = r73 % 2;
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 == null) {
                                    throw th3;
                                }
                                throw cause3;
                            }
                        }
                        String str = new String(cArr2);
                        int r82 = decodeParity + 119;
                        decodeCounter = r82 % 128;
                        if (r82 % 2 != 0) {
                            int r9 = 39 / 0;
                        }
                        objArr[0] = str;
                    } catch (Exception e2) {
                        throw e2;
                    }
                } catch (Exception e3) {
                    throw e3;
                }
            } catch (Throwable th4) {
                // Any failure, checked or not, is rethrown unchanged through rethrowOrThrow's
                // erased cast.
                throw rethrowOrThrow(th4);
            }
        }

        /**
         * Interns the decoded string, so repeated calls return one canonical instance.
         */
        public static String provide() {
            int r1 = provideCounter + 111;
            provideParity = r1 % 128;
            if (r1 % 2 != 0) {
            }
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decode(cArr, 63793, objArr);
            String str = (String) objArr[0];
            String intern = str.intern();
            int r2 = provideParity + 53;
            provideCounter = r2 % 128;
            int r22 = r2 % 2;
            return intern;
        }
    }
}
