package core;

/** The builder of {@link StatementInfo}: starts from its default instance. */
public final class StatementInfoBuilder extends o.TransactionRange {
    StatementInfoBuilder(o.ConstructorMarker marker) {
        super(StatementInfo.INSTANCE);
    }
}
