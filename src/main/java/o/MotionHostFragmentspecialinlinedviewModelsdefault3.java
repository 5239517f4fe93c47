package o;

/**
 * The remote detector that MeshDetector.detect returns; no caller reads a member of it.
 */
public interface MotionHostFragmentspecialinlinedviewModelsdefault3 {
}
