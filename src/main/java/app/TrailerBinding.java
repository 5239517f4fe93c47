/*
 * Abstract data-binding class for one screen: the constructor receives every view reference,
 * stores each in a public final field and passes the component and root up to DataBindingBase.
 * Subclasses supply the variable handling through the abstract setters and bindViews. The
 * protected fields hold the bound state those setters work with. Only getPaymentModel reads that
 * state here.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ro.fenbeto.commons.model.InstantPaymentModel;

public abstract class TrailerBinding extends DataBindingBase {


    /**
     * actionView, titleView, subtitleView and the four label fields all share one type, so the
     * compiler cannot catch two of them being swapped.
     */
    public final WorkflowBackstackManagerScreenBackStackListener actionView;


    public final WorkflowBackstackManagerScreenBackStackListener titleView;


    public final ImageView imageView;


    public final FooterBinding footer;


    /**
     * container and rootLayout are both ConstraintLayout, so mixing them up also compiles without
     * error.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;


    public final WorkflowBackstackManagerScreenBackStackListener subtitleView;


    public final FrameLayout frame;


    public final Button actionButton;


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public final OneOffUIEventFinishFlow content;


    public final WrapperView wrapper;


    public final LinearLayout listContainer;


    public final WorkflowBackstackManagerScreenBackStackListener labelOne;


    public final WorkflowBackstackManagerScreenBackStackListener labelTwo;


    public final WorkflowBackstackManagerScreenBackStackListener labelThree;


    public final WorkflowBackstackManagerScreenBackStackListener labelFour;


    public final LinearLayout buttonContainer;


    public final ProgressBar progressBar;


    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Returned as-is by getPaymentModel; it stays null until a subclass assigns it.
     */
    protected InstantPaymentModel paymentModel;

    /**
     * isVisible, isEnabled, isLoading and titleText are left unset here, so they begin as false,
     * false, false and null.
     */
    protected boolean isVisible;

    protected boolean isEnabled;

    protected boolean isLoading;

    protected String titleText;

    /**
     * The parameter order differs from the field declaration order: for example, content is the
     * fifth argument although its field is declared tenth. Callers must follow the parameter list,
     * not the field list.
     */
    protected TrailerBinding(Object _bindingComponent, View _root, WorkflowBackstackManagerScreenBackStackListener actionView, WorkflowBackstackManagerScreenBackStackListener titleView, OneOffUIEventFinishFlow content, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView imageView, FooterBinding footer, androidx.constraintlayout.widget.ConstraintLayout container, WorkflowBackstackManagerScreenBackStackListener subtitleView, LinearLayout buttonContainer, Button actionButton, FrameLayout frame, ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, WorkflowBackstackManagerScreenBackStackListener labelOne, WorkflowBackstackManagerScreenBackStackListener labelTwo, LinearLayout listContainer, WorkflowBackstackManagerScreenBackStackListener labelThree, WorkflowBackstackManagerScreenBackStackListener labelFour, WrapperView wrapper) {
        // The binding component and root go straight to the superclass, and every view field is
        // assigned exactly once below.
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
        this.titleView = titleView;
        this.content = content;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.footer = footer;
        this.container = container;
        this.subtitleView = subtitleView;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.frame = frame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.listContainer = listContainer;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.wrapper = wrapper;
    }

    /**
     * No null check is made; callers get null until a model has been stored.
     */
    public InstantPaymentModel getPaymentModel() {
        return paymentModel;
    }

    public abstract void setTitleText(String text);

    public abstract void resetState();

    public abstract void setLoading(boolean isLoading);

    /**
     * Abstract, so whether the model ends up in paymentModel depends on the subclass.
     */
    public abstract void bindPayment(InstantPaymentModel paymentModel);

    public abstract void bindViews();

}
