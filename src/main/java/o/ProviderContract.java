package o;

/** The type that CameraProvider gives its own name to; it declares no members. */
public interface ProviderContract {
}
