package o;

/**
 * HiltVideoActivity casts its component to this type to inject VideoActivity.
 */
public interface VideoActivityInjector {
    void injectVideoActivity(VideoActivity activity);
}
