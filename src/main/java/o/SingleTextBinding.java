package o;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of a layout whose one view is a text view (DeviceMetadataserializer implements it):
 * no variables, the text view fixed at construction.
 */
public abstract class SingleTextBinding extends updateWork {
    public final TextView textView;

    protected SingleTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
