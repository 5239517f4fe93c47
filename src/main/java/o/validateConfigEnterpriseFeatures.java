/*
 * Subclass of TransactionRange bound to validateDocumentTypes.INSTANCE. The companion argument is
 * ignored.
 */
package o;

public final class validateConfigEnterpriseFeatures extends TransactionRange {
   validateConfigEnterpriseFeatures(EnterpriseFeaturesCompanion companion) {
      super(validateDocumentTypes.INSTANCE);
   }
}
