package app;

/** The builder of {@link TitleLayout}: starts from its default instance. */
public final class TitleLayoutBuilder extends o.TransactionRange {
    TitleLayoutBuilder(o.BuilderAccess access) {
        super(TitleLayout.INSTANCE);
    }
}
