/*
 * Defines the result types: singleton outcomes nested under Primary and Secondary, two classes
 * that carry an int code, and plain holders for a string pair, a text value or message, and a
 * signal. The singletons and the coded classes build their toString text on every call. Each
 * passes stored arrays and int arguments to a private decodeChars, which writes the string into a
 * one-element Object array and calls helper methods reflectively, caching each Method in the
 * shared ReflectionCache under an int id. Each of these classes advances private static counters
 * by odd steps modulo 128, and the fixed parity of those counters decides which branch runs.
 */
package app;

import o.MRTDData;
import o.OnDeviceValidationTransformer;
import o.TextState;
import shared.PairState;
import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;
import o.RotationCursor;
import o.SeedCursor;

/**
 * Every result type is a member nested in this interface, and members of an interface are
 * implicitly public and static. Callers can therefore write Results.TextResult.Value or
 * Results.Primary.Coded without any enclosing instance. The interface declares no methods of its
 * own.
 */
public interface Results {
    /**
     * One family of outcomes. The classes below implement it either as a stateless singleton or,
     * in Coded's case, as a value that carries an int.
     */
    interface Primary extends ResultBase {
        /**
         * Singleton outcome whose only data is static decoding state. Its text is produced by
         * decodeChars on each toString call, and equals accepts only this class.
         */
        final class Plain implements Primary {
            /**
             * Long seed for decodeChars, set by initKey during class initialization. It is XORed
             * with a fixed mask for the prepare step and is also passed unchanged as the third
             * argument of the per-char helper.
             */
            private static long key;
            // Counters driving the opaque branches.
            private static int tickA = 0;
            /**
             * tickA and tickB only feed parity checks inside decodeChars. Each write sets tickA to
             * tickB plus an odd constant, or tickB to tickA plus an odd constant, reduced mod 128.
             * Starting from 0 and 1, tickA therefore stays even and tickB stays odd.
             */
            private static int tickB = 1;
            /**
             * stateA and stateB follow the same scheme in the instance methods. Every write to one
             * is the other plus an odd constant mod 128, and a mod 128 remainder keeps the parity
             * of a non-negative number. So stateA is always even and stateB always odd, and that
             * fixes the outcome of every parity switch in this class.
             */
            private static int stateA = 0;
            /**
             * Default 0 at the declaration. The first statement of the static block sets it to 1,
             * before any method can read it, so the odd-parity rule holds from the start.
             */
            private static int stateB;
            /**
             * The only instance, because the constructor is private. It is assigned in the static
             * block after initKey, so key already holds its value by the time the singleton can be
             * reached.
             */
            public static final Primary.Plain INSTANCE;

            static {
                // This must come first. The parity arguments for every method in this class depend
                // on stateB starting odd, and the field initializers above have already set tickA,
                // tickB and stateA.
                stateB = 1;
                initKey();
                INSTANCE = new Primary.Plain();
                // stateA is 0 here, so i is 103 and stateB becomes 103. The odd remainder selects
                // case 0, which only breaks.
                int i = stateA + 103;
                stateB = i % 128;
                switch (i % 2 != 0 ? 0 : 1) {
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
             * Private, so INSTANCE remains the sole object of this class and equals can treat any
             * Primary.Plain as the same value.
             */
            private Plain() {}

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(char[] cs, int i, Object[] os) {
                // The result goes into os[0], which is written only when the loop finishes. Any
                // throwable raised inside, checked or not, reaches the outer catch and leaves
                // through rethrow unchanged.
                try {
                    MRTDData data = new MRTDData();
                    // prepare gets key XORed with a fixed mask, the input chars and the offset,
                    // and returns the working buffer. Positions 0 to 3 of that buffer are only
                    // ever read, as a pad. Decoded output starts at position 4.
                    char[] cs1 = MRTDData.prepare(key ^ 0xc2633718d77256e4L, cs, i);
                    // The loop starts at 4 because index % 4 always falls in 0..3, and those four
                    // pad chars must stay unchanged while later positions are rewritten.
                    data.index = 4;
                    while (true) {
                        // The loop leaves through the default branch once index reaches the buffer
                        // length. The body never increments index itself, so progress comes only
                        // from the second reflective call, which receives data.
                        switch (data.index < cs1.length ? 1 : 0) {
                            case 1:
                                {
                                    // offset counts payload positions from zero. For index 6 it is
                                    // 2, and the char at 6 is paired with pad char cs1[6 % 4],
                                    // which is cs1[2].
                                    data.offset = data.index - 4;
                                    int i1 = data.index;
                                    // The XOR with the pad char is done here, before the helper
                                    // call. The helper then receives three longs in order: the
                                    // masked char, the payload offset and key.
                                    long l = cs1[data.index] ^ cs1[data.index % 4];
                                    long l1 = data.offset;
                                    long key1 = key;
                                    Throwable e;
                                    l2: {
                                        char charValue;
                                        try {
                                            Object[] os1 = new Object[3];
                                            os1[2] = key1;
                                            os1[1] = l1;
                                            os1[0] = l;
                                            // The helper Method is looked up once. On a cache
                                            // miss, resolveClass supplies the class, getMethod
                                            // finds the static method taking three longs, and the
                                            // result is stored under the same id, so later chars
                                            // and later calls skip the lookup.
                                            Object o1 = ReflectionCache.methods.get(-1783642377);
                                            if (o1 == null) {
                                                o1 = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methods.put(-1783642377, o1);
                                            }
                                            // The receiver is null, so the helper must be static.
                                            // Its boxed Character result is unboxed into the
                                            // decoded char.
                                            charValue = (Character) ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        // The decoded char overwrites its own position in place.
                                        // The pad chars survive because writes begin at 4.
                                        cs1[i1] = charValue;
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = data;
                                            os1[0] = data;
                                            // The second helper has its own cache id and receives
                                            // the shared data object in both argument slots. It
                                            // runs after each write and is the only step in this
                                            // loop that can move data.index forward.
                                            Object o1 = ReflectionCache.methods.get(-551961777);
                                            if (o1 == null) {
                                                o1 = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-551961777, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int i2 = tickB + 109;
                                        tickA = i2 % 128;
                                        if (i2 % 2 != 0) {}
                                        continue;
                                    }
                                    // Reached when either helper fails. Method.invoke wraps
                                    // anything the helper throws in an InvocationTargetException,
                                    // so the cause is rethrown to surface the helper's own error.
                                    // A failure with no cause, such as a failed lookup, is thrown
                                    // as it is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            default:
                                {
                                    // Drops the four pad chars. A buffer of length 10, for
                                    // example, yields a six-char string built from positions 4 to
                                    // 9.
                                    String s = new String(cs1, 4, cs1.length - 4);
                                    int i1 = tickB + 95;
                                    tickA = i1 % 128;
                                    if (i1 % 2 != 0) {}
                                    os[0] = s;
                                    return;
                                }
                        }
                    }
                } catch (Throwable thrown) {
                    // rethrow never returns normally. Writing throw in front of the call lets this
                    // catch block end without producing a value.
                    throw rethrow(thrown);
                }
            }

            /**
             * Called only from the static block, before INSTANCE is built. It assigns a constant,
             * so calling it again would set the same key.
             */
            static void initKey() {
                key = -2232826330630578360L;
            }

            /**
             * The same fixed array and offset are passed on every call, so the text never varies.
             * The counter updates around the call do not change the arguments, and intern makes
             * every call return one shared String instance.
             */
            @Override
            public String toString() {
                int i = stateB + 61;
                stateA = i % 128;
                if (i % 2 != 0) {}
                char[] cs = {};
                Object[] os = new Object[1];
                decodeChars(cs, 0, os);
                String s = ((String) os[0]).intern();
                int i1 = stateB + 17;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {}
                return s;
            }

            /**
             * Returns a fixed constant, which is consistent with equals because only INSTANCE can
             * exist. stateA + 99 is always odd, so the switch takes case 1 and breaks.
             */
            @Override
            public int hashCode() {
                int i = stateA + 99;
                stateB = i % 128;
                switch (i % 2 == 0 ? 0 : 1) {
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
                return -2060455149;
            }

            /**
             * Returns true for the same object or any Primary.Plain, and false for everything
             * else. The false answer comes from the default branch below, where stateB + 117 is
             * always even.
             */
            @Override
            public boolean equals(Object o1) {
                boolean z = true;
                int i = stateA + 97;
                stateB = i % 128;
                if (i % 2 == 0) {}
                switch (this == o1 ? 1 : 0) {
                    case 0:
                        // A non-null Primary.Plain casts without failure and gives true. null is
                        // not an instance of any class, so equals(null) goes to the default
                        // branch.
                        switch (!(o1 instanceof Primary.Plain) ? 96 : 14) {
                            case 14:
                                {
                                    try {
                                        Primary.Plain other = (Primary.Plain) o1;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    int i1 = stateB + 67;
                                    stateA = i1 % 128;
                                    if (i1 % 2 != 0) {}
                                    return z;
                                }
                            default:
                                {
                                    int i1 = stateB + 117;
                                    stateA = i1 % 128;
                                    // stateB is odd, so stateB + 117 is even and z becomes false.
                                    // This covers every object that is not a Primary.Plain,
                                    // including null.
                                    if (i1 % 2 == 0) {
                                        z = false;
                                    }
                                    return z;
                                }
                        }
                    default:
                        {
                            // Same-object path. z is still true here and is returned whatever the
                            // parity of i1.
                            int i1 = stateB + 79;
                            stateA = i1 % 128;
                            switch (i1 % 2 != 0 ? 55 : 16) {
                                default:
                                    return z;
                            }
                        }
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the throwable passes through
                // unchanged, checked or not, and callers need no throws clause. The
                // RuntimeException return type lets callers write throw rethrow(t), which ends
                // their control flow.
                throw (T) thrown;
            }
        }

        /**
         * Sub-family of Primary. Every Nested is also a Primary, so code that handles Primary
         * outcomes receives these as well.
         */
        interface Nested extends Primary {
            /**
             * Singleton whose text is built by reading an index array into a decoded alphabet and
             * shifting each char found there. initTables fills the alphabet, the offset key and
             * both mode flags in the static block, before INSTANCE exists.
             */
            final class TableNamed implements Primary.Nested {
                /**
                 * Mode flag. When useByteIndices is true, decodeChars reads only the byte array.
                 * Otherwise useCharIndices chooses the array: true reads the char array and false
                 * reads the int array.
                 */
                private static boolean useByteIndices;
                private static boolean useCharIndices;
                /**
                 * Passed through a reflective helper to produce intValue. That value is subtracted
                 * from every alphabet char looked up in decodeChars.
                 */
                private static int offsetKey;
                /**
                 * Source alphabet. decodeChars maps each of its chars through a helper into a
                 * fresh array on every call, so this field itself is only read.
                 */
                private static char[] alphabet;
                /**
                 * Byte source for buildKey. It is read only when a helper name longer than one
                 * char is requested, and it is final, so the reference never changes.
                 */
                private static final byte[] keyTable = {};
                private static final int keyLength;
                private static int tickA;
                private static int tickB;
                /**
                 * Same parity scheme as in Plain. Every write adds an odd constant to the partner
                 * counter and reduces mod 128, so stateA and tickA stay even while stateB and
                 * tickB stay odd.
                 */
                private static int stateA;
                private static int stateB;
                public static final Primary.Nested.TableNamed INSTANCE;

                static {
                    // The constants and counters are assigned here in order, before initTables and
                    // INSTANCE. The parity rule therefore holds, and the tables are ready, before
                    // the singleton can be used.
                    keyLength = 35;
                    tickA = 0;
                    tickB = 1;
                    stateA = 0;
                    stateB = 1;
                    initTables();
                    INSTANCE = new Primary.Nested.TableNamed();
                    // stateB is 1 here, so i is 46 and stateA becomes 46. The even remainder picks
                    // case 1, which only breaks.
                    int i = stateB + 45;
                    stateA = i % 128;
                    switch (i % 2 == 0 ? 1 : 0) {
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

                private TableNamed() {}

                // Decodes an obfuscated string into os[0].
                private static void decodeChars(int[] is, int i, char[] cs, byte[] bs, Object[] os) {
                    // Rebuilds the alphabet, derives intValue from offsetKey, then fills the
                    // output by reading indexes from the end of the chosen array. Helper failures
                    // are unwrapped to their cause where caught. Every throwable finally leaves
                    // through rethrow.
                    try {
                        DecodeCursor cursor = new DecodeCursor();
                        char[] table = alphabet;
                        Exception e;
                        l1: {
                            Throwable e1;
                            l2: {
                                char[] cs1;
                                // A null alphabet is used as it is. A non-null one is copied char
                                // by char through a helper, so the stored alphabet is never
                                // altered.
                                switch (table != null ? 72 : 21) {
                                    case 72:
                                        {
                                            int length = table.length;
                                            cs1 = new char[length];
                                            for (int i1 = 0; i1 < length; i1++) {
                                                char c = table[i1];
                                                char charValue;
                                                try {
                                                    Object[] os1 = {(int) c};
                                                    // Looks the helper up by int id in
                                                    // ReflectionCache.methods, a static map shared by
                                                    // all classes here. Indexed uses the same id, so
                                                    // whichever class misses first stores the Method
                                                    // both reuse. On a miss, buildKey with first
                                                    // argument 0 yields a one-char name.
                                                    Object o1 = ReflectionCache.methods.get(678113782);
                                                    if (o1 == null) {
                                                        Class c1 = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) keyTable.length;
                                                        Object[] os2 = new Object[1];
                                                        buildKey(b, (byte) (b - 1), b1, os2);
                                                        o1 = c1.getMethod((String) os2[0], int.class);
                                                        ReflectionCache.methods.put(678113782, o1);
                                                    }
                                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break l2;
                                                }
                                                // Each mapped char lands at the same index, so cs1
                                                // lines up one to one with the alphabet.
                                                cs1[i1] = charValue;
                                            }
                                            int i1 = tickB + 13;
                                            tickA = i1 % 128;
                                            int i2 = i1 % 2;
                                            try {
                                                switch (i2 != 0 ? 1 : 0) {
                                                    default:
                                                        break;
                                                }
                                                break;
                                            } catch (Exception e2) {
                                                e = e2;
                                                break l1;
                                            }
                                        }
                                    default:
                                        try {
                                            cs1 = table;
                                            break;
                                        } catch (Exception e2) {
                                            e = e2;
                                            break l1;
                                        }
                                }
                                int intValue;
                                boolean z;
                                try {
                                    // offsetKey goes through a helper that takes one int. The
                                    // returned intValue is the amount removed from each output
                                    // char.
                                    int i1 = offsetKey;
                                    try {
                                        Object[] os1 = {i1};
                                        Object o1 = ReflectionCache.methods.get(1899903855);
                                        if (o1 == null) {
                                            Class c = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b - 1);
                                            Object[] os2 = new Object[1];
                                            buildKey(b, b1, (byte) (b1 + 4), os2);
                                            o1 = c.getMethod((String) os2[0], int.class);
                                            ReflectionCache.methods.put(1899903855, o1);
                                        }
                                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        // Unwraps the InvocationTargetException added by
                                        // Method.invoke, so the helper's own failure propagates.
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    z = useByteIndices;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l1;
                                }
                                // initTables sets useByteIndices to true, so this path runs and
                                // neither is nor cs is read. toString relies on that when it
                                // passes null for both.
                                if (z) {
                                    cursor.length = bs.length;
                                    char[] cs2 = new char[cursor.length];
                                    cursor.index = 0;
                                    int i1 = tickA + 79;
                                    tickB = i1 % 128;
                                    if (i1 % 2 == 0) {}
                                    // Walks the output forward while reading bs from its end. For
                                    // a three-byte array, output 0 uses bs[2] and output 2 uses
                                    // bs[0]. Each byte read, plus i, indexes cs1, and intValue is
                                    // subtracted from the char found there.
                                    while (cursor.index < cursor.length) {
                                        cs2[cursor.index] = (char) (cs1[bs[cursor.length - 1 - cursor.index] + i]
                                                - intValue);
                                        // Nothing else in this loop changes cursor.index. The
                                        // helper that receives the cursor in both slots is
                                        // therefore what moves the walk forward.
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = cursor;
                                            os1[0] = cursor;
                                            Object o1 = ReflectionCache.methods.get(-1584789702);
                                            if (o1 == null) {
                                                Class c = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b - 1);
                                                Object[] os2 = new Object[1];
                                                buildKey(b, b1, (byte) (b1 + 1), os2);
                                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-1584789702, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l2;
                                        }
                                    }
                                    // The output always has exactly bs.length chars, one per byte.
                                    os[0] = new String(cs2);
                                    return;
                                }
                                // Chooses the index array when the byte path is off: true reads cs
                                // and false reads is. Both paths subtract i from each stored
                                // index, where the byte path adds it.
                                switch (useCharIndices ? 44 : 40) {
                                    case 40:
                                        {
                                            // Int-array path, using the same reverse walk. With is
                                            // = {5, 9} and i = 1, output 0 reads cs1[8] and output
                                            // 1 reads cs1[4], each minus intValue. This loop
                                            // advances the cursor itself.
                                            cursor.length = is.length;
                                            char[] cs2 = new char[cursor.length];
                                            cursor.index = 0;
                                            while (true) {
                                                switch (cursor.index < cursor.length ? 61 : 36) {
                                                    case 61:
                                                        cs2[cursor.index] = (char) (cs1[is[cursor.length - 1
                                                                - cursor.index] - i] - intValue);
                                                        cursor.index++;
                                                        continue;
                                                    default:
                                                        os[0] = new String(cs2);
                                                        return;
                                                }
                                            }
                                        }
                                    default:
                                        {
                                            // Char-array path. The output length equals cs.length,
                                            // and each stored char is used as an index after i is
                                            // subtracted.
                                            cursor.length = cs.length;
                                            char[] cs2 = new char[cursor.length];
                                            cursor.index = 0;
                                            while (true) {
                                                switch (cursor.index < cursor.length ? 0 : 1) {
                                                    case 1:
                                                        os[0] = new String(cs2);
                                                        return;
                                                    default:
                                                        {
                                                            int i1 = tickB + 71;
                                                            tickA = i1 % 128;
                                                            int i2 = i1 % 2;
                                                            int index1;
                                                            try {
                                                                index1 = cursor.index;
                                                            } catch (Exception e2) {
                                                                e = e2;
                                                                break;
                                                            }
                                                            int i3;
                                                            try {
                                                                i3 = cursor.length;
                                                            } catch (Exception e2) {
                                                                throw e2;
                                                            }
                                                            try {
                                                                // Reads cs from the end, subtracts i from the index
                                                                // and intValue from the char, then advances through
                                                                // the cached cursor helper. A helper failure is
                                                                // unwrapped to its cause.
                                                                cs2[index1] = (char) (cs1[cs[i3 - 1 - cursor.index] - i]
                                                                        - intValue);
                                                                try {
                                                                    Object[] os1 = new Object[2];
                                                                    os1[1] = cursor;
                                                                    os1[0] = cursor;
                                                                    Object o1 = ReflectionCache.methods.get(-1584789702);
                                                                    if (o1 == null) {
                                                                        Class c = (Class) ReflectionCache.resolveClass('\0',
                                                                                1597, 19);
                                                                        byte b = (byte) 0;
                                                                        byte b1 = (byte) (b - 1);
                                                                        Object[] os2 = new Object[1];
                                                                        buildKey(b, b1, (byte) (b1 + 1), os2);
                                                                        o1 = c.getMethod((String) os2[0], Object.class,
                                                                                Object.class);
                                                                        ReflectionCache.methods.put(-1584789702,
                                                                                o1);
                                                                    }
                                                                    ((Method) o1).invoke(null, os1);
                                                                    continue;
                                                                } catch (Throwable e2) {
                                                                    Throwable cause = e2.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e2;
                                                                }
                                                            } catch (Exception e2) {
                                                                e = e2;
                                                                break;
                                                            }
                                                        }
                                                }
                                                break l1;
                                            }
                                        }
                                }
                            }
                            // e1 holds a failure from the alphabet or cursor helpers. Its cause is
                            // rethrown when present, otherwise the exception itself.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // e holds an Exception caught around the plain steps, and it is thrown
                        // unchanged.
                        throw e;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                /**
                 * Runs once from the static block. Setting both flags true makes decodeChars take
                 * the byte-array path.
                 */
                static void initTables() {
                    alphabet = new char[]{};
                    offsetKey = -1975575552;
                    useCharIndices = true;
                    useByteIndices = true;
                }

                /**
                 * Passes a byte array with offset 127 and null for the int and char arrays. That
                 * works only because useByteIndices is true. The result is interned, so equal
                 * texts share one instance.
                 */
                @Override
                public String toString() {
                    int i = 1;
                    int i1 = stateB + 57;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {}
                    byte[] bs = {};
                    Object[] os = new Object[1];
                    decodeChars(null, 127, null, bs, os);
                    String s = ((String) os[0]).intern();
                    // stateA is even, so i2 is odd and the switch takes default.
                    int i2 = stateA + 3;
                    stateB = i2 % 128;
                    switch (i2 % 2 != 0 ? 0 : i) {
                        case 1:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    return s;
                }

                /**
                 * Fixed value, consistent with equals because INSTANCE is the only object. stateA
                 * + 29 is odd, so the switch goes to default. stateA + 95 is odd as well.
                 */
                @Override
                public int hashCode() {
                    int i = stateA + 29;
                    stateB = i % 128;
                    switch (i % 2 == 0 ? 0 : 1) {
                        case 0:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    int i1 = stateA + 95;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {}
                    return -271472354;
                }

                /**
                 * Returns true for the same object or another TableNamed, and false for anything
                 * else. That includes null, because instanceof fails for it.
                 */
                @Override
                public boolean equals(Object o1) {
                    boolean z = true;
                    switch (this == o1 ? 53 : 99) {
                        case 99:
                            switch (!(o1 instanceof Primary.Nested.TableNamed) ? 39 : 3) {
                                case 3:
                                    {
                                        Primary.Nested.TableNamed other = (Primary.Nested.TableNamed) o1;
                                        break;
                                    }
                                default:
                                    z = false;
                                    break;
                            }
                            break;
                        default:
                            {
                                // Same-object path. stateA + 41 is odd, so z stays true. stateB +
                                // 101 is then even, so the check that follows does nothing.
                                int i = stateA + 41;
                                stateB = i % 128;
                                switch (i % 2 == 0 ? 0 : 1) {
                                    case 1:
                                        break;
                                    default:
                                        z = false;
                                        break;
                                }
                                int i1 = stateB + 101;
                                stateA = i1 % 128;
                                if (i1 % 2 != 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                break;
                            }
                    }
                    return z;
                }

                // Builds a method name from keyTable into os[0].
                private static void buildKey(short s, short s1, byte b, Object[] os) {
                    // Produces s * 2 + 1 bytes. The first is b + 97, and each later one adds the
                    // next keyTable byte, read from index s1 + 5 upward and cut to a byte when
                    // stored. new String(bytes, 0) turns each byte into char b & 0xFF. Every call
                    // here passes s = 0, so one byte is stored and keyTable is never read.
                    int i = -1;
                    int i1 = s * 2 + 1;
                    byte[] bs = keyTable;
                    int i2 = b + 97;
                    int i3 = s1 + 4;
                    byte[] bs1 = new byte[i1];
                    int i4 = i1 - 1;
                    if (bs == null) {
                        i2 = i4 + i2;
                    }
                    while (true) {
                        i++;
                        bs1[i] = (byte) i2;
                        if (i == i4) {
                            os[0] = new String(bs1, 0);
                            return;
                        }
                        i3++;
                        i2 += bs[i3];
                    }
                }

                /**
                 * Same pass-through as Plain's rethrow. It lets decodeChars end its catch block
                 * with throw while the throwable keeps its type.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Singleton whose text is decoded from a seed. Each char goes through a helper that
             * also receives the cursor carrying the seed, and the result is then XORed with a mask
             * derived from key.
             */
            final class KeyNamed implements Primary.Nested {
                /**
                 * Set by initKey. decodeChars XORs it with a fixed constant and applies the result
                 * to every helper output.
                 */
                private static long key;
                private static int tickA = 0;
                private static int tickB = 1;
                private static int stateA = 0;
                /**
                 * Default 0 at the declaration. It is set to 1 at the top of the static block,
                 * before any method reads it.
                 */
                private static int stateB;
                public static final Primary.Nested.KeyNamed INSTANCE;

                static {
                    // stateA is 0 at this point, so the step below makes stateB 19, which is still
                    // odd as the parity rule requires.
                    stateB = 1;
                    initKey();
                    INSTANCE = new Primary.Nested.KeyNamed();
                    try {
                        int i = stateA + 19;
                        stateB = i % 128;
                        int i1 = i % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                private KeyNamed() {}

                // Decodes an obfuscated string into os[0].
                private static void decodeChars(char[] cs, int seed, Object[] os) {
                    // Makes two passes over cs. The first turns each char into a long through a
                    // helper and masks it into ls. The second narrows each long to a char. The
                    // output length equals cs.length, and the same cached cursor helper moves
                    // cursor.index in both passes.
                    try {
                        SeedCursor cursor = new SeedCursor();
                        // The seed is stored on the cursor, which is the only way it reaches the
                        // per-char helper. That helper receives the cursor twice rather than the
                        // seed itself.
                        cursor.seed = seed;
                        long[] ls = new long[cs.length];
                        cursor.index = 0;
                        int i = tickA + 73;
                        tickB = i % 128;
                        if (i % 2 == 0) {}
                        while (true) {
                            Throwable e;
                            l2: switch (cursor.index < cs.length ? 67 : 82) {
                                case 82:
                                    {
                                        char[] cs1 = new char[ls.length];
                                        cursor.index = 0;
                                        while (true) {
                                            switch (cursor.index < cs.length ? 73 : 49) {
                                                case 49:
                                                    os[0] = new String(cs1);
                                                    return;
                                                default:
                                                    // (char)(int) keeps only the low 16 bits of the
                                                    // long. A value of 0x1_0041, for example, becomes
                                                    // char 0x0041.
                                                    cs1[cursor.index] = (char) (int) ls[cursor.index];
                                                    try {
                                                        Object[] os1 = new Object[2];
                                                        os1[1] = cursor;
                                                        os1[0] = cursor;
                                                        Object o1 = ReflectionCache.methods.get(-1754542114);
                                                        if (o1 == null) {
                                                            o1 = ((Class) ReflectionCache.resolveClass('\u951e', 3067,
                                                                    54)).getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methods.put(-1754542114,
                                                                    o1);
                                                        }
                                                        ((Method) o1).invoke(null, os1);
                                                        continue;
                                                    } catch (Throwable e1) {
                                                        e = e1;
                                                        break l2;
                                                    }
                                            }
                                        }
                                    }
                                default:
                                    {
                                        int i1 = tickA + 63;
                                        tickB = i1 % 128;
                                        if (i1 % 2 == 0) {}
                                        int index1 = cursor.index;
                                        // The char is passed as an int together with the cursor in
                                        // two slots. The helper's boxed Long result is unboxed.
                                        char c = cs[cursor.index];
                                        long longValue;
                                        try {
                                            Object[] os1 = new Object[3];
                                            os1[2] = cursor;
                                            os1[1] = cursor;
                                            os1[0] = (int) c;
                                            Object o1 = ReflectionCache.methods.get(1402162071);
                                            if (o1 == null) {
                                                o1 = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                                        .getMethod("", int.class, Object.class, Object.class);
                                                ReflectionCache.methods.put(1402162071, o1);
                                            }
                                            longValue = (Long) ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                        // key ^ constant does not depend on the char, so every
                                        // position is XORed with the same 64-bit mask.
                                        ls[index1] = longValue ^ (key ^ 0xee1ef0123c7519ceL);
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = cursor;
                                            os1[0] = cursor;
                                            Object o1 = ReflectionCache.methods.get(-1754542114);
                                            if (o1 == null) {
                                                o1 = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                            continue;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                    }
                            }
                            // A helper failure, unwrapped to its cause when it has one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                /**
                 * Called once from the static block, before INSTANCE is created.
                 */
                static void initKey() {
                    key = -2424996146922734198L;
                }

                /**
                 * stateB is odd, so stateB + 103 is even and the default branch runs with seed
                 * 10427. The branch with seed 6017 would need an odd sum. The result is interned
                 * before it is returned.
                 */
                @Override
                public String toString() {
                    int i = stateB + 103;
                    stateA = i % 128;
                    String s;
                    switch (i % 2 != 0 ? 5 : 20) {
                        case 5:
                            {
                                char[] cs = {};
                                Object[] os = new Object[1];
                                decodeChars(cs, 6017, os);
                                s = ((String) os[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] cs = {};
                                Object[] os = new Object[1];
                                decodeChars(cs, 10427, os);
                                s = ((String) os[0]).intern();
                                break;
                            }
                    }
                    return s;
                }

                /**
                 * Constant hash, consistent with equals for the single instance. stateB + 17 is
                 * even, so case 0 breaks.
                 */
                @Override
                public int hashCode() {
                    int i = stateB + 17;
                    stateA = i % 128;
                    switch (i % 2 != 0 ? 1 : 0) {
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
                    return -382846811;
                }

                /**
                 * Returns true for the same object or another KeyNamed, and false otherwise. null
                 * fails instanceof and so gets false.
                 */
                @Override
                public boolean equals(Object o1) {
                    boolean z = true;
                    int i = stateA + 23;
                    stateB = i % 128;
                    if (i % 2 == 0) {}
                    switch (this == o1 ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            switch (!(o1 instanceof Primary.Nested.KeyNamed) ? 74 : 71) {
                                case 74:
                                    {
                                        int i1 = stateB + 47;
                                        stateA = i1 % 128;
                                        if (i1 % 2 != 0) {}
                                        z = false;
                                        break;
                                    }
                                default:
                                    try {
                                        Primary.Nested.KeyNamed other = (Primary.Nested.KeyNamed) o1;
                                        break;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                            }
                            break;
                    }
                    return z;
                }

                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }

        /**
         * Value outcome carrying an int code. Two Coded objects are equal when their codes match,
         * the hash is the code, and the text is a decoded prefix, the code in decimal, then a
         * decoded suffix. Unlike the singletons it has a public constructor and no INSTANCE.
         */
        final class Coded implements Primary {
            /**
             * Table read by decodeChars when byteTable is null. Its entries are read from the
             * current position downward.
             */
            private static short[] shortTable;
            private static final byte[] keyTable = {};
            private static final int keyLength;
            private static int tickA;
            private static int tickB;
            private static int stateA;
            private static int stateB;
            /**
             * startKey, lengthKey and stepKey are XORed with the same 64-bit constant wherever
             * they are used. The int, short or byte cast that follows keeps only the low 32, 16 or
             * 8 bits of the result.
             */
            private static int startKey;
            private static int lengthKey;
            private static int stepKey;
            /**
             * Main source of table entries for decodeChars. Each byte is XORed with the mask and
             * cut back to a byte, so only the mask's low 8 bits affect it.
             */
            private static byte[] byteTable;
            /**
             * The only per-instance state. equals, hashCode, getCode and toString all read it.
             */
            private final int code;

            static {
                // There is no singleton and no init method here, so this block only sets the
                // constants, the counters and byteTable.
                keyLength = 143;
                tickA = 0;
                tickB = 1;
                stateA = 0;
                stateB = 1;
                startKey = -911111827;
                lengthKey = -178376929;
                stepKey = -255604205;
                byteTable = new byte[]{};
            }

            /**
             * Accepts any int, including zero and negative values. toString prints it with
             * StringBuilder.append(int), so -5 appears as "-5".
             */
            public Coded(int code) {
                this.code = code;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(int i, byte b, int i1, short s, int i2, Object[] os) {
                // Builds the text in builder. A helper turns i2 and lengthKey into a length, and
                // -1 switches to table mode, where the length is read from a table instead. A
                // positive length yields a first char from another helper, then each next char as
                // the previous char plus a masked table entry. A length of zero or less gives an
                // empty string.
                try {
                    ChainCursor cursor = new ChainCursor();
                    StringBuilder builder = new StringBuilder();
                    int lengthKey1 = lengthKey;
                    Throwable e;
                    l1: {
                        int intValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = lengthKey1;
                            // i2 goes in the first slot and lengthKey in the second. The helper
                            // returns either a length or -1.
                            os1[0] = i2;
                            Object o1 = ReflectionCache.methods.get(-2013912985);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                buildKey(b1, b2, (byte) b2, os2);
                                o1 = c.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methods.put(-2013912985, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i3;
                        // -1 is a flag, not a length. i3 becomes 1, and the length is then
                        // replaced from byteTable or shortTable.
                        if (intValue == -1) {
                            i3 = 1;
                        } else {
                            i3 = 0;
                        }
                        if (i3 != 0) {
                            // Builds a mapped copy of byteTable through a per-byte helper.
                            // Afterwards only its null status is used, because the length lookup
                            // below reads byteTable itself.
                            byte[] bs = byteTable;
                            l2: switch (bs != null ? 49 : 0) {
                                case 49:
                                    {
                                        int length = bs.length;
                                        byte[] bs1 = new byte[length];
                                        int i4 = 0;
                                        while (true) {
                                            switch (i4 < length ? 0 : 1) {
                                                case 0:
                                                    {
                                                        byte b1 = bs[i4];
                                                        byte byteValue;
                                                        try {
                                                            Object[] os1 = {(int) b1};
                                                            Object o1 = ReflectionCache.methods.get(26780931);
                                                            if (o1 == null) {
                                                                Class c = (Class) ReflectionCache.resolveClass('\0',
                                                                        2057, 20);
                                                                byte b2 = (byte) 0;
                                                                byte b3 = (byte) b2;
                                                                Object[] os2 = new Object[1];
                                                                buildKey(b2, b3, (byte) (b3 + 1), os2);
                                                                o1 = c.getMethod((String) os2[0], int.class);
                                                                ReflectionCache.methods.put(26780931,
                                                                        o1);
                                                            }
                                                            byteValue = (Byte) ((Method) o1).invoke(null, os1);
                                                        } catch (Throwable e1) {
                                                            e = e1;
                                                            break l1;
                                                        }
                                                        bs1[i4] = byteValue;
                                                        i4++;
                                                        continue;
                                                    }
                                                default:
                                                    bs = bs1;
                                                    break l2;
                                            }
                                        }
                                    }
                                default:
                                    break;
                            }
                            if (bs != null) {
                                byte[] bs1 = byteTable;
                                // A helper combines i1 with startKey to give the table index of
                                // the length entry.
                                int i4 = startKey;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = i4;
                                    os1[0] = i1;
                                    Object o1 = ReflectionCache.methods.get(-2013912985);
                                    if (o1 == null) {
                                        Class c = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        buildKey(b1, b2, (byte) b2, os2);
                                        o1 = c.getMethod((String) os2[0], int.class, int.class);
                                        ReflectionCache.methods.put(-2013912985, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // The byte entry is masked and cut to a byte, then lengthKey's
                                // masked low 32 bits are added. The outer byte cast limits the new
                                // length to -128..127.
                                intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            } else {
                                // Short-table variant. The index is startKey masked to an int plus
                                // i1, and the short cast limits the length to -32768..32767.
                                intValue = (short) ((short) (int) (shortTable[(int) (startKey
                                        ^ 0x264559edf55e2f5eL) + i1] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                            }
                        }
                        // A length of zero or less returns the still-empty builder. A computed -3,
                        // for example, gives "".
                        switch (intValue > 0 ? 31 : 61) {
                            case 31:
                                {
                                    // First table position is masked startKey plus i1 plus the
                                    // length minus 2, plus 1 more in table mode. With masked
                                    // startKey 10, i1 3 and length 5 outside table mode, reading
                                    // starts at 16.
                                    int i4 = (int) (startKey ^ 0x264559edf55e2f5eL)
                                            + (i1 + intValue - 2);
                                    int i5;
                                    if (i3 != 0) {
                                        int i6 = tickA + 101;
                                        tickB = i6 % 128;
                                        if (i6 % 2 == 0) {}
                                        i5 = 1;
                                    } else {
                                        i5 = 0;
                                    }
                                    // cursor.position is the index read first. The loop below
                                    // lowers it by one for each char.
                                    cursor.position = i5 + i4;
                                    int i6 = stepKey;
                                    Object o1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        // This helper receives the cursor, i, stepKey and builder.
                                        // It returns the StringBuilder that gets cursor.current,
                                        // as left by the call, as the first output char.
                                        os1[3] = builder;
                                        os1[2] = i6;
                                        os1[1] = i;
                                        os1[0] = cursor;
                                        Object o2 = ReflectionCache.methods.get(-225920088);
                                        if (o2 == null) {
                                            Class c = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) keyTable.length;
                                            Object[] os2 = new Object[1];
                                            buildKey(b1, (byte) b1, b2, os2);
                                            o2 = c.getMethod((String) os2[0], Object.class, int.class, int.class,
                                                    Object.class);
                                            ReflectionCache.methods.put(-225920088, o2);
                                        }
                                        o1 = ((Method) o2).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    ((StringBuilder) o1).append(cursor.current);
                                    // previous seeds the running sum that each later char builds
                                    // on.
                                    cursor.previous = cursor.current;
                                    byte[] bs = byteTable;
                                    byte[] bs1;
                                    // A masked copy is made here only to test byteTable for null.
                                    // The loop below reads byteTable directly and masks each entry
                                    // again.
                                    switch (bs != null ? 0 : 1) {
                                        case 0:
                                            {
                                                int length = bs.length;
                                                bs1 = new byte[length];
                                                for (int i7 = 0; i7 < length; i7++) {
                                                    bs1[i7] = (byte) (int) (bs[i7] ^ 0x264559edf55e2f5eL);
                                                }
                                                break;
                                            }
                                        default:
                                            bs1 = bs;
                                            break;
                                    }
                                    int i7;
                                    if (bs1 != null) {
                                        int i8 = tickA + 23;
                                        tickB = i8 % 128;
                                        if (i8 % 2 == 0) {}
                                        i7 = 1;
                                    } else {
                                        i7 = 0;
                                    }
                                    // count starts at 1 because one char has already been emitted.
                                    // The loop appends length - 1 more chars to builder.
                                    cursor.count = 1;
                                    while (cursor.count < intValue) {
                                        if (i7 != 0) {
                                            // tickB is odd, so tickB + 65 is even and the switch
                                            // takes case 99.
                                            int i8 = tickB + 65;
                                            tickA = i8 % 128;
                                            switch (i8 % 2 != 0 ? 16 : 99) {
                                                case 99:
                                                    {
                                                        byte[] bs2;
                                                        try {
                                                            bs2 = byteTable;
                                                        } catch (Exception e1) {
                                                            throw e1;
                                                        }
                                                        int i9;
                                                        Exception e1;
                                                        try {
                                                            // Post-decrement: the entry at the current position
                                                            // is read, and the next char reads the entry one
                                                            // lower.
                                                            i9 = cursor.position--;
                                                        } catch (Exception e2) {
                                                            e1 = e2;
                                                            throw e1;
                                                        }
                                                        byte b1 = (byte) (int) (bs2[i9] ^ 0x264559edf55e2f5eL);
                                                        try {
                                                            // The entry is unmasked, s is added, the byte sum is
                                                            // XORed with b, and previous is added. With an
                                                            // unmasked byte of 3, s of 2, b of 1 and previous
                                                            // 'A' (65): (3 + 2) ^ 1 = 4, giving 69, which is
                                                            // 'E'.
                                                            cursor.current = (char) (((byte) (b1 + s) ^ b) + cursor.previous);
                                                            break;
                                                        } catch (Exception e2) {
                                                            e1 = e2;
                                                        }
                                                        throw e1;
                                                    }
                                                default:
                                                    {
                                                        byte[] bs2 = byteTable;
                                                        int i9 = cursor.position;
                                                        cursor.position = i9 >>> 1;
                                                        byte b1 = (byte) (int) (bs2[i9] ^ 0x264559edf55e2f5eL);
                                                        cursor.current = (char) (cursor.previous % ((byte) (b1 << s) ^ b));
                                                        break;
                                                    }
                                            }
                                        } else {
                                            // Same step on shortTable, using a short cast and
                                            // again reading downward from position.
                                            cursor.current = (char) (((short) ((short) (int) (shortTable[cursor.position--]
                                                    ^ 0x264559edf55e2f5eL) + s) ^ b) + cursor.previous);
                                            int i8 = tickA + 5;
                                            tickB = i8 % 128;
                                            if (i8 % 2 == 0) {}
                                        }
                                        // Each new char is appended and becomes previous, so the
                                        // output is a running sum of table deltas.
                                        builder.append(cursor.current);
                                        cursor.previous = cursor.current;
                                        cursor.count++;
                                    }
                                    os[0] = builder.toString();
                                    return;
                                }
                            default:
                                // Reached when the length is zero or negative. Nothing has been
                                // appended yet, so the result is "".
                                os[0] = builder.toString();
                                return;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Decodes a prefix and a suffix from two fixed argument sets that differ in i, b, i1
             * and s but share i2 = -66, then puts the code between them. Code 42 gives prefix +
             * "42" + suffix. Both parts are interned, but the joined string is not.
             */
            @Override
            public String toString() {
                int code1 = code;
                Object[] os = new Object[1];
                decodeChars(-94233848, (byte) -53, -1022338611, (short) 26, -66, os);
                String s = ((String) os[0]).intern();
                StringBuilder builder = new StringBuilder(s).append(code1);
                Object[] os1 = new Object[1];
                decodeChars(-94233892, (byte) -5, -1022338587, (short) 84, -66, os1);
                String s1 = builder.append(((String) os1[0]).intern()).toString();
                int i = stateB + 45;
                stateA = i % 128;
                if (i % 2 != 0) {}
                return s1;
            }

            /**
             * Integer.hashCode(code) is the code itself, so Coded(7) hashes to 7 and equal codes
             * hash alike. stateB + 121 is even, so the switch breaks.
             */
            @Override
            public int hashCode() {
                int i = stateB + 53;
                stateA = i % 128;
                if (i % 2 != 0) {}
                int hashCode = Integer.hashCode(code);
                int i1 = stateB + 121;
                stateA = i1 % 128;
                switch (i1 % 2 != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        try {
                            int i2 = 22 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return hashCode;
            }

            /**
             * Returns code unchanged. The counter updates around it never affect the value,
             * because stateB + 57 is even and the switch takes case 62.
             */
            public final int getCode() {
                try {
                    int i = stateB + 119;
                    stateA = i % 128;
                    int i1 = i % 2;
                } catch (Exception e) {
                    throw e;
                }
                int code1 = code;
                int i = stateB + 57;
                stateA = i % 128;
                switch (i % 2 != 0 ? 69 : 62) {
                    case 62:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return code1;
            }

            /**
             * stateB + 9 is even, so the plain identity test runs first and the same object
             * returns true. Another Coded compares code, and anything else, null included, gives
             * false.
             */
            @Override
            public boolean equals(Object o1) {
                boolean z = true;
                int i = stateB + 9;
                stateA = i % 128;
                if (i % 2 != 0) {
                    int i1;
                    try {
                        int length = ((Object[]) null).length;
                        i1 = this == o1 ? 27 : 98;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (i1) {
                        case 27:
                            return z;
                        default:
                            break;
                    }
                } else if (this == o1) {
                    return z;
                }
                int i1;
                try {
                    i1 = !(o1 instanceof Primary.Coded) ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                switch (i1) {
                    case 0:
                        {
                            Primary.Coded other = (Primary.Coded) o1;
                            // stateB + 95 is even, so the inner block is skipped and z becomes
                            // false at the assignment after it.
                            if (code != other.code) {
                                int i2 = stateB + 95;
                                stateA = i2 % 128;
                                if (i2 % 2 != 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        z = false;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                z = false;
                            }
                            break;
                        }
                    default:
                        {
                            int i2 = stateA + 111;
                            stateB = i2 % 128;
                            if (i2 % 2 == 0) {}
                            z = false;
                            break;
                        }
                }
                return z;
            }

            // Builds a method name from keyTable into os[0].
            private static void buildKey(int i, int i1, short s, Object[] os) {
                // Produces 1 - i * 2 bytes. The first is s * 2 + 102, and each later one subtracts
                // the next keyTable byte, starting at index 4 - i1 * 3 and moving up. Every call
                // here passes i = 0, so one byte is stored and keyTable is not read.
                int i2 = 1 - i * 2;
                int i3 = 3 - i1 * 3;
                byte[] bs = keyTable;
                int i4 = s * 2 + 102;
                byte[] bs1 = new byte[i2];
                int i5;
                if (bs == null) {
                    i4 += -i2;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bs1[i5] = (byte) i4;
                    i3++;
                    if (i6 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4 += -bs[i3];
                    i5 = i6;
                }
            }

            /**
             * Lets decodeChars rethrow any throwable from its catch block without a throws clause.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Second family of outcomes, typed as OnDeviceValidationTransformer. Its members are
     * singletons, except Numbered, which carries a code.
     */
    interface Secondary extends OnDeviceValidationTransformer {
        /**
         * Singleton whose text is built by shifting each input char, mapping it through a helper
         * keyed by key, rotating the buffer left and optionally reversing it.
         */
        final class Shifted implements Secondary {
            /**
             * int key handed to the per-char helper along with each shifted char.
             */
            private static int key;
            private static final byte[] keyTable = {};
            private static final int keyLength;
            private static int tickA;
            private static int tickB;
            private static int stateA;
            private static int stateB;
            public static final Secondary.Shifted INSTANCE;

            static {
                keyLength = 31;
                tickA = 0;
                tickB = 1;
                stateA = 0;
                stateB = 1;
                initKey();
                INSTANCE = new Secondary.Shifted();
                // stateA is 0, so stateB becomes 111, which is odd as the parity rule requires.
                int i = stateA + 111;
                stateB = i % 128;
                if (i % 2 == 0) {}
            }

            private Shifted() {}

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(boolean z, int i, char[] cs, int i1, int i2, Object[] os) {
                // Reads cs[0] to cs[i1 - 1], adds i2 to each, and maps the result with key through
                // a cached helper. It then rotates the whole buffer left by i when i is positive,
                // and reverses it when z is true. In the first loop, cursor.index is moved only by
                // the cursor helper.
                try {
                    RotationCursor cursor = new RotationCursor();
                    char[] cs1 = new char[i1];
                    cursor.index = 0;
                    while (true) {
                        Throwable e;
                        l2: switch (cursor.index < i1 ? 66 : 34) {
                            case 66:
                                {
                                    int i3 = tickB + 83;
                                    tickA = i3 % 128;
                                    if (i3 % 2 != 0) {}
                                    cursor.current = cs[cursor.index];
                                    // The addition is done in int and cast back to char, so it
                                    // wraps modulo 65536. 'a' (97) plus 204, for example, gives
                                    // 301.
                                    cs1[cursor.index] = (char) (cursor.current + i2);
                                    int i4 = cursor.index;
                                    char c = cs1[i4];
                                    int key1 = key;
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = key1;
                                        os1[0] = (int) c;
                                        Object o1 = ReflectionCache.methods.get(2055536084);
                                        if (o1 == null) {
                                            Class c1 = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            buildKey(b, b1, (byte) b1, os2);
                                            o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                            ReflectionCache.methods.put(2055536084, o1);
                                        }
                                        // The helper takes the shifted char as an int together
                                        // with key. Its Character result replaces the shifted char
                                        // at the same index.
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    cs1[i4] = charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = cursor;
                                        os1[0] = cursor;
                                        // Cursor helper cached under an id shared with Numbered,
                                        // which performs the same advance step.
                                        Object o1 = ReflectionCache.methods.get(-508744446);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-508744446, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                            default:
                                {
                                    // Left rotation through a copy. For i1 = 5 and i = 2, "abcde"
                                    // becomes "cdeab": the first two chars move to the end. i must
                                    // not exceed i1, because System.arraycopy throws for a
                                    // negative length.
                                    if (i > 0) {
                                        int i3 = tickB + 45;
                                        tickA = i3 % 128;
                                        if (i3 % 2 != 0) {}
                                        cursor.rotation = i;
                                        char[] cs2 = new char[i1];
                                        System.arraycopy(cs1, 0, cs2, 0, i1);
                                        System.arraycopy(cs2, 0, cs1, i1 - cursor.rotation,
                                                cursor.rotation);
                                        System.arraycopy(cs2, cursor.rotation, cs1, 0,
                                                i1 - cursor.rotation);
                                    }
                                    char[] cs2;
                                    // When z is false, the rotated buffer is the result. Both
                                    // calls in toString pass false.
                                    l3: switch (z ? 32 : 74) {
                                        case 74:
                                            cs2 = cs1;
                                            break;
                                        default:
                                            cs2 = new char[i1];
                                            cursor.index = 0;
                                            while (true) {
                                                switch (cursor.index < i1 ? 45 : 8) {
                                                    case 45:
                                                        {
                                                            int i3;
                                                            try {
                                                                i3 = tickB;
                                                            } catch (Exception e1) {
                                                                throw e1;
                                                            }
                                                            int i4 = i3 + 39;
                                                            int i5 = i4 % 128;
                                                            try {
                                                                tickA = i5;
                                                                if (i4 % 2 == 0) {
                                                                    // tickB is odd, so tickB + 39 is even and this
                                                                    // reverse copy runs: output k takes char i1 - 1 - k.
                                                                    cs2[cursor.index] = cs1[i1
                                                                            - cursor.index - 1];
                                                                    try {
                                                                        Object[] os1 = new Object[2];
                                                                        os1[1] = cursor;
                                                                        os1[0] = cursor;
                                                                        Object o1 = ReflectionCache.methods.get(-508744446);
                                                                        if (o1 == null) {
                                                                            o1 = ((Class) ReflectionCache.resolveClass('\0',
                                                                                    3762, 51))
                                                                                    .getMethod("", Object.class,
                                                                                    Object.class);
                                                                            ReflectionCache.methods.put(-508744446,
                                                                                    o1);
                                                                        }
                                                                        ((Method) o1).invoke(null, os1);
                                                                        continue;
                                                                    } catch (Throwable e1) {
                                                                        Throwable cause = e1.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e1;
                                                                    }
                                                                }
                                                            } catch (Exception e1) {
                                                                throw e1;
                                                            }
                                                            cs2[cursor.index] = cs1[(i1
                                                                    >>> cursor.index) % 1];
                                                            try {
                                                                Object[] os1 = new Object[2];
                                                                os1[1] = cursor;
                                                                os1[0] = cursor;
                                                                Object o1 = ReflectionCache.methods.get(-508744446);
                                                                if (o1 == null) {
                                                                    o1 = ((Class) ReflectionCache.resolveClass('\0',
                                                                            3762, 51))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methods.put(-508744446,
                                                                            o1);
                                                                }
                                                                ((Method) o1).invoke(null, os1);
                                                                continue;
                                                            } catch (Throwable e1) {
                                                                e = e1;
                                                                break l2;
                                                            }
                                                        }
                                                    default:
                                                        break l3;
                                                }
                                            }
                                    }
                                    os[0] = new String(cs2);
                                    return;
                                }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static void initKey() {
                key = 661538625;
            }

            /**
             * stateB is odd, so stateB + 103 is even and case 66 runs with rotation 2, length 11
             * and shift 204. stateA + 93 is then odd, so the second switch breaks.
             */
            @Override
            public String toString() {
                int i = 0;
                int i1 = stateB + 103;
                stateA = i1 % 128;
                String s;
                switch (i1 % 2 != 0 ? 15 : 66) {
                    case 66:
                        {
                            char[] cs = {};
                            Object[] os = new Object[1];
                            decodeChars(false, 2, cs, 11, 204, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] cs = {};
                            Object[] os = new Object[1];
                            decodeChars(false, 3, cs, 71, 27008, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                }
                int i2 = stateA + 93;
                stateB = i2 % 128;
                switch (i2 % 2 != 0 ? 1 : i) {
                    case 1:
                        break;
                    default:
                        try {
                            int i3 = 42 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return s;
            }

            /**
             * Fixed value, consistent with equals for the single instance. stateB + 1 is even, so
             * case 52 breaks.
             */
            @Override
            public int hashCode() {
                int i = stateA + 85;
                stateB = i % 128;
                if (i % 2 == 0) {}
                int i1 = stateB + 1;
                stateA = i1 % 128;
                switch (i1 % 2 != 0 ? 36 : 52) {
                    case 52:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return 1889485542;
            }

            /**
             * stateB + 113 is even, so the else branch performs the identity test. A match reaches
             * the end, where stateB + 93 is even and z stays true. Another Shifted gives true, and
             * anything else, null included, gives false.
             */
            @Override
            public boolean equals(Object o1) {
                boolean z = true;
                int i = stateB + 113;
                stateA = i % 128;
                l1: {
                    if (i % 2 != 0) {
                        try {
                            int i1 = 76 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (this == o1) {
                            break l1;
                        }
                    } else {
                        switch (this == o1 ? 1 : 0) {
                            case 1:
                                break l1;
                            default:
                                break;
                        }
                    }
                    try {
                        if (!(o1 instanceof Secondary.Shifted)) {
                            int i1 = stateA + 75;
                            stateB = i1 % 128;
                            int i2 = i1 % 2;
                            return false;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    Secondary.Shifted other = (Secondary.Shifted) o1;
                    return z;
                }
                int i1 = stateB + 93;
                stateA = i1 % 128;
                switch (i1 % 2 != 0 ? 86 : 92) {
                    case 92:
                        break;
                    default:
                        z = false;
                        break;
                }
                return z;
            }

            // Builds a method name from keyTable into os[0].
            private static void buildKey(int i, short s, byte b, Object[] os) {
                // Produces b * 2 + 1 bytes. The first is i * 3 + 122, and each later one adds the
                // next keyTable byte, starting at index s * 3 + 4. Every call passes b = 0, so one
                // byte is stored and keyTable is not read.
                byte[] bs = keyTable;
                int i1 = s * 3 + 4;
                int i2 = b * 2 + 1;
                int i3 = i * 3 + 122;
                byte[] bs1 = new byte[i2];
                int i4;
                if (bs == null) {
                    i1++;
                    i3 += i2;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i3;
                    if (i5 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i1];
                    i1++;
                    i3 += b1;
                    i4 = i5;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Singleton built the same way as TableNamed: a decoded alphabet, an offset derived from
         * offsetKey, and indexes read in reverse. initTables sets both flags true, so the byte
         * path runs.
         */
        final class Indexed implements Secondary {
            private static int offsetKey;
            private static boolean useByteIndices;
            private static boolean useCharIndices;
            private static char[] alphabet;
            private static final byte[] keyTable = {};
            private static final int keyLength;
            private static int tickA;
            private static int tickB;
            private static int stateA;
            private static int stateB;
            public static final Secondary.Indexed INSTANCE;

            static {
                keyLength = 192;
                tickA = 0;
                tickB = 1;
                stateA = 0;
                stateB = 1;
                initTables();
                INSTANCE = new Secondary.Indexed();
                int current;
                try {
                    current = stateA;
                } catch (Exception e) {
                    throw e;
                }
                // stateA is 0, so i is 75 and stateB becomes 75. The odd remainder selects 38, and
                // the switch takes default.
                int i = current + 75;
                int i1 = i % 128;
                int i2;
                try {
                    stateB = i1;
                    i2 = i % 2 == 0 ? 56 : 38;
                } catch (Exception e) {
                    throw e;
                }
                switch (i2) {
                    case 56:
                        try {
                            int i3 = 44 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
            }

            private Indexed() {}

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(int[] is, int i, char[] cs, byte[] bs, Object[] os) {
                // Same steps as TableNamed.decodeChars: map the alphabet, derive intValue from
                // offsetKey, then read indexes from the end of the chosen array. Helper failures
                // are unwrapped, and everything leaves through rethrow.
                try {
                    DecodeCursor cursor = new DecodeCursor();
                    char[] table = alphabet;
                    Throwable e;
                    l1: {
                        char[] cs1;
                        switch (table != null ? 6 : 65) {
                            case 6:
                                {
                                    int length = table.length;
                                    cs1 = new char[length];
                                    for (int i1 = 0; i1 < length; i1++) {
                                        char c = table[i1];
                                        char charValue;
                                        try {
                                            Object[] os1 = {(int) c};
                                            Object o1 = ReflectionCache.methods.get(678113782);
                                            if (o1 == null) {
                                                Class c1 = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                // On a cache miss, buildKey gets keyTable.length as
                                                // its start value and that length minus 4 as its
                                                // count factor. The name length is therefore 1 - 2 *
                                                // (keyTable.length - 4).
                                                byte b = (byte) keyTable.length;
                                                Object[] os2 = new Object[1];
                                                buildKey((byte) -1, b, (byte) (b - 4), os2);
                                                o1 = c1.getMethod((String) os2[0], int.class);
                                                ReflectionCache.methods.put(678113782, o1);
                                            }
                                            charValue = (Character) ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                        cs1[i1] = charValue;
                                    }
                                    break;
                                }
                            default:
                                cs1 = table;
                                break;
                        }
                        int i1 = offsetKey;
                        int intValue;
                        try {
                            Object[] os1 = {i1};
                            Object o1 = ReflectionCache.methods.get(1899903855);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 4);
                                Object[] os2 = new Object[1];
                                buildKey(b, b1, (byte) (b1 - 3), os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(1899903855, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        Exception e1;
                        Exception e2;
                        // useByteIndices is true after initTables, so this path runs. Each output
                        // k reads bs[len - 1 - k] + i as the alphabet index and subtracts intValue
                        // from the char found there.
                        if (useByteIndices) {
                            int i2 = tickB + 33;
                            tickA = i2 % 128;
                            if (i2 % 2 != 0) {}
                            cursor.length = bs.length;
                            char[] cs2 = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                int index1;
                                try {
                                    index1 = cursor.index;
                                } catch (Exception e3) {
                                    e2 = e3;
                                    throw e2;
                                }
                                try {
                                    // With bs = {2, 0} and i = 1, output 0 reads cs1[1] and output
                                    // 1 reads cs1[3], each minus intValue.
                                    cs2[index1] = (char) (cs1[bs[cursor.length - 1 - cursor.index] + i] - intValue);
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = cursor;
                                        os1[0] = cursor;
                                        Object o1 = ReflectionCache.methods.get(-1584789702);
                                        if (o1 == null) {
                                            Class c = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                            byte b = (byte) -1;
                                            byte b1 = (byte) (b + 1);
                                            Object[] os2 = new Object[1];
                                            buildKey(b, b1, (byte) b1, os2);
                                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(-1584789702, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e3) {
                                        Throwable cause = e3.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e3;
                                    }
                                } catch (Exception e3) {
                                    e1 = e3;
                                    throw e1;
                                }
                                int i3 = tickA + 119;
                                tickB = i3 % 128;
                                if (i3 % 2 == 0) {}
                            }
                            os[0] = new String(cs2);
                            return;
                        }
                        // Applies when the byte path is off: true reads cs and false reads is.
                        // Both subtract i from each stored index.
                        switch (useCharIndices ? 0 : 1) {
                            case 1:
                                {
                                    cursor.length = is.length;
                                    char[] cs2 = new char[cursor.length];
                                    cursor.index = 0;
                                    while (cursor.index < cursor.length) {
                                        // Reverse walk over is: output k uses is[len - 1 - k] - i
                                        // as the alphabet index. This loop advances the cursor
                                        // itself.
                                        cs2[cursor.index] = (char) (cs1[is[cursor.length - 1 - cursor.index] - i]
                                                - intValue);
                                        cursor.index++;
                                        int i2 = tickB + 67;
                                        tickA = i2 % 128;
                                        if (i2 % 2 != 0) {}
                                    }
                                    os[0] = new String(cs2);
                                    return;
                                }
                            default:
                                {
                                    cursor.length = cs.length;
                                    char[] cs2 = new char[cursor.length];
                                    cursor.index = 0;
                                    while (true) {
                                        switch (cursor.index < cursor.length ? 0 : 1) {
                                            case 0:
                                                {
                                                    int i2;
                                                    try {
                                                        i2 = tickB;
                                                    } catch (Exception e3) {
                                                        e1 = e3;
                                                        throw e1;
                                                    }
                                                    int i3 = i2 + 107;
                                                    int i4 = i3 % 128;
                                                    int i5;
                                                    try {
                                                        tickA = i4;
                                                        i5 = i3 % 2;
                                                    } catch (Exception e3) {
                                                        e2 = e3;
                                                        throw e2;
                                                    }
                                                    if (i5 != 0) {
                                                        cs2[cursor.index] = (char) (cs1[cs[cursor.length % 0
                                                                + cursor.index] / i] / intValue);
                                                        try {
                                                            Object[] os1 = new Object[2];
                                                            os1[1] = cursor;
                                                            os1[0] = cursor;
                                                            Object o1 = ReflectionCache.methods.get(-1584789702);
                                                            if (o1 == null) {
                                                                Class c = (Class) ReflectionCache.resolveClass('\0',
                                                                        1597, 19);
                                                                byte b = (byte) -1;
                                                                byte b1 = (byte) (b + 1);
                                                                Object[] os2 = new Object[1];
                                                                buildKey(b, b1, (byte) b1, os2);
                                                                o1 = c.getMethod((String) os2[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702,
                                                                        o1);
                                                            }
                                                            ((Method) o1).invoke(null, os1);
                                                            continue;
                                                        } catch (Throwable e3) {
                                                            e = e3;
                                                            break;
                                                        }
                                                    }
                                                    // Char-array read mirroring the int path: index
                                                    // cs[len - 1 - k] - i, char minus intValue, then the
                                                    // cached cursor helper advances.
                                                    cs2[cursor.index] = (char) (cs1[cs[cursor.length - 1
                                                            - cursor.index] - i] - intValue);
                                                    try {
                                                        Object[] os1 = new Object[2];
                                                        os1[1] = cursor;
                                                        os1[0] = cursor;
                                                        Object o1 = ReflectionCache.methods.get(-1584789702);
                                                        if (o1 == null) {
                                                            Class c = (Class) ReflectionCache.resolveClass('\0', 1597,
                                                                    19);
                                                            byte b = (byte) -1;
                                                            byte b1 = (byte) (b + 1);
                                                            Object[] os2 = new Object[1];
                                                            buildKey(b, b1, (byte) b1, os2);
                                                            o1 = c.getMethod((String) os2[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methods.put(-1584789702,
                                                                    o1);
                                                        }
                                                        ((Method) o1).invoke(null, os1);
                                                        continue;
                                                    } catch (Throwable e3) {
                                                        e = e3;
                                                        break;
                                                    }
                                                }
                                            default:
                                                os[0] = new String(cs2);
                                                return;
                                        }
                                        break;
                                    }
                                    break;
                                }
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Runs once from the static block. Setting both flags true makes decodeChars take the
             * byte-array path.
             */
            static void initTables() {
                alphabet = new char[]{};
                offsetKey = -1975575266;
                useCharIndices = true;
                useByteIndices = true;
            }

            /**
             * stateB + 11 is even, so default runs: a byte array with offset 127 and null for the
             * int and char arrays. The byte path never reads those two.
             */
            @Override
            public String toString() {
                int i = stateB + 11;
                stateA = i % 128;
                String s;
                switch (i % 2 != 0 ? 0 : 1) {
                    case 0:
                        {
                            byte[] bs = {};
                            Object[] os = new Object[1];
                            decodeChars(null, 47, null, bs, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] bs = {};
                            Object[] os = new Object[1];
                            decodeChars(null, 127, null, bs, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                }
                return s;
            }

            /**
             * Fixed value, consistent with equals for the single instance. stateB + 73 and stateB
             * + 3 are both even, so neither switch does more than break.
             */
            @Override
            public int hashCode() {
                int i = stateB + 73;
                stateA = i % 128;
                switch (i % 2 != 0 ? 6 : 54) {
                    case 54:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int i1 = stateB + 3;
                stateA = i1 % 128;
                switch (i1 % 2 != 0 ? 1 : 0) {
                    case 1:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return 1477008487;
            }

            /**
             * Same object: stateB + 107 is even, so case 47 leaves z true. Another Indexed gives
             * true, and anything else, null included, gives false.
             */
            @Override
            public boolean equals(Object o1) {
                try {
                    boolean z = true;
                    switch (this == o1 ? 0 : 1) {
                        case 0:
                            {
                                int i = stateB + 107;
                                stateA = i % 128;
                                switch (i % 2 != 0 ? 93 : 47) {
                                    case 47:
                                        break;
                                    default:
                                        z = false;
                                        break;
                                }
                                int i1 = stateA + 41;
                                stateB = i1 % 128;
                                if (i1 % 2 == 0) {}
                                break;
                            }
                        default:
                            {
                                if (!(o1 instanceof Secondary.Indexed)) {
                                    int current;
                                    Exception e;
                                    try {
                                        current = stateA;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    int i = current + 37;
                                    int i1 = i % 128;
                                    try {
                                        stateB = i1;
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                    if (i % 2 == 0) {}
                                    z = false;
                                    break;
                                }
                                Secondary.Indexed other = (Secondary.Indexed) o1;
                                break;
                            }
                    }
                    return z;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a method name from keyTable into os[0].
            private static void buildKey(short s, int i, byte b, Object[] os) {
                // Produces 1 - b * 2 bytes. The first is i + 97, and each later one subtracts the
                // next keyTable byte, starting at index s + 5. Calls with b = 0 store one byte and
                // read nothing from keyTable.
                int i1 = s + 4;
                byte[] bs = keyTable;
                int i2 = i + 97;
                int i3 = 1 - b * 2;
                byte[] bs1 = new byte[i3];
                int i4;
                if (bs == null) {
                    i4 = 0;
                    i2 = i1 + -i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    i1++;
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i2;
                    if (i5 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i1];
                    i4 = i5;
                    i2 += -b1;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Value outcome in the Secondary family that carries a code. Its text uses the same shift,
         * map and rotate routine as Shifted, with the code between a decoded prefix and a one-char
         * suffix.
         */
        final class Numbered implements Secondary {
            private static final byte[] keyTable = {};
            private static final int keyLength;
            private static int tickA;
            private static int tickB;
            private static int stateA;
            private static int stateB;
            /**
             * int key for the per-char helper. It is set directly in the static block, because
             * this class has no init method.
             */
            private static int key;
            private final int code;

            static {
                keyLength = 241;
                tickA = 0;
                tickB = 1;
                stateA = 0;
                stateB = 1;
                key = 661538720;
            }

            /**
             * Stores any int unchanged. getCode, hashCode, equals and toString all read it.
             */
            public Numbered(int i) {
                code = i;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(boolean z, int i, char[] cs, int i1, int i2, Object[] os) {
                // Same steps as in Shifted: shift by i2, map with key, rotate left by i, and
                // reverse when z is true. With z false, the rotated buffer is returned as it is.
                try {
                    RotationCursor cursor = new RotationCursor();
                    char[] cs1 = new char[i1];
                    cursor.index = 0;
                    while (true) {
                        int i3;
                        Exception e;
                        try {
                            i3 = cursor.index < i1 ? 76 : 7;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        Throwable e1;
                        l2: switch (i3) {
                            case 76:
                                {
                                    try {
                                        int i4 = tickA + 117;
                                        tickB = i4 % 128;
                                        int i5 = i4 % 2;
                                    } catch (Exception e2) {
                                        throw e2;
                                    }
                                    cursor.current = cs[cursor.index];
                                    cs1[cursor.index] = (char) (cursor.current + i2);
                                    int i4 = cursor.index;
                                    char c = cs1[i4];
                                    int i5 = key;
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = i5;
                                        os1[0] = (int) c;
                                        Object o1 = ReflectionCache.methods.get(2055536084);
                                        if (o1 == null) {
                                            Class c1 = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            buildKey(b, b1, (byte) b1, os2);
                                            o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                            ReflectionCache.methods.put(2055536084, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                    cs1[i4] = charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = cursor;
                                        os1[0] = cursor;
                                        Object o1 = ReflectionCache.methods.get(-508744446);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-508744446, o1);
                                        }
                                        ((Method) o1).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break;
                                    }
                                }
                            default:
                                // For i1 = 1 and i = 1, as in the suffix call, the single char is
                                // copied to index 1 - 1 = 0. Rotating a one-char buffer therefore
                                // leaves it unchanged.
                                if (i > 0) {
                                    cursor.rotation = i;
                                    char[] cs2 = new char[i1];
                                    System.arraycopy(cs1, 0, cs2, 0, i1);
                                    System.arraycopy(cs2, 0, cs1, i1 - cursor.rotation,
                                            cursor.rotation);
                                    System.arraycopy(cs2, cursor.rotation, cs1, 0,
                                            i1 - cursor.rotation);
                                }
                                // toString always passes z = false, so the default branch keeps
                                // cs1 as the result.
                                switch (z ? 72 : 6) {
                                    case 72:
                                        {
                                            int i4 = tickB + 73;
                                            tickA = i4 % 128;
                                            char[] cs2;
                                            switch (i4 % 2 != 0 ? 1 : 0) {
                                                case 0:
                                                    cs2 = new char[i1];
                                                    cursor.index = 0;
                                                    break;
                                                default:
                                                    cs2 = new char[i1];
                                                    cursor.index = 1;
                                                    break;
                                            }
                                            while (cursor.index < i1) {
                                                int i5 = tickA + 21;
                                                tickB = i5 % 128;
                                                switch (i5 % 2 == 0 ? 45 : 15) {
                                                    case 45:
                                                        try {
                                                            cs2[cursor.index] = cs1[(i1
                                                                    >> cursor.index) * 1];
                                                            try {
                                                                Object[] os1 = new Object[2];
                                                                os1[1] = cursor;
                                                                os1[0] = cursor;
                                                                Object o1 = ReflectionCache.methods.get(-508744446);
                                                                if (o1 == null) {
                                                                    o1 = ((Class) ReflectionCache.resolveClass('\0',
                                                                            3762, 51))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methods.put(-508744446,
                                                                            o1);
                                                                }
                                                                ((Method) o1).invoke(null, os1);
                                                                continue;
                                                            } catch (Throwable e2) {
                                                                Throwable cause = e2.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e2;
                                                            }
                                                        } catch (Exception e2) {
                                                            e = e2;
                                                            throw e;
                                                        }
                                                    default:
                                                        cs2[cursor.index] = cs1[i1
                                                                - cursor.index - 1];
                                                        try {
                                                            Object[] os1 = new Object[2];
                                                            os1[1] = cursor;
                                                            os1[0] = cursor;
                                                            Object o1 = ReflectionCache.methods.get(-508744446);
                                                            if (o1 == null) {
                                                                o1 = ((Class) ReflectionCache.resolveClass('\0', 3762,
                                                                        51)).getMethod("", Object.class, Object.class);
                                                                ReflectionCache.methods.put(-508744446,
                                                                        o1);
                                                            }
                                                            ((Method) o1).invoke(null, os1);
                                                            continue;
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break l2;
                                                        }
                                                }
                                            }
                                            cs1 = cs2;
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                os[0] = new String(cs1);
                                return;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Builds a prefix of length 31 rotated by 25, then the code, then a one-char suffix
             * from an array holding char 0 shifted by 175. A code of -3 prints as prefix + "-3" +
             * suffix. stateB + 125 is even, so the closing switch takes default.
             */
            @Override
            public String toString() {
                int i = code;
                char[] cs = {};
                Object[] os = new Object[1];
                decodeChars(false, 25, cs, 31, 236, os);
                String s = ((String) os[0]).intern();
                StringBuilder builder = new StringBuilder(s).append(i);
                char[] cs1 = {'\0'};
                Object[] os1 = new Object[1];
                decodeChars(false, 1, cs1, 1, 175, os1);
                String s1 = builder.append(((String) os1[0]).intern()).toString();
                int i1 = stateB + 125;
                stateA = i1 % 128;
                switch (i1 % 2 != 0 ? 50 : 80) {
                    case 50:
                        try {
                            int i2 = 67 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return s1;
            }

            /**
             * Integer.hashCode(code) equals the code, so Numbered(9) hashes to 9. stateB + 3 is
             * even, so default runs, and stateA + 9 is odd, so the second switch breaks.
             */
            @Override
            public int hashCode() {
                int i = stateB + 3;
                stateA = i % 128;
                int hashCode;
                switch (i % 2 != 0 ? 32 : 49) {
                    case 32:
                        hashCode = Integer.hashCode(code);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        hashCode = Integer.hashCode(code);
                        break;
                }
                int i1 = stateA + 9;
                stateB = i1 % 128;
                switch (i1 % 2 == 0 ? 0 : 1) {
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
                return hashCode;
            }

            /**
             * stateA + 31 is odd, so the default branch reads code and returns it unchanged.
             */
            public final int getCode() {
                int i = stateA + 31;
                stateB = i % 128;
                int i1;
                switch (i % 2 == 0 ? 1 : 0) {
                    case 1:
                        i1 = code;
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        i1 = code;
                        break;
                }
                return i1;
            }

            /**
             * Returns true for the same object or a Numbered with the same code. It returns false
             * for a different code, another type, or null.
             */
            @Override
            public boolean equals(Object o1) {
                boolean z = true;
                if (this == o1) {
                    int i = stateA + 63;
                    stateB = i % 128;
                    if (i % 2 == 0) {}
                } else {
                    switch (!(o1 instanceof Secondary.Numbered) ? 0 : 1) {
                        case 1:
                            {
                                Secondary.Numbered other = (Secondary.Numbered) o1;
                                if (code != other.code) {
                                    z = false;
                                }
                                break;
                            }
                        default:
                            {
                                int i = stateB + 49;
                                stateA = i % 128;
                                switch (i % 2 != 0 ? 80 : 4) {
                                    case 4:
                                        z = false;
                                        break;
                                    default:
                                        z = false;
                                        break;
                                }
                                break;
                            }
                    }
                }
                return z;
            }

            // Builds a method name from keyTable into os[0].
            private static void buildKey(byte b, short s, byte b1, Object[] os) {
                // Produces b * 3 + 1 bytes. The first is 122 - s * 2, and each later one subtracts
                // the next keyTable byte, starting at index 4 - b1 * 4. Calls pass b = 0, giving
                // one byte and no keyTable read.
                int i = b * 3 + 1;
                int i1 = 3 - b1 * 4;
                byte[] bs = keyTable;
                int i2 = 122 - s * 2;
                byte[] bs1 = new byte[i];
                int i3 = i - 1;
                int i4;
                if (bs == null) {
                    i4 = 0;
                    i2 = i1 + -i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    i1++;
                    bs1[i4] = (byte) i2;
                    if (i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i1];
                    i4++;
                    i2 += -b2;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Singleton whose text is computed per position from an alphabet char, the position, key
         * and a fixed char argument. The longs that result are then narrowed to chars.
         */
        final class Streamed implements Secondary {
            /**
             * 64-bit value passed unchanged as the third argument of the mixing helper for every
             * position.
             */
            private static long key;
            /**
             * Alphabet read at the position plus an offset. initTables sets it before INSTANCE
             * exists.
             */
            private static char[] alphabet;
            private static final byte[] keyTable = {};
            private static final int keyLength;
            private static int tickA;
            private static int tickB;
            private static int stateA;
            private static int stateB;
            public static final Secondary.Streamed INSTANCE;

            static {
                keyLength = 206;
                tickA = 0;
                tickB = 1;
                stateA = 0;
                stateB = 1;
                initTables();
                INSTANCE = new Secondary.Streamed();
                // stateB is 1, so i is 34 and stateA becomes 34. The even remainder selects case
                // 31, which breaks.
                int i = stateB + 33;
                stateA = i % 128;
                switch (i % 2 != 0 ? 64 : 31) {
                    case 31:
                        break;
                    default:
                        try {
                            int i1 = 97 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            private Streamed() {}

            // Decodes an obfuscated string into os[0].
            private static void decodeChars(int i, char c, int i1, Object[] os) {
                // i is the output length and i1 the offset into alphabet. The first pass fills ls
                // with one long per position, and the second narrows each long to a char. The
                // cached cursor helper advances cursor.index in the second pass.
                try {
                    IndexCursor cursor = new IndexCursor();
                    long[] ls = new long[i];
                    cursor.index = 0;
                    int i2 = tickA + 27;
                    tickB = i2 % 128;
                    if (i2 % 2 == 0) {}
                    while (true) {
                        Throwable e;
                        l2: switch (cursor.index < i ? 0 : 1) {
                            case 1:
                                {
                                    char[] cs = new char[ls.length];
                                    cursor.index = 0;
                                    while (cursor.index < i) {
                                        // (char)(int) keeps the low 16 bits of each long.
                                        cs[cursor.index] = (char) (int) ls[cursor.index];
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = cursor;
                                            os1[0] = cursor;
                                            Object o1 = ReflectionCache.methods.get(-583565890);
                                            if (o1 == null) {
                                                Class c1 = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte b = (byte) 1;
                                                byte b1 = (byte) (b - 1);
                                                Object[] os2 = new Object[1];
                                                buildKey(b, b1, (byte) b1, os2);
                                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(-583565890, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        int i3 = tickB + 13;
                                        tickA = i3 % 128;
                                        switch (i3 % 2 != 0 ? 45 : 70) {
                                            default:
                                                continue;
                                        }
                                    }
                                    os[0] = new String(cs);
                                    return;
                                }
                            default:
                                {
                                    int i3 = tickB + 83;
                                    tickA = i3 % 128;
                                    // tickB is odd, so tickB + 83 is even and the default branch
                                    // runs, reading alphabet[index + i1]. With i1 = 0, position k
                                    // reads alphabet[k].
                                    switch (i3 % 2 != 0 ? 75 : 3) {
                                        case 75:
                                            try {
                                                int i4 = cursor.index;
                                                char c1 = alphabet[cursor.index * i1];
                                                long longValue;
                                                try {
                                                    Object[] os1 = {(int) c1};
                                                    Object o1 = ReflectionCache.methods.get(-1906896943);
                                                    if (o1 == null) {
                                                        Class c2 = (Class) ReflectionCache.resolveClass('\u8dcc',
                                                                1202, 60);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        Object[] os2 = new Object[1];
                                                        buildKey(b, b1, (byte) b1, os2);
                                                        o1 = c2.getMethod((String) os2[0], int.class);
                                                        ReflectionCache.methods.put(-1906896943, o1);
                                                    }
                                                    longValue = (Long) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                long l = cursor.index;
                                                long l1 = key;
                                                long longValue1;
                                                try {
                                                    Object[] os1 = new Object[4];
                                                    os1[3] = (int) c;
                                                    os1[2] = l1;
                                                    os1[1] = l;
                                                    os1[0] = longValue;
                                                    Object o1 = ReflectionCache.methods.get(-1618389283);
                                                    if (o1 == null) {
                                                        o1 = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                                                .getMethod("", long.class, long.class, long.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-1618389283, o1);
                                                    }
                                                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                ls[i4] = longValue1;
                                                try {
                                                    Object[] os1 = new Object[2];
                                                    os1[1] = cursor;
                                                    os1[0] = cursor;
                                                    Object o1 = ReflectionCache.methods.get(-583565890);
                                                    if (o1 == null) {
                                                        Class c2 = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                        byte b = (byte) 1;
                                                        byte b1 = (byte) (b - 1);
                                                        Object[] os2 = new Object[1];
                                                        buildKey(b, b1, (byte) b1, os2);
                                                        o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, o1);
                                                    }
                                                    ((Method) o1).invoke(null, os1);
                                                    break;
                                                } catch (Throwable e1) {
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                            } catch (Exception e1) {
                                                throw e1;
                                            }
                                        default:
                                            {
                                                int i4 = cursor.index;
                                                // Reads the alphabet at the position plus the
                                                // offset, so alphabet must hold at least i + i1
                                                // entries.
                                                char c1 = alphabet[cursor.index + i1];
                                                long longValue;
                                                try {
                                                    Object[] os1 = {(int) c1};
                                                    Object o1 = ReflectionCache.methods.get(-1906896943);
                                                    if (o1 == null) {
                                                        Class c2 = (Class) ReflectionCache.resolveClass('\u8dcc',
                                                                1202, 60);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        Object[] os2 = new Object[1];
                                                        buildKey(b, b1, (byte) b1, os2);
                                                        o1 = c2.getMethod((String) os2[0], int.class);
                                                        ReflectionCache.methods.put(-1906896943, o1);
                                                    }
                                                    // The first helper turns the alphabet char, passed
                                                    // as an int, into a long.
                                                    longValue = (Long) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l2;
                                                }
                                                // The second helper mixes that long with the
                                                // position, key and the char argument c. The result
                                                // is stored at the position.
                                                long l = cursor.index;
                                                long l1 = key;
                                                long longValue1;
                                                try {
                                                    Object[] os1 = new Object[4];
                                                    os1[3] = (int) c;
                                                    os1[2] = l1;
                                                    os1[1] = l;
                                                    os1[0] = longValue;
                                                    Object o1 = ReflectionCache.methods.get(-1618389283);
                                                    if (o1 == null) {
                                                        o1 = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                                                .getMethod("", long.class, long.class, long.class,
                                                                int.class);
                                                        ReflectionCache.methods.put(-1618389283, o1);
                                                    }
                                                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l2;
                                                }
                                                ls[i4] = longValue1;
                                                try {
                                                    Object[] os1 = new Object[2];
                                                    os1[1] = cursor;
                                                    os1[0] = cursor;
                                                    Object o1 = ReflectionCache.methods.get(-583565890);
                                                    if (o1 == null) {
                                                        Class c2 = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                        byte b = (byte) 1;
                                                        byte b1 = (byte) (b - 1);
                                                        Object[] os2 = new Object[1];
                                                        buildKey(b, b1, (byte) b1, os2);
                                                        o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                                        ReflectionCache.methods.put(-583565890, o1);
                                                    }
                                                    ((Method) o1).invoke(null, os1);
                                                    break;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l2;
                                                }
                                            }
                                    }
                                    int i4 = tickB + 9;
                                    tickA = i4 % 128;
                                    if (i4 % 2 != 0) {}
                                    continue;
                                }
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Runs once from the static block, setting the alphabet and key before INSTANCE is
             * created.
             */
            static void initTables() {
                alphabet = new char[]{};
                key = 5446865718183094460L;
            }

            /**
             * stateB + 43 is even, so case 31 runs: 20 chars from alphabet offset 0, with the
             * shared char argument.
             */
            @Override
            public String toString() {
                int i = stateB + 43;
                stateA = i % 128;
                String s;
                switch (i % 2 != 0 ? 17 : 31) {
                    case 31:
                        {
                            Object[] os = new Object[1];
                            decodeChars(20, '\u921d', 0, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                    default:
                        {
                            Object[] os = new Object[1];
                            decodeChars(77, '\u921d', 1, os);
                            s = ((String) os[0]).intern();
                            break;
                        }
                }
                return s;
            }

            /**
             * Fixed value, consistent with equals for the single instance. stateA + 25 is odd, so
             * case 20 breaks.
             */
            @Override
            public int hashCode() {
                int i = stateA + 121;
                stateB = i % 128;
                if (i % 2 == 0) {}
                int i1 = stateA + 25;
                stateB = i1 % 128;
                switch (i1 % 2 == 0 ? 31 : 20) {
                    case 20:
                        break;
                    default:
                        try {
                            int i2 = 42 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return -931845736;
            }

            /**
             * The same object or another Streamed gives true. For anything else, stateB + 7 is
             * even, so the early break is skipped and z becomes false.
             */
            @Override
            public boolean equals(Object o1) {
                try {
                    boolean z = true;
                    int i = stateA + 87;
                    stateB = i % 128;
                    if (i % 2 == 0) {}
                    switch (this == o1 ? 1 : 0) {
                        case 0:
                            switch (!(o1 instanceof Secondary.Streamed) ? 0 : 1) {
                                case 1:
                                    {
                                        Secondary.Streamed other = (Secondary.Streamed) o1;
                                        break;
                                    }
                                default:
                                    {
                                        int i1;
                                        Exception e;
                                        try {
                                            i1 = stateB;
                                        } catch (Exception e1) {
                                            e = e1;
                                            throw e;
                                        }
                                        int i2 = i1 + 7;
                                        int i3 = i2 % 128;
                                        try {
                                            stateA = i3;
                                            if (i2 % 2 != 0) {
                                                break;
                                            }
                                            z = false;
                                            break;
                                        } catch (Exception e1) {
                                            e = e1;
                                        }
                                        throw e;
                                    }
                            }
                            break;
                        default:
                            break;
                    }
                    return z;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a method name from keyTable into os[0].
            private static void buildKey(short s, int i, int i1, Object[] os) {
                // Produces 1 - i * 4 bytes. The first is s * 4 + 112, and each later one subtracts
                // the next keyTable byte, starting at index 4 - i1 * 4. Calls pass i = 0, so one
                // byte is stored and keyTable is not read.
                int i2 = 1 - i * 4;
                byte[] bs = keyTable;
                int i3 = s * 4 + 112;
                int i4 = 4 - i1 * 4;
                byte[] bs1 = new byte[i2];
                int i5;
                if (bs == null) {
                    i5 = 0;
                    i3 = i4 + -i3;
                    i4++;
                } else {
                    i5 = 0;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bs1[i5] = (byte) i3;
                    if (i6 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i4];
                    i5 = i6;
                    i3 += -b;
                    i4++;
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Base for two-string outcomes. PairOutcome splits into the Empty singleton and Present, which
     * holds both strings.
     */
    abstract class PairResult implements PairState {
        public abstract static class PairOutcome extends PairResult {
            /**
             * Data-free singleton. It inherits identity equality, so only INSTANCE equals
             * INSTANCE.
             */
            public static final class Empty extends PairOutcome {
                public static final Empty INSTANCE = new Empty();

                private Empty() {
                }
            }

            /**
             * Carries two strings. equals and hashCode depend on both values and on their order.
             */
            public static final class Present extends PairOutcome {
                private final String first;
                private final String second;

                /**
                 * Stores both references as given. A null in this object makes hashCode, and
                 * equals past the identity check, throw NullPointerException when the field is
                 * dereferenced.
                 */
                public Present(String first, String second) {
                    this.first = first;
                    this.second = second;
                }

                public final String first() {
                    return this.first;
                }

                public final String second() {
                    return this.second;
                }

                @Override
                public int hashCode() {
                    // Present("a", "b") hashes to 97 * 31 + 98 = 3105, while Present("b", "a")
                    // hashes to 3135.
                    return first.hashCode() * 31 + second.hashCode();
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Present)) {
                        return false;
                    }
                    Present that = (Present) other;
                    // Order matters: Present("a", "b") is not equal to Present("b", "a"). Present
                    // is final, so instanceof here means exactly this class.
                    return first.equals(that.first) && second.equals(that.second);
                }
            }
        }
    }

    /**
     * Base for text outcomes: None carries no text, Value carries a string, and Described has
     * Message as its only subclass here.
     */
    abstract class TextResult implements TextState, ResultContract {
        public static final class None extends TextResult {
            public static final None INSTANCE = new None();

            private None() {
            }
        }

        /**
         * Holds one string. Because the class is final, equals accepts only another Value.
         */
        public static final class Value extends TextResult {
            private final String value;

            public Value(String value) {
                this.value = value;
            }

            public final String value() {
                return this.value;
            }

            @Override
            public int hashCode() {
                // Same hash as a Message with the same text, yet the two are never equal, because
                // each equals checks for its own class.
                return value.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // A null value makes this throw NullPointerException unless other is the same
                // object.
                return other instanceof Value && value.equals(((Value) other).value);
            }
        }

        /**
         * Abstract group whose only subclass shown is Message.
         */
        public abstract static class Described extends TextResult {
            /**
             * Holds a message string. Its equals and hash mirror Value, but the class check keeps
             * the two types apart.
             */
            public static final class Message extends Described {
                private final String value;

                public Message(String value) {
                    this.value = value;
                }

                public final String value() {
                    return this.value;
                }

                @Override
                public int hashCode() {
                    return value.hashCode();
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    return other instanceof Message && value.equals(((Message) other).value);
                }
            }
        }
    }

    /**
     * Base for signal outcomes. Single is its only subtype shown: a data-free singleton compared
     * by identity.
     */
    abstract class Signal implements SignalContract {
        public static final class Single extends Signal {
            public static final Single INSTANCE = new Single();

            private Single() {
            }
        }
    }
}
