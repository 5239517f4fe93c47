/*
 * Stores one encoded value in SharedPreferences under a fixed key. The constructor chooses the
 * app's default preferences or a named file and keeps one Editor for all later writes. Each write
 * encodes its value with ValueEncoder, puts it under the key, commits synchronously and turns a
 * false commit result into an IOException. Static counters are stepped on the constructor's
 * non-null-key path and by the write methods, and their parity picks branches there and in the
 * decoding helpers. Those helpers rebuild the constructor's error message from the static arrays,
 * using reflectively found methods cached in ReflectionCache.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Writes values to SharedPreferences under a single key.
 */
public final class SharedPreferencesWriter implements ValueWriter {

    /**
     * primaryCounter and secondaryCounter are only used by decodeString, where each is reassigned
     * from the other plus a constant, modulo 128.
     */
    private static int primaryCounter = 0;
    private static int state = 0;
    /**
     * Read by the constructor and both writes, but reassigned only at the end of
     * write(NumberValue).
     */
    private static int stateCounter = 1;
    private static int secondaryCounter = 1;
    /**
     * Passed through readKey to derive primeRef, the amount taken off each decoded character.
     */
    private static int keyValue = -1975575320;
    /**
     * Supplies the running-sum steps for buildString, and its elements 0 and 4 seed the reflective
     * method names.
     */
    private static final byte[] encodedData = {};
    private static final int mask = 37;
    /**
     * useReverse and useAltPath together pick which input array decodeString reads.
     */
    private static boolean useAltPath = true;
    private static char[] encodedChars = {};
    private static boolean useReverse = true;

    private final String key;
    /**
     * Created once and reused, so each write puts into and commits through this same editor.
     */
    private final SharedPreferences.Editor editor;

    /**
     * @param context application context
     * @param key preference key the values are stored under
     * @param preferencesName name of the preferences or default if null
     */
    public SharedPreferencesWriter(Context context, String key, String preferencesName) {
        // A null key is rejected with an IllegalArgumentException whose message is decoded at
        // throw time.
        if (key != null) {
            this.key = key;
            Context applicationContext = context.getApplicationContext();
            // A null preferencesName maps to '6' and the default preferences. Any other name,
            // including an empty one, opens that named file.
            switch (preferencesName == null ? '6' : '5') {
                case '6':
                    // With stateCounter at 1, i is 22 and state becomes 22. Both branches build
                    // the same editor, so parity has no effect here.
                    int i = stateCounter + 21;
                    state = i % 128;
                    if (i % 2 != 0) {
                        editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
                        return;
                    } else {
                        editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
                        return;
                    }
                default:
                    // Mode 0 is Context.MODE_PRIVATE.
                    editor = applicationContext.getSharedPreferences(preferencesName, 0).edit();
                    int i2 = stateCounter + 87;
                    state = i2 % 128;
                    if (i2 % 2 == 0) {
                        return;
                    }
                    return;
            }
        } else {
            byte[] error = {};
            final Object[] objArr = new Object[1];
            // Offset 127 with the byteData array takes the useReverse path. The decoded text comes
            // back in objArr[0].
            decodeString((int[]) null, 127, (char[]) null, error, objArr);
            throw new IllegalArgumentException(((String) objArr[0]).intern());
        }
    }

    @Override
    public void writeString(StringValue kaspressoStringValue) throws IOException {
        // Starting from stateCounter 1, i is 116, which is even, so the first branch runs.
        int i = stateCounter + 115;
        state = i % 128;
        if (i % 2 == 0) {
            // commit() writes synchronously and returns false on failure, which becomes an
            // IOException.
            if (!editor.putString(key, ValueEncoder.encode(kaspressoStringValue.getValue())).commit()) {
                throw new IOException("Failed to write to SharedPreferences");
            }
        } else {
            boolean committed = editor.putString(key, ValueEncoder.encode(kaspressoStringValue.getValue())).commit();
            // always throws a NullPointerException
            ((Object) null).hashCode();
            if (!committed) {
                throw new IOException("Failed to write to SharedPreferences");
            }
        }
        // Updates state only. stateCounter stays as it was.
        int i2 = stateCounter + 7;
        state = i2 % 128;
    }

    @Override
    public void write(NumberValue kaspressoNumberValue) throws IOException {
        // With stateCounter 1, i is 106, which is even, so the first branch runs.
        int i = stateCounter + 105;
        state = i % 128;
        if (i % 2 == 0) {
            // Number values are stored as encoded strings too, so one key holds either kind.
            if (!editor.putString(key, ValueEncoder.encode(kaspressoNumberValue.getValue())).commit()) {
                throw new IOException("Failed to write to SharedPreferences");
            }
        } else {
            boolean committed = editor.putString(key, ValueEncoder.encode(kaspressoNumberValue.getValue())).commit();
            // always throws an ArithmeticException
            int trap = 73 / 0;
            if (!committed) {
                throw new IOException("Failed to write to SharedPreferences");
            }
        }
        // Feeds state back into stateCounter. For example, state 106 gives 133 % 128 = 5, and the
        // next call computes 5 + 105 = 110, which is even again.
        int i2 = state + 27;
        stateCounter = i2 % 128;
    }

    /**
     * Decodes an obfuscated string from the byte, char or int data and stores it in results[0].
     */
    private static void decodeString(int[] intData, int offset, char[] charData, byte[] byteData, Object[] results) {
        // Any Throwable, checked ones included, leaves through rethrow without being wrapped.
        try {
            DecodeCursor counter = new DecodeCursor();
            char[] chars = encodedChars;
            // Maps every character of encodedChars through mapChar first. secondaryCounter is not
            // changed in this loop, so j has the same parity each time. With secondaryCounter 1, j
            // is 8, which is even, so i steps by one.
            if (chars != null) {
                int size = chars.length;
                char[] mapped = new char[size];
                int i = 0;
                while (i < size) {
                    int j = secondaryCounter + 7;
                    primaryCounter = j % 128;
                    mapped[i] = mapChar(chars[i]);
                    if (j % 2 != 0) {
                        i *= 0;
                    } else {
                        i++;
                    }
                }
                chars = mapped;
            }

            // primeRef is subtracted from each looked-up character on the paths taken when the
            // parity checks come out even.
            int primeRef = readKey(keyValue);
            char[] result;
            if (useReverse) {
                int j = secondaryCounter + 27;
                primaryCounter = j % 128;
                counter.length = byteData.length;
                result = new char[counter.length];
                counter.index = 0;
                // With secondaryCounter 1, k is 18, which is even, so output index i reads
                // byteData[length-1-i]. The result is the input order reversed.
                while (counter.index < counter.length) {
                    int k = secondaryCounter + 17;
                    primaryCounter = k % 128;
                    if (k % 2 != 0) {
                        result[counter.index] = (char) (chars[byteData[counter.length >> 0 >>> counter.index] * offset]
                                % primeRef);
                    } else {
                        result[counter.index] = (char) (chars[byteData[counter.length - 1 - counter.index] + offset]
                                - primeRef);
                    }
                    // Index steps go through the reflective advance call, which receives the
                    // cursor as both of its arguments.
                    advance(counter);
                }
            } else if (useAltPath) {
                int j = secondaryCounter + 115;
                primaryCounter = j % 128;
                counter.length = charData.length;
                result = new char[counter.length];
                counter.index = 0;
                while (counter.index < counter.length) {
                    // The char path subtracts offset from the data value instead of adding it.
                    result[counter.index] = (char) (chars[charData[counter.length - 1 - counter.index] - offset]
                            - primeRef);
                    advance(counter);
                }
            } else {
                counter.length = intData.length;
                result = new char[counter.length];
                counter.index = 0;
                while (counter.index < counter.length) {
                    int k = primaryCounter + 9;
                    secondaryCounter = k % 128;
                    if (k % 2 == 0) {
                        result[counter.index] = (char) (chars[intData[counter.length >>> 0 >>> counter.index] >> offset]
                                / primeRef);
                        counter.index *= 1;
                    } else {
                        result[counter.index] = (char) (chars[intData[counter.length - 1 - counter.index] - offset]
                                - primeRef);
                        counter.index++;
                    }
                }
            }
            // Stored in results[0] because this method returns nothing.
            results[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Maps a single character through a reflectively looked-up method.
    private static char mapChar(char c) throws Throwable {
        try {
            // Fixed integer ids key the cache, so each method is looked up once and reused on
            // later calls.
            Object method = ReflectionCache.methods.get(678113782);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                byte seed = encodedData[0];
                Object[] name = new Object[1];
                buildString(seed, seed, (byte) (seed - 1), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(678113782, method);
            }
            // The char is widened to int for the call, and the returned boxed value is unboxed as
            // a Character.
            return (Character) ((Method) method).invoke(null, (int) c);
        } catch (Throwable e) {
            // Unwraps the cause, as when Method.invoke throws InvocationTargetException, so
            // callers see the underlying exception.
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    // Derives the decoding key through a reflectively looked-up method.
    private static int readKey(int value) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(1899903855);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                // 37 & 3 evaluates to 1.
                byte seed = (byte) (mask & 3);
                byte count = encodedData[0];
                Object[] name = new Object[1];
                buildString(seed, count, (byte) (count - 1), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1899903855, method);
            }
            return (Integer) ((Method) method).invoke(null, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    // Moves the cursor forward through a reflectively looked-up method.
    private static void advance(DecodeCursor cursor) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-1584789702);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                byte seed = (byte) -encodedData[4];
                byte count = encodedData[0];
                Object[] name = new Object[1];
                buildString(seed, count, (byte) (count - 1), name);
                // This target takes two Object parameters, unlike the int-parameter lookups above.
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1584789702, method);
            }
            ((Method) method).invoke(null, cursor, cursor);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw cause != null ? cause : e;
        }
    }

    // Builds a string from running sums over the encoded data and stores it in out[0].
    private static void buildString(int base, byte count, int start, Object[] out) {
        byte[] data = encodedData;
        // A negative count gives a positive size. For example, count -2 gives 1 + 8 = 9 bytes.
        int size = 1 - count * 4;
        int value = 101 - base;
        int position = start + 5;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // Without data, value is shifted by last. The loop still indexes data afterwards.
        if (data == null) {
            value += last;
        }
        int index = 0;
        // Each byte is the current running value. Before the next byte, the following data element
        // is added to it. The loop stops after writing index last.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte b into the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += data[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        // The unchecked cast lets a checked Throwable escape undeclared. The RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) err;
    }
}
