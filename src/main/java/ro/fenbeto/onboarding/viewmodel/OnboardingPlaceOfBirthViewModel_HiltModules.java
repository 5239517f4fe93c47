package ro.fenbeto.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public final class OnboardingPlaceOfBirthViewModel_HiltModules {

    private OnboardingPlaceOfBirthViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private static final byte[] decodeTable = {};
        private static final int blockSize = 12;

        private static int loopCounterA = 0;
        private static int loopCounterB = 1;
        private static int phaseIndex = 0;
        private static int baseOffset = 1;

        private static int[] keyTable = new int[]{};

        public static String provide() {
            int next = baseOffset + 51;
            phaseIndex = next % 128;

            switch ((next % 2) != 0 ? 1 : 0) {
                case 0:
                default:
                    int[] data = new int[]{};
                    Object[] out = new Object[1];
                    decryptString(data, 60, out);
                    return ((String) out[0]).intern();
                case 1:
                    data = new int[]{};
                    out = new Object[1];
                    decryptString(data, 94, out);
                    return ((String) out[0]).intern();
            }
        }

        // Decrypts packed 32-bit blocks into a string of the given length.
        private static void decryptString(int[] data, int length, Object[] out) {
            try {
                CipherState cipher = new CipherState();
                char[] chunk = new char[4];
                char[] outChars = new char[data.length * 2];

                int[] keysSnapshot = keyTable;
                Throwable failure;

                decrypt:
                {
                    int[] mapped;
                    if (keysSnapshot != null) {
                        int len = keysSnapshot.length;
                        mapped = new int[len];
                        int i = 0;
                        while (true) {
                            switch (i < len ? 53 : 27) {
                                case 53:
                                    int next = loopCounterA + 41;
                                    loopCounterB = next % 128;
                                    if ((next % 2) == 0) {
                                    }
                                    int key = keysSnapshot[i];
                                    try {
                                        Object[] args = new Object[]{key};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class c = (Class) ReflectionCache.loadClass(
                                                    '\u7705', 867, 40);
                                            byte first = (byte) (decodeTable[1] - 1);
                                            byte second = (byte) (first);
                                            Object[] names = new Object[1];
                                            buildDecodedString(first, second, (byte) (second), names);
                                            method = c.getMethod((String) names[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }

                                        mapped[i] = (int) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decrypt;
                                    }
                                    int next2 = loopCounterB + 55;
                                    loopCounterA = next2 % 128;
                                    if ((next2 % 2) != 0) {
                                    }

                                    i++;
                                    continue;
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        mapped = keysSnapshot;
                    }

                    int[] expanded = new int[mapped.length];
                    int[] tableKeys = keyTable;
                    if (tableKeys != null) {
                        int len = tableKeys.length;
                        int[] converted = new int[len];
                        for (int i = 0; i < len; i++) {
                            int key = tableKeys[i];
                            try {
                                Object[] args = new Object[]{key};
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass(
                                            '\u7705', 867, 40);
                                    byte first = (byte) (decodeTable[1] - 1);
                                    byte second = (byte) (first);
                                    Object[] names = new Object[1];
                                    buildDecodedString(first, second, (byte) (second), names);
                                    method = c.getMethod((String) names[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }

                                converted[i] = (int) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decrypt;
                            }
                        }
                        tableKeys = converted;
                    }

                    System.arraycopy(tableKeys, 0, expanded, 0, expanded.length);
                    cipher.position = 0;
                    blocks:
                    while (true) {
                        switch (cipher.position < data.length ? 45 : 85) {
                            case 45:
                                int next = loopCounterB + 55;
                                loopCounterA = next % 128;
                                if ((next % 2) != 0) {
                                }
                                chunk[0] = (char) (data[cipher.position] >> 16);
                                chunk[1] = (char) (data[cipher.position]);
                                chunk[2] = (char) (data[cipher.position + 1] >> 16);
                                chunk[3] = (char) (data[cipher.position + 1]);
                                cipher.left = (chunk[0] << 16) + chunk[1];
                                cipher.right = (chunk[2] << 16) + chunk[3];
                                CipherState.processKeys(expanded);
                                {
                                    int round = 0;
                                    while (true) {
                                        switch (round < 16 ? 32 : 71) {
                                            case 71:
                                                int swap = cipher.left;
                                                cipher.left = cipher.right;
                                                cipher.right = swap;
                                                cipher.right ^= expanded[16];
                                                cipher.left ^= expanded[17];

                                                {
                                                    int[] pair = new int[2];
                                                    pair[0] = cipher.left;
                                                    pair[1] = cipher.right;
                                                }

                                                chunk[0] = (char) (cipher.left >>> 16);
                                                chunk[1] = (char) (cipher.left);
                                                chunk[2] = (char) (cipher.right >>> 16);
                                                chunk[3] = (char) (cipher.right);
                                                CipherState.processKeys(expanded);

                                                outChars[cipher.position * 2] = chunk[0];
                                                outChars[cipher.position * 2 + 1] = chunk[1];
                                                outChars[cipher.position * 2 + 2] = chunk[2];
                                                outChars[cipher.position * 2 + 3] = chunk[3];

                                                try {
                                                    Object[] args = new Object[2];
                                                    args[0] = cipher;
                                                    args[1] = cipher;
                                                    Object method = ReflectionCache.methodCache.get(1839068945);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass(
                                                                '\u0000', 3321, 39)).getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(1839068945, method);
                                                    }

                                                    ((Method) method).invoke(null, args);
                                                    continue blocks;
                                                } catch (Throwable e1) {
                                                    failure = e1;
                                                    break blocks;
                                                }
                                            default:
                                                try {
                                                    cipher.left ^= expanded[round];

                                                    int written = CipherState.mix(cipher.left);

                                                    int intValue;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[0] = cipher;
                                                        args[1] = written;
                                                        args[2] = cipher;
                                                        args[3] = cipher;

                                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass(
                                                                    '\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1961624268, method);
                                                        }

                                                        intValue = (int) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e1) {
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }

                                                    cipher.left = cipher.right;
                                                    cipher.right = intValue;
                                                    round++;
                                                    continue;
                                                } catch (Exception e2) {
                                                    throw e2;
                                                }
                                        }
                                    }
                                }
                            case 85:
                                out[0] = new String(outChars, 0, length);
                                return;
                        }
                    }
                }

                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private KeyModule() {
        }

        // Builds a member name from the decode table for the reflective lookup.
        private static void buildDecodedString(short start, int count, byte base, Object[] out) {
            int key = 103 - base * 2;
            byte[] table = decodeTable;
            int idx = 4 - start * 2;
            int pos = -1;
            int size = count * 3 + 1;
            byte[] buf = new byte[size];
            int last = size - 1;
            if (table == null) {
                key += last;
                idx += 1;
            }

            while (true) {
                pos++;
                buf[pos] = (byte) key;
                if (pos == last) {
                    out[0] = new String(buf, 0);
                    return;
                }
                key += table[idx];
                idx++;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(OnboardingPlaceOfBirthViewModel arg);
    }
}
