/*
 * Binds the dropdown row's values to its views through a dirty-bit mask. Each setter stores its
 * value, sets one bit under the object's lock (label text 1, input hint 2, helper text 4, input
 * text 8, max length 32, label hint 64, dropdown 128), fires a property-change id and requests a
 * rebind, while invalidateAll sets bit 256. executeBindings takes and clears the mask, then
 * updates only the views whose bit or bit 256 is set. hasPendingBindings reports whether any bit
 * is still waiting.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DropdownInputBindingImpl extends DropdownInputBinding {
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override // o.DropdownInputBinding
    public final void setLabelText(String str) {
        this.labelText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override // o.DropdownInputBinding
    public final void setLabelHint(String str) {
        this.labelHint = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // o.DropdownInputBinding
    public final void setMaxLength(Integer num) {
        this.maxLength = num;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override // o.DropdownInputBinding
    public final void setInputText(String str) {
        this.inputText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public DropdownInputBindingImpl(BindingComponent component, View view) {
        // mapBindings collects five views; the private constructor reads the root layout at index
        // 0, helper at 1, label at 2, input field at 3 and hint container at 4.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private DropdownInputBindingImpl(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (InputFieldView) objArr[3], (TextView) objArr[1], (TextView) objArr[2], (View) objArr[4]);
        // All ones first, then invalidateAll below replaces it with 256 so the first pass binds
        // every view.
        this.dirtyFlags = -1L;
        this.inputField.setTag(null);
        this.helperView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.labelView.setTag(null);
        this.hintContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which loses nothing because every test in executeBindings
            // also includes 256.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // o.DropdownInputBinding
    public final void setHelperText(String str) {
        this.helperText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override // o.DropdownInputBinding
    public final void setShowDropdown(boolean z) {
        // The flag is always stored as true, whatever is passed.
        this.showDropdown = true;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable;
        Drawable drawable2;
        int i;
        int i2;
        int i3;
        int i4;
        boolean z3;
        synchronized (this) {
            // Copy and clear under the lock so a setter called during this pass marks its bit for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.labelText;
        String str2 = this.inputHint;
        String str3 = this.helperText;
        String str4 = this.inputText;
        Integer num = this.numberValue;
        Number number = this.maxLength;
        String str5 = this.labelHint;
        boolean z2 = this.showDropdown;
        // 258 is bit 2 plus 256. A non-null input hint gives the input field 0 (VISIBLE) and the
        // label 4 (INVISIBLE); a null hint reverses this, so exactly one of the two shows.
        if ((258 & j) != 0) {
            boolean z = str2 != null;
            boolean z4 = str2 == null;
            if ((258 & j) != 0) {
                j |= z ? 4096L : 2048L;
            }
            if ((j & 258) != 0) {
                j |= z4 ? 1024L : 512L;
            }
            i = z ? 0 : 4;
            if (z4) {
                i2 = 0;
            } else {
                i2 = 4;
            }
        } else {
            i = 0;
            i2 = 0;
        }
        // 272 is bit 16 plus 256; no setter in this class sets 16, so the hint container
        // background is applied on full rebinds.
        long j1 = 272 & j;
        if (j1 != 0 && j1 != 0) {
            j |= 2097152L;
        }
        if ((288 & j) != 0) {
            z3 = number == null;
            if ((288 & j) != 0) {
                j |= z3 ? 65536L : 32768L;
            }
        } else {
            z3 = false;
        }
        // 320 is bit 64 plus 256: a null label hint hides the hint container with 4 (INVISIBLE),
        // any non-null hint shows it.
        if ((320 & j) != 0) {
            boolean z5 = str5 == null;
            if ((320 & j) != 0) {
                j |= z5 ? 16384L : 8192L;
            }
            i3 = z5 ? 4 : 0;
        } else {
            i3 = 0;
        }
        // 384 is bit 128 plus 256. True puts the grey dropdown icon on both the input field and
        // the label, each loaded through its own view's context; false gives null for both. The
        // field is false until setShowDropdown is first called.
        if ((384 & j) != 0) {
            if ((j & 384) != 0) {
                j |= z2 ? 1310720L : 655360L;
            }
            if (z2) {
                drawable2 = Drawables.getDrawable(this.labelView.getContext(), ro.fenbeto.pay.R.drawable.ic_dropdown_grey);
            } else {
                drawable2 = null;
            }
            if (z2) {
                drawable = Drawables.getDrawable(this.inputField.getContext(), ro.fenbeto.pay.R.drawable.ic_dropdown_grey);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            drawable2 = null;
        }
        long j2 = 288 & j;
        // A null max length falls back to the max_drop_input_length integer resource; a max length
        // of 10 gives a limit of 10.
        i4 = j2 != 0
                ? z3 ? this.inputField.getResources().getInteger(ro.fenbeto.pay.R.integer.max_drop_input_length)
                : number.intValue() : 0;
        long j3 = 272 & j;
        // Boxed so it can be null when skipped; it is only unboxed under the same j3 test below.
        Number number2 = j3 != 0
                ? Integer.valueOf(getColorFromResource(this.hintContainer, ro.fenbeto.pay.R.color.btBlackToGreyLight3)) : null;
        if ((384 & j) != 0) {
            TextViewBindings.setEndDrawable(this.inputField, drawable);
            TextViewBindings.setEndDrawable(this.labelView, drawable2);
        }
        if ((j & 258) != 0) {
            this.inputField.setHint(str2);
            this.inputField.setVisibility(i);
            this.labelView.setVisibility(i2);
        }
        if (j2 != 0) {
            TextViewBindings.setMaxLength(this.inputField, i4);
        }
        // 264 is bit 8 plus 256; likewise 260 below is bit 4 and 257 is bit 1.
        if ((j & 264) != 0) {
            TextViewBindings.setTextIfChanged(this.inputField, str4);
        }
        // Only bit 256 triggers this, so moveSelectionToEnd runs on full rebinds, not on later
        // text changes.
        if ((j & 256) != 0) {
            DocumentCodeValidator.moveSelectionToEnd(this.inputField, true);
        }
        if ((j & 260) != 0) {
            TextViewBindings.setTextIfChanged(this.helperView, str3);
        }
        if ((320 & j) != 0) {
            this.labelView.setHint(str5);
            this.hintContainer.setVisibility(i3);
        }
        if ((257 & j) != 0) {
            TextViewBindings.setTextIfChanged(this.labelView, str);
        }
        if (j3 != 0) {
            WorkQuery.setBackground(this.hintContainer, WorkManagerInitializer.toDrawable(number2.intValue()));
        }
    }

    @Override // o.DropdownInputBinding
    public final void setInputHint(String str) {
        this.inputHint = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
}
