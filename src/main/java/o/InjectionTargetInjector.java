/*
 * Declares one method that receives an InjectedActivity to inject into.
 */
package o;

import app.InjectedActivity;

public interface InjectionTargetInjector {
  void inject(InjectedActivity target);
}
