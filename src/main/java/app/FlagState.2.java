package app;

import java.lang.reflect.Method;

public final class FlagState {
    private static short[] shortTable;
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    private static int decodeStepA;
    private static int decodeStepB;
    private static int callStepA;
    private static int callStepB;
    private static int tableOffset;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;
    private final boolean value;

    static {
        nameBase = 70;
        decodeStepA = 0;
        decodeStepB = 1;
        callStepA = 0;
        callStepB = 1;
        tableOffset = 899310889;
        lengthKey = -178376875;
        charKey = 734602814;
        byteTable = new byte[]{};
    }

    public FlagState() {
        value = true;
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded helper methods.
    private static void decode(int key, byte xorMask, int start, short delta, int encodedLength, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = {encodedLength, lengthKeyValue};
                    Object method = ReflectionCache.methods.get(-2013912985);
                    if (method == null) {
                        Class<?> c = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameBytes.length;
                        byte nameOffset = (byte) (nameLength - 4);
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                int lengthEncoded;
                if (length == -1) {
                    int step = decodeStepB + 79;
                    decodeStepA = step % 128;
                    lengthEncoded = 1;
                } else {
                    int step = decodeStepB + 45;
                    decodeStepA = step % 128;
                    lengthEncoded = 0;
                }
                if (lengthEncoded != 0) {
                    int step = decodeStepA + 11;
                    decodeStepB = step % 128;
                    byte[] table = byteTable;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (table != null) {
                        byte[] mapped = new byte[table.length];
                        for (int i = 0; i < table.length; i++) {
                            byte b = table[i];
                            byte mappedByte;
                            try {
                                Object[] args = {(int) b};
                                Object method = ReflectionCache.methods.get(26780931);
                                if (method == null) {
                                    Class<?> c = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte nameLength = (byte) 3;
                                    byte nameOffset = (byte) (nameLength - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26780931, method);
                                }
                                mappedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[i] = mappedByte;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        int step2 = decodeStepA + 83;
                        decodeStepB = step2 % 128;
                        byte[] source = byteTable;
                        int offset = tableOffset;
                        int index;
                        try {
                            Object[] args = {start, offset};
                            Object method = ReflectionCache.methods.get(-2013912985);
                            if (method == null) {
                                Class<?> c = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                byte nameLength = (byte) nameBytes.length;
                                byte nameOffset = (byte) (nameLength - 4);
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                                method = c.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        if (step2 % 2 == 0) {
                            length = (byte) ((byte) (int) (source[index] % 2757709225393008478L)
                                    - (int) (lengthKey / 2757709225393008478L));
                        } else {
                            length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                    + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        }
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (tableOffset
                                ^ 0x264559edf55e2f5eL) + start] ^ 0x264559edf55e2f5eL)
                                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                    }
                }
                if (length > 0) {
                    int step = decodeStepA + 119;
                    decodeStepB = step % 128;
                    int end = start + length - 2;
                    int index = (int) (tableOffset ^ 0x264559edf55e2f5eL) + end;
                    int adjust;
                    if (lengthEncoded != 0) {
                        int step2 = decodeStepB + 57;
                        decodeStepA = step2 % 128;
                        adjust = step2 % 2 != 0 ? 0 : 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = adjust + index;
                    int charKeyValue = charKey;
                    Object result;
                    try {
                        Object[] args = {state, key, charKeyValue, builder};
                        Object method = ReflectionCache.methods.get(-225920088);
                        if (method == null) {
                            Class<?> c = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameLength = (byte) 0;
                            byte nameOffset = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeName(nameLength, nameOffset, (byte) nameOffset, name);
                            method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-225920088, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] unmasked;
                    if (table != null) {
                        unmasked = new byte[table.length];
                        for (int i = 0; i < table.length; ) {
                            unmasked[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                            i++;
                            int step3 = decodeStepA + 107;
                            decodeStepB = step3 % 128;
                        }
                    } else {
                        unmasked = table;
                    }
                    int fromBytes;
                    if (unmasked != null) {
                        int step3 = decodeStepB + 121;
                        decodeStepA = step3 % 128;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    state.position = 1;
                    while (state.position < length) {
                        if (fromBytes != 0) {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ xorMask) + state.previous);
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        boolean value = this.value;
        Object[] prefix = new Object[1];
        decode(560527091, (byte) 0, 1060877705, (short) 0, -12, prefix);
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(value);
        Object[] suffix = new Object[1];
        decode(560527049, (byte) 0, 1060877761, (short) 0, -12, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        int step = callStepB + 111;
        callStepA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public int hashCode() {
        int step = callStepA + 75;
        callStepB = step % 128;
        int hashCode = Boolean.hashCode(value);
        int step2 = callStepA + 123;
        callStepB = step2 % 128;
        if (step2 % 2 == 0) {
            int failure = 32 / 0;
        }
        return hashCode;
    }

    public final boolean getValue() {
        int step = callStepB + 107;
        callStepA = step % 128;
        boolean value = this.value;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            int step = callStepA + 41;
            callStepB = step % 128;
            if (step % 2 != 0) {
                equal = true;
            }
        } else if (other instanceof FlagState) {
            FlagState state = (FlagState) other;
            if (value != state.value) {
                int step = callStepB + 9;
                callStepA = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                equal = true;
            }
        } else {
            int step = callStepB + 75;
            callStepA = step % 128;
        }
        return equal;
    }

    // Builds a method name from nameBytes into out[0].
    private static void decodeName(short base, byte offset, int count, Object[] out) {
        int current = 110 - base * 2;
        int index = offset * 2 + 4;
        byte[] data = nameBytes;
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            current = last + -current;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            position++;
            current += -step;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
