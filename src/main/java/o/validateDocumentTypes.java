/*
 * Message class with one shared default instance and four repeated fields, each starting from
 * createInitialState. handleMethod switches on an int code: 1 returns the byte 1, 3 builds message
 * info that pairs field entries with their classes, 4 makes a new empty instance, 5 makes a
 * validateConfigEnterpriseFeatures, 6 returns the shared instance, and any other code returns
 * null.
 */
package o;

public final class validateDocumentTypes extends VisaTransactionCallback {
   static final validateDocumentTypes INSTANCE;
   private RepeatedList fourth = this.createInitialState();
   private RepeatedList first = this.createInitialState();
   private RepeatedList second = this.createInitialState();
   private RepeatedList third = this.createInitialState();

   static {
      validateDocumentTypes instance = new validateDocumentTypes();
      INSTANCE = instance;
      // Registration comes after INSTANCE is assigned, so the registry and case 6 hand out the
      // same object.
      VisaTransactionCallback.registerDefaultInstance(validateDocumentTypes.class, instance);
   }

   private validateDocumentTypes() {
   }

   @Override
   protected final Object handleMethod(int method, Object arg0, Object arg1) {
      Object result;
      switch(method) {
      case 1:
         result = Byte.valueOf((byte)1);
         break;
      case 3:
         Object[] fieldInfo = new Object[]{"", getDocumentTypes.class, "", Onfido.class, "", withAnalyticsEventListener.class, "", validateFlowSteps.class};
         result = this.buildMessageInfo(INSTANCE, "", fieldInfo);
         break;
      case 4:
         // Case 4 returns a new object on every call, unlike case 6, which always returns
         // INSTANCE.
         result = new validateDocumentTypes();
         break;
      case 5:
         result = new validateConfigEnterpriseFeatures(null);
         break;
      case 6:
         result = INSTANCE;
         break;
      default:
         result = null;
      }

      return result;
   }
}
