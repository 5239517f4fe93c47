/*
 * Holds one upload-error binding together with the UI state it is shown in, a composition context
 * and the screen's callbacks: a Boolean-returning function, update, submit and dismiss handlers,
 * and two optional composable content functions. Each callback sits in a var and can be swapped
 * through its setter, so each getter returns the latest value set. As remember callbacks, read
 * makes the binding the UI state's current one, while release and write both clear it and then
 * call write on the binding.
 */
package o

import common.UiState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext

/**
 * The two composable slots are nullable and callers must check them before invoking; the four
 * other callbacks are non-null.
 */
class UploadErrorViewBinder(private val compositionContext: CompositionContext, private val binding: OnfidoMotionFragmentUploadErrorBinding, private val ui: UiState, private var invokeFn: Function1<OnfidoMotionFragmentUploadErrorBinding, Boolean>, private var onUpdate: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>, private var onSubmit: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>, private var onDismiss: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>, private var composeFn: Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>?, private var composeFnB: Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>?) : RememberCallbacks {
    fun setInvoke(invoke: Function1<OnfidoMotionFragmentUploadErrorBinding, Boolean>){
        invokeFn = invoke
    }

    fun setOnSubmit(function: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>){
        onSubmit = function
    }

    fun setOnUpdate(function: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>){
        onUpdate = function
    }

    fun setOnDismiss(function: Function1<OnfidoMotionFragmentUploadErrorBinding, Unit>){
        onDismiss = function
    }

    /**
     * Passing null removes the first composable content.
     */
    fun setComposeFn(function: Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>?){
        composeFn = function
    }

    fun setComposeFnB(function: Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>?){
        composeFnB = function
    }

    fun invokeFn(): Function1<OnfidoMotionFragmentUploadErrorBinding, Boolean> = invokeFn

    fun onSubmit(): Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> = onSubmit

    fun onUpdate(): Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> = onUpdate

    fun onDismiss(): Function1<OnfidoMotionFragmentUploadErrorBinding, Unit> = onDismiss

    fun ui(): UiState = ui

    fun binding(): OnfidoMotionFragmentUploadErrorBinding = binding

    fun composeFn(): Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>? = composeFn

    fun composeFnB(): Function3<OnfidoMotionFragmentUploadErrorBinding, Composer, Int, Unit>? = composeFnB

    fun compositionContext(): CompositionContext = compositionContext

    @Override
    override fun read(){
        // Registers this binding as the current one in the shared UI state; it stays set until
        // release or write clears it.
        ui.setCurrent(binding)
    }

    @Override
    override fun release(){
        // The current binding is cleared before the binding writes, so the UI state no longer
        // points at it from then on.
        ui.setCurrent(null)
        binding.write()
    }

    @Override
    override fun write(){
        // Same steps as release: either path ends with no current binding in the UI state.
        ui.setCurrent(null)
        binding.write()
    }
}
