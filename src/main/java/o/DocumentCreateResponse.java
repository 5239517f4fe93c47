/*
 * Binds an amount string and a title string into two text views, using the same dirty-bit scheme
 * as the other bindings. Setters assign a field, set a bit under the lock and call
 * notifyPropertyChanged. write() clears the mask and applies only the changed values. The title
 * also decides whether its view is shown.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;

public final class DocumentCreateResponse extends DocumentCreateCompanion  {

    // pending-change bits: 0x1 amount, 0x2 title, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public DocumentCreateResponse(getWorkInfosByTag bindingComponent, View root) {
        // No id map is passed, and the three views fill slots 0–2 of the bindings array.
        this(bindingComponent, root, adH_(bindingComponent, root, 3, null, null));
    }
    private DocumentCreateResponse(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mContainer.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mTitleView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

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
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(551);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String title = mTitle;
        int titleVisibility = View.VISIBLE;
        boolean titleEmpty = false;

        // Visibility is worked out only when the title or initial bit is set. TextUtils.isEmpty
        // treats null and "" alike, so setTitle(null) or setTitle("") followed by write() sets the
        // view to GONE, while setTitle("Paid") keeps it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                titleEmpty = android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            titleVisibility = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The title value goes into mSubtitleView, together with the visibility computed above.
        if ((dirtyFlags & 0x6L) != 0) {
            dependencies.adR_(this.mSubtitleView, title);
            this.mSubtitleView.setVisibility(titleVisibility);
        }
        // The amount string is written into mTitleView, on amount changes or on the initial pass.
        if ((dirtyFlags & 0x5L) != 0) {
            dependencies.adR_(this.mTitleView, amount);
        }
    }
}
