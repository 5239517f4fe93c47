package o;

/** The builder of {@link NestedMessage}: starts from its default instance. */
public final class NestedMessageBuilder extends TransactionRange {
    NestedMessageBuilder(BuilderAccess access) {
        super(NestedMessage.INSTANCE);
    }
}
