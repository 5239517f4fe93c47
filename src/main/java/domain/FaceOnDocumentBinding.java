/*
 * Binds a value, a label and an icon resource onto a layout made of a linear root, an image view
 * and a text view. Each setter stores its input in the base class, sets its own dirty bit (1
 * value, 2 label, 4 icon), reports the property change and requests a rebind, while invalidateAll
 * sets bit 8 to cover every input. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed, so setters may be called in any order before a
 * rebind.
 */
package domain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.TextBindings;
import shared.BindingComponent;

public final class FaceOnDocumentBinding extends GlareValidationResult {

    /**
     * Pending-change bits: 1 value, 2 label, 4 icon, 8 all; bits 16 to 128 are only ever set on
     * the local copy inside executeBindings.
     */
    private long dirtyFlags;

    private final ImageView imageView;

    private final TextView textView;

    public FaceOnDocumentBinding(BindingComponent component, View view) {
        // mapBindings is asked for three views, which become the root layout, the image view and
        // the text view in that order.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private FaceOnDocumentBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (LinearLayout) views[0]);
        // Starts as -1 (every bit) until invalidateAll below narrows it to 8.
        this.dirtyFlags = -1L;
        this.imageView = (ImageView) views[1];
        this.imageView.setTag(null);
        this.textView = (TextView) views[2];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because bit 8 alone matches both the text mask 11 and the
            // image mask 12.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setValue(String str) {
        super.value = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        super.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void setIconResId(int iconResId) {
        super.iconResId = iconResId;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

	@Override
	public void executeBindings() {
        long dirty;
        boolean hasValue;
        boolean hasLabel;
        boolean showText;
        String text;
        // Snapshot and clear under the lock, so a setter running during the rebind marks fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = super.value;
        String label = super.label;
        int iconResId = super.iconResId;
        // 11 covers value, label or all; a label-only change (2) still gives 2 & 11 = 2, so the
        // value is tested again.
        long valueDirty = dirty & 11;
        if (valueDirty != 0) {
            hasValue = value != null;
            if (valueDirty != 0) {
                if (hasValue) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
        } else {
            hasValue = false;
        }
        // Bit 128 is set only when the value is non-null, so a label counts only when a value is
        // present too.
        long labelDirty = dirty & 128;
        if (labelDirty == 0 || label == null) {
            hasLabel = false;
        } else {
            hasLabel = true;
        }
        long textDirty = dirty & 11;
        if (textDirty != 0) {
            if (hasValue) {
                showText = hasLabel;
            } else {
                showText = false;
            }
            if (textDirty != 0) {
                if (showText) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
        } else {
            showText = false;
        }
        // Bit 32 means both parts are present, e.g. label "Size" and value v give "Size " followed
        // by the formatted v.
        if ((dirty & 32) != 0) {
            String formattedValue = BackendDocumentValidationsManager_Factory.format(value);
            StringBuilder sb = new StringBuilder();
            sb.append(label);
            sb.append(' ');
            sb.append(formattedValue);
            text = sb.toString();
        } else {
            text = null;
        }
        long applyDirty = dirty & 11;
        if (applyDirty != 0) {
            // When either part is null, the text view is set to an empty string rather than
            // showing a partial line.
            if (!showText) {
                text = "";
            }
        } else {
            text = null;
        }
        // 12 covers icon or all, so an icon-only change (4) updates the image, and since 4 & 11 is
        // 0 it leaves the text untouched.
        if ((dirty & 12) != 0) {
            ImageViewBindings.setImageResourceId(this.imageView, iconResId);
        }
        if (applyDirty != 0) {
            TextBindings.setTextIfChanged(this.textView, text);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
