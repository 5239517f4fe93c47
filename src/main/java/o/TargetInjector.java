/*
 * Declares a single inject method that accepts an InjectedActivity target.
 */
package o;

import app.InjectedActivity;

public interface TargetInjector {
    void inject(InjectedActivity target);
}
