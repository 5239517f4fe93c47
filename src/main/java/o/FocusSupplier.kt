/*
 * Lazy initializer for the controller's state; runs once per controller.
 */
package o

internal object FocusSupplier : () -> ButtonVisibilityState {
    override fun invoke(): ButtonVisibilityState = ButtonVisibilityState()
}
