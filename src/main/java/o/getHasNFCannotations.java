/*
 * Binds two TextViews and an ImageView inside a ConstraintLayout root and tracks in dirtyFlags
 * which bound strings have changed. Each string setter stores its value in a superclass field,
 * sets a dirty bit, notifies a property id and requests a rebind. write() takes and clears the
 * flags under the lock, then pushes only the changed strings into their views. Every access to
 * dirtyFlags is synchronized on this, so setters and the rebind pass always see a consistent set
 * of flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class getHasNFCannotations extends DocumentCreateResponseCompanion {

    /**
     * Maps yellowBackgroundImage to binding slot 3, which the constructor casts to ImageView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, until the constructor's rebind call resets it to 4.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(ro.fenbeto.pay.R.id.yellowBackgroundImage, 3);
    }

    public getHasNFCannotations(getWorkInfosByTag bindingComponent, View root) {
        // Asks mapBindings for 4 slots: 0 is the root layout, 1 and 2 are the text views, 3 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private getHasNFCannotations(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        IconCompatParcelizer.setTag(null);
        write.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }


    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // The value 4 falls inside both masks checked in write(), 6 and 5, so the next pass
            // updates both text views.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }


    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public boolean write(int localFieldId, Object variable, int fieldId) {
        // Always false, because this binding tracks no observable fields.
        return false;
    }


    @Override
    public void ActivityViewModelLazyKt(String text) {
        super.invoke = text;
        synchronized (this) {
            // Bit 1 belongs to mask 5, so only the view named write is refreshed, through
            // setTextIfChanged.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(378);
        super.ActivityViewModelLazyKtviewModels1();
    }


    @Override
    public void RemoteActionCompatParcelizer(String value) {
        super.viewModelsdefault = value;
        synchronized (this) {
            // Bit 2 belongs to mask 6, so only IconCompatParcelizer is refreshed.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(202);
        super.ActivityViewModelLazyKtviewModels1();
    }


    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = super.invoke;
        String value2 = super.viewModelsdefault;

        // After only RemoteActionCompatParcelizer(String), the flags are 2: 2&6 is nonzero, so
        // this branch runs, while 2&5 is zero and the other view is left alone.
        if ((dirtyFlags & 6) != 0) {
            IconCompatParcelizer.setText(value2);
        }
        if ((dirtyFlags & 5) != 0) {
            dependencies.setTextIfChanged(write, value);
        }
    }
}
