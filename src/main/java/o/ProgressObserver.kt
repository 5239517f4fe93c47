/*
 * Turns each ViewState delivered by LiveData into calls on a ProgressController, a value handler
 * and optional ResultCallbacks, and skips repeats by comparing each state with the previous one. A
 * new error sets a flag. The next non-pending value, or any status state, then posts a result to
 * the controller and notifies the callbacks once.
 */
package o

import androidx.lifecycle.Observer

class ProgressObserver<T> @JvmOverloads constructor(
    private val controller: ProgressController,
    private val handler: (T, Selection?) -> Unit,
    private val callbacks: Array<ResultCallback> = emptyArray()
) : Observer<ViewState<T>> {

    /**
     * This is null before the first state, so a first non-null value always reaches the handler.
     */
    private var lastState: ViewState<T>? = null
    private var pervasive: Boolean = false

    override fun onChanged(value: ViewState<T>) {
        read(value)
    }

    fun read(aViewState: ViewState<T>) {
        when {
            aViewState.isNotNull() -> {
                // The comparison uses equals, so an equal value arriving again does not re-run the
                // handler.
                if (aViewState.value() != lastState?.value())
                    handler(aViewState.value()!!, aViewState.selection)

                // Pending values skip recovery, so the error flag survives until a settled value
                // or a status arrives.
                if (!aViewState.isPending())
                   reading(aViewState)

            }
            aViewState.isError() -> {
                if (aViewState.error() != lastState?.error()) {
                    pervasive = true
                    controller.showError(aViewState.error()!!)

                    for (callback in callbacks) {
                        callback.onError(aViewState.error()!!)
                    }
                }
            }
            aViewState.isStatus() -> {
                if (aViewState.status() != lastState?.status()) {
                    when {
                        aViewState.isBusyOn() -> controller.setBusy(true)
                        aViewState.isBusyOff() -> controller.setBusy(false)
                        else -> {
                            aViewState.clear()
                            controller.showStatus(aViewState.status()!!)
                        }
                    }
                }

                reading(aViewState)
            }
        }

        // This is recorded for every state, including ones that match no branch.
        lastState = aViewState
    }

    private fun reading(viewState: ViewState<T>) {
        // Clearing the flag here means one error yields at most one posted result and one round of
        // onResult calls.
        if (pervasive) {
            pervasive = false

            controller.post(
                ViewStateResult.read(
                        viewState.selection,
                        ViewState.dispatch(
                                arrayOf<Any?>(viewState),
                                -191323513,
                                191323513,
                                System.identityHashCode(viewState)
                        ) as ResultDetails
                )
            )

            for (callback in callbacks) {
                callback.onResult(
                    ViewStateResult.compose(viewState.selection)
                )
            }
        }
    }
}
