/*
 * Trims and validates text input: normalize maps a string to its trimmed form or null when null or
 * blank, trimNonBlank applies that rule to each element of an array, and extractValue runs
 * normalized text through a regular expression and rebuilds it from three captured groups. When
 * extractValue needs a default prefix or its separator character, it gets them from decodeString.
 * decodeString runs a 16-round block transform over pairs of ints, using keys derived from
 * keyWords through reflectively found methods cached in ReflectionCache.methods. The static
 * counters step, phase, stateA and stateB are shared across calls and change as the methods run.
 */
package support;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.CipherState;
import o.ReflectionCache;

public final class StringNormalizer {
    /**
     * Byte deltas that unpackString reads from its offset onward, subtracting each from a running
     * value to produce the next byte.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Trims the input and returns null when it is null or blank.
     */
    static String normalize(final String input) {
        // Each call moves the shared counters modulo 128; these values only feed parity checks and
        // never change the returned string.
        int entry = step + 49;
        phase = entry % 128;
        // Null is handled before trim; otherwise "  ab " comes back as "ab" and a whitespace-only
        // string trims to length 0 and returns null.
        if (!(input != null)) return null;
        String t = input.trim();
        if (t.length() > 0) {
            int counter = step + 59;
            phase = counter % 128;
            int check = phase + 99;
            step = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
            }
            return t;
        } else {
            return null;
        }
    }

    /**
     * Trims every element and drops null or blank ones; returns null when nothing is left.
     */
    static String[] trimNonBlank(final String[] input) {
        // result stays null for null input or when every element is null or blank, so callers
        // never receive an empty array.
        String[] result = null;
        if (input != null) {
            AbstractCollection<String> out = new ArrayList<>();
            // Order is kept, so {" a ", null, "  ", "b"} yields {"a", "b"}.
            for (final String s : input) {
                if (s != null) {
                    final String t = s.trim();
                    if (t.length() > 0) {
                        out.add(t);
                        int counter = phase + 83;
                        step = counter % 128;
                    }
                }
            }
            if (out.size() > 0) {
                int check = step + 55;
                phase = check % 128;
                // toArray fills the presized array and returns it, so the result's length equals
                // the number of kept elements.
                result = (String[]) out.toArray(new String[out.size()]);
                if (check % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        return result;
    }

    /**
     * Matches the normalized input and rebuilds it from its prefix, value and suffix groups,
     * returning null if it does not match or the value or suffix is missing.
     */
    static String extractValue(final String input) {
        int entry = step + 53;
        phase = entry % 128;
        // Normalizing first strips surrounding whitespace before matching and turns blank input
        // into an early null return.
        final String normalized = normalize(input);
        if (entry % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (normalized == null) {
            int exit = phase + 95;
            step = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        final Matcher matcher = Pattern.compile("").matcher(normalized);
        matcher.find();
        // The groups read below come from matches(), which must succeed against the whole
        // normalized string, not just a part found by find().
        if (!matcher.matches()) {
            int counter = phase + 91;
            step = counter % 128;
            return null;
        }

        // group(n) returns null for a group that took no part in the match, which is why prefix,
        // value and suffix are each checked.
        String prefix = matcher.group(1);
        final String value = matcher.group(2);
        final String suffix = matcher.group(3);

        // The value must exist and not be empty
        if (value == null) return null;
        int check = phase + 105;
        step = check % 128;
        if (check % 2 == 0) {
            value.isEmpty();
            int quotient = 13 / 0;
        }
        if (value.isEmpty()) return null;
        // An absent or empty suffix rejects the input too, so every non-null result carries a
        // value and a suffix.
        if (suffix == null || suffix.isEmpty()) return null;

        StringBuilder result = new StringBuilder();
        // Without a captured prefix, an 8-char default is decoded and interned in its place.
        if (prefix == null) {
            int counter = step + 41;
            phase = counter % 128;
            Object[] decoded = new Object[1];
            decodeString(new int[]{}, 8, decoded);
            prefix = ((String) decoded[0]).intern();
        }
        result.append(prefix);
        result.append(value);  // The actual value
        if (suffix != null) {
            if (!suffix.isEmpty()) {
                Object[] separator = new Object[1];
                // Decodes one char that joins value and suffix; the same two words are decoded
                // again below, so the endsWith test compares against that same char.
                decodeString(new int[]{433521002, 1860836076}, 1, separator);
                result.append(((String) separator[0]).intern());
                Object[] trailing = new Object[1];
                decodeString(new int[]{433521002, 1860836076}, 1, trailing);
                // If the suffix already ends with the separator, its last char is dropped; a
                // suffix of "ab" plus the separator contributes only "ab".
                if (suffix.endsWith(((String) trailing[0]).intern())) {
                    result.append(suffix, 0, suffix.length() - 1); // Drop the trailing separator character
                } else {
                    result.append(suffix);
                }
            }
        }

        return result.toString();
    }

    /**
     * Decrypts the given words with a 16-round block cipher whose key schedule and round
     * steps are looked up reflectively, and stores the first {@code length} chars in {@code out[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Any throwable, checked or not, reaches the caller unwrapped through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so length may be at most encoded.length * 2; for example,
            // two ints give four chars, of which the callers here keep 1 or 8.
            char[] decoded = new char[(encoded.length * 2)];
            // Each key word goes through a reflected static int-to-int method, found once and
            // cached in ReflectionCache.methods under a fixed key.
            int[] source = keyWords;
            if (source != null) {
                int count = source.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int word = source[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            unpackString(0, (byte) 0, 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        // Method.invoke wraps a thrown exception in InvocationTargetException; the
                        // catch rethrows its cause so the original error surfaces.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                source = transformed;
            }
            // keys is sized from the transformed words and then filled from a second pass over
            // keyWords; the rounds read keys[0] to keys[17], so keyWords needs at least 18
            // entries.
            int[] keys = new int[source.length];
            int[] words = keyWords;
            if (words != null) {
                int count = words.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    int word = words[index];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            unpackString(0, (byte) 0, 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                words = transformed;
            }
            System.arraycopy(words, 0, keys, 0, keys.length);
            state.position = 0;
            // Each block consumes encoded[position] and encoded[position + 1], so encoded must
            // hold an even number of ints.
            while (state.position < encoded.length) {
                int blockCounter = stateB + 63;
                stateA = blockCounter % 128;
                // The high and low 16 bits of each int become separate chars; rebuilding left and
                // right from them restores the two original ints.
                block[0] = (char) (encoded[state.position] >> 16);
                block[1] = (char) encoded[state.position];
                block[2] = (char) (encoded[state.position + 1] >> 16);
                block[3] = (char) encoded[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKeys runs on the shared keys before and after every block, so the keys used
                // depend on how many blocks came before.
                CipherState.mixKeys(keys);
                // In each round, left is XORed with the round key and passed through
                // roundFunction, and a reflected method turns the state and that mixed value into
                // the new right half while the old right becomes left.
                for (int round = 0; round < 16; round++) {
                    int roundCounter = stateB + 63;
                    stateA = roundCounter % 128;
                    state.left ^= keys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The halves are swapped back after the last round and then XORed with keys[16]
                // and keys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int[] halves = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKeys(keys);
                // The four output chars go to decoded at position * 2 onward, matching the
                // two-chars-per-int layout.
                decoded[state.position * 2] = block[0];
                decoded[(state.position * 2) + 1] = block[1];
                decoded[(state.position * 2) + 2] = block[2];
                decoded[(state.position * 2) + 3] = block[3];
                // Advances the block position
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; the rest of the decoded buffer is dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final int keyConstant = 84;
    // Counters updated on every call; phase stays even and step odd, so the failing branches never run
    private static int step = 1;

    /**
     * Builds a string from the seeds and the byte deltas in {@link #encodedBytes}.
     */
    private static void unpackString(int sizeSeed, byte valueSeed, int offsetSeed, Object[] out) {
        // Size, start value and offset are linear in the seeds; with all seeds 0, as called here,
        // size is 1, so one byte is written and the loop returns before reading source.
        int size = 1 - sizeSeed * 4;
        int value = 103 - valueSeed * 2;
        byte[] source = encodedBytes;
        int offset = 4 - offsetSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + -offset;
            offset++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 gives each char the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[offset];
            index++;
            value += -delta;
            offset++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counters updated only in decodeString's block and round loops.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int phase = 0;
    /**
     * Key material that decodeString transforms and copies into its round keys.
     */
    private static int[] keyWords = {};
}
