package app;

/** The builder of {@link SettingsMessage}: starts from its default instance. */
public final class SettingsMessageBuilder extends o.TransactionRange {
    SettingsMessageBuilder(o.BuilderAccess access) {
        super(SettingsMessage.INSTANCE);
    }
}
