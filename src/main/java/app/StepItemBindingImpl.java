/*
 * Binds one step row: a root RelativeLayout, number and title texts, a connector view, and a text
 * container found through the id map. Bit 16 of the dirty flags is the all-dirty bit, and bits 1,
 * 2, 4 and 8 mark separate groups. executeBindings tests each group together with bit 16, so
 * invalidateAll refreshes every view. The flags are read and written under the instance lock.
 */
package app;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.ViewBindingAdapter;
import shared.DrawableLoader;

public final class StepItemBindingImpl extends StepItemBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private final TextView numberText;

    private final View connectorView;

    private final TextView titleText;

    static {
        // The text container has no binding tag, so it is located by id and placed in slot 4 of
        // the five-slot array.
        viewsWithIds.put(ro.fenbeto.pay.R.id.stepTextContainer, 4);
    }

    public StepItemBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewsWithIds));
    }

    private StepItemBindingImpl(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[4]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.numberText = textView;
        textView.setTag(null);
        TextView secondTextView = (TextView) objArr[2];
        this.titleText = secondTextView;
        secondTextView.setTag(null);
        View lineView = (View) objArr[3];
        this.connectorView = lineView;
        lineView.setTag(null);
        // Slot 4 also goes to the superclass constructor, so both classes hold the same
        // LinearLayout.
        this.container = (LinearLayout) objArr[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.BaseDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside every mask that executeBindings tests (17, 18, 20 and 24), so the
            // next pass updates the background, the color, both texts and the connector
            // visibility.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // app.BaseDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.BaseDataBinding
    public final void executeBindings() {
        int visibility = View.VISIBLE;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean active = this.active;
        String stepNumber = this.stepNumber;
        String stepTitle = this.stepTitle;
        boolean lastStep = this.lastStep;
        // Mask 17 is bit 1 plus the all-dirty bit; when it is set, the title gets the gray color
        // resource and the number gets the gray circle background.
        long activeFlags = flags & 17;
        Drawable drawable;
        int color;
        if (activeFlags != 0) {
            if (activeFlags != 0) {
                flags |= 544L;
            }
            color = getColorFromResource(this.titleText, ro.fenbeto.pay.R.color.gray);
            drawable = DrawableLoader.loadDrawable(this.numberText.getContext(), ro.fenbeto.pay.R.drawable.circle_gray_background);
        } else {
            // These placeholders are never applied, because the same mask 17 guards their use
            // below.
            drawable = null;
            color = 0;
        }
        // Mask 24 is bit 8 plus the all-dirty bit. Example: after invalidateAll flags is 16, and
        // 16 & 24 is 16, so visibility becomes GONE and the connector is hidden.
        long lastStepFlags = flags & 24;
        if (lastStepFlags != 0) {
            if (lastStepFlags != 0) {
                flags |= 128L;
            }
            visibility = View.GONE;
        }
        if ((flags & 17) != 0) {
            ViewBindingAdapter.setBackground(this.numberText, drawable);
            this.titleText.setTextColor(color);
        }
        if ((18 & flags) != 0) {
            // Masks 18 and 20 refresh the number text and the title text separately, each with
            // null.
            TextBindingAdapter.setTextIfChanged(this.numberText, null);
        }
        if ((20 & flags) != 0) {
            TextBindingAdapter.setTextIfChanged(this.titleText, null);
        }
        if ((flags & 24) != 0) {
            // The visibility is applied only under the same mask that set it to GONE above.
            this.connectorView.setVisibility(visibility);
        }
    }

    @Override // app.BaseDataBinding
    public final boolean onFieldChange(int variableId, Object variable, int bindingComponent) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    private long dirtyFlags2 = -1;

    private final LinearLayout container;
}
