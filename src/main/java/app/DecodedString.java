package app;

import java.lang.reflect.Method;

public final class DecodedString extends StringSource {
    private static final byte[] dataBytes;
    private static final int xorKey;
    public static final DecodedString INSTANCE;
    private static final String decodedName;
    private static char[] keyChars;
    private static char keyChar;

    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;

    static {
        dataBytes = new byte[]{};
        xorKey = 148;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        initKeys();
        INSTANCE = new DecodedString();
        char[] encoded = new char[]{};
        Object[] out = new Object[1];
        decode((byte) 24, 33, encoded, out);
        decodedName = ((String) out[0]).intern();
        int tmp = indexA + 27;
        indexB = tmp % 128;
        if (tmp % 2 == 0) {
        }
    }

    // Decodes the given chars with the key table; helper methods are looked up reflectively and cached.
    private static void decode(byte offset, int length, char[] data, Object[] result) {
        try {
            DecodeState state = new DecodeState();

            char[] keys;
            if (keyChars != null) {
                int kLen = keyChars.length;
                char[] newKeys = new char[kLen];
                int idx = 0;
                for (; idx < kLen; idx++) {
                    char c = keyChars[idx];
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte nameOffset = (byte) 0;
                            byte nameDelta = (byte) (nameOffset - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        newKeys[idx] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int cnt2 = counterA + 63;
                counterB = cnt2 % 128;
                int rem = cnt2 % 2;
                keys = newKeys;
            } else {
                keys = keyChars;
            }

            char aChar;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte nameOffset = (byte) 0;
                    byte nameDelta = (byte) (nameOffset - 1);
                    Object[] name = new Object[1];
                    decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                aChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] temp = new char[length];
            int column;
            if (length % 2 != 0) {
                length--;
                temp[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                state.index = 0;
                while (state.index < length) {
                    int cnt3 = counterB + 49;
                    counterA = cnt3 % 128;
                    if (cnt3 % 2 != 0) {
                        state.charA = data[state.index];
                        state.charB = data[state.index % 1];
                        if (state.charA == state.charB) {
                            temp[state.index] = (char) (state.charA - offset);
                            temp[state.index + 1] = (char) (state.charB - offset);
                            state.index += 2;
                            continue;
                        }
                    } else {
                        state.charA = data[state.index];
                        state.charB = data[state.index + 1];
                        if (state.charA == state.charB) {
                            temp[state.index] = (char) (state.charA - offset);
                            temp[state.index + 1] = (char) (state.charB - offset);
                            state.index += 2;
                            continue;
                        }
                    }

                    try {
                        Object[] args = {state, state, (int) aChar, state, state, (int) aChar, state, state,
                                (int) aChar, state, state, (int) aChar, state};
                        Object method = ReflectionCache.methods.get(-40273166);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                            byte nameOffset = (byte) (dataBytes[0] + 1);
                            byte nameDelta = (byte) -1;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(-40273166, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    if (column == state.colB) {
                        int keyIndex;
                        try {
                            Object[] args = {state, state, (int) aChar, (int) aChar, state, state, (int) aChar,
                                    (int) aChar, state, (int) aChar, state};
                            Object method = ReflectionCache.methods.get(2034981593);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                byte nameOffset = (byte) (dataBytes[0] - 1);
                                byte nameDelta = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes(nameOffset, nameDelta, (byte) (nameDelta + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class,
                                        int.class, int.class, Object.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(2034981593, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        int pos0 = state.rowB * aChar + state.colB;
                        temp[state.index] = keys[keyIndex];
                        temp[state.index + 1] = keys[pos0];
                        state.index += 2;
                        continue;
                    }

                    if (state.rowA == state.rowB) {
                        state.colA = (state.colA + aChar - 1) % aChar;
                        state.colB = (state.colB + aChar - 1) % aChar;
                        int idxA = state.rowA * aChar + state.colA;
                        int idxB = state.rowB * aChar + state.colB;
                        temp[state.index] = keys[idxA];
                        temp[state.index + 1] = keys[idxB];
                        state.index += 2;
                    } else {
                        int idxC = state.rowA * aChar + state.colB;
                        int idxD = state.rowB * aChar + state.colA;
                        temp[state.index] = keys[idxC];
                        temp[state.index + 1] = keys[idxD];
                        int cnt5 = counterB + 69;
                        counterA = cnt5 % 128;
                        switch (cnt5 % 2 != 0 ? 53 : 25) {
                            default:
                                state.index += 2;
                                break;
                        }
                    }
                }
            }

            for (int m = 0; m < temp.length; m++) {
                temp[m] ^= 0x359a;
            }

            result[0] = new String(temp);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u54b1';
    }

    private DecodedString() {
    }

    @Override
    public String write() {
        int tmp = indexB;
        tmp = tmp + 11;
        int cnt = tmp % 128;
        String result;
        try {
            indexA = cnt;
            int rem = tmp % 2;
            result = decodedName;
            cnt = indexB + 69;
            indexA = cnt % 128;
            switch (cnt % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        Object[] empty = null;
                        int len = empty.length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    break;
            }
        } catch (Exception e) {
            throw e;
        }

        return result;
    }

    // Builds a reflective method name from dataBytes.
    private static void decodeBytes(byte offset, short delta, int len, Object[] out) {
        int off = 1 - (len * 3);
        int adj = 118 - offset;
        int ptr = delta + 4;
        byte[] dataRef = dataBytes;
        byte[] result = new byte[off];
        int idx = off - 1;
        int outIdx;
        if (dataRef == null) {
            adj = -adj + idx;
            outIdx = 0;
        } else {
            outIdx = 0;
        }
        while (true) {
            result[outIdx] = (byte) adj;
            ptr++;
            int nextIdx = outIdx + 1;
            if (outIdx == idx) {
                out[0] = new String(result, 0);
                return;
            }
            adj += -dataRef[ptr];
            outIdx = nextIdx;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
