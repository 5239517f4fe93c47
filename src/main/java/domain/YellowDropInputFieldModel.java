/*
 * Data-binding base for a yellow drop input field: it keeps the hint and input EditText views
 * given to its constructor and seven bound variables, each read through a getter here and written
 * through a setter that a subclass supplies.
 */
package domain;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/** The binding of view_drop_input_field_yellow: the hint and input views and the variables the field binds to them. */
public abstract class YellowDropInputFieldModel extends ViewDataBinding {
    /**
     * Public and final, set once in the constructor, so callers can reach the two views directly.
     */
    public final EditText hintView;
    public final EditText inputField;
    protected String hint;
    protected String inputText;
    protected String error;
    /**
     * Boxed types, so null here means the variable was never set, not false or zero.
     */
    protected Boolean clickable;
    protected Boolean enabled;
    protected Integer maxLength;
    protected TextUtils.TruncateAt ellipsize;

    protected YellowDropInputFieldModel(Object bindingComponent, View root, int localFieldCount, EditText hintView, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
        this.inputField = inputField;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return hint;
    }

    public abstract void setInputText(String inputText);

    public String getInputText() {
        return inputText;
    }

    public abstract void setError(String error);

    public String getError() {
        return error;
    }

    public abstract void setClickable(Boolean clickable);

    public Boolean getClickable() {
        return clickable;
    }

    public abstract void setEnabled(Boolean enabled);

    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setMaxLength(Integer maxLength);

    public Integer getMaxLength() {
        return maxLength;
    }

    /**
     * Takes TextUtils.TruncateAt values such as END or MIDDLE; the getter gives null until one is
     * set.
     */
    public abstract void setEllipsize(TextUtils.TruncateAt ellipsize);

    public TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }
}
