/*
 * Abstract base that passes an object and a view to updateWork with a zero third argument, keeps
 * an ImageView, and leaves setValue to subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class DecoderException extends updateWork {
    
    public final ImageView imageView;
    protected String value;
    
    protected DecoderException(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
    
    public abstract void setValue(String result);
}
