/*
 * Binds a screen whose concrete type implements LifecycleCallbacks, so implementers receive that
 * exact type.
 */
package domain;

public interface ScreenBinder<T extends LifecycleCallbacks> {
    void bindScreen(T screen);
}
