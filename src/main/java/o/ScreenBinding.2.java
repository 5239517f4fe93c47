package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;

/**
 * Holds one screen's views in final fields set once by the constructor; subclasses implement the
 * setters for enabled, amount and ready.
 */
public abstract class ScreenBinding extends BindingBase {
    protected ValueHolder<Boolean> enabled;
    protected BigDecimal amount;
    public final InputField input;
    public final ConstraintLayout root;
    public final Button submitButton;
    public final TextView title;
    public final Label startLabel;
    public final RetryView retryView;
    public final ErrorView errorView;
    public final Label endLabel;
    public final TextView subtitle;
    public final Toolbar toolbar;
    public final TextView caption;
    public final TextView footer;
    protected boolean ready;

    protected ScreenBinding(final Object bindingComponent, final View root, final InputField input, final ConstraintLayout constraintLayout, final Button submitButton, final TextView title, final Label startLabel, final RetryView retryView, final ErrorView errorView, final Label endLabel, final TextView subtitle, final Toolbar toolbar, final TextView caption, final TextView footer) {
        super(bindingComponent, root, 1);
        this.input = input;
        // This field keeps the ConstraintLayout argument, not the View handed to the base class,
        // so the two roots can be different objects.
        this.root = constraintLayout;
        this.submitButton = submitButton;
        this.title = title;
        this.startLabel = startLabel;
        this.retryView = retryView;
        this.errorView = errorView;
        this.endLabel = endLabel;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.caption = caption;
        this.footer = footer;
    }

    public abstract void setEnabled(final ValueHolder<Boolean> p0);

    /**
     * The constructor never assigns amount, so this returns null until a subclass stores a value.
     */
    public BigDecimal getAmount() {
        return this.amount;
    }
    
    public abstract void setAmount(final BigDecimal p0);
    
    public abstract void setReady(final boolean p0);
}
