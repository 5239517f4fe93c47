package o;

/** The builder of ConfigSingleton messages: GeneratedMessageLite.Builder (TransactionRange) over ConfigSingleton's default instance. */
public final class ConfigSingletonBuilder extends TransactionRange {
    ConfigSingletonBuilder(byte marker) {
        super(ConfigSingleton.instance);
    }
}
