/*
 * Lite message with two text fields, which start empty, and a bit field. A static block creates
 * and registers its single default instance. dynamicMethod hands the message runtime that
 * instance, new instances, a builder, the message info and a one-byte result, selected by
 * operation number.
 */
package o;

public final class StringPairMessage extends LiteMessage {
   static final StringPairMessage INSTANCE;
   private String firstText = "";
   private int bitField;
   private String secondText = "";

   static {
      StringPairMessage instance = new StringPairMessage();
      INSTANCE = instance;
      registerDefaultInstance(StringPairMessage.class, instance);
   }

   private StringPairMessage() {
   }

   // Answers the message runtime's requests by their one-based operation number.
   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The switch works on method minus one. For example, method 4 lands on case 3 and returns a
      // new message, while method 2 lands on case 1, which is not listed, and returns null.
      switch (method - 1) {
         case 0:
            // Operation 1 returns the byte 1.
            return (byte)1;
         case 2:
            Object[] objects = {"", "", ""};
            // The three entries describe the message's fields to the runtime, relative to
            // INSTANCE.
            return newMessageInfo(INSTANCE, "", objects);
         case 3:
            return new StringPairMessage();
         case 4:
            return new StringPairMessageBuilder(null);
         case 5:
            return INSTANCE;
         default:
            return null;
      }
   }
}
