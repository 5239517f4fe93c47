package o;

/** The base of getCapturedImageonfido_capture_sdk_core_release; it declares nothing. */
public interface getCameraStateonfido_capture_sdk_core_release {
}
