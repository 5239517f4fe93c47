/*
 * Builder that starts from RequestResponseMessage's shared instance; the marker argument is
 * ignored.
 */
package o;

public final class RequestResponseMessageBuilder extends TransactionRange {

    RequestResponseMessageBuilder(ConstructorMarker marker) {
        super(RequestResponseMessage.INSTANCE);
    }
}
