package o;

/** Runs the work that a frame callback was posted for, on the frame. */
public final class FrameScheduler {
    private FrameScheduler() {
    }

    public static void execute(Runnable runnable) {
        runnable.run();
    }
}
