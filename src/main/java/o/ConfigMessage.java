/*
 * Message type whose dispatch answers numbered requests: 1 gives the byte 1, 3 gives message info,
 * 4 a new instance, 5 a new builder and 6 the shared INSTANCE; any other code returns null.
 */
package o;

public final class ConfigMessage extends VisaTransactionCallback {

  private ConfigMessage() {}

  private int flags_;

  private boolean serve_;

  private String name_ = "";

  private com.google.protobuf.Internal.ProtobufList entries_ = emptyProtobufList();

  static final ConfigMessage INSTANCE = new ConfigMessage();

  static {
    // Registers INSTANCE as the class default once, during class initialization.
    VisaTransactionCallback.registerDefault(ConfigMessage.class, INSTANCE);
  }

  @Override
  public final Object dispatch(
      final int method, final Object arg0, final Object arg1) {
    switch (method) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        return messageInfo(
            INSTANCE,
            "",
            new Object[] {"", "", "", ""});
      }
      case 4: {
        return new ConfigMessage();
      }
      case 5: {
        return new ConfigMessageBuilder((byte) 0);
      }
      case 6: {
        return INSTANCE;
      }
    }
    return null;
  }
}
