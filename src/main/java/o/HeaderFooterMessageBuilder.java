/*
 * Builder that starts from HeaderFooterMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class HeaderFooterMessageBuilder extends TransactionRange {

    HeaderFooterMessageBuilder(ConstructorMarker marker) {
        super(HeaderFooterMessage.INSTANCE);
    }
}
