/*
 * Base of the data binding for the credit line progress view. It holds the views given at
 * construction and the four bound variables: state, remaining and used amounts, and label. The
 * setters are abstract and left to a subclass. The getters return the protected fields, which this
 * class never assigns itself.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import java.math.BigDecimal;

/**
 * The binding of view_credit_line_progress: the progress bar in its container, the start and end labels with
 * their tails and markers, and the amounts, label and state they show.
 */
public abstract class CreditLineBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final View progressContainer;
    public final View startLabel;
    public final View startLabelTail;
    public final View startMarker;
    public final View endLabel;
    public final View endLabelTail;
    public final View valueLabel;
    /**
     * Holds a CreditLineState (unconsumed, consumed or in progress), not an Android View
     * visibility constant.
     */
    protected CreditLineState visibility;
    protected BigDecimal remaining;
    protected BigDecimal used;
    protected String label;

    /**
     * The views are final and set once here. localFieldCount goes unchanged to ViewDataBinding,
     * which uses it for its observed fields.
     */
    protected CreditLineBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            View progressContainer, View startLabel, View startLabelTail, View startMarker, View endLabel,
            View endLabelTail, View valueLabel) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.startLabel = startLabel;
        this.startLabelTail = startLabelTail;
        this.startMarker = startMarker;
        this.endLabel = endLabel;
        this.endLabelTail = endLabelTail;
        this.valueLabel = valueLabel;
    }

    public abstract void setVisibility(CreditLineState visibility);

    public CreditLineState getVisibility() {
        return visibility;
    }

    public abstract void setRemaining(BigDecimal remaining);

    public BigDecimal getRemaining() {
        return remaining;
    }

    public abstract void setUsed(BigDecimal used);

    public BigDecimal getUsed() {
        return used;
    }

    public abstract void setLabel(String label);

    public String getLabel() {
        return label;
    }
}
