package ro.fenbeto.repository.error;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class SimilarTransactionAlreadyExistException extends ApiErrorException {
    private static final byte[] DECODER_NAME_DATA = {};
    private static final int DECODER_NAME_SEED;
    private static int decryptCounter;
    private static int decryptCounterNext;
    private static final byte[] METHOD_NAME_DATA;
    private static final int METHOD_NAME_SEED;
    private static int checkCounter;
    private static int checkCounterNext;
    private static int[] cipherKeys;

    static {
        DECODER_NAME_SEED = 112;
        decryptCounter = 0;
        decryptCounterNext = 1;
        METHOD_NAME_DATA = new byte[]{};
        METHOD_NAME_SEED = 78;
        checkCounter = 0;
        checkCounterNext = 1;
        cipherKeys = new int[]{};
    }

    public SimilarTransactionAlreadyExistException() {
        super((byte) 0);
    }

    // Decrypts packed string data with a 16-round Feistel cipher whose keys are mapped
    // through a reflectively loaded method; the counter updates do not affect the result.
    private static void decryptString(int[] data, int outputLength, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            failed: switch (keys != null ? 95 : 35) {
                case 95:
                    {
                        int length = keys.length;
                        int[] mapped = new int[length];
                        for (int index = 0; index < length; index++) {
                            int step = decryptCounter + 89;
                            decryptCounterNext = step % 128;
                            if (step % 2 == 0) {}
                            int raw = keys[index];
                            int value;
                            try {
                                Object[] args = {raw};
                                Object method = ReflectionCache.methods.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte start = (byte) 0;
                                    byte offset = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeDecoderName(start, offset, (byte) offset, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            mapped[index] = value;
                        }
                        keys = mapped;
                    }
                default:
                    {
                        int[] roundKeys = new int[keys.length];
                        int[] source = cipherKeys;
                        keysReady: switch (source != null ? 94 : 43) {
                            case 94:
                                {
                                    int length = source.length;
                                    int[] mapped = new int[length];
                                    int index = 0;
                                    while (true) {
                                        switch (index < length ? 1 : 0) {
                                            case 1:
                                                {
                                                    int step = decryptCounter + 47;
                                                    decryptCounterNext = step % 128;
                                                    if (step % 2 == 0) {}
                                                    int raw = source[index];
                                                    int value;
                                                    try {
                                                        Object[] args = {raw};
                                                        Object method = ReflectionCache.methods.get(-1907295932);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\u7705',
                                                                    867, 40);
                                                            byte start = (byte) 0;
                                                            byte offset = (byte) start;
                                                            Object[] name = new Object[1];
                                                            decodeDecoderName(start, offset, (byte) offset, name);
                                                            method = owner.getMethod((String) name[0], int.class);
                                                            ReflectionCache.methods.put(-1907295932,
                                                                    method);
                                                        }
                                                        value = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                    mapped[index] = value;
                                                    index++;
                                                    continue;
                                                }
                                            default:
                                                {
                                                    int step = decryptCounter + 73;
                                                    decryptCounterNext = step % 128;
                                                    if (step % 2 == 0) {}
                                                    source = mapped;
                                                    break keysReady;
                                                }
                                        }
                                    }
                                }
                            default:
                                break;
                        }
                        int length = roundKeys.length;
                        try {
                            System.arraycopy(source, 0, roundKeys, 0, length);
                            state.index = 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        blocks: while (true) {
                            if (state.index < data.length) {
                                block[0] = (char) (data[state.index] >> 16);
                                block[1] = (char) data[state.index];
                                block[2] = (char) (data[state.index + 1] >> 16);
                                block[3] = (char) data[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                CipherState.prepareKeys(roundKeys);
                                for (int round = 0; round < 16; round++) {
                                    int step = decryptCounterNext + 83;
                                    decryptCounter = step % 128;
                                    if (step % 2 != 0) {}
                                    state.left ^= roundKeys[round];
                                    int roundValue = CipherState.round(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = roundValue;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1961624268);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionCache.methods.put(-1961624268, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                }
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int[] result = {state.left, state.right};
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                CipherState.prepareKeys(roundKeys);
                                chars[state.index * 2] = block[0];
                                chars[state.index * 2 + 1] = block[1];
                                chars[state.index * 2 + 2] = block[2];
                                chars[state.index * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1839068945);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            String text = new String(chars, 0, outputLength);
                            int step = decryptCounter + 65;
                            decryptCounterNext = step % 128;
                            if (step % 2 == 0) {}
                            out[0] = text;
                            return;
                        }
                        break;
                    }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Probes the device through reflection and a few files; the result holds
    // {code, code with the matched flags, matched line or null, reflective call result}.
    public static Object[] inspectEnvironment(int code, int argument) {
        try {
            Throwable error;
            failed: {
                Object[] result;
                try {
                    String[] methodNames = new String[2];
                    int[] encodedFirst = {};
                    Object[] decodedFirst = new Object[1];
                    decryptString(encodedFirst, 19, decodedFirst);
                    methodNames[0] = ((String) decodedFirst[0]).intern();
                    int[] encodedSecond = {};
                    Object[] decodedSecond = new Object[1];
                    decryptString(encodedSecond, 18, decodedSecond);
                    methodNames[1] = ((String) decodedSecond[0]).intern();
                    int count = methodNames.length;
                    int index = 0;
                    while (true) {
                        switch (index < 2 ? 0 : 1) {
                            case 0:
                                {
                                    String methodName = methodNames[index];
                                    int[] encodedClass = {};
                                    Object[] decodedClass = new Object[1];
                                    decryptString(encodedClass, 16, decodedClass);
                                    Class target = Class.forName(((String) decodedClass[0]).intern());
                                    if ((Boolean) target.getMethod(methodName).invoke(target, null)) {
                                        result = new Object[4];
                                        result[0] = new int[1];
                                        result[1] = new int[1];
                                        result[3] = new int[1];
                                        ((int[]) result[0])[0] = code;
                                        ((int[]) result[1])[0] = code ^ 1;
                                        result[2] = null;
                                        int partial = ~(0x1dee23f5 | (0xdf274f5e | ~code)) * -502
                                                + (-155800098 + (~(0xdf274f5e | code) | 0xc2014c0a) * -502);
                                        int term = 0xdf274f5e | ~(0xe211dc0a | code);
                                        int value;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = partial + term * 502;
                                            args[1] = 16;
                                            args[0] = argument;
                                            Object method = ReflectionCache.methods.get(-473999478);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                                byte first = (byte) -METHOD_NAME_DATA[5];
                                                byte second = (byte) -METHOD_NAME_DATA[5];
                                                Object[] name = new Object[1];
                                                decodeMethodName(first, (byte) (first - 1), second, name);
                                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                                ReflectionCache.methods.put(-473999478, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        ((int[]) result[3])[0] = value;
                                        break;
                                    }
                                    index++;
                                    continue;
                                }
                            default:
                                {
                                    result = new Object[4];
                                    result[0] = new int[1];
                                    result[1] = new int[1];
                                    result[3] = new int[1];
                                    ((int[]) result[0])[0] = code;
                                    ((int[]) result[1])[0] = code;
                                    result[2] = null;
                                    int partial = -1529719184 + (0xc90818 | ~(0xd706f7e7 | code)) * 345
                                            + (~(0xd706f7e7 | ~code) | 0x1504c466) * 345;
                                    int term = ~(0xff36f7e7 | code);
                                    int value;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = partial + term * 345;
                                        args[1] = 0;
                                        args[0] = argument;
                                        Object method = ReflectionCache.methods.get(-473999478);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                            byte first = (byte) -METHOD_NAME_DATA[5];
                                            byte second = (byte) -METHOD_NAME_DATA[5];
                                            Object[] name = new Object[1];
                                            decodeMethodName(first, (byte) (first - 1), second, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-473999478, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ((int[]) result[3])[0] = value;
                                    break;
                                }
                        }
                        break;
                    }
                } catch (Exception e) {
                    result = new Object[4];
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[3] = new int[1];
                    ((int[]) result[0])[0] = code;
                    ((int[]) result[1])[0] = code ^ 2;
                    result[2] = null;
                    int value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (~(0x143c5024 | ~code) | ~(0xd5757b8d | code)) * 333
                                + (990694509 + (~(0xd5757b8d | ~code) | ~(0x143c5024 | code)) * 333);
                        args[1] = 16;
                        args[0] = argument;
                        Object method = ReflectionCache.methods.get(-473999478);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                            byte first = (byte) -METHOD_NAME_DATA[5];
                            byte second = (byte) -METHOD_NAME_DATA[5];
                            Object[] name = new Object[1];
                            decodeMethodName(first, (byte) (first - 1), second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methods.put(-473999478, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable nested) {
                        error = nested;
                        break failed;
                    }
                    ((int[]) result[3])[0] = value;
                }
                if (code != ((int[]) result[1])[0]) {
                    int step = checkCounter + 49;
                    checkCounterNext = step % 128;
                    if (step % 2 == 0) {}
                    int nextStep = checkCounterNext + 73;
                    checkCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {}
                } else {
                    long sample;
                    try {
                        Object method = ReflectionCache.methods.get(796574173);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass('\0', 173, 13);
                            byte first = (byte) (METHOD_NAME_DATA[5] + 1);
                            byte second = (byte) -METHOD_NAME_DATA[5];
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], null);
                            ReflectionCache.methods.put(796574173, method);
                        }
                        sample = (Long) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    long mask = 433424034;
                    long mixed = ((sample | mask) ^ -1 | ((-1 ^ mask | -1 ^ sample) ^ -1 | ((long) code ^ -1 | mask) ^ -1)) * 184
                            + (-183 * mask + 185 * sample + -368 * (-1 ^ mask | sample)
                            + 184 * (-1 ^ sample | mask | (long) code ^ -1)) + -543776140;
                    if (((int) mixed & (~(0x68e376c7 | ~code) | ~(0xbe8dcc71 | ~code)) * 865
                            + (-267792914 + (0xbe8dcc71 | ~(0x971c8938 | ~code)) * -865 + ~(0x68e376c7 | code) * 865)
                            | (int) (mixed >> 32) & 1806525810 + (0x4f9f4e7 | ~(0xa55bb56d | code)) * -948
                            + ~(0xa5fbf5ef | ~code) * -948 - 1366222108) == 1) {
                        result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                        ((int[]) result[0])[0] = code;
                        ((int[]) result[1])[0] = code ^ 0xa;
                        result[2] = null;
                        int value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = (~(0x11f188bb | code) | (0x2c044340 | ~(0xd32ab424 | code))) * 623
                                    + (-830539338 + ~(0xd3fbbcbf | code) * 623 + (~code | 0x11208020) * -623);
                            args[1] = 16;
                            args[0] = argument;
                            Object method = ReflectionCache.methods.get(-473999478);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                byte first = (byte) -METHOD_NAME_DATA[5];
                                byte second = (byte) -METHOD_NAME_DATA[5];
                                Object[] name = new Object[1];
                                decodeMethodName(first, (byte) (first - 1), second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-473999478, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        ((int[]) result[3])[0] = value;
                    } else {
                        result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                        ((int[]) result[0])[0] = code;
                        ((int[]) result[1])[0] = code;
                        result[2] = null;
                        int value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 774172814 + (0x3ca08b68 | ~(0xc2565000 | code)) * -283 + 370933760
                                    + ~(0xfef6db68 | code) * 283;
                            args[1] = 0;
                            args[0] = argument;
                            Object method = ReflectionCache.methods.get(-473999478);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                byte first = (byte) -METHOD_NAME_DATA[5];
                                byte second = (byte) -METHOD_NAME_DATA[5];
                                Object[] name = new Object[1];
                                decodeMethodName(first, (byte) (first - 1), second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-473999478, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        ((int[]) result[3])[0] = value;
                    }
                    if (code == ((int[]) result[1])[0]) {
                        String firstLine;
                        try {
                            int[] encodedPath = {};
                            Object[] decodedPath = new Object[1];
                            decryptString(encodedPath, 40, decodedPath);
                            File file = new File(((String) decodedPath[0]).intern());
                            if (!file.canRead()) {
                                firstLine = null;
                            } else {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                boolean matches;
                                try {
                                    firstLine = bufferedReader.readLine();
                                    int[] encodedValue = {1406105626, -1829712483};
                                    Object[] decodedValue = new Object[1];
                                    decryptString(encodedValue, 3, decodedValue);
                                    matches = firstLine.equals(((String) decodedValue[0]).intern());
                                } catch (Throwable e) {
                                    reader.close();
                                    bufferedReader.close();
                                    throw e;
                                }
                                if (!matches) {
                                    reader.close();
                                    bufferedReader.close();
                                } else {
                                    reader.close();
                                    bufferedReader.close();
                                    firstLine = null;
                                }
                            }
                        } catch (Exception e) {
                            firstLine = null;
                        }
                        boolean secondMatches;
                        secondChecked: {
                            try {
                                int[] encodedPath = {};
                                Object[] decodedPath = new Object[1];
                                decryptString(encodedPath, 31, decodedPath);
                                File file = new File(((String) decodedPath[0]).intern());
                                if (file.canRead()) {
                                    Reader reader = new FileReader(file);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    try {
                                        String line = bufferedReader.readLine();
                                        int[] encodedValue = {1001846527, 802509653};
                                        Object[] decodedValue = new Object[1];
                                        decryptString(encodedValue, 1, decodedValue);
                                        secondMatches = line.equals(((String) decodedValue[0]).intern());
                                    } finally {
                                        reader.close();
                                        bufferedReader.close();
                                    }
                                    break secondChecked;
                                }
                            } catch (Exception e) {
                                secondMatches = false;
                                break secondChecked;
                            }
                            int step = checkCounterNext + 79;
                            checkCounter = step % 128;
                            switch (step % 2 != 0 ? 12 : 24) {
                                case 12:
                                    secondMatches = true;
                                    break;
                                default:
                                    secondMatches = false;
                                    break;
                            }
                        }
                        if (secondMatches) {
                            boolean thirdMatches;
                            thirdChecked: {
                                try {
                                    int[] encodedPath = {};
                                    Object[] decodedPath = new Object[1];
                                    decryptString(encodedPath, 36, decodedPath);
                                    File file = new File(((String) decodedPath[0]).intern());
                                    if (file.canRead()) {
                                        Reader reader = new FileReader(file);
                                        BufferedReader bufferedReader = new BufferedReader(reader);
                                        try {
                                            String line = bufferedReader.readLine();
                                            int[] encodedValue = {1001846527, 802509653};
                                            Object[] decodedValue = new Object[1];
                                            decryptString(encodedValue, 1, decodedValue);
                                            thirdMatches = line.equals(((String) decodedValue[0]).intern());
                                        } finally {
                                            reader.close();
                                            bufferedReader.close();
                                        }
                                        break thirdChecked;
                                    }
                                } catch (Exception e) {
                                    thirdMatches = false;
                                    break thirdChecked;
                                }
                                thirdMatches = false;
                                int step = checkCounter + 113;
                                checkCounterNext = step % 128;
                                if (step % 2 == 0) {}
                            }
                            if (thirdMatches) {
                                switch (firstLine != null ? 0 : 1) {
                                    case 0:
                                        {
                                            result = new Object[4];
                                            result[0] = new int[1];
                                            result[1] = new int[1];
                                            result[3] = new int[1];
                                            ((int[]) result[0])[0] = code;
                                            ((int[]) result[1])[0] = code ^ 0x14;
                                            result[2] = firstLine;
                                            int value;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = (~(0x43c35b | ~code) | ~(0xc17ceec4 | ~code)) * 865 + (-354372938
                                                        + (0xc17ceec4 | ~(0xffbc3ca4 | ~code)) * -865
                                                        + ~(0x43c35b | code) * 865);
                                                args[1] = 16;
                                                args[0] = argument;
                                                Object method = ReflectionCache.methods.get(-473999478);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                                    byte first = (byte) -METHOD_NAME_DATA[5];
                                                    byte second = (byte) -METHOD_NAME_DATA[5];
                                                    Object[] name = new Object[1];
                                                    decodeMethodName(first, (byte) (first - 1), second, name);
                                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                                    ReflectionCache.methods.put(-473999478, method);
                                                }
                                                value = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break failed;
                                            }
                                            ((int[]) result[3])[0] = value;
                                            return result;
                                        }
                                    default:
                                        break;
                                }
                            }
                        }
                        result = new Object[4];
                        result[0] = new int[1];
                        result[1] = new int[1];
                        result[3] = new int[1];
                        ((int[]) result[0])[0] = code;
                        ((int[]) result[1])[0] = code;
                        result[2] = null;
                        int value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = (~(0x312db271 | ~code) | ~(0xd992225 | ~code) | ~(0xfef6ddde | code)) * 568 + (-2014412442
                                    + (0x1092221 | ~(0xced24d8e | ~code) | ~(0xf266ddda | ~code)) * -1136
                                    + (~(0xced24d8e | code) | ~(0xf266ddda | code) | ~(~code | 0x312db271 | 0xd992225)) * -568);
                            args[1] = 0;
                            args[0] = argument;
                            Object method = ReflectionCache.methods.get(-473999478);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1732, 49);
                                byte first = (byte) -METHOD_NAME_DATA[5];
                                byte second = (byte) -METHOD_NAME_DATA[5];
                                Object[] name = new Object[1];
                                decodeMethodName(first, (byte) (first - 1), second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-473999478, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        ((int[]) result[3])[0] = value;
                    }
                }
                return result;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeMethodName(int length, byte offset, int position, Object[] out) {
        byte[] table = METHOD_NAME_DATA;
        int size = length * 3 + 1;
        int current = 114 - offset * 5;
        int cursor = 6 - position * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = -cursor + last - 5;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            cursor++;
            byte delta = table[cursor];
            index++;
            current = -delta + current - 5;
        }
    }

    private static void decodeDecoderName(int length, short offset, byte position, Object[] out) {
        int cursor = 3 - offset * 3;
        int size = length * 4 + 1;
        byte[] table = DECODER_NAME_DATA;
        int current = position * 4 + 103;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = last + -cursor;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[cursor];
            index++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
