package app;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding extends BindingBase {
    public final TextView textView;
    public final ResultBinding result;
    public final ContentBinding content;

    protected TextItemBinding(Object obj, View view, TextView textView, ResultBinding result, ContentBinding content) {
        super(obj, view, 0);
        this.textView = textView;
        this.result = result;
        this.content = content;
    }
}
