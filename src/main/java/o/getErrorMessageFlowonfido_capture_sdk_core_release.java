/*
 * Contract with a Continuation-taking awaitCapture and a release call.
 */
package o;

public interface getErrorMessageFlowonfido_capture_sdk_core_release {

    Object awaitCapture(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void release();
}
