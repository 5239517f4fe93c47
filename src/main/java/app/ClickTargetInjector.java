/*
 * Declares one callback through which an implementer receives a ClickTarget.
 */
package app;

public interface ClickTargetInjector {
    void injectClickTarget(ClickTarget target);
}
