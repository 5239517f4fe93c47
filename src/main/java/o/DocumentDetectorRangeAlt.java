/*
 * Hands ConfigObjectFactory.INSTANCE to TransactionRange and ignores the factory argument; the
 * private no-argument constructor always throws NullPointerException.
 */
package o;

public final class DocumentDetectorRangeAlt extends TransactionRange {
   DocumentDetectorRangeAlt(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
      super(ConfigObjectFactory.INSTANCE);
   }

   private DocumentDetectorRangeAlt() {
      super((ConfigObjectFactory)null);
      throw null;
   }
}
