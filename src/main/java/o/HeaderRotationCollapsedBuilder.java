package o;

/** The builder of HeaderRotationCollapsed, over its default instance. */
public final class HeaderRotationCollapsedBuilder extends TransactionRange {

    HeaderRotationCollapsedBuilder(ConstructorMarker marker) {
        super(HeaderRotationCollapsed.DEFAULT_INSTANCE);
    }
}
