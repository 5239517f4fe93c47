/*
 * Holds the view references and bound values for a screen with a toolbar, scrolling header, card
 * carousel, account list, check boxes, labels and skeleton placeholders, and leaves every setter
 * abstract. A subclass resolves each view, passes them all to the constructor in its fixed
 * parameter order, and implements each setter to store into the matching protected field and
 * trigger a rebind. View fields are final and set once; the protected fields are the state a
 * rebind reads to update those views.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class BaseBinding extends BindingBase {

    public final Button button;

    public final CheckBox checkBox;

    public final CardContainer cardView;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final TextView descriptionView;

    public final Space space;

    public final ScrollWrapper header;

    public final CardAnimationView carousel;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final CheckBox secondCheckBox;

    protected String description;

    protected Boolean buttonEnabled;

    protected HtmlTemplate annotations;

    protected Boolean secondaryFlag;

    protected boolean enabled;

    public final Guideline secondTracer;

    public final TextView subtitleView;

    public final SkeletonView switchOne;

    protected String label;

    public final LabelView labelView;

    public final CaptionView captionSwitch;

    public final Guideline tracer;

    public final TextView titleView;

    /**
     * Backing value for setCentered; the subclass turns it into a gravity constant rather than
     * storing a gravity directly.
     */
    protected boolean gravityFlag;

    protected Boolean highlighted;

    public final SkeletonView switchThree;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected Boolean visible;

    /**
     * Parameter order differs from field order, and several views share a type: textView becomes
     * titleView, textView2 subtitleView, textView3 descriptionView and checkBox2 secondCheckBox,
     * so callers must pass views positionally in exactly this sequence.
     */
    protected BaseBinding(Object obj, View view, Button button, CheckBox checkBox, Space space, TextView textView, Guideline tracer, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ScrollWrapper header, TextView textView2, Guideline secondTracer, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, SkeletonView switchOne, SkeletonView switchTwo, CardAnimationView carousel, LabelView labelView, SkeletonView switchThree, CardContainer cardView, TextView textView3, CaptionView captionSwitch, CheckBox checkBox2) {
        super(obj, view, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.space = space;
        this.titleView = textView;
        this.tracer = tracer;
        this.container = constraintLayout;
        this.header = header;
        this.subtitleView = textView2;
        this.secondTracer = secondTracer;
        this.toolbar = toolbar;
        this.recycler = recyclerView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.carousel = carousel;
        this.labelView = labelView;
        this.switchThree = switchThree;
        this.cardView = cardView;
        this.descriptionView = textView3;
        this.captionSwitch = captionSwitch;
        this.secondCheckBox = checkBox2;
    }

    public abstract void setDescription(String description);

    public abstract void setAnnotations(HtmlTemplate template);

    public abstract void setVisible(Boolean visible);

    public abstract void setEnabled(boolean enabled);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setLabel(String label);

    /**
     * Implementations write the gravityFlag field; there is no field named centered.
     */
    public abstract void setCentered(boolean centered);

    public abstract void setButtonEnabled(Boolean buttonEnabled);

    /**
     * Declared after the setters, but it is still a final field assigned in the constructor like
     * the other views.
     */
    public final SkeletonView switchTwo;
}
