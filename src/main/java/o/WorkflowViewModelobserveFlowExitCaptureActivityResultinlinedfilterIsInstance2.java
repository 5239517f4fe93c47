package o;

public final class WorkflowViewModelobserveFlowExitCaptureActivityResultinlinedfilterIsInstance2 {
    // Converts a pixel value to density-independent pixels.
    public static final int pxToDp(int i) {
        return (int) (i / core.AppContextHolder.Companion.getAppContext().getResources().getDisplayMetrics().density);
    }
}
