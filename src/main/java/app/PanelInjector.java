/*
 * Declares one callback that receives an InjectedPanel instance.
 */
package app;

public interface PanelInjector {
    void injectPanel(InjectedPanel panel);
}
