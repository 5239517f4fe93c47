/*
 * Data-binding implementation for a credit confirmation screen: a static initializer builds a
 * 10-slot include table (slot 1 hosts the included header at slot 2) and an id map for slots 3 to
 * 9. The public constructor walks the inflated view tree into that 10-slot array and hands the
 * typed views to the superclass. A dirty-flag field records header changes and full invalidations,
 * and executeBindings only rebinds the included header. A reflective character decoder produces
 * the include name during static initialization.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;
import androidx.constraintlayout.widget.Guideline;
import common.CardProcessHeaderBinding;

public final class CreditConfirmationBindingImpl extends CreditConfirmationBinding {

    /**
     * Set by initSeed in the static initializer, before decodeString runs, and passed as the
     * second int argument to the reflected per-character mapping.
     */
    private static int seedValue;
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    /**
     * These four counters are each recomputed as (other counter + constant) % 128, so they stay in
     * 0..127; no returned value depends on them.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int bindCounter;
    private static int bindToggle;
    private static final BindingBase.IncludedLayouts fieldTable;
    private static final SparseIntArray idMap;
    /**
     * Bit 1 is set by onChangeHeader and bit 2 by invalidateAll; the constructor's -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public CreditConfirmationBindingImpl(BindingComponent collect, View view) {
        // The 10 passed to mapBindings is the array size, matching the highest slot index 9 used
        // by the private constructor.
        this(collect, view, mapBindings(collect, view, 10, fieldTable, idMap));
    }

    private CreditConfirmationBindingImpl(BindingComponent collect, View view, Object[] objectArray) {
        // Slot layout: 0 and 1 are the two constraint layouts, 2 the header binding, 3 and 4
        // guidelines, 5 to 7 text views, 8 the recycler, 9 the button.
        super(collect, view, (Button) objectArray[9], (TextView) objectArray[6], (CardProcessHeaderBinding) objectArray[2], (androidx.recyclerview.widget.RecyclerView) objectArray[8], (TextView) objectArray[7], (TextView) objectArray[5], (Guideline) objectArray[4], (Guideline) objectArray[3]);
        this.dirtyFlags = -1L;
        // Links the included header binding to this one, so header changes reach onFieldChange
        // with local field id 0.
        this.setContainedBinding(super.helper);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objectArray[0];
        // Clears the tag left on the view by the binding layout once mapBindings has located it.
        this.headerLayout.setTag((Object) null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) objectArray[1];
        this.footerLayout.setTag((Object) null);
        this.setRootTag(view);
        // Schedules the first bind; without it, nothing is bound until some field changes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending header bit is replaced; the header is then
            // invalidated on its own.
            this.dirtyFlags = 2L;
        }
        super.helper.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return z;
            }
        }
        // With no local flags set, pending work can still come from the included header.
        if (!super.helper.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    // Decodes obfuscated characters into a string, stored in out[0]
    private static void decodeString(boolean reverse, int shift, char[] source, int length, int offset, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = source[state.index];
                chars[state.index] = (char) (state.current + offset);
                int pos = state.index;
                char value = chars[pos];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) value;
                    // Resolved Method objects are cached under a fixed key, so the reflective
                    // class and method lookup happens only once per key.
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[pos] = mapped;
                // Advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Left rotation by shift, for example length 5, shift 2: "abcde" becomes "cdeab",
            // since copy[0..2] goes to the end and copy[2..5] to the front.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            char[] result;
            // Reversal reads from the end, so "abc" becomes "cba"; when reverse is false the
            // rotated array is used as is.
            if (reverse) {
                result = new char[length];
                state.index = 0;
                int step = decodeToggle + 113;
                decodeCounter = step % 128;
                if (step % 2 != 0) {}
                while (state.index < length) {
                    int loopStep = decodeToggle + 113;
                    decodeCounter = loopStep % 128;
                    int parity = loopStep % 2;
                    result[state.index] = chars[length - state.index - 1];
                    // Advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } else {
                result = chars;
            }
            String s = new String(result);
            int endStep = decodeCounter + 65;
            decodeToggle = endStep % 128;
            if (endStep % 2 == 0) {}
            out[0] = s;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        int step = bindToggle + 113;
        bindCounter = step % 128;
        if (step % 2 != 0) {}
        switch (i) {
            case 0:
                CardProcessHeaderBinding header = (CardProcessHeaderBinding) obj;
                return onChangeHeader(i2);
            default:
                int next = bindCounter + 11;
                bindToggle = next % 128;
                if (next % 2 == 0) {}
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1 dirty and returns true, which requests a rebind; any other id is
     * ignored.
     */
    private boolean onChangeHeader(int i) {
        boolean z;
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // There are no expressions of its own, so executing bindings means only rebinding the
        // included header.
        this.executeBindingsOn(super.helper);
    }

    static void initSeed() {
        seedValue = 661538584;
    }

    // Builds a short string from encodedBytes, stored in out[0]
    private static void decodeName(short lengthKey, byte indexKey, int valueKey, Object[] out) {
        // Output length is 1 - 4*lengthKey, data reading starts at 4 - 2*indexKey, and the first
        // byte is 122 - 3*valueKey; each later byte adds the next data byte to the running value.
        int index = 4 - indexKey * 2;
        byte[] data = encodedBytes;
        int value = 122 - valueKey * 3;
        int size = 1 - lengthKey * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            pos = 0;
            index++;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            // The loop writes before it checks the end, so a size of 1 returns after one byte
            // without reading data.
            result[pos] = (byte) value;
            if (pos == last) {
                // With a high byte of 0, each byte becomes a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            pos++;
            index++;
            value += next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown and the RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        keyLength = 143;
        decodeCounter = 0;
        decodeToggle = 1;
        bindCounter = 0;
        bindToggle = 1;
        // Must come before decodeString below, because the per-character mapping reads seedValue.
        initSeed();
        // Ten slots, one per entry in the array that mapBindings fills.
        fieldTable = new BindingBase.IncludedLayouts(10);
        String[] includeNames = new String[1];
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // The decoded string becomes the include tag name used for the header layout.
        decodeString(false, 26, encoded, 33, 167, decoded);
        includeNames[0] = ((String) decoded[0]).intern();
        // The view in slot 1 hosts one include, bound into slot 2 using the credit card process
        // header layout.
        fieldTable.setIncludes(1, includeNames, new int[]{2}, new int[]{ro.fenbeto.pay.R.layout.layout_credit_card_process_header});
        idMap = new SparseIntArray();
        // Each id maps to the slot the private constructor casts: guidelines 3 and 4, texts 5 to
        // 7, recycler 8, button 9.
        idMap.put(ro.fenbeto.pay.R.id.startMargin, 3);
        idMap.put(ro.fenbeto.pay.R.id.endMargin, 4);
        idMap.put(ro.fenbeto.pay.R.id.creditConfirmationTitle, 5);
        idMap.put(ro.fenbeto.pay.R.id.creditConfirmationDescription, 6);
        idMap.put(ro.fenbeto.pay.R.id.creditConfirmationTime, 7);
        idMap.put(ro.fenbeto.pay.R.id.creditConfirmationStepsRecycler, 8);
        idMap.put(ro.fenbeto.pay.R.id.confirmBtn, 9);
        int i = bindToggle + 105;
        bindCounter = i % 128;
        if (i % 2 != 0) {}
    }
}
