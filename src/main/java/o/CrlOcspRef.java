/*
 * Abstract binding holder for an icon, a text view and a type layout, with url and revoked values
 * that subclasses set through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CrlOcspRef extends DataBindingBase{

	protected String url;
	/**
	 * Boxed, so it can be null as well as true or false.
	 */
	protected Boolean revoked;
	public final ImageView iconView;
	public final TextView textView;
	public final TypeLayout type;

	protected CrlOcspRef(Object _bindingComponent, View _root, ImageView iconView, TextView textView, TypeLayout type){
		super(_bindingComponent,_root, 0);

		this.iconView = iconView;
		this.textView = textView;
		this.type = type;
	}

	public abstract void setUrl(String url);

	public abstract void setRevoked(Boolean revoked);
}
