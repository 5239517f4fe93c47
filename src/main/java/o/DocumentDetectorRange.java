/*
 * Hands VisaPaymentFactory.INSTANCE to TransactionRange and ignores the factory argument; the
 * private no-argument constructor always throws NullPointerException.
 */
package o;

public final class DocumentDetectorRange extends TransactionRange {
   DocumentDetectorRange(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
      super(VisaPaymentFactory.INSTANCE);
   }

   private DocumentDetectorRange() {
      super((VisaPaymentFactory)null);
      throw null;
   }
}
