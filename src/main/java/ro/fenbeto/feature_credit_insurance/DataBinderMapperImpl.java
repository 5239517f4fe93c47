/*
 * Maps data-binding layout names and ids to generated bindings for this module, and lists three
 * dependency mappers. Its two lookup tables, a SparseIntArray of layout ids and a name-to-id map,
 * start empty and nothing here fills them, so both getDataBinder overloads return null and
 * getLayoutId returns 0. A registered layout whose root view has no tag would instead raise a
 * RuntimeException whose text comes from decode. decode rebuilds strings from a static character
 * table through reflected methods, which it caches in MethodCache.methods. Static counter pairs,
 * stepped modulo 128, are shared by all methods, and their parity picks branches inside decode.
 */
package ro.fenbeto.feature_credit_insurance;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import shared.IndexHolder;
import o.MethodCache;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Name-to-id table read by getLayoutId. It is created with capacity 0 and the shown code never
     * adds to it, so every lookup misses.
     */
    static final class Cache {
        static final HashMap<String, Integer> values = new HashMap<String, Integer>(0);
    }

    /**
     * Character table that decode converts and slices. It is assigned during class initialisation
     * by initCipherChars, which sets an empty array.
     */
    private static char[] cipherChars;
    /**
     * Byte table that decodeName reads as successive deltas. It is empty here.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    /**
     * decodeCounter and decodeValue work as a pair: each step in decode adds a constant to one and
     * stores the result modulo 128 in the other. Their parity chooses the masking method, the
     * rotation layout and the shift start index.
     */
    private static int decodeCounter;
    private static int decodeValue;
    /**
     * Same scheme as the decode pair, used by the mapper methods. Their parity tests there have
     * empty bodies, so the results do not depend on them.
     */
    private static int flowCounter;
    private static int flowValue;
    /**
     * Layout-id registry. SparseIntArray.get returns 0 for an absent key, so with no entries every
     * "> 0" check fails.
     */
    private static final SparseIntArray sparseArray;

    static {
        int one = 1;
        nameBytes = new byte[]{};
        nameSeed = 112;
        decodeCounter = 0;
        decodeValue = 1;
        flowCounter = 0;
        flowValue = 1;
        try {
            // Must run before any decode call, because decode reads cipherChars.
            initCipherChars();
        } catch (Exception e) {
            throw e;
        }
        SparseIntArray array = new SparseIntArray(0);
        try {
            sparseArray = array;
        } catch (Exception e) {
            throw e;
        }
        // Trace: flowValue is 1 here, so flow is 118 and flowCounter becomes 118. 118 is even, so
        // case 0 is taken and the default branch is not reached.
        int flow = flowValue + 117;
        flowCounter = flow % 128;
        switch (flow % 2 == 0 ? 0 : one) {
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
     * Returns null on every path in the shown code: sparseArray has no entries, so get yields 0
     * and the switch takes default. If the id were registered, a root view without a tag would
     * raise a RuntimeException carrying an interned message built by decode.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int flow = flowValue + 119;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
        }
        switch (sparseArray.get(layoutId) > 0 ? 35 : 60) {
            case 35: {
                int next = flowCounter + 95;
                flowValue = next % 128;
                if (next % 2 == 0) {
                }
                // A registered layout requires its root view to carry a tag; a null tag is treated
                // as an error instead of returning a binding.
                if (view.getTag() == null) {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] result = new Object[1];
                    decode(false, flags, params, result);
                    // decode writes its string into result[0] rather than returning it, so the
                    // message is read back from that slot.
                    String message = ((String) result[0]).intern();
                    throw new RuntimeException(message);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * A null or empty array skips every check, and only the first view's tag is examined. Every
     * path ends in returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        switch (viewArr != null ? 0 : 1) {
            case 1:
                break;
            default:
                if (viewArr.length != 0) {
                    switch (sparseArray.get(layoutId) > 0 ? 31 : 19) {
                        case 19:
                            break;
                        default: {
                            int flow = flowValue + 75;
                            flowCounter = flow % 128;
                            if (flow % 2 != 0) {
                            }
                            if (viewArr[0].getTag() == null) {
                                byte[] flags = {};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decode(false, flags, params, result);
                                String message = ((String) result[0]).intern();
                                throw new RuntimeException(message);
                            }
                            break;
                        }
                    }
                }
                break;
        }
        int flow = flowValue + 81;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
        }
        return null;
    }

    /**
     * Resolves a layout name to its id. A null name gives 0, a name absent from Cache.values gives
     * 0, and otherwise the stored Integer is unboxed. Example: for an unknown "x", get returns
     * null, case 21 runs and the result is 0.
     */
    @Override
    public int getLayoutId(String str) {
        int flow = flowCounter + 105;
        flowValue = flow % 128;
        if (flow % 2 == 0) {
        }
        int layoutId;
        switch (str == null ? 53 : 31) {
            case 53: {
                int next = flowCounter + 29;
                flowValue = next % 128;
                if (next % 2 == 0) {
                }
                layoutId = 0;
                break;
            }
            default: {
                Number number = Cache.values.get(str);
                switch (number != null ? 47 : 21) {
                    case 47:
                        try {
                            layoutId = number.intValue();
                            break;
                        } catch (Exception e) {
                            throw e;
                        }
                    default:
                        layoutId = 0;
                        break;
                }
                int next = flowValue + 71;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                }
                break;
            }
        }
        return layoutId;
    }

    /**
     * Builds a fresh list on each call with the base-adapters mapper, the SDK mapper and the
     * commons mapper, in that order. The counter update does not affect what is returned.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        try {
            int flow = flowValue + 3;
            flowCounter = flow % 128;
            int parity = flow % 2;
            return arrayList;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rebuilds a string from the character table; characters may be passed through methods loaded at runtime.
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] result) {
        // params must hold at least four ints: offset, length, shift and rotation. The finished
        // string is stored in result[0].
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // When the table is present, each char is first mapped through a one-argument
            // reflected method into a new array, so the static table itself is not modified.
            char[] chars = cipherChars;
            Throwable error;
            outer: switch (chars != null ? 26 : 52) {
                case 26: {
                    int count = chars.length;
                    char[] converted = new char[count];
                    for (int index = 0; index < count; index++) {
                        int step = decodeValue + 5;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                        }
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // Cache keyed by int. loadClass and getMethod run only when no entry
                            // exists yet; later calls reuse the stored Method.
                            Object method = MethodCache.methods.get(26989468);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                byte start = (byte) -1;
                                byte next = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // With a count of 0, decodeName builds a single byte and returns
                                // without reading nameBytes.
                                decodeName(start, next, (byte) next, name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(26989468, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break outer;
                        }
                        converted[index] = charValue;
                    }
                    // Case 26 has no break, so it falls into the default block and slicing always
                    // follows the conversion.
                    chars = converted;
                }
                default: {
                    // Copies length chars starting at offset. offset + length must not exceed the
                    // table size, or arraycopy throws IndexOutOfBoundsException. Example: offset 2
                    // and length 3 take table chars 2, 3 and 4.
                    char[] buffer = new char[length];
                    System.arraycopy(chars, offset, buffer, 0, length);
                    // With flags present, each output char is computed from the input char and the
                    // previous output char. One of two reflected two-argument methods is chosen
                    // per position.
                    mask: switch (flags != null ? 37 : 14) {
                        case 37: {
                            char[] masked = new char[length];
                            char previous = '\0';
                            holder.index = 0;
                            while (true) {
                                switch (holder.index < length ? 99 : 16) {
                                    case 16:
                                        buffer = masked;
                                        break mask;
                                    default: {
                                        int step = decodeCounter + 47;
                                        decodeValue = step % 128;
                                        // The flag test flips with step parity. On an even step a
                                        // nonzero flag selects the first method; on an odd step
                                        // any flag other than 1 does. Example: flag 0 on an even
                                        // step takes the else branch.
                                        if (step % 2 == 0 ? flags[holder.index] != 0 : flags[holder.index] != 1) {
                                            int position = holder.index;
                                            char current = buffer[holder.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = MethodCache.methods.get(253592377);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.loadClass('\ufcc6', 1160, 42);
                                                    byte start = (byte) -1;
                                                    byte next = (byte) (start + 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(start, next, (byte) (next + 3), name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    MethodCache.methods.put(253592377, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            masked[position] = charValue;
                                        } else {
                                            int position = holder.index;
                                            char current = buffer[holder.index];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = MethodCache.methods.get(1317125068);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.loadClass('\0', 1962, 56);
                                                    byte start = (byte) -1;
                                                    byte nameLength = (byte) nameBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeName(start, (byte) (start + 1), nameLength, name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    MethodCache.methods.put(1317125068, method);
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                            masked[position] = charValue;
                                        }
                                        // Chains each output char into the next computation, so a
                                        // change at one position alters every later position.
                                        previous = masked[holder.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = holder;
                                            // No other line in this loop changes holder.index, so
                                            // the loop's progress depends entirely on this
                                            // reflected call.
                                            args[0] = holder;
                                            Object method = MethodCache.methods.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                MethodCache.methods.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                    }
                                }
                                // Reached only after a caught failure breaks the inner switch; it
                                // leaves the outer switch so the error is rethrown at the end.
                                break outer;
                            }
                        }
                        default:
                            break;
                    }
                    // In the even-step branch, the buffer is rotated left by rotation positions:
                    // "abcde" with rotation 2 becomes "cdeab". rotation must not exceed length.
                    if (rotation > 0) {
                        int step = decodeValue + 59;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            char[] copy = new char[length];
                            System.arraycopy(buffer, 0, copy, 0, length);
                            System.arraycopy(copy, 1, buffer, length + rotation, rotation);
                            System.arraycopy(copy, rotation, buffer, 0, length - rotation);
                        } else {
                            char[] copy = new char[length];
                            System.arraycopy(buffer, 0, copy, 0, length);
                            System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                            System.arraycopy(copy, rotation, buffer, 0, length - rotation);
                        }
                    }
                    Exception failure;
                    // Mirrors the buffer end to end, so "abc" becomes "cba".
                    if (reverse) {
                        char[] reversed = new char[length];
                        try {
                            holder.index = 0;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                        while (holder.index < length) {
                            reversed[holder.index] = buffer[length - holder.index - 1];
                            holder.index++;
                            int step = decodeValue + 15;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                            }
                        }
                        try {
                            int step = decodeValue + 103;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            buffer = reversed;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    }
                    // Subtracts params[2], the same value as shift, from each char, starting at
                    // index 1 on an odd step and at 0 otherwise. Example: 'd' (100) with shift 3
                    // becomes 97, 'a'.
                    switch (shift > 0 ? 55 : 2) {
                        case 55: {
                            int step = decodeValue + 111;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                holder.index = 1;
                            } else {
                                holder.index = 0;
                            }
                            while (holder.index < length) {
                                try {
                                    buffer[holder.index] = (char) (buffer[holder.index] - params[2]);
                                    holder.index++;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    result[0] = new String(buffer);
                    return;
                }
            }
            // Unwrapping lets callers see the exception raised inside the reflected method rather
            // than its wrapper. Without a cause, the saved throwable is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows everything unchecked through sneakyThrow, so decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initialiser to replace the character table with an empty array.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    // Builds a method name from the byte table.
    private static void decodeName(int start, byte count, short base, Object[] result) {
        byte[] source = nameBytes;
        // position is incremented before each read, so the first delta comes from index start + 5;
        // with start -1 that is index 4.
        int position = start + 4;
        // The first byte is 111 minus base, and each later byte is the previous one minus the next
        // delta. The output holds count * 4 + 1 bytes.
        int value = 111 - base;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // A null table makes the starting value position minus last instead of 111 minus base.
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) forms each char as (hibyte << 8) | (b & 0xff), so
                // with hibyte 0 every char falls in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so a checked throwable passes through without a declaration. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * the path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
