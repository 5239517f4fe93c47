package com.onfido.workflow.internal.ui.processor

import com.onfido.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.onfido.android.sdk.capture.flow.CaptureStepDataBundle
import com.onfido.android.sdk.capture.internal.navigation.Navigator
import com.onfido.workflow.internal.ui.PermissionsScreen
import com.onfido.workflow.internal.ui.model.UIEvent
import com.onfido.workflow.internal.ui.model.UIEvent.OnFragmentResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class PermissionsFlowHelper(
    private val navigator: Navigator,
    private val permissionsManager: RuntimePermissionsManager
) {

    /**
     * The permission check is deferred to subscription time, so each subscription checks again.
     * When permission is already granted, the bundle is emitted at once and no screen opens.
     */
    fun checkRuntimePermissions(events: Observable<UIEvent>, bundle: CaptureStepDataBundle) =
        Observable.defer {
            if (permissionsManager.hasPermissionsForCaptureType(bundle.captureType)) {
                Observable.just(bundle)
            } else {
                openPermissionsScreen(events, bundle)
            }
        }

    /**
     * Any permissions result closes the screen, but only Granted passes on. Other results emit
     * nothing, and the stream completes after the first grant.
     */
    private fun openPermissionsScreen(events: Observable<UIEvent>, bundle: CaptureStepDataBundle) =
        Completable.fromAction { navigator.navigateTo(PermissionsScreen(bundle)) }.andThen(
            events.filter { it is OnFragmentResult.OnPermissionsScreenResult }
                .ofType(OnFragmentResult.OnPermissionsScreenResult::class.java)
                .doOnNext { navigator.exitCurrentScreen() }
                .filter { it is OnFragmentResult.OnPermissionsScreenResult.Granted }
                .ofType(OnFragmentResult.OnPermissionsScreenResult.Granted::class.java)
                .map { it.captureStepDataBundle }
                .take(1)
        )

}
