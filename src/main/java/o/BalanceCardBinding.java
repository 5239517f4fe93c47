/*
 * Binds an IBAN string, a balance string and a visibility flag onto a card layout. Each setter
 * stores its value, sets its dirty bit, notifies the property change and then calls
 * ActivityViewModelLazyKtviewModels1. Later, write takes a snapshot of the flags, clears them
 * under the lock and updates only the views whose bits are set. The constructor sets the
 * full-rebind bit 8, so the first write fills every view.
 */
package o;

import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import ro.fenbeto.pay.R;

public final class BalanceCardBinding extends GMObjectIdentifiers {
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = iban, 2 = balance, 4 = visible, 8 = full rebind
    private long mDirtyFlags = -1;

    static {
        // Maps layout ids to their index in the Object array that the public constructor builds
        // and the private constructor unpacks.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ibanTv, 4);
        sparseIntArray.put(R.id.balanceTv, 5);
        sparseIntArray.put(R.id.barrier, 6);
    }

    public BalanceCardBinding(getWorkInfosByTag bindingComponent, View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private BalanceCardBinding(getWorkInfosByTag bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (TextView) os[5], (TextView) os[2], (Barrier) os[6], (CardView) os[0], (TextView) os[4], (TextView) os[1], (ImageView) os[3]);
        this.ibanTextView.setTag(null);
        this.cardView.setTag(null);
        this.balanceTextView.setTag(null);
        this.iconView.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone is enough: each mask that write tests
            // includes it.
            this.mDirtyFlags = 8L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Stays true while any setter bit or the full-rebind bit is still waiting for write.
            return j != 0;
        }
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override // o.GMObjectIdentifiers
    public void setIban(String str) {
        this.mIban = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.GMObjectIdentifiers
    public void setBalance(String str) {
        this.mBalance = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(189);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.GMObjectIdentifiers
    public void setVisible(Boolean bool) {
        this.mVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(263);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long j;
        int i;
        int colorFromResource;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setter that runs during the
            // view updates leaves its bit for the next write.
            this.mDirtyFlags = 0L;
        }
        String str = this.mIban;
        String str2 = this.mBalance;
        Boolean bool = this.mVisible;
        // Mask 12 is visible plus full rebind. Example: after setVisible(true) alone, j is 4, so
        // the card turns yellowLight3ToGreyDark5 and the icon shows, while masks 9 and 10 skip
        // both text views.
        long j2 = j & 12;
        if (j2 != 0) {
            boolean z = safeUnbox(bool);
            if (j2 != 0) {
                j |= z ? 160L : 80L;
            }
            colorFromResource = write(this.cardView, z ? R.color.yellowLight3ToGreyDark5 : R.color.btWhiteToGreyDark3);
            i = z ? View.VISIBLE : View.GONE;
        } else {
            colorFromResource = 0;
            // These defaults are never applied, because the card and icon update below runs only
            // when this branch was not taken.
            i = View.VISIBLE;
        }
        if ((j & 9) != 0) {
            dependencies.adR_(this.ibanTextView, str);
        }
        if ((12 & j) != 0) {
            this.cardView.setCardBackgroundColor(colorFromResource);
            this.iconView.setVisibility(i);
        }
        if ((j & 10) != 0) {
            dependencies.adR_(this.balanceTextView, str2);
        }
    }
}
