/*
 * Abstract data binding for a layout with an input field. It keeps twelve final view references
 * that the constructor sets once, and six protected binding variables whose abstract setters the
 * concrete subclass implements.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ScaInputBinding extends BaseDataBinding {
    public final Guideline endMargin;
    public final TextView errorLabel;
    public final TextView inputHeader;
    public final TextInputEditText inputField;
    public final TextView message;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final Guideline startMargin;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ViewGroup wrapper;

    /**
     * Both loading flags are primitives and start false.
     */
    protected boolean sccLoading;
    protected boolean pbcLoading;
    protected String inputHint;
    /**
     * Boxed, so unlike the loading flags this one can also hold null; it starts null.
     */
    protected Boolean error;
    protected String input;
    /**
     * Starts at 0 until a subclass sets it.
     */
    protected int maxInputLength;

    /**
     * Views are taken in field order after the binding component and root. Seven share the type
     * TextView, so a swapped pair still compiles.
     */
    protected ScaInputBinding(Object bindingComponent, View root, Guideline endMargin, TextView errorLabel, TextView inputHeader, TextInputEditText inputField, TextView message, ProgressBar progressBar, Button submitButton, Guideline startMargin, TextView title, Toolbar toolbar, TextView toolbarTitle, ViewGroup wrapper) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.errorLabel = errorLabel;
        this.inputHeader = inputHeader;
        this.inputField = inputField;
        this.message = message;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.startMargin = startMargin;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.wrapper = wrapper;
    }

    /**
     * Only declared here; each setter's effect on the views is up to the concrete binding.
     */
    public abstract void setSccLoading(boolean sccLoading);
    public abstract void setPbcLoading(boolean pbcLoading);
    public abstract void setInputHint(String inputHint);
    public abstract void setError(Boolean error);
    public abstract void setInput(String input);
    public abstract void setMaxInputLength();
}
