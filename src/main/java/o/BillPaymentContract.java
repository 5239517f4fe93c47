/*
 * Declares what a bill-payment view model offers: validation and enablement streams for the
 * screen, and requests to load cards and transfer settings, fetch a fee, total uploaded documents,
 * get a PDF and start a transaction. Its default view data is a new PaymentDetails built on every
 * getViewData call.
 */
package o;

import java.math.BigDecimal;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public interface BillPaymentContract extends ViewDataProvider {
    @Override // o.ViewDataProvider
    default Object getViewData() {
        // Goes through createDefaultDetails, so an implementer can override that one method to
        // change what is returned here.
        return createDefaultDetails();
    }

    default PaymentDetails createDefaultDetails() {
        return new PaymentDetails((byte) 0);
    }

    ValidationLiveData isSelectedCardDisabled();

    ValidationLiveData isAmountValid();

    ValidationLiveData isFeeValid();

    StateLiveData<Boolean> isTransferEnabled();

    void requestPdf(String str, String str2);

    void calculateTotalAmount(java.util.List<PoaDocumentUpload> list);

    void checkCanContinueRequest();

    void getFee(com.insidesecure.hce.MatrixHCECard matrixHCECard, BigDecimal bigDecimal);

    void initiateTransaction(BillPaymentModel billPaymentModel, com.insidesecure.hce.MatrixHCECard matrixHCECard, java.util.List<PoaDocumentUpload> list);

    void loadCards();

    void loadP2pSettings(com.insidesecure.hce.MatrixHCECard matrixHCECard);
}
