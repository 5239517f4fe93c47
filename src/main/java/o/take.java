package o;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Abstract binding base that holds a container frame and a toolbar. Subclasses decide how setTitle
 * applies the protected title field.
 */
public abstract class take extends updateWork {
    public final FrameLayout container;
    protected String title;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public abstract void setTitle(String title);

    protected take(Object obj, View view, FrameLayout frameLayout, androidx.appcompat.widget.Toolbar toolbar) {
        // The view is passed with 0 as the third argument.
        super(obj, view, 0);
        this.container = frameLayout;
        this.toolbar = toolbar;
    }
}
