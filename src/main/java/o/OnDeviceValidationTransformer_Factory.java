/*
 * An abstract data binding for a screen with a source card, a target card selector, amount and
 * description fields, a toolbar and a scroll view. The constructor hands the root to
 * BaseDataBinding and fixes twelve view references as public final fields. Six protected variables
 * hold bound data, and a concrete subclass must supply the six abstract setters, which take the
 * same six types.
 */
package o;

import app.ObservableValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class OnDeviceValidationTransformer_Factory extends BaseDataBinding {
    public final IncludedLayoutBinding amountInput;
    public final LinearLayout cardsContainer;
    public final RelativeLayout detailsContainer;
    public final CardItemView sourceCardView;
    public final CardSelectorView targetCardView;
    public final TextView infoText;
    public final FlowTaskInteractiveTask amountLabel;
    public final ScrollView scrollView;
    public final TextView footerText;
    public final FlowTaskInteractiveTask descriptionInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView descriptionLabel;
    /**
     * These six variables start null, and nothing in this class assigns them, so their values
     * depend on how the subclass implements the setters.
     */
    protected ObservableValue<String> description;
    protected FlowTaskAwaitingNextTask sourceCard;
    protected String title;
    protected FlowTaskAwaitingNextTask cardListener;
    protected ObservableValue<String> amount;
    protected Boolean loading;

    /**
     * Each view argument is stored as given, and none is checked for null.
     */
    protected OnDeviceValidationTransformer_Factory(Object bindingComponent, View root, IncludedLayoutBinding amountInput, LinearLayout cardsContainer, RelativeLayout detailsContainer, CardItemView sourceCardView, CardSelectorView targetCardView, TextView infoText, FlowTaskInteractiveTask amountLabel, ScrollView scrollView, TextView footerText, FlowTaskInteractiveTask descriptionInput, androidx.appcompat.widget.Toolbar toolbar, TextView descriptionLabel) {
        super(bindingComponent, root, 0);
        this.amountInput = amountInput;
        this.cardsContainer = cardsContainer;
        this.detailsContainer = detailsContainer;
        this.sourceCardView = sourceCardView;
        this.targetCardView = targetCardView;
        this.infoText = infoText;
        this.amountLabel = amountLabel;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.descriptionInput = descriptionInput;
        this.toolbar = toolbar;
        this.descriptionLabel = descriptionLabel;
    }

    public abstract void read(ObservableValue<String> description);
    public abstract void setSourceCard(FlowTaskAwaitingNextTask sourceCard);
    public abstract void setTitle(String title);
    public abstract void setCardListener(FlowTaskAwaitingNextTask cardListener);
    /**
     * write is overloaded for the amount and the loading flag, and the compile-time argument type
     * picks the overload. A bare write(null) therefore does not compile and needs a cast such as
     * (Boolean) null.
     */
    public abstract void write(ObservableValue<String> amount);
    public abstract void write(Boolean loading);
}
