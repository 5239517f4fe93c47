/*
 * Base of a data binding for a drop input field: the constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps the hint and input views. Each bound
 * variable has an abstract setter and a getter that reads a protected field, so a getter only
 * answers what a subclass's setter stored there.
 */
package domain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of view_drop_input_field: the hint and input views and the variables the field binds to them. */
public abstract class DropInputFieldModel extends ViewDataBinding {
    public final TextView hintView;
    public final EditText inputField;
    protected String hint;
    protected String inputText;
    protected String error;
    protected String placeholder;
    /**
     * Enabled and maxLength are boxed and answer null until a setter stores them, so a caller that
     * unboxes them must check first.
     */
    protected Boolean enabled;
    protected String prefix;
    protected Integer maxLength;

    /**
     * The two views are final, so the binding keeps the same hint and input views for its whole
     * life.
     */
    protected DropInputFieldModel(Object bindingComponent, View root, int localFieldCount, TextView hintView, EditText inputField) {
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

    public abstract void setPlaceholder(String placeholder);

    public String getPlaceholder() {
        return placeholder;
    }

    public abstract void setEnabled(Boolean enabled);

    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setPrefix(String prefix);

    public String getPrefix() {
        return prefix;
    }

    public abstract void setMaxLength(Integer maxLength);

    public Integer getMaxLength() {
        return maxLength;
    }
}
