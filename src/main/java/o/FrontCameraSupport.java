package o;

/** The front camera support that CameraAreaListener receives; its callers only pass it on. */
public interface FrontCameraSupport {
}
