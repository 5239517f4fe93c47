/*
 * Holds the views and bound values of a screen with two CheckBox fields, a continue Button, a
 * ProgressBar, a nested scroll view and a toolbar, for a subclass to fill. The constructor only
 * stores the view references handed in by a subclass and passes 0 to BaseDataBinding as its third
 * argument, as the other bindings here do. The four abstract setters leave writing gdprChecked,
 * gdprText, tcChecked and tcText to the subclass.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract, so instances come only from a subclass, which must implement the four setters.
 */
public abstract class PaySetGdprBindingBase extends BaseDataBinding {
    public final UIEventOnFragmentResultOnNfcFlowResult cardsList;
    public final Button continueButton;
    public final TextView gdprTextView;
    public final createDefaultTracer endGuideline;
    public final createDefaultTracer endMargin;
    public final CheckBox gdprCheckBox;
    public final OneOffUIEventFinishFlow nestedScroll;
    public final ProgressBar progressBar;
    public final createDefaultTracer startGuideline;
    public final createDefaultTracer startMargin;
    public final TextView termsTextView;
    public final TextView titleTextView;
    public final CheckBox tncCheckBox;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Nothing in this class writes these four fields, so they keep false and null until a subclass
     * setter stores them.
     */
    protected boolean gdprChecked;
    protected String gdprText;
    protected boolean tcChecked;
    protected String tcText;

    /**
     * Argument order must line up with the view slots the subclass passes in. Several parameters
     * share a type (three TextViews, two CheckBoxes, four createDefaultTracer), so a swapped pair
     * still compiles and binds the wrong view.
     */
    protected PaySetGdprBindingBase(Object bindingComponent, View root, UIEventOnFragmentResultOnNfcFlowResult cardsList, Button continueButton, TextView gdprTextView, createDefaultTracer endGuideline, createDefaultTracer endMargin, CheckBox gdprCheckBox, OneOffUIEventFinishFlow nestedScroll, ProgressBar progressBar, createDefaultTracer startGuideline, createDefaultTracer startMargin, TextView termsTextView, TextView titleTextView, CheckBox tncCheckBox, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.cardsList = cardsList;
        this.continueButton = continueButton;
        this.gdprTextView = gdprTextView;
        this.endGuideline = endGuideline;
        this.endMargin = endMargin;
        this.gdprCheckBox = gdprCheckBox;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.startGuideline = startGuideline;
        this.startMargin = startMargin;
        this.termsTextView = termsTextView;
        this.titleTextView = titleTextView;
        this.tncCheckBox = tncCheckBox;
        this.toolbar = toolbar;
    }

    public abstract void setGdprChecked(boolean GdprChecked);
    public abstract void setGdprText(String GdprText);
    public abstract void setTcChecked(boolean TcChecked);
    public abstract void setTcText(String TcText);
}
