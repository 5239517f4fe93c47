package app;

/** The builder of {@link LayoutConfig}: starts from its default instance. */
public final class LayoutConfigBuilder extends o.TransactionRange {
    LayoutConfigBuilder(o.BuilderAccess access) {
        super(LayoutConfig.DEFAULT_INSTANCE);
    }
}
