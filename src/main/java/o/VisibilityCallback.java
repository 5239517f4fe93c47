/*
 * Callback whose show and hide both default to invoke, and which by default neither intercepts
 * back nor is cancelable.
 */
package o;

public interface VisibilityCallback extends LifecycleCallbacks {
    void invoke();

    void render(RenderTarget target, FlexBuffersFlexBufferException exception, long j);

    default void onShow() {
        invoke();
    }

    default void onHide() {
        invoke();
    }

    default boolean shouldInterceptBack() {
        return false;
    }

    default boolean isCancelable() {
        return false;
    }
}
