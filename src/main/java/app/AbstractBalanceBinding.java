/*
 * Describes a balance or payment row binding. The constructor stores each child view or
 * sub-binding it receives in a public final field, so callers reach the views directly. The
 * protected state fields (amounts, limits, flags, model and listener) are filled only through the
 * abstract setters, which each subclass implements. The four getters read those fields as they
 * stand, so they return null or false until something assigns them.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.InstantPaymentModel;

public abstract class AbstractBalanceBinding extends BaseDataBinding {
    protected BigDecimal amount;
    protected boolean checked;
    protected InstantPaymentModel model;
    protected BigDecimal limit;
    protected BigDecimal maximum;
    protected BigDecimal minimum;
    protected BigDecimal balance;
    protected BigDecimal fee;
    protected boolean visible;
    protected boolean locked;
    protected boolean expanded;
    protected boolean enabled;
    /**
     * Holds the listener passed to setContentListener so subclasses can attach it to the content
     * views.
     */
    protected SkeinEngineConfiguration.Listener contentListener;

    /**
     * The view references are final and assigned once in the constructor, so a binding can never
     * be pointed at other views later.
     */
    public final TaskBinding task;
    public final RelativeLayout container;
    public final ContentBinding content;
    public final RelativeLayout header;
    public final TextItemBinding radioButtonView;
    public final TextItemBinding titleView;
    public final TextItemBinding subtitleView;
    public final IconBinding icon;
    public final BackstackEventsProcessor valueView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView label;
    public final LinearLayout buttonsLayout;
    public final ButtonBinding leftButton;
    public final RetryButtonBinding retryButton;
    public final ButtonBinding rightButton;
    public final ProgressBinding progress;
    public final ButtonBinding bottomButton;

    /**
     * Parameters come in a different order from the field declarations. Each one is assigned by
     * name, so callers must follow this parameter order and not the field order.
     */
    protected AbstractBalanceBinding(Object object, View view,
                                     TaskBinding task,
                                     RelativeLayout container, RelativeLayout header,
                                     ContentBinding content,
                                     RetryButtonBinding retryButton,
                                     TextItemBinding titleView,
                                     TextItemBinding subtitleView,
                                     BackstackEventsProcessor valueView,
                                     TextItemBinding radioButtonView,
                                     androidx.appcompat.widget.Toolbar toolbar,
                                     TextView label, LinearLayout buttonsLayout,
                                     ButtonBinding leftButton,
                                     IconBinding icon, ProgressBinding progress,
                                     ButtonBinding rightButton,
                                     ButtonBinding bottomButton) {
        // Hands the object and root view to BaseDataBinding together with a fixed third argument
        // of 0.
        super(object, view, 0);
        this.task = task;
        this.container = container;
        this.header = header;
        this.content = content;
        this.retryButton = retryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.radioButtonView = radioButtonView;
        this.toolbar = toolbar;
        this.label = label;
        this.buttonsLayout = buttonsLayout;
        this.leftButton = leftButton;
        this.icon = icon;
        this.progress = progress;
        this.rightButton = rightButton;
        this.bottomButton = bottomButton;
    }

    /**
     * Every setter is abstract, so each subclass decides how a value reaches the views. The
     * getters below read only the protected fields.
     */
    public abstract void setEnabled(boolean value);
    public abstract void setExpanded(boolean value);
    public abstract void setMinimum(BigDecimal value);
    public abstract void setChecked(boolean value);
    public abstract void setContentListener(SkeinEngineConfiguration.Listener listener);
    public abstract void setAmount(BigDecimal value);
    public abstract void setVisible(boolean value);
    public abstract void setBalance(BigDecimal value);
    public abstract void setLocked(boolean value);
    public abstract void setMaximum(BigDecimal value);
    public abstract void setFee(BigDecimal value);
    public abstract void setLimit(BigDecimal value);
    public abstract void setModel(InstantPaymentModel model);

    /**
     * Returns the stored model as is, or null if nothing has assigned it.
     */
    public InstantPaymentModel getModel() {
        return model;
    }

    /**
     * Defaults to false until a subclass sets the flag.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns the BigDecimal reference unchanged, or null if none was set.
     */
    public BigDecimal getMinimum() {
        return minimum;
    }

    public BigDecimal getFee() {
        return fee;
    }
}
