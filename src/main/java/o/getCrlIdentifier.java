/*
 * Abstract binding base that keeps a TextView and an ImageView passed in by subclasses, plus a
 * protected string, and passes 0 as the third argument to updateWork.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class getCrlIdentifier extends updateWork {
    public final TextView IconCompatParcelizer;
    protected String write;
    public final ImageView viewModels;

    protected getCrlIdentifier(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.IconCompatParcelizer = textView;
        this.viewModels = imageView;
    }

    public abstract void read(String str);
}
