/*
 * Builds an APP_START consent record from a captured message and the snapshot it belongs to.
 * Logging runs only when AnalyticsConfig enables it. The action's timing is made relative to the
 * snapshot start. Its inner timing is made relative to the action's own start. An optional segment
 * is encoded to a string, and an extra duration defaults to 0 when the message has none.
 */
package o;

import domain.ConsentMessage;

public final class AppStartSegmentFactory {

    /**
     * The tag is the shared prefix plus the class name and goes first in the array handed to
     * DebugLog.
     */
    private static final String logTag = AnalyticsConfig.logPrefix + "AppStartSegmentFactory";

    public ConsentRecord createRecord(final ConsentMessage message, final ConsentSnapshot snapshot, final int index) {

        if (AnalyticsConfig.loggingEnabled) {
            DebugLog.log(new Object[]{AppStartSegmentFactory.logTag, "captured AppStart action: " + message},
                    1869790749, -1869790749, (int) System.currentTimeMillis());
        }

        // Two origins are read because the outer and inner timings are shifted against different
        // starts: with snapshot start 1000, action start 1500 and inner start 1600, the record
        // gets action start 500 and inner start 100.
        final long startTStamp = snapshot.getStartTime();
        final long actionStartTStamp = message.getTiming().getStart();
        // The action's timing is made relative to the snapshot start.
        final TimedValue actionTiming = offsetBy(startTStamp, message.getTiming());

        // Encoded segment, if present.
        final String segment = message.getSegment() != null ?
                new SegmentEncoder().encode(message.getSegment()) : null;

        // prepare() is called on the builder before build(), and the segment may be null when the
        // message carries none.
        final ConsentRecord action = new ConsentRecord.Builder()
                .setSegment(segment)
                .setSnapshot(snapshot)
                .setIndex(index)
                .setExtraDuration(message.getExtraTiming() != null ? message.getExtraTiming().getDuration() : 0L)
                .setType(ActionTypes.APP_START)
                .setTiming(actionTiming)
                .setInnerTiming(offsetBy(actionStartTStamp, message.getInnerTiming()))
                .prepare()
                .build();

        return action;
    }

    /**
     * Returns null for a null input, so a message without inner timing yields a record whose inner
     * timing is null.
     */
    private TimedValue offsetBy(final long offsetBy, final TimedValue t) {

        if (t == null) return null;

        // Shift the start so it is relative to the given origin; the duration is kept.
        final long startAt = t.getStart() - offsetBy;
        // Only the start moves: start 1600 and duration 40 at origin 1500 become start 100 and
        // duration 40.
        return new TimedValue(startAt, t.getDuration());
    }
}
