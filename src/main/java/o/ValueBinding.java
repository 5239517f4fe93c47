/*
 * Abstract data binding for a row of six views with three bound variables: value, enabled state
 * and transaction. Subclasses implement the setters for these variables.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public abstract class ValueBinding extends BaseDataBinding {

    public final RelativeLayout container;

    public final FrameLayout frame;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView actionView;

    public final TextView labelView;

    /**
     * These start null and stay so until assigned, which the abstract setters leave to subclasses.
     */
    protected Boolean enabled;

    protected PaymentTransactionModel transaction;

    protected String value;

    /**
     * The views come in the order title, container, subtitle, frame, label, action, which differs
     * from field order, so callers must follow this parameter list.
     */
    protected ValueBinding(Object bindingComponent, View root
            , TextView titleView
            , RelativeLayout container
            , TextView subtitleView
            , FrameLayout frame
            , TextView labelView
            , TextView actionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.frame = frame;
        this.labelView = labelView;
        this.actionView = actionView;
    }

    public abstract void setValue(String value);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTransaction(PaymentTransactionModel transaction);
}
