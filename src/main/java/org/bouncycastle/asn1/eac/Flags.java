/*
 * Flags keeps a set of bit flags in one int, and decode turns the set bits into a joined list of
 * names. decode takes its separator from decodeChars, walks the table's Integer keys, and passes
 * the name of each key whose bits are set to StringJoiner. decodeChars looks up character-mapping
 * methods by reflection, caching them in ReflectionCache.methodCache under fixed int keys, and
 * gets the method names from decodeString. The static cursor fields are shared by all calls, and
 * their parity chooses how decodeChars pairs its input.
 */
package org.bouncycastle.asn1.eac;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import o.DecodeState;
import o.ReflectionCache;

public class Flags
{
    /**
     * Bit set that set, isSet and getFlags all read or change; it starts at 0 unless the int
     * constructor gives a value.
     */
    int value;

    public Flags(int flags)
    {
        this.value = flags;
    }

    public Flags()
    {
        this.value = 0;
    }

    public void set(int flag)
    {
        // OR only adds bits, and no method here clears them, so flags build up over calls.
        value |= flag;
    }

    public boolean isSet(int flag)
    {
        // True when any bit of the mask is set, not all of them: with value 0b01, isSet(0b11) is
        // true, and isSet(0) is always false.
        return (value & flag) != 0;
    }

    public int getFlags()
    {
        return value;
    }

    /**
     * Builds a separated list in a StringBuffer, with First tracking whether a separator is due.
     */
    static class StringJoiner
    {
        boolean First = true;
        String mSeparator;
        StringBuffer buffer = new StringBuffer();

        public StringJoiner(String separator)
        {
            this.mSeparator = separator;
        }

        public void add(String name)
        {
            // The separator goes before every name but the first, so one add gives just the name
            // and no add gives "".
            if (First)
            {
                First = false;
            }
            else
            {
                buffer.append(mSeparator);
            }
            buffer.append(name);
        }

        @Override
        public String toString()
        {
            return buffer.toString();
        }
    }

    String decode(Hashtable nameTable)
    {
        Object[] separator = new Object[1];
        // A length of 1 is odd, so decodeChars only shifts and XORs that single char and never
        // runs its pair loop.
        decodeChars((byte) 90, 1, new char[]{'\u3614'}, separator);
        StringJoiner joiner = new StringJoiner(((String) separator[0]).intern());
        Enumeration en = nameTable.keys();
        // Hashtable enumeration order is unspecified, so the order of the joined names follows it
        // rather than the key values, and a key that is not an Integer throws ClassCastException.
        while(en.hasMoreElements())
        {
            Integer I = (Integer)en.nextElement();
            if (isSet(I.intValue()))
            {
                joiner.add((String)nameTable.get(I));
            }
        }
        return joiner.toString();
    }


    private static final int key = 219;
    private static final byte[] keyBytes = {};

    /**
     * Shared mutable state; each decodeChars call rewrites both cursors, and the parity of cursorA
     * + 125 picks the pairing branch in the loop.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static char sentinel = '\u54b5';
    private static char[] encodedChars = {'\u610e'};

    // Decodes the given characters into a string stored in out[0], using the resolved character table.
    private static void decodeChars(byte offset, int length, char[] input, Object[] out) {
        try {
            try {
                DecodeState state = new DecodeState();
                char[] table = encodedChars;
                char[] alphabet;
                // Each encoded char goes through the reflected static method and becomes one entry
                // of alphabet, the lookup grid indexed as row * width + column.
                if (table != null) {
                    int counter = cursorA + 125;
                    cursorB = counter % 128;
                    alphabet = new char[table.length];
                    for (int i = 0; i < table.length; i++) {
                        Object[] args = {(int) table[i]};
                        // The Method is resolved once, from the class ReflectionCache.loadClass
                        // returns and a name built by decodeString, and is then reused from the
                        // cache.
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            Object[] name = new Object[1];
                            decodeString((short) 0, 0, (short) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        alphabet[i] = (Character) ((Method) method).invoke(null, args);
                    }
                } else {
                    alphabet = table;
                }

                char width;
                {
                    // The same cached method maps sentinel to width, the number of columns in the
                    // alphabet grid.
                    Object[] args = {(int) sentinel};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeString((short) 0, 0, (short) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                }

                char[] result = new char[length];
                // An odd length handles the last char apart, by subtracting offset, so the loop
                // below only sees whole pairs.
                if (length % 2 != 0) {
                    --length;
                    result[length] = (char) (input[length] - offset);
                }

                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int counter = cursorA + 125;
                        cursorB = counter % 128;
                        // Odd parity pairs input[i] with input[i + 1], even parity with input[i
                        // >>> 1]; with cursorA at 0, counter is 125, so adjacent chars are paired.
                        if (counter % 2 != 0) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                        } else {
                            state.first = input[state.index];
                            state.second = input[state.index >>> 1];
                        }

                        // A pair of equal chars skips the grid and is only shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            Object[] pairArgs = {state, state, (int) width, state, state, (int) width,
                                    state, state, (int) width, state, state, (int) width, state};
                            Object pairMethod = ReflectionCache.methodCache.get(-40273166);
                            if (pairMethod == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                Object[] name = new Object[1];
                                decodeString((short) 0, (byte) 0x35, (short) 0, name);
                                pairMethod = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-40273166, pairMethod);
                            }
                            // The reflected method fills state, and its result is compared with
                            // state.y to pick between the column case and the row cases.
                            int resolved = (Integer) ((Method) pairMethod).invoke(null, pairArgs);

                            if (resolved != state.y) {
                                // Both chars in one row move one column back, wrapping; adding
                                // width - 1 keeps the sum from going negative, so with width 5 a
                                // column of 0 becomes 4.
                                if (state.rowA == state.rowB) {
                                    int next = cursorB + 29;
                                    cursorA = next % 128;
                                    state.x = (state.x + width - 1) % width;
                                    state.y = (state.y + width - 1) % width;
                                    int firstIndex = state.rowA * width + state.x;
                                    int secondIndex = state.rowB * width + state.y;
                                    result[state.index] = alphabet[firstIndex];
                                    result[state.index + 1] = alphabet[secondIndex];
                                } else {
                                    // In different rows the two chars swap columns, each keeping
                                    // its own row.
                                    int firstIndex = state.rowA * width + state.y;
                                    int secondIndex = state.rowB * width + state.x;
                                    result[state.index] = alphabet[firstIndex];
                                    result[state.index + 1] = alphabet[secondIndex];
                                }
                            } else {
                                int next = cursorA + 89;
                                cursorB = next % 128;
                                Object[] columnArgs = {state, state, (int) width, (int) width, state, state,
                                        (int) width, (int) width, state, (int) width, state};
                                Object columnMethod = ReflectionCache.methodCache.get(2034981593);
                                if (columnMethod == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    Object[] name = new Object[1];
                                    decodeString((short) 0, (byte) 0x33, (short) 0, name);
                                    columnMethod = type.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class,
                                            int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(2034981593, columnMethod);
                                }
                                // The first index comes from a second reflected method, while the
                                // second index is still rowB * width + y.
                                int firstIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                                int secondIndex = state.rowB * width + state.y;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }

                // Every char, the lone odd one included, is XORed with the same constant before
                // the String is built.
                for (int i = 0; i < result.length; i++) {
                    int next = cursorB + 27;
                    cursorA = next % 128;
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
            } catch (Throwable e) {
                // A cause is rethrown in place of its wrapper, so an InvocationTargetException
                // from Method.invoke reaches the caller as the exception the target threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the key bytes and stores it in out[0].
    private static void decodeString(short first, int second, short third, Object[] out) {
        byte[] table = keyBytes;
        // With third 0 the length is 1 and last is 0, so the loop stores one byte, 118 - second,
        // and returns before reading the table.
        int current = 118 - second;
        int length = 1 - third * 3;
        int position = 4 - first * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        int tableIndex;
        // keyBytes is a non-empty-checked array reference, not null, so the else branch runs and
        // only position is set.
        if (table == null) {
            index = 0;
            tableIndex = position;
            tableIndex++;
            current = position + -current;
        } else {
            index = 0;
            tableIndex = position;
        }

        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) sets each char's high byte to the given value, here 0, over
                // the byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the one before it minus the next table entry.
            byte delta = table[tableIndex];
            index++;
            tableIndex++;
            current += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves undeclared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
