/*
 * Adds only the type parameter Q to getCameraStateonfido_capture_sdk_core_release and declares no
 * members of its own.
 */
package o;

public interface getCapturedImageonfido_capture_sdk_core_release<Q> extends getCameraStateonfido_capture_sdk_core_release {
}
