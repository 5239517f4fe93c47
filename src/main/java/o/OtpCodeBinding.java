/*
 * Holds the views of a one-time-code screen layout and the values bound to it. The constructor
 * stores each view it is handed in a public final field, so callers reach the views directly,
 * while the five protected m-fields keep the bound values for a subclass to use. Title, text,
 * validity, button state and call-center visibility come in through the abstract setters; this
 * class applies none of them itself.
 */
package o;

import common.CodeInputView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class OtpCodeBinding extends BaseDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout bodyConstraintLayout;
    public final ImageView callCenterIcon;
    public final TextView callCenterText;
    public final ActionButton confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final TextView messageText;
    public final CodeInputView codeInput;
    public final ProgressBar progressBar;
    public final LinearLayout callCenterContainer;
    public final TextView resendCodeText;
    public final TextView resendCodeQuestionText;
    public final androidx.constraintlayout.widget.ConstraintLayout resendCodeConstraintLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The two boolean values start false and the String and Boolean ones start null until they are
     * set.
     */
    protected boolean mShowCallCenter;
    protected String mTextValue;
    /**
     * A boxed Boolean, so validity can be unknown (null) as well as true or false.
     */
    protected Boolean mIsValid;
    protected boolean mButtonDisabled;
    protected String mTitle;

    /**
     * Views are assigned by parameter position; the three ConstraintLayouts and five TextViews
     * share types, so swapping two of them compiles and binds the wrong view.
     */
    protected OtpCodeBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout bodyConstraintLayout, ImageView callCenterIcon, TextView callCenterText, ActionButton confirmButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView descriptionText, TextView messageText, CodeInputView codeInput, ProgressBar progressBar, LinearLayout callCenterContainer, TextView resendCodeText, TextView resendCodeQuestionText, androidx.constraintlayout.widget.ConstraintLayout resendCodeConstraintLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.bodyConstraintLayout = bodyConstraintLayout;
        this.callCenterIcon = callCenterIcon;
        this.callCenterText = callCenterText;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.codeInput = codeInput;
        this.progressBar = progressBar;
        this.callCenterContainer = callCenterContainer;
        this.resendCodeText = resendCodeText;
        this.resendCodeQuestionText = resendCodeQuestionText;
        this.resendCodeConstraintLayout = resendCodeConstraintLayout;
        this.toolbar = toolbar;
    }

    public abstract void setShowCallCenter(boolean showCallCenter);
    public abstract void setTextValue(String textValue);
    public abstract void setIsValid(Boolean isValid);
    /**
     * The parameter is named button but carries the disabled flag, as the setter's name says.
     */
    public abstract void setButtonDisabled(boolean button);
    public abstract void setTitle(String mTitle);
}
