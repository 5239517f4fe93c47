/*
 * Holds one string constant, VALUE, which the static initializer builds once and write() returns.
 * The initializer resets the counters and calls initKeys() to set longKey, intKey and charKey. It
 * then creates INSTANCE and runs decode, which must come after initKeys because every output char
 * is XORed with all three keys. decode walks the input one char at a time and resolves its helper
 * methods by reflection, caching each Method in getDg9.cache; decodeName builds some of those
 * method names from NAME_BYTES. The two counter pairs are advanced modulo 128 as the code runs,
 * and their parity picks switch branches.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleFragmentonViewCreated311 extends getLegacyConfigannotations {
    /**
     * Set by initKeys; decode masks each of these three with the same 64-bit constant and XORs the
     * results into every output char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    /**
     * Delta table for decodeName: each byte after the first adds its value to a running total.
     */
    private static final byte[] NAME_BYTES;
    private static final int NAME_SEED;
    /**
     * decodeState/decodeTurn are stepped inside decode, and accessState/accessTurn in the
     * initializer and write(); each is kept in 0..127 by % 128.
     */
    private static int decodeState;
    private static int decodeTurn;
    private static int accessState;
    private static int accessTurn;
    public static final HostedWebModuleFragmentonViewCreated311 INSTANCE;
    private static final String VALUE;

    static {
        int i = 0;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 135;
        decodeState = 0;
        decodeTurn = 1;
        accessState = 0;
        accessTurn = 1;
        // Must precede decode, which reads the three key fields for each output char.
        initKeys();
        INSTANCE = new HostedWebModuleFragmentonViewCreated311();
        char[] keyChars = {};
        char[] input = {};
        char[] seed = {};
        Object[] result = new Object[1];
        // decode returns nothing; it leaves its String in result[0], which is read and interned on
        // the next line.
        decode(keyChars, 0, input, '\0', seed, result);
        VALUE = ((String) result[0]).intern();
        // Advances the access counters; an odd sum takes the default branch, an even one leaves
        // the switch at once.
        int next = accessTurn + 119;
        accessState = next % 128;
        switch (next % 2 != 0 ? 1 : i) {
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
    }

    // Decodes the protected constant into out[0], resolving its helper methods reflectively.
    private static void decode(char[] keyChars, int keyShift, char[] input, char seedMask, char[] seed, Object[] out) {
        try {
            getDg10 dg = new getDg10();
            char[] seedCopy = new char[seed.length];
            char[] keyCopy = new char[keyChars.length];
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.length);
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyShift;
            int length = input.length;
            char[] output = new char[length];
            // dg.index is the loop cursor; dg is also passed to the reflective helpers, so they
            // can read and change it.
            dg.index = 0;
            int step = decodeState + 57;
            decodeTurn = step % 128;
            if (step % 2 == 0) {}
            while (true) {
                // Case 0 decodes the char at dg.index while it is below input.length; otherwise
                // output becomes the result, so an empty input gives an empty string.
                switch (dg.index < length ? 0 : 1) {
                    case 0:
                        {
                            int state;
                            Exception e;
                            try {
                                state = decodeState;
                            } catch (Exception caught) {
                                e = caught;
                                throw e;
                            }
                            int next = state + 31;
                            int turn = next % 128;
                            try {
                                decodeTurn = turn;
                            } catch (Exception caught) {
                                e = caught;
                                throw e;
                            }
                            int parity = next % 2;
                            int keyIndex;
                            try {
                                Object[] args = {dg};
                                // Each helper Method is looked up once and then cached under a
                                // fixed integer key, so later steps skip the reflective lookup.
                                Object method = getDg9.cache.get(-818761910);
                                if (method == null) {
                                    Class owner = (Class) getDg9.loadClass('\uc39f', 589, 59);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    // The method name is built at run time by decodeName, not
                                    // written as a literal.
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], Object.class);
                                    getDg9.cache.put(-818761910, method);
                                }
                                // The helper's Integer result selects which keyCopy entry this
                                // step uses.
                                keyIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Unwraps the reflection wrapper so the helper's own exception is
                                // rethrown instead of the wrapper.
                                try {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                            }
                            int seedIndex;
                            try {
                                Object[] args = {dg};
                                Object method = getDg9.cache.get(-1356573093);
                                if (method == null) {
                                    method = ((Class) getDg9.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    getDg9.cache.put(-1356573093, method);
                                }
                                // This index picks the seedCopy entry to mix and the keyCopy and
                                // seedCopy slots to update below.
                                seedIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                try {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                            }
                            try {
                                // dg.index % 4 cycles through the first four seed chars; for
                                // example, step 5 uses seedCopy[1], scaled by 32718.
                                int mixedSeed = seedCopy[dg.index % 4] * 32718;
                                char keyChar = keyCopy[keyIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) keyChar;
                                    args[1] = mixedSeed;
                                    args[0] = dg;
                                    // This helper's return value is discarded, so anything it
                                    // produces must reach the loop through dg, whose value field
                                    // is read below.
                                    Object method = getDg9.cache.get(1813657188);
                                    if (method == null) {
                                        method = ((Class) getDg9.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, int.class, int.class);
                                        getDg9.cache.put(1813657188, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int mixedState = seedCopy[seedIndex] * 32718;
                                char currentKey = keyCopy[keyIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) currentKey;
                                    args[0] = mixedState;
                                    Object method = getDg9.cache.get(-1139470247);
                                    if (method == null) {
                                        Class owner = (Class) getDg9.loadClass('\uf425', 1336, 16);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        getDg9.cache.put(-1139470247, method);
                                    }
                                    // Combines the scaled seed char with the current key char into
                                    // the char stored back into keyCopy.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // Writes both results back at seedIndex, so each step changes the
                                // key and seed state that later steps read.
                                keyCopy[seedIndex] = charValue;
                                seedCopy[seedIndex] = dg.value;
                                // Each output char is the input char XORed with the updated seed
                                // char and with longKey, intKey and charKey, each first XORed with
                                // the same constant; the result is narrowed to char.
                                output[dg.index] = (char) (int) (input[dg.index]
                                        ^ seedCopy[seedIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                        ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                // Advancing here and continuing goes back to the bounds test in
                                // the switch.
                                dg.index++;
                                continue;
                            } catch (Exception caught) {
                                e = caught;
                            }
                            throw e;
                        }
                    default:
                        // Reached once dg.index reaches input.length; the whole output array
                        // becomes the result.
                        out[0] = new String(output);
                        return;
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls leave decode without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    private HostedWebModuleFragmentonViewCreated311() {}

    static void initKeys() {
        longKey = 9091969481185780490L;
        intKey = 762708337;
        charKey = '\u630a';
    }

    @Override
    public String write() {
        try {
            try {
                int next = accessTurn + 33;
                accessState = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            String value = VALUE;
            int state;
            Exception e;
            try {
                state = accessState;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = state + 1;
            int turn = next % 128;
            try {
                accessTurn = turn;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            switch (next % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable t) {
                        throw t;
                    }
            }
            return value;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table into out[0].
    private static void decodeName(byte offset, short length, short start, Object[] out) {
        // The start value is start * 7 + 114 and the result length is length * 4 + 1; with length
        // 0 the size is 1, so one byte is written and the table is never read.
        int index = 3 - offset * 3;
        int value = start * 7 + 114;
        int size = length * 4 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int position;
        // A null table only shifts the start value by the output size.
        if (source == null) {
            value = size + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index is advanced before each table read, so the first table byte read is at 4 -
            // offset * 3.
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                // This String constructor puts 0 in the high byte of each char, so each byte maps
                // to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
