/*
 * Binds two strings onto two text views inside a constraint layout root, deferring view writes
 * until a rebind runs. Setters store the value, set a dirty bit under the object lock and request
 * a rebind; executeBindings takes and clears the bits and writes only the views whose bit, or the
 * invalidate-all bit, is set.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import o.TextBindings;

public final class TextPairBindingImpl extends TextPairBinding {

    // bit 0x1: text1, bit 0x2: text2, bit 0x4: invalidate all
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextPairBindingImpl(BindingComponent bindingComponent, View root) {
        // Maps three views from root: index 0 is the layout, and 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextPairBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setText1(String text_uppercase) {
        this.text1 = text_uppercase;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    @Override
    public void setText2(String headerInfo) {
        this.text2 = headerInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            // Clearing under the lock lets a setter called during binding mark work for the next
            // pass.
            dirtyFlags = 0;
        }
        String text_uppercase = this.text1;
        String headerInfo = this.text2;
        // 0x5 covers text1 or invalidate-all; after only setText2 the flags are 0x2, so this is
        // skipped and only textView2 updates.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextBindings.setTextIfChanged(this.textView1, text_uppercase);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextBindings.setTextIfChanged(this.textView2, headerInfo);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
