/*
 * Maps data-binding layout ids and tags for this module, and lists three other modules' mappers
 * for the binding framework to consult. Both getDataBinder overloads look the layout id up in a
 * table. For a positive entry whose root view has no tag, they throw a RuntimeException whose
 * message comes from unscrambleChars; otherwise they return null. unscrambleChars shifts each
 * char, passes it through a method found by reflection in transformChar, then rotates and reverses
 * the result. Most methods also step the shared static counters, keeping them in 0..127 with %
 * 128.
 */
package ro.fenbeto.feature_vignette;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DecodeState;
import o.ReflectionCache;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Read by unscrambleChars as the key handed to transformChar for every character. Its
     * parameter of the same name shadows this field, so it names this one as
     * DataBinderMapperImpl.keyValue.
     */
    private static int keyValue;
    /**
     * Step bytes for buildKeyString, which reads them from index offset * 2 + 4 onward.
     */
    private static final byte[] encodedBytes;
    private static final int encodedOffset;
    /**
     * seedA and seedB are only touched by unscrambleChars, each new value taken % 128.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * writeIndex and activityIndex are updated alternately, each from the other plus a constant, %
     * 128; the parity of the intermediate sum picks branches.
     */
    private static int writeIndex = 0;
    private static int activityIndex = 1;
    /**
     * Maps a layout id to a positive flag. Nothing in this class stores into it, so every get
     * returns SparseIntArray's default of 0.
     */
    private static final SparseIntArray sparseValues;

    static {
        byte[] bytes = {};
        encodedBytes = bytes;
        encodedOffset = 36;
        // Must run before any decoding, since transformChar passes keyValue on.
        initKeyValue();
        sparseValues = new SparseIntArray(0);
        // Counter bookkeeping; an odd result dereferences null.
        int counter = activityIndex + 115;
        // Worked example: activityIndex starts at 1, so counter is 116 and writeIndex becomes 116;
        // 116 is even.
        writeIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initKeyValue() {
        keyValue = 661538680;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int counter = activityIndex + 79;
        writeIndex = counter % 128;
        boolean boolResult;
        if (counter % 2 != 0) {
            int layoutValue = sparseValues.get(layoutId);
            ((Object) null).hashCode();
            boolResult = layoutValue > 0;
        } else {
            // A value above 0 marks layoutId as known here; absent ids give 0 and go straight to
            // return null.
            boolResult = sparseValues.get(layoutId) > 0;
        }
        boolean negation = !boolResult;
        if (!negation) {
            // Only a known layout reaches this; a root view without a tag is rejected with the
            // decoded message.
            Object objResult = view.getTag();
            if (objResult == null) {
                char[] chars = {};
                Object[] result = new Object[1];
                // Asks for 20 chars, each shifted by 187, with a left rotation of 7 and a final
                // reversal.
                unscrambleChars(true, 7, chars, 20, 187, result);
                String ret = ((String) result[0]).intern();
                RuntimeException runtimeException = new RuntimeException(ret);
                throw runtimeException;
            }
        }
        int counter2 = writeIndex + 25;
        activityIndex = counter2 % 128;
        // A null result means this mapper supplies no binding for the view.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int counter = activityIndex + 83;
        writeIndex = counter % 128;
        // A null or empty array skips the tag check and reaches return null.
        boolean boolResult = views != null;
        if (boolResult) {
            boolean objResult = views.length != 0;
            if (objResult) {
                int counter2 = activityIndex + 119;
                writeIndex = counter2 % 128;
                boolean boolResult$1;
                if (counter2 % 2 != 0) {
                    int layoutValue = sparseValues.get(layoutId);
                    int length = ((Object[]) null).length;
                    boolResult$1 = layoutValue > 0;
                } else {
                    boolResult$1 = sparseValues.get(layoutId) > 0;
                }
                boolean negation = !boolResult$1;
                if (!negation) {
                    // Only views[0]'s tag is checked; later views are not inspected.
                    Object objResult2 = views[0].getTag();
                    if (objResult2 == null) {
                        char[] chars = {};
                        Object[] result = new Object[1];
                        unscrambleChars(true, 7, chars, 20, 187, result);
                        final String ret = ((String) result[0]).intern();
                        RuntimeException runtimeException = new RuntimeException(ret);
                        throw runtimeException;
                    }
                }
            }
        }
        int counter3 = writeIndex + 3;
        activityIndex = counter3 % 128;
        if (counter3 % 2 == 0) {
            int quotient = 30 / 0;
        }
        return null;
    }

    static final class KeyCache {
        /**
         * Kept in a nested class so the map is created on first use by getLayoutId rather than
         * when the outer class loads.
         */
        static final HashMap<String, Integer> map = new HashMap<>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        final int zero = 0;

        int result = zero;
        // A null tag and an unmapped tag both give 0.
        boolean stringNull = tag == null;

        if (!stringNull) {
            Integer local0 = KeyCache.map.get(tag);
            boolean integerIntValueNotNull = local0 != null;
            if (integerIntValueNotNull) {
                int counter = writeIndex + 85;
                activityIndex = counter % 128;
                result = local0.intValue();
                int counter2 = activityIndex + 47;
                writeIndex = counter2 % 128;
            }
        }
        return result;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final int capacity = 3;
        // Capacity 3 matches the mappers added below, in order: baseAdapters, the SDK module, then
        // commons.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(capacity);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int counter = activityIndex + 37;
        writeIndex = counter % 128;
        return arrayList;
    }

    private static void buildKeyString(final int byteLength, final int offset, final short key, final Object[] result) {
        // Buffer length is 1 - 4 * byteLength, so only byteLength <= 0 gives a non-empty buffer;
        // for example, byteLength -1 gives 5 bytes.
        int length = 1 - byteLength * 4;
        // This is the running value. Each later byte adds the next step byte from encodedBytes, so
        // byte i is the start plus the sum of i steps.
        int value = key * 4 + 122;
        byte[] padding = encodedBytes;
        int position = offset * 2 + 4;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int index;
        // With no step table, the start value is raised by last and the read position moves one
        // on.
        if (padding == null) {
            position++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) value;
            int next = index + 1;
            // Stops after writing the last index, so steps are read only length - 1 times.
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                result[0] = new String(buffer, 0);
                return;
            }
            byte step = padding[position];
            position++;
            value += step;
            index = next;
        }
    }

    private static void unscrambleChars(final boolean charArrayNotNull, final int keyIndex, final char[] charArray, final int out, final int keyValue, final Object[] result) {
        try {
            final DecodeState state = new DecodeState();
            // out is the output length; charArray must hold at least out chars.
            char[] decoded = new char[out];
            state.position = 0;
            int counter = seedA + 65;
            seedB = counter % 128;
            while (state.position < out) {
                state.current = charArray[state.position];
                // The char cast wraps the sum at 16 bits.
                decoded[state.position] = (char) (state.current + keyValue);
                int index = state.position;
                decoded[index] = transformChar(decoded[index], DataBinderMapperImpl.keyValue);
                // The loop relies on advance to move state.position forward; nothing else in the
                // loop changes it.
                advance(state);
                counter = seedA + 69;
                seedB = counter % 128;
            }
            // Rotate the decoded characters left by keyIndex positions.
            if (keyIndex > 0) {
                counter = seedB + 11;
                seedA = counter % 128;
                // Worked example: with out 5 and rotation 2, "abcde" becomes "cdeab".
                state.rotation = keyIndex;
                char[] copy = new char[out];
                // The copy is needed because the source and target ranges would otherwise overlap
                // in decoded.
                System.arraycopy(decoded, 0, copy, 0, out);
                System.arraycopy(copy, 0, decoded, out - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, out - state.rotation);
            }
            if (charArrayNotNull) {
                counter = seedB + 101;
                seedA = counter % 128;
                char[] reversed = new char[out];
                state.position = 0;
                while (state.position < out) {
                    counter = seedB + 5;
                    seedA = counter % 128;
                    if (counter % 2 != 0) {
                        reversed[state.position] = decoded[out - state.position + 1];
                    } else {
                        // Reads from the end, so index 0 takes decoded[out - 1].
                        reversed[state.position] = decoded[out - state.position - 1];
                    }
                    advance(state);
                }
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows checked or unchecked failures unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Maps one character through a reflectively resolved method, cached by id.
    private static char transformChar(int value, int key) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = value;
            // Resolved methods are cached in a shared map under a fixed integer id, so the class
            // load and lookup happen only on the first call.
            Object method = ReflectionCache.methods.get(2055536084);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                byte zero = 0;
                Object[] name = new Object[1];
                buildKeyString(zero, zero, zero, name);
                // The target must be a public static method taking (int, int) and returning a
                // Character, since it is invoked with a null receiver and its result is unboxed.
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(2055536084, method);
            }
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the target's own exception in InvocationTargetException; throwing
            // its cause surfaces the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Invokes the cached reflective step on the decoding state.
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object[] args = new Object[2];
            // The same state object fills both arguments.
            args[1] = state;
            args[0] = state;
            // Cached under its own id, separate from transformChar's entry.
            Object method = ReflectionCache.methods.get(-508744446);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-508744446, method);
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass through; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
