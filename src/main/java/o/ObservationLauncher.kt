/*
 * Starts an ObservationCoroutine in the scope that MemberDispatch.call returns for the view model;
 * invoke only delegates to read.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Launches an [ObservationCoroutine] in the coroutine scope obtained from [differ].
 */
internal class ObservationLauncher(
    private val differ: VignetteReissueViewModel,
    private val callback: SharedElementCallback,
) : () -> Unit {

    override fun invoke() {
        read()
    }

    fun read() {
        val viewModel = differ
        val coroutineScope = MemberDispatch.call(
            arrayOf<Any?>(viewModel), 1640351052, -1640351047, System.identityHashCode(viewModel)
        ) as CoroutineScope
        // The body is built without a completion; create supplies an instance bound to a real
        // continuation.
        CoroutineLauncher.launch(
            coroutineScope,
            null,
            null,
            ObservationCoroutine(callback, null),
            3
        )
    }
}
