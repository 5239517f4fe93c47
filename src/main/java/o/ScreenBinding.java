/*
 * Abstract data binding base shared by three screen layouts: each constructor fills only its own
 * group of view references and passes its own int to BindingBase, leaving the other groups null.
 * State such as amount, ready and loading lives in protected fields, with abstract setters left to
 * subclasses. Among the accessors, only getAmount has a body.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import java.math.BigDecimal;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references are set at construction. Title, subtitle, message, background and progress are
 * mutable protected fields that subclasses set.
 */
public abstract class ScreenBinding extends BindingBase
{
    public LinearLayout container;
    public CaptureStepBinding stepBinding;
    public ConstraintLayout content;
    public TextView headerText;
    public RelativeLayout header;
    public LinearLayout footer;
    public TextView footerText;
    public TextView actionText;
    public ImageView icon;
    public TextView cancelText;
    protected String title;
    protected String subtitle;
    protected String message;
    protected Drawable background;
    protected ProgressState progress;
    
    /**
     * First layout: sets the ten view fields above and passes 0, while the fields of the other two
     * constructors, and the protected strings, drawable and progress, stay null.
     */
    protected ScreenBinding(final Object o, final View view, final LinearLayout container, final CaptureStepBinding stepBinding, final ConstraintLayout content, final TextView headerText, final RelativeLayout header, final LinearLayout footer, final TextView footerText, final TextView actionText, final ImageView icon, final TextView cancelText) {
        super(o, view, 0);
        this.container = container;
        this.stepBinding = stepBinding;
        this.content = content;
        this.headerText = headerText;
        this.header = header;
        this.footer = footer;
        this.footerText = footerText;
        this.actionText = actionText;
        this.icon = icon;
        this.cancelText = cancelText;
    }

    /**
     * No constructor sets it, so it is null until a subclass assigns it.
     */
    protected ValueHolder<Boolean> enabled;

    protected BigDecimal amount;

    public InputField input;

    public ConstraintLayout root;

    public Button submitButton;

    public Label startLabel;

    public RetryView retryView;

    public ErrorView errorView;

    public Label endLabel;

    public Toolbar toolbar;

    public TextView caption;

    protected boolean ready;

    /**
     * Second layout, the only constructor that passes 1 to BindingBase; the container, step and
     * header fields stay null, as do all third-layout fields except toolbar.
     */
    protected ScreenBinding(final Object bindingComponent, final View root, final InputField input, final ConstraintLayout constraintLayout, final Button submitButton, final TextView title, final Label startLabel, final RetryView retryView, final ErrorView errorView, final Label endLabel, final TextView subtitle, final Toolbar toolbar, final TextView caption, final TextView footer) {
        super(bindingComponent, root, 1);
        this.input = input;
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
     * Returns the stored amount directly, which is null if no subclass has assigned it.
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    public abstract void setAmount(final BigDecimal p0);

    public abstract void setReady(final boolean p0);

    public Button primaryButton;

    public NestedLayoutBinding parser;

    public ImageView imageView;

    public RecyclerView recyclerView;

    public View divider;

    /**
     * Like ready and amount, no constructor sets it, so it starts false.
     */
    protected boolean loading;

    /**
     * Third layout passes 0 like the first; toolbar is the only field it shares with the second
     * constructor.
     */
    protected ScreenBinding(Object _bindingComponent, View _root,
                            Button primaryButton, NestedLayoutBinding parser, ImageView imageView,
                            RecyclerView recyclerView, Toolbar toolbar, View divider) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.parser = parser;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Overloads setEnabled with a plain boolean, separate from the ValueHolder version above.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setLoading(boolean loading);
}
