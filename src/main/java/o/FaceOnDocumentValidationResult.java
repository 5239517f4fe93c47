/*
 * Data binding for a LinearLayout holding two TextViews that show formattedPeriod and
 * totalExpenses. Each setter stores its string, sets its dirty bit under the object lock and
 * requests a pass. executeBindings takes and clears the flags under that same lock, then rewrites
 * only the TextViews whose bit, or the full-rebind bit, is set.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FaceOnDocumentValidationResult extends EdgeDetectionValidationResult {

    // Bit 1: first text changed, bit 2: second text changed, bit 4: everything needs rebinding.
    private long dirtyFlags = -1L;
    private final LinearLayout layoutContainer;
    private final TextView titleView;
    private final TextView subtitleView;

    public FaceOnDocumentValidationResult(final getWorkInfosByTag bindingComponent, final View view) {
        // adH_ gathers 3 views from the root, and the private constructor reads them as indexes 0
        // to 2.
        this(bindingComponent, view, adH_(bindingComponent, view, 3, null, null));
    }

    private FaceOnDocumentValidationResult(final getWorkInfosByTag dataBindingComponent, final View root, final Object[] bindings) {
        super(dataBindingComponent, root);
        layoutContainer = (LinearLayout) bindings[0];
        layoutContainer.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        RemoteActionCompatParcelizer(root);
        // Setting the full-rebind flag makes the first executeBindings write both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR: bit 4 covers both texts, so bits 1 and 2 are redundant.
            dirtyFlags = 4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFormattedPeriod(final String title) {
        this.formattedPeriod = title;
        // OR keeps any bit another setter already set.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(404);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTotalExpenses(final String subtitle) {
        this.totalExpenses = subtitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(483);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.formattedPeriod;
        String subtitle = this.totalExpenses;

        // Mask 5 is bits 1 and 4. After only setFormattedPeriod, flags are 1: the title is
        // written, and 1 & 6 is 0, so the subtitle is skipped.
        if ((5L & dirtyFlags) != 0L) {
            dependencies.setTextIfChanged(titleView, title);
        }
        if ((dirtyFlags & 6L) != 0L) {
            dependencies.setTextIfChanged(subtitleView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field id, so observed field changes never mark this binding
        // dirty.
        return false;
    }

}
