package o;

public final class CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk {
    private final Anchor anchor;

    public CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk(Anchor anchor) {
        this.anchor = anchor;
    }
}
