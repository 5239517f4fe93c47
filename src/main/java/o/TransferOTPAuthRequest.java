package o;

import java.lang.reflect.Method;

final class TransferOTPAuthRequest extends WorkSpecDao_Impl13 {
    final _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule outerModule;
    private static final int shiftBase;
    private static int counterA;
    private static int counterB;
    private static int slot;
    private static int readSlot;
    private static int[] keyInts;
    private static final byte[] encodedBytes;

    static {
        shiftBase = 6;
        counterA = 0;
        counterB = 1;
        slot = 0;
        readSlot = 1;
        keyInts = new int[]{};
        encodedBytes = new byte[]{};
    }

    // Decrypts pairs of packed ints into chars with a 16-round Feistel scheme whose
    // round keys and helpers are resolved through the reflection cache.
    private static void decodeIntsToString(int[] input, int outLength, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] chars = new char[4];
            char[] outChars = new char[input.length * 2];
            int[] keys = keyInts;
            int[] decoded;
            if (keys != null) {
                int length = keys.length;
                decoded = new int[length];
                int index = 0;
                while ((index < length ? 90 : 2) == 90) {
                    int cursor = counterA + 61;
                    counterB = cursor % 128;
                    if (cursor % 2 == 0) {
                    }
                    int keyValue = keys[index];
                    try {
                        Object[] invokeArgs = {Integer.valueOf(keyValue)};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] names = new Object[1];
                            decodeByteTable(zero, zeroCopy, (byte) zeroCopy, names);
                            method = target.getMethod((String) names[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        Object invoked = ((java.lang.reflect.Method) method).invoke(null, invokeArgs);
                        int value = Integer.valueOf(((Integer) invoked).intValue()).intValue();
                        decoded[index] = value;
                        index++;
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                }
                int cursor2 = counterA + 5;
                counterB = cursor2 % 128;
                if (cursor2 % 2 == 0) {
                }
            } else {
                decoded = keys;
            }
            int[] expanded = new int[decoded.length];
            int[] keySource = keyInts;
            if (keySource != null) {
                int length = keySource.length;
                int[] keyCopy = new int[length];
                int index = 0;
                while (index < length) {
                    int cursor = counterB + 103;
                    counterA = cursor % 128;
                    if (cursor % 2 != 0) {
                    }
                    int keyValue = keySource[index];
                    try {
                        Object[] invokeArgs = {Integer.valueOf(keyValue)};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] names = new Object[1];
                            decodeByteTable(zero, zeroCopy, (byte) zeroCopy, names);
                            method = target.getMethod((String) names[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        Object invoked = ((java.lang.reflect.Method) method).invoke(null, invokeArgs);
                        int value = Integer.valueOf(((Integer) invoked).intValue()).intValue();
                        keyCopy[index] = value;
                        index++;
                    } catch (Throwable inner2) {
                        Throwable cause = inner2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner2;
                    }
                }
                keySource = keyCopy;
            }
            int length = expanded.length;
            try {
                System.arraycopy(keySource, 0, expanded, 0, length);
                state.position = 0;
            } catch (Exception ignore) {
                throw ignore;
            }
            int cursor3 = counterB + 13;
            counterA = cursor3 % 128;
            if (cursor3 % 2 != 0) {
            }
            while (state.position < input.length) {
                chars[0] = (char) (input[state.position] >> 16);
                chars[1] = (char) input[state.position];
                chars[2] = (char) (input[state.position + 1] >> 16);
                chars[3] = (char) input[state.position + 1];
                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];
                CipherState.updateKeys(expanded);
                int index = 0;
                while (index < 16) {
                    state.left ^= expanded[index];
                    int mixed = CipherState.round(state.left);
                    try {
                        Object[] invokeArgs = {state, Integer.valueOf(mixed), state, state};
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        Object invoked = ((java.lang.reflect.Method) method).invoke(null, invokeArgs);
                        int value = Integer.valueOf(((Integer) invoked).intValue()).intValue();
                        state.left = state.right;
                        state.right = value;
                        index++;
                    } catch (Throwable inner3) {
                        Throwable cause = inner3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner3;
                    }
                }
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= expanded[16];
                state.left ^= expanded[17];
                int[] pair = {state.left, state.right};
                chars[0] = (char) (state.left >>> 16);
                chars[1] = (char) state.left;
                chars[2] = (char) (state.right >>> 16);
                chars[3] = (char) state.right;
                CipherState.updateKeys(expanded);
                outChars[state.position * 2] = chars[0];
                outChars[(state.position * 2) + 1] = chars[1];
                outChars[(state.position * 2) + 2] = chars[2];
                outChars[(state.position * 2) + 3] = chars[3];
                try {
                    Object[] invokeArgs = {state, state};
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u0000', 3321, 39)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, invokeArgs);
                } catch (Throwable inner4) {
                    Throwable cause = inner4.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw inner4;
                }
            }
            result[0] = new String(outChars, 0, outLength);
        } catch (Throwable outer) {
            throw sneakyThrow(outer);
        }
    }

    TransferOTPAuthRequest(_ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule outerModule, WorkSpecDaoKtdedupinlinedmap121 database) {
        try {
            this.outerModule = outerModule;
        } catch (Exception ignore) {
            throw ignore;
        }
        super(database);
    }

    @Override
    public String createQuery() {
        int cursor = readSlot + 39;
        slot = cursor % 128;
        String query;
        if (cursor % 2 != 0) {
            int[] input = {};
            Object[] result = new Object[1];
            decodeIntsToString(input, 124, result);
            query = ((String) result[0]).intern();
        } else {
            int[] input = {};
            Object[] result = new Object[1];
            decodeIntsToString(input, 83, result);
            query = ((String) result[0]).intern();
        }
        int next = slot + 93;
        readSlot = next % 128;
        if (next % 2 != 0) {
            return query;
        }
        return query;
    }

    private static void decodeByteTable(short seedA, byte seedB, short base, Object[] output) {
        int value = 103 - (base * 4);
        int index = -1;
        int cursor = 3 - (seedA * 4);
        byte[] bytes = encodedBytes;
        int size = 1 - (seedB * 3);
        byte[] buffer = new byte[size];
        int last = size - 1;
        if (bytes == null) {
            value += cursor;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                break;
            }
            cursor++;
            value += bytes[cursor];
        }
        output[0] = new String(buffer, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
