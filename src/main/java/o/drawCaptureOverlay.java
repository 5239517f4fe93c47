package o;

/**
 * Marker super-interface of canvasRect; it declares no members of its own.
 */
public interface drawCaptureOverlay {
}
