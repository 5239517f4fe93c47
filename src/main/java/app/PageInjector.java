/*
 * Declares one callback that receives an InjectedPage instance.
 */
package app;

public interface PageInjector {
    void injectPage(InjectedPage page);
}
