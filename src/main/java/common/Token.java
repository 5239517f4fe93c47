/*
 * Supplies five singleton subclasses of Token whose toString rebuilds a piece of text on every
 * call and returns the interned result, while hashCode returns a fixed per-class constant and
 * equals accepts any instance of the same nested class. LongKeyToken lets CipherState prepare a
 * buffer and then rewrites each character after a four-character header; the three block classes
 * run sixteen two-half rounds over each character pair; ShortTableToken reads a length and then
 * delta-coded characters from a table. Every helper step resolves a static method by reflection
 * and stores it in MethodCache.cache under a numeric key, and some keys are shared between
 * classes. Each static initializer sets that class's keys through initKeys before creating
 * INSTANCE, and each class's paired counter fields keep fixed odd and even parities that decide
 * which arm every parity check takes.
 */
package common;

import java.lang.reflect.Method;
import o.BlockCursor;
import o.CipherState;
import o.MethodCache;
import o.TableCursor;

/**
 * Base of a closed set of singleton values; each one decodes its text on demand.
 */
public abstract class Token {
    /**
     * The no-argument constructor is private; every nested class reaches it through the public
     * byte constructor at the end of the class, which ignores its argument.
     */
    private Token() {
    }

    /**
     * Singleton whose text is decoded with a cipher keyed by a single long value.
     */
    public static final class LongKeyToken extends Token {
        /**
         * Set only by initKeys during class initialization; decode XORs it with a fixed 64-bit
         * mask before handing it to CipherState.prepare, and also passes it unmasked to the
         * per-character helper as that helper's third argument.
         */
        private static long key;
        /**
         * decodeParity is assigned only in its initializer and stays 1, so decode's two updates
         * always store 58 and 12 into decodeCounter; nothing in this class reads decodeCounter
         * afterwards, so neither value changes the decoded text.
         */
        private static int decodeCounter = 0;
        private static int decodeParity = 1;
        private static int counter = 0;
        /**
         * Every update in this class adds an odd constant to one of counter and parity and stores
         * the sum mod 128 in the other. Starting from counter 0 and parity 45 after the
         * initializer, counter therefore stays even and parity stays odd, and that fixed parity
         * decides which arm each check in toString, hashCode and equals takes.
         */
        private static int parity;
        /**
         * Created in the static initializer after initKeys, so key already holds its constant by
         * the time any method of the instance can run.
         */
        public static final Token.LongKeyToken INSTANCE;

        static {
            parity = 1;
            // initKeys must come before the instance is created, because decode reads key on every
            // toString call.
            initKeys();
            INSTANCE = new Token.LongKeyToken();
            // With counter 0, next is 45: parity becomes 45 and, being odd, selects case 1, so
            // class initialization finishes normally and establishes the odd parity the other
            // methods rely on.
            int next = counter + 45;
            parity = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 1:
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

        /**
         * Decodes the given characters; every character after the four-character header
         * is transformed by a reflectively resolved helper.
         */
        private static void decode(char[] data, int length, Object[] out) {
            // The prepared buffer is rewritten in place one body character at a time through two
            // reflective helpers, and the text after the header becomes the result; any failure is
            // thrown out unchanged through rethrow.
            try {
                CipherState state = new CipherState();
                // prepare receives the masked key together with data and length, and the returned
                // array holds a four-character header followed by the body; only the body
                // positions are rewritten below.
                char[] chars = CipherState.prepare(key ^ 0xc2633718d77256e4L, data, length);
                // The index starts just past the header, so indexes 0 to 3 are only ever read, as
                // XOR partners for body characters.
                state.index = 4;
                while (true) {
                    // Case 0 handles chars[state.index] while the index is inside the array; once
                    // it reaches chars.length the default arm builds the string.
                    switch (state.index < chars.length ? 0 : 1) {
                        case 0:
                            {
                                int next = decodeParity + 57;
                                decodeCounter = next % 128;
                                if (next % 2 != 0) {
                                }
                                int index;
                                try {
                                    index = state.index;
                                } catch (Exception e) {
                                    throw e;
                                }
                                try {
                                    // offset counts body positions from zero: index 4 gives offset
                                    // 0 and index 9 gives offset 5.
                                    state.offset = index - 4;
                                    int target = state.index;
                                    // Each body character is XORed with one header character
                                    // chosen by index mod 4; index 9 pairs with chars[1] and index
                                    // 12 with chars[0]. Because the target is always at index 4 or
                                    // later, header entries are never overwritten, so the partner
                                    // is always the value prepare produced.
                                    long mixed = chars[state.index] ^ chars[state.index % 4];
                                    long offset = state.offset;
                                    long keyValue = key;
                                    char decoded;
                                    try {
                                        // The arguments are boxed as Long in the order mixed,
                                        // offset, key to match the three long parameters of the
                                        // resolved method; Method.invoke unboxes them.
                                        Object[] args = new Object[3];
                                        args[2] = keyValue;
                                        args[1] = offset;
                                        args[0] = mixed;
                                        // The Method is looked up by a numeric key and stored on
                                        // first use, so later calls skip the class lookup and
                                        // getMethod; a different method stored under this key
                                        // would be invoked instead.
                                        Object method = MethodCache.cache.get(-1783642377);
                                        if (method == null) {
                                            method = ((Class) MethodCache.findClass('\0', 109, 14))
                                                    .getMethod("", long.class, long.class, long.class);
                                            MethodCache.cache.put(-1783642377, method);
                                        }
                                        // invoke with a null receiver calls a static method; the
                                        // Character cast unboxes its result to char and would
                                        // throw ClassCastException for any other return type.
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Method.invoke wraps an exception thrown by the helper in
                                        // InvocationTargetException, so the cause is thrown in its
                                        // place; a lookup failure such as NoSuchMethodException
                                        // has no cause and is thrown as it is.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The decoded character replaces the source in place, so after
                                    // the loop positions 4 onward hold the text.
                                    chars[target] = decoded;
                                    try {
                                        // The state object is passed as both arguments. Nothing
                                        // else in decode changes state.index after it is set to 4,
                                        // so the loop can only end if this helper advances the
                                        // index to chars.length.
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = MethodCache.cache.get(-551961777);
                                        if (method == null) {
                                            method = ((Class) MethodCache.findClass('\0', 109, 14))
                                                    .getMethod("", Object.class, Object.class);
                                            MethodCache.cache.put(-551961777, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                        default:
                            {
                                // Skips the four header characters; a prepared array shorter than
                                // four characters would make the count negative and the String
                                // constructor would throw StringIndexOutOfBoundsException.
                                String text = new String(chars, 4, chars.length - 4);
                                int next = decodeParity + 11;
                                decodeCounter = next % 128;
                                if (next % 2 != 0) {
                                }
                                // The result leaves through the single-slot array, which callers
                                // read back as out[0].
                                out[0] = text;
                                return;
                            }
                    }
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked exceptions from reflection included, leaves decode
                // unchanged through rethrow.
                throw rethrow(thrown);
            }
        }

        /**
         * Private, so code outside this source obtains the object through INSTANCE; the byte
         * handed to Token is not stored.
         */
        private LongKeyToken() {
            super((byte) 0);
        }

        /**
         * Stores the key constant; the static initializer calls it before INSTANCE exists, and a
         * second call would store the same value again.
         */
        static void initKeys() {
            key = -8972495215783374153L;
        }

        @Override
        public String toString() {
            // parity is odd, so next is even and only counter changes; after is also even, which
            // selects case 17 and returns the decoded text normally.
            int next = parity + 47;
            counter = next % 128;
            if (next % 2 != 0) {
            }
            char[] data = {};
            Object[] out = new Object[1];
            // The text is not cached in a field, so every call repeats the full decode, including
            // both helper invocations per body character.
            decode(data, 1, out);
            // intern returns the canonical copy, so repeated calls return the same String
            // reference for the same text and callers may compare results by identity.
            String text = ((String) out[0]).intern();
            int after = parity + 59;
            counter = after % 128;
            switch (after % 2 != 0 ? 75 : 17) {
                case 17:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            // With parity odd, next is even and counter becomes even; after = counter + 27 is then
            // odd, so parity stays odd and the default arm returns the constant. Example: parity
            // 45 gives counter 60, after 87 and parity 87.
            int next = parity + 15;
            counter = next % 128;
            if (next % 2 != 0) {
            }
            int after = counter + 27;
            parity = after % 128;
            switch (after % 2 == 0 ? 14 : 58) {
                case 14:
                    try {
                        int zero = 99 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            // The same value is returned for every LongKeyToken, which keeps hashCode consistent
            // with equals treating all instances of this class as equal.
            return 381378439;
        }

        @Override
        public boolean equals(Object other) {
            try {
                boolean equal = false;
                // The same reference goes to the default arm; every other argument, null included,
                // goes to case 55.
                switch (this == other ? 10 : 55) {
                    case 55:
                        {
                            boolean sameType;
                            Exception error;
                            try {
                                // null is not an instance of any class, so equals(null) follows
                                // the mismatch path and returns false.
                                sameType = other instanceof Token.LongKeyToken;
                            } catch (Exception e1) {
                                error = e1;
                                throw error;
                            }
                            if (!sameType) {
                                // For a mismatched type, counter is even, so next is odd and
                                // parity stays odd; after = parity + 109 is then even, counter
                                // stays even, the division is skipped and false is returned.
                                int next = counter + 5;
                                parity = next % 128;
                                if (next % 2 == 0) {
                                }
                                int current;
                                try {
                                    current = parity;
                                } catch (Exception e1) {
                                    error = e1;
                                    throw error;
                                }
                                int after = current + 109;
                                int reduced = after % 128;
                                try {
                                    counter = reduced;
                                } catch (Exception e1) {
                                    error = e1;
                                    throw error;
                                }
                                if (after % 2 != 0) {
                                    try {
                                        int zero = 1 / 0;
                                        break;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                break;
                            }
                            // A distinct LongKeyToken object still compares equal, so equality
                            // here is decided by class rather than by identity.
                            equal = true;
                            break;
                        }
                    default:
                        {
                            int odd;
                            try {
                                // counter is even, so next is odd, odd is 1, and the same
                                // reference yields true.
                                int next = counter + 29;
                                parity = next % 128;
                                odd = next % 2 == 0 ? 0 : 1;
                            } catch (Exception e) {
                                throw e;
                            }
                            switch (odd) {
                                case 1:
                                    equal = true;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                }
                return equal;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
         * without a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(e), because the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is decoded two characters at a time in sixteen rounds.
     */
    public static final class BlockToken extends Token {
        /**
         * Four 16-bit keys set by initKeys; firstKey and thirdKey are XORed with a 64-bit mask in
         * decode, while secondKey and fourthKey reach the round helper unmasked.
         */
        private static char secondKey;
        private static char thirdKey;
        private static char firstKey;
        private static char fourthKey;
        /**
         * Step table for decodeName; the seeds used in this class give a one-character name, so no
         * entry is read.
         */
        private static final byte[] NAME_DATA = {};
        /**
         * Set to 3 in the initializer, so NAME_SEED − 3 passes 0 as decodeName's index seed.
         */
        private static final int NAME_SEED;
        /**
         * decodeCounter is assigned only in the initializer and stays 0, so decode always derives
         * decodeParity as 13, then 125, then 9, and every parity check in decode resolves the same
         * way on each call.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int counter;
        /**
         * Each update adds an odd constant to one of counter and parity and stores the sum mod 128
         * in the other; from counter 0 and parity 17 after the initializer, counter stays even and
         * parity stays odd, which fixes the arms taken in toString, hashCode and equals.
         */
        private static int parity;
        public static final Token.BlockToken INSTANCE;

        static {
            NAME_SEED = 3;
            decodeCounter = 0;
            decodeParity = 1;
            counter = 0;
            parity = 1;
            // Keys are set before INSTANCE is created, so no decode call can run with them unset.
            initKeys();
            INSTANCE = new Token.BlockToken();
            // counter is 0, so next is 17: parity becomes 17 and the odd value selects default,
            // ending initialization normally.
            int next = counter + 17;
            parity = next % 128;
            switch (next % 2 == 0 ? 33 : 38) {
                case 33:
                    try {
                        int zero = 20 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        /**
         * Decodes the given characters pairwise; each round step runs through a
         * reflectively resolved helper.
         */
        private static void decode(char[] data, int length, Object[] out) {
            try {
                // cursor.position indexes both data and result; after it is set to 0, the helper
                // called at the end of each pair is the only code in decode that moves it.
                BlockCursor cursor = new BlockCursor();
                // The output buffer matches the input size; only its first length characters
                // become the string.
                char[] result = new char[data.length];
                cursor.position = 0;
                char[] block = new char[2];
                // Each pass reads data at position and position + 1, so every position the cursor
                // stops at must leave two characters in data, otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                blocks: while (cursor.position < data.length) {
                    int next = decodeCounter + 13;
                    decodeParity = next % 128;
                    int sum;
                    // next is 13 on every call, so case 0 runs: the pair is loaded in order and
                    // sum starts at 58224.
                    switch (next % 2 == 0 ? 1 : 0) {
                        case 0:
                            block[0] = data[cursor.position];
                            block[1] = data[cursor.position + 1];
                            sum = 58224;
                            break;
                        default:
                            block[1] = data[cursor.position];
                            block[1] = data[cursor.position * 0];
                            sum = 58224;
                            break;
                    }
                    int after = decodeCounter + 125;
                    decodeParity = after % 128;
                    int round;
                    // after is 125, odd, and both arms start the round count at 0.
                    switch (after % 2 == 0 ? 0 : 1) {
                        case 0:
                            round = 0;
                            break;
                        default:
                            round = 0;
                            break;
                    }
                    while (true) {
                        Throwable error;
                        // Sixteen rounds run per pair; sum falls by 40503 after each, from 58224
                        // to 58224 − 16 × 40503 = −589824 once the pair is done, and it is reset
                        // for the next pair.
                        switch (round < 16 ? 46 : 49) {
                            case 46:
                                {
                                    // First half-round: the right character is updated from the
                                    // left one. Java precedence groups mixedLeft as (left + sum) ^
                                    // ((left << 4) + maskedKey), and the casts keep only the low
                                    // 16 bits of firstKey XOR the mask.
                                    char rightHalf = block[1];
                                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstKey ^ 0xbe1ed7534af03308L);
                                    // A char is never negative, so the unsigned shift equals left
                                    // / 32.
                                    int shiftedLeft = block[0] >>> 5;
                                    char keyPart = secondKey;
                                    char newRight;
                                    try {
                                        // The arguments are boxed Integers in the order right,
                                        // mixed, shifted, key, matching the four int parameters
                                        // resolved below.
                                        Object[] args = new Object[4];
                                        args[3] = (int) keyPart;
                                        args[2] = shiftedLeft;
                                        args[1] = mixedLeft;
                                        args[0] = (int) rightHalf;
                                        // SecondBlockToken and ThirdBlockToken use this same cache
                                        // key and class lookup, so whichever class resolves the
                                        // method first stores it and the other two reuse that
                                        // Method.
                                        Object method = MethodCache.cache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            MethodCache.cache.put(1430812162, method);
                                        }
                                        // The Character cast requires the helper to return a char
                                        // box; the unboxed value becomes the new right half.
                                        newRight = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        // On failure error is set and the round switch is left;
                                        // the code after the switch unwraps and throws it.
                                        error = e1;
                                        break;
                                    }
                                    // The new right character must be stored before the second
                                    // half-round reads block[1]; reversing these steps would mix
                                    // the old value into the left half.
                                    block[1] = newRight;
                                    char leftHalf = block[0];
                                    // Second half-round mirrors the first: the left character is
                                    // updated from the new right one, with thirdKey masked into
                                    // the sum and fourthKey passed unmasked.
                                    int mixedRight = block[1] + sum ^ (block[1] << 4)
                                            + (char) (int) (thirdKey ^ 0xbe1ed7534af03308L);
                                    int shiftedRight = block[1] >>> 5;
                                    char lastPart = fourthKey;
                                    char newLeft;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) lastPart;
                                        args[2] = shiftedRight;
                                        args[1] = mixedRight;
                                        args[0] = (int) leftHalf;
                                        Object method = MethodCache.cache.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            MethodCache.cache.put(1430812162, method);
                                        }
                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break;
                                    }
                                    block[0] = newLeft;
                                    // sum changes only after both halves, so the two half-rounds
                                    // of one round share the same value.
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                            default:
                                // After the sixteenth round the pair is written to the same two
                                // positions in result, and then the helper advances the cursor.
                                result[cursor.position] = block[0];
                                result[cursor.position + 1] = block[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.cache.get(-1313859182);
                                    if (method == null) {
                                        // The cursor helper is cached under a key the other block
                                        // classes share, and its name is built by decodeName on
                                        // first use.
                                        Class type = (Class) MethodCache.findClass('\0', 456, 37);
                                        // NAME_SEED − 3 is 0, so all three seeds passed to
                                        // decodeName are 0 and the name is one character long.
                                        byte first = (byte) (NAME_SEED - 3);
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        MethodCache.cache.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // The next pair starts only after the cursor helper has
                                    // returned without throwing.
                                    continue blocks;
                                } catch (Throwable e1) {
                                    error = e1;
                                    break;
                                }
                        }
                        // Reached only after a failed lookup or helper call; the cause of an
                        // InvocationTargetException is thrown in its place.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // length must not exceed data.length, otherwise the String constructor throws
                // StringIndexOutOfBoundsException.
                String text = new String(result, 0, length);
                int next = decodeCounter + 9;
                decodeParity = next % 128;
                // next is 9, odd, so case 91 stores the result directly.
                switch (next % 2 == 0 ? 27 : 91) {
                    case 91:
                        out[0] = text;
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            out[0] = text;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Private, so code outside this source uses INSTANCE; the byte passed to Token is ignored.
         */
        private BlockToken() {
            super((byte) 0);
        }

        /**
         * Sets all four keys; the static initializer calls it before INSTANCE is created.
         */
        static void initKeys() {
            thirdKey = '\uc197';
            fourthKey = '\ud1de';
            firstKey = '\u3101';
            secondKey = '\u0cfa';
        }

        @Override
        public String toString() {
            // counter stays even, so next is odd, case 54 runs and decode receives length 15 on
            // every call.
            int next = counter + 13;
            parity = next % 128;
            String text;
            switch (next % 2 == 0 ? 89 : 54) {
                case 54:
                    {
                        char[] data = {};
                        Object[] out = new Object[1];
                        decode(data, 15, out);
                        // The interned copy is returned, so repeated calls return one shared
                        // String reference for equal text.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] data = {};
                        Object[] out = new Object[1];
                        decode(data, 67, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            // parity is odd, so next is even, counter becomes even and the default arm continues;
            // after = counter + 5 is odd and leaves parity odd for the next call.
            int next = parity + 113;
            counter = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        int zero = 81 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            int after = counter + 5;
            parity = after % 128;
            if (after % 2 == 0) {
            }
            // A fixed value for every BlockToken, consistent with equals accepting any instance of
            // this class.
            return -2074634766;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            // The same reference takes case 1 and returns the initial true.
            switch (this == other ? 1 : 0) {
                case 1:
                    {
                        int next = parity + 27;
                        counter = next % 128;
                        if (next % 2 != 0) {
                        }
                        break;
                    }
                default:
                    {
                        sameType: {
                            try {
                                // A BlockToken breaks out of the labeled block with equal still
                                // true; any other argument, null included, runs on to the
                                // statements that set false.
                                switch (!(other instanceof Token.BlockToken) ? 31 : 47) {
                                    case 31:
                                        {
                                            int next = counter + 17;
                                            parity = next % 128;
                                            int remainder = next % 2;
                                            break;
                                        }
                                    default:
                                        break sameType;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                            // Reached only for arguments that are not BlockTokens; parity is odd,
                            // so next is even and counter stays even before false is stored.
                            int next = parity + 59;
                            counter = next % 128;
                            if (next % 2 != 0) {
                            }
                            equal = false;
                            break;
                        }
                        break;
                    }
            }
            return equal;
        }

        /** Builds a member name from the encoded name data. */
        private static void decodeName(byte indexSeed, int valueSeed, short lengthSeed, Object[] out) {
            // The name has 1 − 4 × lengthSeed bytes, so seed 0 gives one byte and a positive seed
            // gives a negative size and NegativeArraySizeException. The first byte is 72 + 2 ×
            // valueSeed; each later one subtracts NAME_DATA[index], where index starts at 3 − 3 ×
            // indexSeed and is incremented before use, so the first read is at 4 − 3 × indexSeed.
            int index = 3 - indexSeed * 3;
            int length = 1 - lengthSeed * 4;
            int value = valueSeed * 2 + 72;
            byte[] data = NAME_DATA;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value += -last;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                result[position] = (byte) value;
                if (position == last) {
                    // The legacy String(byte[], int) constructor puts the given high byte, here 0,
                    // above each byte, so every name character lies between U+0000 and U+00FF.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -data[index];
            }
        }

        /**
         * Generic unchecked rethrow: any Throwable leaves without a throws clause, and the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is decoded from a byte or short table.
     */
    public static final class ShortTableToken extends Token {
        /**
         * When non-null, the stored length and the characters are read from this table; initKeys
         * sets it.
         */
        private static byte[] byteTable;
        /**
         * lengthKey, offsetKey and appendKey are passed to helpers and, after XOR with the 64-bit
         * mask and a cast to the needed width, combined with table values.
         */
        private static int lengthKey;
        private static int offsetKey;
        private static short[] shortTable;
        private static int appendKey;
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * decodeParity is written only as decodeCounter + 105, and decodeCounter only as
         * decodeParity plus 63, 47 or 39, each mod 128; starting from 0 and 1, decodeCounter stays
         * even and decodeParity stays odd.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int counter;
        /**
         * From counter 0 and parity 13 after the initializer, every update adds an odd constant to
         * one field and stores it mod 128 in the other, so counter stays even and parity stays
         * odd.
         */
        private static int parity;
        public static final Token.ShortTableToken INSTANCE;

        static {
            NAME_SEED = 88;
            decodeCounter = 0;
            decodeParity = 1;
            counter = 0;
            parity = 1;
            try {
                // Keys and byteTable must be set before INSTANCE exists, because decode reads them
                // on every toString call.
                initKeys();
            } catch (Exception e) {
                throw e;
            }
            Token.ShortTableToken token = new Token.ShortTableToken();
            try {
                INSTANCE = token;
            } catch (Exception e) {
                throw e;
            }
            // counter 0 gives next 13; parity becomes 13 and the odd value takes default.
            int next = counter + 13;
            parity = next % 128;
            switch (next % 2 == 0 ? 86 : 87) {
                case 86:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        /**
         * Decodes a string from the tables; the length, the first character and the
         * table bytes come from reflectively resolved helpers.
         */
        private static void decode(int seed, byte mask, int offset, short addend, int lengthSeed, Object[] out) {
            try {
                // The text is built in three stages: a helper supplies a length, or the tables do
                // when it returns −1; a helper supplies the first character; and the rest are read
                // backward from the table, each added to the previous character. The cursor
                // carries the table index, the count and the previous and current characters
                // between stages.
                TableCursor cursor = new TableCursor();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable error;
                decoding: {
                    int hasLength;
                    int length;
                    try {
                        // The arguments map lengthSeed and lengthKey to a length; a result of −1
                        // sends the code below to the tables, any other value is used directly,
                        // and a value of 0 or less produces no characters.
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        Object method = MethodCache.cache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) MethodCache.findClass('\u3a43', 1518, 41);
                            // The name seeds come from NAME_DATA.length, but lengthSeed is 0, so
                            // the name is one character long whatever the table holds.
                            byte nameLength = (byte) NAME_DATA.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            MethodCache.cache.put(-2013912985, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                        hasLength = length == -1 ? 0 : 1;
                    } catch (Throwable e1) {
                        error = e1;
                        break decoding;
                    }
                    int lengthMissing;
                    // lengthMissing is 1 exactly when the helper returned −1; it selects the table
                    // lookup and later adds 1 to the cursor's starting index.
                    switch (hasLength) {
                        case 1:
                            lengthMissing = 0;
                            break;
                        default:
                            lengthMissing = 1;
                            break;
                    }
                    switch (lengthMissing != 0 ? 0 : 1) {
                        case 0:
                            {
                                int next = decodeCounter + 105;
                                decodeParity = next % 128;
                                if (next % 2 == 0) {
                                }
                                // Each byte of byteTable passes through a one-argument helper into
                                // a fresh array of the same size; byteTable itself is left
                                // unchanged, and the reads below use its raw bytes.
                                byte[] table = byteTable;
                                switch (table != null ? 1 : 0) {
                                    case 1:
                                        {
                                            int tableLength = table.length;
                                            byte[] decoded = new byte[tableLength];
                                            for (int index = 0; index < tableLength; index++) {
                                                byte value = table[index];
                                                byte decodedValue;
                                                try {
                                                    Object[] args = {(int) value};
                                                    // Resolved once under its own key; decodeName
                                                    // receives lengthSeed 0 here as well, giving a
                                                    // one-character name.
                                                    Object method = MethodCache.cache.get(26780931);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.findClass('\0', 2057, 20);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) (first + 3);
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) (second - 3), name);
                                                        method = type.getMethod((String) name[0], int.class);
                                                        MethodCache.cache.put(26780931, method);
                                                    }
                                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    error = e1;
                                                    break decoding;
                                                }
                                                decoded[index] = decodedValue;
                                            }
                                            try {
                                                table = decoded;
                                                break;
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break decoding;
                                            }
                                        }
                                    default:
                                        break;
                                }
                                if (table != null) {
                                    byte[] source = byteTable;
                                    // The same two-argument helper as for the length, now given
                                    // offset and offsetKey, returns the index of the byte that
                                    // holds the stored length.
                                    int offsetKeyValue = offsetKey;
                                    int index;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetKeyValue;
                                        args[0] = offset;
                                        Object method = MethodCache.cache.get(-2013912985);
                                        if (method == null) {
                                            Class type = (Class) MethodCache.findClass('\u3a43', 1518, 41);
                                            byte nameLength = (byte) NAME_DATA.length;
                                            Object[] name = new Object[1];
                                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            MethodCache.cache.put(-2013912985, method);
                                        }
                                        index = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break decoding;
                                    }
                                    // The stored length is the table byte XOR the mask plus
                                    // lengthKey XOR the mask, cut to a signed byte, so it lies
                                    // between −128 and 127; the casts keep only the low 8 bits of
                                    // each XOR.
                                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    // Leaves the outer switch, so the shortTable path below is
                                    // skipped whenever byteTable is non-null.
                                    break;
                                }
                                short[] shorts;
                                int offsetKeyValue;
                                try {
                                    shorts = shortTable;
                                    offsetKeyValue = offsetKey;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                                // Used only when byteTable is null: the length comes from
                                // shortTable at the masked offsetKey plus offset, cut to a signed
                                // short.
                                short value = (short) (int) (shorts[(int) (offsetKeyValue ^ 0x264559edf55e2f5eL) + offset]
                                        ^ 0x264559edf55e2f5eL);
                                try {
                                    length = (short) (value + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    break;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                            }
                        default:
                            break;
                    }
                    // cursor.index starts at the masked offsetKey + offset + length − 2, plus 1
                    // when the length came from the table. Example: with masked base B,
                    // lengthMissing 1, offset 0 and length 3, the start is B + 2 and the loop
                    // below reads B + 2 and then B + 1.
                    if (length > 0) {
                        cursor.index = (lengthMissing != 0 ? 1 : 0)
                                + ((int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2));
                        int appendKeyValue = appendKey;
                        Object appended;
                        try {
                            // The append helper receives the cursor, seed, appendKey and the
                            // builder; its return value is used as a StringBuilder that gets
                            // cursor.current appended, and that character becomes the previous
                            // value for the loop.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = appendKeyValue;
                            args[1] = seed;
                            args[0] = cursor;
                            Object method = MethodCache.cache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) MethodCache.findClass('\0', 2057, 20);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                MethodCache.cache.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(cursor.current);
                        cursor.previous = cursor.current;
                        byte[] table = byteTable;
                        byte[] decoded;
                        // Builds a masked copy of byteTable in which only the low 8 bits of the
                        // mask survive the cast. decodeParity stays odd, so next is always even
                        // and each entry takes the XOR assignment.
                        switch (table != null ? 0 : 1) {
                            case 1:
                                decoded = table;
                                break;
                            default:
                                {
                                    int tableLength = table.length;
                                    decoded = new byte[tableLength];
                                    int index = 0;
                                    while (index < tableLength) {
                                        int next = decodeParity + 63;
                                        decodeCounter = next % 128;
                                        if (next % 2 != 0) {
                                            decoded[index] = (byte) (int) (table[index] + 2757709225393008478L);
                                            index *= 0;
                                            continue;
                                        }
                                        decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                                        index++;
                                    }
                                    break;
                                }
                        }
                        int useBytes;
                        // Both arms of the conditional yield 1, so a non-null table selects byte
                        // reads and only a null one selects shortTable.
                        if (decoded != null) {
                            int next = decodeParity + 47;
                            decodeCounter = next % 128;
                            useBytes = next % 2 != 0 ? 1 : 1;
                        } else {
                            useBytes = 0;
                        }
                        // count starts at 1 because one character is already appended; the loop
                        // adds length − 1 more, so length 4 adds three characters.
                        cursor.count = 1;
                        while (true) {
                            switch (cursor.count < length ? 1 : 0) {
                                case 0:
                                    break;
                                default:
                                    {
                                        int next = decodeParity + 39;
                                        decodeCounter = next % 128;
                                        if (next % 2 != 0) {
                                        }
                                        switch (useBytes != 0 ? 37 : 60) {
                                            case 60:
                                                cursor.current = (char) (((short) ((short) (int) (shortTable[cursor.index--]
                                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + cursor.previous);
                                                break;
                                            default:
                                                // Each character is delta-coded: the table byte is
                                                // unmasked, cut to a byte, offset by addend, cut
                                                // again, XORed with mask, added to the previous
                                                // character and truncated to 16 bits. cursor.index--
                                                // walks the table backward one entry per character.
                                                cursor.current = (char) (((byte) ((byte) (int) (byteTable[cursor.index--]
                                                        ^ 0x264559edf55e2f5eL) + addend) ^ mask) + cursor.previous);
                                                break;
                                        }
                                        builder.append(cursor.current);
                                        // The new character must become previous before the next
                                        // step, because every later character is built on the one
                                        // before it.
                                        cursor.previous = cursor.current;
                                        cursor.count++;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    // With length 0 or less nothing was appended to the builder.
                    out[0] = builder.toString();
                    return;
                }
                // Reached only after a failed lookup or helper call; an
                // InvocationTargetException's cause is thrown instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private ShortTableToken() {
            super((byte) 0);
        }

        /**
         * Sets the three integer keys and byteTable; the static initializer calls it before
         * INSTANCE is created.
         */
        static void initKeys() {
            offsetKey = 363779302;
            lengthKey = -178376860;
            appendKey = 1474627814;
            byteTable = new byte[]{};
        }

        @Override
        public String toString() {
            // counter stays even, so next is odd and case 55 runs on every call, passing addend 0
            // and length seed −59 along with the fixed seed, mask and offset.
            int next = counter + 81;
            parity = next % 128;
            String text;
            switch (next % 2 == 0 ? 56 : 55) {
                case 55:
                    {
                        Object[] out = new Object[1];
                        decode(1564792972, (byte) 0, 521077832, (short) 0, -59, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        Object[] out = new Object[1];
                        decode(1564792972, (byte) 0, 521077832, (short) 1, 88, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            // parity is odd, so after is even and counter stays even for the next call.
            int after = parity + 59;
            counter = after % 128;
            if (after % 2 != 0) {
            }
            return text;
        }

        @Override
        public int hashCode() {
            // counter is even, so next is odd, parity stays odd, case 1 is taken and the constant
            // is returned.
            int next = counter + 13;
            parity = next % 128;
            switch (next % 2 == 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            // A fixed value for every ShortTableToken, consistent with equals accepting any
            // instance of this class.
            return -173768620;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = false;
            // parity is odd, so next is even and counter stays even.
            int next = parity + 31;
            counter = next % 128;
            if (next % 2 != 0) {
            }
            switch (this == other ? 54 : 18) {
                case 18:
                    {
                        boolean sameType;
                        try {
                            // null and objects of other types are not instances, so they leave
                            // equal false.
                            sameType = other instanceof Token.ShortTableToken;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (sameType) {
                            // counter is even, so after is odd, the division is skipped and
                            // another ShortTableToken compares equal.
                            int after = counter + 51;
                            parity = after % 128;
                            if (after % 2 == 0) {
                                try {
                                    int zero = 66 / 0;
                                    equal = true;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            equal = true;
                        }
                        break;
                    }
                default:
                    {
                        // counter is even, so after is odd and case 12 returns true for the same
                        // reference.
                        int after = counter + 107;
                        parity = after % 128;
                        switch (after % 2 == 0 ? 24 : 12) {
                            case 12:
                                equal = true;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
            }
            return equal;
        }

        /** Builds a member name from the encoded name data. */
        private static void decodeName(short lengthSeed, int valueSeed, short indexSeed, Object[] out) {
            // The name has 3 × lengthSeed + 1 bytes and starts at 110 − 2 × valueSeed; each later
            // byte subtracts NAME_DATA[index] from the one before it, starting at index 4 − 3 ×
            // indexSeed. Every call in this class passes lengthSeed 0, so names are one byte long
            // and no table entry is read; lengthSeed −1 would give size −2 and
            // NegativeArraySizeException.
            byte[] data = NAME_DATA;
            int length = lengthSeed * 3 + 1;
            int value = 110 - valueSeed * 2;
            int index = 4 - indexSeed * 3;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                index++;
                value += -last;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    // High byte 0, so each name character is its byte's unsigned value.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                byte step = data[index];
                index++;
                value += -step;
            }
        }

        /**
         * Generic unchecked rethrow: any Throwable leaves without a throws clause, and the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is decoded two characters at a time in sixteen rounds.
     */
    public static final class SecondBlockToken extends Token {
        /**
         * Four 16-bit keys set by initKeys; firstKey and thirdKey are masked in decode, while
         * secondKey and fourthKey go unmasked to the shared round helper.
         */
        private static char firstKey;
        private static char secondKey;
        private static char thirdKey;
        private static char fourthKey;
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * decodeCounter and decodeParity are updated in decode but no decision there depends on
         * them, so they do not affect the result.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int counter;
        /**
         * The initializer leaves parity 1 and counter 66; each later update adds an odd constant
         * and stores the sum mod 128 in the other field, so parity stays odd and counter stays
         * even.
         */
        private static int parity;
        public static final Token.SecondBlockToken INSTANCE;

        static {
            NAME_SEED = 236;
            decodeCounter = 0;
            decodeParity = 1;
            counter = 0;
            parity = 1;
            initKeys();
            INSTANCE = new Token.SecondBlockToken();
            // parity 1 gives next 66, even, so case 1 ends initialization; here the initializer
            // sets counter rather than parity.
            int next = parity + 65;
            counter = next % 128;
            switch (next % 2 == 0 ? 1 : 0) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        /**
         * Decodes the given characters pairwise; each round step runs through a
         * reflectively resolved helper.
         */
        private static void decode(char[] data, int length, Object[] out) {
            // Runs the same sixteen-round pair transform as BlockToken with this class's own keys;
            // default builds the string once the cursor reaches data.length.
            try {
                BlockCursor cursor = new BlockCursor();
                char[] result = new char[data.length];
                cursor.position = 0;
                char[] block = new char[2];
                blocks: while (true) {
                    // Case 92 decodes the pair at cursor.position; default ends the method when
                    // the position has reached data.length.
                    switch (cursor.position < data.length ? 92 : 78) {
                        case 92:
                            {
                                int next = decodeCounter + 77;
                                decodeParity = next % 128;
                                if (next % 2 == 0) {
                                }
                                // Reads position and position + 1, so every position the cursor
                                // reaches must leave two characters in data.
                                block[0] = data[cursor.position];
                                block[1] = data[cursor.position + 1];
                                // sum starts at 58224 for each pair and drops by 40503 per round,
                                // reaching −589824 after the sixteenth.
                                int sum = 58224;
                                int round = 0;
                                while (true) {
                                    Throwable error;
                                    switch (round < 16 ? 0 : 1) {
                                        case 0:
                                            {
                                                int step = decodeParity + 61;
                                                decodeCounter = step % 128;
                                                if (step % 2 != 0) {
                                                }
                                                // First half-round: the right character is updated
                                                // from the left one; precedence groups mixedLeft as
                                                // (left + sum) ^ ((left << 4) + maskedKey), with
                                                // only 16 bits of the mask XOR kept.
                                                char rightHalf = block[1];
                                                int mixedLeft = block[0] + sum ^ (block[0] << 4)
                                                        + (char) (int) (firstKey ^ 0xbe1ed7534af03308L);
                                                int shiftedLeft = block[0] >>> 5;
                                                char keyPart = secondKey;
                                                char newRight;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) keyPart;
                                                    args[2] = shiftedLeft;
                                                    args[1] = mixedLeft;
                                                    args[0] = (int) rightHalf;
                                                    // The same cache key and lookup as BlockToken and
                                                    // ThirdBlockToken, so one stored Method serves all
                                                    // three classes.
                                                    Object method = MethodCache.cache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(1430812162, method);
                                                    }
                                                    newRight = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    error = e1;
                                                    // On failure the round switch is left with error
                                                    // set, and the code after it unwraps and throws.
                                                    break;
                                                }
                                                // The new right character must be stored before the
                                                // second half-round reads it.
                                                block[1] = newRight;
                                                char leftHalf = block[0];
                                                // Second half-round: the left character is updated
                                                // from the new right one, using thirdKey masked and
                                                // fourthKey unmasked.
                                                int mixedRight = block[1] + sum
                                                        ^ (block[1] << 4) + (char) (int) (thirdKey ^ 0xbe1ed7534af03308L);
                                                int shiftedRight = block[1] >>> 5;
                                                char lastPart = fourthKey;
                                                char newLeft;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) lastPart;
                                                    args[2] = shiftedRight;
                                                    args[1] = mixedRight;
                                                    args[0] = (int) leftHalf;
                                                    Object method = MethodCache.cache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(1430812162, method);
                                                    }
                                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    error = e1;
                                                    break;
                                                }
                                                block[0] = newLeft;
                                                // sum changes after both halves, so they share one
                                                // value per round.
                                                sum -= 40503;
                                                round++;
                                                continue;
                                            }
                                        default:
                                            // The finished pair goes to the same positions in
                                            // result before the cursor helper moves on; after the
                                            // position is set to 0 that helper is the only code
                                            // moving it.
                                            result[cursor.position] = block[0];
                                            result[cursor.position + 1] = block[1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = MethodCache.cache.get(-1313859182);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.findClass('\0', 456, 37);
                                                    // All three seeds are 0, so decodeName builds a
                                                    // one-character name without reading NAME_DATA.
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    MethodCache.cache.put(-1313859182, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // The next pair starts only after the cursor helper
                                                // returns without throwing.
                                                continue blocks;
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break;
                                            }
                                    }
                                    // Reached only after a failed lookup or helper call; the cause
                                    // of an InvocationTargetException is thrown in its place.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            }
                        default:
                            // length must not exceed data.length, otherwise
                            // StringIndexOutOfBoundsException is thrown.
                            out[0] = new String(result, 0, length);
                            return;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private SecondBlockToken() {
            super((byte) 0);
        }

        /**
         * Sets the four keys; the static initializer calls it before INSTANCE is created.
         */
        static void initKeys() {
            thirdKey = '\u80b9';
            fourthKey = '\u6eec';
            firstKey = '\ub1ef';
            secondKey = '\u701a';
        }

        @Override
        public String toString() {
            // parity stays odd, so next is even, counter becomes even and the default arm runs
            // decode with length 10 on every call.
            int next = parity + 87;
            counter = next % 128;
            String text;
            switch (next % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        char[] data = {};
                        Object[] out = new Object[1];
                        decode(data, 85, out);
                        // The interned copy is returned, so equal text yields one shared String
                        // reference.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] data = {};
                        Object[] out = new Object[1];
                        decode(data, 10, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            // counter is even, so next is odd, parity stays odd and arm 79 is taken; after =
            // parity + 91 is even, counter stays even, the second switch takes its default arm and
            // the constant is returned.
            int next = counter + 107;
            parity = next % 128;
            switch (next % 2 == 0 ? 58 : 79) {
                case 58:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            int after = parity + 91;
            counter = after % 128;
            switch (after % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return 887228235;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            // parity is odd, so next is even, counter stays even and case 0 runs: the same
            // reference returns true at once, anything else goes on to the type check.
            int next = parity + 19;
            counter = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 0:
                    if (this != other) {
                        break;
                    }
                    return equal;
                default:
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (this == other) {
                        return equal;
                    }
                    break;
            }
            // Another SecondBlockToken keeps equal true; for anything else, null included, after =
            // counter + 93 is odd, so remainder 1 sets false and parity stays odd.
            switch (!(other instanceof Token.SecondBlockToken) ? 0 : 1) {
                case 1:
                    break;
                default:
                    {
                        int remainder;
                        try {
                            int after = counter + 93;
                            parity = after % 128;
                            remainder = after % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (remainder != 0) {
                            equal = false;
                        }
                        break;
                    }
            }
            return equal;
        }

        /** Builds a member name from the encoded name data. */
        private static void decodeName(short valueSeed, short lengthSeed, short indexSeed, Object[] out) {
            // The first byte is 72 + 2 × valueSeed and the name has 1 − 3 × lengthSeed bytes; each
            // later byte adds NAME_DATA[index], starting at index 4 + 4 × indexSeed. This class
            // passes only zeros, so the name is one byte and the table is not read.
            byte[] data = NAME_DATA;
            int value = valueSeed * 2 + 72;
            int length = 1 - lengthSeed * 3;
            int index = indexSeed * 4 + 4;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value += last;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[index];
                position++;
                value += step;
                index++;
            }
        }

        /**
         * Generic unchecked rethrow: any Throwable leaves without a throws clause, and the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is decoded two characters at a time in sixteen rounds.
     */
    public static final class ThirdBlockToken extends Token {
        /**
         * Four 16-bit keys set by initKeys; firstKey and thirdKey are masked in decode, secondKey
         * and fourthKey are passed to the round helper unmasked.
         */
        private static char firstKey;
        private static char secondKey;
        private static char thirdKey;
        private static char fourthKey;
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * These two are updated inside decode, but no decision there depends on their values, so
         * they do not change the output.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int counter;
        /**
         * From counter 0 and parity 19 after the initializer, each update adds an odd constant to
         * one field and stores it mod 128 in the other, keeping counter even and parity odd.
         */
        private static int parity;
        public static final Token.ThirdBlockToken INSTANCE;

        static {
            NAME_SEED = 22;
            decodeCounter = 0;
            decodeParity = 1;
            counter = 0;
            parity = 1;
            initKeys();
            INSTANCE = new Token.ThirdBlockToken();
            // counter 0 gives next 19, odd; parity becomes 19 and case 46 ends initialization
            // normally.
            int next = counter + 19;
            parity = next % 128;
            switch (next % 2 == 0 ? 66 : 46) {
                case 46:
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

        /**
         * Decodes the given characters pairwise; each round step runs through a
         * reflectively resolved helper.
         */
        private static void decode(char[] data, int length, Object[] out) {
            // Runs the same sixteen-round pair transform as the other block classes with this
            // class's keys, writing each finished pair into result before the cursor helper moves
            // on.
            try {
                BlockCursor cursor = new BlockCursor();
                char[] result = new char[data.length];
                cursor.position = 0;
                char[] block = new char[2];
                blocks: while (true) {
                    // Case 8 returns once cursor.position has reached data.length; the default arm
                    // decodes the pair at the current position.
                    switch (cursor.position < data.length ? 76 : 8) {
                        case 8:
                            // length must not exceed data.length, otherwise the String constructor
                            // throws StringIndexOutOfBoundsException.
                            out[0] = new String(result, 0, length);
                            return;
                        default:
                            {
                                // Reads position and position + 1, so every position the cursor
                                // stops at must leave two characters in data.
                                block[0] = data[cursor.position];
                                block[1] = data[cursor.position + 1];
                                // sum restarts at 58224 for each pair and drops by 40503 per
                                // round, to −589824 after sixteen rounds.
                                int sum = 58224;
                                int next = decodeParity + 107;
                                decodeCounter = next % 128;
                                int round;
                                if (next % 2 != 0) {
                                    round = 0;
                                } else {
                                    round = 0;
                                }
                                while (true) {
                                    Throwable error;
                                    // Here case 1 is the finishing step and the rounds run under
                                    // default, but each pair still goes through sixteen rounds
                                    // before being stored.
                                    switch (round < 16 ? 0 : 1) {
                                        case 1:
                                            // The pair is stored at its original positions before
                                            // the cursor helper advances; after the position is
                                            // set to 0 that helper is the only code in decode
                                            // moving it.
                                            result[cursor.position] = block[0];
                                            result[cursor.position + 1] = block[1];
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = MethodCache.cache.get(-1313859182);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.findClass('\0', 456, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    // All seeds are 0, so the cached helper's name is
                                                    // one character long and NAME_DATA is not read.
                                                    decodeName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                                    MethodCache.cache.put(-1313859182, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // The next pair starts only after the cursor helper
                                                // returns normally.
                                                continue blocks;
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break;
                                            }
                                        default:
                                            {
                                                int step = decodeCounter + 123;
                                                decodeParity = step % 128;
                                                if (step % 2 == 0) {
                                                }
                                                // First half-round: the right character is updated
                                                // from the left one; precedence groups mixedLeft as
                                                // (left + sum) ^ ((left << 4) + maskedKey), keeping
                                                // 16 bits of the mask XOR.
                                                char rightHalf = block[1];
                                                int mixedLeft = block[0] + sum ^ (block[0] << 4)
                                                        + (char) (int) (firstKey ^ 0xbe1ed7534af03308L);
                                                int shiftedLeft = block[0] >>> 5;
                                                char keyPart = secondKey;
                                                char newRight;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) keyPart;
                                                    args[2] = shiftedLeft;
                                                    args[1] = mixedLeft;
                                                    args[0] = (int) rightHalf;
                                                    // Shares this key and lookup with BlockToken and
                                                    // SecondBlockToken, so a Method stored by any of
                                                    // them is reused here.
                                                    Object method = MethodCache.cache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(1430812162, method);
                                                    }
                                                    newRight = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    error = e1;
                                                    break;
                                                }
                                                // The new right character must be stored before the
                                                // second half-round reads block[1].
                                                block[1] = newRight;
                                                char leftHalf = block[0];
                                                // Second half-round: the left character is updated
                                                // from the new right one, using thirdKey masked and
                                                // fourthKey unmasked.
                                                int mixedRight = block[1] + sum
                                                        ^ (block[1] << 4) + (char) (int) (thirdKey ^ 0xbe1ed7534af03308L);
                                                int shiftedRight = block[1] >>> 5;
                                                char lastPart = fourthKey;
                                                char newLeft;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) lastPart;
                                                    args[2] = shiftedRight;
                                                    args[1] = mixedRight;
                                                    args[0] = (int) leftHalf;
                                                    Object method = MethodCache.cache.get(1430812162);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.findClass('\u0011', 0, 8))
                                                                .getMethod("", int.class, int.class, int.class,
                                                                int.class);
                                                        MethodCache.cache.put(1430812162, method);
                                                    }
                                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e1) {
                                                    error = e1;
                                                    break;
                                                }
                                                block[0] = newLeft;
                                                // sum changes after both halves, so each round uses
                                                // one value twice.
                                                sum -= 40503;
                                                round++;
                                                continue;
                                            }
                                    }
                                    // Reached only after a failed lookup or helper call; an
                                    // InvocationTargetException's cause is thrown instead of the
                                    // wrapper.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private ThirdBlockToken() {
            super((byte) 0);
        }

        /**
         * Sets the four keys; the static initializer calls it before INSTANCE is created.
         */
        static void initKeys() {
            thirdKey = '\u68b7';
            fourthKey = '\ue8c3';
            firstKey = '\u2e78';
            secondKey = '\u5f73';
        }

        @Override
        public String toString() {
            int zero = 0;
            // parity is odd, so next is even and counter becomes even; decode always gets length
            // 21, and after = parity + 49 is even, so case 1 returns the interned text.
            int next = parity + 1;
            counter = next % 128;
            if (next % 2 != 0) {
            }
            char[] data = {};
            Object[] out = new Object[1];
            decode(data, 21, out);
            String text = ((String) out[0]).intern();
            int after = parity + 49;
            counter = after % 128;
            switch (after % 2 == 0 ? 1 : zero) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            // parity is odd, so next is even, counter becomes even and case 1 returns the
            // constant.
            int next = parity + 35;
            counter = next % 128;
            switch (next % 2 != 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            // A fixed value for every ThirdBlockToken, consistent with equals accepting any
            // instance of this class.
            return 2050697243;
        }

        @Override
        public boolean equals(Object other) {
            int one = 1;
            boolean equal = false;
            // For the same reference counter is even, so next is odd, parity stays odd and equal
            // becomes true; after = parity + 119 is then even, so the division is skipped and
            // counter stays even.
            if (this == other) {
                int next = counter + 11;
                parity = next % 128;
                if (next % 2 != 0) {
                    equal = true;
                }
                int after = parity + 119;
                counter = after % 128;
                if (after % 2 != 0) {
                    try {
                        int zero = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                // A non-instance, null included, makes next = parity + 101 even, counter even,
                // case 1 taken and false returned; another ThirdBlockToken goes to default and
                // compares equal.
                switch (!(other instanceof Token.ThirdBlockToken) ? 43 : 85) {
                    case 43:
                        {
                            int current;
                            try {
                                current = parity;
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = current + 101;
                            int reduced = next % 128;
                            try {
                                counter = reduced;
                            } catch (Exception e) {
                                throw e;
                            }
                            switch (next % 2 != 0 ? 0 : one) {
                                case 1:
                                    break;
                                default:
                                    try {
                                        ((Object) null).hashCode();
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            equal = true;
                            break;
                        }
                }
            }
            return equal;
        }

        /** Builds a member name from the encoded name data. */
        private static void decodeName(short indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
            // The name has 1 − 4 × lengthSeed bytes and starts at 72 − 4 × valueSeed; each later
            // byte adds NAME_DATA[index], starting at index 4 + 2 × indexSeed. The only call
            // passes zeros, so the name is one byte and the table is not read.
            byte[] data = NAME_DATA;
            int length = 1 - lengthSeed * 4;
            int index = indexSeed * 2 + 4;
            int value = 72 - valueSeed * 4;
            byte[] result = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value = index + last;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                int following = position + 1;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = data[index];
                position = following;
                value += step;
                index++;
            }
        }

        /**
         * Generic unchecked rethrow: any Throwable leaves without a throws clause, and the method
         * never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Every nested class calls this with (byte) 0; the argument is not stored, and the call only
     * delegates to the private constructor.
     */
    public Token(byte b) {
        this();
    }
}
