/*
 * Carries no state; its only constructor takes no arguments and does nothing.
 */
package o;

public final class ModuleLoggerModule {
    public ModuleLoggerModule() {
    }
}
