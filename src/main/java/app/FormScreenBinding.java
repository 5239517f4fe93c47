/*
 * Declares the shared shape of a data-bound form screen. The constructor receives every view
 * already resolved from the layout and stores each one in a public final field, so callers reach
 * views directly instead of looking them up. Screen inputs such as the access token, menu
 * provider, flags, state holder and listener live in protected fields. Every setter for them is
 * abstract, so writing those fields is left to subclasses. The only concrete members are two
 * accessors that return the state holder and drawn flag as a subclass last left them.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract, so it cannot be created directly; a subclass supplies the views and implements every
 * setter and refresh.
 */
public abstract class FormScreenBinding extends BindingBase {
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final TextView label1;
    public final TextView label2;
    public final IncludedPanel includedPanel;
    public final IncludedRow contentTextContainer;
    public final ImageView iconImage;
    public final LinearLayout buttonLayout;
    public final TextView buttonText;
    public final IncludedField pictureContainer;
    public final TextView contentText;
    public final Button primaryBtn1;
    public final Button secondaryBtn2;
    public final Button tertiaryBtn3;
    public final IncludedField formContainer;
    public final ImageView symbolLeftImage;
    public final TextView textView;
    public final ConstraintLayout labelLayout;
    public final FrameLayout logoContainer;
    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final TextView textView2;
    public final RadioGroup radioGroup;
    /**
     * Screen inputs are protected and non-final, unlike the views, so subclass setters can
     * overwrite them any number of times after construction.
     */
    protected String accessToken;
    public final ImageView logoImage;
    protected String menuProvider;
    public final IncludedField logoContainerForm;
    protected boolean accessEnabled;
    protected boolean contextAvailable;
    public final RadioButton radioOption3;
    protected StateHolder stateHolder;
    protected boolean fullyDrawn;
    public final ImageView symbolRightImage;
    public final IncludedRow contentTextContainerWhite;
    public final TextView textView3;
    protected BindingListener configListener;
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    protected boolean isCancellable;
    public final CheckBox checkBox;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments bind by position, and their order differs from the field declaration order. Many
     * parameters share a type (TextView, ImageView, Button, RadioButton, IncludedField), so
     * swapping two at a call site still compiles but wires the wrong view to a field. Null
     * arguments are stored as given, with no checks.
     */
    protected FormScreenBinding(Object dataBindingComponent, View root, TextView titleText,
                                TextView subtitleText, ConstraintLayout contentLayout, TextView label1,
                                TextView label2, IncludedPanel includedPanel, IncludedRow contentTextContainer,
                                ConstraintLayout labelLayout, LinearLayout buttonLayout, TextView buttonText,
                                IncludedField pictureContainer, RelativeLayout headerLayout, TextView contentText,
                                ImageView iconImage, TextView textView, IncludedField formContainer,
                                Button primaryBtn1, Button secondaryBtn2, Button tertiaryBtn3,
                                ImageView symbolLeftImage, ImageView logoImage, ConstraintLayout parentLayout,
                                RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
                                RadioGroup radioGroup, IncludedField logoContainerForm,
                                IncludedRow contentTextContainerWhite, FrameLayout logoContainer,
                                CheckBox checkBox, TextView textView2, TextView textView3, Toolbar toolbar,
                                ImageView symbolRightImage) {
        // The super call must come first, so any overridable method the base calls from its own
        // constructor would see every view field here as null.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.includedPanel = includedPanel;
        this.contentTextContainer = contentTextContainer;
        this.labelLayout = labelLayout;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.pictureContainer = pictureContainer;
        this.headerLayout = headerLayout;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.textView = textView;
        this.formContainer = formContainer;
        this.primaryBtn1 = primaryBtn1;
        this.secondaryBtn2 = secondaryBtn2;
        this.tertiaryBtn3 = tertiaryBtn3;
        this.symbolLeftImage = symbolLeftImage;
        this.logoImage = logoImage;
        this.parentLayout = parentLayout;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioGroup = radioGroup;
        this.logoContainerForm = logoContainerForm;
        this.contentTextContainerWhite = contentTextContainerWhite;
        this.logoContainer = logoContainer;
        this.checkBox = checkBox;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.symbolRightImage = symbolRightImage;
    }

    /**
     * Whether a value reaches its protected field, and what is redrawn as a result, depends wholly
     * on the subclass implementation.
     */
    public abstract void setContextAvailable(boolean contextAvailable);

    public abstract void setAccessEnabled(boolean accessEnabled);

    public abstract void setAccessToken(String accessToken);

    public abstract void setMenuProvider(String menuProvider);

    public abstract void setConfigListener(BindingListener configListener);

    public abstract void refresh();

    public abstract void setCancellable(boolean cancellable);

    public abstract void setStateHolder(StateHolder stateHolder);

    /**
     * Returns the field directly; it stays null until subclass code assigns it, since
     * setStateHolder has no body here.
     */
    public StateHolder getStateHolder() {
        return this.stateHolder;
    }

    /**
     * No member here writes fullyDrawn, so this reports false, Java's default, until subclass code
     * sets it.
     */
    public boolean isFullyDrawn() {
        return this.fullyDrawn;
    }
}
