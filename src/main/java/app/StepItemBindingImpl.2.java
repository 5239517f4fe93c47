package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ro.fenbeto.pay.R;

public final class StepItemBindingImpl extends StepItemBinding {
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to bit 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout container;

    public StepItemBindingImpl(BindingComponent component, View root) {
        // Five slots, indices 0 to 4, read in the constructor below.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private StepItemBindingImpl(BindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[4], (StepProgressView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Views were located through their tags; the tags are cleared once each view is held.
        this.counterText.setTag(null);
        this.progressView.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Bit 8 forces a full rebind.
    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this lock, because setters may run on other
        // threads.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String description = this.description;
        int state = this.stepState;
        // Mask 10 is bits 2 and 8; a full rebind always binds the progress view.
        long progressFlags = flags & 10;
        if (progressFlags != 0 && progressFlags != 0) {
            flags |= 128;
        }
        long counterFlags = flags & 12;
        int counterVisibility;
        boolean showZero;
        // Bits 4 or 8 give counter text "0" hidden with 8 (View.GONE); invalidateAll's flags 8
        // yield exactly that.
        if (counterFlags != 0) {
            showZero = true;
            if (counterFlags != 0) {
                flags |= 512;
            }
            counterVisibility = 8;
            flags = (flags & 12) != 0 ? flags | 32 : flags;
        } else {
            counterVisibility = 0;
            showZero = false;
        }
        // Bit 512 was set just above whenever bits 4 or 8 are set.
        String counterValue = (flags & 512) != 0 ? "0" : null;
        long counterBindFlags = flags & 12;
        if (counterBindFlags != 0) {
            if (!showZero) {
                counterValue = this.counterText.getResources().getString(CaptureResources.Strings.stepCounter);
            }
        } else {
            counterValue = null;
        }
        if (counterBindFlags != 0) {
            TextBinder.setText(this.counterText, counterValue);
            this.counterText.setVisibility(counterVisibility);
        }
        // Bits 2 or 8 show the progress view (0 is View.VISIBLE) and bind it with no value.
        if ((10 & flags) != 0) {
            this.progressView.setVisibility(0);
            ProgressBinder.bind(this.progressView, null);
        }
        // Only a full rebind applies the black icon tint and title color.
        if ((flags & 8) != 0) {
            DrawableBinder.tintAndSetDrawable(this.iconView, null, getColorFromResource(this.iconView, R.color.black));
            this.titleText.setTextColor(getColorFromResource(this.titleText, R.color.black));
        }
        // Bits 1 or 8 clear the title text.
        if ((flags & 9) != 0) {
            TextBinder.setText(this.titleText, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
