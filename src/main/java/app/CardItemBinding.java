/*
 * Base of a generated data binding for a card list item. It keeps the item's IBAN text, label,
 * card container and two guidelines as final public fields. setCard is left abstract so the
 * subclass binds a DefaultCardModel.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;
import ro.fenbeto.commons.ui.model.DefaultCardModel;
import androidx.constraintlayout.widget.Guideline;

public abstract class CardItemBinding extends BaseDataBinding {
    public final TextView ibanText;
    public final CardContainerView cardContainer;
    public final TextView cardLabel;
    public final Guideline imageViewGuideline;
    public final Guideline selectedImageViewGuideline;
    /**
     * Null until a subclass assigns it, since this class never writes it.
     */
    protected DefaultCardModel card;

    protected CardItemBinding(Object bindingComponent, View root, TextView ibanText, CardContainerView cardContainer, TextView cardLabel, Guideline imageViewGuideline, Guideline selectedImageViewGuideline) {
        // Zero local fields, so the base observes nothing for this binding.
        super(bindingComponent, root, 0);
        this.ibanText = ibanText;
        this.cardContainer = cardContainer;
        this.cardLabel = cardLabel;
        this.imageViewGuideline = imageViewGuideline;
        this.selectedImageViewGuideline = selectedImageViewGuideline;
    }

    public abstract void setCard(DefaultCardModel defaultCardModel);
}
