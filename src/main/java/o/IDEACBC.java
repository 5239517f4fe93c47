/*
 * Forwards each checked-state change of a compound button, along with the card given at
 * construction, to LimitCardView's static RemoteActionCompatParcelizer.
 */
package o;

import android.widget.CompoundButton;

public final class IDEACBC implements CompoundButton.OnCheckedChangeListener {
    public final LimitCardView limitCard;

    public IDEACBC(LimitCardView limitCardView) {
        this.limitCard = limitCardView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        LimitCardView.RemoteActionCompatParcelizer(this.limitCard, b);
    }
}
