/*
 * Holder that carries two getGeneralTerms values, two PagoOPDetails and one PagoRcaPayment
 * together; the constructor stores its arguments in order, unchecked, into final fields.
 */
package o;

import app.pago.rca.sdkApi.models.PagoOPDetails;

public final class PaymentTermsData {
    public final getGeneralTerms primaryTerms;
    public final getGeneralTerms secondaryTerms;
    public final PagoOPDetails firstDetails;
    public final PagoOPDetails secondDetails;
    public final PagoRcaPayment payment;

    public PaymentTermsData(getGeneralTerms generalTerms, getGeneralTerms generalTerms2, PagoOPDetails pagoOPDetails, PagoOPDetails pagoOPDetails2, PagoRcaPayment pagoRcaPayment) {
        this.primaryTerms = generalTerms;
        this.secondaryTerms = generalTerms2;
        this.firstDetails = pagoOPDetails;
        this.secondDetails = pagoOPDetails2;
        this.payment = pagoRcaPayment;
    }
}
