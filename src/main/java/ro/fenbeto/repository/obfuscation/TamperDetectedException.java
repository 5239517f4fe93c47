/*
 * Defines an unchecked exception whose message is a decoded text prefix followed by the text form
 * of the current DeviceInfo2 details. The prefix comes from decodeString, which builds a string
 * one character at a time from a slice of encodedChars using three methods looked up by reflection
 * and cached in ReflectionRegistry.methodCache. The names for those lookups come from decodeName
 * reading nameBytes. The static counters flowIndex and flowCounter are rewritten during decoding,
 * and any failure inside a reflective call surfaces unchecked through rethrow.
 */
package ro.fenbeto.repository.obfuscation;

import java.lang.reflect.Method;

import o.DeviceInfo2;
import shared.IndexHolder;
import o.ReflectionRegistry;

/**
 * Extends RuntimeException, so throwing it needs no throws clause. The only constructor computes
 * the message eagerly, so creating the exception already queries device details and runs the
 * decoder.
 */
public final class TamperDetectedException extends RuntimeException {
    private static final byte[] nameBytes = {};
    private static int flowIndex = 0;
    private static char[] encodedChars = {};
    private static int flowCounter = 1;
    private static final int nameBase = 2;
    /**
     * Passed unchanged as the key argument of the per-character mixing call in decodeString, and
     * never reassigned in this class.
     */
    private static long cipherKey = -3775028207245825676L;

    public TamperDetectedException() {
        super(buildMessage());
    }

    /**
     * Device details are read before decoding, so if getDetails or asText throws, construction
     * fails before any decoding starts. The decoded prefix is interned and placed ahead of the
     * details.
     */
    private static String buildMessage() {
        String details = DeviceInfo2.instance.getDetails().asText();
        Object[] decoded = new Object[1];
        // Decodes 30 characters starting at offset 0 with seed 0 into the one-element array, which
        // serves as an out parameter because decodeString returns void.
        decodeString(30, '\0', 0, decoded);
        return ((String) decoded[0]).intern() + details;
    }

    /** Decodes {@code length} characters of {@link #encodedChars}, starting at {@code offset}, into {@code result[0]}. */
    private static void decodeString(int length, char seed, int offset, Object[] result) {
        try {
            // holder.index is the shared cursor for both passes below and is reset to 0 before
            // each pass. Nothing else in the loop changes it except the reflective step call that
            // receives holder, so each pass ends only when that call raises it to length.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while (true) {
                Throwable failure;
                step: {
                    // The first pass fills values. Once the cursor reaches length, the second pass
                    // narrows each long to a char and builds the string.
                    if (holder.index >= length) {
                        char[] chars = new char[values.length];
                        holder.index = 0;
                        while (true) {
                            if (holder.index >= length) {
                                String text = new String(chars);
                                int state = flowCounter + 105;
                                flowIndex = state % 128;
                                if (state % 2 == 0) {
                                    result[0] = text;
                                } else {
                                    int trap = 0 / 0;
                                    result[0] = text;
                                }
                                return;
                            }
                            // The cast keeps only the low 16 bits of each long, because the mixing
                            // step returns a full long per character.
                            chars[holder.index] = (char) values[holder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                // The integer key names the cache slot. On a miss, the class is
                                // loaded, the method name is rebuilt by decodeName, and the
                                // resolved Method is stored, so later characters reuse it without
                                // another lookup.
                                Object method = ReflectionRegistry.methodCache.get(-583565890);
                                if (method == null) {
                                    Class type = (Class) ReflectionRegistry.loadClass('\0', 456, 37);
                                    byte start = (byte) (nameBase - 2);
                                    byte count = start;
                                    Object[] name = new Object[1];
                                    decodeName(start, count, (byte) (count + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Any throwable ends the pass, including the
                                // InvocationTargetException that Method.invoke wraps around a
                                // callee's exception; it is handled after the labelled block.
                                failure = t;
                                break;
                            }
                            int state = flowIndex + 75;
                            flowCounter = state % 128;
                        }
                    } else {
                        int state = flowCounter + 13;
                        flowIndex = state % 128;
                        if (state % 2 != 0) {}
                        int position = holder.index;
                        // The character is read at offset plus cursor, so offset selects where in
                        // encodedChars this string begins.
                        char encoded = encodedChars[holder.index + offset];
                        long expanded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionRegistry.methodCache.get(-1906896943);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass('\u8dcc', 1202, 60);
                                byte start = (byte) (nameBase - 2);
                                byte count = start;
                                Object[] name = new Object[1];
                                decodeName(start, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1906896943, method);
                            }
                            // The invoked method takes the character as an int and returns a boxed
                            // Long, which is unboxed here.
                            expanded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        long index = holder.index;
                        long key = cipherKey;
                        long mixed;
                        try {
                            // The arguments match the parameter list (long, long, long, int): the
                            // expanded value, the cursor as a long, cipherKey, and the seed
                            // widened to int. Each character's result can therefore depend on its
                            // position.
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = index;
                            args[0] = expanded;
                            Object method = ReflectionRegistry.methodCache.get(-1618389283);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionRegistry.methodCache.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        // The result is stored under the index captured before the reflective
                        // calls.
                        values[position] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionRegistry.methodCache.get(-583565890);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass('\0', 456, 37);
                                byte start = (byte) (nameBase - 2);
                                byte count = start;
                                Object[] name = new Object[1];
                                decodeName(start, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the outer loop and skips the failure handling
                            // below; only a caught throwable falls through to it.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                }
                // Unwraps one level of cause so the callee's own exception is rethrown rather than
                // the reflective wrapper. A throwable with no cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /** Rebuilds a reflective method name from {@link #nameBytes} into {@code result[0]}. */
    private static void decodeName(int tableStart, int lengthIndex, short valueStart, Object[] result) {
        // The length, the start index in nameBytes and the first byte value are all linear in the
        // arguments. For example, lengthIndex 2 gives a 7-byte name and tableStart 1 starts at
        // index 8. Every call in this class passes lengthIndex 0, which gives a one-byte name, so
        // the loop returns before reading the table.
        int length = lengthIndex * 3 + 1;
        byte[] table = nameBytes;
        int position = tableStart * 4 + 4;
        int value = valueStart * 4 + 112;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = position + -value;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // Each byte after the first is the previous byte minus the next table entry, so the
            // table holds differences rather than bytes.
            bytes[written] = (byte) value;
            if (next == length) {
                // The String constructor with high byte 0 maps each byte to the char with its
                // unsigned value, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            written = next;
            value += -delta;
            position++;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
