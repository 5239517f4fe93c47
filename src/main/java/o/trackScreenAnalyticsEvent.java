/*
 * Forwards events to a sender that is built once per object, either from a Context or supplied
 * directly. ActivityViewModelLazyKt copies one value out of its second argument into a new
 * carrier, converts that carrier, and passes the result, the event and a fixed tag to the sender.
 */
package o;

import android.content.Context;

public class trackScreenAnalyticsEvent {
    private final accessgetAdjustedMaxRecordingTime sender;
    public trackScreenAnalyticsEvent(Context context) {
        setRight valueStore = new setRight(context);
        // The same key string is passed twice, so the lookup and the sender share one identifier.
        this.sender = new accessgetAdjustedMaxRecordingTime(context, valueStore, new MotionCaptureViewModelViewStateRecordingFinished(context, MotionCaptureViewModelImpl.RemoteActionCompatParcelizer("shared-installation-id").ActivityViewModelLazyKt()), "shared-installation-id");
    }

    protected final void ActivityViewModelLazyKt(getSchedulersProvider logEvent, MotionCaptureViewModelViewStateDelayFinishRecording connectivityUtil) {
        setDelayStartRecordingTimer sender = new setDelayStartRecordingTimer();
        // A null connectivityUtil throws NullPointerException here, before anything reaches the
        // sender.
        sender.IconCompatParcelizer(connectivityUtil.IconCompatParcelizer().read());
        MotionCaptureViewModelViewStateFaceNotPresent task = accessgetToFaceAlignmentFeedbackMapperp.write(sender);
        this.sender.read(task, logEvent, "o:a:mlkit:1.0.0");
    }

    /**
     * Lets subclasses and same-package code supply a sender and skip the Context-based setup.
     */
    protected trackScreenAnalyticsEvent(accessgetAdjustedMaxRecordingTime sender) {
        this.sender = sender;
    }
}
