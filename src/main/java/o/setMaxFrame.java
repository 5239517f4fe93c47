package o;

/** The builder of setOutlineMasksAndMattes, over its default instance. */
public final class setMaxFrame extends TransactionRange {

    setMaxFrame(ConstructorMarker marker) {
        super(setOutlineMasksAndMattes.DEFAULT_INSTANCE);
    }
}
