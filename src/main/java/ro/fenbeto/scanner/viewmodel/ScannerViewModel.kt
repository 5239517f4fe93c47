package ro.fenbeto.scanner.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.ScannerContract
import o.ScannerState
import common.SetPermissionPermanentlyDeniedUseCase
import core.PermanentlyDeniedRequest
import o.update

class ScannerViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val setPermissionPermanentlyDeniedUseCase: SetPermissionPermanentlyDeniedUseCase,
) : DataModelViewModel<ScannerState>(), ScannerContract {

    /**
     * Passes the permanently denied flag of a permission to the use case and, once the use case
     * emits, stores the flag in the state.
     *
     * @param permission the permission the flag belongs to
     * @param permanently whether the permission is permanently denied
     */
    fun setPermanentlyDenied(permission: String, permanently: Boolean) {
        setPermissionPermanentlyDeniedUseCase.execute(PermanentlyDeniedRequest(permission, permanently))
            .runUseCase(this) {
                // Runs on each emission of the use case, so if it emits nothing the state keeps
                // its old flag; the value written is the argument, not the emitted item.
                update { permanentlyDenied = permanently }
            }
    }
}
