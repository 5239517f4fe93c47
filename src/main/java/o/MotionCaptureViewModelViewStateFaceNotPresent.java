/*
 * Describes an event that exposes a code, a name and a byte form; withData and withProvider return
 * the same type so calls chain.
 */
package o;

public interface MotionCaptureViewModelViewStateFaceNotPresent {
    int getCode();

    MotionCaptureViewModelViewStateFaceNotPresent withData(OnfidoAnimWebViewloadAnim2 data);

    String getName();

    byte[] toBytes(int format, boolean flag);

    MotionCaptureViewModelViewStateFaceNotPresent withProvider(SchedulersProvider provider);
}
