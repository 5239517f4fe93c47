/*
 * Binds two strings to a Switch's off and on labels in Android data-binding style. Each setter
 * stores its string in an inherited field, sets its dirty bit, notifies a property id and calls
 * ActivityViewModelLazyKtviewModels1. write() later takes and clears the bits under the lock and
 * pushes only the marked labels to the Switch.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class getBackRequired extends DocumentPropertyserializer {

    /**
     * Maps the switchText view id to slot 2 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewIds;

    // Bit 1: text off changed, bit 2: text on changed, bit 4: full rebind.
    private long mDirtyFlags;

    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.switchText, 2);
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public getBackRequired(getWorkInfosByTag component, View view) {
        // Three slots are filled: 0 is the root ConstraintLayout, 1 is the Switch and 2 is the
        // switchText TextView.
        this(component, view, mapBindings(component, view, 3, null, sViewIds));
    }

    private getBackRequired(getWorkInfosByTag component, View view, Object[] views) {
        super(component, view, (TextView) views[2], (Switch) views[1]);
        // The value starts with every bit set, and the call at the end of the constructor narrows
        // it to bit 4.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.invoke.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them, because bit 4 alone already makes
            // write() apply both labels.
            this.mDirtyFlags = 4;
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
    public final void write(String str) {
        this.write = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(556);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void read(String str) {
        this.IconCompatParcelizer = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(557);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs during the update sets
            // its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0;
        }
        String textOff = this.write;
        String textOn = this.IconCompatParcelizer;
        // Mask 5 is bit 1 or bit 4. For example, flags 1 after write(String) update textOff, while
        // flags 2 after read(String) do not. The mask 6 check below pairs bit 2 with bit 4.
        if ((dirtyFlags & 5) != 0) {
            // The labels are set only when RemoteActionCompatParcelizer() returns 14 or more.
            if (RemoteActionCompatParcelizer() >= 14) {
                this.invoke.setTextOff(textOff);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            if (RemoteActionCompatParcelizer() >= 14) {
                this.invoke.setTextOn(textOn);
            }
        }
    }
}
