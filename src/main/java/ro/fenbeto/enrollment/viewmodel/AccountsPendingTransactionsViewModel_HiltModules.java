package ro.fenbeto.enrollment.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class AccountsPendingTransactionsViewModel_HiltModules {
    private AccountsPendingTransactionsViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AccountsPendingTransactionsViewModel viewModel);
    }

    public static final class KeyModule {
        private static final byte[] keyBytes;
        private static final int keyLength = 201;
        private static int tempIndexA;
        private static int tempIndexB;
        private static int baseIndex;
        private static int flagIndex;
        private static long keyMix;
        private static int keyMixInt;
        private static char keyChar;

        static {
            keyBytes = new byte[]{};
            tempIndexA = 0;
            tempIndexB = 1;
            baseIndex = 0;
            flagIndex = 1;
            keyMix = 9091969481185780490L;
            keyMixInt = 1657103114;
            keyChar = '\u6acb';
        }

        private KeyModule() {}

        public static String provide() {
            int tmp = baseIndex + 25;
            flagIndex = tmp % 128;
            String s;
            if (tmp % 2 != 0) {
                char[] maskedKey = {};
                char[] working = {};
                char[] out = {};
                Object[] result = new Object[1];
                decodeString(maskedKey, -1494482160, working, (char) 27839, out, result);
                s = ((String) result[0]).intern();
            } else {
                char[] maskedKey = {};
                char[] working = {};
                char[] out = {};
                Object[] result = new Object[1];
                decodeString(maskedKey, -1494482160, working, (char) 27839, out, result);
                s = ((String) result[0]).intern();
                // Dereferences null on purpose, so this branch always throws
                int length = ((Object[]) null).length;
            }
            return s;
        }

        private static void decodeString(char[] maskedKey, int seedShift, char[] working, char initMask,
                                         char[] out, Object[] result) {
            try {
                CipherState idx = new CipherState();
                char[] key = new char[out.length];
                char[] buf = new char[maskedKey.length];
                System.arraycopy(out, 0, key, 0, key.length);
                System.arraycopy(maskedKey, 0, buf, 0, buf.length);
                key[0] ^= initMask;
                buf[2] += (char) seedShift;
                int outLen = working.length;
                char[] decoded = new char[outLen];
                idx.position = 0;
                int temp = tempIndexB + 91;
                tempIndexA = temp % 128;
                if (temp % 2 != 0) {
                }
                while (idx.position < outLen) {
                    int loopTemp = tempIndexA + 47;
                    tempIndexB = loopTemp % 128;
                    try {
                        // Reflective methods are resolved once and cached by id
                        Object[] args = {idx};
                        Object o1 = ReflectionCache.methods.get(-818761910);
                        if (o1 == null) {
                            Class type1 = (Class) ReflectionCache.resolveClass((char) 50079, 589, 59);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name1 = new Object[1];
                            buildLookupName(b1, b2, (byte) b2, name1);
                            o1 = type1.getMethod((String) name1[0], Object.class);
                            ReflectionCache.methods.put(-818761910, o1);
                        }
                        int mixA = (Integer) ((Method) o1).invoke(null, args);

                        Object[] args1 = {idx};
                        Object o2 = ReflectionCache.methods.get(-1356573093);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.resolveClass('\u0000', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, o2);
                        }
                        int mixB = (Integer) ((Method) o2).invoke(null, args1);

                        int keyTerm = key[idx.position % 4] * 32718;
                        char currentBuf = buf[mixA];
                        Object[] paramsA = new Object[]{idx, keyTerm, (int) currentBuf};
                        Object o3 = ReflectionCache.methods.get(1813657188);
                        if (o3 == null) {
                            o3 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, o3);
                        }
                        ((Method) o3).invoke(null, paramsA);

                        int keyTermB = key[mixB] * 32718;
                        char otherBuf = buf[mixA];
                        Object[] paramsB = new Object[]{keyTermB, (int) otherBuf};
                        Object o4 = ReflectionCache.methods.get(-1139470247);
                        if (o4 == null) {
                            Class type4 = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name4 = new Object[1];
                            buildLookupName(b1, b2, (byte) (b2 - 1), name4);
                            o4 = type4.getMethod((String) name4[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, o4);
                        }
                        char newBuf = (Character) ((Method) o4).invoke(null, paramsB);

                        buf[mixB] = newBuf;
                        key[mixB] = idx.value;
                        decoded[idx.position] = (char) (int) (working[idx.position]
                                ^ key[mixB] ^ (keyMix ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keyMixInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        idx.position++;
                    } catch (Throwable thrown) {
                        // Unwrap exceptions raised inside reflectively invoked methods
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                String s = new String(decoded);
                int tmpB = tempIndexB + 11;
                tempIndexA = tmpB % 128;
                if (tmpB % 2 == 0) {
                    result[0] = s;
                } else {
                    // Divides by zero on purpose, so this branch always throws
                    int dummy = 82 / 0;
                    result[0] = s;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static void buildLookupName(byte indexSeed, short valueSeed, short sizeSeed, Object[] out) {
            int size = 1 - (sizeSeed * 2);
            byte[] name = new byte[size];
            byte[] keys = keyBytes;
            int idx = 3 - (indexSeed * 2);
            int pos = 0;
            int tmpValue = (valueSeed * 7) + 114;
            if (keys == null) {
                pos = 0;
                tmpValue = size + idx;
            }
            while (true) {
                name[pos++] = (byte) tmpValue;
                if (pos == size) break;
                idx++;
                byte keyByte = keys[idx];
                tmpValue = tmpValue + keyByte;
            }
            String lookupName = new String(name, 0);
            out[0] = lookupName;
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
