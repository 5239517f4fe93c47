package ro.fenbeto.scanner.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.PermissionRequest
import o.ScannerContract
import o.ScannerState
import common.SetPermissionPermanentlyDeniedUseCase
import o.uState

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
        setPermissionPermanentlyDeniedUseCase(PermissionRequest(permission, permanently))
            .collectIn(this) {
                // Runs on each emission of the use case, so if it emits nothing the state keeps
                // its old flag; the value written is the argument, not the emitted item.
                uState { permanentlyDenied = permanently }
            }
    }
}
