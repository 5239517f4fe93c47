/*
 * Abstract data-binding base for an NFC flow result screen. The constructor stores the inflated
 * views as public final references, among them a toolbar, a progress bar and two guidelines.
 * Subclasses implement the setters that store texts and flags into the protected fields and
 * trigger rebinding.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class NfcResultBinding extends DataBindingBase {
    public final TextView captionView;
    /**
     * Holds the UIEventOnFragmentResultOnNfcFlowResult passed in by the subclass with the views;
     * it is stored as given and not read in this class.
     */
    public final UIEventOnFragmentResultOnNfcFlowResult result;
    public final Button actionButton;
    public final TextView footerView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final Guideline leadingGuideline;
    /**
     * Until a setter runs, the primitive flags are false and the String and Boolean fields are
     * null, so the concrete binding must handle null texts and a null componentFlag.
     */
    protected boolean resultFlag;
    public final Guideline trailingGuideline;
    protected String backEvent;
    protected boolean titleFlag;
    protected String secondText;
    protected String executorText;
    protected Boolean componentFlag;
    public final TextView hintView;
    protected String firstText;

    protected NfcResultBinding(Object component, View view, UIEventOnFragmentResultOnNfcFlowResult result, TextView titleView, ImageView imageView, Button actionButton, TextView subtitleView, Guideline leadingGuideline, ImageView iconView, TextView captionView, TextView footerView, ProgressBar progressBar, Guideline trailingGuideline, TextView hintView, androidx.appcompat.widget.Toolbar toolbar) {
        // Passes 0 through unchanged as the superclass's third argument, the same value the other
        // bindings here give.
        super(component, view, 0);
        this.result = result;
        this.titleView = titleView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.leadingGuideline = leadingGuideline;
        this.iconView = iconView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.trailingGuideline = trailingGuideline;
        this.hintView = hintView;
        this.toolbar = toolbar;
    }

    public abstract void setFirstText(String text);

    public abstract void setResultText(String text);

    public abstract void setResultFlag(boolean flag);

    public abstract void setBackEvent(String text);

    public abstract void setComponentFlag(Boolean flag);

    public abstract void setTitle(String title);

    public abstract void setTitleFlag(boolean flag);
}
