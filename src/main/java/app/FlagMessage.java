/*
 * Protobuf-lite message holding a boolean and an int level. Its default instance is registered at
 * class load. handleMethod gives the runtime that default, builders, new instances, the field
 * table or the byte 1, depending on the code.
 */
package app;

public final class FlagMessage extends LiteMessage {
  static final FlagMessage INSTANCE = new FlagMessage();
  
  private boolean enabled;
  
  private int level;
  
  static {
    registerDefault(FlagMessage.class, INSTANCE);
  }
  
  private FlagMessage() {}
  
  // Answers the message runtime's requests, selected by code.
  @Override
  public final Object handleMethod(int paramInt, Object paramObject1, Object paramObject2) {
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return INSTANCE;
      case 4:
        return new FlagMessageBuilder((byte)0);
      case 3:
        return new FlagMessage();
      case 2:
        return messageInfo(INSTANCE, "", new Object[] { "", "" });
      case 0:
        break;
    } 
    return Byte.valueOf((byte)1);
  }
}
