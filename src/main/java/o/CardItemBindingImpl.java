/*
 * Binds a CardItem into a card. setItem stores the item and marks it dirty. A later
 * executeBindings copies the title, picks the card background from the item's active state and
 * shows the image only when the item is active. A long bit mask, guarded by synchronized blocks,
 * records what changed between passes: bit 1 marks a new item and bit 2 a full invalidate.
 */
package o;

import core.CardItem;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardItemBindingImpl extends CardItemBinding {
    /**
     * Maps layout ids to slots in the five-element bindings array that mapBindings fills; slots 3
     * and 4 are found through these ids.
     */
    private static final SparseIntArray bindingIds = new SparseIntArray();
    private final ImageView imageView;
    private long dirtyFlags = -1;

    static {
        bindingIds.put(library.ui.R.id.icon, 3);
        bindingIds.put(ro.fenbeto.pay.R.id.endGuideline, 4);
    }

    public CardItemBindingImpl(BindingComponent tag, View view) {
        this(tag, view, mapBindings(tag, view, 5, null, bindingIds));
    }

    private CardItemBindingImpl(BindingComponent tag, View view, Object[] bindings) {
        super(tag, view, (TextView) bindings[1], (CardContainerView) bindings[0], (GuidelineView) bindings[4], (ImageView) bindings[3]);
        titleView.setTag(null);
        cardView.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, replacing the initial -1, so the first
            // executeBindings runs every binding even before an item is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setItem(CardItem vm) {
        item = vm;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem racing with this pass sets bits for
            // the next rebind instead of being lost. Example: construction then setItem leaves 2|1
            // = 3, which passes every (dirty & 3) test below.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        CardItem currentItem = item;
        String title = null;
        boolean active = false;
        int cardBackground = 0;
        if ((dirty & 3) != 0) {
            // A null item leaves title null and active false, so the card gets the inactive
            // background and the image is hidden.
            if (currentItem != null) {
                active = currentItem.isActive();
                title = currentItem.getTitle();
            }
            if ((dirty & 3) != 0) {
                if (active) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            cardBackground = getColorFromResource(cardView, active ? ro.fenbeto.pay.R.color.yellowLight3ToGreyDark5 : ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
        }
        if ((dirty & 3) != 0) {
            TextBindingAdapters.setTextIfChanged(titleView, title);
            cardView.setCardBackgroundColor(cardBackground);
            ViewBindingAdapters.setVisible(imageView, active);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
