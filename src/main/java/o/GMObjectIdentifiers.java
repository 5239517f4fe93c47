package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

/**
 * The binding of an IBAN balance card: the IBAN and balance labels and values, the barrier, the card and the
 * selection icon, with the IBAN, balance and visible (selected) variables; BalanceCardBinding implements it.
 */
public abstract class GMObjectIdentifiers extends BaseDataBinding {
    public final TextView balanceTv;
    public final TextView balanceTextView;
    public final Barrier barrier;
    public final CardView cardView;
    public final TextView ibanTv;
    public final TextView ibanTextView;
    public final ImageView iconView;
    protected String mIban;
    protected String mBalance;
    protected Boolean mVisible;

    protected GMObjectIdentifiers(Object bindingComponent, View root, TextView balanceTv, TextView balanceTextView, Barrier barrier, CardView cardView, TextView ibanTv, TextView ibanTextView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.balanceTv = balanceTv;
        this.balanceTextView = balanceTextView;
        this.barrier = barrier;
        this.cardView = cardView;
        this.ibanTv = ibanTv;
        this.ibanTextView = ibanTextView;
        this.iconView = iconView;
    }

    /** getColorFromResource under the name the card calls: the colour of the resource in the view's theme. */
    protected static int write(View view, int colorResId) {
        return getColorFromResource(view, colorResId);
    }

    public abstract void setIban(String iban);

    public abstract void setBalance(String balance);

    public abstract void setVisible(Boolean visible);
}
