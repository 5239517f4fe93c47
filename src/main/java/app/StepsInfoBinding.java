/*
 * Abstract base for a steps info binding. It keeps final references to the toolbar, text views,
 * description block, good-to-know images and timer, steps list, agreement view and action button,
 * all handed in by a subclass constructor. Seven protected variables hold the current texts and
 * flags. In the shown subclass, each abstract setter stores its value, marks it dirty and requests
 * a rebind, so the views change only after that subclass's binding pass runs.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import o.DataBindingBase;

public abstract class StepsInfoBinding extends DataBindingBase {
    public final Button button;
    public final AgreementView canceledView;
    public final ConstraintLayout descriptionContainer;
    public final TextView descriptionView;
    public final Guideline endMargin;
    public final ImageView goodToKnowImage;
    public final LinearLayout goodToKnowTimer;
    public final ImageView goodToKnowTimerImage;
    public final TextView subtitleView;
    /**
     * Like subtitleText, descriptionText, footerText, buttonText, enabled and showButton, this has
     * no getter here and is assigned by the subclass setter; all seven start out null.
     */
    protected String titleText;
    public final Toolbar toolbar;
    public final ScrollWrapper nestedScrollWrapper;
    protected Boolean enabled;
    protected String buttonText;
    public final TextView footerView;
    public final Guideline startMargin;
    public final StepsList stepsRecyclerView;
    protected String subtitleText;
    protected String descriptionText;
    protected Boolean showButton;
    protected String footerText;

    /**
     * The parameter order differs from the field declaration order, and several neighbours share a
     * type, such as the two Guidelines and the TextViews, so a subclass must pass views in exactly
     * this order; a swap would still compile.
     */
    protected StepsInfoBinding(Object bindingComponent, View root, Button button2, AgreementView canceledView2, ConstraintLayout descriptionContainer2, Guideline endMargin2, ImageView goodToKnowImage2, TextView descriptionView2, LinearLayout goodToKnowTimer2, ImageView goodToKnowTimerImage2, TextView subtitleView2, TextView footerView2, ScrollWrapper container, Guideline startMargin2, StepsList stepsRecyclerView2, Toolbar toolbar2) {
        super(bindingComponent, root, 0);
        this.button = button2;
        this.canceledView = canceledView2;
        this.descriptionContainer = descriptionContainer2;
        this.endMargin = endMargin2;
        this.goodToKnowImage = goodToKnowImage2;
        this.descriptionView = descriptionView2;
        this.goodToKnowTimer = goodToKnowTimer2;
        this.goodToKnowTimerImage = goodToKnowTimerImage2;
        this.subtitleView = subtitleView2;
        this.footerView = footerView2;
        // The parameter named container is stored as nestedScrollWrapper.
        this.nestedScrollWrapper = container;
        this.startMargin = startMargin2;
        this.stepsRecyclerView = stepsRecyclerView2;
        this.toolbar = toolbar2;
    }

    public abstract void setTitleText(String str);

    public abstract void setSubtitleText(String str);

    public abstract void setDescriptionText(String str);

    public abstract void setShowButton(Boolean bool);

    public abstract void setFooterText(String str);

    public abstract void setEnabled(Boolean bool);

    public abstract void setButtonText(String str);
}
