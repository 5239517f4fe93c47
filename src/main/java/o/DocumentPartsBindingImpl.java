/*
 * Binds a title string and an icon drawable into a document-part row with the dirty-bit scheme
 * shared by the other bindings. Each setter assigns its field, sets its bit under the lock,
 * notifies the property id and calls the base method. write() snapshots and clears the mask, then
 * updates only the views whose bits are set. The constructor resets the mask to the initial bit so
 * the first pass applies both values.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;

public final class DocumentPartsBindingImpl extends DocumentPartsBinding  {

    // pending-change bits: 0x1 title, 0x2 icon, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public DocumentPartsBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 3, null, null));
    }
    private DocumentPartsBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ic_document_part.setTag(null);
        this.documentPartIcon.setTag(null);
        this.documentPartTitle.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    /**
     * The 0x4 bit is in both masks below, so after this reset the next write() applies the title
     * and the icon.
     */
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(571);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setIcon(d) after an earlier write leaves 0x2, so only the icon branch runs (0x2 &
     * 0x6 ≠ 0 and 0x2 & 0x5 = 0); setTitle("ID") gives 0x1 and only the title updates.
     */
    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;

        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is passed with 0 as the third argument of tintAndSetDrawable.
            ImageBindingAdapters.tintAndSetDrawable(this.documentPartIcon, icon, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dependencies.adR_(this.documentPartTitle, title);
        }
    }
}
