/*
 * Contract for components that bind a key module into an InjectedActivity.
 */
package core;

import app.InjectedActivity;

public interface TargetInjector {
    void bindKeyModule(InjectedActivity fxCurrenciesViewModel);
}
