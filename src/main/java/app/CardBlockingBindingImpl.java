/*
 * Binds a card, a title and an enabled flag into the card-blocking layout. Each setter stores its
 * value, sets one bit in mDirtyFlags, reports a property id and requests a rebind. write() later
 * takes and clears those bits under the object's lock and updates only the views whose own bit, or
 * the full-rebind bit 0x8, is set. The constructor resolves eleven view slots, passes ten of them
 * up to CardBlockingBinding, and ends by forcing one full rebind.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.insidesecure.hce.MatrixHCECard;

import o.dependencies;
import o.getWorkInfosByTag;
import ro.fenbeto.pay.R;

public final class CardBlockingBindingImpl extends CardBlockingBinding {
    /**
     * Maps layout ids to slots 6 to 10 of the bindings array; slots 0 to 5 are the views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor replaces it with 0x8 before the first write().
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete_card, 6);
        sViewsWithIds.put(R.id.startMargin, 7);
        sViewsWithIds.put(R.id.endMargin, 8);
        sViewsWithIds.put(R.id.confirmationTextView, 9);
        sViewsWithIds.put(R.id.upgradeCardSummaryTextView, 10);
    }

    public CardBlockingBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CardBlockingBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (MarginView) bindings[8]
            , (ImageView) bindings[6]
            , (Button) bindings[4]
            , (ProgressBar) bindings[3]
            , (Button) bindings[5]
            , (MarginView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (TextView) bindings[10]
            , (PaymentCardView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCardButton.setTag(null);
        this.progressBar.setTag(null);
        this.requestNewCardButton.setTag(null);
        this.toolbar.setTag(null);
        this.cardView.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-rebind bit alone. Because 0x8 is part of every mask in write(), the next
                // pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCard(MatrixHCECard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(579);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs while write() is
        // updating views leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatrixHCECard card = mCard;
        java.lang.String title = mTitle;
        boolean enabled = mEnabled;
        boolean enabledInverted = false;
        // 0xc is enabled (0x4) or full rebind (0x8). For example, setEnabled(true) leaves 0x4, so
        // the progress bar is shown and both buttons are hidden; setEnabled(false) does the
        // reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            enabledInverted = !enabled;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The button labels come from fixed string resources, so they are set only on a full
            // rebind.
            dependencies.adR_(this.noCardButton, this.noCardButton.getResources().getString(R.string.card_definitive_blocking_no_card));
            dependencies.adR_(this.requestNewCardButton, this.requestNewCardButton.getResources().getString(R.string.card_definitive_blocking_request_new_card));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            VisibilityBindingAdapters.setVisible(this.noCardButton, enabledInverted);
            VisibilityBindingAdapters.setVisible(this.progressBar, enabled);
            VisibilityBindingAdapters.setVisible(this.requestNewCardButton, enabledInverted);
        }
        // 0xa is title (0x2) or full rebind, and 0x9 below is card (0x1) or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CardBindingAdapters.setCard(this.cardView, card);
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): title
        flag 2 (0x4L): enabled
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
