/*
 * Binds a screen layout to three inputs: a title string, a description string and a Boolean that
 * picks between a cards view and a no-cards view. Each setter that marks a bit stores its value,
 * sets that bit in mDirtyFlags under the object lock, notifies a property id and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. The constructor maps the inflated tree into a ten-slot array, hands most slots to the
 * superclass and calls invalidateAll so the first pass writes every view.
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

import ro.fenbeto.pay.R;
import o.DataBindingBase;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class CrlIssuedTimeBinding extends InviteFriendsBinding {
    /**
     * Maps view ids to slot indices in the array that mapBindings fills; the casts in the private
     * constructor rely on these indices, e.g. R.id.toolbar at 6 becomes the Toolbar argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is agentText, 2 canShowDomainBills, 4 agentDescription and 16 the full refresh set by
     * invalidateAll; always read and written under synchronized (this).
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.infoTooltip, 7);
        sViewsWithIds.put(R.id.backgroundWaves, 8);
        sViewsWithIds.put(R.id.present, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because 16 alone matches every mask in
            // executeBindings (22, 18 and 17), so all views are rewritten.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    public CrlIssuedTimeBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CrlIssuedTimeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[8], (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[9], (CardsView) bindings[2], (Button) bindings[5], (Toolbar) bindings[6]);
        // The views that executeBindings writes to, plus the root layout, have their tags cleared
        // once mapping is done.
        this.noCardsView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardsView.setTag(null);
        this.noCardsActionView.setTag(null);
        setRootTag(root);
        // Comes after the view fields are assigned, since it schedules the first executeBindings
        // pass that writes to them.
        invalidateAll();
    }

    @Override
    public void setAgentText(String _value) {
        this.agentText = _value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setCanShowDomainBills(Boolean _value) {
        this.canShowDomainBills = _value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public void setAgentDescription(String _value) {
        this.agentDescription = _value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setAgentLabel(String _value) {
        this.agentLabel = _value;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter running after this
            // point marks bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String agentText = this.agentText;
        Boolean canShowDomainBills = this.canShowDomainBills;
        String agentText2 = this.agentDescription;
        boolean settleAgentText;
        boolean drawAgentText;
        // Mask 22 is bits 2, 4 and 16: the description depends on both the Boolean and the
        // description string, so a change to either recomputes it.
        if ((dirtyFlags & 22) != 0) {
            drawAgentText = DataBindingBase.safeUnbox(canShowDomainBills);
            if ((22 & dirtyFlags) != 0) {
                dirtyFlags |= drawAgentText ? 64 : 32;
            }
            // Example: setCanShowDomainBills(false) leaves flags at 2; 2 & 22 and 2 & 18 are
            // nonzero, drawAgentText is false, so settleAgentText becomes true and both no-cards
            // views are shown.
            settleAgentText = (18 & dirtyFlags) != 0
                    ? DataBindingBase.safeUnbox(Boolean.valueOf(!drawAgentText)) : false;
        } else {
            settleAgentText = false;
            drawAgentText = false;
        }
        // When drawAgentText is false the description shows the fixed no-cards string resource and
        // agentDescription is ignored; when true it shows agentDescription.
        String agentText3 = (22 & dirtyFlags) != 0
                ? !drawAgentText
                ? descriptionText.getResources().getString(R.string.invite_friends_no_cards_text) : agentText2
                : null;
        if ((18 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(noCardsView, settleAgentText);
            CardsBindingAdapters.setHasCards(cardsView, canShowDomainBills);
            ViewBindingAdapters.setVisible(noCardsActionView, settleAgentText);
        }
        if ((22 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(descriptionText, agentText3);
        }
        // Mask 17 is bits 1 and 16, so the title is rewritten only after setAgentText or on a full
        // refresh.
        if ((dirtyFlags & 17) != 0) {
            TextBindings.setTextIfChanged(titleText, agentText);
        }
    }
}
