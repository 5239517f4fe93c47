/*
 * Declares one callback that receives an InjectedHost instance.
 */
package app;

public interface HostInjector {
    void injectHost(InjectedHost host);
}
