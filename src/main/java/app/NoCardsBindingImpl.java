/*
 * Binds a layout that has no observable inputs. The constructor maps eight views, and the first
 * executeBindings after invalidateAll fills the button, summary, title and toolbar texts from
 * string resources. Bit 1 is the only flag, so after that pass hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.widget.Guideline;

public final class NoCardsBindingImpl extends NoCardsBinding {

    /**
     * Maps the two guidelines and the image by view id to slots 5, 6 and 7 of the mapBindings
     * array.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll reduces it to 1.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIds.put(ro.fenbeto.pay.R.id.startMargin, 5);
        viewIds.put(ro.fenbeto.pay.R.id.endMargin, 6);
        viewIds.put(ro.fenbeto.pay.R.id.noCardsImageView, 7);
    }

    public NoCardsBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private NoCardsBindingImpl(BindingComponent bindingComponent, View view, Object[] args) {
        // Slots 6 and 5 are both Guidelines and go to different superclass parameters, so their
        // order here must match that constructor.
        super(bindingComponent, view, (Button) args[4], (Guideline) args[6], (ImageView) args[7], (Guideline) args[5], (TextView) args[3], (TextView) args[2], (Toolbar) args[1]);
        noCardsButton.setTag(null);
        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        summaryText.setTag(null);
        titleText.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setting it requests one full text refresh.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Takes and clears the bits under the lock, so a concurrent invalidateAll schedules
            // another pass.
            dirtyFlags = 0;
        }
        // The texts are constant resources, so they are applied only when the full-rebind bit is
        // set.
        if ((flags & 1) != 0) {
            TextBindingAdapter.setText(noCardsButton, noCardsButton.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_no_cards_btn));
            TextBindingAdapter.setText(summaryText, summaryText.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_no_cards_summary));
            TextBindingAdapter.setText(titleText, titleText.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_no_cards_title));
            toolbar.setTitle(toolbar.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_with_cards_toolbar_title));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every id.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
