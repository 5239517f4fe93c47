package o;

/** The type that CameraStateValidations gives its own name to; it declares no members. */
public interface CameraStateContract {
}
