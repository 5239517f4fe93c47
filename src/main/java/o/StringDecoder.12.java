package o;

import java.io.IOException;
import java.lang.reflect.Method;

final class StringDecoder
implements MessageSerializer {
    private static short[] encodedShorts;
    private static int seedB;
    private static int seedC;
    private static int seedA;
    private static final byte[] encodedBytes = {};
    private static byte[] encodedByteTable;
    private static final int tableLength;
    static final StringDecoder INSTANCE;
    private static int counterA;
    private static int counterB;
    private static int rotationA;
    private static int rotationB;

    static void initTables() {
        seedA = 1059828584;
        seedB = -178376957;
        seedC = -2032931898;
        encodedByteTable = new byte[]{};
    }

    private StringDecoder() {
    }

    @Override
    public final void serialize(Object message, Object context) throws IOException {
        int n = rotationB + 99;
        rotationA = n % 128;
        if (n % 2 != 0) {
        }
        ResultEvent event = (ResultEvent)message;
        EncoderContext encoderContext = (EncoderContext)context;
        throw null;
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decodeString(int key, byte mask, int offset, short shift, int lengthKey, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedB;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = lengthKey;
                Object method = ReflectionCache.methodCache.get(-2013912985);
                if (method == null) {
                    Class cls = (Class)ReflectionCache.loadClass('\u3a43', 1518, 41);
                    byte start = (byte)0;
                    byte keyLength = (byte)encodedBytes.length;
                    Object[] name = new Object[1];
                    StringDecoder.decodeKey(start, (byte)(start - 1), keyLength, name);
                    method = cls.getMethod((String)name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-2013912985, method);
                }
                length = (Integer)((Method)method).invoke(null, args);
            }
            catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) throw cause;
                throw throwable;
            }
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                int step = counterA + 75;
                counterB = step % 128;
                byte[] table = encodedByteTable;
                if (step % 2 == 0) {
                    int unused = 45 / 0;
                }
                if (table != null) {
                    int count = table.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int next = counterB + 103;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                        }
                        byte value = table[i];
                        try {
                            Object[] args = {(int)value};
                            Object method = ReflectionCache.methodCache.get(26780931);
                            if (method == null) {
                                Class cls = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                                byte start = (byte)0;
                                byte before = (byte)(start - 1);
                                Object[] name = new Object[1];
                                StringDecoder.decodeKey(start, before, (byte)(before + 4), name);
                                method = cls.getMethod((String)name[0], int.class);
                                ReflectionCache.methodCache.put(26780931, method);
                            }
                            decoded[i] = (Byte)((Method)method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) throw cause;
                            throw throwable;
                        }
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = encodedByteTable;
                    int indexSeed = seedA;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSeed;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class cls = (Class)ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte start = (byte)0;
                            byte keyLength = (byte)encodedBytes.length;
                            Object[] name = new Object[1];
                            StringDecoder.decodeKey(start, (byte)(start - 1), keyLength, name);
                            method = cls.getMethod((String)name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        index = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        throw throwable;
                    }
                    length = (byte)((byte)(int)(source[index] ^ 0x264559edf55e2f5eL) + (int)(seedB ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short)((short)(int)(encodedShorts[(int)(seedA ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL) + (int)(seedB ^ 0x264559edf55e2f5eL));
                }
            }
            if (length > 0) {
                state.index = (fromTable != 0 ? 1 : 0) + ((int)(seedA ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                int appendSeed = seedC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendSeed;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-225920088);
                    if (method == null) {
                        Class cls = (Class)ReflectionCache.loadClass('\0', 2057, 20);
                        byte start = (byte)0;
                        byte before = (byte)(start - 1);
                        Object[] name = new Object[1];
                        StringDecoder.decodeKey(start, before, (byte)(before + 1), name);
                        method = cls.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-225920088, method);
                    }
                    appended = ((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
                ((StringBuilder)appended).append(state.current);
                state.previous = state.current;
                byte[] table = encodedByteTable;
                byte[] decodedTable;
                if (table == null) {
                    decodedTable = table;
                } else {
                    int step = counterA + 101;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                    }
                    int count = table.length;
                    decodedTable = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int next = counterA + 5;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                        }
                        decodedTable[i] = (byte)(int)(table[i] ^ 0x264559edf55e2f5eL);
                    }
                    int last = counterA + 111;
                    counterB = last % 128;
                    if (last % 2 == 0) {
                    }
                }
                int useBytes = decodedTable != null ? 1 : 0;
                state.position = 1;
                while (state.position < length) {
                    if (useBytes != 0) {
                        state.current = (char)(((byte)((byte)(int)(encodedByteTable[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char)(((short)((short)(int)(encodedShorts[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        }
        catch (Throwable throwable) {
            throw StringDecoder.sneakyThrow(throwable);
        }
    }

    // Builds the reflective method name from the key bytes and stores it in out[0].
    private static void decodeKey(short count, int start, byte base, Object[] out) {
        int length = 1 - count * 4;
        int position = start + 4;
        int value = 110 - base * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            value += -last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte)value;
            int next = i + 1;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[position];
            i = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        tableLength = 36;
        counterA = 0;
        counterB = 1;
        rotationA = 0;
        rotationB = 1;
        initTables();
        INSTANCE = new StringDecoder();
        Object[] object = new Object[1];
        StringDecoder.decodeString(-1938670630, (byte)66, 898261962, (short)0, -86, object);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.newBuilder(((String)object[0]).intern());
        TextMetaData firstTag = new TextMetaData();
        firstTag.setTag(1);
        firstBuilder.withOptions(firstTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.newBuilder("result");
        TextMetaData resultTag = new TextMetaData();
        resultTag.setTag(2);
        resultBuilder.withOptions(resultTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.newBuilder("durationMs");
        TextMetaData durationTag = new TextMetaData();
        durationTag.setTag(3);
        durationBuilder.withOptions(durationTag.build()).build();
        int n = rotationA + 13;
        rotationB = n % 128;
        if (n % 2 == 0) {
        }
    }
}
