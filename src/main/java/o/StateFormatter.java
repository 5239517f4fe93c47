/*
 * Produces a StringBuilder describing a state. It joins, with empty separators, the type code, the
 * formatted attributes, the caller's thread id, both labels, and the duration and start of the
 * main timing. It then adds the duration and start of each optional timing that is present, and
 * ends with an enabled flag. That flag is "1", or otherwise a string produced by decryptChars.
 * decryptChars runs char pairs through 16 rounds of a method found by reflection and cached in
 * ReflectionCache, and decodeText builds that method's name. Static counters are rewritten on
 * every call and so carry state from one call to the next.
 */
package o;

import java.lang.reflect.Method;

public final class StateFormatter {

    private static final byte[] encryptedBytes = {};
    private static final int cipherSeed = 43;
    /**
     * These counters are always reduced modulo 128 and shared by all calls and threads.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int offsetA = 0;
    private static int offsetB = 1;
    private static char keyA = 0x3f69;
    private static char keyB = 0xe8e1;
    private static char keyC = 0x3768;
    private static char keyD = 0x7321;

    /**
     * The main timing must be non-null because its fields are read without a check, while the
     * other four timings are optional.
     */
    public StringBuilder describe(StateSource state) {
        TimedValue timing = state.getTiming();
        TimedValue secondTiming = state.getSecondTiming();
        TimedValue thirdTiming = state.getThirdTiming();
        TimedValue fourthTiming = state.getFourthTiming();
        TimedValue fifthTiming = state.getFifthTiming();
        StringBuilder stringbuilder = new StringBuilder();
        // The separators are empty, so consecutive values run together with nothing between them.
        stringbuilder.append("").append(state.getType().getCode());
        stringbuilder.append("").append(DebugLog.format(state.getAttributes()));
        // The id is that of the calling thread, so the same state can format differently on
        // different threads.
        stringbuilder.append("").append(Thread.currentThread().getId());
        stringbuilder.append("").append(state.getLabel());
        stringbuilder.append("").append(state.getSubLabel());
        stringbuilder.append("").append(timing.getDuration());
        stringbuilder.append("").append(timing.getStart());
        if (secondTiming != null) {
            stringbuilder.append("").append(secondTiming.getDuration());
            stringbuilder.append("").append(secondTiming.getStart());
        }
        if (thirdTiming != null) {
            // offsetB starts odd, and every write keeps it odd, because odd plus 17 makes offsetA
            // even and even plus 5 or 37 stays odd. So with these starting values this counter is
            // odd and the first branch runs.
            int counter = offsetA + 37;
            offsetB = counter % 128;
            if (counter % 2 != 0) {
                stringbuilder.append("").append(thirdTiming.getDuration());
                stringbuilder.append("").append(thirdTiming.getStart());
            } else {
                stringbuilder.append("").append(thirdTiming.getDuration());
                stringbuilder.append("").append(thirdTiming.getStart());
                // Deliberately throws a NullPointerException when the counter is even.
                ((Object) null).hashCode();
            }
        }
        if (fourthTiming != null) {
            stringbuilder.append("").append(fourthTiming.getDuration());
            stringbuilder.append("").append(fourthTiming.getStart());
        }
        if (fifthTiming != null) {
            int counter = offsetA + 5;
            offsetB = counter % 128;
            stringbuilder.append("").append(fifthTiming.getDuration());
            stringbuilder.append("").append(fifthTiming.getStart());
        }
        stringbuilder.append("");
        String flag;
        // A disabled state gets its flag from two chars decoded with a size hint of 1, so the flag
        // is one char long, and it is interned.
        if (state.isEnabled()) {
            flag = "1";
        } else {
            Object[] decoded = new Object[1];
            decryptChars(new char[]{'\u8ea7', '\ubaae'}, 1, decoded);
            flag = ((String) decoded[0]).intern();
        }
        stringbuilder.append(flag);
        // offsetA is set here from offsetB, which ties the parity used by later calls to this one.
        int counter = offsetB + 17;
        offsetA = counter % 128;
        return stringbuilder;
    }

    // Decodes an obfuscated string with a 16-round cipher over char pairs; the round
    // function and the cursor advance are resolved by reflection and cached.
    private static void decryptChars(char[] ciphertext, int sizeHint, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Input is read two chars at a time, so the ciphertext length must be even or the pair
            // read goes past the end.
            char[] result = new char[ciphertext.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // cursor.index is not advanced in this loop body; it moves only through the reflective
            // advance call below.
            while (cursor.index < ciphertext.length) {
                pair[0] = ciphertext[cursor.index];
                pair[1] = ciphertext[cursor.index + 1];
                // delta starts fresh for each pair and drops by 0x9E37 after every round.
                int delta = 58224;
                int counter = sequenceB + 119;
                sequenceA = counter % 128;
                try {
                    for (int i = 0; i < 16; i++) {
                        char d = pair[1];
                        // Each round first updates pair[1] from pair[0], then pair[0] from the new
                        // pair[1], so the order of the two halves matters.
                        int mixed = pair[0] + delta ^ (pair[0] << 4)
                                + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                        int shifted = pair[0] >>> 5;
                        char roundKey = keyD;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) d;
                        // The method is looked up under a fixed integer key and cached on first
                        // use, so findClass and getMethod run only once.
                        Object method = ReflectionCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method);
                        }
                        pair[1] = (Character) ((Method) method).invoke(null, args);

                        char c1 = pair[0];
                        int mixed1 = pair[1] + delta
                                ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                        int shifted1 = pair[1] >>> 5;
                        char roundKey1 = keyB;
                        Object[] args1 = new Object[4];
                        args1[3] = (int) roundKey1;
                        args1[2] = shifted1;
                        args1[1] = mixed1;
                        args1[0] = (int) c1;
                        Object method1 = ReflectionCache.methods.get(1430812162);
                        if (method1 == null) {
                            method1 = ((Class) ReflectionCache.findClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1430812162, method1);
                        }
                        pair[0] = (Character) ((Method) method1).invoke(null, args1);
                        delta -= 0x9E37;
                    }

                    // The decoded pair is written back at the positions it was read from.
                    result[cursor.index] = pair[0];
                    result[cursor.index + 1] = pair[1];
                    Object[] cursorArgs = new Object[2];
                    cursorArgs[1] = cursor;
                    cursorArgs[0] = cursor;
                    Object advance = ReflectionCache.methods.get(-1313859182);
                    if (advance == null) {
                        Class cursorClass = (Class) ReflectionCache.findClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText(zero, zero, zero, name);
                        // The advance method's name comes from decodeText, and the method takes
                        // the cursor as both arguments.
                        advance = cursorClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, cursorArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the cause is rethrown when there is one
                    // and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = sequenceA + 29;
                sequenceB = next % 128;
            }
            // Only the first sizeHint chars become the string, so with two chars and a hint of 1
            // only result[0] is kept.
            out[0] = new String(result, 0, sizeHint);
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw satisfies the compiler while letting
            // checked throwables escape undeclared.
            throw sneakyThrow(e);
        }
    }

    // Builds a string from the byte table; used for the name of a reflectively resolved method.
    private static void decodeText(int seed, short version, int length, Object[] out) {
        // The output is 1 - 2*length bytes long, and table reading starts at index 2*version + 4.
        int newArrayLength = 1 - length * 2;
        int skip = version * 2 + 4;
        byte[] cipherBytes = encryptedBytes;
        int value = 72 - seed * 2;
        byte[] result = new byte[newArrayLength];
        int maxIndex = newArrayLength - 1;
        int pos = 0;
        int cipherIndex = skip;
        // With no table, reading starts one index later and the first value is recomputed from
        // skip.
        if (cipherBytes == null) {
            cipherIndex++;
            value = skip + -value;
        }
        // Each pass stores the current value, then subtracts the next table byte. With length 0
        // the loop returns after the first store without reading the table.
        while (true) {
            result[pos] = (byte) value;
            if (pos == maxIndex) {
                out[0] = new String(result, 0);
                return;
            }
            byte cipherByte = cipherBytes[cipherIndex];
            pos++;
            cipherIndex++;
            value += -cipherByte;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
