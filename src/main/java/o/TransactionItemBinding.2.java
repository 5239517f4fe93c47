package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a transaction row. Each field is assigned once in the constructor from the mapped views
 * and is final.
 */
public abstract class TransactionItemBinding extends BaseViewBinding {
    public final ImageView imageArrow;
    public final ImageView imageIcon;
    public final TextView textAmount;
    public final TextView textDate;
    public final TextView textTitle;
    public final LayoutGuide viewAction;
    public final LayoutGuide viewDetail;

    protected TransactionItemBinding(Object _bindingComponent, View _root, TextView textTitle, ImageView imageIcon, ImageView imageArrow, TextView textAmount, TextView textDate, LayoutGuide viewAction, LayoutGuide viewDetail) {
        super(_bindingComponent, _root, 0);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.viewAction = viewAction;
        this.viewDetail = viewDetail;
    }
}
