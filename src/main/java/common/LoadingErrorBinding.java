/*
 * Abstract data binding of a loading-error view: the subclass constructor hands in the root, the
 * error text and the error icon views, and each subclass decides how setErrorMessage applies a
 * message.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class LoadingErrorBinding extends BaseDataBinding {
    public final TextView errorText;
    public final ImageView errorIcon;

    protected String errorMessage;

    protected LoadingErrorBinding(Object bindingComponent, View root, TextView errorText, ImageView errorIcon) {
        super(bindingComponent, root, 0);
        this.errorText = errorText;
        this.errorIcon = errorIcon;
    }

    public abstract void setErrorMessage(String errorMessage);
}
