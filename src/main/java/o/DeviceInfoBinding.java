/*
 * Holds the views and bound values of a device info input layout for data binding: the constructor
 * keeps the text input field, the confirm button layout and a text view, and a subclass implements
 * the six abstract setters.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DeviceInfoBinding extends ChangeTrackingBinding {
    public final TextInputField inputField;
    public final LinearLayout confirmButton;
    public final TextView textView;
    protected String hintText;
    protected boolean enabled;
    /**
     * complete and imgError are boxed Booleans, so unlike enabled they can hold null.
     */
    protected Boolean complete;
    protected InfoItem info;
    protected String inputText;
    protected Boolean imgError;

    /**
     * The three views are stored as given, with no null check, after the base constructor has run.
     */
    protected DeviceInfoBinding(Object bindingComponent, View root, TextInputField inputField, LinearLayout confirmButton, TextView textView) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.textView = textView;
    }

    public abstract void setHintText(String hintText);
    public abstract void setInputEnabled(boolean enabled);
    public abstract void setComplete(Boolean complete);
    public abstract void setInfo(InfoItem info);
    public abstract void setInputText(String inputText);
    public abstract void setImgError(Boolean imgError);
}
