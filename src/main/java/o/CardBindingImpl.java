/*
 * Binds a card layout (an image view, a text view and a card view) to a card model and a label
 * string, tracking pending changes in a bit mask. Bit 1 marks a new model, bit 2 a new label and
 * bit 4 a full rebind. The setters store their value, set a bit, call notifyPropertyChanged and
 * then ActivityViewModelLazyKtviewModels1. write() later takes a snapshot of the mask and updates
 * only the views whose bits are set.
 */
package o;

import android.view.View;
import android.widget.TextView;
import o.WorkflowViewModelobserveWebModuleErrorResults2;
import o.dependencies;
import o.getWorkInfosByTag;
import o.verifyWellFormed;

public final class CardBindingImpl extends ViewBindingBase {
    /**
     * Starts with every bit set, but the constructor replaces this with 4 before anything is
     * written.
     */
    private long dirtyFlags = -1L;

    public CardBindingImpl(getWorkInfosByTag bindingComponent, View view) {
        // The private constructor reads the array from adH_ at indexes 0 to 2: the card view, the
        // image view and the text view.
        this(bindingComponent, view, adH_(bindingComponent, view, 3, null, null));
    }

    private CardBindingImpl(getWorkInfosByTag bindingComponent, View view, Object[] objArr) {
        super(
                bindingComponent,
                view,
                (WorkflowViewModelobserveWebModuleErrorResults2) objArr[1],
                (TextView) objArr[2],
                (verifyWellFormed) objArr[0]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.cardView.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Marks a full rebind, so the first write() sets all three views.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override // o.updateWork
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bits 1 and 2; nothing is lost because masks 5
            // and 6 in write() both include bit 4.
            this.dirtyFlags = 4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.updateWork
    public boolean viewModelsdefault() {
        synchronized (this) {
            // True while any change has not yet been applied by write().
            return this.dirtyFlags != 0;
        }
    }

    @Override // o.ViewBindingBase
    public void setViewModel(com.insidesecure.hce.MatrixHCECard matrixHCECard) {
        this.viewModel = matrixHCECard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.ViewBindingBase
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override // o.updateWork
    public void write() {
        long j;
        String str2;
        boolean z;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter that runs during write()
            // sets fresh bits for the next pass instead of having them wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.insidesecure.hce.MatrixHCECard matrixHCECard = this.viewModel;
        String str3 = this.label;
        // Mask 5 covers a model change (1) or a full rebind (4). For example, after only setLabel
        // the mask is 2, 2 & 5 is 0, and the image is left alone.
        long j2 = j & 5;
        if (j2 != 0) {
            if (matrixHCECard != null) {
                z = true;
            } else {
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (z) {
                str2 = CardExtensions.imageUrl(matrixHCECard);
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            if ((j & 16) != 0) {
                str2 = CardExtensions.imageUrl(matrixHCECard);
            }
            z = false;
        }
        // The URL is passed on only when the model was non-null, so a null model loads a null URL
        // into the image view.
        String str4 = (j & 5) != 0 ? z ? str2 : null : null;
        if ((j & 5) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.imageView, str4, null, false, false, false, null);
        }
        // Mask 6 covers a label change (2) or a full rebind (4).
        if ((j & 6) != 0) {
            dependencies.adR_(this.textView, str3);
        }
        // The background colour changes only on a full rebind, never on a model or label change
        // alone.
        if ((j & 4) != 0) {
            this.cardView.setCardBackgroundColor(write(this.cardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
        }
    }

    @Override // o.updateWork
    public boolean write(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed field change triggers a rebind here.
        return false;
    }
}
