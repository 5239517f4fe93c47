package o;

/**
 * The options that MeshDetector.detect sends with the wrapped input; no caller reads a member of them.
 */
public interface getFileData {
}
