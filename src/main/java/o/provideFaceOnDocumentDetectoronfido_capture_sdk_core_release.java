/*
 * Interface with one method, ActivityViewModelLazyKt, returning an int.
 */
package o;

public interface provideFaceOnDocumentDetectoronfido_capture_sdk_core_release {
    int ActivityViewModelLazyKt();
}
