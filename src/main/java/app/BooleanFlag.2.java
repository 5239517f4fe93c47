package app;

import java.lang.reflect.Method;

public final class BooleanFlag {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters that pick between equivalent branches.
    private static int branchCounter;
    private static int branchState;
    private static int callCounter;
    private static int callState;
    // Key parts mixed into every decoded character.
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private boolean component1;

    static {
        NAME_SEED = 66;
        branchCounter = 0;
        branchState = 1;
        callCounter = 0;
        callState = 1;
        keyLong = 9091969481185780490L;
        keyInt = 1657103114;
        keyChar = '\u9a26';
    }

    public BooleanFlag(boolean value) {
        this.component1 = value;
    }

    // Decodes an obfuscated string into out[0] with help of reflectively resolved methods.
    private static void decode(char[] seed, int shift, char[] data, char mask, char[] key, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] keyCopy = new char[key.length];
            char[] seedCopy = new char[seed.length];
            int keyLength = keyCopy.length;
            int length;
            char[] result;
            try {
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) shift;
                length = data.length;
                result = new char[length];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                switch (state.index < length ? 61 : 8) {
                    case 61:
                        {
                            int step = branchCounter + 83;
                            branchState = step % 128;
                            int parity = step % 2;
                            Throwable failure;
                            invoke: {
                                int seedIndex;
                                int keyIndex;
                                try {
                                    Object[] args = {state};
                                    Object method = ReflectionCache.cache.get(-818761910);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, offset, (byte) offset, name);
                                        method = owner.getMethod((String) name[0], Object.class);
                                        ReflectionCache.cache.put(-818761910, method);
                                    }
                                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] keyArgs = {state};
                                    Object keyMethod = ReflectionCache.cache.get(-1356573093);
                                    if (keyMethod == null) {
                                        keyMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                .getMethod("", Object.class);
                                        ReflectionCache.cache.put(-1356573093, keyMethod);
                                    }
                                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                int mixed = keyCopy[state.index % 4] * 32718;
                                char seedChar = seedCopy[seedIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) seedChar;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        ReflectionCache.cache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                int keyMixed = keyCopy[keyIndex] * 32718;
                                char seedValue = seedCopy[seedIndex];
                                char mixedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) seedValue;
                                    args[0] = keyMixed;
                                    Object method = ReflectionCache.cache.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, offset, (byte) (offset + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(-1139470247, method);
                                    }
                                    mixedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invoke;
                                }
                                seedCopy[keyIndex] = mixedChar;
                                keyCopy[keyIndex] = state.value;
                                result[state.index] = (char) (int) (data[state.index]
                                        ^ keyCopy[keyIndex] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                state.index++;
                                continue;
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    default:
                        {
                            String text = new String(result);
                            int step = branchState + 85;
                            branchCounter = step % 128;
                            switch (step % 2 != 0 ? 0 : 1) {
                                case 0:
                                    try {
                                        int nullLength = ((Object[]) null).length;
                                        out[0] = text;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                default:
                                    out[0] = text;
                                    break;
                            }
                            return;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        boolean flag = this.component1;
        char[] seed = {};
        char[] data = {};
        char[] key = {};
        Object[] out = new Object[1];
        decode(seed, 0, data, '\0', key, out);
        String prefix = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(flag);
        char[] suffixSeed = {};
        char[] suffixData = {'\u4b35'};
        char[] suffixKey = {};
        Object[] suffixOut = new Object[1];
        decode(suffixSeed, 186714126, suffixData, '\ubffc', suffixKey, suffixOut);
        String text = builder.append(((String) suffixOut[0]).intern()).toString();
        int step = callState + 69;
        callCounter = step % 128;
        if (step % 2 != 0) {}
        return text;
    }

    @Override
    public int hashCode() {
        int step = callCounter + 107;
        callState = step % 128;
        int hashCode;
        switch (step % 2 == 0 ? 44 : 16) {
            case 16:
                try {
                    hashCode = Boolean.hashCode(this.component1);
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                try {
                    hashCode = Boolean.hashCode(this.component1);
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int next = callCounter + 105;
        callState = next % 128;
        switch (next % 2 == 0 ? 9 : 22) {
            case 9:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return hashCode;
    }

    public final boolean getComponent1() {
        int branch;
        try {
            int step = callState + 85;
            callCounter = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        boolean value;
        switch (branch) {
            case 0:
                value = this.component1;
                try {
                    int nullLength = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                value = this.component1;
                break;
        }
        int next = callCounter + 7;
        callState = next % 128;
        if (next % 2 == 0) {}
        return value;
    }

    @Override
    public boolean equals(Object other) {
        boolean fallback = false;
        boolean result = true;
        int step = callState + 1;
        callCounter = step % 128;
        switch (step % 2 != 0 ? 7 : 6) {
            case 7:
                {
                    int branch;
                    try {
                        int quotient = 46 / 0;
                        branch = this == other ? 24 : 30;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (branch) {
                        case 30:
                            break;
                        default:
                            return result;
                    }
                    break;
                }
            default:
                if (this == other) {
                    return result;
                }
                break;
        }
        if (!(other instanceof BooleanFlag)) {
            int next = callState + 121;
            callCounter = next % 128;
            if (next % 2 != 0) {}
            result = false;
        } else {
            BooleanFlag flag = (BooleanFlag) other;
            if (this.component1 != flag.component1) {
                int next = callCounter + 59;
                callState = next % 128;
                switch (next % 2 == 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        fallback = true;
                        break;
                }
                result = fallback;
            }
        }
        return result;
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void decodeName(int offset, byte lengthSeed, byte valueSeed, Object[] out) {
        int length = 1 - lengthSeed * 4;
        byte[] table = NAME_BYTES;
        int value = valueSeed * 7 + 114;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
