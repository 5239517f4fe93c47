/*
 * Abstract data binding for a screen with a WebView, an overlay, an image and a toolbar, exposed
 * as final fields; subclasses implement setLoading for the protected loading flag.
 */
package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import o.BaseDataBinding;

public abstract class WebScreenBinding extends BaseDataBinding {

	protected boolean loading;
	public final WebView webView;
	public final WebOverlay overlay;
	public final ImageView imageView;
	public final androidx.appcompat.widget.Toolbar toolbar;

	protected WebScreenBinding(Object bindingComponent, View view, WebView webView, WebOverlay overlay, ImageView imageView, androidx.appcompat.widget.Toolbar toolbar) {
		super(bindingComponent, view, 0);
		this.webView = webView;
		this.overlay = overlay;
		this.imageView = imageView;
		this.toolbar = toolbar;
	}

	public abstract void setLoading(boolean loading);
}
