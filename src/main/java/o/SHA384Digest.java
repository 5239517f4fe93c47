/*
 * Two singletons, MarkedType.Variant.DefaultVariant and ValidationTransformer.DefaultTransformer,
 * build their toString text by running a private decode routine over a static character table and
 * interning the result, while hashCode returns a fixed constant and equals compares by type. Each
 * decode routine passes characters through static methods found by reflection. Each method is
 * looked up once and cached in ReflectionCache.methods under a fixed integer key, and on a cache
 * miss decodeName builds the member name. Each class keeps two pairs of static counters that its
 * methods advance modulo 128, and the parity of each new value picks between branches. The static
 * initializers must set the counters and call initChars before INSTANCE is built. Reflective
 * failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package o;

import app.TypeMarker;

import java.lang.reflect.Method;

/**
 * Serves only as an enclosing namespace: it declares no fields, methods or constructors of its
 * own, only the two nested abstract hierarchies.
 */
public final class SHA384Digest {
    /**
     * Abstract base implementing TypeMarker. The public constructor takes a byte it never reads
     * and chains to the private no-argument one, so subclasses construct it through the byte
     * overload.
     */
    public abstract static class MarkedType implements TypeMarker {
        private MarkedType() {}

        public MarkedType(byte marker) {
            this();
        }

        /**
         * Second abstract level with the same constructor pattern. The private constructor passes
         * a zero byte up to MarkedType, and the public byte overload chains back to that private
         * constructor.
         */
        public abstract static class Variant extends MarkedType {
            private Variant() {
                super((byte) 0);
            }

            public Variant(byte marker) {
                this();
            }

            /**
             * Single-instance implementation exposed through INSTANCE. Its constructor is private,
             * so the static initializer creates the only instance of this class.
             */
            public static final class DefaultVariant extends MarkedType.Variant {
                /**
                 * Source table that decode slices from. It is reassigned by initChars, and decode
                 * copies the reference into a local, so the mapped array it builds never replaces
                 * this field.
                 */
                private static char[] encodedChars;
                /**
                 * Step table that decodeName adds into its running byte value. Its length is also
                 * used as the base argument for one of the mask-driven method lookups in decode.
                 */
                private static final byte[] keyBytes = {};
                private static final int keyBase;
                /**
                 * decodeSeed and decodeState are rewritten by decode from each other plus a
                 * constant, modulo 128. Since both start non-negative, they stay within 0 to 127.
                 */
                private static int decodeSeed;
                private static int decodeState;
                /**
                 * dispatchSeed and dispatchState are advanced the same way by the static
                 * initializer, toString, hashCode and equals, so the branch each of those takes
                 * depends on which calls came before it.
                 */
                private static int dispatchSeed;
                private static int dispatchState;
                /**
                 * Shared singleton, created only after the counters and encodedChars have been set
                 * in the static block.
                 */
                public static final MarkedType.Variant.DefaultVariant INSTANCE;

                static {
                    keyBase = 96;
                    decodeSeed = 0;
                    decodeState = 1;
                    dispatchSeed = 0;
                    dispatchState = 1;
                    // initChars must run before INSTANCE is created and before any decode call,
                    // because decode reads encodedChars, which would otherwise still hold its
                    // default null.
                    initChars();
                    INSTANCE = new MarkedType.Variant.DefaultVariant();
                    try {
                        // With dispatchSeed still 0, flow is 91, so dispatchState is 91 when
                        // toString first runs.
                        int flow = dispatchSeed + 91;
                        dispatchState = flow % 128;
                        int parity = flow % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                /**
                 * Passes a zero byte to Variant's public constructor, which chains to Variant's
                 * private one and from there to MarkedType's; the byte value is never read.
                 */
                private DefaultVariant() {
                    super((byte) 0);
                }

                /**
                 * Decodes a string from the encoded character table into result[0],
                 * using params as offset, length, shift and rotation.
                 */
                private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
                    try {
                        // Holds the loop index for the mask and reverse passes in an object rather
                        // than a local, because the mask pass hands the cursor to a reflective
                        // method that moves it forward.
                        DecodeCursor cursor = new DecodeCursor();
                        // params must hold at least four entries: the start offset into the table,
                        // the segment length, the amount subtracted from each character, and the
                        // left-rotation count.
                        int offset = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = encodedChars;
                        Throwable failure;
                        failed: {
                            // A non-null table is first mapped character by character through a
                            // one-argument reflective method. The mapped copy then replaces
                            // source, so every later step works on mapped characters.
                            mapped: switch (source != null ? 1 : 0) {
                                case 1:
                                    {
                                        int flow = decodeSeed + 67;
                                        decodeState = flow % 128;
                                        if (flow % 2 == 0) {}
                                        int sourceLength = source.length;
                                        char[] converted = new char[sourceLength];
                                        int index = 0;
                                        while (true) {
                                            switch (index < sourceLength ? 30 : 92) {
                                                case 30:
                                                    {
                                                        char ch = source[index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) ch};
                                                            // Lookup keyed by a fixed integer. On a miss, the
                                                            // owner class is loaded, decodeName builds the
                                                            // method name, and getMethod resolves a method
                                                            // taking one int. The Method is then cached so later
                                                            // characters reuse it.
                                                            Object method = ReflectionCache.methods.get(26989468);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        2057, 20);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], int.class);
                                                                ReflectionCache.methods.put(26989468,
                                                                        method);
                                                            }
                                                            // Invoked with a null receiver, so the target must
                                                            // be static. The boxed Character result is unboxed
                                                            // into the mapped table.
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            // Any failure, including an
                                                            // InvocationTargetException from invoke, is kept,
                                                            // and the labeled break skips straight to the
                                                            // unwrapping code at the end of the method.
                                                            failure = e;
                                                            break failed;
                                                        }
                                                        converted[index] = charValue;
                                                        index++;
                                                        continue;
                                                    }
                                                default:
                                                    // Reached once index equals the table length.
                                                    // Breaking the outer label also skips the empty
                                                    // default case below.
                                                    source = converted;
                                                    break mapped;
                                            }
                                        }
                                    }
                                default:
                                    break;
                            }
                            // Copies the working slice: for example, offset 2 and length 3 take
                            // source[2], source[3] and source[4]. If offset plus length runs past
                            // the table end, arraycopy throws IndexOutOfBoundsException.
                            char[] segment = new char[length];
                            System.arraycopy(source, offset, segment, 0, length);
                            Exception rethrown;
                            char[] output;
                            // Without a mask the slice is used unchanged. With one, each position
                            // is rewritten by one of two reflective two-int methods chosen by the
                            // mask byte at that position, so mask must be at least length long.
                            if (mask != null) {
                                output = new char[length];
                                // The first character is paired with zero, and each later one with
                                // the already rewritten character before it, so positions must be
                                // processed strictly in order.
                                char previous = '\0';
                                cursor.position = 0;
                                while (true) {
                                    switch (cursor.position < length ? 0 : 1) {
                                        case 1:
                                            break;
                                        default:
                                            // A mask byte of exactly 1 selects the method cached
                                            // under 1317125068; any other byte value selects the
                                            // one cached under 253592377.
                                            switch (mask[cursor.position] == 1 ? 93 : 86) {
                                                case 86:
                                                    {
                                                        int slot;
                                                        try {
                                                            // The target slot is read before the call, so the
                                                            // result lands in the position the character came
                                                            // from.
                                                            slot = cursor.position;
                                                        } catch (Exception e) {
                                                            rethrown = e;
                                                            throw rethrown;
                                                        }
                                                        char ch = segment[cursor.position];
                                                        char charValue;
                                                        try {
                                                            // Argument order matters: args[0] is the current
                                                            // character and args[1] is the previous output
                                                            // character.
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) ch;
                                                            Object method = ReflectionCache.methods.get(253592377);
                                                            if (method == null) {
                                                                // On a cache miss the owner class and method name
                                                                // are resolved once, then reused for every later
                                                                // position that selects this method.
                                                                Class owner = (Class) ReflectionCache.loadClass('\ufcc6',
                                                                        1160, 42);
                                                                byte first = (byte) 3;
                                                                byte second = (byte) (first - 3);
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                                ReflectionCache.methods.put(253592377,
                                                                        method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                        output[slot] = charValue;
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        int slot = cursor.position;
                                                        char ch = segment[cursor.position];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) previous;
                                                            args[0] = (int) ch;
                                                            Object method = ReflectionCache.methods.get(1317125068);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass('\0',
                                                                        1962, 56);
                                                                // Here the base argument to decodeName comes from
                                                                // the key table's length, so changing keyBytes
                                                                // changes which name is built for this lookup.
                                                                byte first = (byte) keyBytes.length;
                                                                byte second = (byte) (first - 4);
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) second, name);
                                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                                ReflectionCache.methods.put(1317125068,
                                                                        method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break failed;
                                                        }
                                                        output[slot] = charValue;
                                                        int flow = decodeSeed + 45;
                                                        decodeState = flow % 128;
                                                        if (flow % 2 == 0) {}
                                                        break;
                                                    }
                                            }
                                            // The rewritten character becomes the pairing input
                                            // for the next position, chaining each output to all
                                            // earlier ones.
                                            previous = output[cursor.position];
                                            // Advances the cursor reflectively.
                                            try {
                                                // The cursor is passed as both arguments. Nothing
                                                // else in this loop increments cursor.position, so
                                                // the loop ends only through the reflective call
                                                // moving it forward.
                                                Object[] args = new Object[2];
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = ReflectionCache.methods.get(-1571968791);
                                                if (method == null) {
                                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1571968791, method);
                                                }
                                                ((Method) method).invoke(null, args);
                                                // Restarts the loop so the advanced position is
                                                // tested against length.
                                                continue;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                    }
                                    break;
                                }
                            } else {
                                // Aliases the slice, so the later rotation, reversal and shift
                                // steps edit it in place.
                                output = segment;
                            }
                            // Left-rotates by rotation, which must not exceed length. With length
                            // 5, rotation 2 and abcde, the first two characters move to the end
                            // and the result is cdeab.
                            if (rotation > 0) {
                                char[] copy = new char[length];
                                System.arraycopy(output, 0, copy, 0, length);
                                System.arraycopy(copy, 0, output, length - rotation, rotation);
                                System.arraycopy(copy, rotation, output, 0, length - rotation);
                            }
                            // Reversal runs after rotation, so cdeab from the rotation example
                            // becomes baedc; the reversed array then replaces output.
                            if (reverse) {
                                char[] reversed = new char[length];
                                cursor.position = 0;
                                while (true) {
                                    switch (cursor.position < length ? 1 : 0) {
                                        case 0:
                                            output = reversed;
                                            break;
                                        default:
                                            {
                                                int slot;
                                                try {
                                                    slot = cursor.position;
                                                } catch (Exception e) {
                                                    rethrown = e;
                                                    throw rethrown;
                                                }
                                                int mirror;
                                                try {
                                                    mirror = cursor.position;
                                                } catch (Exception e) {
                                                    throw e;
                                                }
                                                // Position i receives the character at length - 1 -
                                                // i, so index 0 takes the last character.
                                                reversed[slot] = output[length - mirror - 1];
                                                try {
                                                    cursor.position++;
                                                    continue;
                                                } catch (Exception e) {
                                                    rethrown = e;
                                                    throw rethrown;
                                                }
                                            }
                                    }
                                    break;
                                }
                            }
                            // Subtracts params[2] from every character as the final step, with
                            // char arithmetic wrapping modulo 65536. For instance, a shift of 3
                            // turns d (100) into a (97).
                            if (shift > 0) {
                                cursor.position = 0;
                                while (cursor.position < length) {
                                    int flow = decodeState + 121;
                                    decodeSeed = flow % 128;
                                    if (flow % 2 != 0) {}
                                    output[cursor.position] = (char) (output[cursor.position] - params[2]);
                                    cursor.position++;
                                }
                            }
                            // The finished characters become the result. Callers read result[0]
                            // because the method itself returns nothing.
                            result[0] = new String(output);
                            return;
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present;
                        // otherwise the captured throwable itself is thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                /**
                 * Replaces encodedChars with a newly allocated array. decode must not run before
                 * this has been called.
                 */
                static void initChars() {
                    encodedChars = new char[]{};
                }

                /**
                 * Chooses the decode direction from the parity of dispatchState plus 117, then
                 * interns the result so equal texts share one String instance.
                 */
                @Override
                public String toString() {
                    int flow = dispatchState + 117;
                    dispatchSeed = flow % 128;
                    String text;
                    // Trace: after the static block dispatchState is 91, so flow is 208 and even.
                    // That selects the reversing branch and sets dispatchSeed to 80.
                    switch (flow % 2 != 0 ? 33 : 6) {
                        case 33:
                            {
                                // Both branches use the same mask and parameters and differ only
                                // in the reverse flag passed to decode.
                                byte[] mask = {0, 0, 0, 1, 0, 1};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decode(false, mask, params, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                byte[] mask = {0, 0, 0, 1, 0, 1};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decode(true, mask, params, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                    }
                    // Advances the counters again after decoding: with dispatchState at 91, this
                    // sets dispatchSeed to 102.
                    int after = dispatchState + 11;
                    dispatchSeed = after % 128;
                    if (after % 2 != 0) {}
                    return text;
                }

                /**
                 * Returns the constant 2079744653 regardless of state. The only other effect is
                 * storing dispatchSeed + 89, modulo 128, into dispatchState.
                 */
                @Override
                public int hashCode() {
                    int flow = dispatchSeed + 89;
                    dispatchState = flow % 128;
                    switch (flow % 2 == 0 ? 41 : 20) {
                        case 20:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return 2079744653;
                }

                /**
                 * When it returns, the result is true for the same reference and otherwise true
                 * exactly when other is a DefaultVariant, matching the constant hashCode. Null
                 * gives false because instanceof is false for null.
                 */
                @Override
                public boolean equals(Object other) {
                    boolean result = true;
                    int branch;
                    try {
                        // The parity of dispatchSeed + 23 picks which identity check runs; both
                        // compare references and return true on a match.
                        int flow = dispatchSeed + 23;
                        dispatchState = flow % 128;
                        branch = flow % 2 == 0 ? 0 : 1;
                    } catch (Exception e) {
                        throw e;
                    }
                    switch (branch) {
                        case 0:
                            {
                                int same;
                                try {
                                    int length = ((Object[]) null).length;
                                    same = this == other ? 1 : 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (same) {
                                    case 1:
                                        return result;
                                    default:
                                        break;
                                }
                                break;
                            }
                        default:
                            switch (this == other ? 75 : 67) {
                                case 75:
                                    return result;
                                default:
                                    break;
                            }
                            break;
                    }
                    // Clearing result is the only way this method can report inequality, and it
                    // happens only for objects of another type.
                    if (!(other instanceof MarkedType.Variant.DefaultVariant)) {
                        int flow = dispatchSeed + 75;
                        dispatchState = flow % 128;
                        if (flow % 2 == 0) {}
                        result = false;
                    } else {
                        try {
                            MarkedType.Variant.DefaultVariant that = (MarkedType.Variant.DefaultVariant) other;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    return result;
                }

                /** Builds a reflective member name from the key bytes into result[0]. */
                private static void decodeName(int base, byte start, short count, Object[] result) {
                    // Output length is 1 - 3 * count, so count must be zero or negative: 0 yields
                    // one byte and -2 yields seven.
                    int size = 1 - count * 3;
                    byte[] key = keyBytes;
                    // Key reads start at index 4 - 3 * start. Each further byte adds the next key
                    // byte to the running value, so key must hold at least size - 1 entries from
                    // that index.
                    int keyPos = 4 - start * 3;
                    // The first output byte is 111 - base; each later byte is a running sum
                    // truncated to eight bits.
                    int value = 111 - base;
                    byte[] out = new byte[size];
                    int last = size - 1;
                    int pos;
                    // A null key raises the start value by last and moves the read index forward
                    // by one; a non-null key uses both values unadjusted.
                    if (key == null) {
                        pos = 0;
                        value = last + value;
                        keyPos++;
                    } else {
                        pos = 0;
                    }
                    while (true) {
                        out[pos] = (byte) value;
                        if (pos == last) {
                            // The String(byte[], int) constructor builds each char from the given
                            // high byte, here zero, and the unsigned low byte, so each output byte
                            // maps to a char from 0 to 255.
                            result[0] = new String(out, 0);
                            return;
                        }
                        pos++;
                        value += key[keyPos];
                        keyPos++;
                    }
                }

                /**
                 * The cast to the type parameter is erased at run time, so the original throwable
                 * propagates unchanged. The RuntimeException return type only lets callers write
                 * throw sneakyThrow(...).
                 */
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Abstract base implementing OnDeviceValidationTransformer with the same pattern as
     * MarkedType: the public byte constructor ignores its argument and chains to the private one.
     */
    public abstract static class ValidationTransformer implements OnDeviceValidationTransformer {
        private ValidationTransformer() {}

        public ValidationTransformer(byte marker) {
            this();
        }

        /**
         * Singleton counterpart of DefaultVariant. Its decode turns each table character into a
         * long, combines it through a reflective call with its position, seedKey and a key
         * character, then narrows the result back to char.
         */
        public static final class DefaultTransformer extends ValidationTransformer {
            /**
             * Mixing input read on every decode step. It is assigned in initChars, so it keeps the
             * default zero until that runs.
             */
            private static long seedKey;
            /**
             * Character table that decode reads starting at offset; it is reassigned by initChars.
             */
            private static char[] encodedChars;
            /**
             * Step table summed by decodeName while building member names.
             */
            private static final byte[] keyBytes;
            private static final int keyBase;
            /**
             * decode counters, kept within 0 to 127 by their modulo-128 updates.
             */
            private static int decodeSeed;
            private static int decodeState;
            /**
             * Dispatch counters advanced by the static block, toString, hashCode and equals.
             */
            private static int dispatchSeed;
            private static int dispatchState;
            public static final ValidationTransformer.DefaultTransformer INSTANCE;

            static {
                // Used as the branch value when dispatchSeed + 21 is even; an odd sum yields 0
                // instead.
                int one = 1;
                keyBytes = new byte[]{};
                keyBase = 182;
                decodeSeed = 0;
                decodeState = 1;
                dispatchSeed = 0;
                dispatchState = 1;
                // initChars must run before INSTANCE and before decode, because decode reads both
                // encodedChars and seedKey.
                initChars();
                INSTANCE = new ValidationTransformer.DefaultTransformer();
                int branch;
                try {
                    // With dispatchSeed at 0, flow is 21 and odd, so branch is 0 and dispatchState
                    // becomes 21.
                    int flow = dispatchSeed + 21;
                    dispatchState = flow % 128;
                    branch = flow % 2 != 0 ? 0 : one;
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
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

            /**
             * Chains through ValidationTransformer's byte constructor to its private no-argument
             * one; the byte value is not used.
             */
            private DefaultTransformer() {
                super((byte) 0);
            }

            /** Decodes count characters of the encoded table, starting at offset, into result[0]. */
            private static void decode(int count, char key, int offset, Object[] result) {
                try {
                    // The counter object carries the index through both passes, because a
                    // reflective method receives the counter and advances it; the loops never
                    // increment it themselves.
                    DecodeCounter counter = new DecodeCounter();
                    // One long per output character. A count of 0 skips the filling pass and
                    // yields an empty string.
                    long[] values = new long[count];
                    counter.position = 0;
                    int flow = decodeState + 9;
                    decodeSeed = flow % 128;
                    if (flow % 2 != 0) {}
                    while (true) {
                        Throwable failure;
                        // Two passes share this loop: while position is below count, the default
                        // case fills values; once it reaches count, the first case converts them.
                        failed: switch (counter.position < count ? 0 : 1) {
                            case 1:
                                {
                                    char[] chars = new char[values.length];
                                    try {
                                        // Resetting to zero starts the narrowing pass over the
                                        // same indices the first pass filled.
                                        counter.position = 0;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    // Each iteration narrows one long to char, keeping its low 16
                                    // bits: 65601 (0x10041) becomes 65.
                                    while (counter.position < count) {
                                        int step = decodeSeed + 111;
                                        decodeState = step % 128;
                                        switch (step % 2 == 0 ? 29 : 46) {
                                            case 29:
                                                chars[counter.position] = (char) (int) values[counter.position];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    // Same advance method as in the filling pass,
                                                    // resolved once and cached under -583565890.
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                try {
                                                    ((Object) null).hashCode();
                                                    continue;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                            default:
                                                chars[counter.position] = (char) (int) values[counter.position];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                        }
                                        // Reached only when the advance call failed and broke out
                                        // of the switch, with failure already set.
                                        break failed;
                                    }
                                    // The result is handed back in result[0] after every position
                                    // has been converted.
                                    result[0] = new String(chars);
                                    return;
                                }
                            default:
                                {
                                    // Both branches of this parity switch map the character, mix
                                    // it, store it and advance; which one runs depends on
                                    // decodeState + 87.
                                    int step = decodeState + 87;
                                    decodeSeed = step % 128;
                                    switch (step % 2 != 0 ? 96 : 61) {
                                        case 61:
                                            {
                                                int slot = counter.position;
                                                // Reads the table at offset plus position: offset 10
                                                // and position 3 read encodedChars[13].
                                                char ch = encodedChars[counter.position + offset];
                                                long longValue;
                                                try {
                                                    Object[] args = {(int) ch};
                                                    // Maps the character to a long through a static
                                                    // one-int reflective method cached under
                                                    // -1906896943.
                                                    Object method = ReflectionCache.methods.get(-1906896943);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc',
                                                                1202, 60);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        // Passes base 1 instead of 0, which changes only the
                                                        // starting byte value of the built name, not its
                                                        // length.
                                                        decodeName(first, second, (byte) (second + 1), name);
                                                        method = owner.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methods.put(-1906896943, method);
                                                    }
                                                    longValue = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                                long position = counter.position;
                                                // Reads the class-wide seed, so every position of
                                                // every decode call uses the same seedKey.
                                                long seed = o.SHA384Digest.ValidationTransformer.DefaultTransformer.seedKey;
                                                long mixed;
                                                try {
                                                    // Arguments are ordered value, position, seed, key:
                                                    // the mapped long, the index as a long, seedKey, and
                                                    // the key character widened to int.
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) key;
                                                    args[2] = seed;
                                                    args[1] = position;
                                                    args[0] = longValue;
                                                    Object method = ReflectionCache.methods.get(-1618389283);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                                .getMethod("", long.class, long.class, long.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-1618389283, method);
                                                    }
                                                    mixed = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                                // The mixed value is stored at the slot captured
                                                // before the calls, so the advance below cannot
                                                // change where it lands.
                                                values[slot] = mixed;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // Leaves the parity switch for the counter update
                                                    // below. Without this break, execution would fall
                                                    // into the default branch and process another
                                                    // position in the same iteration.
                                                    break;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                        default:
                                            {
                                                int slot = counter.position;
                                                char ch = encodedChars[offset / counter.position];
                                                long longValue;
                                                try {
                                                    Object[] args = {(int) ch};
                                                    Object method = ReflectionCache.methods.get(-1906896943);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc',
                                                                1202, 60);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) (second + 1), name);
                                                        method = owner.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methods.put(-1906896943, method);
                                                    }
                                                    longValue = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                                long position = counter.position;
                                                long seed = o.SHA384Digest.ValidationTransformer.DefaultTransformer.seedKey;
                                                long mixed;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) key;
                                                    args[2] = seed;
                                                    args[1] = position;
                                                    args[0] = longValue;
                                                    Object method = ReflectionCache.methods.get(-1618389283);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                                                .getMethod("", long.class, long.class, long.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-1618389283, method);
                                                    }
                                                    mixed = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                                values[slot] = mixed;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = counter;
                                                    args[0] = counter;
                                                    Object method = ReflectionCache.methods.get(-583565890);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    break;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                    }
                                    // Updates the decode counters, then continue re-tests position
                                    // against count with the advanced index.
                                    int after = decodeSeed + 47;
                                    decodeState = after % 128;
                                    if (after % 2 == 0) {}
                                    continue;
                                }
                        }
                        // Reached after any failed reflective call: the InvocationTargetException
                        // cause is rethrown when present, otherwise the throwable itself.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (Throwable undeclared) {
                    // Lets checked throwables leave decode even though it declares no throws
                    // clause.
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * Sets both inputs that decode depends on: the character table and seedKey.
             */
            static void initChars() {
                encodedChars = new char[]{};
                seedKey = -6957186883371089413L;
            }

            /**
             * The parity of dispatchSeed + 41 picks between decoding 25 or 64 characters from
             * offset 0 with a zero key, and the result is interned.
             */
            @Override
            public String toString() {
                int flow = dispatchSeed + 41;
                dispatchState = flow % 128;
                String text;
                // Trace: after the static block dispatchSeed is 0, so flow is 41 and odd. The
                // 25-character branch runs and dispatchState becomes 41.
                switch (flow % 2 == 0 ? 80 : 69) {
                    case 69:
                        {
                            Object[] result = new Object[1];
                            decode(25, '\0', 0, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] result = new Object[1];
                            decode(64, '\0', 0, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                }
                // toString writes only dispatchState, so it keeps taking the same branch until
                // equals changes dispatchSeed; with dispatchSeed at 0 this line sets dispatchState
                // to 103.
                int after = dispatchSeed + 103;
                dispatchState = after % 128;
                if (after % 2 == 0) {}
                return text;
            }

            /**
             * Returns the constant 1067899046. Only dispatchState changes, computed from
             * dispatchSeed + 79 and then from dispatchSeed + 115.
             */
            @Override
            public int hashCode() {
                int flow = dispatchSeed + 79;
                dispatchState = flow % 128;
                switch (flow % 2 == 0 ? 44 : 13) {
                    case 13:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int after = dispatchSeed + 115;
                dispatchState = after % 128;
                if (after % 2 == 0) {}
                return 1067899046;
            }

            /**
             * When it returns, the result is true for the same reference or any other
             * DefaultTransformer and false otherwise, null included because instanceof is false
             * for null; this matches the constant hashCode.
             */
            @Override
            public boolean equals(Object other) {
                boolean result = true;
                switch (this == other ? 1 : 0) {
                    case 0:
                        {
                            int matches;
                            try {
                                matches = !(other instanceof ValidationTransformer.DefaultTransformer) ? 0 : 1;
                            } catch (Exception e) {
                                throw e;
                            }
                            switch (matches) {
                                case 1:
                                    {
                                        ValidationTransformer.DefaultTransformer that = (ValidationTransformer.DefaultTransformer) other;
                                        int flow = dispatchSeed + 109;
                                        dispatchState = flow % 128;
                                        switch (flow % 2 == 0 ? 36 : 67) {
                                            case 67:
                                                break;
                                            default:
                                                try {
                                                    int length = ((Object[]) null).length;
                                                    break;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                        }
                                        break;
                                    }
                                default:
                                    try {
                                        // The type-mismatch path is the only place result is
                                        // cleared.
                                        int flow = dispatchState + 71;
                                        dispatchSeed = flow % 128;
                                        int parity = flow % 2;
                                        result = false;
                                        break;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                            }
                            break;
                        }
                    default:
                        {
                            // Identity match: result stays true and only the dispatch counters
                            // move.
                            int flow = dispatchState + 27;
                            dispatchSeed = flow % 128;
                            if (flow % 2 != 0) {}
                            break;
                        }
                }
                return result;
            }

            /** Builds a reflective member name from the key bytes into result[0]. */
            private static void decodeName(byte count, byte start, short base, Object[] result) {
                // Key reads start at index 4 - 4 * start, because keyPos is incremented before
                // each byte is written and before the next key byte is added.
                int keyPos = 3 - start * 4;
                // Output length is 2 * count + 1: a count of 0 yields one byte and a count of 3
                // yields seven.
                int size = count * 2 + 1;
                byte[] key = keyBytes;
                // The starting byte value is 116 - 4 * base. Each later byte adds the next key
                // byte and is truncated to eight bits.
                int value = 116 - base * 4;
                byte[] out = new byte[size];
                int last = size - 1;
                int pos;
                // A null key only raises the starting value by last; the read index is advanced
                // the same way on both paths.
                if (key == null) {
                    pos = 0;
                    value = last + value;
                } else {
                    pos = 0;
                }
                while (true) {
                    keyPos++;
                    out[pos] = (byte) value;
                    if (pos == last) {
                        // Uses the same String(byte[], int) conversion as the other decodeName:
                        // high byte zero, low byte unsigned.
                        result[0] = new String(out, 0);
                        return;
                    }
                    pos++;
                    value += key[keyPos];
                }
            }

            /**
             * The erased cast rethrows the throwable unchanged. The return type exists only so
             * decode can write throw sneakyThrow(...).
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
