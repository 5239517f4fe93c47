/*
 * Turns a captured lifecycle action into a display segment for a session. Lifecycle timings are
 * measured from the action's own start uptime, while navigation time is measured from the
 * session's navigation start. The action stays locked while its fields are read and the builder is
 * filled.
 */
package app;

import java.util.Map;

public final class DisplaySegmentFactory {

    private static final String LOG_TAG = LogConfig.tagPrefix + "DisplaySegmentFactory";

    public DisplaySegment createSegment(LifecycleAction<LifecycleEvent> segment,
                                        SessionSnapshot consent, int displayNumber) {
        // The action's monitor is held for every read below, including the event map and end time,
        // and for the building of the segment.
        synchronized (segment) {
            if (LogConfig.debugEnabled) {
                DebugLog.debug(new Object[]{LOG_TAG, "captured lifecycle action: " + segment}, 1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            Map<LifecycleEvent, TimingData> eventDates = segment.getEventTimes();
            long navStart = consent.getNavigationStart();
            long displayStart = segment.getStartTime().getUptime();
            // Navigation time is the action's start uptime minus the session's navigation start.
            // For example, a navigation start of 1000 and a start uptime of 1500 give 500.
            TimingData navTime = relativeSpan(navStart, segment.getStartTime());
            TextSanitizer emailValidator = new DefaultSanitizer();
            // The type is DISPLAY only when ON_CREATE was recorded, otherwise REDISPLAY. A missing
            // parent gives parent id 0. A missing event or end time yields a null timing.
            return new DisplaySegment.Builder()
                    .withName(emailValidator.sanitize(segment.getName()))
                    .withSession(consent)
                    .withDisplayNumber(displayNumber)
                    .withParentId(segment.getParent() != null ? segment.getParent().getId() : 0L)
                    .withDisplayType(eventDates.containsKey(LifecycleEvent.ON_CREATE)
                            ? DisplayType.DISPLAY : DisplayType.REDISPLAY)
                    .withNavigationTime(navTime)
                    .withCreateTime(relativeSpan(displayStart, eventDates.get(LifecycleEvent.ON_CREATE)))
                    .withStartTime(relativeSpan(displayStart, eventDates.get(LifecycleEvent.ON_START)))
                    .withResumeTime(relativeSpan(displayStart, eventDates.get(LifecycleEvent.ON_RESUME)))
                    .withEndTime(relativeSpan(displayStart, segment.getEndTime())).build()
                    .toSegment();
        }
    }

    /**
     * Subtracts the baseline from the uptime and keeps the timestamp unchanged, so an uptime of
     * 1750 against a baseline of 1500 gives 250. A null timing returns null.
     */
    private static TimingData relativeSpan(long baseline, TimingData timingData) {
        return timingData == null ? null
                : new TimingData(timingData.getUptime() - baseline, timingData.getTimestamp());
    }
}
