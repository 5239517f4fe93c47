/*
 * Abstract binding for an instant payment details screen. It holds seven views handed in by its
 * constructor, plus protected variable fields: a payment model and four boolean flags. Callers
 * push data only through the abstract setters setModel, setSent, setTitle, setIncoming and
 * setAmountVisible. Storing each value and moving it onto the views is left to the implementing
 * subclass.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import ro.fenbeto.commons.model.InstantPaymentModel;

public abstract class InstantPaymentDetailsBinding extends updateWork {
    /**
     * Variable state for the subclass to store and read while binding; this class only declares
     * it.
     */
    protected boolean sent;

    protected boolean title;

    protected boolean ibanText;

    protected InstantPaymentModel statusSwitch;

    protected boolean paymentModel;

    /**
     * The view references are fixed at construction, so callers can reach them directly for the
     * binding's whole life.
     */
    public final WorkflowViewModelobserveWebModuleTask2 amountLabel;
    public final FrameLayout contentFrame;
    public final WorkflowBackstackManager card;
    public final WorkflowViewModelobserveWebModuleErrorResultsinlinedfilterIsInstance1 feeLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final getBackstackListener sentLabel;
    public final UIEventOnFragmentResultOnSydeVioFragmentResult statusText;

    protected InstantPaymentDetailsBinding(Object _bindingComponent, View _root
        , WorkflowViewModelobserveWebModuleTask2 amountLabel
        , FrameLayout contentFrame
        , getBackstackListener sentLabel
        , WorkflowBackstackManager card
        , WorkflowViewModelobserveWebModuleErrorResultsinlinedfilterIsInstance1 feeLabel
        , UIEventOnFragmentResultOnSydeVioFragmentResult statusText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Passes 0 as the third argument to updateWork, the same value GMNamedCurves passes.
        super(_bindingComponent, _root, 0);
        this.amountLabel = amountLabel;
        this.contentFrame = contentFrame;
        this.sentLabel = sentLabel;
        this.card = card;
        this.feeLabel = feeLabel;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses supply each setter's storage and rebind behaviour; nothing here writes the
     * fields.
     */
    public abstract void setModel(InstantPaymentModel model);

    public abstract void setSent(boolean sent);

    public abstract void setTitle(boolean title);

    public abstract void setIncoming(boolean ibanText);

    public abstract void setAmountVisible(boolean paymentModel);
}
