/*
 * Builder that starts from PaymentSchemeMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class PaymentSchemeMessageBuilder extends TransactionRange {

    PaymentSchemeMessageBuilder(ConstructorMarker marker) {
        super(PaymentSchemeMessage.INSTANCE);
    }
}
