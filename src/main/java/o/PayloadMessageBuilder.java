/*
 * Builds PayloadMessage instances, starting from its shared INSTANCE default.
 */
package o;

public final class PayloadMessageBuilder extends TransactionRange {

    PayloadMessageBuilder(ConstructorMarker marker) {
        super(PayloadMessage.INSTANCE);
    }
}
