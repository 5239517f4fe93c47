/*
 * A singleton registered at class load as the default for its class; dispatch answers numbered
 * operations with a flag byte, a field description, a new instance, a builder or the shared
 * instance.
 */
package o;

public final class HolderListMessage extends VisaTransactionCallback {
   static final HolderListMessage INSTANCE = new HolderListMessage();
   private HolderList store;

   static {
      VisaTransactionCallback.registerDefault(HolderListMessage.class, INSTANCE);
   }

   private HolderListMessage() {
      this.store = emptyHolderList();
   }

   @Override
   protected final Object dispatch(int operation, Object first, Object second) {
      Object result = null;
      // The operation is shifted down by one, so operation 1 hits case 0; operation 2 and unlisted
      // numbers return null.
      switch (operation - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"", CryptographyHelper_FactoryInstanceHolder.class};
         result = buildInfo(INSTANCE, "", fields);
         break;
      case 3:
         result = new HolderListMessage();
         break;
      case 4:
         result = new HolderListMessageBuilder(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
