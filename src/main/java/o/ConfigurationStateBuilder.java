package o;

/** The builder of ConfigurationState messages: GeneratedMessageLite.Builder (TransactionRange) over ConfigurationState's default instance. */
public final class ConfigurationStateBuilder extends TransactionRange {
    ConfigurationStateBuilder(Object unused) {
        super(ConfigurationState.instance);
    }
}
