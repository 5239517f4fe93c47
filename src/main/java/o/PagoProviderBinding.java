/*
 * Data binding for a provider row with a container, an icon and a label. Each setter stores its
 * value, sets a dirty bit (2 text style, 4 icon visibility, 8 label text), notifies the property
 * and requests a rebind; invalidateAll sets bit 16, which stands for everything. executeBindings
 * takes and clears the bits under the object's lock, then updates only the views whose inputs are
 * marked. setModel stores the model without marking anything.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.PagoProviderModel;

public final class PagoProviderBinding
        extends PagoProviderBindingBase
{
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    private long dirtyFlags = -1L;

    public PagoProviderBinding(BindingComponent component, View root)
    {
        // Three bound views: index 0 is the container, 1 the label and 2 the icon, as the casts
        // below expect.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private PagoProviderBinding(BindingComponent component, View root, Object[] bindings)
    {
        super(component, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 16 is in each mask executeBindings tests (0x12, 0x14, 0x18), so all three views
            // are refreshed on the next pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object obj = this;

        synchronized (obj) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(PagoProviderModel model)
    {
        // No dirty bit or notification is set, so a new model alone does not trigger a rebind.
        this.model = model;
    }

    @Override
    public void setTextStyle(Integer textStyle)
    {
        this.textStyle = textStyle;
        synchronized (this)
        {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setIconVisible(Boolean iconVisible)
    {
        this.iconVisible = iconVisible;
        synchronized (this)
        {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public void setLabelText(String labelText)
    {
        this.labelText = labelText;
        synchronized (this)
        {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long temp;

        synchronized (this) {
            // Snapshot and clear under the lock, so setter calls made during this pass mark bits
            // for the next one.
            temp = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        Number style = this.textStyle;
        Boolean visible = this.iconVisible;
        String text = this.labelText;

        long styleFlags = 0x12L & temp;
        int styleMissing;
        if (styleFlags != 0L) {
            if (style == null) {
                styleMissing = 1;
            } else {
                styleMissing = 0;
            }
            if (styleFlags != 0L) {
                if (styleMissing != 0) {
                    // 0x40 records a null style and later selects the default appearance; 0x20
                    // records a non-null one.
                    temp |= 0x40L;
                    styleMissing = 1;
                } else {
                    temp |= 0x20L;
                    styleMissing = 0;
                }
            }
        } else {
            styleMissing = 0;
        }

        long visibleFlags = 0x14L & temp;
        int visibleMissing;
        if (visibleFlags != 0L) {
            if (visible == null) {
                visibleMissing = 1;
            } else {
                visibleMissing = 0;
            }
            if (visibleFlags != 0L) {
                if (visibleMissing != 0) {
                    temp |= 0x100L;
                } else {
                    temp |= 0x80L;
                }
            }
        } else {
            visibleMissing = 0;
        }

        // 0x80 is set only when the visibility bits are dirty and iconVisible is non-null.
        long unboxFlags = 0x80L & temp;
        int viewVisible;
        if (unboxFlags != 0L) {
            boolean isVisible = safeUnbox(visible);
            if (unboxFlags != 0L) {
                temp = (isVisible ? 1024L : 512L) | temp;
            }
            if (!isVisible) {
                viewVisible = View.GONE;
            } else {
                viewVisible = View.VISIBLE;
            }
        } else {
            viewVisible = View.VISIBLE;
        }

        int defaultStyle = (0x40L & temp) != 0L ? ro.fenbeto.pay.R.style.F12B_BlueAzure : 0;
        long appearanceFlags = 0x12L & temp;
        // E.g. style 5 gives appearance 5 and a null style gives F12B_BlueAzure; without the style
        // or full-invalidate bit, appearance stays 0 and is not applied.
        int appearance = appearanceFlags != 0L ? styleMissing == 0 ? style.intValue() : defaultStyle : 0;
        long visibilityFlags = 0x14L & temp;
        int visibility = View.VISIBLE;
        if (visibilityFlags != 0L) {
            // A null iconVisible leaves the icon VISIBLE; only an explicit false hides it with
            // GONE.
            visibility = visibleMissing != 0 ? View.VISIBLE : viewVisible;
        }

        if (visibilityFlags != 0L) {
            icon.setVisibility(visibility);
        }

        if ((temp & 0x18L) != 0L) {
            TextBindings.setTextIfChanged(label, text);
        }

        // TextView.setTextAppearance(int) exists from API 23, so older devices keep the label's
        // current appearance.
        if (appearanceFlags != 0L && getBuildSdkInt() >= 23) {
            label.setTextAppearance(appearance);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId)
    {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
