/*
 * Defines a message type with one shared default instance, created and registered with LiteMessage
 * in the static block, and answers the message runtime through handleOperation. Operation 1 yields
 * byte 1, 3 yields the message info built from the shared instance and seven entries, 4 a fresh
 * empty message, 5 a builder and 6 the shared instance; 2 and any other value yield null.
 */
package shared;

public final class DimensionsMessage extends LiteMessage {
   static final DimensionsMessage INSTANCE;
   private int counter;
   private float defaultWidth;
   private float defaultHeight;
   private float defaultMarginX;
   private float defaultMarginY;
   private float defaultOffsetX;
   private float defaultOffsetY;

   private DimensionsMessage() {
      this.defaultWidth = 10.0F;
      this.defaultHeight = 10.0F;
      this.defaultMarginX = 5.0F;
      this.defaultMarginY = 5.0F;
      // The offsets start equal to the size just set, so both are 10.
      this.defaultOffsetX = this.defaultWidth;
      this.defaultOffsetY = this.defaultHeight;
   }

   // Answers the message runtime's requests by operation index.
   @Override
   protected final Object handleOperation(int operation, Object argument, Object extra) {
      switch(operation - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return createMessageInfo(INSTANCE, "", objects);
      case 3:
         return new DimensionsMessage();
      case 4:
         return new DimensionsMessageBuilder(null);
      case 5:
         return INSTANCE;
      }
   }

   static {
      DimensionsMessage instance = new DimensionsMessage();
      INSTANCE = instance;
      LiteMessage.registerDefault(DimensionsMessage.class, instance);
   }
}
