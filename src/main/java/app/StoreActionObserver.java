/*
 * Handles a lifecycle action that has ended. It drops the action when its parent is gone or
 * finished. Otherwise it submits a display segment while capture is enabled, then detaches and
 * finishes the action's record.
 */
package app;

public final class StoreActionObserver {
    private static final String TAG = LogConfig.tagPrefix + "StoreActionObserver";

    public void handleEvent(LifecycleAction<LifecycleEvent> event) {
        ParentAction userDate = event.getParent();
        // This early return also skips the detach and finish steps at the end.
        if (userDate == null || userDate.isFinished()) {
            if (LogConfig.debugEnabled) {
                DebugLog.debug(new Object[]{TAG, "Parent action is not available anymore, discard lifecycle action '" + event.getName() + "'"}, 1869790749, -1869790749, (int) System.currentTimeMillis());
            }
            return;
        }
        if (CaptureState.isEnabled()) {
            DisplaySegmentFactory segmentFactory = new DisplaySegmentFactory();
            // The parent's server id is passed as the display number.
            DisplaySegment bufferedData = segmentFactory.createSegment(event, userDate.getSession(), userDate.getServerId());
            EventCore.submit(bufferedData);
        }
        // These steps run whether or not capture is enabled.
        ActionRecord writer = event.getAction();
        EventCore.detach(writer);
        writer.finish();
    }
}
