/*
 * Abstract view binding that holds one TextView and a BoundModel, and leaves three setters for
 * subclasses to implement.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends BaseBinding {
    protected String stringValue;

    protected String otherString;

    protected Integer optionalInteger;
    public final TextView textView;
    public final BoundModel viewModel;

    protected LabelBinding(Object bindingComponent, View view, TextView textView,
            BoundModel viewModel) {
        // The third superclass argument is fixed at 0 for every subclass.
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.viewModel = viewModel;
    }

    public abstract void setText(String value);
    public abstract void setValue(Integer value);
    public abstract void setValue(String value);
}
