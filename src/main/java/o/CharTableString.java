/*
 * Holds one string constant whose text is built once, while the class initializes, and is returned
 * by value(). The static block first resets the counters and fills charTable and key through
 * initTables. It then creates the single instance and runs decode over 30 table entries, interning
 * the string that decode leaves in its result array. decode passes each chosen table char through
 * two static methods that are looked up by reflection and cached in ReflectionCache.methods under
 * fixed int keys. The second method also receives the position, key and seed, and each long it
 * returns is cut to a char. The shared LoopCounter is moved on only by advance, and stateA, stateB
 * and the two counters are kept below 128 with % 0x80.
 */
package o;

import shared.LoopCounter;

import java.lang.reflect.Method;

public final class CharTableString extends core.StringConstant {
    public static final CharTableString INSTANCE;
    private static char[] charTable;
    private static final byte[] decodeBytes;
    private static final int decodeLength;
    private static long key;
    private static int stateA;
    private static int stateB;
    private static final String text;
    private static int viewModelCounter;
    private static int writeCounter;

    static {
        decodeBytes = new byte[]{};
        decodeLength = 204;

        stateA = 0;
        stateB = 1;
        viewModelCounter = 1;
        writeCounter = 0;

        // Must run before decode below, because decode reads both charTable and key.
        initTables();

        INSTANCE = new CharTableString();

        Object[] result = new Object[1];
        // Asks for 0x1e = 30 chars starting at table offset 0 with the given seed; decode stores
        // the string in result[0].
        CharTableString.decode(0x1e, '\u1411', 0, result);
        // intern() makes text the canonical pooled instance, so it is == to equal literals
        // elsewhere.
        String s = ((String) result[0]).intern();
        text = s;

        int previous = writeCounter;
        int counter = previous + 0x49;
        // viewModelCounter becomes (0 + 0x49) % 0x80 = 73, and value() reads only this field,
        // which nothing else writes.
        viewModelCounter = counter % 0x80;
        int parity = counter % 2;
    }

    private CharTableString() {}

    // Decodes length entries of charTable (from offset) into result[0] through reflectively resolved helpers.
    private static void decode(int length, char seed, int offset, Object[] result) {
        try {
            LoopCounter counter = new LoopCounter();
            // Holds one long per output char, indexed by position, so the second pass can narrow
            // them in order.
            long[] called = new long[length];
            int index = 0;
            counter.index = index;
            // counter.index changes only through advance, so each pass ends only if that
            // reflective call moves it on.
            while (counter.index < length) {
                int next = stateA + 0x25;
                // stateB becomes (stateA + 37) % 128, and the parity of the unreduced sum chooses
                // which table element is read; with stateA at 0 the sum is 37, which is odd, so
                // charTable[index + offset] is used.
                stateB = next % 0x80;
                int position = counter.index;
                char source = next % 2 != 0
                        ? charTable[counter.index + offset]
                        : charTable[offset >>> counter.index];
                long code;
                try {
                    Object[] args = {(int) source};
                    // The Method is resolved once and then taken from the cache; on a miss the
                    // class is loaded and the method name is built by decodeName.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The null receiver means a static method is called; its boxed Long result is
                    // unboxed.
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the called method's exception in InvocationTargetException,
                    // and causeOf unwraps it so the original is rethrown.
                    throw causeOf(thrown);
                }
                long position64 = counter.index;
                long currentKey = CharTableString.key;
                long value;
                try {
                    // The position is widened to long and the seed char to int to match the
                    // looked-up signature (long, long, long, int).
                    Object[] args = {code, position64, currentKey, (int) seed};
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw causeOf(thrown);
                }
                // Stored at the position read before advance ran, so each result stays at its
                // char's index.
                called[position] = value;
                advance(counter);
            }

            char[] tempArray = new char[called.length];
            counter.index = index;
            // Second pass reuses the same counter, reset to 0, and rebuilds the string from the
            // stored longs.
            while (counter.index < length) {
                int next = stateB + 0x73;
                stateA = next % 0x80;
                // The cast keeps only the low 16 bits of each long.
                tempArray[counter.index] = (char) called[counter.index];
                advance(counter);
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }

            // index is still 0 here, so the string goes into result[0], where the static block
            // reads it.
            result[index] = new String(tempArray);
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, without declaring it, so decode keeps a
            // throws-free signature.
            throw sneakyThrow(undeclared);
        }
    }

    // Moves the counter on through a reflectively resolved method.
    private static void advance(LoopCounter counter) throws Throwable {
        try {
            // The same counter is passed as both arguments to the resolved (Object, Object)
            // method.
            Object[] args = {counter, counter};
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] name = new Object[1];
                // Unlike the call in decode, base is 0 here, so the single byte decodeName
                // produces has a different value.
                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw causeOf(thrown);
        }
    }

    /**
     * Returns the wrapped cause if there is one, else the throwable itself; an
     * InvocationTargetException therefore yields the exception thrown inside the invoked method.
     */
    private static Throwable causeOf(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    static void initTables() {
        char[] table = new char[]{};
        CharTableString.charTable = table;
        // This key is passed to the second helper for every character that decode handles.
        CharTableString.key = 416971513934467307L;
    }

    @Override
    public String value() {
        int branch;
        int previous = viewModelCounter;
        // viewModelCounter is 73 after class initialization, so counter is 90 on every call:
        // writeCounter becomes 90, branch is 1, and the cached text is returned.
        int counter = previous + 0x11;
        writeCounter = counter % 0x80;
        if (counter % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }

        if (branch != 0) {
            return CharTableString.text;
        }

        String s = CharTableString.text;
        int dividend = 0x45;
        int quotient = dividend / 0;
        return s;
    }

    // Builds a method name from decodeBytes into result[0].
    private static void decodeName(byte count, int start, int base, Object[] result) {
        // Both callers pass count 0 and start -1, giving length 1, last 0 and position 3.
        int position = start + 4;
        byte[] source = decodeBytes;
        int length = 1 - count * 3;
        // With base 1 this gives 112 and with base 0 it gives 116; this value becomes the first
        // byte.
        int value = 116 - base * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            // last is 0 for both callers, so value is unchanged here.
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // With last 0 the first pass returns right after writing one byte, so source is never
            // read for these callers.
            if (index == last) {
                // This String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff), so with hibyte 0 the chars are the byte values 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // position was incremented first, so the steps are read from index start + 5 onward.
            byte step = source[position];
            index++;
            value += step;
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable propagates as-is; the RuntimeException
     * return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
