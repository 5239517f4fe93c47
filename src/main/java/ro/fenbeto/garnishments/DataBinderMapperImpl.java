/*
 * Maps layout ids and layout names to generated bindings, and lists the binding mappers of three
 * dependent modules. layoutIds and TypeHolder.types start empty, so lookups return 0, the binding
 * methods return null, and getLayoutId returns 0. A layout id with a positive entry leads instead
 * to a RuntimeException whose message decodeText builds from a char array, a static cipherKey and
 * cached reflective steps. Static branch counters are advanced on most calls.
 */
package ro.fenbeto.garnishments;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.BindingComponent;
import shared.BindingMapper;
import shared.GeneratedBinding;
import o.ReflectionCache;
import o.XorCipherState;

public class DataBinderMapperImpl extends BindingMapper {
    private static long cipherKey;
    private static int decodeMark;
    private static int decodeSeed;
    private static int branchState;
    private static int branchMark;
    private static final SparseIntArray layoutIds;

    static final class TypeHolder {
        /**
         * Holding the map in its own class means it is created only when getLayoutId first looks
         * up a name.
         */
        static final HashMap<String, Integer> types = new HashMap<>(0);
    }

    static {
        decodeMark = 0;
        decodeSeed = 1;
        branchState = 0;
        branchMark = 1;
        // decodeText reads cipherKey, so the static initializer sets it before any lookup can
        // reach the decoder.
        initCipherKey();
        layoutIds = new SparseIntArray(0);
        int i = branchState + 69;
        branchMark = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public GeneratedBinding getBindingForView(BindingComponent dataBindingComponent, View view, int i) {
        int i2 = branchMark + 43;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // SparseIntArray.get returns 0 for unknown keys, so only ids stored with a positive value
        // go on.
        if (layoutIds.get(i) > 0) {
            int i3 = branchState + 9;
            branchMark = i3 % 128;
            if (i3 % 2 != 0) {
                // A view that already has a tag returns null; a view without a tag falls through
                // to the exception below.
                if (view.getTag() != null) {
                    return null;
                }
            } else {
                Object tag = view.getTag();
                int length = ((Object[]) null).length;
                if (tag != null) {
                    return null;
                }
            }
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeText(cArr, 1, objArr);
            throw new RuntimeException(((String) objArr[0]).intern());
        }
        return null;
    }

    @Override
    public GeneratedBinding getBindingForViews(BindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The char comparison is true exactly when viewArr is not null.
        if ((viewArr != null ? '7' : 'S') != 'S') {
            int i2 = branchMark + 65;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            if (viewArr.length != 0) {
                // Only the first view's tag is checked, and an empty array skips the check
                // entirely.
                if (layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
                    char[] cArr = new char[0];
                    Object[] objArr = new Object[1];
                    decodeText(cArr, 1, objArr);
                    throw new RuntimeException(((String) objArr[0]).intern());
                }
            }
        }
        int i4 = branchMark + 107;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        int intValue;
        int i;
        int i2 = branchMark + 11;
        branchState = i2 % 128;
        // A null name returns 0 before the map is consulted.
        if (str == null) {
            int i3 = branchState + 93;
            branchMark = i3 % 128;
            return 0;
        }
        Integer num = (Integer) TypeHolder.types.get(str);
        // A name missing from the map yields 0, the same result as a null name.
        if ((num != null ? 'I' : '?') != '?') {
            intValue = num.intValue();
            i = branchMark + 113;
            branchState = i % 128;
            if ((i % 2 != 0 ? 'H' : '7') == 'H') {
            }
        } else {
            intValue = 0;
        }
        return intValue;
    }

    @Override
    public List<BindingMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added, in the order shown.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        int i = branchMark + 3;
        branchState = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 71 / 0;
        }
        return arrayList;
    }

    /**
     * Sets the key that decodeText XORs in; it is called only from the static initializer.
     */
    static void initCipherKey() {
        cipherKey = 2198000194214015649L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a protected string; each character is mixed by a reflectively looked-up step.
    private static void decodeText(char[] cArr, int i, Object[] objArr) {
        try {
            XorCipherState state = new XorCipherState();
            // prepare gets cipherKey XORed with a constant, plus the input and the int argument.
            // Positions 0 to 3 of its result act as a rolling key, and the text starts at position
            // 4.
            char[] chars = XorCipherState.prepare(cipherKey ^ 0xc2633718d77256e4L, cArr, i);
            state.index = 4;
            while (state.index < chars.length) {
                int i2 = decodeSeed + 61;
                decodeMark = i2 % 128;
                if (i2 % 2 != 0) {
                }
                // offset is the output position, for example index 6 gives offset 2 and mixes
                // chars[6] with chars[2].
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                try {
                    Object[] args = {mixed, offset, key};
                    Object method = ReflectionCache.methods.get(-1783642377);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1783642377, method);
                    }
                    // Each decoded char overwrites its input position, so the array is decoded in
                    // place.
                    chars[position] = (Character) ((Method) method).invoke(null, args);
                    // The loop never increments state.index itself, so its progress depends on
                    // this call changing the state.
                    Object[] stepArgs = {state, state};
                    Object stepMethod = ReflectionCache.methods.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The four leading key chars are dropped, so the result has chars.length - 4
            // characters.
            String str = new String(chars, 4, chars.length - 4);
            int i3 = decodeSeed + 87;
            decodeMark = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
