/*
 * Holds the image and text child bindings of a payment transaction view, fixed at construction,
 * and a protected model field; each concrete subclass decides, through setModel, how a
 * PaymentTransactionModel reaches those views.
 */
package o;

import android.view.View;
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public abstract class PaymentTransactionBinding extends BaseDataBinding {
    public final ImageBinding imageBinding;
    public final TextBinding textBinding;
    protected PaymentTransactionModel model;

    protected PaymentTransactionBinding(Object bindingComponent, View root, ImageBinding imageBinding, TextBinding textBinding) {
        super(bindingComponent, root, 0);
        this.imageBinding = imageBinding;
        this.textBinding = textBinding;
    }

    public abstract void setModel(PaymentTransactionModel Model);
}
