package o;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionStore {
    private static char[] keyChars;
    private static char keyChar;
    private static final byte[] cipherBytes = {};
    private static final int lookupSeed = 1;
    // Advanced on every decode; their parity selects the branch taken for an odd-length input.
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private final String fileName;
    private final Context context;
    private static final Map<String, PositionStore> cache = new HashMap<String, PositionStore>();

    private PositionStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public Void save(PositionData margin) throws IOException {
        synchronized (this) {
            OutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                String text = margin.toString();
                Object[] result = new Object[1];
                PositionStore.decodeString((byte) 101, 5, new char[0], result);
                String charsetName = ((String) result[0]).intern();
                stream.write(text.getBytes(charsetName));
            } finally {
                stream.close();
            }
        }
        return null;
    }

    public PositionData load() throws IOException {
        synchronized (this) {
            InputStream stream = null;
            try {
                stream = context.openFileInput(fileName);
                int size = stream.available();
                byte[] bytes = new byte[size];
                stream.read(bytes, 0, size);
                Object[] result = new Object[1];
                PositionStore.decodeString((byte) 101, 5, new char[0], result);
                String charsetName = ((String) result[0]).intern();
                String json = new String(bytes, charsetName);
                return PositionData.fromJson(new JSONObject(json));
            }
            catch (FileNotFoundException fileNotFoundException) {
                return null;
            }
            catch (JSONException jsonException) {
                return null;
            }
            finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
    }

    public Void delete() {
        synchronized (this) {
            context.deleteFile(fileName);
        }
        return null;
    }

    public static PositionStore getInstance(Context context, String fileName) {
        synchronized (PositionStore.class) {
            if (!cache.containsKey(fileName)) {
                cache.put(fileName, new PositionStore(context, fileName));
            }
            return cache.get(fileName);
        }
    }

    // Decodes an obfuscated string through a keyed character table; the result is stored in resultHolder[0].
    private static void decodeString(byte b, int n, char[] inputChars, Object[] resultHolder) {
        try {
            DecodeState state = new DecodeState();
            char[] keyTable = PositionStore.keyChars;
            Throwable failure;
            decode: {
                char[] table;
                if (keyTable != null) {
                    int counter = decodeCounterB + 121;
                    decodeCounterA = counter % 128;
                    int length = keyTable.length;
                    table = new char[length];
                    counter = decodeCounterA + 103;
                    decodeCounterB = counter % 128;
                    for (int index = 0; index < length; index++) {
                        char mapped;
                        try {
                            Object[] reflectionParams = new Object[]{Integer.valueOf(keyTable[index])};
                            Object method = ReflectionHelper.methodCache.get(592732776);
                            if (method == null) {
                                Class cls = (Class) ReflectionHelper.lookupClass('\ud32b', 419, 37);
                                byte nameLength = (byte) (lookupSeed - 1);
                                byte nameOffset = (byte) -lookupSeed;
                                Object[] nameHolder = new Object[1];
                                PositionStore.buildLookupName(nameLength, nameOffset, (byte) (nameOffset & 0x35), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], Integer.TYPE);
                                ReflectionHelper.methodCache.put(592732776, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, reflectionParams);
                        }
                        catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        table[index] = mapped;
                    }
                    counter = decodeCounterB + 113;
                    decodeCounterA = counter % 128;
                } else {
                    table = keyTable;
                }
                char seed = PositionStore.keyChar;
                char width;
                try {
                    Object[] reflectionParams = new Object[]{Integer.valueOf(seed)};
                    Object method = ReflectionHelper.methodCache.get(592732776);
                    if (method == null) {
                        Class cls = (Class) ReflectionHelper.lookupClass('\ud32b', 419, 37);
                        byte nameLength = (byte) (lookupSeed - 1);
                        byte nameOffset = (byte) -lookupSeed;
                        Object[] nameHolder = new Object[1];
                        PositionStore.buildLookupName(nameLength, nameOffset, (byte) (nameOffset & 0x35), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Integer.TYPE);
                        ReflectionHelper.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, reflectionParams);
                }
                catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                char[] output = new char[n];
                if (n % 2 != 0) {
                    int counter = decodeCounterA + 51;
                    decodeCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        n += 92;
                        output[n] = (char) (inputChars[n] << b);
                    } else {
                        n--;
                        output[n] = (char) (inputChars[n] - b);
                    }
                }
                if (n > 1) {
                    state.pos = 0;
                    int counter = decodeCounterB + 71;
                    decodeCounterA = counter % 128;
                    while (state.pos < n) {
                        state.charA = inputChars[state.pos];
                        state.charB = inputChars[state.pos + 1];
                        if (state.charA == state.charB) {
                            output[state.pos] = (char) (state.charA - b);
                            output[state.pos + 1] = (char) (state.charB - b);
                        } else {
                            int cell;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = Integer.valueOf(width);
                                args[10] = state;
                                args[9] = state;
                                args[8] = Integer.valueOf(width);
                                args[7] = state;
                                args[6] = state;
                                args[5] = Integer.valueOf(width);
                                args[4] = state;
                                args[3] = state;
                                args[2] = Integer.valueOf(width);
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-40273166);
                                if (method == null) {
                                    Class cls = (Class) ReflectionHelper.lookupClass('\ue776', 1352, 16);
                                    byte nameLength = (byte) (lookupSeed - 1);
                                    byte nameOffset = (byte) -lookupSeed;
                                    Object[] nameHolder = new Object[1];
                                    PositionStore.buildLookupName(nameLength, nameOffset, (byte) (nameOffset + 1), nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                    ReflectionHelper.methodCache.put(-40273166, method);
                                }
                                cell = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            if (cell == state.colB) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = Integer.valueOf(width);
                                    args[8] = state;
                                    args[7] = Integer.valueOf(width);
                                    args[6] = Integer.valueOf(width);
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = Integer.valueOf(width);
                                    args[2] = Integer.valueOf(width);
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(2034981593);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionHelper.lookupClass('\u0000', 147, 14);
                                        byte nameLength = (byte) (lookupSeed - 1);
                                        byte nameOffset = (byte) -lookupSeed;
                                        Object[] nameHolder = new Object[1];
                                        PositionStore.buildLookupName(nameLength, nameOffset, (byte) (nameOffset + 3), nameHolder);
                                        method = cls.getMethod((String) nameHolder[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                        ReflectionHelper.methodCache.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                int secondIndex = state.rowB * width + state.colB;
                                output[state.pos] = table[firstIndex];
                                output[state.pos + 1] = table[secondIndex];
                            } else if (state.rowA == state.rowB) {
                                counter = decodeCounterA + 115;
                                decodeCounterB = counter % 128;
                                state.colA = (state.colA + width - 1) % width;
                                state.colB = (state.colB + width - 1) % width;
                                int firstIndex = state.rowA * width + state.colA;
                                int secondIndex = state.rowB * width + state.colB;
                                output[state.pos] = table[firstIndex];
                                output[state.pos + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.rowA * width + state.colB;
                                int secondIndex = state.rowB * width + state.colA;
                                output[state.pos] = table[firstIndex];
                                output[state.pos + 1] = table[secondIndex];
                            }
                        }
                        state.pos += 2;
                    }
                }
                int counter = decodeCounterA + 99;
                decodeCounterB = counter % 128;
                for (int i = 0; i < output.length; ++i) {
                    output[i] ^= 0x359A;
                }
                resultHolder[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void initKeys() {
        PositionStore.keyChars = new char[]{};
        PositionStore.keyChar = '\u54b7';
    }

    String getFileName() {
        return fileName;
    }

    // Builds a reflective method name from cipherBytes.
    private static void buildLookupName(short length, short nameOffset, byte initValue, Object[] nameHolder) {
        int pos = nameOffset + 3 + 1;
        int accumulator = initValue + 65;
        byte[] nameBytes = cipherBytes;
        int size = 1 - length * 3;
        byte[] tmpChars = new byte[size];
        int tmpPos = size - 1;
        int resultPos = 0;
        if (nameBytes == null) {
            accumulator = pos + -accumulator;
        }
        while (true) {
            tmpChars[resultPos] = (byte) accumulator;
            if (resultPos == tmpPos) {
                nameHolder[0] = new String(tmpChars, 0);
                return;
            }
            pos++;
            byte next = nameBytes[pos];
            resultPos++;
            accumulator += -next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PositionStore.initKeys();
    }
}
