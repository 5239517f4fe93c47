package o;

import java.lang.reflect.Method;

public final class SupportedDocumentsserializer extends getLegacyConfigannotations {
    private static long read;
    private static char[] write;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeStepCount;
    private static int decodeStepState;
    private static int stepCount;
    private static int stepState;
    public static final SupportedDocumentsserializer INSTANCE;
    private static final String VALUE;

    static {
        NAME_SEED = 96;
        decodeStepCount = 0;
        decodeStepState = 1;
        stepCount = 0;
        stepState = 1;
        read();
        INSTANCE = new SupportedDocumentsserializer();
        Object[] out = new Object[1];
        decodeString(27, '\u0000', 0, out);
        VALUE = ((String) out[0]).intern();
        int step = stepCount + 21;
        stepState = step % 128;
        if (step % 2 == 0) {}
    }

    // Rebuilds a string from the cipher table; each character passes through reflectively resolved helpers.
    private static void decodeString(int length, char tweak, int offset, Object[] out) {
        try {
            CipherState cursor = new CipherState();
            long[] decoded = new long[length];
            cursor.index = 0;
            int step = decodeStepState + 85;
            decodeStepCount = step % 128;
            switch (step % 2 != 0 ? 76 : 11) {
                default:
                    while (true) {
                        Throwable failure;
                        pass: switch (cursor.index < length ? 1 : 0) {
                            case 1: {
                                int branch;
                                Exception error;
                                try {
                                    int next = decodeStepCount + 99;
                                    decodeStepState = next % 128;
                                    branch = next % 2 == 0 ? 56 : 18;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                switch (branch) {
                                    case 56: {
                                        int position = cursor.index;
                                        char source = SupportedDocumentsserializer.write[offset >> cursor.index];
                                        long mixed;
                                        try {
                                            Object[] args = {(int) source};
                                            Object method = getDg9.methodCache.get(-1906896943);
                                            if (method == null) {
                                                Class type = (Class) getDg9.loadClass('\u8dcc', 1202, 60);
                                                byte zero = (byte) 0;
                                                byte start = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, start, (byte) (start + 1), name);
                                                method = type.getMethod((String) name[0], int.class);
                                                getDg9.methodCache.put(-1906896943, method);
                                            }
                                            mixed = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break pass;
                                        }
                                        long current = cursor.index;
                                        long seed = SupportedDocumentsserializer.read;
                                        long result;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) tweak;
                                            args[2] = seed;
                                            args[1] = current;
                                            args[0] = mixed;
                                            Object method = getDg9.methodCache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) getDg9.loadClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                getDg9.methodCache.put(-1618389283, method);
                                            }
                                            result = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break pass;
                                        }
                                        decoded[position] = result;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = getDg9.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class type = (Class) getDg9.loadClass('\u0000', 456, 37);
                                                byte zero = (byte) 0;
                                                byte start = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeName(zero, start, (byte) start, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                getDg9.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break pass;
                                        }
                                    }
                                    default: {
                                        int position;
                                        char[] chars;
                                        try {
                                            position = cursor.index;
                                            chars = SupportedDocumentsserializer.write;
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        try {
                                            char source = chars[cursor.index + offset];
                                            long mixed;
                                            try {
                                                Object[] args = {(int) source};
                                                Object method = getDg9.methodCache.get(-1906896943);
                                                if (method == null) {
                                                    Class type = (Class) getDg9.loadClass('\u8dcc', 1202, 60);
                                                    byte zero = (byte) 0;
                                                    byte start = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, start, (byte) (start + 1), name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    getDg9.methodCache.put(-1906896943, method);
                                                }
                                                mixed = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            long current = cursor.index;
                                            long seed = SupportedDocumentsserializer.read;
                                            long result;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) tweak;
                                                args[2] = seed;
                                                args[1] = current;
                                                args[0] = mixed;
                                                Object method = getDg9.methodCache.get(-1618389283);
                                                if (method == null) {
                                                    method = ((Class) getDg9.loadClass('\ue40a', 123, 24))
                                                            .getMethod("", long.class, long.class, long.class, int.class);
                                                    getDg9.methodCache.put(-1618389283, method);
                                                }
                                                result = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            decoded[position] = result;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = getDg9.methodCache.get(-583565890);
                                                if (method == null) {
                                                    Class type = (Class) getDg9.loadClass('\u0000', 456, 37);
                                                    byte zero = (byte) 0;
                                                    byte start = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, start, (byte) start, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    getDg9.methodCache.put(-583565890, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break;
                                        }
                                    }
                                }
                                throw error;
                            }
                            default: {
                                char[] chars = new char[decoded.length];
                                cursor.index = 0;
                                while (cursor.index < length) {
                                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = getDg9.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class type = (Class) getDg9.loadClass('\u0000', 456, 37);
                                            byte zero = (byte) 0;
                                            byte start = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, start, (byte) start, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            getDg9.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break pass;
                                    }
                                }
                                out[0] = new String(chars);
                                return;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
            }
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    private SupportedDocumentsserializer() {
    }

    static void read() {
        write = new char[]{};
        read = 8897969453818587100L;
    }

    @Override
    public String write() {
        try {
            int step = stepState + 89;
            stepCount = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        String value = VALUE;
        int step = stepCount + 39;
        stepState = step % 128;
        if (step % 2 == 0) {}
        return value;
    }

    // Builds a member name from the name byte table.
    private static void decodeName(short count, int start, byte base, Object[] out) {
        int length = count * 2 + 1;
        int value = 116 - base * 4;
        int index = 3 - start * 4;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
