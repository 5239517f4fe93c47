/*
 * Produces one fixed string, decoding it once when the class is initialized; the shared INSTANCE
 * returns it from value(). The static initializer fills encodedChars through initTable. It then
 * passes a mask, a parameter array and a one-slot output array to decode, and interns the result
 * into decoded. decode maps each table char through a static method found by reflection, copies a
 * slice, and may unmask it char by char using the previous char. It then rotates, reverses and
 * shifts the slice. Reflective methods are looked up once and kept in RuntimeClasses.methodCache
 * under fixed int keys, with names built by decodeName from nameData.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;

public final class CharTableString extends StringHolder {
    /**
     * Source table that decode slices. Only initTable assigns it, and the static initializer calls
     * initTable before decode runs. When it is null, decode skips the per-char mapping.
     */
    private static char[] encodedChars;
    /**
     * Step bytes that decodeName walks to build method names; decode also uses its length as a
     * name seed.
     */
    private static final byte[] nameData = {};
    /**
     * Only its low bit is used, as a decodeName seed for the first unmasking method.
     */
    private static final int nameKey;
    /**
     * decodeCounter and decodeCounterNext update each other in turn as (other + constant) % 128,
     * so both stay in 0..127; the parity of each new value picks a branch in decode.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Same scheme as the decode counters, advanced by the static initializer and by value().
     */
    private static int accessCounter;
    private static int accessCounterNext;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final CharTableString INSTANCE;
    private static final String decoded;

    static {
        nameKey = 79;
        decodeCounter = 0;
        decodeCounterNext = 1;
        accessCounter = 0;
        accessCounterNext = 1;
        // Must come before decode, which reads encodedChars when it starts.
        initTable();
        INSTANCE = new CharTableString();
        byte[] mask = {};
        int[] params = {};
        Object[] result = new Object[1];
        // decode returns nothing and writes its string into result[0]; passing true turns on the
        // reversal step.
        decode(true, mask, params, result);
        // Interning makes every value() call return the canonical pooled String for this text.
        decoded = ((String) result[0]).intern();
        // Advances the access counter mod 128; its parity picks the branch below.
        int state = accessCounterNext + 85;
        accessCounter = state % 128;
        switch (state % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int unused = 87 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Rebuilds a string from the char table: optional per-char masking, rotation, reversal and offset
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // Every throwable, including checked ones from reflection, reaches the outer catch and is
        // rethrown unchecked through sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset, count, delta and rotation at indexes 0 to 3. The shift step
            // also reads params[5], so params needs six entries when delta is positive.
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table;
            int tableState;
            Exception failure;
            try {
                table = CharTableString.encodedChars;
                // tableState 1 marks a null table, which is then used as is without mapping.
                tableState = table != null ? 0 : 1;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            Throwable error;
            failed: {
                char[] chars;
                tableReady: switch (tableState) {
                    case 1:
                        chars = table;
                        break;
                    default:
                        {
                            int tableLength = table.length;
                            // Mapped chars go into a fresh array, so encodedChars itself is never
                            // altered.
                            chars = new char[tableLength];
                            int index = 0;
                            while (true) {
                                switch (index < tableLength ? 13 : 96) {
                                    case 13:
                                        {
                                            char c = table[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                // The mapping Method is looked up in methodCache
                                                // first. On a miss, its class comes from
                                                // RuntimeClasses.resolve and its name from
                                                // decodeName, and the found Method is cached. Later
                                                // chars and later decode calls then skip the
                                                // reflective lookup.
                                                Object method = RuntimeClasses.methodCache.get(26989468);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.resolve('\0', 2057, 20);
                                                    // first is the nameData length cut to a byte and
                                                    // second is four less; both are passed to decodeName
                                                    // as seeds.
                                                    byte first = (byte) nameData.length;
                                                    byte second = (byte) (first - 4);
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    RuntimeClasses.methodCache.put(26989468, method);
                                                }
                                                // The invoked static method takes the char as an int
                                                // and returns a Character, which is unboxed into the
                                                // mapped array.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Any failure, including the reflective wrapper
                                                // exception, leaves through break failed. The code
                                                // after the labeled block then rethrows the
                                                // underlying cause when there is one.
                                                error = e;
                                                break failed;
                                            }
                                            chars[index] = charValue;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        {
                                            int state = decodeCounter + 31;
                                            decodeCounterNext = state % 128;
                                            if (state % 2 == 0) {}
                                            break tableReady;
                                        }
                                }
                            }
                        }
                }
                // Takes count chars starting at offset. offset + count must not exceed the mapped
                // table length, or arraycopy throws. For example, offset 3 and count 4 take chars
                // 3 to 6.
                char[] result = new char[count];
                System.arraycopy(chars, offset, result, 0, count);
                // Each position is unmasked by one of two reflective two-argument methods. Both
                // get the current char and the previous unmasked char. The mask byte and the
                // counter parity together choose the method.
                if (mask != null) {
                    char[] unmasked = new char[count];
                    // Carries the last unmasked char into the next call, so each output char
                    // depends on the one before it; for position 0 it is 0.
                    char previous = '\0';
                    // cursor.position is the loop index. No statement in this loop changes it
                    // other than the reflective call made with cursor at the end of each pass.
                    cursor.position = 0;
                    while (true) {
                        // Once all count positions are done, the unmasked array replaces result
                        // for the later steps.
                        if (cursor.position >= count) {
                            result = unmasked;
                            break;
                        }
                        int state = decodeCounter + 111;
                        decodeCounterNext = state % 128;
                        done: {
                            alternate: {
                                // On an even counter, mask 0 sends the char to the second method;
                                // on an odd counter, mask 1 does. Any other mask byte uses the
                                // first method.
                                switch (state % 2 == 0 ? 0 : 1) {
                                    case 0:
                                        switch (mask[cursor.position] == 0 ? 99 : 57) {
                                            case 99:
                                                break alternate;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        if (mask[cursor.position] == 1) {
                                            break alternate;
                                        }
                                        break;
                                }
                                // The position is captured first, so the output lands in the same
                                // slot the char came from.
                                int position = cursor.position;
                                char current = result[cursor.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = RuntimeClasses.methodCache.get(253592377);
                                    if (method == null) {
                                        Class owner = (Class) RuntimeClasses.resolve('\ufcc6', 1160, 42);
                                        // nameKey is 79, so first is 1 and second is 0; these are
                                        // the decodeName seeds for this method.
                                        byte first = (byte) (nameKey & 1);
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        RuntimeClasses.methodCache.put(253592377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                unmasked[position] = charValue;
                                break done;
                            }
                            // Second method: the counter is advanced again, and both parities
                            // invoke the same cached method with the same arguments.
                            int next = decodeCounterNext + 43;
                            decodeCounter = next % 128;
                            switch (next % 2 != 0 ? 0 : 1) {
                                case 1:
                                    {
                                        int position = cursor.position;
                                        char current = result[cursor.position];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = RuntimeClasses.methodCache.get(1317125068);
                                            if (method == null) {
                                                Class owner = (Class) RuntimeClasses.resolve('\0', 1962, 56);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeName(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                RuntimeClasses.methodCache.put(1317125068, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                        unmasked[position] = charValue;
                                        break;
                                    }
                                default:
                                    {
                                        int position = cursor.position;
                                        char current = result[cursor.position];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = RuntimeClasses.methodCache.get(1317125068);
                                            if (method == null) {
                                                Class owner = (Class) RuntimeClasses.resolve('\0', 1962, 56);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeName(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                RuntimeClasses.methodCache.put(1317125068, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                        unmasked[position] = charValue;
                                        try {
                                            int unused = ((Object[]) null).length;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                            }
                        }
                        // Read back from unmasked, so the next position sees the mapped char
                        // rather than the masked input.
                        previous = unmasked[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Invoked with cursor as both arguments, after each position is
                            // written and before the loop test.
                            Object method = RuntimeClasses.methodCache.get(-1571968791);
                            if (method == null) {
                                method = ((Class) RuntimeClasses.resolve('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeClasses.methodCache.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                }
                // Rotates left by rotation places. With count 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed count.
                if (rotation > 0) {
                    // A copy is needed because the two arraycopy calls read and write overlapping
                    // parts of result.
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    System.arraycopy(copy, 0, result, count - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, count - rotation);
                }
                // Reverses the whole slice into a new array, so "cdeab" becomes "baedc".
                switch (reverse ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            char[] reversed = new char[count];
                            cursor.position = 0;
                            while (cursor.position < count) {
                                reversed[cursor.position] = result[count - cursor.position - 1];
                                cursor.position++;
                            }
                            result = reversed;
                            break;
                        }
                }
                // On the usual branch, each pass subtracts delta (params[2]) from one char and
                // moves to the next position. With delta 3, 'd' becomes 'a'. When the counter is
                // odd, a pass instead adds params[5] and halves the position.
                if (delta > 0) {
                    cursor.position = 0;
                    int state = decodeCounterNext + 7;
                    decodeCounter = state % 128;
                    // Both parities lead to the same loop.
                    shifted: switch (state % 2 != 0 ? 12 : 87) {
                        default:
                            while (true) {
                                switch (cursor.position < count ? 0 : 1) {
                                    case 1:
                                        break shifted;
                                    default:
                                        {
                                            int next = decodeCounterNext + 115;
                                            decodeCounter = next % 128;
                                            if (next % 2 != 0) {
                                                result[cursor.position] = (char) (result[cursor.position] + params[5]);
                                                cursor.position >>= 1;
                                                continue;
                                            }
                                            int target;
                                            int source;
                                            Exception indexFailure;
                                            try {
                                                target = cursor.position;
                                                source = cursor.position;
                                            } catch (Exception e) {
                                                indexFailure = e;
                                                throw indexFailure;
                                            }
                                            result[target] = (char) (result[source] - params[2]);
                                            int following;
                                            try {
                                                following = cursor.position + 1;
                                            } catch (Exception e) {
                                                indexFailure = e;
                                                throw indexFailure;
                                            }
                                            try {
                                                cursor.position = following;
                                                continue;
                                            } catch (Exception e) {
                                                failure = e;
                                                throw failure;
                                            }
                                        }
                                }
                            }
                    }
                }
                // The finished chars become the string handed back through out[0].
                out[0] = new String(result);
                return;
            }
            // Reached only through break failed. One level is unwrapped, so the exception thrown
            // inside the invoked method is rethrown instead of its reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets this method, which declares no checked exceptions, rethrow whatever was caught.
            throw sneakyThrow(thrown);
        }
    }

    private CharTableString() {
    }

    /**
     * Assigns a new array on each call; the static initializer calls it once, before decode.
     */
    static void initTable() {
        encodedChars = new char[]{};
    }

    /**
     * Returns the string decoded during class initialization, so no decoding happens per call;
     * each call advances the access counter mod 128.
     */
    @Override
    public String value() {
        int state = accessCounter + 7;
        accessCounterNext = state % 128;
        String result;
        switch (state % 2 == 0 ? 81 : 65) {
            case 65:
                result = CharTableString.decoded;
                break;
            default:
                result = CharTableString.decoded;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a reflective method name from nameData
    private static void decodeName(short seed, int offset, int length, Object[] out) {
        // index starts at 3 - 3*offset and size at 1 - 2*length. With offset 0 and length 0, index
        // is 3 and size is 1. Only the first byte, seed + 107, is written, and no data byte is
        // read.
        int index = 3 - offset * 3;
        int size = 1 - length * 2;
        int value = seed + 107;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With no data table, the first byte value is index - last.
        if (data == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        // Each pass writes value as the next byte and stops after writing the byte at last.
        // Otherwise it reads the next data byte and subtracts it from value, so each byte is the
        // previous one minus a step.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char with its unsigned value and a
                // zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[index];
            position++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged while the
        // compiler sees no checked exception. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
