/*
 * Holds, as public final fields, the ten views that the constructor receives for one intro layout.
 * It declares three protected variables with abstract setters, so a subclass decides how the
 * agreement name, checked state and continue flag reach those views. The base constructor gets the
 * binding component and root, with 0 as its last argument.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of the data update intro screen: the continue button and its container, the agreement check box and
 * texts, the message, title, toolbar and icon, with the agreement name, checked and continue-enabled variables;
 * DataUpdateIntroBindingImpl implements it.
 */
public abstract class DataUpdateIntroBinding extends BaseDataBinding {
    public final Button continueButton;
    public final ConstraintLayout continueContainer;
    public final TextView extraInfoText;
    public final CheckBox firstAgreementCheckBox;
    public final TextView firstAgreementInfoText;
    public final TextView firstAgreementTitle;
    public final TextView messageText;
    public final TextView title;
    public final Toolbar toolbar;
    public final ImageView topIcon;
    /**
     * Written by the subclass setters; this class only declares them and leaves them at null and
     * false.
     */
    protected String agreementName;
    protected boolean isChecked;
    protected boolean continueEnabled;

    protected DataUpdateIntroBinding(Object bindingComponent, View root, Button continueButton, ConstraintLayout continueContainer, TextView extraInfoText, CheckBox firstAgreementCheckBox, TextView firstAgreementInfoText, TextView firstAgreementTitle, TextView messageText, TextView title, Toolbar toolbar, ImageView topIcon) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.continueContainer = continueContainer;
        this.extraInfoText = extraInfoText;
        this.firstAgreementCheckBox = firstAgreementCheckBox;
        this.firstAgreementInfoText = firstAgreementInfoText;
        this.firstAgreementTitle = firstAgreementTitle;
        this.messageText = messageText;
        this.title = title;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
    }

    /**
     * None of the three setters has a body here, so every concrete binding must implement all of
     * them.
     */
    public abstract void setAgreementName(String agreementName);

    public abstract void setIsChecked(boolean isChecked);

    public abstract void setContinueEnabled(boolean continueEnabled);
}
