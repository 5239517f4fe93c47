package o;

/** A handle on work that can be stopped: {@link #cancel()} stops what it stands for. */
public interface injectCameraFactory {
    void cancel();
}
