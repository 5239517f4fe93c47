/*
 * Fills a bill payment from an outbound transaction and pushes it through the payment screen when
 * invoked. The amount and transfer detail are copied into the bill payment before the view shows
 * it, then the view is limited to five fields. Next, the presenter gets documents mapped from the
 * transaction, and the presenter and the host views are refreshed. Last, a PDF for the invoice is
 * requested with the bill's login UUID, or an empty string when there is no bill.
 */
package o

import common.DocumentMapper

import domain.PaymentField

import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.feature_pago.model.BillPaymentModel

class PaymentDetailsUpdater(
    view: PaymentView, host: PaymentHost,
    billModel: BillModel?
) :
    (OutboundTransactionModel, BillPaymentModel) -> Unit {
    private val view: PaymentView
    private val host: PaymentHost
    private val billModel: BillModel?
    override fun invoke(
        model: OutboundTransactionModel,
        billPayment: BillPaymentModel
    ) {
        billPayment.setTotalAmount(BigDecimal(model.getAmount()))
        // A null transfer detail is stored as an empty string, so payment details are never null.
        billPayment.setPaymentDetails(
            model.getTransferDetail().get() as String? ?: ""
        )
        view.showBillPayment(BillPaymentWrapper(billPayment))
        view.setFields(
            arrayListOf(
                PaymentField.PAYMENT_DETAILS,
                PaymentField.BILL_NUMBER,
                PaymentField.ADDRESS,
                PaymentField.DUE_DATE,
                PaymentField.AMOUNT
            )
        )
        // Documents are set before the refresh so that the refreshed presenter sees them.
        CurrentApplicantTaskCompanion.setDocuments(
            PaymentHost.presenter(host),
            DocumentMapper.toDocuments(
                model
            )
        )
        PaymentHost.presenter(host).refresh()
        PaymentHost.refreshViews(host)
        (host.pdfService() as PdfService).requestPdf(
            billPayment.getInvoiceId(),
            billModel?.loginUuid ?: ""
        )
    }

    init {
        this.view = view
        this.host = host
        this.billModel = billModel
    }
}
