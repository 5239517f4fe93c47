package o;

import java.lang.reflect.Method;

public final class CaptureSDKBootstrapConfig extends StringEntry {
    private static long key;
    private static char[] chars;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 191;
    private static int decodeCount = 0;
    private static int decodeStep = 1;
    private static int accessCount = 0;
    private static int accessStep = 1;
    public static final CaptureSDKBootstrapConfig INSTANCE;
    private static final String value;

    static {
        initData();
        INSTANCE = new CaptureSDKBootstrapConfig();
        Object[] out = new Object[1];
        decode(35, '\ud2e9', 0, out);
        value = ((String) out[0]).intern();
        int tmp = accessStep + 55;
        accessCount = tmp % 128;
        if (tmp % 2 != 0) {
        }
    }

    // Decodes an obfuscated string through reflectively loaded helper methods, caching each Method by id.
    private static void decode(int length, char seed, int offset, Object[] out) {
        try {
            DecodeState holder = new DecodeState();
            long[] longs = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int tmp = decodeStep + 11;
                decodeCount = tmp % 128;
                if (tmp % 2 != 0) {
                }
                int index = holder.index;
                char ch = chars[holder.index + offset];
                Throwable error;
                invoke: {
                    long l0;
                    try {
                        Object[] args = {(int) ch};
                        Object method = DynamicClasses.methodCache.get(-1906896943);
                        if (method == null) {
                            Class type = (Class) DynamicClasses.loadClass('\u8dcc', 1202, 60);
                            byte sizeKey = (byte) 0;
                            byte startKey = (byte) (sizeKey + 1);
                            Object[] name = new Object[1];
                            decodeString(sizeKey, startKey, (byte) (startKey - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            DynamicClasses.methodCache.put(-1906896943, method);
                        }
                        l0 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invoke;
                    }
                    long l1 = holder.index;
                    long l2 = key;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = l2;
                        args[1] = l1;
                        args[0] = l0;
                        Object method = DynamicClasses.methodCache.get(-1618389283);
                        if (method == null) {
                            method = ((Class) DynamicClasses.loadClass('\ue40a', 123, 24)).getMethod(
                                    "", long.class, long.class, long.class,
                                    int.class
                            );
                            DynamicClasses.methodCache.put(-1618389283, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invoke;
                    }
                    longs[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = DynamicClasses.methodCache.get(-583565890);
                        if (method == null) {
                            Class type = (Class) DynamicClasses.loadClass('\0', 456, 37);
                            byte sizeKey = (byte) 0;
                            byte startKey = (byte) sizeKey;
                            Object[] name = new Object[1];
                            decodeString(sizeKey, startKey, (byte) startKey, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            DynamicClasses.methodCache.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                Throwable cause;
                if ((cause = error.getCause()) != null) {
                    throw cause;
                }
                throw error;
            }
            char[] result = new char[longs.length];
            holder.index = 0;
            try {
                int tmp = decodeCount + 99;
                decodeStep = tmp % 128;
                if (tmp % 2 == 0) {
                }
                while ((holder.index < length ? 3 : 35) == 3) {
                    result[holder.index] = (char) (int) longs[holder.index];
                    try {
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = DynamicClasses.methodCache.get(-583565890);
                            if (method == null) {
                                Class type = (Class) DynamicClasses.loadClass('\u0000', 456, 37);
                                byte sizeKey = (byte) 0;
                                byte startKey = (byte) sizeKey;
                                Object[] name = new Object[1];
                                decodeString(sizeKey, startKey, (byte) startKey, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                DynamicClasses.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable error = t;
                            Throwable cause;
                            if ((cause = error.getCause()) != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    } catch (Exception e) {
                        Exception error = e;
                        throw error;
                    }
                    int next = decodeStep + 13;
                    decodeCount = next % 128;
                    if (next % 2 != 0) {
                    }
                }
                out[0] = new String(result);
            } catch (Exception e) {
                Exception error = e;
                throw error;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private CaptureSDKBootstrapConfig() {
    }

    static void initData() {
        chars = new char[]{};
        key = -6642471832995043486L;
    }

    @Override
    public String value() {
        int tmp = accessStep + 113;
        accessCount = tmp % 128;
        if (tmp % 2 != 0) {
        }
        String result = value;
        int next = accessStep + 13;
        accessCount = next % 128;
        if (next % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    // Builds a short string from encodedBytes; the arguments select length, start value and read position.
    private static void decodeString(byte sizeKey, byte startKey, byte posKey, Object[] out) {
        byte[] source = encodedBytes;
        int pos = 3 - posKey * 3;
        int size = sizeKey * 4 + 1;
        int current = 116 - startKey * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            current += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            pos++;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -source[pos];
            index = nextIndex;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
