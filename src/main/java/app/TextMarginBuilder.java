package app;

/** The builder of {@link TextMargin}: starts from its default instance. */
public final class TextMarginBuilder extends o.TransactionRange {
    TextMarginBuilder(o.BuilderAccess access) {
        super(TextMargin.INSTANCE);
    }
}
