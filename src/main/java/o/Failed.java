/*
 * Holds one string, computed once during class initialization and returned by getValue. The static
 * block sets the counters, runs initDecoder to fill the decoder inputs, then calls decode and
 * interns its result. decode maps input values through a translated char table and subtracts a
 * seed. Its helper methods are resolved by reflection and cached in ReflectionCache.methods under
 * fixed integer keys, so each lookup happens once. The rotation and index counters are shared
 * static state, stepped modulo 128 along the way.
 */
package o;

import java.lang.reflect.Method;

public final class Failed extends ConfigValue {
    public static final Failed INSTANCE;
    /**
     * Chooses the branch in decode: when true, only the byte input is read and useCharsPath is not
     * consulted.
     */
    private static boolean useBytesPath;
    /**
     * Source of the lookup table; decode translates each char through a reflective call before
     * indexing into the result. A null array is used as the table without translation.
     */
    private static char[] sourceChars;
    private static int indexB;
    /**
     * Passed through a reflective int-to-int method in decode to produce the seed that is
     * subtracted from every output char.
     */
    private static int intSeed;
    private static boolean useCharsPath;
    private static int indexA;
    private static final byte[] encryptedBytes;
    private static final int mask;
    /**
     * Assigned once in the static block and returned unchanged by every getValue call.
     */
    private static final String decodedValue;
    /**
     * rotationA/B and indexA/B are always stepped with % 128, which keeps them in 0..127.
     */
    private static int rotationB;
    private static int rotationA;

    private Failed() {
    }

    // Builds a string by reading the index table backwards and looking each entry up in the
    // reflectively translated char table, shifted by the offset and the translated seed.
    private static void decode(int[] ints, int offset, char[] chars, byte[] bytes, Object[] results) {
        // Every exception, including ones unwrapped from reflective calls, is routed through
        // sneakyThrow, so the method declares no checked exceptions.
        try {
            // The cursor carries the length and current position shared with the reflective step
            // call in the loops below.
            DecodeCursor cursor = new DecodeCursor();
            char[] sourceArr = sourceChars;
            char[] table;
            // Builds a translated copy rather than changing sourceChars, so each decode call
            // starts from the same source.
            if (sourceArr != null) {
                int length = sourceArr.length;
                char[] newChars = new char[length];
                for (int index1 = 0; index1 < length; index1++) {
                    rotationA = (rotationB + 85) % 128;
                    char decodedChar;
                    try {
                        Object[] newargs = new Object[]{(int) sourceArr[index1]};
                        Method method2 = (Method) ReflectionCache.methods.get(678113782);
                        // On the first call the method is looked up by a name from decodeBytes and
                        // cached; later calls reuse the cached Method.
                        if (method2 == null) {
                            Class cc = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) encryptedBytes.length, name);
                            method2 = cc.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(678113782, method2);
                        }
                        decodedChar = (Character) method2.invoke(null, newargs);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and an exception with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    newChars[index1] = decodedChar;
                }
                table = newChars;
            } else {
                table = sourceArr;
            }
            int seed;
            try {
                Object[] argsseed = new Object[]{intSeed};
                Method method3 = (Method) ReflectionCache.methods.get(1899903855);
                if (method3 == null) {
                    Class cc = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 3, name);
                    method3 = cc.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1899903855, method3);
                }
                seed = (Integer) method3.invoke(null, argsseed);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // The three branches differ only in the input array and the sign of offset: the byte
            // branch adds offset, while the char and int branches subtract it.
            if (useBytesPath) {
                cursor.length = bytes.length;
                char[] out = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    rotationB = (rotationA + 115) % 128;
                    // Input is read back to front: with length 3, position 0 reads element 2 and
                    // position 2 reads element 0, so the output is the reversed input mapped
                    // through the table. Each input value plus offset must land inside table.
                    out[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - seed);
                    // The cursor is advanced by a reflectively resolved method.
                    try {
                        // The same cursor is passed as both arguments; the loop relies on this
                        // call to move cursor.position, since nothing else in this branch advances
                        // it.
                        Object[] args = new Object[]{cursor, cursor};
                        Method method = (Method) ReflectionCache.methods.get(-1584789702);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1584789702, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable throwable = e.getCause();
                        if (throwable == null) {
                            throw e;
                        }
                        throw throwable;
                    }
                }
                results[0] = new String(out);
                return;
            } else {
                if (useCharsPath) {
                    cursor.length = chars.length;
                    char[] out = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        out[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset] - seed);
                        try {
                            Object[] args = new Object[]{cursor, cursor};
                            Method method = (Method) ReflectionCache.methods.get(-1584789702);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                                method = c.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1584789702, method);
                            }
                            method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable throwable = e.getCause();
                            if (throwable == null) {
                                throw e;
                            }
                            throw throwable;
                        }
                        rotationA = (rotationB + 39) % 128;
                    }
                    results[0] = new String(out);
                    return;
                } else {
                    cursor.length = ints.length;
                    char[] out = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        out[cursor.position] = (char) (table[ints[cursor.length - 1 - cursor.position] - offset] - seed);
                        // Unlike the other two branches, this one advances the cursor directly,
                        // without a reflective call.
                        cursor.position++;
                    }
                    results[0] = new String(out);
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Must run before decode, which reads sourceChars, intSeed and both flags; with useBytesPath
     * set, decode takes the byte branch.
     */
    static void initDecoder() {
        sourceChars = new char[]{};
        intSeed = -1975575537;
        useCharsPath = true;
        useBytesPath = true;
    }

    // Produces a short name by walking the byte table from a start value.
    private static void decodeBytes(int offset, int offset1, byte key, Object[] results) {
        // index starts just before the first table entry to be read; length is offset1 * 3 + 1, so
        // every call here, passing offset1 as 0, yields length 1.
        int index = 3 - offset * 2;
        int length = offset1 * 3 + 1;
        int value = key + 97;
        byte[] source = encryptedBytes;
        byte[] outBytes = new byte[length];
        int outIndex = 0;
        // When no table exists, the start value becomes index minus value instead.
        if (source == null) {
            value = index + -value;
        }
        // The first output is the start value itself, and later ones subtract successive table
        // bytes. With length 1 the loop stores key + 97 and returns before reading source; for
        // example, key 3 stores 100.
        while (true) {
            int next = outIndex + 1;
            outBytes[outIndex] = (byte) value;
            if (next == length) {
                // new String(byte[], int) fills each char's high byte with the given 0 and its low
                // byte from the array entry.
                results[0] = new String(outBytes, 0);
                return;
            }
            index++;
            byte step = source[index];
            outIndex = next;
            value += -step;
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public String getValue() {
        // The counters are updated around the read but do not affect the returned value.
        indexA = (indexB + 113) % 128;
        String value = decodedValue;
        indexB = (indexA + 13) % 128;
        return value;
    }

    static {
        // Order matters: encryptedBytes and the counters are set before initDecoder and decode
        // run, and decode must finish before decodedValue is assigned.
        mask = 199;
        encryptedBytes = new byte[]{};
        rotationA = 1;
        rotationB = 0;
        indexA = 0;
        indexB = 1;
        initDecoder();
        INSTANCE = new Failed();
        Object[] results = new Object[1];
        // Passes null for the int and char inputs and an empty byte array with offset 127. With
        // useBytesPath true, only the byte array is read, so the nulls are never touched.
        decode(null, 127, null, new byte[]{}, results);
        // intern returns the canonical pooled instance of the decoded string.
        decodedValue = ((String) results[0]).intern();
        int counter = indexB + 5;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

}
