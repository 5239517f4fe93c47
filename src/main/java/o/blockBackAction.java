/*
 * A view binding for a ConstraintLayout root that holds an autocomplete input, a guideline and an
 * input description. read(View) looks up each child by id, stops at the first missing one, and
 * otherwise wraps all of them in an instance.
 */
package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class blockBackAction implements tryDelegateConstrainedWorkSpec {
    private final ConstraintLayout RemoteActionCompatParcelizer;
    public final getPagoOcrPersonListenerrca_release IconCompatParcelizer;
    public final createDefaultTracer read;
    public final addPersonOcrListener ActivityViewModelLazyKt;
    public final ConstraintLayout write;

    public static blockBackAction read(View rootView) {
        // i always holds the id currently being looked up, so the failure message names the view
        // that was missing.
        int i = R.id.autocompleteInputView;
        getPagoOcrPersonListenerrca_release autocompleteInputView = (getPagoOcrPersonListenerrca_release) getPendingIntent.read(rootView, i);
        if (autocompleteInputView != null) {
            i = R.id.guideline;
            createDefaultTracer guideline = (createDefaultTracer) getPendingIntent.read(rootView, i);
            if (guideline != null) {
                i = R.id.inputDescription;
                addPersonOcrListener inputDescription = (addPersonOcrListener) getPendingIntent.read(rootView, i);
                if (inputDescription != null) {
                    // The root view itself is cast, so rootView must be a ConstraintLayout or a
                    // ClassCastException follows.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    // The root is passed twice: it is stored as the private field returned by
                    // read() and getRoot(), and as the public write field.
                    return new blockBackAction(constraintLayout, autocompleteInputView, guideline, inputDescription, constraintLayout);
                }
            }
        }
        // Reached when any lookup returns null. For example, if the guideline is missing, i is
        // R.id.guideline and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public final ConstraintLayout read() {
        return this.RemoteActionCompatParcelizer;
    }

    private blockBackAction(ConstraintLayout rootView, getPagoOcrPersonListenerrca_release autocompleteInputView, createDefaultTracer guideline, addPersonOcrListener inputDescription, ConstraintLayout root) {
        this.RemoteActionCompatParcelizer = rootView;
        this.IconCompatParcelizer = autocompleteInputView;
        this.read = guideline;
        this.ActivityViewModelLazyKt = inputDescription;
        this.write = root;
    }

    @Override
    public final View getRoot() {
        return this.RemoteActionCompatParcelizer;
    }
}
