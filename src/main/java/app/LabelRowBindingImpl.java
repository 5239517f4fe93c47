/*
 * Binds a one-label row: setLabel stores the text, sets dirty bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then pushes the label to labelView
 * when bit 1 or bit 2 is set. Bit 2 comes from clearDependencies, which the constructor calls so
 * the first pass always binds.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.TextBindings;

public final class LabelRowBindingImpl extends LabelRowBinding {
	private long mDirtyFlags = -1L;
	private final LinearLayout rootLayout;

	public LabelRowBindingImpl(BindingComponent bindingComponent, View view) {
		// mapBindings collects two views: slot 0 is the root LinearLayout and slot 1 is the label
		// TextView.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
	}

	private LabelRowBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		labelView.setTag(null);
		setRootTag(view);
		clearDependencies();
	}

	@Override
	public void clearDependencies() {
		synchronized (this) {
			// Assigning 2 replaces any pending bits, but the mask 3 in executeBindings still
			// covers it, so the label is applied.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		boolean pending;
		synchronized (this) {
			pending = this.mDirtyFlags != 0L;
		}
		return pending;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(115);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		String label = this.label;
		if ((dirtyFlags & 3L) != 0L) {
			TextBindings.setTextIfChanged(labelView, label);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
