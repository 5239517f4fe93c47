/*
 * Holds three values about a limit (whether it is exceeded, the remaining amount, and whether it
 * is a working hour) with value-style equals, hashCode and toString. toString gets its labels from
 * decryptChars, which rebuilds a string one character at a time through helper methods found by
 * reflection, partly named by decodeBytes from cipherBytes. Each found Method is cached in
 * ReflectionCache.methods under a fixed integer key. Every accessor, and equals, hashCode and
 * toString, update the static counters stateA and stateB, which all instances and threads share
 * without synchronization.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class LimitStatus {
    public static final int $stable = 0;
    private static final byte[] cipherBytes = {};
    private static final int cipherKeyLength = 21;
    // Rolling counters that drive the branch checks in the accessors.
    private static int stateA;
    private static int stateB;
    /**
     * Set once in the static block; decryptChars XORs each with the same 64-bit constant and folds
     * all three into every output character.
     */
    private static long keyMaterial;
    private static int keySalt;
    private static char keyChar;
    /**
     * equals and hashCode both use this flag, remainingAmountAvailable and workingHour, in that
     * order.
     */
    private boolean limitExceeded;
    private boolean workingHour;

    // Rolling counters used while decoding strings.
    private static int slotA;
    private static int slotB;

    private double remainingAmountAvailable;

    static {
        // Each counter starts at 0 or 1, and every later update is a sum of non-negative values
        // taken % 128, so all four stay within 0..127.
        slotA = 0;
        slotB = 1;
        stateA = 0;
        stateB = 1;
        keyMaterial = 5887030821836233743L;
        keySalt = 1657103114;
        keyChar = 25354;
    }

    // Rebuilds a string from the given arrays; the helper methods are resolved by reflection and cached.
    private static void decryptChars(char[] left, int offset, char[] right, char seed,
                                    char[] lengthKey, Object[] decrypted) {
        // Works on copies of lengthKey and left, so the caller's arrays are not changed; only the
        // one-element decrypted array is written.
        try {
            CipherState cursor = new CipherState();
            char[] leftCopy = new char[lengthKey.length];
            char[] letters = new char[left.length];
            System.arraycopy(lengthKey, 0, leftCopy, 0, leftCopy.length);
            System.arraycopy(left, 0, letters, 0, letters.length);

            // The seed changes only the first key slot, and the offset, truncated to char, is
            // added only to the third letter.
            leftCopy[0] ^= seed;
            letters[2] += (char) offset;
            int length = right.length;
            char[] characters = new char[length];
            cursor.index = 0;
            // Produces one output character per element of right; cursor.index is both the loop
            // counter and part of the state the reflective helpers receive, since the cursor
            // itself is passed to them.
            while (cursor.index < length) {
                slotB = (slotA + 117) % 128;
                int leftIndex;
                try {
                    // On a cache miss the class is loaded, the method name comes from decodeBytes,
                    // and the Method is stored, so later iterations and calls skip the lookup; the
                    // three lookups below follow the same pattern.
                    Object method = ReflectionCache.methods.get(-818761910);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte start = (byte) 0;
                        byte seedByte = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, seedByte, (byte) (seedByte - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, method);
                    }
                    leftIndex = (Integer) ((Method) method).invoke(null, new Object[]{cursor});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int rightIndex;
                try {
                    Object method = ReflectionCache.methods.get(-1356573093);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, method);
                    }
                    rightIndex = (Integer) ((Method) method).invoke(null, new Object[]{cursor});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key slot chosen by cursor.index % 4 is scaled by 32718 and passed, with the
                // current letter, to a helper called only for its effect on the cursor.
                int scaled = leftCopy[cursor.index % 4] * 32718;
                char current = letters[leftIndex];
                try {
                    Object method = ReflectionCache.methods.get(1813657188);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, scaled, (int) current});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Unlike the step above, this slot is picked by rightIndex, and the helper's
                // returned Character becomes the replacement letter.
                int mixed = leftCopy[rightIndex] * 32718;
                char previous = letters[leftIndex];
                char replacement;
                try {
                    Object method = ReflectionCache.methods.get(-1139470247);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte start = (byte) 0;
                        byte seedByte = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, seedByte, (byte) seedByte, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, method);
                    }
                    replacement = (Character) ((Method) method).invoke(null, new Object[]{mixed, (int) previous});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The new letter and the cursor's current value are written back into the working
                // arrays, so each later character depends on all the iterations before it.
                letters[rightIndex] = replacement;
                leftCopy[rightIndex] = cursor.value;
                // The three static key terms do not change inside the loop, so they act as one
                // fixed mask XORed into every character; the (char) cast keeps only the low 16
                // bits.
                characters[cursor.index] = (char) (int) (right[cursor.index]
                        ^ leftCopy[rightIndex] ^ (keyMaterial ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keySalt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                cursor.index++;
            }
            String instance = new String(characters);
            // Advances slotA from slotB, keeping it within 0..127.
            int counter = slotB + 11;
            slotA = counter % 128;
            if (counter % 2 != 0) {
                int length1 = ((Object[]) null).length;
            }
            // The result is handed back through the caller's array instead of a return value.
            decrypted[0] = instance;
        } catch (Throwable t) {
            // rethrow lets any Throwable leave without a throws clause, and its RuntimeException
            // return type lets the call stand in a throw statement.
            throw rethrow(t);
        }
    }


    @Override
    public String toString() {
        // The output alternates labels from decryptChars and field values: a label, limitExceeded,
        // a label, remainingAmountAvailable, a label, workingHour and a closing label, with each
        // label interned.
        boolean limitExceeded = this.limitExceeded;
        double remainingAmountAvailable = this.remainingAmountAvailable;
        boolean workingHour = this.workingHour;
        char[] letters = {};
        char[] chars = {};
        char[] chars1 = {};
        Object[] objects = new Object[1];
        decryptChars(letters, -260305088, chars, (char) 0, chars1, objects);
        StringBuilder StringBuilder = new StringBuilder(((String) objects[0]).intern()).append(limitExceeded);

        char[] letters2 = {};
        char[] chars2 = {};
        char[] chars3 = {};
        Object[] objects2 = new Object[1];
        decryptChars(letters2, 1629146726, chars2, '\ua03c', chars3, objects2);
        StringBuilder.append(((String) objects2[0]).intern());
        StringBuilder.append(remainingAmountAvailable);
        char[] letters4 = {};
        char[] chars4 = {};
        char[] chars5 = {};
        Object[] objects4 = new Object[1];
        decryptChars(letters4, 0, chars4, '\u4db8', chars5, objects4);
        StringBuilder.append(((String) objects4[0]).intern());
        StringBuilder.append(workingHour);
        char[] letters6 = {};
        char[] chars6 = {'\ucc3e'};

        char[] chars7 = {};
        Object[] objects6 = new Object[1];
        decryptChars(letters6, 1314876306, chars6, '\ub444', chars7, objects6);
        StringBuilder.append(((String) objects6[0]).intern());
        String outString = StringBuilder.toString();
        stateA = (stateB + 15) % 128;
        return outString;
    }

    @Override
    public int hashCode() {
        try {
            // Picks the formula by the parity of (stateB + 71) % 128. With stateB at 1 this is 72,
            // which is even, so the 31-based formula runs. For limitExceeded false (1237),
            // remaining 0.0 (0) and workingHour true (1231), it gives (1237*31 + 0)*31 + 1231 =
            // 1189988.
            stateA = (stateB + 71) % 128;
            if ((stateB + 71) % 128 % 2 != 0) {
                return ((Boolean.hashCode(this.limitExceeded) * 108 * Double.hashCode(this.remainingAmountAvailable)) + 99 + Boolean.hashCode(this.workingHour));
            }
            int val1 = ((Boolean.hashCode(this.limitExceeded) * 31 + Double.hashCode(this.remainingAmountAvailable)) * 31);
            int val2 = Boolean.hashCode(this.workingHour);

            return val1 + val2;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final boolean isWorkingHour() {
        // Both counters advance before the field value is returned.
        stateA = ((stateB + 51) % 128);
        boolean result = this.workingHour;
        if ((stateB + 51) % 128 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateB = (stateA + 75) % 128;
        if ((stateA + 75) % 128 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public final double getRemainingAmountAvailable() {
        // Both counters advance; the returned value is read before either check.
        stateB = (stateA + 125) % 128;
        double result = this.remainingAmountAvailable;
        stateA = (stateB + 3) % 128;
        if ((stateB + 3) % 128 % 2 != 0) {
            int val = 46 / 0;
        }
        return result;
    }

    public final boolean isLimitExceeded() {
        // Only stateB advances here.
        stateB = (stateA + 103) % 128;
        boolean result = this.limitExceeded;
        if ((stateA + 103) % 128 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        try {
            stateA = (stateB + 9) % 128;

            // Identity first, then the type check, then the fields in order. Double.compare treats
            // NaN as equal to NaN and tells 0.0 from -0.0, which matches Double.hashCode used in
            // hashCode.
            if (this == other) {
                return true;
            }

            if (!(other instanceof LimitStatus)) {
                stateA = (stateB + 49) % 128;
                return false;
            }

            LimitStatus that = (LimitStatus) other;
            if (this.limitExceeded != that.limitExceeded) {
                return false;
            }

            if (Double.compare(this.remainingAmountAvailable, that.remainingAmountAvailable) != 0) {
                return false;
            }

            return this.workingHour == that.workingHour;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Builds a short method name from cipherBytes for the reflective lookups.
    private static void decodeBytes(short $offset, int param, byte length, Object[] decodedBytes) {
        // The first byte is 121 - 7*param, the output length is 1 - 3*length, and reading of
        // cipherBytes starts at 2*$offset + 4. A length of 0 gives size 1, so the loop writes one
        // byte and returns without reading cipherBytes.
        int j = 121 - param * 7;
        int param1 = $offset * 2 + 4;
        int size = 1 - length * 3;
        byte[] cipher = cipherBytes;
        int index = -1;
        byte[] localArr = new byte[size];
        int last = size - 1;
        int position;
        if (cipher == null) {
            position = param1;
            position++;
            j = last + param1;
        } else {
            position = param1;
        }
        // Each pass stores the running byte; after the last slot is filled it returns, and
        // otherwise it adds the next cipherBytes entry to the running value, so bytes are
        // cumulative sums.
        while (true) {
            index++;
            localArr[index] = (byte) j;
            if (index == last) {
                // With a high byte of 0 this constructor maps each byte to a char in 0..255.
                decodedBytes[0] = new String(localArr, 0);

                return;
            }

            byte step = cipher[position];
            position++;
            j += step;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so checked exceptions pass through without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
