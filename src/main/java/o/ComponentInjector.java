/*
 * Declares the hook that performs dependency injection into an InjectedActivity.
 */
package o;

import app.InjectedActivity;

public interface ComponentInjector {
    void inject(InjectedActivity activity);
}
