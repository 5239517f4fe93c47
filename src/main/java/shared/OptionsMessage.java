/*
 * Defines a message type with one shared default instance, registered with LiteMessage in the
 * static block and also returned by getDefaultInstance. handleOperation maps operation 1 to byte
 * 1, 3 to message info, 4 to a new message, 5 to a builder and 6 to the shared instance; anything
 * else gives null.
 */
package shared;

import app.SecondaryMessage;

public final class OptionsMessage extends LiteMessage {
   static final OptionsMessage INSTANCE;
   private Object cachedValue;
   private int typeIndex;

   private OptionsMessage() {
   }

   public static OptionsMessage getDefaultInstance() {
      return INSTANCE;
   }

   // Answers the message runtime's requests by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      int index = operation - 1;
      Object result = null;
      switch(index) {
      case 0:
         result = (byte)1;
         break;
      case 1:
         break;
      case 2:
         // The info objects include the DimensionsMessage and SecondaryMessage classes.
         Object[] objects = new Object[]{"", "", DimensionsMessage.class, SecondaryMessage.class};
         result = createMessageInfo(INSTANCE, "", objects);
         break;
      case 3:
         result = new OptionsMessage();
         break;
      case 4:
         result = new OptionsMessageBuilder(null);
         break;
      case 5:
         result = INSTANCE;
      }

      return result;
   }

   static {
      OptionsMessage instance = new OptionsMessage();
      INSTANCE = instance;
      LiteMessage.registerDefault(OptionsMessage.class, instance);
   }
}
