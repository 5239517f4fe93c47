/*
 * Binds input-field values into views through several independent groups of setters, each with its
 * own dirty-flag field. mDirtyFlags covers text, hint and error; dirtyFlags covers the inputView
 * values that executeBindings applies; dirtyFlags3 covers setInputType(int) through setTextColor;
 * dirtyFlags4 covers hint, text and label, which applyBindings applies. In each group a setter
 * stores its value, ORs in its bit, reports a property id and asks for a rebind. The matching
 * apply method copies and clears the flags under the lock and then touches only the views whose
 * bit, or the group's full-rebind bit, is set. buildString builds the digits string, and
 * textChangeListener feeds edited text back.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;
import java.lang.reflect.Method;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ScrollView;
import o.DecodeState;
import o.ReflectionCache;
import o.TextBindings;

public final class InputFieldBindingImpl extends InputFieldBinding {

    /**
     * Starts all ones; the constructor replaces it with 0x8, the full-rebind bit in the flag
     * mapping.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView errorView;

    public InputFieldBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the hint text, 2 the input field and 3 the
        // error text.
        this(bindingComponent, root, adH_(bindingComponent, root, 4, null, null));
    }
    private InputFieldBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (InputFieldView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorView = (android.widget.TextView) bindings[3];
        this.errorView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[1];
        this.hintView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                // Replaces pending bits with 0x8 alone; every mask in write() includes 0x8, so the
                // next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setInputText(String InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setErrorText(String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a setter that runs during the view
            // updates from having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputText = mInputText;
        java.lang.String hint = mHint;
        java.lang.String errorText = mErrorText;
        // Gravity and IME action do not depend on any bound value, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inputField.setInputTextGravity(android.view.Gravity.CENTER);
            this.inputField.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
        // 0x9 is inputText or full rebind, 0xc is errorText or full rebind, and 0xa is hint or
        // full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputField.setInputText(inputText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dependencies.adR_(this.errorView, errorText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dependencies.adR_(this.hintView, hint);
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked here, so field changes are ignored.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): inputText
        flag 1 (0x2L): hint
        flag 2 (0x4L): errorText
        flag 3 (0x8L): full rebind
    flag mapping end*/

    private long dirtyFlags;

    private static final int encodedMask;

    private static final byte[] encodedBytes;

    /**
     * The two loops of buildString update indexCounterA and indexCounterB in turn, each from the
     * other plus a constant, reduced mod 128.
     */
    private static int indexCounterA;

    private static int indexCounterB;

    private static int toggleCounter;

    private static int toggleBase;

    private static long keyMask;

    private static char[] encodedChars;

    public InputFieldBindingImpl(BindingComponent component, View view) {
        // A second construction path with two slots: the root ConstraintLayout at 0 and an
        // ActionBarBinding at 1. It ends with one full rebind through invalidateAll.
        this(component, view, obtainBindings(component, view, 2, null, null));
    }

    private InputFieldBindingImpl(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (ActionBarBinding) bindings[1]);
        dirtyFlags = -1;
        this.mboundView0 = null;
        this.errorView = null;
        rootBinding.setTag(null);
        inputView.setTag(null);
        bindView(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is the full-rebind bit of executeBindings. Each mask there is 4096 plus one
            // value bit, such as 5120 for hintText (1024) or 4098 for inputTypeValue (2).
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; markDirty decides whether its change matters.
        if (localFieldId == 0) {
            ObservedBinding observed = (ObservedBinding) object;
            changed = markDirty(fieldId);
            int toggle = toggleBase + 123;
            toggleCounter = toggle % 128;
            if (toggle % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            // With toggleBase at its static-block value 1, toggle is 18 here, so this branch
            // leaves changed false.
            int toggle = toggleBase + 17;
            toggleCounter = toggle % 128;
            if (toggle % 2 != 0) {
                changed = true;
            }
        }
        return changed;
    }

    private boolean markDirty(int dataBindingId) {
        // Only data binding id 0 counts: it sets bit 1 and reports a change, and any other id is
        // ignored.
        switch (dataBindingId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setInputType(Integer integer) {
        inputTypeValue = integer;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setPaddingStart(float floatValue) {
        paddingStart = floatValue;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setTextColorRes(int integer) {
        textColorRes = integer;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setInfoText(String string) {
        infoText = string;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    @Override
    public void setPaddingEnd(float floatValue) {
        paddingEnd = floatValue;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setHintText(String string) {
        hintText = string;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer inputTypeValue = this.inputTypeValue;
        float paddingStart = this.paddingStart;
        String inputText = this.inputText;
        int textColorRes = this.textColorRes;
        String infoText = this.infoText;
        float paddingEnd = this.paddingEnd;
        String hintText = this.hintText;
        // The null test is made only when the input type or a full rebind is pending, which is
        // also the only case in which finalInputType reaches the view.
        boolean inputTypeValueNull = (dirtyFlags & 4098L) != 0 ? inputTypeValue == null : false;
        int finalInputType;
        if ((dirtyFlags & 4098L) != 0) {
            if (inputTypeValueNull) {
                dirtyFlags |= 16384L;
            }else {
                dirtyFlags |= 8192L;
            }
        }
        if ((dirtyFlags & 4098L) != 0) {
            if (inputTypeValueNull) {
                // A null input type falls back to 3, so setInputType(null) followed by a rebind
                // passes 3 to inputView.setInputType.
                finalInputType = 3;
            }else {
                finalInputType = inputTypeValue;
            }
        }else {
            // This 0 is never passed on, because the call that uses finalInputType is guarded by
            // the same 4098 mask.
            finalInputType = 0;
        }
        if ((dirtyFlags & 4096L) != 0) {
            Object[] digits = new Object[1];
            // buildString returns its result through a one-element array; here it builds 11
            // characters from offset 0 with a zero key character.
            buildString(11, '\0', 0, digits);
            inputView.setDigits(((String) digits[0]).intern());
            // 8388613 is the value of Gravity.END.
            inputView.setInputTextGravity(8388613);
        }
        if ((dirtyFlags & 5120L) != 0) {
            inputView.setHintText(hintText);
        }
        // 4352 is 4096 plus 256 (infoText). The following masks add 16, 32 (textColorRes), 512
        // (paddingEnd) and 4 (paddingStart) to 4096.
        if ((dirtyFlags & 4352L) != 0) {
            inputView.setInfoText(infoText);
        }
        if ((dirtyFlags & 4112L) != 0) {
            inputView.setInputText(inputText);
        }
        if ((dirtyFlags & 4128L) != 0) {
            inputView.setInputTextColorRes(textColorRes);
        }
        if ((dirtyFlags & 4608L) != 0) {
            inputView.setInputTextPaddingEnd(paddingEnd);
        }
        if ((dirtyFlags & 4100L) != 0) {
            inputView.setInputTextPaddingStart(paddingStart);
        }
        if ((dirtyFlags & 4098L) != 0) {
            inputView.setInputType(finalInputType);
        }
    }

    static {
        encodedMask = 48;
        keyMask = 7834377888157840223L;
        encodedChars = new char[]{};
        encodedBytes = new byte[]{};
        indexCounterA = 0;
        indexCounterB = 1;
        toggleCounter = 0;
        toggleBase = 1;
    }

    // Decodes length characters of encodedChars from offset through reflectively resolved helpers
    private static void buildString(final int length, final char keyChar,
                                    final int offset, Object[] outputValue) {
        try {
            // decodeState.index drives both loops, but neither loop increments it. Each pass ends
            // by handing decodeState to the method cached under -583565890.
            DecodeState decodeState = new DecodeState();
            // The first pass fills one long per character; the second pass narrows them to chars.
            long[] encodingBits = new long[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int toggle = indexCounterB + 97;
                indexCounterA = toggle % 128;
                int position = decodeState.index;
                char encodedChar = encodedChars[toggle % 2 != 0
                        ? offset / decodeState.index
                        : decodeState.index + offset];
                long charValue;
                try {
                    // Each reflected method is looked up once and kept in ReflectionCache.methods
                    // under a fixed key, so later characters and later calls skip getMethod.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) (encodedBytes[1] - 1);
                        byte second = (byte) encodedBytes[1];
                        Object[] name = new Object[1];
                        decodeBytes(first, (byte) first, second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // The null receiver means a static method is invoked, and its boxed result is
                    // unboxed as a Long.
                    charValue = (Long) ((Method) method).invoke(null, (int) encodedChar);
                } catch (Throwable e) {
                    // Reflection wraps whatever the target throws; rethrowing the cause lets the
                    // helper's own exception leave instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long transformed;
                try {
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    // The transform takes the character's value, its position, keyMask and
                    // keyChar, and its result is stored at that position.
                    transformed = (Long) ((Method) method).invoke(null, charValue, (long) position,
                            keyMask, (int) keyChar);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                encodingBits[position] = transformed;
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[encodingBits.length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int toggle = indexCounterA + 51;
                indexCounterB = toggle % 128;
                // The cast keeps only the low 16 bits of each long.
                chars[decodeState.index] = (char) encodingBits[decodeState.index];
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes out through outputValue[0], which executeBindings reads back as
            // digits[0].
            outputValue[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrowUnchecked throws thrown itself, so this throw is never reached; it only lets
            // the catch block end in a throw. Checked throwables from reflection escape this way
            // without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from running sums over encodedBytes
    private static void decodeBytes(short count, int offset,
                                    short initialIndexOut, Object[] outputValue) {
        // The output length is 1 - count * 3, so count must be zero or negative; count -2, for
        // example, gives 7 bytes.
        int index = 3 - offset * 3;
        int outputIndex = -1;
        int resultSize = 1 - count * 3;
        byte[] decoded = new byte[resultSize];
        // The first output byte is 116 - initialIndexOut * 4, narrowed to a byte; each later byte
        // adds the next encodedBytes entry to a running sum.
        int initialIndexIn = 116 - initialIndexOut * 4;
        if (encodedBytes == null) {
            initialIndexIn += index;
        }
        int limit = resultSize - 1;
        do {
            // The check after each write stops the loop right after slot resultSize - 1, so
            // exactly resultSize bytes are written.
            decoded[++outputIndex] = (byte) initialIndexIn;
            if (outputIndex == limit) {
                break;
            }
            ++index;
            initialIndexIn += encodedBytes[index];
        } while (true);
        // With a high byte of 0, this String constructor turns each byte into a char from 0 to
        // 255.
        outputValue[0] = new String(decoded, 0);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or
        // not.
        throw (T) thrown;
    }

    // Pushes the edited text of the input field back into inputText.
    private TextChangeListener textChangeListener = new TextChangeListener()
    {
        @Override
        public void onTextChanged() {
            String inNewtextValue_inputTextstring;
            inNewtextValue_inputTextstring = TextBindings.getTextString(inputField);
            String originalValue = InputFieldBindingImpl.this.inputText;
            DataBindingBase setterValue = InputFieldBindingImpl.this;
            if (null != setterValue) {
                // The new text goes through setInputText, so it marks the input text dirty and
                // requests a rebind like any other assignment.
                setterValue.setInputText(inNewtextValue_inputTextstring);
            }
        }
    };

    /**
     * Dirty bits for the setters below: 0x1 inputType, 0x2 leftPadding, 0x4 errorMessage, 0x20
     * currentLength, 0x40 gravity, 0x80 rightPadding, 0x200 enabled, 0x400 validationState, 0x800
     * maxLength, 0x1000 counterText and 0x2000 textColor. None of them sets 0x8, 0x10 or 0x100.
     */
    private long dirtyFlags3 = -1;

    private ConstraintLayout rootLayout;

    @Override
    public void setInputType(int InputType) {

        this.inputType = InputType;
        synchronized(this) {
            dirtyFlags3 |= 0x1L;
        }
        // 216 is the same property id that setInputType(Integer) reports. Likewise, setLeftPadding
        // and setRightPadding share 214 and 213 with setPaddingStart and setPaddingEnd.
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setLeftPadding(float LeftPadding) {

        this.leftPadding = LeftPadding;
        synchronized(this) {
            dirtyFlags3 |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(String ErrorMessage) {

        this.errorMessage = ErrorMessage;
        synchronized(this) {
                dirtyFlags3 |= 0x4L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public void setCurrentLength(int CurrentLength) {

        this.currentLength = CurrentLength;
        synchronized(this) {
                dirtyFlags3 |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override
    public void setGravity(Integer Gravity) {

        this.gravity = Gravity;
        synchronized(this) {
                dirtyFlags3 |= 0x40L;
        }
        notifyPropertyChanged(554);
        super.requestRebind();
    }

    @Override
    public void setRightPadding(float RightPadding) {

        this.rightPadding = RightPadding;
        synchronized(this) {
                dirtyFlags3 |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enable) {

        this.enabled = Enable;
        synchronized(this) {
                dirtyFlags3 |= 0x200L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setValidationState(ValidationState ValidationState) {
        this.validationState = ValidationState;
        synchronized(this) {
            dirtyFlags3 |= 0x400L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int MaxLength) {

        this.maxLength = MaxLength;
        synchronized(this) {
                dirtyFlags3 |= 0x800L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setCounterText(String CounterText) {

        this.counterText = CounterText;
        synchronized(this) {
                dirtyFlags3 |= 0x1000L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int TextColor) {

        this.textColor = TextColor;
        synchronized(this) {
                dirtyFlags3 |= 0x2000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    private ScrollView scrollView;

    // Bits: 1 hint, 2 input text, 4 label, 8 initial setup.
    private long dirtyFlags4 = -1L;

    private TextView hintView;

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            // Replaces pending bits with 8 alone; every mask in applyBindings includes 8, so the
            // next pass refreshes every view.
            dirtyFlags4 = 8;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (dirtyFlags4 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setLabel(String str) {
        label = str;
        synchronized (this) {
            dirtyFlags4 |= 4;
        }
        // 115 is also the id that setHint reports.
        notifyPropertyChanged(115);
        super.scheduleRebind();
    }

    @Override
    public final void applyBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during the updates for the next
            // pass.
            j = dirtyFlags4;
            dirtyFlags4 = 0;
        }
        String str = hint;
        String str2 = inputText;
        String str3 = label;
        if ((j & 8) != 0) {
            // 17 and 6 are the values of Gravity.CENTER and EditorInfo.IME_ACTION_DONE, the same
            // settings that write() makes by name.
            inputView.setInputTextGravity(17);
            inputView.setImeOptions(6);
        }
        // Each mask is 8 plus one value bit: 10 adds input text (2), 9 adds hint (1) and 12 adds
        // label (4).
        if ((j & 10) != 0) {
            inputView.setInputText(str2);
        }
        if ((j & 9) != 0) {
            TextBindings.setText(hintView, str);
        }
        if ((j & 12) != 0) {
            TextBindings.setText(labelView, str3);
        }
    }

    @Override
    public final boolean onObservedFieldChange(int i, Object obj, int i2) {
        // No observed fields are tracked, so changes are ignored.
        return false;
    }
}
