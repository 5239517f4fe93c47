package app;

/** The builder of {@link FontScale}: starts from its default instance. */
public final class FontScaleBuilder extends o.TransactionRange {
    FontScaleBuilder(o.BuilderAccess access) {
        super(FontScale.INSTANCE);
    }
}
