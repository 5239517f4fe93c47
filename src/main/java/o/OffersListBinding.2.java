package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binds the offers list layout: the toolbar title comes from filterName and the count badge from
 * count.
 */
public final class OffersListBinding extends OffersListBindingBase  {

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids fill slots 3 to 6 of the binding array; slots 0 to 2 come from the views the
        // layout tags for binding.
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.favoritesContainer, 3);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.tabs, 4);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.viewPager, 5);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.toolbarShadow, 6);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10, the
     * full-rebind bit; 0x2 marks count and 0x4 marks filterName.
     */
    private long mDirtyFlags = -1L;

    public OffersListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots, one per index 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private OffersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (RelativeLayout) bindings[0]
            , (accessrestartCameraPreview) bindings[4]
            , (View) bindings[6]
            , (forceStopRunnable) bindings[5]
            );
        this.countView.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x10 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x2 or 0x4, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCount(int Variable) {
        this.count = Variable;
        synchronized(this) {
            // Tested as 0x12 together with 0x10, so a new count refreshes only the badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setFilterName(java.lang.String Variable) {
        this.filterName = Variable;
        synchronized(this) {
            // Tested as 0x14 together with 0x10, so a new filter name refreshes only the toolbar
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter running during this pass leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        java.lang.String filterName = this.filterName;
        boolean countBelowMax = false;
        boolean countNotPositive = false;
        int countVisibility = 0;
        boolean filterNameBoolean = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // Examples: count 5 shows "5"; 99 or 1000 shows the max text; 0 or -3 hides the badge.
            countBelowMax = count < 99;
            countNotPositive = !(count > 0);
            if((dirtyFlags & 0x12L) != 0) {
                if(countBelowMax) {
                        // 0x400 marks the numeric text as needed, so valueOf runs only below 99.
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(countNotPositive) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the count badge is hidden while there is nothing to count
            countVisibility = countNotPositive ? 8 : 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Null and "" both count as empty and give the plain screen title.
            filterNameBoolean = android.text.TextUtils.isEmpty(filterName);
            if((dirtyFlags & 0x14L) != 0) {
                if(filterNameBoolean) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String titleString = null;
        java.lang.String countText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            countText = java.lang.String.valueOf(count);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The filter name fills the placeholder of the filter title resource; this only runs
            // for a non-empty name.
            titleString = java.lang.String.format((toolbar.getResources().getString(ro.fenbeto.pay.R.string.offers_list_screen_filter_title)), filterName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            titleString = filterNameBoolean ? toolbar.getResources().getString(ro.fenbeto.pay.R.string.offers_list_screen_title) : titleString;
        } else {
            titleString = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // from 99 on a fixed "max" text is shown instead of the number
            countText = countBelowMax ? countText : countView.getResources().getString(ro.fenbeto.pay.R.string.alert_count_max_count);
        } else {
            countText = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
            this.countView.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            toolbar.setTitle(titleString);
        }
    }

}
