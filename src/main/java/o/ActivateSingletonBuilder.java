package o;

/** The builder of ActivateSingleton: the library's message builder over its default instance. */
public final class ActivateSingletonBuilder extends TransactionRange {

    ActivateSingletonBuilder(ConstructorMarker marker) {
        super(ActivateSingleton.instance);
    }
}
