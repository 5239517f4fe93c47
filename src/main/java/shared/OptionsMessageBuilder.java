package shared;

/** The builder of {@link OptionsMessage}: starts from its default instance. */
public final class OptionsMessageBuilder extends o.TransactionRange {
    OptionsMessageBuilder(o.ConstructorMarker marker) {
        super(OptionsMessage.INSTANCE);
    }
}
