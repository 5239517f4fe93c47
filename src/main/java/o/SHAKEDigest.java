/*
 * Abstract data-binding class for a layout with a toolbar, a logo, title and subtitle text views,
 * a container, a buttons row holding one button, and nine
 * WorkflowBackstackManagerScreenBackStackListener views. The constructor only stores the view
 * references it is given. The bound values label, title, paymentModel, enabled and card are
 * written by a concrete subclass through the abstract setters, which alone decide how each value
 * reaches the views. Of those values, only paymentModel has a getter here.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ro.fenbeto.commons.model.InstantPaymentModel;

public abstract class SHAKEDigest extends ViewDataBinding {

    /**
     * Every view field is public and final, fixed once at construction, so callers read views
     * straight off the binding without any lookup.
     */
    public final WorkflowBackstackManagerScreenBackStackListener switchOne;

    public final WorkflowBackstackManagerScreenBackStackListener switchTwo;

    public final ImageView logo;

    public final WorkflowBackstackManagerScreenBackStackListener switchThree;

    public final WorkflowBackstackManagerScreenBackStackListener switchFour;

    public final WorkflowBackstackManagerScreenBackStackListener switchFive;

    public final WorkflowBackstackManagerScreenBackStackListener switchSix;

    public final WorkflowBackstackManagerScreenBackStackListener switchSeven;

    public final FrameLayout container;

    public final Button button;

    public final TextView titleView;

    public final TextView subtitleView;

    public final Toolbar toolbar;

    public final WorkflowBackstackManagerScreenBackStackListener switchEight;

    public final LinearLayout buttonsLayout;

    public final WorkflowBackstackManagerScreenBackStackListener switchNine;

    /**
     * Protected so the concrete subclass can store values in its setters and read them back when
     * it rebinds; they stay null or false until a setter runs.
     */
    protected String label;
    protected String title;
    protected InstantPaymentModel paymentModel;
    protected boolean enabled;
    protected com.insidesecure.hce.MatrixHCECard card;

    /**
     * The 0 passed to super as the local field count means this binding observes no observable
     * fields, so bound values change only through the setters.
     */
    protected SHAKEDigest(Object _bindingComponent, View _root, WorkflowBackstackManagerScreenBackStackListener switchOne, WorkflowBackstackManagerScreenBackStackListener switchTwo, ImageView logo, WorkflowBackstackManagerScreenBackStackListener switchThree,
                          WorkflowBackstackManagerScreenBackStackListener switchFour, WorkflowBackstackManagerScreenBackStackListener switchFive,
                          WorkflowBackstackManagerScreenBackStackListener switchSix, WorkflowBackstackManagerScreenBackStackListener switchSeven, FrameLayout container, Button button,
                          TextView titleView, TextView subtitleView,
                          Toolbar toolbar, WorkflowBackstackManagerScreenBackStackListener switchEight,
                          LinearLayout buttonsLayout, WorkflowBackstackManagerScreenBackStackListener switchNine) {
        super(_bindingComponent, _root, 0);
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.logo = logo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
        this.switchSeven = switchSeven;
        this.container = container;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.switchEight = switchEight;
        this.buttonsLayout = buttonsLayout;
        this.switchNine = switchNine;
    }

    /**
     * Returns the stored paymentModel field, which is null until a subclass setter has stored a
     * model.
     */
    public InstantPaymentModel getPaymentModel() {
        return this.paymentModel;
    }

    /**
     * None of these setters has a body here, so what each one stores and how it updates the views
     * depends entirely on the concrete binding.
     */
    public abstract void setCard(com.insidesecure.hce.MatrixHCECard card);

    public abstract void setTitle(String title);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPaymentModel(InstantPaymentModel paymentModel);
}
