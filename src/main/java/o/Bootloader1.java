/*
 * Message type holding a protobuf list, a ByteString and two longs, registered as its class's
 * default instance at load time. In dispatch, operation 1 returns byte 1, operation 3 returns the
 * message info naming IdentityInteractor, operation 4 returns a new instance, operation 5 returns
 * a Brand builder and operation 6 returns the shared instance.
 */
package o;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

public final class Bootloader1 extends VisaTransactionCallback {
  static final Bootloader1 INSTANCE = new Bootloader1();

  private Internal.ProtobufList cache;

  private ByteString mode;

  private long second;

  private long first;

  static {
    VisaTransactionCallback.registerDefault(Bootloader1.class, INSTANCE);
  }

  private Bootloader1() {
    mode = ByteString.EMPTY;
    // A new message starts with an empty list rather than null.
    cache = emptyProtobufList();
  }

  // Handles the numbered operations requested by the base message class.
  @Override
  protected final Object dispatch(int operation, Object receiver, Object args) {
    switch(operation - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return VisaTransactionCallback.buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", IdentityInteractor.class});
      }
      case 3: {
        return new Bootloader1();
      }
      case 4: {
        return new Brand(null);
      }
      case 5: {
        return INSTANCE;
      }
    }
    return null;
  }
}
