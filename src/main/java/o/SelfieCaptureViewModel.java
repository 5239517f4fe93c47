/*
 * Abstract view holder on updateWork. Its constructor passes the root object and view with 0 as
 * the third argument and keeps final references to two guidelines, a button, two text views, a
 * toolbar and an image view. It declares no state or abstract methods, and since every field is
 * final, subclasses cannot reassign these references.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SelfieCaptureViewModel extends updateWork {
    public final Guideline firstTracer;
    public final Button actionButton;
    public final Guideline secondTracer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView imageView;

    /**
     * The two Guideline arguments differ only by position: the first goes to
     * firstTracer, the second to secondTracer.
     */
    protected SelfieCaptureViewModel(Object obj, View view, Guideline createdefaulttracerVar, Button button, Guideline createdefaulttracerVar2, TextView textView, TextView textView2, androidx.appcompat.widget.Toolbar toolbar, ImageView imageView) {
        super(obj, view, 0);
        this.firstTracer = createdefaulttracerVar;
        // The button sits between the two guidelines in the argument list.
        this.actionButton = button;
        this.secondTracer = createdefaulttracerVar2;
        // The two TextViews are also split by position: the first becomes titleView, the second
        // subtitleView.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }
}
