/*
 * Binds a data-processing card layout. The static block prepares the include table and the
 * id-to-slot map, and the constructor maps the inflated views into eight slots and hands them to
 * the base class. The only live data path is the included header: its field changes set a dirty
 * bit, and its bindings run from executeBindings. decodeString and its helpers produce the include
 * tag string at class load through reflectively cached methods.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;
import o.DecodeState;
import androidx.constraintlayout.widget.Guideline;
import common.CardProcessHeaderBinding;
import o.BaseDataBinding;
import o.ReflectionCache;

public final class DataProcessingBindingImpl extends DataProcessingBinding {

    /**
     * Set by initDecodeKey and passed with every character to the reflective decode call, so the
     * static block must call initDecodeKey before decodeString.
     */
    private static int decodeKey;

    private static final byte[] decodeTable = {};

    private static final int decodeBase;

    private static int decodeCounter;

    private static int decodeToggle;

    /**
     * stateCounter and stateToggle are each written as the other plus a constant, modulo 128, so
     * both stay in 0 to 127.
     */
    private static int stateCounter;

    private static int stateToggle;

    private static final BaseDataBinding.IncludedLayouts sViewDataBinding;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a header field change and 0x2 a full invalidation; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;

    static {
        decodeBase = 10;
        decodeCounter = 0;
        decodeToggle = 1;
        stateCounter = 0;
        stateToggle = 1;
        initDecodeKey();
        // Eight slots: index 0 is the root, 1 the included header, and 2 to 7 the views listed
        // below.
        sViewDataBinding = new BaseDataBinding.IncludedLayouts(8);
        String[] includeTags = new String[1];
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(true, 31, encoded, 33, 204, decoded);
        includeTags[0] = ((String) decoded[0]).intern();
        // Declares that the view in slot 0 contains one include whose binding goes into slot 1,
        // inflated from the card process header layout.
        sViewDataBinding.setIncludes(0, includeTags, new int[]{1}, new int[]{ro.fenbeto.pay.R.layout.layout_credit_card_process_header});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id go into the given slots; the two guidelines take slots 2 and
        // 3.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.dataProcessingTitle, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.dataProcessingDescription, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.dataProcessingInfoIcon, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.dataProcessingInfoText, 7);
        int counter = stateToggle + 31;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public DataProcessingBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 8, sViewDataBinding, sViewsWithIds));
    }

    /**
     * Slots are passed by index, not by name: slot 5 becomes titleView, slot 4 captionView, slot 7
     * subtitleView, slot 6 iconView, and slots 3 and 2 become tracerB and tracerA.
     */
    private DataProcessingBindingImpl(BindingComponent bindingComponent, View root, Object[] bindingArgs) {
        super(bindingComponent, root, ((TextView) bindingArgs[5]), ((CardProcessHeaderBinding) bindingArgs[1]), ((ImageView) bindingArgs[6]), ((TextView) bindingArgs[7]), ((TextView) bindingArgs[4]), ((Guideline) bindingArgs[3]), ((Guideline) bindingArgs[2]));
        this.mDirtyFlags = -1L;
        setContainedBinding(this.moduleKey);
        this.mboundView0 = ((ConstraintLayout) bindingArgs[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding and the header dirty so the first pass binds both.
        invalidateAll();
    }

    /**
     * No expressions of its own are bound; the flags are cleared under the lock, and the work is
     * delegated to the included header binding.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CardProcessHeaderBinding iconBinding = moduleKey;
        executeBindingsOn(iconBinding);
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is replaced; the header is
     * invalidated too, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        moduleKey.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included header still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moduleKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0, the included header, is handled; any other id returns false without
     * touching the dirty flags.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        int result = 0;
        int counter = stateToggle + 29;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
            int branch = localFieldId != 0 ? 89 : 0;
            switch (branch) {
                case 0:
                    break;
                default:
                    return result != 0;
            }
        } else if (localFieldId != 0) {
            return result != 0;
        }
        CardProcessHeaderBinding header = (CardProcessHeaderBinding) variable;
        int changed = setDirtyBit(fieldId) ? 1 : 0;
        int next = stateCounter + 113;
        stateToggle = next % 128;
        if (next % 2 != 0) {
            result = 1;
        }
        switch (result) {
            case 0:
                int trap = 41 / 0;
                result = changed;
                break;
            default:
                result = changed;
                break;
        }
        return result != 0;
    }

    /**
     * Example: fieldId 0 ORs in 0x1 and returns true; any other id, such as 5, leaves the flags
     * unchanged and returns false.
     */
    private boolean setDirtyBit(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // Decodes an obfuscated character table into out[0].
    private static void decodeString(boolean reverse, int rotation, char[] data, int length, int offset, Object[] out) {
        // Each input char is first shifted by offset, then replaced by the result of a static
        // method taking the char and decodeKey. After the loop, the array is optionally rotated
        // and reversed before it becomes out[0].
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; advancing it is left to the
            // second reflective call, which receives state as both arguments.
            while (state.index < length) {
                state.current = data[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                char encoded = chars[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    // Looked-up methods are cached in ReflectionCache.methods under a fixed
                    // integer key, so reflection resolves each one only on first use.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte seed = (byte) 0;
                        byte start = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(seed, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception; rethrowing its cause when present
                    // surfaces the original error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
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
            // Rotation moves the first shift chars to the end: for length 5 and shift 2, abcde
            // becomes cdeab. A zero or negative rotation skips this step, and a shift larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                int counter = decodeToggle + 5;
                decodeCounter = counter % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal reads from the end, so cdeab becomes baedc; the index again advances only
            // through the reflective call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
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
                int counter = decodeCounter + 121;
                decodeToggle = counter % 128;
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow unchanged rather than being
            // wrapped.
            throw rethrow(t);
        }
    }

    static void initDecodeKey() {
        decodeKey = 661538629;
    }

    // Builds a reflective method name from the decode table into out[0].
    private static void decodeMethodName(short seed, byte start, byte size, Object[] out) {
        // The name length is 1 - 2*size, so size -1 gives 3 bytes and size -2 gives 5. The first
        // byte is seed*4 + 122, and each later byte is the previous one minus the next table
        // entry, read from index start + 5 onward.
        byte[] table = decodeTable;
        int length = 1 - size * 2;
        int position = start + 4;
        int value = seed * 4 + 122;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = last + -position;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The constructor with high byte 0 maps each byte to a char whose upper byte is
                // zero.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            index++;
            value += -step;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
