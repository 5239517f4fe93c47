/*
 * Holds three read-only values, an onAudioFocusChange, a getActiveVideoCaptureRepository and an
 * Integer, taken from a requestAudioFocusForAndroidOreoAndAbove builder at construction and
 * returned unchanged by the three getters.
 */
package o;

public final class AvcTimer {
    private final onAudioFocusChange audioFocusChange;
    private final getActiveVideoCaptureRepository videoCaptureRepository;
    private final Integer timeout;

    public final onAudioFocusChange RemoteActionCompatParcelizer() {
        return this.audioFocusChange;
    }

    public final getActiveVideoCaptureRepository ActivityViewModelLazyKt() {
        return this.videoCaptureRepository;
    }

    public final Integer read() {
        return this.timeout;
    }

    AvcTimer(requestAudioFocusForAndroidOreoAndAbove builder, AudioFocusHelperaudioManager2 marker) {
        super();
        // Each value comes through a static accessor on the builder's class; since the fields are
        // final, reassigning anything in the builder later does not reach this object.
        this.audioFocusChange = requestAudioFocusForAndroidOreoAndAbove.IconCompatParcelizer(builder);
        this.timeout = requestAudioFocusForAndroidOreoAndAbove.ActivityViewModelLazyKt(builder);
        this.videoCaptureRepository = requestAudioFocusForAndroidOreoAndAbove.RemoteActionCompatParcelizer(builder);
    }
}
