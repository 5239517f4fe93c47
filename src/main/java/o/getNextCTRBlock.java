/*
 * Several singleton classes each turn static tables into a text value inside toString and intern
 * the result. Each class has a private decode routine that loops over input elements and hands
 * every per-element step to a static method. That method is found by reflection once per integer
 * key and then kept in the shared store in getDg9, so all classes reuse the same cached Method
 * objects. In each class the static initializer sets its counters, calls initState to fill the
 * tables, and only then creates the single instance, so the tables are set before toString can
 * run. equals treats any two instances of one class as equal, and hashCode returns a fixed number
 * for each class.
 */
package o;

import java.lang.reflect.Method;

/**
 * Acts only as a namespace in what is shown here: its members are two nested interfaces, and the
 * singletons are nested inside those.
 */
public interface getNextCTRBlock {

    /**
     * Declares nothing of its own. Its only nested member is the interface read below, which the
     * two singleton classes implement.
     */
    interface write extends checkForMLKitDownloadError {

        /**
         * Both final classes below implement this interface, so each of them is also a write and a
         * checkForMLKitDownloadError.
         */
        interface read extends write {

            /**
             * Singleton whose toString runs a 16-round block routine over an int array and interns
             * the text. Every counter update here takes a small non-negative sum modulo 128, so
             * the counters stay between 0 and 127.
             */
            final class ActivityViewModelLazyKt implements write.read {
                /**
                 * Source of the round keys. Each entry passes through a reflected int-to-int
                 * method before use. The rounds and the final step read keys[0] through keys[17],
                 * so the mapped table needs at least 18 entries.
                 */
                private static int[] keyTable;
                /**
                 * Table of deltas that buildName reads when a requested name is longer than one
                 * byte, starting at the index it computes.
                 */
                private static final byte[] nameBytes = {};
                private static final int nameSeed;
                /**
                 * cursorA is written only by the static initializer in this class. The steps
                 * derived from it inside decodeBlocks therefore never change between calls.
                 */
                private static int cursorA;
                private static int cursorB;
                /**
                 * nextState and stateIndex start at 0 and 1 and are rewritten by toString,
                 * hashCode and equals, each time as a sum modulo 128.
                 */
                private static int nextState;
                private static int stateIndex;
                /**
                 * Sole instance. It is created only after initState has assigned keyTable, so
                 * toString on it finds a non-null table.
                 */
                public static final write.read.ActivityViewModelLazyKt write;

                static {
                    // The counters are set first, then initState fills keyTable, then the instance
                    // is created. A toString call made during construction would otherwise see a
                    // null table.
                    nameSeed = 98;
                    cursorA = 0;
                    cursorB = 1;
                    nextState = 0;
                    stateIndex = 1;
                    initState();
                    write = new write.read.ActivityViewModelLazyKt();
                    // stateIndex is 1 at this point, so step is 70 and nextState starts at 70.
                    int step = stateIndex + 69;
                    nextState = step % 128;
                    int parity = step % 2;
                }

                /**
                 * Private, so only the static initializer of this class creates an instance.
                 */
                private ActivityViewModelLazyKt() {}

                /** Decodes pairs of ints through a 16-round block transform into out[0]. */
                private static void decodeBlocks(int[] data, int length, Object[] out) {
                    // Builds the key schedule from keyTable, then takes the input two ints at a
                    // time through the rounds and writes four chars per pair into result. Any
                    // Throwable from the reflected calls leaves through rethrow unchanged.
                    try {
                        // block holds the running input index (RemoteActionCompatParcelizer) and
                        // the two 32-bit halves, left in ActivityViewModelLazyKt and right in
                        // read. The reflected round method and step method receive this same
                        // object.
                        getDg5 block = new getDg5();
                        // Scratch space holding each 32-bit word as two 16-bit chars, high part
                        // first.
                        char[] halves = new char[4];
                        // Two chars per input int: a 4-int input fills 8 chars before the final
                        // length trim.
                        char[] result = new char[data.length * 2];
                        int[] source = keyTable;
                        int[] mapped;
                        // First pass over keyTable. Its mapped output is used only to set the
                        // length of keys below.
                        if (source != null) {
                            int count = source.length;
                            mapped = new int[count];
                            for (int k = 0; k < count; k++) {
                                int value;
                                try {
                                    Object[] args = {source[k]};
                                    // Lookup in getDg9's store keyed by an int. On a miss, the
                                    // class is fetched, the name is built and the Method is
                                    // stored, so later iterations reuse the stored Method.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        // All-zero seeds give buildName a length of 1, so the name
                                        // is built from its start value alone and nameBytes is
                                        // never read.
                                        buildName(first, second, (byte) second, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                    }
                                    // invoke is called with a null receiver, so the target must be
                                    // a static method. The boxed Integer it returns is unboxed
                                    // into value.
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    // Method.invoke wraps an exception thrown by the target in
                                    // InvocationTargetException, so the cause is rethrown to
                                    // surface the real error. A Throwable without a cause, such as
                                    // one from getMethod, is rethrown as it is.
                                    Throwable cause = th.getCause();
                                    if (cause == null) {
                                        throw th;
                                    }
                                    throw cause;
                                }
                                mapped[k] = value;
                            }
                        } else {
                            // With a null keyTable, mapped stays null and reading its length below
                            // would throw a NullPointerException. initState assigns an array
                            // before any instance exists.
                            mapped = source;
                        }
                        // keys gets one slot per keyTable entry. Its contents come from the second
                        // mapping pass, not from mapped.
                        int[] keys = new int[mapped.length];
                        int[] schedule = keyTable;
                        // Second pass. It runs the same reflected mapping into a new array, which
                        // replaces schedule and is then copied into keys.
                        if (schedule != null) {
                            int count = schedule.length;
                            int[] transformed = new int[count];
                            for (int k = 0; k < count; k++) {
                                // cursorA is only ever 0, so step is 113 on every iteration and
                                // cursorB becomes 113.
                                int step = cursorA + 113;
                                cursorB = step % 128;
                                int parity = step % 2;
                                int value;
                                try {
                                    Object[] args = {schedule[k]};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u7705', 867, 40);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause == null) {
                                        throw th;
                                    }
                                    throw cause;
                                }
                                transformed[k] = value;
                            }
                            schedule = transformed;
                        }
                        // Copies keys.length entries. Both arrays come from keyTable, so their
                        // lengths are equal.
                        System.arraycopy(schedule, 0, keys, 0, keys.length);
                        // The block index starts at 0. Inside the loop only the reflected call at
                        // the end can change it, so that call decides how far each pass advances.
                        block.RemoteActionCompatParcelizer = 0;
                        while (block.RemoteActionCompatParcelizer < data.length) {
                            // Each pass reads data[i] and data[i + 1], so an int must exist at i +
                            // 1 for every index the loop visits.
                            halves[0] = (char) (data[block.RemoteActionCompatParcelizer] >> 16);
                            halves[1] = (char) data[block.RemoteActionCompatParcelizer];
                            halves[2] = (char) (data[block.RemoteActionCompatParcelizer + 1] >> 16);
                            halves[3] = (char) data[block.RemoteActionCompatParcelizer + 1];
                            // Puts the two chars back together into the original word: 0x12345678
                            // splits into 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 gives
                            // 0x12345678 again.
                            block.ActivityViewModelLazyKt = (halves[0] << 16) + halves[1];
                            block.read = (halves[2] << 16) + halves[3];
                            // getDg5.write is given the key array here, before the rounds, and
                            // again after them. What it does to keys is defined in getDg5.
                            getDg5.write(keys);
                            // Feistel-style rounds. Each round xors the left half with
                            // keys[round], feeds it to the round method, moves the right half to
                            // the left, and stores the method's result as the new right half.
                            int round = 0;
                            while (round < 16) {
                                // cursorA is 0, so step is 45, which is odd. The else branch
                                // therefore adds one to round, giving exactly 16 rounds over
                                // keys[0] to keys[15].
                                int step = cursorA + 45;
                                cursorB = step % 128;
                                block.ActivityViewModelLazyKt ^= keys[round];
                                // getDg5.write(int) turns the xored left half into the extra int
                                // argument for the round method.
                                int mixed = getDg5.write(block.ActivityViewModelLazyKt);
                                int value;
                                try {
                                    // The round method receives the block three times plus mixed.
                                    // The Integer it returns becomes the next right half.
                                    Object[] args = {block, mixed, block, block};
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268);
                                    if (method == null) {
                                        method = ((Class) getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause == null) {
                                        throw th;
                                    }
                                    throw cause;
                                }
                                // The right half is moved to the left before value is stored. In
                                // the other order the old right half would be overwritten and
                                // lost.
                                block.ActivityViewModelLazyKt = block.read;
                                block.read = value;
                                if (step % 2 == 0) {
                                    round += 109;
                                } else {
                                    round++;
                                }
                            }
                            // Swaps the halves back to undo the swap of the last round, then xors
                            // the right half with keys[16] and the left half with keys[17].
                            int swap = block.ActivityViewModelLazyKt;
                            block.ActivityViewModelLazyKt = block.read;
                            block.read = swap;
                            block.read ^= keys[16];
                            block.ActivityViewModelLazyKt ^= keys[17];
                            int[] pair = {block.ActivityViewModelLazyKt, block.read};
                            // The char casts keep bits 16 to 31 and bits 0 to 15 of each result
                            // word, high part first, so the output matches the input split.
                            halves[0] = (char) (block.ActivityViewModelLazyKt >>> 16);
                            halves[1] = (char) block.ActivityViewModelLazyKt;
                            halves[2] = (char) (block.read >>> 16);
                            halves[3] = (char) block.read;
                            getDg5.write(keys);
                            // Output for block index i goes into chars 2i through 2i + 3, matching
                            // the input ints at i and i + 1.
                            result[block.RemoteActionCompatParcelizer * 2] = halves[0];
                            result[block.RemoteActionCompatParcelizer * 2 + 1] = halves[1];
                            result[block.RemoteActionCompatParcelizer * 2 + 2] = halves[2];
                            result[block.RemoteActionCompatParcelizer * 2 + 3] = halves[3];
                            try {
                                // The step method receives the block twice. Nothing else in the
                                // loop changes RemoteActionCompatParcelizer, so the loop ends only
                                // if this call advances it.
                                Object[] args = {block, block};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945);
                                if (method == null) {
                                    method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 3321, 39))
                                            .getMethod("", Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        }
                        // Keeps only the first length chars of result and drops any chars after
                        // that. toString asks for 17.
                        out[0] = new String(result, 0, length);
                    } catch (Throwable undeclared) {
                        // rethrow lets checked Throwables from invoke leave without a throws
                        // clause. Writing it as a throw statement tells the compiler this branch
                        // ends here.
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * Assigns keyTable. The static initializer calls it before creating the instance,
                 * and decodeBlocks reads the table on every toString.
                 */
                static void initState() {
                    keyTable = new int[]{};
                }

                /**
                 * Computes the text again on every call: decodeBlocks with an int array and length
                 * 17, then intern, so equal results share one String object.
                 */
                @Override
                public String toString() {
                    // Derived from stateIndex: with stateIndex 1, before is 54 and nextState
                    // becomes 54.
                    int before = stateIndex + 53;
                    nextState = before % 128;
                    int parity = before % 2;
                    int[] data = {};
                    Object[] out = new Object[1];
                    decodeBlocks(data, 17, out);
                    String s = ((String) out[0]).intern();
                    // stateIndex is rebuilt from nextState + 23, so each toString call shifts the
                    // counters that hashCode and equals read next.
                    int after = nextState + 23;
                    stateIndex = after % 128;
                    if (after % 2 == 0) {
                        int fault = 43 / 0;
                    }
                    return s;
                }

                /**
                 * Returns a fixed constant. Every instance of this class is equal under equals, so
                 * equal objects get equal hash codes.
                 */
                @Override
                public int hashCode() {
                    // nextState is assigned twice from stateIndex, and only the second value,
                    // stateIndex + 19 modulo 128, remains.
                    int before = stateIndex + 3;
                    nextState = before % 128;
                    int parity = before % 2;
                    int after = stateIndex + 19;
                    nextState = after % 128;
                    if (after % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    return -63478732;
                }

                /**
                 * Returns true for the same reference or for any other instance of this class. For
                 * null or another type it returns false, because instanceof is false for null.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        int step = stateIndex + 109;
                        nextState = step % 128;
                        int parity = step % 2;
                        return true;
                    }
                    if (!(other instanceof write.read.ActivityViewModelLazyKt)) {
                        int step = stateIndex + 7;
                        nextState = step % 128;
                        return false;
                    }
                    return true;
                }

                /** Builds a reflected method name from the byte table into out[0]. */
                private static void buildName(byte valueSeed, short lengthSeed, short indexSeed, Object[] out) {
                    // The three seeds set the shape of the name. length is 1 - 2 * lengthSeed, so
                    // lengthSeed 0 gives 1 and -1 gives 3, and any positive lengthSeed makes the
                    // array size negative.
                    int index = 4 - indexSeed * 3;
                    byte[] table = nameBytes;
                    // The start value is 4 * valueSeed + 103. Each later byte is the previous
                    // value minus table[index], with index starting at 4 - 3 * indexSeed.
                    int value = valueSeed * 4 + 103;
                    int length = 1 - lengthSeed * 2;
                    byte[] result = new byte[length];
                    int position = 0;
                    if (table == null) {
                        index++;
                        value += -length;
                    }
                    // The current value is written first and the loop stops once length bytes
                    // exist, so a one-byte name never reads the table.
                    while (true) {
                        int next = position + 1;
                        result[position] = (byte) value;
                        if (next == length) {
                            // String(byte[], int) with high byte 0 maps each byte b to the char b
                            // & 0xff.
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte delta = table[index];
                        index++;
                        value += -delta;
                        position = next;
                    }
                }

                /**
                 * Sneaky-throw idiom: the cast to T is erased, so the original Throwable is thrown
                 * unchanged while the compiler treats T as unchecked. It never returns normally.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Singleton whose toString maps an input array through a substitution table, reading
             * the input from last to first, subtracting a shift, and interning the text.
             */
            final class IconCompatParcelizer implements write.read {
                /**
                 * flagA picks the byte input path. When flagA is false, flagB picks the char path
                 * if true and the int path if false. initState sets both to true.
                 */
                private static boolean flagA;
                /**
                 * Substitution alphabet. Each entry passes through a reflected int-to-Character
                 * method before any lookup.
                 */
                private static char[] charTable;
                /**
                 * Given to a reflected int-to-int method. That method's result is subtracted from
                 * every char looked up in the alphabet.
                 */
                private static int seedIndex;
                private static boolean flagB;
                private static final byte[] nameBytes = {};
                private static final int nameSeed;
                private static int cursorA;
                private static int cursorB;
                private static int stateIndex;
                private static int nextState;
                /**
                 * Sole instance. The static initializer creates it after initState has set the
                 * table, the seed and the flags.
                 */
                public static final write.read.IconCompatParcelizer ActivityViewModelLazyKt;

                static {
                    nameSeed = 97;
                    cursorA = 0;
                    cursorB = 1;
                    stateIndex = 0;
                    nextState = 1;
                    initState();
                    ActivityViewModelLazyKt = new write.read.IconCompatParcelizer();
                    // nextState is 1 here, so step is 80 and stateIndex starts at 80.
                    int step = nextState + 79;
                    stateIndex = step % 128;
                    int parity = step % 2;
                }

                /**
                 * Private, so only the static initializer of this class creates an instance.
                 */
                private IconCompatParcelizer() {}

                /** Decodes indices from ints, chars or bytes through the char table into out[0]. */
                private static void decodeChars(int[] ints, int offset, char[] chars, byte[] bytes, Object[] out) {
                    // Builds the alphabet and the shift first, then takes one of three input paths
                    // chosen by the flags. Each path writes one char per input element and stores
                    // the String in out[0].
                    try {
                        // CipherState holds the element count in IconCompatParcelizer and the
                        // running position in write. The reflected step method receives it twice.
                        CipherState cursor = new CipherState();
                        char[] table = charTable;
                        char[] alphabet;
                        // Each table char is passed as an int and comes back as a Character,
                        // filling an alphabet the same length as charTable.
                        if (table != null) {
                            int count = table.length;
                            alphabet = new char[count];
                            for (int k = 0; k < count; k++) {
                                char decoded;
                                try {
                                    Object[] args = {(int) table[k]};
                                    // The Method stored under this key in getDg9 is reused for
                                    // every later table char and every later call.
                                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(678113782);
                                    if (method == null) {
                                        Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                        byte first = (byte) (nameBytes[1] - 1);
                                        byte second = (byte) -nameBytes[1];
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) (second + 1), name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        getDg9.addOnMultiWindowModeChangedListener.put(678113782, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause == null) {
                                        throw th;
                                    }
                                    throw cause;
                                }
                                alphabet[k] = decoded;
                            }
                        } else {
                            alphabet = table;
                        }
                        int shift;
                        try {
                            // The shift is computed once, before the branch, so all three input
                            // paths subtract the same value.
                            Object[] args = {seedIndex};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1410, 37);
                                byte first = (byte) (nameBytes[1] - 1);
                                byte second = (byte) -nameBytes[1];
                                byte third = (byte) nameBytes[1];
                                Object[] name = new Object[1];
                                buildName(first, second, third, name);
                                method = cls.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method);
                            }
                            shift = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // Branch order: flagA true takes the bytes, otherwise flagB true takes the
                        // chars, and with both false the ints are used.
                        if (!flagA) {
                            if (flagB) {
                                int step = cursorA + 63;
                                cursorB = step % 128;
                                int parity = step % 2;
                                // Char path. The output has chars.length entries, and position p
                                // reads chars[n - 1 - p], so the input is taken in reverse: with n
                                // = 3, position 0 reads chars[2].
                                cursor.IconCompatParcelizer = chars.length;
                                char[] decoded = new char[cursor.IconCompatParcelizer];
                                cursor.write = 0;
                                // No statement in this loop body changes cursor.write except
                                // through the reflected call, so that call must advance it for the
                                // loop to end.
                                while (cursor.write < cursor.IconCompatParcelizer) {
                                    // The index is input minus offset, so every input value must
                                    // lie between offset and offset + alphabet.length - 1.
                                    decoded[cursor.write] = (char) (alphabet[chars[cursor.IconCompatParcelizer - 1
                                            - cursor.write] - offset] - shift);
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                        if (method == null) {
                                            Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                            byte first = (byte) (nameBytes[1] - 1);
                                            byte second = (byte) -nameBytes[1];
                                            byte third = (byte) nameBytes.length;
                                            Object[] name = new Object[1];
                                            buildName(first, second, third, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause == null) {
                                            throw th;
                                        }
                                        throw cause;
                                    }
                                }
                                out[0] = new String(decoded);
                                return;
                            }
                            // Int path. It reverses and maps the input the same way as the char
                            // path, but advances cursor.write directly instead of through a
                            // reflected call.
                            int length = ints.length;
                            cursor.IconCompatParcelizer = length;
                            char[] decoded = new char[cursor.IconCompatParcelizer];
                            cursor.write = 0;
                            while (cursor.write < cursor.IconCompatParcelizer) {
                                int step = cursorB + 61;
                                cursorA = step % 128;
                                int parity = step % 2;
                                decoded[cursor.write] = (char) (alphabet[ints[cursor.IconCompatParcelizer - 1
                                        - cursor.write] - offset] - shift);
                                cursor.write++;
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // Byte path. Bytes are signed and offset is added: with offset 127, byte
                        // -127 reads alphabet[0] and byte -120 reads alphabet[7].
                        cursor.IconCompatParcelizer = bytes.length;
                        char[] decoded = new char[cursor.IconCompatParcelizer];
                        cursor.write = 0;
                        while (cursor.write < cursor.IconCompatParcelizer) {
                            int step = cursorB + 123;
                            cursorA = step % 128;
                            int parity = step % 2;
                            decoded[cursor.write] = (char) (alphabet[bytes[cursor.IconCompatParcelizer - 1
                                    - cursor.write] + offset] - shift);
                            // As in the char path, the position moves only through this reflected
                            // step call, which receives the cursor twice.
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702);
                                if (method == null) {
                                    Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 1597, 19);
                                    byte first = (byte) (nameBytes[1] - 1);
                                    byte second = (byte) -nameBytes[1];
                                    byte third = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    buildName(first, second, third, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        }
                        out[0] = new String(decoded);
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * Sets the alphabet, the shift seed and both flags. Because flagA is true,
                 * decodeChars takes the byte path after class initialization.
                 */
                static void initState() {
                    charTable = new char[]{};
                    seedIndex = -1975575322;
                    flagB = true;
                    flagA = true;
                }

                /**
                 * Passes null for the int and char inputs. With flagA set, decodeChars reads only
                 * the byte array and offset 127.
                 */
                @Override
                public String toString() {
                    int before = stateIndex + 27;
                    nextState = before % 128;
                    int parity = before % 2;
                    byte[] bytes = {};
                    Object[] out = new Object[1];
                    decodeChars(null, 127, null, bytes, out);
                    String s = ((String) out[0]).intern();
                    // nextState is rebuilt from stateIndex + 75. This class changes stateIndex
                    // only in its static initializer and in equals.
                    int after = stateIndex + 75;
                    nextState = after % 128;
                    if (after % 2 == 0) {
                        int fault = 58 / 0;
                    }
                    return s;
                }

                /**
                 * Returns a fixed constant, matching an equals that treats every instance of this
                 * class as equal.
                 */
                @Override
                public int hashCode() {
                    int before = stateIndex + 23;
                    nextState = before % 128;
                    int parity = before % 2;
                    int after = stateIndex + 109;
                    nextState = after % 128;
                    if (after % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return -404372427;
                }

                /**
                 * Returns true for the same reference or another instance of this class. Both
                 * checks also move the counters modulo 128.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        int step = nextState + 25;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        int check = stateIndex + 25;
                        nextState = check % 128;
                        int checkParity = check % 2;
                        return true;
                    }
                    if (!(other instanceof write.read.IconCompatParcelizer)) {
                        int step = stateIndex + 93;
                        nextState = step % 128;
                        boolean result = step % 2 == 0;
                        int check = nextState + 95;
                        stateIndex = check % 128;
                        if (check % 2 != 0) {
                            int fault = 86 / 0;
                        }
                        return result;
                    }
                    return true;
                }

                /** Builds a reflected method name from the byte table into out[0]. */
                private static void buildName(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
                    // The start value is 101 - valueSeed and length is 4 * lengthSeed + 1. Seeds
                    // of zero give a one-byte name that never reads the table.
                    int value = 101 - valueSeed;
                    int length = lengthSeed * 4 + 1;
                    byte[] table = nameBytes;
                    int index = indexSeed + 4;
                    byte[] result = new byte[length];
                    int position = 0;
                    if (table == null) {
                        value = length + index;
                    }
                    while (true) {
                        // index is increased before each possible read, so the first delta comes
                        // from table[indexSeed + 5]. In this variant the deltas are added to the
                        // value, not subtracted.
                        index++;
                        int next = position + 1;
                        result[position] = (byte) value;
                        if (next == length) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte delta = table[index];
                        position = next;
                        value += delta;
                    }
                }

                /**
                 * Same sneaky-throw idiom: the erased cast rethrows any Throwable unchanged, and
                 * the method never returns normally.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Three singleton implementations follow. Two build their text by mixing longs, and one uses a
     * keyed char stream.
     */
    interface read extends OnDeviceValidationTransformer {

        /**
         * Singleton whose toString expands a slice of charTable into longs, mixes each with its
         * position, seedLong and a key char, and keeps the low 16 bits of each result as a char.
         */
        final class IconCompatParcelizer implements read {
            /**
             * Source chars read from index offset onward, so a call needs at least offset + length
             * entries.
             */
            private static char[] charTable;
            /**
             * Given unchanged to the mixing method for every position, together with the key char
             * from the caller.
             */
            private static long seedLong;
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int cursorA;
            private static int cursorB;
            private static int stateIndex;
            private static int nextState;
            public static final read.IconCompatParcelizer ActivityViewModelLazyKt;

            static {
                // The counters are set before initState fills charTable and seedLong, and the
                // instance is created last.
                nameSeed = 78;
                cursorA = 0;
                cursorB = 1;
                stateIndex = 0;
                nextState = 1;
                initState();
                ActivityViewModelLazyKt = new read.IconCompatParcelizer();
                // nextState is 1, so step is 4 and stateIndex starts at 4.
                int step = nextState + 3;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }

            /**
             * Private, so only the static initializer of this class creates an instance.
             */
            private IconCompatParcelizer() {}

            /** Expands chars of the table into longs, mixes them with the seed and returns the text in out[0]. */
            private static void decodeLongs(int length, char key, int offset, Object[] out) {
                // Two passes. The first fills values with one mixed long per position, and the
                // second narrows each long to a char. Any Throwable from reflection leaves through
                // rethrow.
                try {
                    CipherState cursor = new CipherState();
                    // One long per output char. A negative length would throw
                    // NegativeArraySizeException here.
                    long[] values = new long[length];
                    cursor.ActivityViewModelLazyKt = 0;
                    // The loop index lives in the shared CipherState. Nothing in this loop but the
                    // reflected call at its end changes it.
                    while (cursor.ActivityViewModelLazyKt < length) {
                        int step = cursorB + 113;
                        cursorA = step % 128;
                        int parity = step % 2;
                        // The index is captured before the reflected calls, so the mixed value
                        // lands at the position its source char came from.
                        int index = cursor.ActivityViewModelLazyKt;
                        char source = charTable[cursor.ActivityViewModelLazyKt + offset];
                        long expanded;
                        try {
                            // The char is widened to int for the reflected int-to-long method,
                            // which produces expanded.
                            Object[] args = {(int) source};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                            }
                            expanded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // The position is widened to long so it matches the mixing method's long
                        // parameters.
                        long position = cursor.ActivityViewModelLazyKt;
                        long seed = seedLong;
                        long mixed;
                        try {
                            // The mixing method receives the expanded value, the position,
                            // seedLong and the key char as an int, and returns a long.
                            Object[] args = {expanded, position, seed, (int) key};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // The value is stored at the index captured earlier, not at the cursor's
                        // value after the calls.
                        values[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    // Second pass. The casts (char)(int) keep the low 16 bits: 0x100000041L
                    // becomes int 0x41 and then char 0x41.
                    char[] chars = new char[values.length];
                    // The cursor is reset to 0 so the same step method can drive the second pass
                    // over values.
                    cursor.ActivityViewModelLazyKt = 0;
                    while (cursor.ActivityViewModelLazyKt < length) {
                        int step = cursorA + 35;
                        cursorB = step % 128;
                        chars[cursor.ActivityViewModelLazyKt] = (char) (int) values[cursor.ActivityViewModelLazyKt];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        if (step % 2 == 0) {
                            int fault = 9 / 0;
                        }
                    }
                    // The chars become the String that toString interns.
                    String s = new String(chars);
                    int step = cursorB + 109;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    out[0] = s;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sets the source chars and the mixing seed before the instance is created.
             */
            static void initState() {
                charTable = new char[]{};
                seedLong = -2984398352676508625L;
            }

            /**
             * Reads one of two slices of charTable: 11 chars from offset 0 when stateIndex + 97 is
             * odd, 78 chars from offset 1 when it is even. With stateIndex 4 after initialization,
             * the first branch runs until hashCode changes stateIndex.
             */
            @Override
            public String toString() {
                int before = stateIndex + 97;
                nextState = before % 128;
                String s;
                if (before % 2 != 0) {
                    Object[] out = new Object[1];
                    decodeLongs(11, '\u54e8', 0, out);
                    s = ((String) out[0]).intern();
                } else {
                    Object[] out = new Object[1];
                    decodeLongs(78, '\u54e8', 1, out);
                    s = ((String) out[0]).intern();
                }
                // Recomputes nextState from the unchanged stateIndex. Only hashCode writes
                // stateIndex after initialization in this class.
                int after = stateIndex + 97;
                nextState = after % 128;
                if (after % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            /**
             * Returns a fixed constant. It also rewrites stateIndex from nextState + 5, which
             * changes the branch the next toString call takes.
             */
            @Override
            public int hashCode() {
                int step = nextState + 5;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return 1721496683;
            }

            /**
             * Returns true for the same reference or any other instance of this class, after
             * moving nextState.
             */
            @Override
            public boolean equals(Object other) {
                int step = stateIndex + 41;
                nextState = step % 128;
                int parity = step % 2;
                if (this == other) {
                    return true;
                }
                if (other instanceof read.IconCompatParcelizer) {
                    return true;
                }
                int check = stateIndex + 15;
                nextState = check % 128;
                if (check % 2 == 0) {
                    return true;
                }
                return false;
            }

            /** Builds a reflected method name from the byte table into out[0]. */
            private static void buildName(byte lengthSeed, int indexSeed, int valueSeed, Object[] out) {
                // length is 4 * lengthSeed + 1, the start value is 116 - 4 * valueSeed, and index
                // starts at 3 - 2 * indexSeed. The seeds used here give length 1, so the table is
                // not read.
                byte[] table = nameBytes;
                int value = 116 - valueSeed * 4;
                int length = lengthSeed * 4 + 1;
                int index = 3 - indexSeed * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = index + -value;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    // index is increased before the read, so the first delta is table[4 - 2 *
                    // indexSeed]. Deltas are subtracted from the value.
                    index++;
                    byte delta = table[index];
                    position++;
                    value += -delta;
                }
            }

            /**
             * Sneaky-throw idiom: the erased cast rethrows the original Throwable, and the method
             * never returns normally.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Same long-mixing scheme as the class above, with its own seedLong. Its toString reads a
         * single 11-char slice from offset 0 with its own key char.
         */
        final class read_2 implements read {
            private static char[] charTable;
            private static long seedLong;
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int cursorA;
            private static int cursorB;
            private static int nextState;
            private static int stateIndex;
            /**
             * Sole instance. The static initializer creates it after initState.
             */
            public static final read.read_2 write;

            static {
                nameSeed = 166;
                cursorA = 0;
                cursorB = 1;
                nextState = 0;
                stateIndex = 1;
                initState();
                write = new read.read_2();
                // nextState is 0 here, so step is 3 and stateIndex starts at 3.
                int step = nextState + 3;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            /**
             * Private, so only the static initializer of this class creates an instance.
             */
            private read_2() {}

            /** Expands chars of the table into longs, mixes them with the seed and returns the text in out[0]. */
            private static void decodeLongs(int length, char key, int offset, Object[] out) {
                // First pass: expand each char of the slice, mix it with its position, seedLong
                // and the key, and store the long. Second pass: narrow each long to its low 16
                // bits and build the String.
                try {
                    CipherState cursor = new CipherState();
                    long[] values = new long[length];
                    cursor.ActivityViewModelLazyKt = 0;
                    // cursorB is only ever 1 in this class, so start is 84 and every loop step is
                    // 48. Both go into cursorA.
                    int start = cursorB + 83;
                    cursorA = start % 128;
                    while (cursor.ActivityViewModelLazyKt < length) {
                        int step = cursorB + 47;
                        cursorA = step % 128;
                        int index = cursor.ActivityViewModelLazyKt;
                        // The read index is position plus offset, so charTable must hold offset +
                        // length entries.
                        char source = charTable[cursor.ActivityViewModelLazyKt + offset];
                        long expanded;
                        try {
                            Object[] args = {(int) source};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60);
                                // The seeds passed are valueSeed 1, indexSeed 0 and lengthSeed 0,
                                // so buildName's length is 1 and the name is its start value
                                // alone.
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method);
                            }
                            expanded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        long position = cursor.ActivityViewModelLazyKt;
                        long seed = seedLong;
                        long mixed;
                        try {
                            // Same argument order as in the sibling class: expanded value,
                            // position, seedLong, key char as an int.
                            Object[] args = {expanded, position, seed, (int) key};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    // Second pass, after resetting the shared cursor. Each long becomes a char
                    // holding its low 16 bits.
                    char[] chars = new char[values.length];
                    cursor.ActivityViewModelLazyKt = 0;
                    while (cursor.ActivityViewModelLazyKt < length) {
                        chars[cursor.ActivityViewModelLazyKt] = (char) (int) values[cursor.ActivityViewModelLazyKt];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sets the source chars and this class's mixing seed before the instance exists.
             */
            static void initState() {
                charTable = new char[]{};
                seedLong = -6434657037350320525L;
            }

            /**
             * Decodes 11 chars from offset 0 with this class's key and interns the result.
             */
            @Override
            public String toString() {
                int before = stateIndex + 93;
                nextState = before % 128;
                int parity = before % 2;
                Object[] out = new Object[1];
                decodeLongs(11, '\u03a4', 0, out);
                String s = ((String) out[0]).intern();
                int after = stateIndex + 19;
                nextState = after % 128;
                if (after % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            /**
             * Returns a fixed constant. It also moves both counters modulo 128.
             */
            @Override
            public int hashCode() {
                int before = stateIndex + 103;
                nextState = before % 128;
                if (before % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                int after = nextState + 61;
                stateIndex = after % 128;
                int parity = after % 2;
                return 540490108;
            }

            /**
             * Identity is checked first. Any other instance of this class also compares equal
             * through the final instanceof, which is false for null.
             */
            @Override
            public boolean equals(Object other) {
                int step = nextState + 55;
                stateIndex = step % 128;
                boolean same;
                if (step % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    same = this == other;
                } else {
                    same = this == other;
                }
                if (same) {
                    int check = stateIndex + 27;
                    nextState = check % 128;
                    if (check % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return true;
                }
                return other instanceof read.read_2;
            }

            /** Builds a reflected method name from the byte table into out[0]. */
            private static void buildName(short valueSeed, int indexSeed, byte lengthSeed, Object[] out) {
                // length is 4 * lengthSeed + 1, the start value is 116 - 4 * valueSeed, and index
                // starts at 4 - 4 * indexSeed. The first delta read is table[index], and deltas
                // are subtracted.
                int length = lengthSeed * 4 + 1;
                int value = 116 - valueSeed * 4;
                byte[] table = nameBytes;
                int index = 4 - indexSeed * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = last + -index;
                    index++;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[index];
                    position = next;
                    value += -delta;
                    index++;
                }
            }

            /**
             * Sneaky-throw idiom: the original Throwable is rethrown unchanged, and the method
             * never returns normally.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Singleton whose toString runs a keyed stream routine over char arrays. Each output char
         * is the input char xored with a changing state char and three seed terms.
         */
        final class ActivityViewModelLazyKt implements read {
            /**
             * charValue, seedLong and seedInt are each xored with the same 64-bit constant inside
             * decodeChars, and the results are xored into every output char.
             */
            private static char charValue;
            private static long seedLong;
            private static int seedInt;
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int cursorA;
            private static int cursorB;
            private static int stateIndex;
            private static int nextState;
            /**
             * Sole instance. It is created after initState has set the three seeds.
             */
            public static final read.ActivityViewModelLazyKt read;

            static {
                nameSeed = 17;
                cursorA = 0;
                cursorB = 1;
                stateIndex = 0;
                nextState = 1;
                initState();
                read = new read.ActivityViewModelLazyKt();
                // nextState is 1 here, so step is 90 and stateIndex starts at 90.
                int step = nextState + 89;
                stateIndex = step % 128;
                int parity = step % 2;
            }

            /**
             * Private, so only the static initializer of this class creates an instance.
             */
            private ActivityViewModelLazyKt() {}

            /** Decodes data with a key stream built from the key and seed chars into out[0]. */
            private static void decodeChars(char[] keyChars, int shift, char[] data, char mask, char[] seedChars,
                    Object[] out) {
                // Copies the caller's arrays, applies the mask and the shift, then produces one
                // output char per data char. For each position, reflected methods pick two
                // indexes, update the key and state arrays, and supply a state value.
                try {
                    // getDg10 holds the position in IconCompatParcelizer and, in
                    // RemoteActionCompatParcelizer, a value that becomes the new state char.
                    getDg10 cursor = new getDg10();
                    // The work is done on copies, so the caller's seedChars and keyChars are never
                    // modified even though state and keys change below.
                    char[] state = new char[seedChars.length];
                    char[] keys = new char[keyChars.length];
                    System.arraycopy(seedChars, 0, state, 0, state.length);
                    System.arraycopy(keyChars, 0, keys, 0, keys.length);
                    // mask changes only state[0]. keys[2] gets shift cut to 16 bits, so keyChars
                    // needs at least 3 entries, and a shift of 65537 adds 1.
                    state[0] ^= mask;
                    keys[2] += (char) shift;
                    int length = data.length;
                    char[] result = new char[length];
                    cursor.IconCompatParcelizer = 0;
                    while (cursor.IconCompatParcelizer < length) {
                        // cursorB is only ever 1 in this class, so step is 72 on every pass.
                        int step = cursorB + 71;
                        cursorA = step % 128;
                        int parity = step % 2;
                        int indexA;
                        try {
                            // indexA comes from a reflected method given only the cursor. It
                            // selects which key char feeds both reflected updates.
                            Object[] args = {cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method);
                            }
                            indexA = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        int indexB;
                        try {
                            // indexB comes from a second reflected method on the cursor. It picks
                            // the key slot and state slot that are overwritten later.
                            Object[] args = {cursor};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\0', 109, 14))
                                        .getMethod("", Object.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method);
                            }
                            indexB = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // state[position % 4] cycles through the first four state chars, so
                        // seedChars needs at least four entries. The product fits in an int
                        // because 65535 * 32718 = 2144174130.
                        int scaled = state[cursor.IconCompatParcelizer % 4] * 32718;
                        char keyChar = keys[indexA];
                        try {
                            // Its result is not used. Its only visible effect can be on the
                            // cursor, whose RemoteActionCompatParcelizer is read a few lines
                            // later.
                            Object[] args = {cursor, scaled, (int) keyChar};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188);
                            if (method == null) {
                                method = ((Class) getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // Same scaling applied to the state char at indexB, paired with the same
                        // key char at indexA.
                        int scaledB = state[indexB] * 32718;
                        char keyCharB = keys[indexA];
                        char swapped;
                        try {
                            Object[] args = {scaledB, (int) keyCharB};
                            Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247);
                            if (method == null) {
                                Class cls = (Class) getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method);
                            }
                            swapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // The new key char and the cursor's value are written back, so later
                        // positions work with the updated arrays.
                        keys[indexB] = swapped;
                        state[indexB] = cursor.RemoteActionCompatParcelizer;
                        // Every term is widened to long before the xor, and the cast to int then
                        // char keeps the low 16 bits. The seedInt and charValue terms are first
                        // cut to int and char.
                        result[cursor.IconCompatParcelizer] = (char) (int) (data[cursor.IconCompatParcelizer]
                                ^ state[indexB] ^ (seedLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (charValue ^ 0x7e2d2a1262c5630aL));
                        // Position advances by one here, unlike the reflected stepping used in the
                        // sibling classes.
                        cursor.IconCompatParcelizer++;
                        int check = cursorB + 1;
                        cursorA = check % 128;
                        int checkParity = check % 2;
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sets the three seeds that every output char of decodeChars depends on.
             */
            static void initState() {
                seedLong = 9091969481185780490L;
                seedInt = 1657103114;
                charValue = '\u53a5';
            }

            /**
             * Both branches call decodeChars with the same key, shift, mask and seed arrays. Only
             * the parity of stateIndex + 45 separates them.
             */
            @Override
            public String toString() {
                int step = stateIndex + 45;
                nextState = step % 128;
                String s;
                if (step % 2 == 0) {
                    char[] keyChars = {};
                    char[] data = {};
                    char[] seedChars = {};
                    Object[] out = new Object[1];
                    decodeChars(keyChars, 761564004, data, '\u725c', seedChars, out);
                    s = ((String) out[0]).intern();
                    int length = ((Object[]) null).length;
                } else {
                    char[] keyChars = {};
                    char[] data = {};
                    char[] seedChars = {};
                    Object[] out = new Object[1];
                    decodeChars(keyChars, 761564004, data, '\u725c', seedChars, out);
                    s = ((String) out[0]).intern();
                }
                return s;
            }

            /**
             * Returns a fixed constant, consistent with equals treating every instance of this
             * class as equal.
             */
            @Override
            public int hashCode() {
                int before = stateIndex + 85;
                nextState = before % 128;
                int parity = before % 2;
                int after = stateIndex + 43;
                nextState = after % 128;
                int afterParity = after % 2;
                return 669859128;
            }

            /**
             * Returns true for the same reference or another instance of this class. Otherwise it
             * moves stateIndex and returns false.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    int step = nextState + 69;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return true;
                }
                if (other instanceof read.ActivityViewModelLazyKt) {
                    return true;
                }
                int step = nextState + 7;
                stateIndex = step % 128;
                int parity = step % 2;
                return false;
            }

            /** Builds a reflected method name from the byte table into out[0]. */
            private static void buildName(int indexSeed, byte lengthSeed, byte valueSeed, Object[] out) {
                byte[] table = nameBytes;
                // index starts at 3 - 3 * indexSeed, length is 1 - 3 * lengthSeed, and the start
                // value is 7 * valueSeed + 114. A positive lengthSeed makes the size negative, and
                // the seeds used here give length 1.
                int index = 3 - indexSeed * 3;
                int length = 1 - lengthSeed * 3;
                int value = valueSeed * 7 + 114;
                byte[] result = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = index + last;
                }
                while (true) {
                    // index is increased before each write, so the first delta comes from table[4
                    // - 3 * indexSeed]. Deltas are added to the value.
                    index++;
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = table[index];
                    position++;
                    value += delta;
                }
            }

            /**
             * Sneaky-throw idiom: the erased cast rethrows the original Throwable unchanged, and
             * the method never returns normally.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
