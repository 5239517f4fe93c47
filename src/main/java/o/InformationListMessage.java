/*
 * Registers its single instance as the default for its class, and dispatch maps operation numbers
 * to a flag byte, a one-field description, a new instance, a builder or that instance.
 */
package o;

public final class InformationListMessage extends VisaTransactionCallback {
   static final InformationListMessage INSTANCE = new InformationListMessage();
   private VisaTransactionInformation viewModelStore;

   static {
      VisaTransactionCallback.registerDefault(InformationListMessage.class, INSTANCE);
   }

   private InformationListMessage() {
      this.viewModelStore = emptyInformationList();
   }

   @Override
   protected final Object dispatch(int operation, Object first, Object second) {
      Object result = null;
      // Operation 1 returns the byte 1 and operations 3 to 6 land in cases 2 to 5; any other
      // number leaves result null.
      switch (operation - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fields = new Object[]{""};
         result = buildInfo(INSTANCE, "", fields);
         break;
      case 3:
         result = new InformationListMessage();
         break;
      case 4:
         result = new InformationListMessageBuilder(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }
}
