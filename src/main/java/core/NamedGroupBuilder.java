package core;

/** The builder of {@link NamedGroup}: starts from its default instance. */
public final class NamedGroupBuilder extends o.TransactionRange {
    NamedGroupBuilder(o.ConstructorMarker marker) {
        super(NamedGroup.DEFAULT_INSTANCE);
    }
}
