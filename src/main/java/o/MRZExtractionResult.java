/*
 * Abstract base for a card layout binding that holds two text views, one section binding and two
 * item bindings, all fixed at construction, and leaves binding a card model to subclasses through
 * bindCard.
 */
package o;

import android.view.View;
import android.widget.TextView;

import ro.fenbeto.commons.ui.model.DefaultCardModel;

public abstract class MRZExtractionResult extends BindingBase {
    protected DefaultCardModel cardModel;
    public final TextView firstTracer;
    public final TextView labelView;
    public final CardSectionBinding secondTracer;
    public final CardItemBinding textView;
    public final CardItemBinding valueTracer;

    public abstract void bindCard(DefaultCardModel mDefaultCardModel);

    /**
     * Arguments map to fields by position, not by name: the first TextView becomes firstTracer and
     * the first CardItemBinding is stored in the field called textView.
     */
    protected MRZExtractionResult(Object obj, View view, TextView textView, CardSectionBinding tracerHelper, TextView textView1, CardItemBinding defaultCardInitialsExtractor, CardItemBinding defaultCardValueExtractor) {
        super(obj, view, 0);
        this.firstTracer = textView;
        this.secondTracer = tracerHelper;
        this.labelView = textView1;
        this.textView = defaultCardInitialsExtractor;
        this.valueTracer = defaultCardValueExtractor;
    }
}
