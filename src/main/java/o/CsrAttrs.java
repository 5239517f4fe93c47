/*
 * Binds an open-banking onboarding layout. The constructor collects the views into slots, hands
 * them to the parent and marks everything dirty so that a rebind is requested. A later write()
 * clears the dirty flags and, while the flag is set, sets the toolbar title from a string
 * resource; within this class only markAllDirty sets the flag again.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class CsrAttrs extends GMNamedCurves {
    /**
     * Maps layout ids to array slots for collectViews; slots 0 and 1, the root layout and the
     * toolbar, are not in this map.
     */
    private static final SparseIntArray viewIndices;
    // Bit 1 marks the toolbar title as still to be set.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.startMargin, 2);
        viewIndices.put(R.id.endMargin, 3);
        viewIndices.put(R.id.openBankingIv, 4);
        viewIndices.put(R.id.openBankingTitleTv, 5);
        viewIndices.put(R.id.tncCheckBox, 6);
        viewIndices.put(R.id.termsAndConditions, 7);
        viewIndices.put(R.id.continueBtn, 8);
    }

    public CsrAttrs(getWorkInfosByTag getworkinfosbytag, View view) {
        this(getworkinfosbytag, view, collectViews(getworkinfosbytag, view, 9, null, viewIndices));
    }

    private CsrAttrs(getWorkInfosByTag getworkinfosbytag, View view, Object[] objArr) {
        super(getworkinfosbytag, view, (Button) objArr[8], (Guideline) objArr[3], (ImageView) objArr[4], (TextView) objArr[5], (Guideline) objArr[2], (TextView) objArr[7], (CheckBox) objArr[6], (Toolbar) objArr[1]);
        // All bits are set only briefly; markAllDirty at the end of the constructor replaces this
        // with 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        tagRootView(view);
        markAllDirty();
    }

    @Override
    public void write() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a markAllDirty that races with this pass
            // either lands before the read or leaves the flag set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.onboarding_open_banking_toolbar_title));
        }
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        // Always false, whatever the id or value.
        return false;
    }
}
