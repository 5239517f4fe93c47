/*
 * Binds a four-view layout: the constructor gets the root and three views by id, passes three of
 * them to the superclass, keeps the root, and then marks itself dirty. One dirty-flag word,
 * guarded by synchronized(this), records pending work: write() clears it and viewModelsdefault()
 * reports it.
 */
package app;

import android.view.View;

import o.getWorkInfosByTag;
import o.verifyWellFormed;

public final class DeactivatedTooltipBindingImpl  extends DeactivatedTooltipBinding {
	private final  androidx . constraintlayout.widget.  ConstraintLayout mRoot;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 3
	 * match the casts in the constructor.
	 */
	private static final  android . util.SparseIntArray sViewIds;
	static {
		sViewIds = new android.util.SparseIntArray();
		sViewIds.put(ro.fenbeto.pay.R.id.transparent, 1);
		sViewIds.put(ro.fenbeto.pay.R.id.cardView, 2);
		sViewIds.put(ro.fenbeto.pay.R.id.tooltipDeactivatedText, 3);
	}
	private long mDirtyFlags = -1L;

	public DeactivatedTooltipBindingImpl(getWorkInfosByTag bindingComponent, View root) 
	{
		// 4 sizes the bindings array: the root plus the three mapped ids.
		this(bindingComponent, root, adH_(bindingComponent, root, 4, null, sViewIds));
	} 

	private DeactivatedTooltipBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) 
{
		super(bindingComponent, root
				, (verifyWellFormed)bindings[2]
				, (android.widget.TextView) bindings[3], (android.view.View) bindings[1]);
		this.mRoot = (androidx . constraintlayout.widget.  ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		RemoteActionCompatParcelizer(root);
		ActivityViewModelLazyKtviewModels2();
	} 

	@Override
	public void ActivityViewModelLazyKtviewModels2() {
		synchronized(this) {
			// Sets the flag word to 1, so viewModelsdefault() returns true until write() sets it
			// back to 0.
			mDirtyFlags = 0x1L;
		}
		ActivityViewModelLazyKtviewModels1();
	}

	@Override
	public boolean viewModelsdefault() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean write(int variableId, Object variable
			, int fieldId) {
		// No variable id is handled here, so every call returns false.
		return false;
	}
	@Override
	public void write() {
		synchronized(this) {
		mDirtyFlags = 0;
		}
	}
}
