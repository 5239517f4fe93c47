/*
 * Builder that starts from TimedLabelMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class TimedLabelMessageBuilder extends TransactionRange {

    TimedLabelMessageBuilder(ConstructorMarker marker) {
        super(TimedLabelMessage.INSTANCE);
    }
}
