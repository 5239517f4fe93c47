/*
 * Binds a pager screen made of a background image, continue button, status view, fragment
 * container, root layout and pager. Dirty bit 1 marks a visible change from setVisible, and bit 2
 * marks the full bind that clearDependencies requests at construction. executeBindings clears the
 * flags under the lock, sets the button text only on bit 2, and sets the status view's visibility
 * when either bit is set.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import o.BaseDataBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class PagerScreenBindingImpl extends PagerScreenBinding {
	/**
	 * Maps views that have IDs but no binding expressions to slots 3, 4 and 5 so mapBindings
	 * places them; slots 0 to 2 come from the tagged views.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(ro.fenbeto.pay.R.id.backgroundImage, 3);
		sViewsWithIds.put(ro.fenbeto.pay.R.id.fragmentContainer, 4);
		sViewsWithIds.put(ro.fenbeto.pay.R.id.viewPager, 5);
	}

	public PagerScreenBindingImpl(BindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
	}

	private PagerScreenBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[3], (Button) bindings[2], (StatusView) bindings[1],
				(FrameLayout) bindings[4], (RelativeLayout) bindings[0], (PagerView) bindings[5]);
		super.continueButton.setTag(null);
		statusView.setTag(null);
		rootLayout.setTag(null);
		setRootTag(view);
		clearDependencies();
	}

	@Override
	public void clearDependencies() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		boolean pending;
		synchronized (this) {
			pending = mDirtyFlags != 0L;
		}
		return pending;
	}

	@Override
	public void setVisible(Boolean visible) {
		this.visible = visible;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(511);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Boolean visible = this.visible;
		// visibleValue is read only under mask 3; otherwise it stays false and the visibility step
		// below is skipped.
		boolean visibleValue = ((3L & dirtyFlags) != 0L ? BaseDataBinding.safeUnbox(visible) : false);
		if ((dirtyFlags & 2L) != 0L) {
			// Runs only on bit 2, so a later setVisible leaves the button text alone.
			TextBindings.setTextIfChanged(continueButton, continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_label));
		}
		if ((dirtyFlags & 3L) != 0L) {
			ViewBindingAdapters.setVisible(statusView, visibleValue);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
