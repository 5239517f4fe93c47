/*
 * Binds an enabled flag, a drawable, a click listener and a text onto a root layout, two text
 * views and two images. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * write() then takes and clears the bits and updates only the views tied to bits that were set.
 * Bit 16 forces a full update because every mask tested in write() includes it.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PinAnnotationBinding extends BasePinAnnotationBinding {
    // Bits of the bound values that still have to be applied to the views
    private long dirtyFlags = -1;
    private final TextView labelText;
    private final ConstraintLayout rootLayout;
    private final TextView disabledText;

    public PinAnnotationBinding(getWorkInfosByTag bindingComponent, View view) {
        // The count 5 matches the view array indices 0 to 4 read by the other constructor.
        this(bindingComponent, view, adH_(bindingComponent, view, 5, null, null));
    }

    private PinAnnotationBinding(getWorkInfosByTag bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[3], (ImageView) views[1]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.disabledText = (TextView) views[2];
        this.disabledText.setTag(null);
        this.labelText = (TextView) views[4];
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.disabledImage.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the pending bits with bit 16, which every mask
            // in write() includes, so a full refresh follows.
            this.dirtyFlags = 16;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 1 is enabled, and drawable, listener and text use bits 2, 4 and 8. write() tests
            // each of them together with bit 16.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(289);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(102);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(424);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean write(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final void write() {
        long flags;
        boolean showEnabled;
        String label;
        boolean showDisabled;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Drawable drawable = this.drawable;
        View.OnClickListener onClickListener = this.clickListener;
        String text = this.text;
        // 17 is the enabled bit plus bit 16. For example, after only setText the flags are 8, so
        // this is 0 and visibility is skipped, while the text mask 24 matches.
        long enabledFlags = flags & 17;
        if (enabledFlags != 0) {
            showEnabled = safeUnbox(enabled);
            // The disabled text and image are shown exactly when the enabled ones are hidden.
            showDisabled = safeUnbox(Boolean.valueOf(!showEnabled));
        } else {
            showDisabled = false;
            showEnabled = false;
        }
        long textFlags = flags & 24;
        if (textFlags != 0) {
            // The text is inserted as the format argument of the pin_annotation_label resource
            // string.
            label = String.format(this.labelText.getResources().getString(R.string.pin_annotation_label), text);
        } else {
            label = null;
        }
        // 20 is the listener bit plus bit 16, and 18 below is the drawable bit plus bit 16.
        if ((flags & 20) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (enabledFlags != 0) {
            ViewBindingAdapters.setVisible(this.disabledText, showDisabled);
            ViewBindingAdapters.setVisible(this.labelText, showEnabled);
            ViewBindingAdapters.setVisible(this.iconImage, showEnabled);
            ViewBindingAdapters.setVisible(this.disabledImage, showDisabled);
        }
        if (textFlags != 0) {
            dependencies.adR_(this.labelText, label);
        }
        if ((flags & 18) != 0) {
            ImageBindingAdapters.setImage(this.iconImage, drawable, 0);
        }
    }
}
