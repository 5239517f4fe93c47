/*
 * Binding base for a labelled count inside a ConstraintLayout. It keeps the count text, the
 * container and the label text as views, while textValue and intValue are protected fields that
 * subclasses can use behind the abstract setters.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.BaseDataBinding;

public abstract class LabeledCountBinding extends BaseDataBinding {
    public final TextView countText;
    public final ConstraintLayout container;
    public final TextView labelText;

    protected CharSequence textValue;
    protected int intValue;

    protected LabeledCountBinding(Object bindingComponent, View root, TextView countText, ConstraintLayout container, TextView labelText) {
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setTextValue(CharSequence textValue);
    public abstract void setIntValue(int intValue);
}
