/*
 * Data-binding implementation for a layout made of a root RelativeLayout, a toolbar, a search view
 * and a RecyclerView. The constructor collects the four views through mapBindings, clears their
 * tags, marks everything dirty and requests a rebind. executeBindings later consumes the dirty
 * flags and sets the search hint and toolbar title from string resources. The flags are read and
 * reset only under the instance lock.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class CountryPrefixBindingImpl extends CountryPrefixBinding {
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	private long dirtyFlags = -1L;
	private final RelativeLayout container;

	static {
		// The RecyclerView is found by its id rather than a binding tag, so its id is mapped to
		// slot 3 of the array that mapBindings fills.
		VIEW_ID_MAP.put(ro.fenbeto.pay.R.id.countryPrefixRecyclerView, 3);
	}

	public CountryPrefixBindingImpl(BindingComponent viewDataBinding, View view) {
		// 4 is the number of view slots: 0 is the root, 1 the toolbar, 2 the search view and 3 the
		// RecyclerView, matching the casts in the other constructor.
		this(viewDataBinding, view, mapBindings(viewDataBinding, view, 4, null, VIEW_ID_MAP));
	}

	private CountryPrefixBindingImpl(BindingComponent viewDataBinding, View view, Object[] objArr) {
		super(viewDataBinding, view, (UIEventOnFragmentResultOnNfcFlowResult) objArr[3], (UIEventOnFragmentResultLivenessConfirmationFragmentResult) objArr[2], (androidx.appcompat.widget.Toolbar) objArr[1]);
		RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
		this.container = relativeLayout;
		// Clears the layout tags that were used to find these views during mapping.
		relativeLayout.setTag(null);
		this.searchView.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only dirty bit; setting it makes the next executeBindings apply the
			// resource strings.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			// Snapshotting and resetting under the lock means an invalidation that arrives during
			// binding stays pending for the next pass.
			this.dirtyFlags = 0L;
		}
		if ((j & 1) != 0) {
			if ((j & 1) != 0) {
				j |= 10;
			}
			this.searchView.setHint(this.searchView.getResources().getString(ro.fenbeto.pay.R.string.select_country_prefix_search_hint));
			String string = this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.select_country_phone_prefix);
			this.toolbar.setTitle(string);
			this.toolbar.setTitle(string);
		}
	}
}
