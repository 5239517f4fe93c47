/*
 * Binds a tutorial page held in a ScrollView; its one binding sets the message view's text from a
 * string resource passed through TextFormatter. A single dirty bit, set at construction, drives
 * that one update in applyBindings.
 */
package app;

import shared.BindingComponent;
import shared.TextFormatter;
import support.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import o.TextBindings;

public final class TutorialPageBindingImpl extends TutorialPageBinding {
    /**
     * Maps the illustration and title view ids to slots 2 and 3 of the views array filled by
     * collectViews.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ScrollView scrollView;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.tutorialIllustration, 2);
        sViewsWithIds.put(common.ui.R.id.title, 3);
    }

    public TutorialPageBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, collectViews(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TutorialPageBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 is the message, 3 the title, 2 the illustration and 0 the root ScrollView.
        super(bindingComponent, view, (TextView) views[1], (TextView) views[3], (ImageView) views[2]);
        this.messageView.setTag(null);
        this.scrollView = (ScrollView) views[0];
        this.scrollView.setTag(null);
        tagRootView(view);
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            // Bit 1 is the only flag; it is set at construction so the first pass writes the
            // message text.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int changeId) {
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void applyBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // The text comes from resources, not from a bound variable, and the message view's own
            // Resources are used to look it up.
            TextBindings.setTextIfChanged(this.messageView, TextFormatter.format(this.messageView.getResources().getString(AppResources.Strings.INSTANCE.getTutorialText())));
        }
    }
}
