package o;

/**
 * One boolean flag: whether the deferred deeplink is retrieved (implemented by
 * {@link CrowdinPreferencesKt} and read through {@link setLastUpdate}).
 */
public interface DeeplinkFlag {
    boolean isEnabled();
}
