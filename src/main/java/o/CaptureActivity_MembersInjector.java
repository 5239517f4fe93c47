/*
 * Wraps a Runnable as a disposable: when disposed, onDisposed casts the held object to Runnable
 * and runTask calls its run method. toString reports the disposed flag and the held value, with a
 * separator and a closing text rebuilt at run time by decode. decode reads an input array from
 * back to front and maps each element through a character table and a key; before use, both pass
 * through static methods that are found by reflection, named by decodeName and cached in
 * ReflectionCache. All methods share static counter fields that each call updates, and the parity
 * of those counters only chooses among branches.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureActivity_MembersInjector extends DisposableReference {
    /**
     * Byte deltas that decodeName subtracts in turn to build method names, read from index 2 *
     * indexSeed + 4 onward.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE = 153;
    /**
     * decodeCounter and decodeSeed form a pair: each update adds a constant to one and stores the
     * sum mod 128 in the other, which keeps both in 0..127. The parity of the sum picks a branch,
     * and neither value enters decoded text.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * callCounter and callSeed work the same way across onDisposed, runTask and toString, so their
     * state carries from one call to the next.
     */
    private static int callCounter = 0;
    private static int callSeed = 1;
    /**
     * Lookup table for decode; each entry is converted by a reflective call on its int value, and
     * the converted copy is indexed by input elements shifted by the offset.
     */
    private static char[] charTable = {};
    /**
     * Passed through a reflective int-to-int call to get the value subtracted from every looked-up
     * char.
     */
    private static int charKey = -1975575552;
    /**
     * With useByteInput true, as initialised, decode reads only the byte array; useCharInput
     * matters only when useByteInput is false, and then chooses chars over int codes.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    /**
     * Receives the object held by the base class; it must be a Runnable, or the cast throws
     * ClassCastException.
     */
    @Override
    protected void onDisposed(Object disposable) {
        // Starting from callSeed 1: 1 + 111 = 112, so callCounter becomes 112 and the even parity
        // takes case 42, which runs the task once.
        int step = callSeed + 111;
        callCounter = step % 128;
        switch (step % 2 != 0 ? 43 : 42) {
            case 42:
                runTask((Runnable) disposable);
                break;
            default:
                runTask((Runnable) disposable);
                try {
                    int quotient = 69 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // By this point runTask has moved callSeed on; in the first-call trace 103 + 39 = 142, so
        // callCounter becomes 14.
        int nextStep = callSeed + 39;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
    }

    /**
     * Stores nothing itself; the Runnable is handed straight to the DisposableReference
     * constructor.
     */
    public CaptureActivity_MembersInjector(Runnable runnable) {
        super(runnable);
    }

    protected void runTask(Runnable disposable) {
        // Continuing the trace, callCounter 112 + 99 = 211 gives callSeed 83, and after run 112 +
        // 119 = 231 gives callSeed 103.
        int step = callCounter + 99;
        callSeed = step % 128;
        if (step % 2 == 0) {}
        // Runs the task on the calling thread with no catch around run, so any exception it throws
        // reaches the caller of onDisposed.
        disposable.run();
        try {
            int nextStep = callCounter + 119;
            callSeed = nextStep % 128;
            int parity = nextStep % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // Builds text of the form RunnableDisposable(disposed=flag, then the decoded separator,
        // the held value and the decoded suffix.
        StringBuilder stringBuilder = new StringBuilder("RunnableDisposable(disposed=").append(isDisposed());
        byte[] firstEncoded = {-126, -127};
        Object[] firstDecoded = new Object[1];
        // decode gets offset 127 and only the byte array; codes and chars are null, which works
        // because useByteInput sends decode down the byte path. The text comes back in slot 0 of
        // the one-element array.
        decode(null, 127, null, firstEncoded, firstDecoded);
        StringBuilder withValue = stringBuilder.append(((String) firstDecoded[0]).intern()).append(get());
        byte[] secondEncoded = {-125};
        Object[] secondDecoded = new Object[1];
        decode(null, 127, null, secondEncoded, secondDecoded);
        String result = withValue.append(((String) secondDecoded[0]).intern()).toString();
        int step = callCounter + 7;
        callSeed = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Decodes an obfuscated string from one of the input arrays into out[0].
    private static void decode(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        // Returns its result through out[0] rather than a return value. Whenever a reflective step
        // throws, a break leaves the labeled block invokeFailed, which skips the normal return and
        // reaches the rethrow code below.
        try {
            // The cursor carries the loop index and length; it is the object passed to the
            // reflective helper in the char and byte loops.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = CaptureActivity_MembersInjector.charTable;
            Throwable failure;
            invokeFailed: {
                char[] decodedTable;
                // A null table is used as is; otherwise each char is replaced by the result of a
                // static int-argument method, in a fresh array of the same length, leaving
                // charTable itself unchanged.
                switch (table != null ? 5 : 44) {
                    case 5:
                        {
                            int step = decodeSeed + 85;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {}
                            int length = table.length;
                            decodedTable = new char[length];
                            int position = 0;
                            while (position < length) {
                                char c = table[position];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Methods are cached by an int key in
                                    // ReflectionCache.methodCache. On a miss the class is loaded,
                                    // decodeName builds the method name and the Method is stored,
                                    // so later calls skip the lookup.
                                    Object method = ReflectionCache.methodCache.get(678113782);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte indexSeed = (byte) 0;
                                        byte valueSeed = (byte) indexSeed;
                                        Object[] name = new Object[1];
                                        decodeName(indexSeed, valueSeed, (byte) valueSeed, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(678113782, method);
                                    }
                                    // Invoked as a static method with a null receiver; any
                                    // exception, including a failed cast of the result to
                                    // Character, is caught and recorded as failure.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                decodedTable[position] = charValue;
                                position++;
                                try {
                                    int nextStep = decodeCounter + 45;
                                    decodeSeed = nextStep % 128;
                                    int parity = nextStep % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                            break;
                        }
                    default:
                        decodedTable = table;
                        break;
                }
                // The key goes through a second cached reflective method from int to Integer, and
                // the unboxed value is what decode subtracts from each table char.
                int key = CaptureActivity_MembersInjector.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte indexSeed = (byte) 0;
                        byte valueSeed = (byte) (indexSeed + 1);
                        Object[] name = new Object[1];
                        decodeName(indexSeed, valueSeed, (byte) (valueSeed - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                switch (useByteInput ? 76 : 42) {
                    case 42:
                        {
                            // chars and codes are read from the last element to the first, and
                            // each has offset subtracted before it is used as a table index.
                            if (useCharInput) {
                                int length = chars.length;
                                char[] result;
                                try {
                                    cursor.length = length;
                                    result = new char[cursor.length];
                                    cursor.index = 0;
                                } catch (Exception e) {
                                    throw e;
                                }
                                while (true) {
                                    switch (cursor.index < cursor.length ? 48 : 50) {
                                        case 48:
                                            {
                                                int step = decodeSeed + 111;
                                                decodeCounter = step % 128;
                                                if (step % 2 != 0) {}
                                                // With three chars, result[0] comes from chars[2],
                                                // result[1] from chars[1] and result[2] from
                                                // chars[0]. Nothing here increments cursor.index, so
                                                // the loop advances only if the invoked method,
                                                // which gets the cursor as both arguments, changes
                                                // it.
                                                result[cursor.index] = (char) (decodedTable[chars[cursor.length - 1 - cursor.index]
                                                        - offset] - keyValue);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                        byte valueSeed = (byte) NAME_TABLE.length;
                                                        Object[] name = new Object[1];
                                                        decodeName((byte) 0, valueSeed, (byte) (valueSeed - 4), name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(-1584789702, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break invokeFailed;
                                                }
                                            }
                                        default:
                                            out[0] = new String(result);
                                            return;
                                    }
                                }
                            }
                            cursor.length = codes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                int step = decodeSeed + 67;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {
                                    result[cursor.index] = (char) (decodedTable[codes[cursor.length / 1 >> cursor.index] % offset]
                                            % keyValue);
                                    cursor.index += 0;
                                    continue;
                                }
                                // Even-parity path: the same reverse mapping as for chars, minus
                                // offset and then minus keyValue, with the index stepped here.
                                result[cursor.index] = (char) (decodedTable[codes[cursor.length - 1 - cursor.index] - offset] - keyValue);
                                cursor.index++;
                            }
                            out[0] = new String(result);
                            break;
                        }
                    default:
                        {
                            int step = decodeCounter + 125;
                            decodeSeed = step % 128;
                            if (step % 2 == 0) {}
                            // The byte branch adds offset instead of subtracting it, so negative
                            // byte values can land on non-negative indexes: a byte of -120 with
                            // offset 127 reads index 7.
                            cursor.length = bytes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            int nextStep = decodeSeed + 85;
                            decodeCounter = nextStep % 128;
                            // Both parities fall to the same default case, so this switch changes
                            // only decodeCounter.
                            switch (nextStep % 2 != 0 ? 13 : 69) {
                                default:
                                    while (true) {
                                        switch (cursor.index < cursor.length ? 80 : 36) {
                                            case 36:
                                                out[0] = new String(result);
                                                return;
                                            default:
                                                // Output is filled front to back from bytes read
                                                // back to front; as in the char loop, cursor.index
                                                // advances only through the invoked method.
                                                result[cursor.index] = (char) (decodedTable[bytes[cursor.length - 1 - cursor.index]
                                                        + offset] - keyValue);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                                        byte valueSeed = (byte) NAME_TABLE.length;
                                                        Object[] name = new Object[1];
                                                        decodeName((byte) 0, valueSeed, (byte) (valueSeed - 4), name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(-1584789702, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break invokeFailed;
                                                }
                                        }
                                    }
                            }
                        }
                }
                return;
            }
            // A reflective invoke wraps the target's exception in InvocationTargetException, so
            // the cause is thrown when there is one; otherwise the recorded failure itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves decode through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table into out[0].
    private static void decodeName(short indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // Output length is 1 - 4 * lengthSeed, so lengthSeed 0 gives one byte and lengthSeed -4
        // gives 17. The first byte is 101 - valueSeed, and each later byte subtracts the next
        // table entry from the previous one.
        byte[] table = NAME_TABLE;
        int length = 1 - lengthSeed * 4;
        int value = 101 - valueSeed;
        int index = indexSeed * 2 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + -value;
            index++;
        } else {
            position = 0;
        }
        // The position check comes before any table read, so a one-byte name reads no table entry.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String constructor with hibyte 0 turns each byte into the char with code
                // (byte & 0xFF), so negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += -delta;
            index++;
        }
    }

    /**
     * Throws its argument unchanged. The unchecked generic cast lets a checked Throwable leave
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
