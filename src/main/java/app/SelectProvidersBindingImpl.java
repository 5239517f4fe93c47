/*
 * Binds a select-providers screen: seventeen views are resolved from the root, and nine values
 * (enabled, showFlag, checked, pending, invoke, selected, expanded, count, hasItems) are turned
 * into visibility, text and alpha. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings takes and clears the bits under the
 * lock and derives helper bits (0x800 and up) from the current values. It then updates only the
 * views whose input mask meets the dirty bits. Several outputs combine variables, so a change to
 * one can refresh views driven mostly by another.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class SelectProvidersBindingImpl extends ResponseData {

    /**
     * Ids here are views with no binding expression; they fill slots 12 to 16 of the
     * seventeen-entry bindings array, and tagged views fill the rest.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 12);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.search_title_frame, 13);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.search_bar, 14);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.oopsTv, 16);
    }
    // views
    private final android.widget.ScrollView mboundView1;
    private final android.widget.TextView mboundView0;
    private final android.widget.ProgressBar mboundView11;
    // one bit per changed variable, 0x400 requests a full rebind
    private long mDirtyFlags = -1L;

    public SelectProvidersBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings makes one pass over the view tree and returns 17 slots, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SelectProvidersBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (UIEventOnFragmentResultOnNfcFlowResult) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (RefreshContainer) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (ContentPanel) bindings[7]
            );
        // Tags are cleared once the views are resolved, so the markers mapBindings used do not
        // stay on them.
        this.bordered.setTag(null);
        this.connectButton.setTag(null);
        this.dialer.setTag(null);
        this.info.setTag(null);
        // Slot 1 is the TextView kept in mboundView0 and slot 4 the ScrollView kept in
        // mboundView1; the field names do not match the slot numbers.
        this.mboundView0 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[4];
        this.mboundView1.setTag(null);
        this.requestAccept.setTag(null);
        this.responseDeclined.setTag(null);
        this.searchCount.setTag(null);
        this.searchDetails.setTag(null);
        this.searchView.setTag(null);
        this.setView(root);
        // Requested last, after every view field is assigned, because executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x400, which every output mask in executeBindings
                // includes, so one pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x1; enabled only takes effect when expanded and selected are both true as well.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x4; checked matters only for the bordered view, and only while pending is
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public void setPending(java.lang.Boolean Pending) {
        // Bit 0x8; pending is boxed, so executeBindings unboxes it through safeUnbox before use.
        this.pending = Pending;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setInvoke(boolean Invoke) {
        // Bit 0x10 drives requestAccept visibility and the searchCount alpha.
        this.invoke = Invoke;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        // Bit 0x20; no setter here uses 0x40, so expanded takes 0x80.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Bit 0x100; count affects only info, which is shown when count is 0.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setHasItems(java.lang.Boolean HasItems) {
        // Bit 0x200; a true value hides searchDetails whatever pending holds.
        this.hasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so updates arrive only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledValue = enabled;
        boolean showFlagValue = showFlag;
        boolean checkedValue = checked;
        java.lang.Boolean pendingValue = pending;
        boolean invokeValue = invoke;
        java.lang.Boolean selectedValue = selected;
        boolean expandedValue = expanded;
        int countValue = count;
        java.lang.Boolean hasItemsValue = hasItems;
        // showFlag is read when bit 0x2 or a full rebind is dirty; otherwise connectButtonVisible
        // is false and not applied.
        boolean connectButtonVisible = (dirtyFlags & 0x402L) != 0 && showFlagValue;
        boolean pendingUnboxed;
        boolean notPending;
        // 0x42c is checked, pending, selected or full rebind, every input whose outputs need
        // pending. Helper bits record pending true (0x10000) or false (0x8000) and not-pending
        // (0x100000/0x80000, 0x1000000/0x800000) for later blocks.
        if ((dirtyFlags & 0x42cL) != 0) {
            pendingUnboxed = BaseDataBinding.safeUnbox(pendingValue);
            if ((dirtyFlags & 0x428L) != 0) {
                if (pendingUnboxed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            notPending = !pendingUnboxed;
            if ((dirtyFlags & 0x428L) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            pendingUnboxed = false;
            notPending = false;
        }
        // 0x410 is invoke or full rebind; helper bits 0x4000 and 0x2000 mark invoke true or false.
        long invokeDirty = dirtyFlags & 0x410L;
        float invokeAlpha;
        if (invokeDirty != 0) {
            if (invokeDirty != 0) {
                dirtyFlags |= invokeValue ? 16384L : 8192L;
            }
            // dimmed while invoke is set
            invokeAlpha = invokeValue ? 0.3F : 1.0F;
        } else {
            // 0.0 is never applied, because the alpha is set only under the same 0x410 mask.
            invokeAlpha = 0.0F;
        }
        // 0x5a1 is enabled, selected, expanded, count or full rebind, the inputs of every output
        // that depends on selected.
        long selectedDirty = dirtyFlags & 0x5a1L;
        boolean notSelected;
        boolean selectedUnboxed;
        if (selectedDirty != 0) {
            selectedUnboxed = BaseDataBinding.safeUnbox(selectedValue);
            notSelected = !selectedUnboxed;
            if (selectedDirty != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            selectedUnboxed = false;
            notSelected = false;
        }
        // 0x608 is pending, hasItems or full rebind; when hasItems is false, helper bit 0x2000000
        // asks the next block for the pending visibility.
        long hasItemsDirty = dirtyFlags & 0x608L;
        boolean hasItemsUnboxed;
        if (hasItemsDirty != 0) {
            hasItemsUnboxed = BaseDataBinding.safeUnbox(hasItemsValue);
            if (hasItemsDirty != 0) {
                if (hasItemsUnboxed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            hasItemsUnboxed = false;
        }
        int pendingVisibility;
        // Pending is unboxed again here because a change to hasItems alone (0x200) falls outside
        // 0x42c, so the first pending block may have skipped it.
        if ((dirtyFlags & 0x2000000L) != 0) {
            pendingUnboxed = BaseDataBinding.safeUnbox(pendingValue);
            if ((dirtyFlags & 0x428L) != 0) {
                if (pendingUnboxed) {
                    dirtyFlags = 0x10000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x8000L | dirtyFlags;
                }
            }
            notPending = !pendingUnboxed;
            if ((dirtyFlags & 0x428L) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (notPending) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // 4 is View.INVISIBLE
            if (!notPending) {
                pendingVisibility = 4;
            } else {
                pendingVisibility = 0;
            }
        } else {
            pendingVisibility = 0;
        }
        // 8 is View.GONE
        int searchDetailsVisibility = (dirtyFlags & 0x608L) != 0 ? hasItemsUnboxed ? 8 : pendingVisibility : 0;
        // checked is negated only when helper bit 0x1000000 shows pending false with 0x40c dirty;
        // otherwise notChecked stays false.
        boolean notChecked = (dirtyFlags & 0x1000000L) != 0 ? !checkedValue : false;
        // 0x110000 means pending was resolved with 0x428 dirty; selected is unboxed again because
        // a pending change (0x8) lies outside 0x5a1, so the selected block may have skipped it.
        if ((dirtyFlags & 0x110000L) != 0) {
            selectedUnboxed = BaseDataBinding.safeUnbox(selectedValue);
            notSelected = !selectedUnboxed;
            if ((dirtyFlags & 0x5a1L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean responseDeclinedVisible;
        boolean dialerVisible;
        // dialer, and the ScrollView that shares its value, show when pending is true and selected
        // false; responseDeclined shows when both are false. For example, pending=false and
        // selected=false shows only responseDeclined.
        if ((dirtyFlags & 0x428L) != 0) {
            if (pendingUnboxed) {
                dialerVisible = notSelected;
            } else {
                dialerVisible = false;
            }
            if (notPending) {
                responseDeclinedVisible = notSelected;
            } else {
                responseDeclinedVisible = false;
            }
        } else {
            responseDeclinedVisible = false;
            dialerVisible = false;
        }
        // bordered shows only when pending and checked are both false.
        boolean borderedVisible = (dirtyFlags & 0x40cL) != 0 && notPending ? notChecked : false;
        // expandedValue is narrowed to expanded && selected, then enabledValue to enabled && that
        // result; selected=false therefore forces both false whatever expanded and enabled hold.
        long expandedDirty = dirtyFlags & 0x5a1L;
        if (expandedDirty != 0) {
            if (notSelected) {
                expandedValue = false;
            }
            if (expandedDirty != 0) {
                dirtyFlags |= expandedValue ? 4096L : 2048L;
            }
        } else {
            expandedValue = false;
        }
        long enabledDirty = dirtyFlags & 0x5a1L;
        if (enabledDirty != 0) {
            if (!expandedValue) {
                enabledValue = false;
            }
            if (enabledDirty != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            enabledValue = false;
        }
        // info is shown only when the combined enabled value is true and count is 0: selected,
        // expanded and enabled all true with count=0 shows it, and count=3 hides it.
        boolean infoShown = (dirtyFlags & 0x40000L) != 0 && countValue == 0;
        long infoDirty = dirtyFlags & 0x5a1L;
        if (infoDirty == 0 || !enabledValue) {
            infoShown = false;
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            ViewBindingAdapters.setVisible(this.bordered, borderedVisible);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ViewBindingAdapters.setVisible(this.connectButton, connectButtonVisible);
            // The ProgressBar in mboundView11 is hidden each time this block runs, whatever
            // showFlag holds.
            ViewBindingAdapters.setVisible(this.mboundView11, false);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            ViewBindingAdapters.setVisible(this.dialer, dialerVisible);
            ViewBindingAdapters.setVisible(this.mboundView1, dialerVisible);
            ViewBindingAdapters.setVisible(this.responseDeclined, responseDeclinedVisible);
        }
        // These fixed resource strings depend on no variable, so they are written only on a full
        // rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindings.setTextIfChanged(this.info, this.info.getResources().getString(ro.fenbeto.pay.R.string.pago_provider_import_from_pago));
            TextBindings.setTextIfChanged(this.mboundView0, this.mboundView0.getResources().getString(ro.fenbeto.pay.R.string.pago_select_providers_toolbar_title));
        }
        if (infoDirty != 0) {
            VisibilityAdapters.setShown(this.info, infoShown);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindingAdapters.setVisible(this.requestAccept, invokeValue);
            // Alpha is applied to searchCount only when getResponderVersion() returns 11 or more;
            // requestAccept visibility is set either way.
            if(getResponderVersion() >= 11) {
                    this.searchCount.setAlpha(invokeAlpha);
            }
        }
        // hasItems true gives GONE; otherwise pending true gives INVISIBLE and false gives
        // VISIBLE, so hasItems=false with pending=true yields 4.
        if ((dirtyFlags & 0x608L) != 0) {
            this.searchDetails.setVisibility(searchDetailsVisibility);
        }
        // searchView follows selected on 0x420; selectedUnboxed was computed under 0x5a1, which
        // contains both of these bits.
        if ((dirtyFlags & 0x420L) != 0) {
            ViewBindingAdapters.setVisible(this.searchView, selectedUnboxed);
        }
    }
}
