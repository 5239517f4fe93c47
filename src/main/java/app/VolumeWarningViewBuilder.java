package app;

/** The builder of {@link VolumeWarningView}: starts from its default instance. */
public final class VolumeWarningViewBuilder extends o.TransactionRange {
    VolumeWarningViewBuilder(o.BuilderAccess access) {
        super(VolumeWarningView.INSTANCE);
    }
}
