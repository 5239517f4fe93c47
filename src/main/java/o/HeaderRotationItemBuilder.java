package o;

/** The builder of HeaderRotationItem, over its default instance. */
public final class HeaderRotationItemBuilder extends TransactionRange {

    HeaderRotationItemBuilder(ConstructorMarker marker) {
        super(HeaderRotationItem.DEFAULT_INSTANCE);
    }
}
