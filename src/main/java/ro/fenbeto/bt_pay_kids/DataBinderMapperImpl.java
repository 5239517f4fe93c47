/*
 * Supplies the data binding framework's mapper from layout ids and tags to bindings, backed by a
 * SparseIntArray and a HashMap that are created empty here, and hands the framework three further
 * mappers to search. Each entry point updates the shared static counters iconIndex and remoteIndex
 * modulo 128 and branches on their parity, so the order of calls decides which branch runs. When a
 * layout id maps to a positive value but the root view has no tag, decodeString builds the
 * exception message. It starts from the chars table and applies reflectively resolved, cached
 * per-character transforms, then key-driven mixing, rotation, optional reversal and an offset
 * subtraction.
 */
package ro.fenbeto.bt_pay_kids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.IndexHolder;
import o.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int xorKey = 92;
    /**
     * Byte table that decodeName subtracts from a running value; it is empty, and decodeName reads
     * it only when asked for more than one byte.
     */
    private static final byte[] keyBytes = {};

    /**
     * Source table for decodeString, assigned by initChars from the static initializer before any
     * decode can run.
     */
    private static char[] chars;

    /**
     * Parity counters shared by the methods. Each update takes a sum modulo 128, keeping values in
     * 0..127, and the following parity test picks a branch. seedA and seedB serve decodeString,
     * while iconIndex and remoteIndex serve the public methods.
     */
    private static int seedA = 0, iconIndex = 0;
    private static int seedB = 1, remoteIndex = 1;

    /**
     * Maps a layout id to a positive value when that layout needs a tagged root.
     * SparseIntArray.get returns 0 for an absent key, and no entries are added, so every lookup
     * gives 0 and the tag checks are skipped.
     */
    private static final SparseIntArray sparseInts;

    static {
        initChars();
        sparseInts = new SparseIntArray(0);
        // With remoteIndex at its initial 1, next is 6, iconIndex becomes 6, and the even parity
        // skips the branch below.
        int next = remoteIndex + 5;
        iconIndex = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws ArithmeticException
            int quotient = 70 / 0;
        }
    }

    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Holder class: the JVM initializes table on the first getLayoutId call that reaches it, not
     * when the mapper class loads.
     */
    static final class Lookup {
        static final HashMap<String, Integer> table = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindings, View view, int layoutId) {
        // From the initial remoteIndex of 1 this gives 20, which is even; only remoteIndex affects
        // this parity.
        int next = remoteIndex + 19;
        iconIndex = next % 128;
        // Read before the parity test; a value above 0 means the layout needs its root view
        // tagged.
        int localizedId = sparseInts.get(layoutId);
        if (next % 2 != 0) {
            // Deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // An untagged root for such a layout is reported as a RuntimeException whose message comes
        // from decodeString through result[0].
        if (localizedId > 0 && view.getTag() == null) {
            byte[] mask = {};
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(false, mask, params, result);
            String message = ((String) result[0]).intern();
            throw new RuntimeException(message);
        }
        int after = remoteIndex + 13;
        iconIndex = after % 128;
        if (after % 2 != 0) {
            // Deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindings, View[] views, int layoutId) {
        int next = remoteIndex + 5;
        iconIndex = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // A null array returns before the remoteIndex update below, so that counter changes only
        // for non-null input.
        if (views == null) {
            return null;
        }
        int after = iconIndex + 31;
        // The only writer of remoteIndex, so this value feeds every later parity test in the
        // public methods.
        remoteIndex = after % 128;
        // The length check guards views[0]; only the first view's tag is examined.
        if (views.length != 0 && sparseInts.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                byte[] mask = {};
                int[] params = {};
                Object[] result = new Object[1];
                decodeString(false, mask, params, result);
                String message = ((String) result[0]).intern();
                throw new RuntimeException(message);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found result, returned both for a null tag and for a tag absent from the
        // table.
        int code = 0;
        int next = remoteIndex + 125;
        iconIndex = next % 128;
        if (tag == null) {
            int skipped = remoteIndex + 75;
            iconIndex = skipped % 128;
            return code;
        }
        // First use of Lookup here triggers creation of its table.
        Integer tmpCode = Lookup.table.get(tag);
        if (!(tmpCode == null)) {
            code = tmpCode.intValue();
            int found = remoteIndex + 21;
            iconIndex = found % 128;
        }
        return code;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added, in the order the framework receives them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int next = remoteIndex + 83;
        iconIndex = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Writes the decoded string into dest[0] instead of returning it. positions must hold at least
     * four entries: a start index into chars, a character count, an offset subtracted in the last
     * stage, and a left-rotation amount. key, when non-null, needs at least count entries, and any
     * failure propagates unchecked through rethrow.
     */
    private static void decodeString(
            final boolean upperCase,
            byte[] key,
            final int[] positions,
            Object[] dest) {
        try {
            // Mutable index shared with the reflective step call in the key loop, which receives
            // the holder and advances it.
            final IndexHolder bundleError = new IndexHolder();
            final int startChar = positions[0];
            final int count = positions[1];
            final int escape = positions[2];
            final int dummy = positions[3];
            char[] template = chars;
            Throwable failure;
            decode:
            {
                char[] source;
                // Each table char goes through a cached one-argument static method that returns a
                // Character.
                if (template != null) {
                    final int size = template.length;
                    source = new char[size];
                    for (int i = 0; i < size; i++) {
                        char c = template[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // ReflectionCache.methods keeps the resolved Method under a fixed int
                            // key, so name decoding and getMethod happen only on the first call.
                            Object method = ReflectionCache.methods.get(26989468);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.findClass('\0', 2057, 20);
                                byte length = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, length, (byte) (length - 4), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26989468, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaves the labelled block with the failure recorded, jumping to the
                            // unwrap code after it.
                            break decode;
                        }
                        source[i] = mapped;
                    }
                } else {
                    source = template;
                }
                final char[] buffer = new char[count];
                // Takes count characters starting at startChar; both must fit inside source or
                // arraycopy throws.
                System.arraycopy(source, startChar, buffer, 0, count);

                char[] mixed;
                // A null key skips mixing and reuses buffer as is.
                if (key != null) {
                    int step = seedA + 105;
                    seedB = step % 128;
                    int parity = step % 2;
                    mixed = new char[count];
                    char previous = '\0';
                    bundleError.index = 0;
                    while (bundleError.index < count) {
                        // A key entry of 1 selects one two-argument transform and any other value
                        // a second one. Both receive the current char and the previous output
                        // char, so each result depends on the one before.
                        if (key[bundleError.index] == 1) {
                            int position = bundleError.index;
                            char current = buffer[bundleError.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1317125068);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.findClass('\0', 1962, 56);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1317125068, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed[position] = mapped;
                        } else {
                            int position = bundleError.index;
                            char current = buffer[bundleError.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(253592377);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.findClass('\ufcc6', 1160, 42);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(253592377, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed[position] = mapped;
                        }
                        // Chains the char just produced into the next step.
                        previous = mixed[bundleError.index];
                        // The loop body never increments bundleError.index itself; this call
                        // receives the holder twice and is what moves the index on.
                        try {
                            Object[] args = new Object[2];
                            args[1] = bundleError;
                            args[0] = bundleError;
                            Object method = ReflectionCache.methods.get(-1571968791);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.findClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1571968791, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                } else {
                    mixed = buffer;
                }

                // Rotate the characters by the given amount
                if (dummy > 0) {
                    final char[] dest2 = new char[count];
                    System.arraycopy(mixed, 0, dest2, 0, count);
                    System.arraycopy(dest2, 0, mixed, count - dummy, dummy);
                    System.arraycopy(dest2, dummy, mixed, 0, count - dummy);
                }

                char[] output;
                // upperCase only reverses the characters, so abc becomes cba; no case change
                // happens.
                if (upperCase) {
                    int step = seedB + 17;
                    seedA = step % 128;
                    output = new char[count];
                    for (bundleError.index = 0; bundleError.index < count; ++bundleError.index) {
                        output[bundleError.index] = mixed[count - bundleError.index - 1];
                    }
                } else {
                    output = mixed;
                }

                // Subtracts positions[2] from each char. The parity of seedA + 85 decides whether
                // index 0 is included or the first char is left unchanged.
                if (escape > 0) {
                    int step = seedA + 85;
                    seedB = step % 128;
                    if (step % 2 == 0) {
                        bundleError.index = 1;
                    } else {
                        bundleError.index = 0;
                    }
                    while (bundleError.index < count) {
                        output[bundleError.index] = (char) (output[bundleError.index] - positions[2]);
                        bundleError.index++;
                    }
                }

                final String str = new String(output);
                int last = seedA + 43;
                seedB = last % 128;
                if (last % 2 == 0) {
                    // Deliberately throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                dest[0] = str;
                return;
            }
            // Unwrap exceptions thrown by the reflectively invoked methods
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes into dest[0] a string of 1 - lengthSeed*4 bytes. The first byte is valueSeed + 107,
     * and each following byte subtracts the next keyBytes entry, read upward from index 4 -
     * offsetSeed*4, from the running value. With lengthSeed 0 the result has one byte and keyBytes
     * is never read; new String(out, 0) turns each byte into a char from 0 to 255.
     */
    private static void decodeName(byte lengthSeed, short valueSeed, int offsetSeed, Object[] dest) {
        int index = -1;
        int value = valueSeed + 107;
        int position = 3 - offsetSeed * 4;
        byte[] data = keyBytes;
        int length = 1 - lengthSeed * 4;
        byte[] out = new byte[length];
        int last = length - 1;
        if (data == null) {
            value += -last;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            if (index == last) {
                dest[0] = new String(out, 0);
                return;
            }
            value += -data[position];
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
