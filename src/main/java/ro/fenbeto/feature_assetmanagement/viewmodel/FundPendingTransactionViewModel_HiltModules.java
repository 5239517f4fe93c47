package ro.fenbeto.feature_assetmanagement.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class FundPendingTransactionViewModel_HiltModules {
    private FundPendingTransactionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FundPendingTransactionViewModel viewModel);
    }

    public static final class KeyModule {
        private static final byte[] encryptedData = new byte[]{};
        private static final int keyMask = 140;
        private static int stateSlot = 0;
        private static int stateSeed = 1;
        private static int rotationIndex = 0;
        private static int rotationStep = 1;
        private static long maskLong = 9091969481185780490L;
        private static int maskInt = 1540436087;
        private static char maskChar = 25354;

        private KeyModule() {
        }

        public static String provide() {
            int counter = rotationStep + 1;
            rotationIndex = counter % 128;
            String key;
            switch (counter % 2 != 0 ? 1 : 0) {
                case 1: {
                    char[] keyChars = new char[]{};
                    char[] encoded = new char[]{};
                    char[] seedChars = new char[]{};
                    Object[] result = new Object[1];
                    decryptString(keyChars, -2051311381, encoded, '\u0000', seedChars, result);
                    key = ((String) result[0]).intern();
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                default: {
                    char[] keyChars = new char[]{};
                    char[] encoded = new char[]{};
                    char[] seedChars = new char[]{};
                    Object[] result = new Object[1];
                    decryptString(keyChars, -2051311381, encoded, '\u0000', seedChars, result);
                    key = ((String) result[0]).intern();
                    break;
                }
            }
            int next = rotationStep + 101;
            rotationIndex = next % 128;
            if (next % 2 != 0) {
            }
            return key;
        }

        // Decodes the obfuscated characters into result[0], using reflectively resolved helper methods.
        private static void decryptString(char[] keyChars, int keyOffset, char[] encoded, char seedMask, char[] seedChars, Object[] result) {
            try {
                CipherState cipherState = new CipherState();
                char[] seed = new char[seedChars.length];
                char[] key = new char[keyChars.length];
                System.arraycopy(seedChars, 0, seed, 0, seed.length);
                System.arraycopy(keyChars, 0, key, 0, key.length);
                seed[0] ^= seedMask;
                key[2] += (char) keyOffset;
                int length = encoded.length;
                char[] decoded = new char[length];
                cipherState.position = 0;
                stateSlot = (stateSeed + 81) % 128;
                while (cipherState.position < length) {
                    stateSlot = (stateSeed + 57) % 128;
                    int keyIndex;
                    try {
                        Object method = ReflectionCache.methodCache.get(-818761910);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte seedByte = (byte) 0;
                            byte offsetByte = (byte) (seedByte - 1);
                            Object[] name = new Object[1];
                            decodeLookupName(seedByte, offsetByte, (byte) (offsetByte + 1), name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-818761910, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{cipherState});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int swapIndex;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1356573093);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0000', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1356573093, method);
                        }
                        swapIndex = (Integer) ((Method) method).invoke(null, new Object[]{cipherState});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int mixed = seed[cipherState.position % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object method = ReflectionCache.methodCache.get(1813657188);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1813657188, method);
                        }
                        ((Method) method).invoke(null, new Object[]{cipherState, mixed, (int) keyChar});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int swapMixed = seed[swapIndex] * 32718;
                    char swapChar = key[keyIndex];
                    char nextChar;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1139470247);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte seedByte = (byte) 1;
                            byte offsetByte = (byte) -seedByte;
                            Object[] name = new Object[1];
                            decodeLookupName(seedByte, offsetByte, (byte) (offsetByte + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1139470247, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, new Object[]{swapMixed, (int) swapChar});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    key[swapIndex] = nextChar;
                    seed[swapIndex] = cipherState.lastChar;
                    decoded[cipherState.position] = (char) (int) (encoded[cipherState.position]
                            ^ seed[swapIndex] ^ (maskLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (maskInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));
                    cipherState.position++;
                }
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private static void decodeLookupName(byte seed, short offset, int lengthFactor, Object[] result) {
            byte[] data = encryptedData;
            int value = seed * 7 + 114;
            int length = 1 - lengthFactor * 3;
            int position = offset + 4;
            int index = -1;
            byte[] buffer = new byte[length];
            int last = length - 1;
            if (data == null) {
                value += -position;
            }
            while (true) {
                index++;
                buffer[index] = (byte) value;
                position++;
                if (index == last) {
                    result[0] = new String(buffer, 0);
                    return;
                }
                value += -data[position];
            }
        }
    }
}

// Cod pentru configurare a modulelor Hilt din clasa FundPendingTransactionViewModel_HiltModules
