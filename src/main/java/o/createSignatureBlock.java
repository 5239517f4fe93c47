/*
 * Holds the views of a phone-number screen's data binding: a continue button, an icon, a title
 * view, a toolbar stored as phoneNumberInput, and two guidelines for the start and end margins. It
 * also holds four variables that subclasses set.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class createSignatureBlock extends BaseDataBinding {
    public final getBackstackListener continueButton;
    public final createDefaultTracer endMargin;
    public final ImageView icon;
    public final WorkflowViewModelshowLoadingOnFragmentStart1 titleView;
    public final createDefaultTracer startMargin;
    public final androidx.appcompat.widget.Toolbar phoneNumberInput;
    protected boolean showStatusIcon;
    protected String phoneNumber;
    /**
     * Unlike the other flags, sendMode is a boxed Boolean, so it can hold null as well as true or
     * false, and it is null until something writes it.
     */
    protected Boolean sendMode;
    protected boolean inputValid;

    protected createSignatureBlock(Object bindingComponent, View root, getBackstackListener continueButton, createDefaultTracer endMargin, ImageView icon, WorkflowViewModelshowLoadingOnFragmentStart1 titleView, createDefaultTracer startMargin, androidx.appcompat.widget.Toolbar phoneNumberInput) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.endMargin = endMargin;
        this.icon = icon;
        this.titleView = titleView;
        this.startMargin = startMargin;
        this.phoneNumberInput = phoneNumberInput;
    }

    public abstract void setShowStatusIcon(boolean showStatusIcon);
    public abstract void setPhoneNumber(String phoneNumber);
    public abstract void setSendMode(Boolean sendMode);
    public abstract void setInputValid(boolean inputValid);
}
