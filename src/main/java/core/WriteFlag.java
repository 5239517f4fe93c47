/*
 * WriteFlag wraps one boolean and gives it value semantics: equals and hashCode depend only on
 * that flag, and toString puts the flag's value between a prefix and a suffix produced by
 * decryptString. decryptString resolves helper methods by reflection and caches them in
 * ReflectionCache.methods under integer keys, building their names with decodeBytes. The static
 * counter fields are shared by every instance and each call steps them modulo 128. Their parity
 * picks some branches, so the order of calls across instances affects what later calls do.
 */
package core;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class WriteFlag {
    /**
     * Source bytes for decodeBytes, which walks forward through them, subtracting each one from a
     * running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeSeed = 48;
    /**
     * Read to form step values whose remainder modulo 128 is stored in decryptCounterNext; the
     * step's parity also picks the XOR constant in decryptString.
     */
    private static int decryptCounter = 0;
    private static int decryptCounterNext = 1;
    /**
     * Shared by hashCode, equals and toString, which pass values between this field and
     * counterNext, always reduced into 0..127.
     */
    private static int counter = 0;
    private static int counterNext = 1;
    /**
     * Table that decryptString passes, one char at a time, through the reflected translation
     * method to build its lookup alphabet.
     */
    private static char[] chars = {};
    /**
     * Translated the same way as the table to give the row width of that alphabet grid.
     */
    private static char charKey = '\u54b1';
    /**
     * The only instance state, and the only thing equals and hashCode look at.
     */
    private final boolean write;

    public WriteFlag(boolean write) {
        this.write = write;
    }

    @Override
    public String toString() {
        boolean value = this.write;
        char[] prefixChars = {};
        Object[] prefix = new Object[1];
        // Results come back through the one-slot array rather than a return value; here the key is
        // 16 and the length is 37.
        decryptString((byte) 16, 37, prefixChars, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(value);
        // A one-character input has odd length, so only the single-character path in decryptString
        // handles it.
        char[] suffixChars = {'\u3625'};
        Object[] suffix = new Object[1];
        decryptString((byte) 114, 1, suffixChars, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // Worked case: counter 0 gives step 51, which is odd, so counterNext becomes 51 and the
        // text is returned.
        int step = counter + 51;
        counterNext = step % 128;
        if (step % 2 == 0) {
            // throws on purpose when this branch is taken
            ((Object) null).hashCode();
        }
        return text;
    }

    @Override
    public int hashCode() {
        // Worked case from the initial state: counterNext 1 gives 44, so counter becomes 44, then
        // 44 + 109 = 153 leaves counterNext at 25.
        int step = counterNext + 43;
        counter = step % 128;
        // Per Boolean.hashCode this is 1231 for true and 1237 for false, which matches equals
        // comparing only the flag.
        int hash = Boolean.hashCode(this.write);
        step = counter + 109;
        counterNext = step % 128;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteFlag)) {
            return false;
        }
        WriteFlag other = (WriteFlag) obj;
        // A mismatch returns false right after updating counterNext, so the parity check below
        // runs only for equal flags.
        if (this.write != other.write) {
            int step = counter + 105;
            counterNext = step % 128;
            return false;
        }
        int step = counter + 55;
        counterNext = step % 128;
        if (step % 2 == 0) {
            // throws on purpose when this branch is taken
            int size = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Builds a String of count * 4 + 1 bytes: the first is 118 - base, and each later byte is the
     * previous one minus the next source byte. Reading starts at index 4 - 2 * offset because
     * position is incremented before each read. new String(bytes, 0) turns each byte into a char
     * with a zero high byte.
     */
    private static void decodeBytes(short offset, byte count, int base, Object[] out) {
        int value = 118 - base;
        int doubled = offset * 2;
        int position = 3 - doubled;
        byte[] source = encodedBytes;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int lastIndex = last;
        int index = 0;
        // With no source array the start value becomes lastIndex - value instead.
        if (source == null) {
            value = lastIndex + (-value);
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[position];
            index = next;
        }
    }

    // Decodes character pairs against a key table, then XORs every character.
    private static void decryptString(byte key, int length, char[] input, Object[] out) {
        // Every throwable, checked or not, ends at sneakyThrow, so callers need no throws clause.
        try {
            CipherState state = new CipherState();
            char[] source = chars;
            Throwable failure;
            // A failure in any reflective step breaks out of this block to the rethrow code after
            // it, skipping the result.
            decrypt:
            {
                char[] alphabet;
                if (source != null) {
                    int size = source.length;
                    alphabet = new char[size];
                    int step = decryptCounter + 17;
                    decryptCounterNext = step % 128;
                    for (int index = 0; index < size; index++) {
                        char translated;
                        try {
                            Object[] args = {(int) source[index]};
                            // The method is resolved once, stored under its key, and then reused
                            // by later lookups, including the width lookup below.
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            // The reflected method returns a boxed Character, unboxed here into
                            // the alphabet.
                            translated = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        alphabet[index] = translated;
                    }
                } else {
                    // A null table leaves the alphabet null as well.
                    alphabet = source;
                }
                char width;
                try {
                    Object[] args = {(int) charKey};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }
                // For an odd length the last character is only shifted back by the key, and length
                // drops by one so pairs never run past the end; with length 37, index 36 is done
                // here and pairs cover 0..35.
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (input[length] - key);
                }
                if (length > 1) {
                    state.position = 0;
                    // Characters are handled two at a time, and state carries the pair plus the
                    // row and column fields that the branches below read.
                    while (state.position < length) {
                        int step = decryptCounter + 105;
                        decryptCounterNext = step % 128;
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Identical characters are only shifted back by the key and skip the grid
                        // lookup.
                        if (state.firstChar == state.secondChar) {
                            step = decryptCounter + 83;
                            decryptCounterNext = step % 128;
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                // The row and column fields read after this call are never
                                // assigned in this method, so this call is where they get their
                                // values.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-40273166);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 0, (byte) 0, (byte) 0x35, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                            // Same column: the first index comes from another reflected call, and
                            // the second is computed directly as row * width + column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) 0, (byte) 0, (byte) 0x33, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decrypt;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                                step = decryptCounter + 121;
                                decryptCounterNext = step % 128;
                            } else if (state.firstRow != state.secondRow) {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            } else {
                                step = decryptCounter + 107;
                                decryptCounterNext = step % 128;
                                // Same row: both columns step back one with wraparound; adding
                                // width before the modulo keeps the value non-negative, so with
                                // width 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = alphabet[firstIndex];
                                result[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                int index = 0;
                // The parity of the step picks the XOR constant and the stride; an odd step XORs
                // every character with 0x359a one at a time.
                while (index < result.length) {
                    int step = decryptCounter + 77;
                    decryptCounterNext = step % 128;
                    if (step % 2 == 0) {
                        result[index] ^= 0x1437;
                        index += 120;
                    } else {
                        result[index] ^= 0x359a;
                        index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // there is one to expose the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unchecked generic erasure lets any Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
