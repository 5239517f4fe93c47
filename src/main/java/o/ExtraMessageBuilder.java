/*
 * Builder that starts from ExtraMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class ExtraMessageBuilder extends TransactionRange {

    ExtraMessageBuilder(ConstructorMarker marker) {
        super(ExtraMessage.INSTANCE);
    }
}
