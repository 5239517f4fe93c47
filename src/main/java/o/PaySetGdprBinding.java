/*
 * Binds four variables, the GDPR and terms checked states and their texts, to the views of a
 * consent layout. Each setter stores its value, ORs its bit into mDirtyFlags under the object
 * lock, reports a property id and calls an inherited method. write() takes and clears the flags in
 * one locked step, then updates only the views whose inputs changed. Bit 16, set at construction,
 * forces every view to be written on the first pass, including the fixed title, button and toolbar
 * strings.
 */
package o;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PaySetGdprBinding extends PaySetGdprBindingBase {
    /**
     * Maps the layout ids of views that the binding never updates to their slots 7 to 14 in the
     * bindings array. Slots 0 to 6 hold the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor then replaces it with 16 before anything is
     * written.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.nestedScroll, 9);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.cardsList, 10);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startGuideline, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endGuideline, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.tncCheckBox, 13);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.gdprCheckBox, 14);
    }

    public PaySetGdprBinding(getWorkInfosByTag bindingComponent, View root) {
        // 15 is the number of view slots, indices 0 to 14, which must cover every index used in
        // the cast list below.
        this(bindingComponent, root, adH_(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PaySetGdprBinding(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Each index must match its view's slot in sViewsWithIds and the layout; for example, 13
        // and 14 are the terms and GDPR check boxes, and 10 is cardsList.
        super(bindingComponent, root, (UIEventOnFragmentResultOnNfcFlowResult) bindings[10], (Button) bindings[5], (TextView) bindings[4], (createDefaultTracer) bindings[12], (createDefaultTracer) bindings[8], (CheckBox) bindings[14], (OneOffUIEventFinishFlow) bindings[9], (ProgressBar) bindings[6], (createDefaultTracer) bindings[11], (createDefaultTracer) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (CheckBox) bindings[13], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.continueButton.setTag((Object) null);
        this.gdprTextView.setTag((Object) null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.termsTextView.setTag((Object) null);
        this.titleTextView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 16 rather than ORing it discards any single bits. The next write still
            // updates every view, because every mask it tests includes 16.
            this.mDirtyFlags = 16;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        boolean z;
        synchronized (this) {
            z = false;
            // True while any change, including the initial full rebind, is still waiting for
            // write().
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void setGdprChecked(boolean GdprChecked) {
        this.gdprChecked = GdprChecked;
        synchronized (this) {
            // Each setter owns one bit (1, 2, 4 or 8), and write() tests these bits to decide
            // which views to refresh.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setGdprText(String GdprText) {
        this.gdprText = GdprText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(168);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTcChecked(boolean TcChecked) {
        this.tcChecked = TcChecked;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(270);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTcText(String TcText) {
        this.tcText = TcText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(575);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing inside the lock means that a setter running concurrently either
            // lands in this pass or leaves its bit for the next one, so no change is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean gdprChecked = this.gdprChecked;
        String gdprText = this.gdprText;
        boolean tcChecked = this.tcChecked;
        String tcText = this.tcText;
        // Bits 1, 2, 4 and 8 follow the four variables; bit 16 marks a full rebind.
        long gdprCheckedDirty = dirtyFlags & 17;
        boolean notGdprChecked;
        if (gdprCheckedDirty != 0) {
            notGdprChecked = !gdprChecked;
        } else {
            notGdprChecked = false;
        }
        long gdprTextDirty = dirtyFlags & 18;
        Spanned gdprTextCompat;
        if (gdprTextDirty != 0) {
            // The value is inserted into the resource format string and the result is parsed as
            // HTML, so any markup in the resource is kept in the Spanned text.
            gdprTextCompat = Html.fromHtml(String.format(this.gdprTextView.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_set_gdpr), new Object[]{gdprText}));
        } else {
            gdprTextCompat = null;
        }
        long tcTextDirty = dirtyFlags & 24;
        Spanned tcTextCompat;
        if (tcTextDirty != 0) {
            tcTextCompat = Html.fromHtml(String.format(this.termsTextView.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_set_terms_and_conditions), new Object[]{tcText}));
        } else {
            tcTextCompat = null;
        }
        if (gdprCheckedDirty != 0) {
            ViewBindingAdapters.setVisible(this.continueButton, notGdprChecked);
            ViewBindingAdapters.read(this.progressBar, gdprChecked);
        }
        // Mask 20 is bit 4 plus bit 16. The button's enabled state follows tcChecked only, while
        // its visibility follows gdprChecked separately above.
        if ((dirtyFlags & 20) != 0) {
            this.continueButton.setEnabled(tcChecked);
        }
        // No variable feeds these strings, so they are written only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            dependencies.adR_(this.continueButton, this.continueButton.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_select_card_continue));
            dependencies.adR_(this.titleTextView, this.titleTextView.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_select_card_title));
            this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_select_card_toolbar));
        }
        if (gdprTextDirty != 0) {
            // gdprTextCompat is non-null only when it was built in this pass, which is why the
            // same mask guards both steps.
            dependencies.adR_(this.gdprTextView, gdprTextCompat);
        }
        if (tcTextDirty != 0) {
            dependencies.adR_(this.termsTextView, tcTextCompat);
        }
    }

    @Override
    public boolean write(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
