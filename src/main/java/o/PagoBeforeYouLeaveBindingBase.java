/*
 * Serves as the abstract base of the before-you-leave binding. It holds the bound views as final
 * public fields and the four bound values as protected fields that the subclass's setters write
 * and its executeBindings reads. The constructor passes 0 to LayoutBinding and stores each view it
 * is given.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PagoBeforeYouLeaveBindingBase extends LayoutBinding {
    public final Button button;
    public final ImageView imageView;
    public final ImageView imageView2;
    protected String merchantName;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView subTitleTv;
    protected String amount;
    public final TextView textView;
    protected boolean isChangeSubscription;
    public final TextView titleTv;
    protected boolean showInfo;

    public abstract void setAmount(String str);

    public abstract void setChangeSubscription(boolean z);

    public abstract void setMerchantName(String str);

    public abstract void setShowInfo(boolean z);

    /**
     * The argument order differs from the field order: callers pass imageView2, rootView and
     * imageView, which the subclass fills from bindings slots 1, 0 and 2.
     */
    protected PagoBeforeYouLeaveBindingBase(Object obj, View view, Button button, ImageView imageView2, androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView imageView, TextView textView, TextView subTitleTv, TextView titleTv) {
        super(obj, view, 0);
        this.button = button;
        this.imageView2 = imageView2;
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
}
