package o;

/** The media player that CameraSource takes; its callers only pass it on. */
public interface AutoPlayVideoViewmediaPlayer2 {
}
