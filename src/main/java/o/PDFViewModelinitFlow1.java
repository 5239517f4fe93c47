/*
 * Holds typed references to the views of a popup layout, looked up by resource ID, and tracks
 * whether its bindings still need to run. The public constructor fills a 17-slot array from the
 * layout using the ID-to-slot table, the private one casts each slot to its view type for the
 * superclass, then marks everything dirty. The pending flag is only read or written under this
 * instance's lock, because invalidation, the pending check and the binding pass may run on
 * different threads.
 */
package o;

import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ro.fenbeto.pay.R;

public final class PDFViewModelinitFlow1 extends PDFViewModelgetPDFBitmaps11 {
    /**
     * Maps view IDs to slots 1 through 16 of the bindings array; slot 0 is not filled from this
     * table, yet the private constructor still casts it to CoordinatorLayout.
     */
    private static final SparseIntArray addContentView;
    /**
     * Pending-binding flags: -1 right after construction, 1 after invalidation, 0 once bindings
     * have run; any non-zero value counts as pending.
     */
    private long addOnMultiWindowModeChangedListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        addContentView = sparseIntArray;
        sparseIntArray.put(R.id.emojiButtonsScrollView, 1);
        sparseIntArray.put(R.id.cvClose, 2);
        sparseIntArray.put(R.id.buttonClose, 3);
        sparseIntArray.put(R.id.cvRoot, 4);
        sparseIntArray.put(R.id.constraintLayoutPopupWindow, 5);
        sparseIntArray.put(R.id.emojiPopupTitle, 6);
        sparseIntArray.put(R.id.emojiImageView, 7);
        sparseIntArray.put(R.id.viewFlipper, 8);
        sparseIntArray.put(R.id.indicator, 9);
        sparseIntArray.put(R.id.emojiPopupSubTitle, 10);
        sparseIntArray.put(R.id.emojiPopupQuestion, 11);
        sparseIntArray.put(R.id.layoutSurveyButtons, 12);
        sparseIntArray.put(R.id.in_app_emoji_free_text_question, 13);
        sparseIntArray.put(R.id.in_app_emoji_free_text_field, 14);
        sparseIntArray.put(R.id.in_app_emoji_free_text_input, 15);
        sparseIntArray.put(R.id.in_app_emoji_submit_btn, 16);
    }

    public PDFViewModelinitFlow1(getWorkInfosByTag debugComponent, View controlRoot) {
        // 17 is the array size, one more than the highest slot in the table, so slot 16 (the
        // submit button) fits.
        this(debugComponent, controlRoot, mapBindings(debugComponent, controlRoot, 17, null, addContentView));
    }

    private PDFViewModelinitFlow1(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot; if the layout puts a different view
        // type under an ID, construction throws ClassCastException.
        super(bindingComponent, root, (ImageButton) bindings[3], (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[5], (CardView) bindings[2], (CardView) bindings[4], (ScrollView) bindings[1], (ImageView) bindings[7], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (accessget_companyNameStateFlowp) bindings[14], (accessgetCnpValidator) bindings[15], (TextView) bindings[13], (Button) bindings[16], (getPERIOD_TITLES) bindings[9], (LinearLayout) bindings[12], (ViewFlipper) bindings[8]);
        this.addOnMultiWindowModeChangedListener = -1L;
        this.write.setTag(null);
        RemoteActionCompatParcelizer(root);
        // Marks all bindings dirty so the first binding pass runs even though no data has been
        // set.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.addOnMultiWindowModeChangedListener = 1L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Reports pending for both -1 and 1, so a freshly built instance counts as needing a
            // pass.
            return this.addOnMultiWindowModeChangedListener != 0;
        }
    }

    @Override
    public void write() {
        synchronized (this) {
            // Clears the flags so viewModelsdefault reports nothing pending until the next
            // invalidation.
            this.addOnMultiWindowModeChangedListener = 0L;
        }
    }

    @Override
    public boolean write(int localFieldId, Object data, int fieldId) {
        // No observed field is handled here, so every change notification is ignored and reported
        // as not causing a rebind.
        return false;
    }
}
