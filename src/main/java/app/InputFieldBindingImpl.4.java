package app;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class InputFieldBindingImpl extends InputFieldBinding {
    private final ScrollView scrollView;

    // Bits: 1 hint, 2 input text, 4 label, 8 initial setup.
    private long dirtyFlags = -1L;
    private final TextView hintView;

    public InputFieldBindingImpl(BindingComponent component, View view) {
        this(component, view, collectViews(component, view, 4, null, null));
    }

    private InputFieldBindingImpl(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (InputFieldView) objArr[2], (TextView) objArr[1]);
        inputView.setTag(null);
        scrollView = (ScrollView) objArr[0];
        scrollView.setTag(null);
        hintView = (TextView) objArr[3];
        hintView.setTag(null);
        labelView.setTag(null);
        attachRoot(view);
        markAllDirty();
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setHint(String str) {
        hint = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(599);
        super.scheduleRebind();
    }

    @Override
    public final void setInputText(String str) {
        inputText = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(605);
        super.scheduleRebind();
    }

    @Override
    public final void setLabel(String str) {
        label = str;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(115);
        super.scheduleRebind();
    }

    @Override
    public final void applyBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = hint;
        String str2 = inputText;
        String str3 = label;
        if ((j & 8) != 0) {
            inputView.setInputTextGravity(17);
            inputView.setImeOptions(6);
        }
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
        return false;
    }
}
