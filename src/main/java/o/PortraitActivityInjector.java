package o;

/**
 * HiltPortraitActivity casts its component to this type to inject PortraitActivity.
 */
public interface PortraitActivityInjector {
    void injectPortraitActivity(PortraitActivity activity);
}
