/*
 * Abstract view holder for a screen with one button, three image views, six text views, a progress
 * bar, a plain child view and two included layouts of type createDefaultTracer. It also holds a
 * V1TBSCertificateGenerator model and a Boolean option, which subclasses store through the
 * abstract write and setOption. invoke() returns the model.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class Target extends updateWork {
    protected boolean enabled;
    protected V1TBSCertificateGenerator model;
    /**
     * Boxed, so null is a third state besides true and false, and it starts as null.
     */
    protected Boolean option;
    /**
     * The view fields are final and public and are set once in the constructor, so callers can
     * read them directly but never reassign them.
     */
    public final Button button;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;
    public final TextView textView2;
    public final createDefaultTracer includedLayout;
    public final ImageView imageView3;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ProgressBar progressBar;
    public final View childView;
    public final createDefaultTracer includedLayout2;
    public final TextView textView6;

    public abstract void setOption(Boolean aBoolean);

    public abstract void write(V1TBSCertificateGenerator v1TBSCertificateGenerator);

    protected Target(Object obj, View view, Button button, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, createDefaultTracer includedLayout, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, ProgressBar progressBar, View childView, createDefaultTracer includedLayout2, TextView textView6) {
        // The remaining arguments are stored only in the fields below; the superclass receives
        // just obj, the root view and the count 4.
        super(obj, view, 4);
        this.button = button;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.includedLayout = includedLayout;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.progressBar = progressBar;
        this.childView = childView;
        this.includedLayout2 = includedLayout2;
        this.textView6 = textView6;
    }

    /**
     * Returns the model field as last assigned, or null if nothing has assigned it.
     */
    public V1TBSCertificateGenerator invoke() {
        return this.model;
    }

}
