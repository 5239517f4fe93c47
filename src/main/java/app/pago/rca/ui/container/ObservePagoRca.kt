/*
 * Connects a PagoRcaActivity to its view model and flow source by starting eleven sibling
 * coroutines in the given scope, one per kind of UI event, so they all stop when the scope is
 * cancelled.
 */
package app.pago.rca.ui.container

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.DialogRequests
import o.PagoFlowSource
import o.PagoSDKError

internal fun CoroutineScope.observePagoRca(activity: PagoRcaActivity, impl: PagoFlowSource) {
    // Each launch returns at once, so an observer that stays suspended never holds up the others.
    launch {
        observeRcaStatus(activity, impl)
    }

    launch {
        observeRcaResults(activity, impl)
    }

    launch {
        observeRcaLoading(activity)
    }

    launch {
        PagoRcaActivity.pagoViewModel(activity).hideKeyboard
            .collect(hideKeyboardCollector(activity))
    }

    launch {
        observeRcaErrors(activity)
    }

    launch {
        observeRcaDialogs(activity)
    }

    launch {
        // Each emitted intro item is wrapped in a one-element list and shown as a dialog through
        // the activity's fragment manager.
        PagoRcaActivity.pagoViewModel(activity).displayPagoIntro
            .collect { ci ->
                PagoSDKError.showDialog(
                    DialogRequests.newInstance(arrayListOf(ci)) as DialogFragment,
                    activity.supportFragmentManager
                )
            }
    }

    launch {
        observeRcaNavigation(activity)
    }

    launch {
        observeRcaClose(activity)
    }

    launch {
        observeRcaToasts(activity)
    }

    launch {
        observeRcaStart(activity)
    }

    // Runs as soon as all launches are queued, without waiting for any observer to start.
    PagoRcaActivity.startObservers(activity)
}
