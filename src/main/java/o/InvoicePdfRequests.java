/*
 * Declares the request for an invoice PDF, and gives as view data a new empty InvoicePdfState on
 * every call.
 */
package o;

import ro.fenbeto.businessmodel.pago.model.InvoiceModel;

public interface InvoicePdfRequests extends domain.ViewDataProvider {
   default InvoicePdfState defaultValue() {
      return new InvoicePdfState((byte)0);
   }

   @Override
   default Object getViewData() {
      return this.defaultValue();
   }

   void requestPdf(InvoiceModel invoice);
}
