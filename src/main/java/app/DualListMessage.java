/*
 * Protobuf-lite message with two repeated lists, one of ItemMessage entries, plus an int flag word
 * and an int tag. A shared default instance is created and registered when the class loads.
 * handleMethod serves the runtime's requests for that default, builders, new empty instances and
 * the field table.
 */
package app;

import com.google.protobuf.Internal;
import o.ItemMessage;

public final class DualListMessage extends LiteMessage {
  static final DualListMessage INSTANCE;
  
  private int flags;
  
  private int tag;
  
  private Internal.ProtobufList primary;
  
  private Internal.ProtobufList secondary;
  
  static {
    INSTANCE = new DualListMessage();
    registerDefault(DualListMessage.class, INSTANCE);
  }
  
  private DualListMessage() {
    // A new message starts with empty lists rather than null ones.
    this.primary = emptyProtobufList();
    this.secondary = emptyProtobufList();
  }
  
  // Answers the message runtime's requests, selected by code.
  @Override
  public final Object handleMethod(int paramInt, Object paramObject1, Object paramObject2) {
    // The code minus one picks the case: 6 returns the shared default, 5 a builder, 4 a new empty
    // message, 3 the field table, and 1 the byte 1. Any other code, including 2, returns null.
    switch (paramInt - 1) {
      default:
        return null;
      case 5:
        return INSTANCE;
      case 4:
        return new DualListMessageBuilder((byte)0);
      case 3:
        return new DualListMessage();
      case 2:
        return messageInfo(INSTANCE, "", new Object[] { "", "", ItemMessage.class, "", "" });
      case 0:
        break;
    } 
    return Byte.valueOf((byte)1);
  }
}
