/*
 * Fills a title view with text parsed from an HTML string and a description view with plain text,
 * using data-binding dirty bits: bit 1 is the HTML title, bit 2 the description and bit 4 means
 * everything. The constructor maps eight view slots, clears the tags on the root and the two text
 * views and calls invalidateAll. Each setter stores its value, sets its bit, notifies its property
 * id and requests a rebind. executeBindings swaps the bits to zero under the lock, so a setter
 * racing with it only sets a bit for the next pass. Then it writes only the views whose bits are
 * set.
 */
package o;

import app.TextBindingAdapter;
import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class ContentDefaultBindingImpl extends ContentDefaultBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go in slots 3 to 7 of the eight-slot array, and the constructor reads
        // the root and the two text views from slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.startMargin, 4);
        sViewsWithIds.put(R.id.endMargin, 5);
        sViewsWithIds.put(R.id.topIcon, 6);
        sViewsWithIds.put(R.id.scaConfirmReinstallAppBtn, 7);
    }

    public ContentDefaultBindingImpl(BindingComponent tag, View view) {
        this(tag, view, mapBindings(tag, view, 8, null, sViewsWithIds));
    }

    private ContentDefaultBindingImpl(BindingComponent tag, View view, Object[] objects) {
        super(tag, view, (Guideline) objects[5], (TextView) objects[2], (Button) objects[7], (Guideline) objects[4], (TextView) objects[1], (androidx.appcompat.widget.Toolbar) objects[3], (ImageView) objects[6]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTitleHtml(String wasHttpSessionExpired) {
        titleHtml = wasHttpSessionExpired;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }

    @Override
    public void setDescription(String normalizedError) {
        description = normalizedError;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String normalizedError = titleHtml;
        String description = this.description;
        // Stays null when neither bit 1 nor bit 4 is set, but the title write below is then
        // skipped too, because both checks use mask 5.
        Spanned title = null;
        if ((dirtyFlags & 5) != 0) {
            title = Html.fromHtml(normalizedError
            );
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setTextIfChanged(titleView, title);
        }
        // Example: after only setDescription the bits are 2; 2 & 5 is 0, so no HTML is parsed, and
        // 2 & 6 is 2, so only the description is written.
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setTextIfChanged(descriptionView, description);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int sateRadiansKey) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    private ConstraintLayout container;    // Container

    /**
     * Replaced by 4 when invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
}
