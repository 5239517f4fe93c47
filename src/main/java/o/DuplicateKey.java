/*
 * Builds an IllegalArgumentException saying that one name was given two values, with the message
 * prefix produced at runtime by decryptString. decryptString maps each char of encodedChars
 * through two reflectively found static methods into long values, then turns those values into
 * chars in a second pass. decodeBytes builds the method names those lookups need. Each found
 * Method is stored in ReflectionCache.methodCache under a fixed integer key and reused whenever
 * the get returns non-null, while cursorA/cursorB and flowCounter/flowState are updated along the
 * way without changing any result.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

/**
 * Holds the three values of one conflict; createError is the only code that reads them.
 */
final class DuplicateKey {

    /**
     * Delta table for decodeBytes; with indexSeed 0 the first byte read is at index 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteSeed;
    private static int cursorA;
    private static int cursorB;
    private static int flowCounter;
    private static int flowState;
    /**
     * Read at cursor.index + offset, so it must hold at least offset + length chars for a
     * decryptString call.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third decoder argument for every char.
     */
    private static long mask;

    /**
     * Printed twice in the message, once before each conflicting value.
     */
    private final Object name;
    private final Object value;
    private final Object other;

    static {
        byteSeed = 93;
        cursorA = 0;
        cursorB = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
        mask = -4567026951804125664L;
    }

    /**
     * For name "k", value 1 and other 2, the message is the decoded prefix followed by "k=1 and
     * k=2".
     */
    final IllegalArgumentException createError() {
        final Object other = this.other;
        final Object value = this.value;
        final Object name = this.name;
        // String.valueOf makes a null field print as "null" instead of throwing.
        String nameText = String.valueOf(name);
        String valueText = String.valueOf(value);
        String repeatedNameText = String.valueOf(name);
        String otherText = String.valueOf(other);
        final Object[] decoded = new Object[1];
        // The result comes back through decoded[0], a one-element array used as an out parameter;
        // 32 chars are decoded from offset 0 with key 0.
        decryptString(32, (char) 0, 0, decoded);
        String prefix = ((String) decoded[0]).intern();
        IllegalArgumentException error = new IllegalArgumentException(
                new StringBuilder(prefix).append(nameText).append("=").append(valueText)
                        .append(" and ").append(repeatedNameText).append("=")
                        .append(otherText).toString());
        // Only the static counter changes here; the exception returned does not depend on it.
        int step = flowCounter + 47;
        flowState = step % 128;
        if (step % 2 == 0) {}
        return error;
    }

    /**
     * Writes a String of length chars into out[0], and rethrows any failure from the reflective
     * calls without wrapping.
     */
    private static void decryptString(int length, char key, int offset, Object[] out) {
        try {
            // The same cursor carries the position for both passes and is handed to the advance
            // method as both of its arguments.
            IndexHolder cursor = new IndexHolder();
            long[] values = new long[length];
            try {
                cursor.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                Throwable failure;
                // Index below length selects the first pass, and reaching length selects the
                // second; the decode label lets a failure in the second pass jump to the shared
                // rethrow code after the switch.
                decode: switch (cursor.index < length ? 0 : 1) {
                    case 1:
                        {
                            // Second pass: turn the decoded values into characters.
                            char[] chars = new char[values.length];
                            cursor.index = 0;
                            int step = cursorA + 47;
                            cursorB = step % 128;
                            // Both 16 and 9 reach the default branch, so the parity of step does
                            // not change the path.
                            switch (step % 2 == 0 ? 16 : 9) {
                                default:
                                    while (true) {
                                        switch (cursor.index < length ? 0 : 1) {
                                            case 1:
                                                // Reached once every slot up to length has been
                                                // filled.
                                                out[0] = new String(chars);
                                                return;
                                            default:
                                                {
                                                    int innerStep = cursorA + 53;
                                                    cursorB = innerStep % 128;
                                                    if (innerStep % 2 == 0) {}
                                                    // The cast to int and then char keeps only the low
                                                    // 16 bits of the decoded long.
                                                    chars[cursor.index] = (char) (int) values[cursor.index];
                                                    try {
                                                        Object[] advanceArgs = new Object[2];
                                                        advanceArgs[1] = cursor;
                                                        advanceArgs[0] = cursor;
                                                        // On a cache miss the owner class is loaded, the
                                                        // method name is built by decodeBytes, and a method
                                                        // taking two Object parameters is looked up and
                                                        // cached.
                                                        Object advance = ReflectionCache.methodCache.get(-583565890);
                                                        if (advance == null) {
                                                            Class advanceOwner = (Class) ReflectionCache.loadClass('\0', 456,
                                                                    37);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] methodName = new Object[1];
                                                            decodeBytes(first, second, (byte) second, methodName);
                                                            advance = advanceOwner.getMethod((String) methodName[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-583565890,
                                                                    advance);
                                                        }
                                                        ((Method) advance).invoke(null, advanceArgs);
                                                        // Restarts the inner loop. Nothing in this method
                                                        // changes cursor.index, so the loop ends only if the
                                                        // invoked method changes it.
                                                        continue;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        // Leaves the labeled switch so the failure reaches
                                                        // the rethrow code below.
                                                        break decode;
                                                    }
                                                }
                                        }
                                    }
                            }
                        }
                    default:
                        {
                            // First pass: decode one encoded character per step.
                            int position = cursor.index;
                            char encoded = encodedChars[cursor.index + offset];
                            long charValue;
                            try {
                                // The char is widened to int and boxed, which matches the
                                // int.class parameter looked up below.
                                Object[] charArgs = {(int) encoded};
                                Object toValue = ReflectionCache.methodCache.get(-1906896943);
                                if (toValue == null) {
                                    Class valueOwner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), methodName);
                                    toValue = valueOwner.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(-1906896943, toValue);
                                }
                                // The reflective result is unboxed from Long.
                                charValue = (Long) ((Method) toValue).invoke(null, charArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            long index = cursor.index;
                            long keyMask = mask;
                            long decodedValue;
                            try {
                                Object[] decodeArgs = new Object[4];
                                // Decoder arguments in order: the char's value, its position, the
                                // mask, and the key widened to int.
                                decodeArgs[3] = (int) key;
                                decodeArgs[2] = keyMask;
                                decodeArgs[1] = index;
                                decodeArgs[0] = charValue;
                                Object decoder = ReflectionCache.methodCache.get(-1618389283);
                                if (decoder == null) {
                                    decoder = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1618389283, decoder);
                                }
                                decodedValue = (Long) ((Method) decoder).invoke(null, decodeArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            // Each slot holds the full long; the second pass narrows it to a char.
                            values[position] = decodedValue;
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Object advance = ReflectionCache.methodCache.get(-583565890);
                                if (advance == null) {
                                    Class advanceOwner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(first, second, (byte) second, methodName);
                                    advance = advanceOwner.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                // Restarts the outer loop so the switch re-tests cursor.index
                                // against length.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                }
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, so its cause is rethrown first to surface the
                // original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so the throw here exists only to satisfy the compiler's
            // rule that this path must end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arguments map in order to name, value and other, with no null checks.
     */
    DuplicateKey(Object obj, Object obj2, Object obj3) {
        this.name = obj;
        this.value = obj2;
        this.other = obj3;
    }

    /**
     * Derives its parameters from the seeds: start index 3 - 3*indexSeed, length 2*lengthSeed + 1,
     * first value 116 - 4*valueSeed. With lengthSeed 0, length is 1 and last is 0, so one byte is
     * stored and the source is never read.
     */
    private static void decodeBytes(byte indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        int index = 3 - indexSeed * 3;
        byte[] source = encodedBytes;
        int length = lengthSeed * 2 + 1;
        int current = 116 - valueSeed * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // A null source would replace the starting value with index minus last.
        if (source == null) {
            position = 0;
            current = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            // Stores the current value, then subtracts the next source byte. It stops after
            // writing slot last, so it reads length - 1 bytes, starting just past the start index.
            result[position] = (byte) current;
            index++;
            if (position == last) {
                // This String constructor takes a high byte; with 0, each char equals its byte
                // value read as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so any Throwable, including a checked
        // exception, leaves unchanged.
        throw (T) thrown;
    }
}
