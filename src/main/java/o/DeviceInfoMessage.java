/*
 * A message type whose default INSTANCE is created and registered with VisaTransactionCallback
 * when the class loads. dynamicMethod maps integer codes to that instance, a new builder, a new
 * empty message, a message-info object or a byte flag.
 */
package o;

public final class DeviceInfoMessage extends VisaTransactionCallback {
  static final DeviceInfoMessage INSTANCE;
  
  private int mode;
  
  private AndroidVersionInfo androidVersion;
  
  private ExtractedSignal extractedSignal;
  
  private PropertiesInfo properties;
  
  private ProtoMessageFactory xmlConfig;
  
  private OnfidoFactory factory;
  
  private Device device;
  
  private DeviceSystemInfo deviceSystemInfo;
  
  private DeviceInfoMessage() {}
  
  @Override
  protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The switch is on method - 1. Code 1 yields Byte 1, 3 the message info, 4 a new message, 5 a
    // builder and 6 INSTANCE. Codes 2 and any others return null.
    switch (method - 1) {
      default:
        return null;
      case 5:
        return INSTANCE;
      case 4:
        return new DeviceInfoMessageBuilder(null);
      case 3:
        return new DeviceInfoMessage();
      case 2:
        return newMessageInfo(INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "" });
      case 0:
        return Byte.valueOf((byte)1);
    } 
  }
  
  static  {
    INSTANCE = new DeviceInfoMessage();
    VisaTransactionCallback.registerDefaultInstance(DeviceInfoMessage.class, INSTANCE);
  }
}
