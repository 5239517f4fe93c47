/*
 * Abstract data-binding base for a form screen. It holds final references to nineteen views handed
 * in by a subclass and declares setters for eleven bindable values, from loading and visibility
 * flags to a title, a ScreenConfig and a WorkflowScope.State. Subclasses implement every setter,
 * and the protected fields are where those values may be kept. Four getters read the loading,
 * error, content and spinner flags back from those fields. Nothing in this class touches a view,
 * so all view updates belong to the subclass.
 */
package o;

import core.ScreenConfig;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class FormScreenBinding extends updateWork {
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView infoText;
    public final TextView messageText;
    public final TextView detailText;
    public final LinearLayout linearContainer;
    public final View divider;
    public final RelativeLayout footerLayout;
    public final ProgressBar progressBar;
    public final TextView labelText;
    public final SelectorView primarySelector;
    public final Spinner spinner;
    public final Button actionButton;
    public final StatusView statusView;
    public final RelativeLayout headerLayout;
    public final SelectorView secondarySelector;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final FrameLayout frameContainer;
    public final TextView statusText;
    /**
     * Bindable values start at Java defaults, false or null, and change only if a subclass setter
     * writes them, so isLoading and the other getters report false until then.
     */
    protected boolean loading;
    protected boolean contentVisible;
    protected ScreenConfig config;
    protected boolean spinnerVisible;
    protected boolean selectorVisible;
    protected String title;
    protected WorkflowScope.State state;
    protected boolean toolbarVisible;
    protected boolean infoVisible;
    protected boolean errorVisible;
    protected boolean buttonEnabled;

    /**
     * Parameters come in a different order from the field declarations, and several share a type:
     * four TextViews, two SelectorViews and two RelativeLayouts. Swapped arguments therefore still
     * compile and simply bind the wrong view, so callers must match this order exactly.
     */
    protected FormScreenBinding(Object bindingComponent, View view, TextView labelText, SelectorView primarySelector, Spinner spinner, Button actionButton, FrameLayout frameContainer, RelativeLayout headerLayout, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView infoText, TextView messageText, TextView detailText, LinearLayout linearContainer, ProgressBar progressBar, RelativeLayout footerLayout, StatusView statusView, TextView statusText, SelectorView secondarySelector, View divider, androidx.appcompat.widget.Toolbar toolbar) {
        // Hands the component and root view to updateWork together with the constant 1;
        // IconTextItemBinding passes 0 at the same spot.
        super(bindingComponent, view, 1);
        this.labelText = labelText;
        this.primarySelector = primarySelector;
        this.spinner = spinner;
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.linearContainer = linearContainer;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
        this.statusText = statusText;
        this.secondarySelector = secondarySelector;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    /**
     * Only four of these setters have a matching getter in this class; title, config, state and
     * the remaining flags have none.
     */
    public abstract void setButtonEnabled(boolean z);

    public abstract void setContentVisible(boolean z);

    public abstract void setTitle(String str);

    public abstract void setState(WorkflowScope.State state);

    public abstract void setErrorVisible(boolean z);

    public abstract void setConfig(ScreenConfig screenConfig);

    public abstract void setInfoVisible(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setSelectorVisible(boolean z);

    public abstract void setSpinnerVisible(boolean z);

    public abstract void setToolbarVisible(boolean z);

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isErrorVisible() {
        return this.errorVisible;
    }

    public boolean isContentVisible() {
        return this.contentVisible;
    }

    public boolean isSpinnerVisible() {
        return this.spinnerVisible;
    }
}
