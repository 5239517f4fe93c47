/*
 * Binds a string and a flag to a TextView and an ImageView inside a ConstraintLayout. Each setter
 * stores its value, ORs a dirty bit into a mask under the lock, notifies observers and requests a
 * rebind. write() then applies only the views whose bits are pending. Invalidation sets the mask
 * to 4, a bit that both checks in write() test, so a full pass updates both views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class areEqual extends checkFieldIsNotNull {
    private long ActivityViewModelLazyKtviewModels1 = -1;

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Replaces the whole mask with bit 4, which counts as a pending change for both the
            // text and the visibility.
            this.ActivityViewModelLazyKtviewModels1 = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        return false;
    }

    public areEqual(getWorkInfosByTag getworkinfosbytag, View view) {
        // mapBindings finds three views. The next constructor casts slot 0 as the root, slot 1 as
        // the text and slot 2 as the image.
        this(getworkinfosbytag, view, mapBindings(getworkinfosbytag, view, 3, null, null));
    }

    private areEqual(getWorkInfosByTag getworkinfosbytag, View view, Object[] objArr) {
        super(getworkinfosbytag, view, (ConstraintLayout) objArr[0], (ImageView) objArr[2], (TextView) objArr[1]);
        this.write.setTag(null);
        this.IconCompatParcelizer.setTag(null);
        this.viewModelsdefault.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Marks everything dirty so the first binding pass sets both views.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit remains set.
            return this.ActivityViewModelLazyKtviewModels1 != 0;
        }
    }

    // Bit 1 marks a text change, bit 2 a visibility change.
    @Override
    public void write() {
        int i = 0;
        long j;
        synchronized (this) {
            j = this.ActivityViewModelLazyKtviewModels1;
            // The mask is copied and zeroed inside the lock, so setters that run during the update
            // set fresh bits for the next pass.
            this.ActivityViewModelLazyKtviewModels1 = 0;
        }
        String str = this.ActivityViewModelLazyKtviewModels2;
        boolean z = this.viewModels;
        long j2 = j & 6;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 16 : 8;
            }
            if (!z) {
                // 4 is View.INVISIBLE, so a false flag hides the image but keeps its space, while
                // true leaves 0, VISIBLE.
                i = 4;
            }
        }
        if ((j & 6) != 0) {
            this.IconCompatParcelizer.setVisibility(i);
        }
        if ((j & 5) != 0) {
            // The text is pushed only for bits 1 or 4. For example, after write(String) alone the
            // mask is 1, so setText runs and the visibility is left alone.
            dependencies.setText(this.viewModelsdefault, str);
        }
    }

    @Override
    public void write(String str) {
        this.ActivityViewModelLazyKtviewModels2 = str;
        synchronized (this) {
            this.ActivityViewModelLazyKtviewModels1 |= 1;
        }
        // Observers are told about this property's id, and then the superclass is asked to rebind.
        notifyPropertyChanged(462);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write(boolean z) {
        this.viewModels = z;
        synchronized (this) {
            this.ActivityViewModelLazyKtviewModels1 |= 2;
        }
        notifyPropertyChanged(73);
        super.ActivityViewModelLazyKtviewModels1();
    }
}
