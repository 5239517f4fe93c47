package o;

/** The builder of {@link HceErrorInfo}: starts from its default instance. */
public final class HceErrorInfoBuilder extends TransactionRange {
    HceErrorInfoBuilder(BuilderAccess access) {
        super(HceErrorInfo.INSTANCE);
    }
}
