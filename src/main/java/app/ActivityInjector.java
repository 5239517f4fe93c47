/*
 * Contract through which a generated component injects dependencies into an InjectedActivity.
 */
package app;

public interface ActivityInjector {
    void inject(InjectedActivity activity);
}
