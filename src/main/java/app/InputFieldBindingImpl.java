package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;

/**
 * Dirty bits: 0x1 inputText, 0x2 hint, 0x4 errorText, 0x8 full rebind.
 */
public final class InputFieldBindingImpl extends InputFieldBinding {

    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * The error view is held only here; the base class exposes just inputField and hintView.
     */
    private final TextView errorView;

    public InputFieldBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 4, null, null));
    }
    private InputFieldBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the input field and slot 1 the hint; slot 3, the error view, is taken below.
        super(bindingComponent, root
            , (InputFieldView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorView = (android.widget.TextView) bindings[3];
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputText = mInputText;
        java.lang.String hint = mHint;
        java.lang.String errorText = mErrorText;
        // Gravity and IME action are constant, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.inputField.setInputTextGravity(android.view.Gravity.CENTER);
            this.inputField.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
        // 0x9 is inputText plus full rebind. After the constructor the text is pushed even if
        // setInputText was never called, so a null value reaches the view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputField.setInputText(inputText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is errorText plus full rebind. Null or empty error text is passed to
            // dependencies.adR_ unchanged.
            dependencies.adR_(this.errorView, errorText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dependencies.adR_(this.hintView, hint);
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): inputText
        flag 1 (0x2L): hint
        flag 2 (0x4L): errorText
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
