/*
 * Delivers the stored ValueRangeParcel to each listener passed to accept, which must be a
 * ValueRangeListener; onComplete does nothing.
 */
package common;

final class ValueRangeNotifier implements NotificationDispatcher.Notifier {
    final ValueRangeParcel valueRange;

    ValueRangeNotifier(ValueRangeClient client, ValueRangeParcel valueRange) {
        this.valueRange = valueRange;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueRangeListener) obj).onValueRange(this.valueRange);
    }

    @Override
    public final void onComplete() {
    }
}
