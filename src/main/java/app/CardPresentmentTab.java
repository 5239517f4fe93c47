/*
 * Models the tabs of a card presentment screen as an abstract serializable type with three
 * singleton subclasses, each built once in its static initializer and holding a flag value and an
 * Android string resource id. Callers get the label resource through getResId, while toString
 * builds a text at runtime. For that, each subclass keeps its own encoded tables, key material and
 * decoder, and the decoder calls helper methods that are looked up by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. The overridden methods advance a pair of
 * static counters modulo 128, and the parity of each sum selects a branch. hashCode returns a
 * fixed constant per class, and equals separates instances by reference and by subclass.
 */
package app;

import o.DecodeCursor;
import java.io.Serializable;
import java.lang.reflect.Method;
import o.DecodePosition;
import o.ReflectionCache;

/**
 * Base for the tab singletons. Subclasses pass their flag and label resource through the public
 * three-argument constructor, which forwards them to the private constructor that stores them.
 */
public abstract class CardPresentmentTab implements Serializable {
    /**
     * Per-tab flag, set once in the constructor: PhysicalCards passes 0, VirtualCards 1 and
     * UntoldCards 2.
     */
    private int flags;
    /**
     * Android string resource id of the tab label, as passed by each subclass and read back
     * through getResId.
     */
    private int resId;

    /**
     * Holds the only field assignments; no setter exists, so both values stay fixed for the
     * object's lifetime.
     */
    private CardPresentmentTab(int flags, int resId) {
        this.flags = flags;
        this.resId = resId;
    }

    /**
     * Returns the label resource id stored at construction; it does not depend on the string that
     * toString decodes.
     */
    public final int getResId() {
        return this.resId;
    }

    /**
     * Constructor used by the three subclasses; the marker byte is never read, and only the flag
     * and resource id are forwarded.
     */
    public CardPresentmentTab(int flags, int resId, byte marker) {
        this(flags, resId);
    }

    /**
     * Singleton tab with flag 1. Its label text comes from decodeChars using the four key chars
     * below, and each reflective helper it needs is resolved once and then cached.
     */
    public static final class VirtualCards extends CardPresentmentTab {
        private static final int decodeSalt = 207;
        /**
         * stateA and stateB are step counters shared by toString, hashCode and equals. Each update
         * writes (the other counter plus an odd constant) % 128, so both stay within 0 to 127 and
         * the parity of the sum chooses a branch.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Key chars filled by initKeys during class initialization. In each cipher round keyA and
         * keyB are XORed with a long constant and cut to 16 bits, while keyC and keyD go to the
         * reflected round helper unchanged.
         */
        private static char keyA = 0;
        private static char keyB = 0;
        private static char keyC = 0;
        private static char keyD = 0;
        /**
         * Delta table that decodeBytes reads after the first output byte; calls asking for a
         * one-byte name never index it.
         */
        private static final byte[] encodedBytes = {};
        /**
         * Counters touched only inside decodeChars, updated by the same add-then-mod-128 rule as
         * stateA and stateB.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        /**
         * The single instance, assigned in the static block right after the keys are set.
         */
        public static final app.CardPresentmentTab.VirtualCards INSTANCE;

        static {
            // The keys are assigned first during class initialization, so any later decodeChars
            // call sees their final values.
            initKeys();
            INSTANCE = new app.CardPresentmentTab.VirtualCards();
            // With the initial stateA of 0, this stores 95 in stateB, which is the value the first
            // toString call starts from.
            int next = stateA + 95;
            stateB = next % 128;
            if (next % 2 == 0) {}
        }

        /**
         * Private, and called only by the INSTANCE assignment in the static block; the tab passes
         * flag 1 and its label resource.
         */
        private VirtualCards() {
            super(1, ro.fenbeto.pay.R.string.card_presentment_virtual_cards_tab, (byte) 0);
        }

        // Decodes character pairs with a 16-round block cipher; the result is stored in out[0].
        private static void decodeChars(char[] input, int length, Object[] out) {
            // Walks input two chars at a time. The DecodeCursor index marks the current pair, a
            // reflected two-argument method receives the cursor and moves it on, and the loop ends
            // when the index reaches input.length. Any failure from a reflected call is collected
            // in failure and rethrown as its cause where one exists.
            try {
                DecodeCursor position = new DecodeCursor();
                char[] result = new char[input.length];
                position.index = 0;
                char[] pair = new char[2];
                pairs: while (true) {
                    // 43 means pairs remain; any other value falls to default, which builds the
                    // output string.
                    switch (position.index < input.length ? 43 : 38) {
                        case 43:
                            {
                                // Updates counterA from counterB; the parity of next chooses how
                                // the pair is loaded.
                                int next = counterB + 123;
                                counterA = next % 128;
                                int sum;
                                int round;
                                switch (next % 2 != 0 ? 0 : 78) {
                                    case 0:
                                        pair[1] = input[position.index];
                                        pair[1] = input[position.index + 0];
                                        sum = 58224;
                                        round = 1;
                                        break;
                                    // Loads the current pair from index and index + 1 and starts
                                    // at round 0, so all 16 rounds run; input must have a char at
                                    // index + 1 for every pair read.
                                    default:
                                        pair[0] = input[position.index];
                                        pair[1] = input[position.index + 1];
                                        // sum starts at 58224 and drops by 40503 each round, so
                                        // after 16 rounds it is 58224 - 16 * 40503 = -589824,
                                        // plain int arithmetic with no overflow.
                                        sum = 58224;
                                        round = 0;
                                        break;
                                }
                                Throwable failure;
                                while (true) {
                                    // Each pass of this loop is one round. Leaving it normally
                                    // writes the pair back, while a break here means a reflected
                                    // call failed.
                                    if (round < 16) {
                                        // counterB takes (counterA + 69) % 128 on every round.
                                        int step = counterA + 69;
                                        counterB = step % 128;
                                        if (step % 2 == 0) {}
                                        char target1 = pair[1];
                                        // Because + binds tighter than ^, this is (pair[0] + sum)
                                        // XOR ((pair[0] << 4) + k), where k is the low 16 bits of
                                        // keyA XOR the long constant. With keyA 59120 (0xE6F0) and
                                        // low bits 0x3308, k is 0xD5F8, which is 54776.
                                        int mix1 = pair[0] + sum ^ (pair[0] << 4)
                                                + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                                        // Unsigned shift of the left half; the helper receives it
                                        // together with keyD as its last two arguments.
                                        int shift1 = pair[0] >>> 5;
                                        char key1 = keyD;
                                        char newRight;
                                        try {
                                            // The argument order is target, mixed value, shifted
                                            // value, key. The helper is static, so it is invoked
                                            // with a null receiver, and its result is unboxed as a
                                            // Character.
                                            Object[] args = new Object[4];
                                            args[3] = (int) key1;
                                            args[2] = shift1;
                                            args[1] = mix1;
                                            args[0] = (int) target1;
                                            // Cached lookup: the first call resolves the class
                                            // through ReflectionCache.loadClass and the method by
                                            // its parameter types, then stores it under this key
                                            // so later rounds skip the reflective search.
                                            Object method = ReflectionCache.methodCache.get(1430812162);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                ReflectionCache.methodCache.put(1430812162, method);
                                            }
                                            newRight = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        // The right half is replaced before the second mix is
                                        // computed, so the left-half update uses the new right
                                        // value; reversing the order would change every output
                                        // pair.
                                        pair[1] = newRight;
                                        char target2 = pair[0];
                                        // Same shape as the first mix but driven by the updated
                                        // pair[1]; keyB 52862 (0xCE7E) gives k = 0xFD76, which is
                                        // 64886.
                                        int mix2 = pair[1] + sum ^ (pair[1] << 4)
                                                + (char) (int) (keyB ^ 0xbe1ed7534af03308L);
                                        int shift2 = pair[1] >>> 5;
                                        char key2 = keyC;
                                        char newLeft;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) key2;
                                            args[2] = shift2;
                                            args[1] = mix2;
                                            args[0] = (int) target2;
                                            Object method = ReflectionCache.methodCache.get(1430812162);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                ReflectionCache.methodCache.put(1430812162, method);
                                            }
                                            newLeft = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break;
                                        }
                                        // Both halves are now updated for this round; the round
                                        // counter and sum advance together, so each round sees a
                                        // different sum.
                                        pair[0] = newLeft;
                                        sum -= 40503;
                                        round++;
                                        continue;
                                    }
                                    // Writes the processed pair back to the positions it was read
                                    // from.
                                    result[position.index] = pair[0];
                                    result[position.index + 1] = pair[1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = position;
                                        args[0] = position;
                                        // Moves the cursor on through a reflected method that
                                        // takes the cursor as both arguments; its name comes from
                                        // decodeBytes with all seeds 0, which yields a
                                        // one-character name.
                                        Object method = ReflectionCache.methodCache.get(-1313859182);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte seed = (byte) 0;
                                            byte nextSeed = (byte) seed;
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1313859182, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // Returns to the outer loop to test the advanced cursor
                                        // against input.length.
                                        continue pairs;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                    }
                                    break;
                                }
                                // Reflective invoke wraps helper errors in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // helper's own exception, and any other throwable is rethrown
                                // unchanged.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        default:
                            // Only the first length chars are kept, so length can trim the output;
                            // a length greater than input.length makes the String constructor
                            // throw.
                            out[0] = new String(result, 0, length);
                            return;
                    }
                }
            } catch (Throwable thrown) {
                // Passes any throwable, checked or not, out of the method unchanged.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the four cipher keys; the static block calls this before creating INSTANCE.
         */
        static void initKeys() {
            keyB = 52862;
            keyC = 35189;
            keyA = 59120;
            keyD = 11018;
        }

        @Override
        public String toString() {
            // After class initialization stateB is 95, so the first call computes 146: stateA
            // becomes 18, and the even sum selects the default branch with length 7. An odd sum
            // selects length 117 instead.
            int next = stateB + 51;
            stateA = next % 128;
            String result;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeChars(encoded, 117, decoded);
                        // Interning makes repeated calls return one shared String instance for the
                        // same text.
                        result = ((String) decoded[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeChars(encoded, 7, decoded);
                        result = ((String) decoded[0]).intern();
                        break;
                    }
            }
            return result;
        }

        @Override
        public int hashCode() {
            int next = stateB + 39;
            stateA = next % 128;
            if (next % 2 != 0) {}
            // The second update feeds stateB from the new stateA, and the parity of step picks the
            // case that runs before the constant is returned.
            int step = stateA + 109;
            stateB = step % 128;
            switch (step % 2 == 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int trap = 87 / 0;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            // A fixed constant that reads no field, so every VirtualCards instance has the same
            // hash.
            return -994913804;
        }

        @Override
        public boolean equals(Object other) {
            try {
                // fallback only serves as a switch selector: any value other than 67 in the later
                // switch reaches its default case.
                int fallback = 42;
                boolean result = true;
                // stateB takes (stateA + 105) % 128, and the parity of next chooses which identity
                // test runs.
                int next = stateA + 105;
                stateB = next % 128;
                same: {
                    if (next % 2 == 0) {
                        try {
                            int trap = 13 / 0;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                        if (this == other) {
                            break same;
                        }
                    } else {
                        // 42 marks the same reference and jumps past the type test; 2 falls
                        // through to the type test.
                        switch (this == other ? 42 : 2) {
                            case 42:
                                break same;
                            default:
                                break;
                        }
                    }
                    // Anything that is not a VirtualCards returns false here, including null,
                    // because instanceof is false for null.
                    switch (!(other instanceof app.CardPresentmentTab.VirtualCards) ? 0 : 1) {
                        case 0:
                            return false;
                        default:
                            {
                                // A VirtualCards that is a different reference: no instance fields
                                // are compared, so after a counter update the method returns
                                // result, which is still true.
                                app.CardPresentmentTab.VirtualCards that = (app.CardPresentmentTab.VirtualCards) other;
                                int current;
                                Exception error;
                                try {
                                    current = stateB;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                // stateA takes (stateB + 45) % 128 just before the true result is
                                // returned.
                                int sum = current + 45;
                                int wrapped = sum % 128;
                                try {
                                    stateA = wrapped;
                                    int parity = sum % 2;
                                    return result;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                                throw error;
                            }
                    }
                }
                int step = stateA + 103;
                stateB = step % 128;
                switch (step % 2 != 0 ? 67 : fallback) {
                    case 67:
                        break;
                    default:
                        result = false;
                        break;
                }
                return result;
            } catch (Throwable thrown) {
                // Passes any throwable out unchanged, without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Builds a method name from encodedBytes; the result is stored in out[0].
        private static void decodeBytes(short offsetSeed, int sizeSeed, short valueSeed, Object[] out) {
            // Produces sizeSeed * 4 + 1 bytes. The first byte is valueSeed * 2 + 72, and each
            // later byte adds the next delta from encodedBytes, read from index 4 - offsetSeed * 3
            // onward. Every call in this class passes sizeSeed 0, so the size is 1 and the loop
            // stops after the first byte without reading the table.
            byte[] source = encodedBytes;
            int start = 4 - offsetSeed * 3;
            int value = valueSeed * 2 + 72;
            int index = -1;
            int size = sizeSeed * 4 + 1;
            byte[] buffer = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
                position = start;
                position++;
                value = start + value;
            } else {
                position = start;
            }
            while (true) {
                index++;
                // Keeps only the low 8 bits of the running value; a sum beyond a byte wraps.
                buffer[index] = (byte) value;
                // The stop test comes before the table read, so the final byte never consumes a
                // delta, and a size of 1 needs no table entries.
                if (index == last) {
                    // The hibyte constructor turns each byte into a char with a zero high byte, so
                    // byte values 128 to 255 become chars 128 to 255 rather than negative values.
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += delta;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the throwable is thrown as it is. The
            // RuntimeException return type lets callers write throw sneakyThrow(x), even though
            // the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * Singleton tab with flag 2. Its label text comes from a char table and a long key set by
     * initChars, decoded one char at a time through reflected helpers.
     */
    public static final class UntoldCards extends CardPresentmentTab {
        private static final int decodeSalt = 207;
        /**
         * Step counters shared by toString, hashCode and equals; each update adds an odd constant
         * to the other counter and keeps the result modulo 128.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Key and char table assigned by initChars during class initialization. decodeChars reads
         * key once per char and indexes chars using the caller's offset.
         */
        private static long key = 0;
        private static char[] chars = null;
        /**
         * Delta table for decodeBytes; the one-byte names requested in this class never read it.
         */
        private static final byte[] encodedBytes = {};
        /**
         * Counters updated only inside decodeChars, by the add-then-mod-128 rule.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        public static final app.CardPresentmentTab.UntoldCards INSTANCE;

        static {
            // initChars has to run before the instance is built so the table and key are in place.
            // The catch rethrows the same exception, so class initialization fails with it.
            try {
                initChars();
                INSTANCE = new app.CardPresentmentTab.UntoldCards();
            } catch (Exception caught) {
                throw caught;
            }
            // stateB starts at 1, so this stores 62 in stateA; stateB stays 1 until a method call
            // changes it.
            int next = stateB + 61;
            stateA = next % 128;
            if (next % 2 != 0) {}
        }

        /**
         * Private, and called only by the static block; the tab passes flag 2 and its label
         * resource.
         */
        private UntoldCards() {
            super(2, ro.fenbeto.pay.R.string.card_presentment_untold_cards_tab, (byte) 0);
        }

        // Decodes characters of the chars table keyed by key and salt; the result is stored in out[0].
        private static void decodeChars(int length, char salt, int offset, Object[] out) {
            // Works in two passes over a DecodePosition cursor. The first pass fills values[i] for
            // each i below length: the table char is widened to a long by one reflected helper,
            // then mixed with the index, key and salt by another. The second pass narrows each
            // long to a char. A third reflected method, taking the cursor twice, moves the index
            // forward in both passes.
            try {
                DecodePosition position = new DecodePosition();
                // length sets both how many table chars are read and the size of the result; a
                // length of 0 skips the first pass and yields an empty string.
                long[] values = new long[length];
                position.index = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        // Reaching length ends the first pass; the index is reset to 0 so the same
                        // cursor drives the second pass.
                        if (position.index >= length) {
                            char[] result = new char[values.length];
                            position.index = 0;
                            int next = counterA + 121;
                            counterB = next % 128;
                            if (next % 2 == 0) {}
                            while (true) {
                                // 49 while chars remain to convert, 70 once all are done.
                                switch (position.index < length ? 49 : 70) {
                                    case 49:
                                        {
                                            int step = counterA + 15;
                                            counterB = step % 128;
                                            switch (step % 2 == 0 ? 70 : 66) {
                                                case 70:
                                                    // The cast keeps the low 16 bits of the mixed long;
                                                    // for example 0x12345 becomes the char 0x2345.
                                                    result[position.index] = (char) (int) values[position.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = position;
                                                        args[0] = position;
                                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                                        if (method == null) {
                                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456,
                                                                    37);
                                                            byte seed = (byte) 0;
                                                            byte nextSeed = (byte) seed;
                                                            Object[] nameOut = new Object[1];
                                                            decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                                            method = cls.getMethod((String) nameOut[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-583565890,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break;
                                                    }
                                                    try {
                                                        int trap = 40 / 0;
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        throw caught;
                                                    }
                                                default:
                                                    // Same narrowing as the other branch; only the
                                                    // counter parity separates the two.
                                                    result[position.index] = (char) (int) values[position.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = position;
                                                        args[0] = position;
                                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                                        if (method == null) {
                                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456,
                                                                    37);
                                                            byte seed = (byte) 0;
                                                            byte nextSeed = (byte) seed;
                                                            Object[] nameOut = new Object[1];
                                                            decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                                            method = cls.getMethod((String) nameOut[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methodCache.put(-583565890,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        // Goes back to the conversion loop to test the
                                                        // advanced index.
                                                        continue;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break;
                                                    }
                                            }
                                            break;
                                        }
                                    default:
                                        // values.length equals length, so the string has exactly
                                        // length chars.
                                        out[0] = new String(result);
                                        return;
                                }
                                break;
                            }
                        } else {
                            // counterA takes (counterB + 75) % 128. An even sum takes the branch
                            // that unwraps helper errors inline, and an odd sum records them in
                            // failure for the handler after the block.
                            int next = counterB + 75;
                            counterA = next % 128;
                            if (next % 2 == 0) {
                                try {
                                    int slot = position.index;
                                    // Reads the table at index + offset, so the caller's offset
                                    // picks where in chars the label starts; offset + length must
                                    // not pass chars.length.
                                    char encoded = chars[position.index + offset];
                                    long decoded;
                                    try {
                                        Object[] args = {(int) encoded};
                                        // Widens the table char to a long through a helper whose
                                        // name comes from decodeBytes, cached under its key after
                                        // the first lookup.
                                        Object method = ReflectionCache.methodCache.get(-1906896943);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                            byte seed = (byte) 0;
                                            byte nextSeed = (byte) (seed + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(seed, nextSeed, (byte) (nextSeed - 1), nameOut);
                                            method = cls.getMethod((String) nameOut[0], int.class);
                                            ReflectionCache.methodCache.put(-1906896943, method);
                                        }
                                        decoded = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        // Unwraps InvocationTargetException so the helper's own
                                        // exception propagates.
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    long index = position.index;
                                    long keyValue = key;
                                    long mixed;
                                    try {
                                        Object[] args = new Object[4];
                                        // The arguments go in as decoded value, index, key and
                                        // salt; salt is widened to int and the index to long.
                                        args[3] = (int) salt;
                                        args[2] = keyValue;
                                        args[1] = index;
                                        args[0] = decoded;
                                        Object method = ReflectionCache.methodCache.get(-1618389283);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                    .getMethod("", long.class, long.class, long.class, int.class);
                                            ReflectionCache.methodCache.put(-1618389283, method);
                                        }
                                        mixed = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    // slot was captured before the reflected calls, so the value
                                    // is written at the index the char was read from.
                                    values[slot] = mixed;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = position;
                                        args[0] = position;
                                        Object method = ReflectionCache.methodCache.get(-583565890);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte seed = (byte) 0;
                                            byte nextSeed = (byte) seed;
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-583565890, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            }
                            int slot = position.index;
                            char encoded = chars[offset >>> position.index];
                            long decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-1906896943);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                                    byte seed = (byte) 0;
                                    byte nextSeed = (byte) (seed + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, nextSeed, (byte) (nextSeed - 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(-1906896943, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Failures on this path are kept in failure and handled after the
                                // labelled block.
                                failure = caught;
                                break decode;
                            }
                            long index = position.index;
                            long keyValue = key;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) salt;
                                args[2] = keyValue;
                                args[1] = index;
                                args[0] = decoded;
                                Object method = ReflectionCache.methodCache.get(-1618389283);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1618389283, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            values[slot] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(-583565890);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte seed = (byte) 0;
                                    byte nextSeed = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-583565890, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                    }
                    // Shared handler: rethrows the cause of a wrapped failure, or the failure
                    // itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable thrown) {
                // Passes any throwable out unchanged, without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Assigns the char table and 64-bit key; the static block runs this before building
         * INSTANCE.
         */
        static void initChars() {
            chars = new char[]{};
            key = -1533368945944625086L;
        }

        @Override
        public String toString() {
            // stateA takes (stateB + 41) % 128; with stateB still 1 after class initialization,
            // that is 42.
            int next = stateB + 41;
            stateA = next % 128;
            if (next % 2 != 0) {}
            Object[] decoded = new Object[1];
            // Decodes 6 chars starting at offset 0 with a fixed salt char, then interns the result
            // so repeated calls share one String.
            decodeChars(6, '\u5796', 0, decoded);
            String intern = ((String) decoded[0]).intern();
            // stateA is overwritten again from stateB; with stateB at 1 this gives 114.
            int step = stateB + 113;
            stateA = step % 128;
            if (step % 2 != 0) {}
            return intern;
        }

        @Override
        public int hashCode() {
            // Two counter updates, both reading stateA, come before the fixed constant. No field
            // affects the result, so all UntoldCards share one hash.
            int next = stateA + 73;
            stateB = next % 128;
            if (next % 2 == 0) {}
            int step = stateA + 55;
            stateB = step % 128;
            switch (step % 2 == 0 ? 66 : 84) {
                case 84:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
            return 1190874947;
        }

        @Override
        public boolean equals(Object other) {
            // result starts true and is cleared only when other fails the UntoldCards type test.
            boolean result = true;
            int next = stateB + 23;
            stateA = next % 128;
            // Leaving this block through break same leads to the type test; finishing the block
            // returns result directly.
            same: {
                if (next % 2 != 0) {
                    int outcome;
                    try {
                        int trap = 90 / 0;
                        outcome = this == other ? 81 : 42;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                    switch (outcome) {
                        case 81:
                            break;
                        default:
                            break same;
                    }
                } else if (this != other) {
                    break same;
                }
                int step = stateA + 53;
                stateB = step % 128;
                if (step % 2 == 0) {
                    try {
                        int trap = 27 / 0;
                        return result;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                return result;
            }
            // 1 for anything that is not an UntoldCards, null included: that case updates stateB
            // and clears result. Another UntoldCards keeps result true.
            switch (!(other instanceof app.CardPresentmentTab.UntoldCards) ? 1 : 0) {
                case 0:
                    {
                        app.CardPresentmentTab.UntoldCards that = (app.CardPresentmentTab.UntoldCards) other;
                        break;
                    }
                default:
                    {
                        int current;
                        try {
                            current = stateA;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        // stateB takes (stateA + 45) % 128 before result is cleared.
                        int sum = current + 45;
                        int wrapped = sum % 128;
                        try {
                            stateB = wrapped;
                            int parity = sum % 2;
                            result = false;
                            break;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    }
            }
            return result;
        }

        // Builds a method name from encodedBytes; the result is stored in out[0].
        private static void decodeBytes(int offsetSeed, int valueSeed, int sizeSeed, Object[] out) {
            // Produces sizeSeed * 2 + 1 bytes. The first is 116 - valueSeed * 4, and each later
            // one adds the next delta from encodedBytes, starting at index offsetSeed * 2 + 4.
            // Every call here passes sizeSeed 0, so one byte is produced and the table is not
            // read.
            int value = 116 - valueSeed * 4;
            byte[] source = encodedBytes;
            int size = sizeSeed * 2 + 1;
            int position = offsetSeed * 2 + 4;
            byte[] buffer = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                index = 0;
                value = last + position;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                buffer[index] = (byte) value;
                // The stop test comes before the table read, so the final byte never consumes a
                // delta.
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte delta = source[position];
                index++;
                value += delta;
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast throws the throwable as it is; the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * Singleton tab with flag 0. Its label text is cut from the cipherChars table and transformed
     * by decodeString in a fixed order: per-char mapping, slice, mask pass, rotation, optional
     * reversal, then subtraction.
     */
    public static final class PhysicalCards extends CardPresentmentTab {
        private static final int decodeSalt = 69;
        /**
         * Step counters shared by toString, hashCode and equals, each kept modulo 128 after adding
         * an odd constant.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Table filled by initChars. decodeString maps every entry through a reflected helper
         * before slicing, so slice offsets refer to positions in the mapped copy.
         */
        private static char[] cipherChars = null;
        private static final byte[] encodedBytes = {};
        /**
         * Counters updated only inside decodeString, by the same add-then-mod-128 rule.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        public static final app.CardPresentmentTab.PhysicalCards INSTANCE;

        static {
            // The table is set before the instance exists. stateA then becomes 2 from stateB's
            // initial 1, and the even sum takes the plain break.
            initChars();
            INSTANCE = new app.CardPresentmentTab.PhysicalCards();
            int next = stateB + 1;
            stateA = next % 128;
            switch (next % 2 == 0 ? 1 : 0) {
                case 1:
                    break;
                default:
                    try {
                        int trap = 90 / 0;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
            }
        }

        /**
         * Private, and called only by the static block; the tab passes flag 0 and its label
         * resource.
         */
        private PhysicalCards() {
            super(0, ro.fenbeto.pay.R.string.card_presentment_physical_cards_tab, (byte) 0);
        }

        // Decodes a slice of cipherChars (offset, length, delta, rotation in params), optionally reversed;
        // the result is stored in out[0].
        private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
            // params holds offset, length, delta and rotation in that order, so it needs at least
            // four entries. A DecodeCursor tracks the position in the mask and reversal loops; the
            // mask pass advances it through a reflected method, while the reversal and subtraction
            // loops step it directly.
            try {
                DecodeCursor position = new DecodeCursor();
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = cipherChars;
                Throwable failure;
                decode: {
                    // A null table skips the per-char mapping and slices the raw array. Otherwise
                    // every entry is replaced by a reflected int-to-char helper before slicing.
                    if (source != null) {
                        int size = source.length;
                        char[] copied = new char[size];
                        int index = 0;
                        while (index < size) {
                            // counterB takes (counterA + 91) % 128; the parity picks between two
                            // copies of the mapping step.
                            int next = counterA + 91;
                            counterB = next % 128;
                            if (next % 2 == 0) {
                                char encoded = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte seed = (byte) 0;
                                        byte nextSeed = (byte) seed;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                copied[index] = charValue;
                                index >>= 0;
                                continue;
                            }
                            // Odd-sum path: maps one entry, stores it in the copy and moves to the
                            // next index.
                            char encoded = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(26989468);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    byte seed = (byte) 0;
                                    byte nextSeed = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, nextSeed, (byte) nextSeed, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(26989468, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            copied[index] = charValue;
                            index++;
                        }
                        int step = counterA + 55;
                        counterB = step % 128;
                        if (step % 2 == 0) {}
                        // From here the slice reads the mapped copy, not cipherChars, so the
                        // shared table stays unchanged.
                        source = copied;
                    }
                    char[] chars = new char[length];
                    // Copies length chars starting at offset; offset + length must not exceed the
                    // table size, or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(source, offset, chars, 0, length);
                    Exception error;
                    // A null mask skips this pass. Otherwise mask[i] == 1 sends the char to one
                    // reflected two-argument helper and any other mask value sends it to another.
                    // Each helper gets the current char and the previous output char, so every
                    // result depends on the one before it and the pass must run left to right.
                    if (mask != null) {
                        char[] masked = new char[length];
                        // The chain starts from char 0 for the first position.
                        char previous = '\0';
                        position.index = 0;
                        while (position.index < length) {
                            int current;
                            try {
                                current = position.index;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            // mask is indexed by the cursor, so it must hold at least length
                            // entries.
                            if (mask[current] == 1) {
                                int slot = position.index;
                                char value = chars[position.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methodCache.get(1317125068);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                        byte seed = (byte) 0;
                                        // nextSeed is the length of encodedBytes, passed as
                                        // valueSeed, which decodeBytes subtracts from the starting
                                        // byte.
                                        byte nextSeed = (byte) encodedBytes.length;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(seed, (byte) seed, nextSeed, nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1317125068, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                masked[slot] = charValue;
                            } else {
                                int slot = position.index;
                                char value = chars[position.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.methodCache.get(253592377);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                        byte seed = (byte) 0;
                                        byte nextSeed = (byte) seed;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(seed, nextSeed, (byte) (nextSeed + 3), nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(253592377, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                masked[slot] = charValue;
                            }
                            // The output char, not the input, becomes the chain value for the next
                            // position.
                            previous = masked[position.index];
                            // Advances the cursor through a reflected method that receives it
                            // twice; nothing else in this loop changes the index, so the loop
                            // depends on this call to progress.
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(-1571968791);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1571968791, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        // Later steps work on the masked chars.
                        chars = masked;
                    }
                    // A rotation above 0 rotates the chars left by that many places; 0 or below
                    // leaves the order as it is.
                    switch (rotation > 0 ? 71 : 5) {
                        case 5:
                            break;
                        default:
                            {
                                int step = counterA + 39;
                                counterB = step % 128;
                                if (step % 2 == 0) {
                                    char[] rotated = new char[length];
                                    try {
                                        System.arraycopy(chars, 0, rotated, 1, length);
                                        System.arraycopy(rotated, 1, chars, length >> rotation, rotation);
                                        System.arraycopy(rotated, rotation, chars, 1, length / rotation);
                                        break;
                                    } catch (Exception caught) {
                                        error = caught;
                                        throw error;
                                    }
                                }
                                // Left rotation: for length 5, rotation 2 and abcde, the first
                                // copy puts ab at positions 3 and 4 and the second puts cde at 0
                                // to 2, giving cdeab. rotation must not exceed length.
                                char[] rotated = new char[length];
                                System.arraycopy(chars, 0, rotated, 0, length);
                                System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                                break;
                            }
                    }
                    // Reversal runs after rotation, so with both set the chars are first rotated
                    // and then mirrored: cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        position.index = 0;
                        while (position.index < length) {
                            reversed[position.index] = chars[length - position.index - 1];
                            position.index++;
                        }
                        // counterA takes (counterB + 55) % 128; both parities install the reversed
                        // array.
                        int step = counterB + 55;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            chars = reversed;
                        } else {
                            chars = reversed;
                        }
                    }
                    // A positive delta is subtracted from every char, so for example 101 minus 3
                    // gives 98. A delta of zero or below leaves the chars unchanged.
                    shift: switch (delta > 0 ? 0 : 1) {
                        case 0:
                            try {
                                position.index = 0;
                            } catch (Exception caught) {
                                error = caught;
                                throw error;
                            }
                            while (true) {
                                switch (position.index < length ? 16 : 60) {
                                    case 16:
                                        // Reads the amount from params[2] rather than from delta;
                                        // both hold the same value.
                                        chars[position.index] = (char) (chars[position.index] - params[2]);
                                        position.index++;
                                        continue;
                                    default:
                                        break shift;
                                }
                            }
                        default:
                            break;
                    }
                    // The resulting String holds exactly length chars after all steps.
                    out[0] = new String(chars);
                    return;
                }
                // Shared handler: rethrows the cause of a wrapped failure, or the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Passes any throwable out unchanged, without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Assigns the cipher table; the static block runs this before building INSTANCE.
         */
        static void initChars() {
            cipherChars = new char[]{};
        }

        @Override
        public String toString() {
            // With stateA at 2 after class initialization, the first call computes 47: stateB
            // becomes 47 and the odd sum decodes with reversal on. An even sum decodes with
            // reversal off.
            int next = stateA + 45;
            stateB = next % 128;
            String intern;
            switch (next % 2 == 0 ? 5 : 84) {
                case 84:
                    {
                        byte[] mask = {};
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeString(true, mask, params, decoded);
                        intern = ((String) decoded[0]).intern();
                        break;
                    }
                default:
                    {
                        byte[] mask = {};
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeString(false, mask, params, decoded);
                        intern = ((String) decoded[0]).intern();
                        break;
                    }
            }
            // stateA then takes (stateB + 77) % 128, which is 124 after the first call.
            int step = stateB + 77;
            stateA = step % 128;
            if (step % 2 != 0) {}
            return intern;
        }

        @Override
        public int hashCode() {
            // Returns a fixed constant after two counter updates; no field affects it, so all
            // PhysicalCards share one hash.
            int next = stateA + 83;
            stateB = next % 128;
            if (next % 2 == 0) {}
            int step = stateA + 103;
            stateB = step % 128;
            if (step % 2 == 0) {}
            return 962104078;
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            // A different reference goes to the type test in case 0; the same reference goes to
            // default.
            switch (this == other ? 1 : 0) {
                case 0:
                    {
                        int kind;
                        try {
                            // 67 for another PhysicalCards, which returns true at once; 87 for
                            // anything else, null included.
                            kind = !(other instanceof app.CardPresentmentTab.PhysicalCards) ? 87 : 67;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        switch (kind) {
                            case 67:
                                {
                                    app.CardPresentmentTab.PhysicalCards that = (app.CardPresentmentTab.PhysicalCards) other;
                                    return result;
                                }
                            default:
                                {
                                    int next = stateB + 75;
                                    stateA = next % 128;
                                    switch (next % 2 != 0 ? 27 : 5) {
                                        case 5:
                                            result = false;
                                            return result;
                                        default:
                                            return result;
                                    }
                                }
                        }
                    }
                default:
                    {
                        int parity;
                        try {
                            int next = stateA + 15;
                            stateB = next % 128;
                            parity = next % 2 == 0 ? 1 : 0;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        switch (parity) {
                            case 0:
                                break;
                            default:
                                result = false;
                                break;
                        }
                        int next = stateA + 85;
                        stateB = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
            }
            return result;
        }

        // Builds a method name from encodedBytes; the result is stored in out[0].
        private static void decodeBytes(byte sizeSeed, int offsetSeed, int valueSeed, Object[] out) {
            // Produces 1 - sizeSeed * 3 bytes, starting from 111 - valueSeed and adding deltas
            // from encodedBytes from index 4 - offsetSeed * 3. sizeSeed must be 0 or below for a
            // positive size; each call here passes 0, giving one byte and no table read.
            int size = 1 - sizeSeed * 3;
            int position = 4 - offsetSeed * 3;
            byte[] source = encodedBytes;
            int value = 111 - valueSeed;
            byte[] buffer = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                index = 0;
                value = last + position;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                buffer[index] = (byte) value;
                // The stop test comes before the table read, so the final byte never consumes a
                // delta.
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte delta = source[position];
                index++;
                value += delta;
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast throws the throwable as it is; the method never returns.
            throw (T) thrown;
        }
    }
}
