/*
 * Protobuf-lite message with one repeated field of EntryMessage entries. A registered default
 * instance and handleMethod let the runtime obtain builders, new instances and the field table.
 */
package app;

import com.google.protobuf.Internal;

public final class SingleListMessage extends LiteMessage {
  static final SingleListMessage INSTANCE = new SingleListMessage();
  
  private Internal.ProtobufList primary;
  
  static {
    registerDefault(SingleListMessage.class, INSTANCE);
  }
  
  private SingleListMessage() {
    this.primary = emptyProtobufList();
  }
  
  // Answers the message runtime's requests, selected by code.
  @Override
  protected final Object handleMethod(int paramInt, Object paramObject1, Object paramObject2) {
    // The code minus one picks the case: 6 returns the default, 5 a builder, 4 a new empty
    // message, 3 the table naming EntryMessage, and 1 the byte 1. Other codes return null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return INSTANCE;
      case 4:
        return new SingleListMessageBuilder(null);
      case 3:
        return new SingleListMessage();
      case 2:
        return messageInfo(INSTANCE, "", new Object[] { "", EntryMessage.class });
      case 0:
        break;
    } 
    return Byte.valueOf((byte)1);
  }
}
