package o;

/** The builder of SettingsMessage, over its default instance. */
public final class SettingsMessageBuilder extends TransactionRange {

    SettingsMessageBuilder(ConstructorMarker marker) {
        super(SettingsMessage.defaultInstance);
    }
}
