/*
 * Connects this module's two layout resources to their generated binding classes for Android data
 * binding, and lists the mappers of the modules it depends on. getDataBinder looks a layout id up
 * in layoutIds, compares the root view's tag with a string built at runtime by decodeString, and
 * then builds a CardBinding or GooglePayBinding; getLayoutId turns a tag name into an id through
 * LayoutIdTable. The expected tags, exception messages and layout names are produced at runtime by
 * decodeString and LayoutIdTable.decryptInts, which find helper methods by reflection and keep
 * them in Reflector.methodCache. Static counters change with almost every call, and in some
 * methods their parity picks a branch, so the order of calls affects which branch later calls
 * take.
 */
package ro.fenbeto.feature_google_pay;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.CardBinding;
import o.CipherState;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.GooglePayBinding;
import common.IndexState;
import o.Reflector;
import androidx.databinding.ViewDataBinding;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Checked second in decodeString: when flagB is false and this is true, characters are read
     * from the chars argument, with the offset subtracted.
     */
    private static boolean flagA;
    /**
     * Checked first in decodeString: when true, characters are read from the bytes argument, with
     * the offset added.
     */
    private static boolean flagB;
    /**
     * Passed to a reflectively resolved method whose int result is subtracted from every decoded
     * character.
     */
    private static int seed;
    /**
     * Each entry is mapped through a reflective call to form the lookup table that decodeString
     * indexes.
     */
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};
    private static final int byteKey;
    /**
     * Each counter below is updated as (counter + constant) % 128, so it stays between 0 and 127
     * while its inputs are non-negative.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Maps a layout resource id to 1 or 2. SparseIntArray.get returns 0 for a missing key, which
     * the binder methods read as a layout outside this module.
     */
    private static final SparseIntArray layoutIds;

    static {
        byteKey = 230;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before anything calls decodeString, because it sets encodedChars, seed and both
        // flags.
        initEncoded();
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.activity_card_successfully_added, 1);
        layoutIds.put(R.layout.activity_google_pay_in_app_verification, 2);
        int i = counterB + 37;
        counterA = i % 128;
        if (i % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View vw, int layoutId) {
        // With counterB at 1 this gives 24, so counterA becomes 24; the value is not used
        // otherwise.
        int i = counterB + 23;
        counterA = i % 128;
        // A result of 0 means the layout is not in this module, so the method falls through and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = vw.getTag();
            // A view without a tag cannot be matched to a layout variant, so the method stops with
            // a RuntimeException carrying a decoded message.
            if (tag == null) {
                Object[] values = new Object[1];
                decodeString(null, 127, null, new byte[]{}, values);
                throw new RuntimeException(((String) values[0]).intern());
            }
            int i2 = counterB + 115;
            counterA = i2 % 128;
            // For layout 1 the tag must equal the decoded string; otherwise the exception message
            // is the decoded prefix followed by the actual tag.
            if (localizedLayoutId == 1) {
                Object[] values = new Object[1];
                decodeString(null, 127, null, new byte[]{}, values);
                if (((String) values[0]).intern().equals(tag)) {
                    return new CardBinding(dataBindingComponent, vw);
                }
                Object[] values2 = new Object[1];
                decodeString(null, 127, null, new byte[]{}, values2);
                throw new IllegalArgumentException(
                        new StringBuilder(((String) values2[0]).intern()).append(tag).toString());
            }
            if (localizedLayoutId == 2) {
                // The parity of i3 picks the offset used to decode the expected tag. For example,
                // counterB at 1 gives 16, which is even, so offset 127 is used.
                int i3 = counterB + 15;
                counterA = i3 % 128;
                Object[] values = new Object[1];
                if (i3 % 2 != 0) {
                    decodeString(null, 38, null, new byte[]{}, values);
                } else {
                    decodeString(null, 127, null, new byte[]{}, values);
                }
                if (((String) values[0]).intern().equals(tag)) {
                    return new GooglePayBinding(dataBindingComponent, vw);
                }
                Object[] values2 = new Object[1];
                decodeString(null, 127, null, new byte[]{}, values2);
                throw new IllegalArgumentException(
                        new StringBuilder(((String) values2[0]).intern()).append(tag).toString());
            }
        }
        // Reached only when the id is not in layoutIds; a known id either returns a binding or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] vws, int i) {
        int i1 = counterA + 91;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null or empty view array has no root to inspect, so there is nothing to bind.
        if (vws == null || vws.length == 0) return null;
        int i2 = counterB + 115;
        counterA = i2 % 128;
        if (layoutIds.get(i) <= 0) {
            return null;
        }
        int i3 = counterB + 93;
        counterA = i3 % 128;
        // Only the first view's tag is checked. A tag that is present still ends in null, so this
        // module builds no binding from multiple root views.
        if (vws[0].getTag() == null) {
            Object[] values = new Object[1];
            decodeString(null, 127, null, new byte[]{}, values);
            throw new RuntimeException(((String) values[0]).intern());
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int i = counterB + 45;
        counterA = i % 128;
        // A null tag returns 0 or 1 depending on parity. For example, counterB at 1 gives 94,
        // which is even, so the result is 0.
        if (tag == null) {
            int i2 = counterB + 93;
            counterA = i2 % 128;
            return i2 % 2 != 0 ? 1 : 0;
        }
        // Names are only in the map after LayoutIdTable's static initializer runs, which happens
        // the first time the class is used here.
        Integer tmpVal = LayoutIdTable.nameToLayoutId.get(tag);
        int result;
        if (tmpVal != null) {
            int i2 = counterA + 115;
            counterB = i2 % 128;
            result = tmpVal.intValue();
        } else {
            result = 0;
        }
        int i3 = counterB + 29;
        counterA = i3 % 128;
        return result;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int i = counterB + 87;
        counterA = i % 128;
        return result;
    }

    // Decodes a string from the character table, using one of three index sources.
    private static void decodeString(int[] ints, int offset, char[] chars, byte[] bytes, Object[] output) {
        // Builds a lookup table, derives a key from seed, and then fills output[0]. Output
        // character k is decodedTable[src[len-1-k] ± offset] minus the key, so the source is read
        // in reverse. For a source of length 3, position 0 reads src[2]. The bytes path adds the
        // offset; the chars and ints paths subtract it. The source is chosen by flagB, then flagA,
        // then falls back to ints.
        try {
            IndexState state = new IndexState();
            char[] table = encodedChars;
            Throwable failure;
            // Any failure inside this labelled block breaks out to the code after it. That code
            // throws the failure's cause when there is one, such as the target exception wrapped
            // by Method.invoke, and otherwise the failure itself.
            fail: {
                char[] decodedTable;
                if (table != null) {
                    int length = table.length;
                    decodedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up by an integer key and resolved only on the
                            // first use, then reused on later calls.
                            Object method = Reflector.methodCache.get(678113782);
                            if (method == null) {
                                Class cls = (Class) Reflector.loadClass('\0', 456, 37);
                                byte b = (byte) 0;
                                byte b1 = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) b, b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                Reflector.methodCache.put(678113782, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                        decodedTable[i] = decoded;
                    }
                } else {
                    // A null table stays null, so any later index into decodedTable would throw
                    // NullPointerException.
                    decodedTable = table;
                }
                int key;
                try {
                    Object[] args = {seed};
                    Object method = Reflector.methodCache.get(1899903855);
                    if (method == null) {
                        Class cls = (Class) Reflector.loadClass('\0', 1410, 37);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 3), name);
                        method = cls.getMethod((String) name[0], int.class);
                        Reflector.methodCache.put(1899903855, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break fail;
                }
                // Inside this loop the only code that receives state is the reflective call, so
                // the loop ends only if that call advances state.index.
                if (flagB) {
                    int i1 = decodeCounterB + 105;
                    decodeCounterA = i1 % 128;
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i2 = decodeCounterB + 95;
                        decodeCounterA = i2 % 128;
                        // A byte index is signed, so a negative byte plus the offset must still
                        // land inside decodedTable.
                        result[state.index] = (char) (decodedTable[bytes[state.length - 1 - state.index] + offset]
                                - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflector.methodCache.get(-1584789702);
                            if (method == null) {
                                Class cls = (Class) Reflector.loadClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                Reflector.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                if (flagA) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i2 = decodeCounterB + 29;
                        decodeCounterA = i2 % 128;
                        result[state.index] = (char) (decodedTable[chars[state.length - 1 - state.index] - offset]
                                - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflector.methodCache.get(-1584789702);
                            if (method == null) {
                                Class cls = (Class) Reflector.loadClass('\0', 1597, 19);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                Reflector.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                        int i3 = decodeCounterA + 43;
                        decodeCounterB = i3 % 128;
                    }
                    output[0] = new String(result);
                    return;
                }
                // Unlike the two paths above, this one advances state.index directly, once per
                // character.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (decodedTable[ints[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                output[0] = new String(result);
                return;
            }
            // The cause is thrown in preference to the failure, so callers see the underlying
            // exception rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow always throws, so the outer throw is never reached; it only satisfies the
            // compiler's reachability rules.
            throw rethrow(t);
        }
    }

    /**
     * Both flags are set to true here, so decodeString takes the bytes path while these values
     * stand; no other shown code changes them.
     */
    static void initEncoded() {
        encodedChars = new char[]{};
        seed = -1975575375;
        flagA = true;
        flagB = true;
    }

    // Builds a reflective member name from the encoded byte table.
    private static void decodeBytes(byte b, byte b1, short s, Object[] buf) {
        // The output has b*4+1 bytes. Its first byte is s+97, and each later byte adds
        // bytes[index], with index pre-incremented from 3 - b1*3. For example, b=1 and b1=0 give 5
        // bytes, reading bytes[4] through bytes[7].
        byte[] bytes = encodedBytes;
        int value = s + 97;
        int index = 3 - b1 * 3;
        int length = b * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (bytes == null) {
            pos = 0;
            // Without a table, the start value is last + index instead of s + 97.
            value = last + index;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is 0.
                buf[0] = new String(result, 0);
                return;
            }
            byte b2 = bytes[index];
            pos = next;
            value += b2;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, including a checked one,
     * escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the map from layout names to resource ids that getLayoutId uses. The names are
     * produced by decryptInts when the class initializes.
     */
    static final class LayoutIdTable {
        /**
         * Must have at least 18 entries, because decryptInts reads keys[16] and keys[17] after the
         * rounds.
         */
        private static int[] keyTable;
        private static final byte[] encodedBytes = {};
        private static final int intKey;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int counterA;
        private static int counterB;
        /**
         * Filled once in the static initializer and never changed after that in the shown code.
         */
        static final HashMap<String, Integer> nameToLayoutId;

        static {
            intKey = 92;
            decodeCounterA = 0;
            decodeCounterB = 1;
            counterA = 0;
            counterB = 1;
            // Must run before decryptInts, which reads keyTable.
            initKeyTable();
            nameToLayoutId = new HashMap<String, Integer>(2);
            Object[] values = new Object[1];
            // The second argument is how many decoded characters to keep. It must not exceed twice
            // the input length, or the String constructor throws.
            decryptInts(new int[]{}, 41, values);
            nameToLayoutId.put(((String) values[0]).intern(), R.layout.activity_card_successfully_added);
            Object[] values2 = new Object[1];
            decryptInts(new int[]{}, 48, values2);
            nameToLayoutId.put(((String) values2[0]).intern(), R.layout.activity_google_pay_in_app_verification);
            int i = counterA + 75;
            counterB = i % 128;
        }

        // Block-decrypts pairs of ints into characters over 16 rounds with the key table.
        private static void decryptInts(int[] input, int length, Object[] output) {
            // Derives a key array from keyTable by reflective transforms and then processes the
            // input two ints at a time. Each pair is split into 16-bit halves, run through 16
            // Feistel-style rounds, whitened with keys[16] and keys[17], and written out as four
            // chars.
            try {
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] result = new char[input.length * 2];
                int[] table = keyTable;
                Throwable failure;
                fail: {
                    int[] decodedTable;
                    // This pass fills decodedTable, but only its length is used afterwards, to
                    // size keys.
                    if (table != null) {
                        int size = table.length;
                        decodedTable = new int[size];
                        int i = 0;
                        while (i < size) {
                            int entry = table[i];
                            int decoded;
                            try {
                                Object[] args = {entry};
                                Object method = Reflector.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class cls = (Class) Reflector.loadClass('\u7705', 867, 40);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeStrings(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    Reflector.methodCache.put(-1907295932, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            decodedTable[i] = decoded;
                            i++;
                        }
                        int i2 = decodeCounterB + 29;
                        decodeCounterA = i2 % 128;
                    } else {
                        decodedTable = table;
                    }
                    int[] keys = new int[decodedTable.length];
                    int[] source = keyTable;
                    if (source != null) {
                        int i1 = decodeCounterB + 109;
                        decodeCounterA = i1 % 128;
                        int size = source.length;
                        int[] decodedSource = new int[size];
                        int i;
                        // When i1 is odd the loop starts at 1, so decodedSource[0] keeps its
                        // default value of 0.
                        if (i1 % 2 != 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        while (i < size) {
                            int entry = source[i];
                            int decoded;
                            try {
                                Object[] args = {entry};
                                Object method = Reflector.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class cls = (Class) Reflector.loadClass('\u7705', 867, 40);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeStrings(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    Reflector.methodCache.put(-1907295932, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            decodedSource[i] = decoded;
                            i++;
                        }
                        source = decodedSource;
                    }
                    // Copies as many transformed entries as decodedTable has, which equals
                    // keyTable's length.
                    System.arraycopy(source, 0, keys, 0, keys.length);
                    state.position = 0;
                    // Each pass reads input[position] and input[position+1] and writes four chars
                    // starting at position*2. Inside the loop the only code that receives state is
                    // the reflective call at the end, so that call must advance state.position.
                    while (state.position < input.length) {
                        // Splitting each int into two chars and recombining them with a shift and
                        // an add rebuilds the same 32-bit value in left and right.
                        block[0] = (char) (input[state.position] >> 16);
                        block[1] = (char) input[state.position];
                        block[2] = (char) (input[state.position + 1] >> 16);
                        block[3] = (char) input[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the rounds and once after each block, so every block
                        // starts from the same key order.
                        CipherState.reverseKeys(keys);
                        // Each round XORs left with keys[round], computes the reflective result
                        // from the mixed value and state, then moves right into left and the
                        // result into right.
                        for (int round = 0; round < 16; round++) {
                            state.left = state.left ^ keys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = Reflector.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) Reflector.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    Reflector.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            state.left = state.right;
                            state.right = value;
                            int i5 = decodeCounterB + 69;
                            decodeCounterA = i5 % 128;
                        }
                        // The swap cancels the last round's exchange of halves before the final
                        // XORs with keys[16] and keys[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int[] pair = {state.left, state.right};
                        // The unsigned shift keeps the high 16 bits of each half without sign
                        // extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(keys);
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflector.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break fail;
                        }
                    }
                    // Only the first length characters are kept, which drops any padding from the
                    // last block.
                    output[0] = new String(result, 0, length);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        static void initKeyTable() {
            keyTable = new int[]{};
        }

        // Builds a reflective member name from the encoded byte table.
        private static void decodeStrings(short s, byte b, short s1, Object[] buf) {
            // The output has 1 - b*3 bytes, so b must be 0 or negative; b=1 would give a negative
            // array size. Its first byte is 103 - s*4, and each later byte subtracts bytes[index],
            // starting at s1*3+4. With b at 0 it writes one byte without reading the table.
            int length = 1 - b * 3;
            int value = 103 - s * 4;
            int index = s1 * 3 + 4;
            byte[] bytes = encodedBytes;
            byte[] result = new byte[length];
            int last = length - 1;
            int pos;
            if (bytes == null) {
                pos = 0;
                // Without a table, the start value drops by the index and the index moves on by
                // one.
                value += -index;
                index++;
            } else {
                pos = 0;
            }
            while (true) {
                result[pos] = (byte) value;
                if (pos == last) {
                    buf[0] = new String(result, 0);
                    return;
                }
                byte b1 = bytes[index];
                pos++;
                value += -b1;
                index++;
            }
        }

        /**
         * Same unchecked-cast rethrow as in the outer class, so decryptInts can pass a checked
         * Throwable out without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
