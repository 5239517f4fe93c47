/*
 * Sets the given ScreenDependency on an InjectableScreen through its setter.
 */
package common;

public final class InjectableScreenInjector implements FieldInjector<InjectableScreen> {
    public static void injectDependency(InjectableScreen screen, ScreenDependency dependency) {
        screen.setDependency(dependency);
    }
}
