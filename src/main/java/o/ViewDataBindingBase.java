/*
 * Abstract binding base that exposes four TextViews (title, description, bullet and footer) and
 * holds four string variables for subclasses to bind. Each setter is abstract, so how a value
 * reaches a view is decided by the concrete subclass. The constructor passes 0 as the third
 * LayoutBinding argument.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class ViewDataBindingBase extends LayoutBinding {
	protected String heading;
	protected String subtitle;
	protected String label;
	protected String caption;
	public final TextView titleView;
	public final TextView descriptionView;
	public final TextView bulletView;
	public final TextView footerView;

	protected ViewDataBindingBase(Object bindingComponent, View root, TextView titleView, TextView descriptionView, TextView bulletView, TextView footerView) {
		super(bindingComponent, root, 0);
		this.titleView = titleView;
		this.descriptionView = descriptionView;
		this.bulletView = bulletView;
		this.footerView = footerView;
	}

	public abstract void setHeading(String value);

	public abstract void setSubtitle(String value);

	public abstract void read(String value);

	public abstract void write(String value);
}
