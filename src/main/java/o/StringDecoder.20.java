package o;

import java.io.IOException;
import java.lang.reflect.Method;

final class StringDecoder implements ValueWriter {
    private static final HandleLookup FEATURE_LEVEL_HANDLE;
    private static final HandleLookup NAME_HANDLE;
    private static int cursorA;
    private static int cursorB;
    private static char[] data;
    static final StringDecoder INSTANCE;
    private static final int keyBase = 167;
    private static final byte[] emptyBytes = {};
    private static int seedB = 0;
    private static int seedA = 1;
    private static final HandleLookup TYPE_HANDLE;
    private static final HandleLookup VERSION_HANDLE;

    // Builds a method name from the key bytes, walking them from the given start.
    private static void buildName(byte base, byte start, int count, Object[] out) {
        int position = 3 - start * 4;
        int length = 1 - count * 4;
        int value = base + 107;
        byte[] key = emptyBytes;
        byte[] dst = new byte[length];
        final int n = length - 1;
        int index = 0;
        if (key == null) {
            value += -n;
        }
        while (true) {
            dst[index] = (byte) value;
            position++;
            if (index == n) {
                out[0] = new String(dst, 0);
                return;
            }
            index++;
            value += -key[position];
        }
    }

    static {
        cursorA = 0;
        cursorB = 1;
        StringDecoder.initData();
        INSTANCE = new StringDecoder();
        byte[] arr = {};
        int[] nameParams0 = {};
        Object[] nameOut0 = new Object[1];
        StringDecoder.decode(false, arr, nameParams0, nameOut0);
        HandleLookup.Finder nameFinder = HandleLookup.named(((String) nameOut0[0]).intern());
        ArgumentBuilder nameBuilder = new ArgumentBuilder();
        nameBuilder.setIndex(1);
        NAME_HANDLE = nameFinder.find(nameBuilder.build()).resolve();
        HandleLookup.Finder typeFinder = HandleLookup.named("type");
        ArgumentBuilder typeBuilder = new ArgumentBuilder();
        typeBuilder.setIndex(2);
        TYPE_HANDLE = typeFinder.find(typeBuilder.build()).resolve();
        HandleLookup.Finder versionFinder = HandleLookup.named("version");
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentBuilder.setIndex(3);
        VERSION_HANDLE = versionFinder.find(argumentBuilder.build()).resolve();
        HandleLookup.Finder featureLevelFinder = HandleLookup.named("featureLevel");
        argumentBuilder = new ArgumentBuilder();
        argumentBuilder.setIndex(4);
        FEATURE_LEVEL_HANDLE = featureLevelFinder.find(argumentBuilder.build()).resolve();
        int index = StringDecoder.seedA + 111;
        seedB = index % 128;
        if (index % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void write(Object value, Object context) throws IOException {
        int index = StringDecoder.seedA + 107;
        StringDecoder.seedB = index % 128;
        ValueToken token = (ValueToken) value;
        OutputSink sink = (OutputSink) context;
        throw null;
    }

    // Decodes a string from the character table using offset, length, shift and rotation taken from params.
    private static void decode(boolean reversed, byte[] xorKey, int[] params, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            int started = params[0];
            int len = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] data = StringDecoder.data;
            Throwable failure;
            decoding: {
                if (data != null) {
                    int next = StringDecoder.cursorB + 47;
                    StringDecoder.cursorA = next % 128;
                    char[] resolved = new char[data.length];
                    for (int i = 0; i < data.length; i++) {
                        char charValue;
                        try {
                            Object[] args = {(int) data[i]};
                            Object method = ReflectionCache.cache.get(26989468);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.getConstant('\0', 2057, 20);
                                byte base = (byte) emptyBytes.length;
                                byte start = (byte) (base - 4);
                                Object[] nameOut = new Object[1];
                                buildName(base, start, start, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                        resolved[i] = charValue;
                    }
                    data = resolved;
                }
                char[] str = new char[len];
                System.arraycopy(data, started, str, 0, len);
                if (xorKey != null) {
                    int next = StringDecoder.cursorA + 37;
                    StringDecoder.cursorB = next % 128;
                    char[] mixed = new char[len];
                    char previous = '\0';
                    indexHolder.index = 0;
                    while (indexHolder.index < len) {
                        int position = indexHolder.index;
                        char current = str[indexHolder.index];
                        char charValue;
                        if (xorKey[indexHolder.index] == 1) {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.cache.get(1317125068);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.getConstant('\0', 1962, 56);
                                    byte base = (byte) 0;
                                    byte start = base;
                                    Object[] nameOut = new Object[1];
                                    buildName(base, start, start, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.cache.put(1317125068, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                        } else {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.cache.get(253592377);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.getConstant('\ufcc6', 1160, 42);
                                    byte base = (byte) (keyBase & 1);
                                    byte start = (byte) (base - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(base, start, start, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.cache.put(253592377, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                        }
                        mixed[position] = charValue;
                        previous = mixed[indexHolder.index];
                        // Advances the index through a reflective call.
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            Object method = ReflectionCache.cache.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.getConstant('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                    }
                    int after = StringDecoder.cursorB + 11;
                    StringDecoder.cursorA = after % 128;
                    str = mixed;
                }
                if (rotation > 0) {
                    char[] temp = new char[len];
                    System.arraycopy(str, 0, temp, 0, len);
                    System.arraycopy(temp, 0, str, len - rotation, rotation);
                    System.arraycopy(temp, rotation, str, 0, len - rotation);
                }
                if (reversed) {
                    char[] flipped = new char[len];
                    indexHolder.index = 0;
                    while (indexHolder.index < len) {
                        flipped[indexHolder.index] = str[len - indexHolder.index - 1];
                        indexHolder.index++;
                    }
                    str = flipped;
                }
                if (shift > 0) {
                    indexHolder.index = 0;
                    while (indexHolder.index < len) {
                        int next = StringDecoder.cursorA + 89;
                        StringDecoder.cursorB = next % 128;
                        if (next % 2 == 0) {
                            str[indexHolder.index] = (char) (str[indexHolder.index] - params[4]);
                            indexHolder.index += 0;
                            continue;
                        }
                        str[indexHolder.index] = (char) (str[indexHolder.index] - params[2]);
                        indexHolder.index++;
                    }
                }
                out[0] = new String(str);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initData() {
        StringDecoder.data = new char[]{};
    }

    private StringDecoder() {
        super();
    }

    // Throws the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
