package o;

import java.lang.reflect.Method;

public final class ObfuscatedStrings extends ValueProvider
{
    public static final ObfuscatedStrings INSTANCE;
    private static final String decodedValue;
    private static final int offset = 4;
    private static int phaseA;
    private static int phaseB;
    private static int cursorA;
    private static final byte[] encodedBytes = {};
    private static int seed;
    private static int cursorB;
    
    static {
        ObfuscatedStrings.cursorA = 0;
        ObfuscatedStrings.cursorB = 1;
        ObfuscatedStrings.phaseA = 0;
        ObfuscatedStrings.phaseB = 1;
        initSeed();
        INSTANCE = new ObfuscatedStrings();
        final char[] array = new char[] {};
        final Object[] array2 = new Object[1];
        decode(true, 9, array, 21, 115, array2);
        decodedValue = ((String)array2[0]).intern();
        final int counter = ObfuscatedStrings.phaseA + 29;
        ObfuscatedStrings.phaseB = counter % 128;
        if (counter % 2 == 0) {}
    }
    
    private ObfuscatedStrings() {
    }
    
    static void initSeed() {
        ObfuscatedStrings.seed = 661538603;
    }
    
    @Override
    public String write() {
        int counter = ObfuscatedStrings.phaseB + 53;
        ObfuscatedStrings.phaseA = counter % 128;
        int parity = counter % 2;
        final String value = ObfuscatedStrings.decodedValue;
        counter = ObfuscatedStrings.phaseB + 63;
        ObfuscatedStrings.phaseA = counter % 128;
        parity = counter % 2;
        return value;
    }
    
    // Shifts each input char, maps it through a reflectively loaded method, then optionally rotates and reverses the result.
    private static void decode(final boolean reverse, final int shift, final char[] input, final int length, final int delta, final Object[] output) {
        try {
            final DecodeCursor cursor = new DecodeCursor();
            final char[] decoded = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = input[cursor.index];
                decoded[cursor.index] = (char)(cursor.current + delta);
                final int position = cursor.index;
                final char raw = decoded[position];
                final int key = ObfuscatedStrings.seed;
                final char value;
                try {
                    final Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int)raw;
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        final Class<?> type = (Class<?>)ReflectionCache.loadClass('\0', 2057, 20);
                        final byte first = (byte)(ObfuscatedStrings.offset - 4);
                        final byte second = (byte)(first - 1);
                        final Object[] name = new Object[1];
                        expandBytes(first, second, (byte)(second + 1), name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    value = (Character)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = value;
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            if (shift > 0) {
                final int counter = ObfuscatedStrings.cursorA + 103;
                ObfuscatedStrings.cursorB = counter % 128;
                if (counter % 2 == 0) {}
                cursor.shift = shift;
                final char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            final char[] result;
            if (!reverse) {
                result = decoded;
            }
            else {
                result = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int counter = ObfuscatedStrings.cursorA + 49;
                    ObfuscatedStrings.cursorB = counter % 128;
                    if (counter % 2 == 0) {}
                    result[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>)ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    counter = ObfuscatedStrings.cursorB + 51;
                    ObfuscatedStrings.cursorA = counter % 128;
                    if (counter % 2 != 0) {}
                }
            }
            output[0] = new String(result);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Builds a string from a running sum over the encoded byte table.
    private static void expandBytes(final int length, final int index, final short start, final Object[] output) {
        final byte[] table = ObfuscatedStrings.encodedBytes;
        int value = start * 2 + 122;
        int position = index + 4;
        int count = -1;
        final int size = length * 2 + 1;
        final byte[] bytes = new byte[size];
        final int last = size - 1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            count++;
            bytes[count] = (byte)value;
            position++;
            if (count == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
