/*
 * Stateless singleton that supplies message info for GeneratedMessage subclasses by asking each
 * class's default instance to build it.
 */
package o;

/** Factory for message info of generated message classes. */
final class MessageInfoFactory implements Api21Impl {
  private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  private MessageInfoFactory() {}

  @Override
  public boolean isSupported(Class<?> clazz) {
    return GeneratedMessage.class.isAssignableFrom(clazz);
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> clazz) {
    // Callers can check isSupported first; any other class is rejected here, with its name in the
    // message.
    if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (MessageInfo)
          GeneratedMessage.getDefaultInstance(clazz.asSubclass(GeneratedMessage.class))
              .buildMessageInfo();
    } catch (Exception e) {
      // Any failure while fetching the default instance or building the info is wrapped, keeping
      // the class name.
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }

  public static MessageInfoFactory getInstance() {
    return INSTANCE;
  }
}
