package domain;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data-binding class for a phone input layout. Its views are final fields set once in the
 * constructor.
 */
public abstract class PhoneInputBinding extends BaseDataBinding {
    public final TextView titleView;
    public final Guideline endMargin;
    public final TextInputEditText inputField;
    public final Guideline startMargin;

    /**
     * Bindable title text for subclasses to set and bind. It stays null until something sets it.
     */
    protected String titleText;

    protected PhoneInputBinding(Object bindingComponent, View root, TextView titleView, Guideline endMargin, TextInputEditText inputField, Guideline startMargin) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.endMargin = endMargin;
        this.inputField = inputField;
        this.startMargin = startMargin;
    }
}
