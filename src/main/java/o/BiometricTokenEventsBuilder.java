package o;

/** The builder of {@link BiometricTokenEvents}: starts from its default instance. */
public final class BiometricTokenEventsBuilder extends TransactionRange {
    BiometricTokenEventsBuilder(BuilderAccess access) {
        super(BiometricTokenEvents.defaultInstance);
    }
}
