package o;

/**
 * Marker interface that adds no members to the drawCaptureOverlay interface it extends.
 */
public interface canvasRect extends drawCaptureOverlay {
}
