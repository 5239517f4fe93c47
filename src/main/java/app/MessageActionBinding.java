/*
 * Abstract base for a binding that holds a button, an image view and a text view supplied by a
 * subclass, plus one Boolean variable, viewModel, which has no getter here and changes through the
 * abstract setter.
 */
package app;

import o.DataBindingBase;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MessageActionBinding extends DataBindingBase {
    public final Button button;
    public final ImageView imageView;
    public final TextView textView;
    protected Boolean viewModel;

    protected MessageActionBinding(Object obj, View view, Button button2, ImageView imageView2, TextView textView2) {
        super(obj, view, 0);
        this.button = button2;
        this.imageView = imageView2;
        this.textView = textView2;
    }

    public abstract void setViewModel(Boolean bool);
}
