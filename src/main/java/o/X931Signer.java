/*
 * Abstract base for a binding that keeps a WebView, a WorkflowViewModelobserveWebModuleTask1, an
 * ImageView and a Toolbar as final fields, each assigned once in the constructor.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class X931Signer extends updateWork {
    protected boolean selected;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final WebView webView;
    public final WorkflowViewModelobserveWebModuleTask1 fjdStrategy;
    public final ImageView imageView;

    protected X931Signer(Object bindingComponent, View root, WebView webView, WorkflowViewModelobserveWebModuleTask1 fjdStrategy, ImageView imageView, androidx.appcompat.widget.Toolbar toolbar) {
        // The root view and bindingComponent go to updateWork along with 0, and subclasses hold
        // state in the protected selected flag and implement setSelected.
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.fjdStrategy = fjdStrategy;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    public abstract void setSelected(boolean selected);
}
