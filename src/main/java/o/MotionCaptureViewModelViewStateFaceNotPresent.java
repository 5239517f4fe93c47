package o;

public interface MotionCaptureViewModelViewStateFaceNotPresent {
    int getCode();

    MotionCaptureViewModelViewStateFaceNotPresent withData(IxsafenAnimWebViewloadAnim2 data);

    String getName();

    byte[] toBytes(int format, boolean flag);

    MotionCaptureViewModelViewStateFaceNotPresent withProvider(SchedulersProvider provider);
}
