package o;

/**
 * BaseBindingActivity casts its component to this type to inject CaptureComponent.
 */
public interface CaptureButtonInjector {
    void inject(CaptureComponent activity);
}
