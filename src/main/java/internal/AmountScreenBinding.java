/*
 * Defines an abstract data-binding class for a screen that shows an amount: it holds final
 * references to the screen's views, passed in once through the constructor, plus a set of bindable
 * variables. Concrete subclasses implement the five abstract setters that store those variables
 * and update the views. Only the primary flag and the display data have getters here.
 */
package internal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.BigDecimal;

public abstract class AmountScreenBinding extends BaseBinding {
    /**
     * Bindable variables are protected so that subclass setters can write them directly; the boxed
     * Boolean flags can be null, while stateFlag is a primitive and defaults to false.
     */
    protected DisplayData displayData;
    protected BigDecimal amount;
    protected Boolean primaryFlag;
    protected boolean stateFlag;
    protected Boolean secondaryFlag;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ImageView icon;
    public final Button actionButton;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageButton imageButton;
    public final TextView thirdText;
    public final TextView fourthText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final IncludedLayoutBinding firstInclude;
    public final ProgressBar progressBar;
    public final IncludedLayoutBinding secondInclude;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each view argument is stored unchanged in the matching public final field, so callers reach
     * views directly and never look them up by id.
     */
    protected AmountScreenBinding(Object parent,
            View root,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            ImageView icon,
            Button actionButton,
            TextView firstText,
            TextView secondText,
            ImageButton imageButton,
            TextView thirdText,
            TextView fourthText,
            androidx.constraintlayout.widget.ConstraintLayout container,
            IncludedLayoutBinding firstInclude,
            ProgressBar progressBar,
            IncludedLayoutBinding secondInclude,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The 0 passed with parent and root goes to BaseBinding's third parameter.
        super(parent, root, 0);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageButton = imageButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.container = container;
        this.firstInclude = firstInclude;
        this.progressBar = progressBar;
        this.secondInclude = secondInclude;
        this.toolbar = toolbar;
    }

    public Boolean getPrimaryFlag() {
        return this.primaryFlag;
    }

    public DisplayData getDisplayData() {
        return this.displayData;
    }

    /**
     * Each setter is abstract, so updating the views when a value changes is left to the concrete
     * binding.
     */
    public abstract void setAmount(BigDecimal bigDecimal);

    public abstract void setPrimaryFlag(Boolean bool);

    public abstract void setDisplayData(DisplayData data);

    public abstract void setStateFlag(boolean z);

    public abstract void setSecondaryFlag(Boolean bool);
}
