/*
 * Shows a model's HTML-formatted text in a TextView placed next to a terms checkbox. Setting the
 * model through RemoteActionCompatParcelizer stores it, sets bit 1, notifies property 552 and
 * calls ActivityViewModelLazyKtviewModels1. write() takes and clears the dirty bits under the
 * lock, formats the model's pattern with its argument, parses the result as HTML and passes it to
 * dependencies.setTextIfChanged.
 */
package o;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class getBackRequiredannotations extends getVersions {

    private static final SparseIntArray sViewIds;

    // Bit 1: model changed, bit 2: full rebind.
    private long mDirtyFlags;

    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 2 and 3 come from these ids, while slot 0 is the root and slot 1 is cast to
        // TextView.
        sparseIntArray.put(R.id.termCheckBoxContainer, 2);
        sViewIds.put(R.id.termCheckBox, 3);
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public getBackRequiredannotations(getWorkInfosByTag component, View view) {
        // Four slots are filled: the root, the TextView, the FrameLayout container and the
        // CheckBox.
        this(component, view, mapBindings(component, view, 4, null, sViewIds));
    }

    private getBackRequiredannotations(getWorkInfosByTag component, View view, Object[] views) {
        super(component, view, (CheckBox) views[3], (FrameLayout) views[2], (TextView) views[1]);
        // -1 sets every bit until the call at the end of the constructor narrows the flags to 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.ActivityViewModelLazyKtviewModels2.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the mask 3 check in write(), so this forces the text
            // to be rebuilt.
            this.mDirtyFlags = 2;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(isEnableCameraXannotations isenablecameraxannotations) {
        this.write = isenablecameraxannotations;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(552);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void write() {
        long dirtyFlags;
        Spanned fromHtml;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a model set during the update mark bit 1 for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        isEnableCameraXannotations isenablecameraxannotations = this.write;
        String format = null;
        String argument = null;
        // Mask 3 covers both bits, so flags 1 after a model change and flags 2 after a full rebind
        // both rebuild the text.
        if ((dirtyFlags & 3) != 0) {
            if (isenablecameraxannotations != null) {
                argument = isenablecameraxannotations.ActivityViewModelLazyKt();
                // write() supplies the pattern and ActivityViewModelLazyKt() supplies the single
                // argument it is formatted with.
                format = isenablecameraxannotations.write();
            }
            fromHtml = Html.fromHtml(String.format(format, new Object[]{argument}));
        } else {
            fromHtml = null;
        }
        if ((dirtyFlags & 3) != 0) {
            dependencies.setTextIfChanged(this.ActivityViewModelLazyKtviewModels2, fromHtml);
        }
    }
}
