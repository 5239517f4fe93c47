/*
 * Binds an input field together with its root layout and label, and declares setters for the
 * variables the layout reads: input text and its styling, hint, label and info text. A subclass
 * implements every setter.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ValidationLevel extends BaseDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView labelView;
    public final InputFieldLayout inputField;
    /**
     * These fields are protected and not final. This class never writes them, so filling them is
     * left to the subclass.
     */
    protected Integer numberValue;
    protected FieldState workInfo;
    protected float floatValue;
    protected int intValue;
    protected String inputText;
    protected int colorRes;
    protected Integer integerValue;
    protected String infoText;
    protected float floatValue2;
    protected String stringValue1;
    protected String stringValue2;

    /**
     * The three views are stored as given. The 0 goes unchanged to BaseDataBinding.
     */
    protected ValidationLevel(Object bindingComponent, View root, RelativeLayout rootLayout, TextView labelView, InputFieldLayout inputField) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.inputField = inputField;
    }

    /**
     * Input type and gravity take a boxed Integer, unlike the int colour setters, so null can be
     * passed for them.
     */
    public abstract void setInputType(Integer inputType);
    public abstract void setWorkInfo(FieldState info);
    /**
     * The start and end paddings are floats, not ints; the setters take no unit, so the caller
     * must pass the value in the unit the subclass expects.
     */
    public abstract void setInputTextPaddingStart(float paddingStart);
    public abstract void setValidColor(int validColor);
    public abstract void setInputText(String inputText);
    public abstract void setInputTextColorRes(int colorRes);
    public abstract void setInputTextGravity(Integer gravity);
    public abstract void setInfoText(String infoText);
    public abstract void setInputTextPaddingEnd(float paddingEnd);
    public abstract void setHintText(String hintText);
    public abstract void setLabelText(String labelText);
}
