/*
 * Abstract binding base for a bill row layout with texts, images, three item rows, a bill info
 * view, a checkbox and a footer. The constructor stores each view as given. Subclasses implement
 * the setters for the nextEnabled and record state fields, which are nullable Boolean and
 * BillModel values.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.BillModel;

public abstract class SingleResponse extends BaseBinding {
    public final TextView titleText;
    public final ImageView logoImage;
    public final TextView descriptionText;
    public final ItemRowBinding firstRow;
    public final ItemRowBinding secondRow;
    public final ImageView statusImage;
    public final BillInfoView billInfo;
    public final TextView amountText;
    public final CheckBox checkBox;
    public final ItemRowBinding thirdRow;
    public final ImageView arrowImage;
    public final TextView footerText;
    protected Boolean nextEnabled;
    protected BillModel record;

    protected SingleResponse(Object bindingComponent, View root, TextView titleText, ImageView logoImage,
                             TextView descriptionText, ItemRowBinding firstRow, ItemRowBinding secondRow,
                             ImageView statusImage, BillInfoView billInfo, TextView amountText,
                             CheckBox checkBox, ItemRowBinding thirdRow, ImageView arrowImage,
                             TextView footerText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.statusImage = statusImage;
        this.billInfo = billInfo;
        this.amountText = amountText;
        this.checkBox = checkBox;
        this.thirdRow = thirdRow;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
    }

    /**
     * Takes a boxed Boolean, so null can be passed as well as true or false.
     */
    public abstract void read(Boolean isNextEnabled);

    public abstract void setRecord(BillModel record);
}
