/*
 * Abstract data binding that holds two ItemRow children in final fields and passes the binding
 * component and root view to BaseDataBinding.
 */
package app;

import android.view.View;
import o.BaseDataBinding;

public abstract class ItemPairBinding extends BaseDataBinding {
	public final ItemRow firstItem;
	public final ItemRow secondItem;

	protected ItemPairBinding(Object bindingComponent, View view, ItemRow firstItem, ItemRow secondItem) {
		super(bindingComponent, view, 0);
		this.firstItem = firstItem;
		this.secondItem = secondItem;
	}
}
