package app;

/** The builder of {@link VersionInfo}: starts from its default instance. */
public final class VersionInfoBuilder extends o.TransactionRange {
    VersionInfoBuilder(byte b) {
        super(VersionInfo.INSTANCE);
    }
}
