/*
 * Data-binding class that pushes eleven properties onto a label TextView and an input field view.
 * Each setter stores its value, sets one bit in mDirtyFlags, announces a property id and requests
 * a rebind. executeBindings later clears the flags under the lock and updates only the views whose
 * bits are set, with bit 0x1000 standing for a full refresh. A FieldState registered in observer
 * slot 0 marks the label colour dirty again through onFieldChange. Two static helpers build
 * strings at run time: one for the digits allowed in the field and one for a reflected method
 * name.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import o.CipherState;
import o.MethodCache;

public final class InputFieldBinding extends ValidationLevel {

    /**
     * Byte table read by decodeBytes; each output byte after the first adds the entry at the next
     * position.
     */
    private static final byte[] SEED_BYTES;
    private static final int SEED_KEY;
    /**
     * Key chars mixed into decodeChars: KEY_C and KEY_D in the first half of each round, KEY_A and
     * KEY_B in the second.
     */
    private static char KEY_A;
    private static char KEY_B;
    private static char KEY_C;
    private static char KEY_D;

    /**
     * Scratch counters updated modulo 128, so they stay in the range 0..127.
     */
    private static int sCounterA;
    private static int sCounterB;

    /**
     * Holds one bit per property, from 0x1 to 0x800, plus 0x1000 for a full refresh; it is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private static int sFieldChangeCounter = 0;
    private static int sFieldChangeSeed = 1;

    static {
        SEED_BYTES = new byte[]{};
        SEED_KEY = 163;
        sCounterA = 0;
        sCounterB = 1;
        KEY_A = '\u8ee2';
        KEY_B = '\u5d07';
        KEY_C = '\uef3b';
        KEY_D = '\udee4';
    }

    /**
     * Maps three views out of root. The private constructor takes index 0 as the root layout,
     * index 2 as the label and index 1 as the input field.
     */
    public InputFieldBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private InputFieldBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (InputFieldLayout) bindings[1]
            );
        // Set to all ones first; invalidateAll then narrows it to 0x1000.
        this.mDirtyFlags = -1L;
        // Clears the tags the binding layout used to locate these views.
        rootLayout.setTag(null);
        labelView.setTag(null);
        inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Every mask in executeBindings
                // includes 0x1000, so this single bit makes every view refresh.
                this.mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the flags to zero.
            return this.mDirtyFlags != 0;
        }
    }

    // Decodes pairs of chars in 16 rounds; each half-round is computed by a reflectively loaded method.
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] result = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            // Reads input[index] and input[index + 1], so the input length must be even. The loop
            // relies on the reflected call at the end of each pair to advance state.index.
            while (state.index < input.length) {
                int counter = sCounterA + 85;
                sCounterB = counter % 128;
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so after 16
                // rounds it has fallen by 648048.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        int mixedLeft = pair[0] + sum
                                ^ (pair[0] << 4) + (char) (int) (KEY_C ^ 0xbe1ed7534af03308L);
                        int shiftedLeft = pair[0] >>> 5;
                        char keyD = KEY_D;
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Resolves the four-int static method once by id and caches it in
                        // MethodCache.methods; both halves of every round reuse that entry.
                        Object method = MethodCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        // First half: the new right char comes from the old right char, the left
                        // char mixed with sum and KEY_C, the left char shifted right by 5, and
                        // KEY_D.
                        pair[1] = (Character) ((Method) method).invoke(null, args);

                        char left = pair[0];
                        int mixedRight = pair[1] + sum
                                ^ (pair[1] << 4) + (char) (int) (KEY_A ^ 0xbe1ed7534af03308L);
                        int shiftedRight = pair[1] >>> 5;
                        char keyB = KEY_B;
                        args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        method = MethodCache.methods.get(1430812162);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.methods.put(1430812162, method);
                        }
                        // Second half: the new left char is built the same way from the
                        // just-updated right char, using KEY_A and KEY_B.
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                        sum -= 40503;
                        int roundCounter = sCounterB + 27;
                        sCounterA = roundCounter % 128;
                    }
                    result[state.index] = pair[0];
                    result[state.index + 1] = pair[1];
                    // Advances the state to the next pair.
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = MethodCache.methods.get(-1313859182);
                    if (advance == null) {
                        Class owner = (Class) MethodCache.resolveClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, seed, (byte) (seed - 1), name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1313859182, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Unwraps the cause when one exists, so an InvocationTargetException surfaces
                    // what the invoked method itself threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars, so length must not exceed the input length.
            String decoded = new String(result, 0, length);
            int counter = sCounterA + 61;
            sCounterB = counter % 128;
            if (counter % 2 == 0) {
                int trap = ((Object[]) null).length;
                out[0] = decoded;
            } else {
                out[0] = decoded;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setInputType(Integer inputType) {
        // Uses bit 0x2. When the value is applied, executeBindings maps a null type to 3.
        this.numberValue = inputType;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setWorkInfo(FieldState info) {
        // Registers info as observable slot 0, which onFieldChange receives as fieldId 0; bit 0x1
        // then recolours the label.
        updateRegistration(0, info);
        this.workInfo = info;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    @Override
    public void setInputTextPaddingStart(float paddingStart) {
        this.floatValue = paddingStart;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setValidColor(int validColor) {
        // Bit 0x8 shares the label-colour mask 0x1009 with workInfo, so the colour is recomputed
        // whenever either one changes.
        this.intValue = validColor;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setInputText(String inputText) {
        this.inputText = inputText;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInputTextColorRes(int colorRes) {
        this.colorRes = colorRes;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setInputTextGravity(Integer gravity) {
        this.integerValue = gravity;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setInfoText(String infoText) {
        this.infoText = infoText;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setInputTextPaddingEnd(float paddingEnd) {
        this.floatValue2 = paddingEnd;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setHintText(String hintText) {
        // Hint and label use separate bits, 0x400 and 0x800: the hint goes to the input field and
        // the label text to the TextView.
        this.stringValue1 = hintText;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setLabelText(String labelText) {
        this.stringValue2 = labelText;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Slot 0 is the FieldState registered by setWorkInfo; any other slot reports no change.
        if (fieldId == 0) {
            FieldState info = (FieldState) object;
            boolean changed = onChangeWorkInfo(localFieldId);
            int counter = sFieldChangeSeed + 47;
            sFieldChangeCounter = counter % 128;
            if (counter % 2 == 0) {
                return changed;
            }
            ((Object) null).hashCode();
            return changed;
        }
        int counter = sFieldChangeSeed + 31;
        sFieldChangeCounter = counter % 128;
        return false;
    }
    private boolean onChangeWorkInfo(int localFieldId) {
        // localFieldId 0 means the whole observable changed. Property-level ids return false,
        // which tells the caller that nothing needs rebinding.
        if (localFieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The property fields are read after the lock is released, so a concurrent setter's value
        // may be applied here and again on the next pass.
        Number inputType = this.numberValue;
        FieldState workInfo = this.workInfo;
        float paddingStart = this.floatValue;
        int validColor = this.intValue;
        String inputText = this.inputText;
        int colorRes = this.colorRes;
        Number gravity = this.integerValue;
        String infoText = this.infoText;
        float paddingEnd = this.floatValue2;
        String hintText = this.stringValue1;
        String labelText = this.stringValue2;
        boolean inputTypeMissing;
        // Each mask is a property bit ORed with 0x1000; for example, 0x1002 matches either a new
        // inputType or a full refresh.
        if ((dirtyFlags & 0x1002L) != 0) {
            inputTypeMissing = inputType == null;
            if ((dirtyFlags & 0x1002L) != 0) {
                // Bits 8192 to 262144 record which branch each null check or validity check took.
                dirtyFlags |= inputTypeMissing ? 65536L : 32768L;
            }
        } else {
            inputTypeMissing = false;
        }
        boolean valid;
        if ((dirtyFlags & 0x1009L) != 0) {
            // A missing FieldState counts as invalid.
            if (workInfo != null) {
                valid = workInfo.isValid();
            } else {
                valid = false;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                dirtyFlags |= valid ? 16384L : 8192L;
            }
        } else {
            valid = false;
        }
        boolean hasGravity;
        if ((dirtyFlags & 0x1040L) != 0) {
            hasGravity = gravity != null;
            if ((dirtyFlags & 0x1040L) != 0) {
                dirtyFlags |= hasGravity ? 262144L : 131072L;
            }
        } else {
            hasGravity = false;
        }
        // Example: a null inputType gives 3 and Integer 129 gives 129. When neither 0x2 nor 0x1000
        // is set, the 0 is never used because the setInputType call below is skipped.
        int inputTypeValue = (dirtyFlags & 0x1002L) != 0 ? inputTypeMissing ? 3 : inputType.intValue() : 0;
        // 8388611 is Android's Gravity.START, used when no gravity was set.
        int gravityValue = (dirtyFlags & 0x1040L) != 0
                ? BindingBase.safeUnbox(Integer.valueOf(hasGravity ? gravity.intValue() : 8388611)) : 0;
        // Valid input uses validColor; invalid input, or a missing workInfo, uses the romanian_red
        // colour resource resolved through labelView.
        int labelColor = (dirtyFlags & 0x1009L) != 0
                ? valid ? validColor : getColorFromResource(labelView, ro.fenbeto.pay.R.color.romanian_red) : 0;
        if ((dirtyFlags & 0x1800L) != 0) {
            TextBindingAdapter.setTextIfChanged(labelView, labelText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.labelView.setTextColor(labelColor);
        }
        // The allowed digits are set only on a full refresh, because no setter owns bit 0x1000;
        // the built string is interned.
        if ((dirtyFlags & 0x1000L) != 0) {
            InputFieldView field = this.inputField;
            char[] digitsData = {};
            Object[] decoded = new Object[1];
            decodeChars(digitsData, 11, decoded);
            field.setDigits(((String) decoded[0]).intern());
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.inputField.setInputTextGravity(gravityValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.inputField.setHintText(hintText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.inputField.setInfoText(infoText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.inputField.setInputText(inputText);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.inputField.setInputTextColorRes(colorRes);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.inputField.setInputTextPaddingStart(paddingStart);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.inputField.setInputTextPaddingEnd(paddingEnd);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.inputField.setInputType(inputTypeValue);
        }
    }

    private static void decodeBytes(short base, int size, short offset, Object[] out) {
        // Builds size*2+1 bytes. The first byte is base*3+72, and each later byte adds the
        // SEED_BYTES entry at the next position, starting at offset+5. Example: size 1 gives three
        // bytes from two table reads. The String(byte[], int) constructor turns each byte into a
        // char with a high byte of 0.
        byte[] seed = SEED_BYTES;
        int value = base * 3 + 72;
        int count = size * 2 + 1;
        int position = offset + 4;
        byte[] bytes = new byte[count];
        int index = 0;
        if (seed == null) {
            value = count + position;
        }
        while (true) {
            int next = index + 1;
            position++;
            bytes[index] = (byte) value;
            if (next == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = seed[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through undeclared.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
