package o;

/**
 * InjectableChainsActivity casts its component to this type to inject ChainsActivity.
 */
public interface ChainsActivityInjector {
    void inject(ChainsActivity activity);
}
