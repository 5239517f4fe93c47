/*
 * Declares one callback that receives an InjectedScreen instance.
 */
package app;

public interface ScreenInjector {
    void injectScreen(InjectedScreen screen);
}
