/*
 * Holds two immutable booleans with value equality, a hash built from both, and a text form whose
 * literal pieces are rebuilt at run time by decode. The instance methods other than the
 * constructor also step two shared static counters, stateA and stateB, by fixed offsets modulo
 * 128, and a few of them branch on the parity of those sums. decode uses ReflectionCache to find
 * helper methods and remember them under integer keys, and decodeName builds those methods' names
 * from encodedData. Failures inside decode are rethrown, cause first, without wrapping through
 * sneakyThrow.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class FlagPair {

    private final boolean flagA;
    private final boolean flagB;

    public FlagPair(boolean a, boolean b) {
        this.flagA = a;
        this.flagB = b;
    }

    /**
     * Returns flagA unchanged. stateA is written twice from stateB, and only the second value,
     * (stateB + 17) mod 128, survives; with stateB at 1, stateA ends as 18.
     */
    public final boolean getFlagA() {
        int step = stateB + 37;
        stateA = step % 128;
        boolean value = this.flagA;
        int step1 = stateB + 17;
        stateA = step1 % 128;
        return value;
    }

    /**
     * Both parity arms read flagB, so the branch affects only side effects. The final stateB is
     * (stateA + 97) mod 128, for example 97 when stateA is 0.
     */
    public final boolean isFlagB() {
        int step = stateA + 79;
        stateB = step % 128;
        boolean value;
        if (step % 2 == 0) {
            // Never taken: stateA stays even and stateB stays odd.
            value = this.flagB;
            ((Object) null).hashCode();
        } else {
            value = this.flagB;
        }
        int step1 = stateA + 97;
        stateB = step1 % 128;
        return value;
    }

    @Override
    public String toString() {
        // The text is prefix, flagA, separator, flagB and suffix, in that order. Each literal
        // piece comes from decode with its own key and length and is interned before it is
        // appended.
        boolean first = this.flagA;
        boolean second = this.flagB;
        Object[] prefix = new Object[1];
        decode((byte) 97, 35, new char[]{}, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(first);
        Object[] separator = new Object[1];
        decode((byte) 73, 27, new char[]{}, separator);
        builder.append(((String) separator[0]).intern()).append(second);
        Object[] suffix = new Object[1];
        // Length 1 is odd, so decode builds this piece only through its single trailing-char step:
        // it subtracts key 57 from the one input char and then applies the XOR mask.
        decode((byte) 57, 1, new char[]{'\u35ec'}, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        // This step runs after the string is complete, so it cannot change the result.
        int step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            // Never taken: stateA stays even.
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The result is 31 times flagA's hash plus flagB's hash. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (true, false) hashes to 1231 * 31 + 1237 = 39398.
        int step = stateA + 53;
        stateB = step % 128;
        // Java 8+
        int result = Boolean.hashCode(flagA) * 31 + Boolean.hashCode(flagB);
        int step1 = stateB + 49;
        stateA = step1 % 128;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses both flags, matching hashCode. Each exit path moves stateA or stateB by
        // its own offset before it returns.
        int step = stateB + 43;
        stateA = step % 128;
        if (this == obj) return true;
        // instanceof is also false for null, so a null argument returns false here.
        if (!(obj instanceof FlagPair)) {
            int step1 = stateB + 45;
            stateA = step1 % 128;
            return false;
        }
        FlagPair that = (FlagPair) obj;
        if (flagA != that.flagA) return false;
        if (flagB != that.flagB) {
            int step1 = stateA + 79;
            stateB = step1 % 128;
            return false;
        }
        int step1 = stateB + 65;
        stateA = step1 % 128;
        if (step1 % 2 != 0) {
            // Never taken: stateB stays odd.
            int length = ((Object[]) null).length;
        }
        return true;
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * The alphabet decode maps char by char through a reflective method to fill its lookup grid;
     * its length is the number of grid cells.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Mapped by the same reflective method into the grid width that decode uses for all row and
     * column arithmetic.
     */
    private static char fallbackChar = '\u54b1';
    /**
     * Element 1 supplies the offset and count passed to decodeName, and decodeName sums its later
     * elements as running deltas.
     */
    private static final byte[] encodedData = new byte[]{};
    private static final int keyMask = 252;
    /**
     * seedA and seedB are stepped only inside decode, and stateA and stateB only by the instance
     * methods. All four are static, so every instance shares them, and each new value is taken
     * modulo 128.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Decodes an obfuscated string: character pairs are substituted over a grid whose
     * alphabet and width are decoded reflectively, then every character is XOR-masked.
     */
    private static void decode(byte key, int length, char[] input, Object[] output) {
        // Everything runs inside one try, so any Throwable, checked or not, leaves through
        // sneakyThrow with its type unchanged.
        try {
            // Holds the current pair index and its two input chars; the row and column fields read
            // after the reflective call come from here as well.
            CipherState state = new CipherState();
            char[] seed = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block to the code after it, which
            // rethrows the failure's cause when it has one.
            decoding: {
                char[] deobfuscated;
                // A null alphabet is passed on as is. Otherwise each char is mapped through the
                // method cached under 592732776 into a new array of the same length.
                if (seed != null) {
                    int n = seed.length;
                    deobfuscated = new char[n];
                    int step = seedB + 93;
                    seedA = step % 128;
                    int index = 0;
                    while (index < n) {
                        int parity = seedB + 35;
                        seedA = parity % 128;
                        char encoded = seed[index];
                        char decodedChar;
                        try {
                            Object[] array = {(int) encoded};
                            // The Method is looked up and stored on the first miss, so later calls
                            // skip the class load and the name rebuild.
                            Object obj = ReflectionCache.methods.get(592732776);
                            if (obj == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte nameOffset = (byte) (encodedData[1] - 1);
                                byte nameLength = nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, name);
                                obj = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, obj);
                            }
                            // Invoked as a static method with a null receiver, taking an int and
                            // returning a Character.
                            decodedChar = (Character) ((Method) obj).invoke(null, array);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        deobfuscated[index] = decodedChar;
                        if (parity % 2 != 0) {
                            // Never taken: seedB stays odd.
                            index %= 1;
                        } else {
                            index++;
                        }
                    }
                } else {
                    deobfuscated = seed;
                }

                // The mapped fallbackChar is the grid width, and a grid index is row * width +
                // column.
                char decodedFallback;
                try {
                    Object[] array = {(int) fallbackChar};
                    Object obj = ReflectionCache.methods.get(592732776);
                    if (obj == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte nameOffset = (byte) (encodedData[1] - 1);
                        byte nameLength = nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, name);
                        obj = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, obj);
                    }
                    decodedFallback = (Character) ((Method) obj).invoke(null, array);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }

                // An odd length is first cut by one, and that last char is set alone by
                // subtracting key, which leaves an even count for the pair loop. For length 35,
                // index 34 is set here and the pairs 0-1 through 32-33 are set below.
                char[] array = new char[length];
                if (length % 2 != 0) {
                    --length;
                    array[length] = (char) (input[length] - key);
                }
                // Pairs are read from index 0, two at a time; with length 1 the loop is skipped.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int step = seedA + 87;
                        seedB = step % 128;
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // When both chars of a pair are equal, the grid is not used and each char
                        // just has key subtracted.
                        if (state.first == state.second) {
                            array[state.index] = (char) (state.first - key);
                            array[state.index + 1] = (char) (state.second - key);
                        } else {
                            int calculatedValue;
                            try {
                                // The arguments are positional, so this interleaving of state and
                                // width must match the parameter list given to getMethod below.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) decodedFallback;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) decodedFallback;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) decodedFallback;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) decodedFallback;
                                callArgs[1] = state;
                                callArgs[0] = state;

                                Object method = ReflectionCache.methods.get(-40273166);
                                if (method == null) {
                                    Class<?> element = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte nameOffset = (byte) (encodedData[1] - 1);
                                    byte nameLength = nameOffset;
                                    Object[] name = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) (nameLength | 0x35), name);
                                    method = element.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                // The returned int is compared with state.secondColumn to pick one
                                // of three rules for the pair.
                                calculatedValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }

                            // On a match, one output char comes from the index a second helper
                            // returns and the other from the second char's own row and column.
                            if (calculatedValue == state.secondColumn) {
                                int step1 = seedB + 53;
                                seedA = step1 % 128;
                                int value1;
                                try {
                                    Object[] args1 = new Object[11];
                                    args1[10] = state;
                                    args1[9] = (int) decodedFallback;
                                    args1[8] = state;
                                    args1[7] = (int) decodedFallback;
                                    args1[6] = (int) decodedFallback;
                                    args1[5] = state;
                                    args1[4] = state;
                                    args1[3] = (int) decodedFallback;
                                    args1[2] = (int) decodedFallback;
                                    args1[1] = state;
                                    args1[0] = state;

                                    Object method1 = ReflectionCache.methods.get(2034981593);
                                    if (method1 == null) {
                                        Class<?> element1 = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                        byte nameOffset = (byte) (encodedData[1] - 1);
                                        byte nameLength = nameOffset;
                                        Object[] name = new Object[1];
                                        decodeName(nameOffset, nameLength, (byte) (nameLength | 0x33), name);
                                        method1 = element1.getMethod((String) name[0], Object.class,
                                                Object.class, int.class, int.class,
                                                Object.class, Object.class,
                                                int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method1);
                                    }
                                    value1 = (Integer) ((Method) method1).invoke(null, args1);
                                } catch (Throwable thr) {
                                    // unwrap the reflective call's cause
                                    Throwable cause = thr.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    // Either way the throwable reaches the outer catch and leaves
                                    // through sneakyThrow.
                                    throw thr;
                                }
                                int idx1 = state.secondRow * decodedFallback + state.secondColumn;
                                array[state.index] = deobfuscated[value1];
                                array[state.index + 1] = deobfuscated[idx1];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + decodedFallback - 1) % decodedFallback;
                                state.secondColumn = (state.secondColumn + decodedFallback - 1) % decodedFallback;
                                int idx2 = state.firstRow * decodedFallback + state.firstColumn;
                                int idx3 = state.secondRow * decodedFallback + state.secondColumn;
                                array[state.index] = deobfuscated[idx2];
                                array[state.index + 1] = deobfuscated[idx3];
                            } else {
                                int idx4 = state.firstRow * decodedFallback + state.secondColumn;
                                int idx5 = state.secondRow * decodedFallback + state.firstColumn;
                                array[state.index] = deobfuscated[idx4];
                                array[state.index + 1] = deobfuscated[idx5];
                            }
                        }
                        // The index moves by two because each pass fills two output chars.
                        state.index += 2;
                    }
                }

                // Apply XOR mask to all chars
                for (int i = 0; i < array.length; i++) {
                    // The mask runs after both the pair loop and the odd trailing char, so chars
                    // from equal pairs and the last odd char are masked too.
                    array[i] ^= 0x359a;
                }

                // The result goes back through output[0], the one-slot array every caller passes.
                output[0] = new String(array);
                return;
            }

            // This point is reached only through break decoding. A wrapping exception from a
            // reflective call is replaced by its cause when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping, so checked exceptions
            // escape even though decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(short offset, byte count, int base, Object[] output) {
        // Builds count * 4 + 1 bytes. The first byte is 118 - base, and each later byte adds the
        // next encodedData element, read from index 4 - offset * 2 onward; with offset 0 the first
        // delta is data[4].
        int position = 3 - offset * 2;
        int size = count * 4 + 1;
        byte[] data = encodedData;
        int value = 118 - base;
        byte[] bytes = new byte[size];
        int index;
        // A null data array raises the starting byte value by size.
        if (data == null) {
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The check comes after the store, so exactly size bytes are written before the
            // return.
            if (next == size) {
                // This constructor takes each byte as the low half of a char and uses the given 0
                // as the high half.
                output[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[position];
            index = next;
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the throwable is rethrown as is while the
     * caller need not declare it. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
