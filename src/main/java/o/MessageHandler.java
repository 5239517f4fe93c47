package o;

public abstract class MessageHandler<MessageType extends Message> implements Parser<MessageType> {
    static {
        ExtensionRegistry.register();
    }
}
