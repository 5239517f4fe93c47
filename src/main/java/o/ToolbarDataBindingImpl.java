/*
 * Binds an InfoScreenModel and a loading flag to title, subtitle, message and footer texts, an
 * icon, and the content and scroll areas. Each setter stores its value, marks a dirty bit under
 * the object's lock, announces the property change and schedules a rebind. bindChanges later takes
 * and clears those bits and updates only the views they affect. Texts and icon come from the
 * model, while the visibility of the two areas depends on the loading flag. The constructor
 * invalidates everything so that the first bind fills every view.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class ToolbarDataBindingImpl extends ToolbarDataBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ScrollView scrollView;
    private final TextView footerText;
    // 1: model changed, 2: loading changed, 4: everything invalidated
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the toolbar is found by its id, and it is stored in slot 8 of the nine-slot view
        // array.
        sparseIntArray.put(R.id.toolbar, 8);
    }

    public ToolbarDataBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, collectViews(bindingComponent, view, 9, null, viewsWithIds));
    }

    private ToolbarDataBindingImpl(BindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slot indices must match the collected array: slots 2, 3, 4, 6 and 8 go to the parent
        // class, and the remaining slots are kept here.
        super(bindingComponent, view, (TextView) boundViews[4], (TextView) boundViews[6], (TextView) boundViews[3], (IconView) boundViews[2], (Toolbar) boundViews[8]);
        this.rootLayout = (LinearLayout) boundViews[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) boundViews[1];
        this.contentLayout.setTag((Object) null);
        this.scrollView = (ScrollView) boundViews[5];
        this.scrollView.setTag((Object) null);
        this.footerText = (TextView) boundViews[7];
        this.footerText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        tagRoot(view);
        // Replaces the initial all-ones dirtyFlags with the single invalidate bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone makes bindChanges refresh every view.
            this.dirtyFlags = 4;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            // Stays true after any setter call until bindChanges swaps the flags back to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(@Nullable InfoScreenModel model) {
        // Sets bit 1, so the next bind refreshes the texts, icon and content visibility but not
        // the scroll area.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(417);
        super.scheduleRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Sets bit 2, so the next bind refreshes both visibility bindings and leaves text and icon
        // alone, since 2 & 5 is zero.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.scheduleRebind();
    }

    @Override
    public boolean onFieldChanged(int localFieldId, @Nullable Object object, int fieldId) {
        // Always reports no change, so field notifications never cause a rebind from here.
        return false;
    }

    @Override
    public void bindChanges() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this bind marks a fresh bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoScreenModel model = this.model;
        boolean loading = this.loading;
        int iconRes;
        String title;
        String subtitle;
        String message;
        String footer;
        // Model values are read only when bit 1 or 4 is set. Otherwise they stay null and zero,
        // but they are not applied, because the text block below uses the same test.
        if ((flags & 5) != 0 && model != null) {
            title = (String) InfoScreenModel.dispatch(new Object[]{model}, 1871781039, -1871781038, System.identityHashCode(model));
            iconRes = model.getIconRes();
            footer = model.getFooter();
            message = model.getMessage();
            subtitle = (String) InfoScreenModel.dispatch(new Object[]{model}, 413224364, -413224364, System.identityHashCode(model));
        } else {
            iconRes = 0;
            title = null;
            subtitle = null;
            message = null;
            footer = null;
        }
        // Bits 8 and 16 record the loading state for this pass. For example, flags 4 becomes 20
        // with loading false and 12 with loading true.
        long changed = flags & 7;
        boolean contentVisible = true;
        boolean notLoading;
        if (changed != 0) {
            notLoading = !loading;
            if (changed != 0) {
                if (notLoading) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
        } else {
            notLoading = false;
        }
        // Content shows only when bit 16 was set, a model exists and a visibility bit changed. For
        // example, flags 2 with loading true gives 10, so contentLayout is hidden.
        if ((flags & 16) == 0 || model == null) {
            contentVisible = false;
        }
        long visibilityChanged = flags & 7;
        if (visibilityChanged == 0 || !notLoading) {
            contentVisible = false;
        }
        if (visibilityChanged != 0) {
            VisibilityBindings.setVisible(this.contentLayout, contentVisible);
        }
        // The scroll area follows the loading flag directly, visible while not loading, and is
        // skipped when only the model changed.
        if ((flags & 6) != 0) {
            VisibilityBindings.setVisible(this.scrollView, notLoading);
        }
        // After setModel(null), flags 1 passes this test, so every text is set to null and the
        // icon to resource 0.
        if ((flags & 5) != 0) {
            TextViewBindings.setTextIfChanged(this.footerText, footer);
            TextViewBindings.setTextIfChanged(this.subtitleText, subtitle);
            TextViewBindings.setTextIfChanged(this.messageText, message);
            TextViewBindings.setTextIfChanged(this.titleText, title);
            ImageViewBindings.setImageResourceId(this.iconView, iconRes);
        }
    }
}
