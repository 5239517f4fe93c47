/*
 * Declares the bound views of a toolbar layout (header, divider, actions, image and toolbar) plus
 * a title and an image-visibility flag, which subclasses apply through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageToolbarBinding extends updateWork {

	public final ToolbarHeader header;

	public final View divider;

	public final ToolbarActions actions;

	public final ImageView image;

	public final androidx.appcompat.widget.Toolbar toolbar;

	protected boolean imageVisible;

	protected String title;

	public abstract void setTitle(String str);

	public abstract void setImageVisible(boolean z);

	protected ImageToolbarBinding(Object obj, View view, ToolbarHeader header, View divider, ToolbarActions actions, ImageView image, androidx.appcompat.widget.Toolbar toolbar) {
		// Passes 0 as the third argument to updateWork, together with the binding component and
		// the root view.
		super(obj, view, 0);
		this.header = header;
		this.divider = divider;
		this.actions = actions;
		this.image = image;
		this.toolbar = toolbar;
	}
}
