/*
 * Data-binding base of a bill payment screen: the constructor keeps five views of the layout in
 * public final fields, and the protected fields hold the binding variables that the abstract
 * setters receive, so that a subclass can bind them to the views.
 */
package o;

import android.view.View;
import android.widget.Button;
import ro.fenbeto.feature_pago.model.BillPaymentModel;
import java.util.ArrayList;

public abstract class KMACwithSHAKE128_params extends BaseDataBinding {
    public final Button confirmButton;
    public final PaymentDetailsView paymentDetails;
    public final CardPagerView cardPager;
    public final OneOffUIEventFinishFlowError scrollContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These variables are filled through the setters below and not by the constructor, so each one
     * stays at its Java default until its setter runs.
     */
    protected BillPaymentModel billPayment;
    protected boolean isLoading;
    protected boolean mandatoryOtpVisible;
    protected boolean iconsVisible;
    protected BindingLiveData<Boolean> isValid;
    protected ArrayList<InputField> inputsList;

    protected KMACwithSHAKE128_params(Object bindingComponent, View root, Button confirmButton, PaymentDetailsView paymentDetails, CardPagerView cardPager, OneOffUIEventFinishFlowError scrollContainer, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.paymentDetails = paymentDetails;
        this.cardPager = cardPager;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
    }

    public abstract void setBillPayment(BillPaymentModel viewModel);
    public abstract void setLoading(boolean isLoading);
    public abstract void setMandatoryOtpVisible(boolean mandatoryOtpVisible);
    /**
     * write is overloaded by parameter type: the boolean version takes a visibility flag, and the
     * other two take the validity data and the list of input fields.
     */
    public abstract void write(boolean isVisible);
    public abstract void write(BindingLiveData<Boolean> isValid);
    public abstract void write(ArrayList<InputField> inputsList);
}
