/*
 * A fluent builder: each setter stores one value and returns this, so calls can be chained before
 * build() passes the builder to a new AvcTimer. The static getters give package code access to
 * each stored field.
 */
package o;

public final class requestAudioFocusForAndroidOreoAndAbove {
    private Integer requestCode;
    private onAudioFocusChange listener;
    private getActiveVideoCaptureRepository repository;

    public requestAudioFocusForAndroidOreoAndAbove() {
    }

    public final requestAudioFocusForAndroidOreoAndAbove setRequestCode(Integer value) {
        // Masking clears the sign bit, so -1 is stored as 2147483647. A null argument fails when
        // it is unboxed.
        this.requestCode = value & 2147483647;
        return this;
    }

    public final requestAudioFocusForAndroidOreoAndAbove setListener(onAudioFocusChange value) {
        this.listener = value;
        return this;
    }

    public final requestAudioFocusForAndroidOreoAndAbove setRepository(getActiveVideoCaptureRepository value) {
        this.repository = value;
        return this;
    }

    public final AvcTimer build() {
        return new AvcTimer(this, null);
    }

    static Integer getRequestCode(requestAudioFocusForAndroidOreoAndAbove builder) {
        return builder.requestCode;
    }

    static getActiveVideoCaptureRepository getRepository(requestAudioFocusForAndroidOreoAndAbove builder) {
        return builder.repository;
    }

    static onAudioFocusChange getListener(requestAudioFocusForAndroidOreoAndAbove builder) {
        return builder.listener;
    }
}
